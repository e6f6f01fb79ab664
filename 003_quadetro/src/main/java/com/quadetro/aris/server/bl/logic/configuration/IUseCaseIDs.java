/*
 * Defines the nine use case ID numbers for the configuration queries. The model, object definition
 * and connection definition type scanners each report one of the first three through getUseCaseID.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface IUseCaseIDs extends IUsecaseBaseIDs
{
    int UCID_GET_MODELS               =  33001;
    int UCID_GET_OBJDEFS              =  33002;
    int UCID_GET_CXNDEFS              =  33003;
    int UCID_GET_MODEL_ATTRIBUTES     =  33004;
    int UCID_GET_OBJDEF_ATTRIBUTES    =  33005;
    int UCID_GET_CXNDEF_ATTRIBUTES    =  33006;
    int UCID_GET_MODEL_SYMBOLS        =  33007;
    int UCID_GET_ASSIGNMENTS          =  33008;
    int UCID_GET_CXN_ASSIGNMENTS      =  33009;
}
