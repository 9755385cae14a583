/*
 * Thread that sets the shared static ready flag when the stored status equals the decoded "good"
 * string, a flag LoaderTask later reads.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

final class Checker extends Thread {

  Checker(MIDlet midlet, Store store) {
    this.store = store;
  }

  public void run() {
    try {
      if (store.getStatus().compareTo(Store.decode("good")) == 0) {
        ready = true;
      }
    }
    catch (Exception ex) {}
  }

  static boolean ready;
  private Store store;
}
