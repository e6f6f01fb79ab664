package com.quadetro.aris.client.serverproxy.variants;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.variants.IVariantInfo;

/**
 * Interface of the variants access handler.<br>
 * The variants access handler gives access to the functionality of the variants.
 * The handler communicates with the server side (IX/BL) component that implements 
 * methods for accessing variants (retrieve variants, create variant, delete variant).
 */
public interface IVariantsAccessHandler {

	/**
	 * Creates new variants for the specified master item. The specified variants
	 * are represented by their node IDs.<br><br>
	 * <em>Background information:</em> A variant is a copy of a master item. 
	 * Variants and the master item are related. Several changes in a master item
	 * may be reflected in the variants accordingly.
	 * @param masterItem The node ID of the master item.
	 * @param variants The node ID's of the variants.
	 * @throws AVariantsException
	 */
	public void createVariants(INodeId masterItem, INodeId[] variants)
			throws AVariantsException;

	/**
	 * Retrieves from the server an array of variant info instances associated with
	 * the specified master item.<br><br>
	 * <em>Background information:</em> If the specified object has a super node and
	 * this super node is a master item with variants then one or several instances
	 * of the variant info class will be returned. Note that the variant info class
	 * is used to describe variants independent of its context.
	 * @param masterItemId The node ID of the master item.
	 * @return The array of variant info instances.
	 * @throws AVariantsException
	 */
	public IVariantInfo[] getVariants(INodeId masterItemId)
			throws AVariantsException;
	
	/**
	 * Removes the specified variant. The specified variant is represented by its
	 * node ID.<br><br>
	 * <em>Background information:</em> A variant is a copy of a master item. 
	 * Variants and the master item are related. Several changes in a master item
	 * may be reflected in the variants accordingly.
	 * @param variantId The node ID of the variant that is to be removed.
	 * @throws AVariantsException
	 */
	public void removeVariant(INodeId variantId) 
			throws AVariantsException;

}
