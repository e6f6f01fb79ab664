/*
 * Extends authenticated users with access to the password they supplied.
 */
package com.quadetro.aris.server.userauthentication;

public interface IPasswordAuthenticatedUser extends IAuthenticatedUser
{
    String getPassword();
}
