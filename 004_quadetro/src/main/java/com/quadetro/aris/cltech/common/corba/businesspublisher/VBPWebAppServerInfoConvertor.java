/*
 * Copies VBPWebAppServerInfo between its CORBA and core forms in both directions, for single
 * objects and for one- and two-dimensional arrays. The only field carried across is
 * m_WebAppServerAddress, and the string reference is assigned as is. Array overloads delegate per
 * element to the single overloads, and two-dimensional ones delegate per row to the
 * one-dimensional overloads, so the null rules combine: a null object gives null and a null array
 * gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPWebAppServerInfoConvertor {
	
	/**
	 * Builds a new core object and assigns the address field; a null address is carried over as
	 * null.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo convert(VBPWebAppServerInfo corbaWebAppServerInfo) {
		if (corbaWebAppServerInfo == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo webAppServerInfo = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo();
		webAppServerInfo.m_WebAppServerAddress = corbaWebAppServerInfo.m_WebAppServerAddress;
		return webAppServerInfo;
	}

	public static VBPWebAppServerInfo convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo webAppServerInfo) {
		if (webAppServerInfo == null) {
			return null;
		}
		VBPWebAppServerInfo corbaWebAppServerInfo = new VBPWebAppServerInfo();
		corbaWebAppServerInfo.m_WebAppServerAddress = webAppServerInfo.m_WebAppServerAddress;
		return corbaWebAppServerInfo;
	}
	
	/**
	 * The result has the input's length and each element is converted on its own, so {a, null}
	 * yields {a', null}.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[] convert(VBPWebAppServerInfo[] corbaWebAppServerInfo) {
		if (corbaWebAppServerInfo == null) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[0];
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[] webAppServerInfo = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[corbaWebAppServerInfo.length];
		for (int i = 0; i < corbaWebAppServerInfo.length; i++) {
			webAppServerInfo[i] = convert(corbaWebAppServerInfo[i]);
		}
		return webAppServerInfo;
	}

	/**
	 * Each row passes through the one-dimensional overload, which turns a null row into a length-0
	 * row instead of leaving it null. A null outer array gives a length-0 array.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[][] convert(VBPWebAppServerInfo[][] corbaWebAppServerInfo) {
		if (corbaWebAppServerInfo == null) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[0][0];
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[][] webAppServerInfo = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[corbaWebAppServerInfo.length][];
		for (int i = 0; i < corbaWebAppServerInfo.length; i++) {
			webAppServerInfo[i] = convert(corbaWebAppServerInfo[i]);
		}
		return webAppServerInfo;
	}

	 public static VBPWebAppServerInfo[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[] webAppServerInfo) {
		if (webAppServerInfo == null) {
			return new VBPWebAppServerInfo[0];
		}
		VBPWebAppServerInfo[] corbaWebAppServerInfo = new VBPWebAppServerInfo[webAppServerInfo.length];
		for (int i = 0; i < webAppServerInfo.length; i++) {
			corbaWebAppServerInfo[i] = convert(webAppServerInfo[i]);
		}
		return corbaWebAppServerInfo;
	}

	/**
	 * Does the same row-wise conversion in the core-to-CORBA direction, with the same handling of
	 * null rows.
	 */
	public static VBPWebAppServerInfo[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[][] webAppServerInfo) {
		if (webAppServerInfo == null) {
			return new VBPWebAppServerInfo[0][0];
		}
		VBPWebAppServerInfo[][] corbaWebAppServerInfo = new VBPWebAppServerInfo[webAppServerInfo.length][];
		for (int i = 0; i < webAppServerInfo.length; i++) {
			corbaWebAppServerInfo[i] = convert(webAppServerInfo[i]);
		}
		return corbaWebAppServerInfo;
	}
	
}
