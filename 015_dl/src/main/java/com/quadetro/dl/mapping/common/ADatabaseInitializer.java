package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IDLDatabaseAdminInternal;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.shared.ILSDatabaseInfo;

/**
 * Implementation of {@link IDatabaseInitializer}.
 */
public class ADatabaseInitializer implements IDatabaseInitializer {


// INSTANCE VARIABLES

	private IDatabaseStateOpener m_databaseStateOpener;

	/**
	 * The same opener and provider are handed to every database this initializer creates.
	 */
	private ISchemaMapProvider m_schemaMapProvider;


	/**
	 * Creates a new initializer object.
	 * @param databaseStateOpener database state opener
	 * @param schemaMapProvider schema map provider
	 */
	public ADatabaseInitializer(
			IDatabaseStateOpener databaseStateOpener, ISchemaMapProvider schemaMapProvider) {

		m_databaseStateOpener = databaseStateOpener;
		m_schemaMapProvider = schemaMapProvider;
	}


	// INHERITDOC
	public IInternalDatabase initializeDatabase(
			IDLDatabaseAdminInternal admin, ILSDatabaseInfo info) throws DLException {

		// Every call builds a new ADatabase. Nothing is cached between calls.
		return new ADatabase(admin, info, m_databaseStateOpener, m_schemaMapProvider);
	}


}
