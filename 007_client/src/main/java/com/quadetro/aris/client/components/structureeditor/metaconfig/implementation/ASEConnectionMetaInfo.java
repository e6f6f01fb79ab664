/*
 * Connection type identified by its type number. The allowed source and target type numbers are
 * optional, and the single-argument constructor leaves them at 0.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.implementation;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;

public class ASEConnectionMetaInfo
  implements ISEConnectionMetaInfo
{
  int m_connectionTypeNum;
  int m_allowedSourceTypeNum;
  int m_allowedTargetTypeNum;  
 

  public ASEConnectionMetaInfo(int cxnTypeNum)
  {
    this.m_connectionTypeNum = cxnTypeNum;
  }
  
  public ASEConnectionMetaInfo(int cxnTypeNum, int allowedSourceTypeID, int allowedTargetTypeID)
  {
    this.m_connectionTypeNum = cxnTypeNum;
    this.m_allowedSourceTypeNum = allowedSourceTypeID;
    this.m_allowedTargetTypeNum = allowedTargetTypeID;
  }
  
  @Override
  public int getType()
  {
    return this.m_connectionTypeNum;
  }  
  
  /**
   * Equality uses only the connection type number, so the source and target numbers play no part.
   */
  @Override
  public boolean equals(Object obj)
  {
    if(((obj instanceof ISEConnectionMetaInfo) && ((ISEConnectionMetaInfo)obj).getType() == this.getType()))
    {
      return true;
    }
    return false;
  }
}
