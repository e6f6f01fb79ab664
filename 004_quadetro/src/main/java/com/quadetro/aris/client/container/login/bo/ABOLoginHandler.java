/*
 * Logs the client into a BO database, either silently with the stored user name, password and
 * auto-login flag or through an ALoginWizard. A single ALoginContext is shared by every path and
 * is refilled from the options before each attempt, so values set by one call carry into the next.
 * The database login methods decide between an automatic attempt and the wizard. The automatic
 * attempt first looks for an existing session and only then creates one. The server-context wizard
 * entry returns the BO database handler that the login context holds afterwards.
 */
package com.quadetro.aris.client.container.login.bo;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.container.login.ALoginOptions;
import com.quadetro.aris.client.container.login.ILoginHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.framework.gui.AOptionPane;

import javax.swing.JOptionPane;

/**
 * Implementation of ILoginHandler for BO databases.
 */
public class ABOLoginHandler implements ILoginHandler
{
  private final IClientContainer m_container;
  private final ALoginContext m_loginContext = new ALoginContext();
    
  public ABOLoginHandler(IClientContainer container) {
        m_container = container;
        // Only a starting value: each database login later overwrites it with the name from the
        // given context.
        m_loginContext.setDatabaseName(getOptions().getDatabase(AUserPropertyType.BO_DATABASE));
    }

  /**
   * Refills user name, password and the auto-login flag from the BO options, replacing whatever an
   * earlier call left in the shared context.
   */
  private void readUserLoginData() {
    final ALoginOptions options = getOptions();
    m_loginContext.setUserName(options.getUserName(AUserPropertyType.BO_USER));
    m_loginContext.setPassword(options.getPassword(AUserPropertyType.BO_PASSWORD));
    m_loginContext.setUseLogin(options.getAutoLogin(AUserPropertyType.BO_USE_LOGIN_DATA));
  }

  private ALoginOptions getOptions() {
      return ALoginOptions.getOptions(m_container, ADatabaseType.BO);
    }

  /**
   * Try to Login
   */
  public void login(final IDatabaseContext context, boolean bIgnoreError) throws AServerAccessException, AUserCancelException
  {
    readUserLoginData();
       m_loginContext.setDatabaseName(context.getDatabaseName());
       // The wizard is skipped only when bIgnoreError is true, auto-login is enabled and
       // tryAutoLogin succeeds. If bIgnoreError is false, the wizard opens without any automatic
       // attempt. Because of short-circuiting, tryAutoLogin runs only when the first two
       // conditions allow it.
       if (!bIgnoreError || !m_loginContext.getUseLogin() || !tryAutoLogin(context)) {
         startWizard(context);
       }
  }

  /**
   * @see ILoginHandler#login(IDatabaseContext, int, boolean)
   */
  public void login(IDatabaseContext context, int sequence, boolean bIgnoreError) throws AServerAccessException, AUserCancelException {
    // The change list is stored in the shared context before delegating and reset to the working
    // area afterwards.
    m_loginContext.setChangeList(new AArchiveSequenceInfo(sequence));
    try {
      login(context, bIgnoreError);
    } finally {
      // The finally block resets the change list even when the delegated login throws
      // AUserCancelException, so later logins use the working area.
      m_loginContext.setChangeList(AArchiveSequenceInfo.WORKING_AREA);
    }
  }


  /**
   * Try Login before the Database is opened
   */
  public void login(final IServerContext context, final boolean bIgnoreError)
      throws AServerAccessException, AUserCancelException
  {
    /* ignore */
    ADebug.println("Login method not implemented for ARIS Server. Only ESR at the moment. See AESRLoginHandler");
  }

  /**
   * Tries to login with the given parameters.
   */
  public void login(final IDatabaseContext context, final String userName, final String password, final String dbLanguageId,
      final String filterId) throws AServerAccessException
  {
    // The boolean from tryAutoLogin is dropped. For error 41501 the user sees a dialog; other
    // failures go unreported, since tryAutoLogin catches them.
    setLoginContext(context, userName, password);
    tryAutoLogin(context);
  }

  /**
   * Initializes the LoginContext With given Login Data
   */
  private void setLoginContext(final IDatabaseContext context, final String userName, final String password) {
    m_loginContext.setDatabaseName(context.getDatabaseName());
    m_loginContext.setUserName(userName);
    m_loginContext.setPassword(password);
  }

  /**
   * Tries to login with the current login data.
   */
  public boolean tryAutoLogin(final IDatabaseContext context) {
    final IDatabaseAccessHandler databaseAccess = getDatabaseAccess(context);
    // The server's 41501 error is shown and ends the attempt without creating a session. Any other
    // lookup failure leads to createDbSession. A create failure other than 41501 falls through to
    // false with no message.
    try {
         databaseAccess.findDbSession(m_container, m_loginContext);
         return true;
        } catch (AServerAccessException e) {
          if (e.getErrorCode() == 41501L) {
            AOptionPane.showMessageDialog(
              m_container.getParentFrame(),
                e.getLocalizedMessage(),
                "",
                JOptionPane.ERROR_MESSAGE
                );
            return false;
          }
           try {
                databaseAccess.createDbSession(m_loginContext);
                return true;
            } catch (AException e1) {
                if (e1.getErrorCode() == 41501L) {
                  AOptionPane.showMessageDialog(
                      m_container.getParentFrame(),
                        e1.getLocalizedMessage(),
                        "",
                        JOptionPane.ERROR_MESSAGE
                        );
                    return false;
                }
            }
        }
    return false;
  }

  /**
   * Returns the database access of a database context.
   */
  private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext context)
  {
    // The context object itself must implement IDatabaseAccessHandler; otherwise this cast throws
    // ClassCastException.
    return (IDatabaseAccessHandler)context;
  }

  /**
   * Starts the Login Wizard
   * 
   * The login data is read from the options first. If the server refuses the
   * session with error 40603, the database node is removed and no wizard is shown.
   */
  private void startWizard(final IDatabaseContext context) throws AServerAccessException, AUserCancelException
  {
    // Reloads the options, so user name and password set earlier by the explicit-credentials login
    // are replaced here.
    readUserLoginData();
      m_loginContext.setServerContext(context.getServerContext());
      try {
      // The server context must be set first, because the BO handler is obtained through the login
      // context. A successful lookup does not skip the wizard: it still opens below.
      m_loginContext.getDatabaseHandler(ADatabaseType.BO).findDbSession(m_container, m_loginContext);
    } catch (AServerAccessException e) {
      // Error 40603 shows an information dialog and removes the database node from the explorer,
      // and no wizard opens. Any other error falls through to the wizard.
      if (40603L == e.getErrorCode()) {
        AMessageDialog.showInformationDialog(
            m_container.getParentFrame(),
            e.getMessage());
        INodeId[] ids = new INodeId[] {ANodeIdFactory.createNodeId(ANodeKind.DATABASE, context)};
        AExplorerHelper.notifyNodesRemoved(getComponent(), ids);
        return;
      }
    }
    new ALoginWizard(m_container, m_loginContext).startWizard();
  }

  /**
   * @see ILoginHandler#startWizard(IServerContext, String)
   */
  public IDatabaseContext startWizard(IServerContext context, final String databaseName) throws AServerAccessException,
    AUserCancelException
  {
    readUserLoginData();
    // Sets the given server so that the returned BO handler belongs to it.
    m_loginContext.setServerContext(context);
    new ALoginWizard(m_container, m_loginContext).startWizard();
          
    // A cancelled wizard reaches the caller only as AUserCancelException.
    return m_loginContext.getDatabaseHandler(ADatabaseType.BO);
  }

  private IClientComponent getComponent() {
    return m_container.getComponentController().getClientComponent(5);
  }

}
