package com.quadetro.aris.cscommon.businesspublisher.drawing.drawer;

import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawer;

/** 
 * @see ABPDrawerFactory#init(IBPDrawerFactory)
 */
public interface IBPDrawerFactory {
	
	/**
	 * @see ABPDrawerFactory#getDefaultModelDrawer()
	 * @return the default IBPModelDrawer for the Businesspublisher
	 */
	public IBPModelDrawer getDefaultModelDrawerIf();
	
	/**
	 * @see ABPDrawerFactory#getDefaultObjectDrawerSupplier()
	 * @return the default IBPObjectDrawerSupplier for the Businesspublisher
	 */
	public ABPObjectDrawerSupplier getDefaultObjectDrawerSupplierIf();
	
	/**
	 * @see ABPDrawerFactory#getObjectDrawerSupplier(String)
	 * @return the IBPOBjectDrawerSupplier for the given drawerID
	 */
	public ABPObjectDrawerSupplier getObjectDrawerSupplierIf(String drawerID);
	
}
