/*
 * Prepares the property dialog for a component. Its init follows the same order as the other
 * classifier handlers: it adds a general classifier page tagged with a component help id, sets the
 * shared flag, lets the classifier handler add its pages, and then sets the component title.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLClassifierPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLClassifierPropertiesHandler;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.structure.UmlComponent;

public class UMLComponentPropertiesHandler extends UMLClassifierPropertiesHandler
{

    public UMLComponentPropertiesHandler(UmlDesignerContext context, UmlComponent model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        // The guard keeps the page from being added twice if init is called more than once.
        // Setting the flag also lets the superclass skip a main page of its own, if it checks the
        // flag.
        if (!m_bPropertyPageSet)
        {
            UMLClassifierPropertiesPP pp = new UMLClassifierPropertiesPP(m_context, (UmlClassifier) m_modelElement, false, this);
            addPage(pp);
            pp.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_COMPONENT.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();
        // Assigned after super.init() so that it takes precedence over any title the superclass
        // set. For example, "Properties", "Component" and "Core" give "Properties Component:
        // Core".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_COMPONENT.STR") + ": " + m_modelElement.getDisplayName();
    }
}
