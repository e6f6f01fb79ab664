/*
 * Client of a naming service that binds, rebinds, unbinds and looks up objects under dot-joined
 * names built from the constants below, and that also reports liveness and can be shut down.
 */
package com.quadetro.aris.common.cl.framework;

public interface INamingClient
{
    /**
     * Names are dot-joined paths, e.g. CTX_BLMANAGER is
     * "QuadeTro.ARIS71.Site.ArisServer.ABLManager".
     */
    public static final String CTX_ARIS = "QuadeTro.ARIS71";
    public static final String CTX_SITE = CTX_ARIS + ".Site";
    public static final String CTX_SERVERS = CTX_SITE + ".ArisServer";
    /**
     * This name sits directly under CTX_ARIS rather than CTX_SITE, giving
     * "QuadeTro.ARIS71.NameService".
     */
    public static final String CTX_NAMESERVICE = CTX_ARIS + ".NameService";
    /**
     * The following site-level names each extend CTX_SITE; for example CTX_LOCKSERVICE is
     * "QuadeTro.ARIS71.Site.LockService".
     */
    public static final String CTX_SERVERDISPATCHER = CTX_SITE + ".ArisServerDispatcher";
    public static final String CTX_DBEVENTCHANNEL = CTX_SITE + ".DBEventChannel";
    public static final String CTX_LOCKSERVICE = CTX_SITE + ".LockService";
    public static final String CTX_LICENSESERVICE = CTX_SITE + ".LicenseService";
    public static final String CTX_PROPERTYSERVICE = CTX_SITE + ".PropertyService";
    public static final String CTX_REPORTADAPTER = CTX_SITE + ".ReportAdapter";
    public static final String CTX_REPORTSERVICE = CTX_SITE + ".ReportService";
    public static final String CTX_SCRIPTSERVICE = CTX_SITE + ".ScriptService";
    public static final String CTX_CONFIGSERVICE = CTX_SITE + ".ConfigService";
    /**
     * This is the only name not derived from CTX_ARIS, so it is used as given.
     */
    public static final String CTX_CONVERTERADAPTER = "ConverterAdapter.IAFactory"; // standalone
    public static final String CTX_BLMANAGER = CTX_SERVERS + ".ABLManager";

    public void bind(String name, Object obj);

    public void rebind(String name, Object obj);

    public void unbind(String name);

    public Object lookup(String name);

    public boolean isAlive();

    public void shutdown();
}
