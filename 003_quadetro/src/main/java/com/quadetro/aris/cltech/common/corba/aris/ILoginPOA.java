/*
 * Dispatches incoming CORBA requests for the login interface, whose only operation returns the
 * database list, to the abstract getArisDBList that a subclass supplies. _invoke finds the
 * operation name in a sorted one-entry table, and the skeleton writes either the list or a
 * ServerException as the reply.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Generated from IDL interface "ILogin".
 * 
 */
public abstract class ILoginPOA extends Servant implements InvokeHandler, ILoginOperations{

    public ILogin _this() {
        return ILoginHelper.narrow(super._this_object());
    }
    
    public ILogin _this(ORB orb) {
        return ILoginHelper.narrow(super._this_object(orb));
    }
    
    
    
    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // InvokeHandler methods
    // ///////////////////////////////////////////////////////////////////////////////////////////////

    
    @Override
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) {
        // sorted operation names, searched by binary search
        String methodArr[] = { "getArisDBList"};
            
        // With a single entry the search takes one step: m=(0+1)/2=0, and any name other than
        // "getArisDBList" moves j or k past the range, which leaves i at -1.
        int i = -1, j = 0, k = methodArr.length, m;
        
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

       // retry without a leading underscore
       if (i == -1 && method.charAt(0) == '_') {
           // A name with a leading underscore, such as "_getArisDBList", is searched again without
           // it.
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
        switch (i) {
        	
	        case 0: return _OB_op_getArisDBList(input, handler);
	
            default:
                // Any other name is rejected with the CORBA BAD_OPERATION system exception.
                throw new BAD_OPERATION();
        }
    }
    

    /**
     * This is the repository ID list that _all_interfaces returns for every POA and object ID.
     */
    static final String[] _ob_ids_ = new String[] {
        "IDL:aris/ILogin:1.0",
    };
    
    
    @Override
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _ob_ids_;
	}

    
    private org.omg.CORBA.portable.OutputStream _OB_op_getArisDBList(org.omg.CORBA.portable.InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        
        
        java.lang.Object _ob_exception = null;
        com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] result;
        
        // The operation takes no arguments, so nothing is read from the input stream.
        try {
            result = this.getArisDBList();
            out = handler.createReply();
            // The reply is created only after the call succeeds, and the array is written with the
            // list helper for VDatabaseInfo.
            com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoList_tHelper.write(out, result);
        } catch (ServerException ex) {
            // On ServerException an exception reply is created instead, and the exception is
            // marshalled into it.
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
            return out;
        }
        return out;  
    }

}
