/*
 * Translates report results between the CORBA struct and the core-layer class of the same name, in
 * both directions, for single values, arrays and two-dimensional arrays. Each array overload
 * passes its elements to the overload one level down. Java picks that overload from the element's
 * static type, so every level reuses the one below it and inherits its null handling.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

public class AVBReportResultConvertor
{

    public AVBReportResultConvertor()
    {
    }

    public static com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult convert(AVBReportResult avbreportresult)
    {
        if(avbreportresult == null)
            return null;
        com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult avbreportresult1 = new com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult();
        // Fields are assigned, not cloned, so both objects share the same byte arrays, and
        // changing bytes in one shows in the other.
        avbreportresult1.m_zipResultFiles = avbreportresult.m_zipResultFiles;
        avbreportresult1.m_xmlResult = avbreportresult.m_xmlResult;
        avbreportresult1.m_sErrorMessage = avbreportresult.m_sErrorMessage;
        return avbreportresult1;
    }

    public static AVBReportResult convert(com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult avbreportresult)
    {
        if(avbreportresult == null)
            return null;
        AVBReportResult avbreportresult1 = new AVBReportResult();
        avbreportresult1.m_zipResultFiles = avbreportresult.m_zipResultFiles;
        avbreportresult1.m_xmlResult = avbreportresult.m_xmlResult;
        avbreportresult1.m_sErrorMessage = avbreportresult.m_sErrorMessage;
        return avbreportresult1;
    }

    public static com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult[] convert(AVBReportResult results[])
    {
        // A null array yields an empty array, not null. A null element inside a non-null array
        // stays null, because the single-value overload returns null for it.
        if(results == null)
            return new com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult[0];
        com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult results1[] = new com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult[results.length];
        for(int i = 0; i < results.length; i++)
            results1[i] = convert(results[i]);

        return results1;
    }

    public static com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult[][] convert(AVBReportResult results[][])
    {
        if(results == null)
            return new com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult[0][];
        com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult results1[][] = new com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult[results.length][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
        // for example, {{r, null}, null} turns into {{r', null}, {}}.
        for(int i = 0; i < results.length; i++)
            results1[i] = convert(results[i]);

        return results1;
    }

    /**
     * Mirror of the core-to-CORBA direction with the same null rules: a null array gives length 0
     * and null entries stay null.
     */
    public static AVBReportResult[] convert(com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult results[])
    {
        if(results == null)
            return new AVBReportResult[0];
        AVBReportResult results1[] = new AVBReportResult[results.length];
        for(int i = 0; i < results.length; i++)
            results1[i] = convert(results[i]);

        return results1;
    }

    public static AVBReportResult[][] convert(com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult results[][])
    {
        if(results == null)
            return new AVBReportResult[0][];
        AVBReportResult results1[][] = new AVBReportResult[results.length][];
        for(int i = 0; i < results.length; i++)
            results1[i] = convert(results[i]);

        return results1;
    }
}
