/*
 * Sets up the data layer for one site in two phases. The constructor copies the caller's
 * properties, creates the lock service factory and writes a timer and the site's lock service
 * intervals into the name service. open then builds the database server: it reads properties from
 * the lock service, loads the mapping class they name and lets that mapping create the server.
 * Update schema factories and event listeners registered before open are attached to the new
 * server.
 */
package com.quadetro.dl.logic;

import com.quadetro.dl.ADLTimerCreator;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseCatalog;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IDbEventListener;
import com.quadetro.dl.ILockServiceFactory;
import com.quadetro.dl.IUpdateSchemaFactory;
import com.quadetro.dl.logic.ls.ALockServiceFactory;
import com.quadetro.dl.mapping.ADBProperties;
import com.quadetro.dl.mapping.AServerProperties;
import com.quadetro.dl.mapping.IMapping;
import com.quadetro.dl.shared.ILSService;
import com.quadetro.dl.util.AJNameService;
import com.quadetro.dl.util.IJNameService;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

/**
 * 
 * top level data layer api class
 * 
 */
public class ADLLogicManager implements IDLManager {

	private ALockServiceFactory	  m_lockServiceFactory;
	private String				        m_sDataLayerSiteName;
	private final IDLSystem		    m_system;
	private Properties			      m_sDLProperties;						// user supplied DL properties
	/**
	 * Stays null until open succeeds, so getDatabaseCatalog returns null and close does nothing
	 * before that.
	 */
	private IDLDatabaseAdminInternal			  m_server;					          // internal server class
	/**
	 * Keyed by the exact runtime class of a mapping. initDatabaseServer looks up only the class of
	 * the loaded mapping, so an entry keyed by a superclass or interface is never used.
	 */
	private HashMap<Class<?>,IUpdateSchemaFactory> m_mapMappingClass2UpdateFactory;
  /**
   * Read only during open, so listeners added or removed after open change this list but not the
   * server's listeners.
   */
  private List<IDbEventListener> m_listDbEventObserver;
  
	
	/**
	 * Get Database administration interface attached to this system instance
	 * 
	 * @return Database administration interface
	 */
	public IDLDatabaseCatalog getDatabaseCatalog() { 
    return m_server;
  }
	
  /**
   * Close this instance and all attached resources
   * 
   * @throws DLException
   */
  public void close() throws DLException { 
    if (m_server != null) {
      m_server.close();
    }
  }
  
  
  /**
   * Get the containing data layer application system
   * 
   * @return containing DL system
   */
  public IDLSystem getSystem() {
    return m_system;
  }

  public Properties getDLProperties() {
    return m_sDLProperties;
  }
	
	/**
	 * Create new instance of database manager
	 * 
   * @param _system
   *            data layer system
   * @param _sSiteName
   *        	  data layers site name
   * @param _properties
   *            driver properties
   * 
	 */
	public ADLLogicManager(String _sSiteName, IDLSystem _system, Properties _properties) {
    m_sDataLayerSiteName = _sSiteName;
    m_system = _system;
		// A private copy, so later changes to the caller's object do not reach this manager.
		m_sDLProperties = new Properties();
		if (_properties != null) {
			copyProperties(_properties, m_sDLProperties);
		}
	
    m_server = null;
    m_listDbEventObserver = new ArrayList<IDbEventListener>();
    m_mapMappingClass2UpdateFactory = new HashMap<Class<?>,IUpdateSchemaFactory>(2);
		m_lockServiceFactory = new ALockServiceFactory();

		// make sure, that the timer is set
		IJNameService namingService = AJNameService.theInstance();
		// Registered only when absent, so an existing timer under this key is kept rather than
		// replaced.
		if (namingService.get("dl.timer") == null) {
		  namingService.set("dl.timer", ADLTimerCreator.getInstance().createTimer(true));
		}
		
		// Interval keys are scoped by site: for example, site "S1" stores
		// "S1/dl.ls_timeout_interval". The defaults apply when the properties lack the key, and
		// values are stored as strings.
		String sPrefix = _sSiteName + "/";
		namingService.set(sPrefix + ANameServiceKeys.DL_LS_TIMEOUT_INTERVAL,     
										 m_sDLProperties.getProperty("dl.ls_timeout_interval",  "120000"));
		namingService.set(sPrefix + ANameServiceKeys.DL_LS_HEARTBEAT_INTERVAL, 
										 m_sDLProperties.getProperty("dl.ls_heartbeat_interval", "20000"));
		
	} // ADLLogicManager()
	
	
  /**
   * Initialize DL system manager.
   * 
   * @throws DLException
   */
  public void open() throws DLException {
    initDatabaseServer();
  }

	  
  
	/**
	 * copy of properties from _props1 to _props2
	 * 
	 * @param _props1
	 *            source properties
	 * @param _props2
	 *            destination properties
	 */
	private static void copyProperties(Properties _props1, Properties _props2) {
		// propertyNames also lists keys held only in the source's defaults, and getProperty
		// resolves them, so the destination receives them as ordinary entries.
		for (Enumeration<?> pnames = _props1.propertyNames(); pnames.hasMoreElements();) {
			String sPropertyName = (String) pnames.nextElement();
			_props2.setProperty(sPropertyName, _props1.getProperty(sPropertyName));
		}
	}
	
	
  public void registerRemoteLockServiceClientFactory(ILockServiceFactory _pLockServiceFactory) {
    m_lockServiceFactory.registerRemoteLockServiceClientFactory(_pLockServiceFactory);
  }

  
  private void initDatabaseServer() throws DLException { 
		checkLockServiceAvailibility();
		
		AServerProperties pAServerProps = createServerProperties();
    // createServerProperties sets only the pool size and name before copying the lock service's
    // properties, so the mapping class name has to come from the lock service.
    String sMappingClass = pAServerProps.getProperty("dl.mappingclass");
    
    IMapping mapping = loadMappingClass(sMappingClass);
    // The mapping receives the same properties in initMapping before createArisServer is called
    // with them, this manager, the lock service and an empty ADBProperties array.
    mapping.initMapping(pAServerProps);
    m_server = mapping.createArisServer(this, getLockService(), pAServerProps, new ADBProperties[0]);
        
    IUpdateSchemaFactory updateSchemaFactory = m_mapMappingClass2UpdateFactory.get(mapping.getClass());
    if (updateSchemaFactory != null) {
      m_server.registerSchemaUpdateFactory(updateSchemaFactory);
    }
    
    for (IDbEventListener listener : m_listDbEventObserver) {
      m_server.getDatabaseAdmin().addDbEventListener(listener);
    }
      
	}

  
  private IMapping loadMappingClass(String _sMappingClassName) throws DLException {
    
    try {
      Class<?> clazzMapping = Class.forName(_sMappingClassName);
      // The class needs an accessible no-argument constructor. The three reflective failures are
      // rethrown as DLException with code 0 and the class name in the message.
      IMapping mapping = (IMapping) clazzMapping.newInstance();
      return mapping;
    } catch (ClassNotFoundException cnfe) {
      throw new DLException(0, "mapping class not found: " + _sMappingClassName, cnfe);
    } catch (IllegalAccessException iae) {
      throw new DLException(0, "no access to the mapping: " + _sMappingClassName, iae);
    } catch (InstantiationException ie) {
      throw new DLException(0, "no instantiation of the mapping: " + _sMappingClassName, ie);
    }
   
  }

	/**
	 * Only logs which kind of lock service the site uses; the result changes no state of this
	 * manager.
	 */
	private void checkLockServiceAvailibility() {
    
		// check whether the local or the remote lockservice is used
    boolean bUseLocalLockService = m_lockServiceFactory.isLocalAvailable(m_sDataLayerSiteName);
    if (bUseLocalLockService)
      Logger.getLogger("com.quadetro.dl.Output").info("- using local lockservice");
    else
      Logger.getLogger("com.quadetro.dl.Output").info("- using remote lockservice");
    
	}


	
	/**
	 * @return a properties object for database creation
	 */
	private AServerProperties createServerProperties() throws DLException {
		
		AServerProperties pAServerProps = new AServerProperties();

    // Lock service properties are copied after these two, so a lock service entry with the same
    // key overrides them.
    pAServerProps.setProperty("default_poolsize_dedicated", "0");

    pAServerProps.setProperty("name", m_sDataLayerSiteName);

	  // add properties from lockservice
	  copyLockServicePropertiesToServerProperties(pAServerProps);
    
		return pAServerProps;
	}


	private void copyLockServicePropertiesToServerProperties(AServerProperties pAServerProps) throws DLException {
		ILSService pRemoteLockService = getLockService();
    
    Properties lockServiceProperties = pRemoteLockService.getDBHomeProperties();
    // Unlike copyProperties, keySet covers only the lock service's own entries, not its defaults.
    Set propNames = lockServiceProperties.keySet();
    for (Iterator iter = propNames.iterator(); iter.hasNext();) {
			String sKey = (String) iter.next();
			String sValue = lockServiceProperties.getProperty(sKey); 
      pAServerProps.setProperty(sKey, sValue);
    }
	}
	

	private ILSService getLockService() throws DLException {
		return m_lockServiceFactory.getLockService(m_sDataLayerSiteName);
	}

  public void registerUpdateSchemaFactory(Class<?> _mappingClass, IUpdateSchemaFactory _updateSchemaFactory) {
    m_mapMappingClass2UpdateFactory.put(_mappingClass, _updateSchemaFactory);
  }
  
  public void addDbEventListener(IDbEventListener _eventListener) {
    // Removing first keeps at most one equal entry in the list, so adding the same listener twice
    // registers it once.
    removeDbEventListener(_eventListener);
    m_listDbEventObserver.add(_eventListener);
  }
  
  public void removeDbEventListener(IDbEventListener _eventListener) {
    m_listDbEventObserver.remove(_eventListener);
  }

  public String getSiteName() {
    return m_sDataLayerSiteName;
  }

}
