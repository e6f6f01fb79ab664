/*
 * Holds one main-menu identifier constant, built from a string through the MainMenuID superclass;
 * the private constructor allows no outside instances.
 */
package com.quadetro.aris.client.components.ariswebexplorer.testid;

import com.quadetro.framework.testframework.MainMenuID;

public class AExplorerMainMenuID extends MainMenuID {

	private AExplorerMainMenuID(String id) {
		super(id);
	}
	
	public final static AExplorerMainMenuID PASTE_AS_SHORTCUT = new AExplorerMainMenuID("AExplorerMainMenuID.PASTE_AS_SHORTCUT");
}
