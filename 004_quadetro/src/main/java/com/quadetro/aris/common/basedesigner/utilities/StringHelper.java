package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;

import java.util.Collection;

/**
 * Helper class for String
 */
public abstract class StringHelper
{
    /**
     * return string representation of an object
     */
    public static String toString(Object obj)
    {
        // A null object gives the empty string rather than the text "null", so callers can
        // concatenate the result directly.
        return (obj != null)
            ? obj.toString()
            : CommonDefaultValues.EMPTY_STRING;
    }

    /**
     * evaluates a given string if it is valid. returns an empty string if
     * invalid.
     */
    public static String getValidString(String s)
    {
        return getValidString(s, CommonDefaultValues.EMPTY_STRING);
    }

    /**
     * evaluates a given String if it is valid. returns default String if
     * invalid.
     */
    public static String getValidString(String s, String defaultString)
    {
        return isValidString(s)
            ? s
            : defaultString;
    }

    /**
     * evaluates a given StringBuffer if it is valid. returns an empty string if
     * invalid.
     */
    public static String getValidString(StringBuffer sb)
    {
        return getValidString(sb, CommonDefaultValues.EMPTY_STRING);
    }

    /**
     * evaluates a given StringBuffer if it is valid. returns default string if
     * invalid.
     */
    public static String getValidString(StringBuffer sb, String defaultString)
    {
        return isValidString(sb)
            ? sb.toString()
            : defaultString;
    }

    /**
     * evaluates a given StringBuilder if it is valid. returns an empty string if
     * invalid.
     */
    public static String getValidString(StringBuilder sb)
    {
        return getValidString(sb, CommonDefaultValues.EMPTY_STRING);
    }

    /**
     * evaluates a given StringBuilder if it is valid. returns default string if
     * invalid.
     */
    public static String getValidString(StringBuilder sb, String defaultString)
    {
        return isValidString(sb)
            ? sb.toString()
            : defaultString;
    }

    /**
     * checks if a String is valid. It is valid if it is not null and it is not
     * empty after it was trimmed.
     */
    public static boolean isValidString(String s)
    {
        // Whitespace-only input counts as invalid here, because the check runs on the trimmed
        // copy. The String overloads of getValidString therefore return the default for "   ".
        return (s != null && !CommonDefaultValues.EMPTY_STRING.equals(s.trim()));
    }

    /**
     * checks if a String is valid. It is valid if it is not null and it is not
     * empty.
     */
    public static boolean isValidString(StringBuffer sb)
    {
        // Unlike the String overload, this does not trim, so a buffer holding only spaces counts
        // as valid.
        return (sb != null && 0 < sb.length());
    }

    /**
     * checks if a String is valid. It is valid if it is not null and it is not
     * empty.
     */
    public static boolean isValidString(StringBuilder sb)
    {
        return (sb != null && 0 < sb.length());
    }

    /**
     * checks if a String is blank. It is blank if it is not null and empty
     * after it was trimmed.
     */
    public static boolean isBlankString(String s)
    {
        // A null string is neither valid nor blank, so this returns false for null.
        return (s != null && CommonDefaultValues.EMPTY_STRING.equals(s.trim()));
    }

    /**
     * returns a String array containing all of the elements in this collection
     */
    public static String[] toStringArray(Collection<String> c)
    {
        // Falls back to the shared NO_STRINGS array whenever CollectionHelper.isValid rejects the
        // collection.
        return !CollectionHelper.isValid(c)
            ? CommonDefaultValues.NO_STRINGS
            : c.toArray(new String[c.size()]);
    }

    /**
     * adds a new line to the given StringBuffer
     */
    public static void appendln(StringBuffer sb)
    {
        sb.append(CommonDefaultValues.LINE_SEPARATOR);
    }

    /**
     * adds a new line to the given StringBuilder
     */
    public static void appendln(StringBuilder sb)
    {
        sb.append(CommonDefaultValues.LINE_SEPARATOR);
    }

    /**
     * Adds the String representation of array to the given StringBuffer.
     *
     * @param sb
     * @param array
     * @param delimiter
     * @param addNewline
     * @return StringBuffer
     */
    public static <T> StringBuffer append(StringBuffer sb, T[] array, String delimiter, boolean addNewline)
    {
        // A null buffer is returned as null, and nothing is appended for an array that
        // CollectionHelper.isValid rejects.
        if (sb != null && CollectionHelper.isValid(array))
        {
            int length = array.length;

            for (int i = 0; i < length; i++)
            {
                sb.append(array[i]);

                // The delimiter goes only between elements, but the newline follows every element,
                // including the last. For example, ["a","b"] with "," and addNewline gives "a," +
                // LS + "b" + LS.
                if (delimiter != null && i < length - 1)
                {
                    sb.append(delimiter);
                }

                if (addNewline)
                {
                    appendln(sb);
                }
            }
        }

        return sb;
    }

    /**
     * Adds the String representation of array to the given StringBuilder.
     *
     * @param sb
     * @param array
     * @param delimiter
     * @param addNewline
     * @return StringBuilder
     */
    public static <T> StringBuilder append(StringBuilder sb, T[] array, String delimiter, boolean addNewline)
    {
        // Same rules as the StringBuffer overload: the delimiter goes between elements only, and a
        // newline follows each element.
        if (sb != null && CollectionHelper.isValid(array))
        {
            int length = array.length;

            for (int i = 0; i < length; i++)
            {
                sb.append(array[i]);

                if (delimiter != null && i < length - 1)
                {
                    sb.append(delimiter);
                }

                if (addNewline)
                {
                    appendln(sb);
                }
            }
        }

        return sb;
    }

    /**
     * Returns a new String where all backslashes are escaped with a second
     * '\'. Note that already escaped backslashes will be ignored.
     *
     * @param s
     * @return new String
     */
    public static String escapeBackslashes(String s)
    {
        // Null, empty and whitespace-only strings are returned unchanged.
        if (!isValidString(s))
        {
            return s;
        }

        StringBuffer sb = new StringBuffer(s.length());
        char ch;
        int length = s.length();
        int lengthMinusOne = length - 1;

        for (int i = 0; i < length; i++)
        {
            ch = s.charAt(i);

            if (ch == '\\')
            {
                // An existing pair of backslashes is copied as-is and its second character is
                // skipped, so only a lone backslash is doubled. For example, a\b becomes a\\b,
                // a\\b stays the same, and three backslashes become four.
                if (i < lengthMinusOne && s.charAt(i + 1) == '\\')
                {
                    sb.append(ch).append(s.charAt(i + 1));

                    i++;
                }
                else
                {
                    sb.append("\\\\");
                }
            }
            else
            {
                sb.append(ch);
            }
        }

        return sb.toString();
    }

    public static String replace(String s, String searched, String replacer)
    {
        // A null or whitespace-only s or searched returns s untouched, so a blank search string
        // never matches.
        if (!(isValidString(s) && isValidString(searched)))
        {
            return s;
        }
        // A null replacer deletes every match.
        if (replacer == null)
        {
            replacer = CommonDefaultValues.EMPTY_STRING;
        }
        StringBuffer sb = new StringBuffer(s.length());
        int begin = 0, end = 0;
        int length = s.length();
        while (end != -1 && begin < length)
        {
            // The search resumes after the end of the previous match, so matches never overlap and
            // inserted replacer text is not searched again. For example, replace("aaa", "aa", "b")
            // gives "ba".
            end = s.indexOf(searched, begin);
            if (end == -1)
            {
                sb.append(s.substring(begin, s.length()));
            }
            else
            {
                sb.append(s.substring(begin, end));
                end += searched.length();
                sb.append(replacer);
            }
            // When a match ends exactly at the end of s, begin equals length and the loop stops.
            // After the tail is copied, end is -1 and the loop stops too.
            begin = end;
        }
        return sb.toString();
    }
}
