/*
 * Provides the server-side skeleton for the IBOAnalysis CORBA interface. The ORB calls _invoke
 * with an operation name and a request stream, and _invoke maps that name to a private _OB_op_
 * handler. Each handler unmarshals its arguments with the matching Helper classes and calls the
 * abstract IBOAnalysisOperations method that a subclass supplies. It then marshals either a normal
 * reply or, on ServerException, an exception reply through the ResponseHandler. The sorted
 * _ob_names table, the switch case numbers and the handler methods must stay in step, because a
 * name's position in the table selects its handler.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

/**
 * The operation bodies come from subclasses such as IBOAnalysisPOATie, which implement the methods
 * that the handlers below dispatch to.
 */
public abstract class IBOAnalysisPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, com.quadetro.aris.cltech.common.corba.boanalysis.IBOAnalysisOperations
{
    public IBOAnalysis _this()
    {
        // Narrows the untyped reference from _this_object to the IBOAnalysis interface through
        // IBOAnalysisHelper.
        return IBOAnalysisHelper.narrow( super._this_object() );
    }

    public IBOAnalysis _this(org.omg.CORBA.ORB orb)
    {
        // Does the same narrowing, but the reference is obtained for the given ORB.
        return IBOAnalysisHelper.narrow( super._this_object(orb) );
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
    {
        // Ignores both arguments and returns the shared static id array itself, not a copy.
        return _ob_ids_;
    }

    /**
     * These are the repository ids reported by _all_interfaces: the IBOAnalysis id first, then the
     * IArisWebComponent and IArisComponent ids.
     */
    static final String[] _ob_ids_ = {
        "IDL:boanalysis/IBOAnalysis:1.0",
        "IDL:web/IArisWebComponent:1.0",
        "IDL:aris/IArisComponent:1.0"
    };

    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // The operation names are kept in ascending String.compareTo order, which the binary
        // search below relies on, and each name's position is its case number in the switch.
        // Adding an operation means inserting its name in sorted position and renumbering every
        // later case.
        final String[] _ob_names = {
            "creatInstance",
            "getAllInstances",
            "getArisComponent",
            "getInstance",
            "getInstances",
            "getTemplate",
            "getTemplateInfos",
            "getVersionNr",
            "releaseLock",
            "saveInstance"
        };

        // The search range is half-open, [left, right), and the index stays -1 when no name
        // matches.
        int _ob_left = 0;
        int _ob_right = _ob_names.length;
        int _ob_index = -1;

        while(_ob_left < _ob_right)
        {
            int _ob_memberIndex = (_ob_left + _ob_right)/2;
            // For example, with opName "releaseLock", mid 5 holds "getTemplate", which sorts
            // earlier, so left becomes 6. Mid 8 then holds "releaseLock", giving index 8.
            int _ob_res = _ob_names[_ob_memberIndex].compareTo(opName);
            if (_ob_res == 0)
            {
                _ob_index = _ob_memberIndex;
                break;
            }
            // A positive result means the table entry sorts after opName, so the upper half is
            // dropped.
            if (_ob_res > 0)
            {
                _ob_right = _ob_memberIndex;
            }
            else
            {
                _ob_left = _ob_memberIndex + 1;
            }
        }

        // Names that start with an underscore get a second search with the first character
        // removed, so "_getVersionNr" resolves to index 7, the same as "getVersionNr".
        if ((_ob_index == -1) && (opName.charAt(0) == '_'))
        {
            _ob_left = 0;
            _ob_right = _ob_names.length;
            String _ob_opName = opName.substring(1);

            while(_ob_left < _ob_right)
            {
                int _ob_memberIndex = (_ob_left + _ob_right)/2;
                int _ob_res = _ob_names[_ob_memberIndex].compareTo(_ob_opName);
                if (_ob_res == 0)
                {
                    _ob_index = _ob_memberIndex;
                    break;
                }
                if (_ob_res > 0)
                {
                    _ob_right = _ob_memberIndex;
                }
                else
                {
                    _ob_left = _ob_memberIndex + 1;
                }
            }
        }

        // The case numbers are positions in _ob_names, so they shift whenever a name is inserted
        // before them.
        switch (_ob_index)
        {
            case 0: // creatInstance
            {
                return _OB_op_creatInstance(in,handler);
            }

            case 1: // getAllInstances
            {
                return _OB_op_getAllInstances(in,handler);
            }

            case 2: // getArisComponent
            {
                return _OB_op_getArisComponent(in,handler);
            }

            case 3: // getInstance
            {
                return _OB_op_getInstance(in,handler);
            }

            case 4: // getInstances
            {
                return _OB_op_getInstances(in,handler);
            }

            case 5: // getTemplate
            {
                return _OB_op_getTemplate(in,handler);
            }

            case 6: // getTemplateInfos
            {
                return _OB_op_getTemplateInfos(in,handler);
            }

            case 7: // getVersionNr
            {
                return _OB_op_getVersionNr(in,handler);
            }

            case 8: // releaseLock
            {
                return _OB_op_releaseLock(in,handler);
            }

            case 9: // saveInstance
            {
                return _OB_op_saveInstance(in,handler);
            }

            // Any name that neither search found is rejected with the standard BAD_OPERATION
            // system exception.
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * The arguments are read in declaration order (session id, one node id, then three node-id
     * lists), and that order must match what the client wrote. Reading happens before the try, so
     * a malformed stream raises its error without reaching the ServerException branch.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_creatInstance(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstance _ob_result = null;
        long _ob_a0 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
        VNodeId _ob_a1 = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
        VNodeId[] _ob_a2 = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read(in);
        VNodeId[] _ob_a3 = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read(in);
        VNodeId[] _ob_a4 = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read(in);

        try {
            _ob_result = creatInstance(_ob_a0,_ob_a1,_ob_a2,_ob_a3,_ob_a4);
            // The normal reply is created only after the operation returns, so a thrown
            // ServerException leaves no partly written success reply.
            out = handler.createReply();
            VBOAnalysisInstanceHelper.write(out,_ob_result);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ob_ex)
        {
            // Every operation except getVersionNr declares ServerException, and it is sent back as
            // a user exception; other exceptions are not caught here and pass to the ORB.
            out = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out,_ob_ex);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getAllInstances(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstance[] _ob_result = null;
        long _ob_a0 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);

        try {
            _ob_result = getAllInstances(_ob_a0);
            out = handler.createReply();
            VBOAnalysisInstanceListHelper.write(out,_ob_result);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ob_ex)
        {
            out = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out,_ob_ex);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getArisComponent(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        com.quadetro.aris.cltech.common.corba.aris.IArisComponent _ob_result = null;
        // The component name is read as a plain string rather than through a typedef helper like
        // the session id.
        String _ob_a0 = in.read_string();

        try {
            _ob_result = getArisComponent(_ob_a0);
            out = handler.createReply();
            IArisComponentHelper.write(out,_ob_result);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ob_ex)
        {
            out = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out,_ob_ex);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getInstance(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstance _ob_result = null;
        long _ob_a0 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
        VNodeId _ob_a1 = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);

        try {
            _ob_result = getInstance(_ob_a0,_ob_a1);
            out = handler.createReply();
            VBOAnalysisInstanceHelper.write(out,_ob_result);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ob_ex)
        {
            out = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out,_ob_ex);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getInstances(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstanceInfo[] _ob_result = null;
        long _ob_a0 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);

        try {
            // Info records are returned here instead of full instances, which getAllInstances
            // returns.
            _ob_result = getInstances(_ob_a0);
            out = handler.createReply();
            VBOAnalysisInstanceInfoListHelper.write(out,_ob_result);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ob_ex)
        {
            out = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out,_ob_ex);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getTemplate(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisTemplate _ob_result = null;
        long _ob_a0 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
        VNodeId _ob_a1 = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);

        try {
            _ob_result = getTemplate(_ob_a0,_ob_a1);
            out = handler.createReply();
            VBOAnalysisTemplateHelper.write(out,_ob_result);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ob_ex)
        {
            out = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out,_ob_ex);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getTemplateInfos(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOTemplateInfo[] _ob_result = null;
        long _ob_a0 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);

        try {
            _ob_result = getTemplateInfos(_ob_a0);
            out = handler.createReply();
            VBOTemplateInfoListHelper.write(out,_ob_result);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ob_ex)
        {
            out = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out,_ob_ex);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // There is no try block because getVersionNr declares no user exception, so only a normal
        // reply is possible; the Java int goes out as a 32-bit CORBA long.
        int _ob_result = 0;
        _ob_result = getVersionNr();
        out = handler.createReply();
        out.write_long(_ob_result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_releaseLock(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        long _ob_a0 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
        // The second argument is an IDL long, which maps to a Java int.
        int _ob_a1 = in.read_long();

        try {
            releaseLock(_ob_a0,_ob_a1);
            // The success reply has no body because releaseLock returns void.
            out = handler.createReply();
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ob_ex)
        {
            out = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out,_ob_ex);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_saveInstance(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemPair[] _ob_result = null;
        long _ob_a0 = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
        // The whole analysis instance is unmarshalled from the request before the operation is
        // called.
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstance _ob_a1 = com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstanceHelper.read(in);

        try {
            _ob_result = saveInstance(_ob_a0,_ob_a1);
            out = handler.createReply();
            // The result goes back as a list of VBOItemPair values.
            VBOItemPairListHelper.write(out,_ob_result);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ob_ex)
        {
            out = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out,_ob_ex);
        }
        return out;
    }

}
