/*
 * Declares the store of a maintenance run's results, grouped by kind id into processed items,
 * items without write permission and locked items. Setters record one entry each;
 * ALogFile.logStatistic reads the totals and the per-kind arrays.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameInfoBase;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.loginfo.AGUIDNameLockInfo;

/**
 * IAMController
 */
public interface IAMController 
{

    //Processed
    boolean isItemProcessed(IGUID guid);

    AGUIDNameInfoBase getItemInfo(IGUID guid);

    void setItemIsProcessed(int clsid, AGUIDNameInfoBase itemInfo);

    /**
     * ALogFile writes no per-kind processed rows when this returns 0.
     */
    int getNumberProcessedItems();

    int[] getProcessedItemKinds();

    IGUID[] getProcessedItemsForItemKind(int clsid);

    AGUIDNameInfoBase[] getProcessedItemInfosForItemKind(int clsid);

    //No write permissions
    void setItemWithNoWritePermission(int clsid, AGUIDNameInfoBase infoBase);

    int getNumberItemsWithNoWritePermission();

    IGUID[] getItemsWithNoWritePermission(int clsid);

    AGUIDNameInfoBase[] getItemInfosWithNoPermissionForItemKind(int clsid);

    //Locked
    int getNumberLockedItems();

    void setLockedItem(int clsid, AGUIDNameLockInfo lockInfo);

    AGUIDNameLockInfo[] getLockedItems(int clsid);

}
