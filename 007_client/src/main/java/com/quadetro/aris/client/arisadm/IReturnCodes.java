/*
 * Process return codes: zero for success and negative values for failure kinds.
 */
package com.quadetro.aris.client.arisadm;

interface IReturnCodes {

    static final int APP_RETURN_OK = 0;

    static final int APP_RETURN_INTERNAL = -1;

    static final int APP_RETURN_UNKNOWNCOMMAND = -4;

    static final int APP_RETURN_WRONGPASSWORD = -8;

}
