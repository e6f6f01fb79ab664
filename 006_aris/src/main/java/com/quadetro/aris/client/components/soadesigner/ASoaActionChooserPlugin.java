/*
 * Supplies the SOA designer actions offered for a component. Each call builds a new list holding
 * one freshly constructed instance of each action class, all bound to the given component.
 */
package com.quadetro.aris.client.components.soadesigner;

import com.quadetro.aris.client.components.soadesigner.actions.AMapOperationAction;
import com.quadetro.aris.client.components.soadesigner.actions.AToggleSoftwareServiceStatusAction;
import com.quadetro.aris.client.components.soadesigner.actions.AVisualizeAction;
import com.quadetro.aris.client.components.soadesigner.actions.GotoBpelAction;
import com.quadetro.aris.client.components.soadesigner.actions.GotoBusinessProcessAction;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.soadesigner.actions.OperationChooserAction;
import com.quadetro.aris.client.components.soadesigner.actions.TransformAction;
import com.quadetro.aris.client.components.soadesigner.actions.ValidateAction;
import com.quadetro.aris.client.components.soadesigner.actions.abstractserviceconfiguration.ACreateAbstractServiceAction;
import com.quadetro.aris.client.components.soadesigner.actions.abstractserviceconfiguration.AEditAbstractServiceAction;
import com.quadetro.aris.client.components.soadesigner.actions.abstractservicesoftwareserviceassignment.AAbstractServiceSoftwareServiceAssignmentAction;
import com.quadetro.aris.client.components.soadesigner.actions.deleteservice.ADeleteServiceAction;
import com.quadetro.aris.client.components.soadesigner.actions.serviceview.AGoToServiceTypeViewAction;
import com.quadetro.aris.client.components.soadesigner.actions.serviceview.AGotoSoftwareServiceViewAction;
import com.quadetro.aris.client.components.soadesigner.actions.serviceview.ASearchServiceTypeAction;
import com.quadetro.aris.client.components.soadesigner.actions.serviceview.ASearchSoftwareServiceAction;

import java.util.ArrayList;
import java.util.List;

public class ASoaActionChooserPlugin implements ISoaActionChooserPlugin {
  public ASoaActionChooserPlugin() {
    super();
  }
  /**
   * List order follows the add calls below, from the visualize, validate and transform actions
   * down to the two search actions. Moving a line changes that action's position in the returned
   * list.
   */
  public List<ISoaAction> addActions(SoaComponent cmp) 
  {
    // Because the list is new on each call, a caller can modify it without affecting other
    // callers, and no action object is shared between components.
    List<ISoaAction> result = new ArrayList<ISoaAction>();
        result.add(new AVisualizeAction(cmp));
        result.add(new ValidateAction(cmp));
      result.add(new TransformAction(cmp));
        result.add(new OperationChooserAction(cmp));
        result.add(new AToggleSoftwareServiceStatusAction(cmp));
    result.add(new GotoBusinessProcessAction(cmp));
    result.add(new GotoBpelAction(cmp));
        result.add(new AMapOperationAction(cmp));
        result.add(new ACreateAbstractServiceAction(cmp));
        result.add(new AEditAbstractServiceAction(cmp));
        result.add(new AAbstractServiceSoftwareServiceAssignmentAction(cmp));
        result.add(new ADeleteServiceAction(cmp));
        result.add(new AGoToServiceTypeViewAction(cmp));
        result.add(new AGotoSoftwareServiceViewAction(cmp));
        result.add(new ASearchServiceTypeAction(cmp));
        result.add(new ASearchSoftwareServiceAction(cmp));
      return result;
  }

}
