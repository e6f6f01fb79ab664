/*
 * Prepares the properties dialog for a UML event. It adds a parameters page ahead of the base
 * setup and titles the dialog with the event type alone.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLParametersPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlEvent;

public class UMLEventPropertiesHandler extends UMLModelElementPropertiesHandler
{
  public UMLEventPropertiesHandler(UmlDesignerContext ctxt,
                                   UmlEvent modelElement,
                                   UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    // This page is added without the m_bPropertyPageSet check and before super.init() runs. The
    // cast to UmlEvent holds because the constructor accepts only a UmlEvent.
    addPage(new UMLParametersPP(m_context, (UmlEvent) m_modelElement, this));

    super.init();
    // Unlike the named titles elsewhere, this one carries no display name.
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_EVENT.STR");
  }
}
