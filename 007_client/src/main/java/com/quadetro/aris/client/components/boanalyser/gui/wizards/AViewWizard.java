package com.quadetro.aris.client.components.boanalyser.gui.wizards;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.boanalyser.common.ABOAnalyser;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.common.bo.IBOAnalysisConstants;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Wraps a wizard to create a new view. This contains the common parts of {@link ASelectViewWizard} and {@link AOpenViewWizard}.
 * 
 * 
 */
public abstract class AViewWizard implements IBOAnalysisConstants {

  /** The client components of the meter. */
  private final ABOAnalyser m_clientComp;

  /** The database context. */
  private final IDatabaseContext m_databaseContext;

  /** The handler of the wizard. */
  private IWizardHandler m_handler;

  protected AViewWizard(ABOAnalyser clientComp, IDatabaseContext databaseContext) {
    super();
    m_clientComp = clientComp;
    m_databaseContext = databaseContext;
  }

  /**
   * Get the client component of the meter.
   * 
   * @return Client components of the BOAnalyse.
   */
  protected ABOAnalyser getAnalyserComp() {
    return m_clientComp;
  }

  /**
   * Return DatabaseContext for the query.
   * 
   * @return {@link IDatabaseContext}.
   */
  public IDatabaseContext getDatabaseContext() {
    return m_databaseContext;
  }

  /**
   * Starts the wizard.
   * 
   * @return the input of the wizard, or {@code null} if the dialog was not confirmed.
   */
  public Object startWizard() {
    // The handler is stored before the dialog opens, so getCurrentIndex works while the dialog
    // runs.
    m_handler = createWizardHandler();
    // Input is read only when the dialog is confirmed. Cancelling returns null.
    if (new AWizard(getAnalyserComp().getParentFrame(), m_handler).startDialog()) {
      return getInput(m_handler);
    } else {
      return null;
    }
  }

  /**
   * Subclasses may replace the handler. Its constructor calls createWizardPages, so subclass state
   * must be set before startWizard.
   */
  protected IWizardHandler createWizardHandler() {
    return new AWizardHandler();
  }

  /**
   * Represents the title of the page without any application-specific information.
   * 
   * @return Page title.
   */
  protected String getTitle() {
    return getBundle().getString("ID_BO_VIEW_WIZARD.DialogTitle.DBT");
  }

  /**
   * Give back the input of the wizard.
   * 
   * @param handler
   *          The handler for the wizard of entries
   * @return the input of the handler
   */
  protected Object getInput(IWizardHandler handler) {
    return handler.getInput();
  }

  /**
   * Construct the wizard side and give them back in an array.
   * 
   * @return IWizardPage[] Array with the wizard pages.
   */
  protected abstract IWizardPage[] createWizardPages();

  /**
   * Give back the index of the active page.
   * 
   * @return Index of the current page.
   */
  public int getCurrentIndex() {
    // This is valid only after startWizard has created the handler.
    return m_handler.getActualStepIndex();
  }

  /**
   * Given a specific type, creates the corresponding wizard page.
   * 
   * @param types
   *          Analysis types.
   * @param singleSelect
   *          Single or multiple selection?
   * 
   * @return The wizard page.
   */
  protected IWizardPage createPage(VBOItemType[] types, boolean singleSelect) {
    IWizardPage page = null;
    // The first entry's kind selects the page: 0 gives a KPI page, 1 a subject page and 2 a
    // dimension page. An empty array or any other kind gives null.
    if (types.length > 0) {
      switch (types[0].m_iKind) {
      case 0:
        page = new AKPIPage(this, types, singleSelect);
        break;
      case 1:
        page = new ASubjectPage(this, types, singleSelect);
        break;
      case 2:
        // The dimension page receives no types, only the selection mode.
        page = new ADimensionPage(this, singleSelect);
        break;
      }
    }
    return page;
  }

  /**
   * Return the resource bundles.
   * 
   * @return resource bundles
   */
  protected IResourceBundle getBundle() {
    return getAnalyserComp().getBundle();
  }

  protected class AWizardHandler extends ADefaultWizardHandler {
    AWizardHandler() {
      // The pages are built when the handler is constructed, by calling the subclass's
      // createWizardPages.
      super(AViewWizard.this.getTitle(), "ViewWizard", AViewWizard.this.createWizardPages(), ARegistry.getInstance());
    }
  }
}
