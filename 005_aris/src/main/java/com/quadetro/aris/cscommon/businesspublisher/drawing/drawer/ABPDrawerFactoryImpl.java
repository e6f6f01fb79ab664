package com.quadetro.aris.cscommon.businesspublisher.drawing.drawer;

import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawer;

/**
 * An instance of this class is used as the default IBPDrawerFactory for the Businesspublisher,
 * it will be set in the ABPDrawerFactory.
 *
 */
final class ABPDrawerFactoryImpl implements IBPDrawerFactory {
	
	/**
	 * Shared instances: every caller receives the same model drawer and the same supplier object.
	 */
	private final static IBPModelDrawer DEFAULT_MODEL_DRAWER = new ABPModelDrawerImpl("DEFAULT_MODEL_DRAWER");
	/**
	 * The object drawer names ABPObjectDrawerDataProviderImpl as its provider class, matching the
	 * provider instance paired with it here.
	 */
	private final static ABPObjectDrawerSupplier DEFAULT_OBJECT_DRAWER_SUPPLIER = new ABPObjectDrawerSupplier(
				 new ABPObjectDrawerImpl("DEFAULT_OBJECT_DRAWER", ABPObjectDrawerDataProviderImpl.class),
				 new ABPObjectDrawerDataProviderImpl("DEFAULT_DRAWER_DATAPROVIDER"));

	@Override
	public final IBPModelDrawer getDefaultModelDrawerIf(){
		return DEFAULT_MODEL_DRAWER;
	}
	
	@Override
	public final ABPObjectDrawerSupplier getDefaultObjectDrawerSupplierIf(){
		return DEFAULT_OBJECT_DRAWER_SUPPLIER;
	}
	
	@Override
	public final ABPObjectDrawerSupplier getObjectDrawerSupplierIf(String p_ID){
		// p_ID is ignored, so every ID, including null, yields the default supplier.
		return DEFAULT_OBJECT_DRAWER_SUPPLIER; // no caching, just return the default drawerSupplier
	}
}
