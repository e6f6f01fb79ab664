package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

/**
 * orchestration proxy interface
 *
 */
public interface IOrchestration
	extends IOrchestrationOperations, IArisWebComponent, org.omg.CORBA.portable.IDLEntity {
}
