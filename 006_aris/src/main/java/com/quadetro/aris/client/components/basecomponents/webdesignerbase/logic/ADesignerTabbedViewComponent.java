/*
 * Tabbed designer view whose own code only reports component id 101 and declares the protected
 * m_menuManagerFA field.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.framework.core.IClientContainer;

public class ADesignerTabbedViewComponent
  extends AAbstractDesignerTabbedViewComponent
{
  protected AMenuManagerFrameworkActions m_menuManagerFA;
  
  public ADesignerTabbedViewComponent(IClientContainer container)
  {
    super(container);
  }
  
  public int getComponentId()
  {
    return 101;
  }
}
