package com.quadetro.aris.common.basedesigner.utilities;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumeration-based tokenizer. Adjacent delimiters yield empty tokens, so ",a" gives "" and then
 * "a". A trailing delimiter adds no empty token, so "a," gives only "a".
 */
public final class StringTokenizer implements Enumeration
{
   private String delimiters; // default " \t\r\n\f"
   private int currentPosition;
   private String tokenString;
   private String lastDelimiterFound;
   private boolean delimitersHasLineSepMultiChar;
   /**
    * Read once when the class is loaded. It is used to treat a multi-character line separator as a
    * single delimiter.
    */
   private static final String lineSeparator = System.getProperty("line.separator"); //$NON-NLS-1$

   /**
    * Cheap range bounds, checked before the linear indexOf search of the delimiter set.
    */
   private char maxDelimChar, minDelimChar;

   /**
    * Constructs a string tokenizer for the specified string. All characters in the delim argument are the 
    * delimiters for separating tokens.
    * 
    * @param anInputString - a string to be parsed.
    * @param theDelimiters - the delimiters as a set of single characters (as a string).
    */
   public StringTokenizer(String anInputString, String theDelimiters)
   {
      initializeTokenString(anInputString);
      setDelimiters(theDelimiters);
   }

   /**
    * Constructs a string tokenizer for the specified string.
    * This is the same as 
    * <pre>
    *   StringTokenizer(anInputString, " \t\r\n\f");
    * </pre>
    * 
    * @param anInputString - a string to be parsed.
    */
   public StringTokenizer(String anInputString)
   {
      this(anInputString, " \t\r\n\f"); //$NON-NLS-1$
   }

   private void setMinMaxDelimChar()
   {
      // With an empty delimiter set, min stays above max, so the range test never passes and the
      // whole string is one token.
      maxDelimChar = 0;
      minDelimChar = Character.MAX_VALUE;
      int delimLength = delimiters.length();
      for (int i = 0; i < delimLength; i++)
      {
         char c = delimiters.charAt(i);
         if (maxDelimChar < c)
         {
            maxDelimChar = c;
         }
         if (c < minDelimChar)
         {
            minDelimChar = c;
         }
      }
   }

   /**
    * Initializes the token string to be processed.
    * The method resets the current processing position to 0.
    * 
    * @param aTokenString - used to initialize the token string.
    */
   private void initializeTokenString(String aTokenString)
   {
      this.tokenString = aTokenString;
      this.reset();
   }

   /** 
    * allow the delimiters to be changed on-the-fly.
    * 
    * @param aDelimiters - valid delimiters
    * @throws NullPointerException - if the delimiters are 'null'
    */
   public void setDelimiters(String aDelimiters) throws NullPointerException
   {
      if (aDelimiters == null)
      {
         throw new NullPointerException();
      }
      // Passing the current set again keeps lastDelimiterFound. Only a different set clears it.
      if (delimiters != null && delimiters.equals(aDelimiters))
      {
         return;
      }
      delimiters = aDelimiters;
      lastDelimiterFound = null;
      setMinMaxDelimChar();
      // True only if the line separator is longer than one character and appears verbatim in the
      // delimiter set. For example, with "\r\n" as separator and delimiters " \r\n", the string
      // "a\r\nb" yields "a","b" instead of "a","","b".
      delimitersHasLineSepMultiChar = 1 < lineSeparator.length() && 0 <= delimiters.indexOf(lineSeparator);
   }

   /**
    * Resets the tokenizer (back to first token again).
    */
   public void reset()
   {
      currentPosition = 0;
   }

   /**
    * Moves the current position behind the next delimiter.
    * If no more delimiters are found, return 0.
    * If a delimiter is found, update the 'lastDelimiterFound' member.
    *
    * @return the length of the skipped delimiter or 0
    */
   private int skipNextDelimiter()
   {
      int tokenStringLength = tokenString.length();
      int lineSepLength = lineSeparator.length();
      int skipLength = 0;
      while (currentPosition < tokenStringLength)
      {
         if (delimitersHasLineSepMultiChar)
         {
            // Checked before the single-character test, so the whole separator wins over its first
            // character.
            if (0 == tokenString.substring(currentPosition).indexOf(lineSeparator))
            {
               // found LineSeparator
               lastDelimiterFound = lineSeparator;
               skipLength = lineSepLength;
               currentPosition += skipLength;
               break;
            }
         }

         char c = tokenString.charAt(currentPosition);
         // The position advances past each character whether or not it is a delimiter.
         currentPosition++;

         if (minDelimChar <= c && c <= maxDelimChar && 0 <= delimiters.indexOf(c))
         {
            lastDelimiterFound = String.valueOf(c);
            skipLength = 1;
            break;
         }
      }
      return skipLength;
   }

   /**
    * Returns <code>true</code> if the 'token string' has more elements.
    * Otherwise <code>false</code> will be returned.
    * This method is trying to implement compliance to the
    * <code>Enumeration</code> interface.
    * 
    * @return <code>true</code>, if the string contains more elements, otherwise <code>false</code>.
    */
   public boolean hasMoreTokens()
   {
      // True while unread characters remain, so an empty token string has no tokens. After a
      // trailing delimiter has been consumed it returns false.
      return this.currentPosition < this.tokenString.length();
   }

   /**
       * Returns the next token.
       * This method is trying to implement compliance to the Enumeration interface
       * 
       * @return The '<b>nextToken</b>' token of the string.
       * @exception NoSuchElementException exception.
       */
   public String nextToken() throws NoSuchElementException
   {
      if (!hasMoreTokens())
      {
         throw new NoSuchElementException();
      }

      /** MUST evaluate nextDelimiterPosition first, then the matching substring **/
      int startOfToken = currentPosition;
      // The delimiter must be skipped first, because the token end is computed back from the new
      // position.
      int delimiterLength = skipNextDelimiter();
      if (lastDelimiterFound == null)
      {
         return tokenString.substring(startOfToken);
      }

      // When no delimiter follows, delimiterLength is 0 and the position is at the end, so this
      // yields the rest of the string.
      return tokenString.substring(startOfToken, currentPosition - delimiterLength);
   }

   /**
    * Returns the next token in the string using the given delimiter set.
    * This  is the same as
    *        <br><b>setDelimiters</b>(aDelimiters)
    *         <br><b>nextToken</b>()
    * 
    * @param aDelimiters - the new delimiter set for the next search.
    * @return the next token of the string using the new delimiters.
    * @exception NoSuchElementException exception.
    * @exception NullPointerException - if the new delimiter set is 'null'.
    */
   public String nextToken(String aDelimiters) throws NoSuchElementException
   {
      setDelimiters(aDelimiters);
      return nextToken();
   }

   /**
    * Returns the same value as the hasMoreTokens method.
    * 
    * @return <code>true</code> if there are more tokens, otherwise <code>false</code>
    */
   public boolean hasMoreElements()
   {
      return (hasMoreTokens());
   }

   /**
    * Returns the delimiters of the tokenizer as a set of single characters in a string.
    * @return the delimiters as a set of single characters in a string.
    */
   public String getDelimiters()
   {
      return delimiters;
   }

   /**
   * Returns the last delimiter found.
   * @return the last found delimiter if not 'null', otherwise throw an exception.
   * @exception NoSuchElementException exception.
   */
   public String getLastDelimiterFound() throws NoSuchElementException
   {
      // Null until a delimiter has been found since the delimiter set last changed. reset and
      // setTokenString do not clear it.
      if (lastDelimiterFound != null)
      {
         return lastDelimiterFound;
      }
      throw new NoSuchElementException();
   }

   /**
    * returns the current token string.
    * @return the current token string.
    */
   public String getTokenString()
   {
      return tokenString;
   }

   /**
    * Updates the current provided token string.
    * Setting the new token string causes the current position to be set to the beginning of the string.
    * @param aTokenString - new token string.
    */
   public void setTokenString(String aTokenString)
   {
      initializeTokenString(aTokenString);
   }

   /**
    * Returns the same value as the nextToken method.
    * 
    * @return The '<b>nextElement</b>' token of the string.
    */
   public Object nextElement()
   {
      return (nextToken());
   }

   /**
    * Returns the number of tokens within the current string.
    * @return number of tokens.
    */
   public int countTokens()
   {
      // Counts from the start of the string, regardless of tokens already returned. The count is
      // one per delimiter, plus one if the last character is not a delimiter. "a,b" gives 2, "a,"
      // gives 1 and ",a" gives 2.
      int count = 0;
      int tokenStringLength = this.tokenString.length();
      int lineSepLength = lineSeparator.length();
      boolean lastDelimiterIsDelim = false;

      int currentCount = 0;
      while (currentCount < tokenStringLength)
      {
         // Reset for each step, so only the final character or separator decides the correction
         // after the loop.
         lastDelimiterIsDelim = false;
         if (delimitersHasLineSepMultiChar)
         {
            if (0 == tokenString.substring(currentCount).indexOf(lineSeparator))
            {
               // found LineSeparator
               count++;
               currentCount += lineSepLength;
               lastDelimiterIsDelim = true;
               continue;
            }
         }

         char c = tokenString.charAt(currentCount);
         if (minDelimChar <= c && c <= maxDelimChar && 0 <= delimiters.indexOf(c))
         {
            count++;
            lastDelimiterIsDelim = true;
         }
         currentCount++;
      }

      // An empty string gives 0.
      if (!lastDelimiterIsDelim && 0 < tokenStringLength) //correct count because this is an additional token
      {
         count++;
      }

      return count;
   }
}
