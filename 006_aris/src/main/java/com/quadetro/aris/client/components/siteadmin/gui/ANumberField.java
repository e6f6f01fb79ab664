/*
 * Text field for whole numbers: its NumberDocument model drops every non-digit character on
 * insertion, and getValue and setValue convert between the text and an int using a US-locale
 * NumberFormat set to parse integers only.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.framework.gui.ATextField;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

class ANumberField extends ATextField
{
	private NumberFormat m_integerFormatter = NumberFormat.getNumberInstance(Locale.US);
	
	ANumberField()
	{
		super(9);
		
		m_integerFormatter.setParseIntegerOnly(true);
	}
	
	int getValue()
	{
		int result = 0;
		try
		{
			// Empty text makes parse throw ParseException, so the method returns 0; a digit string
			// beyond int range does not come back intact through intValue.
			result = m_integerFormatter.parse(getText()).intValue();
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}
		return result;
	}
	
	void setValue(int value)
	{
		// Formatting 1234 gives "1,234", and the document then strips the comma, leaving 1234 in
		// the field; a negative value loses its minus sign the same way.
		setText(m_integerFormatter.format(value));
	}
	
	protected Document createDefaultModel()
	{
		return new NumberDocument();
	}

	private static class NumberDocument extends PlainDocument
	{
		public void insertString(int offs, String str, AttributeSet a)
		throws BadLocationException
		{
		    char[] source = str.toCharArray();
		    char[] result = new char[source.length];
		    int j = 0;
	
		    for (int i = 0; i < result.length; i++)
		    {
		        // Characters are filtered one by one, so pasting "12a3" inserts "123" and pasting
		        // "abc" inserts an empty string.
		        if (Character.isDigit(source[i]))
		        {
		        	result[j++] = source[i];
		        }
		    }
		    super.insertString(offs, new String(result, 0, j), a);
		}
	}
}
