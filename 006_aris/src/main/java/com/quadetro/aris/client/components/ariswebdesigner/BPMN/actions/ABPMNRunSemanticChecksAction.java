/*
 * Runs a fixed server-side semantic check on the open BPMN model and shows its report. getState
 * makes the action visible only while the designer module is selected, and enabled only for a BPMN
 * model. execute first makes sure the model is saved, asking the user to save it if it has
 * changes, then prepares the check on the semantic-check proxy of the model's server and hands its
 * report info to an AReportPerformer. The prepared check is released on the server either by the
 * performer's cleanup or, if something throws, by the catch block, which also shows an error
 * dialog. AResourceProvider gives the report code the designer's bundle, container, locale and
 * frame.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportPerformer;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheck;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AAdditionalSelection;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.util.Locale;

import javax.swing.JOptionPane;

public final class ABPMNRunSemanticChecksAction extends ABPMNAbstractAction {
    /**
     * Identifier of the semantic check to run; turned into an IGUID through the client GUID
     * factory before the check is prepared.
     */
    private static final String BPMN_SEMCHECK_GUID = "43a8bb30-9168-11dc-7011-fbcc561ebef0";

    private ABPMNRunSemanticChecksAction(IDesignerTabItemProvider tabItemProvider) {
        super(tabItemProvider);
    }

    public static ABPMNRunSemanticChecksAction createAction(IDesignerTabItemProvider designerTabItemProvider) {
        return new ABPMNRunSemanticChecksAction(designerTabItemProvider);
    }

    @Override
    public AGuiActionState getState(IClientEvent event) {
        // Outside the designer module the action is hidden entirely, even with a BPMN model open.
        if (!getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
            return AGuiActionState.INVISIBLE;
        }

        // A missing tab item or a non-BPMN model leaves the action visible but disabled.
        if (getTabItem() != null && ABPMNHelper.isBPMNModel(getTabItem().getModel())) {
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INACTIVE;
    }

    public void execute() {
        // Declared outside the try block so the catch block can release a check that was prepared
        // before the failure.
        ISemanticCheck check = null;

        // The model's node id serves as the only check target and also selects the server whose
        // proxies are used.
        INodeId nodeId = getTabItem().getModel().getNodeId();
        final ISemanticCheckProxy semcheckProxy = getSemCheckProxy(nodeId);

        IBaseResourceProvider provider = new AResourceProvider();
        try {
            IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getContainer());
            // The inner finally destroys the macro designer on every path, including the early
            // return when the user cancels.
            try {
                // the model has to be saved before it can be checked
                if (macroDesigner.isModified(getMacroModel())) {
                    String iText = getString("BPMN_SEMCHECK.HaveToSaveModel.DBI");
                    String iTitle = getString("BPMN_SEMCHECK.HaveToSaveModel.DBT");
                    // Any answer other than OK, closing the dialog included, ends execute without
                    // running the check; OK saves the model and continues.
                    if (AOptionPane.showConfirmDialog(provider.getParentFrame(), iText, iTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.OK_OPTION) {
                        return;
                    } else {
                        macroDesigner.save(getMacroModel());
                    }
                }
            } finally {
                AMacroDesignerHelper.destroy(macroDesigner);
            }

            // No extra selections are given, and the flags ask for a report without making the
            // model dirty or saving it.
            AAdditionalSelection[] sels = new AAdditionalSelection[0];
            boolean bMakeDirty = false;
            boolean bReport = true;
            boolean bSave = false;
            IGUID semanticCheckGuid = AClientRuntime.theInstance().getGUIDFactory().createGUID(BPMN_SEMCHECK_GUID);
            // The model's single node id is checked in the locale of the designer's interface.
            check = semcheckProxy.getExec().prepareSemantikCheck(
                    provider.getIContainer().getConfigController(),
                    new INodeId[] { nodeId },
                    semanticCheckGuid,
                    sels,
                    provider.getInterfaceLocale(),
                    0,
                    null,
                    null,
                    "",
                    bMakeDirty,
                    bReport,
                    bSave,
                    false
            );

            // A final copy of check so the anonymous performer below can capture it.
            final ISemanticCheck finalCheck = check;
            // The report runs against the report proxy of the same server as the semantic check,
            // using the check's report info.
            AReportPerformer reportPerformer = new AReportPerformer(check.getReportInfo(), provider, getReportProxy(nodeId)) {
                @Override
                protected String getDialogTitle() {
                    return ABPMNRunSemanticChecksAction.this.getString("BPMN_SEMCHECK.WAITDIALOG.Title.DBT");
                }

                @Override
                protected String getProgressText() {
                    return ABPMNRunSemanticChecksAction.this.getString("BPMN_SEMCHECK.WAITDIALOG.Text.PGR");
                }

                @Override
                protected IResourceBundle getResultHandlerResource() {
                    return provider.getBundle();
                }

                @Override
                protected void cleanup() {
                    // Base cleanup runs first; then the prepared check is released on the server,
                    // and a failure there is only printed, not raised.
                    super.cleanup();
                    try {
                        semcheckProxy.getExec().cleanupSemanticCheck(finalCheck);
                    } catch (ASemCheckProxyException e) {
                        e.printStackTrace();
                    }
                }
            };
            reportPerformer.executeReport(false);
        } catch (Exception e) {
            if (check != null) {
                try {
                    semcheckProxy.getExec().cleanupSemanticCheck(check);
                } catch (Exception ex) {
                    ADebug.printStackTrace(ex);
                }
            }
            AOptionPane.showMessageDialog(provider.getParentFrame(),
                    ATextHelper.FormatString(getString("BPMN_SEMCHECK.Failed.ERR"), e.getMessage()),
                    getString("BPMN_SEMCHECK.Failed.DBT"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Looks texts up in the tab item's bundle; the resource provider instead returns the designer
     * component's bundle.
     */
    private String getString(String id) {
        return getTabItem().getBundle().getString(id);
    }

    /**
     * The proxy is looked up by type in the node's server context and cast to the semantic-check
     * interface.
     */
    private ISemanticCheckProxy getSemCheckProxy(INodeId nodeId) {
        return (ISemanticCheckProxy) nodeId.getServerContext().getProxy(AServerProxyType.SEMANTICCHECK);
   }

    protected AReportProxy getReportProxy(INodeId nodeId) {
        return (AReportProxy) nodeId.getServerContext().getProxy(AServerProxyType.REPORT);
    }

    /**
     * Captures the designer component of the tab item current at construction; each getter passes
     * through to that component.
     */
    private class AResourceProvider implements IBaseResourceProvider {
        private final ADesignerComponent m_designer;

        public AResourceProvider() {
            m_designer = getTabItem().getADesignerComponent();
        }

        public IResourceBundle getBundle() {
            return m_designer.getBundle();
        }

        public IClientComponent getIClientComponent() {
            return m_designer;
        }

        public IClientContainer getIContainer() {
            return m_designer.getContainer();
        }

        public Locale getInterfaceLocale() {
            return m_designer.getInterfaceLocale();
        }

        public Frame getParentFrame() {
            return m_designer.getParentFrame();
        }
    }
}
