/*
 * Builds the place-and-connect popup for a symbol bar button. Given the presentation set through
 * setSelectedPresentation, updateMenu asks that presentation's connector handler for the edge
 * types possible toward and away from the button's element type. It lists them as radio items:
 * toward-button edges first, then a separator, then away-from-button edges. Choosing an item, or
 * the automatic preselection at the end of updateMenu, writes the edge and direction into the
 * toolbar item's place-and-connect info and stores the index in the toolbar's selection memory.
 * That memory and the edge dialog handler's last used edge decide the next preselection, and
 * cancelling the popup cancels the designer's active interaction.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MetaInfoHelper;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.framework.gui.ARadioButtonMenuItem;
import com.quadetro.utils.text.ATextHelper;
import com.quadetro.utils.xml.AXMLHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

public class DefaultSymbolBarButtonPopupMenu extends SymbolBarButtonPopupBase
{
    /**
     * Indexed across both sections, so with n toward-button edges positions 0 to n-1 are those
     * edges and the rest are away-from-button edges; empty until updateMenu runs, so getNumEntries
     * is 0 before then.
     */
    private ARadioButtonMenuItem[] m_items = new ARadioButtonMenuItem[0];
    
    /**
     * Must be set before the menu is built, since updateMenu, createRadioButtonText and the
     * selection memory key all dereference it.
     */
    private Presentation m_selectedPresentation = null;
    
    public boolean isEdgeDirectedToButton()
    {
        return m_edgeIsToButton;
    }

    private boolean m_edgeIsToButton  = false;

    private IEdgeMetaInfo[] m_possibleEdgesToButton = null;

    private IEdgeMetaInfo[] m_possibleEdgesFromButton = null;
    
    /**
     * Position in m_items of the item applied last, counted across both sections; the base class
     * reads it to line the menu up with the button.
     */
    private int m_lastSelectedIndex ;
    final private ToolBar m_toolbar;
    
    
    /**
     * Also stores the index under the pair of hash codes of the presentation's meta info and the
     * toolbar item, so the next updateMenu for the same pair can preselect the same item.
     */
    private void setLastSelectedIndex(int idx)
    {
        m_lastSelectedIndex = idx;
               
        int classHashCodes[]= {
                m_selectedPresentation.getPresentationMetaInfo().hashCode(),
                m_toolBarItem.hashCode()
                };
                        
        Pair<Integer, Integer> classes = new Pair<Integer, Integer>(new Integer(classHashCodes[0]), new Integer(classHashCodes[1]));
        m_toolbar.getPlaceAndConnectMenuSelectionMemory().put(classes, new Integer( m_lastSelectedIndex));
    }
    
    /**
     * Returns false when the presentation has no connector handler; the reverse direction is
     * queried only when the toward direction yields no edge type.
     */
    static public boolean isConnectionPossible(NodePresentation fromPresentation, IElementMetaInfo elementMetaInfo)
    {
        IConnectorHandler connectorHandler = fromPresentation.getConnectorHandler();
        if (connectorHandler == null)
            return false;
       
        IEdgeMetaInfo[] possEdgesTo = connectorHandler.
            getAllPossibleEdgeTypes(elementMetaInfo, true,  null);
        if(possEdgesTo.length > 0)
            return true;
        
        IEdgeMetaInfo[] possEdgesFrom = fromPresentation.getConnectorHandler().
            getAllPossibleEdgeTypes(elementMetaInfo, false, null);
                
        return possEdgesFrom.length > 0;
    }
   
    
    /**
     * Returns null rather than an empty array when there is no handler or no item array, so
     * callers must handle both; items whose meta info isn't an edge type, including a null one,
     * are skipped.
     */
    static public IEdgeMetaInfo[] getAllAllowedEdgeMetaInfos(IElementMetaInfo sourceMetaInfo,
            IElementMetaInfo targetMetaInfo, IToolBarHandler toolBarHandler)
    {
        ArrayList<IElementMetaInfo> allowedEdges = new ArrayList<IElementMetaInfo>();

        IToolBarItem[] toolBarItems;
        if (null == toolBarHandler)
            return null;

        toolBarItems = toolBarHandler.getToolBarItems();
        if (toolBarItems == null)
            return null;

        for (int i=0; i < toolBarItems.length; i++)
        {
            IToolBarItem item = toolBarItems[i];
            IElementMetaInfo toolBarMI = item.getMetaInfo();
            
            if (false == toolBarMI instanceof IEdgeMetaInfo)
                continue;

            IEdgeMetaInfo edgeMetaInfo = (IEdgeMetaInfo) toolBarMI;
            if (edgeMetaInfo.isEdgeAllowed(sourceMetaInfo, targetMetaInfo))
                allowedEdges.add(edgeMetaInfo);
        }
        return MetaInfoHelper.toEdgeMetaInfoArray(allowedEdges);
    }

    /**
     * Bound to one menu item, it carries that item's edge, direction and position, so a click or
     * the preselection call with a null event applies that choice.
     */
    private class PopupActionListener implements ActionListener
    {
        final private IEdgeMetaInfo m_edgeBehindMenuItem;
        final private boolean m_toButton;
        private int m_index;
        
        public PopupActionListener(int idx, IEdgeMetaInfo edgeBehindMenuIem, boolean clickOnMNIWillCreateConnectionToThisButton)
        {
            m_edgeBehindMenuItem = edgeBehindMenuIem;
            m_toButton = clickOnMNIWillCreateConnectionToThisButton;
            m_index = idx;            
        }
        public void actionPerformed(ActionEvent e)
        {
            ToolBarItemPlaceAndConnectInfo info = m_toolBarItem.getPlaceAndConnectInfo(); 
            if (null != info)
            {
                info.setEdge(m_edgeBehindMenuItem);
                // direction: 1 = connection to the button, 2 = connection from the button
                info.setDirection(m_toButton ? 1 : 2);
            }
            m_edgeIsToButton = m_toButton;
            setLastSelectedIndex(m_index);
        }
    }
        
        
    /**
     * Reacting to the popup's cancel notification abandons the pending place-and-connect
     * interaction when the menu is dismissed without a choice.
     */
    public DefaultSymbolBarButtonPopupMenu(ToolBar toolbar)
    {
        m_toolbar = toolbar;
        
        this.addPropertyChangeListener(new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent evt)
            {
                if (evt.getPropertyName().equals("JPopupMenu.firePopupMenuCanceled"))
                    m_toolbar.getDesignerPane().getInteractionController().cancelActiveInteraction(null);
            }
        });
    }
    /**
     * Rebuilds every item on each call; the selected presentation must have a connector handler,
     * since both edge queries go through it.
     */
    protected void updateMenu(IToolBarItem connectButton)
    {
        boolean selected = true;
        
        removeAll();

        IEdgeMetaInfo edges[][] = new IEdgeMetaInfo[2][];
        
        IElementMetaInfo attributeMetaInfo = connectButton.getMetaInfo();
        
        edges[0] = m_selectedPresentation.getConnectorHandler().
            getAllPossibleEdgeTypes(attributeMetaInfo, true, Boolean.valueOf(false));
                
        edges[1] = m_selectedPresentation.getConnectorHandler().
            getAllPossibleEdgeTypes(attributeMetaInfo, false, Boolean.valueOf(false));
        
        m_possibleEdgesToButton = edges[0];
        m_possibleEdgesFromButton = edges[1];
        
        int countMenuItems = 0;
        m_items = new ARadioButtonMenuItem[edges[0].length + edges[1].length];
        
        for(int dirToMI = 0; dirToMI < edges[0].length; dirToMI++)
        {
            IEdgeMetaInfo currentEdge = edges[0][dirToMI];
            
            String genText = createRadioButtonText(attributeMetaInfo, currentEdge, true);                
            
            ARadioButtonMenuItem radioButtonMenuItem = new ARadioButtonMenuItem(genText);
            m_items[countMenuItems] = radioButtonMenuItem;
            
            radioButtonMenuItem.addActionListener(new PopupActionListener(countMenuItems,currentEdge, true));
            
            add(radioButtonMenuItem);
            countMenuItems++;     
        }
        
        // The separator appears only when the toward-button section has items.
        if(countMenuItems > 0)
            addSeparator();
        
             
        for(int dirFromMI = 0; dirFromMI < edges[1].length; dirFromMI++)
        {
            IEdgeMetaInfo currentEdge = edges[1][dirFromMI];
           
            String genText = createRadioButtonText(attributeMetaInfo, currentEdge, false);                
            
            ARadioButtonMenuItem radioButtonMenuItem = new ARadioButtonMenuItem(genText);
            m_items[countMenuItems] = radioButtonMenuItem;
            
            radioButtonMenuItem.addActionListener(new PopupActionListener(countMenuItems,currentEdge, false));
            
            add(radioButtonMenuItem);
            countMenuItems++;
        }
        
        int classHashCodes[]= {
                m_selectedPresentation.getPresentationMetaInfo().hashCode(),
                m_toolBarItem.hashCode()
                };
                        
        Pair<Integer, Integer> classes = new Pair<Integer, Integer>(new Integer(classHashCodes[0]), new Integer(classHashCodes[1]));
        Integer menuIdxObj = (Integer)m_toolbar.getPlaceAndConnectMenuSelectionMemory().get(classes);
        
        // The dialog handler's last edge toward the button wins, then the remembered index, then
        // 0. For example, with 2 toward-button items, 3 away items and a remembered 3, the second
        // away item is chosen unless the handler matches another. An index outside the item range
        // selects nothing.
        int  menuIdx = 0; 
        
        Object o = getSelectionFromDialogHandler(menuIdxObj, false);
        
        if (o != null)
            menuIdx = ((Integer)o).intValue();
            
        if ( 0 <= menuIdx &&  menuIdx < m_items.length)
        {
            m_items[menuIdx].setSelected(selected);
            // Firing the item's own listener applies its edge and direction to the
            // place-and-connect info, just as a click would, and stores the index again.
            m_items[menuIdx].getActionListeners()[0].actionPerformed(null);
        }

    }
    /**
     * Fills a resource-bundle pattern with the source name, the edge tooltip in bold and the
     * target name. The source is the presentation and the target the button's element; they are
     * swapped when the connection leaves the button.
     */
    private String createRadioButtonText(IElementMetaInfo currentAttribute, IEdgeMetaInfo edgeTypeMi, boolean toCurrentAttribute)
    {
        String posTypeNameFrom = m_selectedPresentation.getName();
        String posTypeNameTo = currentAttribute.getTooltipText();
        
        if (!toCurrentAttribute)
        {
            String tmp = posTypeNameFrom;
            posTypeNameFrom = posTypeNameTo;
            posTypeNameTo = tmp;
        }
        
        String menuItemText = m_toolbar.getDesignerResourceBundle().getString("PLACEANDCONNECT_CXN_POPUP.MNI");
            
        String genText = "<html>" + ATextHelper.FormatString(menuItemText,
                new String[]{ trimName(posTypeNameFrom), "<b>" + edgeTypeMi.getTooltipText() + "</b>",trimName(posTypeNameTo)}) + "</html>";
        
        return genText;
    }
    
    /**
     * A 30-character name becomes its first 22 characters plus an ellipsis, 25 in all; special
     * characters are removed after this, so the result can be shorter still.
     */
    private String trimName(String name)
    {
        if (name.length() > 25)
        {
            name = name.substring(0, 22) + "...";
        }
        
        name = AXMLHelper.removeSpecialCharacters(name);
        
        return name;
    }
    
    /**
     * Only with the default edge dialog handler and a button carrying presentation meta info, this
     * returns the position of the first item whose edge matches the edge last used from the
     * presentation to the button's type. Otherwise, or without a match, it returns the given
     * index, which may be null. The reverse direction is checked only when no toward edge is
     * recorded and the flag is set.
     */
    private Integer getSelectionFromDialogHandler(Integer index, boolean alsoCheckReverseDirection)
    {
        IEdgeDialogHandler dialogHandler =  (IEdgeDialogHandler) m_toolbar.getDesignerDocument().getDesignerComponent().getExtensionHandler("IEdgeDialogHandler");
        if (! (dialogHandler instanceof DefaultEdgeDialogHandler))
            return index;

        DefaultEdgeDialogHandler defaultHandler = (DefaultEdgeDialogHandler) dialogHandler;
        
        if (m_toolBarItem.getMetaInfo() instanceof IPresentationMetaInfo == false)
            return index;
            
        IEdgeMetaInfo edgeMetaInfoToBtn = defaultHandler.getLastEdgeMetaInfo( 
                m_selectedPresentation.getMetaInfoHandler().getMetaInfo(),
                (IPresentationMetaInfo)m_toolBarItem.getMetaInfo());
        
        IEdgeMetaInfo edgeMetaInfoFromBtn = defaultHandler.getLastEdgeMetaInfo( 
                (IPresentationMetaInfo)m_toolBarItem.getMetaInfo(),
                m_selectedPresentation.getMetaInfoHandler().getMetaInfo());
             
        if (edgeMetaInfoToBtn != null)
        {
            
            for (int i = 0; i < m_items.length; i++) {
                PopupActionListener listener = (PopupActionListener) m_items[i].getActionListeners()[0];
                if (listener.m_edgeBehindMenuItem.equals(edgeMetaInfoToBtn))
                    return  new Integer(i);
            }   
        }
        else if (edgeMetaInfoFromBtn != null && alsoCheckReverseDirection)
        {
            
            for (int i = 0; i < m_items.length; i++) {
                PopupActionListener listener = (PopupActionListener) m_items[i].getActionListeners()[0];
                if (listener.m_edgeBehindMenuItem.equals(edgeMetaInfoFromBtn))
                    return new Integer(i);
            }   
        }
        
        return index;
    }
    
    protected int getSelectedIndex()
    {
        return m_lastSelectedIndex;
    }

    protected int getNumEntries()
    {
       return m_items.length;
    }

    public void setSelectedPresentation(Presentation fromPresentation)
    {
        m_selectedPresentation = fromPresentation;
    }

    
    /**
     * Maps the index back to its edge: with 2 toward-button edges, an away choice at index 3 reads
     * position 1 of the away array.
     */
    public IEdgeMetaInfo getLastSelectedEdge()
    {
       return ( m_edgeIsToButton  ? m_possibleEdgesToButton[m_lastSelectedIndex] :  m_possibleEdgesFromButton[m_lastSelectedIndex - m_possibleEdgesToButton.length]);
    }

}
