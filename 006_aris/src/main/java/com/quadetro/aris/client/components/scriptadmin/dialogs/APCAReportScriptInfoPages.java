/*
 * Assembles the property wizard pages for a PCA report script: general, PCA context and output. A
 * creation page is placed first when the assistant data needs page 0. The three content pages are
 * built on the component's container and the interface locale, and get this object as their
 * connector. When no creation page is used, the existing script's item kinds are set as context
 * kinds. isChanged combines the three pages' own change flags.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Holds the script information wiazrd pages for a PCA report
 *
 */
class APCAReportScriptInfoPages
    extends AScriptInfoPages
    implements IReportPageConnector
{

  /** the general wizard page */
  private AScriptPropertiesWizardPageGeneral m_pageGeneral;
  
  /** the context wizard page */
  private AScriptPropertiesWizardPagePCAContext m_pageContext;

  /** the wizard page with the supported output formats */
  private AScriptPropertiesWizardPageOutput m_pageOutput;
  
  /** the selected nodes */
  private INodeId[] m_selNodes;



  /**
   * Constructor for APCAReportScriptInfoPages.
   * 
   * @param assistantData
   */
  public APCAReportScriptInfoPages( IAssistantData assistantData, 
                                       IClientComponent component)
  {
    super(assistantData);
    
    m_pageGeneral = new AScriptPropertiesWizardPageGeneral(component.getContainer(), m_assistantDataRead.getInterfaceLocale(), this, m_selNodes);
    m_pageContext = new AScriptPropertiesWizardPagePCAContext(component.getContainer(), m_assistantDataRead.getInterfaceLocale(), this);
    m_pageOutput = new AScriptPropertiesWizardPageOutput(component.getContainer(), m_assistantDataRead.getInterfaceLocale(), this, m_selNodes);
    
    // The creation page is given the page-0 write data, the component ID and the server context,
    // all taken from the assistant data.
    if(assistantData.isPage0Needed())
    {
      m_pages = new IWizardPage[] {
          new AScriptPropertiesWizardPageNew(component, m_assistantDataRead.getInterfaceLocale(), assistantData.getPage0DataWrite(), assistantData.getComponentID(),
                                             m_assistantDataRead.getServerContext()),
          m_pageGeneral,
          m_pageContext,
          m_pageOutput};
    }
    else
    {
      // set the context attribute
      setContextItemKinds(m_assistantDataRead.getScriptInfo().getItemKinds());

      m_pages = new IWizardPage[] {
          m_pageGeneral,
          m_pageContext,
          m_pageOutput};
    }

  }
  
  public int getComponentID()
  {
    return m_assistantDataRead.getScriptInfo().getComponentID();
  }
  
  @Override
  public boolean isChanged()
  {
    // Evaluation stops at the first page that reports a user edit, and the creation page is not
    // part of this check.
    return m_pageGeneral.isDataChangedByUser()
    || m_pageContext.isDataChangedByUser()
    || m_pageOutput.isDataChangedByUser();
  }
  
  /**
   * @return node selection from wizard
   */
   public INodeId[] getSeletcedNodes()
   {
     return m_selNodes;
   }
   
}
