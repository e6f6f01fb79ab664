package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;

import java.util.Collection;

/**
 * StringHelper- and Utility-Class.
 */
public abstract class StringHelper
{
   /**
    * convert the passed object to a String.
    * it is NULL-safe.
    * a nullpointer will cause an empty string instead calling toString()
    * @param anObject to be converted to String
    * @return a String representation of the passed object
    */
   public static String toString(Object anObject)
   {
      // A null argument gives the empty string, so the result is never null.
      return (anObject != null) ? anObject.toString() : CommonDefaultValues.EMPTY_STRING;
   }

   /**
    * Gets the valid string from the passed string.
    * If the passed string is not valid, the empty string will be returned instead.
    * @param aString not a valid input string
    * @return a valid string
    */
   public static String getValidString(String aString)
   {
      return getValidString(aString, CommonDefaultValues.EMPTY_STRING);
   }

   /**
    * Gets the valid string from the passed string.
    * If the passed string is not valid, the 'Default String' will be returned instead.
    * @param aString not a valid input string
    * @param aDefaultString as default string will be returned instead if 'aString' is not valid 
    * @return a valid string
    */
   public static String getValidString(String aString, String aDefaultString)
   {
      return isValidString(aString) ? aString : aDefaultString;
   }

   /**
    * Gets the valid string from the passed StringBuffer.
    * If the passed StringBuffer is not valid, the empty string will be returned instead.
    * Note: the consistency of the buffer will be preserved.
    * @param aStringBuffer not a valid input string
    * @return a valid string
    */
   public static String getValidString(StringBuffer aStringBuffer)
   {
      return getValidString(aStringBuffer, CommonDefaultValues.EMPTY_STRING);
   }

   /**
    * Gets the valid string from the passed StringBuffer.
    * If the passed StringBuffer is not valid, the 'Default String' will be returned instead.
    * Note: the consistency of the buffer will be preserved.
    * @param aStringBuffer not a valid input string
    * @param aDefaultString as default string will be returned instead if 'aStringBuffer' is not valid 
    * @return a valid string
    */
   public static String getValidString(StringBuffer aStringBuffer, String aDefaultString)
   {
      return isValidString(aStringBuffer) ? aStringBuffer.toString() : aDefaultString;
   }

   /**
    * Gets the valid string from the passed StringBuilder.
    * If the passed StringBuilder is not valid, the empty string will be returned instead.
    * Note: the consistency of the builder will be preserved.
    * @param aStringBuilder not a valid input string
    * @return a valid string
    */
   public static String getValidString(StringBuilder aStringBuilder)
   {
      return getValidString(aStringBuilder, CommonDefaultValues.EMPTY_STRING);
   }

   /**
    * Gets the valid string from the passed StringBuilder.
    * If the passed StringBuilder is not valid, the 'Default String' will be returned instead.
    * Note: the consistency of the builder will be preserved.
    * @param aStringBuilder not a valid input string
    * @param aDefaultString as default string will be returned instead if 'aStringBuilder' is not valid 
    * @return a valid string
    */
   public static String getValidString(StringBuilder aStringBuilder, String aDefaultString)
   {
      return isValidString(aStringBuilder) ? aStringBuilder.toString() : aDefaultString;
   }

   /**
    * Is the passed String valid?
    * To be valid, the string must not be 'null' nor empty after trimming.
    * @param aString to be checked against invalidness
    * @return 'true' if the passed String is valid and 'false' if the passed String is invalid
    */
   public static boolean isValidString(String aString)
   {
      // Whitespace-only input is invalid here because trim() strips leading and trailing
      // characters up to and including the space. So "  " is invalid, and both null and blank fall
      // back to the default.
      return (aString != null) && (!CommonDefaultValues.EMPTY_STRING.equals(aString.trim()));
   }

   /**
    * Is the passed String buffer valid?
    * To be valid, the string buffer must not be 'null' nor 'empty'.
    * @param aStringBuffer to be checked against invalidness
    * @return 'true' if the passed string buffer is valid and 'false' if the passed string buffer is invalid
    */
   public static boolean isValidString(StringBuffer aStringBuffer)
   {
      // Only the length is checked, with no trimming. A buffer holding "  " is therefore valid,
      // unlike the String overload.
      return (aStringBuffer != null) && (0 < aStringBuffer.length());
   }

   /**
    * Is the passed String builder valid?
    * To be valid, the string builder must not be 'null' nor 'empty'.
    * @param aStringBuilder to be checked against invalidness
    * @return 'true' if the passed string builder is valid and 'false' if the passed string builder is invalid
    */
   public static boolean isValidString(StringBuilder aStringBuilder)
   {
      // Same rule as the StringBuffer overload: a builder holding only spaces counts as valid.
      return (aStringBuilder != null) && (0 < aStringBuilder.length());
   }

   /**
    * Checks whether the passed string is blank.
    * An empty string or a string containing only blank characters is considered 
    * to be a blank string.
    * A 'null' reference is not considered to be a blank string
    * 
    * @param aString string to be checked
    * @return <code>true</code> if the passed string is blank, <code>false</code> otherwise
    */
   public static boolean isBlankString(String aString)
   {
      // Not the exact negation of isValidString, because null yields false from both methods.
      return (aString != null) && (CommonDefaultValues.EMPTY_STRING.equals(aString.trim()));
   }

   /**
    * Convert the passed 'Collection' of Strings to a String-Array.
    * @param aStringCollection to be converted
    * @return a String array containing the strings of the passed 'Collection'
    */
   public static String[] toStringArray(Collection<String> aStringCollection)
   {
      // When CollectionHelper.isValid rejects the collection, the shared NO_STRINGS constant is
      // returned instead of a new array. Otherwise the array is pre-sized to the collection so
      // toArray fills it directly.
      return !CollectionHelper.isValid(aStringCollection) ? CommonDefaultValues.NO_STRINGS : aStringCollection.toArray(new String[aStringCollection.size()]);
   }

   /**
    * Static helper method.
    * Appends the platform dependent line separator.
    * @param aStringBuffer a reference to the StringBuffer (target)
    */
   public static void appendln(final StringBuffer aStringBuffer)
   {
      aStringBuffer.append(CommonDefaultValues.LINE_SEPARATOR);
   }

   /**
    * Static helper method.
    * Appends the platform dependent line separator.
    * @param aStringBuilder a reference to the StringBuilder (target)
    */
   public static void appendln(final StringBuilder aStringBuilder)
   {
      aStringBuilder.append(CommonDefaultValues.LINE_SEPARATOR);
   }

   /**
    * static helper method.
    * Appends some objects in a StringBuffer.
    * The objects (toString()) will be separated by the passed (optional) separator.
    * Additionally, after every iteration, the passed indicator 'aPostfixWithSeperator'
    * decides whether the line separator will be added or not.
    * @param aStringBuffer a reference to the StringBuffer (target)
    * @param anOArray a reference to the passed <code>Object</code> array
    * @param aSeparator a reference to the passed separator String
    * @param aPostfixWithSeperator add line separator?
    * @return a reference to the passed StringBuffer
    */
   public static StringBuffer append(StringBuffer aStringBuffer, final Object anOArray[], final String aSeparator, final boolean aPostfixWithSeperator)
   {
      // A null target, or an array rejected by CollectionHelper.isValid, leaves the target
      // untouched, and it is returned as passed, possibly null.
      if (aStringBuffer != null && CollectionHelper.isValid(anOArray))
      {
         final int count = anOArray.length;
         for (int i = 0; i < count; i++)
         {
            aStringBuffer.append(anOArray[i]);
            // The separator goes only between elements. {"a","b","c"} with "," gives "a,b,c". With
            // the line-separator flag also set it gives "a," NL "b," NL "c" NL, where NL is the
            // platform line separator.
            if (aSeparator != null && i < count - 1)
            {
               aStringBuffer.append(aSeparator);
            }
            // When requested, the line separator follows every element, the last one included.
            if (aPostfixWithSeperator)
            {
               appendln(aStringBuffer);
            }
         }
      }
      return aStringBuffer;
   }

   /**
    * static helper method.
    * Appends some objects in a StringBuilder.
    * The objects (toString()) will be separated by the passed (optional) separator.
    * Additionally, after every iteration, the passed indicator 'aPostfixWithSeperator'
    * decides whether the line separator will be added or not.
    * @param aStringBuilder a reference to the StringBuilder (target)
    * @param anOArray a reference to the passed <code>Object</code> array
    * @param aSeparator a reference to the passed separator String
    * @param aPostfixWithSeperator add line separator?
    * @return a reference to the passed StringBuilder
    */
   public static StringBuilder append(StringBuilder aStringBuilder, final Object anOArray[], final String aSeparator, final boolean aPostfixWithSeperator)
   {
      if (aStringBuilder != null && CollectionHelper.isValid(anOArray))
      {
         final int count = anOArray.length;
         for (int i = 0; i < count; i++)
         {
            aStringBuilder.append(anOArray[i]);
            if (aSeparator != null && i < count - 1)
            {
               aStringBuilder.append(aSeparator);
            }
            if (aPostfixWithSeperator)
            {
               appendln(aStringBuilder);
            }
         }
      }
      return aStringBuilder;
   }

   /**
    * escape all backslashes from a String;
    * already doubled backslashes are kept as they are
    * 
    * @param aString string to be processed
    * @return the modified contents of the given string
    */
   public static String escapeBackslashes(final String aString)
   {
      // Null, empty and whitespace-only input is returned unchanged. Such input cannot contain a
      // backslash anyway.
      if (!isValidString(aString))
      {
         return aString;
      }

      final StringBuffer buffer = new StringBuffer(aString.length());
      final int len = aString.length();
      final int last = len - 1;

      for (int i = 0; i < len; i++)
      {
         final char current = aString.charAt(i);

         // Backslashes are scanned left to right in pairs. `a\b` becomes `a\\b`, `a\\b` stays as
         // it is, and three backslashes in a row become four.
         if (current == '\\')
         {
            // An existing doubled backslash is copied as is. The bounds test keeps charAt(i + 1)
            // inside the string.
            if (i < last && aString.charAt(i + 1) == '\\')
            {
               buffer.append(current).append(aString.charAt(i + 1));
               // Skips the second backslash of the pair so it is not treated again as a lone one.
               i++;
               continue;
            }
            else
            {
               // A lone backslash, including one at the very end, is doubled.
               buffer.append("\\\\");
               continue;
            }
         }
         buffer.append(current);
      }

      return buffer.toString();
   }

   /**
    * replace a substring in a string with another string
    * 
    * @param aString string to be processed
    * @param aToBeReplaced string to be replaced
    * @param aReplacement replacement
    * @return the updated string
    */
   public static String replace(final String aString, String aToBeReplaced, String aReplacement)
   {
      // A null or blank source, or a null or blank search string, returns the source unchanged. A
      // search string of only spaces is therefore never replaced.
      if (isValidString(aString) && isValidString(aToBeReplaced))
      {
         // A null replacement deletes every match.
         if (aReplacement == null)
         {
            aReplacement = CommonDefaultValues.EMPTY_STRING;
         }

         final StringBuffer buffer = new StringBuffer(aString.length());
         int index1 = 0;
         final int stringLength = aString.length();
         int index2 = 0;
         // Stops once no further match exists (index2 is -1) or the previous match ended at the
         // last character. replace("aXbX", "X", "-") gives "a-b-" and exits with nothing left to
         // copy.
         while (index1 < stringLength && index2 != -1)
         {
            int nextIndex = index1;
            // Searching resumes behind the previous match, so matches never overlap and the
            // inserted text is never searched again. For example, "aaa" with "aa" replaced by "b"
            // gives "ba".
            index2 = aString.indexOf(aToBeReplaced, index1);
            if (index2 == -1)
            {
               buffer.append(aString.substring(nextIndex, aString.length()));
               // index2 is -1 here, so this continue ends the loop after the tail has been copied.
               continue;
            }
            else
            {
               buffer.append(aString.substring(nextIndex, index2));
            }
            index1 = index2 + aToBeReplaced.length();
            buffer.append(aReplacement);
         }
         return buffer.toString();
      }
      else
      {
         return aString;
      }
   }
}
