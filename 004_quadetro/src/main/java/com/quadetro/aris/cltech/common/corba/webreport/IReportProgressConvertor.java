/*
 * Translates report-progress references between the CORBA-side IReportProgress and the core-side
 * IReportProgressBI. A CORBA reference is wrapped in a new IReportProgressAdapter, and the reverse
 * direction unwraps the stub held by that adapter. The array overloads apply the single-object
 * conversion to each element.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IReportProgressConvertor
{

    public IReportProgressConvertor()
    {
    }

    /**
     * Wraps the CORBA reference, so calls on the returned object go through the adapter to the
     * remote stub; null maps to null.
     */
    public static IReportProgressBI convert(IReportProgress iReportProgress)
    {
        if(iReportProgress==null){
        	return null;
        }
    	return new IReportProgressAdapter(iReportProgress);
    }

    /**
     * Requires a non-null argument to be an AAdapter, otherwise the cast throws
     * ClassCastException; it returns the stub that the adapter wraps rather than creating a new
     * reference.
     */
    public static IReportProgress convert(IReportProgressBI iReportProgressBI)
    {
        if(iReportProgressBI==null){
        	return null;
        }
        return (IReportProgress)((AAdapter)iReportProgressBI)._getStub(); 
    }

    /**
     * A null array becomes an empty array, not null, while null elements stay null in place, so a
     * length-3 input with null at index 1 gives a length-3 result with null at index 1.
     */
    public static IReportProgress [] convert(IReportProgressBI [] iReportProgressBI)
    {
    	if(iReportProgressBI==null){
    		return new IReportProgress[0];
        }
    	IReportProgress [] iReportProgress = new IReportProgress[iReportProgressBI.length];
    	for( int i = 0; i<iReportProgressBI.length; i++){
    		iReportProgress[i] = convert(iReportProgressBI[i]);
    	}
    	return iReportProgress;
    }

    /**
     * Converts each row through the one-dimensional overload, so a null row becomes an empty row
     * rather than null.
     */
    public static IReportProgress [][] convert(IReportProgressBI [][] iReportProgressBI)
    {
    	if(iReportProgressBI==null){
    		return new IReportProgress[0][];
        }
    	IReportProgress [][] back = new IReportProgress[iReportProgressBI.length][];
    	for( int i = 0; i<iReportProgressBI.length; i++){
    		back[i] = convert(iReportProgressBI[i]);
    	}
    	return back;
    }

    /**
     * Same null rules as the reverse direction: a null array gives length 0 and null elements stay
     * null.
     */
    public static IReportProgressBI [] convert(IReportProgress [] iReportProgress)
    {
    	if(iReportProgress==null){
    		return new IReportProgressBI[0];
        }
    	IReportProgressBI [] iReportProgressBI = new IReportProgressBI[iReportProgress.length];
    	for( int i = 0; i<iReportProgress.length; i++){
    		iReportProgressBI[i] = convert(iReportProgress[i]);
    	}
    	return iReportProgressBI;
    }

    public static IReportProgressBI [][] convert(IReportProgress [][] iReportProgress)
    {
    	if(iReportProgress==null){
    		return new IReportProgressBI[0][];
        }
    	IReportProgressBI [][] back = new IReportProgressBI[iReportProgress.length][];
    	for( int i = 0; i<iReportProgress.length; i++){
    		back[i] = convert(iReportProgress[i]);
    	}
    	return back;
    }
}
