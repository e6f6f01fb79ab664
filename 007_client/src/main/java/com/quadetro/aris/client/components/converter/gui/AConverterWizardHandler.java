/*
 * Drives the converter wizard: it builds the pages, picks which page sequence the wizard shows and
 * gates navigation on each page's own checks. The constructor creates the shared action input,
 * then two page paths holding the same page instances, then selects one path from the data model.
 * Moving back or forward asks a page implementing IWizardConsistency to validate and save into the
 * data model, and a successful finish makes the model persistent. Calls that reach the dialog only
 * take effect once setWizard has supplied it.
 */
package com.quadetro.aris.client.components.converter.gui;

import com.quadetro.aris.client.components.converter.gui.pages.AAccessCtrlSourcePage;
import com.quadetro.aris.client.components.converter.gui.pages.AAccessCtrlTargetPage;
import com.quadetro.aris.client.components.converter.gui.pages.AConfigDBSettingsPage;
import com.quadetro.aris.client.components.converter.gui.pages.AConversionSettingsPage;
import com.quadetro.aris.client.components.converter.gui.pages.AScriptPage;
import com.quadetro.aris.client.components.converter.gui.pages.ASourceDBPage;
import com.quadetro.aris.client.components.converter.gui.pages.ASourceDBServerPage;
import com.quadetro.aris.client.components.converter.gui.pages.ASourceSystemVersionPage;
import com.quadetro.aris.client.components.converter.gui.pages.ATargetDBServerPage;
import com.quadetro.aris.client.components.converter.gui.pages.IWizardConsistency;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Window;

public class AConverterWizardHandler extends ADefaultWizardHandler 
                                     implements IConverterWizardHandler {


  /**
   * Both paths hold the same page objects, so a page keeps its panel and entered data when
   * renewPagePath switches between them.
   */
  private IPagePath m_pathWithScripts = new APagePath();
  private IPagePath m_pathWithoutScripts = new APagePath();

  private final IConverterActionInput m_input;
  private AWizard m_wizard = null;
  
  boolean finished = false;

  public AConverterWizardHandler(String firstPageTitle, String title, String helpID, IResourceBundle resourceBundle, IClientComponent component) {
    super(firstPageTitle, title, helpID);
    
    // The input must exist before createPagePaths runs, since every page is constructed with it,
    // and it needs this handler.
    m_input = new AConverterActionInput(this, component, resourceBundle);

    createPagePaths();    
    renewPagePath();
  }

  public void renewPagePath() {
    // Example: when the source system can back up scripts the path has 9 pages; otherwise
    // AScriptPage is left out and it has 8.
    setPages(m_input.getDataModel().canSourceSystemBackupScripts() ? m_pathWithScripts.getPagePath() : m_pathWithoutScripts.getPagePath());
    checkPageState();
  }

  public void checkPageState() {
    // Before setWizard is called there is no dialog to refresh, so this is a no-op.
    if (null != m_wizard) {
      m_wizard.pageStateHasChanged();
    }
  }

  public Window getDialogWindow() {
    if (null == m_wizard) {
      return null;
    }
    return m_wizard.getDialogWindow();
  }
  
  /**
   * The order of these calls is the order the wizard shows; passing null as the second path keeps
   * AScriptPage out of the no-scripts path.
   */
  private void createPagePaths() {
    addPageToPath(new ATargetDBServerPage(m_input), m_pathWithScripts, m_pathWithoutScripts);
    addPageToPath(new ASourceSystemVersionPage(m_input), m_pathWithScripts, m_pathWithoutScripts);
    addPageToPath(new ASourceDBServerPage(m_input), m_pathWithScripts, m_pathWithoutScripts);
    addPageToPath(new ASourceDBPage(m_input), m_pathWithScripts, m_pathWithoutScripts);
    addPageToPath(new AConfigDBSettingsPage(m_input), m_pathWithScripts, m_pathWithoutScripts);
    addPageToPath(new AScriptPage(m_input), m_pathWithScripts, null);
    addPageToPath(new AAccessCtrlSourcePage(m_input), m_pathWithScripts, m_pathWithoutScripts);
    addPageToPath(new AAccessCtrlTargetPage(m_input), m_pathWithScripts, m_pathWithoutScripts);
    addPageToPath(new AConversionSettingsPage(m_input), m_pathWithScripts, m_pathWithoutScripts);
  }
  /**
   * A null page is skipped, so APagePath.add never sees it and never throws here.
   */
  private static void addPageToPath(IPage p, IPagePath path1, IPagePath path2) {
    if (null == p) {
      return;
    }
    
    addPageToPath(path1, p);
    addPageToPath(path2, p);
  }
  private static void addPageToPath(IPagePath path, IPage p) {
    if (null != path) {
      path.add(p);
    }
  }

  public ADialogPageSize getPreferredPageSize() {
    return ADialogPageSize.LARGE;
  }

  /**
   * Going back still saves the page's data, and a failed save keeps the wizard on the current
   * page.
   */
  public boolean canGotoPreviousPage(IPage current) {
    if (current instanceof IWizardConsistency) {
      return ((IWizardConsistency)current).saveDataToModel();
    }
    return true;
  }
  
  public boolean canGotoNextPage(IPage current) {
    if (current instanceof IWizardConsistency) {
      IWizardConsistency c = (IWizardConsistency)current;
      // Validation runs before saving, so nothing is written to the model when the page refuses to
      // move on.
      if (!c.canGotoNextPage()) {
        return false;
      }
      return c.saveDataToModel();
    }
    return true;
  }

  public void setWizard(AWizard wizard) {
    m_wizard = wizard;
  }

  public boolean closeDialogByOk() {
    if (null != m_wizard) {
      return m_wizard.closeDialogByOk();
    }
    
    return true;
  }

  public boolean handleFinish() {
    boolean bFinish = super.handleFinish();
    // The model is made persistent only when the framework's own finish handling succeeds.
    if (bFinish) {
      m_input.getDataModel().makePersistent();
    }
    return bFinish;
  }

}
