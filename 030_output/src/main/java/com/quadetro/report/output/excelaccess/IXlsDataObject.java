package com.quadetro.report.output.excelaccess;

/**
 * Pairs raw bytes with a file name, as returned by IXlsWorkbook.getPictures.
 */
public interface IXlsDataObject {
    /**
     * Returns the raw binary data for reading/writing to a file
     * @return Raw binary data
     */
    byte[] getData();
    
    /**
     * Returns the filename (for reading) or filename hint (for
     * writing) of the raw file.
     *
     * @return String
     */
    String getName();
}
