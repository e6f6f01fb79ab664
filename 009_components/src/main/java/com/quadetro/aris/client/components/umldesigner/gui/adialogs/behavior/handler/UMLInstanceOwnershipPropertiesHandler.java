/*
 * Titles the properties dialog for an instance ownership and leaves all page setup to the
 * model-element handler.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlInstanceOwnership;

public class UMLInstanceOwnershipPropertiesHandler extends UMLModelElementPropertiesHandler
{
  public UMLInstanceOwnershipPropertiesHandler(UmlDesignerContext ctxt,
                                               UmlInstanceOwnership modelElement,
                                               UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    super.init();
    // Assigned after super.init(), so this type-only title, without a display name, replaces any
    // title the base assigned.
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_INSTANCE_OWNERSHIP.STR");
  }
}
