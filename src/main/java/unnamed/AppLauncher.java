/*
 * Gates MIDlet startup: launch checks a fixed configuration through Store and, if accepted, either
 * starts a Checker or marks it ready; if rejected or on any exception, it blanks the display and
 * destroys the MIDlet, or exits the runtime when none was recorded. startLoop swaps the shared
 * lock for a canvas and runs a LoaderTask thread.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class AppLauncher {

  public static void startLoop(Canvas main) {
	lock = main;
    LoaderTask loader = new LoaderTask();
    Thread loading = new Thread(loader);
    loading.start();
  }

  public static void launch(MIDlet midlet) {
    synchronized (lock) {
      try {
        AppLauncher.midlet = midlet;
        boolean ok = false;
        // an empty result means the configuration was accepted
        if (Store.verify(midlet, new String[] {
              config}).compareTo("") != 0) {}
        else {
          // Created once and kept in the static field for later launches.
          if (store == null) {
            store = new Store(midlet);
          }
          ok = true;
        }
        if (ok) {
          Checker checker = new Checker(midlet, store);
          // From version 4, the checker starts only when Store is unlocked and its status differs
          // from the decoded value; otherwise it is just flagged ready.
          if (Platform.getVersion() >= 4) {
        	  if (!Store.isLocked()) {
        		  if (store.getStatus().compareTo(Store.decode("good")) != 0) checker.start();
        		  else Checker.ready = true;
        	  } else Checker.ready = true;
          } else checker.start();
        }
        else {
          try {
            Display.getDisplay(midlet).setCurrent(null);
            midlet.notifyDestroyed();
          }
          catch (Exception ex) {}
        }
      }
      catch (Exception ex) {
        if (AppLauncher.midlet != null) {
          Display.getDisplay(AppLauncher.midlet).setCurrent(null);
          AppLauncher.midlet.notifyDestroyed();
        }
        else {
          Runtime.getRuntime().exit(1);
        }
      }
    }
  }

  static MIDlet getMidlet() {
    return midlet;
  }

  static int getTimeout() {
    return timeoutMillis;
  }

  private static Store store = null;
  private static MIDlet midlet = null;
  private static Object lock = new Object();
  private static int timeoutMillis = 420000;
  private static String config = "XmasPuzzleBauble,/icon.png,Main.GameMID";
}
