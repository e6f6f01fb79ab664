/*
 * Lists what a group record holds, namely models, object definitions, subgroups and shortcuts,
 * plus its access-right records, each fetched inside a transaction.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.dl.IRecord;

public interface IGroupRelations {

	IRecord[] getModels(IDbTransaction transaction, IGroupRec rec);
	
	IRecord[] getObjDefs(IDbTransaction transaction, IGroupRec rec);
	
	IRecord[] getGroups(IDbTransaction transaction, IGroupRec rec);
	
	IRecord[] getShortcuts(IDbTransaction transaction, IGroupRec rec);
	
	IRecord[] getAccessRight(IDbTransaction transaction, IGroupRec rec);
}
