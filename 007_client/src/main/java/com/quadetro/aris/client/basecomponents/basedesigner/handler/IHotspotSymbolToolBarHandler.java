/*
 * Tool bar contract for hotspot symbols around a node. It sets layout limits for column count and
 * minimum symbol count, says whether symbols are filled up to that count, and supplies the items
 * per node and a key per item.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;

import java.util.List;

public interface IHotspotSymbolToolBarHandler extends IToolBarHandler {
   int getMaxColumnCount();

   int getMinNumberOfSymbols();

   boolean addsSymbolsToMinCount();

   List<IToolBarItem> getHotspotToolBarItems(NodePresentation node);

   String getItemKey(IToolBarItem item);
}
