package com.quadetro.report.output.external.interfaces.impl;

import com.quadetro.report.output.external.interfaces.IEventData;

import java.awt.Point;

/**
 * Bean class for the event data of a poly shape. The coordinates are given
 * either as a Point array or as a simple int array; the other one is empty.
 */
class AGraphicEventData implements IEventData {
  
  
  /**
   * The shape type; always 2 (poly).
   */
  protected int m_nShape;
  /**
   * In the HTML shape "poly" this array is filled with points wired loosely with lines.
   * Empty if the simple coordinates are used.
   */
  protected Point[] m_coords;
  /**
   * In the HTML shape "poly" this array is filled with x and y simple coordinates wired 
   * loosely with lines.
   * Empty if the Point coordinates are used.
   */
  protected int[] m_simpleCoords;
  /**
   * All targets in an image map shall have absolute uniq IDs as HTML specs.
   */
  protected String m_sUniqueID;
  /**
   * For Tooltips
   */
  protected String m_sTextBox;
  /**
   * For hyperlinks
   */
  protected String m_sClickHRef;
  /**
   * Only an information add to the renderer. Is of no use to the consumer of this object.
   */
  protected int m_nPredefinedMaxWidth;
  
  
  /**
   * Constructor WITHOUT simpleCoords for Poly.
   */
  AGraphicEventData(int shape, Point[] coords, String UniqueID, String textBox, String clickHRef, 
      int predefinedMaxWidth) {
    // Exactly one of the two coordinate arrays comes from the caller. The other is set to an empty
    // array, never null, so callers can test its length.
    super();
    
    // 2 is the poly shape
    if (shape != 2) {
      // Any shape other than 2 is rejected before a field is set, so no instance with another
      // shape exists.
      throw new RuntimeException("bad shape type: To be called for SHAPE_POLY only.");
    }
    
    this.m_nShape = shape;
    // The array is stored as given, not copied, and null is not rejected.
    this.m_coords = coords;
    this.m_simpleCoords = new int[0];
    
    this.m_sUniqueID = UniqueID;
    this.m_sTextBox = textBox;
    this.m_sClickHRef = clickHRef;
    this.m_nPredefinedMaxWidth = predefinedMaxWidth;
    
  }
  /**
   * Constructor WITH simpleCoords for Poly ONLY.
   */
  AGraphicEventData(int shape, int[] simpleCoords, String UniqueID, String textBox, String clickHRef, 
      int predefinedMaxWidth) {
    super();
    
    // 2 is the poly shape
    if (shape != 2) {
      throw new RuntimeException("bad shape type: To be called for SHAPE_POLY only.");
    }
    
    this.m_nShape = shape;
    this.m_coords = new Point[0]; 
    // The array is stored as given, not copied, and null is not rejected.
    this.m_simpleCoords = simpleCoords;
    
    this.m_sUniqueID = UniqueID;
    this.m_sTextBox = textBox;
    this.m_sClickHRef = clickHRef;
    this.m_nPredefinedMaxWidth = predefinedMaxWidth;
  }
  
  
  /*
   * (non-Javadoc)
   * @see com.quadetro.report.output.external.interfaces.IEventData#getCoords()
   */
  public Point[] getCoords() {
    // This returns the internal array, so any change the caller makes shows in this object.
    return m_coords;
  }
  
  /*
   * (non-Javadoc)
   * @see com.quadetro.report.output.external.interfaces.IEventData#getSimpleCoords()
   */
  public int[] getSimpleCoords() {
    return m_simpleCoords;
  }
  /*
   * (non-Javadoc)
   * @see com.quadetro.report.output.external.interfaces.IEventData#getPredefinedMaxWidth()
   */
  public int getPredefinedMaxWidth() {
    return m_nPredefinedMaxWidth;
  }
  /*
   * (non-Javadoc)
   * @see com.quadetro.report.output.external.interfaces.IEventData#getShape()
   */
  public int getShape() {
    return m_nShape;
  }
  /*
   * (non-Javadoc)
   * @see com.quadetro.report.output.external.interfaces.IEventData#getClickHRef()
   */
  public String getClickHRef() {
    return m_sClickHRef;
  }
  /*
   * (non-Javadoc)
   * @see com.quadetro.report.output.external.interfaces.IEventData#getTextBox()
   */
  public String getTextBox() {
    return m_sTextBox;
  }
  /*
   * (non-Javadoc)
   * @see com.quadetro.report.output.external.interfaces.IEventData#getUniqueID()
   */
  public String getUniqueID() {
    return m_sUniqueID;
  }
  
}
