package com.quadetro.aris.client.serverproxy.express;

import com.quadetro.aris.client.common.adf.AAdfFile;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Exchanges models with the server as AML or ARISalign XML.
 */
public interface IExpressProxy {

    /**
     * Method which gets an XML-Stream for the specified node on the server
     *
     */
    public ByteArrayOutputStream getXMLExportStream( INodeId nodeId ) throws ServerException, IOException;
    
    /**
     * Method which gets an XML-Stream for the specified node on the server
     * in the ARISalign-XML format
     *
     * @param nodeId
     *                The node of which the XML-Stream is created
     */
    public ByteArrayOutputStream getARISAlignXMLExportStream( INodeId nodeId ) throws ServerException, IOException;

    /**
     * Transfers xml import data and let it be imported.
     *
     * @param target
     *                target group, where models should be imported
     * @param amlData
     *                ByteArray from AML-File
     * @return boolean success Returns success of import.
     * @throws ServerException
     * @throws IOException
     */
    public boolean importAML( IClientContainer container, INodeId target, byte[] amlData )
            throws ServerException, IOException, InterruptedException, eProcessingError ,AServerAccessException;

    /**
     * Transfers ARISalign xml import data and let it be imported.
     *
     * @param target
     *                targetGroup, where models should be imported
     * @param dataForXml
     *                ByteArray of the file to import
     * @param modelName
     *                Name under which the model will be saved.
     * @param modelDescription
     *                Description which will be saved bei the model.
     * @return boolean success Returns success of import.
     * @throws ServerException
     * @throws IOException
     * @throws AServerAccessException
     */
    boolean importARISalign( IClientContainer container, INodeId target, byte[] dataForXml,
            AAdfFile.Format format, final String modelName, final String modelDescription )
            throws ServerException, IOException, InterruptedException, eProcessingError,AServerAccessException;

}
