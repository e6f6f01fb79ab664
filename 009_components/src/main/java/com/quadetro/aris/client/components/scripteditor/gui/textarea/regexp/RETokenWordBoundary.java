package com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp;

/**
 * RETokenWordBoundary is used for \b (recognizes word boundary) and \B
 * (recognizes non-word boundary).
 */
final class RETokenWordBoundary
        extends REToken {


    /**
     * \< matches only at the beginning of a word.
     */
    static final int BEGIN = 0x00000001;


    /**
     * \> matches only at the end of a word.
     */
    static final int END = 0x00000002;


    /**
     * If true this is a \B match, if false this is a \b match.
     */
    private boolean negated;


    /**
     * If BEGIN this is a \< match, if END a \> match, if both a \b or \B match.
     */
    private int where;


    /**
     * Constructs a RETokenWordBoundary object.
     */
    RETokenWordBoundary(int subIndex, int where, boolean negated) {
        super(subIndex);
        this.where = where;
        this.negated = negated;
    }


    /**
     * Returns true if the RE matches at the word boundary of the input.
     */
    boolean match(CharIndexed input, REMatch mymatch) {

        boolean before, after;

        // Check previous character
        if ((mymatch.eflags & 0x40) == 0x40
                && mymatch.offset + mymatch.index <= mymatch.anchor) {
            // if anchored at or before the anchor, we can't go back one
            before = false;
        }
        else {
            char ch = input.charAt(mymatch.index - 1);
            if (ch == '\uffff') {
                // On boundary
                before = false;
            }
            else {
                // Word characters are letters, digits and '_'; the check for the next character
                // must use the same rule.
                before = Character.isLetterOrDigit(ch) || ch == '_'; // define
                                                                     // word
                                                                     // here
            }
        }

        // Check the next character.
        char ch = input.charAt(mymatch.index);
        if (ch == '\uffff') {
            // On boundary
            after = false;
        }
        else {
            after = Character.isLetterOrDigit(ch) || ch == '_';
        }

        // Match iff BEGIN and after or END and before
        boolean match = false;
        if ((where & BEGIN) == BEGIN) {
            match = after && !before;
        }
        if ((where & END) == END) {
            // For \b and \B both bits are set; the two conditions can never both be true, so XOR
            // acts as OR here. In "a b" at index 1, before is true and after false, so it matches
            // as a word end.
            match ^= before && !after;
        }

        // Take into account wether this needs to be negated
        if (negated) {
            // Negation is applied to the combined result, so \B matches inside words and between
            // two non-word characters.
            match = !match;
        }

        return match ? next(input, mymatch) : false;
    }


    /**
     * Append a printable version of the node to the StringBuffer.
     */
    void dump(StringBuffer bufToAppend) {
        // Only the combined form shows the negated flag; any value other than BEGIN|END or BEGIN
        // prints as \>.
        if (where == (BEGIN | END)) {
            bufToAppend.append(negated ? "\\B" : "\\b");
        }
        else if (where == BEGIN) {
            bufToAppend.append("\\<");
        }
        else {
            bufToAppend.append("\\>");
        }
    }
}
