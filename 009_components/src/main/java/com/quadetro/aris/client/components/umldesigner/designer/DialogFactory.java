/*
 * Yields the browse-for-element dialog for a given designer context; DefaultDialogFactory
 * implements it by returning a new DefaultBrowseForUmlElementDlg.
 */
package com.quadetro.aris.client.components.umldesigner.designer;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;

public interface DialogFactory {
    public abstract IBrowseForUmlElementDlg getBrowseForUmlElementDlg(UmlDesignerContext context);
}
