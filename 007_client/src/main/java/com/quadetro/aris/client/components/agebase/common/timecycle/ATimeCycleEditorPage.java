/*
 * A dialog page that edits a time cycle made of a start date and time, a repetition count or
 * never-ending repetition, and an end given either as an end date and time or as a duration in one
 * chosen unit. The constructor creates the controls, init wires the listeners and loads the given
 * ATimeCycle, and fillMainPanel lays them out. The listeners keep the enabled state of dependent
 * controls in step with the radio choices, and each edit reports a change through
 * fireStateHasChanged. getResult turns the current control values into a new ATimeCycle, and apply
 * and cancel end or cancel editing on the table cell editor passed in.
 */
package com.quadetro.aris.client.components.agebase.common.timecycle;

import com.quadetro.aris.client.components.agebase.common.utils.AGEUIUtils;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.controls.ADateTextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISpinner;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableCellEditor;

import org.joda.time.DateTime;
import org.joda.time.MutableInterval;
import org.joda.time.Period;

public class ATimeCycleEditorPage extends ADefaultPage {
   private final IResourceBundle m_bundle;
   /**
    * Cell editor that is told to stop editing in apply and to cancel editing in cancel.
    */
   private final TableCellEditor m_callback;

   /**
    * Added to all eight spinners in initSpinners, so any spinner value change reports a page state
    * change.
    */
   private final ChangeListener m_changeListener = new ChangeListener() {
      @Override
      public void stateChanged(final ChangeEvent e) {
         fireStateHasChanged();
      }
   };

   private final ActionListener m_actionsListener = new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
         fireStateHasChanged();
      }
   };

   /**
    * Watches the start and end date text fields; changedUpdate is left empty because Swing fires
    * it for attribute changes, not for typed or deleted text.
    */
   private final DocumentListener m_documentListener = new DocumentListener() {
      @Override
      public void insertUpdate(final DocumentEvent e) {
         fireStateHasChanged();
      }

      @Override
      public void removeUpdate(final DocumentEvent e) {
         fireStateHasChanged();
      }

      @Override
      public void changedUpdate(final DocumentEvent e) {
      }
   };

   /**
    * Shared by both radios of the repetition group; the count spinner is enabled only while
    * never-ending is not selected.
    */
   private final ActionListener m_occurrenceStatusListener = new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
         m_occurenceSpinner.setEnabled(!m_neverEndRadio.isSelected());
      }
   };

   /**
    * Shared by the end-date and duration radios. The spinners are first enabled for the whole
    * duration mode, then m_durationStatusListener narrows that to the spinner of the selected
    * unit, so the call at the end must stay after the spinner lines or every unit would stay
    * editable.
    */
   private final ActionListener m_endRadioBtnStatusListener = new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
         final boolean isDuration = m_durationRadio.isSelected();
         final boolean isEndDate = m_endDateRadio.isSelected();
         m_endDate.setEnabled(isEndDate);
         m_endTime.setEnabled(isEndDate);

         m_yearSpinner.setEnabled(isDuration);
         m_monthSpinner.setEnabled(isDuration);
         m_weekSpinner.setEnabled(isDuration);
         m_daySpinner.setEnabled(isDuration);
         m_hourSpinner.setEnabled(isDuration);
         m_minuteSpinner.setEnabled(isDuration);
         m_secondSpinner.setEnabled(isDuration);

         m_yearly.setEnabled(isDuration);
         m_monthly.setEnabled(isDuration);
         m_weekly.setEnabled(isDuration);
         m_daily.setEnabled(isDuration);
         m_hourly.setEnabled(isDuration);
         m_minutely.setEnabled(isDuration);
         m_secondly.setEnabled(isDuration);

         // Called directly with a null event; the listener does not read its event argument.
         m_durationStatusListener.actionPerformed(null);

         fireStateHasChanged();
      }
   };

   /**
    * Enables a unit spinner only when its own unit radio and the duration radio are both selected,
    * then zeroes every other unit spinner. Example: with monthly selected, month at 3 and year at
    * 1, the year spinner becomes 0 and getResult later yields a 3 month period. If no unit radio
    * is selected nothing is zeroed.
    */
   private final ActionListener m_durationStatusListener = new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
         final boolean isDurationSelected = m_durationRadio.isSelected();
         m_yearSpinner.setEnabled(m_yearly.isSelected() && isDurationSelected);
         m_monthSpinner.setEnabled(m_monthly.isSelected() && isDurationSelected);
         m_weekSpinner.setEnabled(m_weekly.isSelected() && isDurationSelected);
         m_daySpinner.setEnabled(m_daily.isSelected() && isDurationSelected);
         m_hourSpinner.setEnabled(m_hourly.isSelected() && isDurationSelected);
         m_minuteSpinner.setEnabled(m_minutely.isSelected() && isDurationSelected);
         m_secondSpinner.setEnabled(m_secondly.isSelected() && isDurationSelected);

         //clearing spinners which are belong to non-selected radio button
         clearSpinnersIfNeed(m_yearly, m_yearSpinner);
         clearSpinnersIfNeed(m_monthly, m_monthSpinner);
         clearSpinnersIfNeed(m_weekly, m_weekSpinner);
         clearSpinnersIfNeed(m_daily, m_daySpinner);
         clearSpinnersIfNeed(m_hourly, m_hourSpinner);
         clearSpinnersIfNeed(m_minutely, m_minuteSpinner);
         clearSpinnersIfNeed(m_secondly, m_secondSpinner);
         fireStateHasChanged();
      }

      // Zeroing happens whenever the unit radio is selected, even while the end-date radio is
      // chosen, because this listener also runs from m_endRadioBtnStatusListener.
      private void clearSpinnersIfNeed(final ARadioButton radio, final ISpinner spinner) {
         if (radio.isSelected()) {
            clearOtherSpinners(spinner);
         }
      }

      private void clearOtherSpinners(final ISpinner sourceSpinner) {
         for (final ISpinner spinner : m_spinners) {
            if (spinner.equals(sourceSpinner)) {
               continue;
            }
            // Each setValue that changes a value also fires m_changeListener, so one click can
            // report several state changes.
            spinner.setValue(0);
         }
      }
   };

   private final ISpinner m_occurenceSpinner = AGuiFramework.createSpinner();
   private final ISpinner m_yearSpinner = AGuiFramework.createSpinner();
   private final ISpinner m_monthSpinner = AGuiFramework.createSpinner();
   private final ISpinner m_weekSpinner = AGuiFramework.createSpinner();
   private final ISpinner m_daySpinner = AGuiFramework.createSpinner();
   private final ISpinner m_hourSpinner = AGuiFramework.createSpinner();
   private final ISpinner m_minuteSpinner = AGuiFramework.createSpinner();
   private final ISpinner m_secondSpinner = AGuiFramework.createSpinner();

   /**
    * Holds only the seven duration spinners, so zeroing the other units never resets the
    * repetition count.
    */
   private final List<ISpinner> m_spinners = ACollections.newList(m_yearSpinner, m_monthSpinner, m_weekSpinner, m_daySpinner, m_hourSpinner,
      m_minuteSpinner, m_secondSpinner);

   private final ADateTextField m_startDate;
   private final ADateTextField m_endDate;

   private final AComboBox m_startTime = AGEUIUtils.createTimeComboBox();
   private final AComboBox m_endTime = AGEUIUtils.createTimeComboBox();

   private final ARadioButton m_neverEndRadio;
   private final ARadioButton m_occurrenceRadio;
   private final ARadioButton m_endDateRadio;
   private final ARadioButton m_durationRadio;

   private final ARadioButton m_yearly;
   private final ARadioButton m_monthly;
   private final ARadioButton m_weekly;
   private final ARadioButton m_daily;
   private final ARadioButton m_hourly;
   private final ARadioButton m_minutely;
   private final ARadioButton m_secondly;

   /**
    * These listeners run once with a null event after loading because a programmatic setSelected
    * does not fire ActionListeners, so without them the enabled states would not match the loaded
    * selection. They run after all field initializers, so every field they touch is already set.
    * Loading a period with several nonzero fields selects the last such unit, and this first run
    * then zeroes the others: 1 year 2 months ends as 2 months.
    */
   public ATimeCycleEditorPage(final IResourceBundle bundle, final IClientContainer container, final ATimeCycle input,
                               final TableCellEditor cellEditor) {
      m_bundle = bundle;
      m_callback = cellEditor;

      m_startDate = new ADateTextField(container.getParentFrame(), bundle);
      m_endDate = new ADateTextField(container.getParentFrame(), bundle);

      m_neverEndRadio = new ARadioButton(bundle.getString("TIME_CYCLE_ATTR_EDITOR.NerverEnd.DBI"));
      m_occurrenceRadio = new ARadioButton(bundle.getString("TIME_CYCLE_ATTR_EDITOR.Repetition.DBI"));
      m_endDateRadio = new ARadioButton(bundle.getString("TIME_CYCLE_ATTR_EDITOR.End.DBI"));
      m_durationRadio = new ARadioButton(bundle.getString("TIME_CYCLE_ATTR_EDITOR.Duration.DBI"));

      m_yearly = new ARadioButton(bundle.getString("TIME_CYCLE_ATTR_EDITOR.Yearly.DBI"));
      m_monthly = new ARadioButton(bundle.getString("TIME_CYCLE_ATTR_EDITOR.Monthly.DBI"));
      m_weekly = new ARadioButton(bundle.getString("TIME_CYCLE_ATTR_EDITOR.Weekly.DBI"));
      m_daily = new ARadioButton(bundle.getString("TIME_CYCLE_ATTR_EDITOR.Daily.DBI"));
      m_hourly = new ARadioButton(bundle.getString("TIME_CYCLE_ATTR_EDITOR.Hourly.DBI"));
      m_minutely = new ARadioButton(bundle.getString("TIME_CYCLE_ATTR_EDITOR.Minutely.DBI"));
      m_secondly = new ARadioButton(bundle.getString("TIME_CYCLE_ATTR_EDITOR.Secondly.DBI"));

      init(input);
      fillMainPanel();

      m_occurrenceStatusListener.actionPerformed(null);
      m_endRadioBtnStatusListener.actionPerformed(null);
   }


   /**
    * Listeners are attached before values are loaded, so loading the input also triggers the
    * change callbacks.
    */
   private void init(final ATimeCycle input) {
      initSpinners();
      m_startDate.getDocument().addDocumentListener(m_documentListener);
      m_endDate.getDocument().addDocumentListener(m_documentListener);
      m_startTime.addActionListener(m_actionsListener);
      m_endTime.addActionListener(m_actionsListener);

      m_neverEndRadio.setMnemonic(m_bundle.getMnemonic("TIME_CYCLE_ATTR_EDITOR.NerverEnd.DBI"));
      m_occurrenceRadio.setMnemonic(m_bundle.getMnemonic("TIME_CYCLE_ATTR_EDITOR.Repetition.DBI"));
      m_endDateRadio.setMnemonic(m_bundle.getMnemonic("TIME_CYCLE_ATTR_EDITOR.End.DBI"));
      m_durationRadio.setMnemonic(m_bundle.getMnemonic("TIME_CYCLE_ATTR_EDITOR.Duration.DBI"));

      m_yearly.setMnemonic(m_bundle.getMnemonic("TIME_CYCLE_ATTR_EDITOR.Yearly.DBI"));
      m_monthly.setMnemonic(m_bundle.getMnemonic("TIME_CYCLE_ATTR_EDITOR.Monthly.DBI"));
      m_weekly.setMnemonic(m_bundle.getMnemonic("TIME_CYCLE_ATTR_EDITOR.Weekly.DBI"));
      m_daily.setMnemonic(m_bundle.getMnemonic("TIME_CYCLE_ATTR_EDITOR.Daily.DBI"));
      m_hourly.setMnemonic(m_bundle.getMnemonic("TIME_CYCLE_ATTR_EDITOR.Hourly.DBI"));
      m_minutely.setMnemonic(m_bundle.getMnemonic("TIME_CYCLE_ATTR_EDITOR.Minutely.DBI"));
      m_secondly.setMnemonic(m_bundle.getMnemonic("TIME_CYCLE_ATTR_EDITOR.Secondly.DBI"));

      m_neverEndRadio.addActionListener(m_occurrenceStatusListener);
      m_occurrenceRadio.addActionListener(m_occurrenceStatusListener);

      m_endDateRadio.addActionListener(m_endRadioBtnStatusListener);
      m_durationRadio.addActionListener(m_endRadioBtnStatusListener);

      m_yearly.addActionListener(m_durationStatusListener);
      m_monthly.addActionListener(m_durationStatusListener);
      m_weekly.addActionListener(m_durationStatusListener);
      m_daily.addActionListener(m_durationStatusListener);
      m_hourly.addActionListener(m_durationStatusListener);
      m_minutely.addActionListener(m_durationStatusListener);
      m_secondly.addActionListener(m_durationStatusListener);

      // Each ButtonGroup lets only one radio in its set be selected; the groups are local, and the
      // radios keep them reachable.
      final ButtonGroup occurrenceBtnGroup = new ButtonGroup();
      occurrenceBtnGroup.add(m_neverEndRadio);
      occurrenceBtnGroup.add(m_occurrenceRadio);

      final ButtonGroup endRadioGroup = new ButtonGroup();
      endRadioGroup.add(m_endDateRadio);
      endRadioGroup.add(m_durationRadio);

      final ButtonGroup durationRadioGroup = new ButtonGroup();
      durationRadioGroup.add(m_yearly);
      durationRadioGroup.add(m_monthly);
      durationRadioGroup.add(m_weekly);
      durationRadioGroup.add(m_daily);
      durationRadioGroup.add(m_hourly);
      durationRadioGroup.add(m_minutely);
      durationRadioGroup.add(m_secondly);

      // With no input or no interval, repetition and end-date mode are preselected; the date
      // fields keep their initial contents and every spinner stays at its model default of 0.
      if (input == null || input.getInterval() == null) {
         m_occurrenceRadio.setSelected(true);
         m_endDateRadio.setSelected(true);
         return;
      }

      // The start millis set both the date field and the time combo box.
      final Date start = new Date(input.getInterval().getStartMillis());
      m_startDate.setDate(start);
      AGEUIUtils.initTimeComboBox(m_startTime, start);

      final int repetition = input.getRepetition();
      // A stored repetition of 0 is shown as never-ending; the spinner still receives the value so
      // it is already set if the user switches back.
      if (repetition == 0) {
         m_neverEndRadio.setSelected(true);
      } else {
         m_occurrenceRadio.setSelected(true);
      }
      m_occurenceSpinner.setValue(repetition);

      // Any type other than END_DATE or PERIOD selects neither end radio.
      switch (input.getType()) {
         case END_DATE:
            m_endDateRadio.setSelected(true);
            final Date end = new Date(input.getInterval().getEndMillis());
            m_endDate.setDate(end);
            AGEUIUtils.initTimeComboBox(m_endTime, end);
            break;
         case PERIOD:
            m_durationRadio.setSelected(true);
            // Joda's toPeriod splits the interval length into years, months, weeks, days, hours,
            // minutes, seconds and millis; millis are not shown because there is no spinner for
            // them.
            final Period duration = input.getInterval().toPeriod();
            final int yearly = duration.getYears();
            final int monthly = duration.getMonths();
            final int weekly = duration.getWeeks();
            final int daily = duration.getDays();
            final int hourly = duration.getHours();
            final int minutely = duration.getMinutes();
            final int secondly = duration.getSeconds();
            m_yearSpinner.setValue(yearly);
            m_monthSpinner.setValue(monthly);
            m_weekSpinner.setValue(weekly);
            m_daySpinner.setValue(daily);
            m_hourSpinner.setValue(hourly);
            m_minuteSpinner.setValue(minutely);
            m_secondSpinner.setValue(secondly);

            initRadio(m_yearly, yearly);
            initRadio(m_monthly, monthly);
            initRadio(m_weekly, weekly);
            initRadio(m_daily, daily);
            initRadio(m_hourly, hourly);
            initRadio(m_minutely, minutely);
            initRadio(m_secondly, secondly);
            break;
         default:
            break;
      }
   }

   /**
    * All unit radios share one ButtonGroup, so when several values are positive, the last call
    * made with a positive value decides the selection.
    */
   private static void initRadio(final ARadioButton radio, final int spinnerValue) {
      if (spinnerValue > 0) {
         radio.setSelected(true);
      }
   }

   /**
    * Every spinner gets its label and its number model here; the labels are placed next to the
    * spinners later through getLabel in addSpinner.
    */
   private void initSpinners() {
      final ILabel occurrence = createLabel("TIME_CYCLE_ATTR_EDITOR.Repetition.DBI");
      final ILabel yearly = createLabel("TIME_CYCLE_ATTR_EDITOR.EveryYear.DBI");
      final ILabel monthly = createLabel("TIME_CYCLE_ATTR_EDITOR.EveryMonth.DBI");
      final ILabel weekly = createLabel("TIME_CYCLE_ATTR_EDITOR.EveryWeek.DBI");
      final ILabel daily = createLabel("TIME_CYCLE_ATTR_EDITOR.EveryDay.DBI");
      final ILabel hourly = createLabel("TIME_CYCLE_ATTR_EDITOR.EveryHour.DBI");
      final ILabel minute = createLabel("TIME_CYCLE_ATTR_EDITOR.EveryMinute.DBI");
      final ILabel second = createLabel("TIME_CYCLE_ATTR_EDITOR.EverySecond.DBI");
      m_occurenceSpinner.setLabel(occurrence);
      m_yearSpinner.setLabel(yearly);
      m_monthSpinner.setLabel(monthly);
      m_weekSpinner.setLabel(weekly);
      m_daySpinner.setLabel(daily);
      m_hourSpinner.setLabel(hourly);
      m_minuteSpinner.setLabel(minute);
      m_secondSpinner.setLabel(second);

      // 0 is default and min, 9999 is max and 1 is a "step size"
      m_occurenceSpinner.setSpinnerModel(new SpinnerNumberModel(0, 0, 9999, 1));
      m_yearSpinner.setSpinnerModel(new SpinnerNumberModel(0, 0, 9999, 1));
      m_monthSpinner.setSpinnerModel(new SpinnerNumberModel(0, 0, 9999, 1));
      m_weekSpinner.setSpinnerModel(new SpinnerNumberModel(0, 0, 9999, 1));
      m_daySpinner.setSpinnerModel(new SpinnerNumberModel(0, 0, 9999, 1));
      m_hourSpinner.setSpinnerModel(new SpinnerNumberModel(0, 0, 9999, 1));
      m_minuteSpinner.setSpinnerModel(new SpinnerNumberModel(0, 0, 9999, 1));
      m_secondSpinner.setSpinnerModel(new SpinnerNumberModel(0, 0, 9999, 1));

      m_occurenceSpinner.addChangeListener(m_changeListener);
      m_yearSpinner.addChangeListener(m_changeListener);
      m_monthSpinner.addChangeListener(m_changeListener);
      m_weekSpinner.addChangeListener(m_changeListener);
      m_daySpinner.addChangeListener(m_changeListener);
      m_hourSpinner.addChangeListener(m_changeListener);
      m_minuteSpinner.addChangeListener(m_changeListener);
      m_secondSpinner.addChangeListener(m_changeListener);
   }

   /**
    * Stacks four rows on the inherited m_Panel: start, repetition, end date with its radio, and
    * duration with its radio; the duration row is the only one that may grow in both directions.
    */
   private void fillMainPanel() {
      final ARow startDate = new ARow();
      startDate.add(getStartDatePanel(), AResizing.HORIZONTAL);

      final ARow occurrencePanel = new ARow();
      occurrencePanel.add(getOccurrencePanel(), AResizing.HORIZONTAL);

      final ARow end = new ARow();
      end.add(m_endDateRadio, 0);
      end.add(getEndDatePanel(), AResizing.HORIZONTAL);

      final ARow duration = new ARow();
      duration.add(m_durationRadio, AResizing.NONE);
      duration.add(getDurationPanel(), AResizing.BOTH);

      m_Panel.add(startDate);
      m_Panel.add(occurrencePanel);
      m_Panel.add(end);
      m_Panel.add(duration);
      m_Panel.fillGap();
   }

   /**
    * Title, labels and the date and time controls all sit in one row; each label is attached to
    * its control with setLabelFor.
    */
   private ALayoutablePanel getStartDatePanel() {
      final ILabel startDate = createLabel("TIME_CYCLE_ATTR_EDITOR.StartDate.DBI");
      final ILabel startTime = createLabel("TIME_CYCLE_ATTR_EDITOR.StartTime.DBI");
      startDate.setLabelFor(m_startDate);
      startTime.setLabelFor(m_startTime);

      final ALayoutablePanel panel = new ALayoutablePanel();
      panel.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("TIME_CYCLE_ATTR_EDITOR.StartDate.Invitation.DBI")));
      final ARow row = new ARow();
      row.add(startDate, 0);
      row.add(m_startDate, 0);
      row.add(startTime, 0);
      row.add(m_startTime, AResizing.NONE);
      panel.add(row);
      panel.fillGap();
      return panel;
   }

   /**
    * The never-ending radio and the repetition radio with its count spinner go on separate rows.
    */
   private ALayoutablePanel getOccurrencePanel() {
      final ALayoutablePanel panel = new ALayoutablePanel();
      panel.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("TIME_CYCLE_ATTR_EDITOR.Repetition.Invitation.DBI")));

      final ARow neverEnd = new ARow();
      neverEnd.add(m_neverEndRadio, 0);
      final ARow occurrenceRow = new ARow();
      occurrenceRow.add(m_occurrenceRadio, AResizing.NONE);
      occurrenceRow.add(m_occurenceSpinner, 0);

      panel.add(neverEnd);
      panel.add(occurrenceRow);
      fillGap(panel);
      return panel;
   }

   /**
    * Same layout as the start panel, but it uses the end date field and the end time box.
    */
   private ALayoutablePanel getEndDatePanel() {
      final ALayoutablePanel panel = new ALayoutablePanel();
      panel.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("TIME_CYCLE_ATTR_EDITOR.EndDate.Invitation.DBI")));

      final ILabel endDate = createLabel("TIME_CYCLE_ATTR_EDITOR.EndDate.DBI");
      final ILabel endTime = createLabel("TIME_CYCLE_ATTR_EDITOR.EndTime.DBI");
      endDate.setLabelFor(m_endDate);
      endTime.setLabelFor(m_endTime);

      final ARow row = new ARow();
      row.add(endDate, 0);
      row.add(m_endDate, 0);
      row.add(endTime, 0);
      row.add(m_endTime, AResizing.NONE);
      panel.add(row);

      fillGap(panel);
      return panel;
   }

   /**
    * One row per unit, each made of the unit radio, the spinner label and the spinner, from years
    * down to seconds.
    */
   private ALayoutablePanel getDurationPanel() {
      final ALayoutablePanel panel = new ALayoutablePanel();
      panel.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("TIME_CYCLE_ATTR_EDITOR.Duration.Invitation.DBI")));

      final ARow yearly = addSpinnerWithRow(m_yearly, m_yearSpinner);
      final ARow monthly = addSpinnerWithRow(m_monthly, m_monthSpinner);
      final ARow weekly = addSpinnerWithRow(m_weekly, m_weekSpinner);
      final ARow daily = addSpinnerWithRow(m_daily, m_daySpinner);
      final ARow hourly = addSpinnerWithRow(m_hourly, m_hourSpinner);
      final ARow minutely = addSpinnerWithRow(m_minutely, m_minuteSpinner);
      final ARow secondly = addSpinnerWithRow(m_secondly, m_secondSpinner);

      panel.add(yearly);
      panel.add(monthly);
      panel.add(weekly);
      panel.add(daily);
      panel.add(hourly);
      panel.add(minutely);
      panel.add(secondly);

      fillGap(panel);
      return panel;
   }

   /**
    * Appends a row whose empty panel resizes in both directions to take up leftover space below
    * the real rows.
    */
   private void fillGap(final ALayoutablePanel panel) {
      final ARow gap = new ARow();
      gap.add(new ALayoutablePanel(), AResizing.BOTH);
      panel.add(gap);
   }

   private ARow addSpinnerWithRow(final ARadioButton radioButton, final ISpinner spinner) {
      final ARow row = new ARow();
      row.add(radioButton, AResizing.NONE);
      addSpinner(row, spinner);
      return row;
   }

   /**
    * The spinner's label must already be set, as initSpinners does, before the spinner is added to
    * a row.
    */
   private static void addSpinner(final ARow row, final ISpinner spinner) {
      row.add(spinner.getLabel(), 0);
      row.add(spinner, 0);
   }

   /**
    * Text and mnemonic both come from the same bundle key; the third argument is passed as null.
    */
   private ILabel createLabel(final String key) {
      return AGuiFramework.createLabel(m_bundle.getString(key), m_bundle.getMnemonic(key), null);
   }

   /**
    * A null or non-Integer spinner value counts as 0, because instanceof is false for null.
    */
   private static int value(final ISpinner spinner) {
      final Object val = spinner.getValue();
      return val instanceof Integer ? (Integer) val : 0;
   }

   /**
    * The help id is read from the resource bundle rather than held as a constant.
    */
   public String getHelpId() {
      return m_bundle.getString("HID_TIME_CYCLE_ATTR_EDITOR.PAGE.HLP");
   }

   /**
    * Only the end-date mode is checked: the end must be more than one second after the start.
    * Example: start 10:00:00 and end 10:00:01 give 1000 < 1000, which is false, while end 10:00:02
    * passes. Duration mode always counts as valid, even when every unit spinner is 0.
    */
   @Override
   public boolean isInValidState() {
      if (m_endDateRadio.isSelected()) {
         final long start = AGEUIUtils.getDateInMiliseconds(m_startDate, m_startTime);
         final long end = AGEUIUtils.getDateInMiliseconds(m_endDate, m_endTime);

         return start < end - TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS);
      }

      return true;
   }

   /**
    * Throws IllegalArgumentException when neither end radio is selected, so callers should only
    * ask for a result once an end mode is chosen. The repetition comes from the spinner as it is;
    * apply zeroes it first when never-ending is selected.
    */
   public ATimeCycle getResult() {
      final ATimeCycle.IntervalEndType type;
      if (m_endDateRadio.isSelected()) {
         type = ATimeCycle.IntervalEndType.END_DATE;
      } else if (m_durationRadio.isSelected()) {
         type = ATimeCycle.IntervalEndType.PERIOD;
      } else {
         throw new IllegalArgumentException("Currently only end date and duration are supported to specify interval.");
      }

      // Start date and time are combined into one millisecond value before building the Joda
      // DateTime.
      final DateTime start = new DateTime(AGEUIUtils.getDateInMiliseconds(m_startDate, m_startTime));
      final int repetition = value(m_occurenceSpinner);

      switch (type) {
         case END_DATE:
            final DateTime end = new DateTime(AGEUIUtils.getDateInMiliseconds(m_endDate, m_endTime));
            // Joda's interval constructor throws IllegalArgumentException if the end is before the
            // start, which isInValidState rules out for the end-date mode.
            final MutableInterval entryPeriod = new MutableInterval(start, end);
            return new ATimeCycle(repetition, entryPeriod, type);
         case PERIOD:
            final int years = value(m_yearSpinner);
            final int months = value(m_monthSpinner);
            final int weeks = value(m_weekSpinner);
            final int days = value(m_daySpinner);
            final int hours = value(m_hourSpinner);
            final int minutes = value(m_minuteSpinner);
            final int seconds = value(m_secondSpinner);
            // Millis are fixed at 0; the interval end is the start plus this period, so month and
            // year lengths follow the calendar from the start date.
            final Period duration = new Period(years, months, weeks, days, hours, minutes, seconds, 0);
            final MutableInterval timespan = new MutableInterval(start, duration);
            return new ATimeCycle(repetition, timespan, type);
         default:
            throw new IllegalArgumentException("Currently only end date and duration are supported to specify interval.");
      }
   }

   /**
    * Builds a fresh result on each call and formats it with ATimeCycleISO8601, so it throws in the
    * same cases as getResult.
    */
   public String getResultAsString() {
      return ATimeCycleISO8601.asString(this.getResult());
   }

   /**
    * Zeroing the count before stopCellEditing means any result read from here on reports 0
    * repetitions for a never-ending cycle.
    */
   @Override
   public boolean apply() {
      if (m_neverEndRadio.isSelected()) {
         m_occurenceSpinner.setValue(0);
      }
      m_callback.stopCellEditing();
      return super.apply();
   }

   /**
    * Cancels the table cell edit before the inherited cancel handling runs.
    */
   @Override
   public boolean cancel() {
      m_callback.cancelCellEditing();
      return super.cancel();
   }

}
