/*
 * Edits a table cell holding a period as a number of days plus an hours:minutes:seconds time of
 * day. getTableCellEditorComponent builds the two-field panel on its first call and then loads the
 * cell's APeriod into it through setTimespan. getCellEditorValue reads both fields back and joins
 * them into a new APeriod. Focus listeners let the user move between the days and time fields
 * without ending the edit. The static parseCellEditorValueAsDate reads the text form that
 * ATimespanValue.toString produces.
 */
package com.quadetro.aris.client.framework.table;

import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.framework.gui.controls.IDateComponent;
import com.quadetro.framework.gui.controls.editors.ADateTimeEditor;
import com.quadetro.framework.gui.controls.editors.ANumericField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

public class ATimespanEditor extends ABaseEditor implements TableCellEditor {
    /**
     * Number of digit characters for days, used both as the field's maximum length and as the
     * width of the days prefix in parseCellEditorValueAsDate.
     */
    private static final int DAYS_FIELD_LEN = 4;
	private static final String RES_KEY_PREFIX = "ID_TIMESPAN_EDITOR.";
	private static final String RES_KEY_SUFFIX = ".DBI";

	private ADateTimeEditor m_TimeEditor;
	private ANumericField	m_DaysField;
	private NumberFormat 	m_numberFormat;
	
	private IResourceBundle m_Bundle;
	private ALayoutablePanel m_EditorPanel;
	/**
	 * constructor
	 * @param p_Bundle - The resourcebundle that is used by this editor.
	 * A resource bundle has to contain the following resource strings:
	 * ID_TIMESPAN_EDITOR.Days.DBI
	 * ID_TIMESPAN_EDITOR.Time.DBI
	 */
    public ATimespanEditor(IResourceBundle p_Bundle) {
        super();
        m_Bundle = p_Bundle;       
        // Editing starts only on a double click, not on a single click.
        this.setClickCountToStart(2);
    }
    /**
     * This method returns the VPeriod value of this editor encoded as an instance of APeriod.
     * 
     * {@inheritDoc}
     */
    public Object getCellEditorValue() {
        // An empty or unparseable days text makes parse throw, so the days stay 0 rather than
        // failing the edit.
        String daysText = m_DaysField.getText();		
		int intDays = 0;
        try {
        	intDays = getNumberFormat().parse(daysText).intValue();
		} catch (ParseException e) {
		}							
    	// The time part comes from the time editor's Date and is converted separately from the
    	// days.
    	return AConvertor.toAPeriod( new VPeriod (intDays, AConvertor.toVTime2(getTime())));    	
    }	
    
	private NumberFormat getNumberFormat() {
		// Created on first use with the system locale, so days text with locale grouping is parsed
		// the same way it is shown.
		if(m_numberFormat == null) m_numberFormat = NumberFormat.getInstance(ALocale.getSystemLocale());
		return m_numberFormat;
	}    
    /**
     * See Interface.<BR>     
     */
    public Component getTableCellEditorComponent(JTable p_Table, Object p_value, boolean p_isSelected,
            int p_row, int p_column) {
        // The panel and its listeners are created only once, so later calls reuse them; the
        // listeners keep the table passed on that first call.
        if (m_EditorPanel == null) {       	
        	m_EditorPanel = createEditorPanel();
            m_TimeEditor.getFocusRelevantComponent().addFocusListener(
                new FocusListener() {
                    public void focusGained(FocusEvent e) {
                        m_EditorPanel.repaint();
                    }

                    // Moving focus to the days field keeps the edit open; any other target sends
                    // focus to the table first and then to that target, if it exists and is not
                    // the table.
                    public void focusLost(FocusEvent e) {                    	
                        Component comp = e.getOppositeComponent();
                        if(comp != m_DaysField) {
                        	p_Table.requestFocus();
                        	if(comp != null && comp != p_Table) { 
                        		comp.requestFocus();
                        	}
                        }                        
                    }
                });
            m_DaysField.addFocusListener(
                    new FocusListener() {
                        public void focusGained(FocusEvent e) {
                            p_Table.repaint();
                            m_EditorPanel.repaint();
                        }

                        // Mirrors the time editor's listener: only a move to the time editor keeps
                        // focus inside the panel.
                        public void focusLost(FocusEvent e) {                          
                            Component comp = e.getOppositeComponent();
                            if(comp != m_TimeEditor.getFocusRelevantComponent()) {
                            	p_Table.requestFocus();
                            	if(comp != null && comp != p_Table){
                            		comp.requestFocus();
                            	}
                            }
                        }
                    });
        }

        // The cell value must be an ATimespanValue, otherwise the cast throws ClassCastException.
        setTimespan((APeriod)((ATimespanValue)p_value).getValue());

        // Matches the panel's height to the row being edited.
        ATableControlManager.adjustHeight(m_EditorPanel, p_Table, p_row);
        ATableControlManager.setBorder(m_EditorPanel, p_isSelected);

        p_Table.requestFocus();
        // Repaints once pending events, such as the focus change above, have been handled.
        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    m_EditorPanel.repaint();
                }
            });        	
        return m_EditorPanel;
    }

    private Date getTime(){
    	return m_TimeEditor.getDate();
    }
    private void setTimespan(APeriod value) {    	
    	// A null period is shown as zero days and 00:00:00.
    	if(value == null) value = new APeriod(0L);
    	VPeriod period = AConvertor.toVPeriod(value);    	
        m_DaysField.setText(new Long(period.m_lDays).toString());
        m_TimeEditor.setDate(AConvertor.toATime(period.m_Time));
    }

    private ANumericField createDaysField() {
        ANumericField field = new ANumericField(10,false,DAYS_FIELD_LEN);
        // Limits the days to 0 through 9999, which matches the four-digit field.
        field.setRange(0,9999,1);
        field.setText("0");
        return field;
    }

    private ALayoutablePanel createEditorPanel() {
        m_DaysField = createDaysField();

        ALabelPanel daysPanel = new ALabelPanel(m_Bundle);
        daysPanel.add(RES_KEY_PREFIX + "Days" + RES_KEY_SUFFIX,
            ALabelPosition.LEFT, m_DaysField, AResizing.HORIZONTAL,
            ASpace.NONE, ASpace.NONE);
       
        m_TimeEditor = createTimeEditor();
        ALabelPanel timePanel = new ALabelPanel(m_Bundle);
        timePanel.add(RES_KEY_PREFIX + "Time" + RES_KEY_SUFFIX,
            ALabelPosition.LEFT, m_TimeEditor, AResizing.HORIZONTAL,
            ASpace.NONE, ASpace.NONE);
        
        ARow row = new ARow();
        row.add(daysPanel, AResizing.HORIZONTAL);
        row.add(timePanel, AResizing.HORIZONTAL);        
        ALayoutablePanel panel = new ALayoutablePanel();
        
        panel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE,ASpace.NONE);
        return panel;
    }

    private ADateTimeEditor createTimeEditor() {
    	int numDigits = 0;
        // Shows only hours, minutes and seconds.
        ADateTimeEditor editor = new ADateTimeEditor(numDigits, "HH:mm:ss");
        //Now set the initial Value to Zero.
        Calendar cal = Calendar.getInstance(IDateComponent.STD_TIME_ZONE);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
	    cal.set(Calendar.SECOND,0);
	    Date date = cal.getTime();	    
	    editor.setDate(date);
        return editor;
    }
    /**
     * Parse the given String als date. The input format is assumed to be @see ATimespanValue#toString 
     * @param editorString the number of days and time in the form String in a format like @see ATimespanValue#toString
     * @return a date value, representing this relative time span in milliseconds.
     * @throws ParseException thrown if the time part cannot be parsed
     */
    public static Date parseCellEditorValueAsDate(String editorString) throws ParseException {
    	// The first four characters are the days and one separator character is skipped; for
    	// example "0002:01:00:00" gives days "0002" and time "01:00:00".
    	String daysString = editorString.substring(0, DAYS_FIELD_LEN);
    	String timeString = editorString.substring(DAYS_FIELD_LEN + 1);
    	Date aTime = ADateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.GERMANY).parse(timeString);
    	long timeInMs = aTime.getTime();
    	// The days become milliseconds, so 2 days gives 2 * 86,400,000 = 172,800,000, which is
    	// added to the parsed time's millisecond value.
    	long daysInMs = Long.parseLong(daysString) * 1000L * 3600L * 24L;
		return new Date(timeInMs + daysInMs);
    }
}
