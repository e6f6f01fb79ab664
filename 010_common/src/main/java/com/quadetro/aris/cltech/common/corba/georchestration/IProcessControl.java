package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Interface Definition: IProcessControl
 *
 */
public interface IProcessControl
	extends IProcessControlOperations, org.omg.CORBA.Object,
		org.omg.CORBA.portable.IDLEntity {
}
