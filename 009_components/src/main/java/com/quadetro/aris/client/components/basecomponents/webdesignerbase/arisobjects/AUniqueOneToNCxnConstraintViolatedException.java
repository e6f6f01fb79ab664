package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientCommonException;

/**
 * Exception that is thrown in the designer when a connection
 * with a unique 1 to N spanned constraint occurs in the model to
 * connect.
 */
public class AUniqueOneToNCxnConstraintViolatedException extends AClientCommonException
{
    /**
     * Takes no arguments, so instances carry no detail about the offending connection.
     */
    public AUniqueOneToNCxnConstraintViolatedException()
    {
        super(null, 0);
    }
}
