/*
 * Exposes the two ends of a copied connection through the extended-connection interface by
 * returning the source and target the base connection class already holds.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;

/**
 * @see IArisExtCxnDef
 */
public class ABPArisExtCxnDef extends ABPArisBaseCxnDef implements IArisExtCxnDef  {
  public IArisConnectableDef getSourceIArisConnectableDef() {
    return getIArisConnectableSource();
  }

  public IArisConnectableDef getTargetIArisConnectableDef() {
    return getIArisConnectableTarget();
  }
}
