package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelAssigmentSymbolLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearQualifierLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearSourceLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearTargetLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

import java.awt.Rectangle;

/**
 * Datenklasse, die den Zusammenhang zwischen darzustellendem Label und Position
 * beschreibt.
 */
public final class EdgeLabel {

  private Label label = null;
  private EdgeLabelLocationCalculator locationCalculator;

  /**
   * Konstruktor für EdgeLabel (aufgerufen in der Draw-Utility zum Erzeugen
   * der Label-Objekte)
   * 
   * @param label - darzustellendes Label
   * @param locationCalculator - spezieller Rechner für die Positionierung 
   *                             des Labels bei den Kanten
   */
  public EdgeLabel(Label label, EdgeLabelLocationCalculator locationCalculator) {
	super();
	
    Assertions.assertNotNull(label, "");
    Assertions.assertInstanceOf(label.getPresentationElement(),
                                IUmlEdgePresentationElement.class);
    Assertions.assertNotNull(locationCalculator, "");

    // The stored label may be a wrapper, so getLabel() can differ from the argument passed in.
    this.label = convertToMoveableLabelIfNecessary(label, locationCalculator);
    this.locationCalculator = locationCalculator;
  } 

  /**
   * Ist das Label noch kein IUmlMoveableLabel, wird es abhängig vom Typ des
   * Positionsrechners in ein UmlMoveableLabelImpl mit passendem
   * UmlMoveableLabelPositionKind eingepackt. Bei unbekanntem Rechner bleibt
   * das Label unverändert.
   * 
   * @param label - darzustellendes Label
   * @param locationCalculator - spezieller Rechner für die Positionierung 
   *                             des Labels bei den Kanten
   */
  private Label convertToMoveableLabelIfNecessary(Label label, EdgeLabelLocationCalculator locationCalculator) {

    // Labels that are already moveable are kept as they are and not wrapped again.
    if (label instanceof IUmlMoveableLabel) {
      return label;
    }

    if (locationCalculator instanceof EdgeLabelNearMiddleLocationCalculator) {
      return new UmlMoveableLabelImpl(label, UmlMoveableLabelPositionKind.TitleLabel);
    }
    else if (locationCalculator instanceof EdgeLabelNearSourceLocationCalculator) {
      return new UmlMoveableLabelImpl(label, UmlMoveableLabelPositionKind.SourceLabel);
    }
    else if (locationCalculator instanceof EdgeLabelNearTargetLocationCalculator) {
      return new UmlMoveableLabelImpl(label, UmlMoveableLabelPositionKind.TargetLabel);
    }
    else if (locationCalculator instanceof EdgeLabelNearQualifierLocationCalculator) {
      
      // The position kind follows the end of the edge at which the qualifier box sits.
      if (((EdgeLabelNearQualifierLocationCalculator) locationCalculator).isQualifierBoxAtSource()) {
    	  
        return new UmlMoveableLabelImpl(label, UmlMoveableLabelPositionKind.SourceLabel);
        
      } else {   	  
        return new UmlMoveableLabelImpl(label, UmlMoveableLabelPositionKind.TargetLabel);
      }
      
    } else if (locationCalculator instanceof EdgeLabelAssigmentSymbolLocationCalculator) {
    	return new UmlMoveableLabelImpl(label, UmlMoveableLabelPositionKind.AssignmentSymbolLabel);
    }

    return label;
  } 

  /**
   * Stellt die Layoutinformationen, wie zum Beispiel.: Zeilenumbrüche und Positionen von Labels inhalt-
   * lich und graphisch aktuell (2-stufig).<br>
   * 
   * @param g - AGraphics (siehe Klassenbeschreibung Grpahics-Framework)
   */
  final void recalculateLayout(AGraphics g) {
	
	// The label is marked stale and set to its preferred size before its layout is recalculated,
	// so the layout uses the new size.
	label.layoutMustBeRecalculated();
    label.setSizeToPreferedSize(g);
    label.recalculateLayout(g);
  } 

  /**
   * Berechnet die Position des Labels (im Koordinatenraum der Zeichnung),
   * sofern sie nicht vom Anwender festgelegt wurde.<br>
   * 
   * @param g - AGraphics (siehe Klassenbeschreibung Grpahics-Framework)
   * @see EdgeLabelLocationCalculator  
   */
  final void calculateLocation(AGraphics g) {
    // Non-moveable labels are always placed by the calculator. Moveable labels are placed only
    // while the user has not placed them.
    if (!(label instanceof IUmlMoveableLabel) || !((IUmlMoveableLabel) label).isLocationUserDefined()) {
      locationCalculator.calculateLocation(label);
    }
  } 

  final void draw(AGraphics g) {
    label.draw(g);
  } 

  final Rectangle getLabelRect() {
    return label.getBounds();
  } 

  final Label getLabel() {
    return label;
  } 
}
