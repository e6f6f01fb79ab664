package com.quadetro.aris.client.serverproxy.xmlmodelexportimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI;

/**
 * Server proxy for XML model export and import. Both calls hand back the server's
 * IResultProgressBI rather than a finished result, and the xsd travels as raw bytes.
 */
public interface IXMLModelImportExportProxy extends IServerProxy
{

    /**
     * Starts the export of the ARIS model identified by objID to an xml file
     * according to the xsd in xsdFile.
     * @param objID identifier of the model
     * @param codeLang GUI locale id
     * @param xsdFile byte[] containing the content of the xsd file
     * @return progress of the export, null on a server error
     */
    public abstract IResultProgressBI exportXMLModel(INodeId objID, int codeLang, byte[] xsdFile);

    /**
     * Starts the import of an xml file into ARIS according to the xsd in
     * xsdFileEntry, within the group defined by objID.
     * @param objID identifier of the target group
     * @param codeLang GUI locale id
     * @param xmlModel byte[] content of the import file
     * @param xsdFileEntry byte[] containing the content of the xsd file
     * @param filename of the import-file
     * @return progress of the import, null if the transfer could not be started
     */
    public abstract IResultProgressBI importXMLModel(INodeId objID, int codeLang,
                                    byte[] xmlModel, byte[] xsdFileEntry, String filename);

}
