package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.IGuiBarAccess;

/**
 * initHelp takes two independent flags, so each combination of online and CSH setup is possible.
 */
public interface IHelpController extends IContainerController {

	/**
	 * Initializes the help system.
	 * 
	 * @param online
	 *            if online initialization should be done.
	 * @param csh
	 *            if CSH initialization should be done.
	 */
	void initHelp(boolean online, boolean csh);

	/**
	 * Builds the main help menu into the given gui bar access.
	 */
	void createMainHelpMenu(IGuiBarAccess guiEnv);

}
