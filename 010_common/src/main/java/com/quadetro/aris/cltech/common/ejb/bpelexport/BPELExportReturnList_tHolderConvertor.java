/*
 * Converts BPELExportReturnList_tHolder objects between the ejb package and the core package of
 * the same name, in both directions, for single holders and for one- and two-dimensional arrays.
 * The single-holder overloads build a new holder and fill its value through
 * BPELExportReturnConvertor. The array overloads allocate a result of the same length and call the
 * overload one dimension lower for each element, so a 2-D array ends up at the single-holder
 * conversion. A null holder yields null, while a null array yields a zero-length array. The
 * direction is picked by overload resolution on the argument's static type.
 */
package com.quadetro.aris.cltech.common.ejb.bpelexport;

public class BPELExportReturnList_tHolderConvertor
{

    /**
     * Ejb-to-core direction: a fresh core holder is created and only its value field is filled.
     */
    public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder convert(BPELExportReturnList_tHolder clolder) 
    {
        if( clolder == null )
            return null;
            
        com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder cbpelexportreturnlist_tholder = 
            new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder();
        // The element mapping is left entirely to BPELExportReturnConvertor, and a null value is
        // handed to it as it is.
        cbpelexportreturnlist_tholder.value = 
            BPELExportReturnConvertor.convert(clolder.value);
        
        return cbpelexportreturnlist_tholder;
    }

    /**
     * Core-to-ejb counterpart of the method above, following the same steps.
     */
    public static BPELExportReturnList_tHolder convert(com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder cHolder) 
    {
        if( cHolder == null )
            return null;
            
        BPELExportReturnList_tHolder clbpelexportreturnlist_tholder = 
            new BPELExportReturnList_tHolder();
        clbpelexportreturnlist_tholder.value = 
            BPELExportReturnConvertor.convert(cHolder.value);
        
        return clbpelexportreturnlist_tholder;
    }

    public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[] convert(BPELExportReturnList_tHolder[] clHolder)
    {
        // A null array maps to a zero-length array rather than to null.
        if( clHolder == null )
            return new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[0];

        com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[] cbpelexportreturnlist_theldertarray = 
            new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[clHolder.length];
        // Each element goes through the single-holder overload, so a null element stays null at
        // its index, e.g. {h, null} becomes {converted h, null}.
        for( int i = 0; i<clHolder.length; i++ )
            cbpelexportreturnlist_theldertarray[i] = convert(clHolder[i]);

        return cbpelexportreturnlist_theldertarray;
    }

    /**
     * Rows go through the 1-D overload, so a null row becomes a zero-length row: {{h}, null} turns
     * into {{converted h}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[][] convert(BPELExportReturnList_tHolder[][] clHolder)
    {
        if( clHolder == null )
            return new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[0][];

        // Only the outer dimension is allocated here; each row array is created by the 1-D call.
        com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[][] cbpelexportreturnlist_theldertarray = 
            new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[clHolder.length][];
        for( int i = 0; i<clHolder.length; i++ )
            cbpelexportreturnlist_theldertarray[i] = convert(clHolder[i]);

        return cbpelexportreturnlist_theldertarray;
    }

    /**
     * Core-to-ejb array form with the same rules: a null array gives a zero-length array, and null
     * elements stay null.
     */
    public static BPELExportReturnList_tHolder[] convert(com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[] cbpelexportreturnlist_theldertarray)
    {
        if( cbpelexportreturnlist_theldertarray == null )
            return new BPELExportReturnList_tHolder[0];

        BPELExportReturnList_tHolder[] clbpelexportreturnlist_theldertarray = 
            new BPELExportReturnList_tHolder[cbpelexportreturnlist_theldertarray.length];
        for( int i = 0; i<cbpelexportreturnlist_theldertarray.length; i++ )
            clbpelexportreturnlist_theldertarray[i] = convert(cbpelexportreturnlist_theldertarray[i]);

        return clbpelexportreturnlist_theldertarray;
    }

    /**
     * Core-to-ejb 2-D form; a null row comes back as a zero-length row, as in the ejb-to-core
     * direction.
     */
    public static BPELExportReturnList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturnList_tHolder[][] cbpelexportreturnlist_theldertarray)
    {
        if( cbpelexportreturnlist_theldertarray == null )
            return new BPELExportReturnList_tHolder[0][];

        BPELExportReturnList_tHolder[][] clbpelexportreturnlist_theldertarray = 
            new BPELExportReturnList_tHolder[cbpelexportreturnlist_theldertarray.length][];
        for( int i = 0; i<cbpelexportreturnlist_theldertarray.length; i++ )
            clbpelexportreturnlist_theldertarray[i] = convert(cbpelexportreturnlist_theldertarray[i]);

        return clbpelexportreturnlist_theldertarray;
    }

}
