package com.quadetro.aris.client.components.dialogeditor.editordata;

import com.quadetro.dialogEditor.datastructure.IDialogNode;

/**
 * Profile specific dialog operations
 */
public interface IDialogEditorOperationsHandler {
  /**
   * Save the given dialog
   *
   * @param dialog the dialog to save
   *
   * @return true if the save was successful, false otherwise
   */
  public Boolean saveDialog(IDialogNode dialog);

  /**
   * Attempt to save a (maybe already saved) dialog to a new location
   *
   * @param dialog the dialog to save as
   *
   * @return true if the save was successful, false otherwise
   */
  public Boolean saveAsDialog(IDialogNode dialog);

  /**
   * Close the given dialog
   *
   * @param dialog the dialog to close
   *
   * @return false if the user aborted, true otherwise
   */
  public Boolean closeDialog(IDialogNode dialog);
}
