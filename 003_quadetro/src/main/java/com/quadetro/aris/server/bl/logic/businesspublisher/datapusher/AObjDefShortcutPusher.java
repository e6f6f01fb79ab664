/*
 * Streams every object definition shortcut record from the inherited iterator to the data transfer
 * as ObjDefShortcut records. Each record holds the converted ID, group ID and shortcut-for ID,
 * plus the GUID string. Records are buffered and written in chunks of m_nMaxChunkSize, with the
 * last chunk written when the iterator runs out; no progress is reported after these writes. push
 * ends with the base close() whatever happens.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcut;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefShortcutRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;
import java.util.List;

class AObjDefShortcutPusher extends ADataPusher
{
    /**
     * Runs the base init for T_OBJDEFSHORTCUT. A DLException is printed and surfaces as the
     * unchecked value from initFailed.
     */
    AObjDefShortcutPusher(ADataPushProcessData processData, IBPDataTransfer dataTransfer, IUserObjectManager contentData, String methodName, int methodId, IBPExportData awpExportData, IWritableProgress progressAdapter)
    {
        super(processData, dataTransfer);
        try
        {
            super.init(methodName, methodId, Types.T_OBJDEFSHORTCUT, awpExportData, contentData, progressAdapter);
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
                IObjDefShortcutRec iObjDefShortcutRec = (IObjDefShortcutRec) allsetIterator.next();

                ObjDefShortcut objDefShortcut = new ObjDefShortcut();
                {
                    objDefShortcut.Id = AOIDConverter.toBP(iObjDefShortcutRec.getID());
                    objDefShortcut.guid = iObjDefShortcutRec.getGlobalID().toString();
                    objDefShortcut.groupId = AOIDConverter.toBP(iObjDefShortcutRec.getGroupID());
                    objDefShortcut.shortcutForId = AOIDConverter.toBP(iObjDefShortcutRec.getShortcutForID());
                }

                Record data = new Record();
                data.aObjDefShortcut(objDefShortcut);

                chunk.add(data);
                // Read after the record is added, so the last record always triggers a write and
                // no flush is needed after the loop.
                hasNext = allsetIterator.hasNext();
                // chunkCount runs from 0 to m_nMaxChunkSize - 1, so each full chunk holds exactly
                // m_nMaxChunkSize records. A value below 1 means only the last record triggers a
                // write.
                if (chunkCount == m_nMaxChunkSize - 1 || hasNext == false)
                {
                    try
                    {
                        writeChunk(chunk);
                    }
                    finally
                    {
                        // Reset even when writeChunk throws.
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
            // close() is only printed, so it cannot replace that exception.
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
