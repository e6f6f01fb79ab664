/*
 * Report object holding only the OID and name it passes on to ABOReportObject, typed as
 * IBOAnalysisgroup.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.mail;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.boreport.logic.ABOReportObject;

public class ABOAnalysisgroup extends ABOReportObject implements IBOAnalysisgroup {

    public ABOAnalysisgroup(IOID oid, String name) {
        super(oid, name);
    }

}
