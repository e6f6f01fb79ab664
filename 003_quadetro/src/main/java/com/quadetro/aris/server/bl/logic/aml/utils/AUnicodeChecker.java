package com.quadetro.aris.server.bl.logic.aml.utils;

/**
 * Finds the characters of a text that an XML 1.0 document cannot hold (control characters other
 * than tab, line feed and carriage return, unpaired surrogates, U+FFFE and U+FFFF) and replaces
 * them, so the AML export stays well-formed.
 */
public class AUnicodeChecker
{
    private static final char REPLACEMENT = ' ';

    private final String m_Text;

    public AUnicodeChecker(String text)
    {
        m_Text = text == null ? "" : text;
    }

    /**
     * True if the text holds a character that XML does not allow.
     */
    public boolean containsUnicodeUTF16Characters()
    {
        for (int i = 0; i < m_Text.length(); i++)
        {
            if (!isAllowed(m_Text, i))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The text with every character that XML does not allow replaced by a blank.
     */
    public String findAndReplaceAllControlCharaters()
    {
        return replace(m_Text);
    }

    /**
     * The given text with every character that XML does not allow replaced by a blank; null stays
     * null.
     */
    public static String checkForNotAllowedCharacters(String text)
    {
        return text == null ? null : replace(text);
    }

    private static String replace(String text)
    {
        StringBuilder sb = null;
        for (int i = 0; i < text.length(); i++)
        {
            if (!isAllowed(text, i))
            {
                if (sb == null)
                {
                    sb = new StringBuilder(text);
                }
                sb.setCharAt(i, REPLACEMENT);
            }
        }
        return sb == null ? text : sb.toString();
    }

    private static boolean isAllowed(String text, int i)
    {
        char c = text.charAt(i);
        if (c < 0x20)
        {
            return c == '\t' || c == '\n' || c == '\r';
        }
        if (Character.isHighSurrogate(c))
        {
            return i + 1 < text.length() && Character.isLowSurrogate(text.charAt(i + 1));
        }
        if (Character.isLowSurrogate(c))
        {
            return i > 0 && Character.isHighSurrogate(text.charAt(i - 1));
        }
        return c != 0xFFFE && c != 0xFFFF;
    }
}
