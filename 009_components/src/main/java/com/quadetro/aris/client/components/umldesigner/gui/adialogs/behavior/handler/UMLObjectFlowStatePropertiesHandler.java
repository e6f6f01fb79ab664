/*
 * Builds the properties dialog for an object flow state. init adds the object flow state page when
 * no main page is set yet, then a parameters page, then runs UMLStatePropertiesHandler.init. It
 * sets the title from the type name and display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLObjectFlowStatePropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLParametersWithoutOrderPP;
import com.quadetro.aris.common.uml.model.behavior.UmlObjectFlowState;

public class UMLObjectFlowStatePropertiesHandler extends UMLStatePropertiesHandler {

    public UMLObjectFlowStatePropertiesHandler(UmlDesignerContext context, UmlObjectFlowState modelElement, UmlAdditionalData data) {
        super(context, modelElement, data);
    }


    @Override
    protected void init(){
        UmlObjectFlowState objFlowState = (UmlObjectFlowState) m_modelElement;

        // The flag is set before super.init, so any check of it further up sees the main page as
        // already taken.
        if (!m_bPropertyPageSet){
            UMLObjectFlowStatePropertiesPP propsPage = new UMLObjectFlowStatePropertiesPP(m_context, objFlowState, false, this);
            addPage(propsPage);
            propsPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_OBJFLOWSTATE.HLP"));

            m_bPropertyPageSet = true;
        }

        // This page is not guarded by the flag, so it is added on each call to init. It comes
        // after the main page and before the pages the state handler adds.
        addPage(new UMLParametersWithoutOrderPP(m_context, (UmlObjectFlowState) m_modelElement, this));

        super.init();

        // objFlowState is the same element as m_modelElement, so the title names the element the
        // pages edit.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                   " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_OBJECTFLOWSTATE.STR") +
                   ": " + objFlowState.getDisplayName();
    }
}
