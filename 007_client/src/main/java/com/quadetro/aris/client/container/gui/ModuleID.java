/*
 * Fixed set of test IDs for module buttons, each wrapping a name string passed to ActionID;
 * toolbar code names components with an ActionID's toString() so tests can locate them.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.framework.testframework.ActionID;

public class ModuleID extends ActionID {
	public static final ModuleID EXPLORER_MODULE_ID = new ModuleID("EXPLORER_BUTTON");
	public static final ModuleID DESIGNER_MODULE_ID = new ModuleID("DESIGNER_BUTTON");
	public static final ModuleID MATRIX_MODULE_ID = new ModuleID("MATRIXEDITOR_BUTTON");
	public static final ModuleID SCRIPT_MODULE_ID = new ModuleID("SCRIPTEDITOR_BUTTON");
	public static final ModuleID DIALOGEDITOR_MODULE_ID = new ModuleID("DIA_EDITOR_BUTTON");
	public static final ModuleID ADMIN_MODULE_ID = new ModuleID("ADMINISTRATION_BUTTON");
	public static final ModuleID PROCESSADMIN_MODULE_ID = new ModuleID("PROCESSADMINISTRATION_BUTTON");
	public static final ModuleID SIMULATION_MODULE_ID = new ModuleID("SIMULATION_BUTTON");
	public static final ModuleID HOME_MODULE_ID = new ModuleID("HOME_BUTTON");
	public static final ModuleID BRDESIGNER_MODULE_ID = new ModuleID("BRDESIGNER_BUTTON");
	public static final ModuleID TRANSFORMATION_MODULE_ID = new ModuleID("MODELTRANSFORMATION_BUTTON");
	
	/**
	 * Private, so the constants above are the only ModuleID instances; code outside this class
	 * cannot create new ones.
	 */
	private ModuleID(String moduleName) {
		super(moduleName);
	}
}
