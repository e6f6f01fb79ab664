/*
 * Streams object assignments, as pairs of model ID and object definition ID, from the inherited
 * iterator to the data transfer. Assignments whose connectable definition lies in any table other
 * than 25 are skipped. Kept records are buffered into chunks of at most m_nMaxChunkSize and
 * written with a progress report after each write. Because a skipped record can end the iteration,
 * a flush after the loop writes whatever is still buffered. push ends with the base close()
 * whatever happens.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignment;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;
import java.util.List;

class AObjAssignmentPusher extends ADataPusher
{

    /**
     * Runs the base init for T_OBJASSIGNMENT. A DLException is printed and surfaces as the
     * unchecked value from initFailed, since the constructor declares no checked exception.
     */
    AObjAssignmentPusher(ADataPushProcessData processData, IBPDataTransfer dataTransfer, IUserObjectManager contentData, String methodName, int methodId, IBPExportData awpExportData, IWritableProgress progressAdapter)
    {
        super(processData, dataTransfer);
        try
        {
            super.init(methodName, methodId, Types.T_OBJASSIGNMENT, awpExportData, contentData, progressAdapter);
        }
        catch (DLException e)
        {
            e.printStackTrace();
            throw initFailed(e);
        }
    }

    /**
     * A CreateExportException propagates, a DLException becomes one, and close() runs in every
     * case.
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
                IAssignmentRec iAssignmentRec = (IAssignmentRec) allsetIterator.next();

                IOID connectableDefID = iAssignmentRec.getConnectableDefID();

                // only assignments whose connectable def lies in table 25 (object definitions)
                if (connectableDefID.getTableID() == 25)
                {
                    ObjAssignment objAssignment = new ObjAssignment();
                    {
                        objAssignment.modelId = AOIDConverter.toBP(iAssignmentRec.getModelID());
                        // The connectable definition ID, already known to lie in table 25, becomes
                        // the object definition ID.
                        objAssignment.objDefId = AOIDConverter.toBP(iAssignmentRec.getConnectableDefID());
                    }

                    Record data = new Record();
                    data.aObjAssignment(objAssignment);

                    chunk.add(data);
                    // Only kept records reach the chunk check, so hasNext is advanced on both
                    // branches to keep the loop moving.
                    hasNext = allsetIterator.hasNext();
                    if (chunkCount == m_nMaxChunkSize - 1 || hasNext == false)
                    {
                        try
                        {
                            writeChunk(chunk);
                            m_ProgressAdapter.pending((byte) methodId, getPushProgressInformation());
                        }
                        finally
                        {
                            chunkCount = 0;
                            chunk.clear();
                        }
                    }
                    else
                    {
                        chunkCount++;
                    }
                }
                else
                {
                    // A skipped record that is the last one ends the loop without a write, leaving
                    // kept records still buffered.
                    hasNext = allsetIterator.hasNext();
                }
            }
            // chunkCount equals the number of buffered records, so this catches the remainder.
            // With m_nMaxChunkSize 3, records A and B kept and a last record C skipped: A and B
            // raise chunkCount to 2, C ends the loop, and A and B are written here.
            if (chunkCount != 0)
            {
                /*
                Flush and clear the open chunks.
                */
                if (!chunk.isEmpty())
                {
                    try
                    {
                        writeChunk(chunk);
                        m_ProgressAdapter.pending((byte) methodId, getPushProgressInformation());
                    }
                    finally
                    {
                        // Reset even when writeChunk throws.
                        chunkCount = 0;
                        chunk.clear();
                    }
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
