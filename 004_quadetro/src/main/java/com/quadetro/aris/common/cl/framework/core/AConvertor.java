/*
 * Base for converters whose subclasses implement narrow, mapping one AAdapter to another.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.IConvertor;

public abstract class AConvertor
    implements IConvertor
{

    public AConvertor()
    {
    }

    public abstract AAdapter narrow(AAdapter aadapter);
}
