/*
 * Decides whether a source connection definition matches its target counterpart. Attributes are
 * compared first through AAttributeComparator. After that the connection record's from and to
 * object definition IDs, type number and reorg value are checked, and the first mismatch returns
 * false. Object definition IDs are mapped from the source to the target side through the state's
 * OID manager before compareIds matches high value, low value and table ID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContent;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;

/**
 * <p>
 * title: ACxnDefComparator
 * </p>
 * 
 * <p>
 * description : compare two cxn objects on field level
 * </p>
 */
public class ACxnDefComparator extends ABaseComparator {
	
	private ACxnDefComparator() {
		
	}
	
	static public boolean isEqual(AUpdateContent _AUpdateContent, IState _AState) {
		
		boolean bResult;
		
		// Both contents are cast to connection definitions; other content types throw
		// ClassCastException.
		ACxnDefContent lv_ACxnSourceContent = (ACxnDefContent)_AUpdateContent.getSourceContent();                      
		ACxnDefContent lv_ACxnTargetContent = (ACxnDefContent)_AUpdateContent.getTargetContent();
		
		// Attribute differences are found before any record field is read.
		bResult = ACxnDefComparator.checkAttributes(_AUpdateContent,_AState);
		if (!bResult) return false;
		
		// -- Atribut CxnDefRec
		bResult = ACxnDefComparator.checkCxnDef(lv_ACxnSourceContent,lv_ACxnTargetContent,_AState);
		if (!bResult) return false;
		
		
		
		return true;
	}
	
	/**
	 * Performs a merge check on attribute level
	 */
	static private boolean checkAttributes(AUpdateContent _AUpdateContent, IState _AState) {

		boolean bResult = AAttributeComparator.isEqual(_AUpdateContent,_AState);
		if (bResult == false)
			return false;
		
		return true;
	}
	
	/**
	 * Performs a merge check on connection definition level
	 */
	static private boolean checkCxnDef(ACxnDefContent _ASourceContent, ACxnDefContent _ATargetContent, IState _AState) {
		
		ICxnDefRec lv_CxnSourceRec = _ASourceContent.getCxnDefRec();
		ICxnDefRec lv_CxnTargetRec = _ATargetContent.getCxnDefRec();
		
		// -------------------------------------------------------------------------
	    // FromObjDefID
	    // -----------------------
		IOID lv_FromObjDefID =lv_CxnSourceRec.getFromObjDefID();
		IOID lv_FromObjDefIDTarget =lv_CxnTargetRec.getFromObjDefID();
	    // The from ID is compared only when both sides have one. A null on either side skips the
	    // check, so a null source ID against any target ID still passes.
	    if(lv_FromObjDefID!=null && lv_FromObjDefIDTarget!=null) 
	      {
	      // Only the source ID goes through getTargetOID; the target ID is used as it is.
	      if (!compareIds(lv_FromObjDefIDTarget,_AState.getOIDManager().getTargetOID(lv_FromObjDefID))) return false;
	      }
	    
	    // -------------------------------------------------------------------------
	    // ToObjDefID
	    // -----------------------
	    IOID lv_ToObjDefID =lv_CxnSourceRec.getToObjDefID();
	    IOID lv_ToObjDefIDTarget =lv_CxnTargetRec.getToObjDefID();
	    // The to ID follows the same null rule as the from ID.
	    if(lv_ToObjDefID!=null && lv_ToObjDefIDTarget != null) 
	      {
	      if (!compareIds(lv_ToObjDefIDTarget,_AState.getOIDManager().getTargetOID(lv_ToObjDefID))) return false;
	      }
	    
	    // -------------------------------------------------------------------------
	    // TypeNum
	    // -------
	    int lv_TypeNum = lv_CxnSourceRec.getTypeNum();
	    // Type number and reorg are plain int comparisons with no mapping.
	    if(lv_TypeNum != lv_CxnTargetRec.getTypeNum()) return false;
	    
	    // -------------------------------------------------------------------------
	    // Reorg
	    // -----------------
	    int lv_Reorg = lv_CxnSourceRec.getReorg();
	    if(lv_Reorg !=lv_CxnTargetRec.getReorg()) return false;
	    
	    // All four record checks have passed or been skipped.
	    return true;
	}

}
