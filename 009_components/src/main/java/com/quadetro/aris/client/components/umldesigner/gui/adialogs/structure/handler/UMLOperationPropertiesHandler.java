/*
 * Sets up the property dialog for an operation. init places an operation-specific page first,
 * guarded by the shared m_bPropertyPageSet flag. It then hands over to the behavioral feature
 * handler chain and finally sets the operation's title. The flag is set before super.init() so the
 * chain sees that the main page already exists.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLBehavioralFeaturePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages.UMLOperationPropertiesPP;
import com.quadetro.aris.common.uml.model.structure.UmlOperation;

public class UMLOperationPropertiesHandler extends UMLBehavioralFeaturePropertiesHandler
{

    public UMLOperationPropertiesHandler(UmlDesignerContext context, UmlOperation model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        // The cast holds because the constructor takes only an UmlOperation.
        UmlOperation operation = (UmlOperation) m_modelElement;
        if (!m_bPropertyPageSet)
        {
            UMLOperationPropertiesPP pp = new UMLOperationPropertiesPP(m_context, operation, false, this);
            addPage(pp);
            pp.setHelpId("HID_UMLDES_TAB_PROP_OPERATION.HLP");
            m_bPropertyPageSet = true;
        }
        // The behavioral feature handler's pages are added after the operation page.
        super.init();
        // This replaces any title set by the superclass. For example, "Properties", "Operation"
        // and "save" give "Properties Operation: save".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_OPERATION.STR") + ": " + m_modelElement.getDisplayName();
    }
}
