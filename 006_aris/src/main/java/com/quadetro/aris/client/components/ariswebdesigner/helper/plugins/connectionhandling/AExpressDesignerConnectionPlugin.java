/*
 * Express variant of the connection plugin. Popup menus drop every edge item that shares a
 * connection base type with a selected item. A new edge is connected automatically when exactly
 * one source-side edge, or failing that exactly one target-side edge, is available. For the
 * implicit-connection dialog, BPMN models use AImplicitCxnHelper. Other models go through a chain:
 * container/child infos that already have a connection of their type are collected first, the rest
 * are narrowed to container-child directions, and pairs left with a single info are created
 * automatically. The caller's visibleInfos list is changed in place along the way.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper.plugins.connectionhandling;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationPair;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AEdgeTypeInfo;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AImplicitConnectionHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.IObjectInObjectHelper;
import com.quadetro.aris.client.components.ariswebdesigner.toolbar.AEdgeToolBarItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Connection Plugin for Express to filter the edges in or off a context menu.
 * 
 */
public final class AExpressDesignerConnectionPlugin implements IDesignerConnectionPlugin
{

  /**
   * Elements of both lists are cast to AEdgeToolBarItem, so any other element type throws
   * ClassCastException. summaryItem and tarPresentation are not used. Example: with one selected
   * item of base type X and allEdges [A(X), B(Y), C(X)], only B remains.
   */
  @Override
  public void filterEdgesForPopupMenu(List<IEdgeMetaInfo> allEdges, List<IEdgeMetaInfo> selectedEdges, IToolBarItem summaryItem, Presentation tarPresentation)
  { // filter edges according to the selected edges:
    // all edges of the summary item that have the same CxnBaseType as any of the selected edges are filtered off!
    for (AEdgeToolBarItem selectedEdgeItem : (List<AEdgeToolBarItem>)(List<?>)selectedEdges)
    {
      // An explicit iterator is used so that elements can be removed during the loop without a
      // ConcurrentModificationException.
      for (Iterator<?> itEdges = allEdges.iterator(); itEdges.hasNext();)
      {
        AEdgeToolBarItem aEdgeToolBarItem = (AEdgeToolBarItem)itEdges.next();
        // Base types are compared with ==.
        if (aEdgeToolBarItem.m_cxnBaseType == selectedEdgeItem.m_cxnBaseType)
        { // remove from all
          itEdges.remove();
        }
      }
    }
  }
  
  @Override
  public boolean createConnectionForNewEdge(ToolBarItemPlaceAndConnectInfo placeInfo, Collection<IEdgeMetaInfo> srcEdges, Collection<IEdgeMetaInfo> tarEdges)
  {
    // A null placeInfo yields false. Otherwise both collections must be non-null, because their
    // sizes are read.
    if (placeInfo != null)
    {
      // The source side wins. With 2 source edges and 1 target edge, the target edge is used with
      // direction 2. With both sides empty, or both with several edges, nothing is set and false
      // is returned.
      if (srcEdges.size() == 1)
      {
        placeInfo.setEdge(srcEdges.iterator().next());
        placeInfo.setDirection(1);
        return true;
      }
      else if (tarEdges.size() == 1)
      {
        placeInfo.setEdge(tarEdges.iterator().next());
        placeInfo.setDirection(2);
        return true;
      }
    }
    return false;
  }
  
  @Override
  public Collection<AEdgeTypeInfo> filterEdgeTypeInfosForImplicitDialog(AModel model, DesignerDocument doc, Collection<PresentationPair> relevant, List<AEdgeTypeInfo> visibleInfos, List<AEdgeTypeInfo> edgeSubset,
      IObjectInObjectHelper o)
  {
    // complete gathers two groups: infos with an existing matching connection, added inside
    // getCxnsToCreateAutomatically, and the relevant infos added below.
    Collection<AEdgeTypeInfo> complete = new ArrayList<AEdgeTypeInfo>();
    
    Collection<AEdgeTypeInfo> relevantInfos;
    if (ABPMNHelper.isBPMNModel(model))
    {
      // On the BPMN branch the relevant pairs are not used and nothing is added to complete before
      // the loop.
      relevantInfos = new AImplicitCxnHelper(doc, model).filterEdgeTypeInfosForImplicitDialog(visibleInfos, edgeSubset, o);
    }
    else
    {
      // complete is passed in so that infos already backed by a connection land in it ahead of the
      // automatic ones.
      relevantInfos = getCxnsToCreateAutomatically(relevant, visibleInfos, o, complete);
    }
    
    for (AEdgeTypeInfo info : relevantInfos)
    {
      // Only infos from relevantInfos are flagged here. Infos added to complete for existing
      // connections keep whatever flag they had.
      info.setOccurrence(true);
      complete.add(info);
    }
    
    return complete;
  }

  /**
   * For each visible info, all connections at the source's object occurrence are narrowed to the
   * info's connection type. They are then checked against the container and child occurrences that
   * containersAfter gives for the info's source/target pair. Matches go to automatic and complete
   * and are then removed from visibleInfos, one removal per match. The rest is filtered by
   * filterForExpress before the final grouping.
   */
  private Collection<AEdgeTypeInfo> getCxnsToCreateAutomatically(Collection<PresentationPair> relevant, Collection<AEdgeTypeInfo> visibleInfos, IObjectInObjectHelper o, Collection<AEdgeTypeInfo> complete)
  {
    Collection<AEdgeTypeInfo> automatic = new ArrayList<AEdgeTypeInfo>();
    for (AEdgeTypeInfo info : visibleInfos)
    {
      checkAndHandleEdgeInfoType(automatic, complete, info,
                                 getCxns(ADesignerClientHelper.getAllCxns(AImplicitConnectionHelper.getObjOcc(info.getSource())), info), 
                                 AImplicitConnectionHelper.getObjOcc(getContainer(new PresentationPair(info.getSource(), info.getTarget()), o.getContainersAfter())),
                                 AImplicitConnectionHelper.getObjOcc(getChild(new PresentationPair(info.getSource(), info.getTarget()), o.getContainersAfter())));
    }
    
    // remove all known edge infos:
    for (AEdgeTypeInfo visibleInfo : automatic)
      visibleInfos.remove(visibleInfo);
    
    // filter:
    filterForExpress(visibleInfos, relevant, o.getContainersAfter());
    
    // After this call, visibleInfos holds only the infos that still have to be asked about.
    return getCxnTypesToCreateAutomatically(relevant, visibleInfos);
  }
  
  @Override
  public boolean isImplicitConnectionForOverlappingsEnabled(AModel context)
  {
    // Implicit connections for overlaps are offered only in BPMN models.
    return ABPMNHelper.isBPMNModel(context);
  }

  @Override
  public boolean isAskingForUniqueCxnsSupported()
  {
    return false;
  }

  @Override
  public boolean removeUnembeddedConnections()
  {
    return true;
  }
  
  // Private implementations
  
  /**
   * Filters the details of the CxnTypes and returns all cxns which must always be created automatically.
   * @param relevant All PresentationPairs which had been checked
   * @param visibleInfos All EdgeInfos which must be filtered
   * @return All connections which must be created automatically. The remaining connections in visibleInfos are connections which must be asked for creation.
   */
  private Collection<AEdgeTypeInfo> getCxnTypesToCreateAutomatically(Collection<PresentationPair> relevant,
      Collection<AEdgeTypeInfo> visibleInfos)
  {
    // The approach:
    // - the pairs with only one cxn between them must be created automatically.
    // for this:
    // run through the visibleInfos
    // find a corresponding presentation pair
    // collect the infos between each presentation pair
    // now create a connection each presentation pair where only one edgeInfo is found.
    
    // step 1:
    Map<PresentationPair, List<AEdgeTypeInfo>> pairsToInfos = new HashMap<PresentationPair, List<AEdgeTypeInfo>>();
    // Infos whose endpoints form no pair in relevant are skipped and stay in visibleInfos. Pairs
    // match in either orientation, so A→B and B→A infos share one list.
    for (AEdgeTypeInfo info : visibleInfos)
    {
      if (getPresentationPair(info, relevant) != null)
      {
        List<AEdgeTypeInfo> list = pairsToInfos.get(getPresentationPair(info, relevant));
        if (list == null)
        {
          list = new ArrayList<AEdgeTypeInfo>();
        }
        list.add(info);
        // Storing the list again is needed only when it was just created; for an existing list the
        // put replaces it with itself.
        pairsToInfos.put(getPresentationPair(info, relevant), list);
      }
    }
    
    // step 2:
    Collection<AEdgeTypeInfo> automatic = new ArrayList<AEdgeTypeInfo>();
    for (Entry<PresentationPair, List<AEdgeTypeInfo>> entry : pairsToInfos.entrySet())
    {
      // Every list holds at least one info, so this is effectively a single-info test. Example:
      // pair (P,Q) with [e1] and pair (R,S) with [e2,e3]; e1 is returned and removed from
      // visibleInfos, while e2 and e3 stay to be asked.
      if (entry.getValue().size() <= 1)
      {
        automatic.addAll(entry.getValue());
        // remove drops one equal element per call.
        for (AEdgeTypeInfo info : entry.getValue())
          visibleInfos.remove(info);
      }
    }
    return automatic;
  }

  /**
   * A connection matches in either direction, and null entries are skipped. The info is added once
   * for every matching connection. If container or child is null, nothing is added.
   */
  private void checkAndHandleEdgeInfoType(Collection<AEdgeTypeInfo> automatic, Collection<AEdgeTypeInfo> complete, AEdgeTypeInfo info, Collection<IArisBaseCxnOcc> allCxns, AObjOcc container, AObjOcc child)
  {
    for (IArisBaseCxnOcc cxn : allCxns)
    {
      if (cxn == null || container == null || child == null)
        continue;
      if ((container.equals(cxn.getIArisConnectableSource()) && child.equals(cxn.getIArisConnectableTarget())) ||
          (child.equals(cxn.getIArisConnectableSource()) && container.equals(cxn.getIArisConnectableTarget())))
      {
        // add info to created
        complete.add(info);
        // If several connections match, the info is added once per match to both collections. The
        // caller's removal loop then removes it the same number of times from visibleInfos.
        automatic.add(info);
      }
    }
  }
  
  /**
   * For each relevant pair, infos running from container to child are collected. Only if there are
   * none are infos from child to container taken. Pairs with no container relation contribute
   * nothing. Example: K inside C, and toFilter holds C→K and K→C; only C→K survives, unless C→K is
   * absent, in which case K→C survives. valid is a HashSet, so membership relies on
   * AEdgeTypeInfo's equals and hashCode.
   */
  private void filterForExpress(Collection<AEdgeTypeInfo> toFilter, Collection<PresentationPair> relevant, Map<NodePresentation, NodePresentation> containersAfter)
  {
    Collection<AEdgeTypeInfo> valid = new HashSet<AEdgeTypeInfo>();
    for (PresentationPair presentPair : relevant)
    {
      Collection<AEdgeTypeInfo> now = new HashSet<AEdgeTypeInfo>();
      filterWithContainerAsSource(toFilter, presentPair, containersAfter, now);
      if (now.isEmpty())
      {
        filterWithChildAsSource(toFilter, presentPair, containersAfter, now);
      }
      valid.addAll(now);
    }
    
    // and now, remove all infos that are not valid:
    for (Iterator<?> iterator = toFilter.iterator(); iterator.hasNext();)
    {
      AEdgeTypeInfo info = (AEdgeTypeInfo)iterator.next();
      if (valid.contains(info))
      {
        // Valid infos are kept; only the else branch removes.
        ;
      }
      else
      {
        // Removing through the iterator keeps the traversal valid while toFilter shrinks.
        iterator.remove();
      }
    }
  }
  
  private void filterWithChildAsSource(Collection<AEdgeTypeInfo> toFilter, PresentationPair presentPair, Map<NodePresentation, NodePresentation> containersAfter, Collection<AEdgeTypeInfo> now)
  {
    // The child is whichever pair member is not the container. A null container adds nothing.
    NodePresentation container = getContainer(presentPair, containersAfter);
    if (isContainerSourceOfCxn(presentPair, container))
    {
      // container is source
      now.addAll(getEdgeTypesWithChildAsSourceAndContainerAsTarget(toFilter, presentPair.getSecondPresentation(), container));
    }
    else if (isContainerTargetOfCxn(presentPair, container))
    {
      // container is target
      now.addAll(getEdgeTypesWithChildAsSourceAndContainerAsTarget(toFilter, presentPair.getFirstPresentation(), container));
    }
  }
  
  /**
   * Null-safe: a pair with no container never counts as container-target.
   */
  private boolean isContainerTargetOfCxn(PresentationPair presentPair, NodePresentation container)
  {
    return container != null && container.equals(presentPair.getSecondPresentation());
  }
  
  private void filterWithContainerAsSource(Collection<AEdgeTypeInfo> toFilter, PresentationPair presentPair, Map<NodePresentation, NodePresentation> containersAfter, Collection<AEdgeTypeInfo> now)
  {
    // Mirrors filterWithChildAsSource but collects infos from container to child.
    NodePresentation container = getContainer(presentPair, containersAfter);
    if (isContainerSourceOfCxn(presentPair, container))
    {
      // container is source
      now.addAll(getEdgeTypesWithChildAsTargetAndContainerAsSource(toFilter, presentPair.getSecondPresentation(), container));
    }
    else if (isContainerTargetOfCxn(presentPair, container))
    {
      // container is target
      now.addAll(getEdgeTypesWithChildAsTargetAndContainerAsSource(toFilter, presentPair.getFirstPresentation(), container));
    }
  }
  
  private boolean isContainerSourceOfCxn(PresentationPair presentPair, NodePresentation container)
  {
    return container != null && container.equals(presentPair.getFirstPresentation());
  }
  
  /**
   * Gets all connections whose type is the cxn type of the given edge info.
   * @param all All connections to check
   * @param tarInfo The EdgeInfo available
   * @return All matching connections
   */
  public static Collection<IArisBaseCxnOcc> getCxns(Collection<IArisBaseCxnOcc> all, AEdgeTypeInfo tarInfo)
  {
    Collection<IArisBaseCxnOcc> cxns = new ArrayList<IArisBaseCxnOcc>();
    for (IArisBaseCxnOcc aCxn : all)
    {
      // The info's type number is computed again for each connection and compared with ==.
      if (AImplicitConnectionHelper.getCxnTypeNum(tarInfo) == aCxn.getItemTypeNum())
      {
        cxns.add(aCxn);
      }
    }
    return cxns;
  }
  
  /**
   * containersAfter maps child to container. The pair member recorded as container of the other is
   * returned, whichever its position. Example: map {K→C} gives C for both (K,C) and (C,K), and
   * null for (K,X). If several entries match, the first in the map's iteration order wins.
   */
  public static NodePresentation getContainer(PresentationPair presPair, Map<NodePresentation, NodePresentation> containersAfter)
  {
    for (Entry<NodePresentation, NodePresentation> entry : containersAfter.entrySet())
    {
      if (isChild(entry, presPair.getFirstPresentation()))
      {
        if (isContainer(entry, presPair.getSecondPresentation()))
        {
          return (NodePresentation)presPair.getSecondPresentation();
        }
      }
      if (isChild(entry, presPair.getSecondPresentation()))
      {
        if (isContainer(entry, presPair.getFirstPresentation()))
        {
          return (NodePresentation)presPair.getFirstPresentation();
        }
      }
    }
    return null;
  }
  
  public static boolean isContainer(Entry<NodePresentation, NodePresentation> entry, Presentation valueToCheck)
  {
    // A null container value never matches.
    return entry.getValue() != null && entry.getValue().equals(valueToCheck);
  }
  
  public static boolean isChild(Entry<NodePresentation, NodePresentation> entry, Presentation valueToCheck)
  {
    return entry.getKey().equals(valueToCheck);
  }
  
  /**
   * Mirrors getContainer but returns the contained member, so for map {K→C} both (K,C) and (C,K)
   * yield K.
   */
  public static NodePresentation getChild(PresentationPair presPair, Map<NodePresentation, NodePresentation> containersAfter)
  {
    for (Entry<NodePresentation, NodePresentation> entry : containersAfter.entrySet())
    {
      if (isChild(entry, presPair.getFirstPresentation()))
      {
        if (isContainer(entry, presPair.getSecondPresentation()))
        {
          return (NodePresentation)presPair.getFirstPresentation();
        }
      }
      if (isChild(entry, presPair.getSecondPresentation()))
      {
        if (isContainer(entry, presPair.getFirstPresentation()))
        {
          return (NodePresentation)presPair.getSecondPresentation();
        }
      }
    }
    return null;
  }
  
  public static Collection<? extends AEdgeTypeInfo> getEdgeTypesWithChildAsTargetAndContainerAsSource(Collection<AEdgeTypeInfo> toFilter, Presentation child, Presentation container)
  {
    Collection<AEdgeTypeInfo> found = new ArrayList<AEdgeTypeInfo>();
    for (AEdgeTypeInfo info : toFilter)
    {
      // equals is called on the info's endpoints, so both must be non-null.
      if (info.getSource().equals(container) && info.getTarget().equals(child))
      {
        found.add(info);
      }
    }
    return found;
  }
  
  public static Collection<? extends AEdgeTypeInfo> getEdgeTypesWithChildAsSourceAndContainerAsTarget(Collection<AEdgeTypeInfo> toFilter, Presentation child, Presentation container)
  {
    Collection<AEdgeTypeInfo> found = new ArrayList<AEdgeTypeInfo>();
    for (AEdgeTypeInfo info : toFilter)
    {
      // The reverse direction of the method above, with the same non-null requirement.
      if (info.getSource().equals(child) && info.getTarget().equals(container))
      {
        found.add(info);
      }
    }
    return found;
  }
  
  /**
   * The first pair matching in either orientation is returned; null means the info's endpoints
   * form no relevant pair.
   */
  public static PresentationPair getPresentationPair(AEdgeTypeInfo info, Collection<PresentationPair> relevant)
  {
    for (PresentationPair pair : relevant)
    {
      if (pair.getFirstPresentation().equals(info.getSource()) && pair.getSecondPresentation().equals(info.getTarget()))
      {
        return pair;
      }
      if (pair.getFirstPresentation().equals(info.getTarget()) && pair.getSecondPresentation().equals(info.getSource()))
      {
        return pair;
      }
    }
    return null;
  }
  
}
