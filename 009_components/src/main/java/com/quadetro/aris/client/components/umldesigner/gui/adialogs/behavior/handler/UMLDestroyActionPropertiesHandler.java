/*
 * Titles the properties dialog for a destroy action and leaves all page setup to the action
 * handler it extends.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.common.uml.model.behavior.UmlDestroyAction;

public class UMLDestroyActionPropertiesHandler extends UMLActionPropertiesHandler
{
  public UMLDestroyActionPropertiesHandler(UmlDesignerContext ctxt,
                                           UmlDestroyAction modelElement,
                                           UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    super.init();
    // The title is assigned only after super.init() returns, so it overrides any title the action
    // handler assigns.
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_DESTROYACTION.STR") + ": " + m_modelElement.getDisplayName();
  }
}
