package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Struct for the IDL type webreportbase/CoScriptExecOption. Its fields match the members that
 * CoScriptExecOptionHelper reads and writes in order.
 */
final public class CoScriptExecOption implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:webreportbase/CoScriptExecOption:1.0";
        
    /**
     * Leaves eType, aTypes and aClassesToNest null until they are assigned.
     */
    public CoScriptExecOption() {
    }

    public CoScriptExecOption(eExecOptionType eType, boolean bMandatory, boolean bNeedsWriteAccess, int[] aTypes, String[] aClassesToNest) {
        this.eType = eType;
        this.bMandatory = bMandatory;
        this.bNeedsWriteAccess = bNeedsWriteAccess;
        this.aTypes = aTypes;
        this.aClassesToNest = aClassesToNest;
    }

    // Type related to the option, e.g. EXECOPTION_CONTEXT
    public eExecOptionType eType;

    // Whether the option is mandatory or not.
    public boolean bMandatory;

    // Whether writing is allowed for the entities specified by this option
    public boolean bNeedsWriteAccess;

    // IDs allowed for current option. For entities it's a list of symbol IDs.
    // For parameters this contains the parameter type
    public int[] aTypes;

    // Textnames of classes that should be nested into the selection from a tree
    public String[] aClassesToNest;
}
