/*
 * Static converters between this package's SymbolTypeNumList_tHolder and the core-package class of
 * the same name, each overload picked by the static type of its argument. The single-object
 * methods build a new target holder and hand over the int array reference, so source and result
 * share one array and a change made through either shows in both. The one- and two-dimensional
 * overloads loop over their input and delegate to the next lower overload, so nulls are handled at
 * each level.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

public class SymbolTypeNumList_tHolderConvertor {

    public static SymbolTypeNumList_tHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder _value_) {
        // A null holder maps to null, not to an empty holder.
        if(_value_==null) return null;
        SymbolTypeNumList_tHolder _return_ = new SymbolTypeNumList_tHolder();
        _return_.value = _value_.value;            
        return _return_;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder convert(SymbolTypeNumList_tHolder _value_) {
        if(_value_==null) return null;
        com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder _return_ = new com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder();
        _return_.value = _value_.value;            
    	return _return_;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[] convert(SymbolTypeNumList_tHolder[] _values_) {
        // A null array yields an empty array rather than null, while a null element inside it goes
        // through the single-object convert and stays null at the same index.
        if(_values_==null) return new com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[] _return_ = new com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[_values_.length];
        for(int i=0;i<_values_.length; i++) {
            _return_[i] = convert(_values_[i]);
        }
        return _return_;
    }
    
    public static com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[][] convert(SymbolTypeNumList_tHolder[][] _values_) {
        // Each row goes to the one-dimensional overload, so a null row becomes an empty row: [[h],
        // null] converts to [[h'], []], where h' is a new holder sharing h's array.
        if(_values_==null) return new com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[][] _return_ = new com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[_values_.length][];
        for(int i=0;i<_values_.length; i++) {
            _return_[i] = convert(_values_[i]);
        }
        return _return_;
    }

    public static SymbolTypeNumList_tHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[] _values_) {
        if(_values_==null) return new SymbolTypeNumList_tHolder[0];
        SymbolTypeNumList_tHolder[] _return_ = new SymbolTypeNumList_tHolder[_values_.length];
        for(int i=0;i<_values_.length; i++) {
            _return_[i]=convert(_values_[i]);
        }
        return _return_;
    }

    public static SymbolTypeNumList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SymbolTypeNumList_tHolder[][] _values_) {
        // Same rules in this direction: a null outer array gives an empty one and a null row gives
        // an empty row.
        if(_values_==null) return new SymbolTypeNumList_tHolder[0][];
        SymbolTypeNumList_tHolder[][] _return_ = new SymbolTypeNumList_tHolder[_values_.length][];
        for(int i=0;i<_values_.length;i++) {
            _return_[i]=convert(_values_[i]);
        }
        return _return_;
    }

}
