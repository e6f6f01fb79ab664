/*
 * Sends object occurrence records to the data transfer in chunks of at most m_nMaxChunkSize,
 * reading them from the iterator prepared by init. Only occurrences whose definition OID is
 * already in the shared process data are sent, so the definitions must be recorded through
 * addComObjDefOID before push runs. Each chunk is written with writeChunk and followed by a
 * progress report. The iterator is closed in finally, whether or not push fails.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.ComObjOcc;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Dimension;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Position;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjOccRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class AComObjOccPusher extends ADataPusher {
	
	/**
	 * A DLException from init is printed and rethrown through initFailed, so no pusher is created
	 * without an initialized iterator.
	 */
	AComObjOccPusher(ADataPushProcessData data, IBPDataTransfer dataTransfer,
			IUserObjectManager um, String transferID, int maxChunkSize,
			IBPExportData exportData, IWritableProgress progressAdapter) {
		super(data, dataTransfer);
		try {
			super.init(transferID,maxChunkSize,Types.T_COMOBJOCC,exportData,um,progressAdapter);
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
			
			//process all OCCs of all models
			boolean hasNext = allsetIterator.hasNext();
			// counter counts only accepted records in the current chunk, minus one; with a maximum
			// of 3, the third accepted record finds counter at 2 and triggers the write, and
			// skipped occurrences never advance it.
			for(; hasNext; ) {
				IComObjOccRec comObjOcc = (IComObjOccRec)allsetIterator.next();

				// Occurrences of definitions that were not pushed are dropped so that no record
				// refers to a missing definition.
				if((getProcessData().containsComObjDefOID(comObjOcc.getDefinitionID()))){
               
					ComObjOcc comObjOccToSend= new ComObjOcc();
                
               		comObjOccToSend.Id= AOIDConverter.toBP(comObjOcc.getID());
               		comObjOccToSend.modelId= AOIDConverter.toBP(comObjOcc.getModelID());
               		comObjOccToSend.zOrder= comObjOcc.getZOrder();
               		comObjOccToSend.definitionId= AOIDConverter.toBP(comObjOcc.getDefinitionID());
               		// 0L stands for "no union" when the record has no union OID.
               		comObjOccToSend.unionId= comObjOcc.getUnionID() != null ? AOIDConverter.toBP(comObjOcc.getUnionID()) : 0L ;
            	  
                  	Position p= new Position();
                  	p.x = comObjOcc.getPosition().getX();          
                  	p.y = comObjOcc.getPosition().getY();
                  	comObjOccToSend.aPosition = p;
                 
                  	Dimension d= new Dimension();
                  	// The size's X and Y become width and height, in the same way that the
                  	// position's X and Y become x and y.
                  	d.width = comObjOcc.getSize().getX();
                  	d.height = comObjOcc.getSize().getY();
                  	comObjOccToSend.size = d;

            	    Record record = new Record();
            	    record.aComObjOcc(comObjOccToSend);
            	
            	    //add record to chunk
            	    chunkList.add(record);
				
					//check if allset is not iterated yet
					hasNext = allsetIterator.hasNext();
				
					//chunk is full, transfer it to server or
					//queue is end reached, transfer last chunk
					if(counter==m_nMaxChunkSize-1 || !hasNext) {
						// counter is reset before writing, and the list is cleared in finally, so
						// a failed write does not leave stale records behind.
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
				}else
					//skip occurrences of unknown definitions
					hasNext = allsetIterator.hasNext();
				
			}
			
			//transfer remaining records
			if(!chunkList.isEmpty()) {
				// Needed when the iterator ends on skipped occurrences: for example, with a kept
				// record A and then a skipped B, A was added while hasNext was still true, and it
				// is written only here.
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
			// The DLException is wrapped as the cause of the CORBA CreateExportException, the only
			// exception type push declares.
			CreateExportException cee = new CreateExportException();
			cee.initCause(e);
			throw cee;
        }
        finally
        {
        	// Close errors are only printed, so they never hide an exception already thrown by the
        	// push.
        	try {
				super.close();
        	} catch (DLException e) {
        		e.printStackTrace();
        	}
        }
	}	
}
