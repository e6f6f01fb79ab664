/*
 * Defines one popup menu identifier, SHOW, whose string is handed to PopupMenuID unchanged.
 */
package com.quadetro.aris.client.components.age.formeditor.profile.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AFormEditorPopupID extends PopupMenuID {

	public static final AFormEditorPopupID SHOW = new AFormEditorPopupID("AFormEditorPopupID.SHOW"); 

	protected AFormEditorPopupID(String id) {
		super(id);
	}
}
