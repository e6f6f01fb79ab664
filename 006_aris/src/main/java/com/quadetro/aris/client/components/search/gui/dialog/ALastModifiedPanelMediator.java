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

//////////////////////////////////////////////////////////////////////////////
//------------------- class ALastModifiedPanelMediator ---------------------//
//////////////////////////////////////////////////////////////////////////////

/**
 * Instances of this class are used as mediator for ALastModifiedPanel.
 */
class ALastModifiedPanelMediator implements ActionListener, ISearchComponentConstants, PropertyChangeListener
{
   //------------------------------------------------------------------------
   // ActionListener Interface
   //------------------------------------------------------------------------
   /**
    * Invoked when an action occurs.
    *
    * @param evt the event to be processed
    */
   public void actionPerformed(ActionEvent evt)
   {
      // This handler serves both radio buttons and the days/months combo box. Each radio button
      // enables only its own controls, so exactly one input group is active.
      m_WithinLastTimestampSpinner.setEnabled(m_WithinLastTimestampRadioBtn.isSelected());
      m_WithinLastTimestampComboBox.setEnabled(m_WithinLastTimestampRadioBtn.isSelected());
      m_FromDateBtn.setEnabled(m_BetweenDatesRadioBtn.isSelected());
      m_ToDateBtn.setEnabled(m_BetweenDatesRadioBtn.isSelected());
      return;
   }

   //------------------------------------------------------------------------
   // Public Methods
   //------------------------------------------------------------------------
   /**
    * Returns the end time of the specified last modification interval (now if not explicitly specified).
    *
    * @return the end time of the specified last modification interval
    */
   public long getEndTime()
   {
      // The current time is refreshed on every call, so in within-last mode two separate calls to
      // getStartTime and getEndTime each use their own "now", a few milliseconds apart.
      setCurrentTime();
      if (m_BetweenDatesRadioBtn.isSelected())
      {
         return m_ToDateBtn.getDate().getTime();
      }
      else
      {
         return m_CurrentDate.getTime();
      }
   }

   /**
    * Returns the start time of the specified last modification interval.
    *
    * @return the start time of the specified last modification interval
    */
   public long getStartTime()
   {
      // In within-last mode the start is the freshly taken "now" minus the spinner amount.
      setCurrentTime();
      if (m_BetweenDatesRadioBtn.isSelected())
      {
         return m_FromDateBtn.getDate().getTime();
      }
      else
      {
         return getSpinnerTime();
      }
   }

   /**
    * <CODE>init</CODE> method.
    */
   public void init()
   {
      // The following is initialized by default.
      m_WithinLastTimestampRadioBtn.setSelected(true);
      // Calling setSelected on a radio button fires no ActionEvent, so the dependent controls are
      // enabled explicitly here instead of through actionPerformed.
      m_WithinLastTimestampSpinner.setEnabled(true);
      m_WithinLastTimestampComboBox.setEnabled(true);
      // Leave the following disabled by default.
      m_BetweenDatesRadioBtn.setSelected(false);
      m_FromDateBtn.setEnabled(false);
      m_ToDateBtn.setEnabled(false);
      return;
   }

   //------------------------------------------------------------------------
   // PropertyChangeListener Interface
   //------------------------------------------------------------------------
   /**
    * Keeps the 'From' date not after the 'To' date when either date button changes.
    *
    * @param evt the event to be processed
    */
   public void propertyChange(PropertyChangeEvent evt)
   {
      Object source = evt.getSource();
      if (!(source instanceof ADateButton))
      {
         // Not a date button event.
         return;
      }
      // Both listeners are removed while one date is adjusted, so the setDate calls below do not
      // re-enter this method. They are added back at the end.
      unregisterFromDateButtonPropertyChangeListener();
      unregisterToDateButtonPropertyChangeListener();
      Date fromDate = m_FromDateBtn.getDate();
      Date toDate = m_ToDateBtn.getDate();
      if (source == m_FromDateBtn)
      {
         // When From is moved past To, To is pulled forward to From. Equal dates are allowed.
         if (fromDate.compareTo(toDate) > 0)
         {
            // From time is after to time.
            m_ToDateBtn.setDate(fromDate);
         }
      }
      else if (source == m_ToDateBtn)
      {
         // When To is moved before From, From is pulled back to To.
         if (fromDate.compareTo(toDate) > 0)
         {
            // To time is before from time.
            m_FromDateBtn.setDate(toDate);
         }
      }
      registerFromDateButtonPropertyChangeListener();
      registerToDateButtonPropertyChangeListener();
      return;
   }

   /**
    * Enable GUI elements depending on the flag provided.
    *
    * @param flag the flag indicating whether the GUI elements have to be enabled or not
    */
   public void setEnabled(boolean flag)
   {
      m_WithinLastTimestampRadioBtn.setEnabled(flag);
      // Spinner and combo box require their radio button to be both enabled and selected.
      // Re-enabling the panel therefore restores the state that matches the current selection.
      m_WithinLastTimestampSpinner.setEnabled(m_WithinLastTimestampRadioBtn.isEnabled() && m_WithinLastTimestampRadioBtn.isSelected());
      m_WithinLastTimestampComboBox.setEnabled(m_WithinLastTimestampRadioBtn.isEnabled() && m_WithinLastTimestampRadioBtn.isSelected());
      m_BetweenDatesRadioBtn.setEnabled(flag);
      m_FromDateBtn.setEnabled(m_BetweenDatesRadioBtn.isEnabled() && m_BetweenDatesRadioBtn.isSelected());
      m_ToDateBtn.setEnabled(m_BetweenDatesRadioBtn.isEnabled() && m_BetweenDatesRadioBtn.isSelected());
      // Labels follow the flag directly, whatever the radio selection.
      for (JLabel label : m_LabelList)
      {
    	  label.setEnabled(flag);
      }
      return;
   }

   /**
    * Register the radio button for choosing an arbitrary time interval specified by two dates.
    *
    * @param betweenDatesButton the radio button for choosing the during option
    */
   public void registerBetweenDatesRadioButton(JRadioButton betweenDatesButton)
   {
      m_BetweenDatesRadioBtn = betweenDatesButton;
      // The same listener instance is added on every registration, so registering twice would
      // deliver each event twice.
      m_BetweenDatesRadioBtn.addActionListener(this);
      return;
   }

   /**
    * Register the date button for specifying the time interval start time.
    *
    * @param fromDateBtn the from date button
    */
   public void registerFromDateButton(ADateButton fromDateBtn)
   {
      m_FromDateBtn = fromDateBtn;
      // This listens only to the "date" property, the one that propertyChange reacts to.
      registerFromDateButtonPropertyChangeListener();
      return;
   }
   
   public void registerLabel(JLabel label)
   {
	   // Labels accumulate; they are never removed, and duplicates are kept.
	   m_LabelList.add(label);
   }
   
   /**
    * The list is created when the instance is created, so registerLabel works before any other
    * setup.
    */
   private LinkedList<JLabel> m_LabelList = new LinkedList<JLabel>();

   /**
    * Register the date button for specifying the time interval end time.
    *
    * @param toDateBtn the to date button
    */
   public void registerToDateButton(ADateButton toDateBtn)
   {
      m_ToDateBtn = toDateBtn;
      registerToDateButtonPropertyChangeListener();
      return;
   }

   /**
    * Register the radio button for the within last option.
    *
    * @param withinLastTimestampButton the radio button for the within last option
    */
   public void registerWithinLastTimestampButton(JRadioButton withinLastTimestampButton)
   {
      m_WithinLastTimestampRadioBtn = withinLastTimestampButton;
      m_WithinLastTimestampRadioBtn.addActionListener(this);
      return;
   }
   
   /**
    * Register the combo box that choose the days or months that can be selected for the within X days or months option.
    *
    * @param withinLastTimestampComboBox the days or months combo box
    */
   public void registerWithinLastTimestampComboBox(ADaysMonthsComboBox withinLastTimestampComboBox)
   {
      m_WithinLastTimestampComboBox = withinLastTimestampComboBox;
      m_WithinLastTimestampComboBox.addActionListener(this);
      return;
   }

   /**
    * Register the spinner that lets the user select the number of days or months that shall be searched backwards.
    *
    * @param withinLastDaysMonthsSpinner the spinner that lets the user select the number of days or months
    */
   public void registerLastModifiedTimestampSpinner(ASpinner withinLastDaysMonthsSpinner)
   {
      // No listener is attached; the spinner value is read only when a start time is requested.
      m_WithinLastTimestampSpinner = withinLastDaysMonthsSpinner;
      return;
   }

   //------------------------------------------------------------------------
   // Private Methods
   //------------------------------------------------------------------------
   /**
    * Returns the time point corresponding to the spinner selection, that is the current
    * time minus the selected number of days or months.
    *
    * @return the time point corresponding to the spinner selection
    */
   private long getSpinnerTime()
   {
      // The spinner value must be an Integer, otherwise the cast fails. Combo index 0 means days
      // and any higher index means months. Example: a value of 7 in days mode gives now minus 7
      // days.
      int sliderValue = ((Integer)m_WithinLastTimestampSpinner.getValue()).intValue();
      int field = Calendar.DAY_OF_MONTH;
      if (m_WithinLastTimestampComboBox.getSelectedIndex() > 0)  // 0: days, 1: months
      {
         field = Calendar.MONTH;
      }
      Calendar calendar = new GregorianCalendar();
      calendar.setTime(m_CurrentDate);
      // Calendar.add clamps the day of month, so a 31st minus one month lands on the last day of
      // the shorter month. A negative spinner value would move the start into the future.
      calendar.add(field, -sliderValue);
      return calendar.getTime().getTime();
   }

   /**
    * Register the property change listener for events issued from the 'From' date button.
    */
   private void registerFromDateButtonPropertyChangeListener()
   {
      m_FromDateBtn.addPropertyChangeListener("date", this);
      return;
   }

   /**
    * Register the property change listener for events issued from the 'To' date button.
    */
   private void registerToDateButtonPropertyChangeListener()
   {
      m_ToDateBtn.addPropertyChangeListener("date", this);
      return;
   }

   /**
    * Sets m_CurrentDate to the current time (to ensure accuracy).
    */
   private void setCurrentTime()
   {
      // A new Date is taken each time, so each getter measures from the moment it is called.
      m_CurrentDate = new Date();
      return;
   }

   /**
    * Unregister the property change listener for events issued from the 'From' date button.
    */
   private void unregisterFromDateButtonPropertyChangeListener()
   {
      m_FromDateBtn.removePropertyChangeListener("date", this);
      return;
   }

   /**
    * Unregister the property change listener for events issued from the 'To' date button.
    */
   private void unregisterToDateButtonPropertyChangeListener()
   {
      m_ToDateBtn.removePropertyChangeListener("date", this);
      return;
   }

   //------------------------------------------------------------------------
   // Fields
   //------------------------------------------------------------------------
   /**
    * The current date.
    */
   private Date m_CurrentDate;
   /**
    * The date button that stands for the 'from' part of a time interval.
    */
   private ADateButton m_FromDateBtn;
   /**
    * The date button that stands for the 'to' part of a time interval.
    */
   private ADateButton m_ToDateBtn;
   /**
    * The spinner that lets the user chose the number of days or months to go backward
    * starting from now when searching for objects.
    */
   private ASpinner m_WithinLastTimestampSpinner;
   /**
    * The comboBox that displays the days or months to choose.
    */
   private ADaysMonthsComboBox m_WithinLastTimestampComboBox;
   /**
    * The radio button that stands for the period during option.
    */
   private JRadioButton m_BetweenDatesRadioBtn;
   /**
    * The radio button that stands for the within last option.
    */
   private JRadioButton m_WithinLastTimestampRadioBtn;
}
