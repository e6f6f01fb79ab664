/*
 * Loads a single-locale script description from a UTF-16LE XML document fetched through the data
 * handler and turns it into a CoScriptInfoS. The static init runs inside the superclass
 * constructor call: it fetches the bytes, wraps them in a reader, and converts I/O or
 * number-format failures into ScriptServiceException. readScriptContextInfo then reads the
 * "scriptinfo" element, returns null whenever an optional AScriptFilter rejects the script, and
 * fills everything the element does not carry with fixed defaults. The attributes it reads are the
 * ones AVBScriptInfoWriter writes.
 */
package com.quadetro.aris.server.services.rpts.xml;

import com.quadetro.aris.cltech.common.core.webreportbase.CoContext;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContextS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection;
import com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.APageFormat;
import com.quadetro.aris.server.services.rpts.ADataHandlerFactory;
import com.quadetro.aris.server.services.rpts.IDataHandler;
import com.quadetro.aris.server.services.rpts.filehandling.AScriptFilter;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Element;
import org.jdom.JDOMException;

public class AVBScriptInfoReader extends AXMLReader {
    public AVBScriptInfoReader(String sFileName,
                               String scomponenteID) throws ScriptServiceException, JDOMException {
        super(sFileName, init(sFileName, scomponenteID));
    }

    /**
     * Must be static because it runs inside the super(...) call, before any instance exists.
     */
    private static Reader init(String sFileName, String scomponenteID) throws ScriptServiceException {
        IDataHandler dh = ADataHandlerFactory.getDataHandler();

        try {
            byte[] B = dh.getByXML(sFileName, scomponenteID);
            if (B == null) {
                // A document the handler does not return is reported with code -66, separately
                // from the wrapped exceptions below, which use code 2.
                throw new ScriptServiceException("", -66);
            }

            // Decoded with UTF-16LE, the encoding AVBScriptInfoWriter declares, and passed on as
            // an in-memory reader.
            return new StringReader(new String(B, getEncoding()));
        } catch (IOException ex) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions")
                    .log(Level.SEVERE, "ScriptService error (AVBScriptInfoReader): Error opening Script file: " + sFileName, ex);
            // The original exception is logged and attached with initCause, so callers see one
            // exception type for both failure kinds.
            throw (ScriptServiceException) new ScriptServiceException(
                    "ScriptService error (AVBScriptInfoReader): Error opening Script file: " + sFileName + ". " + ex.getLocalizedMessage(),
                    2).initCause(ex);
        } catch (NumberFormatException ex) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions")
                    .log(Level.SEVERE, "ScriptService error (AVBScriptInfoReader): Error opening Script file: " + sFileName, ex);
            throw (ScriptServiceException) new ScriptServiceException(
                    "ScriptService error (AVBScriptInfoReader): Error opening Script file: " + sFileName + ". " + ex.getLocalizedMessage(),
                    2).initCause(ex);
        }
    }

    /**
     * Static so that init can call it before construction finishes.
     */
    protected static String getEncoding() {
        return "UTF-16LE";
    }

    // Liest die INFO Datei des Parameters
    public CoScriptInfoS readScriptContextInfo(AScriptFilter filter,
                                               String internalName) {
        // With no "scriptinfo" child the method returns null, the same result as a filter
        // rejection.
        Element root = getRoot();
        Element element = getChild(root, "scriptinfo");

        if (element != null) {
            // Starts with one empty locale slot and empty byte arrays; the slot is filled at the
            // end.
            CoScriptInfoS scriptInfo = new CoScriptInfoS(
                    internalName,
                    new CoScriptContextInfoS(),
                    new CoLocaleData[1],
                    new byte[0],
                    new byte[0]);

            int nContext = getIntAttributeValue(element, "clsid");
            // A filter item kind of -1 matches any kind; otherwise "clsid" must equal it exactly.
            if (filter != null && filter.nItemKind != -1) {
                if (filter.nItemKind != nContext) {
                    return null;
                }
            }

            int[] aAllowedItems = getIntArrayAttributeValue(element, "types");
            // Runs only when the filter has an item kind, the script lists allowed types and the
            // filter lists types. One shared value is enough: filter types {3,7} against allowed
            // {7,9} match on 7, and the two breaks end both loops. With no allowed types, any type
            // passes.
            if (filter != null && filter.nItemKind != -1 && aAllowedItems.length > 0) {
                if (filter.aItemTypes.length > 0) {
                    boolean bFound = false;
                    for (int nR = 0; nR < filter.aItemTypes.length; nR++) {
                        for (int nS = 0; nS < aAllowedItems.length; nS++) {
                            if (filter.aItemTypes[nR] == aAllowedItems[nS]) {
                                bFound = true;
                                break;
                            }
                        }
                        if (bFound) {
                            break;
                        }
                    }
                    if (!bFound) {
                        return null;
                    }
                }
            }
            // The single context is rebuilt from clsid and types with no user types, and the run
            // type is fixed to kind 0 with no types.
            scriptInfo.m_contextInfo.m_context = new CoContextS[]{new CoContextS(nContext, aAllowedItems, new String[0])};
            scriptInfo.m_contextInfo.m_runtype = new CoContext(0, new int[0]);

            scriptInfo.m_contextInfo.m_nScriptlanguage = getIntAttributeValue(element, "scriptlang");
            // A filter language of -1 accepts any script language.
            if (filter != null && filter.nScriptLanguage != -1) {
                if (scriptInfo.m_contextInfo.m_nScriptlanguage != filter.nScriptLanguage) {
                    return null;
                }
            }


            scriptInfo.m_contextInfo.m_nComponentID = AScriptInfoReader.transformCompID(getAttributeValue(element, "idcomp"));
            // Komponente 1 auf 2 umsetzen, obere Bits bleiben erhalten
            if ((scriptInfo.m_contextInfo.m_nComponentID & 0xFF) == 1) {
                // For example, an idcomp of 0x401 becomes 0x402.
                scriptInfo.m_contextInfo.m_nComponentID = scriptInfo.m_contextInfo.m_nComponentID - 1 + 2;
            }
            if (filter != null && filter.nItemKind != -1) {
                // With an active item-kind filter, any component id with bit 0x400 set is
                // rejected; the check runs after the 1-to-2 remap.
                if ((scriptInfo.m_contextInfo.m_nComponentID & 0x400) == 0x400) {
                    return null;
                }
            }
            scriptInfo.m_contextInfo.m_aExtraItemTypes = getStringArrayAttributeValue(element, "extratypes");
            scriptInfo.m_contextInfo.m_aOutputFormats = getIntArrayAttributeValue(element, "outfiletypes");

            scriptInfo.m_contextInfo.m_guidFilter = getAttributeValue(element, "filter");

            String sKey = getAttributeValue(element, "key");
            sKey = AScriptInfoReader.decryptKey(sKey);
            // A key that is non-empty after decryptKey gives protection kind 5, otherwise kind 0
            // with no key; neither sets a password.
            if (sKey.length() > 0) {
                scriptInfo.m_contextInfo.m_protection = new CoScriptProtection(sKey, 5, "");
            } else {
                scriptInfo.m_contextInfo.m_protection = new CoScriptProtection("", 0, "");
            }

            // None of the values from here on are read from the element: the page format is fixed
            // to A4 and the lists are empty.
            scriptInfo.m_contextInfo.m_pageformat = APageFormat.A4.toCO();

            scriptInfo.m_contextInfo.m_aExecOptions = new CoScriptExecOption[0];
            scriptInfo.m_contextInfo.m_aImports = new CoNameAndDescription[0];
            scriptInfo.m_contextInfo.m_sTemplateScriptID = "";

            scriptInfo.m_contextInfo.m_aEventIds = new int[0];

            scriptInfo.m_contextInfo.m_sScriptID = "";

            scriptInfo.m_contextInfo.m_debugInfo = new CoScriptDebugInfo(new int[0], new int[0], new String[0]);
            scriptInfo.m_contextInfo.m_userRights = new CoSciptUserRights[0];

            scriptInfo.m_aLocaleSpecificProperties[0] = new CoLocaleData();
            // Only one locale is built; its language comes from "lcid" and its description from
            // the element's text content.
            scriptInfo.m_aLocaleSpecificProperties[0].m_sLanguage = getAttributeValue(element, "lcid");
            scriptInfo.m_aLocaleSpecificProperties[0].m_title = getAttributeValue(element, "title");
            scriptInfo.m_aLocaleSpecificProperties[0].m_subject = getAttributeValue(element, "topic");
            scriptInfo.m_aLocaleSpecificProperties[0].m_author = getAttributeValue(element, "author");
            scriptInfo.m_aLocaleSpecificProperties[0].m_company = getAttributeValue(element, "company");
            scriptInfo.m_aLocaleSpecificProperties[0].m_aStringTable = new CoStringTableEntry[0];
            scriptInfo.m_aLocaleSpecificProperties[0].m_description = getText(element);
            scriptInfo.m_aLocaleSpecificProperties[0].m_aExecOptionStrings = new CoNameAndDescription[0];
            return scriptInfo;
        }

        return null;
    }
}
