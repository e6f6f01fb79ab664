package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * The ModelDifferenceConstants is the definition of the type ModelDifferenceConstants.
 * This type contains constants for model difference handling.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ModelDifferenceConstants")
public interface IModelDifferenceConstants {
    /** The model occurrence has no difference.
     * @see IDiffElementFormatter#getDifferenceStatus
     */
    int MODCOMP_DIFF_OTHER = 0;
    /** The model occurrence is in the left model only.
     * @see IDiffElementFormatter#getDifferenceStatus
     */
    int MODCOMP_DIFF_LEFTONLY = 1;
    /** The model occurrence is in the right model only.
     * @see IDiffElementFormatter#getDifferenceStatus
     */
    int MODCOMP_DIFF_RIGHTONLY = 2;
    /** The model occurrence is in both models and has a difference on
     * object or object page level.
     * @see IDiffElementFormatter#getDifferenceStatus
     */
    int MODCOMP_DIFF_BOTH = 3;
    /** The model occurrence object belongs to the type ModelOccurrence.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_OCCURENCE = 1;
    /** The model occurrence object belongs to the type Definition.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DEFINITION = 2;
    /** The model occurrence object belongs to the type ConvModel.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_MODEL = 3;
    /** The construct object belongs to the type Attribute.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_ATTRIBUTE = 4;

    /** The model occurrences differ in their size.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_SIZE = 1;
    /** The model occurrences differ in their position.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_POSITION = 2;
    /** The model occurrences differ in their color.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_COLOR = 3;
    /** The model occurrences differ in their shade.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_SHADE = 4;
    /** The model occurrences differ in their template.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_TEMPLATE = 5;
    /** The model occurrences differ in their text appearance.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_OBJECT_TEXT_APPEARANCE = 6;
    /** The model occurrences differ in their point positions.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_CXNPOINTS = 7;
    /** The model occurrences differ in their value.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_VALUE = 8;
    /** The points of the model occurrences differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_POINTS = 9;
    /** The model occurrences differ in their filling.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_FILLING = 10;
    /** The model occurrences differ in their roundness.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_ROUNDNESS = 11;
    /** The grid of the model occurrences differs.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_GRID = 12;
    /** The symbols of the model occurrences differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_SYMBOL = 13;
    /** The connection occurrence is missing.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_CXNOCC = 14;
    /** The connection definition is missing.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_CXNDEF = 15;
    /** The attribute occurrence is missing.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_ATTROCC = 16;
    /** The placement of the attribute occurrence differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_ATTR_PLACEMENT = 17;
    /** The ordering of the attribute occurrences differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_ATTR_ORDERNUM = 18;
    /** The port of the attribute occurrences differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_ATTR_PORT = 19;
    /** The attribute position of the attribute occurrences differs.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_ATTR_POSITION = 20;
    /** The grouping of the model occurrences differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_GROUPING = 21;
    /** The appearance of the model occurrences differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_APPEARENCE = 22;
    /** The source of the model occurrences differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_CXN_SOURCE = 23;
    /** The target of the model occurrences differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_CXN_TARGET = 24;
    /** The model background colors differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_BACKGROUND_COLOR = 25;
    /** The assignment symbols of the model occurrences differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_ASSIGNMENT_SYMBOL = 26;
    /** The FontStyleSheet attributes differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_ATTR_FONTSTYLE_SHEET = 27;
    /** The assignment of the model occurrences differ.
     * @see IDiffElementFormatter#getFormattedElement
     */
    int MODCOMP_DIFFKIND_ASSIGNMENT= 28;

}
