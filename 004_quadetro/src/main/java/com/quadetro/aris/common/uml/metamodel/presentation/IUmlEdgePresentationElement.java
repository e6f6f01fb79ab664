package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.awt.Point;
import java.util.Iterator;
import java.util.List;

/**
 * EdgePresentationElements may represent Edges like Associations, Links, Messages or just a single visual aspect of an Element like Transitions
 */
public interface IUmlEdgePresentationElement extends IUmlPresentationElement, IUmlCxn
{
    /**
     * Marks edge presentation elements as a concrete metaclass.
     */
    static final boolean IS_ABSTRACT = false;
    /**
     * Returns the source presentation element
     * @return the source presentation element or null
     */
    public IUmlPresentationElement getSourcePresentationElement();
    
    /**
     * Returns the target presentation element
     * @return the target presentation element or null
     */
    public IUmlPresentationElement getTargetPresentationElement();

	/**
	 * Returns the linked sourceModelElement.
     * @return The source element.
     */
    public IUmlModelElement getSourceModelElement();
    
    /**
     * Returns the linked targetModelElement.
     * @return the target element.
     */
    public IUmlModelElement getTargetModelElement();
     
   /**
    * Returns the inflexion points of the Edge.
    * @return An Iterator (instanceOf Point) of inflexion points as Reference or
    * copied Objects (cloned java.awt.Point).
    */
    public Iterator<Point> getInflexionPoints();

   /**
    * Returns the inflexion points of the Edge as list.
    * @return a List of inflexion points clones of the instances.
    * if it is wanted to change the inflexionPoints which are already
    * set to the edge use getStartPoint(),getEndPoint() and
    * getNumberOfPoints(). After performing required changes set
    * them by using setInflexionPoints().
    */
    public List<Point> getInflexionPointList();
    
   /**
    * Returns the number of inflexion points used in this
    * EdgePresentationElement.
    * @return number of the stored inflexion points.
    */
    public int getNumberOfInflexionPoints();

   /**
    * Returns the inflexion point copy.
    * @param idx Index of the requested inflexionPoint.
    * @return Inflexionpoint cloned.
    * @throws <code>IndexOutOfBoundsException</code>
    */
    public Point getInflexionPoint(int idx);

   /**
    * Sets the inflexion points in one call. The given <code>Object</code>'s
    * are cloned before added to the freshly created vector.
    * To remove InflexionPoints from an Edge it is enough to call this
    * method passing null as argument; this will do an entry removal from
    * the current InflexionPoints.
    * @param ifpIter <code>Iterator</code> containing instanceof Point Objects;
    * if null passed all points are unset.
    */
    public void setInflexionPoints(Iterator<Point> ifpIter);
    
    /**
     * Returns whether the edge is drawn orthogonally.
     * @return <code>true</code> if the edge is orthogonal, <code>false</code> otherwise.
     */
    public boolean isOrthogonal();
    /**
     * Counterpart of isOrthogonal(). This is a per-edge setting, separate from the diagram-level
     * IUmlDiagram.isNewEdgeOrthogonal().
     */
    public void setOrthogonal(boolean isOrtho);
    
    /* UpdateHints: */
    public static class InflexionPointsChangedHint extends UpdateHint{}
    /**
     * No payload; re-read isOrthogonal(). Inflexion point changes are announced by
     * InflexionPointsChangedHint instead. getInflexionPointList() returns clones, so after either
     * hint re-read the points rather than keep an older list.
     */
    public static class OrthogonalChangedHint extends UpdateHint{}	
}
