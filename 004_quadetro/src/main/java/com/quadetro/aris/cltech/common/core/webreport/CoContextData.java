/*
 * Bundles one snapshot for a report: a long report ID, a CoFunctionPosition (a line number plus a
 * CoSourceInfo), CoFrameItem url and line pairs, two CoTableData values, CoErrorEntry records and
 * CoFunctionPosition entries for loaded files. The seven-argument constructor copies its arguments
 * into the fields in order, and _getCLID returns a fixed literal.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoContextData implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 6979633360689328588L;

    public long	m_nReportID;
    public com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition	sourceAndPosition;
    public com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[]	frameItems;
    public com.quadetro.aris.cltech.common.core.webreport.CoTableData	dataThisContext;
    /**
     * Has the same type as dataThisContext, so swapping the two constructor arguments compiles
     * without any error.
     */
    public com.quadetro.aris.cltech.common.core.webreport.CoTableData	dataLocalContext;
    public com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[]	errors;
    public com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[]	loadedFiles;

    /**
     * Leaves m_nReportID at 0 and every reference field null.
     */
    public CoContextData ()
    {
    }

    /**
     * Objects and arrays are stored by reference, not copied, and no null or length checks are
     * made.
     */
    public CoContextData (
                    final long nReportID,
                    final com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition sourceAndPosition,
                    final com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[] frameItems,
                    final com.quadetro.aris.cltech.common.core.webreport.CoTableData dataThisContext,
                    final com.quadetro.aris.cltech.common.core.webreport.CoTableData dataLocalContext,
                    final com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[] errors,
                    final com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[] loadedFiles
    )
    {
        m_nReportID = nReportID;
        this.sourceAndPosition = sourceAndPosition;
        this.frameItems = frameItems;
        this.dataThisContext = dataThisContext;
        this.dataLocalContext = dataLocalContext;
        this.errors = errors;
        this.loadedFiles = loadedFiles;
    }

    public String _getCLID() {
        return "IDL:webreport/CoContextData:1.0";
    }

}
