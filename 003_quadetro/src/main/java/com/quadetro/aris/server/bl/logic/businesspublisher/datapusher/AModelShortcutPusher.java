/*
 * Streams every model shortcut record from the inherited iterator to the data transfer as
 * ModelShortcut records. Each record carries its converted ID, group ID and shortcut-for ID, plus
 * the GUID string. Records are buffered and written when m_nMaxChunkSize is reached or the
 * iterator is exhausted, with progress reported after each write. push ends with the base close()
 * whatever happens.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.ModelShortcut;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelShortcutRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;
import java.util.List;

class AModelShortcutPusher extends ADataPusher
{

    /**
     * Runs the base init for T_MODELSHORTCUT. The constructor declares no checked exception, so
     * the value from initFailed is thrown as an unchecked one after the stack trace is printed.
     */
    AModelShortcutPusher(ADataPushProcessData processData, IBPDataTransfer dataTransfer, IUserObjectManager contentData, String methodName, int methodId, IBPExportData awpExportData, IWritableProgress progressAdapter)
    {
        super(processData, dataTransfer);
        try
        {
            super.init(methodName, methodId, Types.T_MODELSHORTCUT, awpExportData, contentData, progressAdapter);
        }
        catch (DLException e)
        {
            e.printStackTrace();
            throw initFailed(e);
        }
    }

    /**
     * A CreateExportException from writeChunk propagates, a DLException becomes one, and
     * close() runs in every case.
     */
    public void push(int methodId) throws CreateExportException
    {
        try
        {
            List<Record> chunk = new ArrayList<Record>();
            int chunkCount = 0;

            boolean hasNext = allsetIterator.hasNext();
            for (; hasNext; )
            {
                IModelShortcutRec iModelShortcutRec = (IModelShortcutRec) allsetIterator.next();

                ModelShortcut modelShortcut = new ModelShortcut();
                {
                    modelShortcut.Id = AOIDConverter.toBP(iModelShortcutRec.getID());
                    modelShortcut.guid = iModelShortcutRec.getGlobalID().toString();
                    modelShortcut.groupId = AOIDConverter.toBP(iModelShortcutRec.getGroupID());
                    modelShortcut.shortcutForId = AOIDConverter.toBP(iModelShortcutRec.getShortcutForID());
                }

                Record data = new Record();
                data.aModelShortcut(modelShortcut);

                chunk.add(data);
                // Read after the record is added, so the check below knows whether this was the
                // last record; the last record always triggers a write, so nothing is left
                // buffered after the loop.
                hasNext = allsetIterator.hasNext();
                // Each full chunk holds m_nMaxChunkSize records, with chunkCount running from 0 to
                // m_nMaxChunkSize - 1. With m_nMaxChunkSize 2 and three records, the second record
                // triggers a write, and the third is written alone because hasNext is false.
                if (chunkCount == m_nMaxChunkSize - 1 || hasNext == false)
                {
                    try
                    {
                        writeChunk(chunk);
                        m_ProgressAdapter.pending((byte) methodId, getPushProgressInformation());
                    }
                    finally
                    {
                        // Reset even when writeChunk throws, so a failed chunk is not resent.
                        chunkCount = 0;
                        chunk.clear();
                    }
                }
                else
                {
                    chunkCount++;
                }
            }
        }
        catch (DLException e)
        {
            // A DLException is wrapped into CreateExportException with its cause kept. A failing
            // close() below is only printed, so it cannot replace that exception.
            e.printStackTrace();
            CreateExportException cee = new CreateExportException();
            cee.initCause(e);
            throw cee;
        }
        finally
        {
            try
            {
                super.close();
            }
            catch (DLException e)
            {
                e.printStackTrace();
            }
        }
    }
}
