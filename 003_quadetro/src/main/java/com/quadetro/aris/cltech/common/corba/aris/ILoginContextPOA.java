/*
 * Dispatches incoming CORBA requests for the login-context interface to the abstract operations
 * that a subclass supplies. _invoke maps the operation name to an index with a binary search over
 * a sorted name table, and a switch then calls the matching private skeleton method. Each skeleton
 * reads its arguments from the request stream and calls the operation. It then writes either a
 * normal reply with the result or, when the operation throws ServerException, an exception reply
 * carrying it. _this and _all_interfaces provide the typed object reference and the repository ID
 * list the POA uses.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Generated from IDL interface "ILoginContext".
 * 
 */
public abstract class ILoginContextPOA extends Servant implements InvokeHandler, ILoginContextOperations{

    public ILoginContext _this() {
        // Obtains the object reference for this servant and narrows it to the typed ILoginContext
        // interface.
        return ILoginContextHelper.narrow(super._this_object());
    }
    
    public ILoginContext _this(ORB orb) {
        // Does the same as the method above, but uses the given ORB to obtain the reference.
        return ILoginContextHelper.narrow(super._this_object(orb));
    }
    
    
    
    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // InvokeHandler methods
    // ///////////////////////////////////////////////////////////////////////////////////////////////

    
    @Override
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) {
        // sorted operation names, searched by binary search
        String methodArr[] = { "createArchivedWebDbSession", "createWebDbSession", "createWinDbSession", "findArchivedWebDbSession", "findWebDbSession", "getUserInfo", "logout", "terminateDbSession"};
            
        // i stays -1 unless a name matches, and j and k bound the half-open search range [j, k).
        // The table must stay sorted by String.compareTo, and each index must match its case
        // below. Example for "logout": m=(0+8)/2=4, and "findWebDbSession" sorts before it, so
        // j=5; then m=(5+8)/2=6 hits "logout" and i=6.
        int i = -1, j = 0, k = methodArr.length, m;
        
        while (j < k) {
            m = (j + k) / 2;
            int result = methodArr[m].compareTo(method);
            
            if (result == 0) {
                i = m;
                break;
            } else if (result > 0) {
                // The table entry sorts after the requested name, so a match can only lie below m.
                k = m;
            } else {
                j = m + 1;
            }
        }

       // retry without a leading underscore
       if (i == -1 && method.charAt(0) == '_') {
           // A name such as "_logout" found nothing on the first pass, so dropping the first
           // character lets it match "logout" in a second search over the full table.
           method = method.substring(1);
           
           j = 0;
           k = methodArr.length;
           
           while (j < k) {
               m = (j + k) / 2;
               int result = methodArr[m].compareTo(method);
               
               if (result == 0) {
                   i = m;
                   break;
               } else if (result > 0) {
                   k = m;
               } else {
                   j = m + 1;
               }
           }
       }
        // Case numbers are positions in methodArr, so inserting a name into the table shifts the
        // indexes after it and these cases must be renumbered with it.
        switch (i) {
        	
	        case 0: return _OB_op_createArchivedWebDbSession(input, handler);
	        case 1: return _OB_op_createWebDbSession(input, handler);
	        case 2: return _OB_op_createWinDbSession(input, handler);
	        case 3: return _OB_op_findArchivedWebDbSession(input, handler);
	        case 4: return _OB_op_findWebDbSession(input, handler);
	        case 5: return _OB_op_getUserInfo(input, handler);
	        case 6: return _OB_op_logout(input, handler);
	        case 7: return _OB_op_terminateDbSession(input, handler);
	        	
	
            default:
                // This branch is reached when neither search found the name and i is still -1, and
                // the request is rejected with the CORBA BAD_OPERATION system exception.
                throw new BAD_OPERATION();
        }
    }
    

    /**
     * This is the repository ID list for the interface, and _all_interfaces hands out this same
     * array instance for every POA and object ID.
     */
    static final String[] _ob_ids_ = new String[] {
        "IDL:aris/ILoginContext:1.0",
    };
    
    
    @Override
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _ob_ids_;
	}

    
    private org.omg.CORBA.portable.OutputStream _OB_op_createArchivedWebDbSession(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        VASNInfo asnInfo = null;
        // Arguments are read from the request stream before the operation runs, in the order the
        // client wrote them.
        asnInfo = VASNInfoHelper.read(in);
        
        java.lang.Object _ob_exception = null;
        long result;
        
        try {
            result = this.createArchivedWebDbSession(asnInfo);
            // The reply stream is created only after the operation has returned, so a thrown
            // ServerException can still get an exception reply instead.
            out = handler.createReply();
            DbSessionIdHelper.write(out, result);
        } catch (ServerException ex) {
            out = handler.createExceptionReply();
            // The exception is marshalled into the exception reply, and that stream is returned to
            // the ORB as the response.
            ServerExceptionHelper.write(out, ex);
            return out;
        }
        return out;  
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_createWebDbSession(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        
        
        java.lang.Object _ob_exception = null;
        long result;
        
        try {
            result = this.createWebDbSession();
            out = handler.createReply();
            DbSessionIdHelper.write(out, result);
        } catch (ServerException ex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
            return out;
        }
        return out;  
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_createWinDbSession(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        
        
        java.lang.Object _ob_exception = null;
        long result;
        
        try {
            result = this.createWinDbSession();
            out = handler.createReply();
            DbSessionIdHelper.write(out, result);
        } catch (ServerException ex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
            return out;
        }
        return out;  
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_findArchivedWebDbSession(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        VASNInfo asnInfo = null;
        asnInfo = VASNInfoHelper.read(in);
        
        java.lang.Object _ob_exception = null;
        long result;
        
        try {
            result = this.findArchivedWebDbSession(asnInfo);
            out = handler.createReply();
            DbSessionIdHelper.write(out, result);
        } catch (ServerException ex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
            return out;
        }
        return out;  
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_findWebDbSession(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        
        
        java.lang.Object _ob_exception = null;
        long result;
        
        try {
            result = this.findWebDbSession();
            out = handler.createReply();
            DbSessionIdHelper.write(out, result);
        } catch (ServerException ex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
            return out;
        }
        return out;  
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getUserInfo(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        
        
        java.lang.Object _ob_exception = null;
        VUserInfo result;
        
        // getUserInfo declares no ServerException, so there is no catch, and any exception it
        // throws leaves _invoke before a reply is created here.
        result = this.getUserInfo();
        out = handler.createReply();
        VUserInfoHelper.write(out, result);
        return out;  
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_logout(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        
        
        java.lang.Object _ob_exception = null;
        this.logout();
        // logout has no result, so no values are written into the reply.
        out = handler.createReply();
        
        return out;  
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_terminateDbSession(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        long sessionId = 0;
        // The session identifier is read with DbSessionIdHelper, the same helper that writes the
        // identifiers returned by the create and find operations.
        sessionId = DbSessionIdHelper.read(in);
        
        java.lang.Object _ob_exception = null;
        this.terminateDbSession(sessionId);
        out = handler.createReply();
        
        return out;  
    }

}
