/*
 * Runs automatic layout on just the selected occurrences of the model, with a wait cursor shown
 * while the model's doLayout runs.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;

import java.awt.event.ActionEvent;

public class APartialLayoutAction extends AActionBase {

  public APartialLayoutAction(AWebDesignerTabItem tabItem) {
    super(tabItem);
  }

  public ActionState getState() {
    // Enabled only for a changeable model with at least one selected presentation.
    return booleanToState(getModel().isChangeable() && getSelectedPresentationCount() > 0);
  }

  public void actionPerformed(ActionEvent event) {
    getADesignerComponent().setWaitCursor(true);
    doLayout(getSelectionAsOccs());
    getADesignerComponent().setWaitCursor(false);
  }

  public void doLayout(IDesignerHasUnion occs[]) {
    getModel().doLayout(occs);
  }

}
