/*
 * CORBA user exception with no data members. Its message is the repository id from
 * StorageNotFoundExceptionHelper, followed by a space and the reason when one is given.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.UserException;

public final class StorageNotFoundException extends UserException {

    private final static String _ob_id = "IDL:sysconfig/StorageNotFoundException:1.0";

    public StorageNotFoundException() {
        super(StorageNotFoundExceptionHelper.id());
    }

    public StorageNotFoundException(final String reason) {
        // A reason of "x" gives the message "IDL:sysconfig/StorageNotFoundException:1.0 x".
        super(StorageNotFoundExceptionHelper.id() + " " + reason);
    }

}
