/*
 * Converts WebServerConnectionFailedException between the ejb-package and core-package classes,
 * for single objects and for one- and two-dimensional arrays. Each single conversion first asks
 * ARegistry for a user-defined convertor keyed by the ejb class name and uses it if one is
 * registered. Otherwise it creates a new exception of the target type. The array overloads
 * delegate element by element, so the registry lookup runs once per non-null element.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class WebServerConnectionFailedExceptionConvertor {
	public static com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException convert(WebServerConnectionFailedException in ) {
		if( in == null )
			return null;
			
		// Both directions look up the same key, the ejb class name. A registered convertor must
		// therefore accept either class and return the opposite one, or the cast below throws
		// ClassCastException.
		IConvertor conv = ARegistry.getUserDefConvertor(WebServerConnectionFailedException.class.getName() );
		// Without a registered convertor the result is built with the no-argument constructor, so
		// the input's message is not carried over.
		com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException out;
		if(conv != null) out = (com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException) conv.convert(in);
		else out = new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException();
		return out;
	}

	public static WebServerConnectionFailedException convert(com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException in ) {
		if( in == null )
			return null;
			
		IConvertor conv = ARegistry.getUserDefConvertor(WebServerConnectionFailedException.class.getName() );
		WebServerConnectionFailedException out;
		if(conv != null) out = (WebServerConnectionFailedException) conv.convert(in);
		else out = new WebServerConnectionFailedException();
		return out;
	}

	/**
	 * A null array becomes an empty array; null elements stay null and the length is kept.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[] convert(WebServerConnectionFailedException[] nak) {
		if(nak == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[0];
		com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[] cl = new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[nak.length];
		for (int i=0; i<nak.length; ++i) {
			cl[i] = convert(nak[i]);
		}
		return cl;
	}

	/**
	 * Rows are converted by the one-dimensional overload, so a null row comes back as an empty row
	 * rather than null.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[][] convert(WebServerConnectionFailedException[][] nak) {
		if(nak == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[0][];
		com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[][] cl = new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[nak.length][];
		for (int i=0; i<nak.length; ++i) {
			cl[i] = convert(nak[i]);
		}
		return cl;
	}

	static public WebServerConnectionFailedException[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[] cl) {
		if(cl == null) return new WebServerConnectionFailedException[0];
		WebServerConnectionFailedException[] nak = new WebServerConnectionFailedException[cl.length];
		for (int i=0; i<nak.length; ++i) {
			nak[i] = convert(cl[i]);
		}
		return nak;
	}

	static public WebServerConnectionFailedException[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[][] cl) {
		if(cl == null) return new WebServerConnectionFailedException[0][];
		WebServerConnectionFailedException[][] nak = new WebServerConnectionFailedException[cl.length][];
		for (int i=0; i<nak.length; ++i) {
			nak[i] = convert(cl[i]);
		}
		return nak;
	}
}
