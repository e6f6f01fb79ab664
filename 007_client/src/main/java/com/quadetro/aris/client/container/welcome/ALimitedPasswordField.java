/*
 * Password field that cuts input in replaceSelection so that text entered this way cannot push the
 * length past m_maxLen.
 */
package com.quadetro.aris.client.container.welcome;

import com.quadetro.framework.gui.APasswordField;

/**
 * restricts password length
 */

public class ALimitedPasswordField extends APasswordField
{
	private int m_maxLen;

	public ALimitedPasswordField(String text, int maxLen)
	{
		super(text);
		m_maxLen = maxLen;
	}

	public void setMaxLen(int len)
	{
		m_maxLen = len;
	}

	/**
	 * @see javax.swing.text.JTextComponent#replaceSelection(java.lang.String)
	 */
	@Override
	public void replaceSelection(String content)
	{
		if (content != null)
		{
			int selectionLength = getSelectionEnd() - getSelectionStart();
			// The selected text counts as freed room. Example: max 60, 58 characters and 3
			// selected gives 60 - 55 = 5, so pasting "abcdefg" inserts "abcde". With no room left
			// the selection is left untouched.
			int len = m_maxLen - (super.getPassword().length - selectionLength);

			if (len <= 0)
				// nothing allowed
				return;
			if (content.length() > len)
				// cut off too long text
				content = content.substring(0, len);
		}
		super.replaceSelection(content);
	}
}
