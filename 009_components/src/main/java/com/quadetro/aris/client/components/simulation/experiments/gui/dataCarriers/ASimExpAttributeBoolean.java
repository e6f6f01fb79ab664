/*
 * Boolean attribute whose low and high are two independent flags; the step is not meant to change
 * and is shown as an empty, read-only cell. Table values wrap a snapshot of a flag and open an
 * ASimBooleanEditor tied to this attribute and to the matching VALUE_TYPE slot. getFactorValues
 * always yields exactly two entries, low first, then high.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues.ASimBooleanEditor;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableCellEditor;

public class ASimExpAttributeBoolean extends ASimExpAttribute {

    private boolean mValue;
    /**
     * Prototypes from the protected constructor keep Java's false and 0 defaults here until
     * setValueToDefault sets low true, high false and step 1.
     */
    private boolean mLow;
    private boolean mHigh;
    private int mStep;


    // ====================================================
    // =                       consts                     =
    // ====================================================
    private final static boolean DEFAULT_VALUE = false;
    private final static int DEFAULT_STEP_VALUE = 1;


    // ==============================================
    // =                 constructors               =
    // ==============================================


    protected ASimExpAttributeBoolean(int attrNum) {
        super(attrNum);
    }

    /**
     * Whatever value is given, low starts true and high false; the value is kept only in mValue.
     */
    private ASimExpAttributeBoolean(boolean value, int attrNum, String atrName) {
        super(attrNum, atrName);

        this.mValue = value;

        this.mLow = true;
        this.mHigh = false;
        this.mStep = DEFAULT_STEP_VALUE;
    }

    // ====================================================
    // =                      access                      =
    // ====================================================
    @Override
    public ITableValue getHighAsTableValue() {
        // The flag is copied when this cell value is built, so a later change to mHigh is not seen
        // by a value already returned. The editor is created on first request and then cached in
        // the inherited m_editor.
        return new ABooleanValue(mHigh) {

            @Override
            public boolean isEditable() {
                return true;
            }

            @Override
            public TableCellEditor getCellEditor() {
                if (m_editor == null)
                    m_editor = new ASimBooleanEditor(ASimExpAttributeBoolean.this, ASimExpAttribute.VALUE_TYPE_HIGH, this);
                return m_editor;
            }
        };
    }

    @Override
    public ITableValue getLowAsTableValue() {
        return new ABooleanValue(mLow) {
            @Override
            public boolean isEditable() {
                return true;
            }

            @Override
            public TableCellEditor getCellEditor() {
                if (m_editor == null)
                    m_editor = new ASimBooleanEditor(ASimExpAttributeBoolean.this, ASimExpAttribute.VALUE_TYPE_LOW, this);
                return m_editor;
            }
        };
    }

    @Override
    public ITableValue getStepAsTableValue() {
        // Not editable, so the step of a boolean attribute cannot be changed through the table.
        return new AStringValue("") {
            @Override
            public boolean isEditable() {
                return false;
            }
        };
    }

    @Override
    public boolean setHighValue(String value) {
        // parseBoolean is true only for "true" in any letter case; null, "yes" or "1" all give
        // false, and the method still reports success.
        mHigh = Boolean.parseBoolean(value);
        return true;
    }

    @Override
    public boolean setLowValue(String value) {
        mLow = Boolean.parseBoolean(value);
        return true;
    }

    @Override
    public boolean setStepValue(String value) {
        // Ignores the text and leaves mStep as it is, yet reports success.
        return true;
    }

    /**
     * Returns a Boolean for low and high, an Integer for step, and Integer 0 for any other type
     * byte.
     */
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
        return 0;
    }

    @Override
    public void setValueByType(Object value, byte valueType) {
        // Values that are not Boolean, and the step slot, are ignored without notice.
        if (value instanceof Boolean) {
            boolean boolVal = ((Boolean) value).booleanValue();
            switch (valueType) {
                case VALUE_TYPE_HIGH:
                    this.mHigh = boolVal;
                    break;
                case VALUE_TYPE_LOW:
                    this.mLow = boolVal;
                    break;
            }
        }
    }

    @Override
    public void setValueToDefault() {
        this.mLow = true;
        this.mHigh = false;
        this.mStep = DEFAULT_STEP_VALUE;
    }

    @Override
    public ASimExpAttribute createAttrFromEmptyAttr(Object fromAttrValue, String newAttributName) {
        // Anything that is not a Boolean, null included, falls back to DEFAULT_VALUE (false); in
        // both branches the copy's low and high start as true and false.
        if (fromAttrValue instanceof Boolean) {
            boolean boolVal = ((Boolean) fromAttrValue).booleanValue();
            return new ASimExpAttributeBoolean(boolVal, getAttrNum(), newAttributName);
        } else {
            return new ASimExpAttributeBoolean(DEFAULT_VALUE, getAttrNum(), newAttributName);
        }
    }

    @Override
    public List<ASimExpCombinedValue> getFactorValues() {

        // Low and high are both added even when equal, so true and true give two "true" entries.
        List<ASimExpCombinedValue> values = new ArrayList<ASimExpCombinedValue>();
        values.add(new ASimExpCombinedValue(String.valueOf(mLow), new ASimStatisticBooleanValue(Boolean.valueOf(mLow))));
        values.add(new ASimExpCombinedValue(String.valueOf(mHigh), new ASimStatisticBooleanValue(Boolean.valueOf(mHigh))));
        return values;
    }

}
