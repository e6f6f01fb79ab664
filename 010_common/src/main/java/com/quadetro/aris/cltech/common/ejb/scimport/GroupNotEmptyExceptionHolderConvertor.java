/*
 * Static converters between this package's GroupNotEmptyExceptionHolder and the core-package
 * holder of the same name, for single holders, arrays and arrays of arrays. A single conversion
 * creates a new empty holder of the target type and fills its value by calling
 * GroupNotEmptyExceptionConvertor. The wrapped exception therefore follows that class's rules: a
 * registered user-defined convertor if one exists, else a new exception without the message. The
 * array overloads loop and delegate to the lower-dimension overloads.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

public class GroupNotEmptyExceptionHolderConvertor {

    public static GroupNotEmptyExceptionHolder convert(com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder _value_) {
        // A null holder gives null, while a holder whose value is null gives a new holder whose
        // value is also null, because the exception convertor returns null for null.
        if(_value_==null) return null;
        GroupNotEmptyExceptionHolder _return_ = new GroupNotEmptyExceptionHolder();
        _return_.value = GroupNotEmptyExceptionConvertor.convert( _value_.value);            
        return _return_;
    }

    public static com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder convert(GroupNotEmptyExceptionHolder _value_) {
        if(_value_==null) return null;
        com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder _return_ = new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder();
        _return_.value = GroupNotEmptyExceptionConvertor.convert( _value_.value);            
    	return _return_;
    }

    public static com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[] convert(GroupNotEmptyExceptionHolder[] _values_) {
        // A null array gives an empty array, and null elements stay null at their index.
        if(_values_==null) return new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[0];
        com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[] _return_ = new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[_values_.length];
        for(int i=0;i<_values_.length; i++) {
            _return_[i] = convert(_values_[i]);
        }
        return _return_;
    }
    
    public static com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[][] convert(GroupNotEmptyExceptionHolder[][] _values_) {
        // Null rows become empty rows because each row goes through the one-dimensional overload,
        // so the shape is kept but nulls are not.
        if(_values_==null) return new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[0][];
        com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[][] _return_ = new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[_values_.length][];
        for(int i=0;i<_values_.length; i++) {
            _return_[i] = convert(_values_[i]);
        }
        return _return_;
    }

    public static GroupNotEmptyExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[] _values_) {
        if(_values_==null) return new GroupNotEmptyExceptionHolder[0];
        GroupNotEmptyExceptionHolder[] _return_ = new GroupNotEmptyExceptionHolder[_values_.length];
        for(int i=0;i<_values_.length; i++) {
            _return_[i]=convert(_values_[i]);
        }
        return _return_;
    }

    public static GroupNotEmptyExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyExceptionHolder[][] _values_) {
        if(_values_==null) return new GroupNotEmptyExceptionHolder[0][];
        GroupNotEmptyExceptionHolder[][] _return_ = new GroupNotEmptyExceptionHolder[_values_.length][];
        for(int i=0;i<_values_.length;i++) {
            _return_[i]=convert(_values_[i]);
        }
        return _return_;
    }

}
