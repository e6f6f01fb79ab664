/*
 * Table cell value holding an APeriod, which it shows through a lazily created ATimespanEditor and
 * ATimespanRenderer and formats as text in toString.
 */
package com.quadetro.aris.client.framework.table;

import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.DecimalFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ATimespanValue extends AAbstractTableValue {
	private final IResourceBundle m_bundle;
    public ATimespanValue(IResourceBundle p_bundle) {
        m_bundle = p_bundle;        
    }

    /**
     * {@inheritDoc}
     */
    public TableCellEditor getCellEditor() {
        if (m_editor == null) {
            // Created on first request and then reused for this value.
            m_editor = new ATimespanEditor(m_bundle);
        }

        return m_editor;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellRenderer getCellRenderer() {
        if (m_renderer == null) {
            m_renderer = ATimespanRenderer.theInstance();
        }

        return m_renderer;
    }

    private APeriod m_date;
    @Override
    public Object getValue() {
        return m_date;
    }
    
    /**
     * @param JTable p_table: the table where this cell is contained
     * @param int p_row, int p_column
     * @return int the preferred row height for this cell.
     */
    @Override
    public int getPreferedRowHeight(JTable p_table, int p_row, int p_column) {
    	// With no period set, the table's normal row height is used instead of the inherited
    	// calculation.
    	if(m_date == null){
    		int defaultRowHeight =  p_table.getRowHeight();
    		return defaultRowHeight;
    	}    	
    	return super.getPreferedRowHeight(p_table, p_row, p_column);
    }
    @Override
    public String toString(){
    	if(getValue() == null){
    		return "";
    	}
    	// Days are padded to four digits and each time part to two digits; for example 3 days 1 h
    	// 2 min 5 s gives "0003:01:02:05".
    	DecimalFormat df = new DecimalFormat("####");
    	df.setMinimumIntegerDigits(4);    	
    	DecimalFormat df2 = new DecimalFormat("##");
    	df2.setMinimumIntegerDigits(2);
    	VPeriod period = AConvertor.toVPeriod((APeriod)getValue());
    	// Milliseconds are appended only when not zero, padded to four digits, so 250 ms adds
    	// ":0250".
    	return df.format(period.m_lDays) + ":"+
    		df2.format(period.m_Time.m_byHours) +":"+ df2.format(period.m_Time.m_byMinutes) +":"+
    		df2.format(period.m_Time.m_bySeconds) + 
    		(period.m_Time.m_shMilliSeconds != 0 ? ":" + df.format(period.m_Time.m_shMilliSeconds):"")  ;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(Object p_value) {
    	// Accepts only an APeriod or null; any other type throws ClassCastException.
    	m_date = (APeriod)p_value;    	
    }
}
