/*
 * Shared constant values for the generator: encoding, version numbers, identifiers, namespace
 * text, header and trailer lines, message direction words and name suffixes.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

public class ODXStatics {
	final public static String ENCODING = "utf-8";
	final public static long MAJOR_VERSION = 1;
	final public static long MINOR_VERSION = 3;
	final public static String CORE = "2b131234-7959-458d-834f-2dc0769ce683";
	final public static String SCHEDULE_MODEL = "66366196-361d-448d-976f-cab5e87496d2";
	final public static String NAME_SPACE = "xmlns:om=\"http://schemas.microsoft.com/BizTalk/2003/DesignerData\"";
	/**
	 * HEADER opens a preprocessor conditional that TRAILER closes, with an #error line inside it.
	 */
	final public static String HEADER = "#if __DESIGNER_DATA\n#error Do not define __DESIGNER_DATA.";
	final public static String TRAILER = "#endif // __DESIGNER_DATA";
	final public static String XLANG_HEADER = "[Microsoft.XLANGs.BaseTypes.BPELExportable(false)]";
	final public static String LOGICAL_BINDING = "[Microsoft.XLANGs.BaseTypes.LogicalBinding()]";
	final public static String NEWLINE = "\n";
	final public static String RESPONSE_MESSAGE = "Response";
	/**
	 * createXLANGPortType compares an operation's direction property with this value to decide
	 * which message comes first in a requestresponse entry.
	 */
	final public static String REQUEST_MESSAGE = "Request";
	final public static String RESULT_MESSAGE = "Result";
	final public static String DUMMY_PORT_NAME_SUFFIX = "Port";
	final public static String DUMMY_PORTTYPE_NAME_SUFFIX = "PT";
	final public static String GENERAL_EXCEPTION = "General Exception";
}
