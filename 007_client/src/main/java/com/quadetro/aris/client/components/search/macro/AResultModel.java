package com.quadetro.aris.client.components.search.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Macro model built from a node id; it behaves like AMacroModel except that toString returns the
 * fixed text "AResultModel".
 */
public class AResultModel extends AMacroModel
{
  public AResultModel(INodeId itemID)
  {
    super(itemID);
  }

  public String toString()
  {
    return "AResultModel";
  }
}
