/*
 * Sets up the properties dialog for a state. init() adds the state page, an events page and, when
 * hasInternalTransitions() allows, an internal-transitions page, all before the inherited init()
 * runs; the title is set last from resource strings and the display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLStatePropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLEventsPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLInternalTransitionsPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlState;

/**
 * Properties Handler for UML State
 */
public class UMLStatePropertiesHandler extends UMLModelElementPropertiesHandler {
    /**
     * Instantiates a new properties handler for a UML state.
     * @param context            creation context.
     * @param state              the state.
     * @param additionalData     initialization parameters
     */
    public UMLStatePropertiesHandler(UmlDesignerContext context, UmlState state, UmlAdditionalData additionalData) {
        super(context, state, additionalData);
    }

    /**
     * Hook that decides whether init() adds the internal-transitions page; here it answers true,
     * and a subclass can override it to leave that page out.
     */
    protected boolean hasInternalTransitions() {
        return true;
    }

    protected void init() {
        UmlState modelElement = (UmlState)m_modelElement;

        // The state page is created only while the flag is false; setting the flag before
        // super.init() means the inherited init() sees it as true.
        if(!m_bPropertyPageSet) {
            UMLStatePropertiesPP statePP = new UMLStatePropertiesPP(m_context,modelElement, false, this);
            addPage(statePP);
            statePP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_STATE.HLP"));
            m_bPropertyPageSet = true;
        }

        // Unlike the state page, the events page is not guarded by the flag and is added on each
        // init() call.
        addPage(new UMLEventsPP(m_context,modelElement, this));

        if ( hasInternalTransitions() ) {
            addPage(new UMLInternalTransitionsPP(m_context,modelElement, this));
        }

        super.init();

        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_STATE.STR") + ": "
                + m_modelElement.getDisplayName();
    }

}
