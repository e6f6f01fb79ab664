/*
 * Builds the properties dialog for a pseudo state. init casts the element once and adds the pseudo
 * state properties page if no main page is set. It then calls
 * UMLModelElementPropertiesHandler.init for the common pages and sets the title from the type name
 * and display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLPseudoStatePropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlPseudoState;

public class UMLPseudoStatePropertiesHandler extends UMLModelElementPropertiesHandler {

    public UMLPseudoStatePropertiesHandler(UmlDesignerContext context, UmlPseudoState modelElement, UmlAdditionalData data) {
        super(context, modelElement, data);
    }


    @Override
    protected void init(){
        // The cast result is reused for both the page and the title. It throws ClassCastException
        // if the element is not a UmlPseudoState.
        UmlPseudoState pseudoState = (UmlPseudoState) m_modelElement;

        // Setting the flag before super.init marks the main page as taken for any check of the
        // flag further up.
        if (!m_bPropertyPageSet){
            UMLPseudoStatePropertiesPP propsPage = new UMLPseudoStatePropertiesPP(m_context, pseudoState, false, this);
            addPage(propsPage);
            propsPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_PSEUDOSTATE.HLP"));

            m_bPropertyPageSet = true;
        }

        super.init();

        // Assigned after super.init, so this is the last title set in this call.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                   " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_PSEUDOSTATE.STR") +
                   ": " + pseudoState.getDisplayName();
    }
}
