/*
 * Streams attribute occurrence records to the data transfer target in chunks. For IDL version 3 or
 * later, each chunk can also carry AttrOccInfo side records that link an occurrence ID to its type
 * GUID. push drops records that shouldSkipAttrOcc rejects and builds an AttrOcc whose table type
 * comes from getAttrOccTableType. It then flushes transferList and attrExFile together, once
 * whenever the chunk limit is reached and once for the remainder. The base data source is closed
 * when push ends.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.AttrOcc;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.AttrOccInfo;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class AAttrOccPusher extends ADataPusher
{
  AAttrOccPusher(ADataPushProcessData aProcessData, IBPDataTransfer iBPDataTransfer, IUserObjectManager theLogonManager, String sServerID, int iMaxChunkSize, IBPExportData iBPExportData, IWritableProgress writableProgress)
  {
    super(aProcessData, iBPDataTransfer);
    try
    {
      super.init(sServerID, iMaxChunkSize, Types.T_ATTROCC, iBPExportData, theLogonManager, writableProgress);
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
      ArrayList transferList = new ArrayList();
      ArrayList attrExFile = new ArrayList();
      while(allsetIterator.hasNext())
      {
        IAttrOccRec curRec = (IAttrOccRec) allsetIterator.next();
        if (shouldSkipAttrOcc(curRec))
        {
          continue;
        }
        
        AttrOcc curAttrOcc = new AttrOcc();
        // The table type is derived from the owning occurrence's table, not from the record's own
        // ID.
        curAttrOcc.tableTypeNum = getAttrOccTableType(curRec);
        curAttrOcc.Id = AOIDConverter.toBP(curRec.getID());
        curAttrOcc.modelId = AOIDConverter.toBP(curRec.getModelID());
        curAttrOcc.occId = AOIDConverter.toBP(curRec.getOccID());
        // A missing font style sheet is sent as ID 0L.
        curAttrOcc.fSSheetId = (curRec.getFontStyleSheetID() != null ? AOIDConverter.toBP(curRec.getFontStyleSheetID()) : 0L);
        curAttrOcc.attrTypeNum = curRec.getAttrTypeNum();
        curAttrOcc.flags = curRec.getFlags();
        curAttrOcc.port = curRec.getPort();
        curAttrOcc.alignment = curRec.getAlignment();
        curAttrOcc.orderNum = curRec.getOrderNum();
        curAttrOcc.xOffset = curRec.getXOffset();
        curAttrOcc.yOffset = curRec.getYOffset();
        curAttrOcc.rotation = curRec.getRotation();
        Dimension aDim = new Dimension();
        // A missing size becomes a 0 by 0 dimension.
        aDim.width = (curRec.getSize() != null ? curRec.getSize().getX() : 0);
        aDim.height = (curRec.getSize() != null ? curRec.getSize().getY() : 0);
        curAttrOcc.size = aDim;
        
        Record aRec = new Record();
        aRec.aAttrOcc(curAttrOcc);
        transferList.add(aRec);
        
        // Infos are collected only for new enough peers and non-null GUIDs, so attrExFile may be
        // shorter than transferList or empty; entries are keyed by the converted Id.
        if (getIDLVersion()>=3 && curRec.getTypeGUID() != null)
        {
          String typeGuid = curRec.getTypeGUID().toString();
          attrExFile.add(new AttrOccInfo(curAttrOcc.Id,typeGuid));
        }
      
        // Only transferList decides when a chunk is full; the info list just follows it.
        if(transferList.size() == m_nMaxChunkSize)
        {
          try
            {
            writeChunk(transferList);
            // The infos are sent after their chunk's records are written, and an empty info list
            // is not sent.
            if (attrExFile.size()!=0)
              sendAttrOccInfos(attrExFile);
            m_ProgressAdapter.pending((byte)priority, getPushProgressInformation());
          }
          finally
          {
            // Clearing both lists in finally keeps them aligned to the same chunk even after a
            // failed write.
            transferList.clear();
            attrExFile.clear();
          }
        }
      }
      // The remainder is sent with the same order of steps and the same progress report as a full
      // chunk.
      if(!transferList.isEmpty())
      {
        try
        {
          writeChunk(transferList);
          if (attrExFile.size()!=0)
            sendAttrOccInfos(attrExFile);
          m_ProgressAdapter.pending((byte)priority, getPushProgressInformation());
        }
        finally
        {
          transferList.clear();
          attrExFile.clear();
        }
      }
    }
    catch(DLException e)
    {
      e.printStackTrace();
      // The DLException is wrapped with its cause kept, for callers that only handle
      // CreateExportException.
      CreateExportException cee = new CreateExportException();
      cee.initCause(e);
      throw cee;
    }
    finally
    {
      try
      {
        // Close errors are printed and swallowed so they cannot mask the outcome of the push.
        super.close();
      }
      catch(DLException e)
      {
        e.printStackTrace();
      }
    }
  }
  
  // Skips attribute occurrences whose owning occurrence lies in table 62
  private boolean shouldSkipAttrOcc(IAttrOccRec curRec)
  {
    if (curRec.getOccID().getTableID() == 62)
    {
      return true;
    }
    return false;
  }

  // Maps the table ID of the owning occurrence to the transfer table type
  private int getAttrOccTableType(IAttrOccRec curRec)
  {
    // For example, an occurrence in table 34 yields 2, and one in table 40 falls to 0. Table 62
    // never gets here because push skips those records first.
    int tableID = curRec.getOccID().getTableID();
    switch(tableID)
    {
      case 33:
      {
        return 1;
        
      }
      case 34:
      {
        return 2;
        
      }
      case 36:
      {
        return 3;
      }        
      default:
      {
        return 0;
      }
    }
  }
}
