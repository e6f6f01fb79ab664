package com.quadetro.aris.client.basecomponents.basedesigner.core;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDesignerFrameController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IToolBarController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultToolBarController;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerFrameHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHotspotSymbolToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDrawingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.BaseHotspotBar;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.DefaultHotspotBar;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.IHotspotBar;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.BasePatternBarPanel;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.DefaultPatternBarPanel;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.HotspotSymbolToolBar;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarListener;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBarButtonPopupBase;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.EventHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.enumerations.CornerKind;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.guiframework.AGuiFramework;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.Scrollable;

/**
 * Hosts the DesignerPane in a layered pane inside a scroll pane and forwards toolbar selections to
 * the pane. It owns the registered toolbars, the hotspot bar and the toolbar controller until
 * dispose().
 */
public final class DesignerFrame extends ALayoutablePanel implements IToolBarListener, IDesignerComponentAccess
{
	private DesignerScrollPane				m_scrollPane;            // Das ScrollPanel
	private DesignerLayeredPane		    	m_layeredPane;
	private DesignerPane					m_designerPane;          // Das DesignerPane (Zeichenbereich)
	private IToolBarController				m_toolBarController;		
    private ArrayList						m_toolBars;				 // Enthält alle Toolbars!
    private IHotspotBar				        m_symbolHotspotBar;
    private HotspotSymbolToolBar            m_hotspotSymbolToolBar;
    
	private SymbolToolBar	    			m_currentToolBar;		 // Das aktuelle ToolBar-Panel

    // Flag auf <code>true</code> gesetzt, wenn die Methode {@link #dispose()} aufgerufen wurde.
    private boolean							m_disposeCalled;

    // DrawingHandler für Footprints...
    private IDrawingHandler m_drawingHandler;
    
    // Pattern Handler
    private BasePatternBarPanel m_patternBarPanel;

    /**
     *
     * @param designerComponent
     */
    DesignerFrame(DesignerComponent designerComponent)
    {
        // Jetzt sind alle Voraussetzungen da, um das DesignerPane
        // anzulegen.
        m_designerPane = new DesignerPane(new DesignerDocument(designerComponent));

        // Layered Pane, anlegen. Das ist notwendig, da wir Popup und Hot-Spots benötigen
        m_layeredPane = new DesignerLayeredPane(m_designerPane);
        // The pane sits in DEFAULT_LAYER so that hotspot bars added to POPUP_LAYER paint above the
        // drawing.
        m_layeredPane.add(m_designerPane, DesignerLayeredPane.DEFAULT_LAYER);

        // Both scrollbars are always shown, so the viewport size does not jump when the drawing
        // grows past the visible area.
        m_scrollPane = new DesignerScrollPane(m_layeredPane, AScrollPane.VERTICAL_SCROLLBAR_ALWAYS, AScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        // Scrollframe erzeuegen und hinzufügen
        JComponent scrollFrame = AGuiFramework.addSmartNavigationToScrollPane(m_scrollPane);
		// AResizing.BOTH with no spacing makes the scroll frame fill the whole panel.
		add(new ARow(scrollFrame, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        
        // Das aktuelle ToolBar-Panel
        m_currentToolBar = null;
                
        // Anlegen der Objekte und Listen
        m_toolBars = new ArrayList();
        
        // Registrieren des DefaultDrawingHandler
        registerDefaultHandler();

        // Den ToolBarController registrieren
        registerDefaultController();
        
        // Both registrations above need m_designerPane, because the default controller is built
        // from getDesignerComponent(). m_toolBarController is only set there, and the toolbar
        // methods use it without a null check.
        m_disposeCalled = false;
        
        // Built last, from the document of the pane created first.
        m_patternBarPanel = new DefaultPatternBarPanel(m_designerPane.getDesignerDocument());
    }

    /**
     * Diese Methode ist für die Freigabe aller Verweise bzw. Elemente des Objektes zuständig. Die interne
     * Repräsentation des Objektes, also eigene Listen oder uniques Elemente, sind lediglich auf <code>null</code>
     * gesetzt und somit für die Garbage Collection freigegeben. Deshalb ist es sehr wichtig, dass ein Objekt,
     * das überflüssig ist, immer mit dieser Methode "herunter gefahren" wird. <b>Wichtiger Hinweis!</b>
     * Die Methode detacht die eigene UI auch direkt von UI-seitigen Elementen, wie z.B. einem Rahmen, eines
     * Paints o.ä.!
     */
    final void dispose()
    {
        // A second call trips this assertion. After dispose, every method that dereferences
        // m_designerPane, m_toolBars or m_toolBarController throws NullPointerException.
        ADebug.Assert(isObjectValid(), "dispose() darf nur einmal aufgerufen werden!");
        m_disposeCalled = true;

        // Alle Objekte, die noch benutzt werden, freigeben!
        unregisterToolBars();
        // Toolbars and the hotspot bar unregister their handlers from m_toolBarController, so both
        // must run before the controller is disposed and nulled below.
        unregisterSymbolHotspotBar();
        m_toolBars = null;
        m_currentToolBar = null;
        
        m_toolBarController.dispose();
        m_toolBarController = null;
        
        // The pane is disposed before the layered pane. The layered pane's dispose() only drops
        // its pane reference and removes its children.
        m_designerPane.dispose();
        m_designerPane = null;

        m_layeredPane.dispose();
        m_layeredPane = null;
        
        // The scroll pane is only released, not disposed.
        m_scrollPane = null;
        
        m_patternBarPanel = null;
        
        // Detaches the scroll frame, and with it the whole component tree, from this panel.
        removeAll();
        
        // Da wir alle Verweise rausgeworden haben, jetzt noch alle Listener entfernen...
        EventHelper.removeListeners(this);
    }

    /**
     * Prüft, ob das Objekt noch gültig ist, d.h. ob {@link #dispose()} noch nicht aufgerufen wurde.
     *
     * @return ObjectIsValid
     */
    public final boolean isObjectValid()
    {
        return !m_disposeCalled;
    }

    /**
     * Es wurde im Toolbar ein Item selektiert.
     * Wir geben es an den Platzierer weiter.
     */
	public final void itemSelected (ToolBarSelectEvent toolBarSelectEvent)
	{
		m_designerPane.itemSelected(toolBarSelectEvent);
	}

	/**
     * Die Selektion wurde im Toolbar aufgehoben.
     * Wir geben es an den Platzierer weiter.
     */
	public final void itemUnselected(ToolBarUnselectEvent toolBarUnselectEvent)
	{
		m_designerPane.itemUnselected(toolBarUnselectEvent);
    }

	/**
     * Registriert ein Toolbar Handlerobjekt und Zeigt dieses an.
     *
     * @param handler
     */
    public final SymbolToolBar registerToolBar(IToolBarHandler handler)
    {
        // Each call creates a new toolbar, even for a handler that is already registered.
        // unregisterToolBar later removes every toolbar with that handler. The toolbar is not
        // added to any container here.
        SymbolToolBar toolBar = new SymbolToolBar(getDesignerPane(), handler);
        ALookAndFeel.applyDesignerBorder(toolBar);
        
        m_toolBars.add(toolBar);
        
        // Die Toolbar wird enabled, sofern sie es sein darf.
        toolBar.setEnabled(toolBar.canBeEnabled());
        
        // Der Frame reicht Selektionen der Toolbar an das DesignerPane weiter.
        toolBar.addToolBarListener(this);
        
        // Refresh
        toolBar.selectionChanged(new PresentationSelectionChangeEvent(getDesignerPane().getDesignerDocument()
                .getSelectionController()));
        
        // The most recently registered toolbar becomes the current one.
        m_currentToolBar = toolBar;

        // Registrieren des ToolBarHandlers im ToolBarController
        m_toolBarController.registerToolBarHandler(handler);
		
        return toolBar;
    }
    
    /**
     * Fügt die HotspotBar dem DesignerFrame hinzu und registriert den
     * Handler im ToolBarController.
     * @param handler
     */
    public void registerSymbolHotspotBar(IHotspotSymbolToolBarHandler handler)
    {
    	unregisterSymbolHotspotBar();
    	HotspotSymbolToolBar toolBar = new HotspotSymbolToolBar(getDesignerPane(), handler);
    	
    	toolBar.setEnabled(toolBar.canBeEnabled());
        
        // Der Frame reicht Selektionen der Toolbar an das DesignerPane weiter.
        toolBar.addToolBarListener(this);
        
        // Refresh
        toolBar.selectionChanged(new PresentationSelectionChangeEvent(getDesignerPane().getDesignerDocument()
                .getSelectionController()));
        
        m_toolBarController.registerToolBarHandler(handler);
    	
        // Bounds are x=0, y=0, width 300, height 100. A JLayeredPane has no layout manager by
        // default, so a child without explicit bounds would not be visible.
        toolBar.setBounds(new Rectangle(300, 100));
    	m_symbolHotspotBar = new DefaultHotspotBar(toolBar);
    	m_hotspotSymbolToolBar	= toolBar;
    	
    	// POPUP_LAYER lies above the DEFAULT_LAYER of the designer pane, so the bar floats over
    	// the drawing.
    	addComponent((BaseHotspotBar) m_symbolHotspotBar, JLayeredPane.POPUP_LAYER);
    }
    
    public void unregisterSymbolHotspotBar()
    {
    	// Does nothing when no hotspot bar is registered, so dispose() can call it
    	// unconditionally. A null controller or a null handler skips only the unregistration step.
    	if (m_hotspotSymbolToolBar != null)
    	{
    		IHotspotSymbolToolBarHandler handler = m_hotspotSymbolToolBar.getToolBarHandler();
    		
    		// Entfernen des ToolBarHandlers im ToolBarController
            if (m_toolBarController != null && handler != null)
            {
                m_toolBarController.unregisterToolBarHandler(handler);
            }
            
            // ToolBar disposen...
            m_hotspotSymbolToolBar.dispose();
            removeComponent((BaseHotspotBar) m_symbolHotspotBar);
            m_symbolHotspotBar = null;
            m_hotspotSymbolToolBar = null;
    	}
    }
    
    /**
     * Wenn an den DesignerFrame der Fokus gegeben wird, muss dieser an
     * das DesignerPane weitergereicht werden. Ansonsten können keine
     * KeyStrokes empfangen werden!
     */
    public void requestFocus()
    {
    	// Focus goes to the pane itself, because only it receives the key strokes.
    	getEnvironmentController().setFocus(getDesignerPane());
    }

    /**
     * Entfernt ein Toolbar Handlerobjekt, das bisher angezeigt wurde.
     */
    public final void unregisterToolBar(IToolBarHandler handler)
    {
        // Toolbars der richtigen Klasse entfernen
        SymbolToolBar toolBar;
        // Iterating backwards keeps removal from skipping elements. Handlers are matched by
        // identity, and every toolbar with this handler is removed.
        for (int i = m_toolBars.size() - 1; i >= 0; i--)
        {
            toolBar = (SymbolToolBar) m_toolBars.get(i);
            if (toolBar.getToolBarHandler() == handler)
            {
            	// Entfernen des ToolBarHandlers im ToolBarController
                m_toolBarController.unregisterToolBarHandler(handler);
                
                // ToolBar disposen...
                toolBar.dispose();
                m_toolBars.remove(toolBar);
                
                // Leaves no current toolbar. The remaining toolbars are not promoted.
                if (m_currentToolBar == toolBar)
                {
                    m_currentToolBar = null;
                }
            }
        }
    }

    /**
     * Entfernt alle registrierten Toolbars.
     */
    public final void unregisterToolBars()
    {
        // Alle Toolbars entfernen
        for (int i = m_toolBars.size() - 1; i >= 0; i--)
        {
            // The controller unregistration happens before dispose() for each toolbar. The list is
            // cleared only after the loop.
            SymbolToolBar toolBar = (SymbolToolBar) m_toolBars.get(i);
            
            // Entfernen des ToolBarHandlers im ToolBarController
            m_toolBarController.unregisterToolBarHandler(toolBar.getToolBarHandler());
            
            // ToolBar disposen...
            toolBar.dispose();
        }
        m_toolBars.clear();
        
        m_currentToolBar = null;
    }
    
    /**
     * Es wurde ein neues Element im DesignerPane selektiert.
     * Wir informieren die ToolBars über diese Änderung.
     * @param presentationSelectionChangeEvent Der PresentationSelectionChangeEvent
     */
    public final void notifyToolBars(PresentationSelectionChangeEvent presentationSelectionChangeEvent)
    {
        // Alle Toolbars informieren...
    	for (Iterator i = m_toolBars.iterator(); i.hasNext();) 
    	{
			SymbolToolBar toolBar = (SymbolToolBar) i.next();
			toolBar.selectionChanged(presentationSelectionChangeEvent);
		}
        
        // The hotspot toolbar is not kept in m_toolBars, so it has to be notified separately.
        if (m_hotspotSymbolToolBar != null)
        {
        	// Aktuelle SymbolToolBar informieren...
            m_hotspotSymbolToolBar.selectionChanged(presentationSelectionChangeEvent);
        }
    }

    /**
     *
     * @return SymbolToolBar
     */
    public final SymbolToolBar getCurrentToolBar()
    {
        return m_currentToolBar;
    }
    
    /**
     * Returns the HotspotSymbolToolBar contained in a HotspotBar.
     * @return
     */
    public final HotspotSymbolToolBar getHotspotToolBar()
    {
        return m_hotspotSymbolToolBar;
    }

    /**
     * Zeichnet die aktuelle Toolbar neu...
     */
    public final void refreshToolBar()
    {
        if (m_currentToolBar != null)
        {
            m_currentToolBar.refresh();
            m_currentToolBar.repaint();
        }
    }
    
    /**
     * Unselektiert den aktuellen ToolBarButton und blendet das Menü
     * der HotspotSymbolToolBar aus.
     **/ 
    public final void unselectToolBarButtonAndHideCxnMenus()
    {
    	// Does nothing when there is no current toolbar or no hotspot toolbar.
    	SymbolToolBar currentBar = getCurrentToolBar();
        if (currentBar != null)
        {
        	currentBar.unselectCurrentToolBarItem();
        }
        	
        // SymbolHotspotToolBar
        if (m_hotspotSymbolToolBar != null)
        {
        	m_hotspotSymbolToolBar.hideMenu();
        }
    }
    
    /**
     * Returns the active menu.
     * @return
     */
    public SymbolToolBarButtonPopupBase getActiveCxnMenu()
    {    	
    	// The current toolbar's menu takes precedence over the hotspot toolbar's menu. The method
    	// returns null when neither has an active menu.
    	SymbolToolBar currentBar = getCurrentToolBar();
        if (currentBar != null && currentBar.getActiveCxnMenu() != null)
        {
        	return currentBar.getActiveCxnMenu();
        }
        
        HotspotSymbolToolBar hotspotBar = getHotspotToolBar();
        if (hotspotBar != null && hotspotBar.getActiveCxnMenu() != null)
        {
        	return hotspotBar.getActiveCxnMenu();
        }
        
        return null;
    }

    /**
     *
     * @return symbolToolBar
     */
    final SymbolToolBar[] getToolBars()
    {
        // Returns null after dispose(). Otherwise it returns a new array, so callers can change
        // the toolbar list while iterating it.
        return m_toolBars == null ? null : (SymbolToolBar[]) m_toolBars.toArray(new SymbolToolBar[m_toolBars.size()]);
    }
    
    public IHotspotBar getSymbolHotspotBar()
    {
    	return m_symbolHotspotBar;
    }
    
    /**
     * Verwaltet die angeforderte Controller-Instanz und wählt gebrauchte
     * Controller anhand ihrer Schnittstelle aus.
     *
     * @param designerFrameController
     */
    private void registerController(IDesignerFrameController designerFrameController)
    {
    	// Wenn wenn es den Controller-Interfacetyp Toolbar verwenden kann.
        if (designerFrameController instanceof IToolBarController)
        {
            // Ist die Controllerinstanz auch eine andere als die bereits registrierte?
            if (m_toolBarController != designerFrameController) m_toolBarController = (IToolBarController) designerFrameController;
        }
    }

    private void registerDefaultHandler()
    {
    	// The default can be replaced later through registerHandler.
    	registerHandler(new DefaultDrawingHandler());
    }
    
    /**
     * Only IDrawingHandler instances are taken, and they replace the current drawing handler. Any
     * other handler type is silently ignored.
     */
    public final void registerHandler(IDesignerFrameHandler designerFrameHandler)
    {
    	// Wenn wenn es den Handler-Interfacetyp DrawingHandler verwenden kann.
        if (designerFrameHandler instanceof IDrawingHandler)
        {
            // Ist die Handlerinstanz auch eine andere als die bereits assoziierte?
            if (m_drawingHandler != designerFrameHandler) m_drawingHandler = (IDrawingHandler) designerFrameHandler;
        }
    }
    
    private void registerDefaultController()
    {        
        // Registriere standardmäßig einen ToolBarController
        DesignerComponent designerComponent = getDesignerComponent();
        // Only IToolBarController instances are kept by registerController. Any other controller
        // is ignored.
        registerController(new DefaultToolBarController(designerComponent));
    }

    final DesignerLayeredPane getLayeredPane()
    {
        return m_layeredPane;
    }
    
    public void addComponent(JComponent component, Integer layer)
    {
    	// The caller must set the component's bounds, as in registerSymbolHotspotBar.
    	this.getLayeredPane().add(component, layer);
    }
    
    public void removeComponent(JComponent component)
    {
	   	this.getLayeredPane().remove(component);
	   	// Repaints so that the area the removed component covered gets redrawn.
	   	this.getLayeredPane().repaint();
    }

    /**
     * Liefert die Verweisinstanz der zugehörigen DesignerComponent.
     *
     * @return The DesignerComponent.
     */
    public final DesignerComponent getDesignerComponent()
    {
        return m_designerPane.getDesignerComponent();
    }

    /**
     * Liefert die Verweisinstanz der Projektion, die in diesem Frame
     * dargestellt wird.
     *
     * @return The DesignerPane.
     */
    public final DesignerPane getDesignerPane()
    {
        return m_designerPane;
    }

    /**
     * Liefert das Designer-Model für diesen UI
     *
     * @return The DesignerDocument.
     */
    public final DesignerDocument getDesignerDocument()
    {
        return m_designerPane.getDesignerDocument();
    }

    /**
     * Liefert die ScrollPane des Designers.
     *
     * @return The ScrollPane.
     */
    public final AScrollPane getScrollPane()
    {
        return m_scrollPane;
    }

    /**
     * Returns the instance of the controller for the toolbar.
     *
     * @return
     */
    final IToolBarController getToolBarController()
    {
        return m_toolBarController;
    }

    //
    // LaneSupport
    // 
    
    /**
     * Erzeugt die Kopfzeilencontrols...
     */
    void createHeaderControls()
    {
    	DesignerDocument designerDocument = getDesignerDocument();
        ILaneHeaderController laneHeaderController = designerDocument.getLaneHeaderController();
        
        // Each call re-reads lane availability, so a header without lanes is removed again.
        setHeaderControl(LaneOrientation.VERTICAL);
        setHeaderControl(LaneOrientation.HORIZONTAL);
        
        // Eckpunkte des ScrollPane besetzen...
        m_scrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, laneHeaderController.getCornerControl(CornerKind.UPPER_LEFT));
        // All four corners come from the lane header controller, whatever lanes exist.
        m_scrollPane.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, laneHeaderController.getCornerControl(CornerKind.UPPER_RIGHT));
        m_scrollPane.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, laneHeaderController.getCornerControl(CornerKind.LOWER_RIGHT));
        m_scrollPane.setCorner(ScrollPaneConstants.LOWER_LEFT_CORNER, laneHeaderController.getCornerControl(CornerKind.LOWER_LEFT));
    }

    /**
     * Setzt das Kopfzeilencontrol und stellt zuvor sicher, dass es auch angezeigt
     * werden soll.
     * @param laneOrientation Die Orientierung des Kopfzeilencontrols.
     */
    public final void setHeaderControl(LaneOrientation laneOrientation)
    {
    	// Ohne Orientierung ist nichts zu tun...
    	if (laneOrientation == null)
    	{
    		// A null orientation changes nothing.
    		return;
    	}
    	
        // HORIZONTAL sets the column header, which is shown only when vertical lanes exist. Any
        // other orientation sets the row header, which is shown only when horizontal lanes exist.
        // A null view clears the header.
        DesignerDocument designerDocument = getDesignerDocument();
        ILaneHeaderController laneHeaderController = designerDocument.getLaneHeaderController();
        
        // Horizontal | Vertikal?
        if (laneOrientation == LaneOrientation.HORIZONTAL)
        {
            // Hier muss das Modell wieder neu befragt werden, da vielleicht Lanes
            // dazugekommen / weggekommen sind...
            setColumnHeaderView(LaneHelper.areVerticalLanesAvailable(designerDocument) ? laneHeaderController.getHeaderControl(LaneOrientation.HORIZONTAL) : null);       
        }
        // Dann abschliessend die Vertikal montieren bzw. sicherheitshalber wieder entfernen.
        else
        {
            // Hier muss das Modell wieder neu befragt werden, da vielleicht Lanes
            // dazugekommen / weggekommen sind...
            setRowHeaderView(LaneHelper.areHorizontalLanesAvailable(designerDocument) ? laneHeaderController.getHeaderControl(LaneOrientation.VERTICAL) : null);
        }            
        
    }

    /**
     * Setzt die Header für die Swimlanes-Bezeichungen.
     * 
     * @param component
     */
	public void setRowHeaderView(JComponent component)
	{
	    m_scrollPane.setRowHeaderView(component);
	}

	/**
     * Setzt die Header für die Swimlanes-Bezeichungen.
     * 
     * @param component
     */
	public void setColumnHeaderView(JComponent component)
	{
	    m_scrollPane.setColumnHeaderView(component);
	}

	/**
     * 
     * @param cornerType Eine Konstante welcher Eckpunktart aufgeführt werden soll.
	 */
	public final void setCornerControl(CornerKind cornerType)
	{
	    // Ohne Eckpunktart ist nichts zu tun...
	    if (cornerType == null)
	    { 
	        // A null kind changes nothing.
	        return;
	    }
	    
	    // Any kind not matched below falls through to the upper right corner.
	    DesignerDocument designerDocument = getDesignerDocument();
	    ILaneHeaderController laneHeaderController = designerDocument.getLaneHeaderController();
	    
	    // Wir setzen die Controls je nach Typ
	    if(cornerType == CornerKind.LOWER_LEFT)
	    {
	        m_scrollPane.setCorner(ScrollPaneConstants.LOWER_LEFT_CORNER, laneHeaderController.getCornerControl(CornerKind.LOWER_LEFT));
	    }
	    else if (cornerType == CornerKind.LOWER_RIGHT)
	    {
	        m_scrollPane.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, laneHeaderController.getCornerControl(CornerKind.LOWER_RIGHT));
	    }
	    else if (cornerType == CornerKind.UPPER_LEFT)
	    {
	        m_scrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, laneHeaderController.getCornerControl(CornerKind.UPPER_LEFT));
	    }
	    else
	    {
	        m_scrollPane.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, laneHeaderController.getCornerControl(CornerKind.UPPER_RIGHT));
	    }
	}
	
	private IEnvironmentController getEnvironmentController()
	{
    	return m_designerPane.getDesignerDocument().getEnvironmentController();
	}

	public final void paint(Graphics g)
	{
	    super.paint(g);
	}
	
	/**
     * Das DesignerLayered Pane ist als eigene Klasse implementiert, damit
     * der Scrollbar sich skaliert anpasst.
     */
    static class DesignerLayeredPane extends JLayeredPane implements Scrollable, IDisposable
    {
        /**
         *
         * @param designerPane
         */
        private DesignerLayeredPane(DesignerPane designerPane)
        {
            // Scrolling behaviour is delegated to this pane. The layered pane itself only stacks
            // layers.
            m_designerPane = designerPane;
        }

        /**
         *
         *
         * @return m_designerPane.getPreferredScrollableViewportSize()
         */
        public final Dimension getPreferredScrollableViewportSize()
        {
            // Once dispose() has cleared the pane, these methods return neutral values: an empty
            // size, steps of 1 and no viewport tracking.
            return m_designerPane != null ? m_designerPane.getPreferredScrollableViewportSize() : new Dimension();
        }

        /**
         *
         *
         * @param visibleRect
         * @param orientation
         * @param direction
         *
         * @return m_designerPane.getScrollableUnitIncrement(visibleRect, orientation, direction)
         */
        public final int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
        {
            return m_designerPane != null ? m_designerPane.getScrollableUnitIncrement(visibleRect, orientation,
                    direction) : 1;
        }

        /**
         *
         *
         * @param visibleRect
         * @param orientation
         * @param direction
         *
         * @return m_designerPane.getScrollableBlockIncrement(visibleRect, orientation, direction)
         */
        public final int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
        {
            return m_designerPane != null ? m_designerPane.getScrollableBlockIncrement(visibleRect, orientation,
                    direction) : 1;
        }

        /**
         *
         *
         * @return m_designerPane.getScrollableTracksViewportWidth()
         */
        public final boolean getScrollableTracksViewportWidth()
        {
            return m_designerPane != null ? m_designerPane.getScrollableTracksViewportWidth() : false;
        }

        /**
         *
         *
         * @return m_designerPane.getScrollableTracksViewportHeight()
         */
        public final boolean getScrollableTracksViewportHeight()
        {
            return m_designerPane != null ? m_designerPane.getScrollableTracksViewportHeight() : false;
        }

        /**
         * Detach all references to UI-Components or other internal objects. Is only used to avoid
         * closed referenz-cycles. This method is <b>not</b> for a controlled disposing.
         */
        public void dispose()
        {
            // Only breaks the reference cycle. The pane itself is not disposed here.
            m_designerPane = null;
            removeAll();
        }

        /**
         * Die DesignerPane, an die das Scrolling-Verhalten delegiert wird.
         */
        private DesignerPane m_designerPane;
    }

    /**
     * 
     *
     */
    class DesignerScrollPane extends AScrollPane // $JL-COMPARABLE$
    {
        /**
         *
         * @param jComponent
         * @param vsbPolicy
         * @param hsbPolicy
         */
		private DesignerScrollPane (Component jComponent, int vsbPolicy, int hsbPolicy)
		{
		    super(jComponent, vsbPolicy, hsbPolicy);
		    // Gives the scroll pane the designer border, as registerToolBar does for toolbars.
		    ALookAndFeel.applyDesignerBorder(this);
		}
		
		/**
		 * Notifies the InteractionController of the MouseWheelEvent first. The scroll pane
		 * handles the event only if the InteractionController has not consumed it.
		 */
		protected void processMouseWheelEvent(MouseWheelEvent e)
		{
			// The interaction controller sees every wheel event first. If it consumes the event,
			// the scroll pane does not scroll.
			IInteractionController interactionController = getDesignerPane().getInteractionController();
			if(interactionController != null)
			{
				interactionController.mouseWheelMoved(e);
			}
			if(!e.isConsumed())
			{
				super.processMouseWheelEvent(e);
			}
		}

	}
	
    
        /**
         * Returns a DefaultDrawingHandler unless registerHandler replaced it.
         */
        public IDrawingHandler getDrawingHandler() {
            return m_drawingHandler;
        }

    public BasePatternBarPanel getPatternBarPanel() {
        return m_patternBarPanel;
    }

    /**
     * Replaces the pattern bar without releasing the previous one.
     */
    public void setPatternBarPanel(BasePatternBarPanel patternBarPanel) {
        m_patternBarPanel = patternBarPanel;
    }
}
