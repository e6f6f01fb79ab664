/*
 * Static helpers for the UML designer that fit node presentations to their content, reset label
 * positions, switch display options and check write access before delete or edit. For fitting,
 * adaptSize gathers node presentations, and getNewBoundsForAdaptSize computes each new rectangle.
 * That rectangle is the larger of the preferred and initial symbol size on each axis, centred on
 * the old centre and then adjusted to the lane cell found at that centre. The rectangles are then
 * applied together through MoveResizeHelper. Display option changes run as commands on the
 * document's command controller while the element's observer notification is switched off. The
 * check methods throw UmlDesignerException with a localized message at the first element that
 * lacks write access.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.ChangeDisplayPropertiesCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.ResetLabelLocationCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingActivityGraphs;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.utilities.UmlClassifierUtilities;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holder of static helpers only; every member is static.
 */
public final class UmlUtilities {

  /**
   * Private so the class is never instantiated.
   */
  private UmlUtilities() {

    super();
  }

  /**
   * Check whether/which sizes can be set automatically.
   */
  public static final boolean isAdaptSizeToContent(Presentation presentation) {

    // Only NodePresentation instances can auto-size; any other presentation, including null,
    // yields false.
    if (!(presentation instanceof NodePresentation))
      return false;

    final IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(presentation);
    if (!(diagramElement instanceof IUmlNodePresentationElement))
      return false;

    return isAdaptSizeToContent((IUmlNodePresentationElement) diagramElement);
  }

  /**
   * Check whether/which sizes can be set automatically.
   */
  public static final boolean isAdaptSizeToContent(IUmlNodePresentationElement presentationElement) {

    // A canResize() result of zero rules out auto-sizing, whatever the display option says.
    if (presentationElement.canResize() == 0)
      return false;

    // Elements with embedded presentation elements always keep a custom size, except
    // sequence-diagram lifeline objects (see hasEmbeddedPresentationElements).
    if (hasEmbeddedPresentationElements(presentationElement))
      return false;

    return presentationElement
        .getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE);
  }

  /**
   * Writes the optimise-size option directly on the element, not through a command, with observer
   * notification switched off so listeners are not told of this write. The early return skips the
   * notification toggling when the value is already set.
   */
  public static final void setIsAdaptSizeToContent(IUmlNodePresentationElement elmi, boolean value) {

    if (elmi.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE) == value) {
      return;
    }

    try {
      // disable observer notification
      elmi.disableObserverNotification();
      elmi.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE, value);
    } finally {
      // Re-enabled in finally so a failing setter never leaves notification switched off.
      elmi.enableObserverNotification();
    }
  }

  /**
   * Get the presentations that want to adapt their size to their content.
   */
  public static NodePresentation[] getPresentationsToAdaptSize(Collection presentations) {

    // The cast at the end is sound because isAdaptSizeToContent(Presentation) returns false for
    // anything that is not a NodePresentation.
    final ArrayList adaptPresentations = new ArrayList();

    for (Iterator iter = presentations.iterator(); iter.hasNext();) {
      final Presentation presentation = (Presentation) iter.next();

      if (!isAdaptSizeToContent(presentation)) {
        continue;
      }

      adaptPresentations.add(presentation);
    }

    return (NodePresentation[]) adaptPresentations.toArray(new NodePresentation[adaptPresentations
        .size()]);
  }

  /**
   * Set if the presentations should be resized automatically.
   */
  public static void setPresentationsIsAdaptSizeToContent(NodePresentation[] presentations,
      boolean isAdaptSizeToContent) {

    if (presentations.length == 0) {
      return;
    }

    for (int i = 0; i < presentations.length; i++) {
      final NodePresentation presentation = presentations[i];

      // Presentations whose diagram element is not a node presentation element are skipped
      // silently; the others are set one by one with their own notification suppression.
      final IUmlDiagramElement diagramElement = UmlDesignerUtilities
          .getDiagramElement(presentation);
      if (!(diagramElement instanceof IUmlNodePresentationElement)) {
        continue;
      }

      setIsAdaptSizeToContent((IUmlNodePresentationElement) diagramElement,
          isAdaptSizeToContent);
    }
  }

  /**
   * Decides whether an update hint should trigger re-fitting of this element. A change of this
   * element's own presentation options or parent always does. A hint from an originator that is
   * not a model element never does. Among model element hints, the listed relationship and
   * structure hints are ignored and any other hint from a model element triggers re-fitting.
   */
  public static boolean shouldAdaptSizeToContent(IUmlNodePresentationElement presentationElement,
      UpdateHint hint) {

    if (hint.getOriginator() == presentationElement
        && ((hint instanceof IUmlPresentationElement.PresentationOptionsChangedHint)
        || (hint instanceof IUmlPresentationElement.ParentPresentationElementChangedHint))) {
      return true;
    }

    if (!(hint.getOriginator() instanceof IUmlModelElement)) {
      return false;
    }

    // Order matters: the originator check above must run first, because these hint types are only
    // considered for model element originators.
    if (hint instanceof IUmlModelElement.DependencyHint
        || hint instanceof IUmlModelElement.AnnotatedElementRelationshipHint
        || hint instanceof IUmlModelElement.ConstrainedElementRelationshipHint
        || hint instanceof IUmlModelElement.ElementResidenceHint
        || hint instanceof IUmlModelElement.ElementImportHint
        || hint instanceof IUmlModelElementFeaturingActivityGraphs.StateMachineHint
        || hint instanceof IUmlModelElement.DiagramHint
        || hint instanceof IUmlModelElement.FlowHint
        || hint instanceof IUmlClassifier.AssociationConnectedHint
        || hint instanceof IUmlClassifier.AssociationDisconnectedHint
        || hint instanceof IUmlClassifier.ClassifierRelationshipAddedHint
        || hint instanceof IUmlClassifier.ClassifierRelationshipRemovedHint
        || hint instanceof IUmlStateVertex.ContainerChangedHint
        || hint instanceof IUmlStateVertex.TransitionHint
        || hint instanceof IUmlState.SubVertexHint
        || hint instanceof IUmlState.IsConcurrentChangedHint
        || hint instanceof IUmlArtifact.ImplementationRelationshipHint
        || hint instanceof IUmlUseCase.ExtendHint
        || hint instanceof IUmlUseCase.IncludeHint
        || hint instanceof IUmlComponent.ImplementationRelationshipHint
        || hint instanceof IUmlComponent.DeployRelationshipHint
        || hint instanceof IUmlGeneralizableElement.GeneralizationHint
        || hint instanceof IUmlNode.DeployRelationshipHint) {
      return false;
    }

    return true;
  }

  /**
   * Adapt the size of <code>presentations</code> to their content.
   */
  public static final void adaptSize(NodePresentation[] presentations, AGraphics g, boolean useCommand) {

    // An empty array returns here, before presentations[0] is read; the designer component of the
    // first entry is then used for the lane lookup of every entry.
    if (presentations.length == 0) {
      return;
    }

    final UmlDesignerComponent umlDesignerComponent = UmlDesignerUtilities
        .getDesignerComponent(presentations[0]);

    final ArrayList presentationElements = new ArrayList();
    final ArrayList boundingRects = new ArrayList();
    for (int i = 0; i < presentations.length; i++) {
      final NodePresentation presentation = presentations[i];

      final IUmlDiagramElement diagramElement = UmlDesignerUtilities
          .getDiagramElement(presentation);
      if (!(diagramElement instanceof IUmlNodePresentationElement)) {
        continue;
      }

      // Only elements currently flagged for auto-sizing are remembered here; after the bounds are
      // applied, the flag is set to true again on them below.
      if (isAdaptSizeToContent((IUmlNodePresentationElement) diagramElement)) {
        presentationElements.add(diagramElement);
      }

      // Calculate new size.
      Rectangle newBounds = getNewBoundsForAdaptSize(umlDesignerComponent, presentation, g);
      // Null means no graphics, no auto-size flag or no node symbol; the current rectangle is
      // used, so every node presentation still gets a parameter, even one that does not auto-size.
      if (newBounds == null) {
        // Keep current size
        newBounds = presentation.getBoundingRect();
      }

      boundingRects.add(new BoundingRectParameter(presentation, newBounds, null, false, null, false));
    }

    // Only empty when no entry had a node presentation element.
    if (boundingRects.size() == 0) {
      return;
    }

    // Set bounding rects
    MoveResizeHelper.setBoundingRect((IBoundingRectParameter[]) boundingRects
        .toArray(new BoundingRectParameter[boundingRects.size()]), useCommand);

    for (Iterator iter = presentationElements.iterator(); iter.hasNext();) {
      final IUmlNodePresentationElement presentationElement = (IUmlNodePresentationElement) iter
          .next();

      // setIsAdaptSizeToContent returns at once for elements where the option is still true.
      setIsAdaptSizeToContent(presentationElement, true);
    }
  }

  /**
   * Adapt the size of a presentation to its content.
   */
  public static void adaptSize(NodePresentation presentation, boolean undoable) {

    // The pane's AGraphics may be null; getNewBoundsForAdaptSize then returns null and the current
    // size is kept.
    final AGraphics aGraphics = presentation.getDesignerPane().getAGraphics();
    adaptSize(new NodePresentation[] {presentation}, aGraphics, undoable);
  }

  public static void adaptSizeOfAllPresentations(UmlDesignerComponent umlDesignerComponent, boolean useCommand) {

    // A null component makes the whole call a no-op.
    if (umlDesignerComponent == null) {
      return;
    }

    AGraphics graphics = umlDesignerComponent.getDesignerComponent().getDesignerPane()
        .getAGraphics();

    // g stays null when the pane supplies graphics, so only a Graphics fetched here from the
    // parent frame is disposed in finally.
    Graphics g = null;
    if (graphics == null) {
      g = umlDesignerComponent.getContainer().getParentFrame().getGraphics();
      graphics = umlDesignerComponent.getDesignerComponent().getDesignerPane().getAGraphics(g);
    }

    try {
      adaptSizeOfAllPresentations(umlDesignerComponent, graphics, useCommand);
    } finally {
      if (g != null) {
        g.dispose();
      }
    }
  }

  public static void adaptSizeOfAllPresentations(UmlDesignerComponent umlDesignerComponent,
      AGraphics aGraphics, boolean useCommand) {

    // Fits every node presentation of the component's designer document, using whatever graphics
    // the caller supplies.
    adaptSize(PresentationHelper.getNodePresentations(umlDesignerComponent
        .getDesignerComponent().getDesignerDocument(), true), aGraphics, useCommand);
  }

  private static final Rectangle getNewBoundsForAdaptSize(UmlDesignerComponent umlDesignerComponent,
      NodePresentation presentation, AGraphics g) {

    // Null from either check below means the caller keeps the current size.
    final IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(presentation);
    if (!(diagramElement instanceof IUmlNodePresentationElement)) {
      return null;
    }

    final IUmlNodePresentationElement presentationElement = (IUmlNodePresentationElement) diagramElement;
    final UmlSymbol symbol = UmlDesignerUtilities.getSymbol(presentation);
    if (!(symbol instanceof UmlNodePresentationElementSymbol)) {
      return null;
    }

    return getNewBoundsForAdaptSize(umlDesignerComponent, presentationElement,
        (UmlNodePresentationElementSymbol) symbol, g);
  }

  /**
   * Adapt size of <code>presentationElement</code> to its content.
   */
  public static final void adaptSize(UmlDesignerComponent umlDesignerComponent,
      IUmlNodePresentationElement presentationElement,
      UmlNodePresentationElementSymbol presentationElementSymbol,
      AGraphics g) {

    // This variant writes the bounds straight onto the element, bypassing MoveResizeHelper and the
    // command controller; the lane cell adjustment still applies because it happens inside
    // getNewBoundsForAdaptSize.
    final Rectangle newBounds = getNewBoundsForAdaptSize(umlDesignerComponent, presentationElement,
        presentationElementSymbol, g);
    if (newBounds != null) {
      presentationElement.setBounds(newBounds);
    }
  }

  /**
   * Get new bounds to adapt size to content.
   */
  private static final Rectangle getNewBoundsForAdaptSize(UmlDesignerComponent umlDesignerComponent,
      IUmlNodePresentationElement presentationElement,
      UmlNodePresentationElementSymbol presentationElementSymbol, AGraphics g) {

    // Without graphics the preferred size cannot be measured, so null is returned.
    if (g == null) {
      return null;
    }

    // Checked again here because the public adaptSize(UmlDesignerComponent, ...) reaches this
    // method without any earlier check.
    if (!isAdaptSizeToContent(presentationElement)) {
      return null;
    }

    // Current size & position
    final Rectangle bounds = presentationElement.getBounds();

    // New size
    final Dimension contentSize = calculateContentSize(presentationElement, presentationElementSymbol, g);

    // Center content
    final Rectangle result = new Rectangle(
        bounds.x + bounds.width / 2 - contentSize.width / 2,
        bounds.y + bounds.height / 2 - contentSize.height / 2,
        contentSize.width,
        contentSize.height);

    // If the bounding rect is now outside the bounds of the laneCell in which it
    // was before, enlarge it again so as to remain in that laneCell.
    adaptBoundingRectToLaneCell(umlDesignerComponent, result);

    // The returned rectangle keeps the old centre: bounds (100,50,80,40) with content 120x30 give
    // (100+40-60, 50+20-15, 120, 30) = (80,55,120,30), centre (140,70) as before, unless the lane
    // cell adjustment changed it in place.
    return result;
  }

  /**
   * If the bounding rect is now outside the bounds of the laneCell in which it
   * was before, enlarge it again so as to remain in that laneCell.
   */
  private static void adaptBoundingRectToLaneCell(UmlDesignerComponent umlDesignerComponent,
      Rectangle boundingRect) {

    // Diagrams without vertical lanes leave the rectangle untouched.
    if (!umlDesignerComponent.getDiagramMetainfo().hasVerticalLanes()) {
      return;
    }

    final DesignerDocument designerDocument = umlDesignerComponent.getDesignerComponent()
        .getDesignerDocument();

    // Get laneCell at center of boundingRect.
    final ILaneCell laneCell = designerDocument.getLaneCellController().getLaneCellAt(
        new Point(
            boundingRect.x + boundingRect.width / 2,
            boundingRect.y + boundingRect.height / 2));

    // The cell is taken at the centre of the new rectangle; if none is found there, the rectangle
    // of the area outside all lanes is used.
    final Rectangle laneCellRectangle;
    if (laneCell != null) {
      laneCellRectangle = LaneCellHelper.getLaneCellRectangle(laneCell);
    } else {
      // No laneCell, Presentation must be outside the Lane.
      laneCellRectangle = LaneCellHelper.getNoLaneCellRectangle(designerDocument);
    }

    // boundingRect is adjusted in place against the cell rectangle, so the caller sees the change
    // through the same Rectangle object.
    MoveResizeHelper.moveRectangleInRectangle(
        null, boundingRect, laneCellRectangle, null);
  }

  /**
   * Calculate the content size.
   */
  public static final Dimension calculateContentSize(IUmlNodePresentationElement presentationElement,
      UmlNodePresentationElementSymbol presentationElementSymbol,
      AGraphics g) {

    // Starts from the current size, which is returned unchanged when there is no graphics, there
    // are embedded elements or no preferred size is available.
    final Dimension result = presentationElement.getBounds().getSize();

    if (g == null) {
      return result;
    }

    if (hasEmbeddedPresentationElements(presentationElement)) {
      return result;
    }

    final Dimension prefSize = presentationElement.calculatePreferedSize(g);
    if (prefSize == null) {
      // Could not calculate preferred size, leave size untouched.
      return result;
    }

    // The symbol's initial size is a lower bound per axis: preferred 60x20 with initial 100x40
    // gives 100x40, and preferred 150x20 gives 150x40.
    final Dimension minSize = presentationElementSymbol.getInitialSize();

    return new Dimension(
        calculateContentSize(prefSize.width, minSize.width),
        calculateContentSize(prefSize.height, minSize.height));
  }

  /**
   * Per-axis rule: the result is never smaller than minSize.
   */
  private static final int calculateContentSize(int prefSize, int minSize) {

    return Math.max(minSize, prefSize);
  }

  private static boolean hasEmbeddedPresentationElements(IUmlNodePresentationElement presentationElement) {
    // Lifeline object elements on a sequence diagram are reported as having no embedded elements,
    // so they can still auto-size even when they carry embedded ones.
    if (presentationElement.getDiagram() instanceof IUmlSequenceDiagram
        && UmlSequenceDiagramUtilities.isObjectLifelineObjectElement(presentationElement)) {
      return false;
    }

    // Size is always custom size for elements with embedded presentations (or "annotated
    // presentations").
    final Iterator iter = presentationElement.getEmbeddedPresentationElements();
    // A single embedded element is enough to fix the size as custom.
    if (iter.hasNext()) {
      return true;
    }

    return false;
  }

  /**
   * Reset location
   */
  public static void resetLabelLocation(UmlDesignerComponent umlDesignerComponent,
      IUmlMoveableLabel movableLabel, boolean useCommand) {

    // With useCommand the reset runs as a ResetLabelLocationCommand through the document's command
    // controller; otherwise the label is reset directly.
    if (useCommand) {
      final ICommandController commandController = umlDesignerComponent.getDesignerComponent()
          .getDesignerDocument().getCommandController();
      commandController.executeCommand(new ResetLabelLocationCommand(movableLabel));
    } else {
      movableLabel.resetLocation();
    }
  }

  /**
   * Reset location
   */
  public static void resetAllLabelLocations(Presentation presentation, boolean useCommand) {

    // A presentation outside any UML designer component is ignored.
    final UmlDesignerComponent umlDesignerComponent = UmlDesignerUtilities
        .getDesignerComponent(presentation);
    if (umlDesignerComponent == null) {
      return;
    }

    final ICommandController commandController = umlDesignerComponent.getDesignerComponent()
        .getDesignerDocument().getCommandController();
    // Every reset below is grouped into one multiple command; the begin and finish calls also run
    // when useCommand is false or no label qualifies.
    commandController.beginMultipleCommand();

    final Presentation[] embeddedPresentations = presentation
        .getEmbeddedPresentations(false);
    for (int i = 0; i < embeddedPresentations.length; i++) {
      final Presentation embeddedPresentation = embeddedPresentations[i];

      final IUmlDiagramElement iumlDiagramElem = UmlDesignerUtilities
          .getDiagramElement(embeddedPresentation);
      // Only embedded presentations whose diagram element is a moveable label are considered.
      if (!(iumlDiagramElem instanceof IUmlMoveableLabel)) {
        continue;
      }

      final IUmlMoveableLabel movableLabel = (IUmlMoveableLabel) iumlDiagramElem;

      // Labels still at their default location are left alone, so no empty reset commands are
      // issued.
      if (movableLabel.isLocationUserDefined()) {
        resetLabelLocation(umlDesignerComponent, movableLabel, useCommand);
      }
    }

    commandController.finishMultipleCommand();
  }

  /**
   * Builds a debug string: "<presentation class>::<model class>" for presentation elements (the
   * model part is "null" when there is no model element), otherwise the element's class name, or
   * "null" for a null argument.
   */
  public static String dumpDiagramElement(IUmlDiagramElement diagramElement) {

    if (diagramElement instanceof IUmlPresentationElement) {
      final IUmlPresentationElement presentationElement = (IUmlPresentationElement) diagramElement;
      final IUmlModelElement modelElement = presentationElement.getModelElement();
      return presentationElement.getClass().getName()
          + "::" + (modelElement == null ? "null" : modelElement.getClass().getName());
    }

    return diagramElement == null ? "null" : diagramElement.getClass().getName();
  }

  // Hit test
  public static boolean hittestAssignmentSymbol(IUmlPresentationElement umlPresentationElement,
      Point ptToCheck) {

    // Null means the element shows no assignment symbol, so nothing can be hit.
    final Rectangle assignmentSymbolRect = umlPresentationElement.getAssigmentSymbolRect();
    if (assignmentSymbolRect == null) {
      return false;
    }

    final int inflateValue = 10;
    // grow adds the margin on every side: a 20x20 rectangle at (0,0) becomes (-10,-10,40,40),
    // which gives a click tolerance of 10 units.
    assignmentSymbolRect.grow(inflateValue, inflateValue);

    return (assignmentSymbolRect.contains(ptToCheck));
  }

  /**
   * Returns without doing anything when there is no UML presentation element, the option is
   * unsupported, the value is already set, or there is no designer component. Otherwise it runs a
   * ChangeDisplayPropertiesCommand through the document's command controller.
   */
  public static void setUmlDisplayOption(Presentation presentation, UmlDisplayOptionKind umlDisplayOptionKind,
      boolean value) {

    final IUmlPresentationElement umlPresentationElement = UmlDesignerUtilities
        .getPresentationElement(presentation);
    if (umlPresentationElement == null) {
      return;
    }

    if (!umlPresentationElement.isDisplayOptionSupported(umlDisplayOptionKind)) {
      return;
    }

    if (umlPresentationElement.getBooleanDisplayOption(umlDisplayOptionKind) == value) {
      return;
    }

    final UmlDesignerComponent umlDesignerComponent = UmlDesignerUtilities
        .getDesignerComponent(presentation);
    if (umlDesignerComponent == null) {
      return;
    }

    // Observer notification is switched off while the command executes and switched back on in
    // finally, even if the command throws.
    try {
      // disable observer notification
      umlPresentationElement.disableObserverNotification();

      // change property
      final ICommandController commandController = umlDesignerComponent.getDesignerComponent()
          .getDesignerDocument().getCommandController();
      commandController.executeCommand(new ChangeDisplayPropertiesCommand(
          umlDisplayOptionKind, value, umlPresentationElement));

    } finally {
      umlPresentationElement.enableObserverNotification();
    }
  }

  /**
   * Makes a feature visible in three steps. First it switches on the display option for the
   * feature's kind, if there is one. Then it makes sure members of the feature's visibility are
   * shown. Finally it turns on optimise-size if the node is smaller than its preferred size.
   */
  public static void ensureFeatureVisible(Presentation presentation,
      IUmlFeature umlFeature) {

    final IUmlPresentationElement umlPresentationElement = UmlDesignerUtilities
        .getPresentationElement(presentation);

    if (umlPresentationElement == null) {
      return;
    }

    final UmlDisplayOptionKind displayOptionToShow = UmlClassifierUtilities
        .getDisplayOptionToShowFeature(umlFeature);

    // A null option means the feature kind needs no extra option; the other steps still run.
    if (displayOptionToShow != null) {
      setUmlDisplayOption(presentation, displayOptionToShow, true);
    }

    setDisplayOptionVisibility(presentation, umlFeature.getVisibility());

    // The size check applies only to node presentation elements.
    if (umlPresentationElement instanceof IUmlNodePresentationElement) {
      final boolean bigEnough = isBigEnoughToShowContent(
          (IUmlNodePresentationElement) umlPresentationElement,
          presentation.getDesignerPane().getAGraphics());
      if (!bigEnough) {
        setUmlDisplayOption(presentation, UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE,
            true);
      }

    }
  }

  private static boolean isBigEnoughToShowContent(IUmlNodePresentationElement umlPresentationElement,
      AGraphics graphics) {

    final Rectangle bounds = umlPresentationElement.getBounds();
    final Dimension currentSize = bounds.getSize();
    final Dimension minPrefSize = umlPresentationElement.calculatePreferedSize(graphics);

    // When no preferred size can be computed the element counts as big enough, so no resize is
    // triggered.
    if (minPrefSize == null) {
      return true;
    }

    // Both width and height must reach the preferred size; falling short on either axis means too
    // small.
    return (currentSize.width >= minPrefSize.width) && (currentSize.height >= minPrefSize.height);
  }

  /**
   * If members of the given visibility are already visible, nothing changes. Otherwise all four
   * member-visibility options are switched off and only the one matching the visibility is
   * switched on. Each change runs as its own command through setUmlDisplayOption.
   */
  public static void setDisplayOptionVisibility(Presentation presentation,
      UmlVisibilityKind umlFeatureVisibilityKind) {

    final IUmlPresentationElement umlPresentationElement = UmlDesignerUtilities
        .getPresentationElement(presentation);

    if (umlPresentationElement == null) {
      return;
    }

    if (UmlClassifierUtilities.areMembersVisible(umlPresentationElement, umlFeatureVisibilityKind)) {
      return;
    }

    final UmlDisplayOptionKind displayOptionToShow = UmlClassifierUtilities
        .getDisplayOptionToShowMember(umlFeatureVisibilityKind);

    setUmlDisplayOption(presentation, UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS,
        false);
    setUmlDisplayOption(presentation, UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS,
        false);
    setUmlDisplayOption(presentation, UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS,
        false);
    setUmlDisplayOption(presentation, UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS,
        false);
    // If displayOptionToShow is one of the four options above, it is first switched off and then
    // on again, which gives two commands.
    setUmlDisplayOption(presentation, displayOptionToShow, true);
  }

  /**
   * Gets all lane presentation elements of the given diagram.
   * 
   * @param umlDiagram The UmlDiagram
   * 
   * @return a list with all lane presentation elements of the given diagram.
   */
  public static List getLanePresentationElements(IUmlDiagram umlDiagram) {

    // A new list of the diagram's lane presentation elements, in the order getDiagramElements
    // returns them.
    final List springUpPresentationElement = new ArrayList();

    final List diagramElements = umlDiagram.getDiagramElements();

    for (Iterator iter = diagramElements.iterator(); iter.hasNext();) {
      final IUmlDiagramElement element = (IUmlDiagramElement) iter.next();

      if (!(element instanceof IUmlLanePresentationElement)) {
        continue;
      }

      final IUmlLanePresentationElement umlLanePresentationElement = (IUmlLanePresentationElement) element;

      springUpPresentationElement.add(umlLanePresentationElement);
    }
    return springUpPresentationElement;
  }

  /**
   * get bounds from the presentation element, but if the model
   * element has not yet a presentation, draw it first
   *
   * @param umlNodePresentationElement
   * @param modelElement
   * @param graphics
   * @return Rectangle
   */
  public static Rectangle getBoundsForModelElement(IUmlNodePresentationElement umlNodePresentationElement,
      IUmlModelElement modelElement, AGraphics graphics) {

    // A null or empty rectangle means layout has not happened yet; drawing once with the given
    // graphics lays the element out before the second query. Without graphics the second query may
    // still return null or empty.
    Rectangle result = umlNodePresentationElement.getBoundsForModelElement(modelElement);
    if (result == null || result.isEmpty()) {
      if (graphics != null) {
        umlNodePresentationElement.draw(graphics);
      }
      result = umlNodePresentationElement.getBoundsForModelElement(modelElement);
    }

    return result;
  }

  /**
   * Remove all presentation elements without modelelement
   *
   * @param diagram - the diagram to check
   */
  public static void removePresentationElementsWithoutModelelement(IUmlDiagram diagram) {

    List presentations = diagram.getPresentationElements();
    for (Iterator iterator = presentations.iterator(); iterator.hasNext();) {

      IUmlPresentationElement presentationElement = (IUmlPresentationElement) iterator.next();
      IUmlModelElement modelElement = presentationElement.getModelElement();

      // Deletes presentation elements whose model element is missing or already deleted, skipping
      // ones that are already deleted or cannot be deleted.
      if ((modelElement == null || modelElement.isDeleted())
          && !presentationElement.isDeleted()
          && presentationElement.canBeDeleted()) {
        presentationElement.deleteElement();
      }
    }
  }

  /**
   * Prüft ob für alle modelelement der collection canDelete ausgeführt werden kann. Der Check wird
   * auf einzelne model elemente delegiert.
   * @param modelElements
   * @param locale
   * @throws UmlDesignerException wenn kein write access auf mindestens ein modelelement
   */
  public static void checkCanDelete(Collection modelElements, Locale locale)
      throws UmlDesignerException {

    // Stops at the first element without write access, and its exception propagates; earlier
    // elements are not affected.
    for (Iterator i = modelElements.iterator(); i.hasNext();) {
      IUmlModelElement modelElement = (IUmlModelElement) i.next();
      checkCanDelete(modelElement, locale);
    }
  }

  /**
   * Prüft ob für das modelelement canDelete ausgeführt werden kann.
   * Prüft nur ob write access vorliegt.
   * @param modelElement das zu prüfende modelelement
   * @param locale fuer fehlermeldung
   * @throws UmlDesignerException wenn kein write access vorliegt
   */
  public static void checkCanDelete(IUmlModelElement modelElement, Locale locale)
      throws UmlDesignerException {

    // The key picks the delete-specific message from UmlDesignerResourceBundle.
    String key = "DELETEMODELELEMENT.NOWRITEACCESS.ERR";
    checkWriteAccess(modelElement, locale, key);
  }

  /**
   * Prüft für alle Modellelemente ob edit bzw. rename ausgeführt werden kann.
   * Der Check wird auf die einzelnen Ausführungen von canEditModelElement delegiert.
   * @param modelElements
   * @param locale
   * @throws UmlDesignerException wenn kein write access auf mindestens ein modelelement
   */
  public static void checkCanEditModelElement(Collection modelElements, Locale locale)
      throws UmlDesignerException {

    for (Iterator i = modelElements.iterator(); i.hasNext();) {
      IUmlModelElement modelElement = (IUmlModelElement) i.next();
      checkCanEditModelElement(modelElement, locale);
    }
  }

  /**
   * Prüft ob für das modelelement edit bzw. rename ausgeführt werden kann.
   * Prüft nur ob write access vorliegt.
   * @param modelElement das zu prüfende modelelement
   * @param locale fuer fehlermeldung
   * @throws UmlDesignerException wenn kein write access vorliegt
   */
  public static void checkCanEditModelElement(IUmlModelElement modelElement, Locale locale)
      throws UmlDesignerException {

    // The key picks the edit/rename-specific message from UmlDesignerResourceBundle.
    String key = "EDITMODELELEMENT.NOWRITEACCESS.ERR";
    checkWriteAccess(modelElement, locale, key);
  }

  public static void checkWriteAccess(IUmlModelElement modelElement, Locale locale,
      String errorKey) throws UmlDesignerException {

    // The message is formatted with the element's display name as its only argument and is
    // localized for the given locale.
    if (!modelElement.getElementBase().hasWriteAccess()) {
      IResourceBundle resourceBundle = UmlDesignerResourceBundle.getBundle(locale);
      String msg = resourceBundle.formatString(errorKey,
          new String[] {modelElement.getDisplayName()});
      throw new UmlDesignerException(msg);
    }
  }

  /**
   * Wenn das feature bereits im classifier enthalten ist
   * wird der name als Kopie gekennzeichnet, damit er eindeutig ist.
   * @param feature
   * @param classifier
   * @param locale
   */
  public static String getNameForCopy(IUmlFeature feature, IUmlClassifier classifier, Locale locale) {
    // A copy name is produced only when the feature already belongs to the target classifier; a
    // null owner or another owner keeps the plain name.
    IUmlClassifier owner = feature.getOwner();
    if (owner != null && owner == classifier) {
      return UmlDesignerResourceBundle.getBundle(locale).formatString(
          "COPY_OF.STR", new String[] {feature.getName()});
    }
    return feature.getName();
  }

  public static String createStructuralFeatureNameFromType(IUmlClassifier umlFeatureType) {

    // A null type or a type with an empty name yields an empty string.
    if (umlFeatureType == null || umlFeatureType.getName().length() == 0) {
      return "";
    }

    String typeName = umlFeatureType.getName();

    // Lowercases only the first character: "Customer" becomes "customer", "X" becomes "x" and
    // "URL" becomes "uRL".
    if (typeName.length() == 1) {
      typeName = typeName.toLowerCase();
    } else {
      typeName = typeName.substring(0, 1).toLowerCase()
          + typeName.substring(1, typeName.length());
    }
    return typeName;
  }

}
