/*
 * Base handler for instance dialogs. It adds an instance properties page unless a subclass has
 * already added one, and adds an attribute links page when the element supports attribute links.
 * It sets no title, so m_sTitle is whatever the base or a subclass assigns.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLInstancePropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables.UMLInstanceAttributeLinksPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.FeaturingAttributeLinks;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;

public class UMLInstancePropertiesHandler extends UMLModelElementPropertiesHandler
{
  public UMLInstancePropertiesHandler(UmlDesignerContext ctxt,
                                      UmlInstance modelElement,
                                      UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  protected void init()
  {
    // Subclasses set the flag and add their own page before calling this init, so this generic
    // page, with its instance help id, appears only when no subclass has done so.
    if (!m_bPropertyPageSet)
    {
      UMLInstancePropertiesPP propPP = new UMLInstancePropertiesPP(m_context, (UmlInstance) m_modelElement, false, this);
      addPage(propPP);
      propPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_INSTANCE.HLP"));
      m_bPropertyPageSet = true;
    }

    // The attribute links page depends only on the element's type, not on the flag, so subclasses
    // get it as well.
    if (m_modelElement instanceof FeaturingAttributeLinks)
      addPage(new UMLInstanceAttributeLinksPP(m_context, (UmlInstance) m_modelElement, this));

    super.init();
  }
}
