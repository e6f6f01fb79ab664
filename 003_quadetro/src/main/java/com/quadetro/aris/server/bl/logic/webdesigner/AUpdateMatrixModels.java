/*
 * Converts groups that carry a matrix-info blob attribute (type 1617) into new matrix model
 * records placed in those groups. The static update entry point builds one instance per run and
 * loads all such groups, their attributes and the language table in one plan. For each group it
 * creates the model, copies or moves selected group attributes onto it, and decodes the blob into
 * header and layout settings. It then lays out row and column object occurrences and derives
 * visible-type and connection attributes from their symbols. Each new, changed or deleted record
 * goes into the inherited modified-record list, which is written and committed once after every
 * group is handled.
 */
package com.quadetro.aris.server.bl.logic.webdesigner;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.AMatrixConstants;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCoder;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.IServerLogger;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrBlobDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeStampDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class AUpdateMatrixModels extends AUpdateAbstract {
    
    /**
     * Caches allowed connection types per ordered symbol pair (source, target) for the lifetime of
     * this instance, so one run shares it across all groups; (a,b) and (b,a) are separate entries.
     */
    private Map<AMultiIntKey, Set<Integer>>     m_cachedAllowedCxns =     new HashMap<AMultiIntKey, Set<Integer>>();

    //===========================================================
    // Constructors
    //===========================================================

    public AUpdateMatrixModels(IDLDatabase db, ITransaction runningTA) {
        super(runningTA, db);
    }
    
    //===========================================================
    // Public static methods
    //===========================================================
    
    public static void update(IDLDatabase db, ITransaction runningTA) throws DLException {
        // The instance is used for one pass only; its connection cache and the inherited
        // modified-record list accumulate across every group it converts.
        AUpdateMatrixModels update =  new AUpdateMatrixModels(db, runningTA);
        update.updateInternal();
    }
    
    //===========================================================
    // Private methods
    //===========================================================

    private void updateInternal() throws DLException {
        // The plan result is keyed by record type; the set under key 20 holds the groups, which
        // the loop casts to group records.
        Map<Integer, Set<IRecord>> allRecords = findGroupsWithMatrixModels();
        Set<IRecord> groupsWithMatrixInfo = allRecords.get(20);

        // With no matching groups the method returns before writing or committing anything.
        if (groupsWithMatrixInfo == null) return;

        for (IRecord groupRec : groupsWithMatrixInfo) {
            IGroupRec group = (IGroupRec)groupRec;
            createModel(group, allRecords);
        }
        // Records are only written here, after every group is processed, so all models, attributes
        // and deletions reach the database in one batch and one commit.
        m_db.getDatabaseAccess().getUpdateEngine().updateRecords(m_modifiedRecords, m_ta);
        m_ta.commit();
    }
    
    /**
     * Builds the row and column occurrences in two passes: first the header objects named in the
     * matrix info at their stored indexes, then every remaining object definition appended after
     * the highest used index. A single depth counter runs through both passes, so every occurrence
     * on the model gets its own increasing z-order. Returns empty collections when no object
     * definitions were loaded.
     */
    private ARowColOccs createObjOccs(Map<IOID, IObjDefRec> objDefs, IModelRec model, Set<IRecord> allObjDefRecords, List<String> rowObjDefIds, List<Integer> rowIndexes, List<Integer> rowSizes, List<String> colObjDefIds, List<Integer> colIndexes, List<Integer> colSizes) throws DLException {
        Collection<IObjOccRec> rowSortedObjOccs = new ArrayList<IObjOccRec>();
        Collection<IObjOccRec> colSortedObjOccs = new ArrayList<IObjOccRec>();
        ARowColOccs result = new ARowColOccs(rowSortedObjOccs, colSortedObjOccs);
        
        if (allObjDefRecords == null) return result;
        
        int depth = 0;
        int rowObjectsCount = 0;
        // Entries are null for header IDs with no loaded definition, and those are skipped below.
        List<IObjDefRec> rowObjDefs = findObjDefsByOID(rowObjDefIds, objDefs);
        for (int i = 0 ; i < rowObjDefs.size() ; ++i) {
            IObjDefRec objDef = rowObjDefs.get(i);
            if ((objDef == null))
                continue;
            Integer index = rowIndexes.get(i);
            if (index == null)
                continue;
            
            IObjOccRec objOcc = createObjOcc(model, objDef, depth++, true, index);
            rowSortedObjOccs.add(objOcc);
            // Tracks one past the largest header index, so appended objects start after it; for
            // row indexes 0 and 3 this yields 4, and unlisted definitions then get rows 4, 5 and
            // so on.
            rowObjectsCount = Math.max(rowObjectsCount, index + 1);
            Integer size = rowSizes.get(i);
            if (size != null) {
                // A stored header size replaces the 25 by 25 default that createObjOcc sets,
                // always as a square.
                objOcc.setSize(new APosition(size, size));
            }
        }
        
        int colObjectsCount = 0;
        List<IObjDefRec> colObjDefs = findObjDefsByOID(colObjDefIds, objDefs);
        for (int i = 0 ; i < colObjDefs.size() ; ++i) {
            IObjDefRec objDef = colObjDefs.get(i);
            if ((objDef == null))
                continue;
            Integer index = colIndexes.get(i);
            if (index == null)
                continue;
            IObjOccRec objOcc = createObjOcc(model, objDef, depth++, false, index);
            colSortedObjOccs.add(objOcc);
            colObjectsCount = Math.max(colObjectsCount, index + 1);
            Integer size = colSizes.get(i);
            if (size != null) {
                objOcc.setSize(new APosition(size, size));
            }
            
        }
        
        // Row and column membership are checked independently, so a definition missing from both
        // header lists gets one row and one column occurrence.
        for (IRecord rec : allObjDefRecords) {
            IObjDefRec objDef = (IObjDefRec)rec;
            if (!safeContains(rowObjDefs, objDef)) {
                IObjOccRec objOcc = createObjOcc(model, objDef, depth++, true, rowObjectsCount++);
                rowSortedObjOccs.add(objOcc);
            }
            if (!safeContains(colObjDefs, objDef)) {
                IObjOccRec objOcc = createObjOcc(model, objDef, depth++, false, colObjectsCount++);
                colSortedObjOccs.add(objOcc);
            }
            
        }
        return result;
    }
    
    /**
     * Linear scan using AUtilsHelper.safeEquals instead of List.contains, because the lists from
     * findObjDefsByOID can hold null entries.
     */
    private <T> boolean safeContains(List<T> list, T val) {
        for (T t : list) {
            if (AUtilsHelper.safeEquals(t, val))
                return true;
        }
        return false;
    }
    
    /**
     * Indexes object definitions by their ID; if two records share an ID the later one wins. A
     * null input gives an empty map.
     */
    private Map<IOID, IObjDefRec> createObjDefMap(Set<IRecord> allObjDefRecords) {
        Map<IOID, IObjDefRec> allObjDefs = new HashMap<IOID, IObjDefRec>();
        if (allObjDefRecords == null) return allObjDefs;
        
        for (IRecord rec : allObjDefRecords) {
            IObjDefRec objDef = (IObjDefRec)rec;
            allObjDefs.put(objDef.getID(), objDef);
        }
        return allObjDefs;
    }
    
    /**
     * Resolves string IDs through the runtime OID factory and keeps input order, adding a null
     * entry where no definition is loaded; a string that fails to parse is printed and adds no
     * entry.
     */
    private List<IObjDefRec> findObjDefsByOID(List<String> oids, Map<IOID, IObjDefRec> objDefs) {
        List<IObjDefRec> result = new ArrayList<IObjDefRec>();
        for (String id : oids) {
            try {
                IOID oid = AServerRuntime.theInstance().getOIDFactory().createOID(id);
                result.add(objDefs.get(oid));
            } catch (AOIDCreationException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    
    /**
     * Creates an object occurrence record on the model's swcv and registers it as modified. The
     * symbol starts from the definition's symbol number, is replaced by the user-defined symbol
     * number when the definition has a symbol GUID and that lookup succeeds, and is then adjusted
     * to the model and object type by getSymbol.
     */
    private IObjOccRec createObjOcc(IModelRec model, IObjDefRec objDef, int zOrder, boolean isRow, int index) throws DLException {
        IObjOccRec objOcc = (IObjOccRec)createNewRecord(33, model.getID().getSwcv());
        
        objOcc.setDefinitionID(objDef.getID());
        int symbolNum = objDef.getDefSymbolNum();
        IGUID defSymbolGUID = objDef.getSymbolGUID();
        if (defSymbolGUID != null) {
            try {
                symbolNum = getMethod().getIMiscMethod().getUserDefinedSymbolNum(defSymbolGUID);
            } catch (AMethodException e) {
            }
        }
        symbolNum = getSymbol(model, symbolNum, objDef.getTypeNum());
        // A user-defined result symbol also needs its GUID on the occurrence; a lookup failure is
        // logged and the symbol number is still stored.
        if (getMethod().getISymbolMethod().isUserDefinedSymbol(symbolNum)) {
            try {
                IGUID symbolGUID = getMethod().getIMiscMethod().getUserDefinedSymbolGUID(symbolNum);
                objOcc.setSymbolGUID(symbolGUID);
            } catch (AMethodException e) {
                IServerLogger.Logger.severe(e, null);
            }
        }
        objOcc.setDefSymbolNum(symbolNum);
        objOcc.setFlags(0);
        objOcc.setHints(0);
        objOcc.setModelID(model.getID());
        // Rows sit at a fixed x of POSITION_OFFSET with the index as y, columns swap the two, so
        // the index alone orders each header strip.
        APosition position = isRow ? new APosition(AMatrixConstants.POSITION_OFFSET, index) : new APosition(index, AMatrixConstants.POSITION_OFFSET);
        objOcc.setPosition(position);
        objOcc.setSize(new APosition(25, 25));
        objOcc.setZOrder(zOrder);
        
        return objOcc;
    }
    
    /**
     * For a non-positive symbol, returns the first symbol in the allowed list for this model and
     * object type that the method marks as default for the model type, so the list order decides
     * ties. Otherwise, or if no allowed symbol is a default, AMethodHelper.getSymbolForObjOcc
     * decides from the original symbol.
     */
    private int getSymbol(IModelRec model, int symbol, int objType) {
        // Without a symbol, prefer the default symbol allowed for this model and object type
        if (symbol <= 0) {
            int modelType = model.getTypeNum();
            List<Integer> symbols = getMethod().getIModelMethod().getAllowedSymbolsToModelAndObj(modelType, objType);
            for (int s : symbols) {
                if (getMethod().getIMethod().isDefaultSymbol(modelType, s)) {
                    return s;
                }
            }
        }
        return AMethodHelper.getSymbolForObjOcc((IMethod) getMethod().getISymbolMethod(), model.getTypeNum(), symbol, objType, false);
    }
    
    /**
     * Builds the matrix model for one group: creates the model record with fixed scale and zeroed
     * layout fields, copies attributes and reads the blob, then creates occurrences and the
     * derived visibility and connection attributes. If the group has no blob attribute of type
     * 1617, copyAttributes returns null and the method stops before loading objects.
     */
    private void createModel(IGroupRec group, Map<Integer, Set<IRecord>> allRecords) throws DLException {
        IModelRec model = (IModelRec)createNewRecord(30, group.getID().getSwcv());
        model.setTypeNum(AMatrixConstants.MATRIX_MODEL_TYPE);
        model.setGroupID(group.getID());
        model.setGlobalID(createGUID());
        model.setPrintScale((short)100);
        model.setScale((short)100);
        model.setArcRadius(0);
        model.setAttrHandling((short)0);
        model.setBackgroundColor(0);
        model.setBizModelID(null);
        model.setCurveRadius(0);
        model.setFlags(0);
        model.setGridSize((short)0);
        model.setRefGlobalID(null);
        
        APair<AAttrMatrixInfoDef, IOID> attrsInfo = copyAttributes(group, model, allRecords);
        if (attrsInfo == null) return;

        Map<Integer, Set<IRecord>> allObjDefRecords = loadMatrixObjects(group);
        // Only the set under key 25 is used, and it is cast to object definitions; the other
        // loaded record types are not read here.
        Set<IRecord> objDefs = allObjDefRecords.get(25);
        
        final AAttrMatrixInfoDef matrixInfo = attrsInfo.getFirst();
        
        List<String> rowObjDefIds = matrixInfo.getHeaderCellIdsRow();
        List<String> colObjDefIds = matrixInfo.getHeaderCellIdsCol();
        
        
        final Map<IOID, IObjDefRec> allObjDefs = createObjDefMap(objDefs);
        ARowColOccs objOccs = createObjOccs(allObjDefs, model, objDefs, rowObjDefIds, matrixInfo.getHeaderCellIndexesRow(), matrixInfo.getHeaderCellSizesRow(), colObjDefIds, matrixInfo.getHeaderCellIndexesCol(), matrixInfo.getHeaderCellSizesCol());

        IOID languageID = attrsInfo.getSecond();
        // Must run after createObjOccs, since it looks up each occurrence's definition in
        // allObjDefs and every occurrence was built from that same set.
        initObjInfos(matrixInfo, languageID, model, objOccs, allObjDefs);
        initCxnInfos(matrixInfo, languageID, model, objOccs);
    }
    
    /**
     * Collects every allowed connection type, in both directions, between each distinct row symbol
     * and each distinct column symbol, keeps those listed in the matrix info, and stores the
     * encoded set as text attribute 3458 in the blob's language.
     */
    private void initCxnInfos(final AAttrMatrixInfoDef matrixInfo, IOID languageID, IModelRec model, ARowColOccs objOccs) throws DLException {
        Collection<Integer> rowSymbols = getSymbols(objOccs.getFirst());
        Collection<Integer> colSymbols = getSymbols(objOccs.getSecond());
        
        Set<Integer> allCxnTypes = matrixInfo.getAllowedCxnTypes();

        Collection<AMatrixCxnData> cxnData = new HashSet<AMatrixCxnData>();
        
        for (Integer rowSymbol : rowSymbols) {
            for (Integer colSymbol : colSymbols) {
                boolean isSelfRelation = rowSymbol.equals(colSymbol);
                Set<Integer> cxns = getAllowedCxns(rowSymbol, colSymbol);
                for (Integer cxn : cxns) {
                    if (allCxnTypes.contains(cxn)) {
                        // For a pair where row and column symbol are equal, the fourth argument is
                        // true for the row-to-column entry and false for the reverse, so the two
                        // directions stay distinct; for different symbols it is null.
                        cxnData.add(new AMatrixCxnData(rowSymbol, colSymbol, cxn, isSelfRelation ? true : null, true, false));
                    }
                }
                cxns = getAllowedCxns(colSymbol, rowSymbol);
                for (Integer cxn : cxns) {
                    if (allCxnTypes.contains(cxn)) {
                        cxnData.add(new AMatrixCxnData(colSymbol, rowSymbol, cxn, isSelfRelation ? false : null, true, false));
                    }
                }
            }
        }
        
        final String value = AMatrixCoder.encodeCxnData(cxnData);
        createAttr(model.getID(), 3458, languageID, value);
    }
    
    private Set<Integer> getAllowedCxns(int symbol1, int symbol2) {
        AMultiIntKey key = new AMultiIntKey(symbol1, symbol2);
        Set<Integer> cxns = m_cachedAllowedCxns.get(key);
        if (cxns == null) {
            // The returned set is the cached instance itself; callers here only read it.
            cxns = AMethodHelper.getAllowedCxns(getMethod().getIMethod(), symbol1, symbol2);
            m_cachedAllowedCxns.put(key, cxns);
        }
        return cxns;
    }
    
    /**
     * Returns each distinct symbol number once, so several occurrences with one symbol add one
     * entry.
     */
    private Collection<Integer> getSymbols(Collection<IObjOccRec> objOccs) {
        Collection<Integer> symbols = new HashSet<Integer>();
        for (IObjOccRec objOcc : objOccs) {
            symbols.add(objOcc.getDefSymbolNum());
        }
        return symbols;
    }
    
    /**
     * Returns the first attribute of type 1617 that is a blob record, or null; further matches are
     * ignored.
     */
    private IAttrBlobDefRec getAttrMatrixInfoDef(List<IAttrDefRec> attrs) {
        List<IAttrDefRec> infoAttrs = getAttrs(1617, attrs);
        for (IAttrDefRec attr : infoAttrs) {
            if ((attr instanceof IAttrBlobDefRec)) {
                return (IAttrBlobDefRec)attr;
            }
        }
        return null;
    }
    
    /**
     * A row occurrence's symbol counts as visible when its definition's type is among the allowed
     * row types, and likewise for columns. Column symbols go to attribute 3450 and row symbols to
     * 3451, both in the blob's language.
     */
    private void initObjInfos(final AAttrMatrixInfoDef matrixInfo, IOID languageID, IModelRec model, ARowColOccs objOccs, Map<IOID, IObjDefRec> allObjDefs) throws DLException {
        Set<Integer> rowTypes = matrixInfo.getAllowedObjTypesRow();
        Set<Integer> colTypes = matrixInfo.getAllowedObjTypesCol();
        
        Collection<Integer> vRows = new HashSet<Integer>();
        for (IObjOccRec objOcc : objOccs.getFirst()) {
            if (rowTypes.contains(allObjDefs.get(objOcc.getDefinitionID()).getTypeNum())) {
                vRows.add(objOcc.getDefSymbolNum());
            }
        }
        Collection<Integer> vCols = new HashSet<Integer>();
        for (IObjOccRec objOcc : objOccs.getSecond()) {
            if (colTypes.contains(allObjDefs.get(objOcc.getDefinitionID()).getTypeNum())) {
                vCols.add(objOcc.getDefSymbolNum());
            }
        }
        
        String value = AMatrixCoder.encodeVisibleObjTypes(vCols, getMethod().getIMethod());
        createAttr(model.getID(), 3450, languageID, value);
        
        value = AMatrixCoder.encodeVisibleObjTypes(vRows, getMethod().getIMethod());
        createAttr(model.getID(), 3451, languageID, value);
    }
    
    /**
     * Every record created here is registered as modified, which is what makes updateInternal
     * write it.
     */
    private IRecord createNewRecord(int type, short swcv) throws DLException {
        IRecord rec = m_db.getDatabaseAccess().getRecordFactory().createNewRecord(type, swcv);
        addModifiedRecord(rec);
        return rec;
    }
    
    /**
     * Copies the group's attribute types 1 and 55 to the model and moves types 1620, 1621 and
     * 1622, deleting the originals. Creator attributes 1009 and 1290 are added only when a
     * language with locale ID 0 exists, while the time stamps 1008 and 1175 are always added and
     * share one instant. Returns the result of copyMatrixBlob, which is null when the group has no
     * blob.
     */
    private APair<AAttrMatrixInfoDef, IOID> copyAttributes(IGroupRec group, IModelRec model, Map<Integer, Set<IRecord>> allRecords) throws DLException {
        List<IAttrDefRec> attrs = getAttrs(group, allRecords);
        copyAttrs(1, attrs, model, false);
        copyAttrs(1620, attrs, model, true);
        copyAttrs(1621, attrs, model, true);
        copyAttrs(1622, attrs, model, true);
        copyAttrs(55, attrs, model, false);
        
        String systemCreator = "Converter";
        IOID indep = this.getIndepLanguage(allRecords);
        if (indep != null) {
            createAttr(model.getID(), 1009, indep, systemCreator);
            createAttr(model.getID(), 1290, indep, systemCreator);
        }
        ATimeStamp ts = new ATimeStamp(new Date().getTime());
        createAttr(model.getID(), 1008, indep, ts);
        createAttr(model.getID(), 1175, indep, ts);
        
        return this.copyMatrixBlob(attrs, model);
    }
    
    /**
     * Looks in the language records loaded by the group query for the one with locale ID 0,
     * returning null if none matches or none were loaded.
     */
    private IOID getIndepLanguage(Map<Integer, Set<IRecord>> allRecords) {
        Set<IRecord> languages = allRecords.get(11);
        if (languages == null) return null;
        for (IRecord l : languages) {
            ILanguageRec lang = (ILanguageRec) l;
            if (lang.getLocaleId() == 0) {
                return lang.getID();
            }
        }
        return null;
    }
    
    private void deleteAttr(IAttrDefRec attr) {
        // Marking the record deleted is not enough on its own; it must also be registered so
        // updateRecords writes the deletion.
        attr.delete();
        addModifiedRecord(attr);
    }
    
    /**
     * Decodes the blob's bytes into the matrix info, sets the model's flag bits 1 and 1024 from
     * the print black-and-white and landscape settings, takes over the print scale, and writes the
     * six header orientation, size and alignment values as model attributes in the blob's
     * language. The blob attribute is then deleted from the group; the decoded info and its
     * language are returned for the later steps.
     */
    private APair<AAttrMatrixInfoDef, IOID> copyMatrixBlob(List<IAttrDefRec> attrs, IModelRec model) throws DLException {
        IAttrBlobDefRec blobDef = getAttrMatrixInfoDef(attrs);
        if (blobDef == null) return null;
        
        IOID languageID = blobDef.getLanguageID();
        
        AAttrMatrixInfoDef info = new AAttrMatrixInfoDef(blobDef.getBlobValue().getBytes());
        
        int flags = model.getFlags();
        flags = AFlagHelper.changeFlag(flags, 1, info.getPrintBlackWhite());
        flags = AFlagHelper.changeFlag(flags, 1024, info.getPrintOrientationLandscape());
        model.setFlags(flags);
        
        model.setPrintScale(info.getPrintScale());
        
        createAttr(model.getID(), 3452, languageID, info.getHeaderOrientationCol());
        createAttr(model.getID(), 3455, languageID, info.getHeaderOrientationRow());
        createAttr(model.getID(), 3454, languageID, info.getHeaderSizeCol());
        createAttr(model.getID(), 3457, languageID, info.getHeaderSizeRow());
        createAttr(model.getID(), 3453, languageID, info.getHeaderTextAlignmentCol());
        createAttr(model.getID(), 3456, languageID, info.getHeaderTextAlignmentRow());
        
        deleteAttr(blobDef);

        return new APair<AAttrMatrixInfoDef, IOID>(info, languageID);
    }
    
    /**
     * Only text attributes are copied; any other record kind of the given type is left on the
     * group and is not deleted even when shouldBeDeleted is set.
     */
    private void copyAttrs(int attrType, List<IAttrDefRec> allAttrs, IModelRec model, boolean shouldBeDeleted) throws DLException {
        List<IAttrDefRec> attrs = getAttrs(attrType, allAttrs);
        for (IAttrDefRec attr : attrs) {
            if ((attr instanceof IAttrTextDefRec)) {
                String value = ((IAttrTextDefRec) attr).getTextValue();
                if (attrType == 1622) {
                    // Type 1622 holds shortcuts as semicolon-separated "number,text" tokens and is
                    // re-encoded with AMatrixCoder.encodeAliases before it is stored on the model.
                    Map<Integer, String> shortcuts = decodeCxnShortcuts(value);
                    value = AMatrixCoder.encodeAliases(shortcuts);
                }
                createAttr(model.getID(), attr.getAttrTypeNum(), attr.getLanguageID(), value);
                if (shouldBeDeleted) {
                    deleteAttr(attr);
                }
            }
        }
    }
    
    /**
     * Filters by attribute type and keeps the input order.
     */
    private List<IAttrDefRec> getAttrs(int attrType, List<IAttrDefRec> allAttrs) {
        List<IAttrDefRec> result = new ArrayList<IAttrDefRec>();
        for (IAttrDefRec attr : allAttrs) {
            if (attr.getAttrTypeNum() == attrType) {
                result.add(attr);
            }
        }   
        return result;
    }
    
    /**
     * Creates an attribute record of the given signature on the parent's swcv; the typed
     * createAttr overloads pass 101 for text, 104 for time stamps and 106 for long values.
     */
    private IAttrDefRec createAttrRec(IOID parentID, int attrTypeNum, IOID languageID, int signature) throws DLException {
        IAttrDefRec attr = (IAttrDefRec)createNewRecord(signature, parentID.getSwcv());
        attr.setParentItemID(parentID);
        attr.setLanguageID(languageID);
        attr.setAttrTypeNum(attrTypeNum);
        return attr;
    }
    
    private IAttrTextDefRec createAttr(IOID parentID, int attrTypeNum, IOID languageID, String value) throws DLException {
        IAttrTextDefRec attr = (IAttrTextDefRec)createAttrRec(parentID, attrTypeNum, languageID, 101);
        attr.setTextValue(value);
        attr.setTypeGUID(null);
        return attr;
    }

    private IAttrTimeStampDefRec createAttr(IOID parentID, int attrTypeNum, IOID languageID, ATimeStamp timeStamp) throws DLException {
        IAttrTimeStampDefRec attr = (IAttrTimeStampDefRec)createAttrRec(parentID, attrTypeNum, languageID, 104);
        attr.setTimeStampValue(timeStamp);
        attr.setTypeGUID(null);
        return attr;
    }
    
    private IAttrLongDefRec createAttr(IOID parentID, int attrTypeNum, IOID languageID, int longVal) throws DLException {
        IAttrLongDefRec attr = (IAttrLongDefRec)createAttrRec(parentID, attrTypeNum, languageID, 106);
        attr.setLongValue(longVal);
        attr.setTypeGUID(null);
        return attr;
    }
    
    /**
     * Scans every record of every type in the plan result and keeps the attribute records whose
     * parent is this group, since the result holds attributes of all matching groups together.
     */
    private List<IAttrDefRec> getAttrs(IGroupRec group, Map<Integer, Set<IRecord>> allRecords) {
        List<IAttrDefRec> attrs = new ArrayList<IAttrDefRec>();

        Collection<Set<IRecord>> recsByType = allRecords.values();
        for (Set<IRecord> recs : recsByType) {
            for (IRecord rec : recs) {
                if ((rec instanceof IAttrDefRec)) {
                    IAttrDefRec attr = (IAttrDefRec)rec;
                    if (attr.getParentItemID().equals(group.getID())) {
                        attrs.add(attr);
                    }
                }
            }
        }
        return attrs;
    }
    
    private IGUID createGUID() {
        return AGUIDGenerator.theInstance().createNewGUID();
    }
    
    /**
     * Selects every group that has an attribute of type 1617, with all of its group attributes,
     * plus the whole language table; the result is keyed by record type.
     */
    private Map<Integer, Set<IRecord>> findGroupsWithMatrixModels() throws DLException {
        StringBuilder sb = new StringBuilder(100);
        sb.append("define plan findGroupsWithMatrixModels() ");
        sb.append("as (select * from Group WHERE ");
        sb.append(" Id IN (");
        sb.append("SELECT ParentItemId FROM AttrDef<Group> WHERE AttrTypeNum = ");
        sb.append(1617);
        sb.append(")");
        sb.append(" ");
        sb.append("         (SELECT * FROM AttrDef<Group> REACHED BY ParentItemID)");
        sb.append(")");
        sb.append("(SELECT * FROM LanguageTbl)");
        return executePlan(sb.toString(), null);
    }
    
    /**
     * Loads, for the given group, its models with their occurrences and definitions, model
     * shortcuts with their targets, the group's own object definitions, and object definition
     * shortcuts with the definitions they point to, all bound to the group's DL OID.
     */
    private Map<Integer, Set<IRecord>> loadMatrixObjects(IGroupRec group) throws DLException {
        StringBuilder sb = new StringBuilder(100);

        sb.append("define plan loadMatrixObjects(IOID :GroupID) as");
        sb.append("(");
        sb.append("SELECT * FROM Group WHERE ID = :GroupID");
        sb.append("(SELECT * FROM Model REACHED BY GroupID");
        sb.append("    (SELECT * FROM Group REACHED BY GroupID)");
        sb.append("    (SELECT * FROM ObjOcc REACHED BY ModelID");
        sb.append("        (SELECT * FROM ObjDef REACHED BY DefinitionID ");
        sb.append("            (SELECT * FROM Group REACHED BY GroupID))))");
        sb.append(" ");
        sb.append("(SELECT * FROM ModelShortCut REACHED BY GroupID ");
        sb.append("    (SELECT * FROM Model REACHED BY ShortcutForID ");
        sb.append("        (SELECT * FROM ObjOcc REACHED BY ModelID ");
        sb.append("            (SELECT * FROM ObjDef REACHED BY DefinitionID ");
        sb.append("                (SELECT * FROM Group REACHED BY GroupID)))))");
        sb.append(" ");
        sb.append("(SELECT * FROM ObjDef REACHED BY GroupID ");
        sb.append("    (SELECT * FROM Group REACHED BY GroupID)) ");
        
        sb.append("(SELECT * FROM ObjDefShortCut REACHED BY GroupID ");
        sb.append("    (SELECT * FROM ObjDef REACHED BY ShortcutForID)))");

        return executePlan(sb.toString(), group.getDLOID());
    }

    /**
     * Splits on semicolons, then on the first comma of each token; Integer.decode accepts decimal
     * and hex, so "12,AB;0x1F,CD" becomes {12=AB, 31=CD}. A token without a comma makes substring
     * throw StringIndexOutOfBoundsException, and null input gives an empty map.
     */
    private Map<Integer, String> decodeCxnShortcuts(String encodedCxnSc) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        if (encodedCxnSc != null) {
            StringTokenizer st = new StringTokenizer(encodedCxnSc, ";");
            while (st.hasMoreTokens()) {
                String s = st.nextToken();
                int idx = s.indexOf(",");
                String numS = s.substring(0, idx);
                String sc = s.substring(idx + 1);
                map.put(Integer.decode(numS), sc);
            }
        }
        return map;
    }
    
    /**
     * The first collection holds the row occurrences and the second the column occurrences.
     */
    private static class ARowColOccs extends APair<Collection<IObjOccRec>, Collection<IObjOccRec>> {
        public ARowColOccs(Collection<IObjOccRec> rowOccs, Collection<IObjOccRec> colOccs) {
            super(rowOccs, colOccs);
        }
    }
}
