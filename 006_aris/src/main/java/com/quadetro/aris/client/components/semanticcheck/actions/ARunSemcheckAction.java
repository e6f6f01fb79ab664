/*
 * Decides whether a node selection may start a semantic check and then runs that check through a
 * wizard, the semantic check proxy and a report performer. checkNodes stores the accepted
 * selection in m_aSelNodes, which execute reads later, so checkNodes has to run first. execute
 * opens the wizard and, when the user confirms, asks the server to prepare a check from the
 * wizard's choices. It then passes the prepared report info to an AReportPerformer, whose cleanup
 * releases the prepared check on the server. A proxy error while preparing is shown to the user in
 * an error dialog.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportPerformer;
import com.quadetro.aris.client.components.semanticcheck.dialogs.exec.ASemCheckWizard;
import com.quadetro.aris.client.components.semanticcheck.dialogs.exec.ASemCheckWizardHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheck;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AAdditionalSelection;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

public abstract class ARunSemcheckAction extends AOperationHandler {

    /**
     * Selection accepted by the latest checkNodes call that got past the ESR test, or null when
     * that call rejected it; execute reads it through getSelectedNodes.
     */
    private INodeId[] m_aSelNodes;

    public ARunSemcheckAction(AResourceProvider cp) {
        super(cp);
    }

    protected INodeId[] getSelectedNodes() {
        return m_aSelNodes;
    }

    /**
     * An ESR selection returns INACTIVE before the field is reset, so the selection stored by an
     * earlier call stays in place.
     */
    protected AGuiActionState checkNodes(INodeId[] aSelNodes) {
        if (AContainerHelper.isESRSelection(aSelNodes)) {
            return AGuiActionState.INACTIVE;
        }
        // The field is cleared first so that a rejected selection drops an earlier accepted one,
        // and the returned state always matches the stored field.
        m_aSelNodes = null;
        if (checkContext(getResourceProvider(), aSelNodes)) {
             m_aSelNodes = aSelNodes;
        }
        return m_aSelNodes != null ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    /**
     * Scans the ids in order, and the first id whose resolved kind is group, model, object
     * definition or object occurrence settles the result: true unless any id in the whole array is
     * a fake object. For example, [unsupported kind, MODEL, fake OBJDEF] gives false, and an empty
     * array also gives false. A null array throws at aIds.length.
     */
    public static boolean checkContext(AResourceProvider rp, INodeId[] aIds) {
          for (int i = 0; i < aIds.length; i++) {
            ANodeKind nk = ANodeIdHelper.getResolvedKind(aIds[i]);
            if (nk == ANodeKind.GROUP || nk == ANodeKind.MODEL || nk == ANodeKind.OBJDEF || nk == ANodeKind.OBJOCC)
              return !containsFakeObjects(rp, aIds);
          }
          return false;
        }

  /**
   * Returns true at the first id the data controller reports as fake; a null or empty array gives
   * false.
   */
  private static boolean containsFakeObjects(AResourceProvider rs, INodeId[] ids) {
    if (ids == null)
      return false;

    for (int i = 0; i < ids.length; i++){
      if (rs.getIContainer().getDataController().isFakeObject(ids[i])){
        return true;
      }
    }
    return false;
  }

  /**
   * Returns at once without a stored selection. Otherwise the first selected node supplies the
   * server context for every proxy, while the whole selection goes to the wizard handler and to
   * the check.
   */
  public void execute() {
        INodeId[] selNodes = getSelectedNodes();
        if (selNodes == null)
            return;

        if (getSelectedNodes().length == 0) // no nodes selected
            return;

       final INodeId selNode = selNodes[0];
       
        final ISemanticCheckProxy exec_proxy =
                (ISemanticCheckProxy)selNode.getServerContext().getProxy(AServerProxyType.SEMANTICCHECK);

        // The wizard gets the full method for the user's method locale and license key (see
        // getFullMethod).
        final ASemCheckWizard wizard = new ASemCheckWizard(m_resourceProvider.getIContainer(), m_resourceProvider.getIClientComponent(),
                exec_proxy, getFullMethod(m_resourceProvider.getIContainer(), selNode.getServerContext()));
        wizard.setHandler(new ASemCheckWizardHandler(wizard, wizard, selNodes, 
                ASemCheckBundle.getBundle(m_resourceProvider.getIContainer().getLocaleController().getInterfaceLocale()).getString("ID_EDITSEMCHECK.DBT"),
                "ID_Dialog_3", ""));
        // A cancelled wizard ends the action without contacting the server.
        if (wizard.showDialog()) {
            final AProfile profile = wizard.getProfile();
            AAdditionalSelection[] selections = wizard.getAdditionalSelections();
            int evaluationLanguage = wizard.getEvaluationLanguage();
            int outputFormat = wizard.getOutputFormat().getOutputFormat();
            String strOutputPath = wizard.getOutputPath();
            String strOutputFileName = wizard.getOutputFileName();
            boolean bStatistics = wizard.getHasStatistic();
            boolean bInfoMarks = wizard.getHasInfoMarks();
            boolean bToSession = wizard.getHasProposals();
            ISemanticCheck fSemCheck = null;
            try {
                // A missing filter GUID is passed as an empty string. All other arguments are the
                // values just read from the wizard.
                fSemCheck = exec_proxy.getExec().prepareSemantikCheck(m_resourceProvider.getIContainer().getConfigController(),
                        selNodes, profile, selections,
                        ALocaleConverter.getLocale(evaluationLanguage), outputFormat, strOutputPath, strOutputFileName,
                        wizard.getFilterGUID() == null ? "" : wizard.getFilterGUID().toString(), bStatistics, bInfoMarks, bToSession
                , wizard.getShowResult());
                try {
                    // fSemCheck is assigned twice, so it is not effectively final and cannot be
                    // captured by the anonymous subclass; this final copy can.
                    final ISemanticCheck preparedSemCheck = fSemCheck;
                    // The performer runs the prepared report with the node's report proxy. Its
                    // cleanup runs the base cleanup first and then releases the prepared check on
                    // the server.
                    new AReportPerformer(fSemCheck.getReportInfo(), m_resourceProvider, getReportProxy(selNode)) {
                        protected String getDialogTitle() {
                            return ARunSemcheckAction.this.m_resourceProvider.getBundle().getString("WAITDIALOG.Title.DBT");
                        }
                        protected String getProgressText() {
                            return profile.getName(ARunSemcheckAction.this.m_resourceProvider.getInterfaceLocale());
                        }

                        protected IResourceBundle getResultHandlerResource() {
                            return ARunSemcheckAction.this.m_resourceProvider.getBundle();
                        }

                        protected void cleanup() {
                            super.cleanup();
                            try {
                                exec_proxy.getExec().cleanupSemanticCheck(preparedSemCheck);
                            } catch (ASemCheckProxyException e) {
                                e.printStackTrace();
                            }
                        }
                    }.executeReport();

                } catch (Throwable throwable) {
                    // Any failure while running the report is only logged here, and no error
                    // dialog is shown.
                    ADebug.printStackTrace(throwable);
                }
            } catch (ASemCheckProxyException ex) {
                if (fSemCheck != null) {
                    try {
                        exec_proxy.getExec().cleanupSemanticCheck(fSemCheck);
                    } catch (ASemCheckProxyException e) {
                        ADebug.printStackTrace(e);
                    }
                }

                // The exception message is inserted into the bundle's error text and shown over
                // the container's parent frame.
                AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
                        ATextHelper.FormatString(m_resourceProvider.getBundle().
                             getString("ID_PROPERTIES_ERROR_DIALOG_EX.ERR"),
                           ex.getMessage()),
                        m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                        0);

                return;
            }
        }
    }

    /**
     * Report proxy of the selected node's server context; being protected, subclasses can supply
     * another one.
     */
    protected AReportProxy getReportProxy(INodeId selNode) {
        return (AReportProxy)selNode.getServerContext().getProxy(AServerProxyType.REPORT);
    }

    /**
     * Loads the full method from the method proxy for the container's method locale and license
     * key.
     */
    protected IMethod getFullMethod(IClientContainer container, IServerContext serverContext) {
        return ((AMethodProxy)serverContext.getProxy(AServerProxyType.METHOD))
                .getFullMethod(container.getLocaleController().getMethodLocale(),
                        container.getLicenseController().getLicenseKey());
    }
}
