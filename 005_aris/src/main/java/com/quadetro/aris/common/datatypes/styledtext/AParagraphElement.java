package com.quadetro.aris.common.datatypes.styledtext;

import com.quadetro.framework.util.AParagraphAttributes;

/**
 * All children of a paragraph element have to follow each other and are displayed in a block.
 */
public final class AParagraphElement extends AStyledElement
{
  /**
   * The alignmentType of this paragraph.
   */
  private final AAlignmentType m_alignmentType;
  /**
   * The left indent of this paragraph.
   */
  private final int m_nIndent;

  /**
   * CTOR.
   * 
   * @param p_alignmentType the alignment type for this paragraph
   * @param p_nIndent the indent value for this paragraph
   * @param p_children the elements that should be surrounded by this paragraph
   */
  public AParagraphElement(final AAlignmentType p_alignmentType, final int p_nIndent,
      final AStyledElement... p_children)
  {
    super(p_children);
    // A null alignment becomes UNDEFINED, so getAlignmentType never returns null.
    m_alignmentType = p_alignmentType == null ? AAlignmentType.UNDEFINED : p_alignmentType;
    // The UNDEFINED_LEFT_INDENT marker is stored as 0. An undefined indent and an explicit indent
    // of 0 therefore count as the same in same().
    m_nIndent = (p_nIndent == AParagraphAttributes.UNDEFINED_LEFT_INDENT.intValue()) ? 0 : p_nIndent;
  }

  /**
   * Returns the alignment of this paragraph.
   * 
   * @return the alignment type
   */
  public AAlignmentType getAlignmentType()
  {
    return m_alignmentType;
  }

  /**
   * Transforms a String representation of an alignment type to the corresponding enum value
   * 
   * @param p_alignment the alignment as string, may be null
   * @return the alignment type, {@link AAlignmentType#UNDEFINED} if unknown
   */
  public static AAlignmentType getAlignmentTypeByStr(String p_alignment)
  {
    // Matching is exact and case-sensitive, so "Right" or " left" give UNDEFINED.
    if (p_alignment == null)
    {
      return AAlignmentType.UNDEFINED;
    }
    else if (p_alignment.equals("right"))
    {
      return AAlignmentType.RIGHT;
    }
    else if (p_alignment.equals("left"))
    {
      return AAlignmentType.LEFT;
    }
    else if (p_alignment.equals("center"))
    {
      return AAlignmentType.CENTER;
    }
    else
    {
      return AAlignmentType.UNDEFINED;
    }
  }

  /**
   * Transforms an integer representation of an alignment type to the corresponding enum value
   * 
   * @param p_alignment the alignment as integer
   * @return the alignment type, {@link AAlignmentType#UNDEFINED} if unknown
   */
  public static AAlignmentType getAlignmentTypeByInt(int p_alignment)
  {
    // The integer codes are 0 LEFT, 1 RIGHT, 2 CENTER. This order differs from the enum
    // declaration order, so ordinal() cannot stand in for this mapping.
    switch (p_alignment)
    {
      case 0:
        return AAlignmentType.LEFT;
      case 1:
        return AAlignmentType.RIGHT;
      case 2:
        return AAlignmentType.CENTER;
      default:
        return AAlignmentType.UNDEFINED;
    }
  }

  /**
   * Returns the alignment of this paragraph as string.
   * 
   * @return the alignment as string
   */
  public String getAlignmentAsString()
  {
    switch (getAlignmentType())
    {
      case RIGHT:
        return "right";
      case CENTER:
        return "center";
      case LEFT:
        return "left";
      default:
        // UNDEFINED gives the empty string, which getAlignmentTypeByStr maps back to UNDEFINED, so
        // all four values survive a string round trip.
        return "";
    }
  }

  /**
   * Returns the indent of this paragraph.
   * 
   * @return the indent
   */
  public int getIndent()
  {
    return m_nIndent;
  }

  @Override
  public void visit(IStyledDocumentVisitor p_visitor)
  {
    p_visitor.visit(this);
  }

  @Override
  protected boolean same(AStyledElement p_e)
  {
    // Paragraphs are the same only if alignment and normalized indent both match; the cast
    // requires p_e to be an AParagraphElement.
    return getAlignmentType() == ((AParagraphElement) p_e).getAlignmentType()
        && getIndent() == ((AParagraphElement) p_e).getIndent();
  }

  /**
   * Lists the different alignment types for paragraphs.
   * 
   */
  public enum AAlignmentType
  {
    /**
     * The paragraph is left aligned.
     */
    LEFT,
    /**
     * The paragraph is centered.
     */
    CENTER,
    /**
     * The paragraph is right aligned.
     */
    RIGHT,
    /**
     * The alignment is undefined.
     */
    UNDEFINED
  }
}
