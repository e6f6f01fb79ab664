package com.quadetro.aris.client.components.bpel.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.bpel.BpelProxyExcpetion;
import com.quadetro.aris.client.serverproxy.bpel.IBpelProxy;
import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

class ASoaBpelUpdateAction extends ABPELActionHandler
{
	// buffer size for reading the update file
	private static final int TRANSFER_BUFFER_SIZE = 4096;
	/**
	 * Instantiate action for the action input
	 * 
	 * @param actionInput
	 *            The input for this action
	 */
	public ASoaBpelUpdateAction(IActionInput actionInput)
	{
		super(actionInput, "BPELUPDATE.Designer.Menu.MNI", null);
	}

	@Override
	public int[] getEventsForUpdate()
	{
		return new int[]
		{ 3000, 6218 };
	}

	public APopupActionConfig getPopupActionConfig()
	{
		return APopupActionConfig.SOA_UPDATE_BPEL;
	}

	public AMenuActionConfig getMenuActionConfig()
	{
		return AMenuActionConfig.SOA_UPDATE_BPEL;
	}

	@Override
	protected void handleAction(INodeId[] sourceNodes)
	{
		// Handle the selection only if it is (still) valid
		if (!isValidSelection(sourceNodes))
			return;

		doUpdateUI(sourceNodes[0]);
	}

	public boolean isValidSelection(INodeId[] sourceNodes)
	{
		if ((sourceNodes != null) && (sourceNodes.length == 1))
		{
			INodeId node = sourceNodes[0];
			if ((node != null) && node.getDatabaseContext().getVersionContext().isWorkspace())
			{
				ANodeKind nodeKind = node.getKind();
				if ((nodeKind != null) && nodeKind.equals(ANodeKind.DATABASE))
					return true;
			}
		}

		return false;
	}

	/**
	 * Only single database nodes in a workspace reach this through handleAction, despite the
	 * parameter name.
	 */
	private void doUpdateUI(INodeId databaseOrFolderId)
	{
		IDatabaseContext databaseId = databaseOrFolderId.getDatabaseContext();
		// Checked before the file chooser opens, so a disconnected database never prompts for a
		// file.
		if (databaseId.isConnected() == false)
		{
			showError("BpelUpdate.DatabaseNotConnected.ERR");
			return;
		}

		File fileToUpdate = chooseImportFile();
		if (fileToUpdate == null)
			return;

		FileInputStream in = null;
		byte[] _fileContent = null;
		try
		{
			in = new FileInputStream(fileToUpdate);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();

			byte[] buf = new byte[TRANSFER_BUFFER_SIZE];
			byte[] emptybuf = new byte[TRANSFER_BUFFER_SIZE];
			// Reads the whole file into memory, because the proxy call takes the content as one
			// byte array.
			int read = in.read(buf);
			while (read != -1)
			{
				// A full read writes the whole buffer. A shorter read copies only the first read
				// bytes, so stale bytes from an earlier pass are never written.
				if (read == TRANSFER_BUFFER_SIZE)
				{
					// Last read was so big as the buffer
					// --> we assume more to follow
					bos.write(buf);
				}
				else
				{
					// --> write less
					byte[] buf2 = new byte[read];
					System.arraycopy(buf, 0, buf2, 0, read);
					bos.write(buf2);
				}
				// Zero-fills the buffer before the next read. Because short reads copy only read
				// bytes, this does not change what is written.
				System.arraycopy(emptybuf, 0, buf, 0, emptybuf.length);
				read = in.read(buf);
			}

			// An empty file gives a zero-length array, which is still sent to the server.
			_fileContent = bos.toByteArray();
		}
		catch (IOException e)
		{
			showError("BpelUpdate.ErrorFileReading.ERR");
			return;
		}
		finally
		{
			// Close failures are ignored because the content is already in memory.
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (Exception e)
				{
				}
			}
		}

		IServerProxy bpelProxy = databaseId.getServerContext().getProxy(AServerProxyType.BPEL);
		// instanceof is also false for a null proxy, so a missing proxy shows the same message.
		if (!(bpelProxy instanceof IBpelProxy))
		{
			// bpel adapter is not present
			showError("BpelUpdate.FunctionNotAvailable.ERR");
			return;
		}

		final IBpelProxy bpelProxyInternal = (IBpelProxy) bpelProxy;

		IResourceBundle bundle = getActionInput().getBundle();
		// The progress maximum is 100. Only 50 is ever set below, once the update has started.
		AProgressDialog progressDialog = new AProgressDialog(getActionInput().getParentFrame(),
				bundle.getString("BpelUpdate.ProgressDialog.Title.DBT"),
				bundle.getString("BpelUpdate.ProgressDialog.Note.PGR"), 100);

		try
		{
			IBPELResultProgressBI progressResult = bpelProxyInternal
					.updateBpelProcess(
							databaseId, 
							_fileContent,
							AClientRuntime.theInstance().getPreferredUpsellOEMProfile().getProfileID());

			// This key string becomes the exception message, which the generic catch below inserts
			// into the failure text.
			if (progressResult == null)
				throw new Exception("BpelUpdate.UpdateNotStarted.ERR");

			progressDialog.setProgress(50);

			// Polls once per second on the calling thread, with no timeout. An interrupt during
			// sleep reaches the generic catch as a failure.
			while (!progressResult.hasFinished())
			{
				Thread.sleep(1000);
			}
			progressDialog.close();
			// The database node is refreshed only after the update has finished without an
			// exception.
			AExplorerHelper.refreshNodes(getActionInput().getClientComponent(), new INodeId[]
			{ databaseOrFolderId });
			showInfo("BpelUpdate.UpdatedFinished.INF");
		}
		catch (AFinalizeException ex)
		{
			// An AFinalizeException ends the action silently, with no message dialog.
			progressDialog.close();
		}
		catch (eProcessingError e)
		{
			progressDialog.close();
			// The cause text is inserted into the translated failure message.
			showError("BpelUpdate.UpdatedFailed.ERR", new String[]
			{ e.m_sCause });
		}
		catch (BpelProxyExcpetion e)
		{
			progressDialog.close();
			showError("BpelUpdate.UpdatedFailed.ERR", new String[]
			{ e.getMessage() });
		}
		catch (Exception e)
		{
			progressDialog.close();
			showError("BpelUpdate.UpdatedFailed.ERR", new String[]
			{ e.getMessage() });
		}
		finally
		{
			// release resources
			progressDialog.close();
		}
	}

	/**
	 * Creates and opens a file-chooser to select the update file. Only .zip files and directories are shown.
	 * 
	 * @return the File object of the chosen path. null if no path was chosen.
	 */
	private File chooseImportFile()
	{
		final IActionInput actionInput = getActionInput();
		final IResourceBundle bundle = actionInput.getBundle();

		AFileChooser fileChooser = new AFileChooser();
		fileChooser.setDialogTitle(bundle.getString("BpelUpdate.FileChooser.DBT"));
		fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		fileChooser.setFileFilter(new FileFilter()
		{
			@Override
			public boolean accept(File file)
			{
				// The name match is case-sensitive, so ".ZIP" is hidden. Directories are accepted
				// so the user can navigate into them.
				return (file.getName().endsWith(".zip") || file.isDirectory());
			}

			@Override
			public String getDescription()
			{
				return bundle.getString("BpelUpdate.FileChooser.Descripition.LBI");
			}
		});

		int returnVal = fileChooser.showOpenDialog(actionInput.getParentFrame());

		// Cancel and dialog errors both return null, which ends the update without a message.
		if (returnVal != JFileChooser.APPROVE_OPTION)
		{
			return null;
		}

		return fileChooser.getSelectedFile();
	}

	/**
	 * Shows an info message dialog with the specified message.
	 * 
	 * @param messageId
	 *            the key to an entry in the resourcebundle.
	 */
	private void showInfo(String messageId)
	{
		// Get the translated message from the resource bundle.
		String message = getActionInput().getBundle().getString(messageId);

		// Create the title of the dialog.
		String title = getActionInput().getBundle().getString("BpelUpdate.ActionTitle.DBT");

		// Show the dialog.
		AMessageDialog.showInformation(getParentFrame(), message, title);
	}

	private void showError(String messageId)
	{
		// Get the translated message from the resource bundle.
		String message = getActionInput().getBundle().getString(messageId);

		// Create the title of the dialog.
		String title = getActionInput().getBundle().getString("BpelUpdate.ActionTitle.DBT");

		// Show the dialog.
		AMessageDialog.showError(getParentFrame(), message, title);
	}

	private void showError(String messageId, String[] args)
	{
		// Get the translated message from the resource bundle.
		String message = getActionInput().getBundle().getString(messageId);

		// Args are substituted into the translated message before it is shown.
		message = ATextHelper.FormatString(message, args);
		// Create the title of the dialog.
		String title = getActionInput().getBundle().getString("BpelUpdate.ActionTitle.DBT");

		// Show the dialog.
		AMessageDialog.showError(getParentFrame(), message, title);
	}

}
