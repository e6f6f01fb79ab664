/*
 * Derives a record's type and subtype numbers through AAlgorithmHelper, and its item kind by
 * converting the record's table ID to a class ID narrowed to int.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.dl.IRecord;

public class AUmlTypeFactory {

    public int getTypeNumFromRecord(IRecord connRecord)    {
    	return AAlgorithmHelper.getItemTypeFromRecord(connRecord);
    }
	
	public int getItemKindNumFromRecord(IRecord connRecord) {
        return (int)AClassID2TableIDConverter.getClassID(connRecord.getTableID());
    }
	
	public int getSubTypeFromRecord(IRecord connRecord) {
	    return AAlgorithmHelper.getSubTypeNum(connRecord) ; 
	}
}
