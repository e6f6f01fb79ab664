/*
 * Provides the shared base for info sub-components that show and edit attributes of the objects
 * selected in the designer. Selection events, foreground changes and setContext all go through
 * refreshContents, which folds them into one updateContents call on the event dispatch thread,
 * made only while the component is in the foreground. Copy, cut, paste and delete reach the same
 * protected methods by three routes: popup actions built from the bit mask that getPopupInfo
 * returns, the default key listener, and table keys. The table selection handler forwards table
 * events to the pane's own handler and, after a popup request, sends a client event with the
 * selected node ids. getArisObjects maps selected node ids to the objects whose attributes are
 * shown.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAbstractUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AWebModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractTabItemManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.gui.ATablePane;
import com.quadetro.aris.client.components.info.images.AInfoIconFactory;
import com.quadetro.aris.client.components.info.properties.AInfoBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientSubComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

public abstract class AInfoSubComponent extends AClientSubComponent
    implements IComponentProfile, IGuiAccessHandler, IComponentPaneHandler,
               IComponentHandler, IEventHandler,
               IComponentStateHandler.IChangeStateListener,
               ISelectionHandler
{
    /**
     * Outer layout panel; the constructor wraps the internal panel in a row that resizes in both
     * directions, and setPanel rebuilds it around a new content panel.
     */
    final private ALayoutablePanel m_panel = new ALayoutablePanel();
    /**
     * Content panel handed out by getPanel and getAPanel; replaced by setPanel.
     */
    private APanel m_interanlPanel = new APanel();
    /**
     * Set only by addTableSelectionListener, so getTablePane returns null until a subclass
     * registers a pane.
     */
    private ATablePane m_tablePane;
    
    /**
     * Written only through setToBeDisplayed; checkVisibilityOfComponent clears it when no tab is
     * selected.
     */
    private boolean m_isToBeDisplayed;
    private boolean m_readOnly = false;
    
    /**
     * The popup flags are distinct powers of two (1, 2, 4, 8), so getPopupInfo can combine them
     * with bitwise OR; for example 5 means copy and paste.
     */
    public static final int POPUP_COPY = 1;
    public static final int POPUP_CUT = POPUP_COPY << 1;
    public static final int POPUP_PASTE = POPUP_CUT << 1;
    public static final int POPUP_DELETE = POPUP_PASTE << 1;

    /**
     * Last context passed to setContext; null until then.
     */
    protected AArisObject[] m_availableItems = null;


    public AInfoSubComponent(final IClientContainer container, final IClientComponent component)
    {
        super(container, component);
        // Registers this object as change-state listener on its own state handler.
        getComponentStateHandler().addChangeStateListener(this);
        m_panel.add(new ARow(m_interanlPanel, AResizing.BOTH));
    }


    /**
     * Stores the array as given and schedules a refresh, so updateContents can read the new
     * context through getContext.
     */
    public void setContext(AArisObject[] arisObjects)
    {
        m_availableItems = arisObjects;
        refreshContents();
    }
    
    /**
     * Returns true as soon as the designer's tab manager has a selected tab; otherwise it hides
     * the component (only when docking is enabled), clears the to-be-displayed flag and returns
     * false.
     */
    protected boolean checkVisibilityOfComponent()
    {
        AAbstractTabItemManager tabItemManager = getDesigner().getTabItemManager();
        if (tabItemManager != null && tabItemManager.getSelectedTabItem() != null)
            return true;

        if (m_container.getDockingFramework().isDockingFeatureEnabled())
            getContainer().getComponentController().setComponentVisible(this, false);
        setToBeDisplayed(false);
        return false;
    }
    
    protected void setToBeDisplayed(boolean isToBeDisplayed)
    {
        m_isToBeDisplayed = isToBeDisplayed;
    }
    
    public boolean isToBeDisplayed()
    {
        return m_isToBeDisplayed;
    }

    /**
     * Updates the tables content depending on the new chosen objects
     * or by any other external situation.
     * Must be overwritten by the inheriting class.
     */
    public abstract void updateContents();

    /**
     * Called, when the state of the component changes.
     */
    public void stateChanged()
    {
    }

    /**
     * Called, when the focus of the component changes.
     */
    public void focusChanged()
    {
    }

    /**
     * Called, when foreground status of the component changes
     */
    public void foregroundChanged()
    {
        // Coming to the foreground schedules a refresh; a refresh that runs while the component is
        // in the background skips updateContents, so contents catch up here.
        refreshContents();
    }

    /**
     * Called, when visibility of the component changes
     */
    public void visibilityChanged()
    {
    }

    public void moved()
    {
    }

    /** Set by destroyApp; events arriving later are to be ignored. */
    private boolean m_destroyed = false;

    public void startApp()
    {
    }

    public void stopApp()
    {
    }

    public void destroyApp()
    {
        m_destroyed = true;
    }

    protected boolean isDestroyed()
    {
        return m_destroyed;
    }

    public void resized()
    {
    }

    protected AArisObject[] getContext()
    {
        return m_availableItems;
    }

    protected AIconFactory getIconFactory()
    {
        return AInfoIconFactory.getInstance();
    }

    protected IResourceBundle getBundle()
    {
        // The bundle is looked up on each call for the container's current interface locale, so a
        // changed interface language is picked up by the next call.
        return AInfoBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }

    public JComponent getPanel()
    {
        return getAPanel();
    }

    public APanel getAPanel()
    {
        return m_interanlPanel;
    }

    protected void setPanel(APanel contentPanel)
    {
        // The outer panel is emptied first so it holds only the new content panel.
        m_interanlPanel = contentPanel;
        m_panel.removeAll();
        m_panel.add(m_interanlPanel, AResizing.BOTH);
    }

    /**
     * Registers the panel with the first help set of the component; the help id comes from
     * getHelpID.
     */
    protected void registerHelp()
    {
        // A null or empty list of help sets means nothing is registered; otherwise only the first
        // help set is used.
        AHelpSetType[] helpSets = getComponentProfile().getUsedHelpSets();
        if (helpSets == null || helpSets.length == 0)
            return;
        AHelp.registerHelp(helpSets[0], new IHelp() {
            public Component getComponent()
            {
                return getPanel();
            }

            public String getHelpId(int contextHint)
            {
                // The context hint is ignored: every context gets the same id, which is null
                // unless a subclass overrides getHelpID.
                return getHelpID();
            }
        });
    }

    /** Help id of the component; null: none. */
    protected String getHelpID()
    {
        return null;
    }

    public boolean isModuleMainComponent()
    {
        return false;
    }

    /**
     * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(IClientEvent)
     */
    public void processEvent(final IClientEvent event)
    {
        // Every event is handled the same way: the event itself is not inspected here, only a
        // refresh is scheduled.
        refreshContents();
    }

    /**
     * True from the moment a refresh is queued until the queued runnable has run.
     */
    private boolean m_refreshScheduled = false;

    /**
     * Schedules a single update of the contents on the event dispatch thread.
     */
    protected void refreshContents()
    {
        // Calls made while a refresh is pending are dropped, so a burst of events (say three
        // selection events before the queue runs) produces a single updateContents.
        if (m_refreshScheduled)
            return;
        m_refreshScheduled = true;
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // In the background the update is skipped but the flag is still reset, so the next
                // event or foreground change can queue a new refresh.
                if (getComponentStateHandler().isInForeground())
                    updateContents();
                m_refreshScheduled = false;
            }
        });
    }

    protected void setComponentVisible(boolean visible)
    {
        // Only records the flag; unlike checkVisibilityOfComponent it does not touch the component
        // controller.
        setToBeDisplayed(visible);
    }

    /**
     * Base mouse listener that adapts the selection of the target table
     * when the user clicks with the right mouse button outside of the
     * already selected rows.
     */
    public abstract static class AAbstractTableMouseListener extends MouseAdapter
    {
        private final JTable m_table;

        public AAbstractTableMouseListener(JTable table)
        {
            m_table = table;
        }

        /**
         * Moves the table selection to the cell under a right mouse click.
         * @param event
         */
        public void adaptSelection(java.awt.event.MouseEvent event)
        {
            // Reacts only to the right mouse button; with a null table nothing happens.
            if (m_table != null && SwingUtilities.isRightMouseButton(event))
            {
                final java.awt.Point p = event.getPoint();
                final int rowIndex = m_table.rowAtPoint(p);
                final int columnIndex = m_table.columnAtPoint(p);

                // A click outside any cell (row or column -1) leaves the selection unchanged.
                if (columnIndex == -1 || rowIndex == -1)
                    return;

                // don't reset selection when clicking within 
                // the already selected rows.
                if(m_table.isRowSelected(rowIndex))
                    return;
                
                // Focus is requested before changeSelection, which toggles with Ctrl and extends
                // with Shift as JTable defines.
                m_table.requestFocus();
                m_table.changeSelection(rowIndex, columnIndex, event.isControlDown(), event.isShiftDown());
            }
        }
    }

    protected void copySelectedItems()
    {
        // Places the selected node ids into the designer clipboard; a null selection leaves the
        // clipboard unchanged.
        final INodeId[] ids = getSelectedNodes();  
        if (ids != null)
            getDesigner().setClipboardContent(ids);
    }

    protected void cutSelectedItems()
    {
        // Cut is copy followed by delete; because deleteSelectedItems is empty here, a subclass
        // that does not override it only copies.
        copySelectedItems();
        deleteSelectedItems();
    }
    
    protected void pasteClipboard()
    {
    }
    
    protected void deleteSelectedItems()
    {
    }


    /**
     * Returns a bit mask of the POPUP_ flags for the clicked component and nodes; 0 adds no popup
     * entries.
     */
    public abstract int getPopupInfo(MouseEvent mouseEvent, int componentId, final INodeId[] nodeIds);

    /**
     * Popup action whose label and mnemonic come from the bundle under the given key; execute
     * dispatches on the popup action config of its action type.
     */
    private class AInfoPopupAction extends AGuiAction implements ActionListener
    {
        private final APopupActionConfig m_config;
    
        public AInfoPopupAction(String text, Icon i, final AGuiActionType type)
        {
            super(getBundle().getString(text), i, null, type.getPopupActionConfig());
    
            setMnemonic(getBundle().getMnemonic(text));
            setAccelerator(type.getAccelerator());
            m_config = type.getPopupActionConfig();
        }
    
        public void execute()
        {
            // Configs are compared by identity; any config other than the four handled ones
            // triggers a debug assertion and no operation.
            if (m_config == APopupActionConfig.COPY)
                copySelectedItems();
            else if (m_config == APopupActionConfig.CUT)
                cutSelectedItems();
            else if (m_config == APopupActionConfig.PASTE)
                pasteClipboard();
            else if (m_config == APopupActionConfig.DELETE)
                deleteSelectedItems();
            else
                ADebug.Assert(false, "undefined command");
        }
    }

    /**
     * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(IGuiBarAccess, IGuiBarAccess)
     */
    public void createGuiBarAccess(final IGuiBarAccess menu, final IGuiBarAccess toolBar)
    {
    }
    
    /**
     * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(IPopupAccess, IClientEvent)
     */
    public void createPopupAccess(IPopupAccess popup, final IClientEvent event)
    {
        // Only mouse events produce popup entries; any other event type returns before
        // getPopupInfo is called.
        EventObject obj = event.getEvent();
        if (!(obj instanceof MouseEvent))
            return;
        
        int info = getPopupInfo((MouseEvent)obj, event.getSourceCompId(), event.getSelectedNodes());
        if(info == 0)
            return;
        
        // Each set bit adds one action in the fixed order copy, cut, paste, delete; for example
        // info 9 (1 | 8) adds copy and remove.
        if((info & POPUP_COPY) == POPUP_COPY)
            addPopupAction(popup, "ATTRIBUTEPAGE.CopyAttribute.MNI", AGuiActionType.COPY); //$NON-NLS-1$
        if((info & POPUP_CUT) == POPUP_CUT)
            addPopupAction(popup, "ATTRIBUTEPAGE.CutAttribute.MNI", AGuiActionType.CUT); //$NON-NLS-1$
        if((info & POPUP_PASTE) == POPUP_PASTE)
            addPopupAction(popup, "ATTRIBUTEPAGE.PasteAttribute.MNI", AGuiActionType.PASTE); //$NON-NLS-1$
        if((info & POPUP_DELETE) == POPUP_DELETE)
            addPopupAction(popup, "ATTRIBUTEPAGE.RemoveAttribute.MNI", AGuiActionType.DELETE); //$NON-NLS-1$
 
    }
    
    private void addPopupAction(IPopupAccess popup, String key, final AGuiActionType type)
    {
        // The action gets no icon when its type has no icon type.
        Icon icon = type.getIconType() == null ? null : type.getIconType().getIcon();
        AInfoPopupAction action = new AInfoPopupAction(key, icon, type);
        popup.addPopupAction(null, action);
    }

    /**
     * Ctrl with C, X or V maps to copy, cut and paste; without Ctrl the dedicated copy, cut and
     * paste keys and Delete are handled, so Delete works only without Ctrl.
     */
    public class ADefaultKeyListener extends KeyAdapter
    {
        
        /**
         * Invoked when a key has been pressed.
         */
        public void keyPressed(final KeyEvent e)
        {
            if (e.isControlDown())
            {
                if (e.getKeyCode() == KeyEvent.VK_C)
                    copySelectedItems();
                else if (e.getKeyCode() == KeyEvent.VK_X)
                    cutSelectedItems();
                else if (e.getKeyCode() == KeyEvent.VK_V)
                    pasteClipboard();
            }
            else
            {
                //copy
                if (e.getKeyCode() == KeyEvent.VK_COPY)
                    copySelectedItems();
                //cut
                else if (e.getKeyCode() == KeyEvent.VK_CUT)
                    cutSelectedItems();
                //paste
                else if (e.getKeyCode() == KeyEvent.VK_PASTE)
                    pasteClipboard();
                //delete
                else if (e.getKeyCode() == KeyEvent.VK_DELETE)
                    deleteSelectedItems();
            }
        }
    }
    
    /**
     * Resolves each selected node id through the designer, skips ids that resolve to null, and
     * expands each object with addArisObject; returns null when the event carries no selection.
     */
    protected AArisObject[] getArisObjects(final IClientEvent event)
    {
        final INodeId[] selectedNodes = event.getSelectedNodes();
        if (null == selectedNodes)
            return null;
        
        Set result = new HashSet(selectedNodes.length);
        final Set directObjects = new HashSet(selectedNodes.length);
        
        for (int i = 0; i < selectedNodes.length; i++)
        {
            final AArisObject item = getDesigner().getArisObject(selectedNodes[i]);
            if (null != item)
                addArisObject(item, result, directObjects);
        }
        
        // Objects added as direct objects always land in both sets, so direct size is never larger
        // than result size; when expansion added more, only the direct ones are kept. Example: two
        // direct objects plus one model give sizes 2 and 3, so the two direct objects are
        // returned.
        if (!directObjects.isEmpty() && (directObjects.size() < result.size()))
            result = directObjects;
        
        // The array order is not defined, since both collections are hash sets.
        return (AArisObject[])result.toArray(new AArisObject[result.size()]);
    }
    
    // Collects the objects whose attributes are shown for the given item, depending on its item kind
    private static void addArisObject(final AArisObject item, final Set<AArisObject> objects, final Set<AArisObject> directObjects)
    {
        // Each item kind decides which objects stand for the item; nested kinds recurse with the
        // same two sets.
        switch (item.getItemKind())
        {
            // This kind is the only case that records the item as a direct object.
            case 30002:
                objects.add(item);
                directObjects.add(item);
                break;
            case 30004:
                final ATextOcc textOcc = (ATextOcc)item;
                // A text occurrence contributes its model when it displays a model attribute,
                // otherwise itself.
                if (textOcc.displayModelAttribute())
                    objects.add(textOcc.getModel());
                else
                    objects.add(item);
                break;
            case 60001:
                // Recurses into the object returned by getOcc, so that object's kind decides what
                // is added.
                addArisObject(((AAttrOcc)item).getOcc(), objects, directObjects);
                break;
            case 60004:
                final AAbstractUnion parentUnion = (AAbstractUnion)item;
                // Members are added only when the union's model is an AWebModel; otherwise the
                // union contributes nothing.
                if (parentUnion.getModel() instanceof AWebModel)
                {
                    AHasUnion[] unions = parentUnion.getOccs();
                    for (int i = 0; i < unions.length; i++)
                        addArisObject(unions[i], objects, directObjects);
                }
                break;
            case 60005:
                // This kind contributes its model, not itself.
                objects.add(((AHasUnion)item).getModel());
                break;
            default:
                // Any other kind contributes itself but is not counted as a direct object.
                objects.add(item);
                break;
        }
    }
    
    protected ADesignerComponent getDesigner()
    {
        // The designer is looked up from the container on every call rather than cached.
        return ADesignerComponent.getDesignerComponent(getContainer());
    }

    public String[] getPackageIdentifiers()
    {
        return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
    }

    /**
     * @return the system filter ids
     */
    public INodeId[] getSystemFilters()
    {
        // Empty arrays rather than null are returned by these profile defaults.
        return new INodeId[0];
    }

    /**
     * @return the used server proxys in client scope
     */
    public AServerProxyType[] getUsedServerProxys()
    {
        return new AServerProxyType[0];
    }
    
    /**
     * @return the used help sets
     */
    public AHelpSetType[] getUsedHelpSets()
    {
        // With this default the list is empty, which makes registerHelp return without registering
        // when this profile is used.
        return new AHelpSetType[0];
    }
    
    /**
     * Wraps the table pane's own selection handler, forwarding each call to it; after a popup
     * request it also sends a client event.
     */
    protected class MyTableSelectionHandler implements ITableSelectionHandler
    {
        private final ITableSelectionHandler m_tablePaneSelectionHandler;

        public MyTableSelectionHandler(ATablePane tablePane)
        {
            this.m_tablePaneSelectionHandler = tablePane.getSelectionHandler();
        }

        public void selectionChanged(int[] selectedRows, int[] selectedColumns)
        {
            m_tablePaneSelectionHandler.selectionChanged(selectedRows, selectedColumns);
        }

        public void showPopupMenu(int x, int y, MouseEvent mouseEvent)
        {
            m_tablePaneSelectionHandler.showPopupMenu(x, y, mouseEvent);
            // send selection event
            final INodeId[] selectedItems = getSelectedItems();
            if (selectedItems != null) {
                // The event carries the mouse event, this component's id and the selected node
                // ids, the values createPopupAccess reads back; nothing is sent for a null
                // selection.
                m_container.getEventController().sendEvent(AClientEventFactory.createEvent(mouseEvent, getComponentId(), selectedItems));
            }
        }

        public void doubleClick(MouseEvent e)
        {
            m_tablePaneSelectionHandler.doubleClick(e);
        }

        /**
         * returns the ids of the selected ArisObjects
         */
        public INodeId[] getSelectedItems()
        {
            return getSelectedNodes();
        }
    }

    protected final void addTableSelectionListener(ATablePane tablePane)
    {
        // The pane is stored first so getTablePane returns it, then the wrapping handler is
        // registered on its table.
        this.m_tablePane = tablePane;
        tablePane.getTable().registerHandler(new MyTableSelectionHandler(tablePane));
    }

    public ATablePane getTablePane()
    {
        return m_tablePane;
    }
    
	/**
	 * Returns true for fake occurrences and attributes
	 * @param arisObject the object to test
	 * @return true for fake occurrences and attributes
	 */
	public static boolean isFake(final AArisObject arisObject)
	{
		// An occurrence reports the fake state of its definition, an attribute definition object
		// its own; any other object, and null, gives false.
		if (arisObject instanceof AOcc)
			return ((AOcc)arisObject).getDef().isFakeObject(); 
		if (arisObject instanceof AAttrDefObject)
			return ((AAttrDefObject)arisObject).isFakeObject();
		return false;
	}
	
	public void setReadOnly(boolean readOnly)
	{
	    // Only stored here; isReadOnlyComponent reports it back.
	    m_readOnly = readOnly;
	}

	public boolean isReadOnlyComponent()
	{
	    return m_readOnly;
	}    
	
    public AServerMode[] getServerModes()
    {
        // Only the standard server mode is listed.
        return new AServerMode[] {AServerMode.STANDARD};
    }

}
