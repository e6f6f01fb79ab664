package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Provides functions for converting encapsulation classes for CORBA clients into their
 * core representations.
 */
public class DocumentationTypeConvertor {

	/**
	 * Creates a core representation of an encapsulation class for CORBA clients.
	 * 
	 * @param _type encapsulation class for CORBA clients
	 * @return core representation of an encapsulation class for CORBA clients
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType convert(final DocumentationType _type) {
		// Null maps to null. Otherwise the two string references are copied into a new object,
		// sharing the same immutable strings.
		if (_type == null) return null;
		com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType type = new com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType();
		type.m_sType = _type.m_sType;
		type.m_sDescription = _type.m_sDescription;
		return type;
	}
	
	/**
	 * Creates an encapsulation class for CORBA clients from its core representation.
	 * 
	 * @param type core representation of an encapsulation class for CORBA clients
	 * @return encapsulation class for CORBA clients
	 */
	public static DocumentationType convert(final com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType type) {
		// Reverse direction, with the same null rule.
		if (type == null) return null;
		DocumentationType type_ = new DocumentationType();
		type_.m_sType = type.m_sType;
		type_.m_sDescription = type.m_sDescription;
		return type_;
	}
	
    /**
     * Maps the given DocumentationType[] to {@link com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType}[].
     * 
     * @param _types encapsulation classes for CORBA clients to convert
     * @return converted core representations
     */	
	public static com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType[] convert(final DocumentationType[] _types) {
		// Null input gives an empty array rather than null. Length is kept, and null elements stay
		// null at their index.
		if (_types == null) return new com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType[0];
		com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType[] types = new com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType[_types.length];
		for(int i=0;i<_types.length;i++) {
			types[i] = DocumentationTypeConvertor.convert(_types[i]);
		}
		return types;
	}
	
    /**
     * Maps the given DocumentationType[][] to {@link com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType}[][].
     * 
     * @param _types encapsulation classes for CORBA clients to convert
     * @return converted core representations
     */		
	public static com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType[][] convert(final DocumentationType[][] _types) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		// Example: {null, {t}} becomes {{}, {t'}}.
		if (_types == null) return new com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType[0][];
		com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType[][] types = new com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType[_types.length][];
		for(int i=0;i<_types.length;i++) {
			types[i] = DocumentationTypeConvertor.convert(_types[i]);
		}
		return types;
	}	
	
    /**
     * Maps the given {@link com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType}[] to DocumentationType[].
     * 
     * @param types core representations to convert
     * @return converted encapsulation classes for CORBA clients
     */	
	public static DocumentationType[] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType[] types) {
		// A null array gives an empty array, and null elements stay null.
		if (types == null) return new DocumentationType[0];
		DocumentationType[] _types = new DocumentationType[types.length];
		for(int i=0;i<types.length;i++) {
			_types[i] = DocumentationTypeConvertor.convert(types[i]);
		}
		return _types;
	}
	
    /**
     * Maps the given {@link com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType}[][] to DocumentationType[][].
     * 
     * @param types core representations to convert
     * @return converted encapsulation classes for CORBA clients
     */		
	public static DocumentationType[][] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DocumentationType[][] types) {
		// A null row becomes an empty row here too.
		if (types == null) return new DocumentationType[0][];
		DocumentationType[][] _types = new DocumentationType[types.length][];
		for(int i=0;i<types.length;i++) {
			_types[i] = DocumentationTypeConvertor.convert(types[i]);
		}
		return _types;
	}	
	
}
