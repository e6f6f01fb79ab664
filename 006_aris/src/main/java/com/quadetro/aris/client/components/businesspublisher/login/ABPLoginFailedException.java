/*
 * Thrown when the entered administrator password fails the server check.
 */
package com.quadetro.aris.client.components.businesspublisher.login;

public class ABPLoginFailedException extends ABPLoginException {

}
