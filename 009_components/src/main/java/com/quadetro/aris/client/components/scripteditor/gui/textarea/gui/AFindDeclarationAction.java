/*
 * Looks up where the text selected in a script canvas is declared, asks a server-side script proxy
 * for it, then opens the script at the found line or shows an error. execute runs the lookup
 * through AFindDeclarationRunnable inside a modal progress dialog. The runnable stores its result
 * in the shared m_declaration field, which execute resets before the task and reads after it.
 * getState ties the action's visibility to the script editor module and the selected panel.
 * hasDeclaration runs the same lookup directly, without a dialog, and reduces it to a yes/no
 * answer.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.AFindUsageResultDialog;
import com.quadetro.aris.client.components.scripteditor.dialogs.AFindUsageResultPage;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.cscommon.webreportbase.script.AFindDeclarationResultProperties;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;

public class AFindDeclarationAction implements IBaseOperationHandler
{
	private AScriptActionHandler m_scriptHandler;
	/**
	 * Result handed from the runnable back to execute; null means the lookup threw.
	 */
	private AFindDeclarationResultProperties m_declaration;
	
	public AFindDeclarationAction(AScriptActionHandler scriptHandler)
	{
		super();
		m_scriptHandler = scriptHandler;
	}

	/**
	 * Event ids after which the framework re-queries getState.
	 */
	public int[] getEventsForUpdate()
	{
		return new int[]
		{
			6218,
			6019,
		};
	}

	public void execute()
	{
		execute(m_scriptHandler.getSelectedScriptPanel());
	}

	/**
	 * Panels that are not script canvases, and selections that AFindUsageResultDialog rejects, are
	 * ignored without any message.
	 */
	public void execute(IReportCanvas editingSheet)
	{
		if(editingSheet instanceof AScriptCanvas)
		{
			final AScriptCanvas canvas = (AScriptCanvas)editingSheet;

			if (AFindUsageResultDialog.selectedTextAllowed(canvas))
			{
				final IResourceBundle bundle = AScriptEditorBundle.getBundle(m_scriptHandler.getInterfaceLocale());
				final Frame frame = m_scriptHandler.getParentFrame();

				final String searchText = canvas.getTextArea().getSelectedText();

				final AProgressDialog dialog = new AProgressDialog( frame,
				                                                    bundle.getString("ID_FIND_DECLARATION_PROGRESS.DBT"),
				                                                    ATextHelper.FormatString(bundle.getString("ID_FIND_DECLARATION_PROGRESS.PGR"),
					                                                                        searchText),
				                                                    100);
				dialog.showCancelButton(false);

				// Cleared so that a lookup which throws leaves null here instead of the previous
				// search's result.
				m_declaration = null;
				// m_declaration is read right after this call, so the code relies on it returning
				// only once the runnable has run.
				dialog.startTaskAndWait( new AFindDeclarationRunnable( canvas, searchText ) );

				// Null here means the proxy threw; the exception was only logged and the user sees
				// no dialog.
				if( m_declaration != null )
				{
					final String scriptId = m_declaration.getScriptId( );
					final int lineNumber = m_declaration.getLineNumber( );
					final int componentId = m_declaration.getComponentId( );
					// A line number of -1 means the server found no declaration, which leads to
					// the error dialog.
					if( lineNumber != -1 )
					{
						AFindUsageResultPage.openScript( scriptId, componentId, lineNumber, 0, "", m_scriptHandler, canvas.getScriptInfo( ).getServer( ) );
					}
					else
						AMessageDialog.showErrorDialog(frame, bundle.getString("ID_FIND_DECLARATION_NOT_FOUND.ERR"));

				}
			}
		}
	}

	/**
	 * Get the declaration
	 */
	private class AFindDeclarationRunnable implements Runnable
	{
		private AScriptCanvas m_canvas;
		private String m_textToSearch;

		public AFindDeclarationRunnable( final AScriptCanvas canvas, final String textToSearch )
		{
			m_canvas = canvas;
			m_textToSearch = textToSearch;
		}

		public void run()
		{
			try
			{
				// Proxy exceptions are logged and swallowed, leaving m_declaration null.
				m_declaration = findDeclaration( m_canvas, m_textToSearch );
			}
			catch( AReportProxyException e )
			{
				AClientDebug.printStackTrace( e );
			}
		}
	}

	/**
	 * Requires at least one selected element, because the proxy is picked from the first one; the
	 * search is scoped by the canvas script's component and script ids.
	 */
	private static AFindDeclarationResultProperties findDeclaration( final AScriptCanvas canvas, final String textToSearch ) throws AReportProxyException
	{
		return AScriptProxyHelper.getScriptAdminProxy(canvas.getSelection()[0]).
				findDeclaration(canvas.getScriptInfo().getComponentID(), canvas.getScriptInfo().getID(), textToSearch);
	}

	/**
	 * finds out if the given text has a declaration
	 */
	public static boolean hasDeclaration( final AScriptCanvas canvas, final String textToSearch )
	{
		try
		{
			// True only when a line number other than -1 comes back; a proxy exception yields
			// false.
			return ( findDeclaration( canvas, textToSearch ).getLineNumber() != -1 );
		}
		catch( AReportProxyException e )
		{
			AClientDebug.printStackTrace( e );
		}
		return false;
	}

	/**
	 * The targets are ignored; the action always works on the currently selected panel.
	 */
	public void execute(Object[] target)
	{
		execute();
	}

	/**
	 * INVISIBLE outside the script editor module, INACTIVE when the selected panel is not a script
	 * canvas, otherwise ACTIVE.
	 */
	public AGuiActionState getState(IClientEvent evt)
	{
		if(m_scriptHandler.getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR))
		{
			if(m_scriptHandler.getSelectedScriptPanel() instanceof AScriptCanvas)
			{
				return AGuiActionState.ACTIVE;
			}
			else
			{
				return AGuiActionState.INACTIVE;
			}
		}
		return AGuiActionState.INVISIBLE;
	}
}
