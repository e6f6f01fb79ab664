/*
 * CORBA user exception that carries an error message and an integer code. Every constructor passes
 * the repository id from ServerExceptionHelper to the base class, and the helper marshals the two
 * public fields.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class ServerException extends org.omg.CORBA.UserException {


    public ServerException() {
        super(ServerExceptionHelper.id());
    }


    public ServerException(String _m_sErrorMessage, int _m_shErrorCode) {
        super(ServerExceptionHelper.id());
        this.m_sErrorMessage = _m_sErrorMessage;
        this.m_shErrorCode = _m_shErrorCode;
    }


    /**
     * The reason is appended to the repository id after a single space to form the base exception
     * message.
     */
    public ServerException(String _reason, String _m_sErrorMessage, int _m_shErrorCode) {
        super(ServerExceptionHelper.id() + " " + _reason);
        this.m_sErrorMessage = _m_sErrorMessage;
        this.m_shErrorCode = _m_shErrorCode;
    }


    public String m_sErrorMessage;

    public int m_shErrorCode;
}
