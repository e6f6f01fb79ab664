/*
 * Finds the merge's database by name in the data-layer catalog and wraps access to it. It opens an
 * access handle, creates and destroys the server-merge transaction, and takes and releases the
 * MERGE lock symbol with randomized waits between tries. getArisDatabase is the lookup behind each
 * public call except getASInfo. Failures are turned into an AException through the exception
 * factory, with the database name attached. Callers pair lockDatabase with unlockDatabase and
 * createTransaction with freeTransaction; the class keeps no lock or transaction state of its own.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.IMergeErrors;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EConcurrentWorkMode;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.dl.ALockTokenType;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

public class ADatabaseAccessManager implements IDatabaseAccessManager, IMergeErrors {
	
	/**
	 * Base wait in milliseconds before a lock retry. MAX_WAIT is read once when the class loads
	 * and serves as both the random span and the upper cap.
	 */
	private static final int MIN_WAIT = 10000;
	private static final int MAX_WAIT = AServerSettings.getInstance().getMergeLockRetryMaxTime();
	 
	private ILoginInformation m_loginInformation;
	private AExceptionFactory m_exceptionFactory;
	
	public ADatabaseAccessManager( ILoginInformation loginInformation, AExceptionFactory exceptionFactory ) {
		this.m_loginInformation = loginInformation;
		this.m_exceptionFactory = exceptionFactory;
	}
	
	public IDLDatabaseAccess openDatabase() throws AException {
		IDLDatabase database = getArisDatabase();
		if( database != null ) {
			try {
				return database.getDatabaseAccess();
			} catch( DLException e ) {
				throw new AException( e.getErrorCode(), e.getMessage(), e );
			}
		} else {
			throw createException( 40706, null );
		}
	}

	/**
	 * Any failure while opening the database or creating the transaction, including an AException
	 * from openDatabase, is rethrown with the transaction-creation error code.
	 */
	public ITransaction createTransaction() throws AException {
		try {
			IDLDatabaseAccess access = openDatabase();
			if( access != null ) {
				return access.getTransactionFactory().createTransaction( ATransactionType.STANDARD, "server merge" );
			}
		} catch( Exception ex ) {
			throw createException( 40704, ex );
		}
		// Reached only when openDatabase returned a null access without throwing.
		throw createException( 40704, null );
	}

	/**
	 * A null transaction is ignored, so the call can be made after a failed create.
	 */
	public void freeTransaction( ITransaction arisTransaction ) throws AException {
		if( arisTransaction != null ) {
			try { arisTransaction.destroy(); } catch( Exception ex ) {
				throw createException( 40705, ex );
			}
		}
	}

	/**
	 * Tries the lock once at once. If that fails, behavior depends on the work mode: THROW waits
	 * once and then locks directly, and any other mode waits and retries until a try succeeds.
	 */
	public void lockDatabase( EConcurrentWorkMode concurrentWorkMode  ) throws AException {
		try {
			IDLDatabase database = getArisDatabase();
			if( database == null ) {
				return;
			}

			if( tryLock( database )) {
				return;
			}

			if( concurrentWorkMode == EConcurrentWorkMode.THROW ) {
				// Wait is min(MAX_WAIT, MIN_WAIT + random × MAX_WAIT). With MAX_WAIT 30000: random
				// 0.5 gives 25000 ms, and random 0.9 gives 37000, capped to 30000.
				Thread.sleep( Math.min( MAX_WAIT, ( long ) ( MIN_WAIT + Math.random() * MAX_WAIT )));
				// Here a failing lockSymbol throws, and the catch below turns it into an
				// AException.
				database.lockSymbol( ALockTokenType.MERGE );

			} else {
				do {
					Thread.sleep( Math.min( MAX_WAIT, ( long ) ( MIN_WAIT + Math.random() * MAX_WAIT )));
				} while( !tryLock( database ));

			}
		} catch( Exception ex ) {
			throw createException( 40702, ex );
		}
	}

	/**
	 * A DLException is read as "lock held elsewhere" and returns false. Other runtime failures
	 * propagate.
	 */
	private boolean tryLock( IDLDatabase arisDatabase ) {
		try {
			arisDatabase.lockSymbol( ALockTokenType.MERGE );
			return true;
		} catch( DLException ex ) {
			return false;
		}
	}

	public void unlockDatabase() throws AException {
		try {
			IDLDatabase arisDatabase = getArisDatabase();
			if( arisDatabase != null ) {
				arisDatabase.unlockSymbol( ALockTokenType.MERGE );
			}
		} catch( Exception ex ) {
			throw createException( 40703, ex );
		}
	}

	public IArchiveSequenceInfo getASInfo() {
		return m_loginInformation.getASInfo();
	}

	/**
	 * Scans the catalog linearly and returns the first database whose name equals the login's
	 * database name. If none matches, it throws instead of returning null.
	 */
	private IDLDatabase getArisDatabase() throws AException {
		try {
			IDLDatabase[] databases = ADataLayerAccess.theDLManager().getDatabaseCatalog().listDatabases();
			for( int i = 0, length = databases.length; i < length; i++ ) {
				if( databases[ i ].getName().equals( m_loginInformation.getDatabaseName() )) {
					return databases[ i ];
				}
			}
		} catch( DLException ex ) {
			throw new AException( ex.getErrorCode(), ex.getMessage(), ex );
		}
		throw createException( 40701, null );
	}

	/**
	 * Central point that attaches the configured database name to every access error.
	 */
	private AException createException( int errorCode, Exception ex ) {
		return m_exceptionFactory.createDatabaseAccessException( errorCode, m_loginInformation.getDatabaseName(), ex );
	}
}
