/*
 * Configures the properties dialog for a data value. It registers the instance properties page
 * under a data-value help id before the instance handler runs, then titles the dialog with the
 * data-value type and the element's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLInstancePropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlDataValue;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;

public class UMLDataValuePropertiesHandler extends UMLInstancePropertiesHandler
{
  public UMLDataValuePropertiesHandler(UmlDesignerContext ctxt,
                                       UmlDataValue modelElement,
                                       UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    // Setting the flag here, before super.init(), makes the instance handler skip its generic
    // page, so only this data-value page is added.
    if (!m_bPropertyPageSet)
    {
      UMLInstancePropertiesPP propPP = new UMLInstancePropertiesPP(m_context, (UmlInstance) m_modelElement, false, this);
      addPage(propPP);
      propPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_DATAVALUE.HLP"));
      m_bPropertyPageSet = true;
    }

    super.init();
    // Set last so it replaces any title chosen further up the chain.
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_DATAVALUE.STR") + ": " + m_modelElement.getDisplayName();
  }
}
