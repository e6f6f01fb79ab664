package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

import java.util.HashMap;

/**
 *  Attribute modelling properties of a swimlane.
 */
@Arishelp
public interface ILaneAttributeModellingProperties
{
    /**
     * Returns the start value of the value range.
     * @return  the start value of the value range
     */
    public long getStartValue();

    /**
     * Defines the start value of the value range.
     * @param startValue the start value of the new value range
     */
    void setStartValue(long startValue);

    /**
     * Returns the end value of the value range.
     * @return the end value of the value range
     */
    long getEndValue();

    /**
     * Defines the end value of the value range.
     * @param endValue the end value of the value range
     */
    void setEndValue(long endValue);

    /**
     * The method returns the correlation between the modeling space of the lane and the attribute value range spanned by startValue and endValue. 
     * E.g. a 1000 pixel long lane comprises a value range of 0 to 100, this means the correlation is 10.
     * 
     * @return
     */
    float getModelingSpacePerAttributeValue();

    /**
     * The method defines the correlation between the modeling space of the lane and the attribute value range spanned by startValue and endValue.  
     * E.g. a 1000 pixel long lane comprises a value range of 0 to 100, this means the correlation is 10.
     * 
     * @param modelingSpacePerAttributeValue
     */
    void setModelingSpacePerAttributeValue(float modelingSpacePerAttributeValue);

    /**
     * The method returns the distance between two minor modeling symbols.
     * 
     * @return
     */
    float getMinorInterval();

    /**
     * The method defines the distance between two minor modeling symbols.
     * 
     * @param minorInterval
     */
    void setMinorInterval(float minorInterval);

    /**
     * The method returns the distance between two major modeling symbols.
     * 
     * @return
     */
    float getMajorInterval();

    /**
     * The method defines the distance between two major modeling symbols.
     * 
     * @param majorInterval
     */
    void setMajorInterval(float majorInterval);

    /**
     * The method returns the label style of the lane.
     * 
     * @return
     */
    int getLabelStyle();

    /**
     * The method defines the label style for the lane.
     * 
     * @param labelingStyle
     */
    void setLabelingStyle(int labelingStyle);

    /**
     * The method returns the attribute type number where the value is stored that is used for the postition of objects on the lane. 
     * 
     * @return
     */
    int getPositionATN();

    /**
     * The method defines the attribute type number which value is used as postition of the object on the lane.
     * 
     * @param positionATN
     */
    void setPositionATN(int positionATN);

    /**
     * The method returns the attribute type number where the value is stored that is used as dimension for the objects on the lane (width for horizontal lane and height for vertical lane). 
     * 
     * @return
     */
    int getDimensionATN();

    /**
     * The method defines the attribute type number which value is used as dimension of the object on the lane (width for horizontal lane and height for vertical lane).
     * 
     * @param dimensionATN
     */
    void setDimensionATN(int dimensionATN);

    /**
     * The method returns all attributes which have been configured to render per attribute enabled (Attribute type number => boolean array), 
     * where the array is filled with booleans: first boolean => symbolVisible
     *                                          second boolean => labelVisible
     * 
     * @return
     */
    HashMap<Integer,boolean[]> getAttributeDependentSymbols();
    
    /**
     * The method removes all render per attribute related attributes.
     * 
     */
    void clearAttributeDependentSymbols();
    
    /**
     * The method adds a value to the list of render per attribute enabled attributes.
     * The key is attributeTypeNum and the value is an array of booleans.
     * The first boolean is whether the symbol is visible and the second boolean is whether the label is visible.
     * 
     * @param attributeTypeNum 
     * @param symbolVisible 
     * @param labelVisible 
     */
    void addAttributeDependentSymbols(int attributeTypeNum, boolean symbolVisible, boolean labelVisible);
}
