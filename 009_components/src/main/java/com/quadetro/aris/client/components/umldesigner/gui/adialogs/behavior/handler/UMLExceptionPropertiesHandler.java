/*
 * Titles the properties dialog for an exception and reuses all page setup from the signal handler
 * it extends. The constructor accepts any UmlSignal.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.common.uml.model.behavior.UmlSignal;

public class UMLExceptionPropertiesHandler extends UMLSignalPropertiesHandler
{
  public UMLExceptionPropertiesHandler(UmlDesignerContext ctxt,
                                       UmlSignal modelElement,
                                       UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    super.init();
    // The title ends with the type name and includes no display name.
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_EXCEPTION.STR");
  }
}
