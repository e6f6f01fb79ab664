/*
 * Turns an AOM exception's numeric error code into a localized message from the BL resource
 * bundle, with a generic message that carries the code for codes it does not handle.
 */
package com.quadetro.aris.server.bl.common;

import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.bl.properties.ABLBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Encapsulates creation of error messages for AOM Exceptions.
 * 
 */
public class AAOMExceptionUtil {
	public static final String getErrorMessage(Locale locale, AAOMException ae) {
		IResourceBundle rb = ABLBundle.getBundle(locale);

		// The long code is cast to int for the switch; for example code 7 is unhandled and becomes
		// the unknown-error text with "7" filled in.
		final int errorCode = (int) ae.getErrorCode();
		switch (errorCode) {
		case 2: // Function privileges
			return rb.getString("PERMISSION.NoFunctionPrivilges.STR");
		case 3: // record locked
			// Only a lock exception carries owner details, which are appended as owner@host after
			// the locked text; a plain exception with code 3 breaks out to the message without
			// them.
			if (ae instanceof AAOMLockException) {
				AAOMLockException ex = (AAOMLockException) ae;
				StringBuffer sb = new StringBuffer(rb.formatString("ITEM.RecordLocked.STR", new String[0]));
				sb.append(ex.getOwner()).append("@").append(ex.getOwnerHost());
				return sb.toString();
			}
			break;
		case 4: // permission
			return rb.getString("PERMISSION.NoPermission.STR");
		case 5: // PNStoDBGUIDInModelIgnoreUseCaseError:
			return rb.getString("ERROR_NOT_ALLOWED_IN_METHOD");
		default:
			return rb.formatString("UNKNOWN_ARIS_ERROR.ERR", new String[] {
					new Integer(errorCode).toString(),
			});

		}
		// a lock error without lock details
		return rb.formatString("ITEM.RecordLocked.STR", new String[0]);

	}
}
