/*
 * Base type for one variable attribute of an experiment: it keeps the attribute's table number and
 * display name, while subclasses hold the low, high and step values. The VALUE_TYPE constants
 * select one of those three slots in getValueByType and setValueByType. Instances made with the
 * number-only constructor serve as unnamed prototypes, and createAttrFromEmptyAttr yields a named
 * copy with a start value.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.List;

/**
 * Abstract class for object attributes.
 *
 */

public abstract class ASimExpAttribute {


    // ==============================================
    // =                   consts                   =
    // ==============================================
    public static final byte VALUE_TYPE_LOW = 0;
    public static final byte VALUE_TYPE_HIGH = 1;
    public static final byte VALUE_TYPE_STEP = 2;


    private int mAttrTypeTblNum;

    /**
     * Stays "???" when the number-only constructor is used, and toString returns it, so prototypes
     * display that placeholder.
     */
    private String mAttrName = "???";


    // ==============================================
    // =                 constructors               =
    // ==============================================
    protected ASimExpAttribute(int mAttrTypeTblNum, String name) {
        this.mAttrTypeTblNum = mAttrTypeTblNum;
        this.mAttrName = name;
    }

    protected ASimExpAttribute(int mAttrTypeTblNum) {
        this.mAttrTypeTblNum = mAttrTypeTblNum;
    }

    // ==============================================
    // =                abstract methods            =
    // ==============================================

    public abstract boolean setHighValue(String value);

    /**
     * The string setters report through their result whether the text was taken;
     * ASimExpAttributeDouble returns false for null, empty or unparseable text.
     */
    public abstract boolean setLowValue(String value);

    public abstract boolean setStepValue(String value);

    public abstract ITableValue getHighAsTableValue();

    public abstract ITableValue getLowAsTableValue();

    public abstract ITableValue getStepAsTableValue();

    /**
     * @param valueType one of the VALUE_TYPE_ constants of this class
     * @return the low, high or step value
     */
    public abstract Object getValueByType(byte valueType);

    public abstract void setValueByType(Object value, byte valueType);

    public abstract void setValueToDefault();

    public abstract ASimExpAttribute createAttrFromEmptyAttr(Object newAttributValue, String newAttributName);

    /**
     * Returns the factor values for this attribute, each pairing a display string with a statistic
     * value; each subclass decides how its range is walked.
     */
    public abstract List<ASimExpCombinedValue> getFactorValues();

    // ==============================================
    // =                     access                 =
    // ==============================================
    public int getAttrNum() {
        return mAttrTypeTblNum;
    }

    public String getAttributeName() {
        return mAttrName;
    }

    @Override
    public String toString() {
        return mAttrName;
    }

}
