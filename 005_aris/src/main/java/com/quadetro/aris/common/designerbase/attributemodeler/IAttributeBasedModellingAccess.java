/*
 * Declares what the attribute-based modelling code can read and change on a lane. This covers the
 * start and end beam positions, the space per attribute value, the major and minor intervals, the
 * labeling style, the position and dimension attribute type numbers and their symbol lists. It
 * also covers default offsets and dimensions for occurrences and the underlying ITimeLane.
 * Implementations are not shown; SetLanePropertiesParameter reads its current values through this
 * interface.
 */
package com.quadetro.aris.common.designerbase.attributemodeler;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;
import com.quadetro.aris.common.method.IAttributeMethod;

import java.awt.Point;

public interface IAttributeBasedModellingAccess {

    AAbstractBeamPosition getStartValue();

    void setStartValue(AAbstractBeamPosition value);

    AAbstractBeamPosition getEndValue();

    void setEndValue(AAbstractBeamPosition value);

    float getModelingSpacePerAttributeValue();

    void setModelingSpacePerAttributeValue(float value);

    Float getMinorInterval();

    void setMinorInterval(Float value);

    Float getMajorInterval();

    void setMajorInterval(Float value);

    ALabelingStyle getLabelStyle();

    void setLabelingStyle(ALabelingStyle labelingMethod);

    Integer getPositionATN();

    void setPositionATN(Integer attributeTypeNum);

    Integer getDimensionATN();

    void setDimensionATN(Integer attributeTypeNum);

    int getStartPosition();

    boolean isAttributeBasedModellingLane();

    boolean isAttributeBasedModellingActive();

    boolean isModelAccessible();

    boolean isVertical();

    int[] getSymbolsForPosition();

    void setSymbolsForPosition(int[] values);

    int[] getSymbolsForDimension();

    void setSymbolsForDimension(int[] values);

    int getDefaultPositionOffset(IDesignerObjOcc occ);

    int getDefaultPositionOffset(Point pos);

    int getDefaultDimension(IDesignerObjOcc occ);

    IAttributeMethod getMethod();

    /**
     * Gives access to the lane as an ITimeLane, the interface that ATimeLane implements by
     * delegating to a designer lane.
     */
    ITimeLane getTimeLane();

}
