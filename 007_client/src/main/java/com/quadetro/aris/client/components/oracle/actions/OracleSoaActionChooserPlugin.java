/*
 * Builds the list of SOA actions offered for a SoaComponent, creating each action with that same
 * component. Among them are the two group-based import actions from this package, alongside the
 * shared designer, service-configuration, view and search actions.
 */
package com.quadetro.aris.client.components.oracle.actions;

import com.quadetro.aris.client.components.soadesigner.ISoaActionChooserPlugin;
import com.quadetro.aris.client.components.soadesigner.SoaComponent;
import com.quadetro.aris.client.components.soadesigner.actions.AGotoBusinessProcessAction;
import com.quadetro.aris.client.components.soadesigner.actions.AMapOperationAction;
import com.quadetro.aris.client.components.soadesigner.actions.AToggleSoftwareServiceStatusAction;
import com.quadetro.aris.client.components.soadesigner.actions.AVisualizeAction;
import com.quadetro.aris.client.components.soadesigner.actions.GotoBpelAction;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.soadesigner.actions.OperationChooserAction;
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

/**
 * Implements the SOA actions for use within the Oracle GUI
 *
 */
public class OracleSoaActionChooserPlugin implements ISoaActionChooserPlugin
{
   /**
    * Each call creates new action instances, so lists returned by separate calls share no action
    * objects.
    */
   @Override
   public List<ISoaAction> addActions(final SoaComponent component)
   {
      // An ArrayList keeps insertion order, so the actions appear in the list in the order they
      // are added below. The plugin keeps no reference to the list.
      final List<ISoaAction> actions = new ArrayList<ISoaAction>();

      actions.add(new AVisualizeAction(component));
      actions.add(new ValidateAction(component));

      // Designer-Extensions:
      actions.add(new AImportServiceDescriptionAction(component));
      // Like the service-description import above, this action is enabled only when a group node
      // is selected.
      actions.add(new AImportDataStructuresAction(component));
      actions.add(new OperationChooserAction(component));
      actions.add(new AToggleSoftwareServiceStatusAction(component));
      actions.add(new AGotoBusinessProcessAction(component));
      actions.add(new GotoBpelAction(component));
      actions.add(new AMapOperationAction(component));

      // create, edit and delete services
      actions.add(new ACreateAbstractServiceAction(component));
      actions.add(new AEditAbstractServiceAction(component));
      actions.add(new AAbstractServiceSoftwareServiceAssignmentAction(component));
      actions.add(new ADeleteServiceAction(component));

      // service views
      actions.add(new AGoToServiceTypeViewAction(component));
      actions.add(new AGotoSoftwareServiceViewAction(component));

      // search
      actions.add(new ASearchServiceTypeAction(component));
      actions.add(new ASearchSoftwareServiceAction(component));
      // The list always holds 17 actions.
      return actions;
   }
}
