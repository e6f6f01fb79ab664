/*
 * Carries out administrative operations on server databases: create, rename, copy, delete,
 * semantic reorganisation, backup and restore, plus copying a database from one server to another.
 * Every public entry point first checks authority. Server-level actions (create, copy, restore)
 * accept only the database administrator password. Per-database actions (reorg, rename, delete,
 * backup) also accept a system user on that database. A password that passes is remembered per
 * server context in a set, so later checks skip the prompts. Long server calls run on background
 * threads behind progress dialogs, and the explorer is then told which nodes were inserted,
 * renamed or removed. Server-to-server copy is a backup into a local temporary file followed by a
 * restore of that file on the target server.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.globaloptions.login.ALanguageHelper;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.gui.ABONewDbWizard;
import com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.gui.ADBAdminLoginPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.gui.ADBAdminPasswordPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.gui.ADeletedObjectsDialog;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogID;
import com.quadetro.aris.client.components.versioning.adminextensions.AVersioningHelper;
import com.quadetro.aris.client.components.versioning.adminextensions.data.AVersioningBackupOptions;
import com.quadetro.aris.client.components.versioning.adminextensions.data.AVersioningDBCreateOptions;
import com.quadetro.aris.client.components.versioning.adminextensions.data.AVersioningRestoreOptions;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IDbInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IObjectInfo;
import com.quadetro.aris.client.serverproxy.admin.helper.AObjectCreator;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.APendingProgress;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.adb.AArisDatabaseFileInfo;
import com.quadetro.aris.common.datatypes.ATypedPair;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

public class ADatabaseManagement extends AFunctionBlock
{
  /**
   * Runnable that semanticReorg's worker thread hands to SwingUtilities.invokeLater, so the result
   * dialogs open on the Swing event thread rather than on the worker. It holds the array of
   * objects the server reported as deleted by the reorganisation.
   */
  private class AShowSemanticReorgResult implements Runnable
  {
    private IObjectInfo[] m_deletedObjs;

    private AShowSemanticReorgResult(IObjectInfo[] objs)
    {
      m_deletedObjs = objs;
    }

    public void run()
    {
      // A null or empty result gets one information message only; otherwise the user is asked
      // whether the deleted objects should be listed.
      if (m_deletedObjs == null || m_deletedObjs.length <= 0)
      {
        showSuccessMessage("ADMIN.DATABASE.REORG.DBT", "ID_ADMIN_DATABASE_REORG_RESULT_NO_OBJDEF_DELETED.INF");
      }
      else
      {
        int i = AOptionPane.showConfirmDialog(m_container.getParentFrame(),
                                              getS("ID_ADMIN_DATABASE_REORG_RESULT_TEXT.INF"),
                                              getS("ADMIN.DATABASE.REORG.DBT"),
                                              AOptionPane.YES_NO_OPTION);

        // Only a YES answer opens ADeletedObjectsDialog; NO or closing the confirm dialog ends
        // without any further dialog.
        if (i == AOptionPane.YES_OPTION)
        {
          new ADeletedObjectsDialog(m_container.getParentFrame(), m_deletedObjs, m_bundle).show();
        }
      }

    }
  }

  /**
   * Server contexts for which a database administrator password has passed testDbAdminPassword.
   * Only checkDbAdminPassword adds entries and nothing in this class removes them, so one success
   * stops all further prompting for that server for as long as this instance lives. Successful
   * system-user checks are not recorded here and are repeated on every operation. Membership
   * depends on how IServerContext implements equals and hashCode.
   */
  private HashSet<IServerContext> m_dbAdminPasswordsGiven = new HashSet<IServerContext>();
  /**
   * Set by the login dialog so showWrongPasswordMessage stays silent when the user cancelled or
   * the check failed with an error already shown, instead of entering wrong data.
   */
  private boolean m_isLoginDialogCancelled = false;

  /**
   * Dialog name shared by the name-conflict information dialogs of create, rename and restore, so
   * all three use the same dialog identity.
   */
  private static final String DB_NAME_ALREADY_EXISTS_DIALOG_NAME = "DB_NAME_ALREADY_EXISTS_DIALOG_NAME";

  public ADatabaseManagement(AAdminConfigurationBase configuration)
  {
    super(configuration);
  }

  /**
   * A null context yields false instead of a set lookup, so the callers go on to their other
   * checks rather than failing.
   */
  private boolean isDbAdminPwGiven(IServerContext p_serverContext)
  {
    if (p_serverContext == null)
    {
      return false;
    }

    return m_dbAdminPasswordsGiven.contains(p_serverContext);
  }

  /**
   * Authorises per-database operations, trying cheaper checks first: a cached admin password for
   * the server, then whether the connected user is the system user, then the stored default login
   * (first as admin password, then as system user name and password), and last the interactive
   * login dialog. The first check that passes returns true. An AAdminException from any server
   * check shows the generic error message and returns false. Callers answer false with
   * showWrongPasswordMessage.
   */
  private boolean checkForDbAdminOrSystemUser(IDatabaseContext p_dbContext)
  {
    IServerContext serverContext = p_dbContext.getServerContext();
      
    if (isDbAdminPwGiven(serverContext))
    {
      return true;
    }

    try
    {
      // check if logged in as system user
      if (p_dbContext.isConnected() && AFunctionPrivilegeHelper.isLoggedInUserSystemUser(p_dbContext))
      {
        // isConnected is evaluated first, so the privilege query only runs against an open
        // database connection.
        return true;
      }

      // try if default login is set
      if (isUseDefaultLoginSet())
      {
        //try if default login PW is db admin pw
        if (checkDbAdminPassword(serverContext, getDefaultDbAdminPW()))
        {
          // The default password goes through checkDbAdminPassword, so a success here also caches
          // the server and later operations skip all checks.
          return true;
        }
        // try if default login is sys admin user
        if (checkSysAdminOnDb(p_dbContext, getDefaultUserName(), getDefaultUserPassword()))
        {
          return true;
        }
      }
      // if default login is unused or is neither a db admin pw nor sys user name + pw
      return startLoginDialog(p_dbContext);
    }
    catch (AAdminException exc)
    {
      // The error dialog is shown here. The caller still receives false and will also call
      // showWrongPasswordMessage, which shows its own warning unless the login dialog flagged a
      // cancel.
      showExceptionAsError();
      return false;
    }
  }

  /**
   * Server-level authorisation for create, copy and restore: only the database administrator
   * password counts, and a system user is not accepted. Servers in ESR mode are refused at once
   * with an error message, before the cache is consulted. An AAdminException during any check
   * shows the generic error and falls through to return false.
   */
  public boolean checkForDbAdmin(IServerContext p_serverContext)
  {
    if (p_serverContext.getServerMode() == AServerMode.ESR)
    {
      AOptionPane.showMessageDialog(m_container.getParentFrame(), getS("ADMIN.OPERATION_NOT_PERMITTED.DBT"), "", AOptionPane.ERROR_MESSAGE);
      return false;
    }
    
    if (isDbAdminPwGiven(p_serverContext))
    {
      return true;
    }

    try
    {
      if (isUseDefaultLoginSet())
      {
        if (checkDbAdminPassword(p_serverContext, getDefaultDbAdminPW()))
        {
          return true;
        }
      }
 
      // if default login is unused or is not the db admin pw
      boolean wrongPwInfo = false;
      String pw;
      // The loop repeats until the password is right or the user cancels. startPasswordDialog
      // returns null on cancel, which ends the loop with false. Each wrong entry sets wrongPwInfo,
      // so every later dialog opens with the wrong-password hint. Example: wrong, wrong, right
      // opens three dialogs, hints on the second and third, and returns true.
      while ((pw = startPasswordDialog(p_serverContext, wrongPwInfo)) != null)
      {
        if(checkDbAdminPassword(p_serverContext, pw))
        {
          return true;
        }
        wrongPwInfo = true;
      }
    }
    catch (AAdminException exc)
    {
      showExceptionAsError();
    }

    return false;
  }

  /**
   * The password is tested on the server. A pass adds the context to m_dbAdminPasswordsGiven,
   * which is the only way entries enter the cache.
   */
  private boolean checkDbAdminPassword(IServerContext p_serverContext, String p_password) throws AAdminException
  {
    if (getAdminProxy(p_serverContext).getDbAdminPasswordAccessHandler().testDbAdminPassword(p_password))
    {
      m_dbAdminPasswordsGiven.add(p_serverContext);
      return true;
    }
    return false;
  }
  
  /**
   * The credentials are tested against the given database through the server's admin proxy. The
   * result is not cached.
   */
  private boolean checkSysAdminOnDb(IDatabaseContext p_dbContext, String p_userName, String p_userPW) throws AAdminException
  {
    return getAdminProxy(p_dbContext.getServerContext()).getDbAdminPasswordAccessHandler()
        .testSystemUserOnDb(p_dbContext, p_userName, p_userPW);
  }

  /**
   * Builds the password page and forces validate and updateUI on its panel before the dialog is
   * shown. It returns the entered password when startDialog reports confirmation and null
   * otherwise, so a cancel stays distinguishable from an empty entry.
   */
  private String startPasswordDialog(IServerContext p_dbContext, boolean p_wrongPassword)
  {
    ADBAdminPasswordPage page = new ADBAdminPasswordPage(getS("ID_DBADMIN_PASSWORD.DialogTitel.DBT"), m_bundle, p_dbContext, p_wrongPassword);
    page.getGuiPanel().validate();
    page.getGuiPanel().updateUI();

    // The anonymous handler overrides only getUseMainHelp, making it answer true.
    ADefaultInputDialogHandler handler = new ADefaultInputDialogHandler(getS("ID_DBADMIN_PASSWORD.DialogTitel.DBT"), "DBAdminPasswordDialog", page)
    {
      public boolean getUseMainHelp()
      {
        return true;
      }
    };

    AInputDialog dlg = new AInputDialog(m_container.getParentFrame(), handler);
    boolean ret = dlg.startDialog();
    if (ret)
    {
      return page.getPassword();
    }

    return null;
  }

  /**
   * Shows the login dialog and reports whether the entered credentials passed. The one-element
   * array lets the anonymous handler write a result that is read after startDialog returns. The
   * result stays false on cancel, on wrong credentials and on a server exception.
   */
  private boolean startLoginDialog(final IDatabaseContext p_dbContext)
  {
    final boolean[] result = new boolean[]
    { false };

    final ADBAdminLoginPage page = new ADBAdminLoginPage(getS("ID_DBADMIN_LOGIN_PAGE.DBT"), m_bundle);

    ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(getS("ID_DBADMIN_LOGIN_PAGE.DBT"), "DBAdminLoginDialog", page)
    {
      // The page's selection decides which check runs: the database administrator password or a
      // system user name and password. Exceptions are printed, flagged as cancelled and shown as
      // an error. The method returns true in every case, so the dialog closes even after wrong
      // credentials and leaves the wrong-password message to the caller.
      @Override
      public boolean handleFinish()
      {
        // The flag is cleared on each finish, so a cancel from an earlier dialog cannot silence
        // the message after this attempt.
        m_isLoginDialogCancelled = false;

        if (page.isDBAdminSelected())
        {
          try
          {
            result[0] = checkDbAdminPassword(p_dbContext.getServerContext(), page.getDBAdminPassword());
          }
          catch (AAdminException exc)
          {
            ADebug.printStackTrace(exc);
            m_isLoginDialogCancelled = true;
            showExceptionAsError();
          }
        }
        else
        {
          try
          {
            result[0] = checkSysAdminOnDb(p_dbContext, page.getSystemUserName(), page.getSystemUserPassword());
          }
          catch (AAdminException exc)
          {
            ADebug.printStackTrace(exc);
            m_isLoginDialogCancelled = true;
            showExceptionAsError();
          }
        }

        return true;
      }

      @Override
      public boolean handleCancel()
      {
        // The flag is set before delegating to the default cancel handling, so the caller sees it
        // once startLoginDialog returns.
        m_isLoginDialogCancelled = true;
        return super.handleCancel();
      }
    };

    AActionDialog dlg = new AActionDialog(m_container.getParentFrame(), handler);
    dlg.startDialog(AAdminDialogID.LOGIN_USER_DIALOG_ID.toString());

    return result[0];
  }

  /**
   * The registry key depends on the product mode, Architect or BO. In neither mode the key stays
   * null and getBoolProperty returns false, so the default login is never tried.
   */
  private boolean isUseDefaultLoginSet()
  {
    AUserPropertyType key = null;
    if (getConfig().isArchitect())
    {

      key = AUserPropertyType.ARIS_USE_LOGIN_DATA;
    }
    else if (getConfig().isBO())
    {
      key = AUserPropertyType.BO_USE_LOGIN_DATA;
    }

    return getBoolProperty(AUserSectionType.LOGIN, key);
  }

  /**
   * The stored administrator password is decrypted only when its length is a multiple of 32;
   * otherwise the fixed literal "DummyWrongPW" is handed to checkDbAdminPassword instead of
   * decrypting. For example, a 64-character value is decrypted and a 40-character value is not.
   */
  private String getDefaultDbAdminPW()
  {
    AUserPropertyType key = null;
    if (getConfig().isArchitect())
    {

      key = AUserPropertyType.ARIS_DBADMIN_PASSWORD;
    }
    else if (getConfig().isBO())
    {

      key = AUserPropertyType.BO_DBADMIN_PASSWORD;
    }

    String pw = getStringProperty(AUserSectionType.LOGIN, key);
    if ((pw.length() % 32) != 0)
    {
      return "DummyWrongPW";
    }
    return APasswordHelper.decryptPassword(pw);
  }
  
  /**
   * The key follows the same Architect/BO choice as the other default-login readers. In neither
   * mode getStringProperty returns an empty string without reading the registry.
   */
  private String getDefaultUserName()
  {
    AUserPropertyType key = null;
    if (getConfig().isArchitect())
    {

      key = AUserPropertyType.ARIS_USER;
    }
    else if (getConfig().isBO())
    {

      key = AUserPropertyType.BO_USER;
    }
    return getStringProperty(AUserSectionType.LOGIN, key);
  }
  
  /**
   * Unlike getDefaultDbAdminPW, this passes the stored value to decryptPassword with no length
   * check.
   */
  private String getDefaultUserPassword()
  {
    AUserPropertyType key = null;
    if (getConfig().isArchitect())
    {

      key = AUserPropertyType.ARIS_PASSWORD;
    }
    else if (getConfig().isBO())
    {

      key = AUserPropertyType.BO_PASSWORD;
    }
    return APasswordHelper.decryptPassword(getStringProperty(AUserSectionType.LOGIN, key));
  }

  /**
   * A null property, which means neither Architect nor BO mode, short-circuits to an empty string.
   * Otherwise the registry is read with an empty string as the third argument.
   */
  private String getStringProperty(AUserSectionType section, AUserPropertyType property)
  {
    if (property == null)
    {
      return "";
    }

    return ARegistry.getInstance().getStringProperty(section, property, "");
  }

  /**
   * A null property gives false without touching the registry; otherwise the registry is read with
   * true passed as the third argument.
   */
  private boolean getBoolProperty(AUserSectionType section, AUserPropertyType property)
  {
    if (property == null)
    {
      return false;
    }

    return ARegistry.getInstance().getBooleanProperty(section, property, true);
  }

  /**
   * Runs a semantic reorganisation of one database. Order matters: the confirmation comes before
   * authorisation, so a NO asks for no password. Authorisation comes before any server work. The
   * server call itself runs on a new thread so the caller returns at once, and the result is shown
   * later on the Swing thread.
   */
  public void semanticReorg(final INodeId p_database)
  {
    if (confirmReorg(p_database) != AOptionPane.YES_OPTION)
    {
      return;
    }

    if (!checkForDbAdminOrSystemUser(p_database.getDatabaseContext()))
    {
      showWrongPasswordMessage();
      return;
    }

    final IDbManagementAccessHandler handler = getAdminProxy(p_database.getServerContext()).getDbManagementAccessHandler();
    // The progress dialog is created on the calling thread and closed in the worker's finally, on
    // success and on failure alike.
    final AProgressDialog progress = new AProgressDialog(m_container.getParentFrame(), null, getS("ADMIN.DATABASE.REORG.DBT"), getS("ID_ADMIN_DATABASE_REORG_PROGRESS_NOTE.PGR"), 100, false, false);
    Thread t = new Thread()
    {
      @Override
      public void run()
      {
        IObjectInfo[] deletedObjs = null;
        try
        {
          try
          {
            // setProgress(1) moves the bar off zero. An AFinalizeException from it is ignored so
            // the reorganisation still runs.
            progress.setProgress(1);
          }
          catch (AFinalizeException exc)
          {
            // no handling
          }

          // The locale id passed to the server decides the language of the reorg output; see
          // getLocaleForReorgOutput for the order of sources.
          int locale = getLocaleForReorgOutput(p_database);
          deletedObjs = handler.semanticReorg(p_database.getDatabaseContext(), locale);
          notifyNodesChanged(p_database);
        }
        catch (AAdminException exc)
        {
          // Error code 40603 gets the fixed not-found text; any other code shows the exception's
          // localized message.
          if (exc.getErrorCode() == 40603L)
          {
            showErrorMessage("ADMIN.DATABASE.REORG.DBT", "ADMIN.DATABASE.NEW.NOTFOUND.ERR");
          }
          else
          {
            showErrorMessage("ADMIN.DATABASE.REORG.DBT", exc);
          }
          // Returning here skips posting the result dialog; the finally block still closes the
          // progress dialog.
          return;

        }
        finally
        {
          progress.close();
        }
        // Reached only after a successful reorganisation and after the progress dialog has closed.
        // deletedObjs may be null or empty, which AShowSemanticReorgResult handles.
        SwingUtilities.invokeLater(new AShowSemanticReorgResult(deletedObjs));
      }

    };
    t.start();

  }

  /**
   * Picks the language for reorg output in three steps: the database language in the login info,
   * then, only when default login is enabled, the configured database language, then the interface
   * locale. Example: with no login language and default login enabled but no configured language,
   * the interface locale's id is used.
   */
  private int getLocaleForReorgOutput(INodeId p_database)
  {
    IDatabaseContext dbContext = p_database.getDatabaseContext();
    // The cast expects the login info to be an IArisLoginInfo or null; a null skips straight to
    // the configuration check.
    IArisLoginInfo loginInfo = (IArisLoginInfo) dbContext.getLoginInfo();

    // check login for database language
    if (null != loginInfo)
    {
      VLangInfo dbLanguage = loginInfo.getDbLanguage();
      if (null != dbLanguage)
      {
        return dbLanguage.m_localeId;
      }
    }

    // check configuration for database language if default login wanted
    if (isUseDefaultLoginSet())
    {
      // db login is using a different language if defined
      Locale language = ALanguageHelper.getDbLanguage();
      if (null != language)
      {
        return ALocaleConverter.getLocaleId(language);
      }
    }

    // take language of the interface
    return ALocaleConverter.getLocaleId(m_container.getLocaleController().getInterfaceLocale());
  }

  /**
   * Silent after a cancelled or failed login dialog, since the failure was not a wrong entry.
   */
  private void showWrongPasswordMessage()
  {
    if (!m_isLoginDialogCancelled)
    {
      AOptionPane.showMessageDialog(m_container.getParentFrame(), 
                                    getS("ID_DBADMIN_LOGIN_PAGE_PASSWORD_NOT_CORRECT.DBI"),
                                    getS("ID_DBADMIN_PASSWORD.DialogTitel.DBT"),
                                    AOptionPane.WARNING_MESSAGE);
    }
  }

  /**
   * The database name is formatted into the confirmation text, and the chosen option is returned
   * unchanged to semanticReorg.
   */
  private int confirmReorg(INodeId p_serverContext)
  {
    String msg = ATextHelper.FormatString(getS("ADMIN.DATABASE.REORG.STR"), p_serverContext.getDatabaseContext().getDatabaseName());
    return AOptionPane.showConfirmDialog(m_container.getParentFrame(), msg, getS("ADMIN.DATABASE.REORG.DBT"), AOptionPane.YES_NO_OPTION);
  }

  /**
   * Renames one database. An unchanged name returns true before any authorisation or server call.
   * The target is trimmed before validation and rename, and uniqueness is checked without case
   * against every database of the same type, the source included. Example: renaming "Demo" to
   * "DEMO" fails the case-sensitive equality here, then conflicts with "Demo" itself and returns
   * false.
   */
  public boolean renameDb(INodeId p_sourceName, String p_targetName)
  {
    IDatabaseContext dbContext = p_sourceName.getDatabaseContext();
    if (dbContext.getDatabaseName().equals(p_targetName))
    {
      return true;
    }

    if (!checkForDbAdminOrSystemUser(dbContext))
    {
      showWrongPasswordMessage();
      return false;
    }

    // A null list means the server could not list its databases, as opposed to an empty list for a
    // server with none.
    Collection<String> existingDbNames = getDbNamesFromServer(p_sourceName.getServerContext(), dbContext.getDatabaseType());
    if (null == existingDbNames)
    {
      showExceptionAsError();
      return false;
    }
    String msg = getS("ADMIN.DATABASE.NEW.WRONGCHARS.STR");

    // removes whitespace from input name
    Boolean isOk = isDbNameValid(existingDbNames, p_targetName.trim(), m_container.getParentFrame(), "ADMIN.DATABASE.RENAME.INPUT.DBT", msg, -1);
    // Both outcomes other than TRUE, null for an empty name answered with NO and FALSE for a
    // conflict or a retry answer, end the rename with false.
    if (null != isOk && false != isOk)
    {
      IDbManagementAccessHandler handler = getAdminProxy(p_sourceName.getServerContext()).getDbManagementAccessHandler();
      // The server receives the trimmed name, and the explorer is notified with the same trimmed
      // name.
      IDbInfo info = AObjectCreator.createDbInfo(p_targetName.trim());

      try
      {
        handler.renameDb(p_sourceName.getDatabaseContext(), info, false);
        notifyNodesRenamed(p_sourceName, p_targetName.trim());
        return true;
      }
      catch (AAdminException exc)
      {
        // Error codes 40653 and 40654 share the locked message with the database name, 40603 gets
        // the rename not-found text, and 40655 the invalid-characters text. Every other code shows
        // the generic error.
        if (exc.getErrorCode() == 40653L || exc.getErrorCode() == 40654L)
        {

          msg = ATextHelper.FormatString(m_bundle.getString("ADMIN.DATABASE.RENAME.LOCKED.ERR"), p_sourceName.getDatabaseContext().getDatabaseName());
          AOptionPane.showMessageDialog(m_container.getParentFrame(), msg, getS("ADMIN.DATABASE.RENAME.INPUT.DBT"), AOptionPane.OK_OPTION);
        }
        else if (exc.getErrorCode() == 40603L)
        {
          AOptionPane.showMessageDialog(m_container.getParentFrame(),
                                        getS("ADMIN.DATABASE.RENAME.NOTFOUND.ERR"),
                                        getS("ADMIN.DATABASE.RENAME.INPUT.DBT"),
                                        AOptionPane.OK_OPTION);
        }
        else if (exc.getErrorCode() == 40655L)
        {
          AOptionPane.showMessageDialog(m_container.getParentFrame(),
                                        getS("ADMIN.DATABASE.NEW.WRONGCHARS.STR"),
                                        getS("ADMIN.DATABASE.RENAME.INPUT.DBT"),
                                        AOptionPane.OK_OPTION);
        }
        else
        {
          showExceptionAsError();
        }
        return false;
      }
    }
    return false;
  }

  /**
   * Copies one or more databases within one server, each getting a unique name. The server of the
   * first source is used for the authorisation check and for the handler that copies every source.
   * Only the database administrator password is accepted. A null or empty array, or a null server
   * context, returns quietly.
   */
  public void copyDb(final INodeId[] p_sourceDbs)
  {
    if (p_sourceDbs == null || 0 == p_sourceDbs.length)
    {
      return;
    }

    final IServerContext serverContext = p_sourceDbs[0].getServerContext();
    if (null == serverContext)
    {
      return;
    }
    if (!checkForDbAdmin(serverContext))
    {
      return;
    }

    final IDbManagementAccessHandler handler = getAdminProxy(serverContext).getDbManagementAccessHandler();
    // The last constructor flag is true only when more than one database is copied.
    final AProgressDialog progress = new AProgressDialog(m_container.getParentFrame(),
                                                         null,
                                                         getS("ID_ADMIN_DATABASE_PASTE_TITLE.DBT"),
                                                         "",
                                                         100,
                                                         false,
                                                         (1 != p_sourceDbs.length));

    Thread t = new Thread()
    {
      @Override
      public void run()
      {
        try
        {
          // If setProgress throws AFinalizeException the thread returns without copying anything.
          progress.setProgress(1);
        }
        catch (AFinalizeException exc)
        {
          return;
        }

        try
        {
          // The shared copyDatabase loop does naming, progress text and error prompts; this action
          // only maps each database to a server-side copy through the handler.
          copyDatabase(p_sourceDbs, serverContext, progress, new ICopyDatabaseAction()
          {
            @Override
            public boolean copyDatabases(INodeId p_dbNodeId, IServerContext p_toServer, String p_newName, AProgressDialog p_progress)
            {
              return copyDb(handler, p_dbNodeId, p_newName, p_progress);
            }
          });
        }
        finally
        {
          progress.close();
        }
      }
    };
    t.start();

  }

  /**
   * Performs one server-side copy under the given target name. On failure it closes the progress
   * dialog first and then shows either the exception's own message or, when that message is empty,
   * the paste error text formatted with the target name. It returns false after any
   * AAdminException.
   */
  public boolean copyDb(IDbManagementAccessHandler p_handler, INodeId p_database, String p_targetName, AProgressDialog p_progress)
  {
    String msg;
    try
    {
      p_handler.copyDb(p_database.getDatabaseContext(), p_targetName);
      return true;
    }
    catch (AAdminException exc)
    {
      p_progress.close();
      
      if (exc.getMessage().length() == 0)
      {
        msg = m_bundle.getString("ID_ADMIN_DATABASE_PASTE.ERR");
        msg = ATextHelper.FormatString(msg, p_targetName);
      }
      else
      {
        msg = exc.getMessage();
      }
      AOptionPane.showMessageDialog(m_container.getParentFrame(), msg);
    }

    return false;
  }

  /**
   * Collects the names of all databases of the given type into a set. Any AServerAccessException
   * yields null so callers can tell a failed listing from an empty server.
   */
  private static Collection<String> getDbNamesFromServer(IServerContext p_serverContext, ADatabaseType p_type)
  {
    Set<String> dbNames = new HashSet<String>();
    try
    {
      IDatabaseContext[] dbs = p_serverContext.getDatabaseContexts(p_type);
      for (IDatabaseContext db : dbs)
      {
        dbNames.add(db.getDatabaseName());
      }
      return dbNames;
    }
    catch (AServerAccessException exc)
    {
      return null;
    }
  }

  /**
   * The comparison ignores case, so "Demo" conflicts with an existing "DEMO". Only the
   * Boolean.TRUE and Boolean.FALSE constants are returned, which lets callers compare the result
   * with ==.
   */
  private static Boolean isDbNameUnique(Collection<String> p_existingDbNames, String p_newName)
  {
    for (String existingName : p_existingDbNames)
    {
      if (existingName.equalsIgnoreCase(p_newName))
      {
        return Boolean.FALSE;
      }

    }
    return Boolean.TRUE;
  }

  /**
   * Returns one of three values. FALSE means a name conflict, which has already been shown to the
   * user, or an empty name where the user chose to try again. TRUE means a non-empty unique name.
   * null means the user answered NO to the empty-name prompt and wants to stop. The uniqueness
   * check runs before the empty check, so an empty name conflicts only if the server lists a
   * database with an empty name.
   */
  private Boolean isDbNameValid(Collection<String> p_existingDbNames,
                                  String p_newName,
                                  Frame p_parentFrame,
                                  String p_resourceIdTitle,
                                  String p_errorMsg,
                                  int p_continueIsDefaultAnswer)
  {
    if (Boolean.FALSE == isDbNameUnique(p_existingDbNames, p_newName))
    {
      // edit dialog until cancel or accept
      String msg = getS("ADMIN.DATABASE.NEW.NAMECONFLICT.STR");
      AMessageDialog.showInformation(p_parentFrame,
                                     msg,
                                     getS(p_resourceIdTitle),
                                     DB_NAME_ALREADY_EXISTS_DIALOG_NAME);
      return Boolean.FALSE;
    }

    if (0 != p_newName.length())
    {
      return Boolean.TRUE;
    }
    else
    {
      // p_continueIsDefaultAnswer is passed as the option type of the confirm dialog; only a
      // NO_OPTION answer produces null.
      int result = AOptionPane.showConfirmDialog(m_container.getParentFrame(),
                                                 p_errorMsg,
                                                 getS(p_resourceIdTitle),
                                                 p_continueIsDefaultAnswer);
      if (AOptionPane.NO_OPTION == result)
      {
        // leave the creation process now
        return null;
      }
      return Boolean.FALSE;
    }
  }

  /**
   * Keeps asking for creation options until the name is valid. It returns null if the server
   * cannot list databases, if the options dialog is cancelled or gives no name, or if validation
   * returns null. The returned options carry the trimmed name.
   */
  private AVersioningDBCreateOptions getNameFromUser(IServerContext p_serverContext, ADatabaseType p_type, String p_resourceIdTitle)
  {
    Collection<String> existingDbNames = getDbNamesFromServer(p_serverContext, p_type);
    if (null == existingDbNames)
    {
      showExceptionAsError();
      return null;
    }

    AVersioningDBCreateOptions options = null;
    // The empty-name prompt combines the invalid-characters text with the question asking whether
    // to enter a new name.
    String msg = getS("ADMIN.DATABASE.NEW.WRONGCHARS.STR") + "\n" + getS("ADMIN.DATABASE.NEW.CONFIRM_NEW_NAME.STR");
    Boolean isOk = Boolean.FALSE;
    while (Boolean.FALSE == isOk)
    {
      // name with retrieved whitespace characters
      options = AVersioningHelper.getCreateOptions(m_container.getParentFrame(), m_bundle.getLocale());
      if ((options == null) || (options.getName() == null))
      {
        return null;
      }
      
      // The trimmed name is written back into the options, so creation later uses exactly the
      // validated name.
      options.setName(options.getName().trim());
      isOk = isDbNameValid(existingDbNames,
                           options.getName(),
                           m_container.getParentFrame(),
                           p_resourceIdTitle,
                           msg,
                           AOptionPane.YES_NO_OPTION);
      if (null == isOk)
      {
        return null;
      }
    }
    return options;
  }

  /**
   * Shows one fixed not-found text under the new-database title whatever the cause, because no
   * exception detail is passed in.
   */
  private void showExceptionAsError()
  {
    AOptionPane.showMessageDialog(m_container.getParentFrame(),
                                  getS("ADMIN.DATABASE.NEW.NOTFOUND.ERR"),
                                  getS("ADMIN.DATABASE.NEW.INPUT.DBT"),
                                  AOptionPane.OK_OPTION);
  }

  /**
   * Error code 40653 gets the connected message and 40654 the locked message, both with the
   * database name. Any other code opens an exception dialog with the details.
   */
  private void handleDeleteException(AAdminException p_exc, INodeId p_database)
  {
    if (p_exc.getErrorCode() == 40653L)
    {
      String msg = ATextHelper.FormatString(m_bundle.getString("ADMIN.DATABASE.DELETE.CONNECTED.ERR"), p_database.getDatabaseContext().getDatabaseName());
      AOptionPane.showMessageDialog(m_container.getParentFrame(), msg, getS("ADMIN.DATABASE.DELETE.CONFIRM.TITLE.DBT"), AOptionPane.OK_OPTION);
    }
    else if (p_exc.getErrorCode() == 40654L)
    {
      String msg = ATextHelper.FormatString(m_bundle.getString("ADMIN.DATABASE.DELETE.LOCKED.ERR"), p_database.getDatabaseContext().getDatabaseName());
      AOptionPane.showMessageDialog(m_container.getParentFrame(), msg, getS("ADMIN.DATABASE.DELETE.CONFIRM.TITLE.DBT"), AOptionPane.OK_OPTION);
    }
    else
    {
      AExceptionDialog.showErrorDialog(m_container.getParentFrame(), getS("ADMIN.DATABASE.DELETE.CONFIRM.TITLE.DBT"), getS("ADMIN.DATABASE.DELETE.NOTFOUND.ERR"), p_exc);
    }
  }

  /**
   * Deletes databases one at a time. While isSingle is true each database is confirmed. The "no to
   * all" answer sets isSingle to false, deletes the current database and every later one without
   * asking. NO skips only the current one, and any other answer stops the loop, leaving earlier
   * deletions in place. Authorisation runs per database, and its failure ends the whole method.
   */
  public void deleteDatabases(INodeId[] p_databases)
  {
    boolean isSingle = true; // ask for confirmation of each database
    for (INodeId db : p_databases)
    {
      // Once confirmations are off, result stays YES_OPTION, so each remaining database goes
      // through the delete path.
      int result = AOptionPane.YES_OPTION;
      if (isSingle)
      {
        // The wait cursor is switched off while the confirmation dialog is up and switched on
        // again just before server work.
        AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
        result = confirmDelete(db, 1 != p_databases.length);
      }

      // 139: "no to all" answer, delete the remaining databases without asking
      if (result == 139)
      {
        isSingle = false;
      }
      else if (result == AOptionPane.NO_OPTION)
      {
        continue;
      }
      else if (result != AOptionPane.YES_OPTION)
      {
        break;
      }

      AGuiHelper.setWaitCursor(getContainer().getParentFrame(), true);

      // Failing authorisation returns from the method, so the remaining databases in the array are
      // not processed.
      if (!checkForDbAdminOrSystemUser(db.getDatabaseContext()))
      {
        showWrongPasswordMessage();
        AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
        return;
      }

      IDbManagementAccessHandler handler = getAdminProxy(db.getServerContext()).getDbManagementAccessHandler();

      try
      {
        IDatabaseAccessController dbAccessController = getContainer().getDatabaseAccessController();

        // Admin component sends event
        if (m_container.getEventController().sendEvent(AClientEventFactory.createVetoableEvent(6206, getConfig().getAdminComponent(), new INodeId[]{db})))
        {
          // The database is deleted only if sendEvent reports the vetoable event as accepted and
          // the logout succeeds; otherwise it is silently left alone.
          if (dbAccessController.logout(db.getDatabaseContext()))
          {
            handler.deleteDb(db.getDatabaseContext(), false);
            // The explorer configuration is told about the deletion before the node is removed
            // from the tree.
            getConfig().getExplorerConfiguration().handleDatabaseDeleted(db.getDatabaseContext());
            notifyNodesRemoved(db);
          }
        }

      }
      catch (AAdminException exc)
      {
        handleDeleteException(exc, db);
      }
      finally
      {
        // The finally block restores the normal cursor after each database, including when an
        // exception was handled.
        AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
      }
    }
  }

  /**
   * Formats the database name into the confirmation text. Multi-selection passes option type 6
   * instead of YES_NO_OPTION, and the raw answer goes back to deleteDatabases.
   */
  private int confirmDelete(INodeId p_database, boolean p_isMultiSelection)
  {
    String msg = ATextHelper.FormatString(getS("ADMIN.DATABASE.DELETE.CONFIRM.STR"), p_database.getDatabaseContext().getDatabaseName());
    return AOptionPane.showConfirmDialogEx(
                                         m_container.getParentFrame(),
                                         getS("ADMIN.DATABASE.DELETE.CONFIRM.TITLE.DBT"),
                                         msg,
                                         p_isMultiSelection ? 6 : AOptionPane.YES_NO_OPTION);
  }

  /**
   * Creates a new database in Architect mode. The order is the admin password check, then the name
   * and options dialog, then a progress task that makes the server call. A null from
   * getNameFromUser means the user stopped or the listing failed, and nothing is created.
   */
  public void createDb_Architect(final INodeId p_server)
  {
    if (!checkForDbAdmin(p_server.getServerContext()))
    {
      return;
    }

    final AVersioningDBCreateOptions options = getNameFromUser(p_server.getServerContext(), ADatabaseType.ARIS, "ADMIN.DATABASE.NEW.INPUT.DBT");
    if (options == null)
    {
      return;
    }

    final IDbManagementAccessHandler handler = getAdminProxy(p_server.getServerContext()).getDbManagementAccessHandler();
    final AProgressDialog progress = new AProgressDialog(m_container.getParentFrame(), null, getS("ADMIN.DATABASE.NEW.INPUT.DBT"), getS("ID_ADMIN_DATABASE_NEW_PROGRESS_NOTE.PGR"), 100, false, false);

    // startTask is handed the runnable that does the server call; the progress dialog is closed in
    // its finally block.
    progress.startTask(new Runnable()
    {
      @Override
      public void run()
      {
        try
        {
          try
          {
            progress.setProgress(1);
          }
          catch (AFinalizeException exc)
          {
            // no action necessary
          }
          // The versioning choice from the options dialog decides between an archive database and
          // a plain one.
          if (options.getVersioningSupport())
          {
            handler.createDbArchive(options);
          }
          else
          {
            handler.createDb(options);
          }
        }
        catch (AAdminException exc)
        {
          // Every AAdminException gets the same message: the create error followed by the
          // invalid-characters text.
          String msg = getS("ADMIN.DATABASE.NEW.CREATE.ERR") + " " + getS("ADMIN.DATABASE.NEW.WRONGCHARS.STR");
          AOptionPane.showMessageDialog(
                                        m_container.getParentFrame(),
                                        msg,
                                        getS("ADMIN.DATABASE.NEW.INPUT.DBT"),
                                        AOptionPane.OK_OPTION);
          return;
        }
        finally
        {
          progress.close();
        }

        // Reached only on success, after the progress dialog has closed, so the new node is
        // inserted under the server in the explorer.
        notifyNewDbCreated(p_server.getServerContext(), ADatabaseType.ARIS, options.getName());
      }
    });
  }

  /**
   * Looks the new database up by type and name and inserts its node under the server node. If the
   * lookup throws, the error is printed and shown and no node is inserted. Callers include
   * creation, each copy and server-to-server copy.
   */
  public void notifyNewDbCreated(IServerContext p_server, ADatabaseType p_type, String p_newDbName)
  {
    IDatabaseContext newDb = null;
    try
    {
      newDb = p_server.getDatabaseContext(p_type, p_newDbName);
    }
    catch (AServerAccessException exc)
    {
      ADebug.printStackTrace(exc);
      showErrorMessage("ADMIN.DATABASE.NEW.INPUT.DBT", exc);
    }
    
    if (newDb != null)
    {
      notifyNodesInserted(createServerNodeId(p_server), genNodeId(ANodeKind.DATABASE, newDb));
    }
  }

  private INodeId createServerNodeId(IServerContext p_server)
  {
    return ANodeIdFactory.createNodeId(ANodeKind.SERVER, p_server);
  }

  /**
   * The database type follows the product mode, and the lookup uses the server of the given node.
   * It returns null when the server does not know the name, and a one-element array otherwise,
   * ready for notifyNodesInserted.
   */
  private INodeId[] createDbNodeId(INodeId p_parent, String p_dbName) throws AServerAccessException
  {
    ADatabaseType type = getConfig().isArchitect() ? ADatabaseType.ARIS : ADatabaseType.BO;
    IServerContext server = p_parent.getServerContext();
    IDatabaseContext db = server.getDatabaseContext(type, p_dbName);
    if (db == null)
    {
      return null;
    }
    INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db);
    return new INodeId[]
    { nodeId };
  }

  /**
   * Creation in BO mode goes through ABONewDbWizard after the same admin password check; this
   * method does nothing after starting the wizard.
   */
  public void createDB_BO(final IServerContext p_server)
  {
    if (!checkForDbAdmin(p_server))
    {
      return;
    }

    ABONewDbWizard dlg = new ABONewDbWizard(getConfig().getAdminComponent(), p_server);
    dlg.startWizard();
  }

  private INodeId genNodeId(ANodeKind p_kind, IDatabaseContext p_database)
  {
    return ANodeIdFactory.createNodeId(p_kind, p_database);
  }

  /**
   * Backs up one database into a local file. With versioning support, the backup options dialog
   * supplies the file name and the backup kind, and cancelling it ends here. Without it, the file
   * chooser suggests the database name plus the configured extension. The backup and the file
   * download run on a new thread, and a success or failure message follows unless the user
   * cancelled the progress dialog.
   */
  public void backupDatabase(final INodeId p_nodeId)
  {
    if (!checkForDbAdminOrSystemUser(p_nodeId.getDatabaseContext()))
    {
      showWrongPasswordMessage();
      return;
    }

    // specific version info to create backup of specific version
    final AVersioningBackupOptions versioningBackupInfos = AVersioningHelper.getInstance().isVersioningSupported(p_nodeId)
        ? AVersioningHelper.getInstance()
            .getVersioningBackupOptions(m_container.getParentFrame(), getConfig(), p_nodeId, m_bundle.getLocale())
        : null;
    // isVersioningSupported is asked again here, and a null options object means the user
    // cancelled the versioning dialog.
    if (AVersioningHelper.getInstance().isVersioningSupported(p_nodeId) && (versioningBackupInfos == null))
    {
      return;
    }
    final File dbFile = !AVersioningHelper.getInstance().isVersioningSupported(p_nodeId)
        ? buildFile(p_nodeId, p_nodeId.getDatabaseContext().getDatabaseName() + getConfig().getDbFileExtension(), true) : new File(
                                                                                                                                   versioningBackupInfos.getFilename());
    if (dbFile == null)
    {
      return;
    }
    // The parent folders are created so the download can write into a directory chosen in the
    // dialog that does not exist yet.
    new File(dbFile.getParent()).mkdirs();
    final AServerActionProgressDialog progressDialog = new AServerActionProgressDialog(new AActionInput(getConfig().getAdminComponent(), getBundle()),
        getS("ID_ADMIN_DATABASE_BACKUP_TITLE.DBT"), getS("ID_ADMIN_DATABASE_BACKUP_PROGRESS_NOTE.PGR"), getS("ID_ADMIN_DATABASE_BACKUP_CANCEL_TEXT.ERR"));
    new Thread()
    {
      @Override
      public void run()
      {
        boolean result = backupDatabase(p_nodeId, dbFile, progressDialog, true, versioningBackupInfos);

        // ending() is called before the cancel check, so the progress dialog is ended on both
        // paths.
        progressDialog.ending();
        if (progressDialog.isCanceled())
        {
          return;
        }
        if (!result)
        {
          showErrorMessage("ID_ADMIN_DATABASE_BACKUP_TITLE.DBT", "ID_ADMIN_DATABASE_BACKUP_RESULT_TEXT.ERR");
        }
        else
        {
          showSuccessMessage("ID_ADMIN_DATABASE_BACKUP_TITLE.DBT", "ID_ADMIN_DATABASE_BACKUP_RESULT_TEXT.INF");
        }
      }
    }.start();

    // starting() is called after the worker thread has already been started.
    progressDialog.starting();
  }

  /**
   * Wraps the root progress in an APendingProgress. It is protected so a subclass can supply
   * another IProgress for backup and restore.
   */
  protected IProgress createPendingProgress(IProgress rootProgress)
  {
    return new APendingProgress(rootProgress);
  }

  /**
   * Asks the user for a backup or restore file. A true p_restorefile selects the save path used by
   * backup: the extension is appended, and an existing file must be writable and its overwrite
   * confirmed. A false flag opens a file and rejects a file whose name matches an existing
   * database on the server. The method returns null whenever the user cancels or a check fails.
   */
  private File buildFile(INodeId p_database, String p_selectedFile, boolean p_restorefile)
  {
    // In save mode an empty or null suggested name returns null before any dialog is shown.
    if (p_restorefile == true && (null == p_selectedFile || 0 == p_selectedFile.length()))
    {
      return null;
    }
    ADBFileChooser fc = p_restorefile ? new ADBFileChooser(p_database, true) : new ADBFileChooser(p_database, false); // true = Backup file
    fc.setDialogTitle(getS("ID_ADMIN_DATABASE_CHOOSE_FILE.DBT"));
    if (p_restorefile == true)
    {
      // The suggested file is placed in the parent folder of the chooser's current selection, or
      // in user.home when there is no selection.
      File suggestedDir = fc.getSelectedFile(); // may contain a directory, see
                                                // backupDatabase
      // save last used path

      String directory;
      if (null != suggestedDir)
      {
        directory = suggestedDir.getParent();
      }
      else
      {
        directory = System.getProperty("user.home");
      }
      fc.setSelectedFile(new File(directory + File.separator + p_selectedFile));
    }
    int returnVal;

    returnVal = p_restorefile ? fc.showSaveDialog(m_container.getParentFrame()) : fc.showOpenDialog(m_container.getParentFrame());
    File ret = null;
    if (returnVal == AFileChooser.APPROVE_OPTION)
    {
      File tmpFile = fc.getSelectedFile();

      // The extension is appended only if the name does not already contain it. Example: with
      // extension ".x", "Demo" becomes "Demo.x" and "Demo.x" stays as it is.
      if (p_restorefile && tmpFile.getName().lastIndexOf(getConfig().getDbFileExtension()) < 0)
      {
        tmpFile = new File(tmpFile.toString() + getConfig().getDbFileExtension());
      }
      // The existence test depends on the mode: in save mode it checks that a backup file is
      // already present, and in open mode it checks that a file names a database that already
      // exists.
      if (p_restorefile ? existsBackupFile(tmpFile) : existsRestoreFile(p_database, tmpFile)) // true == it is a Backup
      {
        if (p_restorefile == true)
        {
          // A read-only existing file is refused with a message and null is returned, without
          // offering to overwrite it.
          if (!tmpFile.canWrite())
          {
            AOptionPane.showMessageDialog(m_container.getParentFrame(),
                                          getS("ID_ADMIN_DATABASE_BACKUP_FILE_READONLY.ERR"),
                                          getS("ID_ADMIN_DATABASE_BACKUP_TITLE.DBT"),
                                          AOptionPane.OK_OPTION);
            return ret;
          }
          int result = AOptionPane.showConfirmDialog(m_container.getParentFrame(),
                                                     getS("ID_ADMIN_DATABASE_BACKUP_OVERWRITE_TEXT.WRG"),
                                                     getS("ID_ADMIN_DATABASE_BACKUP_OVERWRITE_TITLE.WRG"),
                                                     AOptionPane.YES_NO_OPTION);
          if (result == AOptionPane.YES_OPTION)
          {
            ret = tmpFile;
          }
        }
        else
        {
          AOptionPane.showMessageDialog(m_container.getParentFrame(),
                                        getS("ID_ADMIN_DATABASE_RESTORE_DATABASE_EXISTS.ERR"),
                                        getS("ID_ADMIN_DATABASE_RESTORE_TITLE.DBT"),
                                        AOptionPane.OK_OPTION);
        }
      }
      else
      {
        // When no existing-file case applies, both modes append the extension if it is missing and
        // accept the file.
        if ((tmpFile).getName().lastIndexOf(getConfig().getDbFileExtension()) < 0)
        {
          tmpFile = new File(tmpFile.toString() + getConfig().getDbFileExtension());
        }
        ret = tmpFile;
      }
    }

    return ret;
  }

  private void showSuccessMessage(String p_titleIdResource, String p_textIdResource)
  {
    AOptionPane.showMessageDialog(m_container.getParentFrame(), getS(p_textIdResource),
                                    getS(p_titleIdResource), AOptionPane.INFORMATION_MESSAGE); 
  }

  private void showErrorMessage(String p_titleIdResource, String p_textIdResource)
  {
    AOptionPane.showMessageDialog(m_container.getParentFrame(), getS(p_textIdResource),
                                    getS(p_titleIdResource), AOptionPane.ERROR_MESSAGE); 
  }

  /**
   * The flag decides whether the text is a resource key looked up with getS or is shown as given;
   * the title is always a resource key.
   */
  private void showErrorMessage(String p_titleIdResource, String p_textIdResource, boolean p_textIsIdResource)
  {
    if (p_textIsIdResource)
    {
      AOptionPane.showMessageDialog(m_container.getParentFrame(), getS(p_textIdResource),
                                    getS(p_titleIdResource), AOptionPane.ERROR_MESSAGE);
    }
    else
    {
      AOptionPane.showMessageDialog(m_container.getParentFrame(), p_textIdResource,
                                    getS(p_titleIdResource), AOptionPane.ERROR_MESSAGE);
    }
    
  }
  
  private void showErrorMessageString(String p_titleIdResource, String p_text)
  {
    AOptionPane.showMessageDialog(m_container.getParentFrame(), p_text,
                                    getS(p_titleIdResource), AOptionPane.ERROR_MESSAGE);
  }

  /**
   * The throwable's localized message becomes the dialog text.
   */
  private void showErrorMessage(String p_titleIdResource, Throwable p_throwable)
  {
    AOptionPane.showMessageDialog(m_container.getParentFrame(), p_throwable.getLocalizedMessage(),
                                  getS(p_titleIdResource), AOptionPane.ERROR_MESSAGE);
  }

  /**
   * The file must be an existing regular file whose name ends with the configured extension; the
   * ending comparison is case-sensitive.
   */
  private boolean existsBackupFile(File file)
  {
    return file != null && file.isFile() && file.exists() && file.getName().endsWith(getConfig().getDbFileExtension());
  }

  /**
   * A restore file is treated as already present when it is a regular file with the extension and
   * its name matches a database of the current mode's type on the server.
   */
  private boolean existsRestoreFile(INodeId p_database, File file)
  {
    ADatabaseType type = getConfig().isArchitect() ? ADatabaseType.ARIS : ADatabaseType.BO;
    return file != null && file.isFile() && file.getName().endsWith(getConfig().getDbFileExtension())
        && databaseExists(p_database, file, type);
  }

  /**
   * Compares the file name with each database name plus extension, case-sensitively. Example:
   * "Demo.x" matches a database named "Demo" when the extension is ".x", but not one named "demo".
   * A server access failure shows an exception dialog and returns false.
   */
  private boolean databaseExists(INodeId p_database, File p_selectedFile, ADatabaseType p_type)
  {
    IDatabaseContext db;
    try
    {
      for (int i = 0; i < p_database.getServerContext().getDatabaseContexts(p_type).length; i++)
      {
        db = p_database.getServerContext().getDatabaseContexts(p_type)[i];
        if (p_selectedFile.getName().equals(db.getDatabaseName() + getConfig().getDbFileExtension()))
        {
          return true;
        }
      }
      return false;
    }
    catch (AServerAccessException exc)
    {
      AExceptionDialog.showErrorDialog(m_container.getParentFrame(), null, exc);
    }
    return false;
  }

  
  /**
   * Downloads the backup from the server's file transfer into the local file. A null transfer or
   * any exception during the download returns false, so the caller shows its cannot-create-file
   * message.
   */
  private boolean transferBackupFile(IFileTransferBI p_fileServer, IProgress p_progress, final File p_file, boolean p_doProgress)
  {
    if (null == p_fileServer)
    {
      return false;
    }

    try
    {
      if (p_doProgress)
      {
        doProgress(p_progress, "ID_ADMIN_DATABASE_BACKUP_PROGRESS_COPY_FILE_FROM_SERVER.PGR");
      }
      new AFTP(p_fileServer, p_progress).getFile(p_file);
    }
    catch (Exception exc)
    {
      return false;
    }

    return true;
  }

  /**
   * Releases the server file transfer. A null is skipped and any exception from destroy is
   * swallowed, so cleanup in finally blocks never throws.
   */
  private void destroyFileTransfer(IFileTransferBI p_fileServer)
  {
    try
    {
      if (null != p_fileServer)
      {
        p_fileServer.destroy();
      }
    }
    catch (Exception exc)
    {
      // just tried to release
    }
  }

  /**
   * Uploads the local backup file through the server's file transfer. A missing file ends the
   * progress and shows the file-not-found message, but only when p_doProgress is set;
   * server-to-server copy passes false and gets a bare false. Other exceptions are printed and
   * return false.
   */
  private boolean transferRestoreFile(IFileTransferBI p_fileServer, IProgress p_progress, final File p_file, boolean p_doProgress)
  {
    try
    {
      if (p_doProgress) doProgress(p_progress, "ID_ADMIN_DATABASE_RESTORE_PROGRESS_COPY_FILE_TO_SERVER.PGR");
      new AFTP(p_fileServer, p_progress).putFile(p_file);
      return true;
    }
    catch (FileNotFoundException exc)
    {
      if (p_doProgress)
      {
        p_progress.ending();
        showErrorMessage("ID_ADMIN_DATABASE_RESTORE_TITLE.DBT", "ID_ADMIN_DATABASE_RESTORE_FILE_NOT_FOUND.ERR");
      }
      return false;
    }
    catch (Exception exc)
    {
      ADebug.printStackTrace(exc);
      return false;
    }
  }

  /**
   * A null progress is ignored; otherwise the message is set as a pending step with value 0.
   */
  private void doProgress(IProgress p_progress, final String p_messageKey)
  {
    if (null != p_progress)
    {
      p_progress.pending((byte)0, getS(p_messageKey));
    }
  }

  /**
   * Restores a backup file as a new database on the server of the given node. In the ESR view the
   * versioning dialog is skipped and the database type is BO; otherwise the type is ARIS and
   * versioning options apply when supported. The restore is refused before any server work if the
   * name from the file already exists. The work runs on a new thread, which shows a result message
   * and inserts the node on success.
   */
  public void restoreDatabase(final INodeId p_nodeId, boolean isEsrView)
  {
    final IServerContext serverContext = p_nodeId.getServerContext();

    if (!checkForDbAdmin(serverContext))
    {
      return;
    }

    // version infos to create specific version
    final AVersioningRestoreOptions versioningRestoreInfos = !isEsrView && AVersioningHelper.getInstance().isVersioningSupported(p_nodeId)
        ? AVersioningHelper.getInstance()
            .getVersioningRestoreOptions(m_container.getParentFrame(), getConfig(), p_nodeId, m_bundle.getLocale())
        : null;
    if (AVersioningHelper.getInstance().isVersioningSupported(p_nodeId) && !isEsrView && (versioningRestoreInfos == null))
    {
      return;
    }

    // With versioning the file comes from the restore options; otherwise buildFile opens a chooser
    // in open mode with no suggested name.
    final File dbFile = AVersioningHelper.getInstance().isVersioningSupported(p_nodeId) && !isEsrView ? new File(
                                                                                                                versioningRestoreInfos.getFilename()) : buildFile(p_nodeId,
        "", false);
    if (dbFile == null)
    {
      return;
    }
    Collection<String> existingDbNames = getDbNamesFromServer(p_nodeId.getServerContext(), isEsrView ? ADatabaseType.BO : ADatabaseType.ARIS);
    if (null == existingDbNames)
    {
      showExceptionAsError();
      return;
    }
    String dbName = dbFile.getName();
    // The name is everything before the last dot. Example: "Demo.v2.x" gives "Demo.v2".
    dbName = dbName.substring(0, dbName.lastIndexOf('.')); // Cuts the extension
    // This uses the same case-insensitive check as creation, so "DEMO.x" conflicts with an
    // existing "Demo".
    if (!isDbNameUnique(existingDbNames, dbName))
    {
      String msg = getS("ADMIN.DATABASE.RESTORE.NAMECONFLICT.STR");
      AMessageDialog.showInformation(m_container.getParentFrame(),
                                     msg,
                                     getS("ID_ADMIN_DATABASE_RESTORE_TITLE.DBT"),
                                     DB_NAME_ALREADY_EXISTS_DIALOG_NAME);
      return;
    }
    final AServerActionProgressDialog progressDialog = new AServerActionProgressDialog(new AActionInput(getConfig().getAdminComponent(), getBundle()),
        getS("ID_ADMIN_DATABASE_RESTORE_TITLE.DBT"), getS("ID_ADMIN_DATABASE_RESTORE_PROGRESS_NOTE.PGR"), getS("ID_ADMIN_DATABASE_RESTORE_CANCEL_TEXT.ERR"));
    new Thread()
    {
      @Override
      public void run()
      {
        ATypedPair<Boolean, String> result = restoreDatabase(p_nodeId, progressDialog, dbFile, true, versioningRestoreInfos);

        progressDialog.ending();
        if (progressDialog.isCanceled())
        {
          return;
        }
        if (!(result.getFirst()))
        {
          String addMsg = result.getSecond();
          // Any detail message returned by the restore is appended on a new line. Example: a
          // detail "disk full" shows the restore error text, then "disk full" on the next line.
          String msg = getS("ID_ADMIN_DATABASE_RESTORE_RESULT_TEXT.ERR") + ((addMsg.length() > 0 ? ("\n"+addMsg) : ""));
          
          showErrorMessageString("ID_ADMIN_DATABASE_RESTORE_TITLE.DBT", msg);
        }
        else
        {
          // success
          String msgKey = getConfig().isArchitect() ? "ID_ADMIN_DATABASE_RESTORE_RESULT_TEXT.INF" : "ID_ADMIN_DATABASE_RESTORE_RESULT_TEXT_BO.INF";
          showSuccessMessage("ID_ADMIN_DATABASE_RESTORE_TITLE.DBT", msgKey);
          
          INodeId[] insertedDb;
          try
          {
            // The node lookup uses getDatabaseNameToRestore, which cuts at the configured
            // extension. The conflict check above cut at the last dot, so both give the same name
            // only when the extension is the part after the last dot.
            insertedDb = createDbNodeId(p_nodeId, getDatabaseNameToRestore(dbFile));
          }
          catch (AServerAccessException exc)
          {
            insertedDb = null;
          }
          
          if (insertedDb == null)
          {
            showErrorMessage("ID_ADMIN_DATABASE_RESTORE_TITLE.DBT", "ID_ADMIN_DATABASE_RESTORE_RESULT_TEXT.ERR");
          }
          else
          {
            notifyNodesInserted(createServerNodeId(serverContext), insertedDb);
          }
        }
      }
    }.start();

    progressDialog.starting();

  }

  /**
   * Runs a backup on the server and downloads the result. The versioning options pick the server
   * call: none or a complete backup does a full backup, complete_until backs up until the ASN, and
   * any other type backs up by ASN. The server progress is pulled until it ends, then the file is
   * downloaded and the transfer released. It returns true only when the download succeeds, and
   * false on any failure.
   */
  private boolean backupDatabase(INodeId p_nodeId, final File p_toFile, IProgress p_progress, boolean p_doProgress, AVersioningBackupOptions p_backupInfos)
  {
    final IDbManagementAccessHandler handler;
    IFileTransferBI fileServer = null;
    try
    {
      IAdminProxy proxy = getAdminProxy(p_nodeId.getServerContext());
      handler = proxy.getDbManagementAccessHandler();
      final IProgressResultsFileTransferBI progressReporter;

      if (p_backupInfos != null && (p_backupInfos.getBackup() != AVersioningBackupOptions.EBackupType.complete))
      {
        if (p_backupInfos.getBackup() == AVersioningBackupOptions.EBackupType.complete_until)
        {
          progressReporter = handler.BackupVersioningDatabaseUntilASN(p_nodeId.getDatabaseContext(), p_backupInfos.getASN());
        }
        else
        {
          progressReporter = handler.BackupVersioningDatabaseASN(p_nodeId.getDatabaseContext(), p_backupInfos.getASN());
        }
      }
      else
      {
        progressReporter = handler.BackupDatabase(p_nodeId.getDatabaseContext());
      }
      IProgress pendingProgress = createPendingProgress(p_progress);
      boolean error = false;
      try
      {
        if (p_doProgress)
        {
          doProgress(pendingProgress, "ID_ADMIN_DATABASE_BACKUP_PROGRESS_NOTE.PGR");
        }

        // pullProgressEx returns true on error, which returns false before any file transfer is
        // requested.
        error = new AProgressPuller(progressReporter, pendingProgress).pullProgressEx();
          
        if (error)
          return false;
      }
      catch (AProgressPuller.AProcessException exc)
      {
        // A process exception with a non-empty message is shown only when progress reporting is
        // on; a silent false is returned otherwise.
        String msg = exc.getMessage();
        if (null != msg && 0 != msg.length() && p_doProgress)
        {
          showErrorMessage("ID_ADMIN_DATABASE_BACKUP_TITLE.DBT", exc);
        }
        return false;
      }
      // try to get file
      {
        try
        {
          // The file transfer object comes from the same progress reporter that ran the backup, so
          // the download fetches exactly this backup.
          fileServer = progressReporter.GetFileTransfer();
          if (transferBackupFile(fileServer, pendingProgress, p_toFile, p_doProgress))
          {
            return true;
          }
          else
          {
            showErrorMessage("ID_ADMIN_DATABASE_BACKUP_TITLE.DBT", ATextHelper.FormatString(m_bundle.getString("ID_ADMIN_DATABASE_RESTORE_CANT_CREATE_TEMP_FILE.ERR"),
                                                                                                    p_toFile.getAbsolutePath()), false);
            return false;
          }
        }
        finally
        {
          // The transfer is released before the server context is reloaded; the reload happens
          // whenever error is false, including when the download failed.
          destroyFileTransfer(fileServer);
          // only reload on success
          if (!error)
          {
            handler.reloadServerContext();
          }
        }
      }
    }
    catch (Exception exc)
    {
      ADebug.printStackTrace(exc);
      return false;
    }
  }

  /**
   * Uploads the file and starts the restore under the name taken from the file. The options pick
   * the server call: complete_until restores full to the ASN, any other non-complete type restores
   * basic to the ASN, an archived complete backup restores as archive, and everything else
   * restores normally. It returns a pair of success flag and detail message; the message is
   * non-empty only for a process exception with text when progress reporting is on.
   */
  private ATypedPair<Boolean, String> restoreDatabase(INodeId p_nodeId, IProgress p_progress, final File p_toFile, boolean p_doProgress, AVersioningRestoreOptions p_backupInfos)
  {
    IFileTransferBI fileServer = null;

    final IProgressBI progressReporter;
    try
    {
      IAdminProxy proxy = getAdminProxy(p_nodeId.getServerContext());
      // The file transfer is created before the upload and released in the outer finally on every
      // path.
      fileServer = proxy.getDbManagementAccessHandler().CreateFileTransfer();
      IProgress pendingProgress = createPendingProgress(p_progress);
      // A failed upload skips the restore entirely and falls through to the final false result.
      if (transferRestoreFile(fileServer, pendingProgress, p_toFile, p_doProgress))
      {
        String name = getDatabaseNameToRestore(p_toFile);
      
        if (p_backupInfos != null && (p_backupInfos.getBackup() != AVersioningBackupOptions.EBackupType.complete))
        {
          if (p_backupInfos.getBackup() == AVersioningBackupOptions.EBackupType.complete_until)
          {
            progressReporter = proxy.getDbManagementAccessHandler().RestoreDbFull(name, fileServer, false, p_backupInfos.getASN());
          }
          else
          {
            progressReporter = proxy.getDbManagementAccessHandler().RestoreDbBasic(name, fileServer, false, p_backupInfos.getASN());
          }
        }
        else if (p_backupInfos != null && p_backupInfos.getRestoreType() == AArisDatabaseFileInfo.Type.ARCHIVED)
        {
          progressReporter = proxy.getDbManagementAccessHandler().RestoreDbArchive(name, fileServer, false);
        }
        else
        {
          progressReporter = proxy.getDbManagementAccessHandler().RestoreDb(name, fileServer, false);
          
        }
        boolean error = false;
        try
        {
          if (p_doProgress)
          {
            doProgress(pendingProgress, "ID_ADMIN_DATABASE_RESTORE_PROGRESS_NOTE.PGR");
          }
          // after restore failed db does not exists
          error = new AProgressPuller(progressReporter, pendingProgress).pullProgressEx();
          // pullProgressEx reports true on error, so the success flag is its negation.
          return new ATypedPair<Boolean, String>(!error, "");
        }
        catch (AProgressPuller.AProcessException exc)
        {
          String msg = exc.getMessage();
          if (null != msg && 0 != msg.length() && p_doProgress)
          {
            return new ATypedPair<Boolean, String>(Boolean.FALSE, msg);
          }
          return new ATypedPair<Boolean, String>(Boolean.FALSE, "");
        }
        finally
        {
          // only update on success
          if (!error)
          {
            // update server -> database -> model -> explorer
            proxy.getDbManagementAccessHandler().reloadServerContext();
          }
        }
      }
    }
    catch (Exception exc)
    {
      ADebug.printStackTrace(exc);
    }
    finally
    {
      destroyFileTransfer(fileServer);
    }
    // Reached after a failed upload or any exception, both logged or reported earlier, with an
    // empty detail message.
    return new ATypedPair<Boolean,String> (Boolean.FALSE, "");
  }

  /**
   * Shared loop for same-server and server-to-server copy. Each source gets a unique name on the
   * target, the progress note shows that name, and the action performs the copy. After a failure
   * with more databases still to copy and no cancel, the user may stop the whole loop. A failure
   * on the last database, or with only one source, continues without asking. The loop also ends
   * when the progress dialog has been cancelled.
   */
  private boolean copyDatabase(final INodeId[] p_sourceDbs, final IServerContext p_targetServer, AProgressDialog p_progress, ICopyDatabaseAction p_action)
  {
    for (int i = 0; i < p_sourceDbs.length; i++)
    {
      INodeId db = p_sourceDbs[i];
      IDatabaseContext sourceDbContext = db.getDatabaseContext();
      // The name is made unique against the target server's databases of the source's type. See
      // findUniqueName for the numbering.
      String dbName = findUniqueName(p_targetServer, sourceDbContext.getDatabaseName(), sourceDbContext.getDatabaseType());
      setProgressMessage(p_progress, ATextHelper.FormatString(getS("ID_ADMIN_DATABASE_PASTE_PROGRESS_NOTE.PGR"), dbName));

      boolean result = p_action.copyDatabases(db, p_targetServer, dbName, p_progress);

      if (!(result))
      {
        if ((1 != p_sourceDbs.length) && (i != p_sourceDbs.length - 1))
        {
          if (!p_progress.isCanceled())
          {
            String msg = ATextHelper.FormatString(m_bundle.getString("ID_ADMIN_DATABASE_PASTE.ERR"), dbName);
            msg += "\n" + m_bundle.getString("ID_ADMIN_DATABASE_PASTE.CONFIRM_COPY_ERROR.ERR");
            int dlgResult = AOptionPane.showConfirmDialog(getContainer().getParentFrame(),
                                                          msg,
                                                          getS("ID_ADMIN_DATABASE_PASTE_TITLE.DBT"),
                                                          AOptionPane.YES_NO_OPTION,
                                                          AOptionPane.QUESTION_MESSAGE,
                                                          null);
            if (dlgResult == AOptionPane.NO_OPTION)
            {
              return false;
            }
          }
        }
      }
      // The node is inserted for the chosen name even after a failed copy; notifyNewDbCreated
      // shows an error when the server does not know the name.
      notifyNewDbCreated(p_targetServer, sourceDbContext.getDatabaseType(), dbName);
      if (p_progress.isCanceled())
      {
        return false;
      }
    }
    return true;
  }

  // try to copy between server
  public boolean serverToServerDbCopy(final INodeId[] p_sourceDbs, final INodeId p_targetServer)
  {
    // Copies databases to another server by backup and restore. Null or empty sources, or a null
    // target, return false at once. The admin password is checked on the source server, taken from
    // the first database, and on the target, which may first have to be reconnected. True means
    // the copy thread was started, not that it succeeded.
    if ((null == p_sourceDbs) || (0 == p_sourceDbs.length) || (null == p_targetServer))
    {
      return false;
    }

    boolean success = checkForDbAdmin(p_sourceDbs[0].getServerContext());
    if (!success)
    {
      return false;
    }

    // getValidServerContext returns null when the target cannot be connected, which ends the
    // method with false before any password prompt for the target.
    final IServerContext targetServerContext = getValidServerContext(p_targetServer);
    success = (null != targetServerContext) && checkForDbAdmin(targetServerContext);
    if (!success)
    {
      return false;
    }
    
    final AServerActionProgressDialog progress = new AServerActionProgressDialog(new AActionInput(getConfig().getAdminComponent(), getBundle()),
        getS("ID_ADMIN_DATABASE_PASTE_TITLE.DBT"), "", getS("ID_ADMIN_DATABASE_PASTE_PROGRESS_ABORTED.ERR"));

    // With a single database the cancel button is hidden.
    if (1 == p_sourceDbs.length)
    {
      progress.showCancelButton(false);
    }

    new Thread()
    {
      @Override
      public void run()
      {
        try
        {
          copyDatabase(p_sourceDbs, targetServerContext, progress, new ICopyDatabaseAction()
          {
            @Override
            public boolean copyDatabases(INodeId p_dbNodeId, IServerContext p_toServer, String p_newName, AProgressDialog p_progress)
            {
              // The action calls the four-argument serverToServerDbCopy with the target node and
              // the server-action progress dialog declared above, not the AProgressDialog
              // parameter.
              return serverToServerDbCopy(p_dbNodeId, p_targetServer, p_newName, progress);
            }
          });
        }
        finally
        {
          progress.close();
        }
      }
    }.start();

    // starting() is called after the thread has been started, as in backup and restore.
    progress.starting();
    return true;
  }

  /**
   * Returns the context if it is connected. Otherwise it tries one reconnect through the server
   * access controller and returns the context only if it is then connected. A failed reconnect is
   * printed, and the method returns null.
   */
  private IServerContext getValidServerContext(INodeId p_server)
  {
    IServerContext context = p_server.getServerContext();
    // first check for valid cn ids
    if (context.isConnected())
    {
      return context;
    }

    // cn ids has changed (probably)
    // try to reconnect
    try
    {
      getContainer().getServerAccessController().connectServer(context);
      if (context.isConnected())
      {
        return context;
      }
    }
    catch (AServerAccessException exc)
    {
      ADebug.printStackTrace(exc);
    }

    return null;
  }

  /**
   * Copies one database to the target server through a temporary local file named after the new
   * name. The backup and restore run without progress messages, so failures are mostly silent;
   * only a restore detail message is shown. The temporary file is deleted in finally on every
   * path.
   */
  public boolean serverToServerDbCopy(INodeId p_sourceDb, INodeId p_targetServer, String p_newName, IProgress p_progress)
  {
    // create temporary database file
    File toFile = createTempDbFile(p_newName);
    try
    {
      // A failed backup returns false before any upload to the target.
      if (false == backupDatabase(p_sourceDb, toFile, p_progress, false, null))
      {
        return false;
      }

      ATypedPair<Boolean,String> resultInfo = restoreDatabase(p_targetServer, p_progress, toFile, false, null);
      
      if (!resultInfo.getFirst() && resultInfo.getSecond().length() > 0)
      {
        showErrorMessageString("ID_ADMIN_DATABASE_RESTORE_TITLE.DBT", resultInfo.getSecond());
      } 
      
      return resultInfo.getFirst();
    }
    finally
    {
      toFile.delete();
    }
  }
  
  /**
   * Creates the temporary folder if needed and deletes any earlier file of the same name. Example:
   * new name "Demo(1)" with extension ".x" gives the temp folder path plus "Demo(1).x".
   */
  private File createTempDbFile(String p_dbName)
  {
    File tempFolder = new File(AClientPath.getTempDir());
    if (!tempFolder.exists())
    {
      tempFolder.mkdirs();
    }
    
    String toFileName = AClientPath.getTempDir() + File.separator + p_dbName + getConfig().getDbFileExtension();
    File toFile = new File(toFileName);
    if (toFile.exists())
    {
      toFile.delete();
    }
    return toFile;
  }
  
  /**
   * Cuts the name at the last position of the configured extension, found in the lower-cased file
   * name. Example: extension ".x" and file "Demo.x" give "Demo".
   */
  private String getDatabaseNameToRestore(File p_backupFile)
  {
    String fileName = p_backupFile.getName();
    return fileName.substring(0, fileName.toLowerCase().lastIndexOf(getConfig().getDbFileExtension()));
  }

  private String getS(String p_key)
  {
    return m_bundle.getString(p_key);
  }

  /**
   * Returns the initial name if it is free, otherwise the first free name with "(n)" appended. The
   * comparison ignores case. Example: with "Sales" and "sales(1)" present, "Sales" and "Sales(1)"
   * both clash and "Sales(2)" is returned. If the listing fails, the array stays empty and the
   * initial name is returned.
   */
  private String findUniqueName(IServerContext p_server, String p_initialName, ADatabaseType p_databaseType)
  {
    boolean existName = true;
    String name = "";
    int index = 0;
    // find unique names
    IDatabaseContext[] expDbs = new IDatabaseContext[0];
    try
    {
      expDbs = p_server.getDatabaseContexts(p_databaseType);
    }
    catch (AServerAccessException exc)
    {
      ADebug.printStackTrace(exc);
    }
    // Each pass builds a candidate, scans the existing names until one clashes, and then advances
    // the index; the loop ends on the first candidate with no clash.
    while (existName)
    {
      existName = false;
      name = (index > 0) ? (p_initialName + "(" + index + ")") : p_initialName;
      for (int j = 0; j < expDbs.length && !existName; j++)
      {
        IDatabaseContext expDb = expDbs[j];
        if (expDb.getDatabaseName().toLowerCase().equals(name.toLowerCase()))
        {
          existName = true;
        }
      }
      index++;
    }
    return name;
  }

  /**
   * A null progress dialog is skipped.
   */
  private void setProgressMessage(AProgressDialog p_progress, String p_msg)
  {
    if (null != p_progress)
    {
      p_progress.setNote(p_msg);
    }
  }

  // private interfaces and internalClasses

  private class ADBFileChooser extends AFileChooser
  {
    /**
     * Configures a single-file chooser with the database file filter and the dialog type. In save
     * mode it preselects the database name plus extension; in open mode it passes null, which the
     * override ignores, so nothing is preselected.
     */
    public ADBFileChooser(INodeId p_database, boolean p_saveDialog)
    {
      super();
      setFileSelectionMode(AFileChooser.FILES_ONLY);

      setMultiSelectionEnabled(false);
      addChoosableFileFilter(new AFileFilter());
      setDialogTitle(getS("ID_ADMIN_DATABASE_CHOOSE_FILE.DBT"));
      setDialogType(p_saveDialog ? SAVE_DIALOG : OPEN_DIALOG);
      setSelectedFile(p_saveDialog ? new File(p_database.getDatabaseContext().getDatabaseName() + getConfig().getDbFileExtension()) : null);
    }

    /**
     * Moves the chooser to the file's parent folder if it differs from the current one, scrolls
     * the file into view, and passes only non-directories on as the selection. A null file is
     * ignored rather than clearing the selection.
     */
    @Override
    public void setSelectedFile(File file)
    {
      if (null == file)
      {
        return;
      }
      String directory = file.getParent();
      
      if (null != directory)
      {
        File f = getFileSystemView().createFileObject(directory);
        if (!f.equals(getCurrentDirectory()))
        {
          setCurrentDirectory(f);
        }
      }

      ensureFileIsVisible(file);
      if (!file.isDirectory()) // wrappers around super.setSelectedFile
      {
        super.setSelectedFile(file);
      }
    }
  }

  /**
   * Filter that shows folders, so the user can navigate, and files whose last-dot suffix equals
   * the configured extension, ignoring case.
   */
  private class AFileFilter extends FileFilter
  {
    public AFileFilter()
    {
      super();
    }

    @Override
    public boolean accept(File f)
    {
      return f.isDirectory() || isExtentionValid(f);
    }

    private boolean isExtentionValid(File f)
    {
      String filename = f.getName();
      // Only the text from the last dot on is compared. Example: with extension ".x", "a.b.X" is
      // accepted and "a.x.b" is not.
      int i = filename.lastIndexOf('.');

      if ((i > -1) && filename.substring(i).equalsIgnoreCase(getConfig().getDbFileExtension()))
      {
        return true;
      }

      return false;
    }

    @Override
    public String getDescription()
    {
      // The description is "*" followed by the extension, for example "*.x".
      return "*" + getConfig().getDbFileExtension();
    }
  }

  // private interfaces and internalClasses
  private interface ICopyDatabaseAction
  {
    /**
     * One copy step used by copyDatabase. The same-server action copies through the server
     * handler, and the server-to-server action backs up and restores. It returns whether the copy
     * succeeded, so the loop can offer to stop.
     */
    public boolean copyDatabases(INodeId p_dbNodeId, IServerContext p_toServer, String p_newName, AProgressDialog p_progress);
  }

}
