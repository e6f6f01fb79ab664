/*
 * Gives a flow a generic properties page under the include-relation help topic, then the common
 * model-element pages and a flow title.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;

public class UMLFlowPropertiesHandler extends UMLModelElementPropertiesHandler {
    /**
     * Accepts any IUmlFlow and passes it to the base constructor as the model element.
     */
    public UMLFlowPropertiesHandler(UmlDesignerContext context, IUmlFlow include, UmlAdditionalData additionalData) { super(context, include, additionalData); }

    protected void init() {
        if (!m_bPropertyPageSet) {
            UMLModelElementPropertiesPP propertiesPP = new UMLModelElementPropertiesPP(m_context, m_modelElement, false, this);
            addPage(propertiesPP);
            propertiesPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_INCLUDE_RELATION.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();
        // The title holds only the dialog title and the flow type string, with no display name.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_FLOW.STR");
    }
}
