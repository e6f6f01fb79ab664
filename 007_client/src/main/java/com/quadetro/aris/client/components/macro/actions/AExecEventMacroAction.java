/*
 * Runs a macro described by a given script info, optionally on behalf of a client event, and reads
 * veto results back from the macro's context. getMacroContextFactory replaces the base version: it
 * uses the script's own server instead of the selection's, lets event scripts switch the selection
 * context first, builds and prepares the client info, and keeps the factory it creates. setEvent
 * must come before the run for the event to count, and hasVeto and getVetoText read from the
 * stored factory, so they work only after a run has created it.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroContext;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.ABaseResourceProviderImpl;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

public class AExecEventMacroAction
  extends AExecContextMacroAction
{
  private AScriptInfo m_scriptInfo;
  /**
   * When null, no event info is attached to the factory.
   */
  private IClientEvent m_clientEvent = null;
  /**
   * Stays null until getMacroContextFactory succeeds; the veto accessors dereference it.
   */
  private AMacroContextFactory m_factory = null;

  public AExecEventMacroAction(IResourceProvider resourceProvider, INodeId[] selNodes, AScriptInfo scriptInfos)
  {
    super(resourceProvider, selNodes);
    m_scriptInfo = scriptInfos;
  }

  public void setEvent(IClientEvent evt)
  {
  	m_clientEvent = evt;
  }

  protected AScriptInfo getScriptInfo()
  {
  	return m_scriptInfo;
  }

  protected AMacroContextFactory getMacroContextFactory(IResourceProvider resourceProvider,
                                                        INodeId[] selNodes)
  {
    //get method
  	IServerContext serverContext = resourceProvider.getIContainer().getServerAccessController().getServerContext(m_scriptInfo.getServer());
  	AMethodProxy m = (AMethodProxy) (serverContext.getProxy(AServerProxyType.METHOD));

  	int[] orgItemType = new int[] {};

  	// Only event scripts may replace the selection; the item types of the original context are
  	// kept so that they reach the factory together with the event.
  	if (m_scriptInfo instanceof AEventScriptInfo) {
  		AMacroEventHandling eventHandler = new AMacroEventHandling(resourceProvider, (AEventScriptInfo)m_scriptInfo, m_clientEvent);
  		INodeId[] newSelNodes = eventHandler.processEventMacroContextSwitch(selNodes);
  		orgItemType = eventHandler.getOrgContextItemTypes();
  		// Rebinding the parameter changes only this call's view; the caller's variable still
  		// refers to its own array.
  		selNodes = newSelNodes;
  	}

    try
    {
      //create Macro Table
      AMacroClientInfo mci = AMacroClientInfo.create(m_scriptInfo, selNodes, serverContext, resourceProvider.getIContainer().getConfigController());
      //set the defaults and load the stringtable
      if (!setExecDefaultsAndLoadStringTable(mci, resourceProvider, selNodes, m_scriptInfo))
        return null;
      ABaseResourceProviderImpl bpr = new ABaseResourceProviderImpl(resourceProvider.getIContainer(),
            resourceProvider.getDlgParentComponent(), resourceProvider.getInterfaceLocale(),
            resourceProvider.getParentFrame());
      m_factory = new AMacroContextFactory(bpr, getMethod(m, selNodes), m_scriptInfo, mci);

      // orgItemType stays empty unless an event script ran the context switch above.
      if (m_clientEvent != null)
      	m_factory.setEventInfo(m_clientEvent, orgItemType);

      return m_factory;
    }
    catch (AReportProxyException ae)
    {
      // A proxy failure is logged and becomes null, which makes execPhaseI return null and invoke
      // stop.
      ADebug.printStackTrace(ae);
      return null;
    }
  }

  public boolean hasVeto() {
	  // A veto counts when event.veto is exactly "1" or "true" in any letter case; any other
	  // value, or none, is no veto.
	  String result = (String)( (IMacroContext) m_factory.getInterface()).getProperty("event.veto");
	  if(result != null) {
		  if(result.compareTo("1")==0)
			  return true;
		  if(result.compareToIgnoreCase("true")==0)
			  return true;
	  }
  	  return false;
  }

  public String getVetoText() {
	  String result = (String)( (IMacroContext) m_factory.getInterface()).getProperty("event.vetotext");
	  // An empty veto text is treated the same as an absent one.
	  if(result!=null && result.length()>0)
		  return result;
  	  return null;
  }
}
