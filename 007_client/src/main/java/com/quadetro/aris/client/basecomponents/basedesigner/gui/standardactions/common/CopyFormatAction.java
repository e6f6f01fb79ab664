/*
 * Enables and runs the copy-format command in a designer. getState allows it only when no direct
 * edit is in progress and exactly one presentation is selected that the document's copy-format
 * controller accepts as a source. actionPerformed then hands the work to the copy-format
 * interaction registered with the pane's interaction controller.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICopyFormatController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ICopyFormatInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class CopyFormatAction extends StandardActionBase implements IBaseDesignerStandardAction
{

	public CopyFormatAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle)
	{
		super(componentAccess, resourceBundle, "SYMBOL.COPY_FORMAT", AIconType.COPY_FORMATTINGS);
	}
	
	public CopyFormatAction(IDesignerComponentAccess componentAccess, IResourceBundle resourceBundle, String resourceKey, String name, String mnemonic, String toolTip, KeyStroke accelerator)
	{
		super(componentAccess, resourceBundle, resourceKey, name, mnemonic, toolTip, accelerator);
	}

	@Override
	public ActionState getState() 
	{
		// An active direct edit disables the action before the selection is looked at.
		if (getDesignerPane().getDirectEditController().isDirectEditActive())
		{
			return ActionState.DISABLED;
		}
		ICopyFormatController controller = getDesignerDocument().getCopyFormatController();
		Presentation[] selection = getSelectedPresentations();
		
		// Zero and several selected presentations both disable it without asking the controller,
		// since copying needs a single source; for example, a selection of two gives DISABLED.
		if (selection.length != 1)
		{
			return ActionState.DISABLED;
		}
		if (controller.canBeSourceForCopyFormattings(selection[0]))
		{
			return ActionState.ENABLED;
		}
		return ActionState.DISABLED;
	}

	@Override
	public final void actionPerformed(ActionEvent event) 
	{
		// actionPerformed does not consult isEnabled, so the interaction's own
		// isCopyFormattingsFromSelectedPresentationAllowed check is the only gate here. The
		// interaction is activated before it takes the properties of the selected presentation.
		ICopyFormatInteraction ia = (ICopyFormatInteraction) (getDesignerPane().getInteractionController().getInteraction(ICopyFormatInteraction.class));
		if (ia.isCopyFormattingsFromSelectedPresentationAllowed()) 
		{
			ia.activate();
			ia.setCopyFormatPropertiesFromSelectedPresentation();
		}
	}
}
