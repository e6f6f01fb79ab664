/*
 * Checks whether a BPMN node may be moved, pasted or dropped, and shows an error dialog when it
 * may not. canPasteOrMoveOrDrop lets non-BPMN 2 models and invalid symbols pass. It then requires
 * placement symbols from the inherited restricter and applies a sub-process copy rule that depends
 * on the Type given at construction.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABpmnNode;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.designerbase.bpmn.plugin.IBPMNPlugin;
import com.quadetro.utils.resource.IResourceBundle;

public class ABPMNMovePasteDropRestricter extends ABPMNClientSemanticRestricter
{
   private final Type m_type;

   public ABPMNMovePasteDropRestricter(ABpmnNode bpmnNode, IResourceBundle bundle, DesignerDocument designerDocument, Type type)
   {
      super(bpmnNode, bundle, designerDocument);

      if (type == null)
      {
         throw new IllegalArgumentException();
      }

      m_type = type;
   }

   public boolean canPasteOrMoveOrDrop()
   {
      if (!isBPMN2Model(getModel()))
      {
         return true;
      }
      if (!isValidSymbol())
      {
         return true;
      }
      // A null result means no symbol fits, and the error is shown explicitly here before
      // refusing.
      if (getSymbolsForPlacingNewNodeOrShowError() == null)
      {
         showErrorMessage();
         return false;
      }

      if (!isOccCopyOfSubProcessAllowed())
      {
         AMessageDialog.showError(m_bpmnNode.getParentFrame(),
               getString("BPMN_RESTRICTIONS_DIALOG_OCC_COPY_NOT_ALLOWED_FOR_SUBPROCESS.ERR"),
               m_bundle.getString("BPMN_RESTRICTIONS_DIALOG_GENERAL_TITLE.DBT"));
         return false;
      }

      return true;
   }

   /**
    * Only OCC_COPY_PASTE_OR_DROP is restricted, and only when the plugin forbids copying
    * never-collapsed sub-processes: an expanded sub-process container that already has children is
    * refused. MOVE, DEF_COPY_PASTE_OR_DROP and OCC_COPY_PASTE_FOR_COLLAPSE_EXPAND always pass.
    */
   private boolean isOccCopyOfSubProcessAllowed()
   {

      if (m_type != ABPMNMovePasteDropRestricter.Type.OCC_COPY_PASTE_FOR_COLLAPSE_EXPAND && !getPlugin().isOccCopyOfNeverCollapsedSubProcessAllowed())
      {
         if (m_type == ABPMNMovePasteDropRestricter.Type.OCC_COPY_PASTE_OR_DROP)
         {
            // isSubProcessContainerExpanded returns false for a node without an occurrence, so the
            // short-circuit keeps the cast from running on null.
            if (isSubProcessContainerExpanded() && !((AObjOcc) m_bpmnNode.getObjOcc()).getChildren().isEmpty())
            {
               return false;
            }
         }
      }

      return true;
   }

   private boolean isSubProcessContainerExpanded()
   {
      return m_bpmnNode.getObjOcc() != null && (getBpmnMethod().isSubProcessContainerExpanded(m_bpmnNode.getSymbolNum()));
   }

   @Override
   protected boolean isErrorMessageShowingAllowed()
   {
      return false;
   }

   private IBPMNPlugin getPlugin()
   {
      // A missing plugin is a hard failure rather than being read as permission.
      IBPMNPlugin plugin = AClientRuntime.getPlugin(IBPMNPlugin.class);
      if (plugin == null)
      {
         throw new RuntimeException("oem plugin '" + IBPMNPlugin.class.getSimpleName() + "' not found");
      }
      return plugin;
   }

   private ABPMNMethod getBpmnMethod()
   {
      return getBpmnHelper().getBpmnMethod();
   }

   public enum Type
   {
      MOVE,
      OCC_COPY_PASTE_OR_DROP, DEF_COPY_PASTE_OR_DROP, OCC_COPY_PASTE_FOR_COLLAPSE_EXPAND;
   }
}
