/*
 * Remote action-result interface: its operations joined with CORBA object and IDL entity typing.
 */
package com.quadetro.aris.cltech.common.corba.progress;

public interface IActionResult extends IActionResultOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
