package com.quadetro.utils.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a command line into its arguments at blanks; text in double quotes stays one argument.
 */
public class ALineSplitter
{
    private final String m_line;

    public ALineSplitter(String line)
    {
        m_line = line;
    }

    /**
     * For example, copy "my db" x gives copy, my db and x. Repeated blanks and empty quotes give
     * no empty parts; an unclosed quote takes the rest of the line.
     */
    public String[] split()
    {
        List<String> parts = new ArrayList<String>();
        StringBuilder part = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < m_line.length(); i++)
        {
            char ch = m_line.charAt(i);
            if (ch == '"' || (ch == ' ' && !quoted))
            {
                if (part.length() > 0)
                {
                    parts.add(part.toString());
                    part.setLength(0);
                }
                if (ch == '"')
                {
                    quoted = !quoted;
                }
            }
            else
            {
                part.append(ch);
            }
        }
        if (part.length() > 0)
        {
            parts.add(part.toString());
        }
        return parts.toArray(new String[parts.size()]);
    }
}
