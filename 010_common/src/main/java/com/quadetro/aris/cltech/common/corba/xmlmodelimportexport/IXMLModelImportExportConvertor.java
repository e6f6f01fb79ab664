package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Wraps the corba reference in its adapter, and gives the adapter's reference back.
 */
public class IXMLModelImportExportConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI convert(IXMLModelImportExport value)
    {
        return value != null ? new IXMLModelImportExportAdapter(value) : null;
    }

    public static IXMLModelImportExport convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI value)
    {
        return value != null ? (IXMLModelImportExport)((AAdapter)value)._getStub() : null;
    }

    public static IXMLModelImportExport[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI[] value)
    {
        if (value == null)
        {
            return new IXMLModelImportExport[0];
        }
        IXMLModelImportExport[] result = new IXMLModelImportExport[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI[] convert(IXMLModelImportExport[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI[0];
        }
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI[] result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
