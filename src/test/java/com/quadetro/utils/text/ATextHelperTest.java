package com.quadetro.utils.text;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ATextHelperTest
{
    @Test
    void formatStringFillsNumberedPlaceholders()
    {
        assertEquals("Token '7' moved from 'A' to 'B'",
            ATextHelper.FormatString("Token '%1' moved from '%2' to '%3'", new String[] { "7", "A", "B" }));
        assertEquals("Flow from B to A", ATextHelper.FormatString("Flow from %2 to %1", "A", "B"));
        // a placeholder without a parameter stays; %10 is the tenth parameter only when there is one
        assertEquals("x %2", ATextHelper.FormatString("%1 %2", "x"));
        assertEquals("a0", ATextHelper.FormatString("%10", "a"));
        assertEquals("j", ATextHelper.FormatString("%10", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j"));
        assertEquals("5 items", ATextHelper.FormatString("%1 items", new Object[] { 5 }));
    }

    @Test
    void matchesWithWildcardsCaseAndDelimiters()
    {
        assertTrue(ATextHelper.matches("order*", "Order entry", true, true));
        assertFalse(ATextHelper.matches("order*", "Order entry", false, true));
        assertFalse(ATextHelper.matches("order*", "order entry", true, false));
        assertTrue(ATextHelper.matches("Ord?r", "order", true, true));
        assertTrue(ATextHelper.matches("order-entry", "Order Entry", true, false, true));
        assertFalse(ATextHelper.matches("a", null, true, false));
    }

    @Test
    void splitsLinesAndSeparatedFieldsKeepingEmptyParts()
    {
        assertArrayEquals(new String[] { "a", "", "b" }, ATextHelper.splitIntoLines("a\r\n\nb"));
        assertArrayEquals(new String[] { "41", "", "62", "" }, ATextHelper.splitByChar("41||62|", '|'));
        assertEquals("a\r\nb\r\nc", ATextHelper.canonicalizeNewlines("a\nb\rc"));
    }

    @Test
    void lineSplitterKeepsQuotedTextTogether()
    {
        assertArrayEquals(new String[] { "-Xmx512m", "-cp", "my lib", "x" },
            new ALineSplitter("-Xmx512m  -cp \"my lib\" x").split());
    }
}
