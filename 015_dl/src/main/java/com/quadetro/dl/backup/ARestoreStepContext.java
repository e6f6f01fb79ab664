/*
 * Mutable holder handed between restore steps: the target database, the restore context and the
 * warnings gathered so far. Warnings start as an empty ABackupWarnings; the database and context
 * stay null until they are set.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.IDLDatabase;

class ARestoreStepContext {
    private IDLDatabase m_db = null;
    private ABackupWarnings m_backupWarnings;
    private ABasicRestore.ARestoreContext m_restoreCtx = null;

    ARestoreStepContext () {
        m_backupWarnings = new ABackupWarnings();
    }

    IDLDatabase getDb() {
        return m_db;
    }

    void setDb(IDLDatabase db) {
        m_db = db;
    }

    ABackupWarnings getBackupWarnings() {
        return m_backupWarnings;
    }

    void setBackupWarnings(ABackupWarnings backupWarnings) {
        m_backupWarnings = backupWarnings;
    }

    ABasicRestore.ARestoreContext getRestoreCtx() {
        return m_restoreCtx;
    }

    void setRestoreCtx(ABasicRestore.ARestoreContext restoreCtx) {
        m_restoreCtx = restoreCtx;
    }
}
