/*
 * Releases script locks on the server after asking the client, through the event controller, which
 * scripts may be unlocked. Each method builds an AScriptCheckUnlockNodeId for the server context
 * of the alias and sends it with event 6015. It then reads getOpenScripts from that same node id
 * and passes the result to an admin proxy's unlock. The event must go out before getOpenScripts is
 * read, because the node id is the object handed to the event listeners. Proxy failures are only
 * printed through AClientDebug, and callers are never told that an unlock failed.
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
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;

public class AScriptLockHelper {
  
  public static void unlock(
        IClientComponent iComponent, int m_kind, String scriptName, String serverAlias, INodeId nodeID) {
  
    // The server context from the alias only feeds the node id; the admin proxy for the unlock
    // call is resolved from nodeID instead.
    IServerContext iserverContext = iComponent.getContainer().getServerAccessController().getServerContext(serverAlias);
	AScriptCheckUnlockNodeId iScriptCheckUnlockNodeId = new AScriptCheckUnlockNodeId(scriptName,m_kind, iserverContext);
  
    // Ereignis 6015: Pruefung, ob die Skripte entsperrt werden duerfen
    if (iComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createVetoableEvent(
      6015, iComponent, 
      new INodeId[] {iScriptCheckUnlockNodeId}))) {
        
        // Reached only when no listener vetoed the event, that is, when sendEvent returned true.
        try {
          AScriptProxyHelper.getScriptAdminProxy(nodeID).unlock(iScriptCheckUnlockNodeId.getOpenScripts());
        } catch (AReportProxyException e) {
          AClientDebug.printStackTrace(e);
        }
      }
  }
  
  /**
   * Same as the five-argument unlock, with the script admin proxy taken from the server context
   * of the alias (the form the script administration calls).
   */
  public static void unlock(final IClientComponent iComponent, final int m_kind, final String scriptName, final String serverAlias) {
    IServerContext iserverContext = iComponent.getContainer().getServerAccessController().getServerContext(serverAlias);
    AScriptCheckUnlockNodeId iScriptCheckUnlockNodeId = new AScriptCheckUnlockNodeId(scriptName, m_kind, iserverContext);
    if (iComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createVetoableEvent(
      6015, iComponent,
      new INodeId[] {iScriptCheckUnlockNodeId}))) {
        try {
          AScriptProxyHelper.getScriptAdminProxy(iserverContext).unlock(iScriptCheckUnlockNodeId.getOpenScripts());
        } catch (AReportProxyException e) {
          AClientDebug.printStackTrace(e);
        }
      }
  }

  public static void unlockFromScriptEditor(
        IClientComponent iComponent, int m_kind, String scriptName, String serverAlias, INodeId nodeID) {
      
      IServerContext iserverContext = iComponent.getContainer().getServerAccessController().getServerContext(serverAlias);
  	  AScriptCheckUnlockNodeId iScriptCheckUnlockNodeId = new AScriptCheckUnlockNodeId(scriptName, m_kind, iserverContext);
      // Set before the event is sent, so that listeners can already see that the request comes
      // from the script editor; apart from this flag the method matches the five-argument unlock.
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
  
  public static void unlockAllUnneeded(
        IClientComponent iComponent, int m_kind, String serverAlias, INodeId nodeID) {

    IServerContext iserverContext = iComponent.getContainer().getServerAccessController().getServerContext(serverAlias);
    AScriptCheckUnlockNodeId iScriptCheckUnlockNodeId = new AScriptCheckUnlockNodeId("",m_kind, iserverContext);
    
    // Sent as a plain event rather than a vetoable one, and its return value is ignored. The
    // unlock below therefore always happens, using whatever open scripts the node id reports
    // afterwards.
    iComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(
      6015, iComponent, 
      new INodeId[] {iScriptCheckUnlockNodeId}));
    
    // The kind of the node id decides the server side. Semantic check nodes are unlocked through
    // the semantic check proxy of the server context, and every other kind through the script
    // admin proxy found from nodeID. Each branch catches only its own proxy exception type.
    if (iScriptCheckUnlockNodeId.getKind() == ANodeKind.SEMANTICCHECK) {
      try {
        ISemanticCheckProxy iSemanticCheckProxy = (ISemanticCheckProxy) iserverContext.getProxy(AServerProxyType.SEMANTICCHECK);
        iSemanticCheckProxy.getAdmin().unlock(iScriptCheckUnlockNodeId.getOpenScripts());
      } catch (ASemCheckProxyException e) {
        AClientDebug.printStackTrace(e);
      }
    } else {
      try {
        AScriptProxyHelper.getScriptAdminProxy(nodeID).unlock(iScriptCheckUnlockNodeId.getOpenScripts());
      } catch (AReportProxyException e) {
        AClientDebug.printStackTrace(e);
      }
    }
  }
}
// eof "AScriptLockHelper.java"
