/*
 * A node provider that supplies no children. Table lookups return a new empty array, and tree
 * lookups delegate to them, so expansion yields nothing. It reports the data section.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;

import javax.swing.tree.ExpandVetoException;

public class DefaultExpandHandler implements INodeProviderHandler
{

  public AExplorerNode[] getTableChildren(IIdentifier identifier)
  {
    return new AExplorerNode[0];
  }

  public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException
  {
    // Never actually throws, despite the declared ExpandVetoException.
    return getTableChildren(identifier);
  }

  public AExplorerSection getSection()
  {
    return AExplorerSection.SECTION_DATA;
  }

}
