/*
 * Converts WebAppServerList_tHolder objects between the ejb-package form and the core-package
 * form, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * single conversion builds a new holder and hands its value field to VBPWebAppServerInfoConvertor,
 * so that class converts the wrapped content, not this one. The array overloads convert element by
 * element through the single overloads.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

public class WebAppServerList_tHolderConvertor {
	/**
	 * A null holder maps to null; a non-null holder yields a new holder whose value is whatever
	 * VBPWebAppServerInfoConvertor returns for in.value.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder convert(WebAppServerList_tHolder in ) {
		if( in == null )
			return null;

		com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder out = new com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder();
		out.value = VBPWebAppServerInfoConvertor.convert(in.value);
		return out;
	}

	public static WebAppServerList_tHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder in ) {
		if( in == null )
			return null;

		WebAppServerList_tHolder out = new WebAppServerList_tHolder();
		out.value = VBPWebAppServerInfoConvertor.convert(in.value);
		return out;
	}

	/**
	 * A null array maps to an empty array, not null, while null elements stay null at the same
	 * index; the result has the input's length.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[] convert(WebAppServerList_tHolder[] nak) {
		if(nak == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[0];
		com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[] cl = new com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[nak.length];
		for (int i=0; i<nak.length; ++i) {
			cl[i] = convert(nak[i]);
		}
		return cl;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
	 * {h}} gives {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[][] convert(WebAppServerList_tHolder[][] nak) {
		if(nak == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[][] cl = new com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[nak.length][];
		for (int i=0; i<nak.length; ++i) {
			cl[i] = convert(nak[i]);
		}
		return cl;
	}

	static public WebAppServerList_tHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[] cl) {
		if(cl == null) return new WebAppServerList_tHolder[0];
		WebAppServerList_tHolder[] nak = new WebAppServerList_tHolder[cl.length];
		for (int i=0; i<nak.length; ++i) {
			nak[i] = convert(cl[i]);
		}
		return nak;
	}

	static public WebAppServerList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[][] cl) {
		if(cl == null) return new WebAppServerList_tHolder[0][];
		WebAppServerList_tHolder[][] nak = new WebAppServerList_tHolder[cl.length][];
		for (int i=0; i<nak.length; ++i) {
			nak[i] = convert(cl[i]);
		}
		return nak;
	}
}
