package com.quadetro.aris.client.common.gui.controls.editors;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashSet;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Edit field that can be filtered for valid integer or floating point numbers.
 * Call ANumericField(columns, enablePoint, maxlength) and setRange() to initialize.
 */
public class ANumericField extends ALimitedTextField
{
  boolean m_bEnablePoint; // if ANumericField(columns, !enablePoint, maxlength) -> integer fields
  /**
   * Holds locale separators and the minus sign only; digits are checked separately during insert.
   */
  HashSet m_allowedChars = new HashSet();
  
  // if non-null => restricted value range for integer or floating point numbers
  // [0] = lower limit, [1] = upper limit, [2] = default
  double[] m_range = null;
  
  /**
   * Create a field for integer or floating point numbers.
   */
  public ANumericField(int iColumns, boolean bEnablePoint, int iLength)
  {
    super(iColumns, iLength);
    m_bEnablePoint = bEnablePoint;
    initANumericField();
  }

  /**
   * Create a field for integer or floating point numbers.
   */
  public ANumericField(boolean bEnablePoint, int iLength)
  {
    super(iLength);
    m_bEnablePoint = bEnablePoint;
    initANumericField();
  }

  /**
   * Generalized constructor.
   */
  private void initANumericField()
  {
    // determine separator and other valid chars for decimal numbers
    NumberFormat nf = NumberFormat.getInstance();
    // If the default format is not a DecimalFormat, the set stays empty and only digits 0-9 can be
    // typed, so no minus sign or separator.
    if (nf instanceof DecimalFormat)
    {
      DecimalFormatSymbols DecimalSymbols = ((DecimalFormat) nf).getDecimalFormatSymbols();
      m_allowedChars.add(new Character(DecimalSymbols.getGroupingSeparator()));
      m_allowedChars.add(new Character(DecimalSymbols.getMinusSign()));
      if (m_bEnablePoint)
      {
        // Both the monetary and the plain decimal separator are accepted, since a locale may
        // define them differently.
        m_allowedChars.add(new Character(DecimalSymbols.getMonetaryDecimalSeparator()));
        m_allowedChars.add(new Character(DecimalSymbols.getDecimalSeparator()));
      }
    }
  }

  /**
   * Restrict valid value range.
   */
  public void setRange(int iLower, int iUpper, int iDefault)
  {
    // store range within double
    m_range = new double[]{ iLower, iUpper, iDefault };
  }

  /**
   * Restrict valid value range.
   */
  public void setRange(double dLower, double dUpper, double dDefault)
  {
    // Lower and upper are not checked against each other, and the default in [2] is never read in
    // this class.
    m_range = new double[]{ dLower, dUpper, dDefault };
  }

  /**
   * Create model for document that is able to filter decimal numbers during
   * input.
   */
  protected Document createDefaultModel()
  {
    return new ADecimalDocument();
  }

  /**
   * Provides a document that allows to enter only valid symbols for
   * decimal numbers (separators, minus, digits).
   */
  class ADecimalDocument extends PlainDocument
  {
    public void insertString(int iOffset, String sNewString, AttributeSet anAttributeSet)
      throws BadLocationException
    {
      int i;
      char[] cNewString;

      // no new string => end immediatly
      if (sNewString == null)
      {
        return;
      }

      // retain only valid chars during input
      cNewString = sNewString.toCharArray();
      StringBuffer sbVal = new StringBuffer();
      for (i = 0; i < cNewString.length; i++)
      {
        char c = cNewString[i];
        // Other characters are dropped silently, so pasting "12a3" inserts "123".
        if ((c >= '0' && c <= '9') || m_allowedChars.contains(new Character(c)))
        {
          sbVal.append(c);
        }
      }
      String sInsert = new String(sbVal);
      
      // check value range
      if (m_range != null)
      {
        // perform change
        sbVal = new StringBuffer(ANumericField.this.getText());
        // The old length shows whether the insert happens at the end of the text, which the
        // trim-by-one rule below needs.
        int iOldLen = sbVal.length();
        // replace selected range
        if (getSelectionEnd() - getSelectionStart() > 0)
        {
          sbVal.delete(getSelectionStart(), getSelectionEnd() - 1);
        }
        // The range check runs on the text as it would look after the insert, not on the inserted
        // part alone.
        sbVal.insert(iOffset, sInsert);

        // parse prospective value
        double dVal = m_range[0];
        try
        {
          dVal = NumberFormat.getInstance().parse(sbVal.toString()).doubleValue();
        }
        // current number is incomplete => filter tips
        catch (ParseException anE)
        {
          // trim-by-one strategy
          if (iOldLen == iOffset && sNewString.length() == 1 && 
              m_allowedChars.contains(new Character(sNewString.charAt(0))))
          {
            // A single minus or separator typed at the end is judged by the text without it.
            try
            {
              dVal = NumberFormat.getInstance().parse(
                  sbVal.substring(0, sbVal.length() - 1).toString()).doubleValue();
            }
            catch (ParseException anE2)
            {
              // skip insert unless the field consists of the inserted text only
              if (sbVal.length() != sInsert.length())
              {
                // With "-" typed into an empty field, "" fails to parse, but the field would hold
                // only "-", so the insert is kept.
                return;
              }
            }
          }
        }

        // value out of range => skip insert
        if (dVal < m_range[0] || dVal > m_range[1])
        {
          // An out-of-range insert is dropped whole, not clipped to the limit.
          return;
        }
      }

      // Only the filtered characters are inserted, never the raw string.
      super.insertString(iOffset, sInsert, anAttributeSet);
    }
  }
}
