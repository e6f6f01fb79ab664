/*
 * Wraps failures of the site-administration client in one checked exception that carries a numeric
 * error code and a localized message. The four constructors all lead to the three-argument one,
 * which passes the code, a message built by getErrorMessage and the cause to AException. When only
 * a message and a cause are given, getErrorCode derives the code from the cause's type. A cause
 * that is already an AAdminToolException keeps its own code, and an unrecognized or null cause
 * falls back to INTERNAL_ERROR. Both helpers walk if-else chains in a fixed order, and the first
 * matching branch decides the result.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession;
import com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey;
import com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword;
import com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists;
import com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.UnknownException;

/**
 * Codes are plain int constants widened to long for AException, and callers compare getErrorCode()
 * against them.
 */
public final class AAdminToolException extends AException
{
    //error constants
    public final static int     INTERNAL_ERROR     						= 0;
    // undefined server exception (service error) (type is UnknownException)
    public final static int     UNKNOWN_SERVER_ERROR     				= 1;

    /**
     * Codes 2 to 7 are derived from typed server exceptions in getErrorCode. Codes 8 to 17 come
     * from ServerException checks or are passed in directly by callers, as ADatabase.rename does
     * with DATABASE_ALREADY_EXISTS.
     */
    public final static int     FILE2LONG       						= 2;
    public final static int     INVALID_PASSWORD        				= 3;
    public final static int     INVALID_LICENSEKEY      				= 4;
    public final static int     INVALID_APPSRV_SESSION     				= 5;
    public final static int     CANNOT_KILL_OWN_SESSION 				= 6;
    public final static int     SERVICE_NOTFOUND		    			= 7;

    public final static int     DATABASE_NOTFOUND  						= 8;
    public final static int     DATABASE_ALREADY_EXISTS 				= 9;
    public final static int     DATABASE_IN_USE 						= 10;
    public final static int     DATABASE_INVALID_NAME					= 11;
    public final static int     BACKUP_CANNOT_CREATE_ARCHIVE 	        = 12;
    public final static int     BACKUP_CORRUPT_ARCHIVE     			    = 13;
    public final static int     BACKUP_WRONG_ARCHIVE_TYPE          		= 14;
    public final static int     NO_MORE_LICENSES      				    = 15;
    public final static int     CLIENT_LICENSE_NOT_UNIQUE               = 16;
    public final static int     CLIENT_ID_ON_SEVERAL_HOSTS              = 17;


    /**
     * All other constructors delegate here. The text reaching AException is rebuilt by
     * getErrorMessage, so getMessage() can differ from _message whenever a cause is given.
     */
    public AAdminToolException(long _error, String _message, Exception _ex)
    {
        super(_error, getErrorMessage(_message, _ex), _ex);
    }

    /**
     * Without a cause, getErrorMessage returns _message unchanged.
     */
    public AAdminToolException(long _error, String _message)
    {
        this(_error, _message, null);
    }

    /**
     * A message-only exception is always coded INTERNAL_ERROR (0).
     */
    public AAdminToolException(String _message)
    {
        this(INTERNAL_ERROR, _message);
    }

    /**
     * The code is inferred from the cause. For example, an exServiceNotExists cause gives
     * SERVICE_NOTFOUND (7), while an IOException or a null cause matches no branch and gives
     * INTERNAL_ERROR (0).
     */
    public AAdminToolException(String _message, Exception _ex)
    {
        this(getErrorCode(_ex), _message, _ex);
    }

    /**
     * Builds the text handed to AException. Without a cause, the caller's message is used as is.
     * Otherwise the text is taken from the cause: a nested AAdminToolException contributes its own
     * message, a listed server exception type contributes a localized string from
     * AAdminToolBundle, and any other cause falls through to the caller's message.
     */
    private static String getErrorMessage(String _message, Exception _ex)
    {
        if (_ex == null)
        {
            return _message;
        }

        StringBuffer buffer = new StringBuffer();

        // A leading newline is added only when the caller supplied non-empty text.
        if (_message != null && _message.length() > 0)
        {
            buffer.append("\n");
        }

        // every ServerException branch checks the same error code 4711, so only the first one can match
        if (_ex instanceof AAdminToolException)
        {
            // Reuses the already formatted text of a wrapped AAdminToolException, so an inner
            // localized message carries through each further wrapping.
            buffer.append(_ex.getMessage());
        }
        else if (_ex instanceof UnknownException)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.UNKNOWN.ERR"));
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.FILE_TOO_LONG.ERR"));
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.INVALID_PASSWORD.ERR"));
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.INVALID_LICENSEKEY"));
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.NO_MORE_LICENSES.ERR"));
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.CLIENT_LICENSE_NOT_UNIQUE.ERR"));
        }
         else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR. CLIENT_ID_ON_SEVERAL_HOSTS.ERR"));
        }
       else if (_ex instanceof exWrongServiceType)
        {
        	// exWrongServiceType is reported with the invalid application-server-session text,
        	// which matches INVALID_APPSRV_SESSION in getErrorCode.
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.INVALID_APPSRV_SESSION.ERR"));
        }
        else if (_ex instanceof exCannotKillOwnSession)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.CANNOT_KILL_OWN_SESSION.ERR"));
        }
        else if (_ex instanceof exServiceNotExists)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.SERVICE_NOTFOUND.ERR"));
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.DATABASE_NOTFOUND.ERR"));
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.DATABASE_ALREADY_EXISTS.ERR"));
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.DATABASE_IN_USE.ERR"));
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.DATABASE_INVALID_NAME.ERR"));
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.BACKUP_CANNOT_CREATE_ARCHIVE.ERR"));
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.BACKUP_CORRUPT_ARCHIVE"));
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	buffer.append(AAdminToolBundle.getBundle().getString("SERVER.ERROR.BACKUP_WRONG_ARCHIVE_TYPE.ERR"));
        }
        else
        {
            // This is the fallback for causes with no mapping, including a ServerException with
            // any code other than 4711. A null _message is appended by StringBuffer as the text
            // "null".
            buffer.append(_message);
        }

        return buffer.toString();
    }

	/**
	 * Maps a cause to one of the constants above by testing its type in order, and the first match
	 * wins. A null cause fails every instanceof test and yields INTERNAL_ERROR.
	 */
	private static long getErrorCode(Exception _ex)
	{
	    if (_ex instanceof AAdminToolException)
	    {
	        // Propagates the wrapped exception's code unchanged, so wrapping a SERVICE_NOTFOUND
	        // exception again still yields 7 rather than resetting the code.
	        return ((AAdminToolException)_ex).getErrorCode();
	    }
	    else if (_ex instanceof UnknownException)
	    {
	    	return UNKNOWN_SERVER_ERROR;
	    }
	    else if (_ex instanceof exFileNameTooLong)
        {
            return FILE2LONG;
        }
        else if (_ex instanceof exInvalidPassword)
        {
            return INVALID_PASSWORD;
        }
        else if (_ex instanceof exInvalidLicenseKey)
        {
            return INVALID_LICENSEKEY;
        }
         else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
            return NO_MORE_LICENSES;
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	return CLIENT_LICENSE_NOT_UNIQUE;
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
        	return CLIENT_ID_ON_SEVERAL_HOSTS;
        }
        else if (_ex instanceof exWrongServiceType)
        {
            return INVALID_APPSRV_SESSION;
        }
        else if (_ex instanceof exCannotKillOwnSession)
        {
            return CANNOT_KILL_OWN_SESSION;
        }
        else if (_ex instanceof exServiceNotExists)
        {
            return SERVICE_NOTFOUND;
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
            return DATABASE_NOTFOUND;
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
            return DATABASE_ALREADY_EXISTS;
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
            return DATABASE_IN_USE;
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
            return DATABASE_INVALID_NAME;
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
            return BACKUP_CANNOT_CREATE_ARCHIVE;
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
            return BACKUP_CORRUPT_ARCHIVE;
        }
        else if (_ex instanceof ServerException && ((ServerException)_ex).m_shErrorCode == 4711)
        {
            return BACKUP_WRONG_ARCHIVE_TYPE;
        }
       
	    return INTERNAL_ERROR;
	}
}
