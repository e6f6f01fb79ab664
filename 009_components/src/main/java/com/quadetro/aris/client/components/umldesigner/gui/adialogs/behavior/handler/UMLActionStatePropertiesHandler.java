/*
 * Builds the property dialog for an action state on top of the state handler. It puts the
 * action-state properties page first, lets the state handler's init add the rest, and then sets a
 * title from the action-state type name and the display name. It also answers false when asked
 * about internal transitions.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLActionStatePropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlActionState;

public class UMLActionStatePropertiesHandler extends UMLStatePropertiesHandler {

    public UMLActionStatePropertiesHandler(UmlDesignerContext context, UmlActionState actionState,
            UmlAdditionalData additionalData) {
        super(context, actionState, additionalData);
    }

    @Override
    protected boolean hasInternalTransitions() {
        return false;
    }

    @Override
    protected void init() {
        UmlActionState actionState = (UmlActionState) m_modelElement;
        // This is skipped when a subclass, such as the call-state handler, has already added its
        // own page and set the flag.
        if (!m_bPropertyPageSet) {
            UMLActionStatePropertiesPP propertiesPage = new UMLActionStatePropertiesPP(m_context, actionState, false, this);
            addPage(propertiesPage);
            propertiesPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ACTIONSTATE.HLP"));
            m_bPropertyPageSet = true;
        }

        super.init();
        // For example, with display name "A1" the title ends in ": A1". A subclass that calls this
        // init overwrites the title afterward.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ACTIONSTATE.STR")
            + ": " + actionState.getDisplayName();
    }
}
