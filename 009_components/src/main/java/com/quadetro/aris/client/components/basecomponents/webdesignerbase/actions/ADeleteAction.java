/*
 * Wraps a delete-presentations action for one tab item. Its state also allows deleting in a
 * read-only document when the model's special read-only mode enables operation 2. Name, icon,
 * state and execution are all delegated to the wrapped action.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.DeletePresentationsAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

public class ADeleteAction extends StandardActionBase {
   private DeletePresentationsAction m_deletePresentationsAction;
   private AAbstractTabItem m_tabItem;

   public ADeleteAction(final AAbstractTabItem tabItem, IDesignerComponentAccess access, IResourceBundle bundle) {
      // The anonymous action is built inside the this(...) call, where no fields exist yet, so it
      // captures the final tabItem parameter instead.
      this(tabItem, access, bundle, new DeletePresentationsAction(tabItem, bundle) {
         public ActionState getState() {
            // Writable document, or read-only with operation 2 enabled: the wrapped
            // canDeletePresentations decides. Read-only without it: DISABLED.
            return !this.isDocumentReadOnly() || tabItem.getModel().isSpecialReadonlyModeActiveAndOperationIsEnabled(2)?this.canDeletePresentations():ActionState.DISABLED;
         }
      });
   }

   /**
    * Private so that callers always get the state rule set up by the public constructor.
    */
   private ADeleteAction(AAbstractTabItem tabItem, IDesignerComponentAccess access, IResourceBundle bundle, DeletePresentationsAction action) {
      super(access, bundle, action.getName(), (AIconType)null);
      this.m_tabItem = tabItem;
      this.m_deletePresentationsAction = action;
      this.setIcon(this.m_deletePresentationsAction.getIcon());
   }

   public ActionState getState() {
      return this.m_deletePresentationsAction.getState();
   }

   public void actionPerformed(ActionEvent evt) {
      this.m_tabItem.getSelectionAsNodes();
      this.m_deletePresentationsAction.actionPerformed(evt);
   }
}
