/*
 * Static converters between this package's IPortalExportErrorHolder and the core-package holder of
 * the same name, for single holders, arrays and arrays of arrays. A single conversion makes a new
 * empty holder of the target type and fills its value through IPortalExportErrorConvertor, which
 * turns an IPortalExportErrorBI into a StubHolder or back. The registry lookup and adapter rules
 * of that class therefore apply to the wrapped value. The array overloads loop and delegate to the
 * lower-dimension overloads.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

public class IPortalExportErrorHolderConvertor {

    public static IPortalExportErrorHolder convert(com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder _value_) {
        // A null holder gives null, and a holder with a null value gives a new holder whose value
        // is null, since the wrapped convertor maps null to null.
        if(_value_==null) return null;
        IPortalExportErrorHolder _return_ = new IPortalExportErrorHolder();
        // Here the core value is unwrapped, so without a registered convertor it must be an
        // AAdapter, or the cast inside IPortalExportErrorConvertor throws.
        _return_.value = IPortalExportErrorConvertor.convert( _value_.value);            
        return _return_;
    }

    public static com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder convert(IPortalExportErrorHolder _value_) {
        if(_value_==null) return null;
        com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder _return_ = new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder();
        // This direction wraps the StubHolder in a new adapter, or in the registered convertor's
        // result.
        _return_.value = IPortalExportErrorConvertor.convert( _value_.value);            
    	return _return_;
    }

    public static com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[] convert(IPortalExportErrorHolder[] _values_) {
        if(_values_==null) return new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[0];
        com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[] _return_ = new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[_values_.length];
        for(int i=0;i<_values_.length; i++) {
            _return_[i] = convert(_values_[i]);
        }
        return _return_;
    }
    
    public static com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[][] convert(IPortalExportErrorHolder[][] _values_) {
        // A null outer array gives an empty array, and a null row becomes an empty row through the
        // one-dimensional overload.
        if(_values_==null) return new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[0][];
        com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[][] _return_ = new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[_values_.length][];
        for(int i=0;i<_values_.length; i++) {
            _return_[i] = convert(_values_[i]);
        }
        return _return_;
    }

    public static IPortalExportErrorHolder[] convert(com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[] _values_) {
        if(_values_==null) return new IPortalExportErrorHolder[0];
        IPortalExportErrorHolder[] _return_ = new IPortalExportErrorHolder[_values_.length];
        for(int i=0;i<_values_.length; i++) {
            _return_[i]=convert(_values_[i]);
        }
        return _return_;
    }

    public static IPortalExportErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[][] _values_) {
        if(_values_==null) return new IPortalExportErrorHolder[0][];
        IPortalExportErrorHolder[][] _return_ = new IPortalExportErrorHolder[_values_.length][];
        for(int i=0;i<_values_.length;i++) {
            _return_[i]=convert(_values_[i]);
        }
        return _return_;
    }

}
