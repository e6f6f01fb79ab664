/*
 * Streams every object definition record from the inherited iterator to the data transfer as
 * ObjDef records. Each record carries converted IDs, type and symbol numbers, and GUID strings.
 * Records are buffered and written whenever m_nMaxChunkSize records are held or the iterator is
 * exhausted, with progress reported after each write. push ends with the base close() whatever
 * happens.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDef;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;
import java.util.List;

class AObjDefPusher extends ADataPusher
{

    /**
     * Runs the base init for T_OBJDEF. A DLException is printed and surfaces as the unchecked
     * value from initFailed, since the constructor declares no checked exception.
     */
    AObjDefPusher(ADataPushProcessData processData, IBPDataTransfer dataTransfer, IUserObjectManager contentData, String methodName, int methodId, IBPExportData awpExportData, IWritableProgress progressAdapter)
    {
        super(processData, dataTransfer);
        try
        {
            super.init(methodName, methodId, Types.T_OBJDEF, awpExportData, contentData, progressAdapter);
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
                IObjDefRec iObjDefRec = (IObjDefRec) allsetIterator.next();

                ObjDef objDef = new ObjDef();
                {
                    objDef.Id = AOIDConverter.toBP(iObjDefRec.getID());
                    objDef.guid = iObjDefRec.getGlobalID().toString();
                    objDef.typeNum = iObjDefRec.getTypeNum();
                    objDef.groupId = AOIDConverter.toBP(iObjDefRec.getGroupID());
                    // A missing reference GUID or symbol GUID is sent as an empty string, not
                    // null.
                    objDef.refGuid = iObjDefRec.getRefGlobalID() != null ? iObjDefRec.getRefGlobalID().toString() : "";
                    objDef.subTypeNum = iObjDefRec.getSubTypeNum();
                    objDef.defSymbolNum = iObjDefRec.getDefSymbolNum();
                    objDef.symbolGuid = iObjDefRec.getSymbolGUID() != null ? iObjDefRec.getSymbolGUID().toString() : "";
                }

                Record data = new Record();
                data.aObjDef(objDef);

                chunk.add(data);
                // Read after the record is added, so the last record always triggers a write and
                // nothing is left buffered after the loop.
                hasNext = allsetIterator.hasNext();
                // With m_nMaxChunkSize 2 and five records, writes happen after the second, the
                // fourth and the fifth. The last one comes from hasNext being false, not from a
                // full chunk.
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
