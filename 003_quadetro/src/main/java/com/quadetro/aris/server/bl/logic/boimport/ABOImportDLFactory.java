/*
 * Creates and stores the records an import needs: set definitions and instances, subcategories,
 * sheets, tree subjects, symbols, KPI definitions and groups, user types, ratio nodes, rules, and
 * the connection and access-right records that link them. Each create method asks the shared
 * ABODLAccess for its record factory, gets a new record with a fixed table number, fills it from
 * the arguments and writes it through updateRecord. It then returns the record or its IOID.
 * Connection methods only take IOIDs, so both ends must already exist, and callers get those IDs
 * from earlier create calls. Some methods chain: the sheet overload of createSetInstance and the
 * normal ratio node overloads also write a link record, and createRightsRecord picks the
 * access-right table from the object ID's table number.
 */
package com.quadetro.aris.server.bl.logic.boimport;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.IBOConstants;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_KPIGroupRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_SetDefRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_SheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_SubCategoryRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_SubjectFolderRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_TreeSubjectRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOGraphObjectConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOGraphObjectSetInstanceConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBORulesRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBlockCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IHEdgeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionKPIGroupConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionSymbolRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionTreeSubjectConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionUserTypeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIGroupRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISavepointCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetDefRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetSetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISimpleRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubjectFolderRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISymbolRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITopLevelTreeSubjectsRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserTypeRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRecordFactory;

/**
 * Holds no state of its own apart from the data access object, so every write goes through one
 * ABODLAccess and shares its record factory.
 */
public class ABOImportDLFactory implements IBOConstants
{   

    /**
     * Supplies the record factory and the write call for every method. It stays null until the
     * constructor sets it, and any create call on a null access object fails.
     */
    private ABODLAccess m_dbAccess = null;

    /**
     * Takes the access object that all later creates and deletes write through.
     */
    public ABOImportDLFactory(ABODLAccess     dbAccess)          
    {
        m_dbAccess = dbAccess;
    }
    
    /**
     * Writes a named set definition and returns the record. Its table number, 40, is the one
     * createRightsRecord accepts for set-definition rights.
     */
    public ISetDefRec createSetDef(String name) throws DLException
    {
        ISetDefRec setDef;
        // The second argument to createNewRecord is (short)0 in every method here, so only the
        // table number differs between record kinds.
        setDef = (ISetDefRec) getRecordFactory().createNewRecord(40,(short)0);
        setDef.setName(name);
        updateRecord(setDef);
        return setDef;
    }

    /**
     * Writes a set instance for the given definition and returns only its IOID, not the record, so
     * callers can pass it straight to link methods.
     */
    public IOID createSetInstance(IOID setDefID) throws DLException
    {
        ISetInstanceRec setInstance;
        setInstance = (ISetInstanceRec) getRecordFactory().createNewRecord(44,(short)0);
        setInstance.setSetDefID(setDefID);
        updateRecord(setInstance);
        // The ID is read back through AArisDatatypeExtension after updateRecord, so it is the ID
        // of the record that was just written.
        return AArisDatatypeExtension.getArisRecord(setInstance).getID();
    }
    
    /**
     * Writes a subcategory with the given order number. The record is always enabled, and callers
     * cannot pass a disabled flag.
     */
    public ISubCategoryRec createSubCatg(String name, short orderNum) throws DLException
    {
        ISubCategoryRec subCatg;
        subCatg = (ISubCategoryRec) getRecordFactory().createNewRecord(13,(short)0);
        subCatg.setName(name);
        subCatg.setOrderNum(orderNum);
        subCatg.setIsEnabled(true);
        updateRecord(subCatg);
        return subCatg;
    }
    
    /**
     * Same as the one-argument overload, then links the new instance to a sheet. The instance is
     * written first so its ID exists to put into the link record.
     */
    public IOID createSetInstance(IOID setDefID, IOID sheetID) throws DLException
    {
        ISetInstanceRec setInstance;
        setInstance = (ISetInstanceRec) getRecordFactory().createNewRecord(44,(short)0);
        setInstance.setSetDefID(setDefID);
        updateRecord(setInstance);
 		// The ID is fetched twice, here for the link and again for the return value. Both calls
 		// read the same record, so the link and the returned ID name the same instance.
 		this.createSheetToSetInstance(AArisDatatypeExtension.getArisRecord(setInstance).getID(),sheetID);
        return AArisDatatypeExtension.getArisRecord(setInstance).getID();
    }

	/**
	 * Writes one link record between a set instance and a sheet. Nothing is checked, so calling it
	 * twice with the same pair writes two links.
	 */
	public void createSheetToSetInstance(IOID setInstanceID,IOID sheetID) throws DLException
	{
		ISheetSetInstanceRec setInstanceSheet;
		setInstanceSheet = (ISheetSetInstanceRec) getRecordFactory().createNewRecord(64, (short) 0);
		setInstanceSheet.setSetInstanceID(setInstanceID);
		setInstanceSheet.setSheetID(sheetID);
		updateRecord(setInstanceSheet);
	}

    /**
     * Writes a tree subject with its business-object type, FID and user type. It stores both the
     * user type number and its IOID, so callers must keep the two consistent themselves.
     */
    public ITreeSubjectRec createTreeSubject(String name, int boTypeNum,
                                          String fid, int userTypeNum, IOID userTypeID) throws DLException
    {
        ITreeSubjectRec treeSubject;
        treeSubject = (ITreeSubjectRec) getRecordFactory().createNewRecord(25,(short)0);
        treeSubject.setName(name);
        treeSubject.setBOTypeNum(boTypeNum);
        treeSubject.setFID(fid);
        treeSubject.setUserTypeNum(userTypeNum);
        treeSubject.setUserTypeID(userTypeID);
        updateRecord(treeSubject);
        return treeSubject;
    }

    /**
     * Links a graph object, such as a tree subject, to a set instance. The argument order is
     * object first, instance second, which is the reverse of the setter order below.
     */
    public void createTreeSubjectToSetInstance(IOID boGraphObjectID,IOID setInstanceID) throws DLException
    {
        IBOGraphObjectSetInstanceConnectionRec setInstanceTreeSubject;
        setInstanceTreeSubject = (IBOGraphObjectSetInstanceConnectionRec) getRecordFactory().createNewRecord(46, (short) 0);
        setInstanceTreeSubject.setSetInstanceID(setInstanceID);
        setInstanceTreeSubject.setBOGraphObjectID(boGraphObjectID);
        updateRecord(setInstanceTreeSubject);
    }
    
    /**
     * Writes a symbol record. The edge style is stored shifted when the edge is not a standard
     * one, so standard and non-standard styles with the same number stay distinct.
     */
    public ISymbolRec  createSymbol(String name, int symbolNum,      int edgeColor,  int fillColor,
                                    int edgeStyle, boolean isStandardEdge, short width, boolean isNode) throws DLException
    {
        ISymbolRec symbol = (ISymbolRec) getRecordFactory().createNewRecord(18,(short)0);
        symbol.setName(name);
        symbol.setSymbolNum(symbolNum);
        symbol.setEdgeColor(edgeColor);
        symbol.setFillColor(fillColor);
        // Example: edgeStyle 2 with isStandardEdge true stores 2. With isStandardEdge false it
        // stores 1002.
        symbol.setEdgeStyle((isStandardEdge) ? edgeStyle : (edgeStyle+1000));
        symbol.setIsNode(isNode);
        symbol.setWidth(width);
        updateRecord(symbol);
        return symbol;
    }
    
    /**
     * Links a KPI definition to a symbol. The order number sets that symbol's place among the
     * definition's symbols.
     */
    public IKPIDefinitionSymbolRec createKPIDefToSymbol(IOID kpiDefinitionID, IOID symbolID, short orderNum) throws DLException
    {
        IKPIDefinitionSymbolRec kpiToSymb;
        kpiToSymb = (IKPIDefinitionSymbolRec) getRecordFactory().createNewRecord(57,(short)0);
        kpiToSymb.setKPIDefinitionID(kpiDefinitionID);
        kpiToSymb.setSymbolID(symbolID);
        kpiToSymb.setOrderNum(orderNum);
        updateRecord(kpiToSymb);
        return kpiToSymb;
    }
    
    /**
     * Marks an existing tree subject as top level, with separate active and visible flags, and
     * returns the new record.
     */
    public ITopLevelTreeSubjectsRec createToplevelTreeSubject(IOID treeSubjectID, boolean active, boolean visible) throws DLException
    {
        ITopLevelTreeSubjectsRec topLevelSubj;
        topLevelSubj = (ITopLevelTreeSubjectsRec) getRecordFactory().createNewRecord(94,(short)0);
        topLevelSubj.setTreeSubjectID(treeSubjectID);
        topLevelSubj.setActive(active);
        topLevelSubj.setVisible(visible);
        updateRecord(topLevelSubj);
        return topLevelSubj;
    }
    
    /**
     * Writes a KPI definition with all descriptive fields given by the caller. Links to user
     * types, symbols, groups and tree subjects are made by the separate connection methods.
     */
    public IKPIDefinitionRec createKPIDef(String name, String typeName,
                                          String fid, boolean defaultVisibleFlag, String groupType,
                                          boolean immutable, int kpiKind) throws DLException
    {
        IKPIDefinitionRec kpiDef;
        kpiDef = (IKPIDefinitionRec) getRecordFactory().createNewRecord(55,(short)0);
        kpiDef.setName(name);
        kpiDef.setTypeName(typeName);
        kpiDef.setFID(fid);
        kpiDef.setDefaultVisibleFlag(defaultVisibleFlag);
        kpiDef.setGroupType(groupType);
        kpiDef.setImmutable(immutable);
        kpiDef.setKPIKind(kpiKind);
        updateRecord(kpiDef);
        return kpiDef;
    }
    
    /**
     * Writes a user type with its number and both names. createTreeSubject and
     * createKPIDefToUserType refer to it by number or IOID.
     */
    public IUserTypeRec createUserType(int typeNum, String typeName,
                                       String lTypeName) throws DLException
    {
        IUserTypeRec userType;
        userType= (IUserTypeRec) getRecordFactory().createNewRecord(19,(short)0);
        userType.setTypeNum(typeNum);
        userType.setTypeName(typeName);
        userType.setLTypeName(lTypeName);
        updateRecord(userType);
        return userType;
    }
    
    /**
     * Links a KPI definition to a user type, and both IOIDs must come from earlier creates.
     */
    public IKPIDefinitionUserTypeRec createKPIDefToUserType(IOID kpiDefinitionID, IOID userTypeID) throws DLException
    {
        IKPIDefinitionUserTypeRec kpiUserType;
        kpiUserType = (IKPIDefinitionUserTypeRec) getRecordFactory().createNewRecord(56,(short)0);
        kpiUserType.setKPIDefinitionID(kpiDefinitionID);
        kpiUserType.setUserTypeID(userTypeID);
        updateRecord(kpiUserType);
        return kpiUserType;
    }
    
    /**
     * Writes a subject folder. Its table number, 20, is the one createRightsRecord accepts for
     * folder rights, with a lower default right than the other tables.
     */
    public ISubjectFolderRec createSubjectFolder(String name, int boTypeNum, String fid,
                                                 int folderKind, boolean isVisible) throws DLException
    {
        ISubjectFolderRec subjectFolder;
        subjectFolder = (ISubjectFolderRec) getRecordFactory().createNewRecord(20,(short)0);
        subjectFolder.setName(name);
        subjectFolder.setFolderKind(folderKind);
        subjectFolder.setIsVisible(isVisible);
        subjectFolder.setBOTypeNum(boTypeNum);
        subjectFolder.setFID(fid);
        updateRecord(subjectFolder);
        return subjectFolder;
    }
    
    /**
     * Writes a directed edge between two graph objects, from predecessor to successor. Nothing
     * rejects an edge from an object to itself or a duplicate.
     */
    public void createBOGraphConnection(IOID predID, IOID succID) throws DLException
    {
        IBOGraphObjectConnectionRec boGOConnection;
        boGOConnection = (IBOGraphObjectConnectionRec) getRecordFactory().createNewRecord(35,(short)0);
        boGOConnection.setPredID(predID);
        boGOConnection.setSuccID(succID);
        updateRecord(boGOConnection);
    }
    
    /**
     * Writes a hierarchy edge from parent to child tree subject and returns the edge's IOID rather
     * than the record.
     */
    public IOID createChildHEdge(boolean navigationFlag,
                                 IOID parentTreeSubjectID, IOID childTreeSubjectID) throws DLException
    {
        IHEdgeRec hEdge;
        hEdge = (IHEdgeRec) getRecordFactory().createNewRecord(30,(short)0);
        hEdge.setParentTreeSubjectID(parentTreeSubjectID);
        hEdge.setChildTreeSubjectID(childTreeSubjectID);
        hEdge.setNavigationFlag(navigationFlag);
        updateRecord(hEdge);
        return AArisDatatypeExtension.getArisRecord(hEdge).getID();
    }
    
    /**
     * Writes a normal ratio node for a KPI on a sheet and links it to the tree subject. This
     * overload also sets the savepoint flag and marks the node out of sync.
     */
    public INormalRatioNodeRec createRatioNode(IOID               kpiID, 
                                               IOID               treeSubjectID,
                                               IOID               sheetID, 
                                               boolean            isSavePoint) throws DLException
    {
        INormalRatioNodeRec node;
        node = (INormalRatioNodeRec) getRecordFactory().createNewRecord(78,(short)0);
        node.setKPIID(kpiID);
        node.setSheetID(sheetID);
        node.setIsSavePoint(isSavePoint);
        // Only this overload sets the out-of-sync flag. The three-argument overload below sets
        // neither this flag nor the savepoint flag.
        node.setIsOutOfSync(true);
        updateRecord(node);
 		// The tree subject is not stored on the node itself. It goes into a separate link record
 		// that needs the node's ID, so the node must be written first.
 		this.createTreeSubjectToRatioNode(treeSubjectID, AArisDatatypeExtension.getArisRecord(node).getID());
        return node;
    }

    /**
     * Same as the four-argument overload but without the savepoint and out-of-sync flags. It still
     * writes the tree subject link.
     */
    public INormalRatioNodeRec createRatioNode(IOID               kpiID, 
                                               IOID               treeSubjectID,
                                               IOID               sheetID) throws DLException
    {
        INormalRatioNodeRec node;
        node = (INormalRatioNodeRec) getRecordFactory().createNewRecord(78,(short)0);
        node.setKPIID(kpiID);
        node.setSheetID(sheetID);
        updateRecord(node);
 		this.createTreeSubjectToRatioNode(treeSubjectID, AArisDatatypeExtension.getArisRecord(node).getID());
        return node;
    }


    /**
     * Writes a simple ratio node that belongs only to a sheet. It has a different table number
     * from normal nodes and no KPI or tree subject link.
     */
    public ISimpleRatioNodeRec createRatioNode(IOID               sheetID) throws DLException
    {
        ISimpleRatioNodeRec node;
        node = (ISimpleRatioNodeRec) getRecordFactory().createNewRecord(79,(short)0);
        node.setSheetID(sheetID);
        updateRecord(node);
        return node;
    }

	/**
	 * Writes the link between a tree subject and a normal ratio node. Both ratio node overloads
	 * that take a KPI call it, and callers can also call it directly.
	 */
	public void createTreeSubjectToRatioNode(IOID treeSubjectID,IOID ratioNodeID) throws DLException
	{
		INormalRatioNodeTreeSubjectCxnRec ratioNodeTreeSubjectCxn;
		ratioNodeTreeSubjectCxn = (INormalRatioNodeTreeSubjectCxnRec) getRecordFactory().createNewRecord(83, (short) 0);
		ratioNodeTreeSubjectCxn.setTreeSubjectID(treeSubjectID);
		ratioNodeTreeSubjectCxn.setRatioNodeID(ratioNodeID);
		updateRecord(ratioNodeTreeSubjectCxn);
	}

    /**
     * Writes a directed connection between two ratio nodes, with an order number among siblings
     * and a current index that is stored as given.
     */
    public void createRatioNodeConnection(IOID               predID,
                                          IOID               succID,
                                          short              orderNum,
                                          int                currentIndex) throws DLException
    {
        IRatioNodeCxnRec node;
        node = (IRatioNodeCxnRec) getRecordFactory().createNewRecord(81,(short)0);
        node.setPredID(predID);
        node.setSuccID(succID);
        node.setOrderNum(orderNum);
        node.setCurrentIndex(currentIndex);
        updateRecord(node);
    }
    
    /**
     * Writes an enabled sheet under two subcategories with a rules record attached. The rules ID
     * normally comes from createRules.
     */
    public ISheetRec      createSheet(IOID subCategoryID1, IOID     subCategoryID2,
                                      String name,
                                      IOID rulesID,
                                      boolean                  autoSyncEnable) throws DLException
    {
        ISheetRec node;
        node = (ISheetRec) getRecordFactory().createNewRecord(62,(short)0);
        node.setSubCategoryID1(subCategoryID1);
        node.setSubCategoryID2(subCategoryID2);
        node.setName(name);
        node.setIsEnabled(true);
        node.setRulesID(rulesID);
        node.setAutoSyncEnable(autoSyncEnable);
        updateRecord(node);
        return node;
    }
    
    /**
     * Same as the rules overload but without setting a rules ID.
     */
    public ISheetRec      createSheet(IOID subCategoryID1, IOID     subCategoryID2,
                                      String name,
                                      boolean                  autoSyncEnable) throws DLException
    {
        ISheetRec node;
        node = (ISheetRec) getRecordFactory().createNewRecord(62,(short)0);
        node.setSubCategoryID1(subCategoryID1);
        node.setSubCategoryID2(subCategoryID2);
        node.setName(name);
        node.setIsEnabled(true);
        node.setAutoSyncEnable(autoSyncEnable);
        updateRecord(node);
        return node;
    }
    
    /**
     * Writes a connection from a source to a target savepoint and returns the record.
     */
    public ISavepointCxnRec createSavePointCxn(IOID sourceID, IOID targetID) throws DLException
    {
        ISavepointCxnRec node;
        node = (ISavepointCxnRec) getRecordFactory().createNewRecord(100,(short)0);
        node.setSourceID(sourceID);
        node.setTargetID(targetID);
        updateRecord(node);
        return node;
    }
    
    /**
     * Writes the link between a basis ratio node and a savepoint.
     */
    public IBlockCxnRec  createBlockCxn(IOID basisRNID, IOID savepointID) throws DLException
    {
        IBlockCxnRec node;
        node = (IBlockCxnRec) getRecordFactory().createNewRecord(101,(short)0);
        node.setBasisRNID(basisRNID);
        node.setSavepointID(savepointID);
        updateRecord(node);
        return node;
    }
    
    
    /**
     * Fetches the factory from the access object on every call instead of caching it, so each
     * create uses whatever factory the access object holds at that moment.
     */
    private IRecordFactory getRecordFactory() throws DLException
    {
        return m_dbAccess.getRecordFactory();
    }
    
    /**
     * Single write path for every create and for delete. The false flag is passed the same way for
     * every record.
     */
    private void updateRecord(IRecord record) throws DLException
    {
        m_dbAccess.updateRecord(record, false);
    }
    
    /**
     * Links a KPI definition to a tree subject and returns nothing, so callers that need the link
     * record must look it up themselves.
     */
    public void createKPIDefTreeSubjectCxn(IOID kpiDefinitionID, IOID treeSubjectID) throws DLException
    {
        IKPIDefinitionTreeSubjectConnectionRec cxn;
        cxn = (IKPIDefinitionTreeSubjectConnectionRec) getRecordFactory().createNewRecord(58,(short)0);
        cxn.setKPIDefinitionID(kpiDefinitionID);
        cxn.setTreeSubjectID(treeSubjectID);
        updateRecord(cxn);
    }
    
    /**
     * Writes a rules record that always starts inactive. Callers must activate it elsewhere before
     * it takes effect.
     */
    public IBORulesRec createRules(String name,
                                   String description,
                                   String xmlDoc,
                                   String mappingDef) throws DLException
     {
         IBORulesRec node;
         node = (IBORulesRec) getRecordFactory().createNewRecord(92,(short)0);
         node.setActive(false);
         node.setName(name);
         node.setDescription(description);
         node.setMappingDef(mappingDef);
         node.setXMLDoc(xmlDoc);
         updateRecord(node);
         return node;
    }
    
    /**
     * Writes a KPI group. Its table number, 59, is the one createRightsRecord accepts for group
     * rights.
     */
    public IKPIGroupRec createKPIGroup(String name, String fid, short orderNum) throws DLException
    {
        IKPIGroupRec group;
        group = (IKPIGroupRec) getRecordFactory().createNewRecord(59,(short)0);
        group.setOrderNum(orderNum);
        group.setName(name);
        group.setFID(fid);
        updateRecord(group);
        return group;
    }
    
    /**
     * Links a KPI definition to a group. The parameters come group first, but the record is filled
     * definition first, and the order does not matter because each value goes to its own setter.
     */
    public IKPIDefinitionKPIGroupConnectionRec createKPIGroupKPICxn(IOID kpiGroupID, IOID kpiDefinitionID
                                                             ) throws DLException
    {
        IKPIDefinitionKPIGroupConnectionRec cxn;
        cxn = (IKPIDefinitionKPIGroupConnectionRec) getRecordFactory().createNewRecord(60,(short)0);
        cxn.setKPIDefinitionID(kpiDefinitionID);
        cxn.setKPIGroupID(kpiGroupID);
        updateRecord(cxn);
        return cxn;
    }

    /**
     * Writes one access-right record that gives a user base the given right on an object, and
     * returns it as a plain IRecord. Only six object tables are accepted.
     */
    public IRecord createRightsRecord(IOID objectID, IOID userBaseID, int accessRight) throws DLException
    {
        IRecord rights;
        // the table of the object decides which access right record is created
        switch (objectID.getTableID())
        {
        // Each case matches the table number that this class's own create method uses for that
        // kind, for example 25 for createTreeSubject. So an ID returned from those methods selects
        // the matching rights table.
        case 25 :
            {
                IAccessRight_TreeSubjectRec atts = (IAccessRight_TreeSubjectRec)getRecordFactory().createNewRecord(108, (short)0);
                atts.setTreeSubjectID(objectID);               
                atts.setUserBaseID(userBaseID);            
                atts.setAccessRight(accessRight);          
                updateRecord(atts);
                rights = atts;
            }
            break;
        case 20 :
            {
                IAccessRight_SubjectFolderRec atts = (IAccessRight_SubjectFolderRec)getRecordFactory().createNewRecord(113, (short)0);
                atts.setSubjectFolderID(objectID);               
                atts.setUserBaseID(userBaseID);            
                atts.setAccessRight(accessRight);          
                updateRecord(atts);
                rights = atts;
            }
            break;
        case 13 :
            {
                IAccessRight_SubCategoryRec atts = (IAccessRight_SubCategoryRec)getRecordFactory().createNewRecord(110, (short)0);
                atts.setSubCategoryID(objectID);               
                atts.setUserBaseID(userBaseID);            
                atts.setAccessRight(accessRight);          
                updateRecord(atts);
                rights = atts;
            }
            break;
        case 62 :
            {
                IAccessRight_SheetRec atts = (IAccessRight_SheetRec)getRecordFactory().createNewRecord(114, (short)0);
                atts.setSheetID(objectID);               
                atts.setUserBaseID(userBaseID);            
                atts.setAccessRight(accessRight);          
                updateRecord(atts);
                rights = atts;
            }
            break;
        case 59:
            {
                IAccessRight_KPIGroupRec atts = (IAccessRight_KPIGroupRec)getRecordFactory().createNewRecord(107, (short)0);
                atts.setKPIGroupID(objectID);               
                atts.setUserBaseID(userBaseID);            
                atts.setAccessRight(accessRight);          
                updateRecord(atts);
                rights = atts;
            }
            break;
        case 40:
            {
                IAccessRight_SetDefRec atts = (IAccessRight_SetDefRec)getRecordFactory().createNewRecord(109, (short)0);
                atts.setSetDefID(objectID);               
                atts.setUserBaseID(userBaseID);            
                atts.setAccessRight(accessRight);          
                updateRecord(atts);
                rights = atts;
            }
            break;
        // Any other table, such as a ratio node or a symbol, is rejected with a DLException before
        // anything is written.
        default:
            throw new DLException("Record not allowed");
        }
        return rights;
    }
    
    /**
     * Uses a default right chosen by the object's table, then delegates to the three-argument
     * overload.
     */
    public IRecord createRightsRecord(IOID objectID, IOID userBaseID) throws DLException
    {
        // -1 is only a placeholder. Tables without a case keep it, and the overload then throws
        // "Record not allowed", so -1 is never written.
        int accessRight = -1;
        // default access right per object table
        switch (objectID.getTableID())
        {
            
        // Example: a KPI group ID (table 59) gets right 3, a subject folder ID (table 20) gets 1,
        // and a symbol ID (table 18) stays -1 and then throws.
        case 59:
            accessRight = 3;
            break;
        case 40:
            accessRight = 3;
            break;
        case 20 :
            accessRight = 1;
            break;
        case 25 :
        case 13 :
        case 62 :
            accessRight = 3;
            break;
        }
        
        // The same switch in the overload both checks the table again and picks the rights record
        // kind.
        return createRightsRecord(objectID, userBaseID, accessRight);
    }
    
    
    
    /**
     * Marks the record as deleted and writes it through the same path used for creates. The caller
     * must pass a record obtained from the same access layer.
     */
    public void delete(IRecord record) throws DLException
    {
        record.delete();
        // Calling delete alone only changes the in-memory record, and this update is the step that
        // passes the deletion to the access object.
        updateRecord(record);
    }
}
