/*
 * Numeric attribute with double low, high and step values, parsed from strings, edited through
 * ASimDoubleEditor cells, and expanded by getFactorValues into a stepped series from low to high.
 * The protected constructor makes a prototype carrying a default value and step.
 * createAttrFromEmptyAttr makes a named copy whose low and high both start at the given number.
 * Both setStepValue and setValueByType accept only a strictly positive step, which the factor loop
 * needs in order to end.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues.ASimDoubleEditor;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticDoubleValue;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ADoubleValue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableCellEditor;

public class ASimExpAttributeDouble extends ASimExpAttribute {
    // ====================================================
    // =                     members                      =
    // ====================================================

    private double mValue;
    private double mLow;
    private double mHigh;
    private double mStep;
    /**
     * mDefaultValue and mDefaultStepValue are set only by the prototype constructor; mValue,
     * declared above, is a copy's start value, and setValueToDefault resets low and high to it.
     */
    private double mDefaultValue = 0;
    private double mDefaultStepValue = 1;

    /**
     * Absolute tolerance used to decide whether the last stepped value already equals the high
     * value.
     */
    private static final double EQUALITY_PRECISSION = 0.00000000001;


    // ==============================================
    // =                 constructors               =
    // ==============================================

    protected ASimExpAttributeDouble(int attrNum, double value, double steps) {
        super(attrNum);
        this.mDefaultValue = value;
        this.mDefaultStepValue = steps;
    }

    /**
     * Field initializers run before this body, so here mStep takes 1 and mDefaultValue stays 0;
     * the prototype's default step is not carried over into the copy.
     */
    private ASimExpAttributeDouble(double value, int attrNum, String atrName) {
        super(attrNum, atrName);

        this.mValue = value;

        this.mLow = value;
        this.mHigh = value;
        this.mStep = mDefaultStepValue;
    }

    // ====================================================
    // =                      access                      =
    // ====================================================
    @Override
    public ITableValue getHighAsTableValue() {
        // Each call wraps the current mHigh; the editor is created on first request, cached in the
        // inherited m_editor and bound to the high slot.
        return new ADoubleValue(mHigh) {
            @Override
            public TableCellEditor getCellEditor() {
                if (m_editor == null)
                    m_editor = new ASimDoubleEditor(ASimExpAttributeDouble.this, ASimExpAttribute.VALUE_TYPE_HIGH, this);
                return m_editor;
            }
        };
    }

    @Override
    public ITableValue getLowAsTableValue() {
        return new ADoubleValue(mLow) {
            @Override
            public TableCellEditor getCellEditor() {
                if (m_editor == null)
                    m_editor = new ASimDoubleEditor(ASimExpAttributeDouble.this, ASimExpAttribute.VALUE_TYPE_LOW, this);
                return m_editor;
            }
        };
    }

    @Override
    public ITableValue getStepAsTableValue() {
        return new ADoubleValue(mStep) {

            @Override
            public TableCellEditor getCellEditor() {
                if (m_editor == null)
                    m_editor = new ASimDoubleEditor(ASimExpAttributeDouble.this, ASimExpAttribute.VALUE_TYPE_STEP, this);
                return m_editor;
            }
        };
    }

    @Override
    public boolean setHighValue(String value) {
        // Double.valueOf trims surrounding whitespace and also accepts forms such as "1e3", "NaN"
        // or "Infinity"; nothing here keeps high at or above low.
        if (value != null && value.length() > 0) {
            try {
                Double newHigh = Double.valueOf(value);
                this.mHigh = newHigh;
                return true;
            } catch (NumberFormatException e) { // wenn die Zahl nicht umgewandelt werden konnte
                return false;
            }
        } else {
            return false;
        }

    }

    @Override
    public boolean setLowValue(String value) {
        if (value != null && value.length() > 0) {
            try {
                Double newLow = Double.valueOf(value);
                this.mLow = newLow;
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setStepValue(String value) {
        // Zero and negatives are refused; "NaN" parses but fails the > 0 test and is refused too,
        // while "Infinity" passes.
        if (value == null || value.length() <= 0) {
            return false;
        }
        try {
            Double newStep = Double.valueOf(value);
            if (newStep > 0) {
                mStep = newStep;
                return true;
            } else {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public Object getValueByType(byte valueType) {
        switch (valueType) {
            case VALUE_TYPE_HIGH:
                return mHigh;
            case VALUE_TYPE_LOW:
                return mLow;
            case VALUE_TYPE_STEP:
                return mStep;
        }
        // Any other type byte yields 0.0 as a Double.
        return 0d;
    }

    @Override
    public void setValueByType(Object value, byte valueType) {
        // Any Number subclass is accepted, so an Integer 3 becomes 3.0; other objects are ignored.
        if (value instanceof Number) {
            double doubleVal = ((Number) value).doubleValue();
            switch (valueType) {
                case VALUE_TYPE_HIGH:
                    this.mHigh = doubleVal;
                    break;
                case VALUE_TYPE_LOW:
                    this.mLow = doubleVal;
                    break;
                case VALUE_TYPE_STEP:
                    // A non-positive step is dropped silently, leaving the old step in place.
                    if (doubleVal > 0) { //TODO throw exceptions?
                        this.mStep = doubleVal;
                    }
                    break;
            }
        }
    }

    @Override
    public void setValueToDefault() {
        // Prototypes have mValue 0, so for them this sets low and high to 0 and step to the
        // constructor's default step.
        this.mLow = mValue;
        this.mHigh = mValue;
        this.mStep = mDefaultStepValue;
    }

    @Override
    public ASimExpAttribute createAttrFromEmptyAttr(Object fromAttrValue, String newAttributName) {
        // Anything that is not a Number, null included, starts the copy at this prototype's
        // mDefaultValue.
        if (fromAttrValue instanceof Number) {
            double doubleVal = ((Number) fromAttrValue).doubleValue();
            return new ASimExpAttributeDouble(doubleVal, getAttrNum(), newAttributName);
        } else {
            return new ASimExpAttributeDouble(mDefaultValue, getAttrNum(), newAttributName);
        }
    }

    @Override
    public List<ASimExpCombinedValue> getFactorValues() {

        List<ASimExpCombinedValue> values = new ArrayList<ASimExpCombinedValue>();

        // Worked example: low 0, high 1 and step 0.3 give 0.0, 0.3, 0.6 and 0.8999999999999999.
        // The next sum exceeds 1, and last is not within tolerance of 1.0, so 1.0 is appended.
        // With step 0.5 the loop reaches 1.0 itself and nothing is appended. If low equals high
        // there is one entry. If low is above high, the loop adds nothing and only high is listed.
        double last = mLow;
        double current = mLow;
        while (current <= mHigh) {
            last = current;
            values.add(new ASimExpCombinedValue(String.valueOf(current), new ASimStatisticDoubleValue(Double.valueOf(current))));
            current = current + mStep;
        }
        // the high value is always included, even if the steps do not hit it exactly
        if (!equalsWithPrecision(last, mHigh, EQUALITY_PRECISSION)) {
            values.add(new ASimExpCombinedValue(String.valueOf(mHigh), new ASimStatisticDoubleValue(Double.valueOf(mHigh))));
        }

        return values;
    }

    private boolean equalsWithPrecision(double value, double value2, double precision) {
        // The comparison is strict, so a difference of exactly the tolerance counts as unequal.
        return (Math.abs(value - value2) < precision);
    }

}
