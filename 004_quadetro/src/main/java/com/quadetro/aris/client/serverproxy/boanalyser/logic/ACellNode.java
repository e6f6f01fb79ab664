/*
 * Adapts one or more ratio nodes to a table cell. Values are read and written per index, while
 * type, units, factors, pattern, editability and renderer choice all come from the first node. The
 * value getters turn failures into defaults (false, null or empty), and the setters log failures
 * instead of passing them on. Colours, alignment and font come from the optional item style, with
 * look-and-feel defaults when it is null. The renderer is built lazily, and the same instance also
 * serves as the editor.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.common.bo.gui.table.ABooleanCellRenderer;
import com.quadetro.aris.client.common.bo.gui.table.ACustomCellRenderer;
import com.quadetro.aris.client.common.bo.gui.table.ADateCellRenderer;
import com.quadetro.aris.client.common.bo.gui.table.ANumericCellRenderer;
import com.quadetro.aris.client.common.bo.gui.table.APeriodCellRenderer;
import com.quadetro.aris.client.common.bo.gui.table.AStringCellRenderer;
import com.quadetro.aris.client.common.gui.AColorPool;
import com.quadetro.aris.client.serverproxy.bocube.ABONotAValidNumberException;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ACellNode implements ICellNode, ICellStyle {

    /**
     * The type checks and every getRatioNode(0) call assume this array holds at least one node.
     */
    private IBORatioNode[] m_ratioNodes;
    private ACustomCellRenderer m_renderer;
    private final AItemStyle m_style;
    private final boolean m_locked;
    private final boolean m_readonly;

    public ACellNode(IBORatioNode ratioNodes[], AItemStyle style, boolean locked, boolean readonly) {
        m_ratioNodes = ratioNodes;
        m_style = style;
        m_locked = locked;
        m_readonly = readonly;
    }

    /**
     * Wraps a single node in a one-element array, so getValuesCount returns 1.
     */
    public ACellNode(IBORatioNode rationode, AItemStyle style, boolean locked, boolean readonly) {
        this(new IBORatioNode[] { rationode }, style, locked, readonly);
    }

    private IBORatioNode getRatioNode(int index) {
        return m_ratioNodes[index];
    }

    /**
     * Check type of the node
     */
    private boolean isNumeric() {
        return getRatioNode(0).isNumeric();
    }

    private boolean isBoolean() {
        return getRatioNode(0).isBoolean();
    }

    private boolean isDate() {
        return getRatioNode(0).isDate();
    }

    private boolean isTimespan() {
        return getRatioNode(0).isTimespan();
    }

    /**
     * Get the value of the node
     */
    public boolean getBooleanValue(int index) {
        try {
            return getRatioNode(index).getBooleanValue(true);
        } catch (Exception e) {
            return false;
        }
    }

    public IBODecimal getNumericValue(int index) {
        // An index outside the array also lands in the catch, yielding null like any other failed
        // read.
        try {
            return getRatioNode(index).getNumericValue(true);
        }  catch (Exception e) {
            return null;
        }
    }

    public IBODecimal getRawNumericValue(int index) {
        try {
            return getRatioNode(index).getRawNumericValue(true);
        }  catch (Exception e) {
            return null;
        }
    }

    public String getStringValue(int index) {
        try {
            return getRatioNode(index).getStringValue(true);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike the value getters, this does not catch failures.
     */
    public boolean isComposite(int index) {
        return getRatioNode(index).isComposite();
    }

    public int getValuesCount() {
        return m_ratioNodes.length;
    }

    /**
     * Units and factors come from the first node only; a failure yields an empty list.
     */
    public ArrayList getUnits() {
        try {
            return getRatioNode(0).getUnitStrings();
        } catch (Exception e) {
            return new ArrayList(0);
        }
    }

    public ArrayList getFactors() {
        try {
            return getRatioNode(0).getFactors();
        } catch (Exception e) {
            return new ArrayList(0);
        }
    }

    public String getPattern() {
        try {
            return getRatioNode(0).getPattern();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Set the value of the node
     */
    public void setValue(int index, boolean value) {
        try {
            getRatioNode(index).setValue(Boolean.valueOf(value), true);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    public void setValue(int index, String value) {
        try {
            getRatioNode(index).setValue(value, true);
        } catch (ABONotAValidNumberException e) {
            // invalid numbers are ignored
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    public void setValue(int index, IBODecimal value) {
        try {
            getRatioNode(index).setValue(value, true);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    /**
     * Editable only when the locked flag is set, the first node is editable and the cell is not
     * read-only.
     */
    public boolean isEditable() {
        return m_locked && getRatioNode(0).isEditable() && !m_readonly;
    }

    public boolean isEnabled() {
        return getRatioNode(0).isEnabled();
    }

    public IBORatioNode[] getRatioNodes() {
        return m_ratioNodes;
    }

    /**
     * Get parameters for node style
     */
    public Color getTextColor() {
        return m_style != null ? m_style.getTextColor() : MetalLookAndFeel.getBlack();
    }

    public Color getBackground() {
        return m_style != null ? m_style.getBackground() : AColorPool.INACTIVE_SELECTION;
    }

    /**
     * Returns -1 when no style is set.
     */
    public int getAlignment() {
        return m_style != null ? m_style.getAlignment() : -1;
    }

    public Font getFont() {
        return m_style != null ? m_style.getFont() : UIManager.getFont("TextField.font");
    }

    public TableCellRenderer getRenderer() {
        return getCustomRenderer();
    }

    public TableCellEditor getEditor() {
        return getCustomRenderer();
    }

    /**
     * Chooses the renderer once, from the first node's type, checked in the order numeric,
     * boolean, date, timespan, then string. A node matching several checks gets the first match.
     * The cached renderer is kept even if the node's type changes later.
     */
    private ACustomCellRenderer getCustomRenderer() {
        if (m_renderer == null) {
            if (isNumeric()) {
                m_renderer = new ANumericCellRenderer(this);
            } else if (isBoolean()) {
                m_renderer = new ABooleanCellRenderer(this);
            } else if (isDate()) {
                m_renderer = new ADateCellRenderer(this);
            } else if (isTimespan()) {
                m_renderer = new APeriodCellRenderer(this);
            } else {
                m_renderer = new AStringCellRenderer(this);
            }
        }
        return m_renderer;
    }

    public String toString(int index) {
        return getRatioNode(index).getFormattedStringValue(false, true);
    }

    /**
     * Joins every formatted value followed by a space, so values formatted as a and b give "a b "
     * with a trailing space, and no values give an empty string.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (int index = 0; index < m_ratioNodes.length; index ++) {
            sb.append(toString(index)).append(" ");
        }
        return sb.toString();
    }
}
