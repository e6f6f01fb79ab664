/*
 * Shows the designer's symbol buttons in a side toolbar and turns clicks on them into listener
 * events, edge creation and the customize dialog. The constructor reads the toolbar style from the
 * document, builds a SymbolToolBarButtonPanel, and keeps the column count matched to the width.
 * Every paint first applies any pending work: a document change can trigger refresh(), and a
 * pending refresh runs doRefresh(). When a button is selected in place-and-connect mode and
 * exactly one presentation is selected, the handler is asked to connect the new symbol to it. If
 * the handler returns false, a popup menu is shown instead; that menu is stored in m_menu, which
 * is hidden again on unselect.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.EnvironmentHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;
import com.quadetro.aris.client.basecomponents.testid.ABaseDialogID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.iterators.Iterators;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SymbolToolBar extends BaseSymbolToolBar
{
    //====================
    // private variables
    //====================
        private boolean m_bIsVisible = false;
    //=============
    // constructor
    //=============

    public SymbolToolBar(DesignerPane p_designerPane, IToolBarHandler p_toolbarHandler)
    {
        // BorderLayout is needed because initButtonPanel adds the button panel at
        // BorderLayout.CENTER, so the panel fills the toolbar.
        super(new BorderLayout(), p_designerPane, p_toolbarHandler);

        setBackground(ALookAndFeel.getWhite());

        // Without display-style support the style stays null, and setToolBarStyle and
        // updateToolBarStyle leave it that way.
        m_toolBarStyle = isSupportingDisplayStyles()
                            ? BaseDesignerPropertyHelper.getToolBarStyle(getDesignerDocument())
                            : null;

        // The button panel is created here, before symbols are initialized; getButtonPanel() is
        // used by later steps such as setEnabled and initSymbolButtons.
        initButtonPanel();
        adaptColumns();
        registerListeners();
        updatePlaceAndConnectMode();

        // The hidden list exists before initializeSymbols runs; addHiddenSymbol and
        // canShowCustomizeDialog both read it.
        m_hiddenSymbols = new ArrayList();

        // Symbolbar initialisieren
        initializeSymbols();

        // Spaltenanzahl anpassen, wenn sich die Große der Toolbar aendert
        addComponentListener(new ComponentListener()
        {
            public void componentResized(ComponentEvent e)
            {
                // Any resize recomputes how many button columns fit in the new width.
                updateColumnCount();
            }

            public void componentMoved(ComponentEvent p_arg0)
            {
            
            }

            public void componentShown(ComponentEvent p_arg0)
            {
            
            }

            public void componentHidden(ComponentEvent p_arg0)
            {
            
            }
        });
    }

    public void updateUI()
    {
        super.updateUI();
        setBackground(ALookAndFeel.getWhite());
    }
    /**
     * Spaltenanzahl aendern
     */
    public void updateColumnCount()
    {
        // Uses the button panel's minimum width, falling back to the toolbar's own minimum size.
        int iMinimumWidth = getMinimumWidth();

        // A minimum width of zero or less is skipped, so there is no division by zero. Example:
        // width 250 and minimum 80 give 250/80 = 3 columns; width 60 gives 1 column.
        if (iMinimumWidth > 0)
        {
            setColumns((getWidth() <= iMinimumWidth) ? 1 : getWidth() / iMinimumWidth, true);
        }
    }
    /**
     * Aendert die DisplayStyles fuer die Toolbar
     */
    public void setToolBarStyle(ToolBarStyle p_toolBarStyle)
    {
        // Acts only when styles are supported, the new style is non-null and differs from the one
        // stored in the document. The document property, the field and the panel are updated in
        // that order. Columns are then recomputed, because getMinimumWidth comes from the panel
        // whose buttons just changed style.
        if (isSupportingDisplayStyles() && p_toolBarStyle != null &&
            p_toolBarStyle != BaseDesignerPropertyHelper.getToolBarStyle(getDesignerDocument()))
        {
            BaseDesignerPropertyHelper.setToolBarStyle(getDesignerDocument(), p_toolBarStyle, this);

            m_toolBarStyle = p_toolBarStyle;

            m_buttonPanel.setButtonStyle(m_toolBarStyle);
            updateColumnCount();
        }
    }
    /**
     * Liest den ToolBarStyle aus den Eigenschaften des Dokuments aus
     * und setzt ggf. den DisplayStyle der Toolbar neu.
     */
    public void updateToolBarStyle()
    {
        // Works the other way from setToolBarStyle: it copies the document's style into the
        // toolbar. It writes nothing back and does not recompute columns.
        if (isSupportingDisplayStyles())
        {
            ToolBarStyle toolBarStyle = BaseDesignerPropertyHelper.getToolBarStyle(getDesignerDocument());

            if (toolBarStyle != null && m_toolBarStyle != toolBarStyle)
            {
                m_toolBarStyle = toolBarStyle;
                getButtonPanel().setButtonStyle(m_toolBarStyle);
            }
        }
    }
    ;
    /**
     * Liefert den String fuer den p_style passend in die GUI-Sprache.
     */
    public String getToolBarStyleName(ToolBarStyle p_style)
    {
        // p_style must be non-null; the name is resolved through the designer resource bundle.
        return p_style.getName(getDesignerResourceBundle());
    }

    public char getToolBarStyleMnemonic(ToolBarStyle p_style)
    {
        return p_style.getMnemonic(getDesignerResourceBundle());
    }
    //=====================
    // overridden-from: JComponent
    //=====================

    public void paint(Graphics g)
    {
        // Both paint and paintComponent run the check, so a pending rebuild happens before
        // anything is drawn.
        checkRefreshNeeded();
        super.paint(g);
    }

    protected void paintComponent(Graphics g)
    {
        checkRefreshNeeded();
        super.paintComponent(g);
    }

    private void checkRefreshNeeded()
    {
        // Once the toolbar is disposed, paint skips all refresh work.
        if(!isObjectValid())
        {
            // toolbar disposed given up.
            return;
        }
        // After a document change a full refresh is needed only if used-but-hidden symbols are
        // shown and that set differs from the one cached in initSymbolButtons. The change flag is
        // cleared in every case.
        if (m_documentChanged)
        {
            // Man muss erst wieder initialisieren, wenn sich seit dem letzten Mal
            // das Model geändert hat und HiddenSymbols diesmal angezeigt werden sollen
            if (m_toolBarHandler.showUsedButHiddenSymbols())
            {
                Set yetUnseenUsedSymbols = getUsedButNotShownSymbols();

                if (!m_cachedUsedButNotShownSymbols.equals(yetUnseenUsedSymbols))
                {
                    refresh();
                }
            }

            m_documentChanged = false;
        }

        if (m_needRefresh)
        {
            doRefresh();
        }
    }

    public IToolBarItem getSelectedToolBarItem()
    {
        return getButtonPanel().getSelectedToolBarItem();
    }

    public void unselectCurrentToolBarItem()
    {
        if(isObjectValid())
        {
            getButtonPanel().unselectCurrentToolBarItem();
        }
    }

    /**
     * Zurückgeben der Mindestbreite
     */
    public int getMinimumWidth()
    {
        // Falls back to the component's minimum size while no button panel exists.
        if (getButtonPanel() != null)
        {
            return getButtonPanel().getMinimumWidth();
        }
        else
        {
            return getMinimumSize().width;
        }
    }
    //==========================
    // overridden-from: JComonent
    //==========================

    public boolean isRequestFocusEnabled()
    {
        // Clicking the toolbar never pulls keyboard focus away from the designer.
        return false;
    }

    public void setEnabled(boolean p_bIsButtonPanelEnabled)
    {
        super.setEnabled(p_bIsButtonPanelEnabled);
        // The panel may override the requested state through getTrueEnableFlag. The field keeps
        // the value that was requested.
        getButtonPanel().setEnabled(p_bIsButtonPanelEnabled);

        m_bIsButtonPanelEnabled = p_bIsButtonPanelEnabled;
    }
    // ------------------------------------------------------------------------

    private void updatePlaceAndConnectEdge(IToolBarItem p_toolBarItem, MouseEvent p_evt)
    {
        // Needs exactly one selected presentation, because selectedPresentation() always reads
        // index 0.
        if (getDesignerPane().getDesignerDocument().getSelectionController().getSelectedPresentationsCount() != 1)
        {
            return;
        }
        try
        {
            // The handler gets the connect info and two edge-type lists and may create the
            // connection itself. A true result ends here; otherwise the popup menu is shown. Any
            // exception is only logged.
            boolean result = getToolBarHandler().createConnectionForNewEdge
                                    (connectInfo(p_toolBarItem),
                                     edgeInfosWithSelectionAsSource(p_toolBarItem),
                                     edgeInfosWithSelectionAsTarget(p_toolBarItem));
            if (result)
            {
                return;
            }
            m_menu = new DefaultSymbolToolBarButtonPopupMenu(this);

            Presentation presentation = selectedPresentation();
            
            m_menu.setSelectedPresentation(presentation);

            m_menu.show(p_toolBarItem, p_evt.getComponent());
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
        }
    }

    private Collection<IEdgeMetaInfo> edgeInfosWithSelectionAsSource(IToolBarItem p_toolbarItem)
    {
        // Differs from edgeInfosWithSelectionAsTarget only in the second argument passed to
        // getAllPossibleEdgeTypes (true here, false there). The array is copied into a modifiable
        // list.
        Collection<IEdgeMetaInfo> sourceList = new ArrayList<IEdgeMetaInfo>
                (Arrays.asList(selectedPresentation().getConnectorHandler().getAllPossibleEdgeTypes
                                (p_toolbarItem.getMetaInfo(), true, false)));
        return sourceList;
    }

    private Collection<IEdgeMetaInfo> edgeInfosWithSelectionAsTarget(IToolBarItem p_toolbarItem)
    {
        Collection<IEdgeMetaInfo> targetList = new ArrayList<IEdgeMetaInfo>
                (Arrays.asList(selectedPresentation().getConnectorHandler().getAllPossibleEdgeTypes
                                (p_toolbarItem.getMetaInfo(), false, false)));
        return targetList;
    }

    private ToolBarItemPlaceAndConnectInfo connectInfo(IToolBarItem p_toolBarItem)
    {
        return p_toolBarItem.getPlaceAndConnectInfo();
    }

    private Presentation selectedPresentation()
    {
        // Callers first check that exactly one presentation is selected, so index 0 exists.
        return getDesignerPane().getDesignerDocument().getSelectionController().getSelectedPresentations()[0];
    }

    public void symbolButtonSelected(MouseEvent p_evt)
    {
        ToolBarSelectEvent selectEvent = new ToolBarSelectEvent(p_evt);
        IToolBarItem toolBarItem = selectEvent.getToolBarItem();

        // Listeners are notified before any place-and-connect handling. Outside that mode, a
        // leftover connect state on the item is reset.
        dispatchItemSelected(selectEvent);

        if (m_isPlaceAndConnectModusEnabled)
        {
            updatePlaceAndConnectEdge(toolBarItem, p_evt);
        }
        else
        {
            ToolBarItemPlaceAndConnectInfo ptrInfo = toolBarItem.getPlaceAndConnectInfo();

            if (ptrInfo != null)
            {
                ptrInfo.reset();
            }
        }
    }

    private void dispatchItemSelected(ToolBarSelectEvent selectEvent)
    {
        // ueber eine Kopie der Listenerliste iterieren
        for (IToolBarListener listener : new ArrayList<IToolBarListener>(m_listener))
        {
            listener.itemSelected(selectEvent);
        }
    }

    public void symbolButtonUnselected(ToolBarButton p_button)
    {
        ToolBarUnselectEvent unselectEvent = new ToolBarUnselectEvent(p_button);

        // A popup still open from place-and-connect selection is closed when its button is
        // unselected.
        if (m_isPlaceAndConnectModusEnabled)
        {
            if (m_menu != null && m_menu.isShowing())
            {
                m_menu.setVisible(false);
            }
        }

        // The connect info is reset only when the item's meta info is itself an IToolBarItem.
        if (unselectEvent.getToolBarItem().getMetaInfo() instanceof IToolBarItem)
        {
            IToolBarItem toolbarItem = unselectEvent.getToolBarItem();

            if (toolbarItem.getPlaceAndConnectInfo() != null)
            {
                toolbarItem.getPlaceAndConnectInfo().reset();
            }
        }

        // Unselektieren
        dispatchItemUnselected(unselectEvent);
    }

    private void dispatchItemUnselected(ToolBarUnselectEvent unselectEvent)
    {
        // Iterates m_listener directly, unlike dispatchItemSelected, which iterates a copy.
        for (IToolBarListener listener : m_listener)
        {
            listener.itemUnselected(unselectEvent);
        }
    }

    ArrayList<IToolBarListener> getListener()
    {
        // Returns the live listener list, not a copy.
        return this.m_listener;
    }

    public boolean easyEdgeDrawingButtonPressed(EventObject p_evt)
    {
        // Returns true only when easy edge drawing is supported and can be enabled, after the
        // panel toggles the mode.
        if (isSupportingEasyEdgeDrawing() && canBeEnabled())
        {
            getButtonPanel().toggleEasyEdgeDrawingMode(p_evt);

            return true;
        }
        else
        {
            return false;
        }
    }

    public void setPlaceEdgeMode(boolean p_bModus)
    {
        // The mode is first stored in the document, then the toolbar is updated to match.
        EdgeHelper.setPlaceEdgeMode(getDesignerDocument(), p_bModus, this);

        updatePlaceAndConnectMode();
    }

    public void setIsVisible(boolean isVisible)
    {
        m_bIsVisible = isVisible;
    }

    public boolean getIsVisible()
    {
        return m_bIsVisible;
    }

    IToolBarItem[] getToolBarItems()
    {
        return m_toolBarItems;
    }
    
    //=====================
    // overridden-from: BaseSymbolToolBar
    //=====================
    protected void initButtonPanel()
    {
        // The mouse listener is created and registered only once, so repeated panel rebuilds do
        // not stack listeners. The panel receives it only when the toolbar is customizable, and
        // null otherwise.
        if (m_mouseListener == null)
        {
            m_mouseListener = new ToolBarButtonMouseListener();
            addMouseListener(m_mouseListener);
        }
        m_buttonPanel = new SymbolToolBarButtonPanel(this,
                                                     isCustomizable()
                                                    ? m_mouseListener
                                                    : null);

        // Panel hinzufuegen
        add(getButtonPanel(), BorderLayout.CENTER);
    }

    private ToolBarButtonMouseListener m_mouseListener;
    
    protected void showPlaceAndConnectEdgePopupMenu(IToolBarItem p_toolBarItem, MouseEvent p_evt)
    {
        if (getDesignerPane().getDesignerDocument().getSelectionController().getSelectedPresentationsCount() != 1)
        {
            return;
        }
        try
        {
            m_menu = new DefaultSymbolToolBarButtonPopupMenu(this);
            Presentation presentation = getDesignerPane().getDesignerDocument().getSelectionController().getSelectedPresentations()[0];
            m_menu.setSelectedPresentation(presentation);
            m_menu.show(p_toolBarItem, p_evt.getComponent());
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
        }
    }

    protected void addHiddenSymbol(IToolBarItem p_toolBarItem)
    {
        // When showing hidden symbols is enabled, items classified as hidden go to the shown list
        // instead.
        if (getToolBarHandler().isShowHiddenSymbolsEnabled())
        {
            m_shownSymbols.add(p_toolBarItem);
        }
        else
        {
            m_hiddenSymbols.add(p_toolBarItem);
        }
    }

    protected void initSymbolButtons()
    {
        Iterator[] symbolLists;

        // The panel receives one iterator, or two when used-but-hidden symbols are shown. With
        // two, the second set appears under its own heading. The cached set is what
        // checkRefreshNeeded later compares against.
        if (m_toolBarHandler.showUsedButHiddenSymbols())
        {
            m_cachedUsedButNotShownSymbols = getUsedButNotShownSymbols();

            symbolLists = new Iterator[] {Iterators.createReadOnlyIterator(
            m_shownSymbols.iterator()), m_cachedUsedButNotShownSymbols.iterator() };
        }
        else
        {
            symbolLists = new Iterator[] {Iterators.createReadOnlyIterator(
            m_shownSymbols.iterator()) };
        }

        getButtonPanel().setSymbols(symbolLists, hasHiddenSymbols());

        // After a rebuild in place-and-connect mode, buttons that cannot be used are disabled
        // again.
        if (m_isPlaceAndConnectModusEnabled)
        {
            disableUnpossibleButtons();
        }
    }

    SymbolToolBarButtonPanel getButtonPanel()
    {
        return (SymbolToolBarButtonPanel)super.getButtonPanel();
    }

    protected String getHiddenSymbolsKey()
    {
        // Keys combine the toolbar key, a fixed marker and the document meta-info key, so each
        // document type stores its own lists.
        return getKey() + "symbolbar_hidden:" + getDocumentMetaInfo().getKey();
    }

    protected String getShownSymbolsKey()
    {
        return getKey() + "symbolbar_shown:" + getDocumentMetaInfo().getKey();
    }

    protected List<IToolBarItem> getSymbolsForCustomizeDialog()
    {
        return getHiddenSymbols();
    }

    protected boolean canShowCustomizeDialog()
    {
        // The dialog opens only when the toolbar is customizable and at least one symbol is
        // hidden.
        return isCustomizable() && 0 < m_hiddenSymbols.size();
    }

    protected boolean canUseKeyEvent()
    {
        return true;
    }

    protected void initShownAndHiddenSymbols(Set<IToolBarItem> p_forcedItemsSet, Set<IToolBarItem> p_itemsForReuseSet)
    {
        // An item is treated as hidden if it is in the forced set, or if it is outside the reuse
        // set and its visibility is neither AS_DEFAULT nor ALWAYS. Hidden items with missing text
        // or NEVER visibility are dropped, and shown items with NEVER are dropped too. So a NEVER
        // item ends up in neither list. Example: an item whose visibility is not AS_DEFAULT or
        // ALWAYS but which is in the reuse set is shown.
        for (int i = 0, count = m_toolBarItems.length; i < count; ++i)
        {
            IToolBarItem itemMetaInfo = m_toolBarItems[i];
            ToolBarItemVisibility visiblity = itemMetaInfo.getVisibility();

            // Items, die nicht im Reuse-Set stehen und per default nicht angezeigt werden,
            // sowie die Items des Forced-Sets werden als versteckte Symbole behandelt
            if ((!p_itemsForReuseSet.contains(itemMetaInfo)
                 && ((visiblity != ToolBarItemVisibility.AS_DEFAULT)
                    && (visiblity != ToolBarItemVisibility.ALWAYS))) // not displayed per default
                 || p_forcedItemsSet.contains(itemMetaInfo)) // Explicitly set by the handler
            {
                if (!(DefaultValues.RESOURCE_STRING_NOT_FOUND.equals(itemMetaInfo.getMetaInfo().getText())) //AUIS item without string resource
                    && visiblity != ToolBarItemVisibility.NEVER)    // no need to hide symboles, for which the "shown AND hidden"-AND condition is always "false"
                {
                    addHiddenSymbol(itemMetaInfo);
                }
            }
            else
            {
                if (itemMetaInfo.getVisibility() != ToolBarItemVisibility.NEVER)
                {
                    m_shownSymbols.add(itemMetaInfo);
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.BaseSymbolToolBar#customizeButtonPressed()
     */
    public boolean customizeButtonPressed()
    {
        // A press while the dialog runs reports true without opening a second dialog.
        if (m_customizeDialogIsOpen)
        {
            return true;
        }
        if (canShowCustomizeDialog())
        {
            // The customize button stays selected and the open flag stays set until startDialog
            // returns.
            getButtonPanel().selectCustomizeButton(true);

            m_customizeDialogIsOpen = true;

            CustomizeDialog dialog = new CustomizeDialog(
                    EnvironmentHelper.getParentFrame(getDesignerDocument()), new CustomizeDialogHandler(
                            this, new CustomizeDialogPage(this, this, m_showModelTypeInCustomizeDialog)));

            // Referenz auf den Dialog uebergeben, der nun angezeigt wird
            setCustomizeDialog(dialog);

            dialog.startDialog(ABaseDialogID.ADD_SYMBOLS_DIALOG.toString());

            m_customizeDialogIsOpen = false;

            getButtonPanel().selectCustomizeButton(false);

            return true;
        }
        else
        {
            return false;
        }
    }
}
