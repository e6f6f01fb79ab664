/*
 * Shows the progress of a simulation run: the current time with a status text, a progress bar
 * split into a warm-up part and the rest, the start and end times, and the warm-up end.
 * refreshAllFields reads the local simulation options, fills the labels and sets up the bar, and
 * recreateStatusSubComponentPanel and the constructor both call it. Callers feed new times through
 * setCurrentTime, which stores them in m_currentTimeValue and hands them to setProgressValue.
 * While the sub component reports state 2, an inner one-second Swing timer copies
 * m_currentTimeValue into the bar; otherwise the value is set directly. Absolute periods format
 * times as dates, relative periods as durations.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.AAbsoluteTimeFormatHelper;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimStatusSubComponent;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AProgressBar;
import com.quadetro.framework.gui.ASplittedProgressBar;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.AProgressBarUI;
import com.quadetro.framework.gui.plaf.ASplittedProgressBarUI;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Timer;

public class ASimStatusSubComponentPanel extends ALayoutablePanel implements
      IHasDebugId
{
   /**
    * Non-static, so each tick reads the outer panel's m_isVariableEnd and m_currentTimeValue,
    * which setCurrentTime and setProgressValue keep updating.
    */
   private class StatusChangeTimer implements ActionListener
   {
      Timer mTimer;
      ASplittedProgressBar mProgressBar;
      ASimStatusSubComponent mStatusSubComponent;

      public StatusChangeTimer(ASplittedProgressBar progressBar,
         ASimStatusSubComponent subComponent)
      {
         super();
         mProgressBar = progressBar;
         mStatusSubComponent = subComponent;
         // Ticks every 1000 ms, and the zero initial delay makes the first tick run as soon as
         // startTimer is called.
         mTimer = new Timer(1000, this);
         mTimer.setInitialDelay(0);
      }

      public void startTimer()
      {
         mTimer.start();
      }

      public boolean isTimerTicking()
      {
         return mTimer.isRunning();
      }

      public void actionPerformed(ActionEvent e)
      {
         // With a variable end the bar has no fixed maximum to fill, and a value of 0 means no
         // time has arrived since the last refreshAllFields, so the bar is left alone in both
         // cases.
         if (m_isVariableEnd || m_currentTimeValue == 0)
         {
            // do nothing
         }
         else if (mProgressBar.getValue() != m_currentTimeValue)
         {
            mProgressBar.setValue(m_currentTimeValue);
         }

         // stop the timer once the simulation is no longer running
         if (mStatusSubComponent.getStateInfo().getState() != 2)
         {
            mTimer.stop();
         }
      }
   }

   private final ASimStatusSubComponent m_subComponent;
   private final ISimulationOptionsInfo m_optionsInfo;
   private final ISimulationOptionsControl m_optionsControl;
   private final StatusChangeTimer m_statusChangeTimer;
   /**
    * Not final because refreshStartTime may replace it with a reset helper.
    */
   private AAbsoluteTimeFormatHelper m_formatHelper;

   // field components
   private ALabel m_warmupLabel = new ALabel();
   private ALabel m_currentStatus = new ALabel();
   private ALabel m_currentTime = new ALabel();
   private ALabel m_currentStartTime = new ALabel();
   private ALabel m_currentEndTime = new ALabel();
   private ALabel m_currentWarmup = new ALabel();
   private ASplittedProgressBar m_progressBar = new ASplittedProgressBar(0, 100);

   // variables
   private boolean m_isVariableEnd;
   private boolean m_isAbsolutePeriod;
   /**
    * Whole-number copy of the last time given to setCurrentTime, shared with the timer;
    * refreshAllFields resets it to 0.
    */
   private int m_currentTimeValue;
   private int m_warmupDurationValue;
   /**
    * Set only by setWarmupNotAvailable and cleared by setDefaultValues; while true,
    * refreshAllFields keeps the error text in the warm-up label and initProgressBar draws no
    * split.
    */
   private boolean m_isWarmupNotAvailabale;
   /**
    * Guards the one-time jump to the split line in setProgressValue; that method sets it after the
    * jump, and setWarmupFinished can reset it.
    */
   private boolean m_warmupFinished;

   public String getDebugId()
   {
      return "(ASimStatusSubComponentPanel) Client status panel";
   }

   /**
    * Constructs a status panel which is used for notification of the current
    * simulation status. The panel will be shown inside the properties dialog in
    * client.
    */
   public ASimStatusSubComponentPanel(ASimStatusSubComponent statusSubComponent)
   {
      m_subComponent = statusSubComponent;
      m_optionsInfo = ASimulationState.getSimOptionsInfo();
      m_optionsControl = ASimulationState.getSimOptionsControl();
      m_statusChangeTimer = new StatusChangeTimer(m_progressBar,
         m_subComponent);
      m_formatHelper = AAbsoluteTimeFormatHelper
         .getTimeFormatHelper(ASimSystemLocaleAndFormatHelper
            .getDefaultSystemLocale());
      // refreshAllFields, called next, replaces this text with the started text in parentheses.
      m_currentStatus.setText(getBundle().getString(
         "SIMULATION_NOT_STARTED.DBI"));
      refreshAllFields();
      // refreshAllFields has already read m_isWarmupNotAvailabale as false, its initial value, so
      // resetting it here does not change the fields just filled.
      setDefaultValues();
      createPanel();
      setFocusable(true);
      setRequestFocusEnabled(true);
   }

   public void setDefaultValues()
   {
      m_isWarmupNotAvailabale = false;
      m_progressBar.setDeterminate(true);
   }

   public void setWarmupFinished(boolean warmupStatus)
   {
      m_warmupFinished = warmupStatus;
   }

   public void refreshAllFields()
   {
      m_currentTimeValue = 0;
      // Options are stored as strings, so a non-numeric value makes parseInt or parseLong throw
      // NumberFormatException here and below.
      m_warmupDurationValue = Integer.parseInt(m_optionsInfo
         .getOptionLocalValue(ASimOptions.WARM_UP_DURATION_STRING));
      m_isVariableEnd = m_optionsInfo
         .getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);
      m_isAbsolutePeriod = m_optionsInfo
         .getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL);

      setStatusLabel(getBundle().getString("SIMULATION_STARTED.DBI"));

      if (m_isAbsolutePeriod)
      {
         m_currentTime.setText(m_formatHelper
            .formatTimeDate(Long.parseLong(m_optionsInfo
               .getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING))));
      }
      else
      {
         m_currentTime.setText("0000:00:00:00");
      }
      // Must follow the assignment of m_isAbsolutePeriod, because getMaximumValue inside
      // initProgressBar branches on it.
      initProgressBar(m_warmupDurationValue);

      if (m_isAbsolutePeriod)
      {
         m_currentStartTime.setText(m_formatHelper
            .formatTimeDate(Long.parseLong(m_optionsInfo
               .getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING))));
      }
      else
      {
         m_currentStartTime.setText("0000:00:00:00");
      }

      // A variable end takes precedence over the absolute flag, so the end label then shows a text
      // instead of a time.
      if (m_isVariableEnd)
      {
         m_currentEndTime.setText(getBundle().getString(
            "SIMULATION_UNTIL_PROCESS_FINISHED.DBI"));
      }
      else if (m_isAbsolutePeriod)
      {
         m_currentEndTime.setText(m_formatHelper
            .formatTimeDate(Long.parseLong(m_optionsInfo
               .getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING))));
      }
      else
      {
         m_currentEndTime.setText(AAbsoluteTimeFormatHelper
            .formatRelativeTime(Long.parseLong(m_optionsInfo
               .getOptionLocalValue(ASimOptions.START_END_DURATION_STRING))));
      }

      if (m_warmupDurationValue > 0)
      {
         m_warmupLabel.setText(getBundle().getString("WHOLE_WARMUP_TIME.DBI")
            + ": ");
         if (!m_isWarmupNotAvailabale)
         {
            if (m_isAbsolutePeriod)
            {
               long startValue = Long.parseLong(m_optionsInfo
                  .getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING));
               // The warm-up option is multiplied by 1000 before adding it to the start value,
               // matching getMaximumValue, which divides the start-to-end span by 1000; a warm-up
               // of 60 moves the shown end 60000 past the start value.
               long warmupDuration = (Long.parseLong(m_optionsInfo
                  .getOptionLocalValue(ASimOptions.WARM_UP_DURATION_STRING))) * 1000;
               m_currentWarmup.setText(m_formatHelper.formatTimeDate(startValue
                  + warmupDuration));
            }
            else
            {
               m_currentWarmup.setText(AAbsoluteTimeFormatHelper
                  .formatRelativeTime(Long.parseLong(m_optionsInfo
                     .getOptionLocalValue(ASimOptions.WARM_UP_DURATION_STRING))));
            }
         }
      }
      else
      {
         // Without a warm-up both the caption and the value are blanked so the row stays empty.
         m_warmupLabel.setText("");
         m_currentWarmup.setText("");
      }
   }

   /**
    * Get access to progress bar
    * 
    * @return ASplittedProgressBar
    */
   public AProgressBar getProgBar()
   {
      return m_progressBar;
   }

   /**
    * Reads the option live, whereas m_isAbsolutePeriod holds the value from the last
    * refreshAllFields.
    */
   public boolean isAbsolutePeriod()
   {
      return m_optionsInfo
         .getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL);
   }

   /**
    * Get access to resource bundle for localized strings.
    * 
    * @return the resource bundle containing language-dependent texts
    */
   public IResourceBundle getBundle()
   {
      return AResourceFactory.getBundle(m_subComponent.getContainer()
         .getLocaleController().getInterfaceLocale());
   }

   public void recreateStatusSubComponentPanel(IResourceBundle bundle)
   {
      // A plain UI is used when the run ends variably or the maximum is 0, since a split needs a
      // fixed positive range; otherwise the splitting UI draws the warm-up part.
      if ((m_optionsInfo
         .getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL))
         || (getMaximumValue() == 0))
      {
         m_progressBar.setUI(new AProgressBarUI());
      }
      else
      {
         m_progressBar.setUI(new ASplittedProgressBarUI());
      }
      refreshAllFields();
   }

   public void setCurrentTime(double newTime)
   {
      // The cast truncates, so 12.7 is stored as 12 for the bar and the timer.
      m_currentTimeValue = (int) newTime;
      if (m_isAbsolutePeriod)
      {
         m_currentTime.setText(m_formatHelper.getCurrentTimeDate(newTime));
      }
      else
      {
         m_currentTime.setText(AAbsoluteTimeFormatHelper
            .formatRelativeTime(newTime));
      }
      // With a variable end only the time label changes and the bar is never advanced here.
      if (!m_isVariableEnd)
      {
         setProgressValue(newTime);
      }
   }

   public void setProgressValue(double newTime)
   {
      // The jump happens only when the time exactly equals the warm-up duration, e.g. 600.0
      // against 600, and only once until setWarmupFinished(false) is called.
      if (!m_warmupFinished && newTime == m_warmupDurationValue)
      {
         long[] currentSplitRatio = m_progressBar.getLinePositionValues();
         int newValue = 0;
         // Only a single split line is handled: with more than one, the value stays 0 and a debug
         // message is printed.
         if (currentSplitRatio.length > 1)
         {
            AClientDebug
               .println(this, "Progress bar contains more split lines!");
         }
         else
         {
            newValue = (int) currentSplitRatio[0];
         }
         m_progressBar.setValue(newValue);
         m_progressBar.repaint();
         // Keeps the stored time in step with the bar, so the timer does not set it back to the
         // unsnapped time.
         m_currentTimeValue = newValue;
         m_warmupFinished = true;
      }

      // In state 2 the timer does the bar updates; in any other state the value is written to the
      // bar at once.
      if (m_subComponent.getStateInfo().getState() == 2)
      {
         if (!m_statusChangeTimer.isTimerTicking())
         {
            m_statusChangeTimer.startTimer();
         }
      }
      else
      {
         m_progressBar.setValue(m_currentTimeValue);
      }
   }

   public void setStatusLabel(String text)
   {
      // Wraps the text in parentheses, so "Running" is shown as "(Running)".
      m_currentStatus.setText("(" + text + ")");
   }

   public void setWarmupNotAvailable()
   {
      m_isWarmupNotAvailabale = true;
      m_currentWarmup.setText(getBundle().getString(
         "OPTION_DIALOG_SIMULATION_DURATION_SERVER_NOT_AVAILABLE.ERR"));
   }

   public void setProgresBarDeterminate(boolean isDeterminate)
   {
      m_progressBar.setDeterminate(isDeterminate);
   }

   /**
    * Resets the bar to 0 within 0..getMaximumValue(); e.g. a relative duration of 3600 with
    * warm-up 600 gives maximum 3600, a split at 600 and a grey part before the white one.
    */
   private void initProgressBar(int warmupValue)
   {
      m_progressBar.setBackground(Color.white);
      m_progressBar.setMinimum(0);
      m_progressBar.setMaximum(getMaximumValue());
      m_progressBar.setValue(0);
      // A warm-up of 0 or an unavailable warm-up leaves one white background with the split at 0.
      if ((warmupValue > 0) && !m_isWarmupNotAvailabale)
      {
         m_progressBar.setBackgroundColors(new Color[]
         { new Color(210, 210, 210), Color.white });
         m_progressBar.setSplitRatio(new int[]
         { warmupValue });
      }
      else
      {
         m_progressBar.setBackgroundColors(new Color[]
         { Color.white });
         m_progressBar.setSplitRatio(new int[]
         { 0 });
      }
   }

   /**
    * Creates and layout the graphical components to get an nice appearance
    */
   private void createPanel()
   {
      ALabel currentTimeLabel;
      ALabel progLabel;
      ARow innerRow;

      setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

      currentTimeLabel = new ALabel(getBundle().getString("CURRENT_TIME.DBI")
         + ": ");
      setBoldFontToLabel(currentTimeLabel);

      innerRow = new ARow();
      innerRow.add(0, currentTimeLabel, AResizing.NONE);
      innerRow.add(1, m_currentTime, AResizing.NONE);
      innerRow.add(2, m_currentStatus, AResizing.NONE);
      add(innerRow);

      progLabel = new ALabel(getBundle().getString("PROGRESS.DBI") + ": ");
      setBoldFontToLabel(progLabel);
      m_progressBar.setVisible(true);

      innerRow = new ARow();
      innerRow.add(0, progLabel, AResizing.NONE);
      // The bar starts in column 1, spans two columns and is the only element that stretches
      // horizontally.
      innerRow.add(1, 2, m_progressBar, AResizing.HORIZONTAL);
      add(innerRow);

      innerRow = new ARow();
      innerRow.add(1, m_currentStartTime, AResizing.NONE);
      // The end time is anchored east so it sits under the right end of the bar, opposite the
      // start time.
      innerRow.add(2, 1, m_currentEndTime, AResizing.NONE, AAnchor.EAST);
      add(innerRow);

      setBoldFontToLabel(m_warmupLabel);

      innerRow = new ARow();
      innerRow.add(0, m_warmupLabel, AResizing.NONE);
      innerRow.add(1, m_currentWarmup, AResizing.NONE);
      add(innerRow);

      fillGap();
   }

   /**
    * Keeps the label's font name and size and changes only the style to bold.
    */
   private static void setBoldFontToLabel(ALabel label)
   {
      label.setFont(new Font(label.getFont().getFontName(), Font.BOLD, label
         .getFont().getSize()));
   }

   public void refreshStartTime()
   {
      // Only for state values 8, 1, 4, 6 and 7 is the format helper replaced by a reset one; in
      // other states the current helper is kept.
      if ((ASimulationState.getSimState().getState() == 8)
         || (ASimulationState.getSimState().getState() == 1)
         || (ASimulationState.getSimState().getState() == 4)
         || (ASimulationState.getSimState().getState() == 6)
         || (ASimulationState.getSimState().getState() == 7))
      {
         m_formatHelper = AAbsoluteTimeFormatHelper.resetTimeFormatHelper(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
      }
   }

   /**
    * Absolute periods take the span between the start and end options divided by 1000, e.g.
    * 7200000 gives 7200; relative periods parse the duration option directly.
    */
   public int getMaximumValue()
   {
      if (m_isAbsolutePeriod)
      {
         return (int) (ASimStatusSubComponent.countDurationFromDate(
            m_optionsInfo
               .getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING),
            m_optionsInfo
               .getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)) / 1000L);
      }
      else
      {
         return Integer.parseInt(m_optionsInfo
            .getOptionLocalValue(ASimOptions.START_END_DURATION_STRING));
      }
   }

   /**
    * Makes the current time the new warm-up end: the bar is marked, the warm-up label shows the
    * time, and m_warmupDurationValue is updated so later comparisons in setProgressValue use it.
    */
   public void moveSplitLine()
   {
      // Nothing is moved before any time has arrived or when the warm-up is unavailable.
      if (m_currentTimeValue == 0)
      {
         return;
      }
      if (m_isWarmupNotAvailabale)
      {
         return;
      }
      m_progressBar.mark();

      if (m_isAbsolutePeriod)
      {
         m_currentWarmup.setText(m_formatHelper
            .getCurrentTimeDate(m_currentTimeValue));
      }
      else
      {
         m_currentWarmup.setText(AAbsoluteTimeFormatHelper
            .formatRelativeTime(m_currentTimeValue));
      }
      m_warmupDurationValue = m_currentTimeValue;
      repaint();
   }
}
