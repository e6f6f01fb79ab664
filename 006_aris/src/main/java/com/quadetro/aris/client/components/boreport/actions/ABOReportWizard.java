/*
 * Assembles the BO report wizard from three pages in order: report choice, a dialog for additional
 * selections, and an output page with filter and language lists turned off. Script categories come
 * from the report proxy's BO-specific query. getReportInfo appends the extra selections after the
 * originally selected nodes and sets the combined array as the report context. getWizardHandler
 * must run before getReportInfo, since it creates the extra-info dialog that getReportInfo reads.
 */
package com.quadetro.aris.client.components.boreport.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartReportWizard;
import com.quadetro.aris.client.components.boreport.gui.ABOReportExtraInfoDialog;
import com.quadetro.aris.client.components.boreport.logic.AResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ABOReportWizard extends AStartReportWizard {

  private INodeId[] m_aSelDbItems;
  private ABOReportExtraInfoDialog m_aboReportExtraInfoDialog;

  public ABOReportWizard(int reportType, AResourceProvider resource, INodeId[] aINodeId, IServerContext serverContext)
      throws AReportProxyException {
    super(reportType, resource, aINodeId, serverContext);
    m_aSelDbItems = aINodeId;
  }

  protected ADefaultWizardHandler getWizardHandler(IResourceBundle resourceBundle, int nTypeCode, Locale interfaceLocale, AScriptCategory[] categories,
      IInformation[] allMethods) {

    ABOStartReportWizardPageChooseReport page1 = new ABOStartReportWizardPageChooseReport(this, resourceBundle, interfaceLocale, categories);
    // The dialog is kept in a field because getReportInfo later reads its additional selection
    // from it.
    m_aboReportExtraInfoDialog = new ABOReportExtraInfoDialog(this, (AResourceProvider)m_actionInput, getSelection());
    ABOStartReportWizardPageOutput page3 = new ABOStartReportWizardPageOutput(this, interfaceLocale, allMethods);
    page3.initForBO();
    IWizardPage[] pages = { page1, m_aboReportExtraInfoDialog, page3 };

    return new ADefaultWizardHandler(resourceBundle.getString("ID_REPORTWIZARD_EXECUTE_REPORT.DBI"), "ID_Dialog_StartReport", (IPage[])pages, ""); //$NON-NLS-1$

  }

  protected AScriptCategory[] getCategoriesAndScripts(AReportClientInfo info) {
    try {
      return getServerProxy(m_iServerContext).getBOCategoriesAndScripts(info, m_actionInput.getInterfaceLocale());
    } catch (AReportProxyException ex) {
      ADebug.printStackTrace(ex);
      return new AScriptCategory[0];
    }
  }

  public AReportClientInfo getReportInfo(){
    AReportClientInfo info = super.getReportInfo();
    INodeId[] addSelection = m_aboReportExtraInfoDialog.getAddSelection();
    // For example, two selected nodes and three added ones give a five-element array, with the
    // originals at indexes 0 and 1 and the added nodes at 2 to 4.
    INodeId[] totalSelection = new INodeId[addSelection.length + m_aSelDbItems.length];
    System.arraycopy(m_aSelDbItems, 0, totalSelection, 0, m_aSelDbItems.length); 
    System.arraycopy(addSelection, 0, totalSelection, m_aSelDbItems.length, addSelection.length);
    info.setContext(totalSelection, -1);
    return info;
  }
}
