/*
 * Wraps a VBOValueFormat and exposes its fields, and derives from its base type code the Swing
 * editor and renderer for table cells. The predicates map base type 4 to boolean, 1 to 3 to
 * numeric, 5 to string, 6 to date and 7 to timespan. The constructor builds a number format fixed
 * to the display accuracy and loads the cube resource bundle for the given locale. That bundle is
 * handed to the boolean, numeric and string editors.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.client.common.bo.gui.ABOTriStateCheckbox;
import com.quadetro.aris.client.common.bo.gui.table.ATableEditorField;
import com.quadetro.aris.client.common.bo.gui.table.editor.ABOBooleanTableCellEditor;
import com.quadetro.aris.client.common.bo.gui.table.editor.ABODateEditor;
import com.quadetro.aris.client.common.bo.gui.table.editor.ABONumericTableCellEditor;
import com.quadetro.aris.client.common.bo.gui.table.editor.ABOStringTableCellEditor;
import com.quadetro.aris.client.common.bo.gui.table.editor.ABOTimeSpanEditor;
import com.quadetro.aris.client.common.bo.gui.table.renderer.ABOBooleanTableCellRenderer;
import com.quadetro.aris.client.common.bo.gui.table.renderer.ABONumericTableCellRenderer;
import com.quadetro.aris.client.common.bo.gui.table.renderer.ABOStringTableCellRenderer;
import com.quadetro.aris.client.common.bo.gui.table.renderer.ABOTimespanCellRenderer;
import com.quadetro.aris.client.serverproxy.bocube.properties.ABOCubeBundle;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueRange;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ABOValueType {

    private VBOValueFormat blVvalueType = null;
    /**
     * Used only to choose the resource bundle; the number format follows the system locale from
     * ALocale instead.
     */
    private final Locale locale;
    /**
     * Stays null when the platform NumberFormat is not a DecimalFormat, and ABONumberFormat is
     * then built around null.
     */
    private DecimalFormat decimalFormat = null;
    private ABONumberFormat numberFormat = null;
    private IResourceBundle bundle;

    public ABOValueType(VBOValueFormat blVvalueType, Locale locale) {
        this.blVvalueType = blVvalueType;
        this.locale = locale;
        // Must run after blVvalueType is set, because it reads the display accuracy.
        createNumberFormat();
        initBundle();
    }

    private void initBundle() {
        // Loads the bundle once per instance.
        if (bundle == null) {
            bundle = ABOCubeBundle.getBundle(locale);
        }
    }

    private boolean isBoolean() {
        return blVvalueType.m_baseType == 4;
    }

    private boolean isNumeric() {
        return blVvalueType.m_baseType == 1 || blVvalueType.m_baseType == 2 || blVvalueType.m_baseType == 3;
    }

    public boolean isStringType() {
        return blVvalueType.m_baseType == 5;
    }

    public boolean isDateType() {
        return blVvalueType.m_baseType == 6;
    }

    public boolean isTimespanType() {
        return blVvalueType.m_baseType == 7;
    }

    /**
     * NumberFormat for the VBOValueType.
     * 
     */
    private void createNumberFormat() {
        NumberFormat format = NumberFormat.getInstance(ALocale.getSystemLocale());
        if (format instanceof DecimalFormat) {
            decimalFormat = (DecimalFormat) format;
            // Minimum and maximum fraction digits are equal, so accuracy 2 shows 3 as "3.00" and
            // rounds 3.456 to two places.
            decimalFormat.setMaximumFractionDigits(blVvalueType.m_dispAccuracy);
            decimalFormat.setMinimumFractionDigits(blVvalueType.m_dispAccuracy);
        }
        numberFormat = new ABONumberFormat(decimalFormat);
    }

    public String getID() {
        return this.blVvalueType.m_id;
    }

    public int getDisplayAccuracy() {
        return this.blVvalueType.m_dispAccuracy;
    }

    public int getMaxValue() {
        return this.blVvalueType.m_max;
    }

    public int getMinValue() {
        return this.blVvalueType.m_min;
    }

    public boolean hasMaxValue() {
        return this.blVvalueType.m_bHasMax;
    }

    public boolean hasMinValue() {
        return this.blVvalueType.m_bHasMin;
    }

    public int getBaseTypeNum() {
        return this.blVvalueType.m_baseType;
    }

    public String getName() {
        return this.blVvalueType.m_sName;
    }

    public String getPattern() {
        return this.blVvalueType.m_pattern;
    }

    public VBOValueRange[] getValueRanges() {
        return this.blVvalueType.m_ranges;
    }

    public int getRangeMode() {
        return this.blVvalueType.m_RangeMode;
    }

    public TableCellEditor getEditor() {
        // Checks run in order boolean, timespan, date, numeric; any other base type code falls
        // through to the left-aligned string editor.
        if (this.isBoolean()) {
            ABOTriStateCheckbox box = new ABOTriStateCheckbox();
            box.setHorizontalAlignment(SwingConstants.RIGHT);
            return new ABOBooleanTableCellEditor(box, bundle);
        } else if (isTimespanType()) {
            return new ABOTimeSpanEditor();
        } else if (this.isDateType()) {
            return new ABODateEditor();
        } else {
            ATableEditorField field = new ATableEditorField();
            if (this.isNumeric()) {
                field.setHorizontalAlignment(SwingConstants.RIGHT);
                return new ABONumericTableCellEditor(field, bundle);
            }
            field.setHorizontalAlignment(SwingConstants.LEFT);
            return new ABOStringTableCellEditor(field, bundle);
        }
    }

    public TableCellRenderer getRenderer() {
        if (this.isBoolean()) {
            ABOTriStateCheckbox box = new ABOTriStateCheckbox();
            box.setHorizontalAlignment(SwingConstants.RIGHT);
            return new ABOBooleanTableCellRenderer(box);
        } else if (this.isNumeric() || this.isDateType() || this.isTimespanType()) {
            if (isTimespanType()) {
                return new ABOTimespanCellRenderer();
            }
            return new ABONumericTableCellRenderer();
        } else {
            return new ABOStringTableCellRenderer();
        }
    }

    public ABONumberFormat getNumberFormat() {
        return numberFormat;
    }

    public boolean isComposite() {
        // A null or empty pattern is never composite.
        if (getPattern() == null || getPattern().length() == 0) {
            return false;
        }
        // True only when "%f" occurs at least twice: "%f h %f min" gives indexes 0 and 5, while a
        // single occurrence or none gives equal indexes.
        return getPattern().indexOf("%f") != getPattern().lastIndexOf("%f");
    }

    /**
     * Returns the ValueType Typname.
     * 
     */
    public String getTypeName() {
        // Returns the same field as getName.
        return blVvalueType.m_sName;
    }
}
