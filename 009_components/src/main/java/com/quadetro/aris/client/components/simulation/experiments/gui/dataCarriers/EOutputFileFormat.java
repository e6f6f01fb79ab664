/*
 * Output file formats for experiment results, each pairing a supported file type with the
 * extension used when saving.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;

public enum EOutputFileFormat  {
    /**
     * The Excel and Minitab XML formats share the XML file type and so also share its extension.
     */
    EXCEL_FORMAT (ASupportedFileType.XML,           "xml"), 
    MINITAB_FORMAT (ASupportedFileType.XML,         "xml"), 
    CSV_FORMAT (ASupportedFileType.CSV,             "csv"),
    EXCEL_FORMAT_XLS (ASupportedFileType.XLS,       "xls"),
    MINITAB_FORMAT_MTW (ASupportedFileType.MTW,     "mtw");      

    private final String          mExtension;
    private final ASupportedFileType mFileType;

    /**
     * The extension is the first entry of the file type's extension array; when that array is null
     * or empty the given default is used, for example "csv" for CSV_FORMAT.
     */
    private EOutputFileFormat(ASupportedFileType aFileType, String aDefaultExtention) {
        this.mExtension     = aFileType.getExtentionStr() != null && aFileType.getExtentionStr().length > 0 
             ?    aFileType.getExtentionStr()[0] 
             :     aDefaultExtention;
        this.mFileType      = aFileType;
    }

    public final String getExtension(){
        return mExtension;
    }    
    public final ASupportedFileType getFileType() {
        return mFileType;
    }
}
