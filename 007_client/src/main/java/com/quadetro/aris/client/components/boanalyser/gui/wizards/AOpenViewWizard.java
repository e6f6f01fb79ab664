/*
 * Opens an existing analysis instance in a one-page wizard built from the instance's node types,
 * and returns the selection made on that page once the dialog is confirmed.
 */
package com.quadetro.aris.client.components.boanalyser.gui.wizards;

import com.quadetro.aris.client.components.boanalyser.gui.AAnalysisView;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisInstance;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Assistent for selecting a BOAnalysis view.
 * 
 * 
 */
public class AOpenViewWizard extends AViewWizard {
  /** Indicates the type and the number of the page. */
  private VBOItemType[] m_nodeTypes;

  public AOpenViewWizard(AAnalysisView view, AAnalysisInstance instance) {
    super(view.getAnalyserComp(), instance.getID().getDatabaseContext());
    m_nodeTypes = instance.getNodeTypes();
  }

  protected IWizardPage[] createWizardPages() {
    IWizardPage pages[] = new IWizardPage[1];
    // The page class follows the kind of the first node type, with single selection; if the
    // instance has no node types or an unhandled kind, the slot stays null.
    pages[0] = createPage(m_nodeTypes, true);
    return pages;
  }

  protected Object getInput(IWizardHandler handler) {
    // Only dimension, KPI and subject pages give a selection; any other page, or none, yields
    // null.
    IWizardPage page1 = (IWizardPage) handler.getFirstPage();
    if (page1 instanceof ADimensionPage) {
      ADimensionPage dimPage = (ADimensionPage) page1;
      return dimPage.getSelection();
    } else if (page1 instanceof AKPIPage) {
      AKPIPage kpiPage = (AKPIPage) page1;
      return kpiPage.getSelection();
    } else if (page1 instanceof ASubjectPage) {
      ASubjectPage subjPage = (ASubjectPage) page1;
      return subjPage.getSelection();
    } else {
      return null;
    }
  }
}
