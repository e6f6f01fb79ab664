/*
 * Distributes the selected presentations through ArrangeHelper, along the direction fixed by the
 * Distribution value given at construction. The short constructor derives the resource key and
 * icon type from that value. The long constructor takes the names and a key stroke directly.
 * getState disables the action for a read-only document and otherwise lets ArrangeHelper judge the
 * selection. actionPerformed passes the designer document, the selection and the stored direction
 * to ArrangeHelper.distributePresentations.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerImageFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Distribution;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class DistributionAction extends StandardActionBase implements IBaseDesignerStandardAction {
   private final Distribution m_operation;

   public DistributionAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle,
         Distribution operation) {
      // getName checks the operation before any use, because statements cannot precede super; the
      // icon type comes from the same value.
      super(componentAccess, resourceBundle, getName(operation), DesignerImageFactory.getIconType(operation));

      m_operation = operation;
   }

   public DistributionAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle,
         Distribution operation, String className, String firstName, String middleName, String lastName,
         KeyStroke keyStroke) {
      super(componentAccess, resourceBundle, className, firstName, middleName, lastName, keyStroke);

      // Validated after super here, since the base class receives explicit names rather than
      // values taken from the operation.
      ensureValidOperation(operation);

      m_operation = operation;
   }

   private static void ensureValidOperation(Distribution operation) {
      ADebug.Assert(operation != null, "Parameter \"operation\" darf nicht null sein!");
   }

   private static String getName(Distribution operation) {
      ensureValidOperation(operation);

      if (operation == Distribution.VERTICAL) {
         return "SYMBOL.DISTVERT";
      }

      // Only VERTICAL is tested, so every other Distribution value maps to the SYMBOL.DISTHORZ
      // key.
      return "SYMBOL.DISTHORZ";
   }

   @Override
   public ActionState getState() {
      ActionState actionState;
      if (isDocumentReadOnly()) {
         actionState = ActionState.DISABLED;
      } else {
         // The selection alone decides enablement; the direction in m_operation plays no part.
         actionState = ArrangeHelper.canDistributePresentations(getSelectedPresentations()) ? ActionState.ENABLED
               : ActionState.DISABLED;
      }

      return actionState;
   }

   public final void actionPerformed(ActionEvent e) {
      // Re-checked so that nothing is distributed while the action is disabled.
      if (isEnabled()) {
         ArrangeHelper.distributePresentations(getDesignerDocument(), getSelectedPresentations(), m_operation);
      }
   }

   public final Distribution getOperation() {
      return m_operation;
   }
}
