/*
 * Maps an integer pusher type code to a newly built IDataPusher for one step of a publishing
 * transfer. The ADatabasePusher loops pass each code from their push lists here, together with the
 * shared process data, the open data transfer and the progress adapter. They then read the
 * pusher's progress text and call push on it. Every code handled here appears in
 * createUpdateCreatePushList, and the admin list uses 18 of them. Most pushers take the same
 * arguments, with the exceptions noted at their cases.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

/**
 * The factory is used to create specific data pusher which is responsible to push specific
 * database content for one or more matching database item types.
 */
public class ADataPusherFactory
{
    /**
     * Step instance for data pusher
     * @param procData process data
     * @param dataTransfer data transfer object
     * @param uom user object manager
     * @param context server context
     * @param dataPusherType Current data pusher type
     * @param exportData export data
     * @param progressAdapter progress adapter
     * @return A matching data pusher which is responsible to push the specified
     *          database item type. Method return null if data pusher is not available.
     */
    public static IDataPusher getDataPusher(ADataPushProcessData procData,
                                            IBPDataTransfer dataTransfer,
                                            IUserObjectManager uom,
                                            IArisContext context,
                                            int dataPusherType,
                                            IBPExportData exportData,
                                            IWritableProgress progressAdapter) 
    {
        // Stays null when no case matches, and that null is what the method then returns.
        IDataPusher dataPusher = null;
        // Read once from the user object manager and given to every pusher except the user group
        // pusher, so each step works against the same database name.
        String strDatabaseName = uom.getDatabaseName();
        // Each case builds a new pusher on every call and nothing is cached, so each loop step
        // gets its own instance. The order of the cases has no effect because the codes are
        // distinct.
        switch (dataPusherType) 
        {
        case 11:
            dataPusher = new ALanguagePusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);            
            break;
        case 12:
            dataPusher = new AFSSheetPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 13:
            dataPusher = new AFSNodePusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 14:
            dataPusher = new AUserPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 15:
            // The only pusher built without the database name; it takes just the process data,
            // transfer, user object manager, type, export data and progress adapter.
            dataPusher = new AUserGroupPusher(procData, dataTransfer, uom, dataPusherType, exportData, progressAdapter);
            break;
        case 16:
            dataPusher = new AUserToUserGroupPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;            
        // Group code 20, like 25, 26, 28, 30 and the occurrence codes, is reached only from
        // createUpdateCreatePushList and never from the admin list.
        case 20:
            dataPusher = new AGroupPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);            
            break;
        case 21:
            dataPusher = new AAccessRightPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 25:
            dataPusher = new AObjDefPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 26:
            dataPusher = new ACxnDefPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 27:
            dataPusher = new AComObjDefPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 28:
            dataPusher = new ATextDefPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 30:
            // The only pusher that also receives the server context, passed between the user
            // object manager and the database name.
            dataPusher = new AModelPusher(procData, dataTransfer, uom, context, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 32:
            dataPusher = new AGroupingPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 33:
            dataPusher = new AObjOccPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 34:
            dataPusher = new ACxnOccPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 35:
            dataPusher = new AComObjOccPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 36:
            dataPusher = new ATextOccPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 38:
            dataPusher = new AAttrOccPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 40:
            dataPusher = new ALanePusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 45:
            dataPusher = new AModelShortcutPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 44:
            dataPusher = new AObjDefShortcutPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42100:
            // assignments are pushed with the fixed type 39
            dataPusher = new AObjAssignmentPusher(procData, dataTransfer, uom, strDatabaseName, 39, exportData, progressAdapter);
            break;
        // Like object assignments, connection assignments pass 39 instead of their own code 42101,
        // so both assignment pushers are constructed with the same type value.
        case 42101:
            dataPusher = new ACxnAssignmentPusher(procData, dataTransfer, uom, strDatabaseName, 39, exportData, progressAdapter);
            break;
        // The eleven attribute codes 42000, 42001, 42002, 42004 to 42008 and 42011 to 42013 all
        // build an AAttrPusher and pass their own code through unchanged, so the type value it
        // receives is what separates these steps.
        case 42000:
            dataPusher = new AAttrPusher(procData, dataTransfer, uom,strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42001:
            dataPusher = new AAttrPusher(procData, dataTransfer, uom,strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42002:
            dataPusher = new AAttrPusher(procData, dataTransfer, uom,strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42004:
            dataPusher = new AAttrPusher(procData, dataTransfer, uom,strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42005:
            dataPusher = new AAttrPusher(procData, dataTransfer, uom,strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42006:
            dataPusher = new AAttrPusher(procData, dataTransfer, uom,strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42007:
            dataPusher = new AAttrPusher(procData, dataTransfer, uom,strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42008:
            dataPusher = new AAttrPusher(procData, dataTransfer, uom,strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42011:
            dataPusher = new AAttrPusher(procData, dataTransfer, uom,strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42012:
            dataPusher = new AAttrPusher(procData, dataTransfer, uom,strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42013:
            dataPusher = new AAttrPusher(procData, dataTransfer, uom,strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        // In createUpdateCreatePushList, 42032 and 42031 run in this same order, after the text
        // occurrence step 36 and before the attribute occurrence step 38.
        case 42032:
            dataPusher = new AEllipsePusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42031:
            dataPusher = new APolygonPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        case 42120:
            dataPusher = new ADMSPusher(procData, dataTransfer, uom, strDatabaseName, dataPusherType, exportData, progressAdapter);
            break;
        // Unknown codes, including 39 and gaps such as 42003, leave the result null. The
        // ADatabasePusher loops call getPushProgressInformation on the result directly, so any
        // code added to a push list needs a case here.
        default:
            break;
        }
        // The caller uses the returned pusher for one loop step and replaces it on the next.
        return dataPusher;
    }
}
