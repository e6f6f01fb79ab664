package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;

/**
 * Basisklasse für Symbole in Zeichnungen mit einem Namens-Compartment,
 * das als verschiebbares Label unter dem Symbol dargestellt wird.
 * <br>
 * 
 */
public abstract class NamedSymbolDrawUtility extends NodeDrawUtility implements RenameDataProvider {

  /**
   * Vertical gap between the bottom of the symbol and the name label.
   */
  private final static int INSET = 30;

  private final UmlMoveableLabelImpl label;

  protected NamedSymbolDrawUtility(IUmlNodePresentationElement nodePres) {
    
    super(nodePres);
    
    // immer gebraucht
    NameCompartment compartment = createNameCompartment();

    label = new UmlMoveableLabelImpl(compartment, getLabelPositionKind());
    addMoveableLabel(label);
  
  } // NamedSymbolDrawUtility

  /*
   * Nur fuer Subklassen
   */
  protected NamedSymbolDrawUtility(IUmlNodePresentationElement nodePres, NameCompartment compartment) {
    
    super(nodePres);
    label = new UmlMoveableLabelImpl(compartment, getLabelPositionKind());

    addMoveableLabel(label);
  }
  
  /**
   * Gesamter zu betrachtende und zeichnende Bereich (Objekt und Labels).
   * <br>
   * 
   * @return getBounds().add(getLabel().getBounds())
   */
  protected Rectangle getDrawingRectInternal() {
    
    // Includes the label even when the user has moved it away from the symbol.
    Rectangle result = getBounds();
    result.add(getLabel().getBounds());
    return result;

  } // getDrawingRectInternal
  
  /**
   * Zeichnet die Objektgrafik (abstract drawSymbol(AGraphics, Color)) und die Name-Komaprtment.
   * <br>
   * 
   * @param g - AGraphics
   * @param color
   */
  protected void drawInternal(AGraphics g, Color color) {
    
    drawSymbol(g, color);
    drawNameCompartment(g);

  }
  
  /**
   * Berechnet das Layout des Namens-Compartments neu und zeichnet es.
   * 
   * @param g
   */
  private void drawNameCompartment(AGraphics g) {
    
    // The name layout is recalculated on every draw.
    recalculateNameCompartmentLayout(g);
    label.draw(g);

  } // drawNameCompartment
  
 /**
   * Berechnet das Layout des Symbols und des Namens-Compartments neu
  * (das Compartment wird mit Abstand INSET unter dem Symbol platziert).
  * 
   * @param g - Grafik-An- und Abbinden (siehe Klassenbeschreibung Grpahics-Framework) 
   */
  protected void recalculateLayoutImpl(AGraphics g) {
    
    recalculateSymbolLayout(g);
    recalculateNameCompartmentLayout(g);

  }
  
  private void recalculateNameCompartmentLayout(AGraphics g) {
    
    // immer neue Groessen setzen, da Layout immer gefragt
    getLabel().layoutMustBeRecalculated();
    getLabel().setSizeToPreferedSize(g);

    if (!getLabel().isLocationUserDefined()) {
      // Centred below the symbol. For example, x=100, width=200 and label width 80 give x=160, and
      // y is the symbol bottom plus 30. Odd differences are truncated.
      getLabel().setLocation(new Point(getBounds().x + (getBounds().width - this.label.getWidth()) / 2,
                              getBounds().y + getBounds().height + INSET));
    }
    
  } // recalculateNameCompartmentLayout

  protected abstract void recalculateSymbolLayout(AGraphics g);
  protected abstract void drawSymbol(AGraphics g, Color color);

  public boolean canEdit() {
    
    return getNameCompartment().canEdit();
  } // canEdit 
  
  public int getAlignmentForDirectEdit() {

	// A user-placed label overrides the compartment's alignment with 0.
	if (getLabel().isLocationUserDefined())
    {
    	return 0;
    }
    
    return getNameCompartment().getAlignmentForDirectEdit();
  } 

  /**
   * Liefert die Größe des Edit-Controls für das Multiline-Edit.
   * 
   * @return Rectangle
   */
  public final Rectangle getBoundsForDirectEdit(AGraphics g)
  {
  	// The layout must be current before the edit bounds are taken.
  	recalculateLayoutIfNeeded(g);
  	return label.getBoundsForDirectEdit(g);
  }

  public AGraphicsFont getFontForDirectEdit() {

    return getNameCompartment().getFontForDirectEdit();
  } 
 
  /**
   * Erzeugt ein StyledDocument für das Multiline-Editors.
   * <br>
   * 
   * @return getNameCompartment().getTextForDirectEdit()
   */
  public AStyledDocument getTextForDirectEdit(){

    return getNameCompartment().getTextForDirectEdit();
  } 

  public int getMaxTextLength() {
    
    return getNameCompartment().getMaxTextLength();
  } 
 
  /**
   * Sets the plain text of the edited document as name of the
   * modelled element.<br>
   */
  public boolean setTextFromDirectEdit(AStyledDocument styledDocument) {
    // replace modelled name with the edited text

	getModelElement().setName(styledDocument.getPlainText());
    return true;
  } 
  
  /** 
   * Character formatting is not allowed.
   * <br>
   * 
   */
  public boolean allowCharacterFormatting() {

    return false;
  } 

  /** 
   * Paragraph formatting is not allowed.
   * <br>
   * 
   */
  public boolean allowParagraphFormatting() {

    return false;
  } 

	public boolean displayCharacterFormatting() {

		// Existing formatting is displayed even though editing it is not allowed.
		return true;
	}

	public boolean allowParagraphAlignment() {

		return false;
	}
	
  protected abstract NameCompartment createNameCompartment();
  private UmlMoveableLabelImpl getLabel() {
    
    return label;
  }
  
  protected UmlMoveableLabelPositionKind getLabelPositionKind() {
    
    return UmlMoveableLabelPositionKind.TitleLabel;
  }
  
  // liefert das Namens-Compartment des Labels
  protected NameCompartment getNameCompartment() {
    
    // The cast holds because both constructors wrap a NameCompartment.
    return (NameCompartment)getLabel().getBaseLabel();
  }
  
  public void collectAllDisplayedModelElements(HashSet set){

		super.collectAllDisplayedModelElements(set);
		// label is null only while the superclass constructor is still running.
		if (label != null)
		{
			label.getAllDisplayedModelElements(set);	
		}
	}

	protected void addSupportedDisplayOptions()
	{
		super.addSupportedDisplayOptions();
	}


}
