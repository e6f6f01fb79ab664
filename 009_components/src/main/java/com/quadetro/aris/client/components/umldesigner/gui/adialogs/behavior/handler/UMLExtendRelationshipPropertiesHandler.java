/*
 * Configures the properties dialog for an extend relationship. It adds an extend properties page
 * once, guarded by m_bPropertyPageSet, and then adds an extension points page. After that the base
 * setup runs and the title is set to the extend type name, with no element name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLExtendPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLExtensionPointsPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlExtendRelationship;

public class UMLExtendRelationshipPropertiesHandler extends UMLModelElementPropertiesHandler
{
  public UMLExtendRelationshipPropertiesHandler(UmlDesignerContext ctxt,
                                                UmlExtendRelationship modelElement,
                                                UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    // The flag keeps the extend page from being added a second time. Because it is set before
    // super.init(), any base check of it already sees true.
    if (!m_bPropertyPageSet)
    {
      UMLExtendPropertiesPP propPP = new UMLExtendPropertiesPP(m_context, (UmlExtendRelationship) m_modelElement, false, this);
      addPage(propPP);
      propPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_EXTENDRELATION.HLP"));
      m_bPropertyPageSet = true;
    }

    // The extension points page sits outside the flag guard, so it is added on every init call. It
    // follows the properties page and precedes whatever super.init() adds.
    addPage(new UMLExtensionPointsPP(m_context, m_modelElement, this));

    super.init();
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_EXTEND.STR");
  }
}
