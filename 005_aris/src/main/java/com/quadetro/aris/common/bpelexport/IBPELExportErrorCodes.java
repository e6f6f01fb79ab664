/*
 * Integer result codes for the BPEL export, held as interface constants, so they are implicitly
 * public, static and final; the numbers are not consecutive.
 */
package com.quadetro.aris.common.bpelexport;

public interface IBPELExportErrorCodes {
	static final int SUCCESS=0;
	static final int UNDEFINED=1;
	static final int SUCCESS_INFO=2;
	static final int INTERNAL_OBJECT_NET_ERROR=3;
	static final int NO_START_EVENT = 6;
	static final int INTERNAL_AOID_CREATION=9;
	static final int LANGUAGE_NOT_VALID=10;
	static final int INTERNAL_PARSING_ERROR_UNKNOWN_COMMAND = 14;
	static final int IO_EXCEPTION=40;
	static final int ERROR_SCOPE_NOT_OPENED=48;
	static final int PROCESS_MALFORMED = 99;
	static final int PROCESS_MERGE_NOT_COMPLETED=150;
}
