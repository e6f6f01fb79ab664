/*
 * Contract for a designer toolbar. It supplies the toolbar's items, name and key, and reports
 * which features it supports. It stores a toolbar style for each designer document. During
 * place-and-connect it can narrow the edge symbols that are offered and create the connections for
 * a newly placed item. It extends only IDisposable, not a designer handler interface.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

import java.util.Collection;
import java.util.List;

public interface IToolBarHandler extends IDisposable
{
    IToolBarItem[] getToolBarItems();
    String getName();
    String getKey();
    boolean isCustomizable();
    boolean showUsedButHiddenSymbols();
    boolean isSupportingPlaceAndConnect();
    boolean isSupportingDisplayStyles();
    /**
     * The style is looked up per designer document, and the caller passes defaultValue as the
     * fallback.
     */
    ToolBarStyle getToolBarStyle(DesignerDocument designerDocument, ToolBarStyle defaultValue);
    /**
     * toolButton is typed as a plain Object, so any button type can be passed in.
     */
    void setToolBarStyle(DesignerDocument designerDocument, ToolBarStyle value, Object toolButton);
    boolean isSupportingEasyEdgeDrawing();
    /**
     * Enablement is split by write state into two flags, so a toolbar can be enabled for
     * write-protected documents, for writable ones, for both or for neither.
     */
    boolean isEnabledWhenWriteProtected();
    boolean isEnabledWhenWritable();

    /**
     * The method returns nothing, so any filtering must change the source and target lists in
     * place.
     */
    void filterEdgesForPopupMenu(List<IEdgeMetaInfo> sourceEdgeMetaInfo,
                                 List<IEdgeMetaInfo> targetEdgeMetaInfo,
                                 IToolBarItem toolBarItem,
                                 Presentation sourcePresentation);
    
    /**
     * Die benötigten Kanten ggf. erzeugen.
     *
     * <b> Darf in bestimmten Situation mit <code>false</code> antworten,
     * um den Vorgang abzubrechen. </b>
     */
    boolean createConnectionForNewEdge(ToolBarItemPlaceAndConnectInfo placeAndConnectInfo,
                                       Collection<IEdgeMetaInfo> sourceEdge,
                                       Collection<IEdgeMetaInfo> targetEdge);
    
    /**
     * Showhidden der Symbole (LinkBar) ist verfuegbar.
     */
    boolean isShowHiddenSymbolsEnabled();
}
