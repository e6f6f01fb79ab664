/*
 * Sets up the properties dialog for a link end. It adds a link-end properties page once and then
 * an attribute links page, runs the base model-element setup, and titles the dialog with the
 * link-end type name and the element's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLLinkEndPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLLinkEndAttributeLinksPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkEnd;

public class UMLLinkEndPropertiesHandler extends UMLModelElementPropertiesHandler
{
  public UMLLinkEndPropertiesHandler(UmlDesignerContext ctxt,
                                     UmlLinkEnd modelElement,
                                     UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    UmlLinkEnd linkEnd = (UmlLinkEnd) m_modelElement;

    // Only the properties page is guarded by the flag, which is set before super.init() runs.
    if (!m_bPropertyPageSet)
    {
      UMLLinkEndPropertiesPP propPP = new UMLLinkEndPropertiesPP(m_context, linkEnd, false, this);
      addPage(propPP);
      propPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_LINKEND.HLP"));
      m_bPropertyPageSet = true;
    }

    // The attribute links page is added unconditionally on each init call, after the properties
    // page and before anything super.init() adds.
    addPage(new UMLLinkEndAttributeLinksPP(m_context, (UmlLinkEnd) m_modelElement, this));

    super.init();
    // Assigned last so it replaces any title set by the base.
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_LINKEND.STR") + ": " + m_modelElement.getDisplayName();
  }
}
