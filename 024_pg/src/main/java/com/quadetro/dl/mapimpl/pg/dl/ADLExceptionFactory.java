package com.quadetro.dl.mapimpl.pg.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IDLExceptionFactory;

import java.sql.SQLException;

public class ADLExceptionFactory implements IDLExceptionFactory {
    
    private static final ADLExceptionFactory g_theInstance = new ADLExceptionFactory();
    
    public static ADLExceptionFactory theInstance() {
        return g_theInstance;
    }
    
    private ADLExceptionFactory() {
    }
    
    public DLException createDLException(SQLException p_sqlEx, int p_defaultCode) {
    	
    	// When a chained next exception exists, its SQL state, code and message are used; the
    	// original stays the cause.
    	SQLException		auxEx = p_sqlEx;
    	
    	if ( p_sqlEx.getNextException() != null )
    		auxEx = p_sqlEx.getNextException();

	
      // SQL state 23505 (unique violation) maps to code 15 and 23503 (foreign key violation) to
      // 16; any other state uses the default code. Messages read "errorCode,message".
      if ("23505".equals(auxEx.getSQLState())) {
	  		return new DLException(15, auxEx.getErrorCode() + "," +auxEx.getMessage(), p_sqlEx);
	  	} 
      	else if ("23503".equals(auxEx.getSQLState())) {
	  		return new DLException(16, auxEx.getErrorCode() + "," + auxEx.getMessage(), p_sqlEx);
	  	} else {
			return new DLException( p_defaultCode,  auxEx.getErrorCode() + "," + auxEx.getMessage(), p_sqlEx);
	    } 
    }
}
