/*
 * Sets up the properties dialog for an extension point. It adds a dedicated properties page under
 * an extension-point help id, runs the base model-element setup, and then titles the dialog with
 * the type name and the element's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLExtensionPointPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlExtensionPoint;

public class UMLExtensionPointPropertiesHandler extends UMLModelElementPropertiesHandler
{
  public UMLExtensionPointPropertiesHandler(UmlDesignerContext ctxt,
                                            UmlExtensionPoint modelElement,
                                            UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    // The cast holds because the constructor takes only a UmlExtensionPoint.
    UmlExtensionPoint extensionPoint = (UmlExtensionPoint) m_modelElement;

    // The page is added only while the flag is false, and the flag is set before super.init().
    if (!m_bPropertyPageSet)
    {
      UMLExtensionPointPropertiesPP propPP = new UMLExtensionPointPropertiesPP(m_context, extensionPoint, false, this);
      addPage(propPP);
      propPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_EXTENSIONPOINT.HLP"));
      m_bPropertyPageSet = true;
    }

    super.init();
    // Assigned after the base setup so this title wins.
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_EXTENSIONPOINT.STR") + ": " + m_modelElement.getDisplayName();
  }
}
