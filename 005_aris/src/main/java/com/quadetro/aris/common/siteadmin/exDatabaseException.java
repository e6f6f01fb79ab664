/*
 * Checked database failure that keeps both a message and the underlying cause.
 */
package com.quadetro.aris.common.siteadmin;

public class exDatabaseException extends Exception
{
    public exDatabaseException(String message, Throwable cause )
    {
        super(message, cause);
    }
}
