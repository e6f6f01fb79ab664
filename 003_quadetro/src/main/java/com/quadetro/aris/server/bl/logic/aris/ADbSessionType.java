/*
 * Two fixed instances serve as session-type constants compared by identity; no others can be made.
 */
package com.quadetro.aris.server.bl.logic.aris;

public final class ADbSessionType
{
    private ADbSessionType()
    {
    }
    
    public static final ADbSessionType TYPE_ARIS = new ADbSessionType();
    public static final ADbSessionType TYPE_BO = new ADbSessionType();
}
