/*
 * Backs up and restores the server configuration through the site admin service, moving the
 * archive as a file transfer tied to the admin session. backup downloads the archive into a local
 * file. restore uploads a local file and then asks the server to restore from that same transfer.
 * Both report start and end to the given progress.
 */
package com.quadetro.aris.cscommon.siteadmin;

import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.AProgressAdapter;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.siteadmin.ISysConfigManagement;
import com.quadetro.aris.common.siteadmin.exBackupCorruptArchive;
import com.quadetro.aris.common.siteadmin.exBackupWrongArchiveType;
import com.quadetro.aris.cscommon.filetransfer.AFTP;

import java.io.File;
import java.io.IOException;

class ASysconfigManagement implements ISysConfigManagement {
    private ISiteAdminBI m_SiteAdmin;

    private long m_sessionID;

    public ASysconfigManagement(ISiteAdminBI siteAdmin, long sessionID) {
        m_SiteAdmin = siteAdmin;
        m_sessionID = sessionID;
    }

    public void backup(File backupFile, IProgress oProgress) throws IOException {
        AProgressAdapter adapter = new AProgressAdapter(oProgress);
        adapter.starting();
        IFileTransferBI transferBI;
        try {
            // A server error becomes an unchecked exception carrying the server's message.
            transferBI = m_SiteAdmin.BackupConfig(getSessionID());
        } catch (ServerException e) {
            throw new RuntimeException("backup config failed: " + e.m_sErrorMessage, e);
        }
        new AFTP(transferBI).getFile(backupFile);
        adapter.ending();
    }

    private long getSessionID() {
        return m_sessionID;
    }

    public void restore(File backupFile, IProgress oProgress) throws exBackupCorruptArchive, exBackupWrongArchiveType,
            IOException {
        AProgressAdapter adapter = new AProgressAdapter(oProgress);
        adapter.starting();
        IFileTransferBI transfer = null;
        try {
            // Order matters: the transfer must exist and be filled by the upload before
            // RestoreConfig consumes it.
            transfer = m_SiteAdmin.CreateConfigFileTransfer(getSessionID());
            new AFTP(transfer).putFile(backupFile);
            m_SiteAdmin.RestoreConfig(getSessionID(), transfer);
        } catch (ServerException e) {
            // Error code 40501 becomes exBackupCorruptArchive, and every other code becomes an
            // unchecked exception with the server's message.
            switch (e.m_shErrorCode) {
            case 40501: {
                throw (exBackupCorruptArchive) new exBackupCorruptArchive().initCause(e);
            }
            default: {
                throw new RuntimeException("restore config failed: " + e.m_sErrorMessage, e);
            }
            }
        } finally {
            // Runs on success and on failure: the transfer is destroyed if it was created, and the
            // progress is ended.
            if (transfer != null) {
                transfer.destroy();
            }
            adapter.ending();
        }
    }

}
