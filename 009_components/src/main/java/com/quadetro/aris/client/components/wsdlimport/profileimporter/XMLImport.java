/*
 * Builds a new map on each call, from progress text ids of the XML import to their texts in the
 * given resource bundle.
 */
package com.quadetro.aris.client.components.wsdlimport.profileimporter;

import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLTextID;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Map;

/** XMLImport IDs for progress mapping */
public class XMLImport implements IXMLTextID {

    public static Map getImportProgressTextMapping(IResourceBundle resourceBundle){

        Map textIds = new HashMap();

        // Each id serves both as the map key and as the bundle key.
        textIds.put("XMLIMPORT.ProgressDialog.BAR.PGR", resourceBundle.getString("XMLIMPORT.ProgressDialog.BAR.PGR"));
        textIds.put("XMLIMPORT.ProgressDialog.CopyXMLFile.BAR.PGR", resourceBundle.getString("XMLIMPORT.ProgressDialog.CopyXMLFile.BAR.PGR"));
        textIds.put("XMLIMPORT.ProgressDialog.GetLogFile.BAR.PGR", resourceBundle.getString("XMLIMPORT.ProgressDialog.GetLogFile.BAR.PGR"));

        return textIds;
    }

}
