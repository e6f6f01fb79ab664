package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

/**
 * Each fill type equals the ordinal of the matching ABrushType, so these values follow that type's
 * ordering and are not fixed literals. Reordering ABrushType changes them wherever they are used.
 * These initializers are not compile-time constants, so callers do not inline them; the values are
 * read when the interface is initialized.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias="FillType")
public interface IFillType {
    /** The solid fill type. The color defined by property <i>FillColor</i> is used.
     * @see RectangleTypeObject  
     */
    int FILLTYPE_SOLID = ABrushType.SOLID.getOrdinal();
    
    /** The transparent fill type.
     * @see RectangleTypeObject  
     */
    int FILLTYPE_TRANSPARENT = ABrushType.TRANSPARENT.getOrdinal();
    
    /** The gradient fill (top->bottom) type. The colors defined by properties <i>FillColor</i>
     * and <i>FillGradientColor</i> are used.
     * @see RectangleTypeObject  
     */
    int FILLTYPE_GRADIENT_TOP = ABrushType.GRADIENT_TOP.getOrdinal();
    
    /** The gradient fill (left->right) type. The colors defined by properties <i>FillColor</i>
     * and <i>FillGradientColor</i> are used.
     * @see RectangleTypeObject */
    int FILLTYPE_GRADIENT_LEFT = ABrushType.GRADIENT_LEFT.getOrdinal();
    
    /** The gradient fill (diagonal top left->bottom right) type. The colors defined by properties <i>FillColor</i>
     * and <i>FillGradientColor</i> are used.
     * @see RectangleTypeObject
     */
    int FILLTYPE_GRADIENT_DIAGONAL_TOP_LEFT = ABrushType.GRADIENT_DIAGONAL_TOP_LEFT.getOrdinal();

    /** The gradient fill (diagonal bottom left->top right) type. The colors defined by properties <i>FillColor</i>
     * and <i>FillGradientColor</i> are used.
     * @see RectangleTypeObject
     */
    int FILLTYPE_GRADIENT_DIAGONAL_BOTTOM_LEFT = ABrushType.GRADIENT_DIAGONAL_BOTTOM_LEFT.getOrdinal();
}
