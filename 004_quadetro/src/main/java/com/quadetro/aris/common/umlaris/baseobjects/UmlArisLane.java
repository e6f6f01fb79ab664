/*
 * Wraps an ARIS lane and adds nothing beyond the attribute access inherited from its base class.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisLane;

/**
 * ARIS-Lane.
 */
public class UmlArisLane extends UmlAttrDefObject
{
  public UmlArisLane(IArisLane objDef, IArisEnvironment arisEnv)
  {
    super(objDef, arisEnv);
  }
}
