/*
 * A popup action for a UML element, built with the PROPERTIES popup configuration and an empty
 * string argument, whose menu text is a fixed German label. When run, it fetches the current UML
 * element and looks up its designer context, returning early when either is null.
 */
package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umldesigner.actions.ActionConfig;
import com.quadetro.aris.client.components.umldesigner.actions.UmlElementGuiAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

public class UmlArisTestAction extends UmlElementGuiAction implements IArisAction {

    protected UmlArisTestAction (UmlArisDesignerComponent uac) {
        super(uac, "", new ActionConfig (APopupActionConfig.PROPERTIES), null);
    }

    @Override
    public String getText()
    {
        return "UMl-Aris Tests ausführen";
    }
    
    @Override
    protected void actionPerformed() {
        IUmlElement umlelement = getUmlElement();
        if (umlelement == null)
        {
            return;
        }
        if (ArisObjectUtilities.getDesignerContext (umlelement) == null)
        {
            return;
        }
    }
}
