/*
 * Runs an XML import on the server through the import proxy and reports the outcome. doImport is
 * the entry point. When the options ask for a result display, it builds a progress monitor and
 * runs startImport either on the calling thread or on a new one; otherwise it goes through
 * doMacroImport, which runs without progress or dialogs. startImport calls the proxy and closes
 * the progress, then queues the result dialog and the explorer refresh on the Swing event thread.
 * The outcome of the latest import is kept in the static field bIsImportOk, which all callers and
 * threads share.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.ATextMultiProgress;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLErrorMessage;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportProxy;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportResult;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLTextID;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

public class AXMLImportEngine implements IXMLTextID {

    /**
     * Outcome of the most recent import, written either by doImport on the calling thread or by
     * the import thread that doImport starts.
     */
    static boolean bIsImportOk = false;
    /**
     * Number of log entries listed when truncation is on; with 1200 entries, for example, the
     * first 999 are listed and the note reports 201 more.
     */
    static final int MAX_LOG_SIZE = 999;
    /**
     * When true, createTextArea lists only the first MAX_LOG_SIZE entries and then adds a
     * truncation note.
     */
    static boolean bLimitLogSize = false;

    /**
     * Starts an import and returns the value stored in bIsImportOk. With p_useMainThread true, the
     * caller blocks until the import ends; with false, the method returns at once while a new
     * thread runs the import and writes bIsImportOk later. The result-display flag in the options
     * chooses between the progress path and the macro path.
     */
    public static boolean doImport(IActionInput p_input, IServerContext p_serverContext, final IXMLImportOptions p_options, boolean p_useMainThread) {

        final boolean bShowGUIElements = p_options.getShowResult();

        final IXMLImportProxy xmlImportProxy = getXMLImportProxy(p_serverContext);

        if (bShowGUIElements) {

            // The map from getImportProgressTextMapping lets the progress show localized text for
            // the three step keys; the cancel text is given separately.
            final IMultiTextProgress progress = AXMLHelper.getProgress(p_input, p_input.getString("XMLIMPORT.ProgressDialog.Message.DBT"), p_input.getString("XMLIMPORT.Result.CANCELLED.ERR"), getImportProgressTextMapping(p_input.getBundle()), "XMLIMPORT.ProgressDialog.BAR.PGR");

            if (p_useMainThread) {
                bIsImportOk = startImport(bShowGUIElements, p_input, xmlImportProxy, p_options, progress);
            }
            else {
                // The anonymous thread captures the final locals, so startImport sees the same
                // proxy, options and progress as the main-thread branch.
                Thread importThread = new Thread() {

                    public void run() {
                        bIsImportOk = startImport(bShowGUIElements, p_input, xmlImportProxy, p_options, progress);
                    }
                };
                importThread.start();
            }
        }
        else {
            // Without a result display no progress is built, and the macro path looks up the proxy
            // again from the server context.
            bIsImportOk = doMacroImport(p_input, p_serverContext, p_options);
        }

        return bIsImportOk;
    }

    /**
     * Runs an import on the calling thread with no progress and no result dialog; on success the
     * explorer refresh is still queued.
     */
    public static boolean doMacroImport(IActionInput p_input, IServerContext p_serverContext, IXMLImportOptions p_options) {

        final IXMLImportProxy xmlImportProxy = getXMLImportProxy(p_serverContext);

        return startImport(false, p_input, xmlImportProxy, p_options, null);
    }

    /**
     * Calls the proxy, closes the progress, and returns whether the server reported success; a
     * null result gives false. When p_bShowGUIElements is true, the result dialog is queued, but
     * it is skipped if the user cancelled the progress dialog. On success, the target group is
     * marked changed in the explorer, and the user admin node is refreshed when the registry says
     * users are exported.
     */
    public static boolean startImport(boolean p_bShowGUIElements, final IActionInput p_input, IXMLImportProxy p_xmlImportProxy, final IXMLImportOptions p_options, final IMultiTextProgress progress) {

        final IXMLImportResult xmlImportResult;

        try {
            xmlImportResult = p_xmlImportProxy.startImport(p_options, progress);
            if (progress != null) {
                progress.finishProgress();
            }
        }
        catch (RuntimeException e) {
            // The proxy threw: the progress is closed and the exception propagates.
            if (progress != null) {
                progress.finishProgress();
            }
            throw e;
        }
        finally {
            // If a connection was lost, the progress is closed here too.
            if (connectionInterrupted(p_options) && progress != null) {
                progress.finishProgress();
            }
        }

        // A null result skips both the result dialog and the explorer refresh.
        if (null == xmlImportResult) {
            return false;
        }

        final boolean successFull = xmlImportResult.isSuccessFull();

        if (p_bShowGUIElements) {

            Runnable runner = new Runnable() {

                public void run() {
                    if (progress != null && !isCancelled(progress)) {
                        showResult(p_input, xmlImportResult);
                    }
                }
            };
            // Dialogs are queued on the Swing event thread because startImport may be running on
            // the import thread.
            SwingUtilities.invokeLater(runner);
        }

        if (successFull) {

            Runnable runner = new Runnable() {

                public void run() {
                    AExplorerHelper.notifyNodesChanged(p_input.getClientComponent(), new INodeId[] { p_options.getTargetGroup() }, true);
                    // This flag is read from the XML export section of the registry, not from the
                    // import options.
                    if (areUserAndUserGroupsExported()) {
                        // The user admin node is built in the database context of the target
                        // group, so the refresh reaches the same database.
                        AExplorerHelper.refreshNodes(p_input.getClientComponent(), new INodeId[] { ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_USER, p_options.getTargetGroup().getDatabaseContext()) });
                    }
                }
            };
            SwingUtilities.invokeLater(runner);
        }

        return successFull;
    }

    /**
     * True when either the database context or the server context of the target group reports that
     * it is not connected.
     */
    private static boolean connectionInterrupted(IXMLImportOptions p_options) {
        return !p_options.getTargetGroup().getDatabaseContext().isConnected() || !p_options.getTargetGroup().getServerContext().isConnected();
    }

    /**
     * Only an ATextMultiProgress that wraps an AProgressDialog can report a cancel; any other
     * progress counts as not cancelled.
     */
    private static boolean isCancelled(IMultiTextProgress progress) {
        return (progress instanceof ATextMultiProgress && ((ATextMultiProgress)progress).getProgress() instanceof AProgressDialog && ((AProgressDialog)((ATextMultiProgress)progress).getProgress()).isCanceled());
    }

    /**
     * Maps each of the three progress keys to its localized text, using the key itself for the
     * bundle lookup.
     */
    private static Map getImportProgressTextMapping(IResourceBundle p_bundle) {

        Map map = new HashMap();

        map.put("XMLIMPORT.ProgressDialog.BAR.PGR", p_bundle.getString("XMLIMPORT.ProgressDialog.BAR.PGR"));
        map.put("XMLIMPORT.ProgressDialog.CopyXMLFile.BAR.PGR", p_bundle.getString("XMLIMPORT.ProgressDialog.CopyXMLFile.BAR.PGR"));
        map.put("XMLIMPORT.ProgressDialog.GetLogFile.BAR.PGR", p_bundle.getString("XMLIMPORT.ProgressDialog.GetLogFile.BAR.PGR"));

        return map;
    }

    private static boolean areUserAndUserGroupsExported() {
        return ARegistry.getInstance().getBooleanProperty(AUserSectionType.XML_EXPORT, AUserPropertyType.XMLEXPORT_EXPORT_USERS, false);
    }

    /**
     * A result with an exception gets an error dialog showing the log text and the exception;
     * otherwise the log appears in a bordered scroll pane inside an option dialog. A null result
     * shows nothing.
     */
    private static void showResult(IActionInput p_input, IXMLImportResult p_xmlImportResult) {

        if (p_xmlImportResult == null) {
            return;
        }
        else if (p_xmlImportResult.getException() != null) {
            AExceptionDialog.showErrorDialog(p_input.getClientComponent().getParentFrame(), p_input.getString("XMLIMPORT.Finished.Title.DBT"), createTextArea(p_xmlImportResult).getText(), p_xmlImportResult.getException());
        }
        else {
            AOptionPane.showOptionDialog(p_input.getClientComponent().getParentFrame(), createResultInfo(p_xmlImportResult), p_input.getString("XMLIMPORT.Finished.Title.DBT"), -1, 1, null, null, null, ADialogPageSize.NORM, true);
        }

    }

    private static AScrollPane createResultInfo(IXMLImportResult p_xmlImportResult) {

        ATextArea areaLogList = createTextArea(p_xmlImportResult);
        AScrollPane scrollPane = new AScrollPane(areaLogList);

        scrollPane.setBorder(ALookAndFeel.createControlBorder());

        return scrollPane;
    }

    /**
     * Builds a read-only text area with one entry per error message from the result. Each entry is
     * preceded by a newline, so the text starts with an empty line. A null result gives an empty
     * area.
     */
    private static ATextArea createTextArea(IXMLImportResult p_xmlImportResult) {

        ATextArea areaLogList = new ATextArea();
        areaLogList.setEditable(false);
        int index;
        IXMLErrorMessage[] errs;

        if (null != p_xmlImportResult) {

            errs = p_xmlImportResult.getErrorList();

            if (bLimitLogSize) {

                // Count of entries beyond the limit, reported in the truncation note.
                int nRemoved = errs.length - MAX_LOG_SIZE;

                for (index = 0; index < MAX_LOG_SIZE; index++) {
                    areaLogList.append("\n");
                    areaLogList.append(errs[index].getErrorMessage());
                }

                areaLogList.append("\n");
                areaLogList.append("[...]");
                areaLogList.append("\n");
                areaLogList.append("Logfile truncated. There were ");
                areaLogList.append(Integer.toString(nRemoved));
                areaLogList.append(" more log entries.");

            }
            else {

                for (index = 0; index < errs.length; index++) {
                    areaLogList.append("\n");
                    areaLogList.append(errs[index].getErrorMessage());
                }
            }
        }

        return areaLogList;
    }

    /**
     * Both doImport and doMacroImport obtain their proxy through this method.
     */
    public static IXMLImportProxy getXMLImportProxy(IServerContext p_serverContext) {
        return AServerProxyFactory.getXMLImportProxy(p_serverContext);
    }
}
