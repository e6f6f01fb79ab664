/*
 * Sets up the properties dialog for a UML collaboration by running the base model-element setup
 * and then replacing the title, without adding any page of its own.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlCollaboration;

public class UMLCollaborationPropertiesHandler extends UMLModelElementPropertiesHandler
{
  public UMLCollaborationPropertiesHandler(UmlDesignerContext ctxt,
                                           UmlCollaboration modelElement,
                                           UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    super.init();
    // Assigned after super.init(), so this is the title left when init returns even if the base
    // set one. If the title key resolves to T, the type key to C and the display name is N, the
    // result is "T C: N".
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_COLLABORATION.STR") + ": " + m_modelElement.getDisplayName();
  }
}
