/*
 * A checked exception carrying one integer code from the constants below.
 * OperationChooserDataProvider raises it with codes 1 to 9. ObjectsDocking returns codes 0 and 10
 * to 13 as plain ints from its allocation-diagram method instead of throwing.
 */
package com.quadetro.aris.client.components.soadesigner.logic.operationchooser;

public class OperationChooserException extends Exception {
    
    public static final int OK = 0;
    public static final int UNKNOWN_ERROR = 1;
    public static final int NO_WRITE_ACCESS = 2;
    public static final int TO_MANY_ACTIVITIES = 3;
    public static final int OPERATION_MODELLED = 4;
    public static final int NO_PARTNER_LINK = 5;
    public static final int SEVERAL_PARTNERLINKS = 6;
    public static final int SEVERAL_PARTNERLINKS_DEF_LEVEL = 7;
    public static final int NO_PORT_TYPE = 8;
    public static final int NO_OPERATIONS = 9;
    public static final int PROBLEM_IN_ALLOCATION_DIAGRAM_OF_PROCESS_START = 10;
    public static final int PROCESS_START_NOT_DETERMINED = 11;
    public static final int CANNOT_OPEN_ALLOCATION_DIAGRAM_OF_PROCESS_START = 12;
    public static final int CANNOT_FIND_PL_OCCURENCE_IN_ALLOCATION_DIAGRAM_OF_PROCESS_START = 13;
    
    private int type;
    
    /**
     * The code is stored as given, without a range check, and no message is passed to Exception,
     * so getMessage returns null.
     */
    public OperationChooserException(int type){
        this.type = type;
    }
    
    public int getType(){
        return type;
    }


}
