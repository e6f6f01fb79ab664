/*
 * Fixed set of reset scopes, each an integer-backed AIntEnumeration constant numbered 0 to 4; the
 * private constructor makes these five instances the only ones, so callers can compare them by
 * reference.
 */
package com.quadetro.aris.client.components.configuration.gui.dialog;

import com.quadetro.framework.gui.layout.AIntEnumeration;

public class AResetOrderNumTypes extends AIntEnumeration
{
    public static final AResetOrderNumTypes SELECTION   =  new AResetOrderNumTypes(0);
    public static final AResetOrderNumTypes MODELTYPES  =  new AResetOrderNumTypes(1);
    public static final AResetOrderNumTypes OBJDEFTYPES =  new AResetOrderNumTypes(2);
    public static final AResetOrderNumTypes CXNDEFTYPES =  new AResetOrderNumTypes(3);
    public static final AResetOrderNumTypes ALLTYPES    =  new AResetOrderNumTypes(4);
    
    private AResetOrderNumTypes(int i)
    {
        super(i);
    }
}
