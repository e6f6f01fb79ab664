/*
 * Defines a CORBA user exception with no data fields, whose message starts with its repository id.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.UserException;

public final class UserAttributeExistsInFilterException extends UserException
{
    private static final String _ob_id = "IDL:sysconfig/UserAttributeExistsInFilterException:1.0";

    public UserAttributeExistsInFilterException()
    {
        super(_ob_id);
    }

    public UserAttributeExistsInFilterException(String reason)
    {
        // Given the reason "x", the message is the repository id, a space, then "x".
        super(_ob_id + " " + reason);
    }

}
