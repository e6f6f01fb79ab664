/*
 * Converts IReportProgress holders between the CORBA-side and core-side holder classes. Each
 * conversion creates a new holder of the target type and fills its value through
 * IReportProgressConvertor. The array overloads apply the single-holder conversion to each
 * element.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class IReportProgressHolderConvertor
{

    public IReportProgressHolderConvertor()
    {
    }

    /**
     * A null holder gives null; otherwise a new core holder gets the adapter-wrapped value, and a
     * null value stays null.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder convert(IReportProgressHolder iReportProgressHolder)
    {
    	if (iReportProgressHolder==null){
    		return null;
    	}
    	com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder iReportProgressHolderBI = new com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder();
    	iReportProgressHolderBI.value = IReportProgressConvertor.convert(iReportProgressHolder.value);
    	return iReportProgressHolderBI;
    }

    /**
     * The inner conversion casts the core value to AAdapter, so a value that is not an adapter
     * makes this throw ClassCastException.
     */
    public static IReportProgressHolder convert(com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder iReportProgressHolderBI)
    {
    	if (iReportProgressHolderBI==null){
    		return null;
    	}
    	IReportProgressHolder iReportProgressHolder = new IReportProgressHolder();
    	iReportProgressHolder.value = IReportProgressConvertor.convert(iReportProgressHolderBI.value);
    	return iReportProgressHolder;
    }

    /**
     * A null array yields an empty array rather than null, while null holders inside keep their
     * positions as null entries.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder [] convert(IReportProgressHolder [] iReportProgressHolder)
    {
    	if(iReportProgressHolder==null){
    		return new com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[0];
        }
    	com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder [] iReportProgressHolderBI = new com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[iReportProgressHolder.length];
    	for( int i = 0; i<iReportProgressHolder.length; i++){
    		iReportProgressHolderBI[i] = convert(iReportProgressHolder[i]);
    	}
    	return iReportProgressHolderBI;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row and
     * the outer length is kept.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder [][] convert(IReportProgressHolder [][] iReportProgressHolder)
    {
    	if(iReportProgressHolder==null){
    		return new com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[0][];
        }
    	com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder [][] back = new com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[iReportProgressHolder.length][];
    	for( int i = 0; i<iReportProgressHolder.length; i++){
    		back[i] = convert(iReportProgressHolder[i]);
    	}
    	return back;
    }

    /**
     * Mirrors the CORBA-to-core array conversion: a null array gives length 0 and null elements
     * stay null.
     */
    public static IReportProgressHolder [] convert(com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder [] iReportProgressHolderBI)
    {
    	if(iReportProgressHolderBI==null){
    		return new IReportProgressHolder[0];
        }
    	IReportProgressHolder [] iReportProgressHolder = new IReportProgressHolder[iReportProgressHolderBI.length];
    	for( int i = 0; i<iReportProgressHolderBI.length; i++){
    		iReportProgressHolder[i] = convert(iReportProgressHolderBI[i]);
    	}
    	return iReportProgressHolder;
    }

    /**
     * A null outer array gives a zero-length result, and each row is converted separately.
     */
    public static IReportProgressHolder [][] convert(com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder [][] iReportProgressHolderBI)
    {
    	if(iReportProgressHolderBI==null){
    		return new IReportProgressHolder[0][];
        }
    	IReportProgressHolder [][] back = new IReportProgressHolder[iReportProgressHolderBI.length][];
    	for( int i = 0; i<iReportProgressHolderBI.length; i++){
    		back[i] = convert(iReportProgressHolderBI[i]);
    	}
    	return back;
    }
}
