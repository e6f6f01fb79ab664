/*
 * Declares the named parameters an applet host exposes, plus operations to read, write and quote
 * them. Each of the 45 constants is an AAppletParameter built from two strings, a longer one and a
 * short form, and across all of them no two first strings or two short forms are equal. Interface
 * fields are implicitly public, static and final, so each object is created once and shared by
 * every implementer. Lookups take one of these constants, not a raw string.
 */
package com.quadetro.aris.client.common.logic;

public interface IAppletParameters {

    /**
     * The first ten constants use single-letter short forms; the later ones use two to four
     * letters.
     */
    public static final AAppletParameter APPSERVER = new AAppletParameter("appserver", "a");

    public static final AAppletParameter DBSERVER = new AAppletParameter("dbserver", "v");

    public static final AAppletParameter DATABASE = new AAppletParameter("database", "d");

    public static final AAppletParameter MODELOID = new AAppletParameter("oid", "o");
    
    public static final AAppletParameter MODELGUID = new AAppletParameter("guid", "g");
    
    public static final AAppletParameter DBSESSION = new AAppletParameter("dbsession", "s");

    public static final AAppletParameter LANGUAGE = new AAppletParameter("language", "l");

    public static final AAppletParameter COUNTRY = new AAppletParameter("country", "c");
    
    /**
     * The first string here is ariscachedir, which does not follow the constant's name.
     */
    public static final AAppletParameter DLLFILES = new AAppletParameter("ariscachedir", "u");
    
    public static final AAppletParameter UNPACKDLL = new AAppletParameter("unpackdll", "p");
    
    /**
     * CM_MODEL and CM_OBJDEF have first strings that begin with proposal, not with cm.
     */
    public static final AAppletParameter CM_MODEL = new AAppletParameter("proposalmodelguid", "pmg");
    
    public static final AAppletParameter CM_OBJDEF = new AAppletParameter("proposalobjdefguid", "pog");
    
    /**
     * The only constant whose two strings are identical.
     */
    public static final AAppletParameter OEM_PROFILE = new AAppletParameter("oemp", "oemp");

    public static final AAppletParameter METHODLANG = new AAppletParameter("methlanguage", "ml");

    public static final AAppletParameter METHODCOUNTRY = new AAppletParameter("methcountry", "mc");
    
    public static final AAppletParameter HELPURL = new AAppletParameter("helpurl", "hu");

    public static final AAppletParameter APPLETMODE = new AAppletParameter("appletmode", "am");
    
    public static final AAppletParameter DOCUMENTURL = new AAppletParameter("documenturl", "du");
    
    public static final AAppletParameter NAMESERVICE = new AAppletParameter("nameservice", "ns");

    /**
     * Its first string contains an underscore, as does the one for PRESET_USERNAME.
     */
    public static final AAppletParameter NAMESERVICEWAN = new AAppletParameter("nameservice_wan", "nw");
    
    public static final AAppletParameter USESSL = new AAppletParameter("usessl", "us");

    public static final AAppletParameter SSLPROVIDER = new AAppletParameter("sslprovider", "sp");
    
    public static final AAppletParameter PASSWD = new AAppletParameter("passwd", "pw");
    
    public static final AAppletParameter USER = new AAppletParameter("user", "ur");
    
    public static final AAppletParameter DBLANGUAGE = new AAppletParameter("dblang", "dl");

    /**
     * dblangCountry is the only first string that contains an uppercase letter.
     */
    public static final AAppletParameter DBLANGUAGECOUNTRY = new AAppletParameter("dblangCountry", "dc");
    
    public static final AAppletParameter FILTERGUID = new AAppletParameter("filterguid", "fg");
    
    public static final AAppletParameter ASN = new AAppletParameter("asn", "as");
    
    public static final AAppletParameter ASNFLAG = new AAppletParameter("asnflag", "af");
    
    public static final AAppletParameter SYSTEMFONTSIZE = new AAppletParameter("systemfontsize", "sf");
    
    public static final AAppletParameter GUIPATTERN = new AAppletParameter("guipattern", "gp");
    
    public static final AAppletParameter IIOPPORT = new AAppletParameter("iiopport", "ip");
    
    public static final AAppletParameter SSLPORT = new AAppletParameter("sslport", "sslp");
    
    public static final AAppletParameter FORMATLANG = new AAppletParameter("formatlanguage", "fl");

    public static final AAppletParameter FORMATCOUNTRY = new AAppletParameter("formatcountry", "fc");
    
    public static final AAppletParameter CONFIGPATH = new AAppletParameter("configpath", "cp");
    
    public static final AAppletParameter PATHTOLOCAL = new AAppletParameter("pathtolocal", "ptl");
    
    public static final AAppletParameter STARTLOCAL = new AAppletParameter("startlocal", "sl");
    
    public static final AAppletParameter IGNORE_PROXY = new AAppletParameter("ignoreproxy", "igp");
    
    public static final AAppletParameter MACROID = new AAppletParameter("macroid", "mi");

    public static final AAppletParameter MACROCONTEXT = new AAppletParameter("macrocontext", "mx");

    public static final AAppletParameter SHUTDOWN = new AAppletParameter("shutdown", "sd");

    public static final AAppletParameter BO = new AAppletParameter("arisbo", "bo");
    
    public static final AAppletParameter PRESET_USERNAME = new AAppletParameter("preset_username", "preu");

    public static final AAppletParameter HOME_BANNER = new AAppletParameter("banner", "ba");

    /**
     * getParameter and getParameterArray each take a def argument of the same type as their return
     * value.
     */
    public String getParameter(AAppletParameter para, String def);

    public void setParameter(AAppletParameter para, String val);

    public String[] getParameterArray(AAppletParameter para, String[] def);

    /**
     * doQuote and doUnquote both take a String named encode and return a String.
     */
    public String doQuote(String encode);

    public String doUnquote(String encode);
    
    /**
     * Takes a boolean and server, database, model and object definition strings, and returns a
     * single String.
     */
    public String genLinkDesignerGUID(boolean bStandAlone, String sServer, String sDatabase, String sModelGUID, String sObjDefGUID);
}
