/*
 * Builds the start handler for the UML advanced modelling dialog from the component's resources.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.gui;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.StartActionHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class StartUmlAdvModellingActionHandler extends StartActionHandler {
    public StartUmlAdvModellingActionHandler(UmlAdvModellingComponent component, IPage page) {
        // The title uses the same bundle key that StartUmlAdvModellingActionPage uses for its own
        // title.
        super(component.getResourceBundle().getString("UMLADVMODELLING_DLG.Title.DBT"), "", page, true);
    }
}
