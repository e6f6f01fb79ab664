package com.quadetro.aris.server.tools.formerfreeattributetypenumrepair;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLDatabaseCatalog;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AFormerFreeAttrTypeNumRepair
{

    /**
     * 
     * 
     * INFO
     *  This tool repairs the AttrTypeNum in the TableIDs 101..111 so, that the AttrTypeNum is the 
     *  correct one for the predefined attributes. 
     *  
     *  if an repaired AttrDefRec already exist this record will be deleted
     *  because a double indexed record isn't allowed.
     *  
     *  
     *  USAGE
     *  1. make a backup of your database before using this tool
     *  2. run this class with the database name as the first argument.
     * 
     */
    public AFormerFreeAttrTypeNumRepair()
    {
        // nothing to do
    }

    public static void main(String[] args)
    {
        // The server home must be set before the runtime registrar is initialised; it defaults to
        // the working directory.
        if(null == System.getProperty("aris.server.home"))
        {
            System.setProperty("aris.server.home", System.getProperty("user.dir"));
        }
        // setup aris-env
        new AServerRuntimeRegistrar().init();        

        ITransaction trans = null;
        boolean failed = false;
        try
        {
            // args[0] must hold the database name.
            IDLDatabase db = getArisDatabase(args[0]);

            // create a empty Map, which contain the prepared records for update
            // [Integer<tableID>, Set<IRecord>]
            Map map = new HashMap();

            // iterate over the predefined ATTrDefRec tables for all ObjectTypes
            IDLDatabaseAccess dbAccess = db.getDatabaseAccess();
            // One transaction covers all eleven tables, so the changes are committed together or
            // not at all.
            trans = dbAccess.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "AFormerFreeAttrTypeNumRepair");
            repairAttrTable(map, dbAccess, trans, 111);
            repairAttrTable(map, dbAccess, trans, 102);
            repairAttrTable(map, dbAccess, trans, 108);
            repairAttrTable(map, dbAccess, trans, 107);
            repairAttrTable(map, dbAccess, trans, 110);
            repairAttrTable(map, dbAccess, trans, 106);
            repairAttrTable(map, dbAccess, trans, 105);
            repairAttrTable(map, dbAccess, trans, 109);
            repairAttrTable(map, dbAccess, trans, 101);
            repairAttrTable(map, dbAccess, trans, 103);
            repairAttrTable(map, dbAccess, trans, 104);


            // update the records in the db
            dbAccess.getUpdateEngine().updateRecords(map, trans);
            // Tables are put into the map only when they have changed records, so an empty map
            // means nothing needed repair.
            if(map.size() == 0)
            {
                System.out.println("no records to repair found!");
            }
            
            trans.commit();
            trans.destroy();
            trans = null;
        }
        catch(DLException dlExc)
        {
            // On a data-layer error nothing is committed, the transaction is released, the manager
            // is still closed below and the run ends with status 1.
            dlExc.printStackTrace();
            failed = true;
            if(null != trans)
            {
                try
                {
                    trans.destroy();
                }
                catch(Exception destroyExc)
                {
                    destroyExc.printStackTrace();
                }
            }
        }

        try
        {
            ADataLayerAccess.theDLManager().close();
        }
        catch(DLException dlExc)
        {
            dlExc.printStackTrace();
            // A failure to close the data-layer manager ends the program with status 1.
            System.exit(1);
        }
        if(failed)
        {
            System.exit(1);
        }
        System.out.println("Correction finished!");
        System.exit(0);
    }

    /**
     * Correct the AttrTypeNum in the given table for predefined atttributes, if the given AttrTypeNum 
     * and the computed doesn't match.
     * 
     * @param   preparedUpdatedList - Map, which collect the records which are already edited
     * @param   dbAccess            - connection to the database in use
     * @param   trans               - transaction in use
     * @param   tableID - tableID which should be repaired
     */
    private static void repairAttrTable(Map<Integer, Set<IRecord>> preparedUpdatedList, IDLDatabaseAccess dbAccess, ITransaction trans, int tableID) throws DLException
    {
        IAllsetIterator iter = null;
        try
        {
            // The iterator is opened in this transaction and closed in the finally block, even
            // when reading or the duplicate check throws.
            iter = dbAccess.getIteratorFactory().getAllsetIterator(tableID, trans);

            Set records = new HashSet();
            while(iter.hasNext())
            {
                IAttrDefRec attrDefRec = (IAttrDefRec) iter.next();

                // get the AttributeTypeGuid
                IGUID guid = attrDefRec.getTypeGUID();

                // containg a not null AttributeTypeGuid?
                if((null != guid) && (0 != AUserAttr2GuidMapping.getTypeNum(guid.toExtendedString())))
                {
                    int attrTypeNum = attrDefRec.getAttrTypeNum();
                    int correctAttrTypeNum = AUserAttr2GuidMapping.getTypeNum(guid.toExtendedString());

                    if(attrTypeNum != correctAttrTypeNum)
                    {
                        // The unique index covers ParentItemID, TypeGUID, LanguageID and
                        // AttrTypeNum, so changing the number would collide with an existing
                        // record; this record is deleted instead of renumbered.
                        if(isDuplicatedRecord(dbAccess, trans, attrDefRec, correctAttrTypeNum))
                        {
                            System.out.println("deleting from TableID: "+tableID+" record-OID: "+attrDefRec.getID().toString()+" AttrTypeNum: "+attrDefRec.getAttrTypeNum()+" TypeGUID: "+attrDefRec.getTypeGUID()+" because this would cause an duplicate index!");
                            attrDefRec.delete();
                            // Deleted records go into the same set as renumbered ones, so both
                            // reach updateRecords in main.
                            records.add(attrDefRec);
                        }
                        else
                        {
                            System.out.println("updating TableID: "+tableID+" record-OID: "+attrDefRec.getID().toString()+" TypeGUID: "+attrDefRec.getTypeGUID()+" changing AttrTypeNum: "+attrDefRec.getAttrTypeNum()+" into "+correctAttrTypeNum);
                            attrDefRec.setAttrTypeNum(correctAttrTypeNum);
                            records.add(attrDefRec);
                        }
                    }
                }
            }

            // An empty set is not put into the map, which keeps the empty check in main
            // meaningful.
            if(records.size() > 0)
            {
                preparedUpdatedList.put(tableID, records);
            }
        }
        finally
        {
            if(null != iter)
            {
                iter.close();
            }
        }
    }

    /**
     * check if the record, who should be changed, already exist in the context, which is used for the unique index.
     * The unique index uses attributes (ParentItemId, TypeGUID, LanguageID, AttrTypeNum)
     */
    private static boolean isDuplicatedRecord(IDLDatabaseAccess dbAccess, ITransaction trans, IAttrDefRec record, int correctAttTypeNum)
    {
        String shortAttrTableName = "";
        // Only table IDs 101..111, the ones main scans, have a name here.
        switch(record.getTableID())
        {
            case 101:
                shortAttrTableName = "AttrTextDef";
                break;
            case 102:
                shortAttrTableName = "AttrDateDef";
                break;
            case 103:
                shortAttrTableName = "AttrTimeDef";
                break;
            case 104:
                shortAttrTableName = "AttrTimeStampDef";
                break;
            case 105:
                shortAttrTableName = "AttrPeriodDef";
                break;
            case 106:
                shortAttrTableName = "AttrLongDef";
                break;
            case 107:
                shortAttrTableName = "AttrDoubleDef";
                break;
            case 108:
                shortAttrTableName = "AttrDoubleAndLongDef";
                break;
            case 109:
                shortAttrTableName = "AttrTextAndLongDef";
                break;
            case 110:
                shortAttrTableName = "AttrGUIDAndLongDef";
                break;
            case 111:
                shortAttrTableName = "AttrBlobDef";
                break;
        }

        int irIdTableID = record.getParentItemID().getTableID();
        String irIdTableName = "";
        // The parent item's table name goes into the query, so each parent table type that can own
        // attribute records needs a case here.
        switch(irIdTableID)
        {
            case 14:
                irIdTableName = "User";
                break;
            case 15:
                irIdTableName = "UserGroup";
                break;
            case 17:
                irIdTableName = "UserBase";
                break;
            case 20:
                irIdTableName = "Group";
                break;
            case 22:
                irIdTableName = "ArisRoot";
                break;
            case 25:
                irIdTableName = "ObjDef";
                break;                
            case 26:
                irIdTableName = "CxnDef";
                break;
            case 27:
                irIdTableName = "ComObjDef";
                break;
            case 28:
                irIdTableName = "TextDef";
                break;
            case 29:
                irIdTableName = "RelationDef";
                break;
            case 30:
                irIdTableName = "Model";
                break;
            case 40:
                irIdTableName = "Lane";
                break;
            case 44:
                irIdTableName = "ObjDefShortcut";
                break;
            case 45:
                irIdTableName = "ModelShortcut";
                break;
            case 60:
                irIdTableName = "ConnectableDef";
                break;
            case 12:
                irIdTableName = "FontStyleSheet";
                break;
        }
        
        // get all AttrDefRec which are in the same context
        String eiqlTerm = "define plan findAttrRecord() as ("+
                          "select * from " + shortAttrTableName + " <"+irIdTableName+"> " +
                          "where ParentItemID='"+record.getParentItemID()+"' and " +
                          "AttrTypeNum="+correctAttTypeNum+" and " +
                          "TypeGUID='"+record.getTypeGUID()+"' and " +
                          "LanguageID='"+record.getLanguageID()+"')";
        Set result = null;
        try
        {
            // The query result is keyed by table ID, so the set for this record's own table is
            // taken.
            result = (Set) dbAccess.getQueryPlanEngine().createQueryPlan(eiqlTerm).prepareQueryPlan(trans).execute().get(record.getTableID());
        }
        catch(DLException dlExc)
        {
            // If the query fails, the error is printed and the result stays null, so the record
            // counts as not duplicated and is renumbered.
            dlExc.printStackTrace();
        }
        
        // any record found in the same context counts as a duplicate
        if(null != result)
        {
            return(result.size() > 0);
        }
        else
            return false;
            
    }

    private static IDLDatabase getArisDatabase(String dbName) throws DLException
    {
        // The data-layer manager is opened here and closed at the end of main.
        ADataLayerAccess.theDLManager().open();
        IDLDatabaseCatalog catalog = ADataLayerAccess.theDLManager().getDatabaseCatalog();

        // check if the database exists
        if(!catalog.existsDatabase(dbName, "aris"))
        {
            System.out.println("DB " + dbName + " does not exist");
            // A missing database ends the program with status 0 before any transaction is created.
            System.exit(0);
        }
        return catalog.getDatabase(dbName, "aris");
    }
}
