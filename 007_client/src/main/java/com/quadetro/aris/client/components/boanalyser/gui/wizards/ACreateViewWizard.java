/*
 * Wizard that builds a new analysis view from a template, working in the database context of the
 * template's node id. Its three pages pick from the template's node definition (created with
 * true), then its column and row definitions (both created with false).
 */
package com.quadetro.aris.client.components.boanalyser.gui.wizards;

import com.quadetro.aris.client.components.boanalyser.common.ABOAnalyser;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisTemplate;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Wizard for new views
 */
public class ACreateViewWizard extends AViewWizard
{
  private AAnalysisTemplate m_template;

  /**Create new analysis wizard.*/
  public ACreateViewWizard(ABOAnalyser anAnalyserComp, AAnalysisTemplate aTemplate )
  {
    super( anAnalyserComp, aTemplate.getNodeId().getDatabaseContext()  );
    m_template = aTemplate;
  }

  protected IWizardPage[] createWizardPages()
  {
    IWizardPage[]  clPages = new IWizardPage[ 3 ];

    clPages[ 0 ] = createPage( m_template.getNodeDef(), true );
    clPages[ 1 ] = createPage( m_template.getColDef(), false );
    clPages[ 2 ] = createPage( m_template.getRowDef(), false );
    return clPages;
  }
}
