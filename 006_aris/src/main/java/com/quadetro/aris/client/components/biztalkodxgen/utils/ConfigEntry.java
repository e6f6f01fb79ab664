/*
 * Lists the configuration keys: namespace, directories, log file, overwrite mode, language and
 * locale, AML DTD, product key, model type and proxy settings.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

public enum ConfigEntry {
	NAMESPACE,
    INPUT_DIRECTORY,
    OUTPUT_DIRECTORY,
    ARIS_CLIENT_DIRECTORY,
    LOGFILE_NAME,
    OVERWRITE_MODE,
    LANGUAGE,
    AML_LOCALE_ID,
    AML_DTD_FILENAME,
    ARIS_PRODUCT_KEY,
    MODEL_TYPE,
    PROXY_ENABLED,
    PROXY_HOST,
    PROXY_PORT,
    PROXY_USER,
    PROXY_PASSWORD
}
