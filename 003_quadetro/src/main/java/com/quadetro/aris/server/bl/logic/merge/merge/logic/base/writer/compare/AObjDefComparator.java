package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefContent;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;

/**
 * Compares an object definition by its attributes first, then by its group and type fields.
 */
public class AObjDefComparator extends ABaseComparator {
	
	/**
	 * Hidden Konstruktor
	 */
	private AObjDefComparator() {
	}

	/**
	 * Vergleicht, ob sich Source und Target in den interessierenden Eigenschaften gleichen.
	 * Werden Unterschiede festgestellt, dann wird <code>false</code> zurück geliefert,
	 * ansonsten <code>true</code>.
	 * 
	 * @param sourceTargetContent enthaelt Source- und Targetobjekt
	 * @param state               aktueller Status des Algorithmus
	 * @return  ob Source = Target
	 */
	public static boolean isEqual(AUpdateContent sourceTargetContent, IState state) {
	    AObjDefContent srcContent = (AObjDefContent) sourceTargetContent.getSourceContent();
	    AObjDefContent tarContent = (AObjDefContent) sourceTargetContent.getTargetContent();

	    // Attribute ueberpruefen
	    if (!checkAttributes(sourceTargetContent,state)) {
	        return false;
	    }
	    
        // ObjDef ueberpruefen
        if (!checkObjDef(srcContent, tarContent, state)) {
            return false;
        }
	    
	    return true;
	}

	/**
	 * Prueft Attribute.
	 * 
	 * @param sourceTargetContent
	 * @param state
	 */
	private static boolean checkAttributes(AUpdateContent sourceTargetContent, IState state) {	    
	    if (!AAttributeComparator.isEqual(sourceTargetContent, state)) {
	    	return false;
	    }
	    
		return true;
	}
	
	/**
	 * Prueft den ObjDef.
	 * 
	 * @param srcContent
	 * @param tarContent
	 * @param state Das Statusobjekt
	 */
	private static boolean checkObjDef(AObjDefContent srcContent, AObjDefContent tarContent, IState state) {
	    
	    IObjDefRec srcObjDefRec = srcContent.getObjDefRec();
	    IObjDefRec tarObjDefRec = tarContent.getObjDefRec();

        // Rec holen
        IOID srcGroupId = srcObjDefRec.getGroupID();
        IOID tarGroupId = tarObjDefRec.getGroupID();
        
        // Ober-Gruppe vergleichen
        if (srcGroupId != null && tarGroupId != null && !compareIds(tarGroupId, state.getOIDManager().getTargetOID(srcGroupId))) {
        	return false;
        }
        
        // Typ vergleichen
        if (srcObjDefRec.getTypeNum() != tarObjDefRec.getTypeNum()) {
        	return false;
        }        

        // Reorg vergleichen
        if (srcObjDefRec.getReorg() != tarObjDefRec.getReorg()) {
        	return false;
        }
        
        // Untertyp vergleichen
        if (srcObjDefRec.getSubTypeNum() != tarObjDefRec.getSubTypeNum()) {
        	return false;
        }

        // DefaultSymbol vergleichen
        if (srcObjDefRec.getDefSymbolNum() != tarObjDefRec.getDefSymbolNum()) {
        	return false;
        }

	    return true;
	}    
}
