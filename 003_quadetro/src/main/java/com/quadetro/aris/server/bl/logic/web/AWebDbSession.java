/*
 * Builds the web database session on top of the base database session, and gives out or releases
 * the user object login that backs it. Each constructor calls the superclass constructor and then
 * initialize, which creates the user object login, sets its language and turns failures into
 * ServerExceptions. When the integration flag is on, a version info record is registered under the
 * session id while the login is built and is removed again on every exit. getUserObjectManager and
 * release share m_UserObjectLogin under the object lock, and release logs out, closes the AOM
 * sessions and clears the field.
 */
package com.quadetro.aris.server.bl.logic.web;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IXIGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.swcversion.ASwcVersionRegistry;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.aris.IUserObjectLogin;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.logic.AUserLayerInstance;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AWebDbSession extends AArisDbSession
{
  //******* fields
  private IUserObjectLogin m_UserObjectLogin;
  /**
   * Read once from the server configuration when the class loads, so a configuration change after
   * that is not seen by existing or new sessions.
   */
  private static final boolean IS_SAP_INTEGRATION = AArisServerCfgReader.theInstance().isSapIntegration();

	//******* attributes
  private boolean m_IAmDead = false;
  
	//******* methods	

  public AWebDbSession(ASession session, ILoginData loginData, IAuthenticatedUser logInUser, String passwordHash,
    IArchiveSequenceInfo archSequenceInfo)
	    throws ServerException
  {
    // The superclass is built first so that getUser() and getExternalIdentityService(), used in
    // initialize, already have their values.
    super(logInUser, loginData, archSequenceInfo);
	  initialize(session, loginData, passwordHash, archSequenceInfo);
  }
  
  public AWebDbSession(long dbId, ASession session, ILoginData loginData, IAuthenticatedUser logInUser, String passwordHash,
    IArchiveSequenceInfo archSequenceInfo) throws ServerException
  {
    // Same as the other constructor, except that the database session id is passed in rather than
    // chosen by the superclass.
    super(dbId, logInUser, loginData, archSequenceInfo);
    initialize(session, loginData, passwordHash, archSequenceInfo);
  }

  /**
   * Runs the superclass initialization first, then builds this class's own state; any failure
   * undoes the registration of this database session before the exception leaves.
   */
  protected void initialize( ASession session, ILoginData loginData, String passwordHash,
    IArchiveSequenceInfo archSequenceInfo) throws ServerException
  {
    super.initialize(session, loginData, passwordHash, archSequenceInfo);
  	
    // Set to true only as the last step of the try block; the finally block uses it to tell
    // success from failure.
    boolean bDBSessionBuildUp = false;
    long sessionId = session.getSessionId();
  	
    try
  	{
      VSwcVersionInfo sapVersionInfo = new VSwcVersionInfo();
      IGUID filter = loginData.getFilter();
      if (IS_SAP_INTEGRATION)
  		{
        sapVersionInfo.m_VersionNr = 0;
  	
        // Takes the version number from the filter when it is an IXIGUID; any other filter type,
        // null included, gets -2.
        if (filter instanceof IXIGUID)
          sapVersionInfo.m_VersionNr = ((IXIGUID)filter).getSwcv();
        else
          sapVersionInfo.m_VersionNr = -2;
  		
        // session type codes registered for the SWC version lookup
        sapVersionInfo.m_Type = 212;
        // Registered under the session id before the user object login is created below.
        ASwcVersionRegistry.add(sessionId, sapVersionInfo);
  		}

      // build up new login ul object
      final Locale locale = session.getLocale();
      
      // The result is kept in m_UserObjectLogin, which getUserObjectManager and release read
      // later.
      m_UserObjectLogin = AUserLayerInstance.theInstance().createUserObjectLogin("ArisServer", loginData.getDatabaseName(),
        getUser(), passwordHash, session.getLicenseKey(), locale,
        ATimeHelper.createTimeZone(session.getClientInfo().m_ClientTimeZone),
        loginData.getFilter(), loginData.getSystemFilters(), null,
        session.getClientOEMProfile(), archSequenceInfo, getExternalIdentityService());
  		
      if (IS_SAP_INTEGRATION)
      {
        // Registers again with a type that depends on whether the login filter equals the
        // factory's full-method GUID.
        if (filter.equals(AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID()))
          sapVersionInfo.m_Type = 213;
        else
          sapVersionInfo.m_Type = 214;
        ASwcVersionRegistry.add(sessionId,sapVersionInfo);
      }
  
      // and finally set the language at the UserObjectManager
      m_UserObjectLogin.setLanguage(ALocaleConverter.getLocale(loginData.getDbLanguageID()));

      bDBSessionBuildUp = true;
    }
  	catch (AULLoginException e)
  	{
      // Login failures go through the factory's error-code mapping, which picks a message in the
      // session locale.
      throw AWebExceptionFactory.loginFailed(e, session);
    }
  	catch (AULException e)
  	{
      // Code 30400 from a plain AULException is wrapped in an AULLoginException so it gets the
      // same message and logging rules as a login failure.
      if (e.getErrorCode() == 30400L)
        throw AWebExceptionFactory.loginFailed(new AULLoginException(e.getErrorCode(), e), session);
      else
        throw AServerExceptionFactory.createServerException(e, session.getLocale() );
  	}
  	catch (Exception e)
  	{
      // Any other failure becomes a generic server exception in the session locale.
      throw AServerExceptionFactory.createServerException(e, session.getLocale() );
  	}
  	finally
  	{
      // On failure this session's registration is removed before the exception thrown in a catch
      // block leaves the method.
      if (!bDBSessionBuildUp)
        removeDbSession(this);
  
      // Removed on success too, so the registry entry exists only while this method runs.
      if (IS_SAP_INTEGRATION)
        ASwcVersionRegistry.remove(sessionId);
    }
  }
  
	//--------------------------------------------------------------------------------
  
  public synchronized IUserObjectManager getUserObjectManager()
  {
    // Returns null when the login was never built or was already cleared by release.
    if (m_UserObjectLogin != null)
    {
      try
      {
        IUserObjectManager userObjMgr =   m_UserObjectLogin.getUserObjectManager();
        // This session registers for save notifications each time the manager is fetched.
        userObjMgr.registerSaveNotify(this);
        
        return userObjMgr;
      }
      catch (AULException ex)
      {
        // A failure is logged as severe and the method returns null.
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
      }
    }
    return null;
  }

  /**
   * Not synchronized by itself; release, its only caller, holds the object lock.
   */
  private IUserObjectManager _getUserObjectManager()
  {
    try
    {
      return m_UserObjectLogin.getUserObjectManager();
    }
    catch (AULException ex)
    {
      return null;
    }
  }

  /**
   * Steps run in a fixed order: log out, close the AOM sessions, then clear the login field.
   */
  public synchronized void release()
  {
    ADebug.Assert(m_IAmDead == false);

    try
    {
      if(_getUserObjectManager() != null)
      {
        // Fetches the manager a second time rather than reusing the result of the null check
        // above.
        _getUserObjectManager().logOut();
      }
    }
    catch(Exception e)
    {
      // Logout failures are only logged, so the AOM sessions below are still closed.
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
    }
    super.closeAOMSessions();
    
    // Once cleared, getUserObjectManager returns null for this session.
    m_UserObjectLogin = null;
  }

}
