package com.quadetro.utils.xml;

/**
 * XML text helpers.
 */
public final class AXMLHelper {

    private AXMLHelper() {
    }

    /**
     * Makes a text safe for XML and HTML text and attribute values: the markup characters
     * &amp; &lt; &gt; &quot; ' become &amp;amp; &amp;lt; &amp;gt; &amp;quot; &amp;#39;, and characters that XML 1.0 does not
     * allow (control characters other than tab, line feed and carriage return) are removed.
     *
     * @param text the text, may be null
     * @return the escaped text; null for null
     */
    public static String removeSpecialCharacters(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    if (c >= 0x20 || c == '\t' || c == '\n' || c == '\r') {
                        if (c != 0xFFFE && c != 0xFFFF) {
                            sb.append(c);
                        }
                    }
            }
        }
        return sb.toString();
    }
}
