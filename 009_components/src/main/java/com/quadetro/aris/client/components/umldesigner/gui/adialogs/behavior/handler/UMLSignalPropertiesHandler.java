/*
 * Builds the properties dialog for a signal through the classifier handler. init adds the
 * classifier properties page for the element when the page flag is clear, then
 * UMLClassifierPropertiesHandler.init adds its pages. The title is set from the signal type name
 * and display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLClassifierPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLClassifierPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlSignal;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;

public class UMLSignalPropertiesHandler extends UMLClassifierPropertiesHandler {

    public UMLSignalPropertiesHandler(UmlDesignerContext context, UmlSignal modelElement, UmlAdditionalData data) {
        super(context, modelElement, data);
    }


    @Override
    protected void init(){
        // The element is cast to UmlClassifier because the page used is the generic classifier
        // page.
        if (!m_bPropertyPageSet){
            UMLClassifierPropertiesPP propsPage = new UMLClassifierPropertiesPP(m_context, (UmlClassifier) m_modelElement, false, this);
            addPage(propsPage);
            propsPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ACTOR.HLP"));

            m_bPropertyPageSet = true;
        }

        // The flag is already set at this point, so any check of it further up sees the main page
        // as taken.
        super.init();

        // Assigned after super.init, so this is the last title set in this call.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                   " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_SIGNAL.STR") + ": " + m_modelElement.getDisplayName();
    }
}
