/*
 * Sets up the property dialog for a UML attribute. It adds an attribute-specific page once, marks
 * that with the shared m_bPropertyPageSet flag, delegates the remaining setup to the generic
 * model-element handler, and finally builds the title. Setting the flag first lets the generic
 * handler know that a main page is already present.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages.UMLAttributePropertiesPP;
import com.quadetro.aris.common.uml.model.structure.UmlAttribute;

public class UMLAttributePropertiesHandler extends UMLModelElementPropertiesHandler
{

    public UMLAttributePropertiesHandler(UmlDesignerContext context, UmlAttribute model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        // The cast matches the UmlAttribute type that the constructor requires.
        UmlAttribute attr = (UmlAttribute) m_modelElement;
        // The guard keeps repeated init calls from stacking duplicate attribute pages.
        if (!m_bPropertyPageSet)
        {
            UMLAttributePropertiesPP pp = new UMLAttributePropertiesPP(m_context, attr, false, this);
            addPage(pp);
            pp.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ATTRIBUTE.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();
        // This runs after super.init(), so it replaces whatever title the base handler chose. With
        // "Properties", "Attribute" and "size", it yields "Properties Attribute: size".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ATTRIBUTE.STR") + ": " + m_modelElement.getDisplayName();
    }
}
