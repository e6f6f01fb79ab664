/*
 * Run-process dialog handler for this component; it supplies a process provider built from the
 * handler's selected nodes and the server context of the first of them.
 */
package com.quadetro.aris.client.components.agebase.processrun.rundialog;

import com.quadetro.aris.client.components.agebase.common.process.rundialog.ARunProcessHandler;
import com.quadetro.aris.client.components.agebase.common.process.rundialog.IProcessProviderHandler;
import com.quadetro.aris.client.components.agebase.processrun.AProcessRunComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Both constructors keep the component so that getProcessProvider can pass it on to the provider.
 */
public class ARunHandler extends ARunProcessHandler
{

   /**
    * component
    */
   private final AProcessRunComponent m_component;


   /**
    * @param component component
    */
   public ARunHandler( AProcessRunComponent component )
   {
      super( component );
      m_component = component;
   }


   /**
    * @param component component
    * @param isPopup is a popup
    * @param selectedNodes selected nodes
    */
   public ARunHandler( AProcessRunComponent component, boolean isPopup, INodeId[] selectedNodes )
   {
      // The popup variant passes the flag and the selected nodes to the base handler, and
      // getProcessProvider later reads the nodes back through getSelectedNodes.
      super( component, isPopup, selectedNodes );
      m_component = component;
   }


   @Override
   public IProcessProviderHandler getProcessProvider()
   {
      INodeId[] selectedNodes = getSelectedNodes();
      // At least one selected node is needed, because the first node's server context is used for
      // the whole provider; all selected nodes are still passed on.
      return new ARunProcessNodeProvider( m_component, selectedNodes, selectedNodes[0].getServerContext() );
   }
}
