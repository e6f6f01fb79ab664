/*
 * Adapts a shared copy-format action to the standard action base: name, icon, state and execution
 * all come from the wrapped action.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.CopyFormatAction;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

public class ACopyFormatAction extends StandardActionBase {
   private CopyFormatAction m_copyFormatAction;

   public ACopyFormatAction(IDesignerComponentAccess access, IResourceBundle bundle, CopyFormatAction action) {
      // The icon is passed as null to super and copied from the wrapped action just after, once
      // the field is set.
      super(access, bundle, action.getName(), (AIconType)null);
      this.m_copyFormatAction = action;
      this.setIcon(this.m_copyFormatAction.getIcon());
   }

   public ActionState getState() {
      return this.m_copyFormatAction.getState();
   }

   /**
    * The event is handed on unchanged, so the wrapped action performs the whole copy.
    */
   public void actionPerformed(ActionEvent evt) {
      this.m_copyFormatAction.actionPerformed(evt);
   }
}
