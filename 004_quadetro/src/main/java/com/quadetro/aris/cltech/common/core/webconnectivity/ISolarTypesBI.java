package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Plain int codes 0 to 2, with UNKNOWN at -1 outside that range. Nothing enforces them at compile
 * time.
 */
public interface ISolarTypesBI extends Serializable, ICLObject {

    /** SAP transaction * */
    public static final int TRANSACTION = 0x0000;
    /** SAP process * */
    public static final int PROCESS = 0x0001;
    /** SAP process step * */
    public static final int PROCESS_STEP = 0x0002;
    /** Type is not known * */
    public static final int UNKNOWN = -1;

}
