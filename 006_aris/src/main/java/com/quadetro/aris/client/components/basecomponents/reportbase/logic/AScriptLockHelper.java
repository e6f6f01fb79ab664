/*
 * Static helpers that release script locks on the server. Each method resolves a server context
 * from the given key or alias and builds an AScriptCheckUnlockNodeId from the script name, kind
 * and that context. It sends event 6015 with that node id, and only after dispatch reads the
 * node's getOpenScripts list and hands it to an admin proxy's unlock. Proxy exceptions are printed
 * through AClientDebug and never rethrown, so callers get no signal whether the unlock happened.
 * The overloads taking an INodeId obtain the proxy through AScriptProxyHelper from that node
 * instead of from the resolved server context.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.logic;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptCheckUnlockNodeId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;

public class AScriptLockHelper {
   /**
    * Sends a vetoable event, so the unlock runs only when sendEvent returns true; a veto skips it
    * silently. The SCRIPTADMIN proxy comes from the server context resolved for dbKey.
    */
   public static void unlock(final IClientComponent parentComponent, final int aKind, final String scriptname, final String dbKey) {
      IServerContext serverContext = parentComponent.getContainer().getServerAccessController().getServerContext(dbKey);
      AScriptCheckUnlockNodeId nodeId = new AScriptCheckUnlockNodeId(scriptname, aKind, serverContext);
      if(parentComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createVetoableEvent(6015, parentComponent, new INodeId[]{nodeId}))) {
         try {
            AScriptAdminProxy proxy = (AScriptAdminProxy)serverContext.getProxy(AServerProxyType.SCRIPTADMIN);
            proxy.unlock(nodeId.getOpenScripts());
         } catch (AReportProxyException e) {
            AClientDebug.printStackTrace(e);
         }
      }

   }

   /**
    * Same flow as unlock, except the node is flagged as coming from the script editor. The flag is
    * set before the event is built, so every receiver of event 6015 already sees it.
    */
   public static void unlockFromScriptEditor(final IClientComponent parentComponent, final int aKind, final String scriptname, final String dbKey) {
      IServerContext serverContext = parentComponent.getContainer().getServerAccessController().getServerContext(dbKey);
      AScriptCheckUnlockNodeId nodeId = new AScriptCheckUnlockNodeId(scriptname, aKind, serverContext);
      nodeId.setFromScriptEditor(true);
      if(parentComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createVetoableEvent(6015, parentComponent, new INodeId[]{nodeId}))) {
         try {
            AScriptAdminProxy proxy = (AScriptAdminProxy)serverContext.getProxy(AServerProxyType.SCRIPTADMIN);
            proxy.unlock(nodeId.getOpenScripts());
         } catch (AReportProxyException e) {
            AClientDebug.printStackTrace(e);
         }
      }

   }

   /**
    * Uses an empty script name and a plain, non-vetoable event. The return value of sendEvent is
    * ignored and an unlock is always attempted afterwards.
    */
   public static void unlockAllUnneeded(IClientComponent parentComponent, int aKind, String dbKey) {
      IServerContext serverContext = parentComponent.getContainer().getServerAccessController().getServerContext(dbKey);
      AScriptCheckUnlockNodeId nodeId = new AScriptCheckUnlockNodeId("", aKind, serverContext);
      parentComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(6015, parentComponent, new INodeId[]{nodeId}));
      // The target admin is chosen by the kind the node id reports after the event. SEMANTICCHECK
      // goes to the semantic check proxy's admin; every other kind goes to the script admin proxy.
      if(nodeId.getKind() == ANodeKind.SEMANTICCHECK) {
         try {
            ISemanticCheckProxy proxy = (ISemanticCheckProxy)serverContext.getProxy(AServerProxyType.SEMANTICCHECK);
            proxy.getAdmin().unlock(nodeId.getOpenScripts());
         } catch (ASemCheckProxyException e) {
            AClientDebug.printStackTrace(e);
         }
      } else {
         try {
            AScriptAdminProxy proxy = (AScriptAdminProxy)serverContext.getProxy(AServerProxyType.SCRIPTADMIN);
            proxy.unlock(nodeId.getOpenScripts());
         } catch (AReportProxyException e) {
            AClientDebug.printStackTrace(e);
         }
      }

   }
  
  /**
   * serverAlias still supplies the context stored in the check node, but the proxy that performs
   * the unlock is derived from nodeID. The two can therefore point at different sources if the
   * caller passes mismatched values.
   */
  public static void unlock(
        IClientComponent iComponent, int m_kind, String scriptName, String serverAlias, INodeId nodeID) {
  
    IServerContext iserverContext = iComponent.getContainer().getServerAccessController().getServerContext(serverAlias);
	AScriptCheckUnlockNodeId iScriptCheckUnlockNodeId = new AScriptCheckUnlockNodeId(scriptName,m_kind, iserverContext);
  
    // Ereignis 6015: Pruefung, ob die Skripte entsperrt werden duerfen
    if (iComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createVetoableEvent(
      6015, iComponent, 
      new INodeId[] {iScriptCheckUnlockNodeId}))) {
        
        try {
          // Only AReportProxyException is caught here; any other runtime failure from the helper
          // or the proxy reaches the caller.
          AScriptProxyHelper.getScriptAdminProxy(nodeID).unlock(iScriptCheckUnlockNodeId.getOpenScripts());
        } catch (AReportProxyException e) {
          AClientDebug.printStackTrace(e);
        }
      }
  }
  
  public static void unlockFromScriptEditor(
        IClientComponent iComponent, int m_kind, String scriptName, String serverAlias, INodeId nodeID) {
      
      IServerContext iserverContext = iComponent.getContainer().getServerAccessController().getServerContext(serverAlias);
  	  AScriptCheckUnlockNodeId iScriptCheckUnlockNodeId = new AScriptCheckUnlockNodeId(scriptName, m_kind, iserverContext);
      // The editor flag must precede the vetoable event, as in the three-argument variant, or
      // receivers would judge the node without it.
      iScriptCheckUnlockNodeId.setFromScriptEditor(true);
      
      if (iComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createVetoableEvent(
        6015, iComponent, 
        new INodeId[] {iScriptCheckUnlockNodeId}))) {
          
          try {
            AScriptProxyHelper.getScriptAdminProxy(nodeID).unlock(iScriptCheckUnlockNodeId.getOpenScripts());
          } catch (AReportProxyException e) {
            AClientDebug.printStackTrace(e);
          }
        }
    }
}
