/*
 * Caches, per event macro script ID, an AMacroExecution prepared from the script code so an event
 * can run its macro without parsing it at that moment. addMacro, removeMacro and
 * removeScriptWithID mirror the superclass registry into that cache. executeEventMacro builds the
 * client info and lets listeners veto the start through event 6102. It then assembles the context
 * factory and default handlers, blocks drawing of open models and runs phase III on the cached
 * execution. Afterwards it reads the macro context properties event.redo, event.veto and
 * event.vetotext. A null result means no veto; a non-null string, possibly empty, means the macro
 * vetoed the triggering event.
 */
package com.quadetro.aris.client.components.macro.logic.handler.eventmacros;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroConstantsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroContext;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroDialogsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.script.AMacroExecution;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartReportWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputFormatProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.ABaseResourceProviderImpl;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.macro.actions.AExecEventMacroAction;
import com.quadetro.aris.client.components.macro.actions.AMacroEventHandling;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.components.macro.logic.handler.AEventMapper;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfoAsNodeId;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;

import javax.swing.SwingUtilities;

public class AFastEventMapper extends AEventMapper
{

	/**
	 * Server context used to create client info and to find the macro designer's container.
	 */
	private IServerContext m_serverContext;
	/**
	 * Maps a script ID to its prepared execution; executeEventMacro expects an entry for the ID of
	 * the script it runs.
	 */
	private HashMap<String, AMacroExecution> m_mapExecEnvironment = new HashMap<String, AMacroExecution>();
	private IResourceProvider m_resourceProvider;

	/**
	 * Extends the super implementation by adding to each macro info object a
	 * macro execution representing the environment for later running a fast
	 * macro. The caching has the advantage that we don't need to compile the
	 * macros before processing events in them.
	 */
	@Override
	public void addMacro(AEventScriptInfo p_scriptData)
	{
		// Registration in the superclass happens first, then the execution for the same script is
		// prepared and cached.
		super.addMacro(p_scriptData);
		addExecEnvironment(p_scriptData);
	}

	/**
	 * Extends the super implementation by removing the execution environment
	 * connected with that macro.
	 */
	@Override
	public boolean removeScriptWithID(String strScriptID)
	{
		// The cached execution is dropped only when the superclass reports it removed the script;
		// otherwise the cache is left as is and false is returned.
		if (super.removeScriptWithID(strScriptID))
		{
			removeExecEnvironment(strScriptID);
			return true;
		}
		return false;
	}

	/**
	 * Extends the super implementation by removing the execution environment
	 * connected with that macro.
	 */
	@Override
	public void removeMacro(AEventScriptInfo p_scriptData)
	{
		super.removeMacro(p_scriptData);
		// Removal by ID runs whether or not an entry exists; removing a missing key from a HashMap
		// changes nothing.
		removeExecEnvironment(p_scriptData.getID());
	}

	/** Constructor for objects of type AFastEventMapper.
	 */
	public AFastEventMapper(IServerContext serverContext, IResourceProvider resourceProvider)
	{
		super();
		m_serverContext = serverContext;
		m_resourceProvider = resourceProvider;
	}

	private void addExecEnvironment(AEventScriptInfo p_scriptInf)
	{
		// Preparation uses an empty handler array; the real default objects are set on each run in
		// executeEventMacro. The execution parses the code with the script's localized name and
		// the server context looked up by the script's server; put replaces any earlier execution
		// for the same ID.
		IMacroHandler[] defObjects = new IMacroHandler[0];
		// create macro execution
		AMacroExecution macroExecution = new AMacroExecution(
				m_resourceProvider.getMacroableComponents(),
				m_resourceProvider.getIContainer(), defObjects);
		// init macro (parse string)
		macroExecution.prepareEventMacroExec(
				m_resourceProvider.getInterfaceLocale(),
				p_scriptInf.getCode(),
				p_scriptInf.getName(m_resourceProvider.getInterfaceLocale()),
				p_scriptInf, m_resourceProvider.getIContainer()
						.getServerAccessController().getServerContext(
								p_scriptInf.getServer()));
		m_mapExecEnvironment.put(p_scriptInf.getID(), macroExecution);
	}

	/**
	 * Returns false without sending anything when there is no client info. Otherwise it wraps the
	 * client info as a node carrying the trigger event and sends vetoable event 6102. It returns
	 * the event's isAllowed state as read right after sendEvent returns.
	 */
	private boolean sendVetoableMacroStartEvent(AMacroClientInfo clientInfo,IClientEvent triggerEvent)
	{
		if(clientInfo == null)
			return false;
		
		AReportClientInfoAsNodeId reportClientInfo = new AReportClientInfoAsNodeId(clientInfo);
		reportClientInfo.setClientEvent(triggerEvent);
		
		IVetoableClientEvent event = AClientEventFactory.createVetoableEvent(6102, m_resourceProvider.getDlgParentComponent(), new INodeId[] {reportClientInfo});
		m_resourceProvider.getIContainer().getEventController().sendEvent(event);
		if (!event.isAllowed())
			return false;
		return true;
	}

	private void removeExecEnvironment(String strScriptID)
	{
		m_mapExecEnvironment.remove(strScriptID);
	}

	/**
	 * Returns null when the macro did not veto, including when creating the client info fails or
	 * the start event is vetoed; otherwise it returns the veto text or an empty string.
	 */
	public String executeEventMacro(IClientEvent p_event, INodeId[] p_nodeIDs,
			AEventScriptInfo p_eventMacroScriptInfo)
	{
		AMacroClientInfo ci=null;
		try
		{
			ci = AMacroClientInfo.create(p_eventMacroScriptInfo, p_nodeIDs, m_serverContext,
					m_resourceProvider.getIContainer().getConfigController());
			ci.setMacroName(p_eventMacroScriptInfo.getName(m_resourceProvider.getIContainer().getLocaleController().getInterfaceLocale()));
			if (!sendVetoableMacroStartEvent(ci,p_event))
				return null;
		} catch (AReportProxyException arex)
		{
			// A proxy error while building the client info or sending the start event is only
			// printed, so the triggering event goes on unvetoed.
			AClientDebug.printStackTrace(arex);
			return null;
		}
		if (ci == null)
			return null;

		// create a new default object collector for that macro execution
		ABaseResourceProviderImpl bRp = new ABaseResourceProviderImpl(m_resourceProvider.getIContainer(),
				m_resourceProvider.getIClientComponent(),
				m_resourceProvider.getInterfaceLocale(),
				m_resourceProvider.getParentFrame());
		// The method comes from the first node only, so p_nodeIDs must hold at least one entry;
		// getMethod may yield null.
		AMacroContextFactory macroCtxFactory = new AMacroContextFactory(bRp, getMethod(p_nodeIDs[0]), p_eventMacroScriptInfo, ci);
		AMacroEventHandling eventHandling = new AMacroEventHandling(
				m_resourceProvider, p_eventMacroScriptInfo, p_event);
		// The event handling may switch the context to other nodes; those nodes drive the language
		// choice, and the original item types go to the context factory with the event.
		INodeId[] eventContextNodes = eventHandling
				.processEventMacroContextSwitch(p_nodeIDs);
		int[] idTypes = eventHandling.getOrgContextItemTypes();
		setExecSettings(ci, eventContextNodes, p_eventMacroScriptInfo);
		macroCtxFactory.setEventInfo(p_event, idTypes);

		// retrieve the precomputed macro execution environment from the event
		// macro data structure in the mapper.
		AMacroExecution execution = m_mapExecEnvironment
				.get(p_eventMacroScriptInfo.getID());
		// The cached execution keeps whichever defaults were set last, so each run installs its
		// own context factory here before executing.
		IMacroHandler[] defaultObjects = new IMacroHandler[] {
				new AMacroConstantsFactory(), macroCtxFactory,
				new AMacroDialogsFactory(m_resourceProvider.getIContainer()) };
		execution.setDefaultObjects(defaultObjects);

		// block drawing of all open models while the macro runs
		IDesigner macroDesigner = null;
		// If fetching the designer or its models throws, the designer is released and set to null,
		// so the macro still runs but the unblocking step below is skipped.
		try
		{
			macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_serverContext.getContainer());
			IModel[] models = macroDesigner.getOpenModels();
			for (IModel model : models)
			{
				macroDesigner.setDrawBlocked(model, true);
			}
		}
		catch (AMacroException e)
		{
			if (macroDesigner != null)
				AMacroDesignerHelper.destroy(macroDesigner);
			macroDesigner = null;
		}
		try
		{
			// Every Throwable from the run is printed and swallowed, so the redo, unblocking and
			// veto steps below still run.
			AExecEventMacroAction.execPhaseIII(bRp, defaultObjects,
					execution, ci, p_eventMacroScriptInfo,
					false, true);
		} catch (Throwable thr)
		{
			AClientDebug.printStackTrace(thr);
		}
		
		// let the macro redo the original event if needed.
		String strRedoEvent = (String)((IMacroContext)macroCtxFactory.getInterface()).getProperty("event.redo");
		// The flag counts only as exactly "1" or "true" in any letter case: "TRUE" triggers a
		// redo, while "yes" or "2" do not.
		if (strRedoEvent != null && (strRedoEvent.compareTo("1")==0 || strRedoEvent.compareToIgnoreCase("true")==0))
		{
			// The server context is captured now; the redo event 6113 is sent later on the Swing
			// event thread. It carries the original event and the script ID as arguments and the
			// script as its node.
			final IServerContext sctx = ci.getServerContext();
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					AClientEventArguments args = new AClientEventArguments();
					args.add("Redo.OriginalEvent", p_event);
					args.add("Redo.ScriptID", p_eventMacroScriptInfo.getID());
					AScriptNodeId scriptNode = new AScriptNodeId(p_eventMacroScriptInfo, sctx);
					IClientEvent eventRedo = AClientEventFactory.createEvent(6113, m_resourceProvider.getIClientComponent(), new INodeId[]{scriptNode},args);
					m_resourceProvider.getIContainer().getEventController().sendEvent(eventRedo);
				}
			});
			
		}
			
		// Drawing is unblocked for the models open at this point, and the finally block releases
		// the designer even when unblocking throws.
		try
		{
			if (macroDesigner != null)
			{
				// unblock drawing in Modeling-Toolkit
				IModel[] models = macroDesigner.getOpenModels();
				for (IModel model : models)
				{
					macroDesigner.setDrawBlocked(model, false);
				}
			}
		}
		catch (AMacroException e)
		{
			AClientDebug.printStackTrace(e);
		}
		finally
		{
			if (macroDesigner != null)
				AMacroDesignerHelper.destroy(macroDesigner);
			macroDesigner = null;
		}
		// check if the script wants to veto the event
		String strVetoEvent = (String)((IMacroContext)macroCtxFactory.getInterface()).getProperty("event.veto");
		// The veto flag follows the same "1" or case-insensitive "true" rule as event.redo.
		if (strVetoEvent != null && (strVetoEvent.compareTo("1")==0 || strVetoEvent.compareToIgnoreCase("true")==0))
		{
			String strVetoText = (String)((IMacroContext)macroCtxFactory.getInterface()).getProperty("event.vetotext");
			if (strVetoText != null && strVetoText.length() > 0)
				return strVetoText;
			// An empty string still signals a veto when the macro gave no veto text, because
			// callers reject only on non-null results.
			return "";
		}
		return null;
	}

	/**
	 * The language comes from the database language of the first context node when its database
	 * context is not NULL_DATABASE; otherwise it is the interface locale's ID. The cast assumes
	 * such a node's login info is an IArisLoginInfo.
	 */
	private void setExecSettings(AMacroClientInfo p_ci,
			INodeId[] p_eventContextNodes, AEventScriptInfo scriptInfo)
	{
		if (p_eventContextNodes.length > 0
				&& p_eventContextNodes[0].getDatabaseContext() != ANodeIdFactory.NULL_DATABASE)
		{
			IArisLoginInfo loginInfo = (IArisLoginInfo)p_eventContextNodes[0]
					.getDatabaseContext().getLoginInfo();
			p_ci.setLanguage(loginInfo.getDbLanguage().m_localeId);
		} else
		{
			p_ci.setLanguage(ALocaleConverter.getLocaleId(m_resourceProvider
					.getInterfaceLocale()));
		}
		p_ci.setEvaluationFilter(scriptInfo.getEvaluationFilterGUID());
		int nSelOutputFormat = 0;
		String strFilename = "";
		int[] g_aAvailOutFormats = scriptInfo.getOutputFormats();
		// With no output formats, format 0 is used with the name "Macro." plus its extension.
		// Otherwise the first format is used: for formats {3, 1}, format 3 is chosen and the name
		// takes format 3's extension. A negative first format keeps an empty file name but is
		// still passed on.
		if (g_aAvailOutFormats.length == 0)
		{
			nSelOutputFormat = 0;
			strFilename = "Macro."
					+ AOutputFormatProvider.getOutputFormat(m_resourceProvider
							.getInterfaceLocale(), nSelOutputFormat).getExtension();
		}else
		{
			nSelOutputFormat = g_aAvailOutFormats[0];
			if (nSelOutputFormat >= 0)
					strFilename = "Macro."
							+ AOutputFormatProvider
									.getOutputFormat(
											m_resourceProvider
													.getInterfaceLocale(),
											nSelOutputFormat).getExtension();
		}
		// The output path is the default one read from the registry by the start report wizard.
		p_ci.setOutput(nSelOutputFormat, AStartReportWizard
				.getDefaultOutputPathFromRegistry(), strFilename);
	}

	/**
	 * Returns the current method of the node's IArisLoginInfo, or null when the node has no
	 * database context or another kind of login info.
	 */
	private IMethod getMethod(INodeId nodeId)
	{
		if (nodeId.getDatabaseContext() != null)
		{
			ILoginInfo logInfo = nodeId.getDatabaseContext().getLoginInfo();
			if (logInfo instanceof IArisLoginInfo)
			{
				return ((IArisLoginInfo)logInfo).getCurrentMethod();
			}
		}
		return null;
	}
}
