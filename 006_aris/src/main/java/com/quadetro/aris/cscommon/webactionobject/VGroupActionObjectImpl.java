/*
 * Describes a group by an id and a path string; the full constructor also sets the item kind, and
 * createCopy clones the object.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId;

/**
 WebActionObject Implementation of Group objects
 @Implements VGroupActionObject
*/
public class VGroupActionObjectImpl extends VGroupActionObject
                                    implements Cloneable 
{
  public VGroupActionObjectImpl()
  {
  }
  
  /**
   * The id is a VTempNodeId and is stored in the inherited m_ID field.
   */
  public VGroupActionObjectImpl( VTempNodeId id,
                                 String grouppath )
  {
    m_ID = id;
    m_iItemKind = 10003;
    m_GroupPath = grouppath;
  }
  
  public VActionObject createCopy() {
    try {
      return (VActionObject)clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      // Callers get null when cloning fails, after the stack trace is printed.
      return null;
    }
  }
}
