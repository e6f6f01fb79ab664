/*
 * Pairs a url string with an int lineNumber, filled by the two-argument constructor or field by
 * field.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoFrameItem implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 3345131928185021681L;

    public String	url;
    /**
     * Stays 0 after the no-argument constructor, which also leaves url null.
     */
    public int	lineNumber;

    public CoFrameItem ()
    {
    }

    public CoFrameItem (
                    final java.lang.String url,
                    final int lineNumber
    )
    {
        this.url = url;
        this.lineNumber = lineNumber;
    }

    public String _getCLID() {
        return "IDL:webreport/CoFrameItem:1.0";
    }

}
