/*
 * Operation handler that imports one or more Visio .vdx drawings into a selected group by running
 * a server report once per file. getState calls setAndCheckSelection, which stores the first group
 * node of the selection and makes the action active only when one exists. The array constructor
 * does this up front for context menu use. execute lets the user pick files, reads each file fully
 * into memory and passes its name and bytes to importDrawing. importDrawing builds the report
 * client info with the group as start node and runs it through an AReportPerformer. A failure that
 * reaches execute stops the remaining files and is shown as a localized error message.
 */
package com.quadetro.aris.client.components.visioimport.actions;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportPerformer;
import com.quadetro.aris.client.components.visioimport.properties.AVisioImportBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.report.execution.result.logic.AUserData;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

public class AVisioImportHandler implements IOperationHandler {

    protected IClientContainer m_container;
    private INodeId            m_selectedGroupNode = null;

    /**
     * Set to true only by the constructor that takes node ids.
     */
    private boolean            m_bContextMenuAction = false;

    public AVisioImportHandler(IClientContainer aContainer) {
        m_container = aContainer;
    }

    /**
     * The selection is evaluated at once and its returned state is discarded, so
     * m_selectedGroupNode stays null when no group is selected and execute then does nothing.
     */
    public AVisioImportHandler(IClientContainer aContainer, INodeId[] aNodeIds) {
        m_container = aContainer;
        m_bContextMenuAction = true;
        setAndCheckSelection(aNodeIds);
    }

    /**
     * Unlike the mapping configuration handler, a null array gives INACTIVE rather than INVISIBLE.
     * An empty array falls back to the container's current selection, and the first group node
     * wins.
     */
    protected AGuiActionState setAndCheckSelection(INodeId[] aNodeIds) {

        m_selectedGroupNode = null;
        if (aNodeIds == null) {
            return AGuiActionState.INACTIVE;
        }
        if (aNodeIds.length == 0) {
            aNodeIds = m_container.getSelectionController().getSelectedNodes();
        }
        for (INodeId selectedNode : aNodeIds) {
            if (selectedNode.getKind() == ANodeKind.GROUP) {
                m_selectedGroupNode = selectedNode;
                break;
            }
        }
        return (m_selectedGroupNode == null) ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
    }

    /**
     * Identifier of the server report run for each drawing, passed to AReportClientInfo.create. It
     * is protected, so a subclass can supply another report.
     */
    protected String getScriptID() {
        return "visioimport/843f56b0-5a5f-11de-736f-001a6b3c78e6";
    }

    /**
     * Title and text for the progress dialog. They are read through the AReportPerformer overrides
     * in importDrawing.
     */
    protected String getProgressTitle() {
        return AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_EXPRESS_REPORT_IMPORT_VDX.DBT");
    }

    protected String getProgressText() {
        return AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_EXPRESS_REPORT_IMPORT_VDX.PGR");
    }

    /**
     * Returns the chosen files when showOpenDialog returns 0. Any other result returns null, which
     * execute treats as a cancel and imports nothing.
     */
    protected File[] showFileChooser() {
        AFileChooser chooser = new AFileChooser();
        chooser.setDialogType(0);

        AFileChooserFilter vdxFileFilter = new AFileChooserFilter("vdx", AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_VDX_INPUT_FILE.DBI"));
        chooser.addChoosableFileFilter(vdxFileFilter);
        chooser.setFileFilter(vdxFileFilter);

        // Allows several drawings to be picked at once; each is imported in its own report run.
        chooser.setMultiSelectionEnabled(true);

        int returnVal = chooser.showOpenDialog(m_container.getParentFrame());
        if (returnVal == 0) {
            return chooser.getSelectedFiles();
        }
        return null;
    }

    public void execute() {

        try {
            if (m_selectedGroupNode == null) {
                return;
            }

            File[] vdxFiles = showFileChooser();
            if (vdxFiles != null) {
                for (File vdxFile : vdxFiles) {
                    byte[] vdxData = new byte[0];
                    FileInputStream in = null;
                    try {
                        in = new FileInputStream(vdxFile);
                        // The buffer is sized from File.length(), and readFully must fill it
                        // exactly or it throws.
                        vdxData = new byte[(int) vdxFile.length()];

                        new DataInputStream(in).readFully(vdxData);
                        in.close();
                    } catch (Throwable t) {
                        if (in != null)
                            in.close();
                        throw new Exception("error reading vdx", t);
                    }

                    // Each file is read completely before its import starts.
                    importDrawing(vdxFile.getName(), vdxData);
                }
            }
        } catch (Throwable t) {
            // The throwable's localized message fills the error text. For a read failure that is
            // "error reading vdx"; for a RuntimeException from importDrawing it is the cause's own
            // message.
            String msg = ATextHelper.FormatString(
                    AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString(
                            "RESULT.EXPRESS_IMPORT_VDX_WITH_INFO.ERR"),
                    t.getLocalizedMessage());
            AOptionPane.showMessageDialog(m_container.getParentFrame(), msg, AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_EXPRESS_REPORT_IMPORT_VDX.DBT"), 0);
        }

    }

    /**
     * Runs the import report for one drawing, with the group as the only start node. Report proxy
     * errors show a message. Other errors are logged and passed on to execute, which shows them.
     */
    private void importDrawing(String aVdxFileName, byte[] aVdxData) {

        try {

            // The report proxy and the server context come from the group node, so the report runs
            // on that group's server.
            AReportProxy reportProxy = (AReportProxy) m_selectedGroupNode.getServerContext().getProxy(AServerProxyType.REPORT);
            INodeId[] startnodes = new INodeId[] { m_selectedGroupNode };

            AReportClientInfo reportRuntimeInfo = AReportClientInfo.create(1, getScriptID(), startnodes, m_selectedGroupNode.getServerContext(), m_container.getConfigController());
            // The context locale is the language of the database login of the group's database.
            reportRuntimeInfo.setContext(startnodes, ((IArisLoginInfo) m_selectedGroupNode.getDatabaseContext().getLoginInfo()).getDbLanguage().m_localeId);
            reportRuntimeInfo.setEvaluationFilter("");
            reportRuntimeInfo.setOutput(-1, "", "");

            // The report receives the raw drawing bytes, the original file name and the fixed name
            // "mapping.xml", which is the used file name that AVisioImportConfigurationHandler
            // looks for.
            AUserData vdxDataUserData = new AUserData("vdx-file", aVdxData);
            AUserData vdxFileNameUserData = new AUserData("vdx-filename", aVdxFileName);
            AUserData mappingFileNameUserData = new AUserData("mapping-filename", "mapping.xml");

            reportRuntimeInfo.setUserData(new AUserData[] { vdxDataUserData, vdxFileNameUserData, mappingFileNameUserData });

            reportRuntimeInfo.setShowResult(false);
            reportRuntimeInfo.setShowProgress(true);

            // The anonymous provider forwards locale, bundle, frame and container to m_container.
            // The performer subclass takes its dialog title and progress text from this handler,
            // so overriding getProgressTitle or getProgressText changes the progress dialog.
            AReportPerformer reportPerformer = new AReportPerformer(reportRuntimeInfo, new IBaseResourceProvider() {

                public Locale getInterfaceLocale() {
                    return m_container.getLocaleController().getInterfaceLocale();
                }

                public IResourceBundle getBundle() {
                    return AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
                }

                public IClientComponent getIClientComponent() {
                    return m_container.getComponentController().getClientComponent(143);
                }

                public IClientContainer getIContainer() {
                    return m_container;
                }

                public Frame getParentFrame() {
                    return m_container.getParentFrame();
                }
            }, reportProxy) {

                protected String getDialogTitle() {
                    return AVisioImportHandler.this.getProgressTitle();
                }

                protected String getProgressText() {
                    return AVisioImportHandler.this.getProgressText();
                }

            };
            reportPerformer.executeReport(false);
        } catch (AReportProxyException e) {
            AOptionPane.showMessageDialog(m_container.getParentFrame(), e.getMessage());
        } catch (Throwable t) {
            AClientDebug.printStackTrace(t);
            throw new RuntimeException(t.getLocalizedMessage(), t);
        }

    }

    /**
     * Same event codes as AVisioImportConfigurationHandler.
     */
    public int[] getEventsForUpdate() {
        return new int[] { 3000, 6218 };
    }

    /**
     * Recomputes the stored group on each state query, so a later execute acts on the last
     * evaluated selection.
     */
    public AGuiActionState getState(IClientEvent aEvent) {
        return setAndCheckSelection(aEvent.getSelectedNodes());
    }

}
