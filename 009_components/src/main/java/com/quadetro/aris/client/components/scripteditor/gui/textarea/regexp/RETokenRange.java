package com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp;

/**
 * RETokenRange is used for character ranges.
 */
final class RETokenRange
        extends REToken {


    /**
     * Low end of the character range.
     */
    private char lo;


    /**
     * High end of the character range.
     */
    private char hi;


    /**
     * If true this range ignores case.
     */
    private boolean insens;


    /**
     * Constructs a RETokenRange object.
     */
    RETokenRange(int subIndex, char lo, char hi, boolean insens) {
        super(subIndex);
        this.insens = insens;
        // Bounds are lowered once here so that match only has to lower the input character; for
        // example 'A'-'Z' with insens set is stored as 'a'-'z'.
        this.lo = insens ? Character.toLowerCase(lo) : lo;
        this.hi = insens ? Character.toLowerCase(hi) : hi;
    }


    /**
     * Returns minimum number of characters required by this token.
     */
    int getMinimumLength() {
        // A range always consumes exactly one character, which is the single index step in match.
        return 1;
    }


    /**
     * Returns true if the RE matches the character at the index in the
     * CharIndexed instance.
     */
    boolean match(CharIndexed input, REMatch mymatch) {
        char ch = input.charAt(mymatch.index);
        // '\uffff' marks a position outside the input
        if (ch == '\uffff') {
            return false;
        }
        if (insens) {
            ch = Character.toLowerCase(ch);
        }
        // Both ends are inclusive, so 'a'-'c' accepts 'a', 'b' and 'c'.
        if (ch < lo || ch > hi) {
            return false;
        }
        // Advance past the matched character before handing over to the next token.
        mymatch.index++;
        return next(input, mymatch);
    }


    /**
     * Append a printable version of the node to the StringBuffer.
     */
    void dump(StringBuffer bufToAppend) {
        bufToAppend.append(lo).append('-').append(hi);
    }
}
