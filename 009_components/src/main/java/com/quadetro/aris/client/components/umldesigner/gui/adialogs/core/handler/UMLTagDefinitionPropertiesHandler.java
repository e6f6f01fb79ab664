/*
 * Builds the properties dialog for a tag definition. Only a tag whose type is REFERENCE gets the
 * tag-definition property page; for other types the flag stays unset and the shared model-element
 * init runs without it. The title is the dialog title text, the tag-definition type text and the
 * element's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLTagDefinitionPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.model.core.UmlTagDefinition;

public class UMLTagDefinitionPropertiesHandler extends UMLModelElementPropertiesHandler
{
    public UMLTagDefinitionPropertiesHandler(UmlDesignerContext context, UmlTagDefinition t, UmlAdditionalData addData)
    {
        super(context, t, addData);
    }

    protected void init()
    {
        if (!m_bPropertyPageSet)
        {
            UmlTagDefinition tag = (UmlTagDefinition) m_modelElement;
            // For a non-REFERENCE tag nothing is added here and m_bPropertyPageSet remains false,
            // so each later init re-checks the type.
            if(tag.getTagType().equals(UmlTagType.REFERENCE))
            {
                UMLModelElementPropertiesPP propPP = new UMLTagDefinitionPropertiesPP(m_context, tag, false, this);
                addPage(propPP);
                propPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_TAG_DEFINITION.HLP"));
                m_bPropertyPageSet = true;
            }
        }
        // Runs after the optional page, so any pages it adds follow the tag-definition page.
        super.init();

        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                          + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_TAGDEFINITION.STR")
                          + ": " + m_modelElement.getDisplayName();
    }
}
