package com.quadetro.aris.client.components.search.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjDef;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Macro object definition built from a node id; it behaves like AMacroObjDef except that toString
 * returns the fixed text "AResultObjDef".
 */
public class AResultObjDef extends AMacroObjDef
{
  public AResultObjDef(INodeId itemID)
  {
    super(itemID);
  }

  public String toString()
  {
    return "AResultObjDef";
  }
}
