/*
 * Creates the typed storage-file objects for system configuration entries named by a GUID. A
 * private switch maps a CPF type code to a concrete subclass built from the GUID's extended
 * string. The two public creators then either parse supplied XML bytes into the new object or
 * attach an existing data object without parsing. Types the switch does not list yield null.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AChartDef;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;

final public class AStorageFileFactory
{
    /**
     * Read once when the class loads, so a later change of the server configuration does not
     * affect filters created afterwards.
     */
    private static final boolean g_bRunsInXI = AArisServerCfgReader.theInstance().isSapIntegration();

    public static AStorageFile getStorageFile(IGUID guid, short iType)
    {
        return getStorageFile(guid.toExtendedString(), iType);
    }

    private static AStorageFile getStorageFile(String sGuid, short iType)
    {
        // Content, languages, method extension, symbol, evaluation filter and system filter codes
        // fall through to the default and give null.
        switch(iType)
        {
            case AStorageFile.CPF_CHARTDEF :    return new AChartDefData(sGuid);

            case AStorageFile.CPF_TEMPLATE :    return new ATemplateData(sGuid);

            case AStorageFile.CPF_FONT :        return new AFontData(sGuid);

            case AStorageFile.CPF_FILTER :
            {
                AFilterData theData = new AFilterData(sGuid);
                // Under SAP integration, each filter whose GUID does not begin with this fixed
                // prefix gets the lowest int version, Integer.MIN_VALUE. The prefixed filter, and
                // all filters outside SAP integration, keep the version their constructor set.
                if(!sGuid.startsWith("dd838074-ac29-11d4-85b8-00005a4053ff") && g_bRunsInXI)
                {
                    theData.setVersion(Integer.MIN_VALUE);
                }
                return theData;
            }

            case AStorageFile.CPF_NESTED_QUERY :
            case AStorageFile.CPF_GROUP_QUERY :
            case AStorageFile.CPF_OBJ2MODEL_QUERY :
            case AStorageFile.CPF_OBJ2OBJ_QUERY :
            case AStorageFile.CPF_MODEL_QUERY :     return new AQueryData(sGuid, iType);

            default : return null;
        }
    }

    public static AStorageFile createAStorageFile(IGUID guid, short iType, byte[] bBytes)
    {
        AStorageFile theStorageFile  = getStorageFile(guid, iType);
        // Parsing is re-enabled first because loadInternal does nothing while the parse flag is
        // off; loadFromSource then parses the bytes and marks the file as fully loaded.
        theStorageFile.allowParseAction();
        theStorageFile.loadFromSource(bBytes);
        return theStorageFile;
    }

    public static AStorageFile createAStorageFile(IGUID guid, Object dataObject)
    {
        int iType;
        if(dataObject instanceof AChartDef)
        {
            iType = AStorageFile.CPF_CHARTDEF;
        }
        else if(dataObject instanceof AFilter)
        {
            iType = AStorageFile.CPF_FILTER;
        }
        else if(dataObject instanceof AFont)
        {
            iType = AStorageFile.CPF_FONT;
        }
        else if(dataObject instanceof ATemplate)
        {
            iType = AStorageFile.CPF_TEMPLATE;
        }
        else
        {
            // Only chart definitions, filters, fonts and templates are recognised; any other
            // object, including null, gives null.
            return null;
        }

        // create the instance
        final AStorageFile dataStorageFile = getStorageFile(guid,(short)iType);
        // now set the content without parsing whole file !!!
        dataStorageFile.loadedAll();
        // Marking the file loaded before handing over the content records dataObject as the
        // complete content, with no parse of the stored file.
        dataStorageFile.setContentData(dataObject, false);
        dataStorageFile.allowParseAction();
        return dataStorageFile;
    }
}
