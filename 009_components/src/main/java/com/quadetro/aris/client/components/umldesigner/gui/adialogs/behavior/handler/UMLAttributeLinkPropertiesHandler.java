/*
 * Builds the attribute link dialog. Its properties page receives both the link and the context
 * element taken from the additional data. The inherited model-element init then runs, and the
 * title is set from the attribute-link type name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLAttributeLinkPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.model.behavior.UmlAttributeLink;

public class UMLAttributeLinkPropertiesHandler extends UMLModelElementPropertiesHandler {

    public UMLAttributeLinkPropertiesHandler(UmlDesignerContext context,
            UmlAttributeLink attributeLink, UmlAdditionalData additionalData) {
        super(context, attributeLink, additionalData);
    }

    @Override
    protected void init() {
        if (!m_bPropertyPageSet) {
            // m_additionalData is dereferenced here, so a handler built with null additional data
            // fails in init whenever the flag is still unset.
            UMLAttributeLinkPropertiesPP propertiesPage = new UMLAttributeLinkPropertiesPP(m_context,
                    (IUmlAttributeLink) m_modelElement, m_additionalData.m_contextElement, false, this);
            addPage(propertiesPage);
            propertiesPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ATTRIBUTELINK.HLP"));
            m_bPropertyPageSet = true;
        }
        // This runs after the page is added, so this page goes ahead of any page the inherited
        // init adds.
        super.init();
        // The title has no display name, so all attribute link dialogs share one title.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ATTRIBUTE_LINK.STR");
    }
}
