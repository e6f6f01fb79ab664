package com.quadetro.aris.client.components.versioning.adminextensions.gui;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.versioning.adminextensions.data.AVersioningBackupOptions;
import com.quadetro.aris.client.components.versioning.adminextensions.data.AVersioningRestoreOptions;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningDialogID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.adb.AArisDatabaseFileInfo;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

/**
 * Class createing the dialog to restoring a database with versioning
 * possibilities
 */
public class AVersioningRestoreDatabaseWizard {


  // db node
  private INodeId m_node;
  private IResourceBundle m_bundle;

  private AAdminConfigurationBase m_config;

  private Frame m_parentFrame;

  // Pages
  private ARestoreContentPage m_contentPage;

  private ARestoreFilePage m_filePage;

  public AVersioningRestoreDatabaseWizard(Frame parent,
                                          AAdminConfigurationBase config,
                                          INodeId node,
                                          IResourceBundle bundle) {
    m_node = node;
    m_config = config;
    m_parentFrame = parent;
    m_bundle = bundle;
  }

  /**
   * Starts the wizard, shows all pages (if page is enabled), but not every page
   * needs to be visited (if finish could happen earlier) until true (ok) or false (cancel)
   * is returned
   *
   */
  public boolean startWizard() {
    // The pages are created inside the handler's constructor. getRestoreInfos can only work after
    // this call.
    AWizard wizard = new AWizard(m_parentFrame, createWizardHandler());
    return wizard.startDialog(AVersioningDialogID.RESTOREDB_DIALOG.toString());
  }

  /**
   * @return creates the AWizardHandler
   */
  private ADefaultWizardHandler createWizardHandler() {
    ADefaultWizardHandler handler = new AVersioningRestoreWizardHandler();
    return handler;
  }

  /**
   * Creates all needed wizard pages
   */
  private IWizardPage[] createWizardPages() {
    m_contentPage = new ARestoreContentPage(m_bundle, m_parentFrame,
    		m_config.getContainer());
    // the file page gets the content page, so the content page is created first
    m_filePage = new ARestoreFilePage(m_node, m_bundle, m_config, m_contentPage);
    // The file page comes first, then the content page.
    return new IWizardPage[]{m_filePage, m_contentPage};
  }

  /**
   * Gets the string by a given id
   *
   * @return The localized string by its unique id
   */
  private String getString(String id) {
    return m_bundle.getString(id);
  }

  // +++ Interface

  /**
   * Read-only information about the restore content page
   *
   * @return wizard data entered by user
   */
  public AVersioningRestoreOptions getRestoreInfos() {
  
    AVersioningBackupOptions.EBackupType type ;
    int asn = 0;
    // set Type
    if (m_filePage.createVersioningDB()){
      if (m_contentPage.isWorkspaceSelected()){
        type = AVersioningBackupOptions.EBackupType.complete;
      } else {
        type = AVersioningBackupOptions.EBackupType.complete_until;
        asn = m_contentPage.getASN();
      }
    } else {
      if (m_contentPage.isWorkspaceSelected()){
        type = AVersioningBackupOptions.EBackupType.asn;
        // workspace
        asn = -1;
      } else { 
        type = AVersioningBackupOptions.EBackupType.asn;
        asn = m_contentPage.getASN();
      }
    }
    // create option object
    return new AVersioningRestoreOptions(m_filePage.getLocation(), type, asn,
        m_filePage.createVersioningDB() ? AArisDatabaseFileInfo.Type.ARCHIVED : AArisDatabaseFileInfo.Type.BASIC);
  }

  private class AVersioningRestoreWizardHandler extends ADefaultWizardHandler {
    // +++ Constructor
    private AVersioningRestoreWizardHandler() {
      super(getString("ID_ADMIN_RESTORE_DB.DBT"),
          "ID_VERSIONING_RESTORE_WIZARD", createWizardPages(), "");
    }
 
    /**
     * Only the first step title if a non-versioning file is selected
     */
    @Override
	public String[] getStepTitles() {
      // With a non-versioning file, only the first step title is shown.
      if (m_filePage.isNoneVersioningFileSelected())
       return new String[] {super.getStepTitles()[0]};
      else
       return super.getStepTitles();
    }
    
	public boolean isJumpingMode() {
      return false;
    }

    @Override
	public boolean canFinish(IPage page) {
      // Finishing from the file page needs a valid file page, and either a valid content page or a
      // non-versioning file.
      if (page == m_filePage) {
        return m_filePage.isInValidState() && (m_contentPage.isInValidState() ||
            m_filePage.isNoneVersioningFileSelected());
      }
      return super.canFinish(page);
    }

    @Override
	public boolean canGotoNextPage(IPage page) {
      if (!page.isInValidState())
        return false;
      // Next is refused on an invalid page and on the last page.
      return !this.isLastPage(page);
    }

    @Override
	public boolean isLastPage(IPage page) {
      // The file page is last unless an archive ADB file is selected; only then does the content
      // page follow.
      if (page == m_filePage)
        return !m_filePage.isArchiveADBFileSelected();
      return super.isLastPage(page);
    }

    @Override
	public boolean handleFinish() {
      // Finishing always succeeds. The caller reads the result through getRestoreInfos.
      return true;
    }
  }
}
