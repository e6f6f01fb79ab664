/*
 * Sets up the properties dialog for a transition: init() adds a transition page with its help id,
 * runs the inherited init(), then sets a title made only of the dialog and transition strings.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLTransitionPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlTransition;

/**
 * Properties Handler for UML Item transition
 */

public class UMLTransitionPropertiesHandler extends UMLModelElementPropertiesHandler {
    /**
     * Instantiates a new properties handler for a UML transition.
     * @param context            creation context.
     * @param transition         the transition.
     * @param additionalData     initialization parameters
     */
    public UMLTransitionPropertiesHandler(UmlDesignerContext context, UmlTransition transition, UmlAdditionalData additionalData) {
        super(context, transition, additionalData);
    }

    protected void init() {
        // The page is built only while the flag is false; the flag is set before super.init(), so
        // the inherited init() sees it as true.
        if(!m_bPropertyPageSet) {
            UMLTransitionPropertiesPP transitionPP = new UMLTransitionPropertiesPP(m_context, (UmlTransition)m_modelElement, false,
                    this);
            addPage(transitionPP);
            transitionPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_TRANSITION.HLP"));
            m_bPropertyPageSet = true;
        }

        super.init();

        // Unlike most handlers in this package, the title omits the display name: with strings T
        // and S it reads "T S". It is set after super.init(), replacing any title written there.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_TRANSITION.STR");
    }
}
