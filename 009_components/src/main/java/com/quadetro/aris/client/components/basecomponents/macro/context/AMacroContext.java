package com.quadetro.aris.client.components.basecomponents.macro.context;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADynDialog;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.ABrowseArisElementsDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.ILogin;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroContext;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroEventArguments;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IMethodFilter;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.macro.script.IScriptInterpreter;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.io.File;
import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Macro context built once from the current selection. It also holds script properties, the
 * interpreter error state, and file and dialog helpers for the running macro.
 */
class AMacroContext implements IMacroContext 
{
	private IDatabase[] m_selDatabases;
	private IMethodFilter [] m_selMethodFilters;
	private IModel[] m_selModels;
	private IGroup[] m_selGroups;
	private IObjDef[] m_selObjDefs;
	private IObjOcc[] m_selObjOccs;
	private ICxnDef[] m_selCxnDefs;
	private ICxnOcc[] m_selCxnOccs;
	private IAttrOcc[] m_selAttrOccs;
	private IMethod m_iMethod;
	private IClientContainer m_container;
	private IResourceBundle m_resource;
	private int m_nScriptError = 0;
	private AMacroUserData m_userData = new AMacroUserData();
	private AMacroClientInfo m_macroClientInfo;
	private IScriptInterpreter m_interpreter = null;
	private IMacroEventArguments m_eventArguments = null;
	
	private LinkedList<Runnable> m_listInvokeLaterCalls = new LinkedList<Runnable>();
	
	AMacroContext(AMacroClientInfo mci, IMethod iMethod, IResourceBundle resource, IClientContainer container, INodeId [] selectedNodes)
	{
		m_macroClientInfo = mci;
		m_iMethod = iMethod;
		m_resource = resource;
		m_container = container;
		
		// Without a designer handler, or if its init fails, iDesigner is null. Occurrences then
		// contribute only themselves, not their definitions.
		IMacroHandler designerHandler = AMacroBase.getMacroComponent(m_container.getComponentController(), AMacroInterfaceId.DESIGNER);
		IDesigner iDesigner = getIDesigner(designerHandler);
		createContextData(selectedNodes, iDesigner);
		// The designer interface is only needed while the selection arrays are built, and it is
		// handed back to its handler right after.
		if (designerHandler != null)
			designerHandler.destroy(iDesigner);
	}

	/**
	 * Sorts each selected node into the array for its item kind. Nodes of any other kind are
	 * dropped. An object or connection occurrence also adds its definition, so the definition
	 * arrays can hold more entries than were selected. Nothing is de-duplicated: selecting an
	 * occurrence together with its definition puts that definition in twice.
	 */
	private void createContextData(INodeId [] selectedNodes, IDesigner iDesigner)
	{
		LinkedList selDatabases = new LinkedList();
		LinkedList selMethodFilters = new LinkedList();
		LinkedList selGroups = new LinkedList();
		LinkedList selModels = new LinkedList();
		LinkedList selObjDefs = new LinkedList();
		LinkedList selObjOccs = new LinkedList();
		LinkedList selCxnDefs = new LinkedList();
		LinkedList selCxnOccs = new LinkedList();
		LinkedList selAttrOccs = new LinkedList();
		// Reassigned for every node, so only the current node's kind is used.
		int kind = 0;
		for(INodeId curNode : selectedNodes)
		{
			AMacroObject object = AMacroObjectFactory.createObject(curNode);
			kind = curNode.getKind().getItemKind();
			// item kinds: 145 method filter, 10001 database, 10003 group, 10005/10017 model,
			// 10008 cxn def, 10009/10018 obj def, 30001 cxn occ, 30002 obj occ, 60001 attr occ
			switch (kind)
			{	
				case 10001:	selDatabases.add((IDatabase)object);
							break;
				case 145:	selMethodFilters.add((IMethodFilter)object);
							break;
				case 10003:	selGroups.add((IGroup)object);
							break;
				case 10005:	
				case 10017:	selModels.add((IModel)object);
							break;
				case 10009:	
				case 10018:	selObjDefs.add((IObjDef)object);
							break;	
				case 10008:	selCxnDefs.add((ICxnDef)object);
							break;
				case 30002:	selObjOccs.add((IObjOcc)object);
							// A definition that cannot be resolved is skipped silently. The
							// occurrence itself is still kept, so occurrence and definition arrays
							// need not match one to one.
							if (iDesigner != null)
								try {
									selObjDefs.add((IObjDef)iDesigner.getDefinition((IObjOcc)object));
								} catch (AMacroException e) {}
							break;	
				case 30001:	selCxnOccs.add((ICxnOcc)object);
							if (iDesigner != null)
							{
								try {
									selCxnDefs.add((ICxnDef)iDesigner.getDefinition((ICxnOcc)object));
								} catch (AMacroException e) {}
							}
							break;
				case 60001:	selAttrOccs.add((IAttrOcc)object);
							if (iDesigner != null)
							{
								try {
									// An attribute occurrence is resolved against the model
									// currently selected in the designer. If the owning occurrence
									// is found, both it and its definition are added. Any
									// Throwable is only logged. If getDefinition fails after the
									// occurrence was added, the occurrence stays without its
									// definition.
									IModel model = iDesigner.getSelectedModel();
									IOcc occ = iDesigner.getOcc(model, (IAttrOcc)object);
									if (occ != null)
									{
										if (occ.getItemKind() == 30002)
										{
											selObjOccs.add((IObjOcc)occ);
											selObjDefs.add((IObjDef)iDesigner.getDefinition(occ));
										}	
										if (occ.getItemKind() == 30001)
										{	
											selCxnOccs.add((ICxnOcc)occ);
											selCxnDefs.add((ICxnDef)iDesigner.getDefinition(occ));
										}
									}
								} catch (Throwable th) {AClientDebug.printStackTrace(th);}
							}
							break;	
				default:
							break;
			}
		}
		// Every selection array is non-null and is empty when nothing of its kind was selected.
		// They are filled once here and never rebuilt.
		m_selDatabases = (IDatabase[])selDatabases.toArray(new IDatabase[selDatabases.size()]);
		m_selMethodFilters = (IMethodFilter[])selMethodFilters.toArray(new IMethodFilter[selMethodFilters.size()]);
		m_selModels = (IModel[])selModels.toArray(new IModel[selModels.size()]);
		m_selGroups = (IGroup[])selGroups.toArray(new IGroup[selGroups.size()]);
		m_selObjDefs = (IObjDef[])selObjDefs.toArray(new IObjDef[selObjDefs.size()]);
		m_selObjOccs = (IObjOcc[])selObjOccs.toArray(new IObjOcc[selObjOccs.size()]);
		m_selCxnDefs = (ICxnDef[])selCxnDefs.toArray(new ICxnDef[selCxnDefs.size()]);
		m_selCxnOccs = (ICxnOcc[])selCxnOccs.toArray(new ICxnOcc[selCxnOccs.size()]);
		m_selAttrOccs = (IAttrOcc[])selAttrOccs.toArray(new IAttrOcc[selAttrOccs.size()]);
	}
	
	/**
	 * Returns null when there is no handler or init() reports failure.
	 */
	private IDesigner getIDesigner(IMacroHandler designerHandler)
	{
		if (designerHandler != null && designerHandler.init())
			return (IDesigner)designerHandler.getInterface();
			else return null;
	}
	
	/** 
	 * Returns currently selected databases.
	 * @return IDatabase[]
	 */
	public IDatabase[] getSelectedDatabases() {
        return m_selDatabases;
    }
	
	/** 
	 * Returns currently selected method filters.
	 * @return IMethodFilter[]
	 */
	public IMethodFilter[] getSelectedFilters()
	{
		return m_selMethodFilters;
	}
	
	/** 
	 * Returns currently selected models.
	 * @return IModel[]
	 */
	public IModel[] getSelectedModels() {
        return m_selModels;
    }
	
	/** Returns currently selected groups.
	 * @return IGroup[]
	 */
	public IGroup[] getSelectedGroups() {
        return m_selGroups;
    }
	
	/** Returns currently selected object definitions.
	 * @return IObjDef[]
	 */   
	public IObjDef[] getSelectedObjects() {
        return m_selObjDefs;
    }
	
	/** Returns currently selected object occurrences.
	 * @return IObjOcc[]
	 */
	public IObjOcc [] getSelectedObjOccs() 
	{
		return m_selObjOccs;
	}
	
	/** Returns currently selected connection definitions.
	 * @return ICxnDef[]
	 */
	public ICxnDef[] getSelectedCxns() {
        return m_selCxnDefs;
    }
	
	/** Returns currently selected connection occurrences.
	 * @return ICxnOcc[]
	 */
	public ICxnOcc [] getSelectedCxnOccs() 
	{
		return m_selCxnOccs;
	}	
	
	/** Returns currently selected attribute occurrences.
	 * @return IAttrOcc[]
	 */
	public IAttrOcc[] getSelectedAttrOccs() 
	{
		return m_selAttrOccs;
	}
	
	/** Returns an interpreter error indication.
	 * @return an interpreter error code
	 */
	public int getScriptError() {
        return m_nScriptError;
    }
	
	/** Sets an interpreter error indication. The error code 1 stops the script.
	 * @param error an interpreter error code
	 */
	public void setScriptError(int error) 
	{
		m_nScriptError = error;
		// Only error code 1 cancels the interpreter. The reference is then cleared, so a second
		// call does not cancel again. Any other code is just stored.
		if (m_nScriptError == 1 && m_interpreter != null)
		{
			m_interpreter.cancel();
			m_interpreter = null;
		}
	}

	/**
	 * sets the interpreter for the script that is executed within this context. 
	 * This may be used to stop the execution of a script by setting its error
	 * state to stop the script. This will cancel the underlying interpreter.
	 */
	void setInterpreterForCancellation(IScriptInterpreter interpreter)
	{
		// Must be set before setScriptError(1) is called, otherwise that call cannot stop
		// anything.
		m_interpreter = interpreter;
	}
	
	/** Returns the selected locale for e.g. output generation.
	 * @return Locale 
	 */
	public Locale getSelectedLanguage()
	{
		// Both locale getters derive from the same language value of the client info.
		return ALocaleConverter.getLocale(m_macroClientInfo.getLanguage());
	}
	
	/** 
	 * @return The selected locale as integer.
	 */
	public int getSelectedLocale()
	{
		return m_macroClientInfo.getLanguage();
	}
	
	/**
	 * Returns the default outputfilename.
	 * @return default outputfilename
	 */
	public String getSelectedOutputFile()
	{
		return m_macroClientInfo.getOutputFileName();
	}
	
	/**
	 * Returns the default outputpath.
	 * @return default outputpath
	 */
	public String getSelectedOutputPath()
	{
		return m_macroClientInfo.getOutputFilePath();
	}
	
	/**
	 * Returns the default outputformat.
	 * @return default outputformat 
	 */
	public int getSelectedOutputFormat()
	{
		return m_macroClientInfo.getOutputFormat();
	}
	
	/**
	 * Returns whether the result should be shown.
	 * @return false if no output format is set (-1), else the configured setting
	 */
	public boolean getShowResult()
	{
		// An output format of -1 forces false, whatever the show-result setting says.
		if (m_macroClientInfo.getOutputFormat() == -1)
			return false;
		
		return m_macroClientInfo.getShowResult();
	}
	
	/**
	 * @return The evaluation filter for the running report.
	 */
	public String getEvaluationFilter()
	{
		return m_macroClientInfo.getEvaluationFilter();
	}
	
	/** 
	 * Returns an interface for meta data including group/model/objectdefinition/connectiondefinition
	 * object types, attribute definition, and attribute occurrence objects identified by
	 * ID, type or name.
	 * @return an object meta model
	 */
	public IArisMetaModel getArisMethod() throws AMacroException
	{ 
		// Without a method the meta model is unavailable, and error code 0 is reported.
		if (m_iMethod == null)
			throw new AMacroException(m_resource.getString("ID_EX_CONTEXT_GETARISMETHOD_NOTAVAIL.STR"), 0);
		return new AArisMetaModel(m_iMethod, m_resource);
	}
	
	/**
	 * Suspends the same handler that resumeEvents activates again, so the two calls are meant to
	 * be paired.
	 */
	public void suspendEvents()
	{
		m_container.getEventController().suspendComponentEventHandler(87);
	}
	
	public void resumeEvents()
	{
		m_container.getEventController().activateComponentEventHandler(87);
	}
	
	public Object getProperty(String szPropertyName)
	{
		// This name is answered from the event arguments field and never from the user data.
		if ("event.arguments".equals(szPropertyName))
			return m_eventArguments;

		return m_userData.getProperty(szPropertyName);
	}
	
	protected void setEventArgumentProperty(String szPropertyName, IMacroEventArguments oPropertyValue)
	{
		if (oPropertyValue != null) // setting event argument
		{
			// The user data only receives the placeholder "x", so the name is listed by
			// getProperties. The arguments object itself is held in m_eventArguments, and
			// getProperty returns that object instead of the placeholder.
			m_userData.setProperty(szPropertyName, "x");
			m_eventArguments = oPropertyValue;
		}
		else	// removing event argument
		{
			m_userData.setProperty(szPropertyName, null);
			m_eventArguments = null;
		}
	}

	public void setProperty(java.lang.String szPropertyName, java.lang.String szValue)
	{
		// Setting this name to null also drops the event arguments. A non-null value only changes
		// the user data, while getProperty keeps returning m_eventArguments for this name.
		if ("event.arguments".equals(szPropertyName) && szValue == null)
			m_eventArguments = null;
		m_userData.setProperty(szPropertyName, szValue);
	}
	
	public void setPropertyBytes(java.lang.String propertyName, byte[] bytes)
	{
		// Same rule as setProperty: only a null value clears the event arguments.
		if ("event.arguments".equals(propertyName) && bytes == null)
			m_eventArguments = null;
		m_userData.setPropertyBytes(propertyName, bytes);
	}
	
	public String[] getProperties()
	{
		return m_userData.getPropertyNames();
	}
	
	/**
	 * Shows a standard file requestor dialog for selecting a filename to open or save
	 * to. The dialog is shown again until the selection is valid.
	 */
	public File [] getFilePath(String szTitle, String szPath, String szFile, String szFilter, int nFlags)
	{
		// The dialog reopens until isValidFileSelection accepts the result. A cancelled dialog
		// yields an empty array, which counts as valid, so cancel always ends the loop. Existence
		// is checked only when nFlags is exactly 0. Any set bit, such as multi-selection 8, turns
		// the check off.
		File [] fileNames = null;
		do 
		{
			fileNames = getFilePathImpl(szFilter, szFile, szPath, szTitle, nFlags);
		} while (!isValidFileSelection(fileNames, nFlags == 0));
		
		return fileNames;
	}

	/**
	 * Returns true whether selection of file(s) is valid.
	 * If not valid selection, a message box shows a message.
	 * @param selectedFiles
	 * @param checkExistence 
	 * @return true whether selection of file(s) is valid
	 */
	private boolean isValidFileSelection(File[] selectedFiles, boolean checkExistence)
	{
		// No selection at all is valid, which lets a cancelled dialog end the retry loop.
		if (selectedFiles == null || selectedFiles.length == 0)
	 		return true;
		
		if (checkExistence)
		{
			for (File file : selectedFiles)
			{
				if (!file.exists())
				{
					// Only the first missing file is reported. Returning false makes getFilePath
					// show the dialog again.
					IResourceBundle reportBundle = AReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
					String formattedMessage = ATextHelper.FormatString(reportBundle.getString("FileNotExists.INF"), file.getName()); 
					AMessageDialog.showWarning(m_container.getParentFrame(), formattedMessage, m_container.getApplicationTitle());
					return false;
				}
			}
		}
		return true;
	}

	/** 
	 * Generic implementation of getFilePath to avoid recursions
	 * @return the selected files
	 */
	private File[] getFilePathImpl(String szFilter, String szFile, String szPath, String szTitle, int nFlags)
	{
		File[] files = null;
		AFileChooser dlg = ADynDialog.getFileChooser(szFilter, szFile, szPath, szTitle, nFlags);
		// flag 8: multi selection
		if ((nFlags & 8) == 8)
			dlg.setMultiSelectionEnabled(true);
		// Mode bits 0 and 1 open a file, and bits 2 and 3 save one.
		int result;
		// mode bits below 2 open a file, otherwise a file is saved
		if ((nFlags & 3) < 2)
			result = dlg.showOpenDialog(m_container.getParentFrame());
		else
			result = dlg.showSaveDialog(m_container.getParentFrame());
		// Any other result yields an empty array, never null.
		if (result == 0)
			files = ADynDialog.getSelectedFiles(dlg);
		else
			files = new File[0];
		return files;
	}
	
	
	/**
	 * Shows a standard file requestor dialog for selecting a directory. The dialog allows a single or multiple
	 * folders to be chosen.
	 * 
	 * @param title	title with which the dialog is shown
	 * @param startPath path where the dialog appears by default
	 * @param multiSelect true, if multiple folders may be chosen
	 * 
	 * @return array of File objects. These are either real files or folders. The caller has to take care
	 * of these properly. The array is empty, if no folder was selected
	 */
	public File[] getFolder(String title, String startPath, boolean multiSelect)
	{
		File[] files = null;
		
		AFileChooser dlg = ADynDialog.getFileChooser(title, startPath, "", "", 0);
		dlg.setMultiSelectionEnabled(multiSelect);
		// directories only
		dlg.setFileSelectionMode(1);
		int result = dlg.showOpenDialog(m_container.getParentFrame());
		// Any other dialog result gives an empty array, never null.
		if (result == 0)
		{
			// With multi-selection off, getSelectedFiles can be empty even after a choice, hence
			// the fallback to the single file.
			files = dlg.getSelectedFiles();
			// fall back to the single selected file if no multiple selection is reported
			if (files.length == 0 && dlg.getSelectedFile() != null)
				files = new File[] { dlg.getSelectedFile() };
		}
		else
			files = new File[0];

		return files;
	}
	
	/** 
	 * Displays a message dialog with the default macro dialog title.
	 * @param prompt message string to be shown
	 * @return a button code.
	 */
	public int MsgBox(String prompt) 
	{
		IResourceBundle bundle = AReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
		
		String title = bundle.getString("USERDIALOG.Defaulttitle.MACRO.DBT");
		
		return MsgBox(prompt, title);
	}
	
	/** 
	 * Displays a message dialog.
	 * @param prompt message string to be shown
	 * @param title the dialog title
	 * @return a button code.
	 */
	public int MsgBox(String prompt, String title)
	{
		return MsgBox(prompt, title, 0, 0);
	}
	
	/** 
	 * Displays a message dialog.
	 * @param message message string to be shown
	 * @param caption the dialog title
	 * @param icon the icon code
	 * @param button the button code, which also holds the window type in bits 0x300
	 * @return a button code.
	 */
	public int MsgBox(String message, String caption, int icon, int button) 
	{
		// Bits 0x300 select the window type. For example, button 0x104 masks to 0x100 = 256, which
		// maps to type 1. 0x200 = 512 maps to 2, and 0 stays 0.
		int windowType = button & 0x300;
		
		if (windowType == 256)
		{ 
			windowType = 1;
		}
		else if (windowType == 512)
		{ 
			windowType = 2;
		}

		IResourceBundle bundle = AReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
		// The button value is passed on unchanged, window type bits included.
		return ADynDialog.createMessageBox(icon, button, message, caption, windowType, m_container, bundle);
	}
	
	/** 
	 * Executes a file. Executables or URLs are started in the associated tool, documents are opened with
	 * their associated editor.
	 * @param filename absolute path to the file to be executed.
	 * @return true if file has been executed, else false
	 */
	public boolean executeFile(String filename)
	{
		try
		{
			File file = new File(filename);
			// Any failure, not only a malformed URL, is reported as false and no exception
			// escapes.
			m_container.getEnvironmentController().showDocument(file.toURL());
			return true;
		}
		catch (MalformedURLException e)
		{
			return false;
		}
		catch (Throwable t)
		{
			return false;
		}
	}
	
	/**
	 * Returns null when the dialog is cancelled and an empty array for an empty selection. Every
	 * Throwable is rethrown wrapped in a RuntimeException.
	 */
	private IBaseObject[] BrowseArisItems(String szTitle, String szInfo, IServerContext serverContext, IDatabaseContext databaseContext, int nDisplayFlag, int[] types, String szHelpID)
	{
		try
		{
			//the browse dialog should use the main frame of our parent object
			ABrowseArisElementsDialog dlgBrowse = new ABrowseArisElementsDialog(m_container.getParentFrame(), 
																m_container.getComponentController().getClientComponent(87), 
																serverContext, 
																databaseContext, 
																szTitle, szInfo, 
																nDisplayFlag, types);
			// The help ID is applied only when it is non-empty.
			if (szHelpID != null && szHelpID.length() > 0)
				dlgBrowse.setHelpID(szHelpID);
			if (dlgBrowse.showDialog())
			{
				
				INodeId [] selection = dlgBrowse.getSelection();
				IBaseObject[] ret = new IBaseObject[selection.length];
					
				for (int i = 0; i < selection.length; i++)
				{
					ret[i] = AMacroObjectFactory.createObject(selection[i]);
				}

				return ret;
			}
			else
				return null;
		}
		catch (Throwable t)
		{
			throw new RuntimeException(t.getLocalizedMessage(), t);	
		}
	}
	
	/** 
	 * Displays a dialog for selection ARIS elements.
	 * @param szTitle the dialog title
	 * @param szInfo information string shown in the dialog. 
	 * @param basobj the server context
	 * @param nDisplayFlag flag controlling the selection mode and the shown database hierarchies
	 * @param types element types for display in the dialog.
	 * @return an IBaseObject array containing the selected objects.
	 */
	public IBaseObject[] BrowseArisItems(String szTitle, String szInfo, IServerContext basobj, int nDisplayFlag, int[] types, String szHelpID)
	{
		IDatabaseContext dbcontext = null;
		return BrowseArisItems(szTitle, szInfo, basobj, dbcontext, nDisplayFlag, types, szHelpID);
	}

	/** 
	 * Displays a dialog for selection ARIS elements.
	 * @param szTitle the dialog title
	 * @param szInfo information string shown in the dialog. 
	 * @param szServernameOrUrl string specifying the ARIS server by name or URL.
	 * @param nDisplayFlag flag controlling the selection mode and the shown database hierarchies
	 * @param types element types for display in the dialog.
	 * @return an IBaseObject array containing the selected objects.
	 */
	public IBaseObject[] BrowseArisItems(String szTitle, String szInfo, String szServernameOrUrl, int nDisplayFlag, int[] types, String szHelpID)
	{	
		// The looked-up server context is passed on even if it is null.
		IServerContext serverContext = m_container.getServerAccessController().getServerContext(szServernameOrUrl);

		return BrowseArisItems(szTitle, szInfo, serverContext, nDisplayFlag, types, szHelpID);
	}
	
	/** 
	 * Displays a dialog for selection ARIS elements.
	 * @param szTitle the dialog title
	 * @param szInfo information string shown in the dialog. 
	 * @param szServernameOrUrl string specifying the ARIS server by name or URL.
	 * @param szUserOrDatabaseName string specifying the specific database to use. This might start with the prefix
	 * "BO:" for a BO database; any other prefix is removed and an ARIS database is used.
	 * @param types element types for display in the dialog.
	 * @return an IBaseObject array containing the selected objects.
	 */
	@Override
	public IBaseObject[] BrowseArisItems(String szTitle, String szInfo, String szServernameOrUrl, String szUserOrDatabaseName, int nDisplayFlag, int[] types, String szHelpID) {
		
		IServerContext serverContext = m_container.getServerAccessController().getServerContext(szServernameOrUrl);
		IDatabaseContext databaseContext = null;
		
		// The prefix is the text before the first colon. "BO:Demo" selects a BO database named
		// "Demo". "XY:Demo" is stripped to "Demo" and uses an ARIS database. ":Demo" has its colon
		// at index 0, so the name stays ":Demo". If the lookup throws, the browse falls back to
		// the server context alone.
		if(serverContext != null && szUserOrDatabaseName != null && szUserOrDatabaseName.length() > 0) {

			try {
 				ADatabaseType databaseType = ADatabaseType.ARIS;
				int prefixIndex = szUserOrDatabaseName.indexOf(":");
				if(prefixIndex > 0) {
					if("BO".equalsIgnoreCase(szUserOrDatabaseName.substring(0, prefixIndex))) {
						databaseType = ADatabaseType.BO;
					}
					szUserOrDatabaseName = szUserOrDatabaseName.substring(prefixIndex + 1);
				}
		
				databaseContext = serverContext.getDatabaseContext(databaseType, szUserOrDatabaseName);
			}
			catch(AServerAccessException ex) {
				databaseContext = null;
			}
		}
				
		// When a database was found, its own server context is used rather than the one looked up
		// by name.
		if(databaseContext != null)
			return BrowseArisItems(szTitle, szInfo, databaseContext.getServerContext(), databaseContext, nDisplayFlag, types, szHelpID);
			else
				return BrowseArisItems(szTitle, szInfo, serverContext, nDisplayFlag, types, szHelpID);
	}
	
	/** 
	 * Displays a dialog for selection ARIS elements.
	 * @param szTitle the dialog title
	 * @param szInfo information string shown in the dialog. 
	 * @param szServernameOrURL string specifying the ARIS server by name or URL.
	 * @param nDisplayFlag flag controlling the selection mode and the shown database hierarchies
	 * @return an IBaseObject array containing the selected objects.
	 */
	public IBaseObject[] BrowseArisItems(String szTitle, String szInfo, String szServernameOrURL, int nDisplayFlag)
	{
		// The empty database name skips the database lookup, so only the server is browsed, with
		// no type filter and no help ID.
		return BrowseArisItems(szTitle, szInfo, szServernameOrURL, "", nDisplayFlag, new int[0], "");
	}

	/** 
	 * Displays a dialog for selection ARIS elements.
	 * @param szTitle the dialog title
	 * @param szInfo information string shown in the dialog. 
	 * @param szServernameOrURL string specifying the ARIS server by name or URL.
	 * @param szUserOrDatabaseName string specifying the specific database to use.
	 * @param nDisplayFlag flag controlling the selection mode and the shown database hierarchies
	 * @return an IBaseObject array containing the selected objects.
	 */
	@Override
	public IBaseObject[] BrowseArisItems(String szTitle, String szInfo, String szServernameOrURL, String szUserOrDatabaseName, int nDisplayFlag)
	{
		return BrowseArisItems(szTitle, szInfo, szServernameOrURL, szUserOrDatabaseName, nDisplayFlag, new int[0], "");
	}
	
	/** 
	 * Displays a dialog for selection ARIS elements.
	 * @param szTitle the dialog title
	 * @param szInfo information string shown in the dialog. 
	 * @param basobj context object for dialog display.
	 * @param nDisplayFlag flag controlling the selection mode and the shown database hierarchies
	 * @param types element types for display in the dialog.
	 * @return an IBaseObject array containing the selected objects.
	 */
	public IBaseObject[] BrowseArisItems(String szTitle, String szInfo, IBaseObject basobj, int nDisplayFlag, int[] types, String szHelpID)
	{
		IServerContext serverContext = null;
		// The database's server context is preferred. The node's server context is used only when
		// the node has no database.
		IDatabaseContext databaseContext = AObjectAccessor.getNodeId(basobj).getDatabaseContext();
		
		if(databaseContext != null)
			serverContext = databaseContext.getServerContext();
			else {
				serverContext = AObjectAccessor.getNodeId(basobj).getServerContext();
			}

		return BrowseArisItems(szTitle, szInfo, serverContext, databaseContext, nDisplayFlag, types, szHelpID);
	}


	/** 
	 * Displays a dialog for selection ARIS elements.
	 * @param szTitle the dialog title
	 * @param szInfo information string shown in the dialog. 
	 * @param basobj context object for dialog display.
	 * @param nDisplayFlag flag controlling the selection mode and the shown database hierarchies
	 * @return an IBaseObject array containing the selected objects.
	 */
	public IBaseObject[] BrowseArisItems(String szTitle, String szInfo, IBaseObject basobj, int nDisplayFlag)
	{
		return BrowseArisItems(szTitle, szInfo, basobj, nDisplayFlag, new int[0], "");
	}
	
	
	
	/** 
	 * Returns the login information for the given object.
	 * @param basobj the object the login information belongs to
	 * @return an ILogin structure containing the login information.
	 */
	public ILogin getLoginInfo(IBaseObject basobj)
	{
		return new ALoginInfo(basobj);
	}



	/**
	 * Returns a handle to the application frame
	 * @return the parent frame
	 */
	public Frame getArisFrame()
	{
		return m_container.getParentFrame();
	}
	
	/**
	 * Deletes the selected file from a disk
	 * @param filename the filename
	 * @return Result of the operation
	 */
	public boolean deleteFile(String filename)
	{
		File file = new File(filename);
		if (file.exists())
		{
			// False both when the file does not exist and when deletion fails.
			return file.delete();
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Return full path for log files
	 * @return the client log directory
	 */
	public String getLogPath()
	{
		return AClientPath.getClientLogDir();
	}
	
	/**
	 * @return the requested file, as stored in the referencing category in archive
	 */
	@Override
	public byte[] getFile( String fileName ) throws AMacroException
	{
		IScriptAdminProxy adminProxy = AScriptProxyHelper.getScriptAdminProxy( m_macroClientInfo.getServerContext() );
		// The category string and the file name are concatenated as they are, without adding a
		// separator.
		String qualifiedFileName = adminProxy.getCategoryFromScriptId( m_macroClientInfo.getScriptID() ) + fileName;
		try 
		{
			return adminProxy.getFile( m_macroClientInfo.getComponentID(), qualifiedFileName, false );
		}
		catch(AReportProxyException e) 
		{
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		} 
		catch (AReportProxyLockException e) 
		{
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}
	
	
	@Override
	public byte[] getFile( String fileName, int scope ) throws AMacroException
	{
		IScriptAdminProxy adminProxy = AScriptProxyHelper.getScriptAdminProxy( m_macroClientInfo.getServerContext() );
		try 
		{
			switch(scope)
			{
				// scope -1: file in the category of the running script
				case -1:
				{
					String qualifiedFileName = adminProxy.getCategoryFromScriptId( m_macroClientInfo.getScriptID() ) + fileName;
					return adminProxy.getFile( m_macroClientInfo.getComponentID(), qualifiedFileName, false );
				}
				default:
					// Any scope other than -1 reads with component 0 and the file name
					// unqualified.
					return adminProxy.getFile( 0, fileName , false);
			}
		}
		catch(AReportProxyException e) 
		{
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		} 
		catch (AReportProxyLockException e) 
		{
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}
	
	@Override
	public boolean setFile( String fileName, int scope, byte[] fileContent ) throws AMacroException 
	{
		IScriptAdminProxy adminProxy = AScriptProxyHelper.getScriptAdminProxy( m_macroClientInfo.getServerContext() );
		try 
		{
			switch(scope)
			{
				// scope -1: file in the category of the running script
				case -1:
				{
					String qualifiedFileName = adminProxy.getCategoryFromScriptId( m_macroClientInfo.getScriptID() ) + fileName;
					// Content is packed with AArchivator before upload. An AException from packing
					// is mapped to AMacroException like the proxy errors.
					return adminProxy.setFile( m_macroClientInfo.getComponentID(), qualifiedFileName, AArchivator.pack( fileContent ), null); 
				}
				default:
					// Any scope other than -1 writes with component 0 and the file name
					// unqualified.
					return adminProxy.setFile( 0, fileName, AArchivator.pack( fileContent ), null);
			}
			
		}
		catch(AReportProxyException e) 
		{
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		} 
		catch (AReportProxyLockException e) 
		{
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		} 
		catch(AException e)
		{
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}
	
	public String toString()
	{
		return "Macro Context";
	}

	/** 
	 * Buffers calls to invokeLater() so that they can be processed
	 * synchronously afterwards.
	 */
	public void invokeLaterHackDoNotUse(Runnable runnable)
	{
		// Runnables are only queued here, in call order, and are not run by this class.
		m_listInvokeLaterCalls.add(runnable);
	}
	
	/** 
	 * Returns the buffered invokeLater() calls.
	 */
	Runnable[] getInvokeLaterHacks()
	{
		// Returns a new array each time. The list is not cleared, so later calls return the same
		// runnables again.
		return m_listInvokeLaterCalls.toArray(new Runnable[m_listInvokeLaterCalls.size()] );
	}
}
