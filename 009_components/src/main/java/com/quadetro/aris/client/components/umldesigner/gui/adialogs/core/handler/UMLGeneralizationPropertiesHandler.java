/*
 * Builds the generalization dialog: a generalization properties page first, then the common
 * model-element pages, then a title naming the type.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLGeneralizationPropertiesPP;
import com.quadetro.aris.common.uml.model.core.UmlGeneralization;

public class UMLGeneralizationPropertiesHandler extends UMLModelElementPropertiesHandler {

    public UMLGeneralizationPropertiesHandler(UmlDesignerContext context, UmlGeneralization generalization, UmlAdditionalData additionalData) { super(context, generalization, additionalData); }

    protected void init() {
        UmlGeneralization modelElement = (UmlGeneralization)m_modelElement;
        // Setting the flag inside this block keeps the base init from adding a generic properties
        // page next to this one.
        if (!m_bPropertyPageSet) {
            UMLGeneralizationPropertiesPP propertiesPP = new UMLGeneralizationPropertiesPP(m_context, modelElement, false, this);
            addPage(propertiesPP);
            propertiesPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_GENERALIZATION.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();
        // Assigned after super.init(), so it is the title the dialog keeps; no display name is
        // included.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_GENERALIZATION.STR");
    }

}
