package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.NodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Malt eine Aktivierung in einem {@link IUmlSequenceDiagram Interaktionsdiagramm}
 */
public class UmlActivationDrawUtility extends NodeDrawUtility {

  /**
   * Create a new drawutility for the activations in sequence diagrams
   * 
   * @param pElement
   *            pElement
   */
  public UmlActivationDrawUtility(IUmlNodePresentationElement pElement) {
    super(pElement);

    // Listing der Vereinbarungen
    // R01 : canDraw() wird das übergebene Element erlaubt.
    Assertions.assertArgument(canDraw(pElement).booleanValue(), "");
  }

  /**
   * Entfernt die Stereotypen aus den unterstützten Display Options
   */
  @Override
  protected void addSupportedDisplayOptions() {
    super.addSupportedDisplayOptions();

    // The removal must come after the super call, which adds the default options, including
    // stereotypes.
    removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES);
  }

  /**
   * Methode um festzustellen, ob diese Klasse das übergebene PresentationElement zeichnen kann.
   * <ul>
   * <li>R01 - Aktivation kann nur in SequenceDiagrammen auftauchen.</li>
   * <li>R02 - Aktivation kann nur das bearbeiten eines IUmlObjects darstellen.</li>
   * <li>R03 - Aktivation ist an einen (Rahmen) Übergeordneten Frame gehängt.</li>
   * </ul>
   * 
   * @return true, wenn das Element gezeichnet werden kann<br/>
   */
  public static Boolean canDraw(final IUmlPresentationElement pElement) {
    // only node presentation elements can be displayed
    if (!(pElement instanceof IUmlNodePresentationElement))
      return Boolean.FALSE;
    // not possible to display a presentation object, where the connected model
    // element is not an instance of UmlObject
    if (!(pElement.getModelElement() instanceof IUmlObject))
      return Boolean.FALSE;
    // not possible to display a presentation object for the activation
    // if it is not contained in a sequence diagram
    if (!(pElement.getDiagram() instanceof IUmlSequenceDiagram))
      return Boolean.FALSE;
    // In this case the presentation element cannot be displayed because
    // it has no parent presentation element
    if (pElement.getParentPresentationElement() == null)
      return Boolean.FALSE;
    // In this case the presentation element cannot be displayed because
    // its parent has no parent presentation element
    if (pElement.getParentPresentationElement().getParentPresentationElement() == null)
      return Boolean.FALSE;

    // This is reached only for an IUmlObject node in a sequence diagram that has both a parent and
    // a grandparent presentation element. The parent is null-checked before the grandparent is
    // read.
    return Boolean.TRUE;
  }

  /**
   * Ein {@link UmlActivationDrawUtility} kann nur horizontal in der Größe verändert werden.
   */
  @Override
  public int canResize() {
    // A value of 2 means horizontal resizing only, as the method comment states.
    return 2;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Dimension getInitialSize() {
    // feste Dimension, unabhängig von der Schrift
    return UmlInitialSizeConstants.DEFAULT_ACTIVATION_DIMENSION;
  }

  /**
   * Überschreiben, um die tatsächliche Größe verwalten zu können.
   */
  @Override
  protected Dimension calculatePreferedSizeInternal(AGraphics pStringGraphics) {
    // The preferred width is always the default activation width. The height follows the current
    // bounds, so layout never changes the height.
    return new Dimension(UmlInitialSizeConstants.DEFAULT_ACTIVATION_DIMENSION.width, getBounds().height);
  }

  @Override
  public Rectangle getAllowedAreaForEmbeddedElements() {
    Rectangle bounds = getBounds();
    // The allowed area is two default widths wide, starting one default width left of the bar, and
    // has the bar's height. For example, a default width of 10 at x = 100 covers 90 to 110.
    return new Rectangle(bounds.x - UmlInitialSizeConstants.DEFAULT_ACTIVATION_DIMENSION.width, bounds.y,
        2 * UmlInitialSizeConstants.DEFAULT_ACTIVATION_DIMENSION.width, bounds.height);

  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void drawInternal( AGraphics graphics, Color frameColor ) {
    // The shadow is drawn first so that the bar covers it.
    if( getNodePresentationElement().isShaded() ) {
      drawShadow( graphics );
    }
    drawBar( graphics, frameColor );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void recalculateLayoutImpl(AGraphics stringGraphics) {
  }
  
  
  
  /**
   * Zeichnet den Balken der Aktivierung.
   * 
   * @param graphics
   *            der Grafikkontext, welcher verwendet wird um die Darstellung vorzunehmen
   * @param frameColor
   *            the color of the frame
   */
  private void drawBar( AGraphics graphics, Color frameColor ) {
    Rectangle bounds = getBounds();
    graphics.setBrush( getNodePresentationElement().getBackgroundBrush() );
    graphics.fill( bounds );

    graphics.setPen( new AGraphicsPen( 0, getNodePresentationElement().getLineThickness(), frameColor ) );
    graphics.draw( bounds );
  }

  /**
   * Zeichnet einen Schatten hinter der Aktivierung
   */
  private void drawShadow( AGraphics graphics ) {
    graphics.drawShade( getBounds() );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Shape getShape() {   
    // The shape is the bounds rectangle, the same area that drawBar fills and frames.
    return getBounds();
  }
}
