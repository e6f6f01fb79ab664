/*
 * Receives CORBA requests for a DMS search result iterator and sends each one to the matching
 * operation, which a subclass implements. _invoke finds the requested operation name by binary
 * search in a sorted name table, tries again without a leading underscore if there is no match,
 * and then runs a private handler for the index it found. Each handler calls the abstract
 * operation and writes the reply through the ResponseHandler. _ob_ids_ provides the repository ids
 * that _all_interfaces reports.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Provides access to the result of a DMS search.
 */

public abstract class IDMSSearchResultIteratorPOA extends Servant implements InvokeHandler, IDMSSearchResultIteratorOperations
{
    /**
     * Filled by the static block; lists the iterator's own repository id first and then the
     * IDestroyable id it inherits.
     */
    static final String[] _ob_ids_;

    /**
     * Narrows the object reference for this servant to the typed iterator interface; the ORB
     * variant takes the ORB to use.
     */
    public IDMSSearchResultIterator _this() {
        return IDMSSearchResultIteratorHelper.narrow(super._this_object());
    }
    
    public IDMSSearchResultIterator _this(final ORB orb) {
        return IDMSSearchResultIteratorHelper.narrow(super._this_object(orb));
    }
    
    /**
     * Ignores the POA and object id, so every activation reports the same id list.
     */
    public String[] _all_interfaces(final POA poa, final byte[] objectId) {
        return IDMSSearchResultIteratorPOA._ob_ids_;
    }
    
    public OutputStream _invoke(final String method, final InputStream _input, final ResponseHandler _handler) {
        // Must stay in ascending String.compareTo order for the binary search, and each position
        // must match the switch case numbers below.
        final String[] array = { "destroy", "getNextResult", "release" };
        int n = 0;
        int n2 = array.length;
        int n3 = -1;
        while (n < n2) {
            // Tracing "release": the range is 0..3, so mid = 1 and "getNextResult" sorts before
            // it, which gives n = 2; then mid = 2 and the names match, so n3 = 2.
            final int value = (n + n2) / 2;
            final int compareTo = array[value].compareTo(method);
            if (compareTo == 0) {
                n3 = value;
                break;
            }
            if (compareTo > 0) {
                n2 = value;
            }
            else {
                n = value + 1;
            }
        }
        // Repeats the search without the leading underscore, so "_destroy" dispatches to destroy
        // as well.
        if (n3 == -1 && method.charAt(0) == '_') {
            int n4 = 0;
            int n5 = array.length;
            final String substring = method.substring(1);
            while (n4 < n5) {
                final int value2 = (n4 + n5) / 2;
                final int compareTo2 = array[value2].compareTo(substring);
                if (compareTo2 == 0) {
                    n3 = value2;
                    break;
                }
                if (compareTo2 > 0) {
                    n5 = value2;
                }
                else {
                    n4 = value2 + 1;
                }
            }
        }
        // The index found selects the handler; an unknown name stays at -1 and raises
        // BAD_OPERATION.
        switch (n3) {
            case 0: {
                return this._OB_op_destroy(_input, _handler);
            }
            case 1: {
                return this._OB_op_getNextResult(_input, _handler);
            }
            case 2: {
                return this._OB_op_release(_input, _handler);
            }
            default: {
                throw new BAD_OPERATION();
            }
        }
    }
    
    /**
     * No arguments are read; the reply carries no data, and the same holds for release.
     */
    private OutputStream _OB_op_destroy(final InputStream in, final ResponseHandler rh) {
        final org.omg.CORBA.portable.InputStream _input = null;
        this.destroy();
        return rh.createReply();
    }
    
    private OutputStream _OB_op_getNextResult(final InputStream in, final ResponseHandler rh) {
        final org.omg.CORBA.portable.InputStream _input = null;
        final VDMSResultEntry[] result = this.getNextResult();
        final OutputStream _output = rh.createReply();
        // The result array is sent as a VDMSResultEntryList_t sequence through its helper.
        VDMSResultEntryList_tHelper.write(_output, result);
        return _output;
    }
    
    private OutputStream _OB_op_release(final InputStream in, final ResponseHandler rh) {
        final org.omg.CORBA.portable.InputStream _input = null;
        this.release();
        return rh.createReply();
    }
    
    static {
        _ob_ids_ = new String[] { "IDL:dmsintegration/IDMSSearchResultIterator:1.0", "IDL:destroyable/IDestroyable:1.0" };
    }
}
