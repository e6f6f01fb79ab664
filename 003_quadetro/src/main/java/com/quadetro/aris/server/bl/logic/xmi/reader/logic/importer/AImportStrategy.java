/*
 * Base for XMI import strategies: the constructor sets up the item factory, item pool, data loader
 * and transaction, loads the target group, and builds a UML runtime environment over that group,
 * after which a subclass runs doImport. createUmlItem builds items through the factory and stores
 * each created one in the pool, logging a failed type unless it is in the shared log filter. If
 * the group cannot be loaded, the constructor logs an error and returns early, leaving the item
 * base, runtime environment and status context unset. cleanUp drops the references when the import
 * is over.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIAbortException;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItemFactory;
import com.quadetro.aris.server.datainfoprovider.logic.AContext;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.umlaris.arisobjects.AArisEnvironment;

import java.util.HashSet;

public abstract class AImportStrategy {

    private AUmlItemFactory m_ItemFactory;

    private IXMIParser m_Parser;

    private AUmlItemPool m_UmlItemPool;

    protected IInterfaceProvider m_IProvider;
    private UmlRuntimeEnvironment m_UmlRuntimeEnvironment;
    private AXmiItemBase m_xmiItemBase;

    private String m_StatusContext;

    private ADataLoader m_DataLoader;

    /**
     * Static, so one filter is shared by all instances; the first constructor that reaches
     * initLogFilter builds it, and cleanUp sets it back to null so the next instance rebuilds it.
     */
    private static HashSet m_LogFilter = null;

    /**
     * Newline-separated IDs of items that could not be imported, filled by subclasses; stays null
     * when none were found.
     */
    protected StringBuffer m_InvalidItems = null;

    protected static final String INVALID_ITEM_SEPARATOR = "\n"; 
    
    /**
     * Zero means no transaction exists yet, and loadGroup creates one only in that case.
     */
    private long m_TransactionID = 0;
    protected AArisEnvironment m_arisEnvironment = null;
    protected IGroup m_group = null;

    /**
     * constructor
     * 
     * @param iProvider
     * @param parser
     */
    public AImportStrategy(IInterfaceProvider iProvider, IXMIParser parser)
            throws AXMIParserException {
        m_IProvider = iProvider;
        m_Parser = parser;
        m_ItemFactory = AUmlItemFactory.createUmlItemFactory(this, iProvider);
        m_UmlItemPool = new AUmlItemPool();
        // loadGroup also creates the data loader and the transaction, so both exist even when the
        // returned group is null.
        m_group = loadGroup();
        if (m_group == null) {
            getIProvider().getLogger().logError("Initializing error: Could not load the Group to import!");
            return;
        }
        // The item base must be set before initLogFilter, which reads its type constants.
        m_xmiItemBase = getParser().getXmiItemBase();
        // The runtime environment is built over the loaded group, so the element factory returned
        // by getElementFactory works against that group.
        m_arisEnvironment = new AArisEnvironment(m_group, new AContext() , true);
        m_UmlRuntimeEnvironment = UmlRuntimeEnvironmentImpl
                .createRuntimeEnvironment(new UmlArisFactoryPool(m_arisEnvironment));
        // This calls the subclass override while the superclass constructor is still running,
        // before the subclass constructor body.
        setStatusContext();
        initLogFilter();

    }

    private void initLogFilter() {
        // Later instances find the shared filter already built and keep it as it is.
        if (m_LogFilter != null) {
            return;
        }

        m_LogFilter = new HashSet();

        // Types listed here are still created as usual; they are only left out of the creation
        // error log in createUmlItem.
        m_LogFilter.add(m_xmiItemBase.UML_MULTIPLICITY);
        m_LogFilter.add(m_xmiItemBase.UML_MULTIPLICITYRANGE);
        m_LogFilter.add(m_xmiItemBase.UML_METHOD);
        m_LogFilter.add(m_xmiItemBase.UML_EXPRESSION);
        m_LogFilter.add(m_xmiItemBase.UML_BOOLEANEXPRESSION);
        m_LogFilter.add(m_xmiItemBase.UML_PROCEDUREEXPRESSION);
        m_LogFilter.add(m_xmiItemBase.UML_ACTIONEXPRESSION);
    }

    /**
     * Returns the RuntimeEnvironment
     * 
     * @return RuntimeEnvironment
     */

    public UmlRuntimeEnvironment getRuntimeEnvironment() {
        return m_UmlRuntimeEnvironment;
    }

    /**
     * Returns the Element Factory
     * 
     * @return UmlElementFactory
     */

    public UmlElementFactory getElementFactory() {
        return m_UmlRuntimeEnvironment.getElementFactory();
    }

    /**
     * 
     * @return IXMIParser
     */
    public IXMIParser getParser() {
        return m_Parser;
    }

    /**
     * 
     * @return AUmlItemPool
     */
    public AUmlItemPool getUmlItemPool() {
        return m_UmlItemPool;
    }

    /**
     * doImport should do the import
     * 
     * @return boolean
     */
    public abstract boolean doImport() throws AXMIAbortException, AXMIParserException;

    /**
     * returns unique Item Factory
     * 
     * @return AUmlItemFactory
     */
    protected AUmlItemFactory getItemFactory() {
        return m_ItemFactory;
    }

    /**
     * returns the item's interface provider
     * 
     * @return IInterfaceProvider
     */
    public IInterfaceProvider getIProvider() {
        return m_IProvider;
    }

    /**
     * returns the Item Base
     * 
     * @return AXmiItemBase
     */
    protected AXmiItemBase getXmiItemBase() {
        return m_xmiItemBase;
    }

    /**
     * Returns the Loader
     * 
     * @return ADataLoader
     */
    protected ADataLoader getDataLoader() {
        return m_DataLoader;
    }

    /**
     * Return the current transaction Id
     * 
     * @return long
     */
    protected long getTransactionID() {
        return m_TransactionID;
    }

    /**
     * delegates to Item Factory
     */
    protected AUmlItem createUmlItem(String type, String id) {
        // Only created items go into the pool; a null item is returned to the caller as it is, and
        // its type decides whether the failure is logged.
        AUmlItem item = getItemFactory().createUmlItem(type, id);
        if (item != null) {
            insertItemIntoPool(item);
        } else if (shouldLog(type)) {
            getIProvider().getLogger().logError(
                    "AImportStrategy:createUmlItem(): the element with the id: " + id
                            + " and the type: '" + type + "' could not be created!");
        }
        return item;
    }

    /**
     * Checks if the item should be logged or not
     * @param type
     * @return true if the type is not filtered
     */
    private boolean shouldLog(String type) {
        if (m_LogFilter.contains(type)) {
            return false;
        } else {
            return true;
        }
    }

    public void cleanUp() {
        m_DataLoader = null;
        m_IProvider = null;
        m_ItemFactory = null;
        m_Parser = null;
        m_StatusContext = null;
        m_UmlItemPool.clear();
        m_UmlItemPool = null;
        m_UmlRuntimeEnvironment = null;
        m_xmiItemBase = null;
        // Clearing the shared filter affects every instance, and the null value makes the next
        // constructor rebuild it.
        if (m_LogFilter != null) {
            m_LogFilter.clear(); 
        }
        m_LogFilter = null;
    }

    /**
     * 
     * @param txt The text to be logged
     *  
     */
    public void log(String txt) {
        getIProvider().getLogger().logMessage(txt);
    }

    /**
     * inserts item into pool
     * 
     * @param item
     * @return boolean
     */
    private boolean insertItemIntoPool(AUmlItem item) {
        return getUmlItemPool().insertItem(item);
    }

    /**
     * load group for import
     * 
     * @return IGroup
     */
    private IGroup loadGroup() {
        IGroup g = null;
        try {
            // The loader is created before the transaction, and a transaction is requested only
            // while the ID is still zero, so repeated calls reuse it.
            m_DataLoader = new ADataLoader(getIProvider().getUOM());
            if (m_TransactionID == 0) {
                m_TransactionID = getIProvider().getUOM().createTransaction(1);
            }
        } catch (AULException e) {
            e.printStackTrace();
        }
        // The group OID comes from the import options, and the group is loaded within the
        // transaction created above.
        g = m_DataLoader.loadGroup(getIProvider().getImportOptions().getGroupOID(),
                m_TransactionID);
        return g;
    }

    /**
     * Sets the status context, will be used in the status logging.
     * 
     * @param context
     */
    protected void setStatusContext(String context) {
        m_StatusContext = context;
    }

    /**
     * 
     * @return String
     */
    private String getStatusContext() {
        return m_StatusContext;
    }

    /**
     * logs the new status to the status-logger
     * @param txt The text to be logged
     */
    protected void logStatus(String txt) {
        // Each status entry carries the context set through setStatusContext together with the
        // current time in milliseconds.
        getIProvider().getStatusLogger().logStatus(getStatusContext(), txt,
                System.currentTimeMillis());
    }

    protected abstract void setStatusContext();

    /**
     * 
     * @return string representing all the items that cannot be imported
     */
    public String getInvalidItemIDs () {
        // Returns null rather than an empty string when no invalid items were recorded.
        if (m_InvalidItems != null) {
            return m_InvalidItems.toString();
        }
        return null;
    }

    protected void releaseTransaction() {
        try {
            // Releases the transaction created in loadGroup; a failure is printed and not
            // rethrown.
            getIProvider().getUOM().releaseTransaction(getTransactionID());
        } catch (AULException e) {
            e.printStackTrace();
        }
    }
}
