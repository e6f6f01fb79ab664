/*
 * Couples an int line number with a CoSourceInfo reference si. CoContextData uses this type for
 * its current position and for each loaded file.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoFunctionPosition implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 7756004883011562604L;

    public int	lineNumber;
    /**
     * Stored by reference, and null after the no-argument constructor.
     */
    public com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo	si;

    public CoFunctionPosition ()
    {
    }

    /**
     * Assigns both arguments without checks, so a null si is kept as given.
     */
    public CoFunctionPosition (
                    final int lineNumber,
                    final com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo si
    )
    {
        this.lineNumber = lineNumber;
        this.si = si;
    }

    public String _getCLID() {
        return "IDL:webreport/CoFunctionPosition:1.0";
    }

}
