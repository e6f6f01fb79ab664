/*
 * Opens the properties dialog for a state machine: init() adds a state-machine page, runs the
 * inherited init(), then builds the title from resource strings and the element's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLStateMachinePropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.model.behavior.UmlStateMachine;

public class UMLStateMachinePropertiesHandler extends UMLModelElementPropertiesHandler {
    public UMLStateMachinePropertiesHandler(UmlDesignerContext context, UmlStateMachine stateMachine, UmlAdditionalData additionalData) {
        super(context, stateMachine, additionalData);
    }

    @Override
    protected void init() {

        // The page is built only while the flag is false; the flag is set before super.init(), so
        // the inherited init() already sees it as true.
        if(!m_bPropertyPageSet) {
            UMLStateMachinePropertiesPP p = new UMLStateMachinePropertiesPP(m_context, (IUmlStateMachine)m_modelElement, false, this);
            p.setHelpId(getHelpId());
            addPage(p);
            m_bPropertyPageSet = true;
        }

        super.init();

        // Set after super.init(), so it replaces any title written there; with strings T and S and
        // display name N the title reads "T S: N".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_STATE_MACHINE.STR") + ": "
                + m_modelElement.getDisplayName();
    }
}
