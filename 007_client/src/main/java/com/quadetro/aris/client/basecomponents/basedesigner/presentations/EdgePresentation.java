package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeAnchorPointHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgePathHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultCopyFormatHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeAnchorPointHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgePathHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeSelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultGroupingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.graphics.edgemanager.AGeneralPath;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * Diese Klasse stellt eine Präsentation für Verbindungen bereit.
 * <p>
 * This class represents a presentation of an edge element.
 * </p>
 */
public final class EdgePresentation extends Presentation implements ICxn {

    private AGeneralPath m_path;
    private IEdgeHandler m_edgeHandler;
    private IEdgeDrawHandler m_edgeDrawHandler;
    private IEdgeAnchorPointHandler m_anchorPointHandler;
    private IEdgeConnectorHandler m_connectorHandler;
    private IEdgePathHandler m_edgePathHandler;
    private Presentation m_sourcePresentation;
    private Presentation m_targetPresentation;

    /**
     * Dieser Konstruktor initialisiert die Verbindungspräsentation mit übergebenen Source- und Target-Presentations.
     * Beim Erzeugen einer Verbindung ist direkt die Information über Source- und Target vorhanden, deshalb können diese Referenzen
     * im Konstruktor übergeben werden.
     * <p>
     * This constructor initialises the connection presentation with indicated source and target presenations.
     * The connector needs those references during instantiation.
     * </p>
     * @param p_source is the source-presentation
     * @param p_target is the target-presentation
     */
    public EdgePresentation(Presentation p_source, Presentation p_target) {
        // Source and target must be non-null and belong to the same designer document. An edge
        // never spans two documents.
        ADebug.Assert(p_source != null, "Parameter \"source\" darf nicht null sein!");
        ADebug.Assert(p_target != null, "Parameter \"target\" darf nicht null sein!");
        ADebug.Assert(p_source.getDesignerDocument() == p_target.getDesignerDocument(),
                      "\"source.getDesignerDocument()\" und \"target.getDesignerDocument()\" müssen gleich sein!");

        m_sourcePresentation = p_source;
        m_targetPresentation = p_target;

        // The path stays null until setPath is called. Setting points does not build it.
        m_path = null;

        // Runs after source and target are assigned, so every default handler is registered on an
        // edge whose endpoints are already set.
        registerDefaultHandler();
    }

    /**
     * Diese Methode registriert die Default-Presentation-Handler.
     */
    private void registerDefaultHandler() {
        // Meta Info Handler
        registerHandler(new DefaultPresentationMetaInfoHandler(this,
                                                               DefaultValues.EDGE_META_INFO));
        // Edge-Handler, noch nicht mit Punkten gefüllt
        registerHandler(new DefaultEdgeHandler(this));
        // Draw-Handler
        registerHandler(new DefaultEdgeDrawHandler(this));
        // Each registration goes through registerHandler. Its type checks therefore apply to the
        // defaults too, including the meta info registered first.
        registerHandler(new DefaultEdgeHitTestHandler(this));
        registerHandler(new DefaultEdgeSelectionDrawHandler(this));
        registerHandler(new DefaultEdgeAnchorPointHandler(this));
        registerHandler(new DefaultEdgeConnectorHandler(this));
        registerHandler(new DefaultEdgePathHandler(this));
        registerHandler(new DefaultEdgeDeleteHandler(this));
        registerHandler(new DefaultEdgeEmbeddingLocationHandler(this));
        registerHandler(new DefaultGroupingActionHandler(this,
                                                         true));
        // copybuffer support
        registerHandler(new DefaultCopyFormatHandler(this));
    }

    /**
     * Diese Methode entfernt Referenzen auf Handler, Pfad sowie Start- und Zielpräsentation.
     */
    protected final void disposeImpl() {
        // The superclass is disposed first, then the cached references are cleared. After this,
        // the getters return null, and getPoints, getDrawPen or isOrthogonal throw
        // NullPointerException.
        super.disposeImpl();

        m_edgeHandler = null;
        m_edgeDrawHandler = null;
        m_anchorPointHandler = null;
        m_connectorHandler = null;
        m_edgePathHandler = null;
        m_path = null;
        m_sourcePresentation = null;
        m_targetPresentation = null;
    }

    public final Presentation getSource() {
        return m_sourcePresentation;
    }

    public final Presentation getTarget() {
        return m_targetPresentation;
    }

    /**
     * true selects the first point and false the last. For points (0,0),(10,0),(10,20) the source
     * anchor is (0,0) and the target anchor is (10,20). A single point gives the same anchor both
     * ways.
     */
    public final Point getAnchorPoint(boolean p_sourcePoint)     {

        Point[] points = getPoints();

        // An edge without points has no anchor, so null is returned instead of indexing an empty
        // array.
        if (points == null || points.length == 0) {
            return null;
        }

        if (p_sourcePoint) {
            // A copy is returned, so callers can move it without altering the edge's points.
            return new Point(points[0]);
        }
        return new Point(points[points.length - 1]);
    }

    /**
     * Diese Methode registriert die übergebenen Handler.
     * Handler werden nach dem Observer-Pattern als Handler ohne Domain-Problem-Wissen der Presentation zur Erweiterung der Funktionalität zugefügt.
     * Dabei muss sichergestellt sein, dass sich die Handler von unterschiedlichen Typen wirklich unterscheiden.
     * <p>
     * This method registers the indicated handlers. Handlers ae added to the presentation without connection to domain knowledge by using the observer pattern.
     * </p>
     * @param p_handler is the handler to be registered by the presentation
     */
    public final void registerHandler(IDesignerPresentationHandler p_handler) {
        // The type checks run before the handler is added to the superclass.
        if (p_handler instanceof IPresentationMetaInfoHandler) {
            checkMetaInfoHandler(p_handler);
        }
        if (p_handler instanceof IEmbeddingLocationHandler) {
            checkEmbeddingLocationHandler(p_handler);
        }
        super.registerHandler(p_handler);

        // Spezielle Handler gesondert beachten
        if (p_handler instanceof IEdgeHandler) {
            // The cached field always ends up holding the most recently registered handler of this
            // type. The identity check only skips reassigning the same instance. A handler
            // implementing several of these interfaces fills several fields.
            if (m_edgeHandler != p_handler) {
                m_edgeHandler = (IEdgeHandler) p_handler;
            }
        }
        if (p_handler instanceof IEdgeDrawHandler) {
            if (m_edgeDrawHandler != p_handler) {
                m_edgeDrawHandler = (IEdgeDrawHandler) p_handler;
            }
        }
        if (p_handler instanceof IEdgeAnchorPointHandler) {
            if (m_anchorPointHandler != p_handler) {
                m_anchorPointHandler = (IEdgeAnchorPointHandler) p_handler;
            }
        }
        if (p_handler instanceof IEdgeConnectorHandler) {
            if (m_connectorHandler != p_handler) {
                m_connectorHandler = (IEdgeConnectorHandler) p_handler;
            }
        }
        if (p_handler instanceof IEdgePathHandler) {
            if (m_edgePathHandler != p_handler) {
                m_edgePathHandler = (IEdgePathHandler) p_handler;
            }
        }
    }

    /**
     * Dieser Hilfsmethode wird verwendet, um anhand des als interner Parameter übegebenen Handlers zu prüfen, 
     * ob es sich um einen Meta-Info-Handler für Kanten handelt.
     * @param p_handler IDesignerPresentationHandler
     */
    private void checkMetaInfoHandler(IDesignerPresentationHandler p_handler) {
        // The meta info must be an IEdgeMetaInfo, because getMetaInfo casts to that type
        // unchecked.
        ADebug.Assert(((IPresentationMetaInfoHandler) p_handler).getMetaInfo() instanceof IEdgeMetaInfo, "Parameter \"metaInfo\" muss vom Typ \"IEdgeMetaInfo\" sein!");
    }

    /**
     * Diese Hilfsmethode wird verwendet, um anhand des übergebenen Handlers zu prüfen ob es sich um einen IEdgeEmbeddingLocationHandler handelt.
     * @param p_handler IDesignerPresentationHandler
     */
    private void checkEmbeddingLocationHandler(IDesignerPresentationHandler p_handler) {
        // Any embedding location handler registered on an edge must be the edge variant, because
        // getEdgeEmbeddingLocationHandler casts to it.
        ADebug.Assert(p_handler instanceof IEdgeEmbeddingLocationHandler, "Parameter \"handler\" muss vom Typ \"IEdgeEmbeddingLocationHandler\" sein!");
    }

    /**
     * Diese Methode retourniert den registrierten Kantenhandler
     * <p>
     * This method returns the registered edge handler
     * </p>
     * @return the registered edge handler or null 
     */
    public final IEdgeHandler getEdgeHandler() {
         return m_edgeHandler;
    }

    /**
     * Diese Methode retourniert den registrierten Kantenzeichenhandler
     * <p>
     * This method returns the registered edge draw handler
     * </p>
     * @return the registered edge draw handler or null 
     */
    public final IEdgeDrawHandler getEdgeDrawHandler() {
         return m_edgeDrawHandler;
    }

    /**
     * Diese Methode retourniert den registrierten Ankerpunkthandler
     * <p>
     * This method returns the registered anchor point handler
     * </p>
     * @return the registered anchor point handler or null 
     */
    public final IEdgeAnchorPointHandler getAnchorPointHandler() {
         return m_anchorPointHandler;
    }

    /**
     * Diese Methode retourniert den registrierten Connectorhandler
     * <p>
     * This method returns the registered connector handler
     * </p>
     * @return the registered connector handler or null 
     */
    public final IConnectorHandler getConnectorHandler() {
        // The general connector handler of an edge is always its edge connector handler.
        return getEdgeConnectorHandler();
    }

    /**
     * Diese Methode retourniert den registrierten Connectorhandler
     * <p>
     * This method returns the registered connector handler
     * </p>
     * @return the registered connector handler or null 
     */
    public final IEdgeConnectorHandler getEdgeConnectorHandler() {
        return m_connectorHandler;
    }

    /**
     * Diese Methode retourniert den registrierten Kantenpfadhandler
     * <p>
     * This method returns the registered edge path handler
     * </p>
     * @return the registered edge path handler or null 
     */
    public final IEdgePathHandler getEdgePathHandler() {
         return m_edgePathHandler;
    }

    /**
     * Diese Methode retourniert den registrierten Edge-Embedding-Location-Handler
     * <p>
     * This method returns the registered edge embedding location handler
     * @return the registered edge embedding location handler or null 
     */
    public final IEdgeEmbeddingLocationHandler getEdgeEmbeddingLocationHandler() {
        // Relies on the check made at registration. Any other embedding location handler type
        // would fail this cast.
        return (IEdgeEmbeddingLocationHandler) getEmbeddingLocationHandler();
    }

    public final Rectangle getBoundingBox() {
        // Derived from the current points each time, so it follows every setPoints immediately.
        return GeometryHelper.getBoundingRect(getPoints());
    }

    /**
     * Diese Methode liefert die Stiftinformation, um die Verbindung zu zeichnen.
     * Es wird die DrawPen-Information des DrawHandlers retourniert.
     * <p>
     * This method returns the "pen-information" to draw a connection
     * </p>
     * @return pen info
     */
    public final AGraphicsPen getDrawPen() {
        // The pen comes from the most recently registered draw handler.
        return getEdgeDrawHandler().getGraphicsPen();
    }

    public final Point[] getPoints() {
        // The points live in the edge handler, not in this class. Replacing the edge handler
        // replaces the edge's geometry.
        return getEdgeHandler().getEdgePoints();
    }

    public final void setPoints(Point[] p_points) {
        // Only the points change here. A path set earlier through setPath is kept unchanged.
        getEdgeHandler().setEdgePoints(p_points);
    }

    public final AGeneralPath getPath() {
        return m_path;
    }

    public final void setPath(AGeneralPath p_path) {
        m_path = p_path;
    }

    public final boolean isOrthogonal() {
        return getEdgeHandler().isOrthogonal();
    }

    public final IEdgeMetaInfo getMetaInfo() {
        // Safe to cast only because checkMetaInfoHandler rejects other meta info types at
        // registration.
        return (IEdgeMetaInfo) getMetaInfoHandler().getMetaInfo();
    }

    public final IPresentationHandler[] getHandler() {
        // The specially cached handlers are added to the list from getPresentationHandler before
        // it is turned into an array.
        ArrayList handlerList = getPresentationHandler();

        // Sonderbehandlungen
        addHandler(handlerList,
                   getEdgeHandler());
        addHandler(handlerList,
                   getEdgeDrawHandler());
        addHandler(handlerList,
                   getAnchorPointHandler());
        addHandler(handlerList,
                   getEdgeConnectorHandler());
        addHandler(handlerList,
                   getEdgePathHandler());

        IPresentationHandler[] handlers = PresentationHelper.toHandlerArray(handlerList);

        return handlers;
    }
}
