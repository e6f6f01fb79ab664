/*
 * Builds the macro context that a macro runs against, starting from the current node selection.
 * The factory is created either with a preselected macro and script, or with only a selection; in
 * the second case init() asks the user to pick a macro through a wizard. setEventInfo records the
 * triggering event, which adds event properties to the context. getInterface filters the selection
 * by the script's allowed item types, then builds an AMacroContext and caches it until destroy
 * releases it. With the selection-only constructor, init must succeed before getInterface, because
 * getInterface reads the script info.
 */
package com.quadetro.aris.client.components.basecomponents.macro.context;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroEventArguments;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartMacroWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AMacroEventBase;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Set;

public class AMacroContextFactory implements IMacroHandler
{
	/**
	 * Translates user-defined model and symbol type numbers back to their original types during
	 * selection filtering.
	 */
	private IMethod m_iMethod;
	private IBaseResourceProvider m_iMacroComponentResourceProvider;
	private AMacroClientInfo m_reportClientInfo = null;
	private AScriptInfo m_scriptInfo = null;
	/**
	 * Stays null unless setEventInfo is called; when it is null, getInterface sets no event
	 * properties.
	 */
	private IClientEvent m_Event = null;
	/**
	 * Item types published by getInterface as the event.originaltypes properties; the empty
	 * default publishes none.
	 */
	private int[] m_aSelItemTypesBeforeContextChange = new int[0];
	/**
	 * Selection given at construction, which getInterface filters before handing it to the
	 * context.
	 */
	private INodeId m_aSelNodes[];
	/**
	 * Cached context, returned again by getInterface until destroy receives this same instance.
	 */
	private IMacroInterface m_interface = null;
	// item kinds in order of preference when matching an event kind
	private final static int g_kindPriorityList[] =
	{
		10003,
		10005,
		10009,
		10008,
		30002,
		30001
	};

    /**
     * Because the client info is already set, init returns true at once without showing the
     * wizard. The selection is taken from that client info.
     */
    public AMacroContextFactory (
        IBaseResourceProvider iMacroComponentResourceProvider,
        IMethod iMethod,
        AScriptInfo scriptInfo,
        AMacroClientInfo reportClientInfo)
    {
        m_iMacroComponentResourceProvider = iMacroComponentResourceProvider;
        m_scriptInfo = scriptInfo;
        m_reportClientInfo = reportClientInfo;
        m_iMethod = iMethod;
        m_aSelNodes = reportClientInfo.getSelectedNodes();
    }

    public IClientContainer getClientContainer()
    {
        return m_iMacroComponentResourceProvider.getIContainer();
    }

    /**
     * No macro is chosen yet, so init must run the wizard before getInterface; otherwise
     * m_scriptInfo is still null there.
     */
    public AMacroContextFactory (
        IBaseResourceProvider iMacroComponentResourceProvider,
        IMethod iMethod,
        INodeId aSelectedNodeIds[])
    {
        m_iMacroComponentResourceProvider = iMacroComponentResourceProvider;
        m_iMethod = iMethod;
        m_aSelNodes = aSelectedNodeIds;
    }

    public IClientEvent getEvent()
    {
        return m_Event;
    }
    
	/**
	 * Returns false only when no scripts are available or a proxy exception occurs. A cancelled
	 * wizard still returns true but leaves getSelectedMacro null, so callers must check it.
	 */
	public boolean init()
	{
	    if (m_reportClientInfo != null)
	        return true;
		try
		{
            AStartMacroWizard wizard = new AStartMacroWizard(
                7,
                new AReportBaseResourceProvider (),
                m_aSelNodes);

			if (!wizard.isScriptsAvailable())
			{
				// Hinweis anzeigen, dass der Benutzer keine Vorlagen hat
				String strInf = m_iMacroComponentResourceProvider.getBundle().getString (
					"ID_EXEC_MENU_NOMACROS.INF");
				String strDBT = m_iMacroComponentResourceProvider.getBundle().getString (
					"ID_EXEC_MENU_NOMACROS.DBT");
				AOptionPane.showMessageDialog (
					m_iMacroComponentResourceProvider.getIContainer().getParentFrame(),
					strInf, strDBT, 1);
				return false;
			}
			if (wizard.showDialog() == true)
			{
            	m_reportClientInfo = (AMacroClientInfo)wizard.getReportInfo();
            	m_scriptInfo = wizard.getScriptInfo();
                // The script's software component stays active only while the script and string
                // table load. The finally block ends it and restores any previous version, so the
                // controller's earlier state returns even if loading throws.
                short nSwc = (short) m_scriptInfo.toCO().m_contextInfo.m_nSoftwareComponent;
                VSwcVersionInfo oldVersion = 
                        m_iMacroComponentResourceProvider.getIContainer().getCommandController().
                                beginSWCConcerningAction (nSwc);
                try {
                    m_reportClientInfo.loadScriptAndStringTable (
                            m_iMacroComponentResourceProvider.getInterfaceLocale());
                }
                finally {
                    m_iMacroComponentResourceProvider.getIContainer().getCommandController().
                            endSWCConcerningAction();
                    if (oldVersion != null) {
                        m_iMacroComponentResourceProvider.getIContainer().getCommandController().
                                beginSWCConcerningAction(
                                        oldVersion.m_VersionNr, 
                                        oldVersion.m_Type, 
                                        oldVersion.m_Edit);
                    }
                }
            	// The context is set only after loading, using the selected nodes and the macro's
            	// language.
            	m_reportClientInfo.setContext (m_aSelNodes,
                    m_reportClientInfo.getLanguage());
			}
			else
				// Der Benutzer hat die grafische Benutzerschnittstelle des Assistenten abgebrochen
				m_reportClientInfo = null;
			return true;
		}
		catch (AReportProxyException e)
		{
			// Fehlermeldung in der grafischen Benutzerschnittstelle
			AOptionPane.showMessageDialog (
				m_iMacroComponentResourceProvider.getIContainer().getParentFrame(),
				e.getMessage (m_iMacroComponentResourceProvider.getBundle()));
			m_reportClientInfo = null;
			return false;
		}
	}
	
	
	public void setEventInfo (IClientEvent event, int selItemTypes[])
	{
		m_Event = event;
		m_aSelItemTypesBeforeContextChange = selItemTypes;
	}

	public AMacroClientInfo getSelectedMacro()
	{
		return m_reportClientInfo;
	}

	public AScriptInfo getScriptInfo()
	{
		return m_scriptInfo;
	}

	/**
	 * Returns the current method from the node's database login only when that login is an
	 * IArisLoginInfo. Otherwise, or without a database context, it returns null.
	 */
	private IMethod getMethod(INodeId nodeId)
	{
		if (nodeId.getDatabaseContext() != null)
		{
			ILoginInfo loginInfo = nodeId.getDatabaseContext().getLoginInfo();
			if (loginInfo instanceof IArisLoginInfo)
			{
				return ((IArisLoginInfo)loginInfo).getCurrentMethod();
			}	
		}
		return null;
	}

	/**
	 * Starts from the node's type, or the shortcut target's type for shortcut nodes. For event
	 * kind 10009 on an OBJOCC node, that key is mapped through the method's symbol table to an
	 * object type number. It falls back to 0 when there is no method or the lookup throws.
	 */
	private int getItemType(int eventKind, INodeId nodeId)
	{
		int symTabKey = ANodeIdHelper.getNodeType(nodeId);
		if (nodeId instanceof IHasShortcutId)
			symTabKey = ANodeIdHelper.getNodeType(((IHasShortcutId)nodeId).getShortcutId());
		if (eventKind == 10009 && nodeId.getKind() == ANodeKind.OBJOCC)
		{
			try
			{
				IMethod iMethodSelection = getMethod(nodeId);
				if (iMethodSelection == null)
					// Element ohne Methode aus einer Datenbank - die Objektart des Vorkommens
					// kann nicht ermittelt werden
					symTabKey = 0;
				else
					// Objektart des Vorkommens ermitteln
					symTabKey = iMethodSelection.getSymbolTblEntry(symTabKey).ObjTypeNum;
			}
			catch (AMethodException e)
			{
				// schlucken
				symTabKey = 0;
			}
		}
		return symTabKey;
	}


	public void destroy(IMacroInterface _return)
	{
		if (_return == m_interface)
			m_interface = null;
	}
	/**
	 * Returns the cached context if there is one. Otherwise it filters the selection, builds a new
	 * context, adds the event properties and caches the result.
	 */
	public IMacroInterface getInterface()
	{
		if (m_interface != null)
			return m_interface;
		// Check all selected nodes
		INodeId checkedSelNodes[] = m_aSelNodes;

        // A context dependency of 0 skips filtering, so every selected node reaches the context.
        if (m_scriptInfo.getContextDependency() != 0)
		{
			LinkedList list = new LinkedList();
			for (int i=0; i<m_aSelNodes.length; i++)
			{
				int eventKind = ANodeIdHelper.getResolvedKind(m_aSelNodes[i]).getItemKind();

				int[] allowedTypes = m_scriptInfo.getItemTypes(eventKind);
				if (allowedTypes.length == 0)
					// Erlaubt alle Objektarten
					list.add(m_aSelNodes[i]);
				else
				{
					int actualSymTabKey = getItemType(eventKind, m_aSelNodes[i]);
					int translatedType = -1;
					// Only kinds 10005 and 30002 get a translated type, and only for user-defined
					// models or symbols. In every other case it stays -1, so the translatedType >
					// 0 check blocks a match. For example, allowed types {5} with a user-defined
					// key that translates to 5 match through the second branch.
					if (eventKind == 10005)
					{
						if (m_iMethod.isUserDefinedModel(actualSymTabKey))
							translatedType = m_iMethod.getOrgModelTypeNum(actualSymTabKey);
					}
					else if (eventKind == 30002)
					{
						if (m_iMethod.isUserDefinedSymbol(actualSymTabKey))
							translatedType = m_iMethod.getOrgSymbolNum(actualSymTabKey);
					}
					for (int j = 0; j < allowedTypes.length; ++j)
					{
						if (actualSymTabKey == allowedTypes[j])
						{
							list.add(m_aSelNodes[i]);
							break;
						} 
						else if (translatedType > 0 && translatedType == allowedTypes[j])
						{
							// wenn das Modell oder Symbol selbst erstellt wurde, dann war der Objektart-Code 
							// ein Offset und es musste in eine der Standard-Objektarten zurück übersetzt werden
							list.add(m_aSelNodes[i]);
							break;
						}
					}
				}
				
			}
			// Nodes that match no allowed type are dropped, and the remaining nodes keep their
			// selection order.
			checkedSelNodes = (INodeId[]) list.toArray(new INodeId[list.size()]);
		}
		
		AMacroContext context = new AMacroContext(m_reportClientInfo, m_iMethod, m_iMacroComponentResourceProvider.getBundle(),
			m_iMacroComponentResourceProvider.getIContainer(), checkedSelNodes);
		// With an event, the context receives event=1, event.id when one can be resolved,
		// event.arguments, event.component and event.veto=0.
		if (m_Event != null)
		{
			context.setProperty("event", "1");
			if (m_Event.getSelectedNodes().length > 0)
			{
				// The event base is looked up first with the best matching item kind. Failing
				// that, it is looked up with -1, so the event id alone decides.
				AMacroEventBase eventBase = AMacroEventBase.get (m_Event.getID(), getMatchingEventKind(m_Event.getSelectedNodes()));
				if (eventBase == null) 
					// use the event code while we have no suitable article type code
					eventBase = AMacroEventBase.get (m_Event.getID(), -1);
				if (eventBase != null)
					context.setProperty("event.id", String.valueOf (eventBase.getInternalID()));
			}
			// Ereignishandler-Parameterobjekt übergeben
			context.setEventArgumentProperty("event.arguments", new AMacroEventArguments (m_Event.getArguments()));
			// ASCRIPT-URSPRUNG ALS EREIGNISEIGENSCHAFT FÜR DIE MAKRO-SCHNITTSTELLE
			context.setProperty("event.component", String.valueOf(m_Event.getSourceCompId()));
			context.setProperty ("event.veto", "0");
		}
		// add the selected types, if they were modified by the
		// selection changing event
		if (m_aSelItemTypesBeforeContextChange.length > 0)
		{
			// Publishes a count plus one indexed property per type. For example, types {4, 12}
			// give count 2, event.originaltypes.0=4 and event.originaltypes.1=12.
			context.setProperty("event.originaltypes.count", String.valueOf(m_aSelItemTypesBeforeContextChange.length));
			for (int i = 0; i < m_aSelItemTypesBeforeContextChange.length; ++i)
			{
				context.setProperty("event.originaltypes." + String.valueOf(i), String.valueOf(m_aSelItemTypesBeforeContextChange[i]));
			}
		}
		
		// Caching here makes repeated calls return this same context until destroy clears it.
		m_interface = context;
		return context;
	}
	
	/**
	 * Returns -1 when nothing matches. Otherwise it returns the first priority-list kind that
	 * matched; for example, matches {30001, 10005} give 10005 because it comes earlier in the
	 * list. If no priority kind matched, it takes whichever element the HashSet iterator yields
	 * first, whose order is unspecified.
	 */
	private int getMatchingEventKind(INodeId selectedNodes[])
	{
		Set<Integer> matches = getMatchingEventKinds(selectedNodes);
		if (matches.isEmpty())
			return -1;
        for (int priorityKind : g_kindPriorityList)
		{
			if (matches.contains(priorityKind))
				return priorityKind;
		}
		// got here? take a result
		return matches.iterator().next();
	}
	/**
	 * A node's kind counts when the script's item kinds contain it, or when the event base for the
	 * event id and that kind reports the same item kind. It reads m_Event unchecked and is reached
	 * only from getInterface when an event is set.
	 */
	private Set<Integer> getMatchingEventKinds(INodeId selectedNodes[])
	{
		Set<Integer> result = new HashSet<Integer>();
		Set<Integer> contextArticeTypes = AArrayConverter.getSet(m_scriptInfo.getItemKinds());
		for (INodeId nodeID : selectedNodes)
		{
			int kind = nodeID.getKind().getItemKind();
			if (contextArticeTypes.contains(kind)) {
				result.add(nodeID.getKind().getItemKind());
				continue;
			}
			AMacroEventBase eventBase = AMacroEventBase.get(m_Event.getID(), kind);
			if (eventBase != null
					&& eventBase.getEventItemKind() == nodeID.getKind().getItemKind())
			{
				result.add(nodeID.getKind().getItemKind());
			}
		}
		return result;
	}

	public AMacroInterfaceId getInterfaceId() {
		return AMacroInterfaceId.CONTEXT;
	}
	
	/**
	 * Passed to the wizard. Every member delegates to the outer provider except getBundle, which
	 * returns the report bundle for the outer provider's interface locale.
	 */
	private class AReportBaseResourceProvider implements IBaseResourceProvider
	{
		public IResourceBundle getBundle()
		{
			return AReportBundle.getBundle (m_iMacroComponentResourceProvider.getInterfaceLocale());
		}

		public IClientContainer getIContainer()
		{
			return m_iMacroComponentResourceProvider.getIContainer();
		}

		public Locale getInterfaceLocale()
		{
			return m_iMacroComponentResourceProvider.getInterfaceLocale();
		}

		public Frame getParentFrame()
		{
			return m_iMacroComponentResourceProvider.getParentFrame();
		}

		public IClientComponent getIClientComponent()
		{
			return m_iMacroComponentResourceProvider.getIClientComponent();
		}
	}
}
