/*
 * Declares a test runner initialised with the client container that supplies GUI actions, plus a
 * shared PATH key constant.
 */
package com.quadetro.aris.client.common.test;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.framework.core.IClientContainer;

public interface IIntegratedTestRunner {

	public final static String KEY_PATH = "PATH"; 
	
	public void init(IClientContainer container);

	public AGuiAction[] getGuiActions();
}
