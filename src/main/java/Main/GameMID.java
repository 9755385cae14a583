/*
 * Serves as the MIDlet entry point: the constructor passes itself to the launcher, then stores the
 * shared instance and puts a new MainCanvas on screen.
 */
package Main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.AppLauncher;

public class GameMID extends MIDlet {
	
	static GameMID instance;
	private Display display;
	private static MainCanvas screen;
	
	public GameMID(){
		AppLauncher.launch(this);
		
		instance = this;
		display = Display.getDisplay(this);
		screen = new MainCanvas(false);
		display.setCurrent(screen);		
	}	
	
    protected void destroyApp(boolean unconditional) {}	
	protected void pauseApp() {}
	protected void startApp() {}
}
