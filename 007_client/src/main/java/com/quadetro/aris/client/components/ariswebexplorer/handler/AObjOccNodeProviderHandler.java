/*
 * Supplies child nodes for the data section of the explorer tree. Only a model or model shortcut
 * node gets children. They are fetched from the server through the explorer proxy for the node's
 * server context and then wrapped one by one into explorer nodes by AExplorerNodeFactory. Table
 * children are never supplied. A proxy failure is passed to ADebug.printStackTrace and rethrown as
 * an ExpandVetoException, so the tree expansion is refused.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNodeFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.ADebug;

import javax.swing.tree.ExpandVetoException;

public class AObjOccNodeProviderHandler implements INodeProviderHandler {

   private final AExplorerProviderComponent m_component;

   /**
    * Constructor
    */
   public AObjOccNodeProviderHandler(AExplorerProviderComponent component) {
      m_component = component;
   }
   
   public AExplorerNode[] getTreeChildren(IIdentifier id) throws ExpandVetoException {
      // Identifiers that are not node ids carry no kind, so they get an empty array instead of an
      // exception.
      if (!(id instanceof INodeId)) {
         return new AExplorerNode[0];
      }
      
      INodeId nodeId = (INodeId) id;

      // =======
      // only for models !
      // There is no tree representation of the data
      // =======
      ANodeKind kind = nodeId.getKind();
      if (kind != ANodeKind.MODEL && kind != ANodeKind.MODELSHORTCUT) {
         return new AExplorerNode[0];
      }

      return createChildNodes(nodeId);
   }

   public AExplorerNode[] getTableChildren(IIdentifier id) throws ExpandVetoException {
      return new AExplorerNode[0];
   }
   
   private IExplorerObject getExplorerObject(INodeId nodeId) throws ExpandVetoException {
      try {
         IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(nodeId.getServerContext());
         return explorerProxy.getExplorerObject(nodeId);
      } catch (AExplorerProxyException e) {
         ADebug.printStackTrace(e);
         // ExpandVetoException takes no cause in its constructor, so initCause attaches the proxy
         // exception. The cast is needed because initCause is declared to return Throwable.
         throw (ExpandVetoException) new ExpandVetoException(null).initCause(e);
      }
   }

   private AExplorerNode[] createChildNodes(INodeId nodeId) throws ExpandVetoException {
      IExplorerObject parent = getExplorerObject(nodeId);

      // The parent object is made to load before its children are read.
      parent.ensureLoaded();

      IExplorerObject[] childObjects = parent.getChildren();
      
      AExplorerNode[] nodes = new AExplorerNode[childObjects.length];

      for (int i = 0; i < childObjects.length; i++) {
         // No profile type is passed here, so each child node is created with a null profile type;
         // a model child, for example, gets a model handler whose type is null.
         nodes[i] = AExplorerNodeFactory.createNode(m_component, childObjects[i], null);
      }

      return nodes;
   }
   
   public AExplorerSection getSection() {
      return AExplorerSection.SECTION_DATA;
   }   

}
