package com.quadetro.utils.text;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Dimension2D;
import java.text.Bidi;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text helpers: placeholder formatting, line breaks, splitting, comparing and measuring.
 */
public class ATextHelper
{
    /** Length after which insertCrLf breaks a line. */
    private static final int MAX_LINE_LENGTH = 80;

    /** Measures as drawn on screen: no transform, no antialiasing, integer metrics. */
    private static final FontRenderContext g_frc = new FontRenderContext(null, false, false);

    /** Measures with fractional metrics, for the double sized results. */
    private static final FontRenderContext g_frcFractional = new FontRenderContext(null, false, true);

    private static final Comparator<Object> g_stringComparator = new Comparator<Object>()
    {
        public int compare(Object o1, Object o2)
        {
            return compareStrings(o1, o2);
        }
    };

    private ATextHelper()
    {
    }

    /**
     * Replaces %1, %2, ... in the format with the first, second, ... parameter (as text). A
     * placeholder without a parameter stays as it is; "%10" is the tenth parameter when there are
     * ten.
     */
    public static String FormatString(String format, Object... params)
    {
        if (format == null || params == null || params.length == 0)
        {
            return format;
        }
        StringBuilder result = new StringBuilder(format.length() + 16 * params.length);
        int i = 0;
        while (i < format.length())
        {
            char ch = format.charAt(i);
            int end = i + 1;
            while (ch == '%' && end < format.length() && Character.isDigit(format.charAt(end)))
            {
                end++;
            }
            // take the longest run of digits that names a parameter
            int index = 0;
            int digitsEnd = i + 1;
            for (int j = i + 1; j < end; j++)
            {
                int value = Integer.parseInt(format.substring(i + 1, j + 1));
                if (value > params.length)
                {
                    break;
                }
                index = value;
                digitsEnd = j + 1;
            }
            if (index > 0)
            {
                result.append(String.valueOf(params[index - 1]));
                i = digitsEnd;
            }
            else
            {
                result.append(ch);
                i++;
            }
        }
        return result.toString();
    }

    /**
     * Replaces every occurrence of search in text.
     */
    public static String replace(String text, String search, String replacement)
    {
        if (text == null || search == null || search.length() == 0 || replacement == null)
        {
            return text;
        }
        return text.replace(search, replacement);
    }

    /**
     * Removes all carriage returns and line feeds.
     */
    public static String removeCrLf(String text)
    {
        if (text == null)
        {
            return null;
        }
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char ch = text.charAt(i);
            if (ch != '\r' && ch != '\n')
            {
                result.append(ch);
            }
        }
        return result.toString();
    }

    /**
     * Breaks lines longer than 80 characters with "\n" at the last blank before the limit. A word
     * longer than a line stays whole.
     */
    public static String insertCrLf(String text)
    {
        if (text == null)
        {
            return null;
        }
        StringBuilder result = new StringBuilder(text.length() + 8);
        int lineStart = 0;
        int lastBlank = -1;
        for (int i = 0; i < text.length(); i++)
        {
            char ch = text.charAt(i);
            result.append(ch);
            int pos = result.length() - 1;
            if (ch == '\n')
            {
                lineStart = pos + 1;
                lastBlank = -1;
            }
            else if (ch == ' ')
            {
                lastBlank = pos;
            }
            else if (pos - lineStart >= MAX_LINE_LENGTH && lastBlank >= lineStart)
            {
                result.setCharAt(lastBlank, '\n');
                lineStart = lastBlank + 1;
                lastBlank = -1;
            }
        }
        return result.toString();
    }

    /**
     * Turns every line break ("\r\n", "\r" or "\n") into "\r\n".
     */
    public static String canonicalizeNewlines(String text)
    {
        if (text == null)
        {
            return null;
        }
        StringBuilder result = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++)
        {
            char ch = text.charAt(i);
            if (ch == '\r' || ch == '\n')
            {
                result.append("\r\n");
                if (ch == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n')
                {
                    i++;
                }
            }
            else
            {
                result.append(ch);
            }
        }
        return result.toString();
    }

    /**
     * The lines of the text, split at "\r\n", "\r" or "\n"; empty lines are kept.
     */
    public static String[] splitIntoLines(String text)
    {
        if (text == null)
        {
            return new String[0];
        }
        return text.split("\r\n|\r|\n", -1);
    }

    /**
     * Splits at every separator; empty parts, also at the ends, are kept.
     */
    public static String[] splitByChar(String text, char separator)
    {
        List<String> parts = new ArrayList<String>();
        int start = 0;
        for (int i = 0; i < text.length(); i++)
        {
            if (text.charAt(i) == separator)
            {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        return parts.toArray(new String[parts.size()]);
    }

    /**
     * Wraps the text into lines no wider than width pixels in the font and adds them to lines.
     * Existing line breaks are kept; a word wider than the width is broken between characters.
     */
    public static void splitString(String text, int width, Font font, List<? super String> lines)
    {
        if (text == null)
        {
            return;
        }
        for (String paragraph : splitIntoLines(text))
        {
            String line = "";
            for (String word : paragraph.split(" ", -1))
            {
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (line.length() == 0 || getStringWidth(candidate, font) <= width)
                {
                    line = candidate;
                }
                else
                {
                    lines.add(line);
                    line = word;
                }
                // a single word that is too wide is broken where it no longer fits
                while (line.length() > 1 && getStringWidth(line, font) > width)
                {
                    int fit = 1;
                    while (fit < line.length() && getStringWidth(line.substring(0, fit + 1), font) <= width)
                    {
                        fit++;
                    }
                    lines.add(line.substring(0, fit));
                    line = line.substring(fit);
                }
            }
            lines.add(line);
        }
    }

    /**
     * Removes every occurrence of the character.
     */
    public static String removechar(String text, char ch)
    {
        if (text == null)
        {
            return null;
        }
        return text.replace(String.valueOf(ch), "");
    }

    /**
     * Removes blanks, line breaks and punctuation, so that "Order-Entry" and "Order Entry" give
     * the same "OrderEntry".
     */
    public static String stripDelimiters(String text)
    {
        return stripDelimiters(text, false);
    }

    private static String stripDelimiters(String text, boolean keepWildcards)
    {
        if (text == null)
        {
            return null;
        }
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char ch = text.charAt(i);
            if ((keepWildcards && (ch == '*' || ch == '?')) || !isDelimiter(ch))
            {
                result.append(ch);
            }
        }
        return result.toString();
    }

    private static boolean isDelimiter(char ch)
    {
        if (Character.isWhitespace(ch) || Character.isSpaceChar(ch))
        {
            return true;
        }
        switch (Character.getType(ch))
        {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    /**
     * Turns a search text with the wildcards "*" (any text) and "?" (one character) into a
     * regular expression; everything else is matched literally.
     */
    public static String wildcardToRegex(String wildcard)
    {
        StringBuilder regex = new StringBuilder(wildcard.length() + 8);
        StringBuilder literal = new StringBuilder();
        for (int i = 0; i < wildcard.length(); i++)
        {
            char ch = wildcard.charAt(i);
            if (ch == '*' || ch == '?')
            {
                if (literal.length() > 0)
                {
                    regex.append(Pattern.quote(literal.toString()));
                    literal.setLength(0);
                }
                regex.append(ch == '*' ? ".*" : ".");
            }
            else
            {
                literal.append(ch);
            }
        }
        if (literal.length() > 0)
        {
            regex.append(Pattern.quote(literal.toString()));
        }
        return regex.toString();
    }

    /**
     * Whether the whole text matches the pattern.
     *
     * @param ignoreCase upper and lower case count as equal
     * @param useWildcards "*" and "?" in the pattern are wildcards
     */
    public static boolean matches(String pattern, String text, boolean ignoreCase, boolean useWildcards)
    {
        return matches(pattern, text, ignoreCase, useWildcards, false);
    }

    /**
     * @param ignoreDelimiters blanks and punctuation are left out of the comparison
     */
    public static boolean matches(String pattern, String text, boolean ignoreCase, boolean useWildcards,
        boolean ignoreDelimiters)
    {
        if (pattern == null || text == null)
        {
            return pattern == text;
        }
        if (ignoreDelimiters)
        {
            pattern = stripDelimiters(pattern, useWildcards);
            text = stripDelimiters(text);
        }
        if (!useWildcards)
        {
            return ignoreCase ? pattern.equalsIgnoreCase(text) : pattern.equals(text);
        }
        int flags = Pattern.DOTALL | (ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        return Pattern.compile(wildcardToRegex(pattern), flags).matcher(text).matches();
    }

    public static String joinStringArray(String separator, String[] strings)
    {
        return String.join(separator, strings);
    }

    /**
     * Whether the text holds right-to-left characters.
     */
    public static boolean requiresBidi(String text)
    {
        if (text == null)
        {
            return false;
        }
        char[] chars = text.toCharArray();
        return Bidi.requiresBidi(chars, 0, chars.length);
    }

    public static Collator getCollator()
    {
        return Collator.getInstance();
    }

    /**
     * A new collator for the locale; null means the default locale.
     */
    public static Collator getCollator(Locale locale)
    {
        return locale == null ? Collator.getInstance() : Collator.getInstance(locale);
    }

    /**
     * Compares the texts (toString) of both objects with the collator of the default locale. Null
     * comes first.
     */
    public static int compareStrings(Object o1, Object o2)
    {
        return compareStrings(o1 == null ? null : o1.toString(), o2 == null ? null : o2.toString(), null);
    }

    /**
     * Compares with the collator of the locale; null means the default locale. Null comes first.
     */
    public static int compareStrings(String s1, String s2, Locale locale)
    {
        if (s1 == null || s2 == null)
        {
            return s1 == s2 ? 0 : (s1 == null ? -1 : 1);
        }
        return getCollator(locale).compare(s1, s2);
    }

    /**
     * Compares the texts (toString) of any objects as compareStrings does.
     */
    public static Comparator<Object> getStringComparator()
    {
        return g_stringComparator;
    }

    /**
     * Width of the text and height of one line in the font, in pixels.
     */
    public static Dimension getBounds(String text, Font font)
    {
        return getBounds(new String[] { text }, font);
    }

    /**
     * Width of the widest line and height of all lines in the font, in pixels.
     */
    public static Dimension getBounds(String[] lines, Font font)
    {
        Dimension2D size = getBounds(lines, font, g_frc);
        return new Dimension((int) Math.ceil(size.getWidth()), (int) Math.ceil(size.getHeight()));
    }

    /**
     * As getBounds, with fractional widths.
     */
    public static Dimension2D getBoundsDouble(String[] lines, Font font)
    {
        return getBounds(lines, font, g_frcFractional);
    }

    public static double getStringWidth(String text, Font font)
    {
        return font.getStringBounds(text, g_frcFractional).getWidth();
    }

    /**
     * Height of one line of the text in the font.
     */
    public static double getStringHeight(String text, Font font)
    {
        return font.getLineMetrics(text, g_frcFractional).getHeight();
    }

    private static Dimension2D getBounds(String[] lines, Font font, FontRenderContext frc)
    {
        double width = 0;
        double height = 0;
        for (String line : lines)
        {
            String text = line == null ? "" : line;
            width = Math.max(width, font.getStringBounds(text, frc).getWidth());
            LineMetrics metrics = font.getLineMetrics(text, frc);
            height += metrics.getHeight();
        }
        return new ADimension(width, height);
    }

    /**
     * A size in double precision.
     */
    private static class ADimension extends Dimension2D
    {
        private double m_width;
        private double m_height;

        ADimension(double width, double height)
        {
            m_width = width;
            m_height = height;
        }

        public double getWidth()
        {
            return m_width;
        }

        public double getHeight()
        {
            return m_height;
        }

        public void setSize(double width, double height)
        {
            m_width = width;
            m_height = height;
        }
    }
}
