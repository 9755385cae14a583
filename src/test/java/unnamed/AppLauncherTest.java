/*
 * Boots the game MIDlet in a headless emulator with in-memory RMS and checks that the main canvas
 * appears, that a descriptor with another MIDlet-1 ends without a context, and that ready turns
 * true only after a "good" record exists and the launcher runs again.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import Main.MainCanvas;

public class AppLauncherTest {

  @Test
  public void startShowsMainCanvas() throws Exception {
    MIDlet midlet = start("game.jad");
    // Gives the launcher's threads time to set the canvas before the assertion.
    Thread.sleep(300);
    assertTrue(Display.getDisplay(midlet).getCurrent() instanceof MainCanvas);
  }

  @Test
  public void otherDescriptorIsClosed() throws Exception {
    File jad = File.createTempFile("other", ".jad");
    Files.write(jad.toPath(), "MIDlet-1: Other,/icon.png,Main.GameMID".getBytes());
    assertNull(MIDletBridge.getMIDletContext(start(jad.getPath())));
  }

  @Test
  public void goodStatusSetsReady() throws Exception {
    MIDlet midlet = start("game.jad");
    Thread.sleep(300);
    assertFalse(Checker.ready);
    relaunchGood(midlet);
    assertTrue(Checker.ready);
  }

  @Test
  public void loaderClosesUnlicensedCopyAfterTimeout() throws Exception {
    Field timeout = AppLauncher.class.getDeclaredField("timeoutMillis");
    timeout.setAccessible(true);
    // Shortens the launcher's timeout to one second so the 1500 ms sleep outlasts LoaderTask's
    // wait.
    timeout.setInt(null, 1000);
    MIDlet unlicensed = start("game.jad");
    Thread.sleep(1500);
    assertNull(MIDletBridge.getMIDletContext(unlicensed));
    MIDlet licensed = start("game.jad");
    relaunchGood(licensed);
    Thread.sleep(1500);
    // Resets the static timeout, since later tests in this JVM share it.
    timeout.setInt(null, 420000);
    assertNotNull(MIDletBridge.getMIDletContext(licensed));
  }

  private static MIDlet start(String jad) {
    // Clears the static flag, which would otherwise carry over between tests in the same JVM.
    Checker.ready = false;
    Headless.main(new String[] {"--rms", "memory", "--propertiesjad", jad, "--appclassloader", "system",
        "Main.GameMID"});
    return AppLauncher.getMidlet();
  }

  private static void relaunchGood(MIDlet midlet) throws Exception {
    RecordStore.openRecordStore(Store.name, true).addRecord("good".getBytes(), 0, 4);
    AppLauncher.launch(midlet);
    Thread.sleep(300);
  }
}
