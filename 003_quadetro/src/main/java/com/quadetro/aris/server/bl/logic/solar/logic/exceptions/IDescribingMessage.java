/*
 * A text attached to an ASolarException that describes its error more concretely.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.exceptions;

public interface IDescribingMessage
{
	String getMessage();
}
