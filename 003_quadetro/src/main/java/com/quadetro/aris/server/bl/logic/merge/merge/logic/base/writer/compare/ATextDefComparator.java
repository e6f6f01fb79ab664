package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ATextDefContent;
import com.quadetro.aris.server.dlcustom.schema.aris.current.logic.ATextDefRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.Iterator;

/**
 * Compares text definitions. Unlike the other static comparators here, it has no base class.
 */
public class ATextDefComparator {

    
    /**
     * Hidden Konstruktor
     */
    private ATextDefComparator() {
    }
    
    /**
     * Vergleicht Source und Target.
     * 
     * @param sourceTargetContent
     * @param state               aktueller Status des Algorithmus
     * @return ob die enthaltenen Objekte gleich sind.
     */
    public static boolean isEqual(AUpdateContent sourceTargetContent, IState state) {

    	
        ATextDefContent srcContent = (ATextDefContent) sourceTargetContent.getSourceContent();
        ATextDefContent tarContent = (ATextDefContent) sourceTargetContent.getTargetContent();
        
        // Attribute vergleichen
        if (!checkAttributes(sourceTargetContent, state)) {
            return false;
        }
        
        // Textdefrecords vergleichen
        if (!checkTextDef(srcContent, tarContent, state)) {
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
     * Prueft TextDefRecords.
     * 
     * @param srcContent
     * @param tarContent
     * @param state
     */
    public static boolean checkTextDef(ATextDefContent srcContent, ATextDefContent tarContent, IState state) {

        // gleich, wenn die ObjDef TextDefRecords beide leer sind
        Collection sourceTextDefRecords = srcContent.getTextDefRecords();
        Collection targetTextDefRecords = tarContent.getTextDefRecords();
        
        // Two empty collections count as equal without further checks.
        if (sourceTextDefRecords.isEmpty() && targetTextDefRecords.isEmpty()) {
        	return true;
		}
		// ungleich, wenn die ObjDef TextDefRecords unterschiedlich viele Notizen besitzen
		else if (sourceTextDefRecords.size() != targetTextDefRecords.size()) {
			return false;
        } else {
        	// Each source record needs a target record with the same GUID and the same reorg
        	// value. No other field is compared.
        	Iterator srcTextDefRecordsIterator = sourceTextDefRecords.iterator();
        	while (srcTextDefRecordsIterator.hasNext()) {
        		ATextDefRec sourceTextDefRecord = (ATextDefRec) srcTextDefRecordsIterator.next();
				// passenden Target-Record ueber die GUID suchen
				ATextDefRec targetTextDefRec = searchRecordByGuid(targetTextDefRecords,sourceTextDefRecord.getGlobalID());
				if (targetTextDefRec == null) {
				    return false;
				}
				// Sind die beiden TextDefRecords gleich?
				if (sourceTextDefRecord.getReorg() != targetTextDefRec.getReorg()) {
				    return false;
				}
        	}
        }
    	return true;
    }
    
	/**
	 * Sucht in der uebergebenen Collection den Record mit der uebergebenen GUID.
	 */
	private static ATextDefRec searchRecordByGuid(Collection<IRecord> collection, IGUID guid) {
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			ATextDefRec rec = (ATextDefRec) iterator.next();
			if(rec.getGlobalID().equals(guid)){
		    	return rec;
			}
		}
		return null;
	}
    
}
