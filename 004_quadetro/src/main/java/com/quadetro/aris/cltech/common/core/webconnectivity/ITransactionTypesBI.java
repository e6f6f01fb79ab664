package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Type codes run from 0 to 8 without gaps, and UNKNOWN at -1 cannot collide with any of them. They
 * are plain ints, so the compiler does not restrict an int to these values.
 */
public interface ITransactionTypesBI extends Serializable, ICLObject {

    public static final int SAP_TRANSACTION = 0x0000;          /*SAP TCODE*/
    public static final int WEB_ADDRESS_OR_FILE = 0x0001;      /* Webaddress / datei*/
    public static final int PROGRAM = 0x0002;                  /* Programm*/
    public static final int PREDEFINED_URL = 0x0003;           /* Vordefinierte URL*/
    public static final int PEOPLE_CENTRIC_CRM_APP = 0x0004;   /*People Centric CRM App */
    public static final int WEB_DYNPRO_APPLICATION = 0x0005;   /*WebDynpro App */
    public static final int JAVA_WEB_DYNPRO_APPLICATION = 0x0006;   /*Java WebDynpro App */
    public static final int BSP_APPLICATION = 0x0007;          /*BSP App */
    public static final int LONG_WEB_ADDRESS_OR_FILE = 0x0008; /* Lange Webaddress */

    public static final int UNKNOWN = -1;

}
