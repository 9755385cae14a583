/*
 * Runnable that waits for AppLauncher's timeout, then closes the MIDlet unless Checker has set
 * ready by then.
 */
package unnamed;

import javax.microedition.lcdui.Display;

final class LoaderTask implements Runnable {

  public void run() {
    try {
      Thread.sleep(AppLauncher.getTimeout());
    }
    catch (InterruptedException ex) {}
    if (!Checker.ready) {
      Display.getDisplay(AppLauncher.getMidlet()).setCurrent(null);
      AppLauncher.getMidlet().notifyDestroyed();
    }
  }
}
