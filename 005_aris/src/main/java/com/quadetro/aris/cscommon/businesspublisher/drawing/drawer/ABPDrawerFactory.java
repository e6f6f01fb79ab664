/*
 * Keeps one process-wide IBPDrawerFactory and forwards each static getter to it, while init
 * replaces it. Every method is synchronized on the class, so a factory set by init is seen by
 * later getters on any thread.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.drawer;

import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawer;

public abstract class ABPDrawerFactory {
	/**
	 * Starts as the package default, so the getters work before any init call.
	 */
	private static IBPDrawerFactory g_drawerFactory = new ABPDrawerFactoryImpl();
	
	/**
	 * Initializes the drawer factory with the given IBPDrawerFactory.
	 * @param p_drawerFactory the factory used by the get methods
	 */
    public static synchronized void init(IBPDrawerFactory p_drawerFactory){
    	g_drawerFactory = p_drawerFactory;
    }
	
	public synchronized static IBPModelDrawer getDefaultModelDrawer(){
		return g_drawerFactory.getDefaultModelDrawerIf();
	}
	
	public synchronized static ABPObjectDrawerSupplier getDefaultObjectDrawerSupplier(){
		return g_drawerFactory.getDefaultObjectDrawerSupplierIf();
	}
	
	public synchronized static ABPObjectDrawerSupplier getObjectDrawerSupplier(String p_ID){
		return g_drawerFactory.getObjectDrawerSupplierIf(p_ID);
	}
}
