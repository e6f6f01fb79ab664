/*
 * Integer result codes for the BPEL import, held as interface constants: general codes at the top
 * level, plus two nested interfaces with codes for scenarios and for processes.
 */
package com.quadetro.aris.common.bpelimport;

public interface IBPELImportErrorCodes {
	static final int SUCCESS=0;
	static final int UNDEFINED=1;
	static final int MSG_FROM_SERVER=2;
	static final int COULD_NOT_ANALYSE_SCENARIO_OR_PROCESS=101;
	static final int COULD_NOT_CREATE_DOM_PARSER=102;
	static final int COULD_NOT_CREATE_DOM_PARSER_FACTORY=103;
	static final int INTERNAL_OBJECT_NET_ERROR=104;
	static final int INTERNAL_OID_CREATION_FAILED=105;
	static final int ERROR_DURING_MERGE=106;
	static final int FOUND_NO_NAME_FOR_MODEL=107;
	static final int RESOURCES_ON_SERVER_NOT_FOUND=108;
	
	/**
	 * Scenario codes use the 1000 range, so COULD_NOT_PARSE_BPEL_OR_WSDL here (1001) differs from
	 * the same name in IBusinessProcessesErrors (2001).
	 */
	interface IBusinessScenarioErrors{
		static final int COULD_NOT_PARSE_BPEL_OR_WSDL=1001;
		static final int SCENARIO_MODEL_TYPE_NOT_ALLOWED=1002;
	}
	
	interface IBusinessProcessesErrors{
		static final int COULD_NOT_PARSE_BPEL_OR_WSDL=2001;
		static final int INTEGRATIONPROCESS_MODEL_TYPE_NOT_ALLOWED=2002;
	}

}
