package com.quadetro.aris.server.bl.logic.bofreezer.xml;

import com.quadetro.aris.common.AException;

/**
 * XML import exceptions.
 */
public class ABOXImportException extends AException {
	/** XML parse error code */
	public static final int CODE_XML_PARSE_ERROR      = 1;
	/** XML method error code */
	public static final int CODE_XML_METHOD_EXCEPTION = 2;
	/** XML parse error exception. */
	public static final ABOXImportException XML_PARSE_ERROR = new ABOXImportException("parse error");
	/** XML unknown element exception. */
	public static final ABOXImportException XML_UNKNOWN_ELEMENT = new ABOXImportException("unknown element");
	/** API method name not found exception. */
	public static final ABOXImportException XML_APINAME_NOTFOUND = new ABOXImportException("API name not found");
    /**
     * Erzeugt eine <code>ABOXImportException</code>-Instanz.
     * @param sMessage Exception-Meldung.
     */
    private ABOXImportException(String sMessage) {
        // Used only for the shared constants above. Their stack traces record class
        // initialization, not the place where they are thrown.
        super(sMessage);
    }
	/**
	 * constructs an exception.
	 * @param code code.
	 * @param exception wrapped parent exception.
	 */
	public ABOXImportException(long code, Exception exception) {
		super(code, exception);
	}
}
