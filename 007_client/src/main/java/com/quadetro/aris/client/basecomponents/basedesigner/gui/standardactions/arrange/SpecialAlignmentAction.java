/*
 * Either snaps the selected presentations to the grid or realigns edges, depending on the
 * SpecialAlignment value fixed at construction. The two short constructors derive only the
 * resource key from that value and can drop the icon. The long constructor takes the names and a
 * key stroke directly. getState and actionPerformed branch on the same test: ALIGN_TO_GRID goes to
 * the grid helpers, and every other value goes to the edge helpers.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SpecialAlignment;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class SpecialAlignmentAction extends StandardActionBase implements IBaseDesignerStandardAction {
   private final SpecialAlignment m_operation;

   public SpecialAlignmentAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle,
         SpecialAlignment operation) {
      // Delegates with useIcon set to true, so whatever icon the base class set up is kept.
      this(componentAccess, resourceBundle, operation, true);
   }

   public SpecialAlignmentAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle,
         SpecialAlignment operation, boolean useIcon) {
      // Unlike the other arrange actions, no icon type is passed here; the key returned by getName
      // is the only value derived from the operation.
      super(componentAccess, resourceBundle, getName(operation));

      m_operation = operation;
      // When false, the icon is cleared after the base constructor has run; the cast fixes which
      // setIcon overload receives the null.
      if (!useIcon) {
         setIcon((Icon) null);
      }
   }

   public SpecialAlignmentAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle,
         SpecialAlignment operation, String className, String firstName, String middleName, String lastName,
         KeyStroke keyStroke) {
      super(componentAccess, resourceBundle, className, firstName, middleName, lastName, keyStroke);

      // The check follows super because the base class gets explicit names that do not depend on
      // the operation.
      ensureValidOperation(operation);

      m_operation = operation;
   }

   private static void ensureValidOperation(SpecialAlignment operation) {
      ADebug.Assert(operation != null, "Parameter \"operation\" darf nicht null sein!");
   }

   private static String getName(SpecialAlignment operation) {
      ensureValidOperation(operation);

      if (operation == SpecialAlignment.ALIGN_TO_GRID) {
         return "SYMBOL.ALIGNTOGRID";
      }

      // Any value other than ALIGN_TO_GRID yields the SYMBOL.REALIGNEDGES key.
      return "SYMBOL.REALIGNEDGES";
   }

   @Override
   public ActionState getState() {
      if (isDocumentReadOnly()) {
         return ActionState.DISABLED;
      }

      // Read once so that the length test and the index access below see the same array.
      final Presentation[] selectedPresentations = getSelectedPresentations();

      if (m_operation == SpecialAlignment.ALIGN_TO_GRID) {
         // The length test comes first and short-circuits, so an empty selection never reaches
         // selectedPresentations[0]. Only the first presentation's designer pane is given to the
         // grid check, even when several presentations are selected.
         return ActionState.getActionState(0 < selectedPresentations.length
               && GridLayerHelper.alignToGrid(selectedPresentations[0].getDesignerPane()));
      } else {
         // Enabled when PresentationHelper counts at least one edge among the selection; with no
         // edges selected, the count is 0 and the action is disabled.
         return ActionState.getActionState(0 < PresentationHelper.getEdgePresentationCount(selectedPresentations));
      }
   }

   public final void actionPerformed(ActionEvent e) {
      if (isEnabled()) {
         final Presentation[] selectedPresentations = getSelectedPresentations();

         // Mirrors the branch in getState, so the operation that was enabled is the one executed.
         if (m_operation == SpecialAlignment.ALIGN_TO_GRID) {
            ArrangeHelper.alignPresentationsToGrid(selectedPresentations);
         } else {
            ArrangeHelper.realignEdges(selectedPresentations);
         }
      }
   }

   public final SpecialAlignment getOperation() {
      return m_operation;
   }
}
