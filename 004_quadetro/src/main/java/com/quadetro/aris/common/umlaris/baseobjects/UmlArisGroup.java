/*
 * Wraps an ARIS group so it gets the inherited attribute access, and exposes the raw group and its
 * main-group check.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisGroup;

/**
 * ARIS-Gruppe.
 */
public class UmlArisGroup extends UmlAttrDefObject
{
  public UmlArisGroup(IArisGroup objDef, IArisEnvironment arisEnv)
  {
    super(objDef, arisEnv);
  }

  /**
   * Liefert das ARIS-Element.
   *
   * @return Die ARIS-Gruppe
   */
  public IArisGroup getArisGroup()
  {
    return (IArisGroup)getArisItem();
  }

  public boolean isMainGroup()
  {
    // Delegates straight to the wrapped group and keeps no state of its own.
    return getArisGroup().isMainGroup();
  }

}
