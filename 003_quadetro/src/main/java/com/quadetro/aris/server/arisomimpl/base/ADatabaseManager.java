/*
 * Lists the data-layer databases whose schema is named aris and wraps each one in an ADatabase
 * that shares the manager's implementation properties. It also creates context factories from a
 * class name. A lookup by name walks the full list each time, so every call builds fresh ADatabase
 * objects.
 */
package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.aris.server.arisom.base.IContextFactory;
import com.quadetro.aris.server.arisom.base.IDatabase;
import com.quadetro.aris.server.arisom.base.IDatabaseManager;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Die Klasse stellt APIs bereit um IDatabase Objekte bzw. Namen von
 * IDatabase Objekten zu erhalten.
 */
public class ADatabaseManager implements IDatabaseManager {

    private Properties m_ImplProps;

    /**
     * Liefert eine neue Instanz zurück.
     * 
     * @param implProps Implementierungs-Properties, bei null leer
     */
    public ADatabaseManager(Properties implProps) {
        // A null argument becomes empty properties, because sessions created later read their
        // settings from these without a null check.
        m_ImplProps = implProps;
        if (m_ImplProps == null) {
            m_ImplProps = new Properties();
        }
    }

    /**
     * 
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public IContextFactory getContextFactory(String cfcName) {
        
        try {
            // Reflection needs a public no-argument constructor. Any of the three caught failures
            // is logged and ends in a null return. A class that is not an IContextFactory throws
            // ClassCastException from the cast instead.
            return (IContextFactory) Class.forName(cfcName).newInstance();
        } catch (ClassNotFoundException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
                Level.SEVERE, "Cannot be", e);
        } catch (InstantiationException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
                Level.SEVERE, "Cannot be", e);
        } catch (IllegalAccessException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
                Level.SEVERE, "Cannot be", e);
        }
        
        return null;
    }

    /**
     * 
     *  {@inheritDoc}
     */
    public IDatabase getDatabase(String user, String dbName) {
        IDatabase[] dbs = getDatabases(user);
        for (IDatabase db : dbs) {
            // Names match case-insensitively, so "Demo" and "demo" find the same database. The
            // first match wins, and null comes back when nothing matches.
            if (db.getName().compareToIgnoreCase(dbName) == 0) {
                return db;
            }
        }
        return null;
    }

    /**
     * 
     *  {@inheritDoc}
     */
    public IDatabase[] getDatabases(String user) {
        List<IDatabase> dbs = null;

        try {
            IDLDatabase[] allDBs = ADataLayerAccess.theDLManager()
                    .getDatabaseCatalog().listDatabases();
            // On success the list is created once the catalog has been read.
            dbs = new ArrayList<IDatabase>();
            // Databases of any other schema are skipped; a catalog with three databases, one of
            // them in another schema, yields two entries.
            for (IDLDatabase db : allDBs) {
                /*
                 * Wir müssen hier im bisherigen Protokoll NUR Datenbanken des
                 * STARTSCHEMAS zurückgeben (also nur ARIS-Datebanken)!
                 */
                if ("aris".compareToIgnoreCase(db.getSchema().getName()) == 0) {
                    dbs.add(new ADatabase(db.getName(), m_ImplProps));
                }
            }
        } catch (DLException ex) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
                Level.SEVERE, "Cannot be", ex);
            // A failed catalog read is logged and yields an empty array rather than an exception.
            dbs = new ArrayList<IDatabase>();
        }
        
        assert(dbs != null);

        return dbs.toArray(new IDatabase[dbs.size()]);
    }
}
