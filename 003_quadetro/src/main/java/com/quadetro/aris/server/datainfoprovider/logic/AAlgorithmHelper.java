/*
 * Static helpers work on an in-memory map that keys table IDs, from ATableIDFactory.getTableID, to
 * sets of IRecord. They add, remove and look up records, and they follow links between records by
 * reading ID-valued fields. A lookup by OID picks the set for the OID's table and scans it
 * linearly. CxnDef and RelationDef records are followed through fields 4 and 5, occurrences
 * through fields 7 and 8, their model field 2 and definition field 4, and attribute records
 * through owner field 3 and type field 2. The only state kept between calls is a table-name lookup
 * that printMap builds on first use.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IRecord;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * All members are static and every query takes the record map as an argument, so any number of
 * such maps can be used with these helpers without setup.
 */
public class AAlgorithmHelper
{
    /**
     * Table ID to display name, filled on the first printMap call and reused afterwards; its keys
     * come from ATableIDFactory.getTableID, so they match the record map's keys.
     */
    private static HashMap m_TableIDStrings = null;
    
    /** outgoing relations */
    public static final short RELATIONS_OUTGOING = 1;
    
    /** incoming relations */
    public static final short RELATIONS_INCOMING = 2;
    
    /** outgoing and incoming relations */
    public static final short RELATIONS_OUTGOING_INCOMING = 3;

    /**
     * Extracts a record from the given HashMap that is mapped to the
     * given OID. The method returns <i>null</i>, if no record can be found.
     * @param   aMap                                   a HashMap which maps tableIDs to sets of records
     * @param   theOID                                 an OID from which a record should be extracted
     * @return                                         the record which was found, or <CODE>null</CODE> if there
     *                                                 is no matching record   
     */
    public static IRecord getRecordFromMap(Map aMap, IOID theOID)
    {
        // Only the set for the OID's own table is searched, comparing each record's ID with
        // theOID; the first equal record in iteration order is returned, and a table with no set
        // yields null without any scan.
        Object ans = aMap.get(ATableIDFactory.getTableID(theOID.getTableID()));
        // ans is a Set
        if (ans == null)
        {
            return null; // no records with the tableID of theOID in map!
        }
        Iterator it = ((Set) ans).iterator();
        while (it.hasNext())
        {
            IRecord aRec = (IRecord) it.next();
            if (AArisDatatypeExtension.getArisRecord(aRec).getID().equals(theOID))
            {
                return aRec;
            }
        }
        // there was no matching record in the set!
        return null;
    }

    /**
     * Adds a set of records to the map
     * The variable aMap maps tableIDs (Integer) to sets of records (HashSet)
     * @param   aMap                                   the map the records should be added to
     * @param   theSet                                 the set of records which should be added to the map
     */
    public static void addRecordsToMap(Map aMap, HashSet theSet)
    {
        // Each record goes into the set for its own table; that set is created on the first record
        // of the table, and a record the set already holds by its equality is not added twice.
        Iterator it = theSet.iterator();
        while (it.hasNext()) {
            IRecord curRec = (IRecord) it.next();
            Integer recTableID = ATableIDFactory.getTableID(curRec.getTableID());
            Set oidsFromTable = (Set) aMap.get(recTableID);
            if (oidsFromTable == null) {
                HashSet toInsertSet = new HashSet();
                toInsertSet.add(curRec);
                aMap.put(recTableID, toInsertSet);
            }
            else {
                oidsFromTable.add(curRec);
            }
        }
    }
    
    /**
      * Adds a record to the map
     * The variable aMap maps tableIDs (Integer) to sets of records (HashSet)
     * @param   aMap                                   the map the records should be added to
     * @param   recToInsert                            the record which should be added to the map
     */
    public static void addRecordToMap(Map aMap, IRecord recToInsert)
    {
        // A null record is ignored, so this method never adds null to a set in the map.
        if (recToInsert == null)
        {
            return;
        }
        
        // Same create-on-first-insert step as addRecordsToMap, applied to a single record.
        Integer idOfRec = ATableIDFactory.getTableID(recToInsert.getTableID());
        Set oidsFromTable = (Set) aMap.get(idOfRec);
        if (oidsFromTable == null) {
            HashSet toInsertSet = new HashSet();
            toInsertSet.add(recToInsert);
            aMap.put(idOfRec, toInsertSet);
        }
        else {
            oidsFromTable.add(recToInsert);
        }
    }

    
    /**
     * Removal goes record by record through removeRecordFromMap, so null entries are skipped and
     * records not in the map are ignored.
     */
    public static void removeRecordsFromMap(Map aMap, HashSet toDeleteSet)
    {
        Iterator it = toDeleteSet.iterator();
        while (it.hasNext()) {
            IRecord curRec = (IRecord) it.next();
            removeRecordFromMap(aMap, curRec);
        }
    }
    
    /**
     * Only the set of the record's table is touched; when its last record is removed, the key
     * stays mapped to an empty set, so readers of the map may meet empty sets as well as missing
     * keys.
     */
    public static void removeRecordFromMap(Map aMap, IRecord recToDelete)
    {
        if (recToDelete == null)
        {
            return;
        }
        
        Object ans = aMap.get(ATableIDFactory.getTableID(recToDelete.getTableID()));
        if (ans != null)
        {
            ((Set) ans).remove(recToDelete);
        }
    }
    
    /**
     * The array is sized to the set and filled in the set's iteration order, so a set of two
     * records gives an array of length 2 in no fixed order.
     */
    public static IOID[] getOIDsFromHashSet(HashSet inSet)
    {
        Iterator it = inSet.iterator();
        IOID[] ids = new IOID[inSet.size()];
        int cnt = 0;
        while (it.hasNext())
        {
            IRecord curRec = (IRecord) it.next();
            ids[cnt++] = AArisDatatypeExtension.getArisRecord(curRec).getID();
        }
        
        return ids;    
    }
    
    /**
     * Flattens the map into one set holding every record of every table; keys are cast to Integer
     * and values to Set, the form the add helpers store. An empty map gives an empty set.
     */
    public static Set getRecordsAsSet(Map inMap)
    {
        Iterator it = inMap.keySet().iterator();
        HashSet retVal = new HashSet();
        while (it.hasNext())
        {
            Integer curKey = (Integer) it.next();
            retVal.addAll((Set) inMap.get(curKey));
        }
        return retVal;
    }
    
    /**
     * Collects the CxnDef and RelationDef records whose field 4 holds srcRec's ID (outgoing) or
     * whose field 5 does (incoming). For example, which = RELATIONS_INCOMING leaves startFieldID
     * at 0 and sets endFieldID to 5, so only field 5 is compared. A which value outside 1 to 3
     * leaves both fields at 0, and the result is empty.
     */
    public static Set getRelations(Map itemRecords, IRecord srcRec, short which)
    {
        boolean outRel = (which == RELATIONS_OUTGOING);
        boolean inRel = (which == RELATIONS_INCOMING);
        boolean bothRel = (which == RELATIONS_OUTGOING_INCOMING);

        int tableID = srcRec.getTableID();
        HashSet relations = new HashSet();
        
        int startFieldID, endFieldID;
        startFieldID = 0;
        endFieldID = 0;
        
        // For an ObjDef source both table 26 and table 29 are scanned; fields 4 and 5 are also the
        // fields getSourceOID and getTargetOID read for these tables.
        if (tableID == 25) // ObjDef
        {
            if (outRel || bothRel)
            {
                startFieldID = 4;
            }
            if (inRel || bothRel)
            {
                endFieldID = 5;
            }

            // check for relations in CxnDefs
            getRelations(itemRecords, relations, srcRec, 26,
                startFieldID, endFieldID);

            // the same has to be done for RelationDefs
            if (outRel || bothRel)
            {
                // These assignments repeat those made for the CxnDef scan, so both scans compare
                // the same fields.
                startFieldID = 4;
            }
            if (inRel || bothRel)
            {
                endFieldID = 5;
            }
            getRelations(itemRecords, relations, srcRec, 29,
                startFieldID, endFieldID);
        }
        else
        if (tableID == 26 || tableID == 29) // CxnDef or RelationDef
        {
            
            // For a CxnDef or RelationDef source only the RelationDef table 29 is scanned.
            if (outRel || bothRel)
            {
                startFieldID = 4;
            }
            if (inRel || bothRel)
            {
                endFieldID = 5;
            }
            getRelations(itemRecords, relations, srcRec, 29,
                startFieldID, endFieldID);
        }
        else
            return relations;
        
        return relations;
    }
    
    /**
     * Scans every record of the given table and adds it when the chosen field equals srcRec's ID;
     * a field ID of 0 turns that check off. A record that matches on both fields appears once,
     * because relations is a set. A read failure prints the error and skips the rest of that
     * record, and a table absent from the map adds nothing.
     */
    private static void getRelations(Map itemRecords, 
                                        HashSet relations, 
                                        IRecord srcRec, 
                                        int tableID, 
                                        int startFieldID, int endFieldID)
    {
        Set allCxnDefRecs = (Set) itemRecords.get(ATableIDFactory.getTableID(tableID));
        if (allCxnDefRecs == null)
            return;
        
        Iterator allCxnDefRecsIt = allCxnDefRecs.iterator();
        while (allCxnDefRecsIt.hasNext())
        {
            IRecord aCxnDefRec = (IRecord) allCxnDefRecsIt.next();
            try
            {
                if (startFieldID != 0)
                {
                    IOID id = AArisDatatypeExtension.getArisRecord(aCxnDefRec).getID(startFieldID);
                    if (id.equals(AArisDatatypeExtension.getArisRecord(srcRec).getID()))
                        relations.add(aCxnDefRec);
                }
                
                if (endFieldID != 0)
                {
                    IOID id = AArisDatatypeExtension.getArisRecord(aCxnDefRec).getID(endFieldID);
                    if (id.equals(AArisDatatypeExtension.getArisRecord(srcRec).getID()))
                        relations.add(aCxnDefRec);
                }
            }
            catch (DLGenericAccessException e)
            {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Returns field 3 of an ObjDef, CxnDef, RelationDef or Model record. A null record, any other
     * table and a failed read all give 0, so callers cannot tell these cases from a stored 0.
     */
    public static int getTypeNum(IRecord aRec)
    {
        if (aRec == null)
        {
            return 0;
        }
        
        int tableID = aRec.getTableID();
        try
        {
            if (tableID == 25) // ObjDef
                return aRec.getInt(3);
            else if (tableID == 26) // CxnDef
                return aRec.getInt(3);
            else if (tableID == 29) // RelationDef
                return aRec.getInt(3);
            else if (tableID == 30) // Model
                return aRec.getInt(3);
            else
                return 0;
        }
        catch (DLGenericAccessException e)
        {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads field 7 for ObjDef records only; every other table and a failed read give 0.
     */
    public static int getSubTypeNum(IRecord aRec)
    {
        int tableID = aRec.getTableID();
        try
        {
            if (tableID == 25) // ObjDef
                return aRec.getInt(7);
            else
                return 0;
        }
        catch (DLGenericAccessException e)
        {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * True when field 6 is positive for an ObjDef, CxnDef or RelationDef record; other tables,
     * zero, negative values and failed reads all give false.
     */
    public static boolean hasReorgFlag(IRecord aRec)
    {
        int tableID = aRec.getTableID();
        try
        {
            if (tableID == 25) // ObjDef
            {
            	int val = aRec.getInt(6);
            	return val > 0;
            }
            else if (tableID == 26) // CxnDef
            {
            	int val = aRec.getInt(6);
            	return val > 0;
            }
            else if (tableID == 29) // RelationDef
            {
            	int val = aRec.getInt(6);
            	return val > 0;
            }
            else
            {
            	return false;
            }
        }
        catch (DLGenericAccessException e)
        {
            e.printStackTrace();
        }

        return false;
    }

    
    /**
     * Returns the record of the group the given item belongs to.
     * Returns null, if the targetRec is no ObjDef record or the group
     * is not in the map.
     */
    public static IRecord getGroupRecord(Map itemRecords, IRecord targetRec)
    {
        // The table check runs before the cast to IObjDefRec, so records of other tables are never
        // cast; the group is then found by its OID like any other record.
        int tableID = targetRec.getTableID();
        if (tableID != 25) // ObjDef
        {
            return null;
        }
        
        return AAlgorithmHelper.getRecordFromMap(itemRecords, 
                    ((IObjDefRec) targetRec).getGroupID());
    }

    /**
     * Returns the IOID of the target item if one exists in the
     * given record or <CODE>null</CODE> if there is no target item.
     */
    public static IOID getTargetOID(IRecord targetRec)
    {
        // Definitions keep the target ID in field 5 and occurrences (tables 34 and 62) in field 8;
        // any other table falls through to null, as does a failed read.
        int tableID = targetRec.getTableID();
        try
        {
            if (tableID == 26) // CxnDef
            {
                return AArisDatatypeExtension.getArisRecord(targetRec).getID(5);
            }
            else if (tableID == 29) // RelationDef
            {
                return AArisDatatypeExtension.getArisRecord(targetRec).getID(5);
            }
            else if (tableID == 34) // CxnOcc
            {
                return AArisDatatypeExtension.getArisRecord(targetRec).getID(8);
            }

            else if (tableID == 62) // RelationOcc
            {
                return AArisDatatypeExtension.getArisRecord(targetRec).getID(8);
                }
        }
        catch (DLGenericAccessException e)
        {
            e.printStackTrace();
        }

        return null;
    }
    
    /**
     * Returns the IOID of the source item if one exists in the
     * given record or <CODE>null</CODE> if there is no source item.
     */
    public static IOID getSourceOID(IRecord targetRec)
    {
        // Mirrors getTargetOID, reading field 4 for definitions and field 7 for occurrences.
        int tableID = targetRec.getTableID();
        try
        {
            if (tableID == 26) // CxnDef
            {
                return AArisDatatypeExtension.getArisRecord(targetRec).getID(4);
            }
            else if (tableID == 29) // RelationDef
            {
                return AArisDatatypeExtension.getArisRecord(targetRec).getID(4);
            }
            else if (tableID == 34) // CxnOcc
            {
                return AArisDatatypeExtension.getArisRecord(targetRec).getID(7);
                }
            else if (tableID == 62) // RelationOcc
            {
                return AArisDatatypeExtension.getArisRecord(targetRec).getID(7);
            }
        }
        catch (DLGenericAccessException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * For each CxnDef or RelationDef in direxRels, reads field 5 and looks that OID up in
     * itemRecords. A target that is not in the map puts null into the result, and several
     * relations to the same target give one entry.
     */
    public static Set getTargetElements(Map itemRecords, Set direxRels)
    {
        Iterator it = direxRels.iterator();
        HashSet foundSet = new HashSet();
        while (it.hasNext())
        {
            int tableID;
            IRecord dcRec = (IRecord) it.next();
            IRecord aRec = null;
            tableID = dcRec.getTableID();
            IOID id = null;
            try
            {
                if (tableID == 26) // CxnDef
                {
                    id = AArisDatatypeExtension.getArisRecord(dcRec).getID(5);
                }
                else if (tableID == 29) // RelationDef
                {
                    id = AArisDatatypeExtension.getArisRecord(dcRec).getID(5);
                }
            }
            catch (DLGenericAccessException e)
            {
                e.printStackTrace();
            }
            aRec = getRecordFromMap(itemRecords, id);
            foundSet.add(aRec);
        }
        return foundSet;
    }

    /**
     * Same as getTargetElements, but reads field 4, the field getSourceOID uses for these tables.
     */
    public static Set getSourceElements(Map itemRecords, Set direxRels)
    {
        Iterator it = direxRels.iterator();
        HashSet foundSet = new HashSet();
        while (it.hasNext())
        {
            int tableID;
            IRecord dcRec = (IRecord) it.next();
            IRecord aRec = null;
            tableID = dcRec.getTableID();
            IOID id = null;
            try
            {
                if (tableID == 26) // CxnDef
                {
                    id = AArisDatatypeExtension.getArisRecord(dcRec).getID(4);
                }
                else if (tableID == 29) // RelationDef
                {
                    id = AArisDatatypeExtension.getArisRecord(dcRec).getID(4);
                }
            }
            catch (DLGenericAccessException e)
            {
                e.printStackTrace();
            }
            aRec = getRecordFromMap(itemRecords, id);
            foundSet.add(aRec);
        }
        return foundSet;
    }
    
    /**
     * Returns the set of all attribute values (regardless if they
     * are data values or occurences) which belong to the given
     * item. 
     * @param itemRecords
     * @param itemID
     */
    public static Set getAttributes(Map itemRecords, IOID itemID)
    {
        // Unions the per-table results over the eleven attribute tables returned by
        // getAttributeTableIDs, matching each on owner field 3.
        int tableIDs[] = getAttributeTableIDs();
        HashSet attrs = new HashSet();
        for (int i = 0; i < tableIDs.length; i++)
        {
            attrs.addAll(getAttributes(itemRecords, itemID, tableIDs[i]));
        }
        
        return attrs;
    }   

    /**
     * Returns the set of all attribute values (regardless if they
     * are data values or occurences) of the given attribute type. 
     * @param itemRecords
     * @param obuType
     */
    public static Set getAttributes(Map itemRecords, int obuType)
    {
        // Same union over the eleven attribute tables, but filtered on type field 2 instead of the
        // owner.
        int tableIDs[] = getAttributeTableIDs();
        HashSet attrs = new HashSet();
        for (int i = 0; i < tableIDs.length; i++)
        {
            attrs.addAll(getAttributes(itemRecords, obuType, tableIDs[i]));
        }
        
        return attrs;
    }   

    /**
     * Returns the set of all attribute values (regardless if they
     * are data values or occurences) which belong to the given
     * item records. 
     * @param itemRecords
     * @param aSet
     */
    public static Set getAttributes(Map itemRecords, Set aSet)
    {
        // Each record's own ID is matched against the owner field of every attribute table, so n
        // records cost n passes over all eleven tables; all matches are merged into one set.
        Iterator it = aSet.iterator();
        HashSet attrSet = new HashSet();
        while (it.hasNext())
        {
            IRecord aRec = (IRecord) it.next();
            attrSet.addAll(getAttributes(itemRecords, AArisDatatypeExtension.getArisRecord(aRec).getID()));
        }
        return attrSet;
    }
    
    /**
     * Returns the set of all attribute values of the given
     * attribute type from the given attribute table. 
     * @param itemRecords
     * @param obuType
     * @param tableID
     */
    public static Set getAttributes(Map itemRecords, int obuType, int tableID)
    {
        // Keeps the records of one attribute table whose field 2 equals obuType; field 2 is what
        // getItemTypeFromRecord returns for attribute tables. A missing table gives an empty set.
        // A failed read ends the scan and returns the matches found up to that point.
        HashSet attrSet = new HashSet();
        
        Integer myTableID = ATableIDFactory.getTableID(tableID);
        
        try
        {
            Set attrSetMasstab = (Set) itemRecords.get(myTableID);
            if (attrSetMasstab == null)
            	return attrSet;
            
            Iterator itMasstab = attrSetMasstab.iterator();
            while (itMasstab.hasNext())
            {
                IRecord aAttrRecord = (IRecord) itMasstab.next();
                if (aAttrRecord.getInt(2) == obuType)
                    attrSet.add(aAttrRecord);
            }
        }
        catch (DLException e)
        {
            e.printStackTrace();
        }

        
        return attrSet;
    }

    /**
     * Returns the set of all attribute values from the given
     * attribute table which belong to the given item. 
     * @param itemRecords
     * @param itemID
     * @param tableID
     */
    public static Set getAttributes(Map itemRecords, IOID itemID, int tableID)
    {
        // Keeps the records whose field 3 equals itemID; as in the type filter, a failed read
        // stops the scan and returns the matches found so far.
        HashSet attrSet = new HashSet();
        
        Integer myTableID = ATableIDFactory.getTableID(tableID);
        
        try
        {
            Set attrSetMasstab = (Set) itemRecords.get(myTableID);
            if (attrSetMasstab == null)
            	return attrSet;
            
            Iterator itMasstab = attrSetMasstab.iterator();
            while (itMasstab.hasNext())
            {
                IRecord aAttrRecord = (IRecord) itMasstab.next();
                if (AArisDatatypeExtension.getArisRecord(aAttrRecord).getID(3).equals(itemID))
                    attrSet.add(aAttrRecord);
            }
        }
        catch (DLException e)
        {
            e.printStackTrace();
        }

        
        return attrSet;
    }
    
    /**
     * Returns the set of all attribute values of the given attribute
     * type from the given attribute table which belong to the given item. 
     * @param itemRecords
     * @param itemID
     * @param obuType
     * @param tableID
     */
    public static Set getAttributes(Map itemRecords, IOID itemID, int obuType, int tableID)
    {
        // Both conditions must hold. The owner field 3 is compared first, so field 2 is read only
        // for the item's own attributes.
        HashSet attrSet = new HashSet();
        
        Integer myTableID = ATableIDFactory.getTableID(tableID);
        
        try
        {
            Set attrSetMasstab = (Set) itemRecords.get(myTableID);
            if (attrSetMasstab == null)
            	return attrSet;
            
            Iterator itMasstab = attrSetMasstab.iterator();
            while (itMasstab.hasNext())
            {
                IRecord aAttrRecord = (IRecord) itMasstab.next();
                if ( AArisDatatypeExtension.getArisRecord(aAttrRecord).getID(3).equals(itemID)
                     && aAttrRecord.getInt(2) == obuType )
                    attrSet.add(aAttrRecord);
            }
        }
        catch (DLException e)
        {
            e.printStackTrace();
        }

        
        return attrSet;
    }
    
    /**
     * Merges the attribute tables of source into destination table by table, either adding to an
     * existing set or placing source's set under the key. When destination starts empty, putAll
     * first copies every table of source, including tables that are not attribute tables, and the
     * loop then finds the same set objects already in place. Sets are shared rather than copied,
     * so later changes made through either map show in both.
     */
    public static void copyAttributes(Map source, Map destination)
    {
        // source and destination are of the same, correct form 
        // for maps that map table IDs to sets of records

        if (destination.isEmpty())
        {
          destination.putAll(source);
        }

        int tableIDs[] = getAttributeTableIDs();
        for (int i = 0; i < tableIDs.length; i++)
        {
            Integer newKey = ATableIDFactory.getTableID(tableIDs[i]);
            Set newValue = (Set) source.get(newKey);
            if (newValue == null)
            {
                // nothing to copy for this table
                continue;
            }
            Set oldValue = (Set) destination.get(newKey);
            if ( oldValue == null )
            {
                // sets not yet initialized - only add the new sets
               destination.put(newKey, newValue);
            }
           else
           {
               oldValue.addAll(newValue);
           }
        }
    }

    /**
     * Picks the field that holds the type: 3 for ObjDef, CxnDef, RelationDef and Model, and 2 for
     * the eleven attribute tables. Other tables and failed reads return -1, whereas getTypeNum
     * returns 0 for those cases.
     */
    public static int getItemTypeFromRecord(IRecord aRec)
    {
        int tableID = aRec.getTableID();
        int fieldID = 0;
        switch (tableID)
        {
        case 25 : // ObjDef
            fieldID = 3;
            break;
        case 26 : // CxnDef
            fieldID = 3;
            break;
        case 29 : // RelationDef
            fieldID = 3;
            break;
        case 30 : // Model
            fieldID = 3;
            break;
        case 111 : // AttrBlobDef
        case 102 : // AttrDateDef
        case 108 : // AttrDoubleAndLongDef
        case 107 : // AttrDoubleDef
        case 110 : // AttrGUIDAndLongDef
        case 106 : // AttrLongDef
        case 105 : // AttrPeriodDef
        case 109 : // AttrTextAndLongDef
        case 101 : // AttrTextDef
        case 103 : // AttrTimeDef
        case 104 : // AttrTimeStampDef
                 fieldID = 2; break;
        }
        
        // fieldID stays 0 for tables not listed in the switch, which skips the read.
        if (fieldID > 0)
        {
            try
            {
                return aRec.getInt(fieldID);
            }
            catch (DLGenericAccessException e)
            {
                e.printStackTrace();
            }
        }
        
        return -1;
    }
    
    /**
     * Lists the same eleven tables as the attribute cases in getItemTypeFromRecord; a new array is
     * built on each call.
     */
    private static int[] getAttributeTableIDs()
    {
        // "Attribute" records
        int tableIDs[] = {
                111, // ATTRBLOBDEF
                102, // ATTRDATEDEF
                108, // ATTRDOUBLEANDLONGDEF
                107, // ATTRDOUBLEDEF
                110, // ATTRGUIDANDLONGDEF
                106, // ATTRLONGDEF
                105, // ATTRPERIODDEF
                109, // ATTRTEXTANDLONGDEF
                101, // ATTRTEXTDEF
                103, // ATTRTIMEDEF
                104};// ATTRTIMESTAMPDEF

        return tableIDs;
    }
    
    /**
     * Writes, through ADebugOutput, each table's record count and then each record's ID with its
     * low value, high value and table ID. numLevelsToClear only decides whether a Level header is
     * printed; nothing is cleared. A table missing from the name lookup prints its name as null.
     */
    public static void printMap(Map aMap, int numLevelsToClear)
    {
        // The name lookup is filled on first use and kept for all later calls.
        if (m_TableIDStrings == null)
        {
            m_TableIDStrings = new HashMap();
            m_TableIDStrings.put(ATableIDFactory.getTableID(11), "Language");
            m_TableIDStrings.put(ATableIDFactory.getTableID(8), "IdPrefix");
            
            m_TableIDStrings.put(ATableIDFactory.getTableID(12), "FontStyleSheet");
            m_TableIDStrings.put(ATableIDFactory.getTableID(13), "FontStyleNode");
            
            m_TableIDStrings.put(ATableIDFactory.getTableID(14), "User");
            m_TableIDStrings.put(ATableIDFactory.getTableID(15), "UserGroup");
            m_TableIDStrings.put(ATableIDFactory.getTableID(20), "Group");
            
            m_TableIDStrings.put(ATableIDFactory.getTableID(21), "AccessRight");

            m_TableIDStrings.put(ATableIDFactory.getTableID(22), "ArisRoot");
            m_TableIDStrings.put(ATableIDFactory.getTableID(25), "ObjDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(26), "CxnDef");
            
            m_TableIDStrings.put(ATableIDFactory.getTableID(27), "ComObjDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(28), "TextDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(29), "RelationDef");
            
            m_TableIDStrings.put(ATableIDFactory.getTableID(30), "Model");
            
            m_TableIDStrings.put(ATableIDFactory.getTableID(33), "ObjOcc");
            m_TableIDStrings.put(ATableIDFactory.getTableID(34), "CxnOcc");
            m_TableIDStrings.put(ATableIDFactory.getTableID(62), "RelationOcc");
            
            m_TableIDStrings.put(ATableIDFactory.getTableID(35), "ComObjOcc");
            m_TableIDStrings.put(ATableIDFactory.getTableID(36), "TextOcc");
            m_TableIDStrings.put(ATableIDFactory.getTableID(37), "Gfx");
            
            m_TableIDStrings.put(ATableIDFactory.getTableID(38), "AttrOcc");
            
            m_TableIDStrings.put(ATableIDFactory.getTableID(39), "Assignment");
            m_TableIDStrings.put(ATableIDFactory.getTableID(40), "Lane");

            m_TableIDStrings.put(ATableIDFactory.getTableID(101), "AttrTextDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(102), "AttrDateDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(103), "AttrTimeDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(104), "AttrTimeStampDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(105), "AttrPeriodDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(106), "AttrLongDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(107), "AttrDoubleDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(108), "AttrDoubleAndLongDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(109), "AttrTextAndLongDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(110), "AttrGUIDAndLongDef");
            m_TableIDStrings.put(ATableIDFactory.getTableID(111), "AttrBlobDef");
        }

        Set keySet = aMap.keySet();
        Iterator keyIterator = keySet.iterator();
        if (numLevelsToClear > 0)
        {
            ADebugOutput.println("Level: "+numLevelsToClear);
        }
        while (keyIterator.hasNext())
        {
            Integer curKey = (Integer) keyIterator.next();
            ADebugOutput.println("Number of Records in Table " + m_TableIDStrings.get(curKey) + ": "+ ((Set) aMap.get(curKey)).size());
            Iterator recsIt = ((Set) aMap.get(curKey)).iterator();
            while (recsIt.hasNext())
            {
                IRecord aRec = (IRecord) recsIt.next();
                IOID recID = AArisDatatypeExtension.getArisRecord(aRec).getID();
                ADebugOutput.println(recID.toString() + " " + recID.getLVal() + "#" + recID.getHVal() + "#" + recID.getTableID());
            }
        }
    }
    
    /**
     * Gathers the ObjOcc, CxnOcc and RelationOcc records whose model field 2 equals modelID. The
     * tables are fetched with new Integer keys, so this depends on the map's keys being Integers
     * that are equal by value. Each candidate goes through isOccInModel, which finds the record
     * again by its own ID by scanning the same set.
     */
    public static HashSet getObjCxnRelOccsForModel(HashMap aMap, IOID modelID)
    {
        HashSet toRet = new HashSet();
        
        HashSet objOccs = (HashSet) aMap.get(new Integer(33)); // ObjOcc
        HashSet cxnOccs = (HashSet) aMap.get(new Integer(34)); // CxnOcc
        HashSet relationOccs = (HashSet) aMap.get(new Integer(62)); // RelationOcc
        
        if (objOccs != null)
        {
            Iterator objOccsIt = objOccs.iterator();
            while (objOccsIt.hasNext())
            {
                IRecord aRec = (IRecord) objOccsIt.next();
                if (!isOccInModel(aMap, modelID, AArisDatatypeExtension.getArisRecord(aRec).getID()))
                    continue;
    
                toRet.add(aRec);
            }
        }
        
        if (cxnOccs != null)
        {
            Iterator cxnOccsIt = cxnOccs.iterator();
            while (cxnOccsIt.hasNext())
            {
                IRecord aRec = (IRecord) cxnOccsIt.next();
                if (!isOccInModel(aMap, modelID, AArisDatatypeExtension.getArisRecord(aRec).getID()))
                    continue;
                
                toRet.add(aRec);
            }            
        }
        
        if (relationOccs != null)
        {
            Iterator relationOccsIt = relationOccs.iterator();
            while (relationOccsIt.hasNext())
            {
                IRecord aRec = (IRecord) relationOccsIt.next();
                if (!isOccInModel(aMap, modelID, AArisDatatypeExtension.getArisRecord(aRec).getID()))
                    continue;
                
                toRet.add(aRec);
            }            
        }
        
        return toRet;
    }

    /**
     * Finds the occurrences whose field 4 equals defRec's ID, using table 33 for ObjDef, 34 for
     * CxnDef and 62 for RelationDef. Any other definition table leaves tableID at -1 and returns
     * an empty set. A failed read stops the scan and returns the occurrences found so far.
     */
    public static HashSet getOccsForDef(HashMap aMap, IRecord defRec)
    {
        HashSet toRet = new HashSet();
        
        try
        {
                    int occFieldOfDef = -1;
                    int tableID = -1;
                    if (defRec.getTableID() == 25) // ObjDef
                    {
                        occFieldOfDef = 4;
                        tableID = 33; // ObjOcc
                    }
                    else
                    if (defRec.getTableID() == 26) // CxnDef
                    {
                        occFieldOfDef = 4;
                        tableID = 34; // CxnOcc
                    }
                    else
                    if (defRec.getTableID() == 29) // RelationDef
                    {
                        occFieldOfDef = 4;
                        tableID = 62; // RelationOcc
                    }
  
            // The lookup runs before the -1 check; for an unmatched definition table it simply
            // finds no set.
            HashSet occsSet = (HashSet) aMap.get(new Integer(tableID));
            
            if (occFieldOfDef == -1 || tableID == -1 || occsSet == null)
                return toRet;
            
            Iterator it = occsSet.iterator();
            IOID defID;
            while (it.hasNext())
            {
                IRecord curOcc = (IRecord) it.next();
                defID = AArisDatatypeExtension.getArisRecord(curOcc).getID(occFieldOfDef);
                if ((AArisDatatypeExtension.getArisRecord(defRec).getID()).equals(defID))
                    toRet.add(curOcc);
                }
        }
        catch (DLGenericAccessException e)
        {
            e.printStackTrace();
        }
        
        return toRet;
    }

    /**
     * Looks up the occurrence record by occID and compares its field 2 with modelID. The branch is
     * chosen by occID's table, so any table other than 33, 34 or 62 gives false, as does a failed
     * read.
     */
    public static boolean isOccInModel(HashMap aMap, IOID modelID, IOID occID)
    {
        try
        {
            IRecord occRec = AAlgorithmHelper.getRecordFromMap(aMap, occID);
            
            if (occID.getTableID() == 33) // ObjOcc
            {
                return AArisDatatypeExtension.getArisRecord(occRec).getID(2).equals(modelID);
            }
            else
            if (occID.getTableID() == 34) // CxnOcc
            {
                return AArisDatatypeExtension.getArisRecord(occRec).getID(2).equals(modelID);
            }
            else
            if (occID.getTableID() == 62) // RelationOcc
            {
                return AArisDatatypeExtension.getArisRecord(occRec).getID(2).equals(modelID);
            }
        
        }
        catch (DLGenericAccessException e)
        {
            e.printStackTrace();
        }
        
        return false;
    }
    
    /**
     * Reads field 4 of an ObjOcc, CxnOcc or RelationOcc, the same link getOccsForDef matches on,
     * and looks that definition up in the map.
     */
    public static IRecord getDefinition(HashMap aMap, IRecord occRec)
    {
        IOID defID = null;
        try
        {
        if (occRec.getTableID() == 33) // ObjOcc
        {
            defID = AArisDatatypeExtension.getArisRecord(occRec).getID(4);
        }
        else
        if (occRec.getTableID() == 34) // CxnOcc
        {
            defID = AArisDatatypeExtension.getArisRecord(occRec).getID(4);
        }
        else
        if (occRec.getTableID() == 62) // RelationOcc
        {
            defID = AArisDatatypeExtension.getArisRecord(occRec).getID(4);
        }      
        }
        catch (DLGenericAccessException e)
        {
            e.printStackTrace();
        }

        return AAlgorithmHelper.getRecordFromMap(aMap, defID);
    }

    /**
     * Resolves the occurrence's definition through getDefinition and returns its field 3 when it
     * is an ObjDef, CxnDef or RelationDef; a definition not in the map, one of another table, or a
     * failed read gives -1.
     */
    public static int getTypeNumForOcc(HashMap aMap, IRecord occRec)
    {
        IRecord defRec = getDefinition(aMap, occRec);
        if (defRec == null)
        {
            return -1;
        }
        int tableID;
        
        try
        {
        tableID = defRec.getTableID();
            if (tableID == 25) // ObjDef
                return defRec.getInt(3);
            else if (tableID == 26) // CxnDef
                return defRec.getInt(3);
            else if (tableID == 29) // RelationDef
                return defRec.getInt(3);
        }
        catch (DLGenericAccessException e)
        {
            e.printStackTrace();
        }

        return -1;
    }
}
