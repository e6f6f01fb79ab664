/*
 * Turns a numeric database id into a usable database object for one server. lookupDatabase asks
 * the local lock service for the server's database admin and lists all databases. For the entry
 * with that id it loads the schema, builds a schema prefix and statement provider, and wraps them
 * with a pooled connection lease strategy. Failures in these steps surface as database connection
 * issues. closeAll shuts down the base state first and then every connection pool.
 */
package com.quadetro.dl.mapimpl.mssql.ls;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.ls.local.ALSLocalFactory;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.logic.ACxnPoolBasedConnectionLeaseStrategy;
import com.quadetro.dl.ls.core.logic.ADatabase;
import com.quadetro.dl.ls.core.logic.ADatabaseDataProvider;
import com.quadetro.dl.ls.core.logic.ADatabaseManager;
import com.quadetro.dl.ls.core.logic.IMapping;
import com.quadetro.dl.ls.core.logic.IStatementProvider;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.mapping.common.ICxnPoolManager;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ILSDatabaseAdmin;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

public class ASQLSRVDatabaseManager extends ADatabaseManager
{
    /**
     * Mapping that creates the statement provider for each looked-up database.
     */
    private IMapping m_mapping;
    /**
     * Server name used both to reach the lock service and to read the server's properties for the
     * schema prefix.
     */
    private String m_sServerName;
    
    public ASQLSRVDatabaseManager( final IDLSystem system,
                                   final IMapping mapping,
                                   final String sServerName,
                                   final ICxnPoolManager cxnPoolManager ) throws AFatalInitException
    {
        super( cxnPoolManager,
               system );
        m_mapping = mapping;
        m_sServerName = sServerName;
    }
    
    protected ADatabase lookupDatabase( final int nDBID )
        throws ALSDatabaseConnectionIssue 
    {
        ILSDatabaseAdmin dbadm = null;
        try 
        {
            // A new factory is created on every lookup; an internal error from the lock service is
            // rethrown as a connection issue with the original as cause.
            dbadm = new ALSLocalFactory().getLockService( m_sServerName ).
                        getDatabaseAdmin();
        }
        catch ( ALSInternalErrorException ex )
        {
            throw new ALSDatabaseConnectionIssue( ex.getMessage(), ex );
        }
        
        ADatabase theDB = null;
        ILSDatabaseInfo allDBs[] = null;
        try 
        {
            // A DLException while listing is wrapped the same way, so callers only have to handle
            // ALSDatabaseConnectionIssue.
            allDBs = dbadm.listDatabases();
            
        }
        catch ( DLException dlex ) 
        {
            throw new ALSDatabaseConnectionIssue( dlex.getMessage(), dlex );
        }
        
        
        /*
         * A stand-alone instance of a database is still identified
         * by its DBID, so nDBID is the key to the lookup.
         */
        for ( int i = 0; i < allDBs.length; ++i ) 
        {
            ILSDatabaseInfo curr = allDBs[ i ];

            // The loop does not stop at a match, so if several entries share the id, the last one
            // determines theDB.
            if ( curr.getDBID() == nDBID ) 
            {
                ISchema s = null;
                try 
                {
                    // The schema must be registered under the exact name and version the database
                    // reports; otherwise the lookup fails with a message naming both.
                    s = ASchemaManager.theInstance().getSchema( curr.getSchemaName(), 
                                                                curr.getSchemaVersion() );
                }
                catch ( ASchemaNotFoundException nfex ) 
                {
                    throw new ALSDatabaseConnectionIssue( "unexpected schema: " 
                                                           + curr.getSchemaName() +
                                                          " (" + curr.getSchemaVersion() + ")", 
                                                          nfex );
                }

                // The prefix is built with an empty database id, and the same string goes to both
                // the statement provider and the data provider.
                String sSchemaPrefix = createSchemaPrefix( nDBID, "" ); 
                
                IStatementProvider stmtPrvdr = 
                    m_mapping.createStatementProvider( m_system, sSchemaPrefix );
                
                // The connection pool is looked up from the matching database info entry, and the
                // admin object from above is passed along with it.
                ADatabaseDataProvider dsProvider = new ADatabaseDataProvider( curr.getDBID(),
                                                                              curr.getDbName(),
                                                                              s,
                                                                              stmtPrvdr,
                                                                              sSchemaPrefix,
                                                                              m_mapping,
                                                                              new ACxnPoolBasedConnectionLeaseStrategy( getCxnPoolManager().getCxnPool( curr )),
                                                                              dbadm );
                theDB = new ADatabase( this,
                                       dsProvider );
            }
        }
        
        // Null when no listed database has nDBID.
        return theDB;
    }
    
    private String createSchemaPrefix( final int nDBID,
                                       final String sDatabaseId )
    {
        StringBuilder buf = new StringBuilder();
        
        // The schema value comes from this server's properties and defaults to empty; with value
        // S, nDBID 12 and an empty sDatabaseId, the result is S.DB$12$.
        buf.append( APropertiesHelper.getProperties( m_sServerName ).getProperty( "arisadm_schema", "" ));
        buf.append( '.' );
        buf.append( "DB$" );
        buf.append( nDBID );
        buf.append( '$' );
        buf.append( sDatabaseId );

        return buf.toString();
    }
        
    @Override
    public synchronized void closeAll()
    {
        // Base resources close before the pools, and synchronized keeps two closeAll calls on this
        // manager from interleaving.
        super.closeAll();
        getCxnPoolManager().closeAllCxnPools();
    }
}
