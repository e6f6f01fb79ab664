/*
 * Streams user-to-user-group membership records to the publisher's data transfer as chunked
 * UserToUserGroup records. Each record carries the user id and the group id, both converted with
 * AOIDConverter. The constructor opens the iterator through the shared init. push reads it to the
 * end, writes a chunk at each m_nMaxChunkSize records or at the last record, and always closes.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroup;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

public class AUserToUserGroupPusher extends ADataPusher {

    public AUserToUserGroupPusher(ADataPushProcessData dataPushProcessData,
                                  IBPDataTransfer dataTransfer,
                                  IUserObjectManager uom,
                                  String sDatabaseName,
                                  int iTransId,
                                  IBPExportData exportData,
                                  IWritableProgress writableProgress)
    {
        super(dataPushProcessData, dataTransfer);
        try
        {
            super.init(sDatabaseName,
                       iTransId,
                       Types.T_USER,
                       exportData,
                       uom, writableProgress);
        }
        catch (DLException dlE)
        {
            dlE.printStackTrace();
            // Construction is aborted on an init failure, because push needs the iterator that
            // init opens.
            throw initFailed(dlE);
        }
    }

    public void push(int nPushProgressInPercent)
        throws CreateExportException
    {
        try
        {

            IUserToUserGroupRec usertousergroupRecord = null;
            UserToUserGroup usertousergroup = null;
            Record aRecord = null;
            boolean bNextObj = true;
            ArrayList recordContainer = new ArrayList();
            int iCounter = 0;

            bNextObj = allsetIterator.hasNext();
            while (bNextObj)
            {
                // No record is skipped, so every record reaches the flush check below.
                usertousergroupRecord = (IUserToUserGroupRec)allsetIterator.next();

                usertousergroup = new UserToUserGroup();
                usertousergroup.userId = AOIDConverter.toBP(usertousergroupRecord.getUserID());
                usertousergroup.userGroupId = AOIDConverter.toBP(usertousergroupRecord.getUserGroupID());

                aRecord = new Record();
                aRecord.aUserToUserGroup(usertousergroup);

                recordContainer.add(aRecord);

                bNextObj = allsetIterator.hasNext();
                // Because the last record always meets the !bNextObj test, the final partial chunk
                // is written here and no flush after the loop is needed. With m_nMaxChunkSize 2
                // and three records, chunks of two and one are written.
                if ((iCounter == (m_nMaxChunkSize - 1)) || (!bNextObj))
                {
                    try
                    {
                        writeChunk(recordContainer);
                        m_ProgressAdapter.pending((byte) nPushProgressInPercent,
                                                  getPushProgressInformation());
                    }
                    finally
                    {
                        // The reset happens in finally so a failed write does not carry stale
                        // records into the next chunk.
                        iCounter = 0;
                        recordContainer.clear();
                    }
                }
                else
                {
                    iCounter++;
                }

            }//end: while(bNextObj)

        }//end: try
        catch (DLException dlE)
        {
            // The DLException is rethrown as a CreateExportException; close still runs.
            dlE.printStackTrace();
            CreateExportException cee = new CreateExportException();
            cee.initCause(dlE);
            throw cee;

        }
        finally
        {
            try
            {
                // close runs on success and on failure; an error while closing is only printed.
                super.close();
            }
            catch (DLException dlE)
            {
                dlE.printStackTrace();
            }

        }
    }
}
