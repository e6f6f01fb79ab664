/*
 * Builds the symbol hotspot toolbar for the web designer and reorders its items for BPMN 2
 * objects. The constructor fills the item list from the model through the symbol toolbar helper.
 * Creating connections and filtering popup edges are handed to a connection plugin, which is
 * fetched from the client runtime on every call. For object occurrences in a BPMN 2 model, the
 * base class's item list is copied and chosen symbols are moved to the front. Every item is
 * treated as an AToolBarItem when reading its symbol number or its hotspot key.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultHotspotSymbolToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ASymbolToolBarHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.plugins.connectionhandling.IDesignerConnectionPlugin;
import com.quadetro.aris.client.components.ariswebdesigner.toolbar.AToolBarItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** All the stuff needed for the hotspot toolbar
 */
public class AHotspotSymbolToolBarHandler extends DefaultHotspotSymbolToolBarHandler {

    /** Constructor
     * 
     * @param model model whose symbols fill the toolbar
     * @param resourceBundle provides the label to show if hotspot bar has multiple possible toolbar items per position (which is always)  
     */
    public AHotspotSymbolToolBarHandler(AModel model, IResourceBundle resourceBundle) {
        // injected toolbar (so toolbar == null) 
        super(null, resourceBundle.getString("HOTSPOT_TOOLBAR.SYMBOLS.BTN"), "Web_Symbol_HotspotBar:", true);
        // The items are computed once, here, from the model passed to the constructor.
        setToolBarItems(ASymbolToolBarHelper.getToolBarItems(model));
    }
    
    /**
     * The result and every connection decision come from the plugin; this class adds nothing of
     * its own.
     */
    public boolean createConnectionForNewEdge(ToolBarItemPlaceAndConnectInfo connectInfo,  
            Collection<IEdgeMetaInfo> allPossibleConnectionsIn,
            Collection<IEdgeMetaInfo> alreadyCreatedConnections) {
        return getPlugin().createConnectionForNewEdge( connectInfo, allPossibleConnectionsIn, alreadyCreatedConnections );
    }
    
    /**
     * The lookup is repeated on each call rather than cached. If no plugin is registered, a
     * RuntimeException is thrown, so both delegating methods fail loudly instead of doing nothing.
     */
    private IDesignerConnectionPlugin getPlugin() {
        IDesignerConnectionPlugin plugin = AClientRuntime.theInstance().getPluginManager()
                .getPlugin(IDesignerConnectionPlugin.class); 
        if (plugin==null) {
            throw new RuntimeException("oem plugin 'IDesignerConnectionPlugin' not found");
        }
        return plugin;
    }

    /**
     * Both arguments are ignored: the hotspot bar always uses small icons, whatever the document
     * or default style.
     */
    public ToolBarStyle getToolBarStyle(DesignerDocument doc, ToolBarStyle defaultStyle) {
        return ToolBarStyle.SMALL_ICONS;
    }

    public boolean isShowHiddenSymbolsEnabled() {
        return false;
    }
    
    /**
     * The lists, item and presentation are passed to the plugin unchanged; which edges stay is
     * decided entirely there.
     */
    public void filterEdgesForPopupMenu(List<IEdgeMetaInfo> metaInfosToConnect, List<IEdgeMetaInfo> metaInfosToReconnect, IToolBarItem toolBarItem, Presentation pres) {
        getPlugin().filterEdgesForPopupMenu(metaInfosToConnect, metaInfosToReconnect, toolBarItem, pres);
    }
    
    /**
     * Reordering only happens when the presentation maps to an object occurrence in a BPMN 2
     * model; in every other case the base list is returned as it is.
     */
    @Override
    public List<IToolBarItem> getHotspotToolBarItems(NodePresentation nodePres) {
        List<IToolBarItem> result = super.getHotspotToolBarItems(nodePres);
        AHasUnion model = APresentationFactory.presentationToOcc(nodePres);
        
        if (model instanceof AObjOcc) {
            if (ABPMNHelper.isBPMN2Model(model.getModel())) {
                AObjOcc objOcc = (AObjOcc)model;
                return removeUnwantedAndSortSymbols( objOcc, result );
            }
        }
        
        return result;
    }
    
    /**
     * The symbol kind is checked in a fixed order and the first matching branch wins, so a symbol
     * counted as a pool never reaches the later tests.
     */
    private List<IToolBarItem> removeUnwantedAndSortSymbols(IDesignerObjOcc objOcc, List<IToolBarItem> toolBarItems) {
        ABPMN2Method method = ABPMNHelper.getBPMNHelper(objOcc).getBpmn2Method();
        int symbolNum = objOcc.getSymbolNum();
    
        if (method.isPool(symbolNum)) {
            // for BPMN pools, pool, message object and text annotation come first
            return putToFront(toolBarItems,
                              method.getPool(),
                              method.getMessageObject(),
                              method.getTextAnnotation());
        }         
        // Start events, intermediate events, tasks, sub-processes, call activities and gateways
        // get five leading symbols. They appear in the order listed, so the abstract task comes
        // first.
        if (method.isStartEvent(symbolNum) 
           || method.isIntermediateEvent(symbolNum) 
           || method.isTask(symbolNum) 
           || method.isSubProcess(symbolNum) 
           || method.isCallActivity(symbolNum) 
           || method.isGateway(symbolNum)) {
            return putToFront(toolBarItems,
                              method.getTaskAbstract(),
                              method.getSubProcessExpanded(),
                              method.getGatewayExclusive(),
                              method.getTextAnnotation(),
                              method.getIntermediateEventNone()
                              );      
        }
        // End events and data objects or stores can only lead with the text annotation.
        if (method.isEndEvent(symbolNum)
            || method.isDataObject(symbolNum) 
            || method.isDataStore(symbolNum)) {
            return putToFront(toolBarItems,
                              method.getTextAnnotation());      
        }

        // Any other symbol keeps the base order.
        return toolBarItems;
    }
    
    /**
     * The work is done on a copy, so the caller's list is left unchanged. The symbols are
     * prepended from last to first so that the first one ends up in front. For example, with
     * [A,B,C,D] and symbols (C,A), A is moved first, giving [A,B,C,D], then C, giving [C,A,B,D].
     */
    private List<IToolBarItem> putToFront(List<IToolBarItem> toolBarItems, int... symbols) {
        List<IToolBarItem> result = new ArrayList<IToolBarItem>(toolBarItems);
        for (int i=symbols.length-1; i>=0; i--) {
            findAndPrepend(result, symbols[i]);
        }
        
        return result;
    }
    
    /**
     * Only the first item with a matching symbol is moved. If no item matches, the list is left
     * untouched. Removing through the iterator avoids a ConcurrentModificationException during the
     * loop.
     */
    private void findAndPrepend(List<IToolBarItem> toolBarItems, int symbol) {
        IToolBarItem itemToPrepend = null;
        
        for (Iterator<IToolBarItem> iter = toolBarItems.iterator(); iter.hasNext();) {
            IToolBarItem item = iter.next();
            if (getSymbol(item) == symbol) {
                itemToPrepend = item;
                iter.remove();
                break;
            }
        }
        
        if (itemToPrepend != null) {
            toolBarItems.add(0, itemToPrepend);
        }
        
    }
    
    /**
     * Any item that is not an AToolBarItem causes a ClassCastException here.
     */
    private int getSymbol(IToolBarItem item) {
        // it has to be AToolBarItem
        return ((AToolBarItem)item).getSymbol();
    }
    
    /**
     * The key comes from the item's own hotspot-bar key, so it throws the same ClassCastException
     * for any other item type.
     */
    public String getItemKey(IToolBarItem item) {
        // cast as Hotspot Bar only works with our own AToolBarItem currently 
        return ((AToolBarItem)item).getKeyForHotspotBar();
    }
    
    

}
