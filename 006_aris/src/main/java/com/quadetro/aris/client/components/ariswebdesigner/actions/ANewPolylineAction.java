/*
 * Starts interactive polyline creation in the designer pane. It is enabled only while the model
 * may be changed, and performing it fetches the new-polyline interaction from the pane's
 * interaction controller and activates it.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.INewPolylineInteraction;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;

import java.awt.event.ActionEvent;

public class ANewPolylineAction extends AActionBase {

  public ANewPolylineAction(AWebDesignerTabItem tabItem) {
    super(tabItem);
  }
  
  public com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState getState() {
    return allowdWhenChangeable();
  }

  public void actionPerformed(ActionEvent event) {
    INewPolylineInteraction interaction = (INewPolylineInteraction) getDesignerPane().getInteractionController().getInteraction(INewPolylineInteraction.class);
    interaction.activate();
  }
}
