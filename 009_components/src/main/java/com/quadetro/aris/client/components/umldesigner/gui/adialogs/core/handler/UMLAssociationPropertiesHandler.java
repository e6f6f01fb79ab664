/*
 * Adds an association-specific properties page, then hands over to UMLClassifierPropertiesHandler,
 * which adds feature tables chosen by the interfaces the element implements, and on to the
 * model-element pages. Because the flag is set first, the classifier's own properties page is not
 * created for an association.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLAssociationPropertiesPP;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;

public class UMLAssociationPropertiesHandler extends UMLClassifierPropertiesHandler {
    public UMLAssociationPropertiesHandler(UmlDesignerContext context, UmlAssociation association, UmlAdditionalData additionalData) { super(context, association, additionalData); }

    protected void init() {
        UmlAssociation modelElement = (UmlAssociation)m_modelElement;
        if (!m_bPropertyPageSet) {
            UMLAssociationPropertiesPP propertiesPP = new UMLAssociationPropertiesPP(m_context, modelElement, false, this);
            addPage(propertiesPP);
            propertiesPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ASSOCIATION.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();
        // Written after super.init() so it is the final title; it adds the association's display
        // name after a colon.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ASSOCIATION.STR") + ": " + modelElement.getDisplayName();
    }
}
