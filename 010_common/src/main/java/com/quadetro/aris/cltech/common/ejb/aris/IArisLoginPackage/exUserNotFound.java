/*
 * Checked exception for a missing user, with an optional message; the no-argument form leaves the
 * message unset.
 */
package com.quadetro.aris.cltech.common.ejb.aris.IArisLoginPackage;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class exUserNotFound extends Exception implements ITLObject
{


    public exUserNotFound()
    {
    }

    public exUserNotFound(String message)
    {
        super( message );

    }
}
