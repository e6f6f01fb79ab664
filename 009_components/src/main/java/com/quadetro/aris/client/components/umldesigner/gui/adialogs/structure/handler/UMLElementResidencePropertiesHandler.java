/*
 * Builds the property dialog for an element residence. A residence-specific page is added once
 * under the shared m_bPropertyPageSet flag, and then the model-element handler completes the
 * setup. The title, which names only the type, is set last.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages.UMLElementResidencePropertiesPP;
import com.quadetro.aris.common.uml.model.structure.UmlElementResidence;

public class UMLElementResidencePropertiesHandler extends UMLModelElementPropertiesHandler
{

    public UMLElementResidencePropertiesHandler(UmlDesignerContext context, UmlElementResidence model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        // The flag both prevents duplicate pages on a repeated init and tells the superclass that
        // the main page has been supplied.
        if (!m_bPropertyPageSet)
        {
            UMLElementResidencePropertiesPP pp = new UMLElementResidencePropertiesPP(m_context, (UmlElementResidence) m_modelElement, false, this);
            addPage(pp);
            pp.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ELEMENTRESIDENCE.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();
        // This overrides the title from super.init(). The display name is left out, giving, for
        // example, "Properties Element Residence".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ELEMENT_RESIDENCE.STR");
    }
}
