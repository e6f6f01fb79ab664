/*
 * Imports script files picked in a file chooser into the one selected category node on the server,
 * through the script admin proxy reached from that node's server context. invoke derives the
 * component type from the node, shows the chooser with filters for that type, then hands the
 * chosen files to doImportFiles, which reads each file whole and routes it by extension. "aps"
 * files and extensions starting with "rs" are compressed and sent through importVBScript, other
 * non-archive files are wrapped into an archive and imported, and archive exports are unpacked,
 * checked for a component marker and a GUID, and repacked. Bundled imports inside an archive are
 * offered in a dialog and imported before the main script. m_aSelNodes is written by the
 * constructor and by every getState call, and invoke and getFileFilters read its first element.
 */
package com.quadetro.aris.client.components.scriptadmin.actions.script;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.ICancellable;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminAction;
import com.quadetro.aris.client.components.scriptadmin.dialogs.AScriptImportImportsDialog;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

public class AImportScriptAction extends AScriptAdminAction implements ICancellable
{
	/**
	 * Element 0 is the import target: it supplies the server context, the component type, the
	 * destination category id and the node passed to every proxy call.
	 */
	private INodeId[] m_aSelNodes;

	/**
	 * Starts true and is cleared only when invoke reaches the import with at least one chosen
	 * file, whether or not that import succeeds; isCancelled reports it.
	 */
	private boolean m_bIsCancelled;

	public AImportScriptAction(IResourceProvider rp, INodeId[] selNodes)
	{
		super(rp);
		m_bIsCancelled = true;
		m_aSelNodes = selNodes;
	}

	/**
	 * Overwrite check: finds the first existing script whose ID ends with name, a suffix match, so
	 * the name "a.js" matches an ID such as "x/a.js". With no match it returns true without any
	 * dialog; with a match it asks a yes/no question naming that script, and returns false only
	 * when the user declines.
	 */
	private boolean checkUnique(IResourceProvider p_rp, AMinimalScriptInfo[] info, String name)
	{
		int duplicate = -1;
		for (int i = 0; i < info.length; i++)
		{
			if (info[i].getScriptID().endsWith(name))
			{
				duplicate = i;
				break;
			}
		}
		if (duplicate >= 0
				&& !AOptionPane.showYesNoDialog(p_rp.getDlgParentComponent(),
						ATextHelper.FormatString(p_rp.getBundle().getString(
								"ID_IMPORT_SCRIPT_DIALOG_OVERWRITE.WRG"), info[duplicate].getName()),
						p_rp.getBundle().getString("ID_IMPORT_SCRIPT_DIALOG_TITLE.DBT"),
						3, false))
		{
			return false;
		}
		return true;
	}

	@Override
	protected void invoke(IResourceProvider rp)
	{
		// Nothing selected: return before any dialog, so the action stays cancelled.
		if (m_aSelNodes.length == 0)
		{
			return;
		}

		// Proxy and context come from the first node; getState activates the action only when
		// exactly one node is selected.
		IServerContext context = m_aSelNodes[0].getServerContext();
		AScriptAdminProxy proxy = ((AScriptAdminProxy) context.getProxy(AServerProxyType.SCRIPTADMIN));

		int componentType = ANodeIdHelper.getNodeType(m_aSelNodes[0]);

		// The chooser's filters depend on the component type read above.
		File[] filesToCopy = showFileChooser(rp, componentType);

		// An empty array comes back when the chooser is not approved or nothing is chosen; the
		// action then ends still marked cancelled.
		if (filesToCopy.length == 0)
		{
			return;
		}

		// The success message appears only when every file went through; the refresh below runs in
		// every case, so files imported before a skip or an abort still show in the tree.
		boolean overallSuccess = doImportFiles(proxy, componentType, rp, filesToCopy, context);
		if (overallSuccess)
		{
			AOptionPane.showMessageDialog(rp.getIContainer().getParentFrame(), rp.getBundle().getString(
					"ID_IMPORT_SCRIPT_SUCCESSFULL.INF"), rp.getBundle().getString("ID_IMPORT_SCRIPT_ERR_DIALOG_TITLE.DBT"),
					1);
		}

		m_bIsCancelled = false;
		((IScriptAdminNodeId) m_aSelNodes[0]).setChanged();
		AExplorerHelper.refreshNodes(rp.getClientComponent(), new INodeId[] { m_aSelNodes[0] });
		AExplorerHelper.validateTree(rp.getClientComponent());
	}

	/**
	 * Maps 7 to "amx", 8 to "atx", 11 to "art" and every other type to "arx"; these are lowercase
	 * because callers compare against lowercased extensions.
	 */
	protected String getNeededFileExtension(int componentType)
	{
		if (componentType == 7)
		{
			return "amx";
		}
		if (componentType == 8)
		{
			return "atx";
		}
		if (componentType == 11)
		{
			return "art";
		}
		return "arx";
	}

	/**
	 * Extensions treated as archive exports for the type: 7 and 8 accept their own extension plus
	 * "arx", 11 accepts only "art", all others only "arx". doImportFiles sends files with these
	 * extensions down the unpacking path, and the values must stay lowercase to match the
	 * lowercased extension it checks.
	 */
	protected Set<String> getArisScriptFileExtensionsForComponent(int componentType)
	{
		Set retVal = new HashSet();
		if (componentType == 7)
		{
			retVal.add(getNeededFileExtension(componentType));
			retVal.add("arx");
		}
		else if (componentType == 8)
		{
			retVal.add(getNeededFileExtension(componentType));
			retVal.add("arx");
		}
		else if (componentType == 11)
		{
			retVal.add(getNeededFileExtension(componentType));
		}
		else
		{
			retVal.add("arx");
		}
		return retVal;
	}

	/**
	 * Returns false and stops at the first hard error (read failure, disallowed type, wrong
	 * component marker, missing GUID, proxy or lock error), leaving later files untouched. A
	 * declined overwrite, a cancelled imports dialog or an archive with no entries only clears
	 * overallSuccess and moves to the next file. Files imported before a stop stay imported.
	 */
	protected boolean doImportFiles(AScriptAdminProxy proxy, int componentType, IResourceProvider rp, File[] filesToCopy,
			IServerContext context)
	{
		boolean overallSuccess = true;

		// Stays the empty string when the node's object id is not a string id, and is passed to
		// the proxy as is.
		String destination = "";
		if (m_aSelNodes[0].getObjectId() instanceof IStringObjectId)
		{
			destination = ((IStringObjectId) m_aSelNodes[0].getObjectId()).getStringID();
		}

		// These two keep a "yes to all" or "no to all" answer of the VB conversion question across
		// loop iterations.
		boolean noAskVbMode = false;
		int vbMode = 0;
		// Fetched once before the loop and never refreshed, so the overwrite check does not see
		// scripts imported earlier in the same run; null means the error was already shown.
		AMinimalScriptInfo[] infos = getExistingItems(proxy, componentType, rp, destination, m_aSelNodes[0]);
		if (infos == null)
		{
			return false;
		}
		for (int i = 0; i < filesToCopy.length; i++)
		{
			String fileEnding = "";
			// The extension is taken from the last dot of the file name, so "C:\s\a.RSF" gives
			// "RSF". Case is kept here and ignored by the checks below.
			int pos = filesToCopy[i].getName().lastIndexOf('.');
			if (pos >= 0)
			{
				fileEnding = filesToCopy[i].getName().substring(pos + 1);
			}
			RandomAccessFile file = null;
			try
			{
				file = new RandomAccessFile(filesToCopy[i], "r");
				// The whole file is read into memory before the extension is checked, so even a
				// disallowed file is opened and read.
				byte[] buffer = new byte[(int) file.length()];
				file.read(buffer);
				file.close();

				// The command controller's veto ends the whole run, not just this file.
				if (isNotAllowedScriptImportFile(componentType, fileEnding))
				{
					displayError(rp, filesToCopy[i], ATextHelper.FormatString(rp.getBundle().getString(
							"ID_IMPORT_SCRIPT_BADFILE_TYPE.ERR"), "\"" + fileEnding + "\""));
					return false;
				}
				// Extensions outside the archive set take the branches below; archive extensions
				// skip to the unpacking code further down.
				if (!getArisScriptFileExtensionsForComponent(componentType).contains(fileEnding.toLowerCase()))
				{
					// Extensions starting with "rs" skip this block and go to the VB conversion
					// question below.
					if (!fileEnding.toLowerCase().startsWith("rs"))
					{
						// "aps" files are compressed and imported as VB with fixed arguments,
						// without an overwrite check or any question.
						if (fileEnding.compareToIgnoreCase("aps") == 0)
						{
							AGuiHelper.setWaitCursor(rp.getParentFrame(), true);
							byte[] arr = AByteArrayCompress.compress(buffer);
							try
							{
								proxy.importVBScript(6, rp.getInterfaceLocale(), destination, -4, filesToCopy[i].getName(),
										arr, true, m_aSelNodes[0]);

								AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
							}
							catch (AReportProxyException re)
							{
								AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
								displayError(rp, filesToCopy[i], re.getMessage(rp.getBundle()));
								return false;
							}
							catch (AReportProxyLockException e)
							{
								AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
								displayLockError(rp, filesToCopy[i], e);
								return false;
							}
							continue;
						}
						// importType starts at 1, so without the question, and for any answer
						// other than 0 including a dismissed dialog, the file takes the non-VB
						// import below; the question is offered only for component type 1 when VB
						// scripts are allowed.
						int importType = 1;
						if ((componentType == 1) && (checkVBScriptsAllowed()))
						{
							AOptionButtonValue[] options = { new AOptionButtonValue(rp, "ID_IMPORT_OPT_VB.BTN", 0),
									new AOptionButtonValue(rp, "ID_IMPORT_OPT_JS.BTN", 1) };

							importType = AOptionPane.showOptionDialog(rp.getDlgParentComponent(), ATextHelper.FormatString(rp
									.getBundle().getString("ID_IMPORT_SCRIPT_IMPORTTYPE_DIALOG.STR"),
									filesToCopy[i].getName()), rp.getBundle().getString(
									"ID_IMPORT_SCRIPT_DIALOG_TITLE.DBT"), -1, 3, null, options, options[0]);
						}
						if (importType == 0)
						{
							AGuiHelper.setWaitCursor(rp.getParentFrame(), true);
							byte[] arr = AByteArrayCompress.compress(buffer);
							try
							{
								proxy.importVBScript(2, rp.getInterfaceLocale(), destination, -2, filesToCopy[i].getName(),
										arr, true, m_aSelNodes[0]);

								AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
							}
							catch (AReportProxyException re)
							{
								AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
								displayError(rp, filesToCopy[i], re.getMessage(rp.getBundle()));
								return false;
							}
							catch (AReportProxyLockException e)
							{
								AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
								displayLockError(rp, filesToCopy[i], e);
								return false;
							}
							continue;
						}
						// For non-archive files the overwrite check uses the plain file name;
						// declining skips only this file.
						if (!checkUnique(rp, infos, filesToCopy[i].getName()))
						{
							overallSuccess = false;
							continue;
						}
						byte[] data = new byte[0];
						byte[] compressedData;
						// The name test is case-sensitive and has no dot, so "a.js" matches but
						// "a.JS" goes to the pack branch. Names ending in "js" are encoded and
						// compressed from the buffer under the file name; other files are packed
						// from disk relative to their parent folder, so the buffer is not used for
						// them.
						if (filesToCopy[i].getName().endsWith("js"))
						{
							buffer = ANewCommonfileAction.getEncodedFileData(buffer);
							try
							{
								compressedData = AArchivator.compress(buffer, filesToCopy[i].getName());
							}
							catch (AException e)
							{
								// Wrapping AException in IOException routes it to the outer
								// handler, which shows the error and stops the run.
								throw ((IOException) new IOException(e.getLocalizedMessage()).initCause(e));
							}
						}
						else
						{
							try
							{
								compressedData = AArchivator.pack(filesToCopy[i].getParent(),
										new File[] { filesToCopy[i] }, false);
							}
							catch (AException e)
							{
								throw ((IOException) new IOException(e.getLocalizedMessage()).initCause(e));
							}
						}
						AGuiHelper.setWaitCursor(rp.getParentFrame(), true);
						try
						{
							// Mode 1 with a single-entry archive, the same call
							// importImportedFiles makes for plain bundled entries.
							proxy.importScript(componentType, rp.getInterfaceLocale(), destination, 1, compressedData, true,
									m_aSelNodes[0]);

							AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
						}
						catch (AReportProxyException re)
						{
							AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
							displayError(rp, filesToCopy[i], re.getMessage(rp.getBundle()));
							return false;
						}
						catch (AReportProxyLockException e)
						{
							AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
							displayLockError(rp, filesToCopy[i], e);
							return false;
						}
						continue;
					}
					int choice;
					if (!noAskVbMode)
					{
						AOptionButtonValue[] options;
						// A single file gets only Yes and No; several files also get "yes to all"
						// (index 2) and "no to all" (index 3).
						if (filesToCopy.length == 1)
						{
							options = new AOptionButtonValue[] { new AOptionButtonValue(rp, "ID_IMPORT_OPT_YES.BTN", 0),
									new AOptionButtonValue(rp, "ID_IMPORT_OPT_NO.BTN", 1) };
						}
						else
						{
							options = new AOptionButtonValue[] { new AOptionButtonValue(rp, "ID_IMPORT_OPT_YES.BTN", 0),
									new AOptionButtonValue(rp, "ID_IMPORT_OPT_NO.BTN", 1),
									new AOptionButtonValue(rp, "ID_IMPORT_OPT_YESALL.BTN", 2),
									new AOptionButtonValue(rp, "ID_IMPORT_OPT_NOALL.BTN", 3) };
						}
						choice = AOptionPane.showOptionDialog(rp.getDlgParentComponent(), ATextHelper.FormatString(rp
								.getBundle().getString("ID_IMPORT_SCRIPT_CONVERT_DIALOG.STR"), filesToCopy[i]
								.getName()), rp.getBundle().getString("ID_IMPORT_SCRIPT_DIALOG_TITLE.DBT"), -1, 3, null,
								options, options[0]);
					}
					else
					{
						// a "yes to all" / "no to all" answer is reused for the remaining files
						choice = vbMode;
					}
					// The type chosen below applies only to this file's import call, and later
					// files keep the selected component type. A negative choice, such
					// as a closed dialog, is passed on as the convert value. It does not set
					// noAskVbMode, so the next file asks again.
					int convert = -1;
					int vbComponentType = componentType;
					// Worked trace: with three ".rsf" files and "yes to all" on the first, file 1
					// imports with type 1 and convert -3; files 2 and 3 reuse vbMode -3 as choice,
					// take this negative branch, and import with convert -3 and the selected
					// component type.
					if (choice < 0)
					{
						convert = choice;
						vbMode = choice;
					}
					if (choice == 0)
					{
						convert = -3;
						vbComponentType = 1;
					}
					if (choice == 1)
					{
						vbComponentType = 2;
					}
					if (choice == 2)
					{
						noAskVbMode = true;
						vbMode = -3;
						convert = -3;
						vbComponentType = 1;
					}
					if (choice == 3)
					{
						vbComponentType = 2;
						noAskVbMode = true;
						vbMode = -1;
					}
					// The wait cursor is cleared on success and in each catch before returning.
					AGuiHelper.setWaitCursor(rp.getParentFrame(), true);

					// VB sources go through AByteArrayCompress rather than being packed as an
					// archive like the other paths.
					byte[] arr = AByteArrayCompress.compress(buffer);
					try
					{
						proxy.importVBScript(vbComponentType, rp.getInterfaceLocale(), destination, convert,
								filesToCopy[i].getName(), arr, true, m_aSelNodes[0]);

						AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
					}
					catch (AReportProxyException re)
					{
						AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
						displayError(rp, filesToCopy[i], re.getMessage(rp.getBundle()));
						return false;
					}
					catch (AReportProxyLockException e)
					{
						AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
						displayLockError(rp, filesToCopy[i], e);
						return false;
					}
					continue;
				}
				// Archive path: set collects bundled import entries, importProps their __IMPORTS
				// list, and data a rebuilt archive of the remaining entries.
				Set set = new HashSet();
				Properties importProps = new Properties();
				boolean componentOK = true;
				String fileGuid = "";
				byte[] data = new byte[0];
				// An archive with no entries is reported as a wrong file version, but unlike the
				// other archive errors it only marks the run as not fully successful and moves to
				// the next file.
				AZipEntry[] entries = AArchivator.uncompress(buffer);
				if (entries.length <= 0)
				{
					displayError(rp, filesToCopy[i], rp.getBundle().getString("ID_EX_INCORRECT_FILE_VERSION.ERR"));
					overallSuccess = false;
				}
				else
				{
					for (int j = 0; j < entries.length; j++)
					{
						AZipEntry entry = entries[j];

						// A nested "imports.zip" is not copied into data; its entries other than
						// __IMPORTS become the choices for the imports dialog.
						if (entry.getName().equalsIgnoreCase("imports.zip"))
						{
							AZipEntry[] importFiles = AArchivator.uncompress(entry.getFileData());

							// getImportProperties returns null when there is no __IMPORTS entry or
							// it fails to load, and that null replaces the empty Properties passed
							// to the dialog.
							importProps = getImportProperties(importFiles);
							for (int i2 = 0; i2 < importFiles.length; i2++)
							{
								AZipEntry entryImp = importFiles[i2];
								if (!entryImp.getName().equalsIgnoreCase("__IMPORTS"))
								{
									set.add(entryImp);
								}
							}
						}
						else
						{
							try
							{
								// Every other entry, including the __COMPONENT_ marker, is copied
								// into the new archive; a failed add is only logged and leaves
								// data without that entry.
								data = AArchivator.addFileToArchiv(data, entry.getFileData(), entry.getName());
							}
							catch (AException e)
							{
								AClientDebug.printStackTrace(e);
							}
							if (entry.getName().startsWith("__COMPONENT_"))
							{
								// The marker name carries the type in decimal after the prefix:
								// "__COMPONENT_7" passes only when componentType is 7, and a
								// mismatch stops the scan.
								String compString = entry.getName().substring("__COMPONENT_".length());
								if (!compString.equals(String.valueOf(componentType)))
								{
									componentOK = false;
									break;
								}
							}
							else if ((entry.getName().length() > 36) && (fileGuid.length() == 0))
							{
								// Only the first entry whose name is longer than 36 characters
								// supplies the GUID, from its first 36 characters, so entry order
								// decides which name is used.
								fileGuid = dealWithGuid(entry.getName().substring(0, 36));
							}
						}
					}
					// A wrong component marker and then a missing GUID are checked in that order,
					// and each ends the whole run.
					if (!componentOK)
					{
						displayError(rp, filesToCopy[i], rp.getBundle().getString("ID_IMPORT_SCRIPT_BADCOMP_TYPE.ERR"));
						return false;
					}
					else if (fileGuid.length() == 0)
					{
						displayError(rp, filesToCopy[i], rp.getBundle().getString("ID_EX_INCORRECT_FILE_VERSION.ERR"));
						return false;
					}
					else
					{
						try
						{
							// For archives the overwrite check matches existing script IDs against
							// the GUID returned by dealWithGuid, not the file name.
							if (!checkUnique(rp, infos, fileGuid))
							{
								overallSuccess = false;
								continue;
							}
							// Bundled imports are chosen and imported before the main script;
							// cancelling the dialog skips the whole file.
							if (set.size() > 0)
							{
								AScriptImportImportsDialog impDlg = new AScriptImportImportsDialog(proxy, componentType,
										getResourceProvider(), set, importProps, destination);
								if (!impDlg.show())
								{
									overallSuccess = false;
									continue;
								}
								else
								{
									AGuiHelper.setWaitCursor(rp.getParentFrame(), true);
									importImportedFiles(proxy, componentType, rp, destination, impDlg.getSelectedImports());
								}
							}
							// Mode 2 with the rebuilt archive that holds every entry except
							// "imports.zip".
							proxy.importScript(componentType, rp.getInterfaceLocale(), destination, 2, data, true,
									m_aSelNodes[0]);
							// For types 7, 8 and 10 an event carries a new client script node id
							// built from the GUID, so other components learn of the imported
							// script.
							if ((componentType == 7) || (componentType == 8) || (componentType == 10))
							{
								rp.sendEvent(6011, new INodeId[] { ANodeIdFactory.createNodeId(fileGuid, ANodeKind.CLIENT_SCRIPT,
										componentType, context) });
							}
						}
						catch (AReportProxyException re)
						{
							AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
							displayError(rp, filesToCopy[i], re.getMessage(rp.getBundle()));
							return false;
						}
						catch (AReportProxyLockException e)
						{
							AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
							displayLockError(rp, filesToCopy[i], e);
							return false;
						}
						// Clears the wait cursor set before importing the bundled imports; the
						// catch blocks above clear it before returning.
						AGuiHelper.setWaitCursor(rp.getParentFrame(), false);
					}
				}
			}
			catch (IOException e)
			{
				// Closes the file when reading failed before the close above; the error is then
				// shown and the run stops.
				if (file != null)
				{
					try
					{
						file.close();
					}
					catch (IOException e1)
					{
						ADebug.printStackTrace(e1);
					}
				}
				displayError(rp, filesToCopy[i], e.getLocalizedMessage());
				return false;
			}
		}
		return overallSuccess;
	}

	/**
	 * Imports each selected bundled entry by name: a name ending in ".arx" (case-sensitive) is
	 * unpacked, its entries except __COMPONENT_ markers are repacked and imported with mode 2; a
	 * name starting with "[common]" is stripped of that prefix, so "[common]util.js" is stored as
	 * "util.js" through addCommonFiles; anything else is compressed as one file and imported with
	 * mode 1. A failure is only logged and the loop continues, so it neither reaches the user nor
	 * changes overallSuccess.
	 */
	private void importImportedFiles(AScriptAdminProxy proxy, int componentType, IResourceProvider rp,
			String destination, Set selectedImports)
	{
		Iterator iter = selectedImports.iterator();
		while (iter.hasNext())
		{
			try
			{
				AZipEntry entry = (AZipEntry) iter.next();
				if (entry.getName().endsWith(".arx"))
				{
					byte[] data = new byte[0];
					AZipEntry[] importFiles = AArchivator.uncompress(entry.getFileData());
					for (int i2 = 0; i2 < importFiles.length; i2++)
					{
						if (!importFiles[i2].getName().startsWith("__COMPONENT_"))
						{
							data = AArchivator.addFileToArchiv(data, importFiles[i2].getFileData(), importFiles[i2]
									.getName());
						}
					}
					proxy.importScript(componentType, rp.getInterfaceLocale(), destination, 2, data, true, m_aSelNodes[0]);
				}
				else if (entry.getName().startsWith("[common]"))
				{
					String filename = entry.getName().substring("[common]".length());
					proxy.addCommonFiles(2, AArchivator.compress(entry.getFileData(), filename), m_aSelNodes[0]);
				}
				else
				{
					byte[] finalData = AArchivator.compress(entry.getFileData(), entry.getName());
					proxy.importScript(componentType, rp.getInterfaceLocale(), destination, 1, finalData, true,
							m_aSelNodes[0]);
				}
			}
			catch (AReportProxyException e)
			{
				AClientDebug.printStackTrace(e);
			}
			catch (AException e)
			{
				AClientDebug.printStackTrace(e);
			}
		}
	}

	/**
	 * Loads the first entry named __IMPORTS, ignoring case, as a properties file; returns null
	 * when there is none or loading fails.
	 */
	private Properties getImportProperties(AZipEntry[] importFiles)
	{
		for (int i2 = 0; i2 < importFiles.length; i2++)
		{
			if (importFiles[i2].getName().equalsIgnoreCase("__IMPORTS"))
			{
				Properties props = new Properties();
				try
				{
					props.load(new ByteArrayInputStream(importFiles[i2].getFileData()));
					return props;
				}
				catch (IOException e)
				{
					AClientDebug.printStackTrace(e);
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * On a proxy error this shows the error and returns null.
	 */
	protected AMinimalScriptInfo[] getExistingItems(AScriptAdminProxy proxy, int componentType, IResourceProvider rp,
			String destination, INodeId baseNode)
	{
		AMinimalScriptInfo[] retVal;
		try
		{
			// Lists the scripts of this component type under the destination category;
			// doImportFiles uses the result only for overwrite checks.
			retVal = proxy.getScriptInfosByCategory(componentType, rp.getInterfaceLocale(), destination, baseNode);
		}
		catch (AReportProxyException e)
		{
			AClientDebug.printStackTrace(e);
			AOptionPane.showMessageDialog(rp.getIContainer().getParentFrame(), e.getMessage(rp.getBundle()), rp
					.getBundle().getString("ID_IMPORT_SCRIPT_ERR_DIALOG_TITLE.DBT"), 0);
			retVal = null;
		}
		return retVal;
	}

	/**
	 * Adds every filter and preselects the first, allows several files, and returns the selection
	 * only for a result of 0; any other result gives an empty array, which invoke treats as
	 * nothing to import.
	 */
	protected File[] showFileChooser(IResourceProvider rp, int componentType)
	{
		AFileChooser chooser = new AFileChooser();
		AFileChooserFilter[] filters = getFileFilters(rp.getBundle(), componentType);
		for (int i = 0; i < filters.length; i++)
		{
			chooser.addChoosableFileFilter(filters[i]);
		}
		if (filters.length > 0)
		{
			chooser.setFileFilter(filters[0]);
		}

		chooser.setDialogType(0);
		chooser.setMultiSelectionEnabled(true);
		int result = chooser.showOpenDialog(rp.getDlgParentComponent());

		File[] filesToCopy = new File[0];
		if (result == 0)
		{
			filesToCopy = chooser.getSelectedFiles();
		}
		return filesToCopy;
	}

	/**
	 * The 36-character GUID is passed through the command controller, and its result, not the raw
	 * GUID, is used for the overwrite check and the event node id.
	 */
	private String dealWithGuid(String fileGuid)
	{
		return getResourceProvider().getIContainer().getCommandController().appendShortSWCVInfoToGuid(fileGuid);
	}

	/**
	 * Gates the VB or JavaScript question that doImportFiles asks for component type 1.
	 */
	protected boolean checkVBScriptsAllowed()
	{
		return getResourceProvider().getIContainer().getCommandController().checkVBScriptsAllowed();
	}

	/**
	 * Shows the file name and the error text in one error dialog under the import error title.
	 */
	private void displayError(IResourceProvider rp, File file, String errorText)
	{
		AOptionPane.showMessageDialog(rp.getIContainer().getParentFrame(), ATextHelper.FormatString(rp.getBundle()
				.getString("ID_IMPORT_SCRIPT_ERR_DIALOG.STR"), file.getName(), errorText), rp.getBundle()
				.getString("ID_IMPORT_SCRIPT_ERR_DIALOG_TITLE.DBT"), 0);
	}

	/**
	 * A lock error names the file and the user and client name reported by the exception.
	 */
	private void displayLockError(IResourceProvider rp, File file, AReportProxyLockException e)
	{
		AOptionPane.showMessageDialog(rp.getIContainer().getParentFrame(), ATextHelper.FormatString(rp.getBundle()
				.getString("ID_ERROR_IMPORT_LOCK.ERR"), new String[] { file.getName(), e.getUser(), e.getClientname() }), rp
				.getBundle().getString("ID_IMPORT_SCRIPT_ERR_DIALOG_TITLE.DBT"), 0);
	}

	/**
	 * Button value for the option dialogs: toString gives the localized label, and equals accepts
	 * an Integer matching the index or any other object whose text matches the label; hashCode
	 * uses the label only.
	 */
	private static class AOptionButtonValue
	{
		private Integer m_index;

		private String m_sValue;

		public AOptionButtonValue(IResourceProvider rp, String nlsID, int index)
		{
			m_index = new Integer(index);
			m_sValue = rp.getBundle().getString(nlsID);
		}

		@Override
		public boolean equals(Object o)
		{
			if (o == null)
			{
				return false;
			}
			if ((o instanceof Integer))
			{
				return m_index.equals(o);
			}
			if ((o instanceof String))
			{
				return m_sValue.compareTo((String) o) == 0;
			}
			if ((o instanceof Object))
			{
				return m_sValue.compareTo(o.toString()) == 0;
			}
			return false;
		}

		@Override
		public int hashCode()
		{
			return m_sValue.hashCode();
		}

		@Override
		public String toString()
		{
			return m_sValue;
		}
	}

	/**
	 * Types 1 and 6 offer "arx", then either "aps" when the container is BO or the "rs..." VB
	 * extensions, then "js"; other types get their own lists. Every list except the matched type
	 * 10 cases is passed through the command controller's filterScriptImportTypes before being
	 * returned.
	 */
	protected AFileChooserFilter[] getFileFilters(IResourceBundle bdl, int type)
	{
		AFileChooserFilter[] filters = new AFileChooserFilter[0];
		if ((type == 1) || (type == 6))
		{
			boolean hasPCA62 = false;
			if (AContainerHelper.isBO(getResourceProvider().getIContainer()))
			{
				hasPCA62 = true;
			}
			filters = new AFileChooserFilter[3];
			filters[0] = new AFileChooserFilter("arx", bdl.getString("ID_DESC_EXP_FILE.DBI"));
			if (hasPCA62)
			{
				filters[1] = new AFileChooserFilter(new String[] { "aps" }, bdl.getString("ID_DESC_PCA62_FILE.DBI"));
			}
			else
			{
				filters[1] = new AFileChooserFilter(new String[] { "rsf", "rsd", "rsg", "rsm", "rso" }, bdl
						.getString("ID_DESC_VBS_FILE.DBI"));
			}
			filters[2] = new AFileChooserFilter("js", bdl.getString("ID_DESC_JS_FILE.DBI"));
		}
		else if (type == 3)
		{
			filters = new AFileChooserFilter[2];
			filters[0] = new AFileChooserFilter("arx", bdl.getString("ID_DESC_EXP_FILE.DBI"));
			filters[1] = new AFileChooserFilter(new String[] { "sem", "seo" }, bdl.getString("ID_DESC_VBS_SEM_FILE.DBI"));
		}
		else if (type == 7)
		{
			filters = new AFileChooserFilter[3];
			filters[0] = new AFileChooserFilter(getNeededFileExtension(type), bdl.getString("ID_DESC_EXP_MACRO_FILE.DBI"));
			filters[1] = new AFileChooserFilter("arx", bdl.getString("ID_DESC_EXP_MACRO_FILE70.DBI"));
			filters[2] = new AFileChooserFilter("js", bdl.getString("ID_DESC_JS_FILE.DBI"));
		}
		else if (type == 11)
		{
			filters = new AFileChooserFilter[1];
			filters[0] = new AFileChooserFilter(getNeededFileExtension(type), bdl
					.getString("ID_DESC_EXP_TEMPLATE_FILE.DBI"));
		}
		else if (type == 8)
		{
			filters = new AFileChooserFilter[3];
			filters[0] = new AFileChooserFilter(getNeededFileExtension(type), bdl
					.getString("ID_DESC_EXP_TRANSFORM_FILE.DBI"));
			filters[1] = new AFileChooserFilter("arx", bdl.getString("ID_DESC_EXP_MACRO_FILE70.DBI"));
			filters[2] = new AFileChooserFilter("js", bdl.getString("ID_DESC_JS_FILE.DBI"));
		}
		else if (type == 10)
		{
			// web publisher filters are returned as they are, without the command controller filtering
			ANodeKind kind = m_aSelNodes[0].getKind();
			AStringObjectId objId = (AStringObjectId) m_aSelNodes[0].getObjectId();
			// The node's string id or its kind selects the list, checked in the order html,
			// treeview, images, script or layout; when none matches, filters stays empty and goes
			// through the command controller filtering at the end.
			if ((objId.getStringID().compareTo("html") == 0) || (kind.equals(ANodeKind.WEBPUBLISHER_HTML)))
			{
				filters = new AFileChooserFilter[2];
				filters[0] = new AFileChooserFilter(new String[] { "htm", "css" }, bdl.getString("ID_DESC_WEBPUB_FILE.DBI"));
				filters[1] = new AFileChooserFilter("js", bdl.getString("ID_DESC_JS_FILE.DBI"));
				return filters;
			}
			else if ((objId.getStringID().compareTo("treeview") == 0) || (kind.equals(ANodeKind.WEBPUBLISHER_TREE_VIEW)))
			{
				filters = new AFileChooserFilter[1];
				filters[0] = new AFileChooserFilter(new String[] { "js" }, bdl.getString("ID_DESC_JS_FILE.DBI"));
				return filters;
			}
			else if ((objId.getStringID().compareTo("images") == 0) || (kind.equals(ANodeKind.WEBPUBLISHER_IMAGES)))
			{
				filters = new AFileChooserFilter[1];
				filters[0] = new AFileChooserFilter(new String[] { "jpg", "img", "gif", "bmp" }, bdl
						.getString("ID_DESC_WEBPUB_FILE.DBI"));
				return filters;
			}
			else if ((objId.getStringID().compareTo("script") == 0)
					|| (kind.equals(ANodeKind.WEBPUBLISHER_SCRIPT)) || (kind.equals(ANodeKind.WEBPUBLISHER_LAYOUT)))
			{
				filters = new AFileChooserFilter[1];
				filters[0] = new AFileChooserFilter("arx", bdl.getString("ID_DESC_EXP_FILE.DBI"));
				return filters;
			}
		}
		else
		{
			filters = new AFileChooserFilter[2];
			filters[0] = new AFileChooserFilter("arx", bdl.getString("ID_DESC_EXP_FILE.DBI"));
			filters[1] = new AFileChooserFilter("js", bdl.getString("ID_DESC_JS_FILE.DBI"));
		}
		return getResourceProvider().getIContainer().getCommandController().filterScriptImportTypes(filters, bdl);
	}

	@Override
	public AGuiActionState getState(IClientEvent event)
	{
		// Replaces the stored selection on every state query, so invoke later works on the nodes
		// from the most recent event.
		m_aSelNodes = event.getSelectedNodes();
		if ((m_aSelNodes == null) || (m_aSelNodes.length != 1))
		{
			return AGuiActionState.INACTIVE;
		}
		if (m_aSelNodes[0].getKind() != ANodeKind.CATEGORY)
		{
			return AGuiActionState.INACTIVE;
		}
		// Active only for a single category node while the administration or script editor module
		// is selected.
		if ((getResourceProvider().getIContainer().getModuleController()
				.isModuleSelected(AModuleType.ADMINISTRATION))
				|| (getResourceProvider().getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR)))
		{
			return AGuiActionState.ACTIVE;
		}
		return AGuiActionState.INACTIVE;
	}

	@Override
	public int[] getEventsForUpdate()
	{
		// Events after which the framework asks getState again.
		return new int[] { 3000, 6210 };
	}

	public boolean isCancelled()
	{
		return m_bIsCancelled;
	}

	/**
	 * The command controller alone decides which extensions are refused for a component type;
	 * doImportFiles ends the run on a refused file.
	 */
	public boolean isNotAllowedScriptImportFile(int componentType, String fileEnding)
	{
		return getResourceProvider().getIContainer().getCommandController().isNotAllowedScriptImportFile(componentType,
				fileEnding);
	}
}
