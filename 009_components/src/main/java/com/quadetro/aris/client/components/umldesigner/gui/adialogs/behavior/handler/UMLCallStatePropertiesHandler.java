/*
 * Builds the call state dialog as a layer over the action state handler. It adds its own
 * call-state properties page first. The action-state init then runs and, because the flag is set,
 * skips its own page. Both inits assign a title, and this one runs last.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLCallStatePropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlCallState;

public class UMLCallStatePropertiesHandler extends UMLActionStatePropertiesHandler {

    public UMLCallStatePropertiesHandler(UmlDesignerContext context, UmlCallState callState,
            UmlAdditionalData additionalData) {
        super(context, callState, additionalData);
    }

    @Override
    protected void init() {
        UmlCallState callState = (UmlCallState) m_modelElement;
        // This is skipped when a further subclass has already set the flag with its own page.
        if (!m_bPropertyPageSet) {
            UMLCallStatePropertiesPP propertiesPage = new UMLCallStatePropertiesPP(m_context,
                    callState, false, this);
            addPage(propertiesPage);
            propertiesPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_CALLSTATE.HLP"));
            m_bPropertyPageSet = true;
        }

        // The action-state init also sets m_sTitle and reports no internal transitions, so the
        // assignment below must follow it to take effect.
        super.init();
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_CALLSTATE.STR")
            + ": " + callState.getDisplayName();
    }
}
