/*
 * Previews the form currently open in the editor. execute writes the editor's dialog to a byte
 * buffer with the form version of the active AGE profile, reads it back as UTF-8 into a new form
 * object, and shows that object with an AGEInterpreter. getState offers the action only while the
 * active profile is an AGEDialogEditorProfile, which the cast in execute relies on.
 */
package com.quadetro.aris.client.components.age.formeditor.profile.gui;

import com.quadetro.age.common.aform.AFormReaderWriterFactory;
import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.aform.impl.AFormularFactory;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.formeditor.profile.AGEDialogEditorProfile;
import com.quadetro.aris.client.components.agebase.formeditor.renderer.AGEInterpreter;
import com.quadetro.aris.client.components.basecomponents.dialogeditor.interpreter.IAFormSwingInterpreter;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.APreviewInterpreter;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class ATestFormDialogHandler implements IOperationHandler
{

	private IClientComponent m_clientComponent;

	public ATestFormDialogHandler(IClientComponent clientComponent)
	{
		this.m_clientComponent = clientComponent;
	}

	public void execute()
	{
		try
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// The cast assumes the active profile is an AGEDialogEditorProfile, the same condition
			// getState requires for ACTIVE.
			AFormReaderWriterFactory.writeAForm(EditorDataManager.getInstance().getDialog(), os,
					((AGEDialogEditorProfile) EditorDataManager.getInstance().getActiveProfile()).getOpenAGEFormVersion());
			// Reading back the written bytes gives the interpreter a form object built from the
			// serialized data, separate from the editor's own dialog, using the dialog's default
			// locale.
			IFormular toShow = AFormularFactory.createAForm(new InputStreamReader(new ByteArrayInputStream(os.toByteArray()), "UTF-8"), EditorDataManager.getInstance()
					.getDialog().getDefaultLocale());

			Component parent = APreviewInterpreter.getParentForDialogBoxes();
			IAFormSwingInterpreter interpreter = new AGEInterpreter(m_clientComponent.getContainer(), null, toShow, parent, true);
			// init runs before show on the freshly built interpreter.
			interpreter.init();
			interpreter.show();
		}
		catch (AFormularFactory.AFormNotValidException e)
		{
			e.printStackTrace();
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
	}

	public AGuiActionState getState(IClientEvent theEvent)
	{
		if (EditorDataManager.getInstance().getActiveProfile() instanceof AGEDialogEditorProfile)
		{
			return AGuiActionState.ACTIVE;
		}
		return AGuiActionState.INVISIBLE;
	}

	public int[] getEventsForUpdate()
	{
		// The state is recomputed on these three event ids.
		return new int[] { 6218, 8408, 8409 };
	}

}
