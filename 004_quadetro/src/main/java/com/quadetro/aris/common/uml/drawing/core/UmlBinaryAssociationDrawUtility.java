/*
 * Draws a binary association or association-class edge between two classifiers. The constructor
 * asserts canDraw and then builds the labels. It first resolves which association end belongs to
 * the source and which to the target, then creates a qualifier box for each end. It then adds the
 * association name in the middle, the two boxes at the edge ends, and each end's name placed by
 * its box. drawAdditionalParts later reuses the stored ends and boxes to draw the end symbols, so
 * label creation must set all four fields before any drawing. The supported display options depend
 * on whether the model element is an association class.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.core.label.AssociationEndCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.BinaryAssociationLabel;
import com.quadetro.aris.common.uml.drawing.core.label.QualifierBox;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelAtSourceLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelAtTargetLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearQualifierLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

public class UmlBinaryAssociationDrawUtility extends EdgeDrawUtility {

  /**
   * Set once in createLabels and read both by the end-name location calculators and by
   * drawAdditionalParts.
   */
  private QualifierBox sourceQualifierBox;
  private QualifierBox targetQualifierBox;
  /**
   * Matched to the edge's source and target classifiers by setSourceAndTargetAssociationEnds,
   * before any box or label is built from them.
   */
  private IUmlAssociationEnd sourceAssociationEnd;
  private IUmlAssociationEnd targetAssociationEnd;

  public UmlBinaryAssociationDrawUtility(IUmlEdgePresentationElement edgePresentationElement) {
    super(edgePresentationElement);
    // createLabels casts the model element and the edge's end elements, so it runs only after this
    // check.
    Assertions.assertArgument(canDraw(edgePresentationElement).booleanValue(), "");
    createLabels();
  }

  
  /*-------------------------------------------------------
   * Edge specific creation methods
   ------------------------------------------------------*/
  private void createLabels() {
    IUmlEdgePresentationElement edgePresentationElement = (IUmlEdgePresentationElement)getPresentationElement();
    // create and add labels ----------------------------------
    // every label has a label component and the corresponding location calculator

    // get the source and target association end
    setSourceAndTargetAssociationEnds();

    // create the qualifier boxes of both association ends
    sourceQualifierBox = new QualifierBox(sourceAssociationEnd, edgePresentationElement);
    targetQualifierBox = new QualifierBox(targetAssociationEnd, edgePresentationElement);

    // show name of the association
    EdgeLabel assocName = 
      new EdgeLabel(new BinaryAssociationLabel((UmlAssociation)edgePresentationElement.getModelElement(), edgePresentationElement), 
        new EdgeLabelNearMiddleLocationCalculator());
    addLabel(assocName);

    // show the qualifier box of the association end at the source of the edge
    EdgeLabel n = 
      new EdgeLabel(sourceQualifierBox, new EdgeLabelAtSourceLocationCalculator());
    addLabel(n);

    // show the qualifier box of the association end at the target of the edge
    n = 
      new EdgeLabel(targetQualifierBox, new EdgeLabelAtTargetLocationCalculator());
    addLabel(n);

    // show the association end at the source near its qualifier box
    EdgeLabel endName = 
      new EdgeLabel(new AssociationEndCompartment(sourceAssociationEnd, edgePresentationElement, true), 
          new EdgeLabelNearQualifierLocationCalculator(sourceQualifierBox, true));
    // The source end uses true for both its compartment and its calculator, and the target end
    // uses false, the same split drawAdditionalParts uses for the end symbols.
    addLabel(endName);

    // show the association end at the target near its qualifier box
    endName = 
      new EdgeLabel(new AssociationEndCompartment(targetAssociationEnd, edgePresentationElement, false), 
          new EdgeLabelNearQualifierLocationCalculator(targetQualifierBox, false));
    addLabel(endName);
  }

  private void setSourceAndTargetAssociationEnds() {
    IUmlAssociation assoc = (IUmlAssociation)getModelElement();
    IUmlEdgePresentationElement edgePresElem = getEdgePresentationElement();
    // These casts rely on canDraw having admitted only associations or association classes between
    // the edge's source and target model elements.
    IUmlClassifier assocSource = (IUmlClassifier)edgePresElem.getSourceModelElement();
    IUmlClassifier assocTarget = (IUmlClassifier)edgePresElem.getTargetModelElement();
    UmlAssociationUtilities.AssociationEndPair pair = UmlAssociationUtilities.getAssociationEndsOfParticipants(assoc, assocSource, assocTarget);
    // End 1 of the returned pair becomes the source end and end 2 the target end; swapping them
    // would put each end's symbols and name on the wrong side of the edge.
    sourceAssociationEnd = pair.getAssociationEnd1();
    targetAssociationEnd = pair.getAssociationEnd2();
  }

  
  /*-------------------------------------------------------
   * Check consistency of the model and presentation
   ------------------------------------------------------*/

  public static Boolean canDraw(IUmlPresentationElement presExt) {
    if (!(presExt instanceof IUmlEdgePresentationElement)) {
      return Boolean.FALSE;
    }
    IUmlEdgePresentationElement edgePresElem = (IUmlEdgePresentationElement)presExt;
    IUmlModelElement model = edgePresElem.getModelElement();
    IUmlModelElement sourceModel = edgePresElem.getSourceModelElement();
    IUmlModelElement targetModel = edgePresElem.getTargetModelElement();

    // The edge passes only when its model element is an association or an association class
    // between its source and target model elements; anything else yields FALSE.
    if (!UmlAssociationUtilities.isAssociationBetween(model, sourceModel, targetModel) &&
        !UmlAssociationUtilities.isAssociationClassBetween(model, sourceModel, targetModel)) {
      return Boolean.FALSE;
    }

    // edges whose both ends present the association class itself are not drawn here
    if (isAssociationClassLinePresentation(edgePresElem)) {
      return Boolean.FALSE;
    }

    return Boolean.TRUE;
  }

  private static boolean isAssociationClassLinePresentation(IUmlEdgePresentationElement pres) {
    // Returns true only when the model element is a UmlAssociationClass and both connected
    // presentation elements show that same model element, compared by identity. Example: an
    // association class drawn as a line between two other class symbols fails the second check, so
    // canDraw still accepts it.
    if (!drawsAssociationClass(pres)) {
      return false;
    }
    if (pres.getSourcePresentationElement().getModelElement() != pres.getModelElement()) {
      return false;
    }
    if (pres.getTargetPresentationElement().getModelElement() != pres.getModelElement()) {
      return false;
    }
    return true;
  }
  
  /*-------------------------------------------------------
   * Edge specific draw methods
   ------------------------------------------------------*/
  // draw the end symbols of the source and target association ends
  @Override
  protected void drawAdditionalParts(AGraphics g, AGraphicsPen pen) {
    // Both ends share the edge's inflexion point list, and each gets its own qualifier box bounds,
    // with true for the source end and false for the target end.
    AssociationDrawUtilities.drawAssociationEndSymbols(g, sourceAssociationEnd, 
      getEdgePresentationElement().getInflexionPointList(), sourceQualifierBox.getBounds(), true, pen);
    AssociationDrawUtilities.drawAssociationEndSymbols(g, targetAssociationEnd, 
      getEdgePresentationElement().getInflexionPointList(), targetQualifierBox.getBounds(), false, pen);
  }

  @Override
  protected void addSupportedDisplayOptions() {

    super.addSupportedDisplayOptions();
    // This test uses the IUmlAssociationClass interface, while canDraw's association-class test
    // uses the UmlAssociationClass class.
    if (getModelElement() instanceof IUmlAssociationClass) {
      // For an association class, the stereotype and connection-name options are removed after the
      // superclass has run. For a plain association, properties and specification are added
      // instead.
      removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
      removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME);
    } else {
      addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
      addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION);
    }
    // Both kinds then get five per-end options for the source, mirrored for the target: name,
    // stereotype, properties, specification and qualifiers.
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_SOURCE);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME_TARGET);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES_TARGET);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SPECIFICATION_TARGET);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET);
  }
  

  @Override
  public String getHelpId() {
    return "HID_UMLDES_TAB_UMLDISPLAYOPT_ASSOC.HLP"; 
  }
  
  /**
   * Used only by isAssociationClassLinePresentation, whose first check it supplies.
   */
  private static boolean drawsAssociationClass(IUmlPresentationElement presExt) {
    return (presExt.getModelElement() instanceof UmlAssociationClass);
  }
}
