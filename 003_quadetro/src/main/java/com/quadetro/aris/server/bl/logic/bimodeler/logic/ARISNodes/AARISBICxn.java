/*
 * Connection between two BI keys that is backed by an ARIS connection occurrence; the constructor
 * passes the occurrence's type number to ABICxn as the connection type and keeps the occurrence
 * for getOcc.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABICxn;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;

public class AARISBICxn extends ABICxn {
   private final ICxnOcc m_occ;

   public AARISBICxn(ABIKey source, ABIKey target, ICxnOcc occ) throws AULException {
      super(source,target,occ.getTypeNum());
      m_occ = occ;
   }

   public ICxnOcc getOcc() {
      return m_occ;
   }
}
