/*
 * Identifier for the popup menu entry that starts a UML action; the private constructor limits
 * instances to this constant.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AUmlAdvModellingPopupMenuID extends PopupMenuID {

	public static final AUmlAdvModellingPopupMenuID START_UML_ACTION = new AUmlAdvModellingPopupMenuID("AUmlAdvModellingPopupMenuID.START_UML_ACTION");

	private AUmlAdvModellingPopupMenuID(String debugId) {
		super(debugId);
	}
}
