/*
 * Lists the parts of a model record inside a transaction: object, text, connection, extended
 * connection and attribute occurrences, graphic objects, lanes, unions, and related business
 * models and superordinate definitions.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.dl.IRecord;

public interface IModelRelations {
	
	IRecord[] getObjOccs(IDbTransaction transaction, IModelRec rec);
	
	/**
	 * Unlike the other lookups here, this one takes a GUID rather than a model record, so it needs
	 * no loaded record.
	 */
	IRecord[] getObjsWithRefGUID(IDbTransaction transaction, IGUID guid);
	
	IRecord[] getSuperordinatedConnectableDefs(IDbTransaction transaction, IModelRec rec);
	
	IRecord[] getBizModels(IDbTransaction transaction, IModelRec rec);
	
	IRecord[] getLanes(IDbTransaction transaction, IModelRec rec);
	
	IRecord[] getComObjOccs(IDbTransaction transaction, IModelRec rec);
	
	IRecord[] getTextOccs(IDbTransaction transaction, IModelRec rec);
		
	IRecord[] getGfxObjs(IDbTransaction transaction, IModelRec rec);
		
	IRecord[] getUnions(IDbTransaction transaction, IModelRec rec);
	
	IRecord[] getCxnOccs(IDbTransaction transaction, IModelRec rec);
	
	IRecord[] getExtCxnOccs(IDbTransaction transaction, IModelRec rec);
	
	IRecord[] getAttrOccs(IDbTransaction transaction, IModelRec rec);
}
