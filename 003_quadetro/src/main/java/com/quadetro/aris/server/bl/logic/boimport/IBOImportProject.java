/*
 * Declares the operations an import works through against one database session: reading and
 * creating KPI definitions, symbols, user types, subject folders, tree subjects, sheets, rules,
 * set definitions, set instances and ratio nodes, and linking them by IOID. Records come back as
 * arrays of schema record interfaces, and several lookups return raw HashMap or ABOMultiMap values
 * whose key and value types the compiler does not fix, so callers must cast. Nearly every method
 * declares the checked ABOException. The exceptions are plain accessors such as getDBSessionId,
 * getSetDefID, getCurrentUserID, isSystemUser and the KPI group maps, along with destroy.
 */
package com.quadetro.aris.server.bl.logic.boimport;

import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBORulesRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionSymbolRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionUserTypeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIGroupRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetDefRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetSetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISymbolRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserTypeRec;
import com.quadetro.dl.IRecord;

import java.util.HashMap;

public interface IBOImportProject {
	/**
	 * Returns a primitive long, so callers never get a null session identifier.
	 */
	public abstract long getDBSessionId();

	/**
	 * Both commit and release declare ABOException, so a failure at either point reaches the
	 * caller as a checked exception that must be caught or propagated.
	 */
	public abstract void commit() throws ABOException;

	public abstract void release() throws ABOException;
	
	/**
	 * Unlike most methods here, these four accessors declare no checked exception.
	 * getOldSetInstance gives the whole record, while getOldSetInstanceID gives only its IOID.
	 */
	public abstract IOID getSheetID();
	public abstract IOID getSetInstanceID();
	public abstract IOID getOldSetInstanceID();
	public abstract ISetInstanceRec getOldSetInstance();
	/**
	 * Takes the generic IRecord type, so records of different schema types can be passed in one
	 * array.
	 */
	public abstract void update(IRecord[] records) throws ABOException;
	public abstract String getMappingDef() throws ABOException;
	public abstract String getRulesDoc() throws ABOException;
	/**
	 * This no-argument form takes no sheet ID; the overload further down names the sheet and set
	 * definition explicitly.
	 */
	public abstract void deleteRatioNodesFromSheet() throws ABOException;
	public abstract IKPIDefinitionRec[] getKPIDefs() throws ABOException;	
	public abstract IUserTypeRec[] getUserTypes() throws ABOException;
	public abstract String getValueTypes() throws ABOException;	
	/**
	 * Returns only the new IOID, whereas createSymbol and createUserType return full records;
	 * kpiNum is an int, while the orderNum values used when linking are shorts.
	 */
	public abstract IOID createKPIDef(String name, String guid, String description, boolean basic, String valueType, boolean savePoint, int kpiNum) throws ABOException;	
	public abstract ISymbolRec getSymbolFromID(IOID symbolID) throws ABOException;
	/**
	 * Geometry is given as int x, y, width and height, and the symbol type as a short.
	 */
	public abstract ISymbolRec createSymbol(String name, int x, int y, int width, int height, boolean visible,
			short type, boolean active) throws ABOException;	
	public abstract void removeSymbol(IOID symbolID) throws ABOException;
	/**
	 * Shares its exact parameter list with setSymbolKPIOrderNum, so a call to the wrong one still
	 * compiles; orderNum is a short, limited to -32768..32767.
	 */
	public abstract void addKPIDefToSymbol(IOID kpiDefID, IOID symbolID, short orderNum) throws ABOException;
	public abstract void setSymbolKPIOrderNum(IOID kpiDefID, IOID symbolID, short orderNum) throws ABOException;

	public abstract IKPIDefinitionRec[] getKPIsFromSymbol(IOID symbolID) throws ABOException;
	public abstract IKPIDefinitionSymbolRec[] getKPISymbolCnxsFromSymbol(IOID symbolID) throws ABOException;
	public abstract IUserTypeRec createUserType(int id, String name, String description) throws ABOException;

	/**
	 * Same parameter shape as setUserTypeKPIOrderNum, with the user type ID first and the KPI
	 * definition ID second.
	 */
	public abstract void addUserTypeToKPIDef(IOID userTypeID, IOID kpiDefID, short orderNum) throws ABOException;

	public abstract void setUserTypeKPIOrderNum(IOID userTypeID, IOID kpiDefID, short orderNum) throws ABOException;

	public abstract IKPIDefinitionRec[] getKPIDefsFromUserType(IOID userTypeID) throws ABOException;

	public abstract IKPIDefinitionUserTypeRec[] getKPIUserTypeCnxsFromUserType(IOID userTypeID) throws ABOException;

	public abstract void setValueTypes(String valueTypes) throws ABOException;

	public abstract IOID createSubjectFolder(String name, int folderNum, String guid, int type, boolean visible, boolean editable) throws ABOException;

	/**
	 * Overloaded further down with a version that takes a raw HashMap of folders instead of a
	 * single folder IOID.
	 */
	public abstract ITreeSubjectRec createTreeSubject(String name, int subjectNum, String guid, int type, IOID folderID) throws ABOException;
	public abstract void setToplevelTreeSubject(IOID treeSubjectID, boolean topLevel, boolean visible) throws ABOException;
	public abstract void resetTopLevelTreeSubject() throws ABOException;
	
	public abstract void addTreeSubjectToSetInstance(IOID treeSubjectID, IOID setInstanceID) throws ABOException;
	/**
	 * getChildHedge and createChildHEdge both address an edge by parent and child IOID; the create
	 * form adds an ordered flag.
	 */
	public abstract IOID getChildHedge(IOID parentID, IOID childID) throws ABOException;
	public abstract IOID createChildHEdge(boolean ordered, IOID parentID, IOID childID) throws ABOException;
	/**
	 * Both connect methods take an array of IOIDs for the other end, so one call can link a tree
	 * subject to several neighbours.
	 */
	public abstract void connectTreeSujectWithPredeccessor(IOID treeSubjectID, IOID[] predecessorIDs) throws ABOException;
	public abstract void connectTreeSujectWithSuccessor(IOID treeSubjectID, IOID[] successorIDs) throws ABOException;
	/**
	 * The second createRatioNode overload takes a tree subject IOID instead of the basic and
	 * savePoint flags.
	 */
	public abstract INormalRatioNodeRec createRatioNode(IOID sheetID, IOID kpiDefID, boolean basic, boolean savePoint) throws ABOException;
	public abstract void addTreeSubjectToNormalRatioNode(IOID treeSubjectID, IOID ratioNodeID) throws ABOException;
	/**
	 * cxnType is a short but orderNum here is an int, unlike the short order numbers used for
	 * symbol and user type links.
	 */
	public abstract void connectRatioNodeWithRatioNode(IOID sourceID, IOID targetID, short cxnType, int orderNum) throws ABOException;
	/**
	 * The max index pair throws on both set and get, while in the internal pair only the setter
	 * declares ABOException.
	 */
	public abstract void setMaxIndex(int maxIndex) throws ABOException;
	public abstract int getMaxIndex() throws ABOException;
	public abstract void setInternalMaxIndex(int maxIndex) throws ABOException;
	public abstract int getInternalMaxIndex();
	public abstract ISubCategoryRec[] getSubCategory(IOID[] subCategoryIDs) throws ABOException;

	/**
	 * The overload without setDefID looks a sheet up by its own IOID alone.
	 */
	public abstract ISheetRec getSheet(IOID sheetID, IOID setDefID) throws ABOException;
	public abstract ISheetRec getSheet(IOID sheetID) throws ABOException;
	public abstract INormalRatioNodeTreeSubjectCxnRec[] getRatioNodeTreeSubjectCxnFromSheet(IOID sheetID) throws ABOException;
	public abstract IRatioNodeRec[] getRatioNodesFromSheet(IOID sheetID) throws ABOException;
	public abstract INormalRatioNodeRec[] getBasicRatioNodesFromSheet(IOID sheetID) throws ABOException;
	public abstract ISheetRec createSheet(IOID setDefID, IOID rulesID, String name, boolean active) throws ABOException;
	/**
	 * Unlike the previous overload, this one takes the sheet IOID from the caller instead of
	 * returning one that was not supplied.
	 */
	public abstract ISheetRec createSheet(IOID setDefID, IOID rulesID, String name, IOID sheetID, boolean active) throws ABOException;
	public abstract IOID[] getSetInstancesFromSheet(IOID sheetID) throws ABOException;
	public abstract void addSetInstanceToSheet(IOID setInstanceID, IOID sheetID) throws ABOException;
	public abstract INormalRatioNodeRec createRatioNode(IOID sheetID, IOID kpiDefID, IOID treeSubjectID) throws ABOException;
	public abstract IRatioNodeCxnRec[] getRatioNodeCxnsFromSheet(IOID sheetID) throws ABOException;
	public abstract IBOBasicSheetMatrix getBasicSheetMatrix(IOID sheetID, IOID setDefID) throws ABOException;

	public abstract void lockSheets(IOID setDefID, IOID[] sheetIDs) throws ABOException;
	public abstract void deleteOldSetInstance() throws ABOException;
	public abstract boolean isOldSetInstanceMarkedForDelete();
	/**
	 * In the plural save point form the save point comes first, but in the plural basic KPI form
	 * the array comes first; check the argument order when switching between them.
	 */
	public abstract void connectSavePointsToDependendSavePoint(IOID savePointID, IOID[] dependentIDs) throws ABOException;

	public abstract void connectBasicKPIsToDependendSavePoint(IOID[] basicKPIIDs, IOID savePointID) throws ABOException;
	public abstract void connectSavePointToDependendSavePoint(IOID savePointID, IOID dependentID) throws ABOException;
	public abstract void connectBasicKPIToDependendSavePoint(IOID basicKPIID, IOID savePointID) throws ABOException;
	public abstract IBOTreeSubjectGraph getTreeSubjectsGraphFromSet(IOID setID) throws ABOException;
	public abstract void createBOGraphConnection(IOID sourceID, IOID targetID) throws ABOException;
	public abstract void createKPIDefTreeSubjectCxn(IOID kpiDefID, IOID treeSubjectID) throws ABOException;
	/**
	 * The overload that takes only setDefID has no name or old set instance argument.
	 */
	public abstract IOID createSetInstance(IOID setDefID, String name, IOID oldSetInstanceID) throws ABOException;
	/**
	 * Returns a raw HashMap; the entry types are not declared, so callers must cast.
	 */
	public abstract HashMap getSubjctFolder(IOID setID) throws ABOException;
	public abstract IOID getSetDefID();
	/**
	 * topLevelOnly narrows the result. The three-argument overload further down also takes a set
	 * definition IOID.
	 */
	public abstract HashMap getTreeSubject(IOID setInstanceID, boolean topLevelOnly) throws ABOException;
	public abstract ITreeSubjectRec createTreeSubject(String name, int subjectNum, String guid, int type, HashMap folders) throws ABOException;
	public abstract HashMap getTreeSubjectForSetDef(IOID setDefID, boolean topLevelOnly) throws ABOException;
	public abstract HashMap getHEdgeForSetInst(IOID setInstanceID) throws ABOException;
	public abstract HashMap getHEdgeForSetDef(IOID setDefID) throws ABOException;
	public abstract IBOBothDimension getDimensions() throws ABOException;
	public abstract IBOSheetSetMatrix getSheetSetForDB() throws ABOException;
	public abstract IBOSheetSetMatrix getSheetSetForSetDef(IOID setDefID) throws ABOException;
	public abstract IOID getActiveRulesID() throws ABOException;
	public abstract IBOSheetRulesMatrix getRulesForSheet(IOID[] sheetIDs) throws ABOException;

	public abstract IBORulesRec[] getRules() throws ABOException;

	public abstract IBORulesRec createRules(String name, String description, String rulesDoc, String mappingDef) throws ABOException;
	public abstract IBOSheetRatioNodeMatrix getSheetRatioNodeMatrix(IOID sheetID, IOID setDefID) throws ABOException;
	public abstract IBOSheetRatioNodeMatrix getSheetIndependentRatioNodeMatrix(IOID setDefID) throws ABOException;
	public abstract IKPIGroupRec createKPIGroup(String name, int groupNum, String description) throws ABOException;
	public abstract void createKPIGroupKPICxn(IOID kpiGroupID, IOID kpiDefID) throws ABOException;
	/**
	 * None of the three KPI group accessors declare an exception, and getKPI2Groups returns an
	 * ABOMultiMap rather than a HashMap.
	 */
	public abstract HashMap getKPIGroups();
	public abstract HashMap getKPIGroupMap();
	public abstract ABOMultiMap getKPI2Groups();
	public abstract ISetDefRec createSetDef(String name) throws ABOException;
	public abstract ISubCategoryRec createSubCatg(String name, short type) throws ABOException;
	public abstract IOID createSetInstance(IOID setDefID) throws ABOException;
	/**
	 * Takes sheetID before setDefID, while deleteRatioNodesFromSetDef takes them in the reverse
	 * order. Both are IOIDs, so swapped arguments still compile.
	 */
	public abstract void deleteRatioNodesFromSheet(IOID sheetID, IOID setDefID) throws ABOException;
	public abstract ISheetSetInstanceRec getSheetSetInstanceCxn(IOID sheetID, IOID setInstanceID) throws ABOException;	
 
	public abstract ISymbolRec[] getSymbols() throws ABOException;
	public abstract IOID getCurrentUserID();
	public abstract void createRights(IOID oid) throws ABOException;
	public abstract void deleteTreeSubjectsFromSetInstance(IOID setInstanceID) throws ABOException;
	public abstract void deleteTreeSubjectsFromSetDef(IOID setDefID) throws ABOException;
	public abstract void deleteRatioNodesFromSetDef(IOID setDefID, IOID sheetID) throws ABOException;
	public abstract HashMap getTreeSubject(IOID setDefID, IOID setInstanceID, boolean topLevelOnly) throws ABOException;	
	public abstract IOID[] getSetDefsFromSheet(IOID sheetID) throws ABOException;
	public abstract boolean isSystemUser();
	/**
	 * Takes a user IOID and a system user flag, the same kinds of values returned by
	 * getCurrentUserID and isSystemUser.
	 */
	public abstract void initRightsManager(IOID userID, boolean systemUser) throws ABOException;
	public abstract void destroy();
	/**
	 * Has the same parameter list as setToplevelTreeSubject.
	 */
	public abstract void createTopLevelTreeSubject(IOID treeSubjectID, boolean topLevel, boolean visible) throws ABOException;
	public abstract boolean hasSetDeactivedSheets(IOID setDefID) throws ABOException;
	/**
	 * Returns generic IRecord values, so callers must check or cast each element to the concrete
	 * record type.
	 */
	public abstract IRecord[] getSheetAndSetInstanceForSetDef(IOID setDefID, String sheetName, String setInstanceName) throws ABOException;
}
