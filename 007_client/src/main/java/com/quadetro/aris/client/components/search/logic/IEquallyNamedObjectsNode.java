package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Node contract that adds a node kind, and an array of node ids from getEquallyNamedObjects, to
 * the type and name interfaces.
 */
public interface IEquallyNamedObjectsNode extends IHasNodeType, IHasNodeName
{
  INodeId[] getEquallyNamedObjects();
  ANodeKind getKind();
}
