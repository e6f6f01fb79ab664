package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 * Class VErrorMessages
 */
public final class VErrorMessages
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Member variable errorLevel
     */
    public int errorLevel;

    /**
     * Member variable errorMessage
     */
    public String errorMessage;

    /**
     * Repository id. It must equal VErrorMessagesHelper.id() so that both name the same IDL type.
     */
    private static final String _ob_id = "IDL:bpelexport/VErrorMessages:1.0";


    /**
     * Constructor
     */
    public VErrorMessages()
    {
    }

    /**
     * Constructor with fields initialization
     * @param errorLevel errorLevel member initialization
     * @param errorMessage errorMessage member initialization
     */
    public VErrorMessages(int errorLevel, String errorMessage)
    {
        this.errorLevel = errorLevel;
        this.errorMessage = errorMessage;
    }

}
