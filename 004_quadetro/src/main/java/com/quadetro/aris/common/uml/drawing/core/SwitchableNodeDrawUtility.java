/*
 * Wraps one replaceable node draw utility and forwards layout, drawing, sizing, anchors, edge
 * connection, bounds, shape and help lookup to it, so a subclass can change how a node is drawn by
 * calling setDrawUtility at run time. The held utility is the only shared state, and every
 * forwarding method dereferences it, so a subclass must set it before any of them is called.
 * RenameDataProvider requests are passed on only when the held utility also implements that
 * interface; otherwise they get fixed fallback answers. Supported display options and displayed
 * model elements merge this wrapper's own with the held utility's.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.structure.UmlClassRectangularCompartmentsDrawUtility;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.HashSet;
import java.util.List;

/**
 * Abstract class for switchable {@link NodeDrawUtility}s.
 * 
 * All methods are delegated to a stored, switchable drawUtility.
 */
public abstract class SwitchableNodeDrawUtility extends NodeDrawUtility implements RenameDataProvider {
  
  /**
   * The current sub-utility; null until the first setDrawUtility call, and replaced only through
   * that method.
   */
  private NodeDrawUtility m_drawUtility;

  /**
   * Create a new drawUtility for node presentations that provides support for switchable sub-drawUtilities.
   */
  public SwitchableNodeDrawUtility(IUmlNodePresentationElement aPresObject) {
    super(aPresObject);
  }
  
  @Override
  protected void recalculateLayoutImpl(AGraphics g) {
    m_drawUtility.recalculateLayout(g);
  }
  
  @Override
  public void recalculationOfLayoutIsNecessary() {
    // The wrapper's own state is flagged first, then the held utility's, so both are marked stale
    // and not just the one that performs the layout.
    super.recalculationOfLayoutIsNecessary();
    m_drawUtility.recalculationOfLayoutIsNecessary();
  }

  @Override
  protected void drawInternal(AGraphics g, Color backGroundColor) {
    m_drawUtility.draw(g, backGroundColor);
  }
  
  @Override
  public Dimension getInitialSize() {
    return m_drawUtility.getInitialSize();
  }
  
  @Override
  protected Rectangle getDrawingRectInternal() {
    return m_drawUtility.getDrawingRect();
  }
  
  @Override
  public Rectangle getAllowedAreaForEmbeddedElements() {
    return m_drawUtility.getAllowedAreaForEmbeddedElements();
  }
  
  @Override
  public Point findNearestAnchorPoint(Point p) {
    return m_drawUtility.findNearestAnchorPoint(p);
  }
  
  @Override
  public int canResize() {
    return m_drawUtility.canResize();
  }
  
  @Override
  protected Dimension calculatePreferedSizeInternal(AGraphics g) {
    return m_drawUtility.calculatePreferedSize(g);
  }

  @Override
  protected void addSupportedDisplayOptions() {
    super.addSupportedDisplayOptions();
    // Copies each option the held utility supports into this wrapper's set, so the result reflects
    // whichever utility is held when this runs.
    for (UmlDisplayOptionKind option : (List<UmlDisplayOptionKind>) m_drawUtility.getSupportedDisplayOptions()) {
      addDisplayOption(option);
    }
    // The removal comes after the copy so that it wins over an icon option the
    // rectangular-compartments utility contributed.
    if (m_drawUtility instanceof UmlClassRectangularCompartmentsDrawUtility) {
      removeDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON);
    }
  }

  @Override
  public String getHelpId() {
    return m_drawUtility.getHelpId();
  }

  /**
   * Forwards the edited text only when the held utility can rename; otherwise returns false
   * without touching anything.
   */
  public boolean setTextFromDirectEdit(AStyledDocument text) {
    if (m_drawUtility instanceof RenameDataProvider) {
      return ((RenameDataProvider)m_drawUtility).setTextFromDirectEdit(text);
    } else {
      return false;
    }
  }

  /**
   * The formatting flags are fixed here and not taken from the held utility: character formatting,
   * paragraph formatting and paragraph alignment are refused, while character formatting is
   * displayed.
   */
  public boolean allowCharacterFormatting() {
    return false;
  }

  public boolean allowParagraphFormatting() {
    return false;
  }

  public boolean displayCharacterFormatting() {
    return true;
  }

  public boolean allowParagraphAlignment() {
    return false;
  }

  /**
   * Like the other direct-edit getters, this falls back when the held utility is not a
   * RenameDataProvider: null for text, font and bounds, 0 for length and alignment, false for
   * canEdit, so callers must handle those values.
   */
  public AStyledDocument getTextForDirectEdit() {
    if (m_drawUtility instanceof RenameDataProvider) {
      return ((RenameDataProvider)m_drawUtility).getTextForDirectEdit();
    } else {
      return null;
    }
  }

  public int getMaxTextLength() {
    if (m_drawUtility instanceof RenameDataProvider) {
      return ((RenameDataProvider)m_drawUtility).getMaxTextLength();
    } else {
      return 0;
    }
  }

  public AGraphicsFont getFontForDirectEdit() {
    if (m_drawUtility instanceof RenameDataProvider) {
      return ((RenameDataProvider)m_drawUtility).getFontForDirectEdit();
    } else {
      return null;
    }
  }

  public Rectangle getBoundsForDirectEdit(AGraphics g) {
    // make sure the layout is up to date before the bounds are read
    recalculateLayoutIfNeeded(g);
    if (m_drawUtility instanceof RenameDataProvider) {
      return ((RenameDataProvider)m_drawUtility).getBoundsForDirectEdit(g);
    } else {
      return null;
    }
  }

  public int getAlignmentForDirectEdit() {
    if (m_drawUtility instanceof RenameDataProvider) {
      return ((RenameDataProvider)m_drawUtility).getAlignmentForDirectEdit();
    } else {
      return 0;
    }
  }

  public boolean canEdit() {
    if (m_drawUtility instanceof RenameDataProvider) {
      return ((RenameDataProvider)m_drawUtility).canEdit();
    } else {
      return false;
    }
  }

  @Override
  public IUmlNodePresentationElement getNodePresentationElement() {
    // Reports the held utility's presentation element rather than the one passed to this wrapper's
    // constructor.
    return m_drawUtility.getNodePresentationElement();
  }

  protected NodeDrawUtility getDrawUtility() {
    return m_drawUtility;
  }

  /**
   * Sets the drawUtility that should be used for this presentation element.
   */
  protected void setDrawUtility(NodeDrawUtility drawUtility) {
    // The first call only stores the utility; no labels are touched because there is no previous
    // utility whose labels would need hiding.
    if (m_drawUtility == null) {
      // initialization
      m_drawUtility = drawUtility;
      return;
    }
    // Setting the same instance again is a no-op, which also skips hiding and re-showing that
    // utility's own labels.
    if (m_drawUtility == drawUtility) {
      return;
    }
    // hide the labels of the old drawing method and show those of the new one
    if (m_drawUtility instanceof NamedStereotypeIconDrawUtility
        || drawUtility instanceof NamedStereotypeIconDrawUtility) {
      // Visibility is swapped only when the old or the new utility is a
      // NamedStereotypeIconDrawUtility; between two other kinds, labels keep their state. Example:
      // switching from that icon utility to any other hides the icon utility's moveable labels and
      // shows the new utility's.
      for (UmlMoveableLabelImpl label : (List<UmlMoveableLabelImpl>) m_drawUtility.getMoveableLabels()) {
        label.setVisibility(false);
      }
      for (UmlMoveableLabelImpl label : (List<UmlMoveableLabelImpl>) drawUtility.getMoveableLabels()) {
        label.setVisibility(true);
      }
    }
    // The field is overwritten only after both loops, because the hiding loop still reads the old
    // utility from it.
    m_drawUtility = drawUtility;
  }

  @Override
  public Rectangle getRectToConnectEdge() {
    return m_drawUtility.getRectToConnectEdge();
  }
  
  @Override
  public void collectAllDisplayedModelElements(HashSet foundElementSet) {
    // The wrapper and the held utility add into the same set, so an element reported by both is
    // kept only once.
    super.collectAllDisplayedModelElements(foundElementSet);
    m_drawUtility.collectAllDisplayedModelElements(foundElementSet);
  }

  @Override
  public Rectangle getBounds(IUmlModelElement modelElement) {
    return m_drawUtility.getBounds(modelElement);
  }
  
  @Override
  public Shape getShape() {
    return m_drawUtility.getShape();
  }
}
