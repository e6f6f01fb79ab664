/*
 * Integer identifiers 13101 to 13109 for TCE use cases, extending IUsecaseBaseIDs.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface ITCEUseCaseIDs extends IUsecaseBaseIDs {

    /**
     * Interface fields are implicitly public static final.
     */
    final int UCID_CREATEROOT = 13101;
    final int UCID_CREATECHILDREN = 13102;
    final int UCID_CREATECHILDREN_BY_MODEL = 13103;
    final int UCID_GETMASTER = 13104;
    final int UCID_GETCHILDREN = 13105;
    final int UCID_GET_PROJECTROOTS = 13106;  
    final int UCID_MOVE = 13107;
    final int UCID_GETOBJOCC = 13108;
    final int UCID_CAN_COPY_TCEOCC = 13109;
   
}
