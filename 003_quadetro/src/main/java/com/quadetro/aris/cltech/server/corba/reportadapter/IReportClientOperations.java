/*
 * Java operations of the report client interface; IReportClientPOA unmarshals each request and
 * calls these eight methods, whose parameter names are only positional.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams;

public interface IReportClientOperations {

    String createReport(String arg1, String arg2, String arg3, String arg4, String arg5, String[] arg6, String arg7, int arg8, String arg9, int arg10, int arg11);

    AVBReportResult getCurrentResult();

    int getState();

    AVBReportResult executeReport(String arg1, AModelParams arg2);

    String continueScript(String arg1);

    AVBReportResult callDialogFunc(String arg1, long arg2, int arg3, int arg4);

    boolean cancelReport();

    void destroy();

} // IReportClientOperations
