/*
 * Changes the size of the selected presentations through ArrangeHelper.arrangeSize, in the way
 * chosen by the Arrange value fixed at construction. The short constructor derives the resource
 * key and icon type from that value. The long constructor takes the names and a key stroke
 * directly. getState disables the action for a read-only document and otherwise lets ArrangeHelper
 * decide from both the selection and the operation. actionPerformed passes the designer document,
 * the selection and the operation on.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerImageFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class ArrangeAction extends StandardActionBase implements IBaseDesignerStandardAction {
   private final Arrange m_operation;

   public ArrangeAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle, Arrange operation) {
      // The operation is validated within getName, since nothing may run before super; the same
      // value then selects the icon type.
      super(componentAccess, resourceBundle, getName(operation), DesignerImageFactory.getIconType(operation));
      m_operation = operation;
   }

   public ArrangeAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle, Arrange operation,
         String className, String firstName, String middleName, String lastName, KeyStroke keyStroke) {
      super(componentAccess, resourceBundle, className, firstName, middleName, lastName, keyStroke);

      // The check comes after super here, because the base class gets explicit names instead of
      // ones derived from the operation.
      ensureValidOperation(operation);

      m_operation = operation;
   }

   private static void ensureValidOperation(Arrange operation) {
      ADebug.Assert(operation != null, "Parameter \"operation\" darf nicht null sein!");
   }

   private static String getName(Arrange operation) {
      ensureValidOperation(operation);

      if (operation == Arrange.SIZE_MIN_HEIGHT) {
         return "SYMBOL.SIZEMINHEIGHT";
      }
      if (operation == Arrange.SIZE_MAX_HEIGHT) {
         return "SYMBOL.SIZEMAXHEIGHT";
      }
      if (operation == Arrange.SIZE_MIN_WIDTH) {
         return "SYMBOL.SIZEMINWIDTH";
      }

      // Only three values are tested, so any other Arrange value yields the SYMBOL.SIZEMAXWIDTH
      // key.
      return "SYMBOL.SIZEMAXWIDTH";
   }

   @Override
   public ActionState getState() {
      ActionState actionState;
      if (isDocumentReadOnly()) {
         actionState = ActionState.DISABLED;
      } else {
         // Unlike the alignment and distribution checks, this one also receives the operation, so
         // the result can differ between Arrange variants for the same selection.
         actionState = ArrangeHelper.canArrangePresentations(getSelectedPresentations(), m_operation)
               ? ActionState.ENABLED
               : ActionState.DISABLED;
      }

      return actionState;
   }

   public final void actionPerformed(ActionEvent e) {
      // Re-checked so that no resize runs while the action is disabled.
      if (isEnabled()) {
         ArrangeHelper.arrangeSize(getDesignerDocument(), getSelectedPresentations(), m_operation);
      }
   }

   public final Arrange getOperation() {
      return m_operation;
   }
}
