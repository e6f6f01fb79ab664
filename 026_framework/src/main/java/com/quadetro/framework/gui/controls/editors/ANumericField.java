/*
 * A Swing text field that accepts only numeric input: its document model drops every typed or
 * pasted character that is not a digit or one of the locale separators and signs allowed by the
 * constructor flags. When a range is set, it also rejects an insert that would leave the text
 * outside that range. The allowed character set is built once from the constructor flags in
 * initANumericField, and ADecimalDocument reads it on each insert along with m_range.
 */
package com.quadetro.framework.gui.controls.editors;

import com.quadetro.framework.gui.table.core.editor.ALimitedTextField;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class ANumericField extends ALimitedTextField {

	//////////////////////////////////////////////////////////////////////////////

	boolean m_bEnablePoint;
	/**
	 * Non-digit characters the document accepts, filled only by initANumericField from the default
	 * locale's symbols.
	 */
	Set<Character> m_allowedChars = new HashSet<Character>(); // keys are Characters
	/**
	 * Holds min, max and factor in that order when set through setRange; while null, inserts are
	 * filtered by character only.
	 */
	double[] m_range = null;
	protected boolean m_useUnsigenedValues;
	private boolean m_enableSeperator;

	/**
	 * NumericField with signed values
	 * @param p_MaxLength
	 * @param p_bEnablePoint
	 * @param p_iColumns
	 */
    public ANumericField(int p_MaxLength, boolean p_bEnablePoint, int p_iColumns)
    {
        super(p_MaxLength, p_iColumns);
        m_bEnablePoint = p_bEnablePoint;
        m_enableSeperator = true;
        initANumericField();
    }

    /**
     * NumericField with figurative values
     * @param p_MaxLength
     * @param p_bEnablePoint
     * @param p_iColumns
     * @param p_useUnsignedValues
     */
    public ANumericField(int p_MaxLength, boolean p_bEnablePoint, int p_iColumns, boolean p_useUnsignedValues)
    {
        super(p_MaxLength, p_iColumns);
        m_bEnablePoint = p_bEnablePoint;
        m_useUnsigenedValues = p_useUnsignedValues;
        m_enableSeperator = true;
        initANumericField();
    }

    /**
     * 
     * @param p_MaxLength
     * @param p_bEnablePoint
     * @param p_enableSeperator
     * @param p_iColumns
     * @param p_useUnsignedValues
     */
    public ANumericField(int p_MaxLength, boolean p_bEnablePoint, boolean p_enableSeperator, int p_iColumns, boolean p_useUnsignedValues)
    {
        super(p_MaxLength, p_iColumns);
        m_bEnablePoint = p_bEnablePoint;
        m_useUnsigenedValues = p_useUnsignedValues;
        m_enableSeperator = p_enableSeperator;
        initANumericField();
    }
    
	/**
	 * NumericField with signed values
	 * @param p_bEnablePoint
	 * @param p_MaxLength
	 */
    public ANumericField(boolean p_bEnablePoint, int p_MaxLength)
    {
        super(p_MaxLength);
        m_bEnablePoint = p_bEnablePoint;
        m_enableSeperator = true;
        initANumericField();
    }

    /**
     * NumericField with signed values
     * 
     * @param p_bEnablePoint
     * @param p_bEnableSeparator
     * @param p_MaxLength
     */
    public ANumericField(boolean p_bEnablePoint, boolean p_bEnableSeparator, int p_MaxLength)
    {
        super(p_MaxLength);
        m_bEnablePoint = p_bEnablePoint;
        m_enableSeperator = p_bEnableSeparator;
        initANumericField();
    }

    /**
     * NumericField with figurative values
     * @param p_bEnablePoint
     * @param p_MaxLength
     * @param p_useUnsignedValues
     */
    public ANumericField(boolean p_bEnablePoint, int p_MaxLength, boolean p_useUnsignedValues)
    {
        super(p_MaxLength);
        m_bEnablePoint = p_bEnablePoint;
        m_useUnsigenedValues = p_useUnsignedValues;
        m_enableSeperator = true;
        initANumericField();
    }

    /**
     * 
     * @param p_bEnablePoint
     * @param p_enableSeperator
     * @param p_MaxLength
     * @param p_useUnsignedValues
     */
    public ANumericField(boolean p_bEnablePoint, boolean p_enableSeperator, int p_MaxLength, boolean p_useUnsignedValues)
    {
        super(p_MaxLength);
        m_bEnablePoint = p_bEnablePoint;
        m_useUnsigenedValues = p_useUnsignedValues;
        m_enableSeperator = p_enableSeperator;
        initANumericField();
    }
    
    


	/**
	 * Each constructor calls this only after setting the point, separator and unsigned flags,
	 * because the allowed set is built once from them and does not change later. If the default
	 * NumberFormat is not a DecimalFormat, the set stays empty and only digits are accepted.
	 */
	protected void initANumericField()
    {
    	Locale.getDefault();
    	NumberFormat numberformat = NumberFormat.getInstance();
    	if( numberformat instanceof DecimalFormat) {
           DecimalFormatSymbols symb = ((DecimalFormat)numberformat).getDecimalFormatSymbols();
           if( m_enableSeperator) {
        	  m_allowedChars.add(symb.getGroupingSeparator());
           }
           
           if( !m_useUnsigenedValues) {
        	  m_allowedChars.add(symb.getMinusSign());
           }
           
           if (m_bEnablePoint) {
        	  // Both the monetary and the plain decimal separator are allowed, since the two can
        	  // differ in some locales.
        	  m_allowedChars.add(symb.getMonetaryDecimalSeparator());   // fraction separator in mixed notation. 
        	  m_allowedChars.add(symb.getDecimalSeparator());
           }
    	}
    }

    /**
     * The int bounds are widened to double so both overloads store the same array layout.
     */
    public void setRange( int p_iMin, int p_iMax, int p_iFactor) 
    {
        m_range = new double[]{ p_iMin, p_iMax, p_iFactor};
    }

    public void setRange( double p_dMin, double p_dMax, double p_dFactor) 
    {
        m_range = new double[]{ p_dMin, p_dMax, p_dFactor};
    }
    
	/**
	 * Swing calls this while the text component is being constructed, so every instance edits
	 * through the filtering document.
	 */
	@Override
	protected Document createDefaultModel() {
		return new ADecimalDocument();
	}


	class ADecimalDocument extends PlainDocument
    {
		@Override
		public void insertString(int p_iOffset, String p_sString, AttributeSet p_AttributeSet) 
			throws BadLocationException 
		{
			if( p_sString == null) return;

            // Separator symbols for the default locale, used below to spot a second decimal
            // separator.
            DecimalFormatSymbols symb = new DecimalFormatSymbols();

            char[] chars = p_sString.toCharArray();
			StringBuffer sbTemp = new StringBuffer();
		
			for( int x=0; x < chars.length; x++) 
			{
				char c = chars[x];

				// A decimal separator is skipped if the field text or the characters already kept
				// in this call contain one, so at most one gets in.
				if(((c >= '0') && (c <= '9') || m_allowedChars.contains(c))) {
				    // user is entering a mixed fractional, avoid having multiple decimal separators
					if( symb.getDecimalSeparator() == c  && (ANumericField.this.getText().contains( c+"") || sbTemp.indexOf( c+"") >= 0)) {
						continue;
					}
					sbTemp.append(c);
				}
	
			}
			String sText = new String(sbTemp);

			// The range check builds the text as it would look after the insert and parses it with
			// the default NumberFormat.
			if( m_range != null) {
				StringBuffer sb = new StringBuffer( ANumericField.this.getText());
				int iInitialLength = sb.length();
				if( getSelectionEnd() - getSelectionStart() > 0) {
					sb.delete( getSelectionStart(), getSelectionEnd() - 1);
				}				
				sb.insert( p_iOffset, sText);
				// If the text fails to parse and the fallback below does not apply, val stays at
				// the minimum, so the insert passes the range check.
				double val = m_range[0];
				try {
			    	val = NumberFormat.getInstance().parse( sb.toString()).doubleValue();
				} catch( ParseException ignore) {
					// Fallback for typing a single allowed sign or separator at the end, which
					// leaves the text unparseable for the moment. The text is parsed again without
					// that last character. Example: typing "-" into an empty field gives "-", then
					// "", both fail to parse, but the candidate text equals the inserted text, so
					// the insert is kept.
					if(( iInitialLength == p_iOffset) && (p_sString.length() == 1)
							   && m_allowedChars.contains( new Character(p_sString.charAt( 0)))) {
						try {
					    	val = NumberFormat.getInstance().parse( sb.substring( 0, sb.length() - 1)).doubleValue();
						} catch( ParseException ignore2) {
							// if minus sign was the only character this is allowed since it might be the first thing someone will type
							if( sb.length() != sText.length())
								return;
						}
					}
				}
			    // Example with range 0 to 100: typing "0" after "5" gives "50", which is kept;
			    // typing another "0" gives "500", which is above 100, so nothing is inserted.
			    if( (val < m_range[0]) || (val > m_range[1]))
			    	return;	
			}
			
			// Only the filtered text is inserted, never the raw argument.
			super.insertString(p_iOffset, sText, p_AttributeSet);
		}	

	}
}
