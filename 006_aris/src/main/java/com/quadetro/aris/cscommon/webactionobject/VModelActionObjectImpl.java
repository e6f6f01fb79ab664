/*
 * Model action object whose state all comes from VModelActionObject; it adds only a no-argument
 * constructor and createCopy, which clones the object and returns null if cloning fails.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;

/**
 WebActionObject Implementation for Model objects
 @implements VModelActionObject
*/
public class VModelActionObjectImpl extends VModelActionObject
                                    implements Cloneable 
{
  public VModelActionObjectImpl() 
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
