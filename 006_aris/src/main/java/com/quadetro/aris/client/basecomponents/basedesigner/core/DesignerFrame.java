package com.quadetro.aris.client.basecomponents.basedesigner.core;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDesignerFrameController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IToolBarController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultToolBarController;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarListener;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBar;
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

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.Scrollable;

/**
 * Diese Klasse stellt die Steuerung der Grafikskript-DesignerPane dar. Sie
 * besitzt die DesignerPane und verwaltet die registrierten Toolbars.
 */
public final class DesignerFrame
    extends ALayoutablePanel
    implements IToolBarListener, IDesignerComponentAccess
{
  /**
   * ScrollPane innerhalb des DesignerFrames, die Scrollbar-Policies werden
   * im Konstruktor uebergeben. MouseWheel-Events werden zuerst an den
   * InteractionController weitergeleitet.
   */
  class DesignerScrollPane extends AScrollPane
  {
    /**
     * The frame passes ALWAYS for both policies, so both scrollbars stay visible even when the
     * drawing fits.
     */
    private DesignerScrollPane(Component component,
        int verticalScrollBarPolicy, int horizontalScrollBarPolicy)
    {
      super(component, verticalScrollBarPolicy, horizontalScrollBarPolicy);
    }

    /**
     * The interaction controller sees the wheel event first; if it consumes the event, the default
     * scrolling below is skipped. Without a controller the scroll pane scrolls as usual.
     */
    protected void processMouseWheelEvent(MouseWheelEvent e)
    {
      IInteractionController interactionController = null;

      // Die Interaction-Controller benoetigen das MouseWheelEvent.
      interactionController =
          getDesignerPane().getInteractionController();

      if((interactionController != null))
      {
        // Diese Notification weiterleiten an den InteractionController:
        interactionController.mouseWheelMoved(e);
      }

      if(!e.isConsumed())
      {
        super.processMouseWheelEvent(e);
      }
    }
  }

  /**
   * LayeredPane, welche die einzelnen Layer (hauptsaechlich im Editmode fuer
   * das Zeichen von dynamischen Kanten und Pattern) enthaelt.
   */
  static class DesignerLayeredPane
      extends JLayeredPane
      implements Scrollable, IDisposable
  {
    private DesignerLayeredPane(DesignerPane designerPane)
    {
      super();

      m_designerPane = designerPane;
    }

    /**
     * Scrollen -> Bevorzugte Groesse des Viewports
     */
    public final Dimension getPreferredScrollableViewportSize()
    {
      // Every Scrollable method has a fallback for when the pane reference is gone after
      // dispose(): an empty size, a one-pixel increment and no viewport tracking.
      return null != m_designerPane ?
             m_designerPane.getPreferredScrollableViewportSize() :
             new Dimension();
    }

    /**
     * Scrollen -> Zeilenweise
     */
    public final int getScrollableUnitIncrement(Rectangle visibleRect,
                                                int orientation,
                                                int direction)
    {
      return null != m_designerPane ?
          m_designerPane.getScrollableUnitIncrement(visibleRect,
                                                    orientation,
                                                    direction) : 1;
    }

    /**
     * Scrollen -> Seitenweise
     */
    public final int getScrollableBlockIncrement(Rectangle visibleRect,
                                                 int orientation,
                                                 int direction)
    {
      return null != m_designerPane ?
          m_designerPane.getScrollableBlockIncrement(visibleRect,
                                                     orientation,
                                                     direction) : 1;
    }

    /**
     * Scrollen -> Horizontales Scrollen moeglich/noetig ?
     */
    public final boolean getScrollableTracksViewportWidth()
    {
      return null != m_designerPane &&
             m_designerPane.getScrollableTracksViewportWidth();
    }

    /**
     * Scrollen -> Vertikales Scrollen moeglich/noetig ?
     */
    public final boolean getScrollableTracksViewportHeight()
    {
      return null != m_designerPane &&
             m_designerPane.getScrollableTracksViewportHeight();
    }

    /**
     * Referenzen und Kind-Komponenten freigeben.
     */
    public void dispose()
    {
      // The reference is dropped before the children are removed, so Scrollable queries made
      // during removal already use the fallbacks.
      m_designerPane = null;
      removeAll();
    }

    /**
     * Attribut, welches die zugehoerige DesignerPane enthaelt.
     */
    private DesignerPane m_designerPane;
  }

  /**
   * Konstruktor.
   */
  DesignerFrame(DesignerComponent designerComponent)
  {
    // Order matters here. The document is created together with the pane, and
    // registerDefaultController() reaches the component through m_designerPane, so the pane must
    // exist before the toolbar controller is registered. DesignerComponent asks this frame for the
    // document right after construction.
    super();

    // Zuerst DesignerPane erzeugen (welche die Steurung der Zeichnung und der
    // Kante enthaelt). Dabei geht das DesignerDocument in den Besitz der
    // DesignerPane ueber !
    m_designerPane = new DesignerPane(new DesignerDocument(designerComponent));

    // Nun LayeredPane erzeugen. Dabei geht die DesignerPane in den Besitz der
    // LayeredPane ueber:
    m_layeredPane = new DesignerLayeredPane(m_designerPane);

    // Jetzt die DesignerPane als Default-Layer darunter schieben (liegt auf
    // Default Layer):
    m_layeredPane.add(m_designerPane,
                      DesignerLayeredPane.DEFAULT_LAYER);

    // ScrollPane erzeugen:
    m_scrollPane =
        new DesignerScrollPane(m_layeredPane,
                               ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                               ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

    // ScrollPane dem Frame hinzufuegen:
    add(new ARow(m_scrollPane, AResizing.BOTH),
        ASpace.NONE,
        ASpace.NONE,
        ASpace.NONE,
        ASpace.NONE);

    // Der aktuelle Toolbar wird spaeter gesetzt, wenn eine neue Toolbar
    // registriert wird:
    m_currentToolBar = null;

    // Liste der Toolbars erzeugen:
    m_toolBars = new ArrayList();

    // Default-Controller registrieren:
    registerDefaultController();

    // Zur Sicherheit soll die Flag zuruecksetzen:
    m_disposeCalled = false;
  }

  /**
   * Da einige Elemente entfernt werden muessen, ist unbedingt ein dispose()
   * erforderlich !
   */
  final void dispose()
  {
    // Only one call is allowed. Afterwards the fields used below are null, so methods that reach
    // the pane, the toolbars or the controller throw.
    ADebug.Assert(isObjectValid(),
                  "dispose() darf nur einmal aufgerufen werden!");

    // Set first, so isObjectValid() is false for the whole teardown.
    m_disposeCalled = true;

    // Toolbars freigeben:
    unregisterToolBars();
    // Toolbars are released before the toolbar controller, because unregisterToolBars() iterates
    // m_toolBars and unregisters each handler at m_toolBarController. Nulling either of them first
    // would throw.
    m_toolBars = null;
    m_currentToolBar = null;

    // Toolbar Controller freigeben:
    m_toolBarController.dispose();
    m_toolBarController = null;

    // DesignerPane freigeben:
    m_designerPane.dispose();
    // The pane is disposed before the layered pane, whose dispose() only drops its pane reference
    // and removes its children.
    m_designerPane = null;

    // LayerdPane freigeben:
    m_layeredPane.dispose();
    m_layeredPane = null;

    // ScrollPane freigeben:
    m_scrollPane = null;

    // Alle Kind-Komponenten des Frames entfernen:
	removeAll();

    EventHelper.removeListeners(this);
  }

  /**
   * Mit diesem Call kann ueberprueft werden, ob das aktuelle Objekt noch
   * gueltig ist oder eben nicht. Wird dispose() aufgerufen, so ist das Objekt
   * natuerlich nicht mehr valide (das Verhalten ist also undefiniert)!
   */
  public final boolean isObjectValid()
  {
    return !m_disposeCalled;
  }

  /**
   * Callback eines ToolBars, der diesen informiert, dass ein Element selektiert
   * wurde.
   */
  public final void itemSelected(ToolBarSelectEvent e)
  {
    m_designerPane.itemSelected(e);
  }

  /**
   * Callback eines ToolBars, der diesen informiert, dass ein Element
   * deselektiert wurde.
   */
  public final void itemUnselected(ToolBarUnselectEvent e)
  {
    m_designerPane.itemUnselected(e);
  }

  /**
   * Registrieren des ToolBars beim ToolBar-Controller.
   */
  public final ToolBar registerToolBar(IToolBarHandler toolBarHandler)
  {
    ToolBar toolBar;

    // ToolBar erzeugen und entsprechend canBeEnabled() aktivieren bzw.
    // deaktivieren:
    toolBar = new ToolBar(getDesignerPane(), toolBarHandler);
    m_toolBars.add(toolBar);
    toolBar.setEnabled(toolBar.canBeEnabled());

    // ToolBar-Listener auf den Toolbar anmelden:
    toolBar.addToolBarListener(this);

    // Bei der Registrierung der neuen ToolBar diese initial ueber aktuelle
    // Selektion informieren:
    toolBar.selectionChanged(
        new PresentationSelectionChangeEvent(
        getDesignerPane().getDesignerDocument().getSelectionController()));

    // The last registered toolbar becomes the current one, replacing any earlier one. Earlier
    // toolbars stay in the list and still receive selection events and the controller's
    // registration.
    m_currentToolBar = toolBar;

    // Den Handler auch beim Toolbar-Controller registrieren:
    m_toolBarController.registerToolBarHandler(toolBarHandler);

    // Zurueckgeben:
    return toolBar;
  }

  /**
   * Setzt den Fokus ueber den EnvironmentController auf die Zeichenflaeche.
   */
  public void requestFocus()
  {
    // Focus goes through the environment controller to the drawing pane instead of to this frame.
    getEnvironmentController().setFocus(getDesignerPane());
  }

  /**
   * Entfernen eines ToolBars (anhand ToolBarHandler):
   */
  public final void unregisterToolBar(IToolBarHandler toolBarHandler)
  {
    ToolBar toolBar;

    // Walks backwards because matching entries are removed inside the loop. Every toolbar with
    // this handler is removed, and the handler is unregistered at the controller once per match.
    // An unknown handler changes nothing.
    for(int idx = m_toolBars.size() - 1;0 <= idx; idx--)
    {
      toolBar = (ToolBar)m_toolBars.get(idx);
      if(toolBar.getToolBarHandler() == toolBarHandler)
      {
        // ToolBar aus dem Controller entfernen:
        m_toolBarController.unregisterToolBarHandler(toolBarHandler);

        // ToolBar wird entfernt:
        toolBar.dispose();
        m_toolBars.remove(toolBar);

        // The current toolbar becomes null; it does not fall back to an earlier registered one.
        if (m_currentToolBar == toolBar)
        {
          m_currentToolBar = null;
        }
      }
    }
  }

  /**
   * Alle ToolBars deregistrieren.
   */
  public final void unregisterToolBars()
  {
    ToolBar toolbar;

    // Die ToolBars freigeben:
    for(int idx = (m_toolBars.size() - 1); 0 <= idx; idx--)
    {
      // Entries stay in the list while the loop runs, so the indices remain valid. The list is
      // emptied only afterwards.
      toolbar = (ToolBar)m_toolBars.get(idx);

      m_toolBarController.unregisterToolBarHandler(
          toolbar.getToolBarHandler());

      toolbar.dispose();
    }

    m_toolBars.clear();

    m_currentToolBar = null;
  }

  public final void notifyToolBars(PresentationSelectionChangeEvent evt)
  {
    // Alle ToolBars ueber die Selektionsaenderung informieren:
    for(ToolBar toolBar : (ArrayList<ToolBar>)m_toolBars)
    {
      // Every registered toolbar is told about the change, not only the current one. Registering
      // or unregistering a toolbar from inside this loop would make the iterator throw
      // ConcurrentModificationException.
      toolBar.selectionChanged(evt);
    }
  }

  /**
   * Der aktuelle ToolBar wird hier zurueckgegeben.
   */
  public final ToolBar getCurrentToolBar()
  {
    // Null before the first registration, after the current toolbar is unregistered, and after
    // dispose().
    return m_currentToolBar;
  }

  /**
   * Dieser Call aktualisiert den aktuellen ToolBar und zeichnet ihn
   * anschliessend neu.
   */
  public final void refreshToolBar()
  {
    // Does nothing while no toolbar is current.
    if(m_currentToolBar != null)
    {
      m_currentToolBar.refresh();
      // ToolBar sofort neu zeichnen:
      m_currentToolBar.repaint();
    }
  }

  /**
   * Entfernt die Selektion des aktuellen ToolBar.
   */
  public final void unselectToolBarButton()
  {
    ToolBar currentToolBar = getCurrentToolBar();

    if(currentToolBar != null)
    {
      currentToolBar.unselectCurrentToolBarItem();
    }
  }

  /**
   * Mit diesem Call wird eine Liste mit den verfuegbaren ToolBars
   * ermittelt.
   */
  final ToolBar[] getToolBars()
  {
    // Null after dispose(). Otherwise a fresh array is returned, so changing it does not touch the
    // registered list.
    return m_toolBars == null ? null :
        (ToolBar[])m_toolBars.toArray(new ToolBar[m_toolBars.size()]);
  }

  /**
   * Mit diesem Call wird ein Controller am DesignerFrame registriert.
   */
  private void registerController(IDesignerFrameController controller)
  {
    // Zuerst muss geprueft werden, um welchen Controller-Typ es sich handelt
    // (um den uebergebenen richtig in das Attribut zuzuweisen):
    if(controller instanceof IToolBarController &&
       m_toolBarController != controller)
    {
      // Das uebergebene Objekt implementiert das Inteface-Objekt
      // IToolBarController -> zuweisen:
      m_toolBarController = (IToolBarController)controller;
    }
  }

  /**
   * Needs m_designerPane to be set, because getDesignerComponent() goes through it.
   */
  private void registerDefaultController()
  {
    // IToolBarController:
    registerController(new DefaultToolBarController(
        getDesignerComponent()));
  }

  /**
   * Mit diesem Call wird die Layered-Pane ermittelt.
   */
  final DesignerLayeredPane getLayeredPane()
  {
    return m_layeredPane;
  }

  /**
   * Mit diesem Call kann eine Komponente in einem Layer der LayeredPane
   * hinzugefuegt werden.
   */
  public void addComponent(JComponent component, Integer layer)
  {
    // The Integer selects the JLayeredPane layer. The drawing pane sits on DEFAULT_LAYER, so
    // components on higher layers are painted above it.
    getLayeredPane().add(component, layer);
  }

  /**
   * Mit diesem Call kann eine Komponente aus dem Layer der LayeredPane
   * entfernt werden.
   */
  public void removeComponent(JComponent component)
  {
    getLayeredPane().remove(component);
    // Removing a child does not repaint the container, so the area it covered is repainted
    // explicitly.
    getLayeredPane().repaint();
  }

  /**
   * Mit diesem Call wird auf die DesignerComponent verwiesen.
   */
  public final DesignerComponent getDesignerComponent()
  {
    // Reached through the pane, so this throws after dispose(). registerDefaultController() relies
    // on it during construction.
    return m_designerPane.getDesignerComponent();
  }

  /**
   * Mit diesem Call wird auf die DesignerPane verwiesen.
   */
  public final DesignerPane getDesignerPane()
  {
    return m_designerPane;
  }

  /**
   * Mit diesem Call wird auf das DesignerDocument verwiesen.
   */
  public final DesignerDocument getDesignerDocument()
  {
    return m_designerPane.getDesignerDocument();
  }

  /**
   * Mit diesem Call wird auf die ScrollPane verwiesen.
   */
  public final AScrollPane getScrollPane()
  {
    return m_scrollPane;
  }

  /**
   * Mit diesem Call wird auf den ToolBar-Controller verwiesen.
   */
  final IToolBarController getToolBarController()
  {
    return m_toolBarController;
  }

  /**
   * Im nachfolgenden werden die ControlPanel-Controls entsprechend den
   * Controllern erzeugt.
   */
  void createHeaderControls()
  {
    // Needs the lane header controller to be registered on the document beforehand;
    // DesignerComponent does that just before calling this. All four corners are set whether or
    // not lanes exist.
    ILaneHeaderController laneHeaderController =
        getDesignerDocument().getLaneHeaderController();

    // Header der RowLaneHeader-Area:
    setHeaderControl(LaneOrientation.VERTICAL);
    // Header der ColumnLaneHeader-Area:
    setHeaderControl(LaneOrientation.HORIZONTAL);

    // Corner der ScrollPane setzen:
    m_scrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER,
                            laneHeaderController.getCornerControl(
                            CornerKind.UPPER_LEFT));
    m_scrollPane.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER,
                            laneHeaderController.getCornerControl(
                            CornerKind.UPPER_RIGHT));
    m_scrollPane.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER,
                            laneHeaderController.getCornerControl(
                            CornerKind.LOWER_RIGHT));
    m_scrollPane.setCorner(ScrollPaneConstants.LOWER_LEFT_CORNER,
                            laneHeaderController.getCornerControl(
                            CornerKind.LOWER_LEFT));
  }

  /**
   * Mit diesem Call wird der entsprechende HeaderControl gesetzt (bzw.
   * auf NULL gesetzt, wenn erforderlich).
   */
  public final void setHeaderControl(LaneOrientation laneOrientation)
  {
    // A null orientation is ignored, as is a null corner kind in setCornerControl().
    if(laneOrientation == null)
    {
      return;
    }

    DesignerDocument designerDocument =
        getDesignerDocument();
    ILaneHeaderController laneHeaderController =
        designerDocument.getLaneHeaderController();

    // The column header for HORIZONTAL is shown only when vertical lanes exist, and the row header
    // only when horizontal lanes exist. Otherwise null is passed to clear the header.
    if(laneOrientation == LaneOrientation.HORIZONTAL)
    {
      // HeaderControl der ColumnLanes setzen:
      setColumnHeaderView(
          LaneHelper.areVerticalLanesAvailable(designerDocument) ?
          laneHeaderController.getHeaderControl(LaneOrientation.HORIZONTAL) :
          null);
    }
    else
    {
      // HeaderControl der RowLanes setzen:
      setRowHeaderView(
          LaneHelper.areHorizontalLanesAvailable(designerDocument) ?
          laneHeaderController.getHeaderControl(LaneOrientation.VERTICAL) :
          null);

    }
  }

  /**
   * Mit dem Call wird der Row-HeaderView des DesignerFrames gesetzt.
   */
  public void setRowHeaderView(JComponent component)
  {
    m_scrollPane.setRowHeaderView(component);
  }

  /**
   * Mit dem Call wird der Column-HeaderView des DesignerFrames gesetzt.
   */
  public void setColumnHeaderView(JComponent component)
  {
    m_scrollPane.setColumnHeaderView(component);
  }

  /**
   * Mit diesem Call wird der entsprechende CornerControl gesetzt (bzw.
   * auf NULL gesetzt, wenn erforderlich).
   */
  public final void setCornerControl(CornerKind cornerKind)
  {
    if(cornerKind == null)
    {
      return;
    }
    ILaneHeaderController laneHeaderController =
        getDesignerDocument().getLaneHeaderController();

    if(cornerKind == CornerKind.LOWER_LEFT)
    {
      m_scrollPane.setCorner(ScrollPaneConstants.LOWER_LEFT_CORNER,
                           laneHeaderController.getCornerControl(
                           CornerKind.LOWER_LEFT));
    }
    else if(cornerKind == CornerKind.LOWER_RIGHT)
    {
      m_scrollPane.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER,
                           laneHeaderController.getCornerControl(
                           CornerKind.LOWER_RIGHT));
    }
    else if(cornerKind == CornerKind.UPPER_LEFT)
    {
      m_scrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER,
                           laneHeaderController.getCornerControl(
                           CornerKind.UPPER_LEFT));
    }
    else
    {
      // Any kind not matched above ends up here, so it sets the upper right corner.
      m_scrollPane.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER,
                           laneHeaderController.getCornerControl(
                           CornerKind.UPPER_RIGHT));
    }
  }

  /**
   * Gibt den Environment Controller aus dem DesignerDocument zurueck
   */
  private IEnvironmentController getEnvironmentController()
  {
    return m_designerPane.getDesignerDocument().getEnvironmentController();
  }

  /**
   * Attribut, welches die ScrollPane mit dem Inhalt enthaelt.
   */
  private DesignerScrollPane m_scrollPane;
  /**
   * Attribut, welches die LayeredPane enthaelt. In der LayeredPane wird ueber
   * diverse Ebenen das Pattern (z.B. bei Lanes)/Fokus-Rechtecke der Kanten
   * beim Edit-Modus erzeugt.
   */
  private DesignerLayeredPane m_layeredPane;
  /**
   * Attribut, welches die DesignerPane enthaelt. Hier wird die Zeichenflaeche
   * verwaltet.
   */
  private DesignerPane m_designerPane;
  /**
   * Der ToolBar-Controller der den kompletten Toolbar verwaltet.
   */
  private IToolBarController m_toolBarController;
  /**
   * Liste mit allen registrierten ToolBars. In dieser Liste befinden sich
   * Objekte vom Typ ToolBar.
   */
  private ArrayList m_toolBars;
  /**
   * Aktuell gueltiger ToolBar (der zuletzt registrierte).
   */
  private ToolBar m_currentToolBar;
  /**
   * Flag, welches festlegt, ob die Dispose-Methode bereits aufgerufen wurde
   * oder eben noch nicht.
   */
  private boolean m_disposeCalled;
}
