package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Diese Schnittstelle definiert gemeinsame Methoden, um UserDefAttr-,
 * UserDefModel- und UserDefSymbol-Instanzen über einen gemeinsamen Typ
 * verwendbar zu machen.
 */
public interface IUserDefItem {
	
	/**
	 * Erfragt die Nummer des Items für den neuen Typen.
	 * 
	 * @return Die Typenummer des Items.
	 */
	int getNewItemNum();
	
	
	/**
	 * Erfragt die Nummer des Items für den Referenztyp.
	 * 
	 * @return Die Typenummer des Items.
	 */
	int getRefItemNum();
	
	
	/**
	 * Erfragt den GUID des Items.
	 * 
	 * @return Der GUID des Items oder null.
	 */
	IGUID getGuid();
	
}
