package com.quadetro.aris.common.designerbase.attributemodeler;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.ADesignerLaneCell;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.basedesigner.lanes.ILanePropertiesData;
import com.quadetro.aris.common.basedesigner.lanes.implementation.DefaultLaneDrawer;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.converter.AbstractValueConverter;
import com.quadetro.aris.common.designerbase.attributemodeler.converter.IValue2PositionConverter;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;
import com.quadetro.aris.common.designerbase.layout.AGeometricProperties;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.container.AArrayConverter;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Helper class, for attribute-based modeling management.
 */
public class AAttributeBasedModelingHelper {
    /**
     * Length of the lines in the vertical/horizontal header to
     * separate the major and minor scale. This value is used,
     * if the major/minor scale is drawn for the screen (not for
     * printing).
     */
    private static final int SCALING_SEPARATOR_LENGHT_SCREEN = 10;

    /**
     * Length of the lines in the vertical/horizontal header to
     * separate the major and minor scale. This value is used,
     * if the major/minor scale is drawn for printing (not for the
     * screen).
     */
    private static final int SCALING_SEPARATOR_LENGHT_NON_SCREEN = 30;

    /**
     * Value used to indicate, that there is no offset.
     */
    static final int DEFAULT_OFFSET = 0;

    /**
     * Default dimension value.
     */
    static final int DEFAULT_DIMENSION = 200;

    /**
     * Flag determined, whether all lines in a scaled lane will be
     * calculated or only some important ones, according to the graphics context.
     */
    public static final boolean DRAW_ALL_LINES = false;

    /**
     * Flag determined, whether weekends should be taking in account for lanes
     * in any way.
     */
    public static final boolean prototypicWeekendCompensation = false;

    /**
     * Flag, to decide, whether a weekend display shall be added to any lanes
     * or not.
     */
    public static final boolean prototypicWeekendDisplay = false;

    /**
     * Flag, to decide, whether the actual day shall be highlighted in the weekend display.
     */
    public static final boolean prototypicWeekendDisplayHighlightActualDay = false;

    /**
     * Calculates the nearest separator coordinates.
     * 
     * @param x x-coordinate
     * @param designerObjDef object definition for X
     * @param designerLanguage desiner language
     * @param accessForRootLane access for the root lane
     * @return pair of the start and end value of the nearest section
     */
    private static Pair<AAbstractBeamPosition, AAbstractBeamPosition> getNearestSeparators(
            int x,
            IDesignerObjDef designerObjDef,
            IDesignerLanguage designerLanguage,
            IAttributeBasedModellingAccess accessForRootLane) {
        Pair<AAbstractBeamPosition, AAbstractBeamPosition> result = null;
        
        // Determine minor/major interval/labeling style and calculate actual value.
        ALabelingStyle labelingStyle = accessForRootLane.getLabelStyle();
        Float minorIntervall = accessForRootLane.getMinorInterval();
        Float majorIntervall = accessForRootLane.getMajorInterval();
        boolean hasMinorScale = minorIntervall != null;
        // Without a major interval there are no sections, and null is returned. A missing minor
        // interval is allowed and is passed on as hasMinorScale false.
        if (majorIntervall == null) {
            return result;
        }
        IValue2PositionConverter valuePositionConverter = AbstractValueConverter.getConversionHandler(accessForRootLane,
                designerObjDef, accessForRootLane.getPositionATN(), designerLanguage);
        // Converts x first to an attribute value and then to a beam position, so that it can be
        // compared with the section starts.
        Object valueForX = valuePositionConverter.getAttributeValueForPosition(x, false);
        AAbstractBeamPosition valueObjectForX = valuePositionConverter.getDoubleRepresentationForPositionObject(valueForX);
        
        // Both bounds are computed relative to the lane's start value, so the sections align with
        // the scale rather than with x.
        AAbstractBeamPosition previousSectionStart = labelingStyle.getCurrentSectionStart(valueObjectForX,
                accessForRootLane.getStartValue(), hasMinorScale, minorIntervall, majorIntervall);
        AAbstractBeamPosition nextSectionStart = labelingStyle.getNextSectionStart(valueObjectForX, accessForRootLane
                .getStartValue(), hasMinorScale, minorIntervall, majorIntervall);
        result = new Pair<AAbstractBeamPosition, AAbstractBeamPosition>(previousSectionStart, nextSectionStart);
        
        return result;
    }
    
    /**
     * Calculates the nearest separator coordinate for a given given position.
     * 
     * @param laneUnderCursor lane under cursor
     * @param objOcc object occurrence
     * @param x x-coordinate
     * @return separator coordinate
     */
    public static int getNearestSeparatorCoordinate(IDesignerLane laneUnderCursor, IDesignerObjOcc objOcc, int x) {
        // Determine minor/major interval/labeling style and calculate actual value.
        IAttributeBasedModellingAccess accessForRootLane = laneUnderCursor.getAttributeBasedModelingAccess();
        
        Pair<AAbstractBeamPosition, AAbstractBeamPosition> sections;
        sections = getNearestSeparators(x, objOcc.getDesignerObjDef(), objOcc.getDesignerModel().getDesignerLanguage(),
                accessForRootLane);
        // Without sections, x is kept as it is.
        if (sections == null) {
            return x;
        }
        // The same lane access serves both for finding the separators and for converting the
        // chosen one back to a coordinate.
        IAttributeBasedModellingAccess laneAccess = laneUnderCursor.getAttributeBasedModelingAccess();
        IValue2PositionConverter valuePositionConverter = AbstractValueConverter.getConversionHandler(laneAccess,
                objOcc.getDesignerObjDef(), laneAccess.getPositionATN(), objOcc.getDesignerModel().getDesignerLanguage());
        Object valueForX = valuePositionConverter.getAttributeValueForPosition(x, false);
        AAbstractBeamPosition valueObjectForX = valuePositionConverter.getDoubleRepresentationForPositionObject(valueForX);
        AAbstractBeamPosition previousSeparator = sections.getFirst();
        AAbstractBeamPosition nextSeparator = sections.getSecond();
        
        // Distances are compared in the beam positions' double representation. The choice
        // therefore happens in attribute value space, and only the winner is converted back to a
        // coordinate.
        AAbstractBeamPosition diffPrevious = previousSeparator.minus(valueObjectForX);
        AAbstractBeamPosition diffNext = nextSeparator.minus(valueObjectForX);
        AAbstractBeamPosition nearest = previousSeparator;
        
        // Ties go to the previous separator; the next one is used only when it is strictly closer.
        // Example: a value of 12.5 between separators at 10 and 15 has equal distances of 2.5, so
        // 10 is chosen.
        if (!(Math.abs(diffPrevious.m_doubleRepresentation) <= Math.abs(diffNext.m_doubleRepresentation))) {
            nearest = nextSeparator;
        }
        return getCoordinate(laneAccess.getTimeLane(), laneAccess, nearest);
    }

    /**
     * Determines the Coordinates of a position of an time lane.
     * 
     * @param timeLane lane to check
     * @param li access the AI on the model
     * @param value absolute beam position
     * @return coordinates of value
     */
    private static int getCoordinate(ITimeLane timeLane, IAttributeBasedModellingAccess li, AAbstractBeamPosition value) {
        float scale = li.getModelingSpacePerAttributeValue();                                   // factor for scaling
        AAbstractBeamPosition start = li.getStartValue();                                       // value of the beginning of the lane
        // Example: a start border of 100 and a value whose offset from the lane start converts to
        // 45 units at this scale give 145.
        int res = timeLane.getStartBorder()                                                     // add coordindate of the beginning of the scale
              + value.minus(start).toLogicalModelCoordinate(scale);                             // calculate the offset of value to the start, determine its layout units and add
        return res;
    }

    /**
     * Calculates the nearest section of the zone the cursor is over.
     * @param activeLaneAccess active lane
     * @param designerObjDef designer object definition
     * @param designerLanguage designer language
     * @param boundingBox bounds of the symbol
     * @return coordinate of the center of nearest separator
     */
    public static double getCenterOfNearestSeparatorCoordinate(IAttributeBasedModellingAccess activeLaneAccess,
            IDesignerObjDef designerObjDef, IDesignerLanguage designerLanguage,
            Rectangle boundingBox) {
        // Works along the lane axis: vertical lanes use the box's center x and width, horizontal
        // lanes its center y and height. The result is the leading edge that centers the symbol in
        // the nearest section.
        int previousPressedPointCoordinat = (int) (activeLaneAccess.isVertical() ? boundingBox.getCenterX()
                : boundingBox.getCenterY());
        double symbolDiemnsion = activeLaneAccess.isVertical() ? boundingBox.getWidth()
                : boundingBox.getHeight();
        double result = getCenterOfNearestSeparatorCoordinate(activeLaneAccess, designerObjDef,
                        designerLanguage, previousPressedPointCoordinat)
                        - ((int) symbolDiemnsion) / 2; // odd dimensions are shifted by one pixel
        return result;
    }

    /**
     * Calculates the nearest section of the zone the cursor is over.
     * @param activeLaneAccess active lane
     * @param designerObjDef designer object definition
     * @param designerLanguage designer language
     * @param coordinate to check
     * @return coordinate of the center of nearest section
     */
    public static int getCenterOfNearestSeparatorCoordinate(IAttributeBasedModellingAccess activeLaneAccess,
            IDesignerObjDef designerObjDef, IDesignerLanguage designerLanguage,
            int coordinate) {
        Pair<AAbstractBeamPosition, AAbstractBeamPosition> nearestSeparators = getNearestSeparators(coordinate,
                designerObjDef, designerLanguage, activeLaneAccess);
        // No major interval means no sections, so the coordinate is returned unchanged.
        if (nearestSeparators == null) {
            return coordinate;
        }
        IAttributeBasedModellingAccess activeLane = activeLaneAccess;
        AAbstractBeamPosition previousNearestSeparatorValue = nearestSeparators.getFirst();
        AAbstractBeamPosition nextNearestSeparatorValue = nearestSeparators.getSecond();
        int previousNearestSeparatorCoordinate = getCoordinate(activeLane.getTimeLane(), activeLane,
                previousNearestSeparatorValue);
        int nextNearestSeparatorCoordinate = getCoordinate(activeLane.getTimeLane(), activeLane,
                nextNearestSeparatorValue);
        int minimalCoordinate = (previousNearestSeparatorCoordinate < nextNearestSeparatorCoordinate)
                                ? previousNearestSeparatorCoordinate
                                : nextNearestSeparatorCoordinate;
        // Integer halving rounds toward the smaller coordinate, and the order of the two
        // separators does not matter. Example: 100 and 131 give 100 + 15 = 115.
        int centerCoordinate = minimalCoordinate + Math.abs(previousNearestSeparatorCoordinate - nextNearestSeparatorCoordinate) / 2;
        return centerCoordinate;
    }

    /**
     * Get list of Pair of AAbstractBeamPosition and Rectangle representing a section.
     * @param vertical vertical or horizontal
     * @param startValue value of the whole scale starts with
     * @param endValue value of the whole scale stops with
     * @param labelMax maximum area in witch labels can be drawn
     * @param scaling actual scaling
     * @param minor flag 
     * @param minorInterval minor interval
     * @param majorInterval major interval
     * @param labelStyle used label style, regarding major and minor
     * @param considerStartValue consider start value even if it is not matching label style
     * @return list with sections descriping information
     */
    public static ArrayList<Pair<AAbstractBeamPosition, Rectangle>> calculateSections(boolean vertical, AAbstractBeamPosition startValue,
            AAbstractBeamPosition endValue, Rectangle labelMax, float scaling, boolean minor,
            Float minorInterval, Float majorInterval, ALabelingStyle labelStyle,
            boolean considerStartValue) {
        ArrayList<Pair<AAbstractBeamPosition, Rectangle>> result = new ArrayList<Pair<AAbstractBeamPosition, Rectangle>>();
        AAbstractBeamPosition currentSectionStartValue;
        // With considerStartValue the walk begins at the section containing startValue, which may
        // start before it. Without it, the walk begins at the first section start after
        // startValue, so no entry is produced at the very beginning of the scale.
        if (considerStartValue) {
            currentSectionStartValue = labelStyle.getCurrentSectionStart(startValue, startValue, minor, minorInterval,
                    majorInterval);
        } else {
            currentSectionStartValue = labelStyle.getNextSectionStart(startValue, startValue, minor, minorInterval,
                    majorInterval);
        }
        if (currentSectionStartValue == null) {
            return result;
        }
        if (vertical) {
            // Walks section by section until a start lies beyond endValue; a section starting
            // exactly at endValue is still included. The loop relies on getNextSectionStart
            // returning a strictly later position than the one passed in, otherwise it never ends.
            while (currentSectionStartValue.compareTo(endValue) <= 0) {
                AAbstractBeamPosition nextSectionValue = labelStyle.getNextSectionStart(currentSectionStartValue,
                        startValue, minor, minorInterval, majorInterval);
                // Sections that begin before startValue, which is possible when considerStartValue
                // is set, are advanced over but not emitted.
                if (currentSectionStartValue.compareTo(startValue) >= 0) {
                    // Rectangles are relative to startValue, which maps to 0. Each one extends to
                    // the next section start, so the last one can reach beyond endValue. Vertical
                    // lanes lay sections out along x, using labelMax.height as the height.
                    // Horizontal lanes lay them out along y, using labelMax.width as the width.
                    int startPos = (int) currentSectionStartValue.minus(startValue).toLogicalModelCoordinate(scaling);
                    int endPos = (int) nextSectionValue.minus(startValue).toLogicalModelCoordinate(scaling);
                    result.add(new Pair<AAbstractBeamPosition, Rectangle>(currentSectionStartValue, new Rectangle(
                            startPos, 0, endPos - startPos, labelMax.height)));
                }
                currentSectionStartValue = nextSectionValue;
            }
        } else {
            while (currentSectionStartValue.compareTo(endValue) <= 0) {
                if (currentSectionStartValue.compareTo(startValue) >= 0) {
                    int startPos = (int) currentSectionStartValue.minus(startValue).toLogicalModelCoordinate(scaling);
                    int endPos = (int) labelStyle.getNextSectionStart(currentSectionStartValue, startValue, minor,
                            minorInterval, majorInterval).minus(startValue).toLogicalModelCoordinate(scaling);
                    result.add(new Pair<AAbstractBeamPosition, Rectangle>(currentSectionStartValue, new Rectangle(
                            0, startPos, labelMax.width, endPos - startPos)));
                }
                currentSectionStartValue = labelStyle.getNextSectionStart(currentSectionStartValue, startValue, minor,
                        minorInterval, majorInterval);
            }
        }
        return result;
    }

    /**
     * Get logical position of an object object: from that only <b>relative</b> information is relevant.
     * @param laneToUse lane to use
     * @param occObject object occurrence
     * @param method method
     * @param attrCode number of position attribute
     * @return logical position
     */
    private static Integer getLogicalPosition(IAttributeBasedModellingAccess laneToUse, IDesignerObjOcc occObject,
            IAttributeMethod method, int attrCode) {
        IDesignerObjDef designerObjDef = occObject.getDesignerObjDef();
        IValue2PositionConverter valuePositionConverter = AbstractValueConverter.getConversionHandler(laneToUse,
                designerObjDef, attrCode, occObject.getDesignerModel().getDesignerLanguage());
        // Reads the attribute in the model's language and maps its value through the converter to
        // a logical position.
        Object positionValue = valuePositionConverter.getObjectForAttributeValue(designerObjDef.getDesignerAttrDef(
                attrCode, occObject.getDesignerModel().getDesignerLanguage()), method);
        return valuePositionConverter.getPositionForAttributeValue(positionValue);
    }

    /**
     * Determines a logical dimension of an object.
     * @param laneToUse lane to use
     * @param occObject object occurrence
     * @param method method
     * @return logical dimension
     */
    private static Integer getLogicalDimension(IAttributeBasedModellingAccess laneToUse, IDesignerObjOcc occObject,
            IAttributeMethod method) {
        IDesignerObjDef designerObjDef = occObject.getDesignerObjDef();
        int attrCode = laneToUse.getDimensionATN();
        IValue2PositionConverter valuePositionConverter = AbstractValueConverter.getConversionHandler(laneToUse,
                designerObjDef, attrCode, occObject.getDesignerModel().getDesignerLanguage());
        Object dimensionValue = valuePositionConverter.getObjectForAttributeValue(designerObjDef.getDesignerAttrDef(
                attrCode, occObject.getDesignerModel().getDesignerLanguage()), method);
        return valuePositionConverter.getDimensionForAttributeValue(dimensionValue, true);
    }

    /**
     * Determines the exact attribute value to a given coordinate.
     * @param accessForRootLane access for the root lane
     * @param coordinate INTEGER coordinate for position
     * @param objectDef object definition
     * @param language language
     * @return exact attribute value
     */
    public static Object getAttributeValueForPosition(
            IAttributeBasedModellingAccess accessForRootLane, int coordinate, IDesignerObjDef objectDef,
            IDesignerLanguage language) {
        IAttributeBasedModellingAccess laneToUse = accessForRootLane;
        IValue2PositionConverter valuePositionConverter = AbstractValueConverter.getConversionHandler(laneToUse,
                objectDef, laneToUse.getPositionATN(), language);
        Object result = valuePositionConverter.getAttributeValueForPosition(coordinate, true);
        return result;
    }

    /**
     * Determines the nearest position to a given one to the value of an attribute value.
     * @param laneToUse lane to use
     * @param coordinate coordinate to normalize
     * @param occObject object occurrence
     * @return normalized coordinate
     */
    private static int getNearestPossiblePosition(IAttributeBasedModellingAccess laneToUse, int coordinate,
            IDesignerObjOcc occObject) {
        IValue2PositionConverter valuePositionConverter = AbstractValueConverter.getConversionHandler(laneToUse,
                occObject.getDesignerObjDef(), laneToUse.getPositionATN(), occObject.getDesignerModel()
                        .getDesignerLanguage());
        if (valuePositionConverter != null) {
            // Converting the coordinate to an attribute value and back snaps it to the nearest
            // representable position. Without a converter the coordinate stays unchanged.
            Object positionValue = valuePositionConverter.getAttributeValueForPosition(coordinate, false);
            return valuePositionConverter.getPositionForAttributeValue(positionValue);
        }
        return coordinate;
    }

    /**
     * Determins the nearest dimensionto a given one to the values of the
     * dimension attribute.
     * @param laneToUse lane to use
     * @param coordinate one coordinate of the position of the object
     * @param dimension dimension to normalize
     * @param objectDef object definition
     * @param language language
     * @return normalized coordinate
     */
    private static int getNearestPossibleDimension(IAttributeBasedModellingAccess laneToUse, int coordinate,
            int dimension, IDesignerObjDef objectDef, IDesignerLanguage language) {
        IValue2PositionConverter valuePositionConverter = AbstractValueConverter.getConversionHandler(laneToUse,
                objectDef, laneToUse.getDimensionATN(), language);
        if (valuePositionConverter != null) {
            Object positionValue = valuePositionConverter.getAttributeValueForDimension(dimension, coordinate, false);
            // A dimension with no matching attribute value is kept as given.
            return positionValue != null
                    ? valuePositionConverter.getDimensionForAttributeValue(positionValue, false)
                    : dimension;
        }
        return dimension;
    }

    /**
     * Determins real attribute value for a given dimension.
     * @param laneToUse lane to use
     * @param coordinate one coordinate of the position of the object
     * @param dimension dimension to normalize
     * @param objectDef object definition
     * @param language language
     * @return attribute value represented by dimension
     */
    public static Object getAttributeValueDimension(IAttributeBasedModellingAccess laneToUse, int coordinate,
            int dimension, IDesignerObjDef objectDef, IDesignerLanguage language) {
        IValue2PositionConverter valuePositionConverter = AbstractValueConverter.getConversionHandler(laneToUse,
                objectDef, laneToUse.getDimensionATN(), language);
        Object positionValue = valuePositionConverter.getAttributeValueForDimension(dimension, coordinate, true);
        return positionValue;
    }

    /**
     * Gets a size according to potential attribute controlled modelling.
     * @param occObject object occ to get size for
     * @return potential controlled size
     */
    private static Dimension getPotentiallyAttributeControlledSize(IDesignerObjOcc occObject) {
        Point locationPreview = occObject.getPosition();
        final Dimension sizePreview = occObject.getSize();
        ADesignerLaneCell cell = AModelHelper.findLaneCell(occObject.getDesignerModel(), locationPreview.x,
                locationPreview.y);
        IDesignerLane verticalLane = cell.getDesignerVerticalLane();
        IDesignerLane horizontalLane = cell.getDesignerHorizontalLane();
        IAttributeBasedModellingAccess horizontalLaneAccess = horizontalLane.getAttributeBasedModelingAccess();
        Integer x2 = getRealAttributeBasedDimension(occObject, verticalLane.getAttributeBasedModelingAccess());
        Integer y2 = getRealAttributeBasedDimension(occObject, horizontalLane.getAttributeBasedModelingAccess());
        IAttributeBasedModellingAccess verticalLaneAccess = verticalLane.getAttributeBasedModelingAccess();
        // The vertical lane supplies the width and the horizontal lane the height. A controlled
        // axis without an attribute value falls back to the lane's default dimension. An
        // uncontrolled axis keeps the occurrence's current size. The lane cell must exist.
        if (x2 == null && (isSymbolDimensionAttributeControlled(verticalLaneAccess, occObject.getSymbolNum()))) {
            x2 = verticalLaneAccess.getDefaultDimension(occObject);
        }
        if (y2 == null && (isSymbolDimensionAttributeControlled(horizontalLaneAccess, occObject.getSymbolNum()))) {
            y2 = horizontalLaneAccess.getDefaultDimension(occObject);
        }
        return new Dimension(x2 != null ? x2.intValue() : sizePreview.width,
                y2 != null ? y2.intValue() : sizePreview.height);
    }

    /**
     * Returns the real dimension of an occurrence.
     * @param occurrence occurrence to get information for
     * @param laneAccess attribute modelling access for the lane
     * @return actual dimension or <code>null</code> if 
     * there is no attribute-controlled modelling
     */
    private static Integer getRealAttributeBasedDimension(IDesignerObjOcc occurrence, IAttributeBasedModellingAccess laneAccess) {
        Integer actualDimension = null;
        IAttributeBasedModellingAccess activeLane = laneAccess;
        Integer dimensionAttributeIndex = activeLane != null ? activeLane.getDimensionATN() : null;
        // The result stays null unless all of these hold: the lane is an attribute lane, it has a
        // dimension attribute type, the symbol is listed for dimension control, and the object
        // definition carries that attribute.
        if (activeLane != null && activeLane.isAttributeBasedModellingLane() && (dimensionAttributeIndex != null && isSymbolDimensionAttributeControlled(activeLane, occurrence.getSymbolNum()))) {
            IDesignerModel model = occurrence.getDesignerModel();
            if (occurrence.getDesignerObjDef().getDesignerAttrDef(dimensionAttributeIndex, model.getDesignerLanguage()) != null) {
                actualDimension = getLogicalDimension(activeLane, occurrence, occurrence.getDesignerModel()
                        .getAttributeMethod());
            }
        }
        if (actualDimension != null) {
            // Values below 1 are raised to 1, so an extent derived from an attribute is never zero
            // or negative.
            actualDimension = Math.max(actualDimension.intValue(), 1);
        }
        
        return actualDimension;
    }

    /**
     * Determines, if a coordinate lies is in a lane that is attribute
     * dependant according to the position ofs symbols.
     * @param model model to check
     * @param x x-coordinate of position to check
     * @param y y-coordinate of position to check
     * @return flag, whether there is attribute-based modelling or not
     */
    private static boolean isPositionAttributeDependant(IDesignerModel model, int x, int y) {
        ADesignerLaneCell laneCell = AModelHelper.findLaneCell(model, x, y);
        if (laneCell == null) {
            return false;
        }
        IDesignerLane horizontal = laneCell.getDesignerHorizontalLane();
        IDesignerLane vertical = laneCell.getDesignerVerticalLane();
        boolean isXAttributeDependant = false;
        boolean isYAttributeDependant = false;
        IAttributeBasedModellingAccess xDesignerAccess = null;
        IAttributeBasedModellingAccess yDesignerAccess = null;

        if (horizontal.getAttributeBasedModelingAccess() != null) {
            xDesignerAccess = horizontal.getAttributeBasedModelingAccess();
        }
        if (vertical.getAttributeBasedModelingAccess() != null) {
            yDesignerAccess = vertical.getAttributeBasedModelingAccess();
        }
        // A flag is set when its lane is missing or inactive. The result is therefore true when at
        // least one of the two lanes of the cell has active attribute-based modelling. A position
        // outside any lane cell gives false.
        if (xDesignerAccess == null || !xDesignerAccess.isAttributeBasedModellingActive()) {
            isXAttributeDependant = true;
        }
        if (yDesignerAccess == null || !yDesignerAccess.isAttributeBasedModellingActive()) {
            isYAttributeDependant = true;
        }
        return !isXAttributeDependant || !isYAttributeDependant;
    }

    /**
     * Determines, if a coordinate lies is in a lane that is attribute
     * dependant according to the size of symbols.
     * @param model model to check
     * @param x x-coordinate of position to check
     * @param y y-coordinate of position to check
     * @return flag, whether there is attribute-based modelling or not
     */
    private static boolean isSizeAttributeDependant(IDesignerModel model, int x, int y) {
        ADesignerLaneCell laneCell = AModelHelper.findLaneCell(model, x, y);
        if (laneCell == null) {
            return false;
        }
        IDesignerLane horizontal = laneCell.getDesignerHorizontalLane();
        IDesignerLane vertical = laneCell.getDesignerVerticalLane();
        boolean isXAttributeDependant = false;
        boolean isYAttributeDependant = false;
        IAttributeBasedModellingAccess xDesignerAccess = horizontal.getAttributeBasedModelingAccess();
        IAttributeBasedModellingAccess yDesignerAccess = vertical.getAttributeBasedModelingAccess();

        // A flag is set when its lane has no access or inactive attribute modelling. The result is
        // true as soon as one of the two lanes is active.
        if (xDesignerAccess == null || !xDesignerAccess.isAttributeBasedModellingActive()) {
            isXAttributeDependant = true;
        }
        if (yDesignerAccess == null || !yDesignerAccess.isAttributeBasedModellingActive()) {
            isYAttributeDependant = true;
        }
        return !isXAttributeDependant || !isYAttributeDependant;
    }

    /**
     * Returns the correct position for an object according to its
     * attribute values.
     * @param occurrence object to get position for
     * @return point with correct coordinate
     */
    private static Point getPotentiallyAttributeBasedPosition(IDesignerObjOcc occurrence) {
        int x = occurrence.getPosition().x;
        int y = occurrence.getPosition().y;
        ADesignerLaneCell laneCell = AModelHelper.findLaneCell(occurrence.getDesignerModel(), x, y);
        IDesignerLane verticalLane = laneCell.getDesignerVerticalLane();
        IAttributeBasedModellingAccess horizontalLaneAccess = laneCell.getDesignerHorizontalLane()
                .getAttributeBasedModelingAccess();
        Rectangle bounds = laneCell.getBoundingBox();
        IAttributeBasedModellingAccess verticalLaneAccess = verticalLane.getAttributeBasedModelingAccess();
        Integer x2 = getRealAttributeBasedPosition(occurrence, verticalLaneAccess);
        Integer y2 = getRealAttributeBasedPosition(occurrence, horizontalLaneAccess);
        // The vertical lane supplies x and the horizontal lane y. A controlled axis without a
        // value is placed at the lane's default offset from the cell's start. An uncontrolled axis
        // keeps its current coordinate. The lane cell must exist.
        if (x2 == null && (isSymbolPositionAttributeControlled(verticalLaneAccess, occurrence.getSymbolNum()))) {
            x2 = bounds.x + verticalLaneAccess.getDefaultPositionOffset(occurrence);
        }
        if (y2 == null && (isSymbolPositionAttributeControlled(horizontalLaneAccess, occurrence.getSymbolNum()))) {
            y2 = bounds.y + horizontalLaneAccess.getDefaultPositionOffset(occurrence);
        }
        return new Point(x2 != null ? x2.intValue() : x, y2 != null ? y2.intValue() : y);
    }

    /**
     * Get the real attribute based position of a logical position for one coordinate.
     * @param occurrence object occurrence to get the coordinate for
     * @param accessForRootLane attribute modelling access fot hte lane
     * @return position of an occurrence or <code>null</code> if 
     * there is no attribute base position for an occurrence in a lane
     */
    private static Integer getRealAttributeBasedPosition(IDesignerObjOcc occurrence, IAttributeBasedModellingAccess accessForRootLane) {
        final Dimension size = occurrence.getSize();
        Integer logicalX = null;                                                        // logical position of the object
        Integer actualX = null;                                                         // correct absolute position of the object
        Integer attributePositionATN = accessForRootLane != null ? accessForRootLane.getPositionATN() : null; // ATN of the position indicator (vertical: X, horizontal: Y)
        // The result stays null unless the lane is an attribute lane with a position attribute
        // type. The object definition must carry that attribute, and the converter must yield a
        // position for its value.
        if (accessForRootLane != null && accessForRootLane.isAttributeBasedModellingLane() && (attributePositionATN != null)) {
            if (occurrence.getDesignerObjDef().getDesignerAttrDef(
                    attributePositionATN, occurrence.getDesignerModel().getDesignerLanguage()) != null) {
                logicalX = getLogicalPosition(accessForRootLane, occurrence, occurrence.getDesignerModel()
                        .getAttributeMethod(), attributePositionATN);
            }            
            if (logicalX != null) {
                int symbolNum = occurrence.getSymbolNum();
                if (isSymbolCenteredAroundAttributePosition(occurrence.getDesignerModel(), accessForRootLane, symbolNum)) {
                    boolean isX             = isSymbolPositionAttributeControlled(accessForRootLane, symbolNum);
                    boolean isWidth         = isSymbolDimensionAttributeControlled(accessForRootLane, symbolNum);
                    // This branch handles a symbol whose position is attribute controlled and
                    // whose extent is not. It is centered on the middle of the scale section
                    // around its attribute position, not on the position itself. Half its extent
                    // along the lane axis (width for vertical lanes, height for horizontal ones)
                    // is then subtracted to get its leading edge. Example: a section from 100 to
                    // 130 has its center at 115, and a width of 20 then gives 105.
                    if (isX && !isWidth) {
                        logicalX = getCenterOfNearestSeparatorCoordinate(accessForRootLane, occurrence.getDesignerObjDef(),
                                occurrence.getDesignerModel().getDesignerLanguage(), logicalX.intValue())
                                - ((accessForRootLane.isVertical() ? size.width : size.height) / 2);
                    } else {
                        logicalX = logicalX.intValue() - ((accessForRootLane.isVertical() ? size.width : size.height) / 2); 
                    }
                }
                actualX = logicalX;
            }
        }
        return actualX;
    }

    /**
     * Determines whether a symbols position is calculated centered around its attribute position.
     * @param model model
     * @param accessForRootLane access on the root lane
     * @param symbolNum symbol to check
     * @return flag, whether symbol is centered around its attributed position or not
     */
    public static boolean isSymbolCenteredAroundAttributePosition(IDesignerModel model,
            IAttributeBasedModellingAccess accessForRootLane, int symbolNum) {
        // Centered means position controlled but absent from the lane's dimension symbol list.
        // Such symbols get no extent from an attribute, so their attribute position is treated as
        // a center rather than a leading edge.
        if (isSymbolPositionAttributeControlled(accessForRootLane, symbolNum)) {
            IAttributeBasedModellingAccess laneAccess = accessForRootLane;
            int[] symbolsForDimension = laneAccess.getSymbolsForDimension();
            for (int macroSymbolNum : symbolsForDimension) {
                if (symbolNum == macroSymbolNum) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Draws the scaling grid for a lane.
     * @param graphics graphics to draw on
     * @param visibleEditRectanglePart intersection of visible and editable part of the model 
     * @param laneOffset Offset for the start position of the lane (calculated or summed up border) 
     * @param lane active lane
     */
    public static void drawScalingGrid(AGraphics graphics, Rectangle visibleEditRectanglePart, int laneOffset,
            IDesignerLane lane) {
        // Overview rendering gets no scaling grid at all.
        if (graphics.isOverview()) {
            return;
        }
        boolean vertical = lane.isVertical();
        // The lane borders are inclusive, hence the +1. The lane is taken to end at laneOffset, so
        // a section at relative 0 is drawn at laneOffset - laneLimit. Example: borders 100 and 399
        // give a laneLimit of 300, and a laneOffset of 500 then shifts all section rectangles by
        // an offset of 200.
        int laneLimit = lane.getEndBorder() - lane.getStartBorder() + 1;
        int offset = laneOffset - laneLimit;
        Rectangle labelMax = new Rectangle(offset, 0, laneLimit, 20);

        IAttributeBasedModellingAccess accessForRootLane = lane.getAttributeBasedModelingAccess();

        AAbstractBeamPosition startValue = accessForRootLane.getStartValue();
        AAbstractBeamPosition endValue = accessForRootLane.getEndValue();
        Float majorScaling = accessForRootLane.getMajorInterval();
        Float minorScaling = accessForRootLane.getMinorInterval();
        float scaling = accessForRootLane.getModelingSpacePerAttributeValue();
        
        // Without a major or a minor interval there is no grid to draw, and the graphics state is
        // left untouched.
        if (majorScaling == null && minorScaling == null) {
            return;
        }
               
        Boolean antialiason = null;
        // Stroke and color are saved before setPen and fillSection change them. Both are restored
        // after the major and minor passes.
        Stroke oldStroke = graphics.getStroke();
        Color oldColor = graphics.getColor();
        if (graphics instanceof AGraphics2D) {
            // Antialiasing is switched off so that the grid lines stay one pixel sharp. The
            // previous setting returned here is restored at the end, but only if the call reported
            // one.
            antialiason = ((AGraphics2D) graphics).setAntialiasing(false);
        }
        graphics.setPen(new AGraphicsPen(1, 1, Color.black));

        ALabelingStyle labelStyle = accessForRootLane.getLabelStyle();

        // Major sections are computed with minor set to false and drawn first. The minor pass
        // below then draws its fills and lines over them.
        ArrayList<Pair<AAbstractBeamPosition, Rectangle>> majorSections = calculateSections(vertical, startValue, endValue, labelMax,
                scaling, false, minorScaling, accessForRootLane.getMajorInterval(), labelStyle, true);
        if (majorSections != null) {
            if (vertical) {
                for (Pair<AAbstractBeamPosition, Rectangle> pair : majorSections) {
                    Rectangle rect = pair.getSecond();
                    rect.translate(offset, 0);
                    // Only sections starting before laneOffset, the end of the lane, get a fill
                    // and a line. The rectangles from calculateSections may reach past the lane.
                    // The lines run to the bottom of the visible editable area.
                    if (rect.x < laneOffset) {
                        Color c = labelStyle.getSectionFillColor(pair.getFirst(), false);
                        if (c != null) {
                            fillSection(graphics, new Rectangle(rect.x, rect.y, rect.width, (int) visibleEditRectanglePart
                                    .getMaxY()
                                    - rect.y), c);
                        }
                        graphics.drawLine(rect.x, rect.y, rect.x, (int) visibleEditRectanglePart.getMaxY());
                    }
                }
            } else {
                for (Pair<AAbstractBeamPosition, Rectangle> pair : majorSections) {
                    Rectangle rect = pair.getSecond();
                    rect.translate(0, offset);
                    if (rect.y < laneOffset) {
                        Color c = labelStyle.getSectionFillColor(pair.getFirst(), false);
                        if (c != null) {
                            fillSection(graphics, new Rectangle(rect.x, rect.y,
                                    (int) visibleEditRectanglePart.getMaxX() - rect.x, rect.height), c);
                        }
                        graphics.drawLine(rect.x, rect.y, (int) visibleEditRectanglePart.getMaxX(), rect.y);
                    }
                }
            }
        }
        ArrayList<Pair<AAbstractBeamPosition, Rectangle>> minorILines = calculateSections(vertical, startValue, endValue, labelMax,
                scaling, true, minorScaling, majorScaling, labelStyle, true);
        if (minorILines != null) {
            if (vertical) {
                double sx = graphics.getTransform().getScaleX();
                for (Pair<AAbstractBeamPosition, Rectangle> pair : minorILines) {
                    Rectangle rect = pair.getSecond();
                    rect.translate(offset, 0);
                    double w = sx * rect.width;
                    // Vertical minor lines are skipped once a section would be 10 device pixels
                    // wide or less at the current zoom; sx is the x scale of the current
                    // transform. Example: a width of 20 at scale 0.5 gives exactly 10 and is
                    // skipped, while the same width at scale 1 is drawn.
                    if (rect.x < laneOffset && w > 10) {
                        Color c = labelStyle.getSectionFillColor(pair.getFirst(), true);
                        if (c != null) {
                            fillSection(graphics, new Rectangle(rect.x, rect.y, rect.width,
                                    (int) visibleEditRectanglePart.getMaxY() - rect.y), c);
                        }
                        graphics.setPen(new AGraphicsPen(2, 1, Color.black));
                        graphics.drawLine(rect.x, rect.y, rect.x, (int) visibleEditRectanglePart.getMaxY());
                    }
                }
            } else {
                for (Pair<AAbstractBeamPosition, Rectangle> pair : minorILines) {
                    Rectangle rect = pair.getSecond();
                    rect.translate(0, offset);
                    if (rect.y < laneOffset) {
                        Color c = labelStyle.getSectionFillColor(pair.getFirst(), true);
                        if (c != null) {
                            fillSection(graphics, new Rectangle(rect.x, rect.y, (int) visibleEditRectanglePart
                                    .getMaxX()
                                    - rect.x, rect.height), c);
                        }
                        graphics.setPen(new AGraphicsPen(2, 1, Color.black));
                        graphics.drawLine(rect.x, rect.y, (int) visibleEditRectanglePart.getMaxX(), rect.y);
                    }
                }
            }
        }
        if (graphics instanceof AGraphics2D && antialiason != null) {
            ((AGraphics2D) graphics).setAntialiasing(antialiason);
        }
        graphics.setColor(oldColor);
        graphics.setStroke(oldStroke);
    }

    /**
     * Tints one section rectangle with the fill color the labeling style returned for it.
     */
    private static void fillSection(AGraphics graphics, Rectangle rect, Color c) {
        Composite oldComposite = graphics.getComposite();
        // Fills at 20% opacity over what is already drawn, so the section color tints the lane
        // without hiding symbols or lines. Only the composite is restored. The color stays
        // changed, and drawScalingGrid resets it after its passes.
        Composite newComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f);
        graphics.setComposite(newComposite);
        graphics.setColor(c);
        graphics.fill(rect);
        graphics.setComposite(oldComposite);
    }

    /**
     * Draws lines in the vertical/horizontal header to separate the major and minor scale.
     * @param screen flag, whether the header is drawn for the screen or not
     * @param vertical flag, whether a vertical or horizontal header is drawn
     * @param g graphics to draw on
     * @param cliprect area for clipping
     * @param startOfScale start value of the scale
     * @param endOfScale end value of the scale
     * @param majorLabeling majoring interval
     * @param minorLabeling minoring interval
     * @param scalingFactor scaling of the time lane
     * @param lineOfLane bounding box of lane
     * @param scalingConverter converter to interpret logical units
     * @param hasMinor flag, whether there is a minor scaling
     * @param headerInformation general information for drawing header
     */
    public static void drawMinorHeaderScalingSeparators(boolean screen, boolean vertical, AGraphics g, Rectangle cliprect,
            AAbstractBeamPosition startOfScale, AAbstractBeamPosition endOfScale, Float majorLabeling, Float minorLabeling,
            float scalingFactor, Rectangle lineOfLane, LogunitToPixelConverter scalingConverter, boolean hasMinor,
            ALanePropertiesData headerInformation) {
        // Separators are computed with considerStartValue false, so none is drawn at the start of
        // the scale.
        ArrayList<Pair<AAbstractBeamPosition, Rectangle>> minorILines = calculateSections(vertical, startOfScale, endOfScale,
                lineOfLane,
                scalingFactor, hasMinor, minorLabeling, majorLabeling, headerInformation.getLabelingStyle(), false);
        int separatorLength = screen ? SCALING_SEPARATOR_LENGHT_SCREEN : SCALING_SEPARATOR_LENGHT_NON_SCREEN;

        for (Pair<AAbstractBeamPosition, Rectangle> pair : minorILines) {
            Rectangle rect = pair.getSecond();
            Point coordinat = new Point();
            if (vertical) {
                // On screen, logical units are converted to pixels. For printing they are used
                // directly, and the separator is offset by its own length.
                if (screen) {
                    coordinat.x = lineOfLane.x + scalingConverter.convertLogUnitsToPixelX(rect.x);
                    coordinat.y = lineOfLane.y;
                } else {
                    coordinat.x = lineOfLane.x + rect.x;
                    coordinat.y = lineOfLane.y + separatorLength;
                }
                // Separators beyond the end of the header are not drawn.
                if (coordinat.x < headerInformation.getHeaderStart() + headerInformation.getHeaderSize()) {
                    DefaultLaneDrawer.drawVerticalLine(screen, vertical, g, coordinat.x, coordinat.y, separatorLength,
                            cliprect);
                }
            } else {
                if (screen) {
                    coordinat.y = lineOfLane.y + scalingConverter.convertLogUnitsToPixelY(rect.y);
                    coordinat.x = lineOfLane.x;
                } else {
                    coordinat.y = lineOfLane.y + rect.y;
                    coordinat.x = lineOfLane.x + separatorLength;
                }
                if (coordinat.y < headerInformation.getHeaderStart() + headerInformation.getHeaderSize()) {
                    DefaultLaneDrawer.drawVerticalLine(screen, vertical, g, coordinat.x, coordinat.y, separatorLength,
                            cliprect);
                }
            }
        }
        Rectangle lineOfMinorSeparator = new Rectangle(lineOfLane);
        // The closing separator line spans up to the end of the header.
        lineOfMinorSeparator.width = headerInformation.getHeaderSize() + headerInformation.getHeaderStart();
        drawHorizontalSeparator(screen, vertical, g, lineOfMinorSeparator.x, lineOfMinorSeparator.y, lineOfMinorSeparator);
    }

    /**
     * Draws lines in the vertical/horizontal header to separate the major and minor scale.
     * @param g graphics to draw on
     * @param screen flag, whether the header is drawn for the screen or not
     * @param vertical flag, whether a vertical or horizontal header is drawn
     * @param cliprect area for clipping
     * @param startOfScale start value of the scale
     * @param endOfScale end value of the scale
     * @param majorLabeling majoring interval
     * @param minorLabeling minoring interval
     * @param hasMinor flag, whether there is a minor scaling
     * @param scalingFactor scaling of the time lane
     * @param lineOfLane bounding box of lane
     * @param scalingConverter converter to interpret logical units
     * @param headerInformation general information for drawing header
     */
    public static void drawMajorHeaderScalingSeparators(final AGraphics g, final boolean screen, final boolean vertical,
            final Rectangle cliprect,
            final AAbstractBeamPosition startOfScale, final AAbstractBeamPosition endOfScale,
            final Float majorLabeling, final Float minorLabeling, final boolean hasMinor,
            final float scalingFactor, final Rectangle lineOfLane,
            final LogunitToPixelConverter scalingConverter, final ALanePropertiesData headerInformation) {
        ArrayList<Pair<AAbstractBeamPosition, Rectangle>> majorILines = calculateSections(
                vertical, startOfScale, endOfScale, lineOfLane,
                scalingFactor, false, minorLabeling, majorLabeling, headerInformation.getLabelingStyle(), false);
        int separatorLenght = screen ? SCALING_SEPARATOR_LENGHT_SCREEN : SCALING_SEPARATOR_LENGHT_NON_SCREEN;
        for (Pair<AAbstractBeamPosition, Rectangle> pair : majorILines) {
            Rectangle rect = pair.getSecond();
            Point coordinat = new Point();
            if (vertical) {
                if (screen) {
                    coordinat.x = lineOfLane.x + scalingConverter.convertLogUnitsToPixelX(rect.x);
                    coordinat.y = lineOfLane.y;
                } else {
                    coordinat.x = lineOfLane.x + rect.x;
                    coordinat.y = lineOfLane.y + separatorLenght;
                }
                if (coordinat.x < headerInformation.getHeaderStart() + headerInformation.getHeaderSize()) {
                    DefaultLaneDrawer.drawVerticalLine(screen, vertical, g, coordinat.x, coordinat.y, separatorLenght,
                            cliprect);
                }
            } else {
                if (screen) {
                    coordinat.y = lineOfLane.y + scalingConverter.convertLogUnitsToPixelY(rect.y);
                    coordinat.x = lineOfLane.x;
                } else {
                    coordinat.y = lineOfLane.y + rect.y;
                    coordinat.x = lineOfLane.x + separatorLenght;
                }
                if (coordinat.y < headerInformation.getHeaderStart() + headerInformation.getHeaderSize()) {
                    DefaultLaneDrawer.drawVerticalLine(screen, vertical, g, coordinat.x, coordinat.y, separatorLenght,
                            cliprect);
                }
            }
        }
    }

    /**
     * Draws a horizontal line on coordinates x/y.
     * @param screen flag, whether the header is drawn for the screen or not
     * @param vertical flag, whether a vertical or horizontal header is drawn
     * @param g graphics to draw on
     * @param x one coordinate of the start point
     * @param y other coodrinate of the start point
     * @param cliprect clippiong area
     */
    private static void drawHorizontalSeparator(boolean screen, boolean vertical, AGraphics g, int x, int y, Rectangle cliprect) {
        if (vertical) {
            // On screen the line runs from x to cliprect.width. For printing it extends 2 units
            // past both ends of cliprect.
            int start = screen ? x : cliprect.x - 2;
            int height = screen ? y : cliprect.y + y + cliprect.height;
            g.drawLine(start, height, 
                    start + (screen ? cliprect.width - start : cliprect.width + 2), height);
        } else {
            // On screen the line spans the current clip bounds of the graphics.
            Rectangle bounds = g.getClipBounds();
            int width = screen ? y : cliprect.x + y;
            int start = screen ? bounds.y : cliprect.y - 2;
            g.drawLine(width, start, 
                    width, start + (screen ? bounds.height : cliprect.height + 2));    
        }
    }

    /**
     * Calculates rectangle for minor scale according to defined scaling for the header.
     * @param vertical flag, whether a vertical or horizontal header is drawn
     * @param headerInformation general information for drawing header
     * @param range bounding box of the vertical/horizontal header without lines
     * @return rectangle for drawing minor scaling labels
     */
    public static Rectangle getMinorScaleRectangle(boolean vertical, final ILanePropertiesData headerInformation,
            final Rectangle range) {
        // Minor labels use the second half of the header: the lower half for vertical lanes, the
        // right half for horizontal ones. Odd extents lose one unit. Example: a height of 41 at y
        // 0 gives a rectangle starting at 20 with height 20.
        Rectangle rect = vertical
                ? new Rectangle(headerInformation.getHeaderStart(), range.y + range.height / 2, range.width, range.height / 2)
                : new Rectangle(range.x + range.width / 2, headerInformation.getHeaderStart(), range.width / 2, range.height);
        return rect;
    }

    /**
     * Calculates rectangle for major scale according to defined scaling for the header.
     * @param vertical flag, whether a vertical or horizontal header is drawn
     * @param headerInformation general information for drawing header
     * @param range bounding box of the vertical/horizontal header without lines
     * @return rectangle for drawing major scaling labels
     */
    public static Rectangle getMajorScaleRectangle(boolean vertical, final ILanePropertiesData headerInformation,
            final Rectangle range) {
        // Major labels use the first half of the header: the top for vertical lanes, the left for
        // horizontal ones.
        Rectangle rect = vertical 
            ? new Rectangle(headerInformation.getHeaderStart(), range.y,
                range.width, range.height / 2) 
            : new Rectangle(range.x, headerInformation.getHeaderStart(),
                range.width / 2, range.height);
        return rect;
    }

    /**
     * Returns current cell bounds of an object occurrence.
     * @param occ object occurrence
     * @return bounding box of corresponding cell
     */
    private static Rectangle getLaneCellBounds(IDesignerObjOcc occ) {
        ADesignerLaneCell laneCell = getLaneCell(occ);
        
        // Returns null when the occurrence lies outside any lane cell.
        return laneCell != null ? laneCell.getBoundingBox() : null;
    }

    /**
     * Returns the lane cell the object occurrence is in. 
     * @param occ occurrence to get lane cell for
     * @return ADesignerLaneCell the occurrence is in.
     */
    public static ADesignerLaneCell getLaneCell(IDesignerObjOcc occ) {
        ADesignerLaneCell laneCell = AModelHelper.findLaneCell(occ.getDesignerModel(), occ.getPosition().x,
                occ.getPosition().y);
        return laneCell;
    }

    /**
     * Gets the bounds of an object occurrence, taking the attribute values for position and dimension into account.
     * @param occ object occurrence
     * @return attribute based bounds of the occurrence
     */
    public static Rectangle getAttributeBasedBounds(IDesignerObjOcc occ) {
        Rectangle attributeLimitedRectangle = null;
        // Occurrences that are not attribute dependent keep their stored bounding box.
        if (occ.isObjectBoundsAttributeDependant()) {
            Point position = getPotentiallyAttributeBasedPosition(occ);
            Dimension size = getPotentiallyAttributeControlledSize(occ);
            attributeLimitedRectangle = new Rectangle(position, size);
        } else {
            attributeLimitedRectangle = occ.getBoundingBox();
        }
        return attributeLimitedRectangle;
    }

    /**
     * Returns the locking status of a geometric property of the occurrence.
     * @param occ object occurrence
     * @param property property identificetion constant
     * @return <code>true</code>, if property is geometrically locked
     */
    public static boolean isGeoLocked(IDesignerObjOcc occ, AGeometricProperties property) {
        ADesignerLaneCell laneCell = getLaneCell(occ);
        if (laneCell == null) {
            return false;
        }
        IDesignerLane verticalLane = laneCell.getDesignerVerticalLane();
        IAttributeBasedModellingAccess verticalAccess = verticalLane.getAttributeBasedModelingAccess();
        // X and WIDTH follow the vertical lane; Y and HEIGHT follow the horizontal lane. A
        // property is locked only when an actual attribute value exists for it. A lane without an
        // access never locks.
        if (property == AGeometricProperties.X_COORDINATE) {
            if (verticalAccess == null) {
                return false;
            } else if (getRealAttributeBasedPosition(occ, verticalAccess) != null) {
                return true;
            }
        }
        IDesignerLane horizontalLane = laneCell.getDesignerHorizontalLane();
        IAttributeBasedModellingAccess horizontalAccess = horizontalLane.getAttributeBasedModelingAccess();
        if (property == AGeometricProperties.Y_COORDINATE) {
            if (horizontalAccess == null) {
                return false;
            } else if (getRealAttributeBasedPosition(occ, horizontalAccess) != null) {
                return true;
            }
        }
        if (property == AGeometricProperties.WIDTH) {
            if (verticalAccess == null) {
                return false;
            } else if (getRealAttributeBasedDimension(occ, verticalAccess) != null) {
                return true;
            }
        }
        if (property == AGeometricProperties.HEIGHT) {
            if (horizontalAccess == null) {
                return false;
            } else if (getRealAttributeBasedDimension(occ, horizontalAccess) != null) {
                return true;
            }
        }
        return false;
    }

     /**
     * Checks all symbols for position and dimension attributes and returns 
     * for each symbol allowed in the lane, whether the symbol has a position or a dimension attribute relevant
     * for controled modelling or not.
     * @param accessForRootLane access to the root lane for a lane hierarchy
     * @return HashMap containing symbol numbers with its attribute dependencies
     */
    public static HashMap<Integer, APair<Boolean, Boolean>> calculateVisibleInformationForAttributeControlledSymbols(
            IAttributeBasedModellingAccess accessForRootLane) {
        ITimeLane dummy = accessForRootLane.getTimeLane();
        ArrayList<Integer> allowedSymbolsForPosition = toArrayList(accessForRootLane.getSymbolsForPosition());
        ArrayList<Integer> allowedSymbolsForDimension = toArrayList(accessForRootLane.getSymbolsForDimension());
        HashSet<Integer> symbols = new HashSet<Integer>();
        for (Integer ii : allowedSymbolsForPosition) {
            symbols.add(ii);
        }
        for (Integer ii : allowedSymbolsForDimension) {
            symbols.add(ii);
        }
        HashMap<Integer, APair<Boolean, Boolean>> attributeDependentSymbolNums = new HashMap<Integer, APair<Boolean, Boolean>>();
        // Symbols from both lists are merged without duplicates, and only those the method allows
        // in this lane type are kept. Each maps to a pair of flags: position controlled and
        // dimension controlled.
        for (Integer symbolNum : symbols) {
            if (dummy.getIMethod().isAllowedLaneSymbol(dummy.getModelTypeNum(), accessForRootLane.getTimeLane().getTypeNum(),
                    symbolNum)) {
                boolean xForSymbol = allowedSymbolsForPosition.contains(symbolNum) ? true : false;
                boolean wForSymbol = allowedSymbolsForDimension.contains(symbolNum) ? true : false;                
                attributeDependentSymbolNums.put(symbolNum, new APair<Boolean, Boolean>(xForSymbol, wForSymbol));
            } 
        }
        return attributeDependentSymbolNums;
    }

    /**
     * Boxes each entry, keeping order and duplicates.
     */
    private static ArrayList<Integer> toArrayList(int[] info) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int i : info) {
            list.add(Integer.valueOf(i));
        }
        return list;
    }

    /**
     * Converts an attribute dependent symbol structure to a HashMap with a internal definition.
     * The data structure is only a short definition to handle the information internal of the 
     * problem domain <i>attribute-based modelling</i>.
     * @param source internal information structure
     * @return public information
     */
    public static HashMap<Integer, boolean[]>  toMacroSymbolStructure(HashMap<Integer, APair<Boolean, Boolean>> source) {
        HashMap<Integer, boolean[]> converted = new HashMap<Integer, boolean[]>();
        Set<Integer> keySet = source.keySet();
        for (Integer symNum : keySet) {
            APair<Boolean, Boolean> pair = source.get(symNum);
            // Array layout: index 0 is position controlled, index 1 is dimension controlled.
            // Unboxing requires both Booleans of the pair to be non-null.
            converted.put(symNum, new boolean[] {pair.getFirst().booleanValue(), pair.getSecond().booleanValue()});
        }
        return converted;
    }

    /**
     * Converts the external definition to the internal one.
     * @param macroSymbolInformation symbol information
     * @return internal structure
     */
    public static HashMap<Integer, APair<Boolean, Boolean>>  toInternalSymbolStructure(HashMap<Integer, boolean[]> macroSymbolInformation) {
        HashMap<Integer, APair<Boolean, Boolean>> converted = new HashMap<Integer, APair<Boolean, Boolean>>();
        Set<Integer> keySet = macroSymbolInformation.keySet();
        for (Integer symNum : keySet) {
            boolean[] pair = macroSymbolInformation.get(symNum);
            // Each array needs at least two entries; further entries are ignored.
            converted.put(symNum, new APair<Boolean, Boolean>(pair[0], pair[1]));
        }
        return converted;
    }

    /**
     * Calculates a needed lane size.
     * @param startValue start time of the lane
     * @param endValue end time of the lane
     * @param scalingFactor scaling factor in pixel
     * @return int
     */
    public static int getNeededLaneSize(AAbstractBeamPosition startValue, AAbstractBeamPosition endValue, Number scalingFactor) {
        // The result is rounded to the nearest unit. Example: a span converting to 299.6 units
        // needs 300.
        int requiedSize = Math.round(endValue.minus(startValue).toLogicalModelCoordinate(scalingFactor.floatValue()));
        return requiedSize;
    }

    /**
     * Moves a rectangle to the lane rectangle.
     * @param rect rectangle to move
     * @param accessForRootLane access to the model
     */
    public static void moveRectangleIntoLaneRect(Rectangle rect, IAttributeBasedModellingAccess accessForRootLane) {
        ITimeLane lane = accessForRootLane.getTimeLane();
        int maxCoord = lane.getEndBorder();
        int minCoord = lane.getStartBorder();
        if (accessForRootLane.isVertical()) {
            // The end border is checked before the start border, so for a rectangle larger than
            // the lane the start border wins. Example: with borders 100 and 300, a width of 250 at
            // x 200 moves first to 50 and then to 100. The rectangle is changed in place. Vertical
            // lanes constrain x; horizontal lanes constrain y.
            if (rect.getMaxX() > maxCoord) {
                rect.x = maxCoord - rect.width;
            }
            if (rect.getMinX() < minCoord) {
                rect.x = minCoord;
            }
        } else {
            if (rect.getMaxY() > maxCoord) {
                rect.y = maxCoord - rect.height;
            }
            if (rect.getMinY() < minCoord) {
                rect.y = minCoord;
            }
        }
    }

    /**
     * Decides, if there are lanes in the model supporting an attribute-based modelling.
     * @param model current DesignerModel
     * @param activeOnly flag, that is a decision criteria, the given lane must support
     * attribute-based modelling and it must <b>actually</b> be used, i.e. have activ attibutes 
     * @return boolean
     */
    public static boolean isAttributeBasedModellingAllowed(IDesignerModel model, boolean activeOnly) {
        // Only lane models qualify. Vertical lanes are checked before horizontal ones, and the
        // first qualifying lane ends the search.
        if (!model.isLaneModel()) {
            return false;
        }
        IDesignerLane[] verticalLanes = model.getSortedDesignerVerticalLanes();
        for (IDesignerLane lane : verticalLanes) {
            if (isAttributeBasedModellingAllowed(lane, activeOnly)) {
                return true;
            }
        }
        IDesignerLane[] horizontalLanes = model.getSortedDesignerHorizontalLanes();
        for (IDesignerLane lane : horizontalLanes) {
            if (isAttributeBasedModellingAllowed(lane, activeOnly)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether a lane supports attribut-based modelling or not.
     * @param lane lane to check for
     * @param activeOnly flag, whether the lane must actually be used for attribute-based modelling
     * @return boolean
     */
    private static boolean isAttributeBasedModellingAllowed(IDesignerLane lane, boolean activeOnly) {
        if (lane == null) {
            return false;
        }
        int modelTypeNum = lane.getModel().getTypeNum();
        // The type check uses the model type returned by getOrgModelTypeNum, not the model's own
        // type number.
        int orgModelTypeNum = lane.getModel().getIMethod().getOrgModelTypeNum(modelTypeNum);
        boolean ret = AAttributeBasedModelingHelper.isAttributeBasedModellingAllowed(orgModelTypeNum, lane.getTypeNum(),
                lane.isVertical());
        // With activeOnly, the lane must also have attribute modelling actively in use.
        if (ret && activeOnly) {
            return isActiveAttributeBasedModelingLane(lane);
        }
        return ret;
    }

    /**
     * A active attribute based modeling lane is a lane that support 
     * attribute based modeling and has really actual attributes.
     * @param lane to check.
     * @return <code>true</code> for active attribute based lanes.
     */
    public static boolean isActiveAttributeBasedModelingLane(IDesignerLane lane) {
        // Requires an access with attribute modelling actively in use.
        return lane.getAttributeBasedModelingAccess() != null 
            && lane.getAttributeBasedModelingAccess().isAttributeBasedModellingActive();
    }

    /**
     * Returns the corresponding lane according to certain lane type an occ,
     * using it's position.
     * @param occ occurrence to find lane for
     * @param vertical flag, whether a vertical or horizontal lane is needed 
     * @return lane of proper type for occurrence
     */
    public static IDesignerLane getRelevanteAttributeLane(IDesignerObjOcc occ , boolean vertical) {
        ADesignerLaneCell laneCell = getLaneCell(occ);
        // Returns null when the occurrence lies outside any lane cell.
        if (laneCell == null) {
            return null;
        }
        return vertical ? laneCell.getDesignerVerticalLane()
                        : laneCell.getDesignerHorizontalLane();
    }

    /**
     * Adapt an object occurrence to the actual attributes.
     * @param object object to adapt
     * @param nodeMover mover to change bounds of an object 
     * @return new bounds
     */
    public static Rectangle adaptOccBoundsToAttributes(IDesignerObjOcc object, INodeMover nodeMover) {
        IDesignerModel model = object.getDesignerModel();
        Rectangle dimension = getAttributeBasedBounds(object);
        ADesignerLaneCell laneCell = getLaneCell(object);
        Rectangle laneLimit = laneCell.getBoundingBox();
        Rectangle intersection = dimension.intersection(laneLimit);
        Rectangle nodeBounds = object.getBoundingBox();
        // Null means there was nothing to adapt; every later null return has the same meaning.
        if (nodeBounds.equals(intersection)) {
            return null;
        }
        boolean isWidthAttributeDefined = isDimensionAttributeDefined(object, laneCell.getDesignerVerticalLane().getAttributeBasedModelingAccess());
        boolean isHeightAttributeDefined = isDimensionAttributeDefined(object, laneCell.getDesignerHorizontalLane().getAttributeBasedModelingAccess());
        // Rectangle.intersection yields a zero or negative extent when the two rectangles do not
        // overlap. If that happens on an axis driven by an attribute value, the occurrence lies
        // outside its cell and nothing is changed.
        if ((intersection.height <= 0 && isHeightAttributeDefined) || (intersection.width <= 0 && isWidthAttributeDefined)) {
            return null;
        }
        // On axes without a dimension attribute value, an extent of 1 or less is replaced by the
        // symbol's default size. This keeps a collapsed intersection from shrinking the symbol to
        // nothing.
        if (!isWidthAttributeDefined && intersection.width <= 1) {
            intersection.width = AObjOccHelper.getDefaultSize(object).width;
        }
        if (!isHeightAttributeDefined && intersection.height <= 1) {
            intersection.height = AObjOccHelper.getDefaultSize(object).height;
        }        
        // The stored bounds can differ from the displayed intersection. They keep the occurrence's
        // own size on axes that are not controlled; see getDatabaseRectangle.
        Rectangle acctualBounds = getDatabaseRectangle(dimension, laneLimit, object, isWidthAttributeDefined, isHeightAttributeDefined);
        // The comparison is repeated because the default-size step above may have changed the
        // intersection since the first check.
        if (!intersection.equals(nodeBounds)) {
            // Without a mover, the change goes through AModelHelper.changeBounds as a one-element
            // batch. With a mover, the caller's own callback applies it.
            if (nodeMover == null) {
                ArrayList<IDesignerObjOcc> objOccs = new ArrayList<IDesignerObjOcc>();
                objOccs.add(object);
                ArrayList<Rectangle> boundingBoxes = new ArrayList<Rectangle>();
                boundingBoxes.add(intersection);
                AModelHelper.changeBounds(model, objOccs, boundingBoxes);
            } else {
                nodeMover.setBoundingBox(object, intersection);
            }
            // After the move, the stored bounding box is overwritten with the computed bounds, but
            // only when it differs. The displayed intersection is what the caller receives.
            if (!object.getBoundingBox().equals(acctualBounds)) {
                object.setBoundingBox(acctualBounds);
            }
            return intersection;
        }
        return null;
    }

    /**
     * Calculates available bounds taking all possible information by an occurrence in account.
     * @param dimension attribute dimension
     * @param laneLimit limits from the lane
     * @param object occ to calculate the rectangle
     * @param isWidthDefined <tt>true</tt>, if the width is attrubute controlled
     * @param isHeightDefined <tt>true</tt>, if the height is attrubute controlled
     * @return calculated bounds
     */
    private static Rectangle getDatabaseRectangle(Rectangle dimension, Rectangle laneLimit,
            IDesignerObjOcc object, boolean isWidthDefined,
            boolean isHeightDefined) {
        // When both axes are attribute controlled, the result is just the intersection with the
        // lane cell.
        Rectangle actualRectangle = new Rectangle(dimension).intersection(laneLimit);
        if (!isWidthDefined || !isHeightDefined) {
            if (!isWidthDefined) {
                int width = ((int) (object.getSize().width));
                if (width <= 1) { //real check, there was no relevant occ size
                    width = AObjOccHelper.getDefaultSize(object).width;
                }
                actualRectangle.width = width;
            }
            if (!isHeightDefined) {
                int height = ((int) (object.getSize().height));
                if (height <= 1) {
                    height = AObjOccHelper.getDefaultSize(object).height;
                }
                actualRectangle.height = height;
            }
            // The rectangle is first clamped to the cell's size and then pushed back inside, from
            // the start side and then from the end side. Example: in a cell at x 0 with width 200,
            // a rectangle at x 180 with width 50 ends at x 150.
            actualRectangle.width = Math.min(actualRectangle.width, laneLimit.width);
            actualRectangle.height = Math.min(actualRectangle.height, laneLimit.height);
            if (actualRectangle.x < laneLimit.x) {
                actualRectangle.x = laneLimit.x;
            }
            if (actualRectangle.y < laneLimit.y) {
                actualRectangle.y = laneLimit.y;
            }
            if (actualRectangle.getMaxX() > laneLimit.getMaxX()) {
                actualRectangle.x = (int) (laneLimit.getMaxX() - actualRectangle.width);
            }
            if (actualRectangle.getMaxY() > laneLimit.getMaxY()) {
                actualRectangle.y = (int) (laneLimit.getMaxY() - actualRectangle.height);
            }
        }
        return actualRectangle;
    }

    /**
     * Flag, marking, whether the bounds of a symbol can be affected by attribute-based modelling or not,
     * i.e. whether position or dimension of the symbol is controlled by one of the lanes of its lane cell.
     * @param occObject object occurrence
     * @return boolean
     */
    public static boolean canObjectBoundsBeAttributeDependant(IDesignerObjOcc occObject) {
        ADesignerLaneCell laneCell = getLaneCell(occObject);
        if (laneCell == null) {
            return false;
        }        
        IAttributeBasedModellingAccess verticalAccess = laneCell.getDesignerVerticalLane()
        .getAttributeBasedModelingAccess();
        IAttributeBasedModellingAccess horizontalAccess = laneCell.getDesignerHorizontalLane()
                .getAttributeBasedModelingAccess();
        // isWidth covers dimension control and isHeight position control, each on either lane. Any
        // one of them makes the bounds potentially attribute dependant.
        boolean isWidth  = isSymbolDimensionAttributeControlled(verticalAccess, occObject.getSymbolNum())
            || isSymbolDimensionAttributeControlled(horizontalAccess, occObject.getSymbolNum());
        boolean isHeight = isSymbolPositionAttributeControlled(verticalAccess, occObject.getSymbolNum())
            || isSymbolPositionAttributeControlled(horizontalAccess, occObject.getSymbolNum());
        return isWidth || isHeight;
    }

    /**
     * Flag, marking, whether the bounds of a symbol are affected by attribute-based modelling or not,
     * i.e. whether they can be attribute dependant and at least one relevant attribute is defined.
     * @param occObject object occurrence
     * @return boolean
     */
    public static boolean isObjectBoundsAttributeDependant(IDesignerObjOcc occObject) {
        // In addition, at least one controlled position or dimension must resolve to an actual
        // value.
        return canObjectBoundsBeAttributeDependant(occObject) ? isAnyAttributeDefined(occObject) : false;
    }

    /**
     * Determines the rectangle, which is in the visible range of the model as an occurrence.
     * @param occObject occurrence to get information for
     * @return visible part of an occ
     */
    public static Rectangle getVisiblePart(IDesignerObjOcc occObject) {
        // The result is empty when the attribute-based bounds lie outside the lane cell;
        // Rectangle.intersection then yields a non-positive extent.
        return getLaneCellBounds(occObject).intersection(getAttributeBasedBounds(occObject));
    }    

    /**
     * Determines, if a symbol position is controlled by the corresponding attribute by an access.
     * @param accessOnLane access id modelign the access
     * @param symbolNum object occurrence to check
     * @return <tt>true</tt>, if the position of the symbol is attribute controlled
     */
    public static boolean isSymbolPositionAttributeControlled(IAttributeBasedModellingAccess accessOnLane, int symbolNum) {
        // Returns false for a missing access, a non-attribute lane, or a lane without a position
        // attribute type. Otherwise membership in the lane's position symbols decides.
        if ((accessOnLane == null) || !accessOnLane.isAttributeBasedModellingLane()
                || accessOnLane.getPositionATN() == null) {
            return false;
        }
        IAttributeBasedModellingAccess access = accessOnLane;
        for (int num : access.getSymbolsForPosition()) {
            if (symbolNum == num) {
                return true;
            }
        }
        return false;
    }

    /**
     * Determins, if a symbol dimension is controlled by the corresponding attribute by an access.
     * @param accessOnLane access id modelign the access
     * @param symbolNum object occurrence to check
     * @return <tt>true</tt>, if the dimension of the symbol is attribute controlled
     */
    public static boolean isSymbolDimensionAttributeControlled(IAttributeBasedModellingAccess accessOnLane, int symbolNum) {
        // Returns false for a missing access, a non-attribute lane, or a lane without a dimension
        // attribute type. Otherwise membership in the lane's dimension symbols decides.
        if ((accessOnLane == null) || !accessOnLane.isAttributeBasedModellingLane()
                || accessOnLane.getDimensionATN() == null) {
            return false;
        }
        IAttributeBasedModellingAccess access = accessOnLane;
        for (int num : access.getSymbolsForDimension()) {
            if (symbolNum == num) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reurns whether the given coordinate on a model is in attribute dependant lane.
     * @param model model to check
     * @param x the x-coordinate to check
     * @param y the y-coordinate to check
     * @return boolean
     */
    public static boolean isCoordinateInAttributeDependantLane(IDesignerModel model, int x, int y) {
        return isPositionAttributeDependant(model, x, y) || isSizeAttributeDependant(model, x, y);
    }

    /**
     * Returns whether an occ is visible.
     * @param occ to check
     * @return <tt>true</tt> if object is visible
     */
    public static boolean isObjOccVisible(IDesignerObjOcc occ) {
        if (!occ.isObjectBoundsAttributeDependant()) {
            return true;
        } else {
            // The occurrence counts as visible as soon as any part of it overlaps the cell.
            return getAttributeBasedBounds(occ).intersects(getLaneCellBounds(occ));
        }
    }

    /**
     * Flag, specifying whether an occurrence is well defined in an attribute-based modelling context.
     * A well defined attribute-dependant occ has actual attribute values for all position and
     * dimension attributes controlled by its lanes.
     * @param occ a possibly controlled by a lane occurrence.
     * @return boolean, wether the occurrence is well defined or not,
     * if no conditions of the well definition are not violated: true is returned
     */
    public static boolean isWellDefined(IDesignerObjOcc occ) {
        ADesignerLaneCell laneCell = getLaneCell(occ);
        IDesignerLane verticalLane = laneCell.getDesignerVerticalLane();
        IAttributeBasedModellingAccess verticalAccess = verticalLane.getAttributeBasedModelingAccess();
        IDesignerLane horizontalLane = laneCell.getDesignerHorizontalLane();
        IAttributeBasedModellingAccess horizontalAccess = horizontalLane.getAttributeBasedModelingAccess();
        // Without any attribute lane in the cell, the occurrence is always well defined.
        // Otherwise, each aspect the two lanes control must resolve to a value.
        if ((verticalAccess == null || !verticalAccess.isAttributeBasedModellingLane())
                && (horizontalAccess == null || !horizontalAccess.isAttributeBasedModellingLane())) {
            return true;
        }
        if (AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(verticalAccess, occ.getSymbolNum())
                && AAttributeBasedModelingHelper.getRealAttributeBasedDimension(occ, verticalLane.getAttributeBasedModelingAccess()) == null) {
            return false;
        }
        if (AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(horizontalAccess, occ.getSymbolNum())
                && AAttributeBasedModelingHelper.getRealAttributeBasedDimension(occ, horizontalLane.getAttributeBasedModelingAccess()) == null) {
            return false;
        }
        if (AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(horizontalAccess, occ.getSymbolNum())
                && AAttributeBasedModelingHelper.getRealAttributeBasedPosition(occ, horizontalLane.getAttributeBasedModelingAccess()) == null) {
            return false;
        }
        if (AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(verticalAccess, occ.getSymbolNum())
                && AAttributeBasedModelingHelper.getRealAttributeBasedPosition(occ, verticalLane.getAttributeBasedModelingAccess()) == null) {
            return false;
        }
        return true;
    }

    /**
     * Checks, whether an occ has actual attributes relevant for position or dimension in an attribute-based lane. An attribute is actual,
     * if its value is not <tt>null</tt>.
     * @param occ occurrence to check
     * @return boolean, whether the attributes are actual or not
     */
    private static boolean isAnyAttributeDefined(IDesignerObjOcc occ) {
        boolean isPositionDefined  = isAtLeastOnePositionAttributeDefined(occ);
        boolean isDimensionDefined = isAtLeastOneDimensionAttributeDefined(occ);
        return isPositionDefined || isDimensionDefined;
    }

    /**
     * Flag, whether, at least one actual position attribute is defined and used in occ.
     * <em>Actual</em> means, as long as the corresponding position method for the occurrence
     * returns a none <tt>null</tt> value.
     * @param occ occurrence to check
     * @return boolean, at lest one position criteria is dependant
     */
    public static boolean isAtLeastOnePositionAttributeDefined(IDesignerObjOcc occ) {
        return isAtLeastOnePositionAttributeDefined(occ, getLaneCell(occ));
    }

   /**
     * Flag, whether, at least one actual position attribute is defined and used in occ.
     * <em>Actual</em> means, as long as the corresponding position method for the occurrence
     * returns a none <tt>null</tt> value.
     * @param occ occurrence to check
     * @param cell lane cell of the occurrence
     * @return boolean, at lest one position criteria is dependant
     */
    public static boolean isAtLeastOnePositionAttributeDefined(IDesignerObjOcc occ, ADesignerLaneCell cell) {
        // Outside any lane cell, no position attribute counts as defined.
        if (cell == null) {
            return false;
        }
        IDesignerLane verticalLane = cell.getDesignerVerticalLane();
        IDesignerLane horizontalLane = cell.getDesignerHorizontalLane();
        IAttributeBasedModellingAccess verticalLaneAccess = verticalLane.getAttributeBasedModelingAccess();
        IAttributeBasedModellingAccess horizontalLaneAccess = horizontalLane.getAttributeBasedModelingAccess();
        boolean verticalDependant = isSymbolPositionAttributeControlled(verticalLaneAccess, occ.getSymbolNum())
                            && AAttributeBasedModelingHelper.getRealAttributeBasedPosition(occ, verticalLaneAccess) != null;
        boolean horizontalDependant = isSymbolPositionAttributeControlled(horizontalLaneAccess, occ.getSymbolNum())
                          && AAttributeBasedModelingHelper.getRealAttributeBasedPosition(occ, horizontalLaneAccess) != null;
        return verticalDependant || horizontalDependant;
    }

    /**
     * Flag, whether, actual dimension attributes are defined and used in occ.
     * <em>Actual</em> means, as long as dimension attributes of the occurrence returns not off the same attribute-value
     * for <tt>null</tt> values.
     * @param occ occurrence to check
     * @return boolean
     */
    private static boolean isAtLeastOneDimensionAttributeDefined(IDesignerObjOcc occ) {
        ADesignerLaneCell laneCell = getLaneCell(occ);
        IAttributeBasedModellingAccess vertical = laneCell.getDesignerVerticalLane()
                .getAttributeBasedModelingAccess();
        IAttributeBasedModellingAccess horizontal = laneCell.getDesignerHorizontalLane()
                .getAttributeBasedModelingAccess();        
        boolean vdep = isSymbolDimensionAttributeControlled(vertical, occ.getSymbolNum())
                     && AAttributeBasedModelingHelper.getRealAttributeBasedDimension(occ, vertical) != null;
        boolean hdep = isSymbolDimensionAttributeControlled(horizontal, occ.getSymbolNum())
                     && AAttributeBasedModelingHelper.getRealAttributeBasedDimension(occ, horizontal) != null; 
        return vdep || hdep;
    }

    /**
     * Flag, whether, actual dimension attributes are defined and used in occ for one access or not.
     * <em>Actual</em> means, as long as dimension attributes of the occurrence returns not off the same attribute-value
     * for <tt>null</tt> values.
     * @param occ occurrence to check
     * @param access access to check
     * @return <tt>true</tt> if the occurrence has actual dimension attributes of the one given access
     */
    public static boolean isDimensionAttributeDefined(IDesignerObjOcc occ, IAttributeBasedModellingAccess access) {
        return isDimensionAttributeDefined(occ, access, true);
    }

    /**
     * Lane controlled occurrence has positon attributes.
     * @param occ object occurrence
     * @param lane lane to examine
     * @param activeLane flag, that indicates, that an actual position attribute value is required
     * @return flag, whether position is attribute dependant or not
     */
    public static boolean isPositionAttributeDefined(IDesignerObjOcc occ, IDesignerLane lane, boolean activeLane) {
	if (lane == null) {
            return false;
        }
	if (isSymbolPositionAttributeControlled(lane.getAttributeBasedModelingAccess(), occ.getSymbolNum())) {
	    // With activeLane an actual position value is required; without it, control by the lane is
	    // enough.
	    if (activeLane) {
		return getRealAttributeBasedPosition(occ, lane.getAttributeBasedModelingAccess()) != null;
	    } else {
		return true;
	    }
	}
	return false;
    }

    /**
     * Checks whether an attribute is actual for an occurrence or not.
     * <em>Actual</em> means, as long as dimension attributes of the occurrence returns not off the same attribute-value
     * for <tt>null</tt> values.
     * @param occ occurrence to check
     * @param access access to check
     * @param controlling flag, whether an actual dimension attribute value is required
     * @return boolean, whether the dimension depends on the lane
     */
    private static boolean isDimensionAttributeDefined(IDesignerObjOcc occ, 
            IAttributeBasedModellingAccess access, boolean controlling) {
        if (access == null) {
            return false;
        }
        // With controlling false, being listed for dimension control is enough.
        if (isSymbolDimensionAttributeControlled(access, occ.getSymbolNum())
                && (!controlling || getRealAttributeBasedDimension(occ, access) != null)) {
            return true;
        }
        return false;
    }

    /**
     * Flag, that indicates, whether the <b>whole</b> occurrence lies within its lane cell.
     * If the occurrence is not in an attribute dependant lane, the occurrence is allways complete visible.
     * 
     * @param occ potentially attribute-controlled occurrence
     * @return indicator for the visibility
     */
    public static boolean isCompletyVisible(IDesignerObjOcc occ) {
        // Occurrences whose position is not in an attribute-dependent lane always count as fully
        // visible.
        final boolean anyAttributeDefined = isCoordinateInAttributeDependantLane(occ.getDesignerModel(), occ.getPosition().x,
                occ.getPosition().y);
        if (anyAttributeDefined) {
            Rectangle allowedRectangle = getLaneCellBounds(occ);
            if (allowedRectangle == null) {
                return false;
            }
            // Adds one unit of tolerance on every side, so bounds lying exactly on the cell border
            // still count as contained.
            allowedRectangle.grow(1, 1);
            return allowedRectangle.contains(getAttributeBasedBounds(occ));
        } else {
            return true;
        }
    }

    /**
     * Create preview rectangle ready for visualizing the location of an attribute-controlled occurrence.
     * @param occ occurrence to use for calculating preview rectangle
     * @param previewRect bounds calculated by symbol figure
     * @return calculated preview rectangle
     */
    public static Rectangle getPreviewRectangleForAttributeControlledOccs(IDesignerObjOcc occ,
            Rectangle previewRect) {
        // Works on a copy, so the caller's rectangle is left unchanged. Without a lane cell the
        // copy is returned as it is.
        Rectangle r = new Rectangle(previewRect);
        ADesignerLaneCell cell = AModelHelper.findLaneCell(occ.getDesignerModel(), occ.getPosition().x,
                occ.getPosition().y);
        if (cell == null) {
            return r;
        }
        IAttributeBasedModellingAccess vertical = cell.getDesignerVerticalLane().getAttributeBasedModelingAccess();
        IAttributeBasedModellingAccess horizontal = cell.getDesignerHorizontalLane().getAttributeBasedModelingAccess();
        IDesignerObjDef objectDef = occ.getDesignerObjDef();
        int symbolNum = occ.getSymbolNum();
        boolean isXControlled      = isSymbolPositionAttributeControlled(vertical, symbolNum);
        boolean isWidthControlled  = isSymbolDimensionAttributeControlled(vertical, symbolNum);
        boolean isYControlled      = isSymbolPositionAttributeControlled(horizontal, symbolNum);
        boolean isHeightControlled = isSymbolDimensionAttributeControlled(horizontal, symbolNum);
        // A position-only attribute on the vertical lane takes precedence over everything else. In
        // that case the horizontal lane is not consulted at all. Likewise, a position-only
        // attribute on the horizontal lane excludes every remaining step. Only when neither case
        // holds are all four aspects applied, each for itself.
        if (isXControlled && !isWidthControlled) {
            handleVPositionNoDimensionAttributeControlled(occ, r, vertical);
        } else if (isYControlled && !isHeightControlled) {
            handleHPositionNoDimensionAttributeControlled(occ, r, horizontal);
        } else {
            // On each axis, position is applied before dimension. The dimension converters take
            // r.x or r.y as their anchor coordinate, so they must see the location that has
            // already been snapped. Swapping the steps would size the symbol relative to its
            // unsnapped position.
            if (isXControlled) {
                handleVPositionAttributeControlled(occ, r, vertical);
            }
            if (isWidthControlled) {
                handleVDimensionAttributeControlled(occ, r, vertical, objectDef);
            }
            if (isYControlled) {
                handleHPositionAttributeControlled(occ, r, horizontal);
            }
            if (isHeightControlled) {
                handleHDimensionAttributeControlled(occ, r, horizontal, objectDef);
            }
        }
        return r;
    }

    /** @see #getPreviewRectangleForAttributeControlledOccs(IDesignerObjOcc, Rectangle).*/
    private static void handleHDimensionAttributeControlled(IDesignerObjOcc occ, Rectangle r,
            IAttributeBasedModellingAccess horizontal, IDesignerObjDef objectDef) {
        int y2 = getNearestPossibleDimension(horizontal, r.y, (int) r.getHeight(), objectDef, occ.getDesignerModel()
                .getDesignerLanguage());
        r.setSize(r.width, y2);
    }

    /** @see #getPreviewRectangleForAttributeControlledOccs(IDesignerObjOcc, Rectangle).*/
    private static void handleVDimensionAttributeControlled(IDesignerObjOcc occ, Rectangle r,
            IAttributeBasedModellingAccess vertical, IDesignerObjDef objectDef) {
        int x2 = getNearestPossibleDimension(vertical, r.x, (int) r.getWidth(), objectDef, occ.getDesignerModel()
                        .getDesignerLanguage());
        r.setSize(x2, (int) r.getHeight());
    }

    /** @see #getPreviewRectangleForAttributeControlledOccs(IDesignerObjOcc, Rectangle).*/
    private static void handleHPositionAttributeControlled(IDesignerObjOcc occ, Rectangle r, 
            IAttributeBasedModellingAccess horizontal) {
        boolean macroSymbols = isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), horizontal, 
                occ.getSymbolNum());
        // For centered symbols the center is snapped, and the top edge is then re-derived from
        // half the height. Example: y 100 with height 40 has its center at 120; snapping it to 130
        // puts y at 110.
        int y = macroSymbols ? r.y + (int) r.getHeight() / 2 : r.y;
        int y2 = getNearestPossiblePosition(horizontal, y, occ);
        if (macroSymbols) {
            r.setLocation(r.x, y2 - (int) r.getHeight() / 2);
        } else {
            r.setLocation(r.x, y2);
        }
    }

    /** @see #getPreviewRectangleForAttributeControlledOccs(IDesignerObjOcc, Rectangle).*/
    private static void handleVPositionAttributeControlled(IDesignerObjOcc occ, Rectangle r,
            IAttributeBasedModellingAccess vertical) {
        boolean macroSymbol = isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), vertical,
                occ.getSymbolNum());
        // Same as the horizontal variant, using x and the width.
        int x = macroSymbol ? r.x + (int) r.getWidth() / 2 : r.x;
        int x2 = getNearestPossiblePosition(vertical, x, occ);
        if (macroSymbol) {
            r.setLocation(x2 - (int) r.getWidth() / 2, r.y);
        } else {
            r.setLocation(x2, r.y);
        }
    }

    /** @see #getPreviewRectangleForAttributeControlledOccs(IDesignerObjOcc, Rectangle).*/
    private static void handleHPositionNoDimensionAttributeControlled(IDesignerObjOcc occ, Rectangle r,
            IAttributeBasedModellingAccess horizontal) {
        // Centered symbols move to the middle of the nearest scale section. All others snap their
        // top edge to the nearest possible position.
        if (isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), horizontal, occ.getSymbolNum())) {
            double y2 = getCenterOfNearestSeparatorCoordinate(horizontal, occ.getDesignerObjDef(), 
                    occ.getDesignerModel().getDesignerLanguage(), r);
            r.setLocation(r.x, (int) y2);
        } else {
            int y2 = getNearestPossiblePosition(horizontal, r.y, occ);
            r.setLocation(r.x, y2);
        }
    }

    /** @see #getPreviewRectangleForAttributeControlledOccs(IDesignerObjOcc, Rectangle).*/
    private static void handleVPositionNoDimensionAttributeControlled(IDesignerObjOcc occ, Rectangle r,
            IAttributeBasedModellingAccess vertical) {
        // Centered symbols move to the middle of the nearest scale section. All others snap their
        // left edge to the nearest possible position.
        if (isSymbolCenteredAroundAttributePosition(occ.getDesignerModel(), vertical, occ.getSymbolNum())) {
            double x2 = getCenterOfNearestSeparatorCoordinate(vertical, occ.getDesignerObjDef(), 
                    occ.getDesignerModel().getDesignerLanguage(), r);
            r.setLocation((int) x2, r.y);
        } else {
            int x2 = getNearestPossiblePosition(vertical, r.x, occ);
            r.setLocation(x2, r.y);
        }
    }

    /**
     * Checks, whether a vertical lane has object occurrences that are not completely visible.
     * @param lane to check
     * @param allowInvisibleWithNegativMovement <tt>true</tt> to check the start border of the lane,
     * <tt>false</tt> to check the end border
     * @return <tt>true</tt>, if an occurrence exceeds the checked border
     */
    public static boolean hasInvisibleObjects(IDesignerLane lane,
            boolean allowInvisibleWithNegativMovement) {
        for (IDesignerHasUnion u : lane.getModel().getSortedDesignerOccs()) {
            if (u instanceof IDesignerObjOcc) {
                IDesignerObjOcc occ = (IDesignerObjOcc) u;
                // Only vertical lanes are examined, so for a horizontal lane the result is always
                // false. Every object occurrence of the model is tested, not only those inside
                // this lane, and the first one crossing the chosen border ends the search.
                if (!isCompletyVisible(occ) && lane.isVertical()) {
                    Rectangle bounds = AAttributeBasedModelingHelper.getAttributeBasedBounds(occ);
                    if (allowInvisibleWithNegativMovement && (bounds.x < lane.getStartBorder())) {
                        return true;
                    }
                    if (!allowInvisibleWithNegativMovement
                            && (bounds.x + bounds.width > lane.getEndBorder())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Callback interface implemented by node mover client. This interface is
     * used as parameter for method
     * {@link AAttributeBasedModelingHelper#adaptOccBoundsToAttributes(com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc, com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper.INodeMover)}.
     */
    public interface INodeMover {
        /**
         * Changes the bounds of the given node.
         * @param occ object occurrence to move
         * @param bounds new bounds
         */
        void setBoundingBox(IDesignerObjOcc occ, Rectangle bounds);
    }

    /**
     * Changes the size of the lane by setting its end value relative to its start value.
     * @param lane time lane to change size
     * @param amount new size of the lane in logical units
     */
    public static void changeLaneSize(ITimeLane lane, int amount) {
        // Without a bridge for this lane, or when it is not an attribute lane, the size is left
        // untouched.
        IAttributeBasedModellingAccess access = AAttributeBasedModelingBridge.createBridge(lane);
        if (access ==  null) {
            return;
        }
        if (access.isAttributeBasedModellingLane()) {
            final AAbstractBeamPosition start = access.getStartValue();
            // The end value becomes the start advanced by amount logical units at the current
            // scaling. The start value itself stays the same.
            access.setEndValue(start.getNewPosition(amount, access.getModelingSpacePerAttributeValue()));
        }
    }

    /**
     * Flag, that specifies, whether the models of all lanes are accessible.
     * @param model to check
     * @return indicator, wether the model is writeable
     */
    public static boolean isModelWriteable(IDesignerModel model) {
        IDesignerLane[] verticalLanes = model.getSortedDesignerVerticalLanes();
        IDesignerLane[] horizontalLanes = model.getSortedDesignerHorizontalLanes();
        // Every lane, vertical and horizontal, must report its model as accessible. The first one
        // that does not makes the result false.
        for (IDesignerLane lane : verticalLanes) {
            if (!lane.getAttributeBasedModelingAccess().isModelAccessible()) {
                return false;
            }
        }
        for (IDesignerLane lane : horizontalLanes) {
            if (!lane.getAttributeBasedModelingAccess().isModelAccessible()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Determines, whether an object is actually weekend aware or not:
     * if the object has the attribute <tt>2148</tt>, it is weekend aware, if the attribute
     * value is <code>5</code>; otherwise the default behaviour of the lane is used.
     * 
     * @param labelingLane lane to retrieve the default behaviour for
     * @param objectDef object definition to retrieve weekend information for
     * @param language language
     * @return boolean
     */
    public static boolean isObjectInLaneWeekendAware(IAttributeBasedModellingAccess labelingLane, IDesignerObjDef objectDef,
            IDesignerLanguage language) {
        boolean weekendAware      = false;
        // The cast requires this attribute to be a long attribute. When it is present, its value
        // alone decides; when it is absent, the lane default applies.
        IDesignerAttrLongDef calendarDef = (IDesignerAttrLongDef) objectDef.getDesignerAttrDef(2148, language);
        if (calendarDef != null) {
            weekendAware = calendarDef.getDesignerValue() == 5;
        } else {
            weekendAware = getLaneDefaultWeekendBehaviour(labelingLane);
        }
        return weekendAware;
    }

    /**
     * Flag, actually <tt>false</tt>. Whether weekends are taken into account for lanes
     * in any way.
     * @param labelAccess access
     * @return boolean
     */
    private static boolean getLaneDefaultWeekendBehaviour(IAttributeBasedModellingAccess labelAccess) {
        // Always false, so objects without the attribute are never weekend aware.
        return false;
    }

    /**
     * Returns whether a lane with the given type supports attribut-based modelling or not.
     * @param orgModelTypeNum orginal model type
     * @param laneTypeNum lane type
     * @param vertical flag inducing the direction of the lane (vertical or horizontal)
     * @return <code>true</code> for supportin attribute modelling lanes
     */
    public static boolean isAttributeBasedModellingAllowed(int orgModelTypeNum, int laneTypeNum, boolean vertical) {
        boolean result = false;
        // Only vertical lanes of this one lane type can qualify, and only for the listed model
        // types. Horizontal lanes never qualify, whatever the types.
        if (vertical && (laneTypeNum == 9999)) {            
            switch (orgModelTypeNum) {
            case 18:
            case 51:
            case 134:
            case 140:
            case 154:
            case 170:
            case 173:
            case 221:
            case 227:
            case 233:
                result = true;
                break;
            default: result = false;
                break;
            }
        }
        return result;
    }
    
    /**
     * The grid width is determined at the given coordinate for the symbol at the object occurrence.
     * The grid with is calculated as the distance between the two nearest attribute position
     * separators.  
     * @param objectOccurrence object occurrence
     * @param x x-coordindate, if <tt>true</tt>, or y-coordinate of the occurrence
     * @return logical grid width
     */
    public static int getGridWidth(IDesignerObjOcc objectOccurrence, boolean x) {
        ADesignerLaneCell laneCel = getLaneCell(objectOccurrence);
        // With x set, the vertical lane and the box's x are used; otherwise the horizontal lane
        // and y.
        int valueToCheck = x ? objectOccurrence.getBoundingBox().x : objectOccurrence.getBoundingBox().y; 
        IDesignerLane timeLane = x ? laneCel.getDesignerVerticalLane()
                : laneCel.getDesignerHorizontalLane();
        Pair<AAbstractBeamPosition, AAbstractBeamPosition> separatirs;
        separatirs = getNearestSeparators(valueToCheck, objectOccurrence.getDesignerObjDef(), 
                objectOccurrence.getDesignerModel().getDesignerLanguage(), timeLane.getAttributeBasedModelingAccess());
        AAbstractBeamPosition previousSeparator = separatirs.getFirst();
        AAbstractBeamPosition nextSeparator = separatirs.getSecond();
        // The distance between the two separators around the occurrence's leading edge, both
        // converted with the lane's scaling. Example: separators at 100 and 130 units give 30.
        int grabWidth = (int) Math.abs( 
                previousSeparator.toLogicalModelCoordinate(timeLane.getAttributeBasedModelingAccess()
                        .getModelingSpacePerAttributeValue()) - 
                nextSeparator.toLogicalModelCoordinate(timeLane.getAttributeBasedModelingAccess()
                        .getModelingSpacePerAttributeValue()));
        return grabWidth;
    }

    /**
     * Returns all positinoin and dimension symbols.
     * @param access access for the lane
     * @return map of symbol number and correspending settings
     */
    public static Map<Integer, APair<Boolean, Boolean>> getPositionAndDimensionSymbols(final IAttributeBasedModellingAccess access) {
        Map<Integer, APair<Boolean, Boolean>> result = new HashMap<Integer, APair<Boolean, Boolean>>();
        Set<Integer> positionSymbols = AArrayConverter.getSet(access.getSymbolsForPosition());
        Set<Integer> dimensionSymbols = AArrayConverter.getSet(access.getSymbolsForDimension());
        // Same pairing as calculateVisibleInformationForAttributeControlledSymbols, but without
        // the check against the lane type.
        Collection<Integer> symbols = new HashSet<Integer>(positionSymbols.size() + dimensionSymbols.size());
        symbols.addAll(positionSymbols);
        symbols.addAll(dimensionSymbols);
        for (Integer symbol : symbols) {
            result.put(symbol, new APair<Boolean, Boolean>(positionSymbols.contains(symbol),
                    dimensionSymbols.contains(symbol)));
        }
        return result;
    }

    /**
     * Reduces the scaling factor of an active attribute based lane, if the lane needs more space than available.
     * @param lane lane to adapt
     * @param acctualPixelSize available size
     * @return <tt>true</tt>, if the scaling factor was changed
     */
    public static boolean adaptScalingFactor(IDesignerLane lane, int acctualPixelSize) {
        if (!isActiveAttributeBasedModelingLane(lane)) {
            return false;
        }
        IAttributeBasedModellingAccess access = lane.getAttributeBasedModelingAccess();
        AAbstractBeamPosition startValue = access.getStartValue();
        AAbstractBeamPosition endValue = access.getEndValue();
        float scalingFactor = access.getModelingSpacePerAttributeValue();
        final int requiedSize = getNeededLaneSize(startValue, endValue, scalingFactor);
        // The scaling is only ever reduced. Nothing changes while the lane fits into the available
        // size.
        if (requiedSize > acctualPixelSize) {
            SetLanePropertiesParameter p = new SetLanePropertiesParameter(access);
            float optimalScaling = getOptimalLaneScaling(p, acctualPixelSize);
            // Returns true only when the rounded optimum really differs from the current factor.
            if (Float.compare(optimalScaling, scalingFactor) != 0) {
                access.setModelingSpacePerAttributeValue(optimalScaling);
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Calculates the optimal lane scaling based on a original scaling.
     * @param params parameter for setting new attributes to a lane 
     * @param accessPixelSize exact pixel size of the lane in order to calculate
     * the known prefered scaling 
     * @return new prefered lane scaling
     */
    public static float getOptimalLaneScaling(SetLanePropertiesParameter params,
            int accessPixelSize) {
        // The casts require both new values to be absolute time beam positions.
        AAbsoluteTimeBeamPosition startValue = (AAbsoluteTimeBeamPosition) params.m_newStartValue;
        AAbsoluteTimeBeamPosition endValue = (AAbsoluteTimeBeamPosition) params.m_newEndValue;
        float newScaling = AAbstractBeamPosition.getScaling(startValue, endValue, accessPixelSize);
        // Rounds down to one decimal place rather than to the nearest value, which can only make
        // the lane smaller. Example: 2.37 becomes 23.7, is floored to 23, and ends as 2.3.
        newScaling *= 10; 
        newScaling = (long) Math.floor(newScaling) / ((float) 10);
        return newScaling;
    }

    /**
     * Returns the isGeolocked property for the given lane.
     * @param lane lane to determine moving status for
     * @return <code>true</code> for fixed lanes
     */
    public static boolean isGeoLocked(IDesignerLane lane) {
        IAttributeBasedModellingAccess access = lane.getAttributeBasedModelingAccess();
        if (access == null) {
            return false;
        }
        // A lane is locked exactly while attribute-based modelling is active on it.
        return access.isAttributeBasedModellingActive();
    }
    
    public enum CreationMode {
        OVERRIDE_OR_CREATE,
        DONT_OVERRIDE,
        DONT_CREATE,
        DONT_TOUCH;
    }

    /**
     * Converts logical units to pixels.
     */
    public interface LogunitToPixelConverter {
        /**
         * Converts x logical units to pixels.
         * @param logUnits unit to to translate
         * @return pixel value
         */
        int convertLogUnitsToPixelX(int logUnits);

        /**
         * Converts y logical units to pixels.
         * @param logUnits unit to to translate
         * @return pixel value
         */
        int convertLogUnitsToPixelY(int logUnits);
    }
}
