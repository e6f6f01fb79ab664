package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* SessionInfo
* Project: cl_lockservice
*/
public class SessionInfo implements Serializable, ICLObject
{

    /**
     * Changing this fixed serialVersionUID makes previously serialized SessionInfo objects fail to
     * deserialize.
     */
    static final long serialVersionUID = 7662581262899896592L;

    /**
    * SessionID
    */
    public int sessionID;

    /**
    * Server Name
    */
    public String appServerName;

    /**
    * TimeoutInterval
    */
    public int timeoutInterval;

    /**
    * Default constructor.
    */
    public SessionInfo()
    {
    }

    /**
    * Constructs the SessionInfo with the given parameter.
    */
    public SessionInfo(int sessionID, String appServerName, int timeoutInterval)
    {
        // Values are stored unchecked, so appServerName may be null and the int fields may hold
        // any value.
        this.sessionID = sessionID;
        this.appServerName = appServerName;
        this.timeoutInterval = timeoutInterval;
    }


	/**
	 * Method returns the CLID of SessionInfo
	 *
	 * @return CLID of SessionInfo
	 */
	public java.lang.String _getCLID()
	{
		// Each CLID here follows the pattern IDL:lockservice/<TypeName>:1.0.
		return "IDL:lockservice/SessionInfo:1.0";
	}
}
