/*
 * Describes one error with a URL string, an int line number, the error text and an exception stack
 * string, all set together by the four-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoErrorEntry implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 6729286658234500832L;

    public String	sURL;
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    public int	nLine;
    public String	sErrorText;
    public String	sExceptionStack;

    public CoErrorEntry ()
    {
    }

    /**
     * sURL, sErrorText and sExceptionStack are all Strings, so only their position in the call
     * keeps them apart.
     */
    public CoErrorEntry (
                    final java.lang.String sURL,
                    final int nLine,
                    final java.lang.String sErrorText,
                    final java.lang.String sExceptionStack
    )
    {
        this.sURL = sURL;
        this.nLine = nLine;
        this.sErrorText = sErrorText;
        this.sExceptionStack = sExceptionStack;
    }

    public String _getCLID() {
        return "IDL:webreport/CoErrorEntry:1.0";
    }

}
