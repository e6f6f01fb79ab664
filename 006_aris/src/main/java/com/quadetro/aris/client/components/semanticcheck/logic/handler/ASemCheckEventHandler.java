/*
 * Dispatches explorer events on the selected nodes to semantic check GUI actions. processEvent
 * reads the selection and ignores events without one, then branches on the event id: one id shows
 * properties, one opens checks or profiles, one runs a context check and one prepares a debug
 * wizard on a debug script node. Showing properties and opening (when not in the script editor)
 * both go through showProperties. The debug path uses getServerProxy and getFullMethod on the
 * debug node's own server context to build the wizard. The resource provider passed to the
 * constructor is the only state, and every action this handler creates shares it.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.ADebugScriptNodeId;
import com.quadetro.aris.client.components.semanticcheck.actions.ARunContextSemcheckAction;
import com.quadetro.aris.client.components.semanticcheck.actions.ASemCheckGuiActionType;
import com.quadetro.aris.client.components.semanticcheck.dialogs.exec.ASemCheckDebugWizardHandler;
import com.quadetro.aris.client.components.semanticcheck.dialogs.exec.ASemCheckWizard;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;

public class ASemCheckEventHandler implements IEventHandler {

  /**
   * Supplies the container, locales and bundles, and is handed to every action this handler
   * creates.
   */
  private AResourceProvider m_resourceProvider;

  public ASemCheckEventHandler(AResourceProvider resourceProvider) {
    m_resourceProvider = resourceProvider;
  }
  
  /**
   * Picks the properties action by node kind and runs it at once with a one-element array, so a
   * selection of three nodes opens three editors. Nodes of any other kind are skipped silently.
   */
  private void showProperties(INodeId[] nodeIds) {
    for(int i=0; i < nodeIds.length; i++) {
      if(nodeIds[i].getKind() == ANodeKind.SEMANTICCHECK) {
        ASemCheckGuiActionType.EDIT_SEMCHECK_PROPERTIES.createAction(m_resourceProvider, new INodeId[] { nodeIds[i] }, false).getHandler().execute();
      } else if(nodeIds[i].getKind() == ANodeKind.SEMANTICCHECK_PROFILE) {
        ASemCheckGuiActionType.EDIT_PROFILE_PROPERTIES.createAction(m_resourceProvider, new INodeId[] { nodeIds[i] }, false).getHandler().execute();
      } else if(nodeIds[i].getKind() == ANodeKind.SEMANTICCHECK_RULE) {
        // edit rule properties
        ASemCheckGuiActionType.EDIT_RULE_PROPERTIES.createAction(m_resourceProvider, new INodeId[] { nodeIds[i] }, false).getHandler().execute();
      }
    }
  }
  
  public void processEvent(IClientEvent event) {      
    INodeId nodeIds[] = event.getSelectedNodes();
    // A null or empty selection turns the whole event into a no-op, which is why the debug branch
    // below can index element 0 without a check.
    if (nodeIds != null && nodeIds.length > 0) {
      // show properties
      if (event.getID() == 6010) {
        showProperties(nodeIds);
      } 
      // open object
      if (event.getID() == 6407) {
        // Opening edits the check or profile only while the script editor module is selected;
        // otherwise the same event falls back to showing properties. Rule nodes are not opened in
        // the editor branch.
        if(m_resourceProvider.getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR)) {
          for (int i = 0; i < nodeIds.length; i++) {
            if (nodeIds[i].getKind() == ANodeKind.SEMANTICCHECK) {
  
              // open semantic check
              ASemCheckGuiActionType.EDIT_SEMCHECK.createAction(m_resourceProvider, new INodeId[] { nodeIds[i] }, false).getHandler().execute();
            } else if (nodeIds[i].getKind() == ANodeKind.SEMANTICCHECK_PROFILE) {
              // open semantic profile
              ASemCheckGuiActionType.EDIT_PROFILE.createAction(m_resourceProvider, new INodeId[] { nodeIds[i] }, false).getHandler().execute();
            }
          }
        } else {
          showProperties(nodeIds);
        }
      }
      if(event.getID() == 6112) {
        // run semantic check with context
        new ARunContextSemcheckAction(m_resourceProvider, event.getSelectedNodes()).execute();
      }
      else if (event.getID() == 6016) {
        // The cast requires the first selected node of this event to be a debug script node; any
        // further selected nodes are ignored.
        ADebugScriptNodeId debugNodeId = (ADebugScriptNodeId) event.getSelectedNodes()[0];
        // only scripts of the semantic check component
        if(debugNodeId.getScriptInfo().getComponentID() == 3) {
          ISemanticCheckProxy smcProxy = getServerProxy(debugNodeId.getServerContext());
          ASemCheckWizard wizard = new ASemCheckWizard(
              m_resourceProvider.getIContainer(), 
              debugNodeId.getRP().getIClientComponent(),
              smcProxy,
              getFullMethod(m_resourceProvider.getIContainer(), debugNodeId.getServerContext()));
          // The script ID may carry a prefix before a forward slash or, if there is none, a
          // backslash; only the text after the first separator found becomes the GUID string. For
          // example "abc/123" gives "123", and an ID with no separator is used whole.
          String profileIdentifier = debugNodeId.getScriptInfo().getID();
          int index = profileIdentifier.indexOf("/");
          if(index < 0) {
            index = profileIdentifier.indexOf("\\");
          }
          if(index >= 0) {
            profileIdentifier = profileIdentifier.substring(index+1);
          }
          try {
            // If the profile cannot be fetched, the node receives a localized error text instead
            // of a wizard; on a lock exception it receives neither.
            IGUID profileGUID = AClientRuntime.theInstance().getGUIDFactory().createGUID(profileIdentifier);
            
            wizard.setProfile(smcProxy.getAdmin().getProfile(profileGUID, false));
            wizard.setScript(debugNodeId.getScriptInfo());
            ASemCheckDebugWizardHandler handler = 
                new ASemCheckDebugWizardHandler(wizard,
                                                debugNodeId.getServerContext(), 
                                                ASemCheckBundle.getBundle(m_resourceProvider.getIContainer().getLocaleController().getInterfaceLocale()).getString("ID_EDITSEMCHECK.DBT"),
                                                "ID_Dialog_DEBUG_PROFILE",
                                                "");
            // The handler must be set on the wizard before the wizard is attached to the debug
            // node.
            wizard.setHandler(handler);
            debugNodeId.setWizard(wizard);
          }
          catch (ASemCheckProxyException e) {
            debugNodeId.setHandlerError(ASemCheckBundle.getBundle(m_resourceProvider.getInterfaceLocale()).getString("ID_PROFILE_NOT_FOUND.ERR"));
          }
          catch (ASemCheckProxyLockException e) {
            // ignore
          }          
        }
      }
    }
  }

  /**
   * Casts the method proxy of the given server context and fetches the full method in the
   * container's method locale, passing the license key.
   */
  protected IMethod getFullMethod( IClientContainer container, IServerContext serverContext) {
    AMethodProxy proxy = (AMethodProxy)serverContext.getProxy( AServerProxyType.METHOD);
    return proxy.getFullMethod( container.getLocaleController().getMethodLocale(), container.getLicenseController().getLicenseKey());
  }
    
  /**
   * The cast requires the context to return a semantic check proxy for this proxy type.
   */
  protected ISemanticCheckProxy getServerProxy(IServerContext context){
    return (ISemanticCheckProxy)context.getProxy(AServerProxyType.SEMANTICCHECK);
  }
}
