/*
 * Sets up the properties dialog for a create action. It adds a create-action properties page once,
 * hands the remaining setup to the action handler, and then titles the dialog with the element's
 * type and display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLCreateActionPropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlCreateAction;

public class UMLCreateActionPropertiesHandler extends UMLActionPropertiesHandler
{
  public UMLCreateActionPropertiesHandler(UmlDesignerContext ctxt,
                                          UmlCreateAction modelElement,
                                          UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    // The constructor accepts only a UmlCreateAction, so this cast holds as long as m_modelElement
    // is still the element passed in.
    UmlCreateAction createAction = (UmlCreateAction) m_modelElement;

    // m_bPropertyPageSet records that the main properties page has been added, so repeated init
    // calls add it only once. Because it is set before super.init(), any base-class check of the
    // flag already sees it true.
    if (!m_bPropertyPageSet)
    {
      UMLCreateActionPropertiesPP propPP = new UMLCreateActionPropertiesPP(m_context, createAction, false, this);
      addPage(propPP);
      propPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_CREATEACTION.HLP"));
      m_bPropertyPageSet = true;
    }

    super.init();
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_CREATEACTION.STR") + ": " + m_modelElement.getDisplayName();
  }
}
