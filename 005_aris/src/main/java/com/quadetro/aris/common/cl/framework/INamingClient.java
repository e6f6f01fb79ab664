package com.quadetro.aris.common.cl.framework;

/**
 * Naming client used to bind, unbind and look up services by context name.
 */
public interface INamingClient
{
    /**
     * Interface fields are implicitly public static final. Names are dot-joined paths, e.g.
     * CTX_BLMANAGER is "QuadeTro.ARIS71.Site.ArisServer.ABLManager", so changing this root
     * renames every derived context.
     */
    static final String CTX_ARIS = "QuadeTro.ARIS71";

    static final String CTX_SITE = CTX_ARIS + ".Site";

    static final String CTX_SERVERS = CTX_SITE + ".ArisServer";

    static final String CTX_NAMESERVICE = CTX_ARIS + ".NameService";

    static final String CTX_SERVERDISPATCHER = CTX_SITE + ".ArisServerDispatcher";

    static final String CTX_DBEVENTCHANNEL = CTX_SITE + ".DBEventChannel";

    static final String CTX_LOCKSERVICE = CTX_SITE + ".LockService";

    static final String CTX_LICENSESERVICE = CTX_SITE + ".LicenseService";

    static final String CTX_PROPERTYSERVICE = CTX_SITE + ".PropertyService";

    static final String CTX_REPORTADAPTER = CTX_SITE + ".ReportAdapter";

    static final String CTX_REPORTSERVICE = CTX_SITE + ".ReportService";

    static final String CTX_SCRIPTSERVICE = CTX_SITE + ".ScriptService";

    static final String CTX_CONFIGSERVICE = CTX_SITE + ".ConfigService";

    static final String CTX_TRANSFORMATIONSERVICE = CTX_SITE + ".TransformationService";

    /**
     * Not rooted at CTX_ARIS, so changes to the root leave it unaffected.
     */
    static final String CTX_CONVERTERADAPTER = "ConverterAdapter.IAFactory";

    static final String CTX_BLMANAGER = CTX_SERVERS + ".ABLManager";

    void bind(String aCtxName, Object aService);

    void rebind(String aCtxName, Object aService);

    void unbind(String aCtxName);

    Object lookup(String aCtxName);

    boolean isAlive();

    void shutdown();

}
