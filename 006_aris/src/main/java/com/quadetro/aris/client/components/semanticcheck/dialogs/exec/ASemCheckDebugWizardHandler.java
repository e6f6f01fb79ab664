/*
 * Builds and serves the wizard pages for a debug run of the semantic check, where the server
 * context is passed in rather than taken from selected nodes. getFirstArray lays out the pages in
 * a fixed order: a data-choice page first, then object and model selection pages for each rule
 * kind the profile uses, then the output page. Each selection page's position is recorded in the
 * inherited object and model maps under its rule kind GUID. The database context comes from the
 * first selected node, and the server context is the one given to the constructor.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs.exec;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.ADebugReportWizardPageChooseData;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfileRules;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Implementation des WizardHandler fuer die Semantic Check
 */
public class ASemCheckDebugWizardHandler extends ASemCheckWizardHandler
{
  private IServerContext m_serverContext;

  public ASemCheckDebugWizardHandler( final ASemCheckWizard wizard, 
                                      final IServerContext serverContext, 
                                      final String wizardTitle,
                                      final String wizardScriptID, 
                                      final String wizardSelectionID  )
  {
    super( wizard, wizard, new INodeId[]{}, wizardTitle, wizardScriptID, wizardSelectionID );
    m_serverContext = serverContext;
  }

  @Override
  protected final IWizardPage[] getFirstArray()
  {
    // The choose-data page takes index 0, which is why the further pages are numbered from 1
    // below.
    ArrayList allPages = new ArrayList();
    allPages.add( new ADebugReportWizardPageChooseData( m_options, m_info.getComponent(), m_info.getProfile().getItemKinds(), m_serverContext ) );
    allPages.addAll( getFurtherElementPageList( 1, m_info.getProfile().getRules() ) );
    allPages.add( getPageOutput() );
    m_AllPages = (IWizardPage[])allPages.toArray( new IWizardPage[allPages.size()] );

    // return the new created Array of Wizardpages
    return getArray();
  }

  /**
   * Adds pages in getRuleKinds() order, only for rule kinds the profile uses; an object page comes
   * before a model page for the same kind. For example, with indexFirstPage 1, kind A having both
   * pages and kind B only a model page: A's object page gets 1, A's model page 2 and B's model
   * page 3, so the output page follows at 4.
   */
  protected ArrayList<ASemCheckWizardPageFurtherElements> getFurtherElementPageList( int indexFirstPage, AProfileRules[] rulesInProfile )
  {
    // Used only for membership tests, so a rule kind named by several profile rules still gets its
    // pages once.
    HashSet<IGUID> ruleKindsInProfile = new HashSet<IGUID>();
    for ( AProfileRules rules : rulesInProfile )
    {
      ruleKindsInProfile.add( rules.getRuleKindGUID() );
    }

    ArrayList<ASemCheckWizardPageFurtherElements> furtherElementsPages = new ArrayList<ASemCheckWizardPageFurtherElements>();
    int cntFurtherPages = indexFirstPage;
    for ( ARuleKind ruleKind : getRuleKinds() )
    {
      if ( ruleKindsInProfile.contains( ruleKind.getGUID() ) )
      {
        if ( ruleKind.hasObjectSelectionPage() )
        {
          furtherElementsPages.add( getPageObjectElement( ruleKind ) );
          // Post-increment stores the current page index, then advances it for the next page.
          m_furtherObjectsMap.put( ruleKind.getGUID(), cntFurtherPages++ );
        }
        if ( ruleKind.hasModelSelectionPage() )
        {
          furtherElementsPages.add( getPageModelElement( ruleKind ) );
          m_furtherModelsMap.put( ruleKind.getGUID(), cntFurtherPages++ );
        }
      }
    }
    return furtherElementsPages;
  }

  @Override
  public void setFurtherElementsInitialDatabaseContext( final INodeId[] preSelNodes )
  {
    // Pages may not exist yet if the selection is set before getFirstArray has run.
    if ( m_AllPages != null )
    {
      for ( IWizardPage page : m_AllPages )
      {
        if ( page instanceof ASemCheckWizardPageFurtherElements )
        {
          ( (ASemCheckWizardPageFurtherElements)page ).setInitialDatabaseContext( preSelNodes );
        }
      }
    }
  }

  @Override
  public IDatabaseContext getDatabaseContext()
  {
    // With no selected node there is no database context, and null is returned.
    if ( m_SelNodes.length > 0 )
      return m_SelNodes[0].getDatabaseContext();
    else
      return null;
  }

  @Override
  public IServerContext getServerContext()
  {
    return m_serverContext;
  }

  @Override
  public void pageStateHasChanged()
  {
    super.fireStateHasChanged();
  }
}
