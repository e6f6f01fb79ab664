/*
 * Copies VErrorMessages values field by field between the CORBA struct and the core struct of the
 * same name, in both directions and for single values, arrays and two-dimensional arrays. Each
 * conversion creates new objects, so changing a converted struct leaves the source untouched. The
 * message string is shared by reference, since Java strings cannot change. The array overloads
 * call the single-value ones for each element.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class VErrorMessagesConvertor {
	
	public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages convert(com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages _lVErrorMessages) {
		// Null stays null rather than becoming an empty struct.
		if (_lVErrorMessages == null)
			return null;
		else {
			com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages _lVErrorMessagesBI = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages();
			// Both fields are copied here. A field added to either struct needs a line here and in
			// the opposite overload, or it is dropped without any error.
			_lVErrorMessagesBI.m_nErrorLevel = _lVErrorMessages.m_nErrorLevel;
			_lVErrorMessagesBI.m_sErrorMessage = _lVErrorMessages.m_sErrorMessage;
			return _lVErrorMessagesBI;
		}
	}


	public static com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages _lVErrorMessagesBI) {
		if (_lVErrorMessagesBI == null)
			return null;
		else {
			com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages _lVErrorMessages = new com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages();
			_lVErrorMessages.m_nErrorLevel = _lVErrorMessagesBI.m_nErrorLevel;
			_lVErrorMessages.m_sErrorMessage = _lVErrorMessagesBI.m_sErrorMessage;
			return _lVErrorMessages;
		}
	}


	public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[] convert(com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages[] _alVErrorMessages) {
		// A null array becomes a zero-length array, not null. Null elements stay null at their
		// index, so {x, null} becomes {X, null}.
		if (_alVErrorMessages == null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[0];
		else {
			com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[] _alVErrorMessagesBI = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[_alVErrorMessages.length];
			for (int i = 0; i < _alVErrorMessages.length; i++)
				_alVErrorMessagesBI[i] = convert(_alVErrorMessages[i]);
			return _alVErrorMessagesBI;
		}
	}


	public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[][] convert(com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages[][] _aalVErrorMessages) {
		// Rows go through the one-dimensional overload, so a null row becomes a zero-length row:
		// {null, {x}} becomes {{}, {X}}.
		if (_aalVErrorMessages == null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[0][];
		else {
			com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[][] _aalVErrorMessagesBI = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[_aalVErrorMessages.length][];
			for (int i = 0; i < _aalVErrorMessages.length; i++)
				_aalVErrorMessagesBI[i] = convert(_aalVErrorMessages[i]);
			return _aalVErrorMessagesBI;
		}
	}

	
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[] _alVErrorMessagesBI) {
		// The same null and element rules apply in the core-to-CORBA direction.
		if (_alVErrorMessagesBI == null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages[0];
		else {
			com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages[] _alVErrorMessages = new com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages[_alVErrorMessagesBI.length];
			for (int i = 0; i < _alVErrorMessagesBI.length; i++)
				_alVErrorMessages[i] = convert(_alVErrorMessagesBI[i]);
			return _alVErrorMessages;
		}
	}


	public static com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[][] _aalVErrorMessagesBI) {
		// The same row rule applies in the core-to-CORBA direction.
		if (_aalVErrorMessagesBI == null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages[0][];
		else {
			com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages[][] _aalVErrorMessages = new com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessages[_aalVErrorMessagesBI.length][];
			for (int i = 0; i < _aalVErrorMessagesBI.length; i++)
				_aalVErrorMessages[i] = convert(_aalVErrorMessagesBI[i]);
			return _aalVErrorMessages;
		}
	}

}
