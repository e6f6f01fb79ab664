/*
 * Builds the list of usable object-layer databases from the data-layer catalog. Each database
 * whose schema name equals the configured schema's name is wrapped in a new AArisDB. A missing
 * catalog raises 20001 and a null database list raises 20017. These and any other failure pass
 * through AOLExceptionFactory, which returns existing OLExceptions unchanged.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.IArisDB;
import com.quadetro.aris.server.ol.IDatabaseManager;
import com.quadetro.aris.server.ol.IObjectLayerManager;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseCatalog;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.vschema.ISchema;

import java.util.Collection;
import java.util.HashSet;

public class ADatabaseManager implements IDatabaseManager {

	private IObjectLayerManager m_objectLayerManager;
	private IDLManager m_dlManager;

	private ISchema m_schema;

	public ADatabaseManager(
		IObjectLayerManager objectLayerManager,
		IDLManager dlManager,
		ISchema schema) {

		m_objectLayerManager = objectLayerManager;
		m_dlManager = dlManager;

		m_schema = schema;
	}

	/**
	 * The server name is used only in error messages; the catalog comes from the data-layer
	 * manager.
	 */
	public IArisDB[] listArisDatabases(String serverName) throws OLException {
		try {
			IDLDatabaseCatalog dbCat = m_dlManager.getDatabaseCatalog();
			IDLDatabase allArisDatabases[];

			if (dbCat != null) {
				allArisDatabases = dbCat.listDatabases();

				if (allArisDatabases != null) {

					// A HashSet drops entries that AArisDB.equals and hashCode treat as the same
					// and does not keep catalog order.
					Collection tempResult = new HashSet();
					IDLDatabase element;

					// Nur Datenbanken mit passendem Schema übernehmen
					for (int i = 0; i < allArisDatabases.length; i++) {
						element = allArisDatabases[i];

						if (element != null) {
							// Only schema names are compared here; a version mismatch surfaces
							// later, when getArisDatabaseAccess is called.
							if (element.getSchema().getName().equals(m_schema.getName())) {
								tempResult.add(new AArisDB(element, m_dlManager, m_schema));
							}
						}
					}

					// If no database has a matching schema, the result is an empty array rather
					// than an exception.
					return (IArisDB[]) tempResult.toArray(new IArisDB[0]);

				} else {
					throw new OLException(
						20017,
						"No ArisDatabases present in Server  : " + serverName);
				}
			} else {
				throw new OLException(
					20001,
					"Invalid Server name  : " + serverName);
			}
		} catch (Exception e) {
			throw AOLExceptionFactory.createOLException(e);
		}
	}

}
