package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

/**
 * Definition of User Exception : RemoveQuestionException
 */
final public class RemoveQuestionException
        extends org.omg.CORBA.UserException
{
    private static final String _ob_id = "IDL:webexplorer/RemoveQuestionException:1.0";
    /**
     * Definition of member m_sErrorMessage
     */
    public String m_sErrorMessage;
    /**
     * Definition of member m_shErrorCode
     */
    public int m_shErrorCode;
    /**
     * Definition of member m_NodeIds
     */
    public VNodeId[] m_NodeIds;

    /**
     * Constructor
     */
    public RemoveQuestionException()
    {
        // The repository id from the helper becomes the exception message, so getMessage() returns
        // that id.
        super(RemoveQuestionExceptionHelper.id());
    }

    /**
     * Constructor with arguments
     */
    public RemoveQuestionException(String _m_sErrorMessage, int _m_shErrorCode, VNodeId[] _m_NodeIds)
    {
        super(RemoveQuestionExceptionHelper.id());
        m_sErrorMessage = _m_sErrorMessage;
        m_shErrorCode = _m_shErrorCode;
        // The node id array is stored as given. Later changes the caller makes to that array show
        // up in this exception.
        m_NodeIds = _m_NodeIds;
    }

    /**
     * Constructor with arguments and detailed exception message
     */
    public RemoveQuestionException(String reason, String _m_sErrorMessage, int _m_shErrorCode, VNodeId[] _m_NodeIds)
    {
        // The message is the id, a space and then the reason, for example
        // "IDL:webexplorer/RemoveQuestionException:1.0 busy" for the reason "busy".
        super(RemoveQuestionExceptionHelper.id() + " " + reason);
        m_sErrorMessage = _m_sErrorMessage;
        m_shErrorCode = _m_shErrorCode;
        m_NodeIds = _m_NodeIds;
    }

}
