/*
 * Populates the property dialog for a UML class. init places a class-specific page before the
 * classifier handler's own setup and uses the shared m_bPropertyPageSet flag so that the page is
 * added only once. The title is computed last so that it overrides any title the classifier
 * handler sets.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLClassifierPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages.UMLClassPropertiesPP;
import com.quadetro.aris.common.uml.model.structure.UmlClass;

public class UMLClassPropertiesHandler extends UMLClassifierPropertiesHandler
{

    public UMLClassPropertiesHandler(UmlDesignerContext context, UmlClass model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        UmlClass umlClass = (UmlClass) m_modelElement;
        // The flag becomes true before super.init(), which tells the classifier chain that the
        // main page has been provided.
        if (!m_bPropertyPageSet)
        {
            UMLClassPropertiesPP pp = new UMLClassPropertiesPP(m_context, umlClass, false, this);
            addPage(pp);
            pp.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_CLASS.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();
        // For example, "Properties", "Class" and "Order" give the title "Properties Class: Order".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_CLASS.STR") + ": " + m_modelElement.getDisplayName();
    }
}
