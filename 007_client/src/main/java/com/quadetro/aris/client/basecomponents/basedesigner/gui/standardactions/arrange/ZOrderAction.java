/*
 * Changes the stacking order of the selected presentations by one of the ZOrderOperation moves
 * fixed at construction. The short constructor derives the resource key and icon type from the
 * operation. The long constructor takes the names and a key stroke directly. getState enables the
 * action for a writable document with a non-empty selection. actionPerformed dispatches to the
 * matching ZOrderHelper method with the designer document and the selection. It then asks the
 * document's Z-order controller to repair any orders it reports as invalid.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ZOrderOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerImageFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ZOrderHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class ZOrderAction extends StandardActionBase implements IBaseDesignerStandardAction {
   private final ZOrderOperation m_operation;

   public ZOrderAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle,
         ZOrderOperation operation) {
      // getName validates the operation, because nothing can run before super; the same value then
      // picks the icon type.
      super(componentAccess, resourceBundle, getName(operation), DesignerImageFactory.getIconType(operation));
      m_operation = operation;
   }

   public ZOrderAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle,
         ZOrderOperation operation, String className, String firstName, String middleName, String lastName,
         KeyStroke keyStroke) {
      super(componentAccess, resourceBundle, className, firstName, middleName, lastName, keyStroke);

      // Checked after super here, since the base class receives explicit names rather than values
      // derived from the operation.
      ensureValidOperation(operation);

      m_operation = operation;
   }

   private static void ensureValidOperation(ZOrderOperation operation) {
      ADebug.Assert(operation != null, "Parameter \"operation\" darf nicht null sein!");
   }

   private static String getName(ZOrderOperation operation) {
      ensureValidOperation(operation);

      if (operation == ZOrderOperation.TO_FRONT) {
         return "SYMBOL.TOFRONT";
      }
      if (operation == ZOrderOperation.TO_BACK) {
         return "SYMBOL.TOBACK";
      }
      if (operation == ZOrderOperation.FORWARDS) {
         return "SYMBOL.FORWARDS";
      }

      // Three values are tested explicitly, so BACKWARDS and any other value reach this key.
      return "SYMBOL.BACKWARDS";
   }

   @Override
   public ActionState getState() {
      ActionState actionState;
      if (isDocumentReadOnly()) {
         actionState = ActionState.DISABLED;
      } else {
         // Only the selection count matters; no helper is asked whether the move can take effect,
         // so any non-empty selection enables every variant.
         actionState = getSelectedPresentationCount() != 0 ? ActionState.ENABLED : ActionState.DISABLED;
      }

      return actionState;
   }

   public final void actionPerformed(ActionEvent e) {
      if (isEnabled()) {
         // The final else handles BACKWARDS and every untested value, matching getName's
         // fallthrough so the executed move agrees with the label.
         if (m_operation == ZOrderOperation.TO_FRONT) {
            ZOrderHelper.bringToFront(getDesignerDocument(), getSelectedPresentations());
         } else if (m_operation == ZOrderOperation.TO_BACK) {
            ZOrderHelper.bringToBack(getDesignerDocument(), getSelectedPresentations());
         } else if (m_operation == ZOrderOperation.FORWARDS) {
            ZOrderHelper.bringForwards(getDesignerDocument(), getSelectedPresentations());
         } else {
            ZOrderHelper.bringBackwards(getDesignerDocument(), getSelectedPresentations());
         }

         // Wenn eine Operation auf Z-Order ausgeführt wurde, müssen diese Operationen immer auf ungültige Z-Orders überprüft werden
         // und diese wieder repariert werden.
         if (getDesignerDocument().getZOrderController().hasInvalidZOrders()) {
            getDesignerDocument().getZOrderController().repairZOrders();
         }
      }
   }

   public final ZOrderOperation getOperation() {
      return m_operation;
   }
}
