/*
 * Converts VBPWebAppServerInfoHolder objects between the CORBA package and the core
 * businesspublisher package in both directions, for single holders and for one- and
 * two-dimensional arrays. Only the held value moves across, and it goes through
 * VBPWebAppServerInfoConvertor, so the address string inside is carried as is. Array overloads
 * call the single overloads element by element, and two-dimensional ones call the one-dimensional
 * overloads row by row. Null holders map to null and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPWebAppServerInfoHolderConvertor {

    /**
     * A holder whose value is null gives a new core holder with a null value, because
     * VBPWebAppServerInfoConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder convert(
            VBPWebAppServerInfoHolder corbaWebAppServerInfo) {
        if (corbaWebAppServerInfo == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder webAppServerInfo = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder();
        webAppServerInfo.value = VBPWebAppServerInfoConvertor.convert(corbaWebAppServerInfo.value);
        return webAppServerInfo;
    }

    /**
     * Creates a new CORBA holder and a new info object rather than reusing the input, so a later
     * assignment to one holder's value field does not reach the other.
     */
    public static VBPWebAppServerInfoHolder convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder webAppServerInfo) {
        if (webAppServerInfo == null) {
            return null;
        }
        VBPWebAppServerInfoHolder corbaWebAppServerInfo = new VBPWebAppServerInfoHolder();
        corbaWebAppServerInfo.value = VBPWebAppServerInfoConvertor.convert(webAppServerInfo.value);
        return corbaWebAppServerInfo;
    }
   
    /**
     * Keeps the input's length and order; a null element becomes a null element in the result.
     */
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder[] convert(
            VBPWebAppServerInfoHolder[] corbaWebAppServerInfo) {
        if (corbaWebAppServerInfo == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder[] webAppServerInfo = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder[corbaWebAppServerInfo.length];
        for (int i = 0; i < corbaWebAppServerInfo.length; i++) {
            webAppServerInfo[i] = convert(corbaWebAppServerInfo[i]);
        }
        return webAppServerInfo;
    }

    /**
     * A null outer array gives a length-0 array, and a null row becomes a length-0 row through the
     * one-dimensional overload: {null} gives {{}}.
     */
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder[][] convert(
            VBPWebAppServerInfoHolder[][] corbaWebAppServerInfo) {
        if (corbaWebAppServerInfo == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder[0][0];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder[][] webAppServerInfo = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder[corbaWebAppServerInfo.length][];
        for (int i = 0; i < corbaWebAppServerInfo.length; i++) {
            webAppServerInfo[i] = convert(corbaWebAppServerInfo[i]);
        }
        return webAppServerInfo;
    }

     public static VBPWebAppServerInfoHolder[] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder[] webAppServerInfo) {
        if (webAppServerInfo == null) {
            return new VBPWebAppServerInfoHolder[0];
        }
        VBPWebAppServerInfoHolder[] corbaWebAppServerInfo = new VBPWebAppServerInfoHolder[webAppServerInfo.length];
        for (int i = 0; i < webAppServerInfo.length; i++) {
            corbaWebAppServerInfo[i] = convert(webAppServerInfo[i]);
        }
        return corbaWebAppServerInfo;
    }

    /**
     * Uses the same row-wise scheme in the core-to-CORBA direction.
     */
    public static VBPWebAppServerInfoHolder[][] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfoHolder[][] webAppServerInfo) {
        if (webAppServerInfo == null) {
            return new VBPWebAppServerInfoHolder[0][0];
        }
        VBPWebAppServerInfoHolder[][] corbaWebAppServerInfo = new VBPWebAppServerInfoHolder[webAppServerInfo.length][];
        for (int i = 0; i < webAppServerInfo.length; i++) {
            corbaWebAppServerInfo[i] = convert(webAppServerInfo[i]);
        }
        return corbaWebAppServerInfo;
    }
    
}
