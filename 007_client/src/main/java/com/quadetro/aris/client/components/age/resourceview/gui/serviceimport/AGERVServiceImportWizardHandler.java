package com.quadetro.aris.client.components.age.resourceview.gui.serviceimport;

import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * 
 * Wizard handler to import a web service into an AGE folder.
 * 
 * 
 */
public class AGERVServiceImportWizardHandler extends ADefaultWizardHandler {
  private final IResourceBundle  m_bundle;
  
  /**
   * Array order is wizard order: URL page first, then name page. handleFinish reads the last
   * entry.
   */
  private AGERVServiceImportBasePage[] m_pages;
  
  // Blackboard objects
  
  /**
   * The web service model object.
   */
  private AGEService m_service = null;
  
  /**
   * The group all generated object definitions are added to.
   */
  private IGroup m_destGroup = null;
  
  /**
   * Constructor.
   * 
   * @param bundle
   *          Resource bundle to load text for GUI elements from.
   */
  public AGERVServiceImportWizardHandler(IResourceBundle bundle) {
    super(bundle.getString("AGE.SERVICEIMPORT.WIZARD.DBT"));
    m_bundle = bundle;
    // Pages are built in the constructor and get this handler as their shared blackboard.
    createPages();
  }

  /**
   * Creates all wizard pages and sets them on this handler.
   */
  private void createPages() {
    m_pages = new AGERVServiceImportBasePage[2];

    m_pages[0] = new AGERVServiceURLPage(this, m_bundle);
    m_pages[1] = new AGERVServiceNamePage(this, m_bundle);
    
    setPages(m_pages);
    // Tells the framework the page set changed, so the page state is evaluated again.
    pageStateHasChanged();
  }
  
  /**
   * Leaving forward requires the page to validate. Its data is then stored on the handler so the
   * next page fills from current values.
   */
  @Override
  public boolean canGotoNextPage(IPage page) {
    if (!super.canGotoNextPage(page)) {
      return false;
    }
    // The cast holds because createPages registers only AGERVServiceImportBasePage instances.
    if (!((AGERVServiceImportBasePage) page).isLeavingAllowed()) {
      return false;
    }
    ((AGERVServiceImportBasePage) page).fillDataFromControls();
    return true;
  }

  /**
   * Going back is blocked by invalid input as well, and the page's data is stored before leaving.
   */
  @Override
  public boolean canGotoPreviousPage(IPage page) {
    if (!super.canGotoPreviousPage(page)) {
      return false;
    }
    if (!((AGERVServiceImportBasePage) page).isLeavingAllowed()) {
      return false;
    }
    ((AGERVServiceImportBasePage) page).fillDataFromControls();
    return true;
  }
  
  /**
   * The target page refills its controls from the handler every time it is shown.
   */
  @Override
  public IPage getPrevoiusPage(IPage page) {
    final AGERVServiceImportBasePage wizPage = (AGERVServiceImportBasePage) super.getPrevoiusPage(page);
    wizPage.fillControlsWithData();
    return wizPage;
  }
  
  @Override
  public IPage getNextPage(IPage page) {
    final AGERVServiceImportBasePage wizPage = (AGERVServiceImportBasePage) super.getNextPage(page);
    wizPage.fillControlsWithData();
    return wizPage;
  }
  
  /**
   * Page validation also decides the valid state the framework sees for the page.
   */
  @Override
  public boolean isInValidState(IDialogFrameworkPage page) {
    if (!super.isInValidState(page)) {
      return false;
    }
    return ((AGERVServiceImportBasePage) page).isLeavingAllowed();
  }

  /**
   * Finishing stores the last page's data here, because no page change happens after it.
   */
  @Override
  public boolean handleFinish() {
    if (!super.handleFinish()) {
      return false;
    }
    if (!m_pages[m_pages.length - 1].isLeavingAllowed()) {
      return false;
    }
    m_pages[m_pages.length - 1].fillDataFromControls();

    return true;
  }

  /**
   * @return the m_service
   */
  public AGEService getWebService() {
    return m_service;
  }

  /**
   * @param service
   *          the WebService to set
   */
  public void setWebService(AGEService service) {
    m_service = service;
  }

  /**
   * @return the destGroup
   */
  public IGroup getDestGroup() {
    return m_destGroup;
  }

  /**
   * @param destGroup
   *          the destination group to set
   */
  public void setDestGroup(IGroup destGroup) {
    m_destGroup = destGroup;
  }
}
