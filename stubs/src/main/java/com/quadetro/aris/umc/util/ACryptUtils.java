/*
 * Stand-in for the client library of the user management center (UMC), a sign-in server that is
 * not part of this program. No UMC server is rebuilt. Only the members that the project calls.
 */
package com.quadetro.aris.umc.util;

import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;

/** The password form the UMC stores: the program's one-way hash of the text. */
public final class ACryptUtils
{
    private ACryptUtils()
    {
    }

    public static String encryptPassword(String password)
    {
        return AOneWayPasswordHelper.crypt(password);
    }
}
