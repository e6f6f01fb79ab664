/*
 * Creates script admin proxies for a result node. Each proxy combines the designer held by the
 * resource view's shared input with a macro explorer found through the node's own client
 * container.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.scripting;

import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxyFactory;

public class AGERVScriptAdminFactory implements
    IScriptAdminProxyFactory
{

  public AGERVScriptAdminFactory ()
  {
  }

  public IScriptAdminProxy getScriptAdminProxy (INodeId resultNodeID_p)
  {
    // The explorer passed in here is null when no explorer handler is found.
    return new AGERVScriptAdmin(resultNodeID_p, AResourceViewComponent.getInput().getDesigner(), getExplorer(resultNodeID_p));
  }
  
  /**
   * Looks up the explorer macro handler through the container of the node's server context. It
   * returns null when no handler exists; otherwise it initialises the handler before returning its
   * interface.
   */
  private IMacroExplorer getExplorer(INodeId resultNodeID_p)
  {
    IClientContainer client = resultNodeID_p.getServerContext().getContainer();
    IMacroHandler handler = AMacroBase.getMacroComponent(client.getComponentController(), AMacroInterfaceId.EXPLORER);
    if(handler == null)
    {
      return null;
    }
    handler.init();
    return (IMacroExplorer) handler.getInterface();
  }

}
