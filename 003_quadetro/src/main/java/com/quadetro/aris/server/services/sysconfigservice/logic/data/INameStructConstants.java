package com.quadetro.aris.server.services.sysconfigservice.logic.data;

/**
 * Konstanten für die NameStruct Nummern des genützen NameStructTypen
 */
public interface INameStructConstants {
	
	/**
	 * Symboltyp
	 */
	static final short NAMESTRUCT_ITKN_SYM = 1;
	
	/**
	 * Attributtyp
	 */
	static final short NAMESTRUCT_ITKN_ATTR = 2;
	
	/**
	 * Kundenobjekt, Kundenmodelltyp
	 */
	static final short NAMESTRUCT_ITKN_UNIT = 3;
	
	/**
	 * Objekt
	 */
	static final short NAMESTRUCT_ITKN_OBJ = 4;
	
	/**
	 * Model
	 */
	static final short NAMESTRUCT_ITKN_MODEL = 5;
	
	/**
	 * Verbindung
	 */
	static final short NAMESTRUCT_ITKN_CXN = 6;
	
	/**
	 * Kundenattributgruppe
	 */
	static final short NAMESTRUCT_ITKN_PASSIVE = 7;
	
	/**
	 * Symbol-Icon
	 */
	static final short NAMESTRUCT_ITKN_ICO = 8;
	
}
