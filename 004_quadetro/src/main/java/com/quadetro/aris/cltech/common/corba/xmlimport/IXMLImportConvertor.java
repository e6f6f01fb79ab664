/*
 * Converts IXMLImport references between the CORBA stub form and the core IXMLImportBI form, in
 * both directions and for single values, arrays and two-dimensional arrays. A stub going to core
 * form is wrapped in a new IXMLImportAdapter, and a core value going back is unwrapped to its
 * stub. The array overloads reuse the single-value ones element by element.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IXMLImportConvertor {
	
	public static com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI convert(com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport _lIXMLImport) {
		// A null reference maps to null. Each non-null stub gets a fresh adapter, so converting
		// the same stub twice yields two distinct adapters.
		if (_lIXMLImport == null)
			return null;
		else
			return new IXMLImportAdapter(_lIXMLImport);
	}


	public static com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport convert(com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI _lIXMLImportBI) {
		if (_lIXMLImportBI == null)
			return null;
		else 
			return (com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport) ((AAdapter) _lIXMLImportBI)._getStub();
	}


	public static com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI[] convert(com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport[] _alIXMLImport) {
		// A null array becomes a zero-length array rather than null, while null elements inside it
		// stay null.
		if (_alIXMLImport == null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI[0];
		else {
			com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI[] _alIXMLImportBI = new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI[_alIXMLImport.length];
			for (int i = 0; i < _alIXMLImport.length; i++)
				_alIXMLImportBI[i] = convert(_alIXMLImport[i]);
			return _alIXMLImportBI;
		}
	}


	public static com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI[][] convert(com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport[][] _aalIXMLImport) {
		if (_aalIXMLImport == null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI[0][];
		else {
			com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI[][] _aalIXMLImportBI = new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI[_aalIXMLImport.length][];
			for (int i = 0; i < _aalIXMLImport.length; i++)
				_aalIXMLImportBI[i] = convert(_aalIXMLImport[i]);
			return _aalIXMLImportBI;
		}
	}
	
	
	public static com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport[] convert(com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI[] _alIXMLImportBI) {
		if (_alIXMLImportBI == null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport[0];
		else {
			com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport[] _alIXMLImport = new com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport[_alIXMLImportBI.length];
			for (int i = 0; i < _alIXMLImportBI.length; i++)
				_alIXMLImport[i] = convert(_alIXMLImportBI[i]);
			return _alIXMLImport;
		}
	}


	public static com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI[][] _aalIXMLImportBI) {
		if (_aalIXMLImportBI == null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport[0][];
		else {
			com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport[][] _aalIXMLImport = new com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport[_aalIXMLImportBI.length][];
			for (int i = 0; i < _aalIXMLImportBI.length; i++)
				_aalIXMLImport[i] = convert(_aalIXMLImportBI[i]);
			return _aalIXMLImport;
		}
	}

}
