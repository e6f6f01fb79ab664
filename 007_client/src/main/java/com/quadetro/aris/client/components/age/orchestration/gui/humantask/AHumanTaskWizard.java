/*
 * Opens the human task configuration wizard for one activity occurrence. The constructor takes the
 * dialog title from the component's bundle and builds a handler with an empty help id. It then
 * binds that handler to an AWizard owned by the container's parent frame, and show starts the
 * dialog.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.humantask;

import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

public class AHumanTaskWizard {

   private static final String ID_AGE_CONFIGURE_HUMAN_TASK_ACTIVITY_DBT = "ID_AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.DBT";
   private final AWizard       m_wizard;

   public AHumanTaskWizard(AGEOrchestrationComponent i_component, IObjOcc i_activityInParentModel,
         AHumanTaskWizardData pi_data) {

      String dialogTitle = i_component.getBundle().getString(ID_AGE_CONFIGURE_HUMAN_TASK_ACTIVITY_DBT);

      // The anonymous subclass fixes the preferred page size of this wizard to LARGE.
      ADefaultWizardHandler wizardHandler = new AHumanTaskWizardHandler(i_component, dialogTitle, "",
            i_activityInParentModel, pi_data) {

         @Override
         public ADialogPageSize getPreferredPageSize() {
            return ADialogPageSize.LARGE;
         }
      };

      IClientContainer container = i_component.getContainer();
      m_wizard = new AWizard(container.getParentFrame(), wizardHandler);
   }

   public void show() {

      m_wizard.startDialog();
   }
}
