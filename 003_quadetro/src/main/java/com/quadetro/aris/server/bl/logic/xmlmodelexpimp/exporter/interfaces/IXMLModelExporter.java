package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.exporter.interfaces;

import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces.IDataInfo;

import java.io.File;

/**
 * Interface for the XMLModelExporter
 * 
 */
public interface IXMLModelExporter {

    /**
     * Does the export
     * @param _model model
     * @param _targetFile target XML file
     * @return data information
     */
    IDataInfo doExport(IModel _model, File _targetFile);

}
