/*
 * Describes a paragraph with an alignment and a left indent over its children. The constructor
 * normalizes both values before storing them. The static helpers map strings or integer codes onto
 * the alignment enum, and getAlignmentAsString maps the enum back to attribute words.
 */
package com.quadetro.aris.common.datatypes.styledtext;

import com.quadetro.framework.util.AParagraphAttributes;

/**
 * Styled document element representing a paragraph.
 * 
 * 
 */
public final class AParagraphElement extends AStyledElement {

    /**
     * Alignment type for {@link AParagraphElement}.
     * 
     * 
     */
    public enum AAlignmentType {
        LEFT,
        CENTER,
        RIGHT,
        UNDEFINED
    }

    private final AAlignmentType m_alignmentType;
    private final int m_nIndent;

    public AParagraphElement(final AAlignmentType alignmentType, final int nIndent,
                             final AStyledElement... children)
    {
        super(children);
        // Turning null into UNDEFINED means getAlignmentAsString and same never see a null
        // alignment.
        m_alignmentType = alignmentType == null ? AAlignmentType.UNDEFINED : alignmentType;
        // An indent equal to the undefined marker is stored as 0. A paragraph built with the
        // marker and one built with 0 therefore compare as the same element.
        m_nIndent = nIndent == AParagraphAttributes.UNDEFINED_LEFT_INDENT.intValue() ? 0 : nIndent;
    }

    /**
     * @return the alignmentType
     */
    public AAlignmentType getAlignmentType() {
        return m_alignmentType;
    }

    /**
     * Matching is exact and case-sensitive. For example, "right" gives RIGHT, while "Right", "
     * right" and null all give UNDEFINED.
     */
    public static AAlignmentType getAlignmentTypeByStr(final String alignment) {
        if (alignment == null) {
            return AAlignmentType.UNDEFINED;
        }
        if (alignment.equals("right")) {
            return AAlignmentType.RIGHT;
        }
        if (alignment.equals("left")) {
            return AAlignmentType.LEFT;
        }
        if (alignment.equals("center")) {
            return AAlignmentType.CENTER;
        }
        return AAlignmentType.UNDEFINED;
    }
    
    /**
     * Codes outside 0 to 2, such as -1 or 3, fall through to UNDEFINED.
     */
    public static AAlignmentType getAlignmentTypeByInt(final int alignment) {
        // 0 = left, 1 = right, 2 = center
        switch(alignment) {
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
     * @return html mapped alignment string
     */
    public String getAlignmentAsString() {
        // UNDEFINED yields the empty string, which getAlignmentTypeByStr maps back to UNDEFINED,
        // so the round trip is stable.
        switch (getAlignmentType()) {
            case RIGHT:
                return "right";
            case CENTER:
                return "center";
            case LEFT:
                return "left";
            default:
                return "";
        }
    }

    /**
     * @return the indent
     */
    public int getIndent() {
        return m_nIndent;
    }

    @Override
    public void visit(final IStyledDocumentVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    protected boolean same(AStyledElement element) {
        // Both alignment and indent must match, and both are compared in the normalized form set
        // by the constructor.
        return getAlignmentType() == ((AParagraphElement) element).getAlignmentType() &&
               getIndent() == ((AParagraphElement) element).getIndent();
    }

}
