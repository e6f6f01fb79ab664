package com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp;

/**
 * RETokenStart represents the start of input anchor (^).
 */
class RETokenStart
        extends REToken {


    /**
     * If not null, specifies that this is a Unix multiline regexp
     * and the string contains is the newline separator.
     */
    private String newline;


    /**
     * Constructs a RETokenStart token.
     */
    RETokenStart(int subIndex, String newline) {
        super(subIndex);
        this.newline = newline;
    }


    /**
     * Returns true if the RE matches at the start of the input.
     */
    boolean match(CharIndexed input, REMatch mymatch) {
        // A null newline means only the real start of input (or the anchor) matches.
        if(newline != null) {
            // This is Unix multiline mode
            // if "^" then following an arbitrary newline
            int nlength = newline.length();
            // Looks back only when offset is at least the separator length; the loop compares the
            // nlength characters just before index with newline, e.g. "\r\n" needs '\r' then '\n'
            // there.
            if(mymatch.offset >= nlength) {
                char ch;
                int j;
                boolean matchedNewline = true;
                for(ch = input.charAt(mymatch.index-nlength), j=0; j<nlength; j++, ch = input.charAt(mymatch.index-nlength+j)) {
                    if(ch != newline.charAt(j)) {
                        matchedNewline = false;
                        break;
                    }
                }
                if(matchedNewline) {
                    return next(input, mymatch);
                }
            }
        }
        
        // Don't match at all if match not allowed before the beginning of
        // input.
        if ((mymatch.eflags & 0x10) > 0) {
            return false;
        }

        if ((mymatch.eflags & 0x40) > 0) {
            // During a split, there is no "real" beginning of input.
            // Match only if the index is equal to the anchor offset.
            return mymatch.anchor == mymatch.offset ? next(input, mymatch)
                    : false;
        }
        else {
            // Match only if we are really at the index 0, not to some arbitrary
            // starting position.
            return mymatch.index == 0 && mymatch.offset == 0 ? next(input,
                    mymatch) : false;
        }
    }


    /**
     * Append a printable version of the node to the StringBuffer.
     */
    void dump(StringBuffer bufToAppend) {
        bufToAppend.append('^');
    }
}
