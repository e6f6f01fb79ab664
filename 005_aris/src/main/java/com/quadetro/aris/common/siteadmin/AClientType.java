package com.quadetro.aris.common.siteadmin;

/**
 * The private constructor makes WIN_CLIENT and WEB_CLIENT the only instances.
 */
public final class AClientType
{
    /* public : fields are compared with == operator */
    public static final AClientType WIN_CLIENT = new AClientType();
    public static final AClientType WEB_CLIENT = new AClientType();

    private AClientType()
    {
    }
}
