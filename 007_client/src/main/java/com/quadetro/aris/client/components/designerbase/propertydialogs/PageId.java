/*
 * Typesafe enumeration of dialog page identifiers: a fixed set of instances created once, each
 * holding a string id that getId and toString both return. The private constructor keeps the set
 * closed, and since equals is not overridden, instances are compared by identity.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

public final class PageId
{
  public static final PageId ObjectOptionsPage = new PageId("ObjectOptionsPage");
  public static final PageId AttributePage = new PageId("AttributePage");
  /**
   * Some ids differ from their field names; this one's id is "ObjectAttributePlacementPage". Code
   * that matches on the string must use the id, not the field name.
   */
  public static final PageId ObjectAttributePlacementOptionsPage = new PageId("ObjectAttributePlacementPage");
  public static final PageId ConnectionAttributePlacementOptionsPage = new PageId("ConnectionAttributePlacementPage");
  public static final PageId CnxOptionsPage = new PageId("CnxOptionsPage");
  public static final PageId LaneOptionsPage = new PageId("LaneOptionsPage");
  public static final PageId PrintOptionsPage = new PageId("PrintOptionsPage");
  public static final PageId ViewOptionsPage = new PageId("ViewOptionsPage");
  public static final PageId EdgeOptionsPage = new PageId("EdgeOptionsPage");
  public static final PageId GridOptionsPage = new PageId("GridOptionsPage");
  public static final PageId GfxOptionsPage = new PageId("GfxOptionsPage");
  public static final PageId TextOptionsPage = new PageId("TextOptionsPage");
  /**
   * The row and column matrix pages have separate ids, "RowMatrixOptionsPage" and
   * "ColMatrixOptionsPage".
   */
  public static final PageId MatrixOptionsPageRow = new PageId("RowMatrixOptionsPage");
  public static final PageId MatrixOptionsPageCol = new PageId("ColMatrixOptionsPage");
  public static final PageId MatrixPrintPage = new PageId("MatrixPrintOptionsPage");
  /**
   * This constant's id is "MatrixOptionsPage", not its field name.
   */
  public static final PageId MatrixObjectPropertyOptionsPage = new PageId("MatrixOptionsPage");
  public static final PageId MatrixHeaderFormatPage = new PageId("MatrixHeaderFormatPage");
  private final String m_id;
  
  /**
   * Private, so no instances can exist beyond the constants above.
   */
  private PageId(String id)
  {
    this.m_id = id;
  }
  
  public String toString()
  {
    return this.m_id;
  }
  
  public String getId()
  {
    return this.m_id;
  }
}
