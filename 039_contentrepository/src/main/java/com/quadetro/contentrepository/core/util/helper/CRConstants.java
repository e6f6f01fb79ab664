package com.quadetro.contentrepository.core.util.helper;

import com.quadetro.contentrepository.core.util.implementation.CRPropertyName;

public final class CRConstants {

	/** Separates the names of a path. */
	public static final String SLASH = "/";

	public static final CRPropertyName PROP_NAME = new CRPropertyName("name");

	public static final CRPropertyName PROP_MIME_TYPE = new CRPropertyName("mimeType");

	public static final CRPropertyName PROP_CONTENT = new CRPropertyName("content");

	/** Module option: the folder that relative paths of the module's configuration start from. */
	public static final String MODULE_CONF_DIR = "module.conf.dir";

	/** Module option: the CRLoggingOptions. */
	public static final String LOGGING_OPTIONS = "logging.options";

	private CRConstants() {
	}
}
