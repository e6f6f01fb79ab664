/*
 * Picks a content handler that reads a .cpf file in an older format by loading a reader class,
 * through reflection, from a package named after a version string. AStorageFile.loadInternal calls
 * it when parsing fails with an UpdateException, passing that exception's message as the version,
 * and then reparses the same bytes with the returned handler. The handler is initialised with the
 * storage file's data object. For every handled type except content, languages and method
 * extension, it also gets a GUID built from the file name. Any failure is logged and yields null.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.ContentHandler;

final class AUpdateManager
{
    /**
     * Returns null for any type code the switch does not handle, such as CPF_SYMBOL,
     * CPF_EVALUATION_FILTER and CPF_SYSTEM_FILTER. It also returns null for any failure in class
     * lookup, instantiation, casting or initialisation.
     */
    protected static ContentHandler getContentHandler(String sVersion, short iStorageClassType, Object data, String sFileName)
    {
        ContentHandler contentHandler = null;
        // Declared outside the try so the log message can name the class that could not be loaded.
        String sContenHandler = "";
        try
        {
            switch(iStorageClassType)
            {
                case AStorageFile.CPF_CONTENT:
                    // For example, version "2" selects the class AContentReader in package
                    // reader.v2. The class needs a public no-argument constructor and must
                    // implement both IUpdate and ContentHandler, or the cast fails and is logged.
                    sContenHandler = "com.quadetro.aris.server.services.sysconfigservice.logic.reader.v"+sVersion+".AContentReader";
                    IUpdate updateAContent = (IUpdate) Class.forName(sContenHandler).newInstance();
                    // The content, language and method extension readers receive no GUID.
                    updateAContent.init(data, null);
                    contentHandler = (ContentHandler)updateAContent;
                    break;
                case AStorageFile.CPF_LANGUAGES:
                    sContenHandler = "com.quadetro.aris.server.services.sysconfigservice.logic.reader.v"+sVersion+".ALanguageReader";
                    IUpdate updateALanguage = (IUpdate) Class.forName(sContenHandler).newInstance();
                    updateALanguage.init(data, null);
                    contentHandler = (ContentHandler)updateALanguage;
                    break;
                case AStorageFile.CPF_METHODEXTENSION:
                    sContenHandler = "com.quadetro.aris.server.services.sysconfigservice.logic.reader.v"+sVersion+".AMethodExtensionReader";
                    IUpdate updateAMethodExtension = (IUpdate) Class.forName(sContenHandler).newInstance();
                    updateAMethodExtension.init(data, null);
                    contentHandler = (ContentHandler)updateAMethodExtension;
                    break;
                case AStorageFile.CPF_CHARTDEF:
                    sContenHandler = "com.quadetro.aris.server.services.sysconfigservice.logic.reader.v"+sVersion+".AChartDefReader";
                    IUpdate updateAChartDef = (IUpdate) Class.forName(sContenHandler).newInstance();
                    // The file name itself is turned into a GUID; if createGUID throws, the catch
                    // below logs it and null is returned.
                    IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sFileName);
                    updateAChartDef.init(data, guid);
                    contentHandler = (ContentHandler)updateAChartDef;
                    break;
                case AStorageFile.CPF_TEMPLATE:
                    sContenHandler = "com.quadetro.aris.server.services.sysconfigservice.logic.reader.v"+sVersion+".ATemplateReader";
                    IUpdate updateATemplate = (IUpdate) Class.forName(sContenHandler).newInstance();
                    updateATemplate.init(data, AServerRuntime.theInstance().getGUIDFactory().createGUID(sFileName));
                    contentHandler = (ContentHandler)updateATemplate;
                    break;
                case AStorageFile.CPF_FONT:
                    sContenHandler = "com.quadetro.aris.server.services.sysconfigservice.logic.reader.v"+sVersion+".AFontReader";
                    IUpdate updateAFont = (IUpdate) Class.forName(sContenHandler).newInstance();
                    updateAFont.init(data, AServerRuntime.theInstance().getGUIDFactory().createGUID(sFileName));
                    contentHandler = (ContentHandler)updateAFont;
                    break;
                case AStorageFile.CPF_FILTER:
                    sContenHandler = "com.quadetro.aris.server.services.sysconfigservice.logic.reader.v"+sVersion+".AFilterReader";
                    IUpdate updateAFilter = (IUpdate) Class.forName(sContenHandler).newInstance();
                    updateAFilter.init(data, AServerRuntime.theInstance().getGUIDFactory().createGUID(sFileName));
                    contentHandler = (ContentHandler)updateAFilter;
                    break;
                case AStorageFile.CPF_NESTED_QUERY:
                case AStorageFile.CPF_GROUP_QUERY:
                case AStorageFile.CPF_OBJ2MODEL_QUERY:
                case AStorageFile.CPF_OBJ2OBJ_QUERY:
                case AStorageFile.CPF_MODEL_QUERY:
                    // All five query types share one reader class, and the specific query type is
                    // not passed to it.
                    sContenHandler = "com.quadetro.aris.server.services.sysconfigservice.logic.reader.v"+sVersion+".AQueryReader";
                    IUpdate updateQueryHandler = (IUpdate) Class.forName(sContenHandler).newInstance();
                    updateQueryHandler.init(data, AServerRuntime.theInstance().getGUIDFactory().createGUID(sFileName));
                    contentHandler = (ContentHandler)updateQueryHandler;
                    break;
            }
        }
        catch(Throwable e)
        {
        	// Throwable is caught, so errors such as a missing class or a linkage failure are
        	// logged here too, all reported as a class that could not be found.
        	final Logger global = Logger.getLogger("com.quadetro.aris.server.CannotBe");
            global.log(Level.SEVERE, "Could not find class "+sContenHandler,e);
        }
        return contentHandler;
    }
}
