/*
 * Configures the properties dialog for an interaction instance set. It adds the generic
 * model-element properties page once, runs the base setup, and titles the dialog with the type
 * name and the element's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlInteractionInstanceSet;

public class UMLInteractionInstanceSetPropertiesHandler extends UMLModelElementPropertiesHandler
{
  public UMLInteractionInstanceSetPropertiesHandler(UmlDesignerContext ctxt,
                                                    UmlInteractionInstanceSet modelElement,
                                                    UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    // The flag keeps the generic page from being added twice. Because it is set before
    // super.init(), any base check of it already sees true.
    if (!m_bPropertyPageSet)
    {
      UMLModelElementPropertiesPP propPP = new UMLModelElementPropertiesPP(m_context, m_modelElement, false, this);
      addPage(propPP);
      propPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_INCLUDE_RELATION.HLP"));
      m_bPropertyPageSet = true;
    }

    super.init();
    // Set after the base setup so this named title is the one kept.
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_IAINSTANCESET.STR") + ": " + m_modelElement.getDisplayName();
  }
}
