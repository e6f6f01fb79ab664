/*
 * Declares a CORBA user exception with no fields of its own; both constructors pass its repository
 * id to UserException.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.UserException;

public final class UserSymbolExistsInTemplateOrFilterException extends UserException
{
    private static final String _ob_id = "IDL:sysconfig/UserSymbolExistsInTemplateOrFilterException:1.0";

    public UserSymbolExistsInTemplateOrFilterException()
    {
        super(_ob_id);
    }

    public UserSymbolExistsInTemplateOrFilterException(String reason)
    {
        // The reason is placed after the id and a space.
        super(_ob_id + " " + reason);
    }
}
