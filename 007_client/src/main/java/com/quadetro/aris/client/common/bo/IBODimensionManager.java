/*
 * Contract for the source of dimension data. It exposes the owning client component, the dimension
 * node tree and the interface locale, and it checks a sheet by its dimension ids; the data calls
 * may throw ServerException.
 */
package com.quadetro.aris.client.common.bo;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.util.Locale;

public interface IBODimensionManager {
	
	IClientComponent getClientComp();
	
	IBODimensionNode[] getDimensionNodes() throws ServerException;
	
	boolean checkSheet(VNodeId dims[]) throws ServerException;
	
	Locale getInterfaceLocale();
	
}
