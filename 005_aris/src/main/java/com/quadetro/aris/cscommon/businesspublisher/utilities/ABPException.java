/*
 * Exception base for the publisher code, built on BaseException and extended by
 * ABPClassNotFoundException. Every constructor ends by recording the repeat-stack-trace flag,
 * which is false when not given. The message comes either as plain text or from a resource bundle
 * key. Static helpers wrap any Throwable as an ABPException and format an exception's class name
 * together with its message.
 */
package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.utils.resource.IResourceBundle;

public class ABPException extends BaseException {
	/** Der Serial Version UID */
	private static final long serialVersionUID = 8708681145870500184L;

	public ABPException() {
		this(false);
	}
	
	public ABPException(final String strMessage) {
		this(strMessage, false);
	}

	public ABPException(final String strMessage, final Throwable cause) {
		this(strMessage, cause, false);		
	}
	
	public ABPException(final Throwable cause) {
		this(cause, false);
	}
	
	/**
	 * BaseException's no-argument constructor runs implicitly here.
	 */
	public ABPException(final boolean repeatStackTrace) {
		setRepeatStackTrace(repeatStackTrace);
	}

	public ABPException(final String strMessage, final boolean repeatStackTrace) {
		super(strMessage);
		setRepeatStackTrace(repeatStackTrace);
	}

	public ABPException(final Throwable cause, final boolean repeatStackTrace) {
		super(cause);
		setRepeatStackTrace(repeatStackTrace);
	}

	public ABPException(final String strMessage, final Throwable cause, final boolean repeatStackTrace) {
		super(strMessage, cause);
		setRepeatStackTrace(repeatStackTrace);
	}
	
	public ABPException(IResourceBundle resourceBundle, String resourceKey) {
		this(resourceBundle, resourceKey, false);
	}
	
	public ABPException(IResourceBundle resourceBundle, String resourceKey, Throwable cause) {
		this(resourceBundle, resourceKey, cause, false);		
	}

	public ABPException(IResourceBundle resourceBundle, String resourceKey, boolean repeatStackTrace) {
		// The bundle lookup happens at construction, so the message text is fixed when the
		// exception is created.
		super(getLocalizedMessage(resourceBundle, resourceKey));		
		setRepeatStackTrace(repeatStackTrace);
	}
	
	public ABPException(IResourceBundle resourceBundle, String resourceKey, Throwable cause, boolean repeatStackTrace) {
		super(getLocalizedMessage(resourceBundle, resourceKey), cause);		
		setRepeatStackTrace(repeatStackTrace);
	}
	
	public static ABPException asABPException(final Throwable exception) {
		// An existing ABPException is returned as the same object, which avoids nested wrapping.
		// Any other Throwable becomes the cause of a new ABPException.
		return (exception instanceof ABPException) ? (ABPException)exception : new ABPException(exception);
	}
	
	public static ABPException asABPException(final Throwable exception, final String message){
		// The message is used only when wrapping; an existing ABPException keeps its own message.
		return (exception instanceof ABPException) ? (ABPException)exception : new ABPException(message,exception);
	}
	
	public static String asFullString(final Throwable exception, final boolean localized) {
		// For an IOException whose message is "x", this returns "java.io.IOException: x". A null
		// message appears as "null".
		return exception.getClass().getName() + ": " + (localized ? exception.getLocalizedMessage() : exception.getMessage());
	}
}
