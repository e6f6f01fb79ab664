/*
 * Default factory that hands out a fresh DefaultBrowseForUmlElementDlg on each call and ignores
 * the designer context.
 */
package com.quadetro.aris.client.components.umldesigner.designer;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;

public class DefaultDialogFactory implements DialogFactory {
	public IBrowseForUmlElementDlg getBrowseForUmlElementDlg(UmlDesignerContext context) {
		return new DefaultBrowseForUmlElementDlg();
	}
}
