package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.controls.ADateButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;

import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 *
 * A mediator for ALastModifiedPanel.
 * 
 */
class ALastModifiedPanelMediator implements ActionListener, ISearchComponentConstants, PropertyChangeListener
{
    /**
     * Refreshed at the start of each getStartTime and getEndTime call, so the two bounds use
     * separate readings of the clock.
     */
    private Date m_CurrentDate;
    private ADateButton m_FromDateBtn;
    private ADateButton m_ToDateBtn;
    private ASpinner m_WithinLastTimestampSpinner;
    private ADaysMonthsComboBox m_WithinLastTimestampComboBox;
    private JRadioButton m_BetweenDatesRadioBtn;
    private JRadioButton m_WithinLastTimestampRadioBtn;
    private LinkedList<JLabel> m_LabelList = new LinkedList<JLabel>();

    /**
     * Default constructor.
     */
    public ALastModifiedPanelMediator()
    {
        super();
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e)
    {
        // Shared by both radio buttons and the unit combo. Only the controls of the selected mode
        // stay enabled.
        m_WithinLastTimestampSpinner.setEnabled(m_WithinLastTimestampRadioBtn.isSelected());
        m_WithinLastTimestampComboBox.setEnabled(m_WithinLastTimestampRadioBtn.isSelected());
        m_FromDateBtn.setEnabled(m_BetweenDatesRadioBtn.isSelected());
        m_ToDateBtn.setEnabled(m_BetweenDatesRadioBtn.isSelected());
    }

    /**
     * @return the end time for search
     */
    public long getEndTime()
    {
        setCurrentTime();

        // Between mode ends at the "to" date; within-last mode ends now.
        if (m_BetweenDatesRadioBtn.isSelected())
        {
            long date = m_ToDateBtn.getDate().getTime();
            return date;
        }
        else
        {
            return m_CurrentDate.getTime();
        }
    }

    /**
     * @return the start time for search
     */
    public long getStartTime()
    {
        setCurrentTime();

        // Between mode starts at the "from" date; within-last mode starts at now minus the spinner
        // span.
        if (m_BetweenDatesRadioBtn.isSelected())
        {
            long date = m_FromDateBtn.getDate().getTime();
            return date;
        }
        else
        {
            return getSpinnerTime();
        }
    }

    /**
     * Inits the panel elements.
     */
    public void init()
    {
        // Within-last is the default mode, so only its spinner and combo start enabled.
        m_WithinLastTimestampRadioBtn.setSelected(true);
        m_WithinLastTimestampSpinner.setEnabled(true);
        m_WithinLastTimestampComboBox.setEnabled(true);
        m_BetweenDatesRadioBtn.setSelected(false);
        m_FromDateBtn.setEnabled(false);
        m_ToDateBtn.setEnabled(false);
    }

    /* (non-Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
        Object changedObject = evt.getSource();
        
        if (changedObject instanceof ADateButton)
        {
            // Listeners are removed while the dates are adjusted, so setDate on the other button
            // does not call this method again. They are re-added afterwards.
            unregisterFromDateButtonPropertyChangeListener();
            unregisterToDateButtonPropertyChangeListener();
            Date fromDate = m_FromDateBtn.getDate();
            Date toDate = m_ToDateBtn.getDate();
            
            if (changedObject == m_FromDateBtn)
            {
                // Keeps "from" no later than "to": moving "from" past "to" pulls "to" forward to
                // the same date. Equal dates are allowed.
                if (fromDate.compareTo(toDate) > 0)
                {
                    m_ToDateBtn.setDate(fromDate);
                }
            }
            else if (changedObject == m_ToDateBtn)
            {
                // Moving "to" before "from" pulls "from" back to the same date.
                if (fromDate.compareTo(toDate) > 0)
                {
                    m_FromDateBtn.setDate(toDate);
                }
            }
    
            registerFromDateButtonPropertyChangeListener();
            registerToDateButtonPropertyChangeListener();
        }
    }


    /**
     * Enables or disables the panel elements according to their selection state.
     * 
     * @param enabled true to enable, false to disable
     */
    public void setEnabled(boolean enabled)
    {
        // Each dependent control is enabled only when its radio button is enabled and selected.
        // Labels follow the flag directly.
        m_WithinLastTimestampRadioBtn.setEnabled(enabled);
        m_WithinLastTimestampSpinner.setEnabled(m_WithinLastTimestampRadioBtn.isEnabled()
                && m_WithinLastTimestampRadioBtn.isSelected());
        m_WithinLastTimestampComboBox.setEnabled(m_WithinLastTimestampRadioBtn.isEnabled()
                && m_WithinLastTimestampRadioBtn.isSelected());
        m_BetweenDatesRadioBtn.setEnabled(enabled);
        m_FromDateBtn.setEnabled(m_BetweenDatesRadioBtn.isEnabled()
                && m_BetweenDatesRadioBtn.isSelected());
        m_ToDateBtn.setEnabled(m_BetweenDatesRadioBtn.isEnabled()
                && m_BetweenDatesRadioBtn.isSelected());

        for (JLabel label : m_LabelList)
        {
            label.setEnabled(enabled);
        }
    }

    /**
     * Registers the "Between dates" radio button.
     * 
     * @param betweenDatesRadioBtn the "Between dates" radio button to register
     */
    public void registerBetweenDatesRadioButton(JRadioButton betweenDatesRadioBtn)
    {
        m_BetweenDatesRadioBtn = betweenDatesRadioBtn;
        m_BetweenDatesRadioBtn.addActionListener(this);
    }

    /**
     * Registers the from date button.
     * 
     * @param fromDateBtn the from date button to register
     */
    public void registerFromDateButton(ADateButton fromDateBtn)
    {
        m_FromDateBtn = fromDateBtn;
        registerFromDateButtonPropertyChangeListener();
    }

    /**
     * Registers the given label
     * 
     * @param fixedLabel the label to register
     */
    public void registerLabel(JLabel fixedLabel)
    {
        m_LabelList.add(fixedLabel);
    }

    /**
     * Registers the to date button.
     * 
     * @param toDateBtn the to date button to register
     */
    public void registerToDateButton(ADateButton toDateBtn)
    {
        m_ToDateBtn = toDateBtn;
        registerToDateButtonPropertyChangeListener();
    }

    /**
     * Registers the "withinLastTimestamp" radio button.
     * 
     * @param withinLastTimestampRadioBtn the "withinLastTimestamp" radio button to register
     */
    public void registerWithinLastTimestampButton(JRadioButton withinLastTimestampRadioBtn)
    {
        m_WithinLastTimestampRadioBtn = withinLastTimestampRadioBtn;
        m_WithinLastTimestampRadioBtn.addActionListener(this);
    }

    /**
     * Registers the "withinLastTimestamp" combo box.
     * 
     * @param withinLastTimestampComboBox the "withinLastTimestamp" combo box to register
     */
    public void registerWithinLastTimestampComboBox(ADaysMonthsComboBox withinLastTimestampComboBox)
    {
        m_WithinLastTimestampComboBox = withinLastTimestampComboBox;
        // Changing the unit also triggers actionPerformed, which reapplies the same enabling.
        m_WithinLastTimestampComboBox.addActionListener(this);
    }

    /**
     * Registers the "withinLastTimestamp" spinner.
     * 
     * @param withinLastTimestampSpinner the "withinLastTimestamp" spinner to register
     */
    public void registerLastModifiedTimestampSpinner(ASpinner withinLastTimestampSpinner)
    {
        // The spinner gets no listener; its value is read only when a time is requested.
        m_WithinLastTimestampSpinner = withinLastTimestampSpinner;
    }

    /**
     * Returns current time minus the time span in last modified panel.
     */
    private long getSpinnerTime()
    {
        // Relies on the integer number model set up by the panel.
        int timeSpan = ((Integer)m_WithinLastTimestampSpinner.getValue()).intValue();
        // 2 = months, 5 = days
        int calendarField = (m_WithinLastTimestampComboBox.getSelectedIndex() > 0) ? Calendar.MONTH
                : Calendar.DAY_OF_MONTH;

        // Example: spinner 3 with Months (index above 0) gives now minus three calendar months,
        // and spinner 10 with Days (index 0) gives now minus ten days. Calendar clamps the day, so
        // a day past the end of the target month becomes that month's last day.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(m_CurrentDate);
        calendar.add(calendarField, -timeSpan);
        return calendar.getTime().getTime();
    }

    /**
     * Registers the from date button property listener.
     */
    private void registerFromDateButtonPropertyChangeListener()
    {
        // Only the "date" property is observed.
        m_FromDateBtn.addPropertyChangeListener("date", this);
    }

    /**
     * Registers the to date button property listener.
     */
    private void registerToDateButtonPropertyChangeListener()
    {
        m_ToDateBtn.addPropertyChangeListener("date", this);
    }

    /**
     * Sets the current system time.
     */
    private void setCurrentTime()
    {
        m_CurrentDate = new Date();
    }

    /**
     * Unregisters the "from date" date button property listener.
     */
    private void unregisterFromDateButtonPropertyChangeListener()
    {
        m_FromDateBtn.removePropertyChangeListener("date", this);
    }

    /**
     * Unregisters the "to date" date button property listener.
     */
    private void unregisterToDateButtonPropertyChangeListener()
    {
        m_ToDateBtn.removePropertyChangeListener("date", this);
    }
}
