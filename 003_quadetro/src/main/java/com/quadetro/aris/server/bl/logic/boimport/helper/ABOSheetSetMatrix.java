/*
 * Loads the sheet/set import data in one data-layer use case, caches each record type in its own
 * typed array, and builds lookup maps from those arrays when asked. Each constructor starts a use
 * case through ABODLAccess, and each extract method casts the records returned for one table id
 * into its field. A DLException is rethrown as ABOException, so a constructed object has every
 * array its constructor asked for. Only the constructor without a set def OID fills set defs,
 * rules and structural categories. The map builders only read the arrays through the getters, and
 * each call returns a new map.
 */
package com.quadetro.aris.server.bl.logic.boimport.helper;

import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportDLUseCases;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetSetMatrix;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBORulesRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetDefRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetSetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IStructuralCategoryRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;

import java.util.HashMap;

public class ABOSheetSetMatrix implements IBOImportDLUseCases, IBOSheetSetMatrix
{
    /**
     * Each array is filled once in a constructor and handed out as is by its getter, so a caller
     * that writes into a returned array changes what later map builders see.
     */
    private ISheetSetInstanceRec[] m_SheetSetInstances;
    private ISetInstanceRec[] m_SetInstances;
    private ISheetRec[] m_Sheets;
    private ISubCategoryRec[] m_SubCategorys;
    private ISetDefRec[] m_SetDefs;
    private IBORulesRec[] m_Rules;
    private IStructuralCategoryRec[] m_StructCategorys;

    /**
     * Loads the database-wide sheet/set data via UC_GET_SHEET_SET_FOR_DB and fills all seven
     * arrays from the one query result.
     */
    public ABOSheetSetMatrix(ABODLAccess access) throws ABOException
    {
        IQueryResult
                result;
        try
        {
            result = access.startUseCase(UC_GET_SHEET_SET_FOR_DB);
            // The extract calls are independent, each reading its own table id from the same
            // result, so their order does not matter.
            extractSheetSetInstances(result);
            extractSetInstances(result);
            extraxtSheets(result);
            extractSubCategories(result);
            extractSetDefs(result);
            extractRules(result);
            exctractStructuralCategories(result);
        }
        catch (DLException e)
        {
            // Because construction fails here, no partly filled matrix reaches the caller.
            throw new ABOException(e);
        }
    }

    /**
     * Narrows the query to one set definition via UC_GET_SHEET_SET_FOR_SET and fills only
     * sheet-set instances, set instances, sheets and sub-categories. m_SetDefs, m_Rules and
     * m_StructCategorys stay null, so their getters return null, and createSetDefNameMap or
     * createSetDefOIDMap throws NullPointerException on an instance built this way.
     */
    public ABOSheetSetMatrix(ABODLAccess access,
            IOID a_setDefOID) throws ABOException
    {
        IQueryResult
                result;
        try
        {
            result = access.startUseCase(UC_GET_SHEET_SET_FOR_SET, a_setDefOID);
            extractSheetSetInstances(result);
            extractSetInstances(result);
            extraxtSheets(result);
            extractSubCategories(result);
        }
        catch (DLException e)
        {
            throw new ABOException(e);
        }
    }

    /**
     * Copies the rules records into a typed array of the same length; an empty result gives an
     * empty array, and a record of another type throws ClassCastException. The other extract
     * methods follow the same pattern with their own id and type.
     */
    private void extractRules(IQueryResult result) throws DLException
    {
        // records are fetched by table id
        IRecord[]
                rules = result.getRecords(92);
        m_Rules = new IBORulesRec[rules.length];
        for (int i = 0; i < rules.length; i++)
        {
            m_Rules[i] = (IBORulesRec) rules[i];
        }
    }

    private void exctractStructuralCategories(IQueryResult result) throws DLException
    {
        IRecord[]
                categories = result.getRecords(12);
        m_StructCategorys = new IStructuralCategoryRec[categories.length];
        for (int i = 0; i < categories.length; i++)
        {
            m_StructCategorys[i] = (IStructuralCategoryRec) categories[i];
        }
    }

    private void extractSetDefs(IQueryResult result) throws DLException
    {
        IRecord[]
                setdefs = result.getRecords(40);
        m_SetDefs = new ISetDefRec[setdefs.length];
        for (int i = 0; i < setdefs.length; i++)
        {
            m_SetDefs[i] = (ISetDefRec) setdefs[i];
        }
    }

    private void extractSubCategories(IQueryResult result)
            throws DLException
    {
        IRecord[]
                subCategories = result.getRecords(13);
        m_SubCategorys = new ISubCategoryRec[subCategories.length];
        for (int i = 0; i < subCategories.length; i++)
        {
            m_SubCategorys[i] = (ISubCategoryRec) subCategories[i];
        }
    }

    private void extraxtSheets(IQueryResult result)
            throws DLException
    {
        IRecord[]
                sheets = result.getRecords(62);
        m_Sheets = new ISheetRec[sheets.length];
        for (int i = 0; i < sheets.length; i++)
        {
            m_Sheets[i] = (ISheetRec) sheets[i];
        }
    }

    private void extractSetInstances(IQueryResult result)
            throws DLException
    {
        IRecord[]
                setInsts = result.getRecords(44);
        m_SetInstances = new ISetInstanceRec[setInsts.length];
        for (int i = 0; i < setInsts.length; i++)
        {
            m_SetInstances[i] = (ISetInstanceRec) setInsts[i];
        }
    }

    private void extractSheetSetInstances(IQueryResult result)
            throws DLException
    {
        IRecord[]
                ssIs = result.getRecords(64);
        m_SheetSetInstances = new ISheetSetInstanceRec[ssIs.length];
        for (int i = 0; i < ssIs.length; i++)
        {
            m_SheetSetInstances[i] = (ISheetSetInstanceRec) ssIs[i];
        }
    }

    /**
     * Splits all sub-categories into two maps keyed by name: index 0 holds those whose structural
     * category ID equals a_structCatOID, and index 1 holds all the others. A name is unique only
     * within one map, because a later record with the same name replaces the earlier one. For
     * example, with A in X, B in Y, A in Y and a_structCatOID X, the result is [{A from X}, {B, A
     * from Y}].
     */
    public HashMap[] createSubCatNameMap(IOID a_structCatOID)
    {
        HashMap
                subCatMaps[] = {new HashMap(), new HashMap()};
        ISubCategoryRec[]
                subCats = getSubCategorys();
        for (int i = 0; i < subCats.length; i++)
        {
            ISubCategoryRec
                    recSubCategory = subCats[i];

            if (recSubCategory.getStructuralCategoryID().equals(a_structCatOID))
            {
                subCatMaps[0].put(recSubCategory.getName(), recSubCategory);
            }
            else
            {
                subCatMaps[1].put(recSubCategory.getName(), recSubCategory);
            }
        }
        return subCatMaps;
    }

    /**
     * Makes the same split as createSubCatNameMap, but keys by each record's own OID from
     * AArisDatatypeExtension.getArisRecord, so records with equal names in one bucket no longer
     * replace each other.
     */
    public HashMap[] createSubCatOIDMap(IOID a_structCatOID)
    {
        HashMap
                subCatMaps[] = {new HashMap(), new HashMap()};
        ISubCategoryRec[]
                subCats = getSubCategorys();
        for (int i = 0; i < subCats.length; i++)
        {
            ISubCategoryRec
                    recSubCategory = subCats[i];

            if (recSubCategory.getStructuralCategoryID().equals(a_structCatOID))
            {
                subCatMaps[0].put(
                        AArisDatatypeExtension.getArisRecord(recSubCategory).getID(),
                        recSubCategory);
            }
            else
            {
                subCatMaps[1].put(
                        AArisDatatypeExtension.getArisRecord(recSubCategory).getID(),
                        recSubCategory);
            }
        }
        return subCatMaps;
    }

    /**
     * Maps each set def name to its record and needs m_SetDefs to be filled. For a duplicate name,
     * the last record in the array is kept.
     */
    public HashMap createSetDefNameMap()
    {
        HashMap
                setMap = new HashMap();
        ISetDefRec[]
                setDefs = getSetDefs();
        for (int i = 0; i < setDefs.length; i++)
        {
            ISetDefRec
                    recSetDef = setDefs[i];
            setMap.put(recSetDef.getName(), recSetDef);
        }
        return setMap;
    }

    /**
     * Keyed by the set def's OID rather than its name, using the same record lookup as the other
     * OID maps.
     */
    public HashMap createSetDefOIDMap()
    {
        HashMap
                setMap = new HashMap();
        ISetDefRec[]
                setDefs = getSetDefs();
        for (int i = 0; i < setDefs.length; i++)
        {
            ISetDefRec
                    recSetDef = setDefs[i];
            setMap.put(
                    AArisDatatypeExtension.getArisRecord(recSetDef).getID(),
                    recSetDef);
        }
        return setMap;
    }

    /**
     * Maps each set def ID to the OID of a set instance, not to the record itself. If several
     * instances share a set def, only the last one in the array is kept: instances I1 and I2 of
     * set def D give {D -> OID of I2}.
     */
    public HashMap createSetInstOIDMap()
    {
        HashMap
                setInstMap = new HashMap();
        ISetInstanceRec[]
                setInstances = getSetInstances();
        for (int i = 0; i < setInstances.length; i++)
        {
            ISetInstanceRec
                    recSetInstance = setInstances[i];
            setInstMap.put(
                    recSetInstance.getSetDefID(),
                    AArisDatatypeExtension.getArisRecord(recSetInstance).
                    getID());
        }
        return setInstMap;
    }

    /**
     * Adds one pair of sheet ID and set instance ID for each sheet-set instance record, in array
     * order, through ABOMultiMap.add rather than a HashMap put.
     */
    public ABOMultiMap createSheetSetInstanceMap()
    {
        ABOMultiMap sheetSets = new ABOMultiMap();
        ISheetSetInstanceRec[] ssis = getSheetSetInstances();
        for (int i = 0; i < ssis.length; i++)
        {
            ISheetSetInstanceRec
                    recSSI = ssis[i];
            sheetSets.add(
                    recSSI.getSheetID(), recSSI.getSetInstanceID());
        }
        return sheetSets;
    }

    /**
     * Maps each set instance's own OID to its record, so an OID taken from createSetInstOIDMap or
     * the sheet-set map can be resolved back to the full record.
     */
    public HashMap createSetInstanceMap()
    {
        HashMap
                setInstMap = new HashMap();
        ISetInstanceRec[]
                setInstances = getSetInstances();
        for (int j = 0; j < setInstances.length; j++)
        {
            ISetInstanceRec
                    recSetInstance = setInstances[j];
            setInstMap.put(
                    AArisDatatypeExtension.getArisRecord(recSetInstance).getID(),
                    recSetInstance);
        }
        return setInstMap;
    }

    public ISheetSetInstanceRec[] getSheetSetInstances()
    {
        return m_SheetSetInstances;
    }

    public ISetInstanceRec[] getSetInstances()
    {
        return m_SetInstances;
    }

    public ISheetRec[] getSheets()
    {
        return m_Sheets;
    }

    public ISubCategoryRec[] getSubCategorys()
    {
        return m_SubCategorys;
    }

    public ISetDefRec[] getSetDefs()
    {
        return m_SetDefs;
    }

    public IBORulesRec[] getRules()
    {
        return m_Rules;
    }

    public IStructuralCategoryRec[] getStructCategorys()
    {
        return m_StructCategorys;
    }
}
