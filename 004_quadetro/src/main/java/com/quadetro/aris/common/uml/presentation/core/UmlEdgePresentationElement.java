/*
 * Represents a drawn edge between two presentation elements, holding its source, its target, an
 * ordered list of inflexion points, an orthogonal flag and a path object. Source, target and
 * inflexion points are loaded lazily: each has a loaded flag, the getters set that flag and then
 * call the matching refresh method, and each refresh method reads from the edge base factory only
 * once its flag is set. Every mutator writes the new state through to the base factory and then
 * notifies observers with a hint. refreshElement combines all partial refreshes into one
 * changed/unchanged result, and drawing and layout calls are forwarded to the element's
 * EdgeDrawUtility.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.graphics.edgemanager.AGeneralPath;
import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.iterators.Iterators;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * UML presentation element used to draw connecting edges, consisting of line
 * segments, between two shape based presentation elements.
 */

public class UmlEdgePresentationElement extends UmlPresentationElement implements IUmlEdgePresentationElement {

    /*
     * Members
     */
    // presentation element this edge presentation element starts at
    private IUmlPresentationElement sourcePresentationElement = null;
    /**
     * Once true, refreshSourcePresentationElement reloads the source from the base factory; while
     * false, a refresh skips it, so a source that was never read is never loaded.
     */
    private boolean sourcePresentationElementIsLoaded = false;
    
    // presentation element pointed at by this edge presentation element
    private IUmlPresentationElement targetPresentationElement = null;
    private boolean targetPresentationElementIsLoaded = false;

    // the inflection points of the edge
    private ArrayList inflexionPoints = new ArrayList();
    /**
     * Set by the lazy loader, by the constructor for new elements and by setInflexionPoints, which
     * replaces the whole list and so has no need to load the old one first.
     */
    private boolean inflexionPointsAreLoaded = false;
    
    // is the edge orthogonal
    private boolean isOrthogonal = true;
    
    // holds the path object of the edge
    private AGeneralPath generalPath = null;

    
    /*
     * Constructors
     */

    
    public UmlEdgePresentationElement(UmlElementDescriptor descriptor) {
        super(descriptor);

        // A new element has nothing stored yet, so all three parts are marked as loaded; the
        // getters then return the in-memory values the creator sets instead of querying the base
        // factory, and storing the orthogonal default keeps the stored flag equal to the field's
        // initial true.
        if (descriptor.isNewElement()) {
            sourcePresentationElementIsLoaded = true;
            targetPresentationElementIsLoaded = true;
            inflexionPointsAreLoaded = true;            
            
            // neue Kanten sind standardmäßig orthogonal
            ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).storeOrthogonal(getElementBase(), isOrthogonal);            
        } else {
            // For an existing element only the orthogonal flag is read eagerly; source, target and
            // inflexion points wait for their first getter call.
            refreshEdgePresentationElementData();
        }
    }

    @Override
    protected void initializeNewElement(SettingsKey defaultDesignKey) {
        super.initializeNewElement(defaultDesignKey);
    }

    /*
     * IUmlElement_Custom implementation
     */

    public UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlEdgePresentationElement.class);
    }

    /*
     * IUmlDiagramElement_Custom implementation
     */

    public void inheritProperties(IUmlDiagramElement redefinedElement) {
        super.inheritProperties(redefinedElement);
        // The cast requires the redefined element to be an edge presentation element; any other
        // type throws ClassCastException. setOrthogonal also stores the flag and notifies
        // observers.
        IUmlEdgePresentationElement pe = (IUmlEdgePresentationElement) redefinedElement;
        setOrthogonal(pe.isOrthogonal());
    }

    /*
     * IUmlEdgePresentationElement implementation
     */
    
    public final IUmlPresentationElement getSourcePresentationElement() {
        loadSourcePresentationElementIfNotYetLoaded();
        return sourcePresentationElement;
    }

    private void loadSourcePresentationElementIfNotYetLoaded() {
        if (sourcePresentationElementIsLoaded)
            return;
        // The flag must be set before the refresh, because refreshSourcePresentationElement
        // returns immediately while it is false.
        sourcePresentationElementIsLoaded = true;
        refreshSourcePresentationElement();
    }

    /**
     * Returns true only when the source changed: a different element base was loaded, or the
     * stored source is now null where one was held. Bases are compared, not element objects, so an
     * equal base keeps the existing element; for example, old null and base B loads B and returns
     * true, while old element on B and base B returns false.
     */
    private boolean refreshSourcePresentationElement() {
        if (!sourcePresentationElementIsLoaded)
            return false;

        IUmlPresentationElement oldSourcePresentationElement = sourcePresentationElement;
        UmlElementBase sourcePresentationElementBase = ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).loadSourcePresentationElement(getElementBase());
        if (sourcePresentationElementBase != null) {
            if (oldSourcePresentationElement == null || !oldSourcePresentationElement.getElementBase().equals(sourcePresentationElementBase)) {
                sourcePresentationElement = (IUmlPresentationElement) getElementFactory().loadElement(sourcePresentationElementBase);
                return true;
            }
        } else {
            sourcePresentationElement = null;
            return oldSourcePresentationElement != null;
        }
        return false;
    }

    public final IUmlPresentationElement getTargetPresentationElement() {
        loadTargetPresentationElementIfNotYetLoaded();
        return targetPresentationElement;
    }

    private void loadTargetPresentationElementIfNotYetLoaded() {
        if (targetPresentationElementIsLoaded)
            return;
        targetPresentationElementIsLoaded = true;
        refreshTargetPresentationElement();
    }

    /**
     * Mirrors refreshSourcePresentationElement for the target, with the same rules for its return
     * value.
     */
    private boolean refreshTargetPresentationElement() {
        if (!targetPresentationElementIsLoaded)
            return false;

        IUmlPresentationElement oldTargetPresentationElement = targetPresentationElement;
        UmlElementBase targetPresentationElementBase = ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).loadTargetPresentationElement(getElementBase());
        if (targetPresentationElementBase != null) {
            if (oldTargetPresentationElement == null || !oldTargetPresentationElement.getElementBase().equals(targetPresentationElementBase)) {
                targetPresentationElement = (IUmlPresentationElement) getElementFactory().loadElement(targetPresentationElementBase);
                return true;
            }
        } else {
            targetPresentationElement = null;
            return oldTargetPresentationElement != null;
        }
        return false;
    }

    public IUmlDiagramElement getParentDiagramElement() {
        // An explicit parent from the superclass takes precedence; only when none exists are the
        // diagram's groups searched.
        IUmlDiagramElement diagramElement = super.getParentDiagramElement();
        if(diagramElement != null)
            return diagramElement;
        
        // otherwise look for a group in the diagram that contains this edge
        IUmlDiagram diagram;

        diagram = getDiagram();
        if(diagram == null)
            return null;
            
        // Scans every group in the diagram and returns the first one whose grouped elements
        // contain this edge by identity; returns null when there is no diagram or no group holds
        // it.
        for(Iterator iter = diagram.getDiagramElements().iterator(); iter.hasNext();) {
            Object de = iter.next();
            if (de instanceof IUmlGroupPresentationElement) {
                IUmlGroupPresentationElement ge = (IUmlGroupPresentationElement) de;
                
                Iterator giter = ge.getGroupedElements().iterator();
                while (giter.hasNext()) {
                    IUmlDiagramElement e = (IUmlDiagramElement) giter.next();
                    if (e == this)
                        return ge;
                }
            }
        }
        
        return null;
    }
    
    public final Iterator getInflexionPoints() {
        loadInflexionPointsIfNotYetLoaded();
        return Iterators.createCopyIterator(inflexionPoints.iterator());
    }

    private void loadInflexionPointsIfNotYetLoaded() {
        if (inflexionPointsAreLoaded)
            return;
        inflexionPointsAreLoaded = true;
        refreshInflexionPoints();
    }

    private boolean refreshInflexionPoints() {
        if (!inflexionPointsAreLoaded)
            return false;

        // The previous contents are snapshotted before clearing so checkChanges can compare the
        // old list with the reloaded one; its result becomes this refresh's changed flag.
        ArrayList oldInflexionPoints = new ArrayList(inflexionPoints);
        inflexionPoints.clear();

        Iterator iter = ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).loadInflexionPoints(getElementBase());
        ADebug.Assert(iter != null, "loadInflexionPointsIfNotYetLoaded() hat null zurück geliefert!");
        while (iter.hasNext()) {
            Object p = iter.next();
            ADebug.Assert(p instanceof Point, "loadInflexionPointsIfNotYetLoaded() hat ungültige Objekte zurück geliefert!");
            // Each loaded point is copied so that later changes to the base factory's Point
            // objects cannot alter this list.
            inflexionPoints.add(new Point((Point) p));
        }
        
        return checkChanges(oldInflexionPoints, inflexionPoints);
    }

    public final List getInflexionPointList() {
        loadInflexionPointsIfNotYetLoaded();
        // Collections.unmodifiableList gives a read-only view, not a copy, so it reflects later
        // changes to the list, and its entries are the stored Point objects themselves.
        return Collections.unmodifiableList(inflexionPoints);
    }

    public final int getNumberOfInflexionPoints() {
        loadInflexionPointsIfNotYetLoaded();
        return inflexionPoints.size();
    }

    public final Point getInflexionPoint(int index) {
        ADebug.Assert(index >= 0, "Die Position muß größer gleich null sein!");

        loadInflexionPointsIfNotYetLoaded();
        ADebug.Assert(index < inflexionPoints.size(), "Die Position muß kleiner als die Anzahl der Knickpunkte sein!");

        // A copy is returned so callers cannot move a stored point without going through the
        // setters.
        return new Point((Point) inflexionPoints.get(index));
    }

    /**
     * Sets the new inflexion points of this edge to the points in the given
     * iterator. The points in this edge are removed and replaced by the points
     * contained in the given iterator.
     * 
     * @param inflexionPoints An iterator for a list of the new inflexion points.
     */
    public final void setInflexionPoints(Iterator inflexionPoints) {
        ADebug.Assert(inflexionPoints != null, "Der Parameter 'inflexionPoints' darf nicht null sein!");

        // The flag is set without loading, since the old list is discarded anyway; this stops a
        // later getter from lazily overwriting the new points with stored ones.
        if (!inflexionPointsAreLoaded)
            inflexionPointsAreLoaded = true;

        // The points are copied one by one, and the complete list is then stored and observers are
        // notified, the same store-then-notify order every inflexion point mutator follows.
        this.inflexionPoints.clear();
        while (inflexionPoints.hasNext()) {
            Object point = inflexionPoints.next();
            ADebug.Assert(point instanceof Point);
            this.inflexionPoints.add(new Point((Point) point));
        }
        ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).storeInflexionPoints(getElementBase(), this.inflexionPoints.iterator());
        
        notifyObservers(new InflexionPointsChangedHint());
    }

    /**
     * Modifies the inflexion point at the given index. The point identified by
     * the index is replaced by the new given point.
     * 
     * @param index The index (starting from 0) of the changed inflexion point.
     * @param point The new position of the inflexion point.
     */
    public final void setInflexionPoint(int index, Point point) {
        ADebug.Assert(index >= 0, "Die Position muß größer gleich null sein!");

        // Loading comes before the bounds check so the index is checked against the stored list
        // rather than an unloaded, empty one.
        loadInflexionPointsIfNotYetLoaded();
        ADebug.Assert(index < inflexionPoints.size(), "Die Position muß kleiner als die Anzahl der Knickpunkte sein!");
        ADebug.Assert(point != null, "Der Parameter 'point' darf nicht null sein!");

        // The caller's Point is copied so that moving it later does not change the edge without a
        // store or notification.
        inflexionPoints.set(index, new Point(point));
        ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).storeInflexionPoints(getElementBase(), inflexionPoints.iterator());
        notifyObservers(new InflexionPointsChangedHint());
    }

    /**
     * Adds the given point to the end of list of inflexion points.
     * 
     * @param point The new point.
     */
    public final void addInflexionPoint(Point point) {
        ADebug.Assert(point != null, "Der Parameter 'point' darf nicht null sein!");

        loadInflexionPointsIfNotYetLoaded();
        inflexionPoints.add(new Point(point));
        ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).storeInflexionPoints(getElementBase(), inflexionPoints.iterator());
        notifyObservers(new InflexionPointsChangedHint());
    }

    /**
     * Inserts the given point into the list of inflexion points at the
     * given index.
     * 
     * @param index The index (starting from 0) at which the new inflexion
     *            point is inserted.
     * @param point The new inflexion point.
     */
    public final void addInflexionPoint(int index, Point point) {
        ADebug.Assert(index >= 0, "Die Position muß größer gleich null sein!");

        loadInflexionPointsIfNotYetLoaded();
        // Here index may equal the size, which appends: with 3 points, index 3 adds a fourth at
        // the end.
        ADebug.Assert(index <= inflexionPoints.size(), "Die Position muß kleiner gleich der Anzahl der Knickpunkte sein!");
        ADebug.Assert(point != null, "Der Parameter 'point' darf nicht null sein!");

        inflexionPoints.add(index, new Point(point));
        ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).storeInflexionPoints(getElementBase(), inflexionPoints.iterator());
        notifyObservers(new InflexionPointsChangedHint());
    }

    /**
     * Removes the inflexion point at the given index.
     * 
     * @param index The index (starting from 0) of the inflexion point that will
     *            be removed.
     */
    public final void removeInflexionPoint(int index) {
        ADebug.Assert(index >= 0, "Die Position muß größer gleich null sein!");

        loadInflexionPointsIfNotYetLoaded();
        ADebug.Assert(index < inflexionPoints.size(), "Die Position muß kleiner als die Anzahl der Knickpunkte sein!");

        // With a raw ArrayList and an int argument, the index-based remove(int) overload is
        // chosen, not remove(Object).
        inflexionPoints.remove(index);
        ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).storeInflexionPoints(getElementBase(), inflexionPoints.iterator());
        notifyObservers(new InflexionPointsChangedHint());
    }

    /*
     * IUmlPresentationElement implementation
     */
    
    public Rectangle getBoundingRect() {
        // The result covers only the inflexion points and is an empty Rectangle when there are
        // none; it starts as a 1x1 box at the first point and grows with Rectangle.add. For
        // example, points (2,3) and (10,5) give (2,3,1,1), then (2,3,8,2).
        loadInflexionPointsIfNotYetLoaded();

        int len = inflexionPoints.size();
        if (len == 0)
            return new Rectangle();

        Point p = (Point) inflexionPoints.get(0);
        Rectangle bounds = new Rectangle(p.x, p.y, 1, 1);

        for (int i = 1; i < len; i++) {
            p = (Point) inflexionPoints.get(i);
            bounds.add(p);
        }

        return bounds;
    }
    
    public Rectangle getFullBoundingRect() {
        return getDrawUtility().getDrawingRect();
    }

    /*
     * IUmlEdgePresentationElement_Custom implementation
     */

    final void setSourcePresentationElement(IUmlPresentationElement presentationElement) {
        // Package-private and called once by the creator for a new element: the assertions require
        // the loaded flag the constructor sets for new elements and a source that is still null.
        ADebug.Assert(presentationElement != null, "Der Parameter 'presentationElement' darf nicht null sein!");
        ADebug.Assert(presentationElement != this, "Die Kantenpräsentation darf sich nicht selbst zur Quelle haben!");
        ADebug.Assert(sourcePresentationElementIsLoaded && sourcePresentationElement == null, "setSourcePresentationElement() darf nur für neu erzeugte Elemente einmal aufgerufen werden!");

        sourcePresentationElement = presentationElement;
    }

    final void setTargetPresentationElement(IUmlPresentationElement presentationElement) {
        ADebug.Assert(presentationElement != null, "Der Parameter 'presentationElement' darf nicht null sein!");
        ADebug.Assert(presentationElement != this, "Die Kantenpräsentation darf sich nicht selbst zum Ziel haben!");
        ADebug.Assert(targetPresentationElementIsLoaded && targetPresentationElement == null, "setTargetPresentationElement() darf nur für neu erzeugte Elemente einmal aufgerufen werden!");

        targetPresentationElement = presentationElement;
    }

    /**
     * Registers this edge in the source's outgoing edges; the cast requires the source to be a
     * UmlPresentationElement, and nothing happens when no source is set.
     */
    final void addToSourcePresentationElement() {
        if (sourcePresentationElement != null) {
            ((UmlPresentationElement) sourcePresentationElement).addOutgoingEdgePresentationElement(this);
        }
    }

    /**
     * Registers this edge in the target's incoming edges, under the same cast and null rules as
     * the source side.
     */
    final void addToTargetPresentationElement() {
        if (targetPresentationElement != null) {
            ((UmlPresentationElement) targetPresentationElement).addIncomingEdgePresentationElement(this);
        }
    }

    /*
     * IUmlEdgePresentationElement implementation
     */

    public final void setOrthogonal(boolean isOrthogonal) {
        // The field is updated first, then stored, then observers are notified, so observers
        // reading isOrthogonal see the new value.
        this.isOrthogonal = isOrthogonal;
        ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).storeOrthogonal(getElementBase(), isOrthogonal);
        notifyObservers(new OrthogonalChangedHint());
    }

    public final boolean isOrthogonal() {
        return isOrthogonal;
    }

    /*
     * UmlPresentationElement_Custom implementation
     */

    protected boolean refreshElement() {
        // The non-short-circuit |= makes every part refresh even after an earlier one reported a
        // change; the result is true if any part changed.
        boolean isRefreshNeeded = super.refreshElement();
        isRefreshNeeded |= refreshEdgePresentationElementData();
        isRefreshNeeded |= refreshInflexionPoints();
        isRefreshNeeded |= refreshSourcePresentationElement();
        isRefreshNeeded |= refreshTargetPresentationElement();
        return isRefreshNeeded;
    }
    
    /**
     * Unlike the other refresh methods this one has no loaded flag and always reads from the base
     * factory; it returns whether the orthogonal flag changed.
     */
    private boolean refreshEdgePresentationElementData() {
        boolean oldIsOrthogonal = isOrthogonal;
        isOrthogonal = ((UmlEdgePresentationElementBaseFactory) getBaseFactory()).loadIsOrthogonal(getElementBase());
        return oldIsOrthogonal != isOrthogonal;
    }
    
    public void addReachableObjects(UmlElementCollector collector) {
        super.addReachableObjects(collector);
        // The fields are read directly instead of through the getters, so a source or target that
        // was never loaded is null here and is not collected.
        if (!isNullOrDeleted(sourcePresentationElement))
            collector.addRecursively(sourcePresentationElement);
        if (!isNullOrDeleted(targetPresentationElement))
            collector.addRecursively(targetPresentationElement);
    }

    /*
     * Graphical-Framework Interfaces
     */

    private EdgeDrawUtility getEdgeDrawUtility() {
        // The cast requires this element's draw utility to be an EdgeDrawUtility; the drawing and
        // layout methods below all go through it.
        return (EdgeDrawUtility) getDrawUtility();
    }

    public final AGraphicsPen getGraphicsPen() {
        return getEdgeDrawUtility().getGraphicsPen();
    }

    public final void drawLine(AGraphics g, AGraphicsPen pen) {
        getEdgeDrawUtility().drawLine(g, pen);
    }

    public final void drawAdditionalElements(AGraphics g, AGraphicsPen pen) {
        getEdgeDrawUtility().drawAdditionalElements(g, pen);
    }

    public void recalculateLayout(AGraphics g) {
        getEdgeDrawUtility().recalculateLayout(g);
    }

    public Rectangle getBoundingBox() {
        return getDrawUtility().getDrawingRect();
    }

    public AGeneralPath getPath() {
        // Null until setPath is called; nothing in this class computes the path itself.
        return generalPath;
    }

    public Point[] getPoints() {
        // Each array slot gets a fresh copy from getInflexionPoint, so changing the array does not
        // affect the edge.
        int n = this.getNumberOfInflexionPoints();
        Point[] result = new Point[n];
        for (int i = 0; i < n; i++) {
            result[i] = this.getInflexionPoint(i);
        }
        return result;
    }

    public void setPoints(Point[] points) {
        // The array is collected into a new list and handed to setInflexionPoints, which copies
        // each point again, stores the list and notifies observers.
        ArrayList temp = (ArrayList) GeometryHelper.toPointCollection(points, new ArrayList());
        Iterator iterator = temp.iterator();
        this.setInflexionPoints(iterator);
    }

    public void setPath(AGeneralPath path2d) {
        generalPath = path2d;
    }
    
    public final IUmlModelElement getSourceModelElement() {
        // Returns null when there is no source; the second getter call does not reload, because
        // the first already set the loaded flag.
        return getSourcePresentationElement() == null ? null : getSourcePresentationElement().getModelElement();
    }
    
    public final IUmlModelElement getTargetModelElement() {
        return getTargetPresentationElement() == null ? null : getTargetPresentationElement().getModelElement();
    }
}
