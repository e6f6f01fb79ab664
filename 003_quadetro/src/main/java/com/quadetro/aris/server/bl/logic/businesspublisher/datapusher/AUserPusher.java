/*
 * Streams every user record that was not imported from LDAP to the publisher's data transfer as
 * chunked User records. The constructor opens the user iterator through the shared init, and push
 * reads it once to the end. It converts each record, writes a chunk whenever m_nMaxChunkSize
 * records have collected, and always closes in its finally block.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.User;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class AUserPusher extends ADataPusher {

    AUserPusher(ADataPushProcessData dataPushProcessData,
                IBPDataTransfer dataTransfer,
                IUserObjectManager uom,
                String sDatabaseName,
                int iTransId,
                IBPExportData exportData,
                IWritableProgress writableProgress)
    {
        super(dataPushProcessData, dataTransfer);
        try {
            super.init(sDatabaseName,
                       iTransId,
                       Types.T_USER,
                       exportData,
                       uom, writableProgress);
        } catch (DLException dlE) {
            dlE.printStackTrace();
            // Construction is aborted when init fails, because push relies on the iterator that
            // init opens.
            throw initFailed(dlE);
        }
    }

    public void push(int nPushProgressInPercent)
        throws CreateExportException
    {
        try {
            IUserRec userRecord = null;
            User     user = null;
            Record   aRecord = null;
            boolean  bNextObj = true;
            ArrayList recordContainer = new ArrayList();
            int     iCounter = 0;

            bNextObj = allsetIterator.hasNext();
            while (bNextObj) {
                userRecord = (IUserRec)allsetIterator.next();
                // Skipped users do not advance the chunk counter, so each chunk still holds
                // m_nMaxChunkSize exported users.
                if (isUserFromLDAP(userRecord))
                {   
                	bNextObj = allsetIterator.hasNext();
                    continue;
                }
                user = new User();
                user.Id = AOIDConverter.toBP(userRecord.getID());
                user.guid = userRecord.getGlobalID().toString();

                IGUID filterFiles [] = userRecord.getFilters();
                // Filter GUIDs are sent as strings, one for each filter, in record order.
                String filterFilesStr []  = new String[filterFiles.length];
                for ( int i = 0; i < filterFiles.length; i++) {
                    filterFilesStr[i] = filterFiles[i].toString();
                }
                user.filters = filterFilesStr;

                // An empty password is sent as a single space; any other password is sent as
                // stored.
                user.password = (userRecord.getPassword().equals("") ? " " : userRecord.getPassword() );
                user.isSystem = userRecord.isSystem();
                user.isAnonymous = false;

                aRecord = new Record();
                aRecord.aUser(user);

                recordContainer.add(aRecord);

                bNextObj = allsetIterator.hasNext();
                // As in the other pushers, the counter starts at 0, so a write happens on the
                // m_nMaxChunkSize-th record or after the last one, and then the counter resets.
                if ((iCounter == (m_nMaxChunkSize - 1)) ||
                    (!bNextObj ))
                {
                    try {
                        writeChunk(recordContainer);
                        m_ProgressAdapter.pending((byte) nPushProgressInPercent,
                                                  getPushProgressInformation());
                    } finally {
                        iCounter = 0;
                        recordContainer.clear();
                    }
                }
                else
                    iCounter++;

            }//end: while(bNextObj)

            // Catches records left pending when the final users were LDAP users, since the loop
            // then ends through continue before any flush.
            if (!recordContainer.isEmpty()) {
                try {
                    writeChunk(recordContainer);
                    m_ProgressAdapter.pending((byte) nPushProgressInPercent,
                                              getPushProgressInformation());
                } finally {
                    iCounter = 0;
                    recordContainer.clear();
                }
            }

        }//end: try
        catch (DLException dlE)
        {
            // The DLException is rethrown as a CreateExportException once close has run.
            dlE.printStackTrace();
            CreateExportException cee = new CreateExportException();
            cee.initCause(dlE);
            throw cee;

        }
        finally
        {
            try
            {
                // close runs after success and after failure; an error while closing is only
                // printed, so it never hides the export's own result.
                super.close();
            }
            catch (DLException dle)
            {
                dle.printStackTrace();
            }

        }


    }

   /**
    * Returns whether the user record was imported from LDAP.
    *
    * @param iuserRec the user record
    * @return true if the user comes from LDAP
    */
   private boolean  isUserFromLDAP(IUserRec iuserRec)
   {
        // Any nonzero flag value counts as imported from LDAP.
        if (iuserRec.getFromLDAP() == 0)
            return  false;

        return true;


   }
}
