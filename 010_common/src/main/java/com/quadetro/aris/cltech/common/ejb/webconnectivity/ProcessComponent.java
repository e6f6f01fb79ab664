/*
 * Serializable value object pairing a VSOID with a process name in public fields. The two-argument
 * constructor stores both values as given. The no-argument constructor leaves both fields null.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ProcessComponent implements Serializable, ITLObject
{

    static final long serialVersionUID = 9194854280355101944L;
    public VSOID oid;
    public String processName;

    public ProcessComponent()
    {
    }

    public ProcessComponent(VSOID oid, String processName)
    {
        this.oid = oid;
        this.processName = processName;
    }
}
