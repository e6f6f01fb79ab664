package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.wsdlimport.ExportActionResult;
import com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportProxy;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLExportProxy;
import com.quadetro.aris.common.datatypes.IOID;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Shared state for the AML, WSDL and XSD exporters. Callers set the target file, and for AML the
 * languages, before doExport; nothing here checks that they were set.
 */
public abstract class ABizTalkOdxgenExporter implements IBizTalkOdxgenExporter {
    protected ABizTalkOdxgenComponent mComponent;
    protected File mFileToSave;
    protected LogManager log;
    protected IOID[] mExportedLanguages;

    public ABizTalkOdxgenExporter(ABizTalkOdxgenComponent component) {
        mComponent = component;
        log = LogManager.getInstance();
    }

    public void setFileToSave(File fileToSave) {
        mFileToSave = fileToSave;
    }

    /**
     * The base grants read rights for every node; a subclass may override this to restrict it.
     */
    protected boolean hasReadRights(INodeId nodeId) {
        return true;
    }

    /**
     * Exports the xml file
     *
     * @param nodeIds - list of NodeIds to be exported
     * @return - true if export was successful
     */
    public abstract boolean doExport(List<INodeId> nodeIds);

    /**
     * @param sConnection connection to the server on which the proxy should
     *            work
     * @return the <code>IWSDLImportProxy</code> for export of
     *         the XML from the <code>IServer</code> that is represented
     *         by the connection passed
     */
    protected final IWSDLImportProxy getWSDLImportProxy(IServerContext sConnection) {
        // Unlike the XML export proxy below, this one is first resolved from the context by proxy
        // type and then wrapped.
        IWSDLImportProxy wsdlImportProxy =
            AServerProxyFactory.getWSDLImportProxy(sConnection.getProxy(AServerProxyType.WSDLIMPORT));
        return wsdlImportProxy;
    }

    /**
     * @param context connection to the server on which the proxy should
     *            work
     * @return the <code>IXMLExportProxy</code> for export of
     *         the XML from the <code>IServer</code> that is represented
     *         by the connection passed
     */
    protected final IXMLExportProxy getXMLExportProxy(IServerContext context) {
        IXMLExportProxy xmlExportProxy = AServerProxyFactory.getXMLExportProxy(context);
        return xmlExportProxy;
    }

    /**
     * Saves the file from the Server to the directory chosen on the client.
     *
     * @param exportActionResult - contains the name of the file written on
     *            the server side
     */
    protected void handleFile(ExportActionResult exportActionResult) throws IOException {
        // The transferred file is written to mFileToSave, so setFileToSave must have been called
        // first.
        exportActionResult.getFileTransfer().getFile(mFileToSave);
    }
    
    /**
     * Keeps the array reference as passed, so later changes by the caller show through.
     */
    public void setExportedLanguages(IOID exportedLanguages[]) {
        mExportedLanguages = exportedLanguages;
    }

    public IOID[] getExportedLanguages() {
        return mExportedLanguages;
    }
}
