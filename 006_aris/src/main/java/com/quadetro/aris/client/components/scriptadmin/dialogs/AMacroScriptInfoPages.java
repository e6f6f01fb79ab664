/*
 * Assembles the property wizard pages for a macro script: general, macro context, macro contents
 * and output. A creation page comes first when the assistant data asks for page 0. Each page is
 * built on the component's container and gets this object and the node selection; all but the
 * context page also get the interface locale. isChanged asks the four content pages in turn
 * whether the user edited them.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

class AMacroScriptInfoPages
    extends AScriptInfoPages
{
  // GUI elements:
  private AScriptPropertiesWizardPageGeneral m_pageGeneral;
  private AScriptPropertiesWizardPageMacroContext m_pageContext;
  private AScriptPropertiesWizardPageMacroContents m_pageContent;
  private AScriptPropertiesWizardPageOutput m_pageOutput;
  private INodeId[] m_selNodes;

  /**
   * Constructor for AMacroScriptInfoPages.
   * 
   * @param assistantData
   */
  public AMacroScriptInfoPages(IAssistantData assistantData, IClientComponent component, INodeId[] nodes)
  {
    super(assistantData);

    m_pageGeneral =
        new AScriptPropertiesWizardPageGeneral(component.getContainer(), m_assistantDataRead.getInterfaceLocale(), this, nodes);
    m_pageContext = new AScriptPropertiesWizardPageMacroContext(component.getContainer(), this, nodes);
    m_pageContent =
        new AScriptPropertiesWizardPageMacroContents(component.getContainer(), m_assistantDataRead.getInterfaceLocale(), this, nodes);
    m_pageOutput =
        new AScriptPropertiesWizardPageOutput(component.getContainer(), m_assistantDataRead.getInterfaceLocale(), this, nodes);
    m_selNodes = nodes;

    // With page 0, the creation page leads the sequence. Otherwise an existing script is shown, so
    // its item kinds are loaded as the context kinds before the pages are listed.
    if (assistantData.isPage0Needed())
    {
      m_pages =
          new IWizardPage[]
          {
                new AScriptPropertiesWizardPageNew(component, m_assistantDataRead.getInterfaceLocale(), assistantData.getPage0DataWrite(),
                                                   assistantData.getComponentID(), m_assistantDataRead.getServerContext()), m_pageGeneral,
                m_pageContext, m_pageContent, m_pageOutput
          };
    }
    else
    {
      setContextItemKinds(m_assistantDataRead.getScriptInfo().getItemKinds());

      m_pages = new IWizardPage[] {m_pageGeneral, m_pageContext, m_pageContent, m_pageOutput};
    }
  }

  public int getComponentID()
  {
    return m_assistantDataRead.getScriptInfo().getComponentID();
  }

  @Override
  public boolean isChanged()
  {
    // Short-circuit evaluation: once one page reports a user change, the later pages are not
    // asked, and the creation page is never consulted.
    return m_pageGeneral.isDataChangedByUser()
        || m_pageContext.isDataChangedByUser()
        || m_pageContent.isDataChangedByUser()
        || m_pageOutput.isDataChangedByUser();
  }

  public INodeId[] getSeletcedNodes()
  {
    return m_selNodes;
  }
}
