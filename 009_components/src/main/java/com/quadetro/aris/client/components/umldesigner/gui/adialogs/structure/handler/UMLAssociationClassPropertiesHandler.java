/*
 * Fills the property dialog for an association class. init adds a dedicated association-class page
 * once, guarded by the shared m_bPropertyPageSet flag. It then runs the association handler's
 * setup and last sets a title naming the element. The flag is set before super.init() runs, so the
 * handler chain sees that the main page already exists.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLAssociationPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages.UMLAssociationClassPropertiesPP;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;

public class UMLAssociationClassPropertiesHandler extends UMLAssociationPropertiesHandler
{

    public UMLAssociationClassPropertiesHandler(UmlDesignerContext context, UmlAssociationClass model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        // The cast relies on the constructor, which only accepts an UmlAssociationClass as the
        // model.
        UmlAssociationClass ac = (UmlAssociationClass) m_modelElement;
        if (!m_bPropertyPageSet)
        {
            UMLAssociationClassPropertiesPP pp = new UMLAssociationClassPropertiesPP(m_context, ac, false, this);
            addPage(pp);
            pp.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ASSOCIATIONCLASS.HLP"));
            m_bPropertyPageSet = true;
        }
        // The association handler's pages are added after the association-class page.
        super.init();
        // This overwrites any title set during super.init(). The title has the form "dialog title,
        // type name, colon, display name".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ASSOCIATIONCLASS.STR") + ": " + m_modelElement.getDisplayName();
    }
}
