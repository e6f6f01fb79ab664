/*
 * Saves the tab's model, and is enabled only when the model is writable. save() shows the wait
 * cursor and sends vetoable event 3020 with the model's node id. It saves only if no listener
 * vetoes and reports the outcome as a boolean. On failure it shows an error dialog chosen by
 * exception type and rethrows, and actionPerformed catches that and prints the stack trace.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;

public class ASaveAction extends AActionBase
{

	public ASaveAction(AWebDesignerTabItem tabItem)
	{
		super(tabItem);
	}

	@Override
	public ActionState getState()
	{
		return booleanToState(getModel().isWritable());
	}

	public void actionPerformed(ActionEvent evt)
	{
		try
		{
			save();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}

	/** True if the model was saved, false if a listener vetoed the save. */
	public boolean save() throws Exception
	{
		ADesignerComponent designerComponent = getADesignerComponent();
		boolean saved = false;
		try
		{
			designerComponent.setWaitCursor(true);
			// A veto leaves saved false and the model unsaved, without any dialog.
			if (designerComponent.sendVetoableEvent(3020,
					getModel().getNodeId())) {
				getModel().save();
				saved = true;
			}
			designerComponent.setWaitCursor(false);
		}
		catch (TransientException e)
		{
			// Transient failures get their own message and are rethrown unchanged, ahead of the
			// general handler.
			AExceptionDialog.showErrorDialog(
					designerComponent.getParentFrame(),
					getBundle().getString("SAVEFAILEDDIALOG.INTERNAL.Title.DBT"),
					getBundle().getString("SAVEFAILEDDIALOG.CORBATRANSIENT.Text.STR"),
					e);
			throw e;
		}
		catch (Exception ex)
		{
			// Server errors insert their server message into the text template. Client errors that
			// carry an error stack use their own message, falling back to getMessage() when it is
			// null or empty. Any other exception shows only the title together with the exception.
			if (ex instanceof ServerException)
			{
				AExceptionDialog.showErrorDialog(
						designerComponent.getParentFrame(),
						getBundle().getString("SAVEFAILEDDIALOG.INTERNAL.Title.DBT"),
						ATextHelper.FormatString(
								getBundle().getString("SAVEFAILEDDIALOG.INTERNAL.Text.STR"),
								((ServerException) ex).m_sErrorMessage),
								ex);
			}
			else if (ex instanceof AClientCommonException && ((AClientCommonException) ex).m_strErrorStack != null)
			{
				String errText = ((AClientCommonException) ex).m_sErrorMessage;
				if (errText == null || errText.length() == 0)
				{
					errText = ex.getMessage();
				}

				AExceptionDialog.showErrorDialog(
						designerComponent.getParentFrame(),
						getBundle().getString("SAVEFAILEDDIALOG.INTERNAL.Title.DBT"),
						ATextHelper.FormatString(
								getBundle().getString("SAVEFAILEDDIALOG.INTERNAL.Text.STR"),
								errText),
								ex);
			}
			else
			{
				AExceptionDialog.showErrorDialog(
						designerComponent.getParentFrame(),
						getBundle().getString("SAVEFAILEDDIALOG.INTERNAL.Title.DBT"), ex);
			}
			throw ex;
		}
		finally
		{
			// Restores the normal cursor on every path, including the rethrows.
			designerComponent.setWaitCursor(false);
		}
		return saved;
	}

}
