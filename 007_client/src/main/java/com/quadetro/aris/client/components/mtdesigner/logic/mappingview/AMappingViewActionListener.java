/*
 * Each action event builds a fresh more-elements dialog from the tree, owner frame, selection
 * controller, action handler, already-mapped object and language given at construction. The dialog
 * is shown right away, and nothing happens when the tree has no selected path.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.mappingview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTree;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeMappedObject;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.moreattributes.AMappingViewMoreElementsDialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//opens the "more elements" dialog for the current selection of the mapping tree
public class AMappingViewActionListener implements ActionListener
{
  AMappingTree mTree;
  Frame mFrame;
  AMappingViewSelectionController mSelectionController;
  AMTDesignerActionHandler mHandler;
  ILanguage mLanguage;
  /**
   * Passed through unchanged to every dialog this listener creates. It is not read anywhere else
   * here.
   */
  AMappingTreeMappedObject mAlreadyAddedToTheTree;

  public AMappingViewActionListener(AMappingTree theTree, Frame theFrame, AMappingViewSelectionController theSelectionController, AMTDesignerActionHandler theHandler, AMappingTreeMappedObject theAlreadyAddedToTheTree, ILanguage theLanguage)
  {
    mTree = theTree;
    mFrame = theFrame;
    mSelectionController = theSelectionController;
    mHandler = theHandler;
    mLanguage = theLanguage;
    mAlreadyAddedToTheTree = theAlreadyAddedToTheTree;
  }

  public void actionPerformed(ActionEvent e)
  {
    // With no selected path the event is a no-op, so no dialog is ever built for an empty
    // selection.
    if (mTree.getSelectionPath() == null)
      return;

    // A new dialog is created per event, so no state carries over from an earlier one.
    AMappingViewMoreElementsDialog dialog = new AMappingViewMoreElementsDialog(mFrame, mSelectionController, mHandler, mTree, mAlreadyAddedToTheTree, mLanguage);
    dialog.showDialog();
  }

}
