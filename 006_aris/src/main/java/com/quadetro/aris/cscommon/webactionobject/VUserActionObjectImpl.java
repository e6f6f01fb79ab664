/*
 * User action object that takes all its state from VUserActionObject; it adds a no-argument
 * constructor and a createCopy that clones it, returning null if cloning fails.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject;

/**
 WebActionObject Implementation  VUserActionObject
 @Implements VUserActionObject
*/
public class VUserActionObjectImpl extends VUserActionObject
								   implements Cloneable 
{
  public VUserActionObjectImpl() 
  {
  }
  
  public VActionObject createCopy() {
    try {
      return (VActionObject)clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      return null;
    }
  }
}
