package com.quadetro.aris.common.basedesigner.utilities;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * This class implements the java.util.Enumeration interface and breaks a String 
 * into pieces, called tokens, using the specified delimiter(s). 
 * <p>
 * <code>StringTokenizer</code> is a substitute for java.util.StringTokenizer. 
 * Besides the normal behaviour of StringTokenizer, this version also enables users
 * to fetch the "last" delimiter found and to change the delimiter(s) while processing.
 * <br>
 * This tokenizer's default delimiter string is " \t\r\n\f"
 * @see java.util.Enumeration 
 */
public final class StringTokenizer implements Enumeration {

   private int currentPosition;
   private String tokenString;
   private String delimiters;
   private String lastDelimiterFound;
   /**
    * True only when the platform line separator is longer than one char and occurs whole in the
    * delimiters; that sequence is then consumed as one delimiter.
    */
   private boolean delimitersHasLineSepMultiChar;

   private static final String lineSeparator = System.getProperty("line.separator");

   /**
    * Smallest and largest delimiter char, used as a quick range filter before the indexOf lookup.
    */
   private char maxDelimChar;
   private char minDelimChar;

   /**
    * Construct a StringTokenizer for the specified String and delimiters.
    */
   public StringTokenizer(String aTokenString, String someDelimiters) {
      initializeTokenString(aTokenString);
      setDelimiters(someDelimiters);
   }

   /**
    * Construct a StringTokenizer for the specified String and default delimiters " \t\r\n\f".
    */
   public StringTokenizer(String aTokenString) {
      this(aTokenString, " \t\r\n\f");
   }

   /**
    * Set min max char values for optimization purpose.
    */
   private void setMinMaxDelimChar() {
      maxDelimChar = (char)0;
      // Start inverted so the first char sets both bounds; with empty delimiters they stay
      // inverted, nothing matches and the rest of the string is one token.
      minDelimChar = (char)0xFFFF;
      for (int i = 0, n = delimiters.length(); i < n; i++) {
         char c = delimiters.charAt(i);
         if (maxDelimChar < c)
            maxDelimChar = c;
         if (c < minDelimChar)
            minDelimChar = c;
      }
   }

   /**
    * Initialize the tokenizer's strings.
    */
   private void initializeTokenString(String aTokenString) {
      tokenString = aTokenString;
      reset();
   }

   /**
    * Set the delimiters of the String.
    */
   public void setDelimiters(String someDelimiters) throws NullPointerException {
      if (someDelimiters == null)
         throw new NullPointerException();

      /** Avoid delimiters re-evaluation if the delimiter is not changed */
      if (delimiters != null && delimiters.equals(someDelimiters))
         return;

      delimiters = someDelimiters;
      // Changing delimiters forgets the previous find, so getLastDelimiterFound throws until the
      // next delimiter is met; an equal string returns above and keeps it.
      lastDelimiterFound = null;

      setMinMaxDelimChar();

      delimitersHasLineSepMultiChar = (1 < lineSeparator.length() && 0 <= delimiters.indexOf(lineSeparator));
   }

   /**
    * Reset this string tokenizer
    */
   public void reset() {
      // Only the position is reset; the last delimiter found is kept.
      currentPosition = 0;
   }

   /**
    * Skip to the end of the delimiter tokens and return the number
    * of characters skipped.
    */
   private int skipNextDelimiter() {
      int skipped = 0;

      /** Skip to the end of the delimeter tokens */
      int tokenLength = tokenString.length();

      /* If there is a line separator delimiter, we must at first look for
         a line separator, because it is possible, that it contains more than
         one character (e.g. Windows "\r\n") */
      int lineSepLength = lineSeparator.length();
      while (currentPosition < tokenLength) {
         // Checked before the single-char test so a two-char separator is reported as one
         // delimiter with skipped = 2.
         if (delimitersHasLineSepMultiChar && tokenString.substring(currentPosition).indexOf(lineSeparator) == 0) {
            lastDelimiterFound = lineSeparator;
            skipped = lineSepLength;
            currentPosition += lineSepLength;
            break;
         }

         char c = tokenString.charAt(currentPosition++);

         /* Two conditions are necessary for optimization. First one is simple min max
            check, the second one is used only if there's a char in between. */
         if (minDelimChar <= c && c <= maxDelimChar && 0 <= delimiters.indexOf(c)) {
            lastDelimiterFound = String.valueOf(c);
            skipped = 1;
            break;
         }
      }

      // 0 means the end was reached without a delimiter; the caller then takes everything to the
      // end.
      return skipped;
   }

   /**
    * Returns true if there are further tokens in the String.
    */
   public boolean hasMoreTokens() {
      return currentPosition < tokenString.length();
   }

   /**
    * Gets the next token.
    */
   public String nextToken() throws NoSuchElementException {
      if (!hasMoreTokens())
         throw new NoSuchElementException();

      // Consecutive delimiters give empty tokens: "a,,b" with "," yields "a", "", "b". A trailing
      // delimiter gives no empty last token: "a," yields only "a".
      int oldPosition = currentPosition;
      int skipped = skipNextDelimiter();

      // If a delimiter was found earlier but not in this call, skipped is 0 and currentPosition is
      // the length, so the else branch also returns the rest.
      if (lastDelimiterFound == null)
         return tokenString.substring(oldPosition);
      else
         return tokenString.substring(oldPosition, currentPosition - skipped);
   }

   /**
    * Returns the next token, using a different set of delimiters.
    */
   public String nextToken(String newDelimiters) throws NoSuchElementException {
      // The new delimiters apply to this search and stay in force for later calls.
      setDelimiters(newDelimiters);
      return nextToken();
   }

   /**
    * Returns true if there are further tokens in the String.
    * This method calls the method hasMoreTokens.
    */
   public boolean hasMoreElements() {
      return hasMoreTokens();
   }

   /**
    * Returns the used delimiters.
    */
   public String getDelimiters() {
      return delimiters;
   }

   /**
    * Returns the last delimiter String found.
    *
    * @return a String containing every delimiter exactly like it was
    * found in the handled String.
    */
   public String getLastDelimiterFound() throws NoSuchElementException {
      if (lastDelimiterFound != null)
         return lastDelimiterFound;
      throw new NoSuchElementException();
   }

   /**
    * Returns the token String used by this tokenizer.
    */
   public String getTokenString() {
      return tokenString;
   }

   /**
    * Sets the token String used by this tokenizer and reset the
    * tokenizer state.
    */
   public void setTokenString(String aTokenString) {
      initializeTokenString(aTokenString);
   }

   /**
    * Returns the next token.
    * This method calls the method nextToken.
    *
    * @return a String containing the next token
    * @see StringTokenizer#nextToken()
    */
   public Object nextElement() {
      return nextToken();
   }

   /**
    * Counts the number of tokens at all.
    */
   public int countTokens() {
      // Counts delimiters, plus one unless the string ends in one, from position 0 regardless of
      // the current position: "a,,b" gives 3, "a," gives 1, "" gives 0.
      int count = 0;
      int currentPos = 0;
      int tokenLength = tokenString.length();

      /* If there is a line separator delimiter, we must at first look for
         a line separator, because it is possible, that it contains more than
         one character (e.g. Windows "\r\n") */
      int lineSepLength = lineSeparator.length();
      boolean delimFound = false;
      while (currentPos < tokenLength) {
         delimFound = false;

         if (delimitersHasLineSepMultiChar && tokenString.substring(currentPos).indexOf(lineSeparator) == 0) {
            ++count;
            currentPos += lineSepLength;
            delimFound = true;
            continue;
         }

         char c = tokenString.charAt(currentPos);

         /* Two conditions are necessary for optimization. First one is simple min max
            check, the second one is used only if there's a char in between. */
         if (minDelimChar <= c && c <= maxDelimChar && 0 <= delimiters.indexOf(c)) {
            ++count;
            delimFound = true;
         }

         ++currentPos;
      }

      /** After the last delimiter, there might be a token again */
      if (!delimFound && 0 < tokenLength) {
         ++count;
      }

      return count;
   }
}
