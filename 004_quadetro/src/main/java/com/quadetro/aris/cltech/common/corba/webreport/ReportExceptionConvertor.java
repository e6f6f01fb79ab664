/*
 * Converts report exceptions between the CORBA-side ReportException and the core-side class of the
 * same name. It copies only the nError and message fields into a new object of the target type.
 * The array overloads apply the single-object conversion to each element.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class ReportExceptionConvertor
{

    public ReportExceptionConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.webreport.ReportException convert(ReportException reportException)
    {
    	if (reportException==null){
    		return null;
    	}
    	// The core exception is created with its no-argument constructor before the two fields are
    	// copied.
    	com.quadetro.aris.cltech.common.core.webreport.ReportException reportExceptionBI = new com.quadetro.aris.cltech.common.core.webreport.ReportException();
        reportExceptionBI.nError = reportException.nError;
        reportExceptionBI.message = reportException.message;
    	return reportExceptionBI;
    }

    public static ReportException convert(com.quadetro.aris.cltech.common.core.webreport.ReportException reportExceptionBI)
    {
     	if (reportExceptionBI==null){
    		return null;
    	}
    	// Uses the no-argument constructor, so the new exception's superclass string is only the
    	// repository id, and any reason text from the source is not carried over.
    	ReportException reportException = new ReportException();
    	reportException.nError = reportExceptionBI.nError;
        reportException.message = reportExceptionBI.message;
    	return reportException;
    }

    /**
     * A null array yields an empty array rather than null, and null exceptions stay null at their
     * indices, so a length-2 input with null at index 1 gives a length-2 result with null at index
     * 1.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.ReportException [] convert(ReportException [] reportException)
    {
    	if(reportException==null){
    		return new com.quadetro.aris.cltech.common.core.webreport.ReportException[0];
        }
    	com.quadetro.aris.cltech.common.core.webreport.ReportException [] reportExceptionBI = new com.quadetro.aris.cltech.common.core.webreport.ReportException[reportException.length];
    	for( int i = 0; i<reportException.length; i++){
    		reportExceptionBI[i] = convert(reportException[i]);
    	}
    	return reportExceptionBI;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.ReportException [][] convert(ReportException [][] reportException)
    {
    	if(reportException==null){
    		return new com.quadetro.aris.cltech.common.core.webreport.ReportException[0][];
        }
    	com.quadetro.aris.cltech.common.core.webreport.ReportException [][] back = new com.quadetro.aris.cltech.common.core.webreport.ReportException[reportException.length][];
    	for( int i = 0; i<reportException.length; i++){
    		back[i] = convert(reportException[i]);
    	}
    	return back;
    }

    /**
     * Same null rules as the CORBA-to-core array conversion, applied in the opposite direction.
     */
    public static ReportException [] convert(com.quadetro.aris.cltech.common.core.webreport.ReportException [] reportExceptionBI)
    {
    	if(reportExceptionBI==null){
    		return new ReportException[0];
        }
    	ReportException [] reportException = new ReportException[reportExceptionBI.length];
    	for( int i = 0; i<reportExceptionBI.length; i++){
    		reportException[i] = convert(reportExceptionBI[i]);
    	}
    	return reportException;
    }

    /**
     * A null outer array gives a zero-length result, and the rows are converted one by one.
     */
    public static ReportException [][] convert(com.quadetro.aris.cltech.common.core.webreport.ReportException [][] reportExceptionBI)
    {
    	if(reportExceptionBI==null){
    		return new ReportException[0][];
        }
    	ReportException [][] back = new ReportException[reportExceptionBI.length][];
    	for( int i = 0; i<reportExceptionBI.length; i++){
    		back[i] = convert(reportExceptionBI[i]);
    	}
    	return back;
    }
}
