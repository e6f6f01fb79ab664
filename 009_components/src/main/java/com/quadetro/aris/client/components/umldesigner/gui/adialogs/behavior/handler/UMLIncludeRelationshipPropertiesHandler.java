/*
 * Prepares the properties dialog for an include relationship. It adds the generic model-element
 * properties page under an include-relation help id, lets the base finish the setup, and titles
 * the dialog with the include type name only.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlIncludeRelationship;

public class UMLIncludeRelationshipPropertiesHandler extends UMLModelElementPropertiesHandler
{
  public UMLIncludeRelationshipPropertiesHandler(UmlDesignerContext ctxt,
                                                 UmlIncludeRelationship modelElement,
                                                 UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    // The generic page is used here with its own help id. Setting the flag before super.init()
    // means any base check of it sees the page as already present.
    if (!m_bPropertyPageSet)
    {
      UMLModelElementPropertiesPP propPP = new UMLModelElementPropertiesPP(m_context, m_modelElement, false, this);
      addPage(propPP);
      propPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_INCLUDE_RELATION.HLP"));
      m_bPropertyPageSet = true;
    }

    super.init();
    // No display name is appended, so the title is just the dialog title and the type name.
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_INCLUDE.STR");
  }
}
