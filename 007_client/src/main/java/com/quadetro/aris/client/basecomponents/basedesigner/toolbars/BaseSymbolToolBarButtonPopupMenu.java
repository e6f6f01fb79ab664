/*
 * Builds a popup menu of radio items, one for each edge type that can join the selected
 * presentation to the symbol of a toolbar button, and remembers which item was picked. updateMenu
 * asks the selected presentation's connector handler for forward and backward edge types and lets
 * the toolbar handler filter both lists. It then adds forward items, a separator and backward
 * items. Each item's PopupActionListener writes the edge and direction into the button's
 * place-and-connect info and stores its index in the toolbar's selection memory.
 * setSelectedPresentation must be called before updateMenu or any item fires, because both read
 * m_selectedPresentation.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.framework.gui.ARadioButtonMenuItem;
import com.quadetro.utils.text.ATextHelper;
import com.quadetro.utils.xml.AXMLHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Popup menu for a symbol tool bar button offering the possible edge types for place and connect.
 */
public abstract class BaseSymbolToolBarButtonPopupMenu extends SymbolToolBarButtonPopupBase {

    /**
     * Null until setSelectedPresentation is called; updateMenu, createRadioButtonText and
     * setLastSelectedIndex all dereference it.
     */
    protected Presentation m_selectedPresentation = null;

    protected final BaseSymbolToolBar m_toolbar;

    /**
     * Position in m_items of the item whose listener fired last; getSelectedIndex reports it to
     * the base class.
     */
    protected int m_lastSelectedIndex;

    /**
     * Starts empty so getNumEntries returns 0 before the first updateMenu; each updateMenu
     * replaces it, forward edges first, then backward edges.
     */
    protected ARadioButtonMenuItem[] m_items = new ARadioButtonMenuItem[0];
    
    /**
     * Copied from the toButton flag of whichever item fired last: true for forward items, false
     * for backward ones.
     */
    protected boolean m_edgeIsToButton = false;
    
    public BaseSymbolToolBarButtonPopupMenu(BaseSymbolToolBar toolbar) {
        super();
        m_toolbar = toolbar;
    }

    public void setSelectedPresentation(Presentation selected) {
        m_selectedPresentation = selected;
    }

    /**
     * Stores the index under a Pair of the hash codes of the presentation's meta info and
     * m_toolBarItem, the same key updateMenu reads back, so the choice is restored when this
     * presentation type meets this button again.
     */
    protected void setLastSelectedIndex(int index) {
        m_lastSelectedIndex = index;
        
        int presentationKey = m_selectedPresentation.getPresentationMetaInfo().hashCode();
        int toolBarItemKey = m_toolBarItem.hashCode();
        Pair combinedKey = new Pair(new Integer(presentationKey), new Integer(toolBarItemKey));
        m_toolbar.getPlaceAndConnectMenuSelectionMemory().put(combinedKey, new Integer(m_lastSelectedIndex));
    }
    
    /**
     * With toButton true the selected presentation's name fills the first slot and the connector's
     * tooltip the third; false swaps them. For example, presentation "Event", connector "Function"
     * and toButton false give "Function", the bold edge text, then "Event". The html wrapper lets
     * the menu item render the bold markup.
     */
    protected String createRadioButtonText(IElementMetaInfo connector, IEdgeMetaInfo edge, boolean toButton) {
        String startText = m_selectedPresentation.getName();
        String endText = connector.getTooltipText();
        if (!toButton) {
            String tmp = startText;
            startText = endText;
            endText = tmp;
        }
        
        String pattern = m_toolbar.getDesignerResourceBundle().getString("PLACEANDCONNECT_CXN_POPUP.MNI"); //$NON-NLS-1$
        String[] paramList = {
                trimName(startText),
                "<b>" + edge.getTooltipText() + "</b>", //$NON-NLS-1$ //$NON-NLS-2$
                trimName(endText)
        };
        String result = ATextHelper.FormatString(pattern, paramList);            
        result = "<html>" + result + "</html>"; //$NON-NLS-1$ //$NON-NLS-2$
        return result;
    }

    /**
     * For example, a limit of 10 turns "Organizational unit" (19 chars) into its first 7 chars
     * plus "...", 10 chars in all. Special characters are removed after cutting, so the result can
     * be shorter still. A limit below 3 makes substring throw for any name longer than the limit.
     */
    protected String trimName(String name) {
        int maxLen = getMaxTextLength();
        if (name.length() > maxLen) {
            name = name.substring(0, maxLen - 3) + "..."; //$NON-NLS-1$
        }
        name = AXMLHelper.removeSpecialCharacters(name);
        return name;
    }
    
    /**
     * Subclasses set the per-name limit; trimName needs it to be at least 3.
     */
    protected abstract int getMaxTextLength();

    @Override
    protected int getNumEntries() {
        return m_items.length;
    }

    @Override
    protected int getSelectedIndex() {
        return m_lastSelectedIndex;
    }

    @Override
    protected void updateMenu(IToolBarItem toolBarItem) {
        // Drops the previous items so repeated calls don't pile entries up.
        removeAll();
        
        IElementMetaInfo connector = toolBarItem.getMetaInfo();
        
        // The arrays are copied into ArrayLists so that filterEdgesForPopupMenu gets resizable
        // lists; true asks for forward edges and false for backward ones.
        List forwardList = new ArrayList(Arrays.asList(m_selectedPresentation.getConnectorHandler().getAllPossibleEdgeTypes(connector, true, Boolean.valueOf(false))));
        List backwardList = new ArrayList(Arrays.asList(m_selectedPresentation.getConnectorHandler().getAllPossibleEdgeTypes(connector, false, Boolean.valueOf(false))));
        
        // Note the argument order: the backward list comes first.
        m_toolbar.getToolBarHandler().filterEdgesForPopupMenu(backwardList, forwardList, toolBarItem, m_selectedPresentation);
        
        // Create the radio buttons.
        m_items = new ARadioButtonMenuItem[forwardList.size() + backwardList.size()];
        
        // The index runs on across both loops, so it always matches the item's slot in m_items;
        // with 3 forward and 2 backward edges, the backward items get 3 and 4.
        int index = 0;
        
        // First, add all forward edges for a new object of the selected connector type: The selected object will 
        // appear as starting point.
        for (Iterator iter = forwardList.iterator(); iter.hasNext(); ) {
            IEdgeMetaInfo element = (IEdgeMetaInfo)iter.next();

            m_items[index] = new ARadioButtonMenuItem(createRadioButtonText(connector, element, true));
            m_items[index].addActionListener(new PopupActionListener(index, element, true));
            add(m_items[index]);
            index++;
        }
        
        // Create a separator between forward and backward edges.
        if (index > 0) {
            // A separator is added only when there is at least one forward item, even if no
            // backward items follow.
            addSeparator();
        }
        
        // Then, add all backward edges for a new object of the selected connector type: The selected object will 
        // appear as end point.
        for (Iterator iter = backwardList.iterator(); iter.hasNext(); ) {
            IEdgeMetaInfo element = (IEdgeMetaInfo)iter.next();

            m_items[index] = new ARadioButtonMenuItem(createRadioButtonText(connector, element, false));
            m_items[index].addActionListener(new PopupActionListener(index, element, false));
            add(m_items[index]);
            index++;
        }
                
        // Same key as in setLastSelectedIndex, so the remembered choice for this presentation type
        // and button is looked up.
        int presentationKey = m_selectedPresentation.getPresentationMetaInfo().hashCode();
        int toolBarItemKey = m_toolBarItem.hashCode();
        Pair combinedKey = new Pair(new Integer(presentationKey), new Integer(toolBarItemKey));
        Integer storedIndex = m_toolbar.getPlaceAndConnectMenuSelectionMemory().get(combinedKey);
        // The edge last used in the edge dialog overrides the remembered index; passing false
        // means only the same direction is searched.
        storedIndex = getSelectionFromDialogHandler(storedIndex, false);
        int selectedIndex = 0;
        if (storedIndex != null) {
            selectedIndex = storedIndex.intValue();            
        }
        // With no stored value the first item is chosen; the range check skips selection for an
        // empty menu or an index left over from a longer earlier menu.
        if ((0 <= selectedIndex) && (selectedIndex < m_items.length)) {
            m_items[selectedIndex].setSelected(true);
            // Calling the listener directly with a null event applies the default edge to the
            // place-and-connect info without a user click; actionPerformed never reads the event.
            m_items[selectedIndex].getActionListeners()[0].actionPerformed(null);
        }
    }

    /**
     * Returns selectedItem unchanged unless the extension handler is a DefaultEdgeDialogHandler
     * and the button's meta info is a presentation meta info. Otherwise it picks the first item
     * whose edge equals the last edge used from the selected presentation to the target. The
     * reverse pair is consulted only when searchReverse is set and no forward edge was recorded. A
     * recorded edge missing from the menu also leaves the input unchanged.
     */
    private Integer getSelectionFromDialogHandler(Integer selectedItem, boolean searchReverse) {
        IEdgeDialogHandler handler = (IEdgeDialogHandler) m_toolbar.getDesignerDocument().getDesignerComponent().getExtensionHandler("IEdgeDialogHandler"); //$NON-NLS-1$
        if (handler instanceof DefaultEdgeDialogHandler) {
            DefaultEdgeDialogHandler dlgHandler = (DefaultEdgeDialogHandler) handler;
            if (m_toolBarItem.getMetaInfo() instanceof IPresentationMetaInfo) {
                IPresentationMetaInfo targetInfo = null;
                targetInfo = (IPresentationMetaInfo) m_toolBarItem.getMetaInfo();
                IEdgeMetaInfo lastMetaInfo = dlgHandler.getLastEdgeMetaInfo(m_selectedPresentation.getMetaInfoHandler().getMetaInfo(), targetInfo);
                IEdgeMetaInfo lastReversedMetaInfo = dlgHandler.getLastEdgeMetaInfo(targetInfo, m_selectedPresentation.getMetaInfoHandler().getMetaInfo());
                if (lastMetaInfo != null) {
                    for (int i = 0; i < m_items.length; i++) {
                        // The cast holds because updateMenu gives every item exactly one listener,
                        // a PopupActionListener.
                        PopupActionListener listener = (PopupActionListener) m_items[i].getActionListeners()[0];
                        if (listener.getEdgeBehindMenuItem().equals(lastMetaInfo)) {
                            selectedItem = new Integer(i);
                            break;
                        }
                    }
                } else if (lastReversedMetaInfo != null && searchReverse) {
                    for (int i = 0; i < m_items.length; i++) {
                        PopupActionListener listener = (PopupActionListener) m_items[i].getActionListeners()[0];
                        if (listener.getEdgeBehindMenuItem().equals(lastReversedMetaInfo)) {
                            selectedItem = new Integer(i);
                            break;
                        }
                    }
                }
            }
        }     
        return selectedItem;
    }

    /**
     * Reports the direction of the item that fired last.
     */
    public boolean isEdgeDirectedToButton(){
        return m_edgeIsToButton;
    }

    /**
     * Listener for the popup menu items.
     */
    class PopupActionListener implements ActionListener {
        
        private final IEdgeMetaInfo m_edgeBehindMenuItem;
        
        private final boolean m_toButton;

        /**
         * Slot of this item in m_items, stored as the last selection when it fires.
         */
        private int m_index;
        
        public PopupActionListener(int index, IEdgeMetaInfo edgeBehindMenuItem, boolean toButton) {
            m_edgeBehindMenuItem = edgeBehindMenuItem;
            m_toButton = toButton;
            m_index = index;
        }
        
        /**
         * A null pcInfo only skips the edge and direction update; the flag and the remembered
         * index are still set.
         */
        public void actionPerformed(ActionEvent e) {
            m_edgeIsToButton = m_toButton;
            ToolBarItemPlaceAndConnectInfo pcInfo = m_toolBarItem.getPlaceAndConnectInfo();
            if (pcInfo != null) {
                pcInfo.setEdge(m_edgeBehindMenuItem);
                // 1: edge directed to the button, 2: edge directed from the button
                pcInfo.setDirection((m_toButton) ? 1 : 2);
            }
            setLastSelectedIndex(m_index);
        }

        /**
         * @return the edge behind this menu item
         */
        public IEdgeMetaInfo getEdgeBehindMenuItem() {
            return m_edgeBehindMenuItem;
        }
        
    }

}
