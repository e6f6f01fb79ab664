/*
 * Converts VPrefix holders between the CORBA and core Java holder classes, singly and in one- and
 * two-dimensional arrays. Each single conversion builds a new holder of the other side and fills
 * its value through VPrefixConvertor, so the null, user-convertor and registry rules there apply
 * to the contained value. A null holder converts to null, while a null array converts to an empty
 * array. The array overloads call the single ones element by element, and the two-dimensional ones
 * call the one-dimensional ones row by row.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

public class VPrefixHolderConvertor {
    
   /**
	 * Converts Java TYPE
	 */	 
	public static com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder convert(VPrefixHolder _corba_type) {
		// A null holder stays null, whereas a holder whose value is null gets a new holder with a
		// null value.
		if (_corba_type == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder _java_type = new com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder();
		_java_type.value = VPrefixConvertor.convert(_corba_type.value);				
		return _java_type;
	}
	 
   /**
	 * Converts CORBA TYPE
	 */	 
	public static VPrefixHolder convert(com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder _java_type) {
		// Reverse direction with the same rule: only a missing holder yields null.
		if (_java_type == null) {
			return null;
		}
		VPrefixHolder _corba_type = new VPrefixHolder();
		_corba_type.value = VPrefixConvertor.convert(_java_type.value);				
		return _corba_type;
	}	
	 
   /**
	 * Array von Java TYPE
	 */	 
	public static com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder[] convert(VPrefixHolder[] _corba_type) {
		// A null array gives an empty array, and each element goes through the single-holder
		// convert, so null entries remain null.
		if (_corba_type == null) {
			return new com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder[0];
		} else {
			com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder[] _java_type = new com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder[_corba_type.length];
			for (int i = 0; i < _corba_type.length; i++) {
				_java_type[i] = convert(_corba_type[i]);
			}
			return _java_type;
		}
	}
	
   /**
	 * 2 Dim Array von Java TYPE
	 */	 
	public static com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder[][] convert(VPrefixHolder[][] _corba_type) {
		// Rows pass through the one-dimensional overload, so a null row becomes an empty row:
		// {null, {h}} becomes {{}, {h'}}.
		if (_corba_type == null) {
			return new com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder[0][];
		} else {
			com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder[][] _java_type = new com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder[_corba_type.length][];
			for (int i = 0; i < _corba_type.length; i++) {
				_java_type[i] = convert(_corba_type[i]);
			}
			return _java_type;
		}
	}
	
    /**
	 * CORBA Array 
	 */	 
	public static VPrefixHolder[] convert(com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder[] _java_type) {
		// Same shape as the other array overload, with a null array turning into an empty CORBA
		// holder array.
		if (_java_type == null) {
			return new VPrefixHolder[0];
		} else {
			VPrefixHolder[] _corba_type = new VPrefixHolder[_java_type.length];
			for (int i = 0; i < _java_type.length; i++) {
				_corba_type[i] = convert(_java_type[i]);
			}
			return _corba_type;
		}
	}
	
   /**
	 * CORBA 2 Dim Array	 
	 */	 
	public static VPrefixHolder[][] convert(com.quadetro.aris.cltech.common.core.webadministrator.VPrefixHolder[][] _java_type) {
		// A null row again turns into an empty row, because each row is converted by the
		// one-dimensional overload.
		if (_java_type == null) {
			return new VPrefixHolder[0][];
		} else {
			VPrefixHolder[][] _corba_type = new VPrefixHolder[_java_type.length][];
			for (int i = 0; i < _java_type.length; i++) {
				_corba_type[i] = convert(_java_type[i]);
			}
			return _corba_type;
		}
	}
}
