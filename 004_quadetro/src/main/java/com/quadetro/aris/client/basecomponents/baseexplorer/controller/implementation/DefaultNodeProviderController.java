/*
 * Collects the children of an explorer node from all registered node provider handlers, for either
 * the tree or the table view. Handlers are kept sorted by section, and getChildren walks them in
 * that order, passes each one's nodes through the profile's filter and joins them. The tree and
 * table methods differ only in which handler method their IChildrenGetter calls. A node the
 * profile may not expand gives an empty array, a null from any handler gives null, and an
 * ExpandVetoException propagates to the caller.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.INodeProviderController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IProfileHandler;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.IIdentifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.tree.ExpandVetoException;

/**
 * Standardimplementierung des INodeProviderController.
 */
public class DefaultNodeProviderController implements INodeProviderController {
  private final AExplorerDocument m_document;
  /**
   * Kept sorted by section after every registration.
   */
  private ArrayList               m_nodeProviders = new ArrayList();

  public DefaultNodeProviderController(final AExplorerDocument document) {
    super();
    m_document = document;
  }

  private static final Comparator PROVIDER_COMPARATOR = new ANodeProviderHandlerComparator();
  
  public void registerNodeProviderHandlers(INodeProviderHandler[] p_nodeProviders) {
    m_nodeProviders.addAll(Arrays.asList(p_nodeProviders));
    // Collections.sort is stable, so handlers with equal sections keep their registration order.
    // The change event lets views reload with the new providers.
    Collections.sort(m_nodeProviders, PROVIDER_COMPARATOR);
    m_document.fireDocumentChanged();
  }
  
  public AExplorerNode[] getChildrenInTree(final IIdentifier p_nodeId) throws ExpandVetoException {
    return getChildren(p_nodeId, new IChildrenGetter() {
      public AExplorerNode[] getChildren(INodeProviderHandler handler) throws ExpandVetoException {
        return handler.getTreeChildren(p_nodeId);      
      }
    });
  }

  public AExplorerNode[] getChildrenInTable(final IIdentifier p_nodeId) throws ExpandVetoException {
    return getChildren(p_nodeId, new IChildrenGetter() {
      public AExplorerNode[] getChildren(INodeProviderHandler handler) throws ExpandVetoException {
        return handler.getTableChildren(p_nodeId);      
      }
    });
  }

  public AExplorerNode[] getChildren(IIdentifier p_nodeId, IChildrenGetter getter) throws ExpandVetoException {
    if(!this.getProfile().canExpand(p_nodeId)) {
    	return new AExplorerNode[0];
    }

    ArrayList collector = new ArrayList();
    for(int i = 0; i < m_nodeProviders.size(); ++i) {
      INodeProviderHandler handler = (INodeProviderHandler)m_nodeProviders.get(i);
      
      AExplorerNode[] children = null;
      try {
        children = getter.getChildren(handler);
        if (children == null) { // kein Ergebnis: Abbruch
        	// A null result discards what earlier handlers returned, and the caller gets null, not
        	// an empty array.
        	return null;
        }
      }
      catch(ExpandVetoException vetoEx) {
        // Only a veto is passed on; any other exception from a provider is logged and that
        // provider contributes nothing.
        throw vetoEx;  // Veto weiterreichen
      }
      catch(Exception e) {
        IClientLogger.Logger.warning(e, "Node provider failed to compute children of " + p_nodeId);
      }      
      
      if(children != null && children.length > 0) {
      	// Each handler's nodes are filtered separately and appended, so the result is ordered by
      	// section, then by each handler's own order.
      	children = this.getProfile().getAllowedNodes(children);
        collector.addAll(Arrays.asList(children));
      }
    }
    return (AExplorerNode[])collector.toArray(new AExplorerNode[collector.size()]);
  }

  private IProfileHandler getProfile() {
  	return m_document.getProfileHandler();
  }
  
  /*
   * ANodeProviderHandlerComparator
   */
  
  private static class ANodeProviderHandlerComparator implements Comparator {
    public int compare(Object o1, Object o2) {
      if(o1 == null || o2 == null) {
        return -1;
      }
      INodeProviderHandler nph1 = (INodeProviderHandler)o1;
      INodeProviderHandler nph2 = (INodeProviderHandler)o2;
      // The order comes from the sections' own compare method.
      return nph1.getSection().compare(nph2.getSection());
    } 
  }

  /**
   * Lets getChildren share one loop for tree children and table children.
   */
  private interface IChildrenGetter {
    AExplorerNode[] getChildren(INodeProviderHandler handler) throws ExpandVetoException;
  }
  
}
