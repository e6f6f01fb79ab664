/*
 * Remote reference type pairing export-data-transfer operations with CORBA object behaviour.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

public interface IBPExportDataTransfer
    extends IBPExportDataTransferOperations, org.omg.CORBA.Object, IDLEntity
{
}
