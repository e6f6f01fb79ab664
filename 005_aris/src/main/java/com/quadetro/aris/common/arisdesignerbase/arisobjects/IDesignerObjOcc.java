package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.designerbase.layout.ILayGraphNode;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * Object occurrence in a model, and a node in the layout graph. It has two pens. getPen returns
 * the stored pen. getTruePen and getDefaultPen depend on design properties such as inactive and
 * symbol effect, so draw with getTruePen and getTrueBrush. setPosition and setSize are for layout
 * methods only, not for interactive moving or resizing. getMetafile returns null when the
 * occurrence has no symbol.
 */
public interface IDesignerObjOcc extends IDesignerConnectableOcc, ILayGraphNode {
  
  /**
   * Direction selector for connections. The values 0, 1 and 2 are alternatives, not bit flags:
   * OUTGOING | INGOING is 3, not INOUTGOING (0).
   */
  public static final int INOUTGOING = 0;
  
  /**
   * Outgoing connections only.
   */
  public static final int OUTGOING = 1;
  
  /**
   * Incoming connections only.
   */
  public static final int INGOING = 2;
  
  /**
   * Default border color of an object occurrence.
   */
  public static final Color DEFAULT_OBJOCC_PEN_COLOR = Color.black;

  /**
   * Size of an occurrence when shown in a symbol combo.
   */
  public static final int DEFAULT_OBJOCC_SIZE_IN_SYMBOL_COMBO = 12;

  /**
   * Default pen width.
   */
  public static final int DEFAULT_OBJOCC_PEN_WEIGHT = 1;

  /**
   * Occurrences are not greyed by default.
   */
  public static final boolean DEFAULT_OBJOCC_INACTIVE = false;

  /**
   * Sides run clockwise from NORTH (0) to WEST (3), so (side + 2) % 4 gives the opposite side; for
   * example EAST (1) maps to WEST (3). Exclude NO_DIRECTION (-1) before doing such arithmetic.
   */
  public static final int NORTH = 0, EAST = 1, SOUTH = 2, WEST = 3, NO_DIRECTION = -1;

  /**
   * Returns the OCC's design property inactive (greyed).
   *
   * @return <code>true</code> - greyed. <br>
   *         <code>false</code> - not greyed.
   */
  public boolean isInactive();

  /** Returns the OCC's design property bold (shaded). */
  public boolean isShaded();

  /** Returns the OCC's design property templateOnOpen. */
  public boolean isTemplateOnOpen();

  /** Sets the OCC's design property templateOnOpen. */
  public void setTemplateOnOpen(boolean templateOnOpenValue);

  /**
   * Answers if drawing the object depends on the border color and fill color.
   *
   * @return <code>true</code> - fillcolor and bordercolor are used for drawing. <br>
   *         <code>false</code> - the unicolor from left-clicking is used for drawing.
   */
  public boolean hasSymbolEffect();

  /** Request whether the given occurrence is of the objDef type */
  public boolean isEmbeddingContainer();

  /** Returns the OCC's design property isExpanded; */
  public boolean isExpanded();

  /** Returns the default pen which is calculated depending from design properties. */
  public AGraphicsPen getDefaultPen();

  /** Returns the object occurrence's symbol number. */
  public int getSymbolNum();

  /** Returns the pen which will be stored and which will be drawn. */
  public AGraphicsPen getTruePen();

  /** Returns the brush which will be stored and which will be drawn. */
  public AGraphicsBrush getTrueBrush();

  /**
   * Returns the object occurence's metafile-symbol.
   *
   * @return The symbol of the object occurence. null-value if no symbol exists.
   */
  public AMetafile getMetafile();

  /** Returns the type number. */
  public int getTypeNum();

  /** Returns the outermost union. */
  public IDesignerUnion getOutermostUnion();

  /**
   * Sets the symbol number of the object occurrence.
   */
  public void setSymbolNum(int newSymbolNum);

  /**
   * Returns pen. <br>
   * This pen is not the true pen, which depends from design properties.
   */
  public AGraphicsPen getPen();

  /** Returns the brush */
  public AGraphicsBrush getBrush();

  /** Returns the center of this IDesignerArisAggregationObject as Point. */
  public Point getCenter();

  /**
   * Returns position of this DesignerArisObjOcc as a point.
   */
  public Point getPosition();

  /**
   * Sets new pen.
   *
   * @param pen
   *          the new pen
   */
  public void setPen(AGraphicsPen pen);

  /**
   * Sets new brush.
   *
   * @param brush
   *          the new brush
   */
  public void setBrush(AGraphicsBrush brush);

  /**
   * Sets the flag ODP_PARFLAG_SHADED of this object occurrence.
   */
  public void setShaded(boolean shadedValue);

  /**
   * Sets the flag ODP_PARFLAG_SYMBOLEFFECT of this object occurrence.
   *
   * @param symbolEffectValue
   *          the symbol effect value
   */
  public void setSymbolEffect(boolean symbolEffectValue);

  /**
   * Sets the flag ODP_PARFLAG_INACTIVE of this object occurrence.
   *
   * @param inactiveValue
   *          the inactive value
   */
  public void setInactive(boolean inactiveValue);

  /** sets the isPool */
  public void setEmbeddingContainer(boolean isPoolValue);

  /**
   * Sets the flag ODP_PARFLAG_EXPANDED of this object occurrence.
   *
   * @param isExpandedValue
   *          the is expanded value
   */
  public void setExpanded(boolean isExpandedValue);
  
  /**
   * Returns size of the object occurence.
   */
  public Dimension getSize();

  /** Returns the object def. */
  public IDesignerObjDef getDesignerObjDef();

  /**
   * Sets position of the object occurence placement.
   * <p>
   * Don't use the method to move occurrences! This method is ONLY designed to be useful for a layout method.
   *
   * @param point
   *          top-left position of the placement
   */
  public void setPosition(Point point);

  /**
   * Sets size of the object occurence placement.
   * <p>
   * Don't use the method to move or resize occurrences! This method is ONLY designed to be useful for a layout method.
   *
   * @param size
   *          the size of the placement
   */
  public void setSize(Dimension size);

  /** Returns all incoming connections */
  public IDesignerCxnOccBase[] getIncomingCxns();

  /** Returns all outgoing connections */
  public IDesignerCxnOccBase[] getOutgoingCxns();

  /** Request whether at least one bound of an occurence is attribute dependant */
  public boolean isObjectBoundsAttributeDependant();
}
