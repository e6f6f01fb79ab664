/*
 * Flips the inactive flag of every selected object occurrence as a single undoable group. getState
 * enables the action only when the model is changeable and at least one selected presentation maps
 * to an object occurrence. actionPerformed filters the selection down to object occurrences and
 * records one command per occurrence between beginMultipleCommand and finishMultipleCommand. It
 * then refreshes the tab item.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class AToggleActivenessAction extends AActionBase {

  public AToggleActivenessAction(AWebDesignerTabItem presenter) {
    super(presenter);
  }

  /**
   * getState reads the selection through getSelection, while actionPerformed uses
   * getSelectedPresentations.
   */
  public ActionState getState() {
    return booleanToState(getModel().isChangeable() && selectionContainsObjOccs());
  }

  /**
   * Stops at the first object occurrence; other kinds of occurrence are skipped.
   */
  private boolean selectionContainsObjOccs() {
    Presentation[] selectedPresentations = getSelection();
    for (int i = 0; i < selectedPresentations.length; ++i) {
      AHasUnion occ = APresentationFactory.presentationToOcc(selectedPresentations[i]);
      if (occ.isObjOcc()) {
        return true;
      }
    }
    return false;
  }

  public void actionPerformed(ActionEvent event) {
    Presentation[] seletedPresentations = getSelectedPresentations();
    AObjOcc[] objOccs = filterObjOccs(seletedPresentations);
    // Returning here, before beginMultipleCommand, means no command group is opened when there is
    // nothing to toggle.
    if (objOccs == null || objOccs.length == 0) {
      return;
    }

    beginMultipleCommand();

    final ICommandController commandMgr = getDesignerDocument().getCommandController();
    for (int i = 0; i < objOccs.length; i++) {
      final AObjOcc objOcc = objOccs[i];
      // Each occurrence keeps its own previous state, so a mixed selection swaps each flag rather
      // than setting all of them alike. For example, an active and an inactive occurrence end up
      // inactive and active.
      final boolean oldInactive = objOcc.isInactive();

      commandMgr.executeCommand(new SingleCommand() {

        public boolean execute() throws Exception {
          objOcc.setInactive(!oldInactive);
          return true;
        }

        // Undo restores the flag captured before this action ran, not simply the opposite of the
        // current flag.
        public void undo() throws Exception {
          objOcc.setInactive(oldInactive);
        }
      });

    }

    finishMultipleCommand();

    // The refresh comes after the group is finished, so the view shows all toggled occurrences at
    // once.
    getWebDesignerTabItem().refresh();
  }

  private AObjOcc[] filterObjOccs(Presentation[] occs) {
    ArrayList result = new ArrayList();
    for (int i = 0; i < occs.length; i++) {
      Presentation occ = occs[i];
      AHasUnion union = APresentationFactory.presentationToOcc(occ);
      if (union.isObjOcc()) {
        result.add(union);
      }
    }
    // Only entries that report isObjOcc are added, and the typed toArray stores them into an
    // AObjOcc array.
    return (AObjOcc[]) result.toArray(new AObjOcc[result.size()]);
  }

}
