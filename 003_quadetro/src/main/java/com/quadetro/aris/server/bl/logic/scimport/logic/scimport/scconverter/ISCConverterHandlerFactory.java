package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter;

/**
 * Dieses Interface wird benoetigt um einen ISCConverterHandler zu erhalten.
 */
public interface ISCConverterHandlerFactory {

	/**
	 * Liefert einen ISCConverterHandler zurueck.
	 */
	public ISCConverterHandler getHandler();
}
