package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraphElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEventHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFaultHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFlow;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelLink;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelLinks;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSource;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelTarget;

import java.util.List;

/**
 * Abstract superclass for BpelActivity element updaters.
 */
public class BpelActivityUpdater extends NodeWithHandlersUpdater
{

  protected BpelActivityUpdater(IBpelGraphNavigation navigation, IArisBpelNode node,
      BpelActivity bpelActivity)
  {
    super(navigation, node, bpelActivity);
  }

  // ------------------------------------------------------
  // protected methods
  // ------------------------------------------------------

  /**
   * Allocation model is wanted by default.
   * @return true.
   */ 
  protected boolean useAllocationModel()
  {
    return true;
  }

  protected final BpelActivity getBpelActivity()
  {
    return (BpelActivity) getBpelElement();
  }

  /**
   * Adds the links of the sources and targets of this activity as
   * additional data.
   * @see NodeUpdaterBase#updateAdditionalProperties()
   */
  protected void updateAdditionalProperties() throws ArisBpelExcpetion,
      ProcessMalformedException
  {
    BpelActivity activity;
    List bpelSources;
    List bpelTargets;
    String linkName;
    BpelFlow flow;
    // Superclass properties are always updated; the early return below skips only the link data.
    super.updateAdditionalProperties();
    activity = getBpelActivity();
    bpelSources = activity.getSource();
    bpelTargets = activity.getTarget();
    // An activity with neither sources nor targets needs no enclosing flow, so the missing-flow
    // error is raised only when links exist.
    if (((null == bpelSources) || (0 == bpelSources.size()))
        && ((null == bpelTargets) || (0 == bpelTargets.size()))) {
      // no sources nor targets
      return;
    }
    // Links are resolved in the nearest enclosing flow only, not in outer flows.
    flow = getCurrentFlow(activity);
    if (null == flow) {
      // A linked activity outside any BpelFlow is reported as an error rather than skipped.
      throw new ArisBpelExcpetion("BpelFlow object not found!");
    }
    // sources
    if ((null != bpelSources) && (0 != bpelSources.size())) {
      BpelSource bpelSource;
      // look up the link of each source by its name within the flow
      for (java.util.Iterator it = bpelSources.iterator(); it.hasNext();) {
        bpelSource = (BpelSource) it.next();
        // Null list entries are skipped.
        if (null != bpelSource) {
          linkName = bpelSource.getLinkName();
          // A name with no matching link in the flow adds nothing; see addAdditionalData.
          addAdditionalData(getArisElement(), flow, linkName,
              bpelSource);
        }
      }
    }
    // targets
    if ((null != bpelTargets) && (0 != bpelTargets.size())) {
      BpelTarget bpelTarget;
      for (java.util.Iterator it = bpelTargets.iterator(); it.hasNext();) {
        bpelTarget = (BpelTarget) it.next();
        if (null != bpelTarget) {
          linkName = bpelTarget.getLinkName();
          addAdditionalData(getArisElement(), flow, linkName,
              bpelTarget);
        }
      }
    }
  }
  // protected void updateAdditionalProperties()

  /**
   * Adds the object as additional data to the specified link defined by
   * linkName.
   * This method retrieves the BpelLink object associated to the linkName
   * (within a BpelFlow object) and then add this newly retrieved
   * object (along with the object passed as parameter) as additional
   * data to the specified element.
   * @param arisElement the ARIS element to set the additional data to.
   * @param flow the flow containing the links.
   * @param linkName the name of the link to retrieve.
   * @param bpelElement the BPEL object to be added as additional data.
   */
  private static void addAdditionalData(IArisBpelGraphElement arisElement,
      BpelFlow flow, String linkName, Object bpelElement)
  {
    BpelLink link;
    link = getLinkByName(flow, linkName);
    // Unknown link names are ignored silently.
    if (null != link) {
      arisElement.addAdditionalData(link, bpelElement);
    }
  }
  
  /**
   * Returns the nearest enclosing BpelFlow object of the specified <code>BpelActivity</code> object.
   * @param bpelActivity the activity to find its BpelFlow element.
   * @return the BpelFlow object, or null if not found.
   */
  private static BpelFlow getCurrentFlow(BpelActivity bpelActivity)
  {
    BpelElement parent;
    parent = bpelActivity;
    // Starts from the parent, so an activity that is itself a BpelFlow resolves to its enclosing
    // flow, not to itself; reaching the root gives null.
    do {
      parent = parent.__getParent();
      if (null == parent) {
        return null;
      }
    } while (!"BpelFlow".equals(parent.__getType()));
    return (BpelFlow) parent;
  }

  private static BpelLink getLinkByName(BpelFlow flow, String linkName)
  {
    BpelLinks bpelLinks;
    bpelLinks = flow.getLinks();
    if (null != bpelLinks) {
      for (java.util.Iterator it = bpelLinks.getLink().iterator(); it
          .hasNext();) {
        BpelLink link;
        link = (BpelLink) it.next();
        // The first link with that name wins; a null linkName never matches because equals(null)
        // is false.
        if (link.getName().equals(linkName)) {
          return link;
        }
      }
    }
    return null;
  }

  // ------------------------------------------------------
  // NodeWithHandlersUpdater methods
  // ------------------------------------------------------
  
  /**
   * No handlers to update.
   */
  protected BpelCompensationHandler getCompensationHandler()
  {
    return null;
  }

  /**
   * No handlers to update.
   */
  protected BpelFaultHandlers getFaultHandlers()
  {
    return null;
  }

  /**
   * No handlers to update.
   */
  protected BpelEventHandlers getEventHandlers()
  {
    return null;
  }

}
// public class BpelActivityUpdater extends NodeWithHandlersUpdater
