package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CxnAssignment;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

/**
 * Pushes model-to-connection-definition assignments in chunks of m_nMaxChunkSize. Assignments
 * whose connectable definition lies in any other table are skipped.
 */
class ACxnAssignmentPusher extends ADataPusher {
	
	ACxnAssignmentPusher(ADataPushProcessData data, IBPDataTransfer dataTransfer,
			IUserObjectManager um, String transferID, int maxChunkSize,
			IBPExportData exportData, IWritableProgress progressAdapter) {
		super(data, dataTransfer);
		try {
			super.init(transferID,maxChunkSize,Types.T_CXNASSIGNMENT,exportData,um,progressAdapter);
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
			
			//process all assignments
			boolean hasNext = allsetIterator.hasNext();
			for(; hasNext; ) {

				// The skip branch also advances hasNext, so a run of skipped records at the end
				// still ends the loop.
				IAssignmentRec cxnAssignment = (IAssignmentRec)allsetIterator.next();
               
				//only assignments of connection definitions (table 26)
				if(cxnAssignment.getConnectableDefID().getTableID()==26){
              
              		CxnAssignment cxnAssignmentToSend= new CxnAssignment();
                
              		cxnAssignmentToSend.modelId= AOIDConverter.toBP(cxnAssignment.getModelID());
               		cxnAssignmentToSend.cxnDefId= AOIDConverter.toBP(cxnAssignment.getConnectableDefID());
               
            	    Record record = new Record();
            	    record.aCxnAssignment(cxnAssignmentToSend);
            	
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
				}else
					hasNext = allsetIterator.hasNext();
			}
			
			//last data wasn't written to client if counter set means the records
			//did not fill a chunk
			if((counter != 0) && (!chunkList.isEmpty())) {
			    // This path is reached when trailing skipped records leave a partial chunk.
			    // Counter is nonzero whenever chunkList holds records, so both tests agree. Unlike
			    // the other pushers, no progress is reported for this chunk.
			    try {
					//transfer chunk
					writeChunk(chunkList);
			    } finally {
					//clear chunklist
					chunkList.clear();
					chunkList = null;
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
				// The set is closed even if a chunk write throws.
				super.close();
			} catch (DLException e) {
				e.printStackTrace();
			}
        }
	}
}
