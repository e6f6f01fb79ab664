package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.importer.interfaces;

import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces.IDataInfo;

import java.io.File;

/**
 * Interface for the XMLModelImporter
 *
 */
public interface IXMLModelImporter {

	/**
	 * Does the import
     * @param _XMLFile xml file
     * @param _ModelGroup target model group
     * @param _xsdFile schema file 
     * @param _save perform save flag
     * @return data information
	 */
	IDataInfo doImport(File _XMLFile, IGroup _ModelGroup, File _xsdFile, boolean _save);

}
