/*
 * Builds and maintains the small symbol bar shown beside a single selected node, offering the
 * symbols that the handler allows the node to connect with. initializeSymbols takes the allowed
 * symbols from the handler and loads the user's stored shown and hidden preferences, using keys
 * derived from the node's matching toolbar item. It splits the allowed symbols into shown and
 * hidden lists and hands the shown ones to the button panel. Hiding a symbol, inserting one or
 * closing the customize dialog moves items between the two preference sets, and
 * saveHiddenShownSymbolLists writes those sets back. A selection change triggers a refresh, and
 * the customize dialog and the hotspot bar both depend on the resulting lists.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.EnvironmentHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHotspotSymbolToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHotspotHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.testid.ABaseDialogID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.iterators.Iterators;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.border.LineBorder;

public class HotspotSymbolToolBar extends BaseSymbolToolBar {

    /**
     * Symbols which were selected by the user previously (E.g Symbols which were added via CustomizeDialog or
     * other popupmenu actions.)
     */
    private Set<IToolBarItem> m_userPrefferedSymbolsToBeShown;
    /**
     * Symbols which were unselected by the user previously( E.g Symbols which were hidden via PopupMenu).
     */
    private Set<IToolBarItem> m_userPrefferedSymbolsToBeHidden;

    /**
     * The button panel must exist before initializeSymbols runs, because that method sets its
     * column count and fills it with buttons.
     */
    public HotspotSymbolToolBar(DesignerPane designerPane, IHotspotSymbolToolBarHandler toolBarHandler) {
        super(new BorderLayout(), designerPane, toolBarHandler);
        this.setBackground(ALookAndFeel.getMenuItemBackground());
        this.setBorder(new LineBorder(new Color(172, 168, 153)));
        this.m_toolBarStyle = ToolBarStyle.SMALL_ICONS;
        this.initButtonPanel();

        this.registerListeners();

        this.setPlaceAndConnectModeEnabled(getToolBarHandler().isSupportingPlaceAndConnect());

        initializeSymbols();
    }
    
    protected void initButtonPanel() {
        // The null guard keeps the toolbar from registering the same mouse listener twice if the
        // button panel is rebuilt.
        if (m_mouseListener == null) {
            m_mouseListener = new ToolBarButtonMouseListener();
            this.addMouseListener(m_mouseListener);
        }
        
        // The buttons get the mouse listener only when the toolbar is customizable. The toolbar
        // itself always gets it, once, above.
        m_buttonPanel = new HotspotSymbolToolBarButtonPanel(this, isCustomizable()? m_mouseListener : null);
        add(getButtonPanel(), BorderLayout.CENTER);
    }    

    /**
     * This one listener instance is shared with the button panel when the toolbar is customizable.
     */
    private ToolBarButtonMouseListener m_mouseListener;
    
    /** 
     * Symbol was right clicked. Show edge popup menu.
     */
    protected void showPlaceAndConnectEdgePopupMenu(IToolBarItem symbol, MouseEvent ev) {
        // The edge popup only applies to exactly one selected presentation, which is what makes
        // reading index 0 below valid.
        if (getDesignerPane().getDesignerDocument().getSelectionController().getSelectedPresentationsCount() != 1) {
            return;
        }

        try {
            m_menu = new HotspotSymbolToolBarButtonPopupMenu(this);        
            Presentation selectedPresentation = getDesignerPane().getDesignerDocument()
                                                                 .getSelectionController()
                                                                 .getSelectedPresentations()[0];
            m_menu.setSelectedPresentation(selectedPresentation);
            m_menu.show(symbol, ev.getComponent()); 
        } catch (Exception ex){
            ADebug.printStackTrace(ex);
        }
    }

    protected void addHiddenSymbol(IToolBarItem symbol) {
        m_hiddenSymbols.add(symbol);
    }

    protected void initSymbolButtons() {
        // The panel receives a read-only iterator, so it can walk m_shownSymbols but cannot change
        // it.
        Iterator<IToolBarItem> iterator  = Iterators.createReadOnlyIterator(m_shownSymbols.iterator());
        getButtonPanel().setSymbols(iterator, this.hasSymbolsThatCanByAdded());
    }

    /**
     * Each call starts with fresh lists. Preferences are loaded only when one node is selected;
     * otherwise both lists stay empty and the panel gets no symbol buttons.
     */
    protected void initializeSymbols() {
        this.m_shownSymbols = new ArrayList<IToolBarItem>();
        this.m_hiddenSymbols = new ArrayList<IToolBarItem>();

        NodePresentation presentation = getPresentation();

        if (presentation != null) {
            this.m_userPrefferedSymbolsToBeShown = getHiddenShownSymbols(getShownSymbolsKey());
            this.m_userPrefferedSymbolsToBeHidden = getHiddenShownSymbols(getHiddenSymbolsKey());
            this.initShownAndHiddenSymbols(m_userPrefferedSymbolsToBeShown, m_userPrefferedSymbolsToBeHidden);
        }
        // Columns are set before the buttons are built because setSymbols compares its button
        // count against this maximum.
        this.m_buttonPanel.setColumns(this.getToolBarHandler().getMaxColumnCount());
        this.initSymbolButtons();

        if (presentation != null){
            IPresentationHotspotHandler hotspotHandler = presentation.getPresentationHotspotHandler();
            if (hotspotHandler != null){
                List symbolsAllowedToConnectWith = getSymbolsAllowedToConnectWith(getPresentation());
                // A null or empty allowed list disables the hotspot bar for this node.
                boolean canEnableHotspot = symbolsAllowedToConnectWith != null && symbolsAllowedToConnectWith.size() != 0;
                hotspotHandler.getHotspotBar().setCanShowHotspotBar(canEnableHotspot);
                hotspotHandler.refreshHotspotBounds();                
            }
        }        
    }

    /**
     * The shown symbols are are the intersection between the user previously used symbols and
     *  the symbols the user is allowed to use.
     */
    protected void initShownAndHiddenSymbols(Set<IToolBarItem> userPrefferedSymbolsToBeShown, Set<IToolBarItem> userPrefferedSymbolsToBeHidden) {
        // Example: allowed [A,B,C,D], stored shown {C}, stored hidden {B}, min count 2, and the
        // main toolbar shows B and D. The first two allowed symbols also in the main toolbar are
        // [B,D]; B is skipped as user-hidden, so the preferred set becomes {C,D}. The result is
        // shown [C,D] and hidden [A,B].
        List<IToolBarItem> allowedSymbolsToConnectWith = getSymbolsAllowedToConnectWith(getPresentation());
        Collection<IToolBarItem> userPrefferedSymbols =  getUserPreferedSymbols(allowedSymbolsToConnectWith);
        if (getToolBarHandler().addsSymbolsToMinCount()){
            addExtraSymbolsToMinCount(allowedSymbolsToConnectWith, userPrefferedSymbols);            
        }
        updateShownAndHiddenSymbols(allowedSymbolsToConnectWith, userPrefferedSymbols);        
    }
    
    private void updateShownAndHiddenSymbols(List<IToolBarItem> allowedSymbolsToConnectWith, Collection<IToolBarItem> userPrefferedSymbols) {        
        m_shownSymbols.clear();
        m_hiddenSymbols.clear();
              
        // Every allowed symbol lands in exactly one list, and the shown order follows the
        // handler's list rather than the unordered preference set.
        for (IToolBarItem symbol : allowedSymbolsToConnectWith) {
            if (userPrefferedSymbols.contains(symbol)){
                m_shownSymbols.add(symbol);
            } else {
                m_hiddenSymbols.add(symbol);
            }
        }                
    }

    private List<IToolBarItem> getSymbolsAllowedToConnectWith(NodePresentation presentation) {
        return getToolBarHandler().getHotspotToolBarItems(presentation);
    }

    private SymbolToolBar getSymbolToolbar() {
        return getDesignerPane().getDesignerFrame().getCurrentToolBar();
    }
    
    /**
     * Add extra symbols up to the min count, unless the user has hidden them.
     */
    private void addExtraSymbolsToMinCount(List<IToolBarItem> allowedSymbolsToConnectWith, Collection<IToolBarItem> userPrefferedSymbols) {
        // The first N symbols are picked before user-hidden ones are filtered out, so fewer than
        // the minimum may be added.
        for (IToolBarItem symbol : getFirst_N_AllowedSymbolAlsoShownInToolbar(allowedSymbolsToConnectWith, getToolBarHandler().getMinNumberOfSymbols())) {
            if (!m_userPrefferedSymbolsToBeHidden.contains(symbol)){
                userPrefferedSymbols.add(symbol);                
            }
        }        
    }

    /**
     * symbols that are allowed to be shown in the hotspot bar and are already shown in the SymbolBar.
     *  The count of the returned symbols is limited by the param
     */    
    private Collection<IToolBarItem> getFirst_N_AllowedSymbolAlsoShownInToolbar(List<IToolBarItem> allowedSymbolsToConnectWith, int numberOfSymbols) {
        Collection<IToolBarItem> result = new ArrayList<IToolBarItem>();
        // The main toolbar's symbols are copied into a HashSet for fast membership checks during
        // the scan.
        Set<IToolBarItem> shownSymbolsInToolbar = new HashSet<IToolBarItem>(getSymbolToolbar().getShownSymbols());
        for (IToolBarItem toolBarItem : allowedSymbolsToConnectWith) {
            if (shownSymbolsInToolbar.contains(toolBarItem)){
                result.add(toolBarItem);
                // The size check comes after the add, so a limit of zero or less still returns the
                // first match if there is one.
                if (result.size() >= numberOfSymbols){
                    break;
                }                
            }
        }
        return result;
    }
        
    /**
     * Allowed symbols which the user previously chose to show.
     */
    private  Collection<IToolBarItem> getUserPreferedSymbols(List<IToolBarItem> allowedSymbolsToConnectWith) {
        // The result is a HashSet and loses order; updateShownAndHiddenSymbols restores the
        // handler's order.
        Collection<IToolBarItem> result =  new HashSet<IToolBarItem>();
        for (IToolBarItem item : allowedSymbolsToConnectWith) {
            if (m_userPrefferedSymbolsToBeShown.contains(item)){
                result.add(item);
            }            
        }
        return result;
    }


    /**
     * When no toolbar item has meta info equal to the node's, this returns null, and both
     * preference keys become null as well.
     */
    private String getKeyForPresentation(Presentation presentation) {
        IElementMetaInfo presentationMetaInfo = presentation.getMetaInfoHandler().getMetaInfo();
        IToolBarItem symbol = getEqualToolBarItem(presentationMetaInfo);
        //getEqualToolBarItem returns null if no toolbar item matches the presentation's meta info
        if (symbol != null)
            return getToolBarHandler().getItemKey(symbol);
        else
            return null;
    }

    @Override
    HotspotSymbolToolBarButtonPanel getButtonPanel() {
        return (HotspotSymbolToolBarButtonPanel) super.getButtonPanel();
    }

    private IToolBarItem getEqualToolBarItem(IElementMetaInfo presentationMetaInfo) {
        // The scan is linear, and the first item whose meta info equals the node's wins.
        for (IToolBarItem symbol : this.m_toolBarItems) {
            if (symbol.getMetaInfo().equals(presentationMetaInfo))
                return symbol;
        }

        return null;
    }  
    
    /**
     * Gets the key for all hidden symbols for the given node presentation.
     */
    protected String getHiddenSymbolsKey(){      
        NodePresentation presentation = getPresentation();
        if (presentation != null) {
            String key = getKeyForPresentation(presentation);
            if (key != null){
                // With placeholder parts P for getKey(), D for the document key and K for the item
                // key, this produces "Psymbolbar_hidden:D:K".
                return getKey() + "symbolbar_hidden:" + getDocumentMetaInfo().getKey() + ":" + key;
            }
        }
        return null;        
    }
    
    /**
     * Gets the key for all shown symbols for the given node presentation.
     */
    protected String getShownSymbolsKey(){
        NodePresentation presentation = getPresentation();
        if (presentation != null) {
            String key = getKeyForPresentation(presentation);
            if (key != null){
                // Same layout as the hidden key but with "symbolbar_shown:", so the two preference
                // sets are stored separately for the same node type.
                return getKey() + "symbolbar_shown:" + getDocumentMetaInfo().getKey() + ":" + key;
            }
        }
        return null;
    }        

    protected NodePresentation getPresentation() {
        // Returns null for no selection, for more than one selected presentation, or for a single
        // presentation that is not a node.
        Presentation[] selectedPresentations = getDesignerDocument().getSelectionController().getSelectedPresentations();
        if (selectedPresentations != null && selectedPresentations.length == 1
            && selectedPresentations[0] instanceof NodePresentation) {
            return (NodePresentation) selectedPresentations[0];
        }
        
        return null;       
    }

    public IHotspotSymbolToolBarHandler getToolBarHandler() {
        return (IHotspotSymbolToolBarHandler) super.getToolBarHandler();
    }    

    public void selectionChanged(PresentationSelectionChangeEvent e) {   
        this.refresh();
        this.doRefresh();
    }

    protected void saveHiddenShownSymbolLists() {
        // The sets are copied into lists before being handed to the save methods.
        saveShownSymbolList(new ArrayList<IToolBarItem>(m_userPrefferedSymbolsToBeShown));
        saveHiddenSymbolList(new ArrayList<IToolBarItem>(m_userPrefferedSymbolsToBeHidden));
    }

    /**
     * In the customize dialog there is only the hidden symbols list shown.
     */
    protected List<IToolBarItem> getSymbolsForCustomizeDialog() {
        // A copy is returned so that changes made by the dialog do not alter m_hiddenSymbols
        // directly.
        List<IToolBarItem> result = new ArrayList<IToolBarItem>();
        result.addAll(m_hiddenSymbols);
        return result;
    }

    private boolean hasSymbolsThatCanByAdded() {
        return m_hiddenSymbols.size() != 0;
    }

    protected boolean canShowCustomizeDialog() {
        return isCustomizable() && hasSymbolsThatCanByAdded();
    }

    protected boolean canUseKeyEvent() {
        // This toolbar never reacts to key events.
        return false;
    }
    
    /**
     * The preference is recorded before the base class hides the button, so a later rebuild of the
     * lists keeps the symbol hidden.
     */
    protected void hideSymbol(ToolBarButton button) {
        addUserPrefferedSymbolsToBeHidden(button.getToolBarItem());
        super.hideSymbol(button);
        this.doRefresh();
    }

    private void addUserPrefferedSymbolsToBeHidden(IToolBarItem toolBarItem) {
        // Moving an item into one preference set removes it from the other, so no symbol is in
        // both sets.
        if (m_userPrefferedSymbolsToBeShown.contains(toolBarItem)){
            m_userPrefferedSymbolsToBeShown.remove(toolBarItem);
        }
        m_userPrefferedSymbolsToBeHidden.add(toolBarItem);
    }
    
    private void addUserPrefferedSymbolsToBeShown(IToolBarItem toolBarItem) {
        if (m_userPrefferedSymbolsToBeHidden.contains(toolBarItem)){
            m_userPrefferedSymbolsToBeHidden.remove(toolBarItem);
        }
        m_userPrefferedSymbolsToBeShown.add(toolBarItem);
    }

    public void insertSymbolIntoToolbar(IToolBarItem item) {
        // The preference is recorded first, so the symbol stays shown after the next rebuild.
        addUserPrefferedSymbolsToBeShown(item);
        super.insertSymbolIntoToolbar(item);
        this.doRefresh();
    }
    
    /**
     * The customize button was pressed.
     */

    public boolean customizeButtonPressed() {
        // A second press while the dialog is open is treated as handled and opens nothing.
        if (m_customizeDialogIsOpen)
            return true;
        
        // Returns false when the toolbar is not customizable or when there are no hidden symbols
        // to offer.
        if (canShowCustomizeDialog()){
            getButtonPanel().selectCustomizeButton(true);
            this.m_customizeDialogIsOpen = true;
            SymbolToolBar smallSymbolToolBar = getDesignerDocument().getDesignerFrame().getCurrentToolBar();
            CustomizeDialog dialog
                    = new CustomizeDialog(EnvironmentHelper.getParentFrame(getDesignerDocument()),
                                          new CustomizeDialogHandler(this, new HotspotCustomizeDialogPage(this, smallSymbolToolBar,
                                                                                                          this.m_showModelTypeInCustomizeDialog)));
            setCustomizeDialog(dialog);
            dialog.startDialog(ABaseDialogID.ADD_SYMBOLS_DIALOG.toString());
            // After startDialog returns, the hotspot bar is frozen, the open flag is cleared and
            // the customize button is deselected.
            HotspotHelper.setHotspotBarFreeze(true, this);
            this. m_customizeDialogIsOpen = false;
            getButtonPanel().selectCustomizeButton(false);
            return true;
        }
        return false;
    }

    /**
     * Freezes the hotspot bar before the popup menu is shown.
     */
    protected void showPopupMenu(MouseEvent mouseEvent, APopupMenu menu) {
        // A null menu is ignored; the hotspot bar is frozen only when a menu is actually shown.
        if (menu != null){
            HotspotHelper.setHotspotBarFreeze(true, this);
            super.showPopupMenu(mouseEvent, menu);            
        }        
    }

    protected boolean isPossibleToTriggerPopupMenu(MouseEvent ev) {
        // Popups are suppressed for read-only documents even on a genuine popup trigger.
        return ev.isPopupTrigger() && (!getDesignerPane().getDesignerDocument().isReadOnly());
    }

    
    public void hideMenu() {
        // Only hides the most recently created edge popup, if there is one.
        if (m_menu != null){
            m_menu.setVisible(false);
        }
    }
}
