package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

import javax.swing.JComponent;

/**
 * Accepts an empty entry or text that the system locale's number format can parse.
 */
public class DoubleOnlyVerifier extends DefaultInputVerifier {
	/**
	 * @see DefaultInputVerifier#DefaultInputVerifier(ABaseEditor.IValidateFailedNotifier)
	 */
	public DoubleOnlyVerifier(ABaseEditor.IValidateFailedNotifier failureNotifier) {
		super(failureNotifier);
	}

	/** Is valid, if value is empty, or could be transformed into a double. */
	@Override
	public boolean verify(JComponent component) {
		// Inline editor in table might be a panel with the text field inside:
		ATextField textField;
		if (component instanceof ALayoutablePanel) {
			ALayoutablePanel panel = (ALayoutablePanel) component;
			// The panel's first child must be an ATextField, otherwise this cast fails.
			textField = (ATextField) panel.getComponents()[0];
		} else if (component instanceof ATextField) {
			textField = (ATextField) component;
		} else {
			// Other components have nothing to verify here:
			return true;
		}
		String text = textField.getText().trim();
		try {
			if (text.length() > 0) {
				NumberFormat numberFormat = NumberFormat.getNumberInstance(ALocale.getSystemLocale());
				// The parsed value is discarded; only a ParseException marks the text invalid,
				// using the system locale's separators.
				ParsePosition position = new ParsePosition(0);
				Number number = numberFormat.parse(text, position);
				if (number == null || position.getIndex() != text.length()) {
					throw new ParseException(text, position.getIndex());
				}
			}
			return true;
		} catch (ParseException e) {
			// Returns focus to the field so the user can correct the entry.
			textField.requestFocus();
			return false;
		}
	}
}
