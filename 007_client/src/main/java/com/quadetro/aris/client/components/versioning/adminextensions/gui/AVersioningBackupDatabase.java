/*
 * Puts the versioning backup page into a one-page action dialog and hands back the options the
 * user chose. The constructor builds the dialog around this handler, creates the page and
 * registers it. getBackupInfos then starts the dialog and reads the page's fields only when the
 * dialog returns true.
 */
package com.quadetro.aris.client.components.versioning.adminextensions.gui;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.versioning.adminextensions.data.AVersioningBackupOptions;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningDialogID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class AVersioningBackupDatabase extends ADefaultActionDialogHandler {

  private AActionDialog m_dialog;
  private AVersionigBackupPage m_page;

  public AVersioningBackupDatabase(Frame parent,
                                   AAdminConfigurationBase config, INodeId node,
                                   IResourceBundle bundle, int lastASN) {
    super(bundle.getString("ID_ADMIN_BACKUP_DB.DBT"),
            "ID_VersioningBackupDatabase", null);
    m_dialog = new AActionDialog(parent, this);
    // The page must be built before setPages below, because that call takes the page as the
    // dialog's only entry.
    m_page = new AVersionigBackupPage(parent, config, node, bundle, lastASN);
    setPages(new IPage[]{m_page});
  }

  public AVersioningBackupOptions getBackupInfos() {
    // When startDialog returns false, the page is never read and null is returned, so callers must
    // check for null.
    if (m_dialog.startDialog(
        AVersioningDialogID.BACKUPDB_DIALOG.toString())) {
      return m_page.getBackupInfos();
    }
    return null;
   
  }
}
