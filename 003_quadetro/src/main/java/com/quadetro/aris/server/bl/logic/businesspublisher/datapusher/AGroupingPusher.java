/*
 * Exports union records as Grouping structs, each with ID, model ID, union ID, z-order and flags.
 * Records come from the inherited allsetIterator. The loop reads ahead to detect the last record,
 * so each chunk of up to m_nMaxChunkSize, including the final partial one, is sent from inside the
 * loop. DLExceptions become CreateExportException, and the base pusher is closed on every path.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Grouping;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class AGroupingPusher extends ADataPusher{

    /**
     * Initialises the base pusher for the grouping type. A DLException is printed and the
     * initFailed result is thrown.
     */
    AGroupingPusher(ADataPushProcessData adatapushprocessdata, IBPDataTransfer iwdt, IUserObjectManager iuom, String s, int i, IBPExportData iawpexportdata, IWritableProgress iprogressadapter) {
        super(adatapushprocessdata, iwdt);
        try {
            super.init(s, i, Types.T_GROUPING, iawpexportdata, iuom, iprogressadapter);
        } catch (DLException dlexception) {
            dlexception.printStackTrace();
            throw initFailed(dlexception);
        }
    }

    @Override
    public void push(int progressSelector) throws CreateExportException {
        try {
            ArrayList tmpGroupings = new ArrayList();
            int countGroupings = 0;

            // Looks ahead with hasNext so the last record is known while it is being handled. An
            // empty iterator writes nothing.
            for (boolean hasNext = allsetIterator.hasNext(); hasNext;) {
                IUnionRec rec = (IUnionRec) allsetIterator.next();
                Grouping grouping = new Grouping();
                grouping.Id = AOIDConverter.toBP(rec.getID());
                grouping.modelId = AOIDConverter.toBP(rec.getModelID());
                // A record without a union ID is sent with unionId 0L.
                grouping.unionId = rec.getUnionID() != null ? AOIDConverter.toBP(rec.getUnionID()) : 0L;
                grouping.zOrder = rec.getZOrder();
                grouping.flags = rec.getFlags();
                Record sfplGroupingRecord = new Record();
                sfplGroupingRecord.aGrouping(grouping);

                tmpGroupings.add(sfplGroupingRecord);
                hasNext = allsetIterator.hasNext();

                // Sends on a full chunk or at the end. With 3 groupings and chunk size 5, the
                // third record finds hasNext false and sends all three at once.
                if (countGroupings == m_nMaxChunkSize - 1 || !hasNext) {
                    try {
                        writeChunk(tmpGroupings);
                        m_ProgressAdapter.pending((byte) progressSelector, getPushProgressInformation());
                    } finally {
                        countGroupings = 0;
                        tmpGroupings.clear();
                    }
                } else {
                    countGroupings++;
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
