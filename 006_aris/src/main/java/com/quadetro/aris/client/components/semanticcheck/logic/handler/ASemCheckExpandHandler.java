/*
 * Builds the semantic check part of the script explorer section from data fetched through the
 * server's semantic check admin. getTreeChildren expands meta nodes: the top node yields two fixed
 * nodes for rule kinds and profiles, and those yield one node per rule kind or profile.
 * getTableChildren reuses the tree children and, when there are none, expands a single rule kind
 * into its rules or a profile into its rule assignments. Every created node registers a node
 * handler and a table handler, and its id is mapped to that handler in a map kept across calls so
 * that a later expansion can find the parent's handler. Server failures are shown in a dialog and
 * yield no children.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.AOverviewTableNodeHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.AProfileRuleTableNodeHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.AProfileTableNodeHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.ARuleTableNodeHandler;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.ARulekindTableNodeHandler;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalProfileRule;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalRuleKind;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleInfo;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKindRules;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;
import java.util.Locale;

import javax.swing.tree.ExpandVetoException;

public class ASemCheckExpandHandler implements
    INodeProviderHandler {

  /**
   * Gives access to the bundle, interface locale and container for labels, dialogs and created
   * handlers.
   */
  private AResourceProvider m_resourceProvider;
  /**
   * Keyed by node id, so lookups of ids handed back by the explorer depend on INodeId equality.
   * Entries are added on every expansion and nothing in this class removes them; expanding an
   * equal id again replaces its handler.
   */
  private HashMap<INodeId, INodeHandler> m_mapNodeHandler = new HashMap<INodeId, INodeHandler>();
  private AExplorerProfileType m_profileType;
  
  public ASemCheckExpandHandler(AResourceProvider resourceProvider, AExplorerProfileType profileType) {
    m_resourceProvider = resourceProvider;
    m_profileType = profileType;
  }


  /**
   * This provider contributes only to the script section.
   */
  public AExplorerSection getSection() {
    return AExplorerSection.SECTION_SCRIPT;
  }

  /**
   * The table view first tries the tree children; only when a node has none does it ask the server
   * for rules. A rule kind node lists its rules, a profile node its assignments, and any other
   * kind or non-node id gets an empty array.
   */
  public AExplorerNode[] getTableChildren(IIdentifier parentId) throws ExpandVetoException {
    AExplorerNode[] nodes = getTreeChildren(parentId);
    if(nodes.length == 0) {
      if(parentId instanceof INodeId) {
        INodeId nodeId = (INodeId)parentId;
        if(nodeId != null) {
          if(nodeId.getKind() == ANodeKind.SEMANTICCHECK) {
            return expandRuleKindRules(nodeId, getScriptLocale(nodeId));
          }
          else if(nodeId.getKind() == ANodeKind.SEMANTICCHECK_PROFILE) {
            return expandProfileRules(nodeId, getScriptLocale(nodeId));
          }
          return new AExplorerNode[0];
        }
      }
      return new AExplorerNode[0];
    }
    return nodes;
  }

  /**
   * The developer locale is used only when the server is connected and the script admin reports
   * the developer language as active; otherwise, including when disconnected, the interface locale
   * applies.
   */
  private Locale getScriptLocale(INodeId nodeId) {
    if(nodeId.getServerContext().isConnected()) {
      if(((AScriptAdminProxy)nodeId.getServerContext().getProxy(AServerProxyType.SCRIPTADMIN)).isDeveloperLanguageActive()) {
        return ADeveloperLanguage.DEVELOPER_LOCALE;
      }
    }
    return m_resourceProvider.getInterfaceLocale();
  }

  /**
   * A disconnected server yields no children without any server call, and only the three meta
   * kinds expand here.
   */
  public AExplorerNode[] getTreeChildren(IIdentifier parentId) throws ExpandVetoException {      
    if(parentId instanceof INodeId) {
      INodeId nodeId = (INodeId)parentId;
      if(nodeId != null) {
        if(!nodeId.getServerContext().isConnected()) {
          return new AExplorerNode[0];
        }
        if(nodeId.getKind() == ANodeKind.META_SEMANTICCHECK) {          
          return expandSemCheck(nodeId);
        }
        else if(nodeId.getKind() == ANodeKind.META_SEMANTICCHECK_RULEKIND) {
          return expandSemCheckRuleKind(nodeId, getScriptLocale(nodeId));
        }
        else if(nodeId.getKind() == ANodeKind.META_SEMANTICCHECK_PROFILE) {
          return expandSemCheckProfile(nodeId, getScriptLocale(nodeId));
        }
      }
    }
    // return the empty set as default
    return new AExplorerNode[0];
  }

  private void addNodeMapping(INodeId nodeId, INodeHandler nodeHandler) {
    m_mapNodeHandler.put(nodeId, nodeHandler);
  }
  
  private INodeHandler getNodeHandler(INodeId nodeId) {
    return m_mapNodeHandler.get(nodeId);
  }
  
  /**
   * create sub nodes for rule kinds and profiles
   */
  private AExplorerNode[] expandSemCheck(INodeId parentNodeId) {
    // Always exactly two children: rule kinds at index 0 and profiles at index 1, both bound to
    // the parent's server context.
    AExplorerNode[] subNodes = new AExplorerNode[2];
    
    // create node for rule kinds
    AExplorerNode node1 = new AExplorerNode();
    // A fixed node with a bundle label; its children are fetched only when it is expanded through
    // getTreeChildren.
    ASemCheckNodeIdStatic nodeId1 = new ASemCheckNodeIdStatic(ANodeKind.META_SEMANTICCHECK_RULEKIND, 
                      m_resourceProvider.getBundle().getString("ID_META_SEMANTICCHECK_RULEKIND_NODE.TRI"), 
                      parentNodeId.getServerContext());
    ASemCheckNodeHandler nodeHandler1 = 
          new ASemCheckNodeHandler(nodeId1, m_resourceProvider.getBundle().getString("ID_META_SEMANTICCHECK_RULEKIND_NODE.HLP"));
    node1.registerHandler(nodeHandler1);
    // The second handler serves the table view and wraps the first.
    node1.registerHandler(new AOverviewTableNodeHandler(nodeHandler1, m_resourceProvider));
    // Registering the handler here lets expandSemCheckRuleKind find it as the parent handler when
    // this node is expanded.
    addNodeMapping(nodeId1, nodeHandler1);
    nodeId1.setNodeHandler(nodeHandler1);
    // The parent handler comes from the map, so it is null unless this instance created the parent
    // node.
    nodeId1.setParentNodeHandler(getNodeHandler(parentNodeId));
    subNodes[0] = node1;
    
    AExplorerNode node2 = new AExplorerNode();
    ASemCheckNodeIdStatic nodeId2 = new ASemCheckNodeIdStatic(ANodeKind.META_SEMANTICCHECK_PROFILE, 
                      m_resourceProvider.getBundle().getString("ID_META_SEMANTICCHECK_PROFILE_NODE.TRI"), 
                      parentNodeId.getServerContext());
    ASemCheckNodeHandler nodeHandler2 
                = new ASemCheckNodeHandler(nodeId2, m_resourceProvider.getBundle().getString("ID_META_SEMANTICCHECK_PROFILE_NODE.HLP"));
    node2.registerHandler(nodeHandler2);
    node2.registerHandler(new AOverviewTableNodeHandler(nodeHandler2, m_resourceProvider));
    addNodeMapping(nodeId2, nodeHandler2);
    nodeId2.setNodeHandler(nodeHandler2);
    nodeId2.setParentNodeHandler(getNodeHandler(parentNodeId));
    subNodes[1] = node2;    
    
    return subNodes;
  }

  protected ISemanticCheckAdmin getServerProxy(IServerContext context){
    return ((ISemanticCheckProxy)context.getProxy(AServerProxyType.SEMANTICCHECK)).getAdmin();
  }
  
  /**
   * Formats the exception message into the bundle text, shows a modal error dialog (type 0) over
   * the container's frame and returns an empty array, so callers can return the result directly
   * and the expansion shows no children.
   */
  private AExplorerNode[] displayError(AResourceProvider resourceProvider, String bundleErrorKey, ASemCheckProxyException exception) {
    // message type 0: error
    AOptionPane.showMessageDialog( resourceProvider.getIContainer().getParentFrame(),
                      ATextHelper.FormatString(resourceProvider.getBundle().getString(bundleErrorKey), exception.getMessage()),
                      resourceProvider.getBundle().getString("ID_EXPAND_ERROR_DIALOG.DBT"),
                      0);
    return new AExplorerNode[0];    
  }

  /**
   * Creates one node per rule kind in the order the server returns them, each with a table handler
   * for rule kinds.
   */
  private AExplorerNode[] expandSemCheckRuleKind(INodeId parentNodeId, Locale scriptLocale) {
    ISemanticCheckAdmin smcAdmin = getServerProxy(parentNodeId.getServerContext());
    AMinimalRuleKind[] ruleKinds = null;
    try {
      ruleKinds = smcAdmin.getRuleKinds(scriptLocale);
    }
    catch (ASemCheckProxyException e) {
      return displayError(m_resourceProvider, "ID_EXPAND_ERROR_DIALOG_RULEKINDS.ERR", e);
    }
    // Reached only when the server call succeeded, so the array comes from getRuleKinds.
    AExplorerNode[] subNodes = new AExplorerNode[ruleKinds.length];
    for(int i=0; i < ruleKinds.length; i++) {
      subNodes[i] = new AExplorerNode();
      ASemCheckNodeId nodeId = new ASemCheckNodeId(ruleKinds[i], parentNodeId.getServerContext());
      ASemCheckNodeHandler nodeHandler 
                  = new ASemCheckNodeHandler(nodeId, m_resourceProvider);
      subNodes[i].registerHandler(nodeHandler);
      subNodes[i].registerHandler(new ARulekindTableNodeHandler(nodeHandler, m_resourceProvider));
      // The map entry is what expandRuleKindRules later casts and looks up as the parent handler.
      addNodeMapping(nodeId, nodeHandler);
      nodeId.setNodeHandler(nodeHandler);
      nodeId.setParentNodeHandler(getNodeHandler(parentNodeId));
    }
    return subNodes;     
  }

  /**
   * Same construction as for rule kinds, but over profiles and with a profile table handler.
   */
  private AExplorerNode[] expandSemCheckProfile(INodeId parentNodeId, Locale scriptLocale) {
    ISemanticCheckAdmin smcAdmin = getServerProxy(parentNodeId.getServerContext());
    AMinimalProfile[] profiles = null;
    try {
      profiles = smcAdmin.getProfiles(scriptLocale);
    }
    catch (ASemCheckProxyException e) {
      return displayError(m_resourceProvider, "ID_EXPAND_ERROR_DIALOG_PROFILES.ERR", e);
    }
    AExplorerNode[] subNodes = new AExplorerNode[profiles.length];
    for(int i=0; i < profiles.length; i++) {
      subNodes[i] = new AExplorerNode();
      ASemCheckNodeId nodeId = new ASemCheckNodeId(profiles[i], parentNodeId.getServerContext());
      ASemCheckNodeHandler nodeHandler 
                  = new ASemCheckNodeHandler(nodeId, m_resourceProvider);
      subNodes[i].registerHandler(nodeHandler);
      subNodes[i].registerHandler(new AProfileTableNodeHandler(nodeHandler, m_resourceProvider));
      // expandProfileRules later looks up this mapping to attach the assignment nodes.
      addNodeMapping(nodeId, nodeHandler);
      nodeId.setNodeHandler(nodeHandler);
      nodeId.setParentNodeHandler(getNodeHandler(parentNodeId));
    }
    return subNodes;     
  }

  /**
   * The cast requires the parent to be an ASemCheckNodeId, as created by expandSemCheckRuleKind;
   * its GUID selects which rules to fetch.
   */
  private AExplorerNode[] expandRuleKindRules(INodeId parentNodeId, Locale scriptLocale) {
    ASemCheckNodeId nodeId = (ASemCheckNodeId)parentNodeId;
    ISemanticCheckAdmin smcAdmin = getServerProxy(parentNodeId.getServerContext());
    ARuleKindRules container = null;
    try {
      container = smcAdmin.getRules(nodeId.getGUID(), scriptLocale);
    }
    catch (ASemCheckProxyException e) {
      return displayError(m_resourceProvider, "ID_EXPAND_ERROR_DIALOG_RULES.ERR", e);
    }
    ARuleInfo[] rules = container.getRules();
    AExplorerNode[] subNodes = new AExplorerNode[rules.length];
    for(int i=0; i < rules.length; i++) {
      subNodes[i] = new AExplorerNode();
      // Each rule node keeps the rule kind GUID beside its rule info.
      ARuleNodeId nodeId2 = new ARuleNodeId(rules[i], nodeId.getGUID(), parentNodeId.getServerContext());
      ARuleNodeHandler handler2  = new ARuleNodeHandler(nodeId2, m_resourceProvider);
      subNodes[i].registerHandler(handler2);
      subNodes[i].registerHandler(new ARuleTableNodeHandler(handler2, m_resourceProvider));
      addNodeMapping(nodeId2, handler2);
      nodeId2.setNodeHandler(handler2);
      nodeId2.setParentNodeHandler(getNodeHandler(parentNodeId));
    }
    // The parent's handler must already be in the map, which holds when the rule kind node came
    // from this instance; it then receives the new child array as its depended nodes.
    ASemCheckNodeHandler parentHandler = (ASemCheckNodeHandler)getNodeHandler(nodeId);
    parentHandler.setDependedNodes(subNodes);
    return subNodes;     
  }

  /**
   * Mirrors expandRuleKindRules for a profile: it fetches the profile's rule assignments by GUID
   * and reports failures with the same rules error text.
   */
  private AExplorerNode[] expandProfileRules(INodeId parentNodeId, Locale scriptLocale) {
    ASemCheckNodeId nodeId = (ASemCheckNodeId)parentNodeId;
    ISemanticCheckAdmin smcAdmin = getServerProxy(parentNodeId.getServerContext());
    AMinimalProfileRule[] assignments = null;
    try {
      assignments = smcAdmin.getProfileInfo(nodeId.getGUID(),
        scriptLocale);
    }
    catch (ASemCheckProxyException e) {
      return displayError(m_resourceProvider, "ID_EXPAND_ERROR_DIALOG_RULES.ERR", e);
    }
    AExplorerNode[] subNodes = new AExplorerNode[assignments.length];
    for(int i=0; i < assignments.length; i++) {
      subNodes[i] = new AExplorerNode();
      // Each assignment node keeps the profile GUID beside its assignment data.
      AProfileRuleNodeId nodeId2 = new AProfileRuleNodeId(assignments[i], nodeId.getGUID(), parentNodeId.getServerContext());
      // Unlike the other node handlers here, this one is built without the resource provider.
      AProfileRuleNodeHandler handler2  = new AProfileRuleNodeHandler(nodeId2);
      subNodes[i].registerHandler(handler2);
      subNodes[i].registerHandler(new AProfileRuleTableNodeHandler(handler2, m_resourceProvider));
      addNodeMapping(nodeId2, handler2);
      nodeId2.setNodeHandler(handler2);
      nodeId2.setParentNodeHandler(getNodeHandler(parentNodeId));
    }
    // The profile's handler, mapped when profiles were expanded, receives the assignment nodes as
    // its depended nodes.
    ASemCheckNodeHandler parentHandler = (ASemCheckNodeHandler)getNodeHandler(nodeId);
    parentHandler.setDependedNodes(subNodes);
    return subNodes;     
  }
  
}
