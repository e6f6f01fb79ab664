/*
 * Logs a user into a named database when constructed, then acts as the gateway for transactions
 * and object loading. The constructor asks the "BO" user-database component for the server's
 * databases and creates an object manager for the first one whose name matches, ignoring case. It
 * then opens a login transaction in mode 2 and authenticates the user, releasing that transaction
 * again if authentication throws. Later methods delegate to that object manager and translate
 * OLException into AUL exceptions with distinct codes. Loaded nets are wrapped in ABOObjectNet,
 * and the permission cache built here calls back into this manager for transactions and the
 * current user OID.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ol.IArisDB;
import com.quadetro.aris.server.ol.IObjectLayerManager;
import com.quadetro.aris.server.ol.IObjectManager;
import com.quadetro.aris.server.ol.IObjectNet;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ol.OLRecordLockedException;
import com.quadetro.aris.server.plugins.authentication.IUserAuthentication;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.IExceptionIDs;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectManager;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.logic.AUserDbComponent;
import com.quadetro.aris.server.ul.logic.AUserLayerInstance;
import com.quadetro.aris.server.usecasemgt.AUCParam;

public final class ABOObjectManager implements IBOObjectManager, IExceptionIDs, IUseCaseIDs
{
  private String                  m_sUserName           = null;
  private String                  m_sPassword           = null;
  private String                  m_sServerName         = null;
  private String                  m_sDatabaseName       = null;
  private IObjectManager          m_ObjectManager       = null;
  private IObjectLayerManager     m_ObjectLayerManager  = null;
  private String                  m_sClientName         = null;
  private IOID                    m_sUserOID            = null;
  /**
   * The value -1 means no login transaction is open; logout checks it before releasing.
   */
  private long                    m_LoginTA             = -1;
  private ABOPermissionCache      m_PermissionCache     = null;
  /**
   * Set by checkUser only when a loaded user object has exactly the login name; otherwise it stays
   * null.
   */
  private IOID                    m_CurrentUserOID      = null;
  

  public ABOObjectManager ( final String            sServerName,
                            final String            sDatabaseName,
                            final String            sUserName,
                            final String            sPassword,
                            final String            sClientName,
                            final IObjectLayerManager      aObjectLayerManager  ) throws AULException, AULLoginException
  {
    // Fails before any field is set, so no half-initialised manager escapes.
    if (aObjectLayerManager == null)
      throw new AULLoginException(32000L, null);

    m_ObjectLayerManager = aObjectLayerManager;
    m_sServerName = sServerName;
    m_sDatabaseName = sDatabaseName;
    m_sClientName = sClientName;
    
    // The cache only keeps this reference for now; it calls back into the manager later, after
    // login.
    m_PermissionCache =  new ABOPermissionCache(this);
    
		try {
			AUserDbComponent userDb = getUserDbComponent("BO");
			
			IArisDB []     pArisDB      = userDb.listArisDatabase(m_sServerName);		

			//Look for given Aris Db and create object manager for this db.
			for (int i = 0; i < pArisDB.length; i++){
				// The comparison ignores case and the loop stops at the first hit, so "Sales"
				// selects a database listed as "SALES".
				if (pArisDB [i].getName().compareToIgnoreCase(m_sDatabaseName) == 0){
					m_ObjectManager = m_ObjectLayerManager.createObjectManager(pArisDB [i]);
					break;
				}
			}

			// No matching database leaves m_ObjectManager null, which is reported as a login
			// failure rather than a general error.
			if (m_ObjectManager == null)
				throw new AULLoginException(32008L, null);

			// Transaction to check user and find user and user oid
	    m_LoginTA = createTransaction(2);
	    
	    // The flag lets an exception from checkUser pass through unchanged while the finally block
	    // still releases the login transaction.
	    boolean bUserChecked = false;
	    try {
	      checkUser(sUserName, sPassword);
	      bUserChecked = true;
	    }
	    finally {
	      if (!bUserChecked)
	        logout();
	    }
	    	    	    	    
    }
    catch (OLException ole) {
      // Only object-layer failures are wrapped here; AUL exceptions from checkUser and
      // createTransaction propagate as thrown.
      throw new AULException(32009L, ole);
    }
  }


  /**
   * Loads the objects for the given use-case type from the working area inside the caller's
   * transaction. A record lock is reported as AULRecordLockedException so callers can tell it
   * apart from other load failures.
   */
  public IBOObjectNet loadBOObjects (final int iObjectType,
                                     final AUCParam[] params,
                                     final long lTransaction) throws AULException
  {
    try {
      IObjectNet objectNet = getObjectManager().loadDBObjects(iObjectType,
                                                                 params,
                                                                 lTransaction,
                                                                 AArchiveSequenceInfo.WORKING_AREA);
      return new ABOObjectNet(this, objectNet);
    }
    catch (OLRecordLockedException olre) {
      throw new AULRecordLockedException(32001L, olre);
    }
    catch (OLException ole) {
      throw new AULException(32010L, ole);
    }
  }

  public void commitTransaction (final long lTransaction) throws AULException
  {
    try {
      getObjectManager().commitTransaction(lTransaction);
    }
    catch (OLException ole) {
      throw new AULException(32005L, ole);
    }
  }

  /**
   * The mode is passed through unchanged, and the client name is attached to every transaction.
   */
  public long createTransaction (final int mode) throws AULException
  {
    try {
      return getObjectManager().createTransaction(mode, getClientName());
    }
    catch (OLException ole) {
      throw new AULException(32007L, ole);
    }
  }

  public void releaseTransaction (final long lTransaction) throws AULException
  {
    try {
      getObjectManager().releaseTransaction(lTransaction);
    }
    catch (OLException ole) {
      throw new AULException(32006L, ole);
    }
  }

  /**
   * Release errors are swallowed so logout can run inside a finally block without hiding the
   * original exception.
   */
  public void logout()
  {
    if (m_LoginTA != -1) {
      try {
        releaseTransaction(m_LoginTA);
      }
      catch (AULException aule) {
        // ignored
      }
    }
  }
  
  /**
	 * @see com.quadetro.aris.server.ul.bo.IBOObjectManager#updatePermissionCache(com.quadetro.aris.common.datatypes.IOID[], com.quadetro.aris.common.datatypes.IOID)
	 */
	public void updatePermissionCache(IOID[] aOIDs, IOID aUserOID) throws AULException 
	{
		if (m_PermissionCache == null)
			throw new AULException(32012L, null);
				
		m_PermissionCache.updatePermissionCache(aOIDs, aUserOID);
			
	}

	//-----------------------------------------------------------------------------------
	//                                  Private Methods
	//-----------------------------------------------------------------------------------
	
  private IObjectManager getObjectManager() throws AULException
  {
    // Every object-layer call goes through this guard, so a manager without a database fails with
    // 32008 instead of a NullPointerException.
    if (m_ObjectManager == null)
      throw new AULException(32008L, null);
    else
      return m_ObjectManager;
  }

  /**
	 * Gets the client name.
	 * @return Name of the client
	 * @exception AULException
	 */
	private String getClientName() throws AULException
	{
		if (m_sClientName == null)
			throw new AULException (32009L, null);

		return m_sClientName;
	}

	/**
	 * Get the USER database component.
	 * @return USER database component
	 * @exception AULException
	 */
	private final AUserDbComponent getUserDbComponent (final String sUserDbComponent) throws AULException
	{
			// Looks the component up by name on the user-layer singleton and casts the result to
			// AUserDbComponent.
			AUserDbComponent pUserSystem = (AUserDbComponent) AUserLayerInstance.theInstance().getUserDbComponent(sUserDbComponent);

			return pUserSystem;
	}

	private final void checkUser (final String      sUserName,
			                          final String      sPassword) throws AULException, AULLoginException
	{
		IUserAuthentication auth;
    try {
      // Authenticates through the IUserAuthentication plugin against this database with the "bo"
      // context. A null OID throws AULException 30400, and an unknown user becomes
      // AULLoginException 32011.
      auth = AServerRuntime.theInstance().getPluginManager().getPlugin(IUserAuthentication.class);
      com.quadetro.aris.common.datatypes.IOID userOid =  auth.testPwd(m_sDatabaseName, "bo", sUserName, sPassword, false);
      if (userOid == null)
      	throw new AULException(30400L, null);
    }
    catch (IUserAuthentication.exUserNotFound e) {
      throw new AULLoginException(32011L, e);
    }
    
    // After the password check, loads use case 1201 in the login transaction and scans the kind-14
    // objects for a case-sensitive name match; the first match supplies m_CurrentUserOID.
    IBOObjectNet userObjecNet = loadBOObjects(1201,  new AUCParam[]{}, m_LoginTA);
    IBOObject[] users = userObjecNet.getBOItemKind(14);
    for (int i= 0; i<users.length; i++){
    	AUser user = (AUser) users[i];
    	if (user.getName().compareTo(sUserName)== 0){
    		m_CurrentUserOID = user.getOID();
    		break;
    	}
    	
    }
        
    // Credentials are stored only after authentication and the user lookup have both completed
    // without throwing.
    m_sUserName = sUserName;
    m_sPassword = sPassword;
	}

	/**
	 * returns permission CacheMap
	 */
	ABOPermissionCache getPermissionCache ()
	{
		return m_PermissionCache;
	}
	
	
	/**
	 * Returns null until checkUser has found a matching user object.
	 */
	public IOID getCurrentUserOID() {
		return m_CurrentUserOID;
	}
}
