/*
 * Server-side skeleton for the lock result iterator. The ORB calls _invoke with an operation name.
 * The name is resolved to an index by binary search over a sorted name table, then a handler runs
 * the abstract operation and writes the reply. Subclasses supply GetNextResult and destroy.
 * _all_interfaces reports both repository ids, so the object also presents itself as an
 * IDestroyable.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ILockResultIteratorPOA
    extends Servant
    implements InvokeHandler, ILockResultIteratorOperations
{
    public ILockResultIterator _this()
    {
        return ILockResultIteratorHelper.narrow(super._this_object());
    }

    public ILockResultIterator _this(ORB orb)
    {
        return ILockResultIteratorHelper.narrow(super._this_object(orb));
    }

    /**
     * The most-derived id comes first. The same static array is returned on every call.
     */
    static final String[] _ob_ids_ =
        {
        "IDL:locking/ILockResultIterator:1.0",
        "IDL:destroyable/IDestroyable:1.0" };

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public OutputStream _invoke(String method, InputStream _is, ResponseHandler rh)
    {
        // The binary search relies on these names being sorted by String.compareTo.
        // "GetNextResult" comes before "destroy" because uppercase letters sort before lowercase
        // ones.
        final String opNames[] =
            {
            "GetNextResult",
            "destroy" };

        int _opIndex = -1;
        // do a binary search
        int _k = 0;
        int _l = opNames.length;
        while (_k < _l)
        {
            // Example with method "GetNextResult": _k=0, _l=2 gives _i=1, and "destroy" compares
            // greater, so _l=1. Then _i=0 matches, giving _opIndex 0.
            int _i = (_k + _l) / 2;
            int _j = opNames[_i].compareTo(method);
            if (_j == 0)
            {
                _opIndex = _i;
                break;
            }
            if (_j > 0)
                _l = _i;
            else
                _k = _i + 1;
        }
        // not found: search again without the leading underscore
        if (_opIndex == -1 && method.charAt(0) == '_')
        {
            _k = 0;
            _l = opNames.length;
            method = method.substring(1);
            while (_k < _l)
            {
                int _i = (_k + _l) / 2;
                int _j = opNames[_i].compareTo(method);
                if (_j == 0)
                {
                    _opIndex = _i;
                    break;
                }
                if (_j > 0)
                    _l = _i;
                else
                    _k = _i + 1;
            }
        }

        switch (_opIndex)
        {
            //case 0: GetNextResult
            case 0:
                return handleGetNextResult(_is, rh);

            //case 1: destroy
            case 1:
                return handleDestroy(_is, rh);

            //default
            default:
                // Any name not found in either search is reported to the client as BAD_OPERATION.
                throw new BAD_OPERATION();
        }
    }

    private OutputStream handleGetNextResult(InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        // Neither handler reads from _is, because both operations take no arguments.
        VLockEntryResult[] _result = GetNextResult();
        //write reply
        _os = rh.createReply();
        // The array is marshalled as a VLockResultList_t sequence.
        VLockResultList_tHelper.write(_os, _result);
        return _os;
    }

    private OutputStream handleDestroy(InputStream _is, ResponseHandler rh)
    {
        OutputStream _os = null;
        destroy();
        //write reply
        _os = rh.createReply();
        // destroy sends a reply with an empty body.
        return _os;
    }
}
