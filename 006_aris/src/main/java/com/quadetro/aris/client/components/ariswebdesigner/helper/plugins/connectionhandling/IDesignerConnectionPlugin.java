/*
 * Plugin contract for connection handling in the designer, built on the plugin base. It groups
 * hooks for filtering implicit connection proposals, creating connections for a newly placed edge,
 * and filtering edge types for the popup menu, plus three boolean switches the callers can query.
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
import com.quadetro.aris.common.pluginmgt.IPluginBase;

import java.util.Collection;
import java.util.List;

public interface IDesignerConnectionPlugin extends IPluginBase
{
	 /**
	  * Same name as the helper's entry method, but it also receives the model, document and
	  * selected presentation pairs. The two proposal lists are passed as List, so an
	  * implementation can remove entries from them in place.
	  */
	 Collection<AEdgeTypeInfo> filterEdgeTypeInfosForImplicitDialog(AModel model,
			DesignerDocument doc, Collection<PresentationPair> selection, List<AEdgeTypeInfo> limitedEdgeTypeInfos,
			List<AEdgeTypeInfo> unLimitedEdgeTypeInfos, IObjectInObjectHelper objectInObjectHelper);

	 boolean createConnectionForNewEdge(
			ToolBarItemPlaceAndConnectInfo info, Collection<IEdgeMetaInfo> edgesToCreate,
			Collection<IEdgeMetaInfo> selection);


	 void filterEdgesForPopupMenu(List<IEdgeMetaInfo> nodeMetaInfo, List<IEdgeMetaInfo> filteredMetaInfo,
			IToolBarItem selectedToolBarItem, Presentation pres);


	 boolean isImplicitConnectionForOverlappingsEnabled(AModel model);

	boolean removeUnembeddedConnections();

	boolean isAskingForUniqueCxnsSupported();

}
