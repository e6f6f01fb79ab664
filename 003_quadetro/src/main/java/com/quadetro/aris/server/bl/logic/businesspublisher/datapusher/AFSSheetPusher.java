/*
 * Exports font style sheet records, each as an FSSheet carrying its ID and default-sheet flag.
 * Records come from the inherited allsetIterator and are sent through writeChunk in batches of
 * m_nMaxChunkSize, with a progress report after each batch. DLExceptions become
 * CreateExportException, and the base pusher is closed on every exit path.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.FSSheet;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class AFSSheetPusher extends ADataPusher {

    /**
     * Initialises the base pusher for the font style sheet type and aborts construction through
     * initFailed if that fails.
     */
    AFSSheetPusher(ADataPushProcessData adatapushprocessdata
            , IBPDataTransfer iwdt
            , IUserObjectManager iuom
            , String s
            , int i
            , IBPExportData iawpexportdata
            , IWritableProgress iprogressadapter) {
        super(adatapushprocessdata, iwdt);
        try {
            super.init(s, i, Types.T_FSSHEET, iawpexportdata, iuom, iprogressadapter);
        } catch (DLException dlexception) {
            dlexception.printStackTrace();
            throw initFailed(dlexception);
        }
    }

    /**
     * Buffers one Record per style sheet and sends full chunks as they fill.
     */
    @Override
    public void push(int progressSelector) throws CreateExportException {
        try {
            ArrayList tmpUSS = new ArrayList();
            int countUSSe = 0;
            while (allsetIterator.hasNext()) {
                IFontStyleSheetRec rec = (IFontStyleSheetRec) allsetIterator.next();
                FSSheet fss = new FSSheet();
                fss.Id = AOIDConverter.toBP(rec.getID());
                fss.isDefault = rec.isDefaultStyleSheet();

                Record sfplFSSRecord = new Record();
                sfplFSSRecord.aFSSheet(fss);

                tmpUSS.add(sfplFSSRecord);

                // With chunk size 4, the fourth sheet arrives while countUSSe is 3 and triggers a
                // write. The finally clears the buffer and counter even when the write throws.
                if (countUSSe == m_nMaxChunkSize-1) {
                    try {
                        writeChunk(tmpUSS);
                        m_ProgressAdapter.pending((byte) progressSelector, getPushProgressInformation());
                    } finally {
                        countUSSe = 0;
                        tmpUSS.clear();
                    }
                } else {
                    countUSSe++;
                }
            }

            // Flushes a partial last chunk. When the total is a multiple of the chunk size,
            // countUSSe is 0 here and nothing is sent.
            if (countUSSe != 0 && !tmpUSS.isEmpty()) {
                try {
                    writeChunk(tmpUSS);
                    m_ProgressAdapter.pending((byte) progressSelector, getPushProgressInformation());
                } finally {
                    countUSSe = 0;
                    tmpUSS.clear();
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
