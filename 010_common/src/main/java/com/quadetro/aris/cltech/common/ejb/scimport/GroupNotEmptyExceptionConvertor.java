/*
 * Static converters between this package's GroupNotEmptyException and the core-package exception
 * of the same name, in both directions and for single values, arrays and arrays of arrays. A
 * single conversion first asks ARegistry for a user-defined convertor registered under this
 * package's class name and, if there is one, returns its result cast to the target type. Otherwise
 * it builds a new target exception. The array overloads delegate element by element to the single
 * conversions, so every element goes through the same registry lookup.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class GroupNotEmptyExceptionConvertor {

		public static GroupNotEmptyException convert(com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException _value_) {
        if(_value_==null) return null;
        // Both directions look up the convertor under the same key, this package's class name, so
        // one registered convertor receives input of either type.
        IConvertor convertor = ARegistry.getUserDefConvertor(GroupNotEmptyException.class.getName());
        // The cast throws ClassCastException if the registered convertor returns some other type.
        if(convertor!=null) return (GroupNotEmptyException) convertor.convert(_value_);
				// Without a registered convertor the result is built with the no-argument
				// constructor, so the source's message is not carried over.
				return new GroupNotEmptyException();
		}

    public static com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException convert(GroupNotEmptyException _value_) {
        if(_value_==null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(GroupNotEmptyException.class.getName());
        if(convertor!=null) return (com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException) convertor.convert(_value_);
    		return new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException();
    }

    public static GroupNotEmptyException[] convert(com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[] _values_) {
        if(_values_==null) return new GroupNotEmptyException[0];
        GroupNotEmptyException[] _return_ = new GroupNotEmptyException[_values_.length];
        for(int i=0;i<_values_.length; i++) {
            _return_[i]=convert(_values_[i]);
        }
        return _return_;
    }

    public static com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[] convert(GroupNotEmptyException[] _values_) {
        if(_values_==null) return new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[0];
        com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[] _return_ = new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[_values_.length];
        for(int i=0;i<_values_.length; i++) {
            _return_[i] = convert(_values_[i]);
        }
        return _return_;
    }

    public static GroupNotEmptyException[][] convert(com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[][] _values_) {
	       // A null outer array gives an empty array, and a null row is passed to the
	       // one-dimensional overload and becomes an empty row, not null.
	       if(_values_==null) return new GroupNotEmptyException[0][];
	        GroupNotEmptyException[][] _return_ = new GroupNotEmptyException[_values_.length][];
	        for(int i=0;i<_values_.length;i++) {
	            _return_[i]=convert(_values_[i]);
	        }
	        return _return_;
	    }

    public static com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[][] convert(GroupNotEmptyException[][] _values_) {
	       if(_values_==null) return new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[0][];
	        com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[][] _return_ = new com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException[_values_.length][];
	        for(int i=0;i<_values_.length; i++) {
	            _return_[i] = convert(_values_[i]);
	        }
	        return _return_;
	    }

}
