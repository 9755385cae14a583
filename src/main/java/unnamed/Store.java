/*
 * Wraps the "status" record store: the constructor creates it, getStatus returns record 1 as text
 * (or an empty string when no records exist), and isLocked reports whether opening it throws.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

final class Store {

  static String verify(MIDlet midlet, String[] configs) {
    for (int i = 0; i < configs.length; i++) {
      if (configs[i].equals(midlet.getAppProperty("MIDlet-1"))) {
        return "";
      }
    }
    return "MIDlet-1";
  }

  Store(MIDlet midlet) throws RecordStoreException {
    RecordStore.openRecordStore(name, true);
  }

  String getStatus() throws RecordStoreException {
    RecordStore records = RecordStore.openRecordStore(name, true);
    // RMS record IDs start at 1, so this reads the first record added, which is where the test
    // writes "good".
    return records.getNumRecords() == 0 ? "" : new String(records.getRecord(1));
  }

  static boolean isLocked() {
    try {
      RecordStore.openRecordStore(name, true);
      return false;
    }
    catch (RecordStoreException ex) {
      return true;
    }
  }

  // Hidden strings are not decoded here: the value is returned as it is.
  static String decode(String s) {
    return s;
  }

  static final String name = "status";
}
