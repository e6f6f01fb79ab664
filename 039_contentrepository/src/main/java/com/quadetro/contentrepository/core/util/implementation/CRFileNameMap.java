package com.quadetro.contentrepository.core.util.implementation;

import java.net.URLConnection;

/**
 * MIME types by file name.
 */
public final class CRFileNameMap {

	private static final CRFileNameMap INSTANCE = new CRFileNameMap();

	private CRFileNameMap() {
	}

	public static CRFileNameMap getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the MIME type that the name's extension stands for, "application/octet-stream" if unknown
	 */
	public String getContentTypeFor(String sFileName) {
		String type = URLConnection.getFileNameMap().getContentTypeFor(sFileName);
		return (type != null) ? type : "application/octet-stream";
	}
}
