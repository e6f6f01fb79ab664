/*
 * Pairs an array of CoContextData with an array of CoReportResult. The constructor stores both
 * references, and _getCLID returns a fixed literal.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoDebugStepResult implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 3158629695324969242L;

    public com.quadetro.aris.cltech.common.core.webreport.CoContextData[]	aContextData;
    /**
     * No relation between the lengths of the two arrays is enforced here.
     */
    public com.quadetro.aris.cltech.common.core.webreport.CoReportResult[]	aReportResult;

    /**
     * Both arrays stay null.
     */
    public CoDebugStepResult ()
    {
    }

    /**
     * Keeps the caller's arrays as they are, so later element changes show through this object.
     */
    public CoDebugStepResult (
                    final com.quadetro.aris.cltech.common.core.webreport.CoContextData[] aContextData,
                    final com.quadetro.aris.cltech.common.core.webreport.CoReportResult[] aReportResult
    )
    {
        this.aContextData = aContextData;
        this.aReportResult = aReportResult;
    }

    public String _getCLID() {
        return "IDL:webreport/CoDebugStepResult:1.0";
    }

}
