package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.io.File;

public class AXMLExportOptionHelper {
    /**
     * Creates a object of type <code>IXMLExportOptions</code> with the given file and the given export items and initializes the other properties to standard values.
     *
     * @param exportItems Items which should be exported.
     * @param exportFile  Destination of the export.
     * @return export options.
     */
    public static IXMLExportOptions getExportOptions(INodeId[] exportItems, File exportFile) {
        // Only the file is checked here. A null or empty item array fails later in
        // initializeExportOptions.
        if (null == exportFile) {
            throw new IllegalArgumentException();
        }
        AXMLExportOptions exportOptions = new AXMLExportOptions();
        initializeExportOptions(exportItems, exportFile, exportOptions);
        return exportOptions;
    }

    /**
     * exportItems must hold at least one entry, because the first item's database context supplies
     * all of its languages. A file without a .xml or .zip ending is dropped silently.
     */
    public static void initializeExportOptions(INodeId[] exportItems, File exportFile, IXMLExportOptions exportOptions) {
        exportOptions.setXMLFile(exportFile);
        exportOptions.setExportItems(exportItems);
        exportOptions.setExportLanguages(AXMLHelper.getExportLanguages(exportItems[0].getDatabaseContext()));
    }
}
