package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**

 * Utility-Klasse zur Verwaltimg von Sequenzdiagrammen.
 *
 */
public final class UmlSequenceDiagramUtilities {

  /**
   * Nicht instanziierbar.
   */
  private UmlSequenceDiagramUtilities() {
  }


  /**
   * Ist <code>presentationElement</code> ein Lebenslinien-Kopf?
   *
   * @param presentationElement das zu untersuchende Presentationelement
   *
   * @return <code>boolean</code>
   */
  public static boolean isObjectLifelineObjectElement( final IUmlPresentationElement presentationElement ) {
    // Nesting depth decides the role. A head has no parent, a line has a parent but no
    // grandparent, and an activation has a grandparent. All three must be nodes modelling an
    // IUmlInstance.
    if ( ! ( presentationElement instanceof IUmlNodePresentationElement ) )
      return ( false );

    if ( ! ( presentationElement.getModelElement() instanceof IUmlInstance ) )
      return ( false );

    return ( presentationElement.getParentPresentationElement() == null );
  } // isObjectLifelineObjectElement


  /**
   * Ist <code>presentationElement</code> ein Lebenslinien-Strich?
   *
   * @param presentationElement das zu untersuchende Presentationelement
   *
   * @return <code>boolean</code>
   */
  public static boolean isObjectLifelineLineElement( final IUmlPresentationElement presentationElement ) {
    if ( ! ( presentationElement instanceof IUmlNodePresentationElement ) )
      return ( false );

    if ( ! ( presentationElement.getModelElement() instanceof IUmlInstance ) )
      return ( false );

    // Without this check, the grandparent lookup below would dereference null.
    if ( presentationElement.getParentPresentationElement() == null )
      return ( false );

    return ( presentationElement.getParentPresentationElement().getParentPresentationElement() == null );
  } // isObjectLifelineLineElement


  /**
   * Ist <code>presentationElement</code> eine Aktiverung?
   *
   * @param presentationElement das zu untersuchende Presentationelement
   *
   * @return <code>boolean</code>
   */
  public static boolean isActivation( final IUmlPresentationElement presentationElement ) {
    if ( ! ( presentationElement instanceof IUmlNodePresentationElement ) )
      return ( false );

    if ( ! ( presentationElement.getModelElement() instanceof IUmlInstance ) )
      return ( false );

    if ( presentationElement.getParentPresentationElement() == null )
      return ( false );

    // Any depth of two or more counts, so activations nested in other activations are activations
    // too.
    return presentationElement.getParentPresentationElement().getParentPresentationElement() != null;
  } // isActivation


  /**
   * Liefert den Lebenslinien-Strich für den gegebenen Lebenslinien-Kopf.
   *
   * @param presentationElement ein Lebenslinien-Kopf
   *
   * @return <code>null</code> falls <code>presentationElement</code> kein
   * Lebenslinien-Kopf ist oder keinen Strich enthält
   */
  public static IUmlNodePresentationElement getObjectLifelineLineElement( final IUmlNodePresentationElement presentationElement ) {
    // Anything that is not a head gives null, including null itself. Otherwise the first embedded
    // line element is returned.
    if ( ! isObjectLifelineObjectElement( presentationElement ) )
      return ( null );

    for ( Iterator it = presentationElement.getEmbeddedPresentationElements(); it.hasNext() ; ) {
      final IUmlPresentationElement pe = (IUmlPresentationElement)it.next();

      if ( isObjectLifelineLineElement( pe ) )
        return (IUmlNodePresentationElement)pe;
    }

    return ( null );
  } // getObjectLifelineLineElement


  /**
   * Ist <code>presentationElement</code> ein Stimulus?
   *
   * @param presentationElement das zu untersuchende Presentationelement
   *
   * @return <code>boolean</code>
   */
  public static boolean isStimulus( final IUmlPresentationElement presentationElement ) {
    if ( ! ( presentationElement instanceof IUmlEdgePresentationElement ) )
      return ( false );

    // Null gives false, because instanceof is false for null.
    return ( presentationElement.getModelElement() instanceof IUmlStimulus );
  } // isStimulus


  /**
   * Ist <code>presentationElement</code> ein Rückgabe-Stimulus?
   *
   * @param presentationElement das zu untersuchende Presentationelement
   *
   * @return <code>boolean</code>
   */
  public static boolean isReturnStimulus( final IUmlPresentationElement presentationElement ) {
    if ( ! isStimulus( presentationElement ) )
      return ( false );

    // The cast holds because isStimulus has already checked the model element type.
    return ( ((IUmlStimulus)presentationElement.getModelElement()).getDispatchAction() instanceof IUmlReturnAction );
  } // isReturnStimulus


  /**
   * Liefert alle <a>Stimuli</a> zu dem gegebenen
   * Sequenzdiagramm als Presentationelemente.
   *
   * @param uml_diagram Sequenzdiagramm
   *
   * @return List<IUmlPresentationElement> Liste von Kantenpresentationelementen
   */
  public static List getStimulusPresentationElements( final IUmlSequenceDiagram uml_diagram ) {
    // The order follows the diagram's presentation elements. An empty diagram gives an empty list,
    // never null.
    ArrayList stimuli = new ArrayList();

    for ( Iterator it = uml_diagram.getPresentationElements().iterator(); it.hasNext(); ) {
      final IUmlPresentationElement presentationElement = (IUmlPresentationElement)it.next();

      if ( isStimulus( presentationElement ) )
        stimuli.add( presentationElement );
    }

    return ( stimuli );
  } // getStimulusPresentationElements


  /**
   * Liefert alle <a>Stimuli</a> zu dem gegebenen
   * Sequenzdiagramm.
   *
   * @param uml_diagram Sequenzdiagramm
   *
   * @return List<IUmlStimulus> Liste von Stimuli
   */
  public static List getStimuli( final IUmlSequenceDiagram uml_diagram ) {
    // One entry per stimulus edge, so a stimulus drawn by two edges appears twice.
    ArrayList stimuli = new ArrayList();

    for ( Iterator it = uml_diagram.getPresentationElements().iterator(); it.hasNext(); ) {
      final IUmlPresentationElement presentationElement = (IUmlPresentationElement)it.next();

      if ( isStimulus( presentationElement ) )
        stimuli.add( presentationElement.getModelElement() );
    }

    return ( stimuli );
  } // getStimuli


  /**
   * Setzt die Activator- und Predecessor-Beziehungen für die Stimuli.
   *
   * @param uml_diagram Sequenzdiagramm
   */
  public static void setActivatorsAndPredecessors( final IUmlSequenceDiagram uml_diagram ) {
    // Three separate passes: clear everything, set activators, then add predecessors.
    // canBeActivator reads predecessors and canBePredecessor compares activators, so each pass
    // must see the finished result of the one before. Merging the passes would let stale or
    // half-built relations decide the cycle checks.
    List presentationElements = getStimulusPresentationElements( uml_diagram );

    for ( Iterator it = presentationElements.iterator(); it.hasNext(); ) {
      final IUmlPresentationElement presentationElement = (IUmlPresentationElement)it.next();
      final IUmlStimulus stimulus = (IUmlStimulus)presentationElement.getModelElement();

      // Every stimulus is cleared before any is reassigned, because the later checks inspect
      // relations of other stimuli.
      stimulus.setActivator( null );
      removeAllPredecessors( stimulus );
    }

    for ( Iterator i = presentationElements.iterator(); i.hasNext(); ) {
      final IUmlPresentationElement presentationElement = (IUmlPresentationElement)i.next();
      final IUmlStimulus stimulus = (IUmlStimulus)presentationElement.getModelElement();
      final IUmlStimulus activator = findActivator( presentationElement );

      // A rejected activator leaves the stimulus with no activator, as cleared above. Only a debug
      // line is printed.
      if ( canBeActivator( activator, stimulus ) )
        stimulus.setActivator( activator );
      else
        ADebug.println( "Zyklus zwischen Stimulus und Activator modelliert!" );
    }

    for ( Iterator i = presentationElements.iterator(); i.hasNext(); ) {
      final IUmlPresentationElement presentationElement = (IUmlPresentationElement)i.next();
      final IUmlStimulus stimulus = (IUmlStimulus)presentationElement.getModelElement();

      // Activators are final at this point, so the same-activator test in canBePredecessor
      // compares settled values.
      for ( Iterator j = findPredecessors( presentationElement ).iterator(); j.hasNext(); ) {
        final IUmlStimulus predecessor = (IUmlStimulus)j.next();

        if ( canBePredecessor( predecessor, stimulus ) )
          stimulus.addPredecessor( predecessor );
        else
          ADebug.println( "Zyklus in Vorgängerbeziehung modelliert" );
      }
    }
  } // setActivatorsAndPredecessors


  /*
   * Entfernt alle Vorgängerbeziehungen
   *
   * @param stimulus Stimulus
   */
  private static void removeAllPredecessors( final IUmlStimulus stimulus ) {
    // Liste kopieren
    ArrayList removeablePredecessors = new ArrayList();

    // Removing from a copy keeps the loop from altering the collection it walks, in case
    // getPredecessors returns a live view.
    for ( Iterator it = stimulus.getPredecessors().iterator(); it.hasNext(); ) {
      removeablePredecessors.add( it.next() );
    }

    for ( Iterator it = removeablePredecessors.iterator(); it.hasNext(); ) {
      final IUmlStimulus predecessor = (IUmlStimulus)it.next();

      stimulus.removePredecessor( predecessor );
    }
  } // removeAllPredecessors


  /*
   * Liefert den Activator zum gegebenen Stimuluspresentationelement.
   *
   * @param presentationElement Stimulus als Kantenpresentation
   */
  private static IUmlStimulus findActivator( final IUmlPresentationElement presentationElement ) {
    // A non-stimulus is reported softly and yields no activator.
    if ( ! isStimulus( presentationElement ) ) {
      ADebug.SoftAssert( false, "Stimuluspresentation ist keine Kantenpresentation!" );
      return ( null );
    }

    IUmlEdgePresentationElement stimulusPresentationElement = (IUmlEdgePresentationElement)presentationElement;

    // A stimulus sent from a lifeline head or line, rather than from an activation, has no
    // activator.
    IUmlPresentationElement sourcePresentationElement = stimulusPresentationElement.getSourcePresentationElement();

    // Dieser ist an einer Aktivierung?
    if ( ! isActivation( sourcePresentationElement ) )
      return ( null );

    // der höchste Stimulus der die y Position des anzuhängenden
    // Stimulus überspannt.
    int stimulusStart = getStimulusStart( stimulusPresentationElement );
    // The incoming stimuli of the sending activation itself are tried first. With no inflexion
    // points, stimulusStart is -1.
    IUmlEdgePresentationElement topStimulusPresentationElement = findActivatorPresentation( sourcePresentationElement,
                                                                                            stimulusStart );

    if ( topStimulusPresentationElement == null ) {
      // Falls nicht, aber ein Lebenslinienelement existiert, das unter der vorhergehenden
      // Aktivierung gezeichnet wurde, so wird auf Activator darunter gesucht
      IUmlPresentationElement lifelineElement = sourcePresentationElement.getParentPresentationElement();

      // Fallback applies only when the activation sits directly on the lifeline line. A nested
      // activation's parent is another activation, which fails this test, so no fallback happens.
      if ( isObjectLifelineLineElement( lifelineElement ) ) {
        // Das Elternelement des Lebenslinien-Strichs ist der Lebenslinien-Kopf
        lifelineElement = lifelineElement.getParentPresentationElement();
        if ( isObjectLifelineObjectElement( lifelineElement ) )
          topStimulusPresentationElement = findActivatorPresentation( lifelineElement, stimulusStart );
      }
    }

    if ( topStimulusPresentationElement != null )
      return ( (IUmlStimulus)topStimulusPresentationElement.getModelElement() );

    return ( null );
  } // findActivator


  /*
   * Liefert den obersten Activatorstimulus zu einem Element.
   *
   * @param presentationElement Lebenslinienelement
   * @param stimulusStart y-Position des Anfangs des Stimulus
   */
  private static IUmlEdgePresentationElement findActivatorPresentation( final IUmlPresentationElement presentationElement,
                                                                        final int stimulusStart )
  {
    // The chosen activator is the incoming non-return stimulus with the smallest end y that is
    // still no greater than stimulusStart. For example, with ends at 40 and 90 and a start at 120,
    // the one ending at 40 is kept.
    IUmlEdgePresentationElement topStimulusPresentationElement = null;

    // finde alle Stimulus die diesene Position überspannen
    for ( Iterator it = presentationElement.getIncomingEdgePresentationElements(); it.hasNext(); ) {
      final IUmlEdgePresentationElement edgePresentationElement = (IUmlEdgePresentationElement)it.next();

      if ( isStimulus( edgePresentationElement ) &&
           ! isReturnStimulus( edgePresentationElement ) &&
           (stimulusStart >= getStimulusEnd( edgePresentationElement ) ) )
      {
        // Entscheide, welches der niedrigere ist
        if ( topStimulusPresentationElement != null ) {
          // The comparison is strict, so among equal ends the one met first while iterating stays.
          if ( getStimulusEnd( edgePresentationElement ) < getStimulusEnd( topStimulusPresentationElement ) )
            topStimulusPresentationElement = edgePresentationElement;
        } else {
          topStimulusPresentationElement = edgePresentationElement;
        }
      }
    }

    return ( topStimulusPresentationElement );
  } // findActivatorPresentation


  /*
   * Y-Position des Beginns des Stimulus
   *
   * @param stimulusPresentationElement Stimuluspresentation
   */
  private static int getStimulusStart( final IUmlEdgePresentationElement stimulusPresentationElement ) {
    // Start is the y of the first inflexion point, and -1 when there are none. For points (10,50)
    // and (80,50) the start is 50.
    List knickpunkte = stimulusPresentationElement.getInflexionPointList();

    if ( knickpunkte.size() == 0 )
      return ( -1 );

    Point startPoint = (Point)knickpunkte.get( 0 );

    return ( startPoint.y );
  } // getStimulusStart


  /*
   * Y-Position des Endes des Stimulus
   *
   * @param stimulusPresentationElement Stimuluspresentation
   */
  private static int getStimulusEnd( final IUmlEdgePresentationElement stimulusPresentationElement ) {
    // End is the y of the last inflexion point, and -1 when there are none.
    List knickpunkte = stimulusPresentationElement.getInflexionPointList();

    if ( knickpunkte.size() == 0 )
      return ( -1 );

    Point endPoint = (Point)knickpunkte.get( knickpunkte.size() - 1 );

    return ( endPoint.y );
  } // getStimulusEnd


  /*
   * Liefert alle Predecessor zum Stimulus aus Presentationssicht.
   *
   * @param presentationElement Stimulus als Kantenpresentation
   *
   * @return List<IUmlStimulus> Liste der Predecessor zum Stimulus.
   */
  private static List findPredecessors( final IUmlPresentationElement presentationElement ) {
    // Always returns a list, never null. It is empty for a non-stimulus or for a sender that is
    // not an activation.
    ArrayList predecessors = new ArrayList();

    if ( ! isStimulus( presentationElement ) ) {
      ADebug.SoftAssert( false, "Stimuluspresentation ist keine Kantenpresentation!" );
      return ( predecessors );
    }

    // Alle anderen Stimuli finden, ob Vorgänger
    IUmlEdgePresentationElement stimulusPresentationElement = (IUmlEdgePresentationElement)presentationElement;
    IUmlPresentationElement sourcePresentationElement = stimulusPresentationElement.getSourcePresentationElement();

    // Ist dieser an einer Aktierung?
    if ( ! isActivation( sourcePresentationElement ) )
      return ( predecessors );

    // The candidates are the outgoing edges of the same activation, which includes the stimulus
    // itself. A non-call stimulus matches itself here, and canBePredecessor then rejects it.
    for ( Iterator it = sourcePresentationElement.getOutgoingEdgePresentationElements(); it.hasNext(); ) {
      final IUmlEdgePresentationElement testPresentationElement = (IUmlEdgePresentationElement)it.next();

      if ( isPredecessor( stimulusPresentationElement, testPresentationElement ) )
        predecessors.add( (IUmlStimulus)testPresentationElement.getModelElement() );
    }

    return ( predecessors );
  } // findPredecessors


  /*
   * Ist testPresentationElement ein Vorgänger von stimulusPresentationElement?
   *
   * @param stimulusPresentationElement ist Stimulus als Kantenpresentation
   * @param testPresentationElement     ist Stimulus als Kantenpresentation
   */
  private static boolean isPredecessor( final IUmlEdgePresentationElement stimulusPresentationElement,
                                        final IUmlEdgePresentationElement testPresentationElement )
  {
    // Edges that are not stimuli are never predecessors.
    if ( ! isStimulus( testPresentationElement ) )
      return ( false );

    // Der messagetyp wird speziell behandelt: der Predecessor wird als der als
    // letzes (unter dem) liegende Stimulus bestimmt.
    int stimulusStart = getStimulusStart( stimulusPresentationElement );
    int testStimulusEnd;

    // Bei mehrfachbesetzten Lebenslinien muss das korrekte Return für den
    // Call bestimmt werden
    if ( ((IUmlStimulus)testPresentationElement.getModelElement()).getDispatchAction() instanceof IUmlCallAction ) {
      // suche return des calls
      IUmlPresentationElement targetPresentationElement = testPresentationElement.getTargetPresentationElement();
      // A call whose target is not an activation cannot be a predecessor.
      if ( ! isActivation( targetPresentationElement ) )
        return ( false );

      // initial der y-Wert des unteren Endes der Aktivierung
      Rectangle bounds = targetPresentationElement.getBoundingRect();
      // The default end is the bottom of the target activation, used when no matching return
      // exists. For y=100 and height=60 this gives 160.
      testStimulusEnd = bounds.y + bounds.height;

      for ( Iterator it = targetPresentationElement.getOutgoingEdgePresentationElements(); it.hasNext(); ) {
        final IUmlEdgePresentationElement returnPresentationElement = (IUmlEdgePresentationElement)it.next();

        // Rückgabestimulus, der zum Ursprung des Calls zurückführt
        if ( isReturnStimulus( returnPresentationElement ) &&
             returnPresentationElement.getTargetPresentationElement() == testPresentationElement.getSourcePresentationElement() )
        {
          // Only a return that leads back to the call's sender counts, which separates the calls
          // on a lifeline with several activations. The first such return wins.
          testStimulusEnd = getStimulusEnd( returnPresentationElement );
          break;
        }
      }
    } else {
      // A non-call stimulus counts from its start point.
      testStimulusEnd = getStimulusStart( testPresentationElement );
    }

    // Equal y counts as before. An end of 120 against a start of 120 makes a predecessor.
    return ( testStimulusEnd <= stimulusStart );
  } // isPredecessor


  /*
   * Zyklus testen bei ActivatorBeziehungen
   *
   * @param activator neuer Activator
   * @param stimulus aktueller Stimulus
   */
  private static boolean canBeActivator( final IUmlStimulus activator,
                                         final IUmlStimulus stimulus )
  {
    // A null activator is always accepted; it simply keeps the cleared state.
    if ( activator == null )
      return ( true );

    // Rejects the stimulus as its own activator, and rejects an activator that already has this
    // stimulus as a predecessor.
    return ( ( activator != stimulus ) && ! activator.hasPredecessor( stimulus ) );
  } // canBeActivator


  /*
   * Zyklus testen bei Predecessor Beziehungen
   *
   * @param predecessor neuer Predecessor
   * @param stimulus aktueller Stimulus
   */
  private static boolean canBePredecessor( final IUmlStimulus predecessor,
                                           final IUmlStimulus stimulus )
  {
    // Predecessors must share the stimulus's activator, and two null activators count as the same.
    // Self-links and links already held in the other direction are rejected.
    return ( ( predecessor != stimulus ) &&
             ( predecessor.getActivator() == stimulus.getActivator() ) &&
             ( ! predecessor.hasPredecessor( stimulus ) ) );
  } // canBePredecessor

}
