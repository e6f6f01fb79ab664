/*
 * User exception declared by GetFileSize, PullFileChunk and PushFileChunk; its message begins with
 * the exception's repository id.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer;

import org.omg.CORBA.UserException;

public final class exFileNameTooLong
    extends UserException
{

    public exFileNameTooLong()
    {
        super("IDL:simulationserver/filetransfer/exFileNameTooLong:1.0");
    }

    public exFileNameTooLong(String __why)
    {
        // With a reason, the message is the id, a space, then the text; for example, the reason x
        // yields the id followed by " x".
        super("IDL:simulationserver/filetransfer/exFileNameTooLong:1.0 " + __why);
    }

    private static final String _ob_id = "IDL:simulationserver/filetransfer/exFileNameTooLong:1.0";

}
