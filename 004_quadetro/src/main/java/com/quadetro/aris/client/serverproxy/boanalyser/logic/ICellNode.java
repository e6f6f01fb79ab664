/*
 * Describes a table cell that can hold several values, each addressed by an index i below
 * getValuesCount(). Each value can be read as a boolean, a decimal, a raw decimal or text, and
 * written through the matching setValue. The cell also supplies its Swing renderer and editor, its
 * units, its factors and a display pattern.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.ArrayList;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public interface ICellNode
{
    public abstract int getValuesCount();
    public abstract boolean getBooleanValue(int i);
    public abstract IBODecimal getNumericValue(int i);
    public abstract IBODecimal getRawNumericValue(int i);
    public abstract String getStringValue(int i);
    public abstract boolean isComposite(int i);
    public abstract ArrayList getUnits();
    public abstract ArrayList getFactors();
    public abstract String getPattern();
    public abstract void setValue(int i, boolean bValue);
    public abstract void setValue(int i, String sValue);
    public abstract void setValue(int i, IBODecimal nValue);
    public abstract boolean isEditable();
    public abstract boolean isEnabled();
    public abstract TableCellRenderer getRenderer();
    public abstract TableCellEditor getEditor();
    public abstract String toString(int i);
}
