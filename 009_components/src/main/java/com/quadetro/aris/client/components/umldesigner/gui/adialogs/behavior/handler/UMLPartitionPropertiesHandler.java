/*
 * Builds the properties dialog for a partition. There is no partition page, so init adds the
 * general model element properties page and passes m_modelElement without a cast. It then runs
 * UMLModelElementPropertiesHandler.init and sets the partition title.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlPartition;

public class UMLPartitionPropertiesHandler extends UMLModelElementPropertiesHandler {

    public UMLPartitionPropertiesHandler(UmlDesignerContext context, UmlPartition modelElement, UmlAdditionalData data) {
        super(context, modelElement, data);
    }


    @Override
    protected void init(){
        // While the flag stays set, this page is not added again on a later init.
        if (!m_bPropertyPageSet){
            UMLModelElementPropertiesPP propsPage = new UMLModelElementPropertiesPP(m_context, m_modelElement, false, this);
            addPage(propsPage);
            propsPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_INCLUDE_RELATION.HLP"));

            m_bPropertyPageSet = true;
        }

        super.init();

        // With caption T, type text P and display name a, the title is "T P: a".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                   " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_PARTITION.STR") + ": " + m_modelElement.getDisplayName();
    }
}
