/*
 * Non-instantiable holder for one static helper that receives a dockable container together with
 * its docking container type.
 */
package com.quadetro.aris.client.container.data;

import com.quadetro.kernel.enumerations.dockingframework.EDockingContainerTypes;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;

public final class AComponentTypeHelper {
	
	private AComponentTypeHelper(){
	}
	
	public static void adjustDockableBasedOnType(IDockableContainer dockable, EDockingContainerTypes dockingTypes){
	}

}
