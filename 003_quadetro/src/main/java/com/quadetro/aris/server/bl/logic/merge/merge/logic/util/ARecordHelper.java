/*
 * Groups records by parent item ID into per-parent record maps, and tests the lowest bit of an
 * object definition's reorg flags. createAttributeMap walks every attribute definition in a record
 * map and files each one under its parent through addRecord.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.util;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

import java.util.HashMap;
import java.util.Map;

public class ARecordHelper {

    public static Map<IOID, ARecordMap> createAttributeMap(ARecordMap recordMap) {
        HashMap<IOID, ARecordMap> attributeMap = new HashMap<IOID, ARecordMap>();
        for (IAttrDefRec attrDefRec : recordMap.getAttrDefRecords()) {
            addRecord(attributeMap, attrDefRec.getParentItemID(), attrDefRec);
        }
        return attributeMap;
    }

    /**
     * The bucket for a parent is created only the first time that parent ID is seen; later records
     * with the same ID are appended to that same bucket.
     */
    public static void addRecord(Map<IOID, ARecordMap> recordMap, IOID parentItemID, IRecord record) {
        ARecordMap records = recordMap.get(parentItemID);
        if (records == null) {
            records = new ARecordMap();
            recordMap.put(parentItemID, records);
        }
        records.addRecord(record);
    }

    // bit 1 of the reorg flags marks UML object definitions
    public static boolean isUMLObjDef(IObjDefRec objDefRec) {
        return ((objDefRec.getReorg() & 1) != 0);
    }
}
