/*
 * Aligns the currently selected presentations in the designer, in the way fixed by the Alignment
 * value given at construction. The short constructor derives the resource key from that value
 * through getName and the icon type through DesignerImageFactory. The long constructor takes the
 * names and a key stroke directly. getState disables the action for a read-only document and
 * otherwise asks ArrangeHelper whether the selection can be aligned. actionPerformed reads the
 * selection again and hands it, with the stored Alignment, to ArrangeHelper.alignPresentations.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerImageFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class AlignmentAction extends StandardActionBase implements IBaseDesignerStandardAction {
   /**
    * Set once in either constructor; getName's key and the helper call in actionPerformed both
    * depend on this value.
    */
   private final Alignment m_operation;

   public AlignmentAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle, Alignment operation) {
      // The operation is checked inside getName because no statement may run before the super
      // call; it is then used for both the key and the icon type.
      super(componentAccess, resourceBundle, getName(operation), DesignerImageFactory.getIconType(operation));
      m_operation = operation;
   }

   public AlignmentAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle, Alignment operation,
         String className, String firstName, String middleName, String lastName, KeyStroke keyStroke) {
      super(componentAccess, resourceBundle, className, firstName, middleName, lastName, keyStroke);

      // Here the check follows the super call, because the base class receives explicit names
      // rather than values derived from the operation.
      ensureValidOperation(operation);

      m_operation = operation;
   }

   private static void ensureValidOperation(Alignment operation) {
      ADebug.Assert(operation != null, "Parameter \"operation\" darf nicht null sein!");
   }

   private static String getName(Alignment operation) {
      ensureValidOperation(operation);

      if (operation == Alignment.LEFT) {
         return "SYMBOL.ALIGNLEFT";
      }
      if (operation == Alignment.RIGHT) {
         return "SYMBOL.ALIGNRIGHT";
      }
      if (operation == Alignment.TOP) {
         return "SYMBOL.ALIGNTOP";
      }
      if (operation == Alignment.BOTTOM) {
         return "SYMBOL.ALIGNBOTTOM";
      }
      if (operation == Alignment.VERTICAL) {
         return "SYMBOL.CENTERVERT";
      }

      // Any value not matched above ends here, so every Alignment other than the five tested ones
      // gets the SYMBOL.CENTERHORZ key.
      return "SYMBOL.CENTERHORZ";
   }

   @Override
   public ActionState getState() {
      ActionState actionState;
      if (isDocumentReadOnly()) {
         actionState = ActionState.DISABLED;
      } else {
         // The stored Alignment does not enter this test, so all alignment variants share the same
         // enablement for a given selection.
         actionState = ArrangeHelper.canAlignPresentations(getSelectedPresentations()) ? ActionState.ENABLED
               : ActionState.DISABLED;
      }

      return actionState;
   }

   public final void actionPerformed(ActionEvent e) {
      // Checked again at execution so that nothing is aligned while the action is not enabled.
      if (isEnabled()) {
         ArrangeHelper.alignPresentations(getSelectedPresentations(), m_operation);
      }
   }

   public final Alignment getOperation() {
      return m_operation;
   }
}
