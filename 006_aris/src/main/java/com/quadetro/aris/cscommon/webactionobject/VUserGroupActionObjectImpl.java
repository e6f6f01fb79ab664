/*
 * User group action object whose fields all come from VUserGroupActionObject; only a no-argument
 * constructor and createCopy are added here, the latter cloning the object and yielding null on
 * failure.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject;

/**
 WebActionObject Implementation of a VUserGroupActionObject
 @Implements VUserGroupActionObject
*/
public class VUserGroupActionObjectImpl extends VUserGroupActionObject
                                        implements Cloneable 
{
  public VUserGroupActionObjectImpl() 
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
