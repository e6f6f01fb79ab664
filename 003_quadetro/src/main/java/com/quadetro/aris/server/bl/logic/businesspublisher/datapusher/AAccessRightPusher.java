/*
 * Streams access-right records from the inherited iterator to the data transfer target in batches
 * of at most m_nMaxChunkSize. The constructor sets up the base for type T_ACCESSRIGHT. push
 * filters each record with shouldSkipRecord, converts it with toDataTransferRecord and sends full
 * batches through writeRecords. push closes the base data source when it ends, whether it succeeds
 * or fails.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.AccessRight;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class AAccessRightPusher extends ADataPusher
{
  AAccessRightPusher(ADataPushProcessData aProcessData, IBPDataTransfer iBPDataTransfer, IUserObjectManager theLogonManager, String sServerID, int iMaxChunkSize, IBPExportData iBPExportData, IWritableProgress writableProgress)
  {
    super(aProcessData, iBPDataTransfer);
    try
    {
      // A DLException during setup is printed and rethrown as whatever initFailed builds, so a
      // pusher is never left half-initialised.
      super.init(sServerID, iMaxChunkSize, Types.T_ACCESSRIGHT, iBPExportData, theLogonManager, writableProgress);
    }
    catch(DLException e)
    {
      e.printStackTrace();
      throw initFailed(e);
    }
  }

  public void push(int priority) throws CreateExportException
  {
    try
    {
      // The single list is reused for every chunk, because writeRecords empties it after each
      // write.
      ArrayList transferList = new ArrayList();
      while(allsetIterator.hasNext())
      {
        IAccessRightRec curRec = (IAccessRightRec) allsetIterator.next();
        if (shouldSkipRecord(curRec))
        {
          continue;
        }
        transferList.add(toDataTransferRecord(curRec));
        // An equality test is enough because the list is cleared after every write and so never
        // grows past the limit; with a limit of 500 and 1203 kept records, this writes 500 and
        // 500, and the final 203 go out after the loop.
        if(transferList.size() == m_nMaxChunkSize)
        {
          writeRecords(transferList);
          m_ProgressAdapter.pending((byte)priority, getPushProgressInformation());
        }
      }
      // The last, partial chunk is sent here without a progress report; an empty list is not sent.
      if(transferList.size() > 0)
      {
        writeRecords(transferList);
      }
  }
  catch(DLException e)
  {
    e.printStackTrace();
    // The data-layer failure is wrapped in the transfer exception with its cause kept.
    CreateExportException exportException = new CreateExportException();
    exportException.initCause(e);
    throw exportException;
  }
  finally
  {
    try
    {
      // Close failures are only printed, so they never replace the exception or result of the
      // push.
      super.close();
    }
    catch(DLException e)
    {
      e.printStackTrace();
    }
  }
  }
  
  private void writeRecords(ArrayList transferList) throws CreateExportException
  {
    try
    {
      writeChunk(transferList);
    }
    finally
    {
      // Clearing in finally empties the list even if writeChunk throws.
      transferList.clear();
    }
  }
  
  private Record toDataTransferRecord(IAccessRightRec curRec)
  {
    AccessRight curAccRight = new AccessRight();
    // Both IDs go through AOIDConverter.toBP into the transfer ID form.
    curAccRight.groupId = AOIDConverter.toBP(curRec.getGroupID());
    curAccRight.userGroupId = AOIDConverter.toBP(curRec.getUserBaseID());
    curAccRight.accRight = curRec.getAccessRight();
    Record aRec = new Record();
    // The access right is carried as the payload of a generic transfer Record.
    aRec.aAccessRight(curAccRight);
    return(aRec);
  }
  
  // Skips records without any access right and records whose user base lies in table 14
  private boolean shouldSkipRecord(IAccessRightRec curRec)
  {
    if (curRec.getAccessRight() == 0)
    {
      return true;
    }

    if (curRec.getUserBaseID().getTableID() == 14)
    {
      return true;
    }

    return false;
  }

}
