package com.quadetro.aris.client.components.search.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroGroup;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Macro group built from a node id; it behaves like AMacroGroup except that toString returns the
 * fixed text "AResultGroup".
 */
public class AResultGroup extends AMacroGroup
{
  public AResultGroup(INodeId itemID)
  {
    super(itemID);
  }

  public String toString()
  {
    return "AResultGroup";
  }
}
