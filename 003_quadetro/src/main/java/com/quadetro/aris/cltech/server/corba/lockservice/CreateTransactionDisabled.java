/*
 * A field-less CORBA user exception for the lock service; its message is its repository id,
 * followed by a space and the reason when one is given.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class CreateTransactionDisabled extends org.omg.CORBA.UserException
{
    private static final String _ob_id = "IDL:lockservice/CreateTransactionDisabled:1.0";

    public CreateTransactionDisabled()
    {
        super(_ob_id);
    }

    public CreateTransactionDisabled(String $reason)
    {
        super(_ob_id + " " + $reason);
    }

}
