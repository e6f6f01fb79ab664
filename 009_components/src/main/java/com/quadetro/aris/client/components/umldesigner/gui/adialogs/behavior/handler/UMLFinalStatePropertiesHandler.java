/*
 * Configures the properties dialog for a final state. It inherits the state handler's setup,
 * reports that no internal transitions exist, and names the element in the title.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.common.uml.model.behavior.UmlFinalState;

public class UMLFinalStatePropertiesHandler extends UMLStatePropertiesHandler
{
  public UMLFinalStatePropertiesHandler(UmlDesignerContext ctxt,
                                        UmlFinalState modelElement,
                                        UmlAdditionalData addData)
  {
    super(ctxt, modelElement, addData);
  }

  /**
   * Overrides the state handler's hook with a constant false that does not depend on the element's
   * content.
   */
  protected boolean hasInternalTransitions()
  {
    // a final state has no internal transitions
    return false;
  }

  protected void init()
  {
    super.init();
    // Set after super.init() so it replaces any title the state handler chose.
    m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " +
        m_context.getResourceBundle().getString("ID_UML_OBJTYPE_FINALSTATE.STR") + ": " + m_modelElement.getDisplayName();
  }
}
