/*
 * Converts WebServerConnectionFailedExceptionHolder between the ejb and core packages in both
 * directions, for single holders and one- and two-dimensional arrays. A single conversion makes a
 * new holder and passes the wrapped exception to WebServerConnectionFailedExceptionConvertor. That
 * convertor applies any registered user-defined convertor or else builds a new exception. The
 * array overloads reuse the single overloads element by element.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

public class WebServerConnectionFailedExceptionHolderConvertor {
	/**
	 * Null gives null. Otherwise the new holder's value is null when in.value is null, since the
	 * exception convertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder convert(WebServerConnectionFailedExceptionHolder in ) {
		if( in == null )
			return null;

		com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder out = new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder();
		out.value = WebServerConnectionFailedExceptionConvertor.convert(in.value);
		return out;
	}

	public static WebServerConnectionFailedExceptionHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder in ) {
		if( in == null )
			return null;

		WebServerConnectionFailedExceptionHolder out = new WebServerConnectionFailedExceptionHolder();
		out.value = WebServerConnectionFailedExceptionConvertor.convert(in.value);
		return out;
	}

	/**
	 * A null array yields an empty array rather than null; each slot is converted on its own,
	 * keeping nulls in place.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[] convert(WebServerConnectionFailedExceptionHolder[] nak) {
		if(nak == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[0];
		com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[] cl = new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[nak.length];
		for (int i=0; i<nak.length; ++i) {
			cl[i] = convert(nak[i]);
		}
		return cl;
	}

	/**
	 * Each row goes through the one-dimensional overload, so for input {null, {h}} the result is
	 * {{}, {h'}}: the null row becomes empty.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[][] convert(WebServerConnectionFailedExceptionHolder[][] nak) {
		if(nak == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[0][];
		com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[][] cl = new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[nak.length][];
		for (int i=0; i<nak.length; ++i) {
			cl[i] = convert(nak[i]);
		}
		return cl;
	}

	/**
	 * The reverse direction follows the same rules: a null array becomes an empty array, and null
	 * elements stay null.
	 */
	static public WebServerConnectionFailedExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[] cl) {
		if(cl == null) return new WebServerConnectionFailedExceptionHolder[0];
		WebServerConnectionFailedExceptionHolder[] nak = new WebServerConnectionFailedExceptionHolder[cl.length];
		for (int i=0; i<nak.length; ++i) {
			nak[i] = convert(cl[i]);
		}
		return nak;
	}

	static public WebServerConnectionFailedExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[][] cl) {
		if(cl == null) return new WebServerConnectionFailedExceptionHolder[0][];
		WebServerConnectionFailedExceptionHolder[][] nak = new WebServerConnectionFailedExceptionHolder[cl.length][];
		for (int i=0; i<nak.length; ++i) {
			nak[i] = convert(cl[i]);
		}
		return nak;
	}
}
