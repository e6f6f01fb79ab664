package com.quadetro.aris.client.arisadm;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a command line at spaces, with double quotes grouping text.
 */
class ALineSplitter {

    private final String m_Line;
    private final List<String> m_Split = new ArrayList<String>();
    private int m_CurPos = 0;

    ALineSplitter(String line) {
        m_Line = line;
    }

    /**
     * Splits the line at spaces; text enclosed in double quotes is kept
     * together as one part.
     * @return the parts of the line
     */
    public String[] split() {
        // Example: copy "my db" x gives ["copy", "my db", "x"]. Repeated spaces yield no empty
        // parts.
        m_CurPos = 0;
        boolean quotation = false;
        StringBuffer curstr = new StringBuffer();
        while (m_CurPos < m_Line.length()) {
            char ch = m_Line.charAt(m_CurPos);
            // Inside quotes only another quote is special. Spaces are kept as text.
            if (!quotation || ch == '"') {
                // no quotation
                if (ch == ' ') {
                    // next string
                    curstr = nextString(curstr);
                } else if (ch == '"') {
                    // A quote also closes the current part: a"b c"d gives "a", "b c", "d". An
                    // unclosed quote keeps the rest of the line as one part.
                    curstr = nextString(curstr);
                    // begin or end of quotation
                    quotation = !quotation;

                } else {
                    // read next char
                    curstr = nextChar(curstr, ch);
                }
            } else {
                // read next char
                curstr = nextChar(curstr, ch);
            }
        }
        // Flushes the last part. Empty quotes "" add nothing.
        addString(curstr);

        return m_Split.toArray(new String[m_Split.size()]);
    }

    private StringBuffer nextChar(StringBuffer sb, char ch) {
        sb.append(ch);
        ++m_CurPos;
        return sb;
    }

    private StringBuffer nextString(StringBuffer sb) {
        sb = addString(sb);
        ++m_CurPos;
        return sb;
    }

    /**
     * Empty buffers are never added, and a new buffer starts after each part.
     */
    private StringBuffer addString(StringBuffer sb) {
        if (sb.length() != 0) {
            // not empty
            m_Split.add(sb.toString());
            sb = new StringBuffer();
        }
        return sb;
    }
}
