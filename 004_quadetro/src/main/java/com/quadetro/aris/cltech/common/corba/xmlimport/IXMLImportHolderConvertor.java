/*
 * Copies IXMLImport holders between the CORBA holder class and the core holder class, for single
 * holders, arrays and two-dimensional arrays. Each conversion builds a new holder and converts its
 * value with IXMLImportConvertor, which wraps a stub in an adapter going to core form and unwraps
 * it going back. The result is a separate holder, so a value set on it later does not reach the
 * original and has to be converted back with the opposite overload.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class IXMLImportHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder convert(com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder _lIXMLImportHolder) {
		// A null holder maps to null, while a holder with a null value maps to a new holder whose
		// value is also null.
		if (_lIXMLImportHolder == null)
			return null;
		else {
			com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder _lIXMLImportHolderBI = new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder();
			// A non-null value goes through IXMLImportConvertor, which gives a new
			// IXMLImportAdapter around the same stub.
			if (_lIXMLImportHolder.value != null)
				_lIXMLImportHolderBI.value = IXMLImportConvertor.convert(_lIXMLImportHolder.value);
			return _lIXMLImportHolderBI;
		}
	}


	public static com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder _lIXMLImportHolderBI) {
		if (_lIXMLImportHolderBI == null)
			return null;
		else {
			com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder _lIXMLImportHolder = new com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder();
			// Here the value has to be a framework AAdapter, because IXMLImportConvertor casts it
			// to one to reach the stub.
			if (_lIXMLImportHolderBI.value != null)
				_lIXMLImportHolder.value = IXMLImportConvertor.convert(_lIXMLImportHolderBI.value);
			return _lIXMLImportHolder;
		}
	}


	public static com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[] convert(com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder[] _alIXMLImportHolder) {
		// A null array becomes a zero-length array, and null holders inside it stay null.
		if (_alIXMLImportHolder == null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[0];
		else {
			com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[] _alIXMLImportHolderBI = new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[_alIXMLImportHolder.length];
			for (int i = 0; i < _alIXMLImportHolder.length; i++)
				_alIXMLImportHolderBI[i] = convert(_alIXMLImportHolder[i]);
			return _alIXMLImportHolderBI;
		}
	}


	public static com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[][] convert(com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder[][] _aalIXMLImportHolder) {
		// Rows go through the one-dimensional overload, so a null row turns into an empty row
		// instead of null: {null} becomes {{}}.
		if (_aalIXMLImportHolder == null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[0][];
		else {
			com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[][] _aalIXMLImportHolderBI = new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[_aalIXMLImportHolder.length][];
			for (int i = 0; i < _aalIXMLImportHolder.length; i++)
				_aalIXMLImportHolderBI[i] = convert(_aalIXMLImportHolder[i]);
			return _aalIXMLImportHolderBI;
		}
	}

	
	public static com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[] _alIXMLImportHolderBI) {
		if (_alIXMLImportHolderBI == null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder[0];
		else {
			com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder[] _alIXMLImportHolder = new com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder[_alIXMLImportHolderBI.length];
			for (int i = 0; i < _alIXMLImportHolderBI.length; i++)
				_alIXMLImportHolder[i] = convert(_alIXMLImportHolderBI[i]);
			return _alIXMLImportHolder;
		}
	}


	public static com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[][] _aalIXMLImportHolderBI) {
		// The same row rule applies in the core-to-CORBA direction.
		if (_aalIXMLImportHolderBI == null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder[0][];
		else {
			com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder[][] _aalIXMLImportHolder = new com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImportHolder[_aalIXMLImportHolderBI.length][];
			for (int i = 0; i < _aalIXMLImportHolderBI.length; i++)
				_aalIXMLImportHolder[i] = convert(_aalIXMLImportHolderBI[i]);
			return _aalIXMLImportHolder;
		}
	}

}
