/*
 * Contract for pushers that send one kind of export data and report progress text while push runs.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

public interface IDataPusher {

    void push(int nProgressWeight)
                 throws CreateExportException, ServerException;

    String getPushProgressInformation();


}
