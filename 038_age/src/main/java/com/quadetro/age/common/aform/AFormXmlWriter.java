package com.quadetro.age.common.aform;

/**
 * Helpers of the XML of forms.
 */
public final class AFormXmlWriter
{
    private AFormXmlWriter()
    {
    }

    /**
     * A valid XML name (without colon) of a text: characters that a name cannot hold become
     * underscores, and a name that cannot start with the first character gets an underscore in
     * front; "2 items" gives "_2_items".
     */
    public static String convertToValidNCName(String text)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            boolean valid = Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.';
            sb.append(valid ? c : '_');
        }
        if (sb.length() == 0 || !(Character.isLetter(sb.charAt(0)) || sb.charAt(0) == '_'))
        {
            sb.insert(0, '_');
        }
        return sb.toString();
    }
}
