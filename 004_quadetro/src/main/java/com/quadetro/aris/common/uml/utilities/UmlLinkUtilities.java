package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Klasse mit statischen Hilfsmethoden für Links und LinkObjekte.
 *
 */
public final class UmlLinkUtilities {

  /**
   * Private constructor: the class only holds static helpers and is not meant to be instantiated.
   */
  private UmlLinkUtilities() {};

  /**
   * Liegt der gegebene <a >Link</a> zwischen den gegebenen
   * <a>Instanzen</a>?
   *
   * @param link der zu untersuchende Link
   * @param instance1 die eine Instanz
   * @param instance2 die andere Instanz
   * @return <code>true</code> genau dann wenn der Link zwischen den Instanzen
   * liegt.
   */
  public static boolean isLinkBetween( final IUmlModelElement link,
                                       final IUmlModelElement instance1,
                                       final IUmlModelElement instance2 ) {
    // Wrong types give false instead of a ClassCastException, so callers may pass any model
    // elements, including null.
    if ( ! (link instanceof IUmlLink) ||
         ! (instance1 instanceof IUmlInstance) ||
         ! (instance2 instanceof IUmlInstance) )
    {
      // falsche Typen
      return ( false );
    }

    final UmlMetaclass metaclass = link.getMetaclass();
    // An exact metaclass match, not instanceof. A link object is also an IUmlLink, because it is
    // passed as one below, so link objects are rejected here and are left to isLinkObjectBetween.
    if ( metaclass != UmlMetaclass.fromRuntimeInterface( IUmlLink.class ) ) {
      return ( false );
    }

    return  ( isLinkBetweenImpl( (IUmlLink)link,
                                 (IUmlInstance)instance1,
                                 (IUmlInstance)instance2 ) );
  }


  /**
   * Liegt das gegebene <a >LinkObjekt</a> zwischen den gegebenen
   * <a>Instanzen</a>?
   *
   * @param linkObject das zu untersuchende Link-Objekt
   * @param instance1 die eine Instanz
   * @param instance2 die andere Instanz
   * @return <code>true</code> genau dann wenn der Link-Objekt zwischen den
   * Instanzen liegt.
   */
  public static boolean isLinkObjectBetween( final IUmlModelElement linkObject,
                                             final IUmlModelElement instance1,
                                             final IUmlModelElement instance2 ) {
    if ( ! (linkObject instanceof IUmlLinkObject) ||
         ! (instance1 instanceof IUmlInstance) ||
         ! (instance2 instanceof IUmlInstance) )
    {
      // falsche Typen
      return ( false );
    }

    final UmlMetaclass metaclass = linkObject.getMetaclass();
    // Only elements whose metaclass is exactly that of IUmlLinkObject pass. Every other metaclass
    // gives false, even if the object implements the interface.
    if ( metaclass != UmlMetaclass.fromRuntimeInterface( IUmlLinkObject.class ) ) {
      return ( false );
    }

    return  ( isLinkBetweenImpl( (IUmlLinkObject)linkObject,
                                 (IUmlInstance)instance1,
                                 (IUmlInstance)instance2 ) );
  }


  /**
   * Shared by links and link objects. The result does not depend on argument order: a pair is
   * found whenever two distinct ends exist, one for each instance.
   */
  private static boolean isLinkBetweenImpl( final IUmlLink link,
                                            final IUmlInstance instance1,
                                            final IUmlInstance instance2 ) {
    return ( getLinkEndsOfInstances( link, instance1, instance2 ) != null );
  }


  /**
   * Gibt die den gegebenen
   * <a>Instanzen</a>
   * am Link <code>link</code> anteilige LinkEnden zurück.
   *
   * @param link link
   * @param instance1 die eine Instanz
   * @param instance2 die andere Instanz
   *
   * @return null, falls der Link nicht an den Instanzen beteiligt ist.
   * Andernfalls ein Objekt des Typs {@link LinkEndPair}, das die dem Links <code>link</code>
   * in der Reihenfolge (<code>instance1</code>, <code>instance2</code>)
   * anteiligen LinkEnden beinhaltet.
   */
  public static LinkEndPair getLinkEndsOfInstances( final IUmlLink link,
                                                    final IUmlInstance instance1,
                                                    final IUmlInstance instance2 ) {
    // Fewer than two ends can never yield two distinct ends, so an empty or single-ended link
    // gives null at once.
    List linkEnds = link.getOwnedLinkEnds();
    if ( linkEnds.size() < 2 )
      return ( null );

    IUmlLinkEnd end1 = null;
    IUmlLinkEnd end2 = null;
    for ( Iterator I = linkEnds.iterator(); I.hasNext(); ) {
      final IUmlLinkEnd it = (IUmlLinkEnd)I.next();
      // Identity comparison: the end must refer to the very same instance object, not an equal
      // one.
      if ( it.getInstance() == instance1 ) {
        end1 = it;
        break;
      }
    }

    for ( Iterator I = linkEnds.iterator(); I.hasNext(); ) {
      final IUmlLinkEnd it = (IUmlLinkEnd)I.next();
      // Skipping end1 makes a reflexive call (instance1 == instance2) succeed only when two
      // separate ends point to that instance. For example, ends [X, X] match, but [X, Y] does not.
      if ( it != end1 && it.getInstance() == instance2 ) {
        end2 = it;
        break;
      }
    }

    // Null when either instance has no end on this link. Otherwise getLinkEnd1 belongs to
    // instance1 and getLinkEnd2 to instance2.
    if ( end1 == null || end2 == null || end1 == end2 )
      return ( null );

    return ( new LinkEndPair( end1, end2 ) );
  }


  /**
   * Fügt, wenn <code>element</code> Hauptelement eines LinkObjekts ist,
   * dessen Objektelement und dessen Linkelement in <code>refs</code> ein.
   * Andernfalls bleibt <code>refs</code> unverändert.
   *
   * @param element Linkobjektelement
   * @param refs Array in das die verwendeten Linkobjektelemente gesetzt werden
   */
  public static void getLinkObjectElements( IUmlPresentationElement element,
                                            ArrayList<IUmlDiagramElement> refs) {
    // refs gets the object element first and then the line element, and only when both are found.
    // Nothing guards against duplicates, so calling this twice for the same element adds the pair
    // twice.
    IUmlEdgePresentationElement ppLine = getLineElementOfLinkObject(element);
    if (ppLine != null) {
      // getObjectElementOfLinkObject checks the line again with isLineElementOfLinkObject and may
      // still return null, so both lookups can fail independently.
      IUmlNodePresentationElement ppObject = getObjectElementOfLinkObject(ppLine);
      if (ppObject != null)
      {
        refs.add(ppObject);
        refs.add(ppLine);
      }
    }
  }

  /**
   * Klasse analog <code>java.awt.Point</code>, die zwei LinkEnden enthält.
   */
  public static final class LinkEndPair {

    private final IUmlLinkEnd m_linkEnd1;
    private final IUmlLinkEnd m_linkEnd2;

    /**
     * Private, so pairs are created only by getLinkEndsOfInstances, which always passes two
     * non-null, distinct ends.
     */
    private LinkEndPair( final IUmlLinkEnd linkEnd1,
                         final IUmlLinkEnd linkEnd2 )
    {
      ADebug.Assert( linkEnd1 != null, "Parameter darf nicht null sein!" );
      ADebug.Assert( linkEnd2 != null, "Parameter darf nicht null sein!" );

      m_linkEnd1 = linkEnd1;
      m_linkEnd2 = linkEnd2;
    }


    /**
     * The end belonging to instance1 as passed to getLinkEndsOfInstances.
     */
    final public IUmlLinkEnd getLinkEnd1() {
      return m_linkEnd1;
    }


    /**
     * The end belonging to instance2 as passed to getLinkEndsOfInstances.
     */
    final public IUmlLinkEnd getLinkEnd2() {
      return m_linkEnd2;
    }

  }



  /**
   * Ist das gegebene Presentation-Element Hauptelement eines LinkObjekts?
   *
   * @param presentationElement das zu untersuchende Presentationelement
   *
   * @return <code>true</code> genau dann wenn das Presentation-Element
   * Hauptelement eines Linkobjekts ist.
   */
  public static boolean isMainElementOfLinkObject( final IUmlPresentationElement presentationElement )
  {
    // True exactly when an incoming edge qualifies under the rules of getLineElementOfLinkObject.
    return ( getLineElementOfLinkObject( presentationElement ) != null );
  }


  /**
   * Ist das gegebene Presentation-Element Linkelement eines LinkObjekts?
   *
   * @param presentationElement das zu untersuchende Presentationelement
   *
   * @return <code>true</code> genau dann wenn das Presentation-Element
   * Linkelement eines Linkobjekts ist.
   */
  public static boolean isLineElementOfLinkObject( final IUmlPresentationElement presentationElement )
  {
    // Nodes and null give false, because instanceof is false for null.
    if ( ! (presentationElement instanceof IUmlEdgePresentationElement) )
      return ( false );

    final IUmlEdgePresentationElement linePresentationElement =
      (IUmlEdgePresentationElement)presentationElement;

    final IUmlModelElement lineModelElement = linePresentationElement.getModelElement();

    if ( ! (lineModelElement instanceof IUmlLinkObject) )
      return ( false );

    final IUmlPresentationElement objectPresentationElement =
      linePresentationElement.getSourcePresentationElement();

    // The source must be a node. getObjectElementOfLinkObject relies on this check for its cast.
    if ( ! (objectPresentationElement instanceof IUmlNodePresentationElement) )
      return ( false );

    // Auf dem Objektelement des LinkObjekts startet und endet die
    // Verbindung, welche das Modellelement des LinkObjekts ist.
    return ( linePresentationElement.getSourceModelElement() == lineModelElement &&
             linePresentationElement.getTargetModelElement() == lineModelElement );
  }


  /**
   * Ist das gegebene Presentation-Element Objektelement eines LinkObjekts?
   *
   * @param presentationElement das zu untersuchende Presentationelement
   *
   * @return <code>true</code> genau dann wenn das Presentation-Element
   * Objektelement eines Linkobjekts ist.
   */
  public static boolean isObjectElementOfLinkObject( final IUmlPresentationElement presentationElement )
  {
    // Null and edges give false.
    if ( ! (presentationElement instanceof IUmlNodePresentationElement) )
      return ( false );

    // Sei p = PRESENTATION-ELEMENT
    // Fall 1) p ist Objektelement eines LinkObjekts.
    //   Objektelement, dann auf dem Objektelement eine Verbindung zu sich selbst
    //   (Tafelzeichnung)
    // Fall 2) p ist Hauptelement des p umfassenden LinkObjekts.
    //   Objektelement, dann auf dem Hauptelement eine Verbindung zum Objektelement

    final IUmlModelElement objectElement = presentationElement.getModelElement();

    if ( ! (objectElement instanceof IUmlLinkObject) )
      return ( false );

    final Iterator iterator = presentationElement.getOutgoingEdgePresentationElements();
    while ( iterator.hasNext() ) {
      // Ist die Verbindung ein anteiliges Linkelement, so ist p ein Objektelement
      // des LinkObjekts.

      IUmlEdgePresentationElement linePresentationElement =
        (IUmlEdgePresentationElement)iterator.next();

      // The edge leaves p, and both the edge and the element it points to must model this same
      // link object. The first matching edge decides.
      if ( linePresentationElement.getModelElement() == objectElement &&
           linePresentationElement.getTargetPresentationElement().getModelElement() == objectElement )
      {
        // Verbindung ist gleichzeitig von und zu p und auf ein LinkObjekt
        // modelliert
        return ( true );
      }
    }

    return ( false );
  }


  /**
   * Gibt, wenn das gegebene Presentation-Element Objektelement eines LinkObjekts
   * ist, das anteilige Linkelement zurueck.
   *
   * @param objectPresentationElement das Objektelement des LinkObjekts oder das
   * Hauptelement des LinkObjekts
   *
   * @return das anteilige Linkelement oder <code>null</code>, falls
   * <code>objectPresentationElement</code> kein Objektelement bzw. kein
   * Hauptelement eines LinkObjekts ist.
   */
  public static IUmlEdgePresentationElement getLineElementOfLinkObject( final IUmlPresentationElement objectPresentationElement )
  {
    // Sei p = PRESENTATION-ELEMENT
    // Fall 1) p ist Objektelement eines LinkObjekts.
    //   Linkelement, dann auf dem Objektelement beginnende Verbindung.
    // Fall 2) p ist Hauptelement des p umfassenden LinkObjekts.
    //   Linkelement, dann Verbindung zum Objektelement

    final IUmlModelElement linkObject = objectPresentationElement.getModelElement();

    // The argument is dereferenced above, so it must not be null. Elements that do not model a
    // link object give null.
    if ( ! (linkObject instanceof IUmlLinkObject) )
      return ( null );

    // Ist die Verbindung ein anteiliges Linkelement, so ist linkObject das Modellelement
    // desselben LinkObjekts.
    final Iterator iterator = objectPresentationElement.getIncomingEdgePresentationElements();
    while ( iterator.hasNext() ) {
      final IUmlEdgePresentationElement linePresentationElement =
                                  (IUmlEdgePresentationElement)iterator.next();

      // Only incoming edges are examined, so the argument must be the edge's target. The first
      // edge that passes both checks is returned.
      if ( linePresentationElement.getModelElement() == linkObject ) {
        final IUmlPresentationElement objectPresentationElement2 =
                                        linePresentationElement.getSourcePresentationElement();

        // The edge's source must be a node modelling the same link object as the argument.
        if ( objectPresentationElement2 instanceof IUmlNodePresentationElement &&
             objectPresentationElement2.getModelElement() == linkObject )
        {
          return ( linePresentationElement );
        }
      }
    }

    return ( null );
  }


  /**
   * Gibt das Objektelement, das Ursprung des gegebenen Presentation-Elements ist,
   * zurück, wenn das gegebene Presentation-Element Linkelement eines LinkObjekts
   * ist.
   *
   * @param linePresentationElement das anteilige Linkelement
   *
   * @return das Objektelement oder <code>null</code>, falls
   * <code>linePresentationElement</code> kein Linkelement eines LinkObjekts ist.
   */
  public static IUmlNodePresentationElement getObjectElementOfLinkObject( final IUmlEdgePresentationElement linePresentationElement )
  {
    // This check also guarantees that the source is an IUmlNodePresentationElement, which makes
    // the cast below hold. A null argument gives null.
    if ( ! isLineElementOfLinkObject( linePresentationElement ) )
      return ( null );

    return ( (IUmlNodePresentationElement)linePresentationElement.getSourcePresentationElement() );
  }


  /**
   * Gibt, wenn das gegebene Presentation-Element Linkelement eines LinkObjekts
   * ist, das anteilige Hauptelement zurueck.
   *
   * @param linePresentationElement das Linkelement des LinkObjekts
   *
   * @return das anteilige Hauptelement oder <code>null</code>, falls
   * <code>linePresentationElement</code> kein Linkelement bzw. kein Hauptelement
   * eines LinkObjekts ist.
   */
  public static IUmlPresentationElement getMainElementOfLinkObjectByLineElement( final IUmlPresentationElement linePresentationElement )
  {
    // The check guarantees that the argument is an edge, so the cast holds. The result is the
    // edge's target presentation element.
    if ( ! isLineElementOfLinkObject( linePresentationElement ) )
      return ( null );

    return ( ((IUmlEdgePresentationElement)linePresentationElement).getTargetPresentationElement() );
  }


  /**
   * Gibt, wenn das gegebene Presentation-Element Objektelement eines LinkObjekts
   * ist, das anteilige Hauptelement zurueck.
   *
   * @param objectPresentationElement das Objektlement des LinkObjekts
   *
   * @return das anteilige Hauptelement oder <code>null</code>, falls
   * <code>objectPresentationElement</code> kein Objektelement bzw. kein Hauptelement
   * eines LinkObjekts ist.
   */
  public static IUmlPresentationElement getMainElementOfLinkObjectByObjectElement ( final IUmlPresentationElement objectPresentationElement )
  {
    // Unlike getLineElementOfLinkObject, this follows outgoing edges, from the object element
    // towards the main element. Null or an edge gives null.
    if ( ! (objectPresentationElement instanceof IUmlNodePresentationElement) )
      return ( null );

    // Sei p = PRESENTATION-ELEMENT
    // Fall 1) p ist Objektelement eines LinkObjekts.
    //   Hauptemente, dann Verbindung zum Hauptelement.
    // Fall 2) p ist Hauptelement des p umfassenden LinkObjekts.
    //   NULL liefern

    final IUmlModelElement linkObject = objectPresentationElement.getModelElement();

    if ( ! (linkObject instanceof IUmlLinkObject) )
      return ( null );

    final Iterator iterator = objectPresentationElement.getOutgoingEdgePresentationElements();
    while ( iterator.hasNext() ) {
      final IUmlEdgePresentationElement linePresentationElement =
        (IUmlEdgePresentationElement)iterator.next();

      if ( linePresentationElement.getModelElement() == linkObject ) {
        final IUmlPresentationElement mainPresentationElement =
          linePresentationElement.getTargetPresentationElement();

        // The target must model the same link object as the starting element. The first such edge
        // wins.
        if ( mainPresentationElement.getModelElement() == linkObject ) {
          // Verbindung ist gleichzeitig von und zu p und auf ein LinkObjekt
          // modelliert
          return ( mainPresentationElement );
        }
      }
    }

    return ( null );
  }

}
