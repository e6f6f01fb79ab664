/*
 * Gathers the Oracle-related GUI extensions behind one handler. The constructor builds each
 * delegate handler from the same action input. The two create methods pass their arguments
 * unchanged to the delegates in a fixed order, so callers register the Oracle menu, toolbar and
 * popup entries with a single call. The class adds no entries itself and keeps no state beyond the
 * delegate references. The popup path reaches every constructed delegate except the OIS role
 * synchronization handler, which contributes only through the GUI bar path.
 */
package com.quadetro.aris.client.components.oracle.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.AAcceptITUpdateHandler;
import com.quadetro.aris.client.components.oracle.gui.ADeclineITUpdateHandler;
import com.quadetro.aris.client.components.oracle.gui.AGenerateHTMLSimulationResultsHandler;
import com.quadetro.aris.client.components.oracle.gui.AImportOISRolesActionHandler;
import com.quadetro.aris.client.components.oracle.gui.ALoadSimulationScenarioHandler;
import com.quadetro.aris.client.components.oracle.gui.ASaveSimulationScenarioHandler;
import com.quadetro.aris.client.components.oracle.gui.AShareBlueprintHandler;
import com.quadetro.aris.client.components.oracle.gui.ASynchronizeOISRolesToolbarHandler;
import com.quadetro.aris.client.components.oracle.logic.transform.ExtTransformGuiAccessHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

/**
 * Class that creates access to all Oracle extensions
 */
class AOracleGUIAccessHandler implements IGuiAccessHandler {
   /**
    * Typed as the concrete transformation handler rather than the interface, though only interface
    * methods are called on it here.
    */
   private ExtTransformGuiAccessHandler transformationHandler;
   private AShareBlueprintHandler  shareBlueprintHandler;
   private IGuiAccessHandler acceptITUpdateHandler;
   private IGuiAccessHandler declineITUpdateHandler;

   private IGuiAccessHandler loadSimulationScenarioHandler;
   private IGuiAccessHandler saveSimulationScenarioHandler;

   private IGuiAccessHandler compareSimulationScenarioHandler;

   private IGuiAccessHandler generateHTMLSimulationResultsHandler;

   /**
    * The two OIS role handlers are final because they are assigned once in the constructor and
    * never replaced.
    */
   private final IGuiAccessHandler importOISRoles;

   private final IGuiAccessHandler synchronizeOISRoles;

   /**
    * Every delegate used by the create methods is built here from the same input. All of them must
    * exist before either create method runs, since those methods call each one without a null
    * check.
    */
   AOracleGUIAccessHandler(IActionInput input) {
      transformationHandler      = new ExtTransformGuiAccessHandler(input);
      shareBlueprintHandler      = new AShareBlueprintHandler(input);
      acceptITUpdateHandler      = new AAcceptITUpdateHandler(input);
      declineITUpdateHandler     = new ADeclineITUpdateHandler(input);
      loadSimulationScenarioHandler = new ALoadSimulationScenarioHandler(input);
      saveSimulationScenarioHandler = new ASaveSimulationScenarioHandler(input);
      generateHTMLSimulationResultsHandler = new AGenerateHTMLSimulationResultsHandler(input);
      importOISRoles              = new AImportOISRolesActionHandler(input);
      synchronizeOISRoles              = new ASynchronizeOISRolesToolbarHandler(input);
   }

   /**
    * Both bar accesses are passed on untouched, and each delegate decides which of them it adds
    * to. The transformation delegate, for one, adds its entry only to the second.
    */
   public void createGuiBarAccess(IGuiBarAccess access, IGuiBarAccess guiBarAccess) {
      shareBlueprintHandler.createGuiBarAccess(access, guiBarAccess);
      transformationHandler.createGuiBarAccess(access, guiBarAccess);
      acceptITUpdateHandler.createGuiBarAccess(access, guiBarAccess);
      declineITUpdateHandler.createGuiBarAccess(access, guiBarAccess);
      loadSimulationScenarioHandler.createGuiBarAccess(access, guiBarAccess);
      saveSimulationScenarioHandler.createGuiBarAccess(access, guiBarAccess);
      generateHTMLSimulationResultsHandler.createGuiBarAccess(access, guiBarAccess);
      importOISRoles.createGuiBarAccess(access, guiBarAccess);
      synchronizeOISRoles.createGuiBarAccess(access, guiBarAccess);
   }

   /**
    * The event goes to each delegate so it can base its popup entry on it; the transformation
    * delegate derives its entry's state from it. Delegates are asked in the same order as for the
    * GUI bar.
    */
   public void createPopupAccess(IPopupAccess access, IClientEvent event) {
      shareBlueprintHandler.createPopupAccess(access, event);
      transformationHandler.createPopupAccess(access, event);
      acceptITUpdateHandler.createPopupAccess(access, event);
      declineITUpdateHandler.createPopupAccess(access, event);
      loadSimulationScenarioHandler.createPopupAccess(access, event);
      saveSimulationScenarioHandler.createPopupAccess(access, event);
      generateHTMLSimulationResultsHandler.createPopupAccess(access, event);
      importOISRoles.createPopupAccess(access, event);
     
   }



}
