/*
 * Edits a bounded integer shown as text with a trailing '%', next to a vertical scroll bar whose
 * model reads and writes the same value. Typed text is committed only when Enter is pressed, which
 * checks it against m_min..m_max. Losing focus rewrites the text from the last committed value,
 * m_current. Every committed change goes through setValue, which clamps the value, notifies the
 * registered listeners and records a start value once, so isChanged can later compare the text
 * against that start value.
 */
package com.quadetro.aris.client.components.simulation.control;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ICombinedControlFocusProvider;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BoxLayout;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class ASimPercentageIntField extends APanel implements
ActionListener,
FocusListener,
ICombinedControlFocusProvider, IHasDebugId {

	protected JTextField m_textField;
	protected JScrollBar m_scrollBar;

	/**
	 * Warning text for rejected input; when it is null, rejected input is restored without any
	 * dialog.
	 */
	protected String m_sOutOfLimitMsg;

	/**
	 * Inclusive bounds; fitIntoRange clamps every stored value into them, and the scroll bar model
	 * reports them as its range.
	 */
	protected final int m_min;
	protected final int m_max;

	/**
	 * Last committed value; the text is restored from it on focus loss or rejected input.
	 */
	private int m_current;
	/**
	 * Listeners are called in the order they were added; a listener added twice is notified twice,
	 * and removal drops one occurrence.
	 */
	private List m_listenerList;

	/**
	 * Start value for isChanged: Integer.MIN_VALUE means not yet captured, null means the start
	 * value is an empty field, and any other value is the captured number.
	 */
	private Integer m_startValue = null;

	/**
	 * Static, so all instances share it as the title of the out-of-range dialog.
	 */
	private static String m_windowTitle;


	public ASimPercentageIntField(int min, int max, String sOutOfLimitMsg, String sToolTip) {

		m_min = min;
		m_max = max;
		// The start value stays uncaptured here, so the first later setValue or setValueSilently
		// becomes the start value.
		init(sOutOfLimitMsg, sToolTip);
	}

	public ASimPercentageIntField(int value, int min, int max, String sOutOfLimitMsg, String sToolTip) {

		m_min = min;
		m_max = max;
		init(sOutOfLimitMsg, sToolTip);

		// init leaves the start value uncaptured, so this setValue records value as the start
		// value; out-of-range values are rejected rather than clamped.
		if ((value >= m_min) && (value <= m_max))
			setValue(value);
		else
			throw new IllegalArgumentException("Illegal argument: " + value);
	}

	private void init(String sOutOfLimitMessage, String sToolTipText) {

		m_sOutOfLimitMsg = sOutOfLimitMessage;

		m_textField = new JTextField();
		setBorder(new CompoundBorder(ALookAndFeel.createControlBorder(), new EmptyBorder(1, 5, 1, 1)));
		setBackground(ALookAndFeel.getWhite());

		// Must exist before the setValue below, which iterates it.
		m_listenerList = new ArrayList(5);

		// Runs while m_startValue is still null, which isStartValueSet treats as set, so m_min
		// does not become the start value.
		setValue(m_min);

		Dimension dim = determineTextfieldSize();

		m_textField.setMinimumSize(dim);
		m_textField.setPreferredSize(dim);
		m_textField.setBorder(null);

		// The range given here is overridden by the model installed below.
		m_scrollBar = new AScrollBar(SwingConstants.VERTICAL, m_min, 0, m_min, m_max);

		// A negative unit increment reverses the arrows, so the upper arrow raises the value.
		m_scrollBar.setUnitIncrement(-1);

		m_scrollBar.setPreferredSize(new Dimension(15, dim.height));
		// The model stores no value of its own: reads come from the text, falling back to
		// m_current when it cannot be parsed, and writes go through the field's setValue, so
		// scrolling notifies listeners and rewrites the text.
		m_scrollBar.setModel(new DefaultBoundedRangeModel() {

			public int getValue() {

				return getValueFromTextField();
			}

			public int getMinimum() {

				return m_min;
			}

			public int getMaximum() {

				return m_max;
			}

			public void setValue(int value) {

				ASimPercentageIntField.this.setValue(value);
			}
		});

		m_textField.addFocusListener(this);
		m_textField.addActionListener(this);
		m_textField.setToolTipText(sToolTipText);

		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(m_textField);
		add(m_scrollBar);

		// Marks the start value as not captured; it must come after the setValue above, or that
		// call would capture m_min.
		m_startValue = Integer.valueOf(Integer.MIN_VALUE);

		// The scroll bar's child components and the bar itself refuse focus, so keyboard focus
		// stays on the text field.
		m_scrollBar.getComponent(0).setFocusable(false);
		m_scrollBar.getComponent(1).setFocusable(false);

		m_scrollBar.setRequestFocusEnabled(false);
		m_scrollBar.setFocusable(false);
	}

	protected Dimension determineTextfieldSize() {

		// Width is the digit count of the larger absolute bound times the width of "0", at least
		// 30 pixels; e.g. bounds 0..100 give 3 digits, and at 7 pixels per digit that is 21, so 30
		// is used.
		int iDigits = getDigits(Math.max(Math.abs(m_min), Math.abs(m_max)));
		double dNumberWidth = ATextHelper.getStringWidth("0", m_textField.getFont());

		Dimension dim = new Dimension(Math.max(30, (int) Math.ceil(iDigits * dNumberWidth)), 17);

		return dim;
	}

	/**
	 * Counts decimal digits by repeated division: 100 → 10 → 1 → 0 gives 3; zero or negative input
	 * gives 0.
	 */
	private static int getDigits(int iLimit) {

		int i = 0;

		while (iLimit > 0) {

			i++;
			iLimit = iLimit / 10;
		}

		return i;
	}

	public String getDebugId() {

		return "(Business simulator) ASimPercentageIntField";
	}

	public void setEnabled(boolean bEnabled) {

		// The panel and the text field both switch colour, so the whole control looks disabled.
		setBackground(bEnabled ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());

		super.setEnabled(bEnabled);

		m_textField.setEnabled(bEnabled);

		Color c = bEnabled ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor();

		m_textField.setBackground(c);
		m_scrollBar.setEnabled(bEnabled);
	}

	public void updateUI() {

		super.updateUI();

		setBackground(super.isEnabled() ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor());

		// m_textField is still null if updateUI runs before init has created it.
		if (m_textField != null) {

			Color c = super.isEnabled() ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor();
			m_textField.setBackground(c);
		}
	}

	/**
	 * Empty text counts as changed unless the start value is null; non-empty text is unchanged
	 * only when a numeric start value equals getValue; an uncaptured start value always reports a
	 * change.
	 */
	public boolean isChanged() {

		if (isEmpty()) {

			if (!isStartValueSet())
				return true;

			return m_startValue != null;
		}

		if (!isStartValueSet())
			return true;

		if (m_startValue == null)
			return true;

		return m_startValue.intValue() != getValue();
	}

	/**
	 * An uncaptured start value becomes null here, making an empty field the start value; a
	 * captured number is kept unless bClearStartValueToo is set.
	 */
	public void clearText(boolean bClearStartValueToo) {

		m_textField.setText("");

		if ((bClearStartValueToo) || (!isStartValueSet())) {

			m_startValue = null;
		}
	}

	public boolean isEmpty() {

		return m_textField.getText().length() == 0;
	}

	public void actionPerformed(ActionEvent event) {

		// Enter commits the typed text; invalid or out-of-range text restores m_current and shows
		// the warning.
		setValueChecked(getValueUnsafe());
	}

	private boolean setValueChecked(Integer valueObj) {

		// Text that cannot be parsed arrives as null; e.g. with bounds 0..100, the text "150%"
		// fails here instead of being clamped.
		if ((valueObj == null) || (valueObj.intValue() < m_min) || (valueObj.intValue() > m_max)) {
			// Reapplying m_current only rewrites the text; listeners are not called because the
			// value is unchanged.
			setValue(m_current);

			showOutOfRangeMessage();
			return false;
		}

		setValue(valueObj.intValue());

		return true;
	}

	protected void showOutOfRangeMessage() {

		if (m_sOutOfLimitMsg != null)
			JOptionPane.showMessageDialog(this, m_sOutOfLimitMsg, m_windowTitle, JOptionPane.WARNING_MESSAGE);
	}

	public void focusGained(FocusEvent event) {

		m_textField.selectAll();
	}

	/**
	 * Typed text that was not committed is discarded: e.g. with m_current 40, typing 70 and
	 * leaving the field shows "40%" again. An empty field stays empty only when its start value is
	 * null.
	 */
	public void focusLost(FocusEvent event) {

		if ((isEmpty()) && (isStartValueSet()) && (m_startValue == null)) {

			return;
		}

		setValueSilently(m_current);
	}

	/**
	 * Only the sentinel Integer.MIN_VALUE counts as not set; null counts as set.
	 */
	private boolean isStartValueSet() {

		if (m_startValue == null)
			return true;

		return !m_startValue.equals(new Integer(Integer.MIN_VALUE));
	}

	/**
	 * Returns null for text that stringToInt rejects, and for digit strings too large for int,
	 * whose NumberFormatException is logged.
	 */
	protected Integer getValueUnsafe() {

		try {

			int value = stringToInt(m_textField.getText());

			if (value == -1)
				return null;

			return Integer.valueOf(value);
		}
		catch (Exception ex) {

			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ex));
		}

		return null;
	}

	/**
	 * Falls back to m_current when the text is not a number, so the scroll bar model always gets a
	 * value.
	 */
	private int getValueFromTextField() {

		Integer valueObj = getValueUnsafe();

		if (valueObj == null)
			return m_current;

		return valueObj.intValue();
	}

	/**
	 * Accepts only unsigned digits with an optional trailing '%', e.g. "45%" → 45; a sign, spaces
	 * or empty text give -1, which no accepted string can produce, so it marks rejection.
	 */
	protected static int stringToInt(String sValue) {

		String RE_PERCENTAGE_VALUE = "[0-9]+%?";
		String RE_INT_DIGITS_ONLY = "[0-9]+";

		if (sValue.matches(RE_PERCENTAGE_VALUE)) {

			Pattern p;
			Matcher m;

			p = Pattern.compile("%");
			m = p.matcher(sValue);
			sValue = m.replaceFirst("");

			return Integer.parseInt(sValue);

		}
		else if (sValue.matches(RE_INT_DIGITS_ONLY)) {

			return Integer.parseInt(sValue);
		}

		return -1;
	}

	protected static String intToString(int i) {

		return Integer.toString(i);
	}

	public void setValue(int value) {

		setValue(value, true);
	}

	public void addValueChangedListener(AIntFieldValueChangedListener listener) {

		m_listenerList.add(listener);
	}

	public void removeValueChangedListener(AIntFieldValueChangedListener listener) {

		m_listenerList.remove(listener);
	}

	/**
	 * Like setValue but without notifying listeners; it still clamps, may capture the start value
	 * and always rewrites the text.
	 */
	public void setValueSilently(int value) {

		m_current = fitIntoRange(value);

		if (!isStartValueSet())
			m_startValue = Integer.valueOf(m_current);

		String s = intToString(m_current) + '%';

		m_textField.setText(s);
	}

	private void setValue(int value, boolean bUpdateText) {

		// Listeners run before m_current changes and receive the value clamped by fitIntoRange.
		value = fitIntoRange(value);
		if (m_current != value) {

			Iterator it = m_listenerList.iterator();

			while (it.hasNext()) {

				((AIntFieldValueChangedListener) it.next()).valueChanged(value);
			}
		}

		m_current = fitIntoRange(value);

		// The first value set after init marks the start value as uncaptured becomes the start
		// value.
		if (!isStartValueSet())
			m_startValue = Integer.valueOf(m_current);

		// The public setValue always passes true; with false the text would keep what was typed.
		if (bUpdateText) {

			String s = intToString(m_current) + '%';

			m_textField.setText(s);
		}
	}

	/**
	 * With bounds 0..100: -5 → 0, 150 → 100, 42 → 42.
	 */
	private int fitIntoRange(int value) {

		return Math.max(m_min, Math.min(m_max, value));
	}

	/**
	 * Reads the text, not m_current, so typing that has not been committed is already reflected.
	 */
	public int getValue() {

		return fitIntoRange(getValueFromTextField());
	}

	public void setLabel(JLabel label) {

		// Points the label at the text field and copies its enabled state once.
		label.setLabelFor(m_textField);
		label.setEnabled(m_textField.isEnabled());
	}

	/**
	 * Last committed value, which can differ from getValue while the user is typing.
	 */
	public int getCurrentValue() {

		return m_current;
	}

	public JComponent getFocusRelevantComponent() {

		return m_textField;
	}

	private static class AScrollBar extends JScrollBar {

		public AScrollBar(int iOrientation, int iStartValue, int iThumbSize, int min, int max) {

			super(iOrientation, iStartValue, iThumbSize, min, max);
		}
	}

	public static class AScrollBarUI extends BasicScrollBarUI {

		/**
		 * Reports 14 by 14 pixels for either orientation.
		 */
		public Dimension getPreferredSize(JComponent c) {

			if (scrollbar.getOrientation() == SwingConstants.VERTICAL) {

				return new Dimension(14, 14);
			}

			return new Dimension(14, 14);
		}
	}
}
