/*
 * One action class serves both hiding and showing of assignments, chosen by the flag given at
 * construction. getState borrows a macro designer to check the selected model and the selection.
 * actionPerformed loads the full method from the server and passes it, with the model's own
 * method, to the hide or show helper. Both methods release the designer they obtained in a finally
 * block, so it is destroyed on success, on a macro exception and on any other exception thrown
 * inside the try.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AHideAssignmentHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AShowAssignmentHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.event.ActionEvent;

public class AHideShowAssignmentsAction extends AActionBase {
   /**
    * True routes actionPerformed to AHideAssignmentHelper, false to AShowAssignmentHelper; the
    * choice is fixed for the action's lifetime.
    */
   private final boolean m_isHide;

   public AHideShowAssignmentsAction(AWebDesignerTabItem item, boolean isHide) {
      super(item);
      this.m_isHide = isHide;
   }

   /**
    * Enabled only if the selected model is not read-only and at least one selected element is an
    * AObjOcc; a selection that is empty or holds no AObjOcc leaves it disabled.
    */
   public ActionState getState() {
      IDesigner iDesigner = this.getMacroDesigner();

      try {
         if (!iDesigner.isReadonly(iDesigner.getSelectedModel())) {
            AArisObject[] selection = this.getSelectionAsAArisObjects();

            for (AArisObject arisObject : selection) {
               if (arisObject instanceof AObjOcc) {
                  return ActionState.ENABLED;
               }
            }
         }
      } catch (AMacroException exception) {
         // A macro error counts as disabled; the finally block below still destroys the designer.
         exception.printStackTrace();
         return ActionState.DISABLED;
      } finally {
         AMacroDesignerHelper.destroy(iDesigner);
      }

      return ActionState.DISABLED;
   }

   public void actionPerformed(ActionEvent event) {
      AModel aModel = this.getModel();
      IMethod iMethod = aModel.getIMethod();
      AMethodProxy aMethodProxy = (AMethodProxy)aModel.getNodeId().getServerContext().getProxy(AServerProxyType.METHOD);
      IClientContainer iClientContainer = aModel.getDesignerComponent().getContainer();
      // The full method is fetched before the try block, so a failure here happens before the wait
      // cursor is set and leaves no cursor to reset.
      IMethod fullMethod = aMethodProxy.getFullMethod(iClientContainer.getLocaleController().getMethodLocale(), iClientContainer.getLicenseController().getLicenseKey());
      ADesignerComponent aDesignerComponent = this.getADesignerComponent();
      AMacroDesigner aMacroDesigner = (AMacroDesigner)aDesignerComponent.getInterface();

      try {
         // The wait cursor is switched off again in the finally block, whichever helper runs and
         // whether or not it throws.
         AGuiHelper.setWaitCursor(aMacroDesigner.getDesigner().getParentFrame(), true);
         if (this.m_isHide) {
            AHideAssignmentHelper.hideAssignment(aMacroDesigner, iMethod, fullMethod, Boolean.FALSE, null);
         } else {
            AShowAssignmentHelper.showAssignedModel(aMacroDesigner, iMethod, fullMethod, Boolean.FALSE, null);
         }
      } catch (AMacroException aMacroException) {
         aMacroException.printStackTrace();
      } finally {
         AGuiHelper.setWaitCursor(aMacroDesigner.getDesigner().getParentFrame(), false);
         aDesignerComponent.destroy(aMacroDesigner);
      }
   }

   private IDesigner getMacroDesigner() {
      return AMacroDesignerHelper.getMacroDesigner(this.getADesignerComponent().getContainer());
   }
}
