/*
 * Builds the properties dialog for a stereotype. Pages are added in a fixed order: the stereotype
 * property page (once), tagged values, base classes, whatever the shared model-element init adds,
 * and finally the icon page for non-predefined stereotypes only. The title combines the dialog
 * title text with the stereotype type text.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLStereotypePropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UmlStereotypeIconPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes.UMLAssignBaseClassesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes.UMLAssignTaggedValuesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;

public class UMLStereotypePropertiesHandler extends UMLModelElementPropertiesHandler
{
	public UMLStereotypePropertiesHandler(UmlDesignerContext context, IUmlStereotype s, UmlAdditionalData addData)
	{
		super(context, s, addData);
	}
	
	protected void init()
	{
        IUmlStereotype stereotype = (IUmlStereotype) m_modelElement;
        
        // The flag guards against a second property page if init runs again, and is set before
        // super.init() so that call sees it.
        if (!m_bPropertyPageSet)
        {
			UMLStereotypePropertiesPP prop_pp = new UMLStereotypePropertiesPP(m_context, stereotype, false, this);
			addPage(prop_pp);
            prop_pp.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_STEREOTYPE.HLP"));
            m_bPropertyPageSet = true;
        }

        // These two pages are added before super.init(), so they come ahead of the shared pages in
        // the dialog's page order.
        addPage(new UMLAssignTaggedValuesPP(m_context, stereotype, this));
        UMLAssignBaseClassesPP umlAssignBaseClassesPP = new UMLAssignBaseClassesPP(m_context, stereotype, this);
        umlAssignBaseClassesPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_STEREOTYPE_ASSIGN_BASECLASSES.HLP"));
        addPage(umlAssignBaseClassesPP);
        super.init();

        //StereoIcon Prop Page
        if (!stereotype.isPredefined())
        {
            // Predefined stereotypes get no icon page, and it is added after the shared pages, so
            // it is last.
            UmlStereotypeIconPropertiesPP icon_pp = new UmlStereotypeIconPropertiesPP(m_context, stereotype, this);
            addPage(icon_pp);
        }

        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                          + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_STEREOTYPE.STR");
    }
}
