/*
 * Maps explorer nodes to their identifiers by reading the ID from each node's handler and keeping
 * it only if it is an INodeId. getNodeIds applies getNodeId to every array element and collects
 * the non-null results.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.utilities;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Collection;
import java.util.LinkedList;

public class AExplorerNodeHelper {
  public static INodeId[] getNodeIds(AExplorerNode[] nodes) {
    Collection nodeIds = new LinkedList();
    if (null != nodes) {
      for (int i=0; i<nodes.length; i++) {
        INodeId nodeId = getNodeId(nodes[i]);
        if (null != nodeId) {
        	nodeIds.add(nodeId);
        }
      } 
    }
    // The result can be shorter than the input: three nodes, one with a non-INodeId ID, give two
    // entries; a null array gives an empty one.
    return (INodeId[])nodeIds.toArray(new INodeId[nodeIds.size()]);
  }
  
  public static INodeId getNodeId(AExplorerNode node) {
    if (null != node) {
      IIdentifier id = node.getNodeHandler().getID();
      if (id instanceof INodeId) {
        return (INodeId)id;
      }
    }
    
    return null;
  }
}
