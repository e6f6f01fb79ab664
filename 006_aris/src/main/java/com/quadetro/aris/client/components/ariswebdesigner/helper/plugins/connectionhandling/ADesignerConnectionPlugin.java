/*
 * Default connection-handling plugin. Popup-menu edge lists are left alone, and a new edge is
 * never connected automatically. Filtering for the implicit-connection dialog is handed to
 * AImplicitCxnHelper. The flags enable implicit connections for overlaps in every model, support
 * asking for unique connections, and do not remove unembedded connections.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper.plugins.connectionhandling;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationPair;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AEdgeTypeInfo;
import com.quadetro.aris.client.components.ariswebdesigner.helper.IObjectInObjectHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;

import java.util.Collection;
import java.util.List;

/**
 * Default implementation of connection handler plugin. This plugin contains the methods required for connection handling.
 *
 */
public final class ADesignerConnectionPlugin implements IDesignerConnectionPlugin
{

  /**
   * Both lists are left unchanged, so every edge stays offered in the menu.
   */
  @Override
  public void filterEdgesForPopupMenu(List<IEdgeMetaInfo> allEdges, List<IEdgeMetaInfo> selectedEdges, IToolBarItem summaryItem, Presentation tarPresentation)
  {
    
  }

  @Override
  public boolean createConnectionForNewEdge(ToolBarItemPlaceAndConnectInfo placeInfo, Collection<IEdgeMetaInfo> srcEdges, Collection<IEdgeMetaInfo> tarEdges)
  {
    // placeInfo is not touched, so no edge or direction is chosen here.
    return false;
  }

  @Override
  public Collection<AEdgeTypeInfo> filterEdgeTypeInfosForImplicitDialog(AModel model, DesignerDocument doc, Collection<PresentationPair> relevant, List<AEdgeTypeInfo> visibleInfos, List<AEdgeTypeInfo> edgeSubset, IObjectInObjectHelper o)
  {
    // A new helper is built from doc and model on each call; the relevant pairs are not used on
    // this path.
    return new AImplicitCxnHelper(doc, model).filterEdgeTypeInfosForImplicitDialog(visibleInfos, edgeSubset, o);
  }

  @Override
  public boolean isImplicitConnectionForOverlappingsEnabled(AModel context)
  {
    // Enabled whatever the context model is, unlike the express plugin, which limits this to BPMN
    // models.
    return true;
  }

  @Override
  public boolean isAskingForUniqueCxnsSupported()
  {
    return true;
  }
  
  @Override
  public boolean removeUnembeddedConnections()
  {
    return false;
  }
  
}
