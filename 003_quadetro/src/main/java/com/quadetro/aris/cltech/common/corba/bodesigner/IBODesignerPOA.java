/*
 * Dispatches incoming CORBA requests for the designer interface to the abstract operation methods
 * that a subclass implements. _invoke looks up the operation name in a sorted table by binary
 * search. The resulting index selects a private _OB_op_ method, which reads the arguments from the
 * request stream in a fixed order, calls the operation, and writes the result into a reply
 * obtained from the ResponseHandler. A ServerException thrown by an operation becomes an exception
 * reply instead of a normal one, and an unknown name ends in BAD_OPERATION. _this and
 * _all_interfaces report this servant's typed reference and its repository ids.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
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

public abstract class IBODesignerPOA extends Servant implements InvokeHandler, IBODesignerOperations
{

    /**
     * Repository ids reported by _all_interfaces, with this interface's own id first and the two
     * further interfaces it answers to after it.
     */
    static final String[] _ob_ids_ = {
        "IDL:bodesigner/IBODesigner:1.0", 
        "IDL:web/IArisWebComponent:1.0", 
        "IDL:aris/IArisComponent:1.0"
        };

    public IBODesigner _this()
    {
        // Narrows the generic reference from Servant._this_object to IBODesigner; narrow fails if
        // the reference does not support that repository id.
        return IBODesignerHelper.narrow(super._this_object());
    }

    public IBODesigner _this(ORB orb)
    {
        // Same as _this(), but hands the ORB to _this_object so that a reference can be obtained
        // through that ORB as well as from inside a request.
        return IBODesignerHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        // Ignores both arguments and returns the shared static id array, so the answer is the same
        // for every POA and object id.
        return _ob_ids_;
    }

    public OutputStream _invoke(String method,
                                InputStream input,
                                ResponseHandler handler)
    {
        // Names must stay in ascending compareTo order because the binary search below depends on
        // it. Each index must also match its case in the switch, so inserting a name shifts every
        // later index and its case number.
        String _ob_opnames[] = {
            "getAllSymbols", 
            "getAllSymbolsEx", 
            "getAnalysisGroup", 
            "getArisComponent", 
            "getSiblings", 
            "getSubjectInfos", 
            "getVersionNr", 
            "searchSubjects", 
        };

        int i, l, r, c;
        // o holds the matched index and stays -1 when no name matches.
        int o = -1;

        l = 0;
        r = _ob_opnames.length;

        // Binary search over the half-open range [l, r). For "searchSubjects": i=4 gives
        // "getSiblings", which sorts lower, so l=5; i=6 gives "getVersionNr", still lower, so l=7;
        // i=7 matches and o=7.
        while(l < r)
        {
            i = (l + r) / 2;
            c = (_ob_opnames[i].compareTo(method));

            if (c == 0)
            {
                o = i;
                break;
            }
            if (c > 0)
            {
                r = i;
            }
            else
            {
                l = i + 1;
            }
        }

        // A name with a leading underscore that was not found as given is searched again without
        // its first character, so "_getVersionNr" also resolves to index 6.
        if (o == -1 && method.charAt(0) == '_')
        {
            l = 0;
            r = _ob_opnames.length;

            String methodShort = method.substring(1);

            while(l < r)
            {
                i = (l + r) / 2;
                c = (_ob_opnames[i].compareTo(methodShort));

                if (c == 0)
                {
                    o = i;
                    break;
                }
                if (c > 0)
                {
                    r = i;
                }
                else
                {
                    l = i + 1;
                }
            }
        }

        // Each case hands the request stream and handler to the matching unmarshalling method,
        // whose returned stream becomes the reply.
        switch (o)
        {
            case 0:
                return _OB_op_getAllSymbols(input, handler);
            case 1:
                return _OB_op_getAllSymbolsEx(input, handler);
            case 2:
                return _OB_op_getAnalysisGroup(input, handler);
            case 3:
                return _OB_op_getArisComponent(input, handler);
            case 4:
                return _OB_op_getSiblings(input, handler);
            case 5:
                return _OB_op_getSubjectInfos(input, handler);
            case 6:
                return _OB_op_getVersionNr(input, handler);
            case 7:
                return _OB_op_searchSubjects(input, handler);
        }

        // Reached only when neither search matched, so the ORB receives a CORBA system exception
        // for the unknown operation.
        throw new BAD_OPERATION();
    }

    /**
     * Reads the session id, calls getAllSymbols and writes the array as a VOldSymbolInfo list. The
     * reply is created only after the call returns, so a thrown ServerException can still switch
     * to createExceptionReply. Any other exception passes out of _invoke to the ORB.
     */
    private OutputStream _OB_op_getAllSymbols(InputStream in,
                                              ResponseHandler handler)
    {
        long dbSessionId;
        OutputStream out = null;
        VOldSymbolInfo return_VALUE[];
        // The argument is read before the try, so a failure while reading it never becomes a
        // ServerException reply.
        dbSessionId = DbSessionIdHelper.read(in);
        try
        {
            return_VALUE = getAllSymbols(dbSessionId);
            out = handler.createReply();
            VOldSymbolInfoListHelper.write(out, return_VALUE);
        }
        catch (ServerException ex)
        {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    /**
     * Same pattern as getAllSymbols, but the result is marshalled as the extended VSymbolInfo
     * list.
     */
    private OutputStream _OB_op_getAllSymbolsEx(InputStream in,
                                                ResponseHandler handler)
    {
        long dbSessionId;
        OutputStream out = null;
        VSymbolInfo return_VALUE[];
        dbSessionId = DbSessionIdHelper.read(in);
        try
        {
            return_VALUE = getAllSymbolsEx(dbSessionId);
            out = handler.createReply();
            VSymbolInfoListHelper.write(out, return_VALUE);
        }
        catch (ServerException ex)
        {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getSubjectInfos(InputStream in,
                                                ResponseHandler handler)
    {
        long dbSessionId;
        VNodeId nodes[];
        OutputStream out = null;
        VSubjectInfo return_VALUE[];
        dbSessionId = DbSessionIdHelper.read(in);
        // Arguments are read in the order the caller wrote them: the session id, then the node
        // list.
        nodes = NodeIdListHelper.read(in);
        try
        {
            return_VALUE = getSubjectInfos(dbSessionId, nodes);
            out = handler.createReply();
            VSubjectInfoListHelper.write(out, return_VALUE);
        }
        catch (ServerException ex)
        {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getSiblings(InputStream in,
                                            ResponseHandler handler)
    {
        long dbSessionId;
        VNodeId node;
        VNodeId excludedSiblings[];
        boolean includeAnalysisGroups;
        OutputStream out = null;
        VNodeId return_VALUE[];
        dbSessionId = DbSessionIdHelper.read(in);
        node = VNodeIdHelper.read(in);
        excludedSiblings = NodeIdListHelper.read(in);
        // The read order must match the parameter order: session id, node, excluded list, then the
        // boolean flag.
        includeAnalysisGroups = in.read_boolean();
        try
        {
            return_VALUE = getSiblings(dbSessionId, node, excludedSiblings, includeAnalysisGroups);
            out = handler.createReply();
            NodeIdListHelper.write(out, return_VALUE);
        }
        catch (ServerException ex)
        {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getAnalysisGroup(InputStream in,
                                                 ResponseHandler handler)
    {
        long dbSessionId;
        VNodeId node;
        OutputStream out = null;
        VNodeId return_VALUE;
        dbSessionId = DbSessionIdHelper.read(in);
        node = VNodeIdHelper.read(in);
        try
        {
            return_VALUE = getAnalysisGroup(dbSessionId, node);
            out = handler.createReply();
            // A single node id comes back, so it is written with VNodeIdHelper rather than a list
            // helper.
            VNodeIdHelper.write(out, return_VALUE);
        }
        catch (ServerException ex)
        {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_searchSubjects(InputStream in,
                                               ResponseHandler handler)
    {
        long dbSessionId;
        VNodeId sourceNodes[];
        VNodeId targetNodes[];
        VNodeId sourceDigraphTypes[];
        boolean fullTargets;
        OutputStream out = null;
        VSubjectItem return_VALUE[];
        dbSessionId = DbSessionIdHelper.read(in);
        // Three node lists arrive in the order source nodes, target nodes, source digraph types,
        // followed by the fullTargets flag. Swapping any two reads would feed lists into the wrong
        // parameters.
        sourceNodes = NodeIdListHelper.read(in);
        targetNodes = NodeIdListHelper.read(in);
        sourceDigraphTypes = NodeIdListHelper.read(in);
        fullTargets = in.read_boolean();
        try
        {
            return_VALUE = searchSubjects(dbSessionId, sourceNodes, targetNodes, sourceDigraphTypes, fullTargets);
            out = handler.createReply();
            VSubjectItemListHelper.write(out, return_VALUE);
        }
        catch (ServerException ex)
        {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getArisComponent(InputStream in,
                                                 ResponseHandler handler)
    {
        String compName;
        OutputStream out = null;
        IArisComponent return_VALUE;
        // This is the only operation whose argument is a plain string rather than a session id.
        compName = in.read_string();
        try
        {
            return_VALUE = getArisComponent(compName);
            out = handler.createReply();
            // The returned component is marshalled as an object reference through its helper.
            IArisComponentHelper.write(out, return_VALUE);
        }
        catch (ServerException ex)
        {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        return out;
    }

    private OutputStream _OB_op_getVersionNr(InputStream in,
                                             ResponseHandler handler)
    {
        OutputStream out = null;
        int return_VALUE;
        // getVersionNr declares no ServerException, so there is no exception reply branch. The int
        // is sent as a 32-bit CORBA long.
        return_VALUE = getVersionNr();
        out = handler.createReply();
        out.write_long(return_VALUE);
        return out;
    }

} // class IBODesignerPOA
