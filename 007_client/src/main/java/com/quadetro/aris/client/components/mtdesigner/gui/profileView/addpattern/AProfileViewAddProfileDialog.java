/*
 * Wraps an AActionDialog around the add-pattern page. The constructor builds the page and a
 * handler with a localized title and a fixed help context. showDialog runs the dialog and keeps
 * its result, and getElements then returns the page's selected pattern. Call showDialog before
 * getElements so that a selection exists.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.profileView.addpattern;

import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.framework.gui.dialog.AActionDialog;

import java.awt.Frame;
import java.util.ArrayList;

public class AProfileViewAddProfileDialog {

  private AActionDialog mDialog;

  private boolean mDialogResult = false;

  private AProfileViewAddProfileDialogPage mPage;

  /**
   * Passed to the handler as its help context.
   */
  private String mProfileViewID = "ProfileView";

  public AProfileViewAddProfileDialog(Frame parent, AMTDesignerActionHandler handler, ATransformationNodeId id,
      String rootnodeName, boolean bSemCheck) {

    mPage = new AProfileViewAddProfileDialogPage(handler, id, rootnodeName, bSemCheck);
    AProfileViewAddProfileDialogHandler dialogHandler =
        new AProfileViewAddProfileDialogHandler(handler
            .getBundle().getString("MTADMIN_PROFILEVIEW_TABLE_DIALOG_ADD_RULE.DBT"),
            mProfileViewID, mPage);
    mDialog = new AActionDialog(parent, dialogHandler);
  }

  public boolean showDialog() {
    if (mDialog != null) {
      mDialogResult = mDialog.startDialog();
    }

    return mDialogResult;
  }

  /**
   * The list always holds exactly one entry, which is null when no pattern node is selected.
   */
  public ArrayList<AMTPatternInfo> getElements() {
    ArrayList<AMTPatternInfo> selectedElements = new ArrayList<AMTPatternInfo>();
    selectedElements.add(mPage.getSeletedTreeItem());
    return selectedElements;
  }

  /**
   * Returns the constant 0 for every dialog.
   */
  public int getElementsType() { 
    return 0;
  }
}
