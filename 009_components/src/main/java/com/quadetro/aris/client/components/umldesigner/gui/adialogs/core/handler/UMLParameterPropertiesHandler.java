/*
 * Builds the properties dialog for a UML parameter. The first call to init adds a parameter
 * property page with its help id, then runs the shared model-element init. It then sets the title
 * to the dialog title text, the parameter type text and the parameter's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLParameterPropertiesPP;
import com.quadetro.aris.common.uml.model.core.UmlParameter;

public class UMLParameterPropertiesHandler extends UMLModelElementPropertiesHandler
{	
	public UMLParameterPropertiesHandler(UmlDesignerContext context, UmlParameter p, UmlAdditionalData addData)
	{
		super(context, p, addData);
	}
	
	protected void init()
	{
		UmlParameter parameter = (UmlParameter) m_modelElement;

        // m_bPropertyPageSet keeps a repeated init from adding this page twice. It is set before
        // super.init(), so any check of it there finds the page already present.
        if (!m_bPropertyPageSet)
        {
			UMLParameterPropertiesPP prop_pp = new UMLParameterPropertiesPP(m_context, parameter, false, this);
			addPage(prop_pp);
            prop_pp.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_PARAMETER.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();

        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                          + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_PARAMETER.STR")
                          + ": " + parameter.getDisplayName();
    }
}
