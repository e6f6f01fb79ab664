/*
 * Identity constants naming the kinds of server file an administrator can download.
 */
package com.quadetro.aris.common.siteadmin;

public class ASystemFile
{
    /* public : fields are compared with == operator */
    public static final ASystemFile LOGS = new ASystemFile();
    public static final ASystemFile CONFIGS = new ASystemFile();
    public static final ASystemFile ACCOUNTING = new ASystemFile();

    /**
     * The private constructor limits the instances to LOGS, CONFIGS and ACCOUNTING.
     */
    private ASystemFile()
    {
    }
}
