package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.behavior.label.ActionStateNameCompartment;
import com.quadetro.aris.common.uml.drawing.behavior.label.DeferredEventCompartment;
import com.quadetro.aris.common.uml.drawing.behavior.label.SubactivityLabel;
import com.quadetro.aris.common.uml.drawing.core.CompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.DrawUtilities;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.drawing.formatter.FilledOutListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDestroyAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlActionState;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

/**
 * Hauptausführendes Element des Zeichnens eines UML Action State.
 */
public class UmlActionStateDrawUtility extends CompartmentsDrawUtility implements DisplayableAsStereotypeIcon {

  protected NameCompartment m_NameCompartment;

  /**
   * Erstellt einen neuen DrawUtility, welcher als Inhalt das angegebene {@link IUmlPresentationElement}
   * verwendet, das verwendete Modell Element ist in diesem Fall vom Typ {@link UmlActionState}.
   * 
   * @param presentationElement
   *            Das zu zeichnende PresentationElement
   */
  public UmlActionStateDrawUtility(IUmlNodePresentationElement presentationElement) {
    super(presentationElement, FilledOutListFormatter.getInstance());

    // canDraw must hold before the compartments are built, because getActionState casts the model
    // element to UmlActionState.
    Assertions.assertArgument(canDraw(presentationElement).booleanValue(), "");

    m_NameCompartment = new ActionStateNameCompartment(getActionState(), presentationElement);
    addCompartment(m_NameCompartment);
    addCompartment(new DeferredEventCompartment(getActionState(), presentationElement));
    addCompartment(new SubactivityLabel(getActionState(), presentationElement));
    addCompartment(new TaggedValueCompartment(getActionState(), presentationElement));
  }

  /**
   * Methode um festzustellen ob diese Klasse das übergebene PresentationElement malen kann
   * <p>
   * Gezeichnet werden nur Knoten, deren Modell Element genau vom Typ {@link UmlActionState} ist.
   * </p>
   * 
   * @return true, wenn das Element gezeichnet werden kann
   */
  public static Boolean canDraw(final IUmlPresentationElement pElement) {
    if (!(pElement instanceof IUmlNodePresentationElement))
      return Boolean.FALSE;

    // This compares the exact class, so subclasses of UmlActionState are refused. A null model
    // element is refused as well.
    if (pElement.getModelElement() != null && pElement.getModelElement().getClass() == UmlActionState.class) {
      return Boolean.TRUE;
    }
    return Boolean.FALSE;
  }

  /**
   * Gibt den von diesem Zeichner dargestellten {@link UmlActionState} zurück
   */
  private UmlActionState getActionState() {
    return (UmlActionState) getModelElement();
  }

  /**
   * Gibt die Aktion des Action State zurück, dies ist die Eingangs (Entry) Aktion.
   */
  private IUmlAction getAction() {
    return getActionState().getEntry();
  }

  @Override
  protected void drawFrame(AGraphics graphics, Color color) {
    Rectangle bounds = getBounds();
    graphics.setColor(getPresentationElement().getForegroundColor());
    graphics.setPen(new AGraphicsPen(0, getPresentationElement().getLineThickness(), color));
    graphics.drawRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, calcArcWidth(bounds.getSize()),
        calcArcHeight(bounds.getSize()));
  }

  @Override
  protected void drawBackground(AGraphics graphics) {
    Rectangle bounds = getBounds();
    graphics.setBrush(getPresentationElement().getBackgroundBrush());
    graphics.fillRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, calcArcWidth(bounds.getSize()),
        calcArcHeight(bounds.getSize()));
  }

  @Override
  protected void drawCompartmentSeparators(AGraphics graphics, Color frameColor) {
    // not needed for this draw utility
  }

  @Override
  protected void drawShadow(AGraphics graphics) {
    Rectangle aRect = getBounds();
    graphics.drawShade(new RoundRectangle2D.Double(aRect.x, aRect.y, aRect.width, aRect.height, calcArcWidth(aRect
        .getSize()), calcArcHeight(aRect.getSize())));
  }

  @Override
  public Shape getShape() {
    final Rectangle aRect = getBounds();
    return new RoundRectangle2D.Double(aRect.x, aRect.y, aRect.width, aRect.height, calcArcWidth(aRect.getSize()),
        calcArcHeight(aRect.getSize()));
  }

  /**
   * Berechne Arc Width für die Breite des Rechtecks
   */
  private int calcArcWidth(Dimension size) {
    // The arc is capped at the height and at half the width plus 1. For example, a 200x40 shape
    // gives min(40, 101) = 40, and a 60x40 shape gives min(40, 31) = 31. Together with an arc
    // height equal to the full height, this rounds the ends fully.
    return Math.min(size.height, size.width / 2 + 1);
  }

  /**
   * Berechne Arc Height für die Höhe des Rechtecks
   */
  private int calcArcHeight(Dimension size) {
    return size.height;
  }

  @Override
  public boolean canEdit() {
    // Editing is possible only when there is an editable element and write access to it. Return
    // and destroy actions, and a missing entry action, give no element.
    if (getModelElementForDirectEdit() == null) {
      return false;
    }
    if (!getModelElementForDirectEdit().getElementBase().hasWriteAccess()) {
      return false;
    }
    return true;
  }

  @Override
  public AStyledDocument getTextForDirectEdit() {
    // This relies on canEdit() having returned true. Without an editable element, the call throws
    // a NullPointerException.
    return new AStyledDocument(getModelElementForDirectEdit().getName());
  }

  @Override
  public boolean setTextFromDirectEdit(AStyledDocument pText) {
    getModelElementForDirectEdit().setName(pText.getPlainText());
    return true;
  }

  @Override
  public boolean allowCharacterFormatting() {
    return false;
  }

  /**
   * Returns the modelelement to be modified during direct edit.
   * 
   * @return
   *         <ul>
   *         <li><code>ModelElement</code>: The Modelelement, if there is one</li>
   *         <li><code>null</code>: ActionState has no direct edit behaviour</li>
   *         </ul>
   */
  private IUmlModelElement getModelElementForDirectEdit() {
    // The first matching type wins: destroy and return actions come before create, call and send
    // actions. A create action without an instantiation, a call action without an operation and a
    // send action without a signal give null, so canEdit() is false for them.
    if (getAction() == null)
      return null;
    if (getAction() instanceof IUmlDestroyAction || getAction() instanceof IUmlReturnAction) {
      return null;
    } else if (getAction() instanceof IUmlCreateAction) {
      return ((IUmlCreateAction) getAction()).getInstantiation();
    } else if (getAction() instanceof IUmlCallAction) {
      return ((IUmlCallAction) getAction()).getOperation();
    } else if (getAction() instanceof IUmlSendAction) {
      return ((IUmlSendAction) getAction()).getSignal();
    } else {
      return getAction();
    }
  }

  /**
   * Gibt das Namens-Compartment dieses Zeichners zurück.
   * 
   * @return the NameCompartment
   */
  public NameCompartment getIconLabelNameCompartment() {
    return m_NameCompartment;
  }

  @Override
  protected void addSupportedDisplayOptions() {
    super.addSupportedDisplayOptions();
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATE_NAME);
  }

  /**
   * Methode zur Rückgabe der Hilfe-Kennung
   * 
   * @return String;
   */
  @Override
  public String getHelpId() {
    return "HID_UMLDES_TAB_UMLDISPLAYOPT_ACSTATE.HLP";
  }

  @Override
  protected Dimension calculatePreferedSizeInternal(AGraphics aStringGraphics) {
    // The width grows to 10/8 + 1 so that getInnerBounds, which removes a tenth of the width on
    // each side, still fits the compartments. For example, 80 becomes 101, and the inner width is
    // then 101 - 20 + 1 = 82, starting 10 in from the left.
    Dimension sizeFrame = super.calculatePreferedSizeInternal(aStringGraphics);

    // Breite der Form ist 10/8 der Breite des Rectangles
    sizeFrame.width = ((sizeFrame.width * 10) / 8) + 1;
    return sizeFrame;
  }

  @Override
  protected Rectangle getInnerBounds(AGraphics aStringGraphics) {
    // The insets keep the text out of the rounded ends. The height is not reduced.
    return new Rectangle(getBounds().x + getBounds().width / 10, getBounds().y, getBounds().width - getBounds().width
        / 5 + 1, getBounds().height);
  }

  @Override
  public Point findNearestAnchorPoint(Point pPoint) {
    // The same arc values as in drawing are used, so connections meet the visible outline.
    return DrawUtilities.findNearestAnchorPointOnRoundRect(getBounds(), calcArcWidth(getBounds().getSize()),
        calcArcHeight(getBounds().getSize()), pPoint);
  }

}
