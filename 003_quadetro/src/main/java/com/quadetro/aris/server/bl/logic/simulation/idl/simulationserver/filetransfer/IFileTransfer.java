/*
 * Joins the operation signatures with CORBA's Object and IDLEntity types to form the reference
 * type that clients hold.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer;

import org.omg.CORBA.portable.IDLEntity;

public interface IFileTransfer
    extends IFileTransferOperations, org.omg.CORBA.Object,
        IDLEntity
{

}
