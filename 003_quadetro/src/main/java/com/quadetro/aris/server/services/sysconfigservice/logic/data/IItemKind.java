package com.quadetro.aris.server.services.sysconfigservice.logic.data;

/**
 * Das Interface IItemKind stellt einige Konstanten bereit, die als <em>Item-Kinds</em> (Itempaarkennungen) in Verbindung mit 
 * Itemnummern verwendet werden können, um einen vollständigen Itemschlüssel für verschiedene Itemnummern zu definieren.
 */
public interface IItemKind {
	
	/**
	 * Itemkind für Modelltypen. 
	 */
	public final static short ITEMKIND_MODELTYPE = 10005;
	
	/**
	 * Itemkind für Objekttypen. 
	 */
	public final static short ITEMKIND_OBJECTTYPE = 10009;
	
	/**
	 * Itemkind für Verbindungstyp
	 */
	public final static short ITEMKIND_BASECXNTYPE = 10008;
	
}
