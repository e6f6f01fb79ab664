/*
 * Maps a call state onto the action state export interface and keeps the generic model element
 * export. The writeChilds override only delegates to the inherited walk, and all six action-state
 * getters return null.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActionStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

public class AUmlActionStateByCallStateWrapper
  extends AUmlModelElementWrapper
  implements IUmlActionStateWrapper
{
  public AUmlActionStateByCallStateWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider exporterSetProvider, AWrapperConfiguration exportConfiguration)
  {
    super(umlElement, interfaceProvider, exporterSetProvider, exportConfiguration);
  }
  
  protected void writeChilds(IXmiElementProxy xmiElementProxy)
  {
    super.writeChilds(xmiElementProxy);
  }
  
  /**
   * Each of these getters returns null, so the call state supplies no value for these action-state
   * properties. A real value would have to be read from the element that getUmlElement returns.
   */
  public String getIsDynamic()
  {
    return null;
  }
  
  public String getDeferrableEvent()
  {
    return null;
  }
  
  public String getContainer()
  {
    return null;
  }
  
  public String getOutgoing()
  {
    return null;
  }
  
  public String getIncoming()
  {
    return null;
  }
  
  public String getStateMachine()
  {
    return null;
  }
}
