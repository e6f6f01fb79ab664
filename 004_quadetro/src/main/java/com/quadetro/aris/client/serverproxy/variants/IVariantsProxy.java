package com.quadetro.aris.client.serverproxy.variants;

/**
 * Interface of the variants proxy.<br>
 * The variants proxy gives access to the functionality of the variants.
 */
public interface IVariantsProxy {

	/**
	 * Returns the access handler that communicates with the server side (IX/BL) 
	 * methods for accessing variants (retrieve variants, create variant, and 
	 * delete variant).
	 */
	public IVariantsAccessHandler getVariantsAccessHandler();
}
