/*
 * Restricts a Swing text document to digits plus the sign prefixes and suffixes, the grouping
 * separator and, when decimals are enabled, the decimal separator of the system locale's number
 * format. The constructor fills a character set once, and insertString then accepts or rejects
 * each inserted string as a whole against that set.
 */
package com.quadetro.framework.gui.table.core;

import com.quadetro.framework.resource.ALocale;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Apply against PlainDocument to allow NUMBERS + NUMFORMAT-CHARS (ONLY!)
 */
public class ATextFieldFilter extends PlainDocument
{
   /**
    * Holds the accepted non-digit characters; digits are checked separately in isAllowedChar.
    */
   private final Set m_allowedChars = new HashSet();

   /**
    * Constructor
    * 
    * @param withDecimals true=decimal allowed, false=only integers allowed (no decimal char)
    */
   public ATextFieldFilter(boolean withDecimals)
   {
      determineAllowedChars(ALocale.getSystemLocale(), withDecimals);
   }

   private void determineAllowedChars(Locale locale, boolean withDecimals)
   {
      NumberFormat format;
      if (withDecimals)
      {
         format = NumberFormat.getInstance(locale);
      }
      else
      {
         format = NumberFormat.getIntegerInstance(locale);
      }

      // If the locale's format is not a DecimalFormat, the set stays empty and only digits are
      // accepted.
      if (format instanceof DecimalFormat)
      {
         final DecimalFormat decimalFormat = (DecimalFormat) format;
         addAllowedChars(decimalFormat.getNegativePrefix());
         addAllowedChars(decimalFormat.getNegativeSuffix());
         addAllowedChars(decimalFormat.getPositivePrefix());
         addAllowedChars(decimalFormat.getPositiveSuffix());

         final DecimalFormatSymbols dfs = decimalFormat.getDecimalFormatSymbols();
         addAllowedChar(dfs.getGroupingSeparator());

         // The symbols always carry a decimal separator, so it is added only when decimals are
         // requested.
         if (withDecimals)
         {
            addAllowedChar(dfs.getDecimalSeparator());
         }
      }
   }

   private void addAllowedChars(String chars)
   {
      for (int i = 0; i < chars.length(); ++i)
      {
         addAllowedChar(chars.charAt(i));
      }
   }

   private void addAllowedChar(char c)
   {
      m_allowedChars.add(new Character(c));
   }

   public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
   {
      if (str == null)
      {
         return;
      }
      // One disallowed character rejects the whole string, so a paste containing a letter inserts
      // nothing. Only each character is checked, not its position or how often it appears.
      for (int i = 0; i < str.length(); ++i)
      {
         if (!isAllowedChar(str.charAt(i)))
         {
            return;
         }
      }
      super.insertString(offs, str, a);
   }

   private boolean isAllowedChar(char c)
   {
      // Character.isDigit also accepts digits from non-Latin scripts.
      return Character.isDigit(c) || m_allowedChars.contains(new Character(c));
   }
}
