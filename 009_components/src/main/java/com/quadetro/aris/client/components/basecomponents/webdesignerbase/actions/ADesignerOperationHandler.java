/*
 * Base for menu operation handlers working on the designer's current tab item. Each call asks the
 * tab item provider again, so results follow whatever tab is active. The selection getters give an
 * object or connection only when exactly one is selected. The model, macro model and method
 * getters need a tab item to exist. The macro helpers run macro code against the provider's
 * container.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.method.IMethod;

import java.util.Collection;

public abstract class ADesignerOperationHandler implements IOperationHandler {
   /**
    * The only state; the tab item and the container are both resolved through it on every call.
    */
   private final IDesignerTabItemProvider m_tabItemProvider;

   protected ADesignerOperationHandler(IDesignerTabItemProvider tabItemProvider) {
      this.m_tabItemProvider = tabItemProvider;
   }

   public abstract void execute();

   /**
    * The runnable is handed to the helper with this handler's container; the helper decides how it
    * is run.
    */
   protected void executeWithMacroDesigner(AMacroDesignerHelper.MacroRunnable r) {
      AMacroDesignerHelper.run(r, this.getContainer());
   }

   /**
    * Hidden outside the designer module, as the designer's other entries are. The null check
    * short-circuits before getModel(), which would otherwise fail when no tab item is selected.
    */
   public AGuiActionState getState(IClientEvent event) {
      if(!this.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
         return AGuiActionState.INVISIBLE;
      }
      return this.getTabItem() != null && this.getModel().hasWriteAccess()?AGuiActionState.ACTIVE:AGuiActionState.INACTIVE;
   }

   /**
    * The state is recomputed whenever one of these event ids is fired (6218: the module changed).
    */
   public int[] getEventsForUpdate() {
      return new int[]{6222, 3000, 6218};
   }

   /**
    * May return null when the provider has no tab item, which is why the selection getters check
    * it first.
    */
   public final AWebDesignerTabItem getTabItem() {
      return this.m_tabItemProvider.getTabItem();
   }

   /**
    * Null when the selection is not exactly one object occurrence.
    */
   protected final AObjDef getSelectedObjDef() {
      AObjOcc selectedOcc = this.getSelectedObjOcc();
      return selectedOcc == null?null:selectedOcc.getObjDef();
   }

   /**
    * Null when the selection is not exactly one connection occurrence.
    */
   protected final ACxnDef getSelectedCxnDef() {
      ACxnOcc selectedOcc = this.getSelectedCxnOcc();
      return selectedOcc == null?null:selectedOcc.getCxnDef();
   }

   /**
    * Gives an occurrence only for a selection of exactly one: zero or two selected occurrences
    * both yield null. The raw collection is cast to AObjOcc without a check.
    */
   protected final AObjOcc getSelectedObjOcc() {
      if(this.getTabItem() == null) {
         return null;
      } else {
         Collection occs = this.getTabItem().getSelectedObjOccs();
         return occs.size() == 1?(AObjOcc)occs.iterator().next():null;
      }
   }

   protected final ACxnOcc getSelectedCxnOcc() {
      if(this.getTabItem() == null) {
         return null;
      } else {
         // Same single-selection rule as for object occurrences, over the selected connection
         // occurrences.
         Collection occs = this.getTabItem().getSelectedCxnOccs();
         return occs.size() == 1?(ACxnOcc)occs.iterator().next():null;
      }
   }

   /**
    * The macro-facing counterpart of the single selected object occurrence, or null when there is
    * none.
    */
   protected final IObjOcc getSelectedMacroObjOcc() {
      AObjOcc objOcc = this.getSelectedObjOcc();
      return objOcc != null?objOcc.getMacroObject():null;
   }

   /**
    * Has no null check, so with no tab item this throws through getModel.
    */
   protected final IModel getMacroModel() {
      return this.getModel().getMacroObject();
   }

   protected IDesigner createMacroDesigner() {
      return AMacroDesignerHelper.getMacroDesigner(this.getContainer());
   }

   protected final IClientContainer getContainer() {
      return this.m_tabItemProvider.getContainer();
   }

   /**
    * Overridable hook; the default returns the object's own macro object.
    */
   protected IBaseObject createMacroObject(AArisObject object) {
      return object.getMacroObject();
   }

   /**
    * Returns the full method of the model's method, and needs a tab item.
    */
   protected final IMethod getMethod() {
      return this.getModel().getMethod().getFullMethod();
   }

   /**
    * Precondition: getTabItem() is not null, otherwise this throws a NullPointerException.
    */
   protected final AModel getModel() {
      return this.getTabItem().getModel();
   }
}
