/*
 * Builds the import browse dialog from one AImportBrowsePage, a default handler and a fresh data
 * model, and offers a single call that runs it. The action dialog and this class share one data
 * model instance: the dialog writes the chosen URI into it on OK, and startDialog reads it back
 * afterwards.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs.dataModel.ABrowseDialogDataModelImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs.dataModel.IBrowseDialogDataModel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

public class AImportBrowseDialog {

  private ADefaultActionDialogHandler m_importBrowseHandler;
  private AImportBrowsePage m_importBrowsePage;
  /**
   * Created when the field is initialised, so it already exists when the constructor hands it to
   * the action dialog.
   */
  private IBrowseDialogDataModel m_dataModel = new ABrowseDialogDataModelImpl();
  private AActionDialog m_browseDialog;

  public AImportBrowseDialog(IActionInput input) {
    m_importBrowsePage = new AImportBrowsePage(input);
    m_importBrowseHandler = new ADefaultActionDialogHandler(input.getString("BROWSE_DIALOG.CREATE_NEW_SERVICE.TITLE.DBT"), "", m_importBrowsePage);
    m_browseDialog = new AImportBrowseActionDialog(input, m_importBrowseHandler, m_dataModel);
  }

  /**
   * Starts the dialog and returns the URL the user has chosen or selected or
   * <code>null</code>
   * if the users canceled the dialog.
   */
  public String startDialog() {
    // True means the dialog closed through OK, where closeDialogByOk has already stored the URI;
    // any other outcome gives null.
    if (m_browseDialog.startDialog()) {
      return m_dataModel.getServiceURI();
    }
    return null;
  }
}
