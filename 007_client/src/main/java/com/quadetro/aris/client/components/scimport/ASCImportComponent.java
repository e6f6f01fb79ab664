/*
 * Adds an import action and portal import and export actions to the main menu and to the explorer
 * popup menu, and offers helpers for error reporting, log viewing and server, session and template
 * lookups. The menu entries are built with no nodes, while the popup entries get the current
 * selection and appear only when checkImportAvailability accepts it. One resource bundle, loaded
 * in the constructor in the interface locale, serves every text lookup. The report methods turn an
 * exception into a message; when a log or result archive name is given, they post a Yes/No
 * question to the Swing event thread and, on Yes, open the log on a separate thread.
 */
package com.quadetro.aris.client.components.scimport;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.scimport.gui.APortalExportPopupAction;
import com.quadetro.aris.client.components.scimport.gui.APortalImportPopupAction;
import com.quadetro.aris.client.components.scimport.gui.ASCImportPopupAction;
import com.quadetro.aris.client.components.scimport.properties.ASCImportBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.scimport.AMethodException;
import com.quadetro.aris.client.serverproxy.scimport.ISCImportProxy;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class ASCImportComponent extends AClientComponent implements IComponentProfile, IGuiAccessHandler, IHasDebugId
{

  /**
   * Shared by getBundle, getResourceString and the menu paths; set once in the constructor and
   * null if loading the bundle threw.
   */
  private IResourceBundle m_ResourceBundle;

  public ASCImportComponent(IClientContainer container)
  {
    super(container);
    try
    {
      // A failure here is only logged, so the component is still created and every later lookup
      // reads the null field.
      m_ResourceBundle = ASCImportBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
      m_ResourceBundle = null;
    }
  }

  public boolean isPortalVisisble()
  {
    return true;
  }

  public int getComponentId()
  {
    return 118;
  }

  public AHelpSetType[] getUsedHelpSets()
  {
    AHelpSetType[] result =
      {
        AHelpSetType.NETWEAVER
      };
    return result;
  }

  public String getDebugId()
  {
    return "SCImport";
  }

  /**
   * Adds all three actions under one main-menu path on the view bar, leaving p_GuiBarAccess
   * unused; the actions get null instead of a node selection and use the menu action configs
   * rather than the popup ones.
   */
  public void createGuiBarAccess(IGuiBarAccess p_GuiBarAccess, IGuiBarAccess p_ViewGuiBarAccess)
  {
    final APathItem[] menuPath =
      {
        new APathItem(getBundle(), "MAINMENU.SAP.MNU")
      };

    // The numbers 1001, 1002 and 1003 go with the same action types in createPopupAccess too.
    final AGuiAction action = new ASCImportPopupAction(
      getResourceString("SCIMPORT.CM.IMPORT.MNI"),
      getResourceString("SCIMPORT.CM.IMPORT.MNI.MNE"),
      null,
      this,
      1001);
    action.setActionConfig(AMenuActionConfig.SAP_SCIMPORT);

    final AGuiAction portalImportAction = new APortalImportPopupAction(
      getResourceString("SCIMPORT.PORTAL.CM.IMPORT.MNI"),
      getResourceString("SCIMPORT.PORTAL.CM.IMPORT.MNI.MNE"),
      null,
      this,
      1002);
    portalImportAction.setActionConfig(AMenuActionConfig.SAP_PORTAL_IMPORT);

    final AGuiAction portalExportAction = new APortalExportPopupAction(
      getResourceString("SCIMPORT.PORTAL.CM.EXPORT.MNI"),
      getResourceString("SCIMPORT.PORTAL.CM.EXPORT.MNI.MNE"),
      null,
      this,
      1003);
    portalExportAction.setActionConfig(AMenuActionConfig.SAP_PORTAL_EXPORT);

    p_ViewGuiBarAccess.addGuiAction(menuPath, action);

    p_ViewGuiBarAccess.addGuiAction(menuPath, portalImportAction);
    p_ViewGuiBarAccess.addGuiAction(menuPath, portalExportAction);
  }

  public String getResourceString(String sIdentifier)
  {
    return getBundle().getString(sIdentifier);
  }

  /**
   * Builds the same three actions as the main menu but bound to the selected nodes, and adds
   * nothing unless checkImportAvailability accepts the selection.
   */
  public void createPopupAccess(IPopupAccess p_PopupAccess, IClientEvent p_Event)
  {
    INodeId[] selNodeIds = p_Event.getSelectedNodes();
    if (!checkImportAvailability(selNodeIds))
      return;

    final APathItem[] menuPath =
      {
        new APathItem(m_ResourceBundle, "SOLAR.CM.MAIN.MNI")
      };

    final AGuiAction action = new ASCImportPopupAction(
      getResourceString("SCIMPORT.CM.IMPORT.MNI"),
      getResourceString("SCIMPORT.CM.IMPORT.MNI.MNE"),
      selNodeIds,
      this,
      1001);
    action.setActionConfig(APopupActionConfig.SAP_SCIMPORT);

    final AGuiAction portalImportAction = new APortalImportPopupAction(
      getResourceString("SCIMPORT.PORTAL.CM.IMPORT.MNI"),
      getResourceString("SCIMPORT.PORTAL.CM.IMPORT.MNI.MNE"),
      selNodeIds,
      this,
      1002);
    portalImportAction.setActionConfig(APopupActionConfig.SAP_PORTAL_IMPORT);

    final AGuiAction portalExportAction = new APortalExportPopupAction(
      getResourceString("SCIMPORT.PORTAL.CM.EXPORT.MNI"),
      getResourceString("SCIMPORT.PORTAL.CM.EXPORT.MNI.MNE"),
      selNodeIds,
      this,
      1003);
    portalExportAction.setActionConfig(APopupActionConfig.SAP_PORTAL_EXPORT);

    p_PopupAccess.addPopupAction(menuPath, action);

    p_PopupAccess.addPopupAction(menuPath, portalImportAction);
    p_PopupAccess.addPopupAction(menuPath, portalExportAction);

  }

  /**
   * Accepts only exactly one node of kind GROUP whose server context yields an import proxy
   * reporting isAvailable; e.g. two selected groups fail the length test before any server call,
   * while a single non-group node fails only after the proxy check.
   */
  static boolean checkImportAvailability(INodeId[] p_SelectedNodeIds)
  {// check if import is possible on given nodes
    if (p_SelectedNodeIds == null || p_SelectedNodeIds.length != 1)
      return false;
    ISCImportProxy scImportProxy;
    try
    {
      // Any exception from the proxy factory counts as unavailable, so building the popup does not
      // fail on a server error.
      scImportProxy = AServerProxyFactory.getSCImportProxy(p_SelectedNodeIds[0].getServerContext());
    }
    catch (Exception e)
    {
      return false;
    }
    if (!scImportProxy.isAvailable())
      return false;
    // can only import on group nodes
    if (p_SelectedNodeIds[0].getKind() != ANodeKind.GROUP)
      return false;
    return true;
  }

  public IResourceBundle getBundle()
  {
    return m_ResourceBundle;
  }

  /**
   * No proxies or filters are declared; the import proxy is fetched from AServerProxyFactory
   * directly.
   */
  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[0];
  }

  public INodeId[] getSystemFilters()
  {
    return new INodeId[0];
  }

  public VComponentVersion[] getUsedBLComponents()
  {
    return new VComponentVersion[]
      {
        new VComponentVersion("WEBDESIGNER", 1)
      };
  }

  public void refreshTree(INodeId[] nodeIds)
  {
    AExplorerHelper.refreshNodes(this, nodeIds);
  }

  /**
   * Picks the text shown: an eProcessingError gives its m_sCause; otherwise the exception's
   * message, and if that is null for an AException, the cause's m_sCause when the cause is an
   * eProcessingError, else the cause's message; a remaining null becomes the unknown-error text.
   */
  public void reportSCImportException(Exception e)
  {
    String sMsg;
    String sCause = e.getMessage();
    if (e instanceof eProcessingError)
    {
      final eProcessingError p = (eProcessingError) e;
      sCause = p.m_sCause;
    }
    else if (e instanceof AException && sCause == null)
    {
      // E.g. an AException with a null message wrapping an exception whose message is "disk full"
      // shows "disk full".
      if (e.getCause() instanceof eProcessingError)
        sCause = ((eProcessingError) e.getCause()).m_sCause;
      else if (e.getCause() != null)
        sCause = e.getCause().getMessage();
    }

    if (sCause == null)
      sCause = getResourceString("SCIMPORT.ERROR_MESSAGES.UNKNOWN_ERROR.STR");
    sMsg = sCause;

    String sTitle = getBundle().getString("SCIMPORT.ERROR_MESSAGES.TITLE.DBT");
    AMessageDialog.showError(getContainer().getParentFrame(), sMsg, sTitle);
  }

  /**
   * Derives the message exactly as reportSCImportException does, but uses the portal import title
   * and, when a log file name is given, asks whether to open that log instead of showing a plain
   * error.
   */
  public void reportPortalImportException(Exception e, String p_sLogFilename)
  {
    String sMsg;
    String sCause = e.getMessage();
    if (e instanceof eProcessingError)
    {
      final eProcessingError p = (eProcessingError) e;
      sCause = p.m_sCause;
    }
    else if (e instanceof AException && sCause == null)
    {
      if (e.getCause() instanceof eProcessingError)
        sCause = ((eProcessingError) e.getCause()).m_sCause;
      else if (e.getCause() != null)
        sCause = e.getCause().getMessage();
    }

    if (sCause == null)
      sCause = getResourceString("SCIMPORT.ERROR_MESSAGES.UNKNOWN_ERROR.STR");
    sMsg = sCause;

    final String sTitle = getBundle().getString(
      "SCIMPORT.PORTAL.IMPORT.ERROR_MESSAGES.TITLE.DBT");
    if (p_sLogFilename != null)
    {

      final String sMsg1 =
        constructMessageForLogFileQuestion(sMsg, p_sLogFilename);// "view log file?"

      // Posted with invokeLater, so the dialog is built on the event thread and this method
      // returns before the question is answered.
      Runnable r = new Runnable()
      {

        public void run()
        {

          int ret =
            AOptionPane.showConfirmDialogComponent(
              getContainer().getParentFrame(),
              sMsg1,
              sTitle,
              JOptionPane.YES_NO_OPTION,
              JOptionPane.WARNING_MESSAGE);

          // Only a return of 0 opens the log; any other value leaves it closed.
          if (ret == 0 /* YES */)
          {
            showFileInNewThread(sTitle, new File(p_sLogFilename));
          }
        }

      };
      SwingUtilities.invokeLater(r);
    }
    else
    {
      AMessageDialog.showError(getContainer().getParentFrame(), sMsg, sTitle);
    }
  }

  /**
   * Runs the native shell call on a new thread, so the caller, such as the dialog callback on the
   * event thread, is not held up while the document opens.
   */
  public void showFileInNewThread(final String p_sTitle, final File p_file)
  {
    final Runnable r = new Runnable()
    {
      public void run()
      {
        // A non-null result is an error id, turned into the key STARTLINKDIALOG.ID_ plus that id
        // and looked up in the designer component's bundle for the warning text.
        String sErrId = ANativeAPIAccess.showDocumentInShell(p_file.getAbsolutePath());
        if (sErrId != null)
        {
          ADesignerComponent designerComponent = ADesignerComponent.getDesignerComponent(getContainer());
          AMessageDialog.showWarningComponent(
            getContainer().getParentFrame(),
            designerComponent.getBundle().getString("STARTLINKDIALOG.ID_" + sErrId),
            p_sTitle);
        }
      }
    };
    new Thread(r).start();
  }

  /**
   * The message depends only on the exception type: an eProcessingError gives its m_sCause, an
   * AMethodException its message, any other AException the export-finished-with-errors text and
   * anything else the unknown-error text; null texts fall back to unknown-error.
   */
  public void reportPortalExportException(Exception e, String zipFilename)
  {
    String sMsg;
    if (e instanceof eProcessingError)
    {
      final eProcessingError p = (eProcessingError) e;
      sMsg = p.m_sCause;
      if (sMsg == null)
        sMsg = getResourceString("SCIMPORT.ERROR_MESSAGES.UNKNOWN_ERROR.STR");
    }
    else if (e instanceof AMethodException)
    {
      sMsg = e.getMessage();
      if (sMsg == null)
      {
        sMsg = getResourceString("SCIMPORT.ERROR_MESSAGES.UNKNOWN_ERROR.STR");
      }
    }
    else
    {
      if (e instanceof AException)
      {
        sMsg = getResourceString("SCIMPORT.STATUS_MESSAGES.EXPORT_FINISHED_WITH_ERRORS.STR");
      }
      else
      {
        sMsg = getResourceString("SCIMPORT.ERROR_MESSAGES.UNKNOWN_ERROR.STR");
      }
    }

    final String sTitle = getBundle().getString(
      "SCIMPORT.PORTAL.EXPORT.ERROR_MESSAGES.TITLE.DBT");

    // With an archive name, the message gains a line saying where the result was saved, the log is
    // copied out of the archive, and the user is asked whether to view it.
    if (zipFilename != null)
    {
      try
      {
        String sResFile =
          ATextHelper.FormatString(
            getResourceString("SCIMPORT.PORTAL.EXPORT.RESULT_SAVED_UNDER.STR"),
            zipFilename);
        String sMsgEx = new StringBuilder(sMsg).append("\n").append(sResFile).toString();

        // An IOException while copying the log jumps to the catch below, which shows only the
        // unknown-error text, without the cause or the archive name.
        final String logFilename = extractLogFromZipFile(zipFilename);

        final String sMsg1 =
          constructMessageForLogFileQuestion(sMsgEx, logFilename);// "view log file?"

        Runnable r = new Runnable()
        {

          public void run()
          {

            int ret =
              AOptionPane.showConfirmDialogComponent(
                getContainer().getParentFrame(),
                sMsg1,
                getBundle().getString("SCIMPORT.PORTAL.EXPORT.ERROR_MESSAGES.TITLE.DBT"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.WARNING_MESSAGE);

            if (ret == 0 /* YES */)
            {
              showFileInNewThread(sTitle, new File(logFilename));
            }
          }

        };
        SwingUtilities.invokeLater(r);
      }
      catch (IOException e1)
      {
        String sMsgEx = getResourceString("SCIMPORT.ERROR_MESSAGES.UNKNOWN_ERROR.STR");
        AMessageDialog.showError(getContainer().getParentFrame(), sMsgEx, sTitle);
      }

    }
    else
    {
      AMessageDialog.showError(getContainer().getParentFrame(), sMsg, sTitle);
    }
  }

  /**
   * Scans the entries in order and copies only the first whose name ends in .log into the client
   * log directory, keeping just the last segment of the entry name; e.g. entry logs/run.log
   * becomes <client log dir>/run.log, replacing any file of that name. Both streams are closed in
   * finally blocks even when copying fails.
   */
  public String extractLogFromZipFile(String zipFilename) throws IOException
  {
    ZipInputStream zipIS = new ZipInputStream(new FileInputStream(zipFilename));
    ZipEntry entry;
    String logFilename = null;
    try
    {
      while ((entry = zipIS.getNextEntry()) != null)
      {
        if (entry.getName().endsWith(".log"))
        {
          File logFile = new File(entry.getName());
          logFilename =
            AClientPath.getClientLogDir() + File.separator + logFile.getName();
          OutputStream outOS = new FileOutputStream(logFilename);
          try
          {
            byte[] buf = new byte[4096];
            int len;
            // ZipInputStream.read stops at the end of the current entry, so this loop copies only
            // the log entry's bytes, 4096 at a time.
            while ((len = zipIS.read(buf)) > 0)
            {
              outOS.write(buf, 0, len);
            }
          }
          finally
          {
            outOS.close();
          }
          // Later .log entries are not looked at.
          break;
        }
      }
    }
    finally
    {
      zipIS.close();
    }
    // An archive with no .log entry ends in IllegalStateException rather than a null name.
    if (logFilename == null)
      throw new IllegalStateException();
    return logFilename;
  }

  /**
   * Joins msg, a line from the CHECK_LOG_FILE pattern filled with the log file name, a blank line,
   * and the VIEW_LOG_FILE question.
   */
  public String constructMessageForLogFileQuestion(String msg, String logFilename)
  {
    StringBuilder sb = new StringBuilder(msg);
    sb.append("\n").append(
      ATextHelper.FormatString(
        getBundle().getString("SCIMPORT.PORTAL.MESSAGES.CHECK_LOG_FILE.STR"),
        logFilename));
    sb.append("\n\n").append(
      getBundle().getString("SCIMPORT.PORTAL.MESSAGES.VIEW_LOG_FILE.STR"));

    return sb.toString();
  }

  /**
   * Fetches the server proxy for SC import.
   * 
   * @param serverContext The server context
   */
  public ISCImportProxy getImportProxy(IServerContext serverContext)
  {
    return AServerProxyFactory.getSCImportProxy(serverContext);
  }

  /**
   * Fetches the session id
   * 
   * @param nodeId Node on which the session id is requested
   * @return session id or -1 if no session is available
   */
  public long getSessionId(INodeId nodeId)
  {
    long sessionId = -1;
    // The server context must implement IServerAccessHandler or this cast throws
    // ClassCastException; a ServerException from the session is only logged and leaves -1.
    ISessionBI session = ((IServerAccessHandler) nodeId.getServerContext()).getSession();
    if (session != null)
    {
      try
      {
        sessionId = session.getSessionId();
      }
      catch (ServerException e)
      {
        ADebug.printStackTrace(e);
      }
    }
    return sessionId;

  }

  /**
   * The database context must implement IDatabaseAccessHandler for this cast; there is no -1
   * fallback here.
   */
  public long getDbSessionId(INodeId nodeId)
  {
    return (((IDatabaseAccessHandler) nodeId.getDatabaseContext()).getDBSessionId());
  }

  /**
   * Only local object ids are converted, into a VNodeIdImpl built from their OID; any other id
   * kind yields null, and the assertion expects a permanent id.
   */
  public VNodeId getVNodeId(INodeId nodeId)
  {
    IObjectId objectId = nodeId.getObjectId();
    ADebug.Assert(objectId.isPermanent());
    if (objectId instanceof ILocalObjectId)
    {
      ILocalObjectId localObjectId = (ILocalObjectId) objectId;
      return new VNodeIdImpl(localObjectId.getOID());
    }
    return null;
  }

  /**
   * With inheritDefaultTemplate, returns the default template's GUID text from the model options;
   * otherwise the fixed all-zero GUID string.
   */
  public String getTemplateGuid(boolean inheritDefaultTemplate)
  {
    if (inheritDefaultTemplate)
    {
      String templateGuid =
        AModelOption.getOptions().getDefaultTemplate() == null ? "" : AModelOption.getOptions().getDefaultTemplate().getGuid().toExtendedString();
      // No default template, or empty GUID text, falls back to the same string used when
      // inheritance is off.
      if (templateGuid.length() == 0)
        templateGuid = "00000000-0000-0000-0000-000000000000";
      else
      {
        // Strips at most one leading { and one trailing }, e.g. {AB-12} becomes AB-12.
        if (templateGuid.startsWith("{"))
          templateGuid = templateGuid.substring(1);
        if (templateGuid.endsWith("}"))
          templateGuid = templateGuid.substring(0, templateGuid.length() - 1);
      }
      return templateGuid;
    }
    return "00000000-0000-0000-0000-000000000000";
  }

  /**
   * Offered only in the standard server mode.
   */
  public AServerMode[] getServerModes()
  {
    return new AServerMode[]
      {
        AServerMode.STANDARD
      };
  }

}
