/*
 * Makes graphic export available as a designer action. The action is never disabled, and running
 * it asks the current designer document's graphic export controller to show its export dialog.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.graphicexport;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class GraphicExportAction extends StandardActionBase implements IBaseDesignerStandardAction
{
   /**
    * Default setup with the SYMBOL.GRAPHICEXPORT resource tag and the EMF export icon.
    */
   public GraphicExportAction(IDesignerComponentAccess access, IResourceBundle bundle)
   {
      super(access, bundle, "SYMBOL.GRAPHICEXPORT", AIconType.EXPORT_EMF);
   }

   public GraphicExportAction(IDesignerComponentAccess access, IResourceBundle bundle, String tag, String strMnemonicKey, String strAcceleratorKey,
                                String stdIconKey, KeyStroke accelerator)
   {
      super(access, bundle, tag, strMnemonicKey, strAcceleratorKey, stdIconKey, accelerator);
   }

   /**
    * There is no read-only check, unlike the editing actions, so export stays enabled for
    * read-only documents too.
    */
   @Override
   public ActionState getState()
   {
      return ActionState.ENABLED;
   }

   /**
    * There is no isEnabled guard because getState never returns a disabled state for this action.
    */
   public final void actionPerformed(ActionEvent e)
   {
      this.getDesignerDocument().getGraphicExportController().showExportDialog();
   }

   
}
