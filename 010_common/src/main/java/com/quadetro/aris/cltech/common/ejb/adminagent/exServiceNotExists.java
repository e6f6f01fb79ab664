/*
 * Checked exception that takes an optional message, implements ITLObject, and adds no fields
 * beyond those of Exception.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class exServiceNotExists extends Exception
    implements ITLObject
{

    public exServiceNotExists()
    {
    }

    public exServiceNotExists(String message)
    {
        super(message);
    }
}
