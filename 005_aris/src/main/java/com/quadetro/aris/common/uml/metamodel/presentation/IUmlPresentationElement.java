/*
 * Declares implementation-independent access to a graphical element of a UML diagram. It covers
 * the model element shown, the incoming and outgoing edge elements, line thickness and colour, the
 * background brush, the font, display options, embedded child elements, moveable labels and a draw
 * utility. The nested UpdateHint subclasses tell kinds of change apart by their class alone. The
 * embedded-element and edge hints also carry the affected element as their information object and
 * give a typed getter for it.
 */
package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.drawing.core.BaseDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * <p>dieses interface stellt den implementationsunabhängigen zugriff
 * auf ein grafisches element dar
 */
public interface IUmlPresentationElement extends IUmlDiagramElement,
    IEmbeddedDiagramElementsAccess, IHasModelElement, IUmlDisplayOption {
  
  /**
   * These marker hints add no fields or methods, so an observer can tell them apart from the other
   * hints only by their concrete class.
   */
  public static class LineThicknessChangedHint extends UpdateHint{ }
  public static class LineForegroundColorChangedHint extends UpdateHint{ }
  public static class ParentPresentationElementChangedHint extends UpdateHint{ } 
  public static class FontDescriptorChangedHint extends UpdateHint{ }
  public static class DrawUtilityCreatedHint extends UpdateHint{ }
  public static class PresentationOptionsChangedHint extends UpdateHint{ } 

  /**
   * Base for the insert and remove hints of embedded elements. The constructor stores the element
   * as the UpdateHint information object, and the final getter casts it back. The cast holds
   * because the constructor accepts only an IUmlPresentationElement.
   */
  public static abstract class EmbeddedPresentationElementHint extends UpdateHint{
    public EmbeddedPresentationElementHint(IUmlPresentationElement presentationElement) {
      super(presentationElement);
    }
    public final IUmlPresentationElement getPresentationElement() { return (IUmlPresentationElement) getInformationObject(); }
  }
  /**
   * The inserted and removed variants differ only by class, so a listener must check the concrete
   * type to know which change happened.
   */
  public static class EmbeddedPresentationElementInsertedHint extends EmbeddedPresentationElementHint{
    public EmbeddedPresentationElementInsertedHint(IUmlPresentationElement presentationElement) {
      super(presentationElement);
    }
  }
  public static class EmbeddedPresentationElementRemovedHint extends EmbeddedPresentationElementHint{
    public EmbeddedPresentationElementRemovedHint(IUmlPresentationElement presentationElement) {
      super(presentationElement);
    }
  }

  /**
   * Base for the edge hints; it works like EmbeddedPresentationElementHint but is typed to
   * IUmlEdgePresentationElement, which getElement casts back to.
   */
  public static abstract class EdgePresentationElementHint extends UpdateHint {
    public EdgePresentationElementHint(IUmlEdgePresentationElement edgePresentationElement) {
      super(edgePresentationElement);
    }
    public final IUmlEdgePresentationElement getElement() {
      return (IUmlEdgePresentationElement) getInformationObject();
    }
  }

  /**
   * The four edge hints share one base and carry the same kind of payload, so both direction and
   * added versus removed are encoded only in the class.
   */
  public static class OutgoingEdgePresentationElementAddedHint extends EdgePresentationElementHint {
    public OutgoingEdgePresentationElementAddedHint(IUmlEdgePresentationElement outgoingEdgePresentationElement) {
      super(outgoingEdgePresentationElement);
    }
  }
  public static class OutgoingEdgePresentationElementRemovedHint extends EdgePresentationElementHint {
    public OutgoingEdgePresentationElementRemovedHint(IUmlEdgePresentationElement outgoingEdgePresentationElement) {
      super(outgoingEdgePresentationElement);
    }
  }
  public static class IncomingEdgePresentationElementAddedHint extends EdgePresentationElementHint {
    public IncomingEdgePresentationElementAddedHint(IUmlEdgePresentationElement incomingEdgePresentationElement) {
      super(incomingEdgePresentationElement);
    }
  }
  public static class IncomingEdgePresentationElementRemovedHint extends EdgePresentationElementHint {
    public IncomingEdgePresentationElementRemovedHint(IUmlEdgePresentationElement incomingEdgePresentationElement) {
      super(incomingEdgePresentationElement);
    }
  }
  
  /**
   * liefert alle nicht rolle modell elemente des darstellungselements (inkl. die, welches in unterelementen enthalten sind)
   * @return
   */
  public Collection<IUmlModelElement> getAllDisplayedModelElements();
  
  public boolean canAccessModelElement();
  
  /** liefert das zugehörige modellelement **/
  public IUmlModelElement getModelElement();

  /**
   * liefert einen iterator über alle ausgehenden kantendarstellungselemente
   * 
   * @return
   */
  public Iterator<IUmlEdgePresentationElement> getOutgoingEdgePresentationElements();

  /**
   * liefert einen iterator über alle eingehenden kantendarstellungselemente
   * 
   * @return
   */
  public Iterator<IUmlEdgePresentationElement> getIncomingEdgePresentationElements();

  /**
   * liefert die linien dicke in pixel
   * 
   * @return
   */
  public int getLineThickness();
  /**
   * setzt die linien dicke in pixel
   */
  public void setLineThickness(int thickness);
  
  /**
   * liefert die vordergrundfarbe der linien
   * 
   * @return
   */
  public Color getForegroundColor();

  /**
   * setzt die vordergrundfarbe der linien
   */
  public void setForegroundColor(Color color);
  
  /**
   * liefert das hintergrund pinsel
   * 
   * @return
   */
  public AGraphicsBrush getBackgroundBrush();
  
  /**
   * liefert eine liste der selektierbaren schriftarten
   *
   * @return
   */
  public List<UmlFontDescriptor> getAvailableFontDescriptors();
  
  /**
   * liefert die aktuelle schriftart
   * 
   * @return
   */
  public UmlFontDescriptor getFontDescriptor();
  
  /**
   * stellt die schriftart ein
   * 
   * @param fontDescriptor
   */
  public void setFontDescriptor(UmlFontDescriptor fontDescriptor);
  
  /**
   * erfragt, ob die darstellungsoption unterstützt wird
   *
   * @param displayOptionKind
   * @return
   */
  public boolean isDisplayOptionSupported(UmlDisplayOptionKind displayOptionKind);
  
  
  public String getHelpId();

  /**
   * The parent accessor and the embedded-element accessors describe nesting between presentation
   * elements; the embedded hint classes above carry the child that was inserted or removed.
   */
  public IUmlPresentationElement getParentPresentationElement();
  
  public Iterator<IUmlPresentationElement> getEmbeddedPresentationElements();

  public int getEmbeddedPresentationElementsCount();
  
  public void insertPresentationElement(IUmlPresentationElement embeddedPE);
  
  public void removePresentationElement(IUmlPresentationElement embeddedPE);
  
  /**
   * Layout takes an AGraphics argument, so it can only be recalculated where a graphics context is
   * at hand.
   */
  public void recalculateLayout(AGraphics graphics);
  
  public List<IUmlMoveableLabel> getMoveableLabels();
  
  /**
   * liefert das zuordnungssymbolrechteck oder null
   *
   * @return
   */
  public Rectangle getAssigmentSymbolRect();
  
  /**
   * Label locations are read and written per UmlMoveableLabelPositionKind, so each kind of label
   * is addressed by its kind value rather than by a label object.
   */
  public Point getLabelLocation(UmlMoveableLabelPositionKind positionKind);
  public void setLabelLocation(UmlMoveableLabelPositionKind positionKind, Point location);
  
  public BaseDrawUtility getDrawUtility();
}
