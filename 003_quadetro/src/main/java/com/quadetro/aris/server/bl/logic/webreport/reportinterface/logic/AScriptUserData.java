package com.quadetro.aris.server.bl.logic.webreport.reportinterface.logic;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportUserData;
import com.quadetro.report.execution.result.logic.AUserData;

/**
 * The redeclared protected members give classes in this package access, so AReportExecData can
 * call packUserData through an AScriptUserData reference.
 */
public class AScriptUserData extends AReportUserData
{
    /**
     * Protected Constructor. Instances are created by a factory (an exec info or result info)
     */
    protected AScriptUserData()
    {
        super();
    }
    
    /**
     * Constructs userdata from CO
     * @param userdata array of AUserData
     */
    protected AScriptUserData(AUserData[] userdata)
    {
        super(userdata);
    }
    
    /**
     * Packs the userdata into a CO representation
     * @return CO representation
     */
    protected AUserData[] packUserData()
    {
        return super.packUserData();
    }
}
