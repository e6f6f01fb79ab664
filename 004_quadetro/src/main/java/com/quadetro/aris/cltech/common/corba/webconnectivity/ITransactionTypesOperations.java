/*
 * Integer codes for transaction kinds run from 0 to 8; UNKNOWN is -1, outside that range, so it
 * never clashes with a real code.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Interface : ITransactionTypes
 * 
*/
public interface ITransactionTypesOperations  {
    // ITransactionTypes constants
    int SAP_TRANSACTION = 0;
    int WEB_ADDRESS_OR_FILE = 1;
    int PROGRAM = 2;
    int PREDEFINED_URL = 3;
    int PEOPLE_CENTRIC_CRM_APP = 4;
    int WEB_DYNPRO_APPLICATION = 5;
    int JAVA_WEB_DYNPRO_APPLICATION = 6;
    int BSP_APPLICATION = 7;
    int LONG_WEB_ADDRESS_OR_FILE = 8;
    int UNKNOWN = -1;

}  // Interface ITransactionTypesOperations
