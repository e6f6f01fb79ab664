/*
 * Static converters between StubHolder, which pairs a key with a remote stub, and the
 * IPortalExportErrorBI view used on the core side. A single conversion first asks ARegistry for a
 * user-defined convertor registered under IPortalExportError's class name and returns its cast
 * result if there is one. Otherwise a StubHolder is wrapped with its key and stub in a new
 * IPortalExportErrorAdapter, and in reverse an adapter is unwrapped into a new StubHolder. The
 * array overloads delegate element by element.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IPortalExportErrorConvertor {

    public static IPortalExportErrorBI convert(StubHolder _value_) {
        if(_value_==null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(IPortalExportError.class.getName());
        if(convertor!=null) return (IPortalExportErrorBI) convertor.convert(_value_);
        // The held stub must be an IPortalExportError, or the cast throws ClassCastException.
        return new IPortalExportErrorAdapter(_value_.getKey(), (IPortalExportError) _value_.getStub());
    }

    public static StubHolder convert(IPortalExportErrorBI _value_) {
        if(_value_==null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(IPortalExportError.class.getName());
        if(convertor!=null) return (StubHolder) convertor.convert(_value_);
        // Without a registered convertor the value must be an AAdapter, such as one made by the
        // other overload. A round trip from StubHolder(k, s) to an adapter and back gives a new
        // holder with the same k and s.
        AAdapter _adapter_= (AAdapter)_value_;
        return new StubHolder(_adapter_._getKey(), (IPortalExportError) _adapter_._getStub());
    }

    public static StubHolder[] convert(IPortalExportErrorBI[] _values_) {
        if(_values_==null) return new StubHolder[0];
        StubHolder[] _return_ = new StubHolder[_values_.length];
        for(int i=0;i<_values_.length; i++) {
            _return_[i] = convert(_values_[i]);
        }
        return _return_;
    }

	public static StubHolder[][] convert(IPortalExportErrorBI[][] _values_) {
		// Null outer arrays give empty arrays, and null rows become empty rows through the
		// one-dimensional overload.
		if(_values_==null) return new StubHolder[0][];
		StubHolder[][] _return_ = new StubHolder[_values_.length][];
		for(int i=0;i<_values_.length;i++) {
			_return_[i]=convert(_values_[i]);
		}
		return _return_;
	} 
        
    public static IPortalExportErrorBI[] convert(StubHolder[] _values_) {
        if(_values_==null) return new IPortalExportErrorBI[0];
        IPortalExportErrorBI[] _return_ = new IPortalExportErrorBI[_values_.length];
        for(int i=0;i<_values_.length; i++) {
            _return_[i]=convert(_values_[i]);
        }
        return _return_;
    }

    public static IPortalExportErrorBI[][] convert(StubHolder[][] _values_) {
        if(_values_==null) return new IPortalExportErrorBI[0][];
        IPortalExportErrorBI[][] _return_ = new IPortalExportErrorBI[_values_.length][];
        for(int i=0;i<_values_.length;i++) {
            _return_[i]=convert(_values_[i]);
        }
        return _return_;
    }

}
