/*
 * Keeps one macro designer in a static field, so all callers of getDesigner share it until
 * terminateDesigner destroys it and clears the field. The container is only used on the call that
 * creates the designer.
 */
package com.quadetro.aris.client.components.structureeditor.adapter;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class ASEMacroDesignerHelper {
	
	private static IDesigner designer;
	
	private ASEMacroDesignerHelper() {
		
	}
	
	public static IDesigner getDesigner(IClientContainer container) {
		if(designer == null) {
			designer = AMacroDesignerHelper.getMacroDesigner(container);
		}
		return designer;
	}

	public static void terminateDesigner() {
		if(designer != null) {
			AMacroDesignerHelper.destroy(designer);
			designer = null;
		}
	}
}
