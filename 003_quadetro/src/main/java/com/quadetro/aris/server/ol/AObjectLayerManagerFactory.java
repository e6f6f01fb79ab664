package com.quadetro.aris.server.ol;

import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.ol.logic.AOLExceptionFactory;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.vschema.ISchema;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * Process-wide singleton. The constructor registers the one instance and opens the data layer
 * manager. close() releases the manager, and destroy() lets a new factory be constructed again.
 */
public class AObjectLayerManagerFactory {

    //! singleton class with one private instance
    private static AObjectLayerManagerFactory g_theInstance = null;

    /**
     * Set by the constructor and null after a failed open or after close(). Every object layer
     * manager created here gets this same reference.
     */
    private IDLManager m_dlManager;

    /**
     * Map used for creating schema specific instances of the corresponding IObjectLayerManager class. The scheme is the map key
     * and the value is a string which holds the class name which is used to create the instance.
     */
    private static HashMap g_mapObjectLayerManager = null;

    // Parameter types used for calling the constructor of the actual object layer manager
    private static Class[] g_arParamTypes = null;

    /*
     * static initialization.
     */
    static {
        //initialize singleton
        g_theInstance = null;

        // Keys must stay lower case because the lookup lower-cases the schema name, so "ARIS" and
        // "aris" resolve to the same class.
        g_mapObjectLayerManager = new HashMap();

        // fill the map with schema/class relations associated;
        // key = schema name (lower case!)
        // value = corresponding  IObjectLayerManager implementation class
        g_mapObjectLayerManager.put( "aris", "com.quadetro.aris.server.ol.logic.AArisObjectLayerManager" );
        g_mapObjectLayerManager.put( "bo", "com.quadetro.aris.server.ol.logic.ABoObjectLayerManager" );

        // define parameter types (used to identify the correct constructor)
        g_arParamTypes = new Class[2];
        // The order must match the (IDLManager, ISchema) constructor of each mapped class and the
        // argument array built in createObjectLayerManager.
        g_arParamTypes[0] = IDLManager.class;
        g_arParamTypes[1] = ISchema.class;
    }

    /**
     * Set by close() and cleared only by destroy(). While it is set, both construction and
     * createObjectLayerManager are refused.
     */
    private static boolean g_bClosed = false;

    /**
     * Creates the only one instance and opens the infrastructure.
     * 
     * @throws OLException
     *             if the factory has already been closed.
     * @throws OLException
     *             if another instance has already been created.
     */
    public AObjectLayerManagerFactory()
        throws OLException {
        // A closed factory cannot be started again until destroy() has reset the flag.
        if (g_bClosed)
            throw new OLException( OLException.EX_OL_UNKNOWN_EXCEPTION,
                                   "AObjectLayerManagerFactory has been closed and is not supposed to get started again" );
        if (g_theInstance != null)
            throw new OLException( OLException.EX_OL_UNKNOWN_EXCEPTION,
                                   "there is only one single instance of AObjectLayerManagerFactory allowed" );

        g_theInstance = this;

        try {
            // get a SDL manager
            m_dlManager = ADataLayerAccess.theDLManager();
            // open the manager
            m_dlManager.open();
        } catch (DLException ex) {
            // The reference is dropped before the DLException is translated into an OLException.
            m_dlManager = null;
            throw AOLExceptionFactory.createOLException( ex );
        }
    }

    // construction / deconstruction

    /**
     * Closes the database layer and destroys the only one instance of this factory. <!-- Diese Methode schlieÃŸt die DataLayer
     * und alle IDBObjektManager-Instanzen. Es wird weiterhin die Methode AObjectLayerManager.close() der DT-Implementierung
     * aufgerufen -->
     * 
     * @exception OLException
     *                wenn das Schliessen mit DLException oder anderer Exception aus der Data Translator Implementierung
     *                fehlgeschlagen oder die Factory bereits geschlossen ist.
     */
    public synchronized void close() throws OLException {
        // A second close() fails instead of being ignored.
        if (g_bClosed)
            throw new OLException( OLException.EX_OL_UNKNOWN_EXCEPTION, "AObjectLayerManagerFactory already closed" );

        // The data layer manager is closed only while an instance is registered; otherwise the
        // factory is just marked closed.
        if (g_theInstance != null) {
            try {
                // quit active connections
                m_dlManager.close();
            } catch (DLException ex) {
                // When closing the data layer fails, the method leaves before the flag is set, so
                // the factory is still open and close() can be called again.
                throw AOLExceptionFactory.createOLException( ex );
            }

            m_dlManager = null;
        }

        g_theInstance = null;
        g_bClosed = true;
    }

    /**
     * Tears down data layer access and clears the closed flag so a new factory can be constructed.
     * It does not close this factory itself.
     */
    public synchronized void destroy() throws OLException {
        // this method should be called after this instance has been closed. Note that the following statement is just a precaution
        // to avoid having methods other than close() called since all connections are closed in destroy().
        try {

            ADataLayerAccess.destroy();

        } catch (DLException ex) {
            // When teardown fails, g_bClosed keeps its value, so a factory that was closed still
            // cannot be reconstructed.
            throw AOLExceptionFactory.createOLException( ex );
        }
        // don't call close() within destroy() because the infrastructure may have to be reopened and that should be done by
        // calling close()
        // hence, 'g_bClosed' is reset here and not in close().
        g_bClosed = false;
    }

    // Interfaces

    /**
     * <!-- Die Data-Translator-Implementierung erzeugt einen schemaspezifischen ObjektlayerManager, der anschlieÃŸend ZugriÃŸ
     * auf die Objektschicht ermÃ¶glicht. -->
     * 
     * @param schema
     *            Schema, fÃ¼r das ein ObjectLayerManager erzeugt werden soll.
     * @return AObjectLayerManager ObjektlayerManager, der anschlieÃŸend fÃ¼r den spezifizierten SchemaStamm verwendet
     *         werden kann.
     * @exception OLException
     *                wenn der gelieferte SchemaStamm nicht geladen werden konnte.
     */
    public IObjectLayerManager createObjectLayerManager( ISchema schema ) throws OLException {
        if (g_bClosed)
            throw new OLException( OLException.EX_OL_UNKNOWN_EXCEPTION, "AObjectLayerManagerFactory already closed" );

        // The schema name is lower-cased for the lookup, so "BO" finds the "bo" entry. A null
        // schema or schema name ends in a NullPointerException.
        IObjectLayerManager ret = null;

        // get class name of object layer manager which has to be instantiated
        String sObjectLayerManagerClass = ( (String) g_mapObjectLayerManager.get( schema.getName().toLowerCase() ) );

        // Only the names present in the map are supported; any other schema name fails here.
        if (sObjectLayerManagerClass == null)
            // no associate class found for the specified schema name -> no instance could be created
            throw new OLException( OLException.EX_OL_UNKNOWN_SCHEMA_NAME, "unknown schema: " + schema.getName() );

        // load class of the object layer manager
        Class objectLayerManagerClass = null;
        try {
            // The class is loaded by name on each call, so it only has to be on the classpath when
            // a manager is requested.
            objectLayerManagerClass = Class.forName( sObjectLayerManagerClass );
        } catch (ClassNotFoundException e) {
            throw new OLException( OLException.EX_OL_SCHEMA_OBJECT_MANAGER_CLASS_NOT_FOUND, "object manager class not found", e );
        }

        // call constructor of the object manager class (pass the IDLManager instance)
        try {
            // Each call builds a new manager that shares this factory's data layer manager;
            // nothing is cached between calls.
            Object obj = objectLayerManagerClass.getConstructor( g_arParamTypes ).newInstance( new Object[] {
                m_dlManager, schema
            } );

            if (obj != null && obj instanceof IObjectLayerManager) {
                ret = (IObjectLayerManager) obj;
            } else
                // should not happen (object type error)
                throw new OLException( OLException.EX_OL_UNKNOWN_EXCEPTION, "internal error" );
        } catch (NoSuchMethodException e) {
            // Every reflection failure is printed and rethrown as EX_OL_UNKNOWN_EXCEPTION. For
            // InvocationTargetException the constructor's own error is reachable only through the
            // cause chain.
            e.printStackTrace();
            throw new OLException( OLException.EX_OL_UNKNOWN_EXCEPTION, e );
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new OLException( OLException.EX_OL_UNKNOWN_EXCEPTION, e );
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new OLException( OLException.EX_OL_UNKNOWN_EXCEPTION, e );
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new OLException( OLException.EX_OL_UNKNOWN_EXCEPTION, e );
        }

        return ret;
    }

}
