/*
 * Generates Java code for the edited dialog, but only once the dialog is saved. execute reads the
 * saved state from AEditorStatusManager. When the dialog is saved, it generates code into the
 * profile's save destination and marks the dialog generated. Otherwise it shows a localized error
 * over the preview. getState hides the action outside the dialog editor module and makes it active
 * only for two listed event ids. Any other event, including 6218 and 8406 from the update list,
 * leaves it inactive.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.ADialogEditorPreviewComponent;
import com.quadetro.aris.client.components.dialogeditor.preview.properties.APreviewBundle;
import com.quadetro.aris.client.components.dialogeditor.profile.ADialogEditorProfile;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

public class AGenerateDialogHandler implements IOperationHandler
{
	private ADialogEditorPreviewComponent m_contentComponent;
	/**
	 * Loaded once per handler instance, using the interface locale returned for a null argument.
	 */
	private IResourceBundle m_bundle
		= APreviewBundle.getBundle(ALocale
			.getInterfaceLocale(null));

	public AGenerateDialogHandler(ADialogEditorPreviewComponent m_contentComponent)
	{
		this.m_contentComponent = m_contentComponent;
	}

	public final void execute()
	{
    AEditorStatusManager statusManager = AEditorStatusManager.getInstance();

    if(statusManager.isDialogSaved())
    {
      // The target directory comes from the profile singleton, not from this handler.
      String dest = ADialogEditorProfile.getInstance().getSaveDestination();
  		EditorDataManager dataManager = EditorDataManager.getInstance();
  		
  		dataManager.generateJavaCode(dest);
  		// The generated flag is set only after generateJavaCode returns; if that call throws, the
  		// flag stays unset.
  		statusManager.setDialogGenerated();
    }
    else
    {
      // The error text comes from the preview bundle and is shown over the preview dialog
      // component.
      AOptionPane.showMessageDialog(
        m_contentComponent.getPreviewPanel().getPreviewDialogComponent(),
        m_bundle.getString("GENERATE_DIALOG_HANDLER.SAVE_FIRST.ERR"), "", 0);
    }
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getState(com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public final AGuiActionState getState(IClientEvent event)
	{
		AGuiActionState tmpState = AGuiActionState.INVISIBLE;
		boolean isModuleSelected =
			m_contentComponent.getContainer().getModuleController().isModuleSelected(AModuleType.DIALOGEDITOR);
		if (isModuleSelected == false)
		{
			tmpState = AGuiActionState.INVISIBLE;
		}
		else if (isModuleSelected == true)
		{
			tmpState = AGuiActionState.INACTIVE;
			// The state depends on the event alone, not on whether a dialog is open or saved. An
			// unsaved dialog is caught only in execute, which shows the message instead of
			// generating.
			if (event.getID() == 8407 ||
				event.getID() == 8408)
			{
				tmpState = AGuiActionState.ACTIVE;
			}
		}
		return tmpState;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getEventsForUpdate()
	 */
	public final int[] getEventsForUpdate()
	{
		return new int[]
		{
			6218,
			8406,
			8407,
			8408
		};
	}

}
