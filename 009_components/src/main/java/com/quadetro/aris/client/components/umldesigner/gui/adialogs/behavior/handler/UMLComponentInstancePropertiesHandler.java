/*
 * Configures the properties dialog for a component instance. It first registers an instance
 * properties page with a component-instance help id, then lets the instance handler add its
 * remaining pages, and finally sets a title that names the element.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLInstancePropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlComponentInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;

public class UMLComponentInstancePropertiesHandler extends UMLInstancePropertiesHandler
{
  public UMLComponentInstancePropertiesHandler(UmlDesignerContext ctxt,
                                               UmlComponentInstance modelElement,
                                               UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    // The flag is set inside this block before super.init() runs, so the instance handler's own
    // guarded block is skipped. The dialog therefore gets this page with this help id instead of
    // the generic instance one.
    if (!m_bPropertyPageSet)
    {
      UMLInstancePropertiesPP propPP = new UMLInstancePropertiesPP(m_context, (UmlInstance) m_modelElement, false, this);
      addPage(propPP);
      propPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_COMPONENTINSTANCE.HLP"));
      m_bPropertyPageSet = true;
    }

    super.init();
    // Overwrites whatever the base chain left in m_sTitle: dialog title, a space, the
    // component-instance type name, a colon and the display name.
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_COMPONENT_INSTANCE.STR") + ": " + m_modelElement.getDisplayName();
  }
}
