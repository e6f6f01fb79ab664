/*
 * Decides whether a source com object definition matches its target counterpart. Attributes are
 * checked first through AAttributeComparator, which looks up each compared source attribute in the
 * target by type, mapped language and type GUID. Only if they pass are the definition record
 * fields compared: reorg value, link, data blob and metafile blob. Any mismatch ends the check
 * with false.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AComObjDefContent;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;

/**
 * <p>
 * title: AComDefComparator
 * </p>
 * 
 * <p>
 * description : compare two com objects on field level
 * </p>
 */
public class AComDefComparator extends ABaseComparator {
	
	private AComDefComparator() {
		
	}
	
	static public boolean isEqual(AUpdateContent _AUpdateContent, IState _AState) {
		
		boolean bResult;
		
		// The casts expect both contents to be com object definitions; any other content type
		// throws ClassCastException before any comparison starts.
		AComObjDefContent lv_AComObjSourceContent = (AComObjDefContent)_AUpdateContent.getSourceContent();                      
		AComObjDefContent lv_AComObjTargetContent = (AComObjDefContent)_AUpdateContent.getTargetContent();
		
		// Attributes go first, so the record fields are reached only after every compared source
		// attribute has been found equal in the target.
		bResult = AComDefComparator.checkAttributes(_AUpdateContent,_AState);
		if (!bResult) return false;
		
		// -- Atribut ComObjDefRec
		bResult = AComDefComparator.checkComDef(lv_AComObjSourceContent,lv_AComObjTargetContent,_AState);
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
	 * Performs a merge check on com object definition level
	 */
	static private boolean checkComDef(AComObjDefContent _ASourceContent, AComObjDefContent _ATargetContent, IState _AState) {
		
		boolean bResult;
		
		IComObjDefRec lv_ComObjSourceRec = _ASourceContent.getComObjDefRec();
		IComObjDefRec lv_ComObjTargetRec = _ATargetContent.getComObjDefRec();
		
		// -------------------------------------------------------------------------
	    // ComObjRec.Reorg
	    // --------------------
	    int lv_Reorg = lv_ComObjSourceRec.getReorg();
	    int lv_ReorgTarget = lv_ComObjTargetRec.getReorg();
	    // Reorg must match exactly as an int.
	    if (lv_Reorg != lv_ReorgTarget) return false;
	    
	    // -------------------------------------------------------------------------
	    // ComObjRec.Link
	    // -----------------------
	    String lv_Link = lv_ComObjSourceRec.getLink();
	    String lv_LinkTarget = lv_ComObjTargetRec.getLink();
	    // The link counts only when both sides hold a non-empty string. For example, source "x"
	    // against a null or empty target link passes, while "x" against "y" fails.
	    if (lv_Link != null && !(lv_Link.equals("")) && lv_LinkTarget != null && !(lv_LinkTarget.equals("")))  
	      {
	      if (!lv_Link.equals(lv_LinkTarget)) return false;  
	      }
	    // -------------------------------------------------------------------------
	    // ComObjRec.Data
	    // ----------------------
	    ABLOB lv_Data = lv_ComObjSourceRec.getData();
	    ABLOB lv_DataTarget = lv_ComObjTargetRec.getData();
	    // Two null blobs are skipped. A null on only one side reaches compareBlobs and yields
	    // false, and two non-null blobs are decided by the target blob's equals.
	    if ((lv_Data == null && lv_DataTarget == null))
	      { 
	    	// ok ignore this
	      }
	    else
	      {
	      // compareBlobs is the static helper inherited from ABaseComparator, here reached through
	      // ACxnDefComparator.
	      bResult = ACxnDefComparator.compareBlobs(lv_Data,lv_DataTarget);
	      if (!bResult) return false;  
	      }
	    
	      // -------------------------------------------------------------------------
		    // ComObjRec.Metafile
		    // ----------------------
	      ABLOB lv_MetaFile = lv_ComObjSourceRec.getMetafile();
	      ABLOB lv_MetaFileTarget = lv_ComObjTargetRec.getMetafile();
		    // The metafile gets the same null handling as the data blob.
		    if ((lv_MetaFile == null && lv_MetaFileTarget == null))
		      { 
		    	// ok ignore this
		      }
		    else
		      {
		      bResult = ACxnDefComparator.compareBlobs(lv_MetaFile,lv_MetaFileTarget);
		      if (!bResult) return false;  
		      }
	    
	    
	    
		
		// Every record field has passed.
		return true;	
	}

}
