/*
 * Holds state information for a connection definition: its OID, its type number, and its from and
 * to ends as GUIDs. All values are set once in the constructor and only read afterwards.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public class ACxnDefGUIDStateInfo implements IStateInformation {

  private IOID  m_ID;
  private int   m_TypeNum;
  
  /**
   * The endpoints are kept as GUIDs here, whereas ACxnDefStateInfo keeps them as OIDs.
   */
  private IGUID m_FromID;
  private IGUID m_ToID; 
  
  public ACxnDefGUIDStateInfo( IOID id, int typeNum, IGUID from, IGUID to ) {
    
    m_ID = id;
    m_TypeNum = typeNum;
    m_FromID = from;
    m_ToID = to;
  }

  public IOID getID() {
    
    return m_ID;
  }

  public int getTypeNum() {
    
    return m_TypeNum;
  }

  public IGUID getFromID() {
    
    return m_FromID;
  }

  public IGUID getToID() {
    
    return m_ToID;
  }


  
}
