package com.quadetro.report.output.excelaccess.constants;

/**
 * Contains the picture types, which can be used by com.quadetro.report.output.excelaccess.IXlsSheet.setPicture(...). 
 * The types are equal to the POI-HSSF picture types and are defined on {@link org.apache.poi.hssf.usermodel.HSSFWorkbook}.
 * 
 */
public interface IExcelPictureType {

    /**
     * These are POI's own HSSFWorkbook values, so they pass straight through as the pictureType
     * argument of IXlsSheet.setPicture.
     */
    public final static int XL_PICTURE_TYPE_JPG = org.apache.poi.hssf.usermodel.HSSFWorkbook.PICTURE_TYPE_JPEG;
    public final static int XL_PICTURE_TYPE_PNG = org.apache.poi.hssf.usermodel.HSSFWorkbook.PICTURE_TYPE_PNG;
}
