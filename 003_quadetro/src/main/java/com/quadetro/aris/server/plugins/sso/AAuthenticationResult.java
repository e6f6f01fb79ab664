/*
 * Three possible outcomes of an authentication attempt: success, failure, more data.
 */
package com.quadetro.aris.server.plugins.sso;

public enum AAuthenticationResult
{
	SUCCESS, FAILED, MORE_DATA_NEEDED;
}
