/*
 * Provides an editable date field whose drop-down is a month calendar instead of a list. The
 * DatePopup inner class builds a header with year and month stepping labels and a grid of day
 * labels, and it moves its own Calendar as the user steps. A clicked day is written back through
 * setSelectedItem, which empties the list, adds the one new item and notifies registered
 * ChangeListeners when the text changed. The editor's focus events and getSelectedDate check the
 * text against the default date format and fall back to the last remembered value. The
 * constructor's order matters: updateUI must create mDatePopUp before setStartingValues is called
 * on it.
 */
package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxUI;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Editable combo box that lets the user pick a date from a calendar popup.
 * Dates are handled in the GMT+0 time zone.
 */
public class ACalendarComboBox extends JComboBox implements IComboBox {

	private IResourceBundle mBundle;

	private DatePopup mDatePopUp;

	/**
	 * Fallback text, restored when the editor loses focus with invalid text or when
	 * getSelectedDate cannot parse. It is set on focus gain, by setStartingValues and by the Date
	 * overload of setSelectedItem.
	 */
	private Object mPreviousSelectedItem;

	/**
	 * Shared with checkSelectedValue, which switches it to non-lenient parsing for good, and with
	 * warningMsg, which shows its localized pattern.
	 */
	private SimpleDateFormat mDateFormat;

	/**
	 * Each registration is called once per change, so a listener added twice is notified twice.
	 */
	private ArrayList<ChangeListener> mChangeListener = new ArrayList<ChangeListener>(1);

	/**
	 * Prepares the time zone and locale of the ACalendarComboBox in that case
	 * it is used.
	 * 
	 * @param bundle
	 *            resource containing localized strings
	 */
	public ACalendarComboBox(IResourceBundle bundle) {
		mBundle = bundle;
		mDateFormat = ASimSystemLocaleAndFormatHelper.getDefaultDateFormat();
		// This call, now with mBundle set, is the one that creates mDatePopUp, so it must come
		// before the next line.
		updateUI();
		mDatePopUp.setStartingValues(mBundle.getLocale());
		setEditor(new AComboBoxEditor());
		// Must follow setEditor: the listener is attached to the editor component present at call
		// time, so an editor installed later would not get the check.
		addOwnFocusListener();
	}

	public void addChangeListener(ChangeListener l) {
		mChangeListener.add(l);
	}

	/**
	 * The history, auto-completion and item-list parts of IComboBox have no effect here: the
	 * setters do nothing, the flags report false and getItems returns null.
	 */
	public void addSelectedItemToHistory() {
	}

	public boolean getEnableAutoCompletion() {
		return false;
	}

	public boolean getEnableHistory() {
		return false;
	}

	public Collection<Object> getItems() {
		return null;
	}

	public void setEnableAutoCompletion(boolean enable) {
	}

	public void setEnableHistory(boolean enable, int historySize) {
	}

	public void setItems(Collection<?> items) {
	}

	public JComponent getJComponent() {
		return this;
	}

	public Container getAWTContainer() {
		return this;
	}

	public Component getAWTComponent() {
		return this;
	}

	public Date getSelectedDate() {
		SimpleDateFormat defaultDateFormat = ASimSystemLocaleAndFormatHelper.getDefaultDateFormat();
		try {
			// Requires a selected item, since its toString is parsed.
			return defaultDateFormat.parse(getSelectedItem().toString());
		} catch (ParseException e) {
			// On unparsable text the user is warned, the previous item is restored and focused,
			// and the method calls itself to parse the restored item, so a returned date always
			// comes from text that parsed.
			warningMsg();
			setSelectedItem(mPreviousSelectedItem);
			requestFocus();
			return getSelectedDate();
		}
	}

	/**
	 * Gives the anonymous focus listener a reference to the combo box, because this inside the
	 * listener means the listener itself.
	 */
	private ACalendarComboBox getThis() {
		return this;
	}

	private void setPreviousSelectedItem(Object obj) {
		mPreviousSelectedItem = obj;
	}

	private void addOwnFocusListener() {
		getEditor().getEditorComponent().addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent evt) {
				// Remembers the text present when editing starts, so an invalid edit can be rolled
				// back on focus loss.
				setPreviousSelectedItem(getThis().getSelectedItem());
			}

			@Override
			public void focusLost(FocusEvent evt) {

				// Invalid text is replaced silently here, without the warning dialog that
				// getSelectedDate shows.
				if (!checkSelectedValue())
					setSelectedItem(mPreviousSelectedItem);
			}
		});
	}

	private void warningMsg() {
		// The message receives the localized pattern and the previous text, and
		// mPreviousSelectedItem is cast to String, so it must hold a String or null.
		JOptionPane.showMessageDialog(this,
				ATextHelper
						.FormatString(mBundle.getString("CALENDAR_COMBO_BOX_ERROR.DBI"),
								mDateFormat.toLocalizedPattern(), (String) mPreviousSelectedItem),
				mBundle.getString("CALENDAR_COMBO_BOX_ERROR.DBT"), JOptionPane.WARNING_MESSAGE);
	}

	private boolean checkSelectedValue() {
		Calendar gmt0Calendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
		// Non-lenient, so an out-of-range field such as month 13 fails instead of rolling over
		// into the next year.
		mDateFormat.setLenient(false);
		String s = getSelectedItem().toString();
		// Any ASCII letter rejects the text before parsing, because DateFormat.parse(String) may
		// stop before the end of the text and accept trailing characters.
		if (s.matches(".*[a-zA-Z].*"))
			return false;
		try {
			// Only whether the parse succeeds matters; the calendar just receives the result and
			// is then discarded.
			gmt0Calendar.setTime(mDateFormat.parse(s));
			return true;
		} catch (ParseException ex) {
			return false;
		}
	}

	@Override
	public void setSelectedItem(Object aObject) {
		// The comparison is made before the list is emptied, so listeners fire only when the new
		// item differs from the one shown.
		boolean fireEvent = false;
		if (!getSelectedItem().equals(aObject)) {
			fireEvent = true;
		}
		// The list is cleared and refilled, so after this call it holds only the selected item.
		removeAllItems();
		addItem(aObject);
		super.setSelectedItem(aObject);

		if (fireEvent)
			triggerChangeEvent();
	}

	public void setSelectedItem(Date aDateObject) {
		boolean fireEvent = false;
		// Compares formatted text rather than Date values, so two dates that format to the same
		// text count as unchanged, for example two times on one day if the format shows no time.
		if (!getSelectedItem().equals(ASimSystemLocaleAndFormatHelper.getDefaultDateFormat().format(aDateObject))) {
			fireEvent = true;
		}
		removeAllItems();
		String aObject = ASimSystemLocaleAndFormatHelper.getDefaultDateFormat().format(aDateObject);
		addItem(aObject);
		super.setSelectedItem(aObject);

		if (fireEvent)
			triggerChangeEvent();
		// Only text that passes the non-lenient check becomes the fallback value;
		// checkSelectedValue reads the item just set.
		if (checkSelectedValue())
			setPreviousSelectedItem(aObject);

	}

	private void triggerChangeEvent() {
		for (ChangeListener l : mChangeListener) {
			// Each listener gets its own event with this box as source, and an exception from one
			// listener stops the loop for the rest.
			l.stateChanged(new ChangeEvent(this));
		}
	}

	/**
	 * If necessary creates markedup UI else sets the UI to the
	 * corresponding look and feel standard UI.
	 */
	@Override
	public void updateUI() {
		// Skips the call that JComboBox's constructor makes before mBundle is assigned, because
		// the popup reads tooltip strings from the bundle. Swing calls this again on look-and-feel
		// changes, and each call builds a new DatePopup.
		if (mBundle != null) {
			if (ALookAndFeel.isArisClassicLookAndFeel()) {
				setUI(new CalendarComboBoxUI());
			} else {
				// Outside the classic look and feel, the popup object is created here directly,
				// which also makes the box editable, before the standard UI is installed.
				mDatePopUp = new DatePopup(this);
				setUI(UIManager.getUI(this));
			}
		}
	}

	private static class AComboBoxEditor extends BasicComboBoxEditor {
		public AComboBoxEditor() {
			// Replaces the editor field that BasicComboBoxEditor created with an ATextField that
			// has a 5-pixel left inset.
			editor = new ATextField();
			editor.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
		}
	}

	/**
	 * Combo box UI for the classic look and feel that uses the date popup.
	 */
	@Deprecated
	class CalendarComboBoxUI extends AComboBoxUI {
		@Override
		protected ComboPopup createPopup() {
			// The UI requests its popup here, so in the classic look and feel mDatePopUp is
			// assigned during setUI rather than in updateUI itself.
			mDatePopUp = new DatePopup(comboBox);
			return mDatePopUp;
		}
	}

	/**
	 * The Class DatePopup.
	 */
	class DatePopup implements ComboPopup, MouseMotionListener, MouseListener, KeyListener, PopupMenuListener {

		/** The combo box. */
		protected JComboBox comboBox;

		/** The calendar. */
		protected Calendar calendar;

		/** The popup. */
		protected APopupMenu popup;

		/** The month label. */
		protected ALabel monthLabel;

		/** The days. */
		protected APanel days = null;

		/** The date format. */
		protected SimpleDateFormat mDateFormat = ASimSystemLocaleAndFormatHelper.getDefaultDateFormat();

		/**
		 * Extracts the week day short names depending on locale and time
		 * zone
		 **/
		protected SimpleDateFormat mDaysFormat = new SimpleDateFormat("EEE");

		/** The selected background. */
		protected Color selectedBackground;

		/** The selected foreground. */
		protected Color selectedForeground;

		/** The background. */
		protected Color background;

		/** The foreground. */
		protected Color foreground;

		/** The list. */
		protected AList list = new AList();

		/** The mouse inside. */
		protected boolean mouseInside = false;

		/** The hide next. */
		protected boolean hideNext = false;

		/**
		 * Controls and changes the comboBox UI
		 * 
		 * @param aComboBox
		 *            the a combo box
		 */
		public DatePopup(JComboBox aComboBox) {
			// The calendar starts from the helper's GMT+0 calendar, and the weekday format is
			// moved to GMT+0 as well, so a name is computed for the same day the calendar holds.
			comboBox = aComboBox;
			calendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
			mDaysFormat.setTimeZone(ASimSystemLocaleAndFormatHelper.getGMT0TimeZone());
			refreshColors();
			// Forced editable, so mouseClicked focuses the editor component rather than the box.
			comboBox.setEditable(true);
			initializePopup();
		}

		/**
		 * Refresh colors.
		 */
		private void refreshColors() {
			// Called again from the updateUI overrides of the anonymous components, so their
			// colours follow look-and-feel changes.
			background = ALookAndFeel.getWhite();
			foreground = ALookAndFeel.getBlack();
			selectedBackground = ALookAndFeel.getControlSelectionColor();
			selectedForeground = ALookAndFeel.getControlSelectionTextColor();
		}

		/**
		 * Sets the starting values.
		 * 
		 * @param startup_text
		 *            the startup_text
		 * @param locale
		 *            the locale
		 */
		public void setStartingValues(String startup_text, Locale locale) {
			// Adds the text as an extra item without removing the existing ones, unlike
			// setSelectedItem.
			comboBox.addItem(startup_text);
			mDaysFormat = new SimpleDateFormat("EEE", locale);
			mDaysFormat.setTimeZone(ASimSystemLocaleAndFormatHelper.getGMT0TimeZone());
		}

		/**
		 * Sets the starting values in the GMT+0 time zone.
		 */
		public void setStartingValues(Locale locale) {
			// Resets the shown month to the helper's calendar, and its formatted date becomes both
			// the first item and the fallback value.
			calendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
			String date_string = mDateFormat.format(calendar.getTime());
			comboBox.addItem(date_string);
			setPreviousSelectedItem(date_string);
			// Replaces the locale-free weekday format from the field initializer with one for the
			// given locale, still in GMT+0.
			mDaysFormat = new SimpleDateFormat("EEE", locale);
			mDaysFormat.setTimeZone(ASimSystemLocaleAndFormatHelper.getGMT0TimeZone());
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.plaf.basic.ComboPopup#show()
		 */
		public void show() {

			try {
				// Opens on the month of the typed date. Any failure, including a null selection,
				// is ignored, and the popup then shows the month last displayed.
				calendar.setTime(mDateFormat.parse(comboBox.getSelectedItem().toString()));
			} catch (Exception e) {
			}

			updatePopup();
			// Placed directly below the box, aligned to its left edge.
			popup.show(comboBox, 0, comboBox.getHeight());
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.plaf.basic.ComboPopup#hide()
		 */
		public void hide() {
			popup.setVisible(false);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.plaf.basic.ComboPopup#getList()
		 */
		public AList getList() {
			return list;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.plaf.basic.ComboPopup#getMouseListener()
		 */
		public MouseListener getMouseListener() {
			return this;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * javax.swing.plaf.basic.ComboPopup#getMouseMotionListener()
		 */
		public MouseMotionListener getMouseMotionListener() {
			return this;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.plaf.basic.ComboPopup#getKeyListener()
		 */
		public KeyListener getKeyListener() {
			return this;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.plaf.basic.ComboPopup#isVisible()
		 */
		public boolean isVisible() {
			return popup.isVisible();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.plaf.basic.ComboPopup#uninstallingUI()
		 */
		public void uninstallingUI() {
			popup.removePopupMenuListener(this);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * java.awt.event.MouseListener#mousePressed(java.awt.event
		 * .MouseEvent)
		 */
		public void mousePressed(MouseEvent e) {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * java.awt.event.MouseListener#mouseReleased(java.awt.event
		 * .MouseEvent)
		 */
		public void mouseReleased(MouseEvent e) {
		}

		/*
		 * @see
		 * java.awt.event.MouseListener#mouseClicked(java.awt.event
		 * .MouseEvent)
		 */
		public void mouseClicked(MouseEvent e) {
			// Only an enabled box reacts, and only to a left click; focus goes to the editor when
			// the box is editable, otherwise to the box, before toggling.
			if (!SwingUtilities.isLeftMouseButton(e)) {
				return;
			}
			if (!comboBox.isEnabled())
				return;
			if (comboBox.isEditable()) {
				comboBox.getEditor().getEditorComponent().requestFocus();
			} else {
				comboBox.requestFocus();
			}
			togglePopup();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * java.awt.event.MouseListener#mouseEntered(java.awt.event
		 * .MouseEvent)
		 */
		public void mouseEntered(MouseEvent e) {
			mouseInside = true;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * java.awt.event.MouseListener#mouseExited(java.awt.event.
		 * MouseEvent)
		 */
		public void mouseExited(MouseEvent e) {
			mouseInside = false;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * java.awt.event.MouseMotionListener#mouseDragged(java.awt
		 * .event.MouseEvent)
		 */
		public void mouseDragged(MouseEvent e) {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * java.awt.event.MouseMotionListener#mouseMoved(java.awt.event
		 * .MouseEvent)
		 */
		public void mouseMoved(MouseEvent e) {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent
		 * )
		 */
		public void keyPressed(KeyEvent e) {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent
		 * )
		 */
		public void keyTyped(KeyEvent e) {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent
		 * )
		 */
		public void keyReleased(KeyEvent e) {
			// Space or Enter toggles the popup on key release; other keys do nothing here.
			if (e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER) {
				togglePopup();
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * javax.swing.event.PopupMenuListener#popupMenuCanceled(javax
		 * .swing.event.PopupMenuEvent)
		 */
		public void popupMenuCanceled(PopupMenuEvent e) {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * javax.swing.event.PopupMenuListener#popupMenuWillBecomeInvisible
		 * (javax.swing.event.PopupMenuEvent)
		 */
		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			// Records whether the pointer was over the box when the popup closed. togglePopup uses
			// this so that a click on the box which itself closed the popup does not reopen it at
			// once.
			hideNext = mouseInside;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * javax.swing.event.PopupMenuListener#popupMenuWillBecomeVisible
		 * (javax.swing.event.PopupMenuEvent)
		 */
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		}

		/**
		 * Toggles the popup.
		 */
		protected void togglePopup() {
			// Shows only when hidden and no close-by-click is pending, and hideNext is reset in
			// every case, so the suppression lasts for one toggle.
			if (!isVisible() && hideNext == false) {
				show();
			} else {
				hide();
			}
			hideNext = false;
		}

		/**
		 * Creates the update button.
		 * 
		 * @param field
		 *            the field
		 * @param amount
		 *            the amount
		 * @return the a label
		 */
		protected ALabel createUpdateButton(final int field, final int amount) {
			@SuppressWarnings("serial")
			final ALabel label = new ALabel() {
				@Override
				public void updateUI() {
					super.updateUI();
					refreshColors();
					setForeground(foreground);
				}
			};

			final Border selectedBorder = new EtchedBorder();

			// The empty border copies the etched border's insets, measured on a throwaway label,
			// so swapping borders on hover does not resize the label or shift the header.
			final Border unselectedBorder = new EmptyBorder(selectedBorder.getBorderInsets(new ALabel()));

			label.setBorder(unselectedBorder);

			label.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseReleased(MouseEvent e) {
					// Calendar.add carries into higher fields: MONTH -1 from January gives
					// December of the previous year, and MONTH +1 from 31 January gives the last
					// day of February.
					calendar.add(field, amount);
					// The whole day grid is rebuilt after every step.
					updatePopup();
				}

				@Override
				public void mouseEntered(MouseEvent e) {
					label.setBorder(selectedBorder);
				}

				@Override
				public void mouseExited(MouseEvent e) {
					label.setBorder(unselectedBorder);
				}
			});
			return label;
		}

		/**
		 * Creates a DatePopup with rendering features and sets it to
		 * combo box's UI
		 * 
		 */
		protected void initializePopup() {
			@SuppressWarnings("serial")
			APanel period = new APanel() {
				@Override
				public void updateUI() {
					super.updateUI();
					refreshColors();
					setBackground(background);
				}
			};

			// Header row, left to right: strut, <<, strut, <, glue, month label, glue, >, strut,
			// >>, strut; the two glues centre the label.
			period.setLayout(new BoxLayout(period, BoxLayout.X_AXIS));

			period.setOpaque(true);

			ALabel year_updater = createUpdateButton(Calendar.YEAR, -1);
			year_updater.setText("<<");
			year_updater.setToolTipText(mBundle.getString("CALENDAR_COMBO_BOX_PREVIOUS_YEAR.TTP"));

			period.add(Box.createHorizontalStrut(12));
			period.add(year_updater);
			period.add(Box.createHorizontalStrut(12));

			ALabel updater = createUpdateButton(Calendar.MONTH, -1);
			updater.setText("< ");
			updater.setToolTipText(mBundle.getString("CALENDAR_COMBO_BOX_PREVIOUS_MONTH.TTP"));

			period.add(updater);

			monthLabel = new ALabel("") {
				@Override
				public void updateUI() {
					super.updateUI();
					refreshColors();
					setForeground(foreground);
				}
			};
			period.add(Box.createHorizontalGlue());
			period.add(monthLabel);
			period.add(Box.createHorizontalGlue());

			updater = createUpdateButton(Calendar.MONTH, 1);
			updater.setText(" >");
			updater.setToolTipText(mBundle.getString("CALENDAR_COMBO_BOX_NEXT_MONTH.TTP"));
			period.add(updater);

			year_updater = createUpdateButton(Calendar.YEAR, 1);
			year_updater.setText(">>");
			year_updater.setToolTipText(mBundle.getString("CALENDAR_COMBO_BOX_NEXT_YEAR.TTP"));

			period.add(Box.createHorizontalStrut(12));
			period.add(year_updater);
			period.add(Box.createHorizontalStrut(12));

			@SuppressWarnings("serial")
			APopupMenu aPopupMenu = new APopupMenu() {
				@Override
				public void updateUI() {
					super.updateUI();
					refreshColors();
					setBackground(background);
				}
			};
			popup = aPopupMenu;
			popup.setBorder(BorderFactory.createLineBorder(Color.black));
			popup.setLayout(new BorderLayout());
			// Registered so popupMenuWillBecomeInvisible can set hideNext; uninstallingUI removes
			// it again.
			popup.addPopupMenuListener(this);
			// The header sits North, and updatePopup puts the day grid in Center, replacing it on
			// each rebuild.
			popup.add("North", period);
		}

		/**
		 * Appends the month's days to the label panel.
		 */
		protected void updatePopup() {
			// The label shows the calendar's current date formatted with mDateFormat.
			monthLabel.setText(mDateFormat.format(calendar.getTime()));

			// The old grid is removed first, otherwise each rebuild would leave another grid in
			// the popup as a child.
			if (days != null)
				popup.remove(days);
			// GridLayout(0, 7) gives seven columns and as many rows as needed: one row of weekday
			// names, then the blanks and the days.
			days = new APanel(new GridLayout(0, 7)) {
				@Override
				public void updateUI() {
					super.updateUI();
					refreshColors();
					setBackground(background);
				}
			};
			days.setOpaque(true);
			// Works on a clone, so walking through the week does not move the shown month.
			Calendar temp = (Calendar) calendar.clone();
			// Moves to Sunday or Monday, the day the grid below starts on. roll below wraps within
			// the week, so the seven names come out starting at that day.
			temp.set(Calendar.DAY_OF_WEEK, temp.getFirstDayOfWeek() == Calendar.SUNDAY ? Calendar.SUNDAY : Calendar.MONDAY);
			for (int i = 0; i < 7; i++) {
				// Every branch sets the same text, the short localized name of temp's weekday.
				int day = temp.get(Calendar.DAY_OF_WEEK);
				ALabel dayLabel = new ALabel() {
					@Override
					public void updateUI() {
						super.updateUI();
						setForeground(foreground);
					}
				};

				dayLabel.setHorizontalAlignment(SwingConstants.CENTER);

				if (day == Calendar.SUNDAY) {
					dayLabel.setText(mDaysFormat.format(temp.getTime()));
				} else if (day == Calendar.MONDAY) {
					dayLabel.setText(mDaysFormat.format(temp.getTime()));
				} else if (day == Calendar.TUESDAY) {
					dayLabel.setText(mDaysFormat.format(temp.getTime()));
				} else if (day == Calendar.WEDNESDAY) {
					dayLabel.setText(mDaysFormat.format(temp.getTime()));
				} else if (day == Calendar.THURSDAY) {
					dayLabel.setText(mDaysFormat.format(temp.getTime()));
				} else if (day == Calendar.FRIDAY) {
					dayLabel.setText(mDaysFormat.format(temp.getTime()));
				} else if (day == Calendar.SATURDAY) {
					dayLabel.setText(mDaysFormat.format(temp.getTime()));
				}

				days.add(dayLabel);
				temp.roll(Calendar.DAY_OF_WEEK, true);
			}

			// A fresh clone set to day 1 finds the weekday on which the month starts.
			temp = (Calendar) calendar.clone();
			temp.set(Calendar.DAY_OF_MONTH, 1);

			// column of the first day of the month, depending on the first day of the week
			int day = 0;
			// Example: if the 1st is a Wednesday (DAY_OF_WEEK 4), a Sunday-first week gives day 4
			// and three blanks, otherwise day 3 and two blanks. A Sunday 1st gives 0 in the Monday
			// branch, which is turned into 7, so six blanks cover Monday to Saturday.
			if (temp.getFirstDayOfWeek() == Calendar.SUNDAY)
				day = temp.get(Calendar.DAY_OF_WEEK);
			else {
				day = temp.get(Calendar.DAY_OF_WEEK) - 1;
				if (day == 0)
					day = Calendar.SATURDAY;
			}
			for (int i = 0; i < day - 1; i++)
				days.add(new ALabel(""));

			// getActualMaximum gives the month's real length, for example 29 for February in a
			// leap year.
			for (int i = 1; i <= temp.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {

				// Copied into a final local, so each listener keeps its own label's day number.
				final int day_value = i;
				final ALabel digit = new ALabel(String.valueOf(i)) {
					@Override
					public void updateUI() {
						super.updateUI();
						refreshColors();
						setForeground(foreground);
						setBackground(background);
					}
				};
				digit.setHorizontalAlignment(SwingConstants.CENTER);

				digit.addMouseListener(new MouseListener() {
					public void mousePressed(MouseEvent e) {
					}

					public void mouseClicked(MouseEvent e) {
					}

					public void mouseReleased(MouseEvent e) {
						// Reverts the hover colours before the popup closes.
						digit.setOpaque(false);
						digit.setBackground(background);
						digit.setForeground(foreground);

						// Only the day changes here; month and year stay as navigated with the
						// header labels.
						calendar.set(Calendar.DAY_OF_MONTH, day_value);
						// comboBox is typed JComboBox, so this String argument resolves to
						// setSelectedItem(Object), which replaces the item and fires change
						// events.
						comboBox.setSelectedItem(mDateFormat.format(calendar.getTime()));
						hide();
						comboBox.requestFocus();
					}

					public void mouseEntered(MouseEvent e) {
						// Must be opaque for the hover background to show, since a non-opaque
						// label paints no background.
						digit.setOpaque(true);
						digit.setBackground(selectedBackground);
						digit.setForeground(selectedForeground);
					}

					public void mouseExited(MouseEvent e) {
						digit.setOpaque(false);
						digit.setBackground(background);
						digit.setForeground(foreground);
					}
				});
				days.add(digit);
			}
			popup.add("Center", days);
			// pack resizes the popup to the new grid, whose row count varies with the month.
			popup.pack();
		}
	}
}
