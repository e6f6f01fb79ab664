/*
 * Central data-access contract: it creates transactions and GUIDs, hands out one relation-lookup
 * interface per record kind, and loads, creates, locks and saves records. Almost every data call
 * takes an IDbTransaction, which createTA supplies, as its first argument. Use cases run by ID or
 * by name and return an AUseCaseResult, and access rights go through a separate manager.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

public interface IObjectProvider {

	void shutdown();
	
	IGUID createGUID();
	
	/**
	 * The transaction is named and carries the given archive sequence info; it is then passed to
	 * each lookup and write.
	 */
	IDbTransaction createTA(String taName, IArchiveSequenceInfo archiveSeqInfo);
	
	IGroupRelations getGroupRelations();
	
	IObjDefRelations getObjDefRelations();
	
	IModelRelations getModelRelations();
	
	ICxnDefRelations getCxnDefRelations();
	
	IExtCxnDefRelations getExtCxnDefRelations();
	
	IObjOccRelations getObjOccRelations();
	
	ICxnOccRelations getCxnOccRelations();
	
	IExtCxnOccRelations getExtCxnOccRelations();
	
	/**
	 * Takes an int object type alongside the GUID and returns a single record rather than an
	 * array.
	 */
	IRecord getObjectWithGUID(IDbTransaction transaction, IGUID guid, int objType);
	
	IRecord[] getAttrs(IDbTransaction transaction, IRecord rec);
	
	IRecord[] getComObjOccs(IDbTransaction transaction, IComObjDefRec comObjDef);
	
	IRecord[] getTextOccs(IDbTransaction transaction, ITextDefRec rec);

	IRecord[] getFontNodes(IDbTransaction transaction, IFontStyleSheetRec rec);
	
	IRecord[] getAssignedUsers(IDbTransaction transaction, IUserGroupRec rec);
	
	IRecord[] getUserGroups(IDbTransaction transaction, IUserRec rec);
	
	IRecord[] getUserToUserGroups(IDbTransaction transaction, IUserGroupRec rec);
	
	IRecord[] getAttrOccs(IDbTransaction transaction, IRecord rec);
	
	IRecord[] getMembers(IDbTransaction transaction, IUnionRec rec);
	
	/**
	 * createRecord takes its mode as a short, while loadRecords takes its mode as an int.
	 */
	IRecord createRecord(IDbTransaction transaction, int typeID, short mode);
	
	IRecord[] loadRecords(IDbTransaction transaction, IOID[] oids, int mode);
	
	/**
	 * The two overloads pick the use case by numeric ID or by name and otherwise take the same
	 * parameters and options.
	 */
	AUseCaseResult execUseCase(IDbTransaction transaction, int ucID, AUCParam[] params, 
										IUseCaseOptions options) throws DLException;
	
	AUseCaseResult execUseCase(IDbTransaction transaction, String ucName, AUCParam[] params, 
									IUseCaseOptions options) throws DLException;
	
	/**
	 * Lock and save declare DLException, unlike the lookups, so storage failures reach the caller
	 * from these calls and from commit.
	 */
	void lockRecords(IDbTransaction transaction, IRecord[] records, ALockType lockType) throws DLException;
	
	void saveRecords(IDbTransaction transaction, IRecord[] records) throws DLException;
	
	/**
	 * Access rights are read and written through this manager, again inside a caller-supplied
	 * transaction.
	 */
	IAccessRightManager getAccessRightManager();
}
