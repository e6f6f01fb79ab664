/*
 * Abstract CORBA skeleton for the IBOImport interface. The ORB calls _invoke with an operation
 * name and the request stream; _invoke binary-searches a sorted table of operation names and
 * switches on the found index to one _OB_op_ method. That method unmarshals the arguments in
 * declaration order, calls the abstract IBOImportOperations method that a subclass such as
 * IBOImportPOATie supplies, and marshals either the result or a ServerException into the reply.
 * _all_interfaces reports the repository IDs of this object, and _this narrows its object
 * reference to an IBOImport stub.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IBOImportPOA
        extends Servant
        implements InvokeHandler, IBOImportOperations
{
    // Typ Repository ID
    static final String _ob_ids_[] = {
        "IDL:boimport/IBOImport:1.0", 
        "IDL:web/IArisWebComponent:1.0", 
        "IDL:aris/IArisComponent:1.0"
    };
    
    // Liefert das Stub-Objekt
    public IBOImport _this()
    {
        // narrow turns the generic object reference created for this servant into the typed
        // IBOImport reference.
        return IBOImportHelper.narrow(super._this_object());
    }
        
    public IBOImport _this(ORB orb)
    {
        return IBOImportHelper.narrow(super._this_object(orb));
    }

    /**
     * Both parameters are ignored, so every object activated with this servant reports the same
     * three IDs.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }
    
    // Dispatcher, der die IDL Operationen lokalen Methoden zuordnet            
    public OutputStream _invoke(final String method, final InputStream input, final ResponseHandler handler)
    {
        // Must stay sorted in String.compareTo order for the binary search, and each position must
        // match its case in the switch below; adding an operation means inserting it
        // alphabetically and renumbering the cases after it.
        final String __ops[] = { 
            "checkSheet", 
            "createFileTransfer", 
            "getArisComponent", 
            "getDimensionNodes", 
            "getVersionNr", 
            "lockSheet", 
            "releaseLock", 
            "startImport"
        };
            
        int operationNotFound = -1;
        // Binaere Suche in der sortierten Operationsliste
        int it = 0;
        // Search range is half-open, from it inclusive to iTo exclusive.
        int iTo = __ops.length;
        int iIdx = operationNotFound;
        do {
            // Example for "lockSheet": range 0 to 8 gives center 4, "getVersionNr" sorts lower so
            // it becomes 5; center 6, "releaseLock" sorts higher so iTo becomes 6; center 5
            // matches and iIdx is 5.
            int iCenter = (it + iTo) / 2;
            // A positive result means the table entry sorts after the requested name, so the upper
            // half is discarded.
            int iRes = __ops[iCenter].compareTo(method);
            if (iRes == 0) {
                iIdx = iCenter;
                break;
            }
            if (iRes > 0)
                iTo = iCenter;
            else
                it = iCenter + 1;
        }
        while (it < iTo);
        
        // If the name was not found and starts with an underscore, the search is repeated without
        // it, so "_getVersionNr" dispatches to getVersionNr.
        if (iIdx == operationNotFound && method.charAt(0) == '_') {
            it = 0;
            iTo = __ops.length;
            String delegatingMethod = method.substring(1);
            do {
                int iCenter = (it + iTo) / 2;
                int iRes = __ops[iCenter].compareTo(delegatingMethod);
                if (iRes == 0) {
                    iIdx = iCenter;
                    break;
                }
                if (iRes > 0)
                    iTo = iCenter;
                else
                    it = iCenter + 1;
            }
            while (it < iTo);
        }
        
        // Case numbers are the indices of the names in __ops.
        switch (iIdx) {
            case 0:
                return _OB_op_checkSheet(input, handler);
            case 1:
                return _OB_op_createFileTransfer(input, handler);
            case 2:
                return _OB_op_getArisComponent(input, handler);
            case 3:
                return _OB_op_getDimensionNodes(input, handler);
            case 4:
                return _OB_op_getVersionNr(input, handler);
            case 5:
                return _OB_op_lockSheet(input, handler);
            case 6:
                return _OB_op_releaseLock(input, handler);
            case 7:
                return _OB_op_startImport(input, handler);
            default:
                // Names found in neither search raise the CORBA BAD_OPERATION system exception,
                // which the ORB reports to the client.
                throw new BAD_OPERATION();
        }
    }
    
    /**
     * checkSheet reads a session id, a reference node and a node id list; the list is inout, so it
     * travels in a holder and its value is the reply payload.
     */
    private OutputStream _OB_op_checkSheet(InputStream input, ResponseHandler handler)
    {
        OutputStream out = null;
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId refNodeId = null;
        NodeIdListHolder nodeIds = null;
        try {
            // Read order has to match the order in which the client marshalled the arguments, or
            // later fields are decoded from the wrong bytes.
            sessionId = DbSessionIdHelper.read(input);
            refNodeId = VNodeIdHelper.read(input);
            nodeIds = new NodeIdListHolder();
            nodeIds.value = NodeIdListHelper.read(input);
            
            checkSheet(sessionId, refNodeId, nodeIds);
            
            // The normal reply is created only after the call succeeds; a ServerException instead
            // yields an exception reply carrying the marshalled exception, and other exceptions
            // leave _invoke to the ORB.
            out = handler.createReply();
            // checkSheet returns nothing, so the holder value, possibly replaced by the
            // implementation, is all the reply contains.
            NodeIdListHelper.write(out, nodeIds.value);

        } catch (ServerException aex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, aex);
        }
        return out;
    }
    
    private OutputStream _OB_op_createFileTransfer(InputStream input, ResponseHandler handler)
    {
        OutputStream out = null;
        long sessionId = 0;
        try {
            // This operation reads its session id with SessionIdHelper, whereas the other
            // session-based operations use DbSessionIdHelper.
            sessionId = SessionIdHelper.read(input);
            IFileTransfer result = createFileTransfer(sessionId);
            out = handler.createReply();
            IFileTransferHelper.write(out, result);
        } catch (ServerException aex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, aex);
        }
        return out;
    }
    
    private OutputStream _OB_op_getArisComponent(InputStream input, ResponseHandler handler)
    {
        OutputStream out = null;
        String version = null;
        try {
            // The requested version arrives as a plain IDL string.
            version = input.read_string();
            
            IArisComponent result = getArisComponent(version);
        
            out = handler.createReply();
            IArisComponentHelper.write(out, result);

        } catch (ServerException aex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, aex);
        }
        return out;
    }
    
    private OutputStream _OB_op_getDimensionNodes(InputStream input, ResponseHandler handler)
    {
        OutputStream out = null;
        long sessionId = 0;
        try {
            sessionId = DbSessionIdHelper.read(input);
            VBONode[] result = getDimensionNodes(sessionId);
        
            out = handler.createReply();
            // The whole node array is written as one sequence by the list helper.
            VBONodeListHelper.write(out, result);
            
        } catch (ServerException aex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, aex);
        }
        return out;
    }
    
    /**
     * getVersionNr has no arguments to read and declares no ServerException, so there is no try
     * block; the int result is marshalled as a 32-bit IDL long.
     */
    private OutputStream _OB_op_getVersionNr(InputStream input, ResponseHandler handler)
    {
        OutputStream out = null;
        int result = getVersionNr();
    
        out = handler.createReply();
        out.write_long(result);

        return out;		
    }
    
    private OutputStream _OB_op_lockSheet(InputStream input, ResponseHandler handler)
    {		
        OutputStream out = null;
        long sessionId = 0;
        VBOItem[] items = null;
        try {
            sessionId = DbSessionIdHelper.read(input);
            // Items arrive as a sequence after the session id.
            items = VBOItemListHelper.read(input);
            
            VNodeId rootObject = lockSheet(sessionId, items);
            
            out = handler.createReply();
            VNodeIdHelper.write(out, rootObject);
            
        } catch (ServerException aex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, aex);
        }
        return out;		
    }
    
    private OutputStream _OB_op_releaseLock(InputStream input, ResponseHandler handler)
    {		
        OutputStream out = null;
        long sessionId = 0;
        VNodeId rootObject = null;
        try {
            sessionId = DbSessionIdHelper.read(input);
            rootObject = VNodeIdHelper.read(input);
            
            releaseLock(sessionId, rootObject);
            
            // releaseLock is void with no out parameters, so the reply carries no data.
            out = handler.createReply();
            
        } catch (ServerException aex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, aex);
        }
        return out;		
    }
    
    /**
     * startImport returns an IProgress object reference, which IProgressHelper writes into the
     * reply.
     */
    private OutputStream _OB_op_startImport(InputStream input, ResponseHandler handler)
    {		
        OutputStream out = null;
        long sessionId = 0;
        VImportInfo importInfo = null;
        try {
            sessionId = DbSessionIdHelper.read(input);
            importInfo = VImportInfoHelper.read(input);
            
            IProgress result = startImport(sessionId, importInfo);
            
            out = handler.createReply();
            IProgressHelper.write(out, result);
            
        } catch (ServerException aex) {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, aex);
        }
        return out;		
    }
}
