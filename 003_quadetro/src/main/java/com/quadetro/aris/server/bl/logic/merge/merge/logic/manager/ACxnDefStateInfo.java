/*
 * Holds state information for a connection definition as a type number with from and to OIDs,
 * without an ID of its own. The values are fixed at construction.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

public class ACxnDefStateInfo implements IStateInformation {

  private int   m_TypeNum;
  
  private IOID m_FromID;
  private IOID m_ToID; 
  
  public ACxnDefStateInfo( int typeNum, IOID from, IOID to ) {
    
    m_TypeNum = typeNum;
    m_FromID = from;
    m_ToID = to;
  }

  public int getTypeNum() {
    
    return m_TypeNum;
  }

  public IOID getFromID() {
    
    return m_FromID;
  }

  public IOID getToID() {
    
    return m_ToID;
  }


  
}
