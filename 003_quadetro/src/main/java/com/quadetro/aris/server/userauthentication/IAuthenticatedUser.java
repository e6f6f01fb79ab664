/*
 * Gives access to an authenticated user's object identifier and name.
 */
package com.quadetro.aris.server.userauthentication;

import com.quadetro.aris.common.datatypes.IOID;

public interface IAuthenticatedUser
{
    IOID       getUserID();
    String     getName();
}
