/*
 * Game canvas that passes itself to AppLauncher.startLoop once constructed.
 */
package Main;

import javax.microedition.lcdui.game.GameCanvas;

import unnamed.AppLauncher;

public class MainCanvas extends GameCanvas {
	
	public MainCanvas(boolean suppressKeyEvents){
		super(suppressKeyEvents);
		AppLauncher.startLoop(this);
	}
}
