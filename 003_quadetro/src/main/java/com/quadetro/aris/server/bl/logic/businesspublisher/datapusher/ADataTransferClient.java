/*
 * Looks up the remote data transfer factory for a server, either by turning a direct address into
 * an object reference or by resolving a path through a name service, and narrows the result to the
 * factory interface.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.BPDataTransferFactory;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.BPDataTransferFactoryHelper;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.corba.ANameServiceClient;
import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.server.bl.logic.businesspublisher.util.ACorbaLocHelper;

import org.omg.CORBA.ORB;

class ADataTransferClient
{
    /**
     * Private, so the class is used only through its static method.
     */
    private ADataTransferClient()
    {
    }

    static BPDataTransferFactory getDataTransferFactory(String strServerName)
        throws CreateExportException
    {
        ORB orb = AOrb.client().getORB();
        org.omg.CORBA.Object obj = null;
        if(!ACorbaLocHelper.isUseNameService())
            obj = orb.string_to_object(ACorbaLocHelper.getDataTransferAddress(strServerName));
        else
            try
            {
                // The name that is resolved is the configured prefix followed by four fixed
                // slash-separated segments, the last being DataTransfer.
                String strCorbaLoc = ACorbaLocHelper.getNameServiceCorbaLoc(strServerName);
                // The resolved name is the prefix followed by
                // "/QuadeTro/ARIS71/businesspublisher/DataTransfer".
                obj = (new ANameServiceClient(orb, strCorbaLoc)).resolve(ACorbaLocHelper.getNameServicePrefix() + "/" + "IDSScheer/ARIS71" + "/" + "businesspublisher" + "/" + "DataTransfer");
            }
            catch(AException ex)
            {
                // Name service failures are rethrown as CreateExportException carrying only the
                // original exception's text.
                throw new CreateExportException(ex.toString());
            }
        return BPDataTransferFactoryHelper.narrow(obj);
    }
}
