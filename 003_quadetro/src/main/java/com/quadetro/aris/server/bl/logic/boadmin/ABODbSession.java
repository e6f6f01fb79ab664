package com.quadetro.aris.server.bl.logic.boadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ADbSessionType;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.bo.IBOObjectManager;
import com.quadetro.aris.server.ul.logic.AUserLayerInstance;

/**
 * Instances of this class cann be used to access the underlying database and are linked
 * to the client that created it.
 */
public class ABODbSession extends ADbSession {

  // The ObjectManager
  private IBOObjectManager m_ULObjectManager;

  // Tracker for the transactions of this session.
  private ABOTransactionTracker m_tracker;

  private String m_sUserPassword;

  private boolean m_bAlive = false;

  /**
   * Constructor. Logs in at the user layer.
   *
   * @throws ServerException if there was a problem logging in.
   */
  public ABODbSession(ASession session, String loginName, String name, String sDatabase, String sPassword, String sLocale) throws ServerException {
    // The superclass is set up before login, so getDbSessionId is available to the error handlers
    // below.
    super(name, sDatabase, ADbSessionType.TYPE_BO);

    try {
      m_ULObjectManager = AUserLayerInstance.theInstance().createBOObjectManager(loginName, name, sDatabase, sPassword, sLocale);
      // The tracker is created only after the user-layer login succeeds.
      m_tracker = new ABOTransactionTracker(this);
    }
    catch (AULLoginException ex) {
      throw AWebExceptionFactory.loginFailed(ex, session);
    }
    catch (AULException ex) {
			if (ex.getErrorCode() == 30400L) // error code treated as a failed login
	      throw AWebExceptionFactory.loginFailed(new AULLoginException(ex.getErrorCode(), ex), session);
      throw AWebExceptionFactory.createException(ex, getDbSessionId());
    }
    catch (Exception ex) {
      ADebug.printStackTrace(ex);
      throw AWebExceptionFactory.createException(ex, getDbSessionId());
    }

    // The password is stored and the session marked alive only after a successful login. Any
    // failure leaves the constructor by throwing.
    m_sUserPassword = sPassword;

    m_bAlive = true;
  }


  public IBOObjectManager getULObjectManager() {
    return m_ULObjectManager;
  }

  public String getUserPassword() {
    return m_sUserPassword;
  }

  /**
   * Must be called at most once on a live session. Tracked transactions are released before the
   * user-layer logout.
   */
  public void release() {
    ADebug.Assert(m_bAlive);
    m_tracker.releaseAll();
    m_ULObjectManager.logout();
    m_bAlive = false;
  }

  /**
   * Getter for the transaction tracker.
   *
   * @return the transaction tracker of this session.
   */
  public ABOTransactionTracker getTracker() {
    return m_tracker;
  }


}
