/*
 * Builds and shows the dialogs that a running report requests on the client, then hands the user's
 * input back as dialog state data. The first page's data selects one of three paths. A special
 * dialog is a message box, file chooser, input box, directory chooser or element browser, answered
 * as a two-value result. A classic dialog is a single absolute-position panel. A new-style dialog
 * is one or more panels in a single-page, wizard or options frame, whose events are filtered by a
 * map read from XML properties. Callers construct the object, call show() to run the dialog and
 * send its init, OK or cancel events, then read getDialogResult() and getErrorResult().
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.dialogs.ADialogThreadHelper;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.ABrowseArisElementsDialog;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AReportResultEventNotHandled;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDialog;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDialogHandler;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDlgPropertyHandler;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDlgSinglePageHandler;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.AScriptDlgWizardHandler;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.IMultiPageDlgHandler;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.IScriptDlgHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.cscommon.webreportbase.ADialogEventMapping;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogControlValue;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.IDialogControlValue;
import com.quadetro.report.execution.result.IDialogData;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * This class is the dispatcher for the execution debugger dialogs.
 * At a client on dialog function execution it parses the dialog data structure to get the
 * to display dialog object type and calls the correspond to show them routines with result value conversion.  
 */
public class ADynDialog implements IAbsPositionPanelDialog
{
	/**
	 * Supplies the parent frame, resource bundles, client container and the callDialogFunc channel
	 * that every event is sent through.
	 */
	private IDialogParent m_IDialogParent = null;
	/**
	 * Dialog description for every page; page 0 decides which kind of dialog is built.
	 */
	private AReportResult m_repResult=null;
	/**
	 * Handler for the classic or new-style dialog; stays null for special dialogs, which setTitle
	 * guards against.
	 */
	private IScriptDlgHandler m_scriptDlgHandler;
	private ABaseDialog m_scriptDialog;
	/**
	 * Set only for the classic single-page dialog; the multi-page path asks the handler for its
	 * last selected panel instead.
	 */
	private AAbsPositionPanel m_userDlgPanel;
	private long m_nReportID;
	/**
	 * Written by show() on the event dispatch thread and read back by getDialogResult() for
	 * special dialogs.
	 */
	private IDialogControlValue[] m_SpecialDialogResult;
	/**
	 * True for single-page, wizard and options frames.
	 */
	private boolean m_bIsNewDialogType = false;

	public ADynDialog(IDialogParent parent, AReportResult repResult, long lReportID)
	{
		// Initialised with the parent frame before initDialog creates any panel.
		ADialogUnitsHelper.init(parent.getActionHelper().getParentFrame()); 
		
		m_IDialogParent = parent;
		m_repResult = repResult;
		m_nReportID = lReportID;
		initDialog();
	}

	/**
	 * Picks the dialog kind from page 0. A special dialog builds nothing here, because
	 * createSpecialDialog creates it inside show(). One page with an empty default extension gives
	 * the classic AScriptDialog. Otherwise the default extension is read as an integer: 0 gives a
	 * single-page action dialog, 1 a wizard, and any other value an options dialog. A non-numeric
	 * extension makes Integer.valueOf throw NumberFormatException out of the constructor.
	 */
	private void initDialog()
	{
		if(!isSpecialDialog())
		{
			// Classic dialogs never call initEvents, so m_mapHandledEvents stays null and
			// sendDlgFuncEvent forwards every event they raise.
			if(m_repResult.getDialogPageCount() == 1 && m_repResult.getDialogData(0).getSpecialDlgDefExt().length() == 0)
			{
				m_bIsNewDialogType = false;
				m_userDlgPanel = new AAbsPositionPanel(m_IDialogParent.getActionHelper().getBundle(),m_repResult.getDialogData(0),
											m_repResult.getDialogStateData(0),0,this);
				m_userDlgPanel.init();
				AScriptDialogHandler scriptDlgHandler = new AScriptDialogHandler(m_userDlgPanel);
				m_scriptDlgHandler = scriptDlgHandler;
				m_scriptDialog = new AScriptDialog(m_IDialogParent.getActionHelper().getParentFrame(),scriptDlgHandler);
				// The same AScriptDialog is registered as cancel handler, so the handler and the
				// dialog refer to each other.
				scriptDlgHandler.setCancelHandler((AScriptDialog)m_scriptDialog);
			}
			else
			{
				m_bIsNewDialogType = true;
				/* init event handling */
				initEvents(m_repResult.getDialogData(0).getSpecialDlgDefDir());
				/* initialize user dialogs */
				int nCount = m_repResult.getDialogPageCount();
				// Each panel receives its page index and this object, so its events come back
				// through sendDlgFuncEvent.
				AAbsPositionPanel[] userPanels = new AAbsPositionPanel[nCount];
				for(int i = 0; i < nCount; i++)
				{
					userPanels[i] = new AAbsPositionPanel(m_IDialogParent.getActionHelper().getBundle(),
									m_repResult.getDialogData(i),m_repResult.getDialogStateData(i),i,this);
					userPanels[i].init();
				}
				/* create dialog style */
				String sMessage = m_repResult.getDialogData(0).getSpecialDlgMessage();
				
				int nStyle = Integer.valueOf(m_repResult.getDialogData(0).getSpecialDlgDefExt());
				if(nStyle == 0)
				{
					AScriptDlgSinglePageHandler scriptDlgHandler = new AScriptDlgSinglePageHandler(
												sMessage,userPanels[0]);
					m_scriptDlgHandler = scriptDlgHandler;
					m_scriptDialog = new AActionDialog(m_IDialogParent.getActionHelper().getParentFrame(),scriptDlgHandler);
					// The handler is given the frame it runs in only after the frame has been
					// built around it.
					scriptDlgHandler.setDialogInstance(m_scriptDialog);
				}
				else if(nStyle == 1)
				{
					AScriptDlgWizardHandler scriptDlgHandler = new AScriptDlgWizardHandler(
												sMessage,userPanels);
					m_scriptDlgHandler = scriptDlgHandler;
					m_scriptDialog = new AWizard(m_IDialogParent.getActionHelper().getParentFrame(),scriptDlgHandler);
					scriptDlgHandler.setDialogInstance(m_scriptDialog);
				}
				else
				{
					AScriptDlgPropertyHandler scriptDlgHandler = new AScriptDlgPropertyHandler(sMessage,userPanels);
					m_scriptDlgHandler = scriptDlgHandler;
					m_scriptDialog = new AOptionsDialog(m_IDialogParent.getActionHelper().getParentFrame(),scriptDlgHandler);
					scriptDlgHandler.setDialogInstance(m_scriptDialog);
				}
			}
		}
	}
	
	/**
	 * Filter for one event action. Its own set elements are control ids read from control-specific
	 * mappings. setSubType holds the sub-event ids from generic mappings. An entry whose sets are
	 * both empty accepts every event of its action.
	 */
	private static class AControlSpecificEvent extends HashSet<Long>
	{
		private HashSet<Long> setSubType = new HashSet<Long>();

		private AControlSpecificEvent()
		{
		}
		
		private AControlSpecificEvent(long lSubEventID)
		{
			setSubType.add(lSubEventID);
		}

		/**
		 * Negative sub-event ids are dropped, so a mapping that has no sub id never narrows the
		 * set.
		 */
		public void addSubEventId(long lSubEventID)
		{
			if(lSubEventID >= 0)
				setSubType.add(lSubEventID);
		}

		/**
		 * A sub id of -1 matches any entry, and an empty set matches any sub id. For example, with
		 * {2,5} stored, 5 and -1 pass while 3 fails.
		 */
		public boolean isSupportedSubType(long lSubEventId)
		{
			if(lSubEventId == -1)
				return true;
			
			if(setSubType.size() == 0)
				return true;
			
			return setSubType.contains(lSubEventId);
		}

		public boolean hasSubEventIds()
		{
			return setSubType.size() != 0;
		}
	}
	
	
	/**
	 * Action id to filter. Null means no filtering at all: every event goes to the server.
	 */
	private HashMap<Integer,AControlSpecificEvent> m_mapHandledEvents = null;

	/**
	 * Reads the event filter from XML properties. When the text is empty or fails to parse, the
	 * map stays null and every event is forwarded. Each generic mapping whose key is present
	 * creates an entry for its action id, or adds its sub id to an existing entry. Each
	 * control-specific mapping whose key is present adds the control ids listed in its value.
	 */
	private void initEvents(String sScriptDir)
	{
		// Reset first, so the early returns below leave event filtering off rather than keeping an
		// older map.
		m_mapHandledEvents = null;
		
		if(sScriptDir.length() > 0)
		{
			Properties p = new Properties();

			try
			{
				// Properties.loadFromXML expects the standard properties XML format, so plain
				// key=value text ends up in the IOException branch.
				p.loadFromXML(new ByteArrayInputStream(sScriptDir.getBytes("UTF-8")));
			}
			catch(IOException e)
			{
				return;
			}
			
			m_mapHandledEvents = new HashMap<Integer,AControlSpecificEvent>();
			
			// Generic mappings are read before control-specific ones, so a control list can add to
			// an entry a generic mapping has already created.
			Iterator<ADialogEventMapping> it = ADialogEventMapping.LIST_GENERIC.iterator(); 
			
			while(it.hasNext())
			{
				ADialogEventMapping map = it.next();

				String sGeneric = p.getProperty(map.getPropertyKey(),null);
				
				if(sGeneric != null)
				{
					AControlSpecificEvent chckAll = m_mapHandledEvents.get(map.getEventActionId());

					if(chckAll == null)
					{
						AControlSpecificEvent nonSubtypeList;
						
						if(map.hasSubEventId())
							nonSubtypeList = new AControlSpecificEvent(map.getSubEventId());
						else
							nonSubtypeList = new AControlSpecificEvent();
						
						m_mapHandledEvents.put(map.getEventActionId(),nonSubtypeList);
					}
					else
					{
						// Several generic mappings can share one action id; their sub ids collect
						// in one entry. For example, sub ids 3 and 7 for the same action give
						// {3,7}.
						chckAll.addSubEventId(map.getSubEventId());
					}
				}
			}
			
			it = ADialogEventMapping.LIST_CTRL_SPECIFIC.iterator(); 
			
			while(it.hasNext())
			{
				ADialogEventMapping map = it.next();
				
				String sSupportedControls = p.getProperty(map.getPropertyKey(),null);
				
				if(sSupportedControls != null)
				{
					// The value is a ';'-separated list of control ids, for example "12;15;" gives
					// {12,15}; the empty token after the trailing ';' is skipped below.
					String [] pCtrls = sSupportedControls.split(";");
					AControlSpecificEvent hsCtrls = m_mapHandledEvents.get(map.getEventActionId());
					if(hsCtrls == null)
					{
						hsCtrls = new AControlSpecificEvent();
						m_mapHandledEvents.put(map.getEventActionId(),hsCtrls);
					}
					
					/* add controls */
					for(String sId :pCtrls)
					{
						// A token that is not a number makes Long.valueOf throw
						// NumberFormatException, and nothing here catches it.
						if(sId.length() > 0)
							hsCtrls.add(Long.valueOf(sId));
					}					
				}
			}			
		}
	}
	
	/**
	 * True only when the filter contains an entry for the focus-changed action, so panels know
	 * whether focus changes need to be reported at all.
	 */
	public boolean isFocusEventNeeded()
	{
		if(null == m_mapHandledEvents)
			return false;
		
		return null != m_mapHandledEvents.get(ADialogEventMapping.ON_CTRL_FOCUSCHANGED.getEventActionId());
	}
	
	/**
	 * Sends one dialog event to the report through the parent, unless the filter rejects it. An
	 * entry with sub ids passes only a matching sub id or -1. An entry without sub ids passes when
	 * it lists no controls, when it contains lSubEventId, or, for focus changes, when it contains
	 * nControlId. Rejected events and actions with no entry produce AReportResultEventNotHandled.
	 * Proxy failures become an error result that carries the localized message.
	 */
	public AReportResult sendDlgFuncEvent(ADialogStateData controlData, long lSubEventId, int nActionEventId, int nControlId)
	{
		try
		{
			if(null == m_mapHandledEvents)
				return m_IDialogParent.callDialogFunc(m_nReportID,controlData,lSubEventId,nActionEventId,nControlId).getReportData();

			AControlSpecificEvent lSupportedCtrls = m_mapHandledEvents.get(nActionEventId);

			if(lSupportedCtrls != null)
			{
				if(lSupportedCtrls.hasSubEventIds())
				{
					if(lSupportedCtrls.isSupportedSubType(lSubEventId))
						return m_IDialogParent.callDialogFunc(m_nReportID,controlData,lSubEventId,nActionEventId,nControlId).getReportData();
				}
				else
				{
					// In this test lSubEventId is looked up among the control ids; only the
					// focus-changed action is matched on nControlId.
					if(lSupportedCtrls.size() == 0
							|| lSupportedCtrls.contains(lSubEventId)
							|| (nActionEventId == ADialogEventMapping.ON_CTRL_FOCUSCHANGED.getEventActionId()
									&& lSupportedCtrls.contains((long)nControlId)))
						return m_IDialogParent.callDialogFunc(m_nReportID,controlData,lSubEventId,nActionEventId,nControlId).getReportData();
				}
			}
			
			// Events that are filtered out are answered locally, with no server round trip.
			return new AReportResultEventNotHandled();		
		}
		catch (AReportProxyException e)
		{
			// The empty string and -1 are passed straight into the error result that createError
			// builds.
			return AReportResult.createError("", -1 , e.getMessage(m_IDialogParent.getActionHelper().getBundle()));
		}
	}
	
	/**
	* forwards the execution of the event to the ScriptDialog where the command is executed via the controls
	*/
	public void applyDialogFuncChanges(AReportResult result, boolean registerSelectedPage){
		m_scriptDlgHandler.applyDialogFuncChanges(result, registerSelectedPage);
	}

	/**
	* forwards the state change to the ScriptDialog where the changes are applied via the controls
	*/
	public void notifyStateChanged(int nState){
		m_scriptDlgHandler.notifyStateChanged(nState);
	}
	
	
	/**
	 * @see com.quadetro.aris.client.common.gui.dialogs.dyndialog.IAbsPositionPanelDialog#isNewStyleDialog()
	 */
	public boolean isNewStyleDialog(){
		return m_bIsNewDialogType;
	}

	/**
	 * @see com.quadetro.aris.client.common.gui.dialogs.dyndialog.IAbsPositionPanelDialog#hide()
	 */
	public void hide()
	{
		/* only needed in the case of an OK button click while the control is executing (due to possible events - 
		 * it is necessary to hide the dialog before the event handler command finishes so that it does not cause an
		 * infinite loading of events) */
		if(m_scriptDialog instanceof AScriptDialog)
			((AScriptDialog)m_scriptDialog).hide();
	}
	
	/**
	 * @see com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs.IScriptDlgHandler#setTitle(java.lang.String)
	 */
	public void setTitle(String sTitle)
	{
		if(m_scriptDlgHandler != null)
			m_scriptDlgHandler.setTitle(sTitle);
	}
	
	
	/**
	 * Reads only page 0; when there is no page data, the dialog is not treated as special.
	 */
	private boolean isSpecialDialog()
	{
		IDialogData rep = m_repResult.getDialogData(0);
		return rep != null && rep.isSpecialDialog();
	}
	
	
	/**
	 * Mutable box that lets the anonymous Runnable hand startDialog's outcome back to show(),
	 * since it cannot assign a local variable.
	 */
	private static class AResultHolder
	{
		boolean bResult = false;
	}
	
	/**
	 * Runs the dialog and returns the errors reported by the report's dialog function, or an empty
	 * array. A special dialog stores its answer for getDialogResult(). A classic dialog first
	 * sends the init event and may be skipped if the report destroys it. A new-style dialog is
	 * shown first, and then an OK or cancel event is sent with the last selected page's changes.
	 */
	public AErrorEntry[] show()
	{
		if(isSpecialDialog())
		{
			// special dialogs are executed on the awt handling thread
			runInAWTimmediately(new Runnable(){
				
				/**
				 * @see java.lang.Runnable#run()
				 */
				public void run()
				{
					// If runInAWTimmediately fails, this assignment never runs and the field keeps
					// its earlier value.
					m_SpecialDialogResult = createSpecialDialog(m_repResult.getDialogData(0));
				}
				
			});
		}
		else
		{
			boolean bDialogDestroyed = false;
		
			if(m_repResult.getDialogPageCount() == 1 && m_repResult.getDialogData(0).getSpecialDlgDefExt().length() == 0)
			{
				AReportResult result;
			
				if(m_repResult.getDialogData(0).hasDialogFunc())
				{
					// init event
					result = sendDlgFuncEvent(new ADialogStateData(false),0,1,0);
				
					// When bit 0x200 of the result state is set, the error log is returned and the
					// dialog is never shown.
					if((result.getState() & 0x200) == 0x200)
						return result.getErrorLog();
					
					// The report can close the dialog during init, in which case nothing is
					// displayed.
					bDialogDestroyed = result.getDialogStateData(0).isDestroyDialog();
					
					if(!bDialogDestroyed)
					{
						// apply changes from init event
						m_userDlgPanel.applyDialogFuncChanges(result.getDialogStateData(0), true);
					}
				}

				if(!bDialogDestroyed)
				{
					// dialogs are executed on the awt handling thread
					runInAWTimmediately(new Runnable(){

						/**
						 * @see java.lang.Runnable#run()
						 */
						public void run()
						{
							m_scriptDialog.startDialog(ACommonDialogID.DYNAMIC_DIALOG.toString());
						}
					});
				}
			}
			else
			{
				// dialogs are executed on the awt handling thread
				final AResultHolder resultHolder = new AResultHolder();

				runInAWTimmediately(new Runnable()
				{
					/**
					 * @see java.lang.Runnable#run()
					 */
					public void run()
					{
						try {
							// Any Throwable from the dialog is logged and counted as a cancel, so
							// the cancel event (99) is still sent below.
							resultHolder.bResult = m_scriptDialog.startDialog(ACommonDialogID.DYNAMIC_DIALOG.toString());
						} catch (Throwable e) {
							AClientDebug.printStackTrace(e);
							resultHolder.bResult = false;
						}
					}
				});
					
				AReportResult result;
				ADialogStateData stateData;				
				// The cast holds because this branch is reached only when initDialog built a
				// single-page, wizard or options handler.
				AAbsPositionPanel change = ((IMultiPageDlgHandler)m_scriptDlgHandler).getLastSelectedReportPanel();
				
				if(change != null)
				{
					// collect changes of the last selected page
					stateData = new ADialogStateData(change.collectDialogFuncChanges(),false);
				}
				else
				{
					stateData = new ADialogStateData(false);
				}
				
				// OK event (100) or cancel event (99)
				result = sendDlgFuncEvent(stateData,0,resultHolder.bResult ? 100 : 99,0);

				if((result.getState() & 0x200) == 0x200)
					return result.getErrorLog();
			}
		}
		
		return new AErrorEntry[0];
	}
	
	/**
	 * Special dialogs answer with two controls: control 1 holds the value and control 2 holds the
	 * result code as text. For example, ("/tmp", 1) gives {1:"/tmp", 2:"1"}.
	 */
	private ADialogControlValue[] createSpecialDialogResult(String value,int nReturnValue)
	{
		ADialogControlValue[] values = new ADialogControlValue[2];
		values[0] = new ADialogControlValue(1L,value);
		values[1] = new ADialogControlValue(2L,String.valueOf(nReturnValue));

		return values;
	}

	private ADialogControlValue[] createSpecialDialogResult(byte[] value,int nReturnValue)
	{
		ADialogControlValue[] values = new ADialogControlValue[2];
		values[0] = new ADialogControlValue(1L,value);
		values[1] = new ADialogControlValue(2L,String.valueOf(nReturnValue));

		return values;
	}
	
	/**
	 * Filled only by getDialogResult for classic dialogs; null means the last conversion found no
	 * errors.
	 */
	private AErrorEntry[] m_aErrors = null;
	/**
	 * @return errors while converting the content of the user dialog panel - null if no errors were found  
	 */
	public AErrorEntry[] getErrorResult()
	{
		return m_aErrors;
	}
	
	/**
	 * Collects the dialog's answer after show(). For special dialogs this is the stored two-value
	 * result. For classic dialogs the panel's conversion errors are checked first. If there are
	 * any, the dialog is hidden, the errors are kept for getErrorResult() and null is returned.
	 * New-style dialogs return the last selected page's changes with the flag false.
	 */
	public ADialogStateData getDialogResult()
	{
		ADialogStateData data;
		
		if(isSpecialDialog())
		{
			data = new ADialogStateData(m_SpecialDialogResult,true);
		}
		else
		{
			if(m_repResult.getDialogPageCount() == 1 && m_repResult.getDialogData(0).getSpecialDlgDefExt().length() == 0)
			{
				m_aErrors = m_userDlgPanel.getErrors();
				
				if(m_aErrors != null)
				{
					hide();
					return null;
				}
				
				data = new ADialogStateData(m_userDlgPanel.collectDialogFuncChanges(),true);
			}
			else
			{
				AAbsPositionPanel change = ((IMultiPageDlgHandler)m_scriptDlgHandler).getLastSelectedReportPanel();
				
				if(change != null)
				{
					// collect changes of the last selected page
					data = new ADialogStateData(change.collectDialogFuncChanges(),false);
				}
				else
				{
					data = new ADialogStateData(false);
				}
			}
		}
		
		return data;
	}
	
	/**
	 * replaces strings
	 * @param sInput Input string for replacement
	 * @param sToReplace substring to be replace
	 * @param sReplace value to replace
	 * @return String new replaced string
	 */
	private String replace(String sInput, String sToReplace, String sReplace)
	{
		String sRet = sInput;

		int nSearchStrLength = sToReplace.length();
		int pos = sRet.indexOf(sToReplace);

		while(pos >= 0)
		{
			String before = sRet.substring(0, pos);
			String after = sRet.substring(pos + nSearchStrLength, sRet.length());
			sRet = before + sReplace + after;
			pos = sRet.indexOf(sToReplace);
		}
		return sRet;
	}
	
	
	/**
	 * Shows a JOptionPane-style message and maps the clicked button to the return codes listed
	 * below. Icon codes 16, 32, 48 and 64 select the error, question, warning and information
	 * types. Any other code keeps -1, which equals JOptionPane.PLAIN_MESSAGE.
	 */
	public static int createMessageBox(int nType, int nButtons, String sMessage, String sTitle,
			IClientContainer container, IResourceBundle bundle)
	{
		int nStyle = -1;

		switch(nType)
		{
			case 16:
				nStyle = JOptionPane.ERROR_MESSAGE;
				break;
			case 32:
				nStyle = JOptionPane.QUESTION_MESSAGE;
				break;
			case 48:
				nStyle = JOptionPane.WARNING_MESSAGE;
				break;
			case 64:
				nStyle = JOptionPane.INFORMATION_MESSAGE;
				break;
		}

		// return values: 1 = OK, 2 = cancel, 3 = abort, 4 = retry, 5 = ignore, 6 = yes, 7 = no
		switch(nButtons)
		{
			case 0: // OK
				ADialogThreadHelper.showMessageDialog(container.getParentFrame(), sMessage, sTitle, nStyle);
				return 1;
			case 1: // OK, cancel
				int nUserValue = ADialogThreadHelper.showConfirmDialogComponent(container.getParentFrame(), 
																		sMessage, 
																		sTitle, 
																		JOptionPane.OK_CANCEL_OPTION, 
																		nStyle);

				// Closing the dialog without choosing a button also yields cancel (2).
				if(nUserValue == JOptionPane.OK_OPTION)
					return 1;
				else if(nUserValue == JOptionPane.CANCEL_OPTION)
					return 2;
				else
					return 2;

			case 2: // abort, retry, ignore
				// Buttons are labelled from the bundle; AOptionButtonValue.toString supplies each
				// label.
				AOptionButtonValue[] aOptions = new AOptionButtonValue[3];
					aOptions[0] = new AOptionButtonValue(bundle.getString("DYNDIALOG.Abort.BTN"), 0);
					aOptions[1] = new AOptionButtonValue(bundle.getString("DYNDIALOG.Retry.BTN"), 1);
					aOptions[2] = new AOptionButtonValue(bundle.getString("DYNDIALOG.Ignore.BTN"), 2);
				
				int objVal = ADialogThreadHelper.showOptionDialog(container.getParentFrame(), sMessage, sTitle, 
				JOptionPane.DEFAULT_OPTION, nStyle, 
				null, aOptions, aOptions[0]);

				// Returned 0, 1 and 2 map to abort (3), retry (4) and ignore (5); anything else
				// counts as cancel.
				if(objVal == 0)
				{
					return 3;
				}
				else if(objVal == 1)
				{
					return 4;
				}
				else if(objVal == 2)
				{
					return 5;
				}
				return 2; // cancel is default

			case 3: // yes, no, cancel
				int nUserReturnValue = ADialogThreadHelper.showConfirmDialogComponent(container.getParentFrame(), sMessage, sTitle, JOptionPane.YES_NO_CANCEL_OPTION, nStyle);

				if(nUserReturnValue == JOptionPane.YES_OPTION)
					return 6;
				else if(nUserReturnValue == JOptionPane.NO_OPTION)
					return 7;
				else
					return 2;
			

			case 4: // yes, no
				// Only an explicit yes gives 6; no and closing the window both give 7.
				if(ADialogThreadHelper.showConfirmDialogComponent(container.getParentFrame(),
																	    sMessage,
																	    sTitle,
																	    JOptionPane.YES_NO_OPTION,
																	    nStyle) == JOptionPane.YES_OPTION)
					return 6;
				else
					return 7;
				

			case 5: // retry, cancel
				AOptionButtonValue[] aOptionsRetryCancel = new AOptionButtonValue[2];
					// The Cancel button sits at position 0 and is the initial selection, while
					// Retry sits at position 1.
					aOptionsRetryCancel[1] = new AOptionButtonValue(bundle.getString("DYNDIALOG.Retry.BTN"), 0);
					aOptionsRetryCancel[0] = new AOptionButtonValue(bundle.getString("DYNDIALOG.Cancel.BTN"), 1);
				
				int objRetValue = ADialogThreadHelper.showOptionDialog(container.getParentFrame(), sMessage, sTitle, 
				JOptionPane.DEFAULT_OPTION, nStyle, 
				null, aOptionsRetryCancel, aOptionsRetryCancel[0]);

				// A returned 0 maps to retry (4); every other value maps to cancel (2).
				if(objRetValue == 0)
				{
					return 4;
				}
				else if(objRetValue == 1)
				{
					return 2;
				}
				return 2; // cancel is default
		}
		
		return 2; // cancel is default
	}

	/**
	 * Splits the packed style: the low four bits choose the buttons and bits 0x70 choose the icon.
	 * For example, 0x34 gives buttons 4 (yes/no) and icon 48 (warning). Line breaks are normalized
	 * to "\n". Both result controls then carry the button code.
	 */
	private ADialogControlValue[] createMsgBox(int nButtonsAndIconAndDefaultAndOptionType,
									  String sMessage, String sTitle)
	{
		int nRet;
		int nButtons = (nButtonsAndIconAndDefaultAndOptionType & 0x000F);
		int nIcon = (nButtonsAndIconAndDefaultAndOptionType) & 0x0070;
		int nDefault = (nButtonsAndIconAndDefaultAndOptionType) & 0x0300;
		// MODALITY IS NOT SUPPORTED

		 /*  Default button is not supported */

		nRet = createMessageBox(nIcon, nButtons, replace(replace(sMessage, "\r\n", "\n"), "\r", "\n"), sTitle,
				m_IDialogParent.getActionHelper().getIClientContainer(), m_IDialogParent.getDialogButtonBundle());
		
		return createSpecialDialogResult(String.valueOf(nRet),nRet);
	}

	/**
	 * Runs the task on the event dispatch thread and waits for it to finish. On that thread it
	 * runs directly, because SwingUtilities.invokeAndWait throws an Error there. Returns false
	 * when the wait is interrupted or the task throws, since invokeAndWait wraps such exceptions
	 * in InvocationTargetException.
	 */
	public static boolean runInAWTimmediately(Runnable run)
	{
		if(!SwingUtilities.isEventDispatchThread())
		{
			try
			{
				SwingUtilities.invokeAndWait(run);
			}
			catch(InterruptedException e)
			{
				return false;
			}
			catch(InvocationTargetException e)
			{
				return false;
			}
		}
		else
		{
			run.run();
		}

		return true;
	}

	/**
	 * Option button whose label is shown through toString. equals matches an Integer against the
	 * index and any other object against the label text, while hashCode uses only the label.
	 */
	private static class AOptionButtonValue
	{
		private Integer m_index;
		private String m_sValue;

		public AOptionButtonValue(String sVal, int nNo)
		{
			super();
			m_index = new Integer(nNo);
			m_sValue = sVal;
		}

		public boolean equals(Object obj)
		{
			if(obj == null)
				return false;

			// compares the integer values
			if(obj instanceof Integer)
				return m_index.equals(obj);

			// compares the string values
			if(obj instanceof String)
				return m_sValue.compareTo((String)obj) == 0;

			// Common object comparison
			if(obj instanceof Object)
				return m_sValue.compareTo(obj.toString()) == 0;

			return false;
		}

		public int hashCode()
		{
			return m_sValue.hashCode();
		}

		public String toString()
		{
			return m_sValue;
		}

	}	
	
	/**
	 * Builds a file chooser from the report's settings. Only the text after a "!!" in the filter
	 * is parsed, and the first filter becomes the active one. Low style bits below
	 * JFileChooser.CUSTOM_DIALOG (2), that is 0 or 1, give an open dialog; 2 or 3 give a save
	 * dialog. Empty title, directory or proposal strings leave the chooser's defaults in place.
	 */
	public static AFileChooser getFileChooser(String sTitle, String sDir, String sFilter, String sProposal, int nStyle)
	{
		//init new file chooser object
		AFileChooser fc = new AFileChooser();

		AReportFileChooserFilter[] aFilter;

		if(sFilter != null && sFilter.length() > 0)
		{
			String sFilterString = sFilter;

			int posSep = sFilterString.indexOf("!!");

			if(posSep >= 0)
			{
				sFilterString = sFilter.substring(posSep + 2);
			}
			
			aFilter = getFileFilters(sFilterString);
		}
		else
		{
			aFilter = new AReportFileChooserFilter[0];
		}

		for(int i = 0; i < aFilter.length; i++)
		{
			fc.addChoosableFileFilter(aFilter[i]);
		}
		
		if(aFilter.length > 0)
		{
			fc.setFileFilter(aFilter[0]);
		}
		
		// the lower two bits of the style hold the dialog type
		if((nStyle & 3) < JFileChooser.CUSTOM_DIALOG)
		{
			fc.setDialogType(JFileChooser.OPEN_DIALOG);
		}
		else
		{
			fc.setDialogType(JFileChooser.SAVE_DIALOG);
		}
		
		if(sTitle.length() > 0)
		{
			fc.setDialogTitle(sTitle);
		}

		if(sDir.length() > 0)
		{
			File preffered = new File(sDir);
			if(preffered != null)
				fc.setCurrentDirectory(preffered);
		}

		if(sProposal.length() > 0)
		{
			File presSelected = new File(sProposal);
			if(presSelected != null)
				fc.setSelectedFile(presSelected);
		}

		return fc;
	}

	/**
	 * Returns the chosen files, falling back to the single selection when multi-select returned
	 * none. If the active filter has a plain default extension without '*' or '?', that extension
	 * is appended to each path that does not already end with it. For example, "report" with "txt"
	 * becomes "report.txt".
	 */
	public static File[] getSelectedFiles(AFileChooser fc)
	{
		File[] aFiles = fc.getSelectedFiles();

		if(aFiles.length == 0 && fc.getSelectedFile() != null)
		{
			aFiles = new File[1];
			aFiles[0] = fc.getSelectedFile();
		}
		
		FileFilter filter = fc.getFileFilter();
		
		if(filter instanceof AReportFileChooserFilter)
		{
			String sDefaultExt = ((AReportFileChooserFilter)filter).getDefaultExtension();
			
			if(sDefaultExt.length() > 0
					&& sDefaultExt.indexOf('*') == -1
					&& sDefaultExt.indexOf('?') == -1)
			{
				for(int i = 0; i < aFiles.length; i++)
				{
					if(!aFiles[i].getAbsolutePath().toLowerCase().endsWith(sDefaultExt.toLowerCase()))
					{
						aFiles[i] = new File(aFiles[i].getAbsolutePath() + "." + sDefaultExt);
					}
				}
			}
		}

		return aFiles;
	}

	/**
	 * Shows the special dialog that the type selects and packs its answer with
	 * createSpecialDialogResult. Code 1 means the user confirmed, and code 2 means cancel or
	 * failure. An unknown type answers "???" with code 2.
	 */
	protected IDialogControlValue[] createSpecialDialog(IDialogData rep)
	{
		// result codes: 1 = operation succeeded, 2 = operation failed
		switch(rep.getSpecialDlgType())
		{
			case 0: // message box
				
				return createMsgBox(rep.getSpecialDlgStyle(),
								rep.getSpecialDlgMessage(),
								rep.getTitle());

			case 1: // file chooser
				
				AFileChooser fc = getFileChooser(rep.getTitle(),rep.getSpecialDlgDefDir(),rep.getSpecialDlgDefExt(),rep.getSpecialDlgMessage(),rep.getSpecialDlgStyle());

				int nResult;
					
				
				// Style bits: 0x8 enables multi-select, 0x200 allows directories only, 0x100
				// requests an archive instead of paths, and 0x400 includes subdirectories in that
				// archive.
				if((rep.getSpecialDlgStyle() & 0x8) == 0x8)
					fc.setMultiSelectionEnabled(true);
					
				if((rep.getSpecialDlgStyle() & 0x200) == 0x200)
					fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					
				if((rep.getSpecialDlgStyle() & 3) < JFileChooser.CUSTOM_DIALOG)
				{
					nResult = fc.showOpenDialog(m_IDialogParent.getActionHelper().getParentFrame());
				}
				else
				{
					nResult = fc.showSaveDialog(m_IDialogParent.getActionHelper().getParentFrame());
				}
				
				if(nResult == JFileChooser.APPROVE_OPTION)
				{
						
					File[] selectedFiles = getSelectedFiles(fc);
					
					// respond with an archive of the selected files
					if((rep.getSpecialDlgStyle() & 0x100) == 0x100)
					{
						boolean bSubDirs = false;
						if((rep.getSpecialDlgStyle() & 0x400) == 0x400)
							bSubDirs = true;
						
						byte[] pArchive;
						
						try
						{
							pArchive = new byte[0];
							
							if(selectedFiles.length > 0)
							{
								// A file without a parent is a filesystem root. It is answered
								// with a one-entry jar whose entry is named after the path and
								// contains "[dir]". A failed write leaves an empty archive that is
								// still reported with code 1.
								if(selectedFiles[0].getParentFile() == null)
								{
									try
									{
										ByteArrayOutputStream outbuf = new ByteArrayOutputStream();
										JarOutputStream out = new JarOutputStream(outbuf);

										out.setMethod(JarOutputStream.DEFLATED);
										JarEntry je = new JarEntry(selectedFiles[0].getAbsolutePath());
										out.putNextEntry(je);
										out.write("[dir]".getBytes());
										out.closeEntry();
										out.close();

										pArchive = outbuf.toByteArray();
									}
									catch(IOException e)
									{
										pArchive = new byte[0];
									}
								}
								else
								{
									// Every selected file is packed relative to the first file's
									// parent directory.
									pArchive = AArchivator.pack(selectedFiles[0].getParentFile().getAbsolutePath(),selectedFiles, bSubDirs);
								}
							}
						}
						catch (AException e)
						{
							return createSpecialDialogResult(new byte[0],2);
						}
							
						return createSpecialDialogResult(pArchive,1);
					}
					else
					{
						String sReturnString = "";
							
						for(int j = 0; j < selectedFiles.length; j ++)
						{
							// Paths are joined with "|", for example "/x/a.txt|/x/b.txt".
							sReturnString += selectedFiles[j].getAbsolutePath();
							if(j < selectedFiles.length-1)
								sReturnString += "|";
						}
							
						return createSpecialDialogResult(sReturnString,1);
					}
				}
				else
				{
					return createSpecialDialogResult("",2);
				}
				
			case 2: // input box
				
				String sMessage =  replace(replace(rep.getSpecialDlgMessage(), "\r\n", "\n"), "\r", "\n");
				
				// The default extension field supplies the initial text, and a null answer means
				// the input was cancelled.
				Object objRetValue = ADialogThreadHelper.showInputDialog(m_IDialogParent.getActionHelper().getParentFrame(),
									sMessage, rep.getTitle(),
									null,rep.getSpecialDlgDefExt());
									
				if(objRetValue != null)
				{
					return createSpecialDialogResult((String)objRetValue,1);
				}
				else
				{
					return createSpecialDialogResult("",2);
				}
			
			case 3: // directory chooser
				
				AFileChooser dc = new AFileChooser();
				dc.setDialogTitle(rep.getTitle());
				
				dc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				
				if(dc.showOpenDialog(m_IDialogParent.getActionHelper().getParentFrame()) == JFileChooser.APPROVE_OPTION)
				{
					// Only the path of the single selected directory is returned.
					return createSpecialDialogResult(dc.getSelectedFile().getAbsolutePath(),1);
				}
				else
				{
					return createSpecialDialogResult("",2);
				}
				
			case 4: // browse ARIS elements
				// The default directory holds "host#db", where the db part may carry a "BO:" type
				// prefix. For example, "srv#BO:db1" gives host "srv", type BO and database "db1".
				// Without '#', the whole string is the host and no database is opened.
				String sHost =  rep.getSpecialDlgDefDir();
	
				String sDB = "";
				int nPosHost = sHost.indexOf('#');
				if(nPosHost >= 0)
				{
					sDB = sHost.substring(nPosHost + 1, sHost.length());
					sHost = sHost.substring(0, nPosHost);
				}
	
				IActionInput helper =  m_IDialogParent.getActionHelper();
				IServerContext sContext = helper.getIClientContainer().getServerAccessController().getServerContext(sHost);
	
				IDatabaseContext dbContext = null;
				if(sDB.length() > 0)
				{
					try
					{
							ADatabaseType type = ADatabaseType.ARIS;
														
							int nPosCdd = sDB.indexOf(':');
							// The check uses > 0, so a leading ':' is not read as a prefix and
							// stays part of the name.
							if(nPosCdd > 0)
							{
								if("BO".equalsIgnoreCase(sDB.substring(0, nPosCdd)))
									type = ADatabaseType.BO;
								sDB = sDB.substring(nPosCdd + 1);
							}
							
							dbContext = 
								sContext.getDatabaseContext(type, sDB);
					} catch(AServerAccessException e1)
					{
						// When the database cannot be opened, the browser still opens, but without
						// a database context.
						dbContext = null;
					}
				}
	
				if(dbContext != null)
				{
					INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE,dbContext);
					// The database node is refreshed before browsing so the browser sees current
					// contents.
					AExplorerHelper.refreshNodes(helper.getClientComponent(), new INodeId[]{nodeId});
				}

				ABrowseArisElementsDialog browser =	new ABrowseArisElementsDialog(helper.getParentFrame(),helper.getClientComponent(), sContext, dbContext, rep.getTitle(),
						rep.getSpecialDlgMessage(), rep.getSpecialDlgStyle(), rep.getDefExtIntContent()); 

				if(rep.getHelpId().length() > 0)
					browser.setHelpID(rep.getHelpId());
					
				if(browser.showDialog())
				{				  
					StringBuffer sbBuffer = new StringBuffer();
					
					INodeId[] aNodes = browser.getSelection();
					for(int i = 0; i < aNodes.length; i++){
						// style 10001 returns database names instead of object ids
						if(rep.getSpecialDlgStyle() == 10001){
							if(aNodes[i].getDatabaseContext() != null)
							sbBuffer.append(aNodes[i].getDatabaseContext().getDatabaseName());							
						}else{
							 IObjectId oId = aNodes[i].getObjectId();	
							 
							 if(oId instanceof IGlobalObjectId)
							 {
								sbBuffer.append(((IGlobalObjectId) oId).getGUID().toString());
							 }
							 else if (oId instanceof ILocalObjectId){
								sbBuffer.append(((ILocalObjectId) oId).getOID().toString()); 
							 }
							 else if (oId instanceof IStringObjectId){
								sbBuffer.append(((IStringObjectId) oId).getStringID()); 
							 } 
						}
						
						// The ';' separator is added even when a node contributed no id, so
						// positions in the list still match the selection order.
						if(i+1 < aNodes.length)
							sbBuffer.append(";");
					} // end for
					
					return createSpecialDialogResult(sbBuffer.toString(),1);
				}
				else
				{
					return createSpecialDialogResult("",2);
				}
		}
		
		return createSpecialDialogResult("???",2);
	}


	/**
	 * Filter that also remembers its extensions. The first one is used as the default extension,
	 * and a "*" extension accepts files that the base filter rejects.
	 */
	private static class AReportFileChooserFilter extends AFileChooserFilter 
	{
		private String[] m_aExtensions;

		public AReportFileChooserFilter(String[] asExtensions, String sDescription)
		{
			super(asExtensions, sDescription);
			m_aExtensions = asExtensions;
		}

		/**
		 * Single-extension form: the one string serves as both description and extension.
		 */
		public AReportFileChooserFilter(String sDescription)
		{
			super(sDescription);
			m_aExtensions = new String[1];
			m_aExtensions[0] = sDescription;
		}

		public String getDefaultExtension()
		{
			return m_aExtensions.length > 0 ? m_aExtensions[0] : "";
		}
		
		public boolean accept(File file) {
			boolean bRet = super.accept(file);
			
			if(!bRet)
			{
				for(int i = 0; i < m_aExtensions.length ; i++)
					if(m_aExtensions[i].compareTo("*") == 0)
						return true;
				return false;
			}
			else
			{
				return true;
			}
		}
		
	}
	
	/**
	 * Parses "description|extensions|" pairs. Extensions are split on ';' and lose a leading "*.",
	 * so "Text|*.txt;*.log|All|*.*|" gives Text{txt,log} and All{*}. A final pair without its
	 * closing '|' adds no filter. Parsing also stops when the remainder starts with '|'. Input
	 * with no '|' becomes one filter from its single extension, for example "*.csv" becomes "csv".
	 */
	public static AReportFileChooserFilter[] getFileFilters(String sToken)
	{
		List<AReportFileChooserFilter> listFilters = new LinkedList<AReportFileChooserFilter>(); 
			
		int i = sToken.indexOf('|');
		if(i >= 0)
		{/* We've got a real filter */

			while(i >= 0)
			{
				String sDescription;
				String sExtensions;
				sDescription = sToken.substring(0, i);
				sToken = sToken.substring(i + 1, sToken.length());

				i = sToken.indexOf("|");
				if(i >= 0)
				{
					sExtensions = new String(sToken.substring(0, i)).trim();
					List<String> listExtensions = new LinkedList<String>();
					
					/* Check if it is more than one extension and split them;
					 * remove the leading "*.", if existent */
					StringTokenizer st = new StringTokenizer(sExtensions, ";");
					while(st.hasMoreTokens())
					{
						String sExtension = st.nextToken().trim();
						if(sExtension.startsWith("*."))
							sExtension = sExtension.substring(2);
						listExtensions.add(sExtension);
					}
					listFilters.add(new AReportFileChooserFilter(listExtensions.toArray(
						new String[listExtensions.size()]), sDescription));
					sToken = sToken.substring(i + 1, sToken.length());
					i = sToken.indexOf("|");
					if(i == 0)
					{
						i = -1;
					}
				}
			}
		}
		else
		{/* We've got just a default single one - ASCII - extension */
			if(sToken.startsWith("*."))
				sToken = sToken.substring(2);
			
			listFilters.add(new AReportFileChooserFilter(sToken));
		}
		
		AReportFileChooserFilter filters[] = (AReportFileChooserFilter[]) listFilters.toArray(new AReportFileChooserFilter[listFilters.size()]);
		return filters;
	}		
}
