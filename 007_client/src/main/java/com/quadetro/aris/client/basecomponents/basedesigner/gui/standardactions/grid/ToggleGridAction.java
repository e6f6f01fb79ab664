/*
 * Switches the grid of the current designer pane on or off and keeps the action's menu name,
 * mnemonic and tooltip in step with the grid state. updateState reads the grid handler's active
 * flag. It picks the SWITCHGRID_OFF texts while the grid is on and the SWITCHGRID_ON texts while
 * it is off. actionPerformed flips the flag through the grid controller, relabels the action
 * through updateState and reports a document change.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.grid;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class ToggleGridAction extends StandardActionBase implements IBaseDesignerStandardAction
{
   /**
    * updateState runs right away so the initial texts match the actual grid state rather than the
    * default SWITCHGRID_ON tag.
    */
   public ToggleGridAction(IDesignerComponentAccess access, IResourceBundle bundle)
   {
      super(access, bundle, "SYMBOL.SWITCHGRID_ON", AIconType.GRID);
      updateState();
   }

   public ToggleGridAction(IDesignerComponentAccess access, IResourceBundle bundle, String tag, String strMnemonicKey,
		                   String strAcceleratorKey, String stdIconKey, KeyStroke accelerator)
   {
      super(access, bundle, tag, strMnemonicKey, strAcceleratorKey, stdIconKey, accelerator);
   }

   @Override
   public ActionState getState()
   {
      // Read-only documents disable the toggle, which is reported as a document change in
      // actionPerformed.
      return isDocumentReadOnly() ? ActionState.DISABLED : ActionState.ENABLED;
   }

   public final void actionPerformed(ActionEvent e)
   {
      // Guards against invocation while the action is disabled.
      if (!isEnabled())
         return;

      // The handler is only read for its current state; the change itself goes through the grid
      // controller.
      IGridLayerHandler gridLayerHandler = GridLayerHelper.getGridLayerHandler(getDesignerPane(), false);
      if (gridLayerHandler == null)
      {
    	  // no grid layer available for the current diagram layer
          return;
      }
      
      // Example: grid active, so setActive(false) is called, and then updateState relabels the
      // action with the SWITCHGRID_ON texts.
      GridLayerHelper.getGridLayerController(getDesignerPane()).setActive(! gridLayerHandler.isActive());
      updateState();

      getDesignerDocument().notifyDocumentChanged(false);
   }

   protected void updateState()
   {
	   IGridLayerHandler gridLayerHandler = GridLayerHelper.getGridLayerHandler(getDesignerPane(), false);
	   // Without a handler the labels keep whatever they last showed.
	   if (gridLayerHandler == null)
	   {
		   // no grid layer available for the current diagram layer
		   return;
	   }
	   setProperties(gridLayerHandler.isActive());
   }
   
   /**
    * Builds each resource key by appending a base class suffix to the chosen tag, e.g.
    * SYMBOL.SWITCHGRID_OFF plus MENU_SUFFIX for the menu name.
    */
   private void setProperties(boolean active)
   {
      String strTag = active ?"SYMBOL.SWITCHGRID_OFF":"SYMBOL.SWITCHGRID_ON";

      setName(strTag + MENU_SUFFIX);
      setMnemonic(strTag + MNEMONIC_SUFFIX);
      setToolTip(strTag + TOOLTIP_SUFFIX);
   }
}
