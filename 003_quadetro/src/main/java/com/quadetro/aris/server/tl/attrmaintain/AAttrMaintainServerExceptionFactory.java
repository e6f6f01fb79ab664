/*
 * Converts attribute-maintenance errors into the ServerAttrMaintainException sent to clients,
 * keeping the error code, cast to int, and the message.
 */
package com.quadetro.aris.server.tl.attrmaintain;

import com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;

import java.util.Locale;

class AAttrMaintainServerExceptionFactory
{
	public static ServerAttrMaintainException create(AAttrMaintainException e)
	{
		return new ServerAttrMaintainException((int) e.getErrorCode(), e.getMessage());
	}

	public static ServerAttrMaintainException create(
		int errorCode,
		Exception e,
		Locale locale)
	{
		// Builds a localized domain exception from the code and cause first, then reuses the first
		// overload so both paths map fields the same way.
		return create(AAttrMaintainExceptionFactory.createException(
			errorCode, e, locale));
	}
}
