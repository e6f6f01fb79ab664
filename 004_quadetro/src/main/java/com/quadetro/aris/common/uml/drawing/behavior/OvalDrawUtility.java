package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.CompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.FilledOutListFormatter;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.util.List;

/**
 * Zeichnet das, im Behavior Diagramm gefundene, Oval Symbol
 */
public abstract class OvalDrawUtility extends CompartmentsDrawUtility {
  
  
  private static double CORRECTION_FACTOR = Math.sqrt( 2.0 );
   
  /**
   * Es wird ein neues {@link OvalDrawUtility} erzeugt,
   * welche das angegebene Presentationelement für diesen DrawUtility  setzt.
   *
   * @param presentationElement
   *            das zu malende Element
   */
  protected OvalDrawUtility( IUmlNodePresentationElement presentationElement ) {
    super( presentationElement, FilledOutListFormatter.getInstance() );
  }

  /**
   * {@inheritDoc} Malt den Hintergrund des Ovals
   */
  @Override
  protected void drawBackground( AGraphics graphics ) {
    graphics.setBrush( getPresentationElement().getBackgroundBrush() );
    graphics.fill( getOval() );
  }

  /**
   * {@inheritDoc} Malt die Umrandung des Ovals
   */
  @Override
  protected void drawFrame( AGraphics graphics, Color frameColor ) {
    graphics.setPen( new AGraphicsPen( getOvalPenStyle(), getPresentationElement().getLineThickness(), frameColor ) );
    graphics.draw( getOval() );
  }

  /**
   * Diese Methode kann redefiniert werden, um den für das Malen des Ovals verwendeten {@link AGraphicsPen Stil} zu ändern.
   * (der Strich kann z.B. "gepunktet" gemalt werden.) Standardmäßig wird der Stil 0 verwendet.
   * 
   * @return der {@link AGraphicsPen Stil}, welcher zum Malen des Ovals verwendet wird
   */
  protected int getOvalPenStyle() {
    return 0;
  }
  
  /**
   * Zeichnet den Schatten des Ovals.
   * 
   * @param graphics
   *            der Grafikkontext
   */
  @Override
  protected void drawShadow( AGraphics graphics ) {
    graphics.drawShade( getOval() );
  }

  /**
   * Erstellt aus den zur Verfügung stehenden boundaries ein Oval
   * 
   * @return das zu den boundaries passende Oval
   */
  private Ellipse2D getOval() {
    Rectangle rect = getBounds();
    // The oval fills the whole bounds, so the shape, fill, frame, shadow and anchor search all use
    // the same ellipse.
    return new Ellipse2D.Double( rect.x, rect.y, rect.width, rect.height );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Shape getShape() {
    return getOval();
  }
  
  /**
   * Wird benötigt, falls mehr als eine {@link Label} in diesem Container vorhanden sein sollen
   * 
   */
  @Override
  protected void drawCompartmentSeparators( AGraphics graphics, Color frameColor ) {
    // The separator width is fixed at 3 and does not follow the element's line thickness.
    graphics.setPen( new AGraphicsPen( 0, 3, frameColor ) );
    
    boolean isFirst = true;
    
    // The first compartment gets no line above it, and hidden compartments get none either. Each
    // line runs along the top edge of its label.
    for (Label label : (List<Label>) getCompartments()) {
      if( isFirst ) {
        isFirst = false;
        continue;
      }
      if( !label.isVisible() ) {
        continue;
      }

      Rectangle rect = label.getBounds();
      graphics.drawLine( rect.x, rect.y, rect.x + rect.width, rect.y );
    }      
 }
 
  /**
   * {@inheritDoc}
   * 
   * Ermittelt eine Rechteckige Fläche innerhalb des Ovals, deren Seitenverhältnis
   * dem der bevorzugten Größe der Container entspricht. Diese Fläche wird dazu verwendet, 
   * um die Container darzustellen.
   */
  @Override
  protected Rectangle getInnerBounds(AGraphics graphics) {
    Rectangle node = getNodePresentationElement().getBounds();
	  Dimension preItemsDimension = getCompartmentsFormatter().calculatePreferedSize(getCompartments(), graphics);
	  // A compartment width of 0 makes this ratio infinite or NaN, and the inner rectangle then
	  // has no usable size.
	  double heightToWidth = preItemsDimension.getHeight() / preItemsDimension.getWidth();
	  
	  // The inscribed rectangle has half-width x and half-height y = ratio * x. The formula
	  // assumes the oval is twice as wide as high, as calculatePreferedSizeInternal produces, and
	  // reads only the height. For example, compartments of 100x50 give a ratio of 0.5, and a node
	  // height of 71 gives x ≈ 50.2 and y ≈ 25.1.
	  double x = node.getHeight() / Math.sqrt( 1.0 + 4.0 * heightToWidth * heightToWidth);  
	  double y = heightToWidth * x;
	  
	  double centerX = node.getCenterX();
	  double centerY = node.getCenterY();  

	  // The origin is rounded and the size is rounded up, so the rectangle is never smaller than
	  // the computed area.
	  return new Rectangle((int)Math.round(centerX - x), (int)Math.round(centerY - y),
			  				(int)Math.ceil(2 * x), (int)Math.ceil(2 * y));
    
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected Dimension calculatePreferedSizeInternal(AGraphics graphics) {
    //preferedSize wird verändert, um "korrigierte" Bounds zu erhalten
	Dimension prefSize = super.calculatePreferedSizeInternal(graphics);
	double heightRect = prefSize.getHeight();
	double widthRect = prefSize.getWidth();
	  
	// The oval has semi-axes A and A/2. Its corner point (w/2, h/2) lies on the outline when A² =
	// w²/4 + h². For example, 100x50 gives A ≈ 70.7, so the oval is 142x71.
	double apothema = Math.sqrt( (widthRect * widthRect / 4.0 ) + (heightRect * heightRect));
	//Konvertieren
	return new Dimension( (int)Math.ceil(2 * apothema), (int)Math.ceil(apothema));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Point findNearestAnchorPoint(Point pPoint) {
    return findNearestAnchorPointOnShape(getOval(), pPoint);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public int canResize() {
    return 4;
  }
  
  /**
   * {@inheritDoc}<p/>
   * ContainerZeichner besitzen neben dem "default" DrawUtility folgende Eigenschaften:
   * <ul>
   * <li>{@link UmlDisplayOptionKind#DISPLAY_OPTION_SHOW_PROPERTIES}</li>
   * <li>{@link UmlDisplayOptionKind#DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE}</li>
   * </ul>
   */
  @Override
  protected void addSupportedDisplayOptions() {
    super.addSupportedDisplayOptions();
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
    addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE);
  }

}
