/*
 * Converts report client holders between the CORBA package and the core package, in both
 * directions. It handles single holders and one- and two-dimensional arrays of them. Each holder's
 * value is converted with IReportClientConvertor. Array methods convert element by element, so
 * their result has the same shape as the input.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

public class IReportClientHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder convert(IReportClientHolder corbaVersion) {
        // A null holder maps to null, while null arrays below map to empty arrays instead.
        if (corbaVersion == null) {
            return null;
        } // if
        com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder apiVersion = new com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder();
        // Only the value is copied; a fresh holder is always created, never reused.
        apiVersion.value = IReportClientConvertor.convert(corbaVersion.value);
        return apiVersion;

    } // convert

    public static IReportClientHolder convert(com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder apiVersion) {
        if (apiVersion == null) {
            return null;
        } // if
        IReportClientHolder corbaVersion = new IReportClientHolder();
        corbaVersion.value = IReportClientConvertor.convert(apiVersion.value);
        return corbaVersion;

    } // convert

    public static com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder[] convert(IReportClientHolder[] corbaVersion) {
        // Null input gives a zero-length array; a null element inside a non-null array becomes a
        // null element, through the single-holder overload.
        if (corbaVersion == null) {
            return new com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder[0];
        } // if
        com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder[] apiVersion = new com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder[corbaVersion.length];
        for (int i = 0; i < corbaVersion.length; i++) {
            apiVersion[i] = convert(corbaVersion[i]);
        } // for
        return apiVersion;

    } // convert

    public static com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder[][] convert(IReportClientHolder[][] corbaVersion) {
        if (corbaVersion == null) {
            return new com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder[0][];
        } // if
        com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder[][] apiVersion = new com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder[corbaVersion.length][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
        // {{h, null}, null} becomes {{h', null}, {}}.
        for (int i = 0; i < corbaVersion.length; i++) {
            apiVersion[i] = convert(corbaVersion[i]);
        } // for
        return apiVersion;

    } // convert

    public static IReportClientHolder[] convert(com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder[] apiVersion) {
        if (apiVersion == null) {
            return new IReportClientHolder[0];
        } // if
        IReportClientHolder[] corbaVersion = new IReportClientHolder[apiVersion.length];
        for (int i = 0; i < apiVersion.length; i++) {
            corbaVersion[i] = convert(apiVersion[i]);
        } // for
        return corbaVersion;

    } // convert

    public static IReportClientHolder[][] convert(com.quadetro.aris.cltech.server.core.reportadapter.IReportClientHolder[][] apiVersion) {
        if (apiVersion == null) {
            return new IReportClientHolder[0][];
        } // if
        IReportClientHolder[][] corbaVersion = new IReportClientHolder[apiVersion.length][];
        for (int i = 0; i < apiVersion.length; i++) {
            corbaVersion[i] = convert(apiVersion[i]);
        } // for
        return corbaVersion;

    } // convert

} // class IReportClientHolderConvertor
