/*
 * Constants for the business-view handler: the automated activity symbol, the object types it
 * links, and three connection descriptors used to read related occurrences and to delete and
 * recreate them.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfoImpl;

public interface IAutomatedActivityBVMethodData extends IAutomatedActivityMethodData
{
    int AA_SYMBOL_NUM = 1165;
    int SERVICE_OTN = 6;
    int INPUT_OTN = 58;
    /**
     * Input and output share one object type value, so only their connection descriptors tell them
     * apart.
     */
    int OUTPUT_OTN = 58;
    int REPR_EMPTY_AVT = 5519;
    int REPR_INVOKE_AVT = 5521;
    int REPR_RECEIVE_AVT = 5522;
    
    ICxnInfo AA_TO_AST_CXN = new ICxnInfoImpl(22, AA_SYMBOL_NUM, 221, SERVICE_OTN, 33, false);
    ICxnInfo AA_TO_INPUT_CXN = new ICxnInfoImpl(22, AA_SYMBOL_NUM, 49, INPUT_OTN, 54, false);
    ICxnInfo AA_TO_OUTPUT_CXN = new ICxnInfoImpl(22, AA_SYMBOL_NUM, 50, OUTPUT_OTN, 54, true);
}
