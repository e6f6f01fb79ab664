/*
 * Configures the property dialog for an element import. It installs an import-specific page once,
 * guarded by the shared m_bPropertyPageSet flag, and then runs the model-element handler's setup.
 * Last, it sets a title that names only the relationship type, not an element.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages.UMLElementImportPropertiesPP;
import com.quadetro.aris.common.uml.model.structure.UmlElementImport;

public class UMLElementImportPropertiesHandler extends UMLModelElementPropertiesHandler
{

    public UMLElementImportPropertiesHandler(UmlDesignerContext context, UmlElementImport model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        // The page goes in before super.init(), and its flag is already set by then, so the base
        // handler sees that a main page exists.
        if (!m_bPropertyPageSet)
        {
            UMLElementImportPropertiesPP pp = new UMLElementImportPropertiesPP(m_context, (UmlElementImport) m_modelElement, false, this);
            addPage(pp);
            pp.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ELEMENTIMPORT.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();
        // This runs after super.init() and so replaces the base title. No display name is
        // appended, so the result looks like "Properties Element Import".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ELEMENT_IMPORT.STR");
    }
}
