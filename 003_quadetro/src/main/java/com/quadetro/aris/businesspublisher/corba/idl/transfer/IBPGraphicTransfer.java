/*
 * Remote reference type pairing graphic-transfer operations with CORBA object behaviour.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

public interface IBPGraphicTransfer
    extends IBPGraphicTransferOperations, org.omg.CORBA.Object, IDLEntity
{
}
