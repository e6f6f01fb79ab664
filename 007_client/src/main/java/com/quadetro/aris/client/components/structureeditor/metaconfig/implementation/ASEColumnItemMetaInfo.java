/*
 * Describes one allowed link in a column: a parent object type in the column given by its ID, a
 * connection type, a child object type and the connection direction. The direction decides which
 * end is the source and which is the target. equals treats a link and its mirror image as the same
 * link.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.implementation;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEColumnItemMetaInfoDirectionType;
import com.quadetro.aris.common.ADebug;

public class ASEColumnItemMetaInfo
implements ISEColumnItemMetaInfo
{
  int m_parentColumnID;
  ISEObjectMetaInfo m_parentObj;
  ISEConnectionMetaInfo m_cxn;
  ISEObjectMetaInfo m_childObj;
  ASEColumnItemMetaInfoDirectionType m_direction;
  
  public ASEColumnItemMetaInfo(int columnID,ISEObjectMetaInfo parentObj, ISEConnectionMetaInfo cxn, ISEObjectMetaInfo childObj, ASEColumnItemMetaInfoDirectionType direction)
  {
    this.m_parentColumnID = columnID;
    this.m_parentObj = parentObj;
    this.m_cxn = cxn;
    this.m_childObj = childObj;
    this.m_direction = direction;
  }
  
  @Override
  public int getParentColumnID() 
  {
    return this.m_parentColumnID;
  }

  @Override
  public ISEObjectMetaInfo getParentObjMetaInfo() 
  {
    return this.m_parentObj;
  }

  @Override
  public ISEConnectionMetaInfo getCxnMetaInfo() 
  {
    return this.m_cxn;
  }

  @Override
  public ISEObjectMetaInfo getChildObjMetaInfo() 
  {
    return this.m_childObj;
  }

  @Override
  public ASEColumnItemMetaInfoDirectionType getCxnDirection() 
  {
    return this.m_direction;
  }

  /**
   * CHILD_TO_PARENT makes the child the source, and PARENT_TO_CHILD makes the parent the source;
   * any other direction takes the debug-assertion path and yields null. m_direction must not be
   * null, since equals is called on it.
   */
  @Override
  public ISEObjectMetaInfo getSourceObjMetaInfo()
  {
    if(this.m_direction.equals(ASEColumnItemMetaInfoDirectionType.CHILD_TO_PARENT))
    {
      return this.m_childObj;
    }
    else if(this.m_direction.equals(ASEColumnItemMetaInfoDirectionType.PARENT_TO_CHILD))
    {
      return this.m_parentObj;
    }
    else
    {
      ADebug.Assert((!this.m_direction.equals(ASEColumnItemMetaInfoDirectionType.CHILD_TO_PARENT) && !this.m_direction.equals(ASEColumnItemMetaInfoDirectionType.PARENT_TO_CHILD)),"Unknown direction of connection!!");
      return null;
    }
  }
  
  /**
   * Mirror of getSourceObjMetaInfo: returns whichever end that method does not.
   */
  @Override
  public ISEObjectMetaInfo getTargetObjMetaInfo()
  {
    if(this.m_direction.equals(ASEColumnItemMetaInfoDirectionType.CHILD_TO_PARENT))
    {
      return this.m_parentObj;
    }
    else if(this.m_direction.equals(ASEColumnItemMetaInfoDirectionType.PARENT_TO_CHILD))
    {
      return this.m_childObj;
    }
    else
    {
      ADebug.Assert((!this.m_direction.equals(ASEColumnItemMetaInfoDirectionType.CHILD_TO_PARENT) && !this.m_direction.equals(ASEColumnItemMetaInfoDirectionType.PARENT_TO_CHILD)),"Unknown direction of connection!!");
      return null;
    }
  }

  /**
   * Two links are the same when connection, parent, child and direction all match. They are also
   * the same when the connection matches, parent and child are swapped and the directions differ.
   * Example: parent A, child B, PARENT_TO_CHILD equals parent B, child A, CHILD_TO_PARENT, since
   * both run from A to B.
   */
  @Override
  public boolean equals(ISEColumnItemMetaInfo m)
  {
    if(this.getCxnMetaInfo().equals(m.getCxnMetaInfo()) && this.getParentObjMetaInfo().equals(m.getParentObjMetaInfo()) &&
       this.getChildObjMetaInfo().equals(m.getChildObjMetaInfo()) && this.getCxnDirection().equals(m.getCxnDirection()))
      return true;
    else if(this.getCxnMetaInfo().equals(m.getCxnMetaInfo()) && this.getParentObjMetaInfo().equals(m.getChildObjMetaInfo()) &&
            this.getChildObjMetaInfo().equals(m.getParentObjMetaInfo()) && !this.getCxnDirection().equals(m.getCxnDirection()))
      return true;
    else
      return false;
  }
}
