package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.ComObjDef;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class AComObjDefPusher extends ADataPusher {

	AComObjDefPusher(ADataPushProcessData data, IBPDataTransfer dataTransfer,
			IUserObjectManager um, String transferID, int maxChunkSize,
			IBPExportData exportData, IWritableProgress progressAdapter) {
		super(data, dataTransfer);
		try {
			super.init(transferID,maxChunkSize,Types.T_COMOBJDEF,exportData,um,progressAdapter);
		} catch (DLException e) {
			e.printStackTrace();
			throw initFailed(e);
		}
	}

	public void push(int progressType) throws CreateExportException {
		try {
			
			//put chunks into the following list to transfer
			ArrayList chunkList = new ArrayList();
			
			// count current objects in transaction chunk
			int counter = 0;
			
			//process all definitions
			boolean hasNext = allsetIterator.hasNext();
			for(; hasNext; ) {
				IComObjDefRec comObjDef = (IComObjDefRec)allsetIterator.next();

				ComObjDef comObjDefToSend= new ComObjDef();
				
				//remember defOID, occurrences are only pushed for known defs
               getProcessData().addComObjDefOID(comObjDef.getID());
               
               comObjDefToSend.Id= AOIDConverter.toBP(comObjDef.getID());
               comObjDefToSend.guid= comObjDef.getGlobalID()!=null ? comObjDef.getGlobalID().toString()  : "";
               comObjDefToSend.link= comObjDef.getLink() != null ? comObjDef.getLink() : "";
        
            	if (m_awpExportData.getProfileData().isCopyDocuments())
            		comObjDefToSend.blob= createFileEntryFromLink(comObjDef.getLink());
            	else
            		comObjDefToSend.blob=null;

               comObjDefToSend.metafile= comObjDef.getMetafile().getBytes();

			   checkNullValues(comObjDefToSend);  

            	Record record = new Record();
            	record.aComObjDef(comObjDefToSend);

            	
            	//add record to chunk
            	chunkList.add(record);
				
				//check if allset is not iterated yet
				hasNext = allsetIterator.hasNext();
				
				//chunk is full, transfer it to server or
				//queue is end reached, transfer last chunk
				if(counter==m_nMaxChunkSize-1 || !hasNext) {
					try {
						//reset counter
						counter=0;
						//transfer chunk
						writeChunk(chunkList);
						//pending of every transferred chunk
						m_ProgressAdapter.pending((byte)progressType, getPushProgressInformation());
					} finally {
						//clear chunklist
						chunkList.clear();
					}
				}else
					//iterate counter
					counter++;
				
			}
			
			//transfer remaining records
			if(!chunkList.isEmpty()) {
				try {
					writeChunk(chunkList);
					m_ProgressAdapter.pending((byte)progressType, getPushProgressInformation());
				} finally {
					counter=0;
					chunkList.clear();
				}
			}
			
		} catch (DLException e) {
			e.printStackTrace();
			CreateExportException cee = new CreateExportException();
			cee.initCause(e);
			throw cee;
        }
        finally
        {
            try {
				super.close();
			} catch (DLException e) {
				e.printStackTrace();
			}
        }
	}
	
	/**
	 * @param comObjDefToSend
	 */
	private void checkNullValues(ComObjDef comObjDefToSend) {
		//if link, blob and/or metafile is null, set to empty value
		if(comObjDefToSend.link==null)
			comObjDefToSend.link="";
		if(comObjDefToSend.blob==null)
		    comObjDefToSend.blob= new byte[0];
		if(comObjDefToSend.metafile==null)
			comObjDefToSend.metafile= new byte[0];

		//replace chars equal to 0
		comObjDefToSend.link=comObjDefToSend.link.replace('\u0000',' ');
	}

}
