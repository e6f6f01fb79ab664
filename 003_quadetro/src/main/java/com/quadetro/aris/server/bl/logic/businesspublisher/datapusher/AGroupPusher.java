/*
 * Exports group records, each with its ID, its global ID as a string and its parent group ID. The
 * loop reads ahead on the inherited allsetIterator so that it knows which record is the last. That
 * lets it send a full chunk or the final partial chunk in the same place, with no flush after the
 * loop. DLExceptions become CreateExportException, and the base pusher is always closed.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Group;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class AGroupPusher extends ADataPusher {

    /**
     * Initialises the base pusher for the group type and aborts construction through initFailed on
     * a DLException.
     */
    AGroupPusher(ADataPushProcessData adatapushprocessdata, IBPDataTransfer iwdt, IUserObjectManager iuom, String s, int i, IBPExportData iawpexportdata, IWritableProgress iprogressadapter) {
        super(adatapushprocessdata, iwdt);
        try {
            super.init(s, i, Types.T_GROUP, iawpexportdata, iuom, iprogressadapter);
        } catch (DLException dlexception) {
            dlexception.printStackTrace();
            throw initFailed(dlexception);
        }
    }

    @Override
    public void push(int progressSelector) throws CreateExportException {
        try {
            ArrayList tmpGroups = new ArrayList();
            int countGroups = 0;
            // hasNext is checked before the first next() and refreshed after each record is
            // buffered. An empty iterator never enters the loop and nothing is written.
            for (boolean hasNext = allsetIterator.hasNext(); hasNext;)
            {
                IGroupRec rec = (IGroupRec) allsetIterator.next();
                Group g = new Group();
                g.Id = AOIDConverter.toBP(rec.getID());
                g.guid = rec.getGlobalID().toString();
                // A group with no parent is sent with parentId 0L.
                g.parentId = rec.getParentGroupID() != null ? AOIDConverter.toBP(rec.getParentGroupID()) : 0L;

                Record aGroupRecord = new Record();
                aGroupRecord.aGroup(g);

                tmpGroups.add(aGroupRecord);
                hasNext = allsetIterator.hasNext();

                // Writes on a full chunk or on the last record. With 5 groups and chunk size 2,
                // chunks of 2, 2 and 1 are written.
                if (countGroups == m_nMaxChunkSize - 1 || !hasNext)
                {
                    try {
                        writeChunk(tmpGroups);
                        m_ProgressAdapter.pending((byte) progressSelector, getPushProgressInformation());
                    } finally {
                        countGroups = 0;
                        tmpGroups.clear();
                    }
                } else {
                    countGroups++;
                }
            }
        } catch (DLException dlexception) {
            dlexception.printStackTrace();
            CreateExportException cee = new CreateExportException();
            cee.initCause(dlexception);
            throw cee;
        } finally {
            try {
                super.close();
            } catch (DLException dlexception1) {
                dlexception1.printStackTrace();
            }
        }
    }
}
