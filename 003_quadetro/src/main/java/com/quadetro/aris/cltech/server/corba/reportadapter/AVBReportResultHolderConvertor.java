/*
 * Translates report-result holders between the CORBA Streamable holder and the core holder,
 * singly, as arrays and as two-dimensional arrays. Each conversion builds new holder objects
 * around a converted value. The array overloads call the single-holder overloads element by
 * element, so the null rules of each lower level carry up.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

public class AVBReportResultHolderConvertor
{

    public AVBReportResultHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder convert(AVBReportResultHolder avbreportresultholder)
    {
        if(avbreportresultholder == null)
            return null;
        com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder avbreportresultholder1 = new com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder();
        // The value goes through the result convertor. A null value gives a new holder holding
        // null; a non-null value becomes a new result that shares the original byte arrays.
        avbreportresultholder1.value = AVBReportResultConvertor.convert(avbreportresultholder.value);
        return avbreportresultholder1;
    }

    public static AVBReportResultHolder convert(com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder avbreportresultholder)
    {
        if(avbreportresultholder == null)
            return null;
        AVBReportResultHolder avbreportresultholder1 = new AVBReportResultHolder();
        // Builds the CORBA holder from the core one; the holder objects are new but the result's
        // byte arrays are not copied.
        avbreportresultholder1.value = AVBReportResultConvertor.convert(avbreportresultholder.value);
        return avbreportresultholder1;
    }

    public static com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder[] convert(AVBReportResultHolder holders[])
    {
        // A null array returns a zero-length array rather than null, whereas a null holder inside
        // the array comes back as a null entry.
        if(holders == null)
            return new com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder[0];
        com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder holders1[] = new com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
            holders1[i] = convert(holders[i]);

        return holders1;
    }

    public static com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder[][] convert(AVBReportResultHolder holders[][])
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder[0][];
        // Rows are converted through the one-dimensional overload, so input {{h}, null} gives
        // {{h'}, {}}: the null row turns into an empty row.
        com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder holders1[][] = new com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
            holders1[i] = convert(holders[i]);

        return holders1;
    }

    public static AVBReportResultHolder[] convert(com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder holders[])
    {
        // Same rules in the core-to-CORBA direction: a null array gives length 0 and null holders
        // stay null.
        if(holders == null)
            return new AVBReportResultHolder[0];
        AVBReportResultHolder holders1[] = new AVBReportResultHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
            holders1[i] = convert(holders[i]);

        return holders1;
    }

    public static AVBReportResultHolder[][] convert(com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResultHolder holders[][])
    {
        if(holders == null)
            return new AVBReportResultHolder[0][];
        AVBReportResultHolder holders1[][] = new AVBReportResultHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
            holders1[i] = convert(holders[i]);

        return holders1;
    }
}
