/*
 * Assembles the dialog pages for an association end: its own properties page, a qualifier table
 * and a classifiers table, followed by the common pages from UMLModelElementPropertiesHandler.
 * Setting m_bPropertyPageSet before super.init() keeps the base class from adding a second,
 * generic properties page.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLAssociationEndPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLClassifiersPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLQualifierPP;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;

public class UMLAssociationEndPropertiesHandler extends UMLModelElementPropertiesHandler {
    public UMLAssociationEndPropertiesHandler(UmlDesignerContext context, UmlAssociationEnd associationEnd, UmlAdditionalData additionalData) { super(context, associationEnd, additionalData); }

    protected void init() {
        UmlAssociationEnd modelElement = (UmlAssociationEnd)m_modelElement;
        if (!m_bPropertyPageSet) {
            UMLAssociationEndPropertiesPP propertiesPP = new UMLAssociationEndPropertiesPP(m_context, modelElement, false, this);
            addPage(propertiesPP);
            propertiesPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ASSOCIATIONEND.HLP"));
            m_bPropertyPageSet = true;
        }
        // The flag does not guard these two pages, so they are added on every call. They land
        // after the properties page and before the stereotype and constraint pages.
        addPage(new UMLQualifierPP(m_context, modelElement, this));
        addPage(new UMLClassifiersPP(m_context, modelElement, this));

        super.init();
        // The title is the dialog title, a space, the type name, a colon and the display name.
        // With resolved strings Properties and Association End and a display name role, it reads
        // Properties Association End: role.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ASSOCIATIONEND.STR") + ": " + modelElement.getDisplayName();
    }
}
