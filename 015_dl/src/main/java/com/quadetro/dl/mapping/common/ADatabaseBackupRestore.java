/*
 * Provides backup and restore entry points bound to a database manager and a system object, which
 * are the only state it keeps. A backup collects record interceptors for the database's schema and
 * passes them, with path, type, flags and progress, to ABackupHelper. Each restore creates a new
 * ARestore that either creates a new database or restores into an existing one. Backup headers are
 * read with ABackupHeaderReader.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLProgress;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.backup.ABackupHeader;
import com.quadetro.dl.backup.ABackupHeaderReader;
import com.quadetro.dl.backup.ABackupHelper;
import com.quadetro.dl.backup.ABackupWarnings;
import com.quadetro.dl.backup.ARestore;
import com.quadetro.dl.backup.IBackupRecordInterceptor;
import com.quadetro.dl.backup.IBackupRecordInterceptorFactory;
import com.quadetro.dl.backup.IBackupRecordInterceptorStateFactory;
import com.quadetro.dl.vschema.ISchema;

import java.util.ArrayList;
import java.util.List;

class ADatabaseBackupRestore
{
    private final ADatabaseManager m_databaseAdmin;
    private final IDLSystem m_system;

    public ADatabaseBackupRestore(
        ADatabaseManager databaseAdmin,
        IDLSystem system)
    {
        m_databaseAdmin = databaseAdmin;
        m_system = system;
    }

    public void backupDatabase(
        IDLDatabase database,
        String backupPath,
        DatabaseType type,
        int nFlags,
        IDLProgress progress) throws DLException
    {
        new ABackupHelper(progress, m_system).backup(
            database,
            backupPath,
            type,
            nFlags,
            createBackupRecordInterceptors(database.getSchema()));
    }

    /**
     * One state object is created per call, or null when the schema has no state factory, and is
     * handed to every factory. All interceptors of one backup therefore share it. Only
     * interceptors that report themselves applicable to the schema are kept, in factory order.
     * With no factories the result is an empty array.
     */
    private IBackupRecordInterceptor[] createBackupRecordInterceptors(ISchema schema)
        throws DLException
    {
        IBackupRecordInterceptorStateFactory recordsInterceptorStateFactory =
            m_system.getBackupRecordInterceptorStateFactory(schema.getName());
        Object state =
            recordsInterceptorStateFactory != null ? recordsInterceptorStateFactory
                .createStateObject() : null;
        List<IBackupRecordInterceptor> interceptors = new ArrayList<IBackupRecordInterceptor>();
        IBackupRecordInterceptorFactory[] factories =
            m_system.getBackupRecordInterceptorFactories(schema.getName());
        for(IBackupRecordInterceptorFactory factory : factories)
        {
            IBackupRecordInterceptor interceptor = factory.createInterceptor(state);
            if(interceptor.isApplicable(schema))
            {
                interceptors.add(interceptor);
            }
        }
        return interceptors.toArray(new IBackupRecordInterceptor[interceptors.size()]);
    }

    /**
     * Forwards the caller's restore interceptors to create a new database named dbName and fill it
     * from the backup.
     */
    public ABackupWarnings restoreDatabase(
        String backupPath,
        String dbName,
        DatabaseType type,
        int nFlags,
        IRestoreRecordInterceptor[] restoreInterceptors,
        IDLProgress progress) throws DLException
    {
        return createAndRestoreDatabase(backupPath, dbName, type, nFlags, progress,
            restoreInterceptors);
    }

    /**
     * Passes an empty interceptor array rather than null, so restoring into an existing database
     * never uses restore interceptors through this overload.
     */
    public ABackupWarnings restoreInExistingDatabase(
        String backupPath,
        IDLDatabase database,
        DatabaseType type,
        int nFlags,
        IDLProgress progress) throws DLException
    {
        return restoreInExistingDatabase(backupPath, database, type, nFlags, progress, new IRestoreRecordInterceptor[0]);
    }

    private ABackupWarnings createAndRestoreDatabase(
        String backupPath,
        String dbName,
        DatabaseType type,
        int nFlags,
        IDLProgress progress,
        IRestoreRecordInterceptor[] restoreInterceptors)
        throws DLException
    {
        // A new ARestore is built for each call, so no restore state carries over between calls.
        ARestore restore = new ARestore(m_databaseAdmin, m_system); 
        return restore.createAndRestoreDatabase(
            backupPath,
            dbName,
            type,
            nFlags,
            progress,
            restoreInterceptors);
    }

    private ABackupWarnings restoreInExistingDatabase(
        String backupPath,
        IDLDatabase database,
        DatabaseType type,
        int nFlags,
        IDLProgress progress,
        IRestoreRecordInterceptor[] restoreInterceptors) throws DLException
    {
        ARestore restore = new ARestore(m_databaseAdmin, m_system);
        return restore.restoreInExistingDatabase(
            backupPath,
            database,
            type,
            nFlags,
            progress,
            restoreInterceptors);
    }

    /**
     * Reads only the header of the backup at the given path, using the system object.
     */
    public ABackupHeader getBackupHeader(String backupPath) throws DLException
    {
        return new ABackupHeaderReader(m_system).getHeader(backupPath);
    }

}
