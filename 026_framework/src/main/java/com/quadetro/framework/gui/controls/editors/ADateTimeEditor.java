package com.quadetro.framework.gui.controls.editors;

import com.quadetro.framework.gui.ICombinedControlFocusProvider;

import java.awt.BorderLayout;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * Edits a date or time in a spinner: the arrow keys and buttons step the field under the caret.
 */
public class ADateTimeEditor extends JPanel implements ICombinedControlFocusProvider {

	private final JSpinner m_spinner;

	/**
	 * @param numDigits digits of the fraction of a second that are shown
	 * @param timeStyle DateFormat style of the time, e.g. DateFormat.MEDIUM
	 */
	public ADateTimeEditor(int numDigits, int timeStyle) {
		this(numDigits, ((SimpleDateFormat) DateFormat.getTimeInstance(timeStyle)).toPattern());
	}

	/**
	 * @param locale locale whose time format of the given style is shown
	 * @param numDigits digits of the fraction of a second that are shown
	 * @param timeStyle DateFormat style of the time, e.g. DateFormat.MEDIUM
	 */
	public ADateTimeEditor(Locale locale, int numDigits, int timeStyle) {
		this(numDigits, ((SimpleDateFormat) DateFormat.getTimeInstance(timeStyle, locale)).toPattern());
	}

	/**
	 * @param locale locale of the editor (the pattern fixes the format)
	 * @param numDigits digits of the fraction of a second that are shown after the pattern
	 * @param pattern SimpleDateFormat pattern, e.g. "HH:mm:ss"
	 */
	public ADateTimeEditor(Locale locale, int numDigits, String pattern) {
		this(numDigits, pattern);
		setLocale(locale);
	}

	/**
	 * @param numDigits digits of the fraction of a second that are shown after the pattern
	 * @param pattern SimpleDateFormat pattern, e.g. "HH:mm:ss"
	 */
	public ADateTimeEditor(int numDigits, String pattern) {
		super(new BorderLayout());
		StringBuilder format = new StringBuilder(pattern);
		if (numDigits > 0) {
			format.append('.');
			for (int i = 0; i < numDigits; i++) {
				format.append('S');
			}
		}
		m_spinner = new JSpinner(new SpinnerDateModel());
		m_spinner.setEditor(new JSpinner.DateEditor(m_spinner, format.toString()));
		add(m_spinner, BorderLayout.CENTER);
	}

	public Date getDate() {
		return (Date) m_spinner.getValue();
	}

	public void setDate(Date date) {
		m_spinner.setValue(date);
	}

	/**
	 * @return the text field of the spinner, which takes the focus for the editor
	 */
	public JComponent getFocusRelevantComponent() {
		return ((JSpinner.DefaultEditor) m_spinner.getEditor()).getTextField();
	}
}
