/*
 * Turns a script's context information into an XML document with the root "scriptinfodata" and
 * stores it under the given name with ".info" appended. writeScriptContextInfo stamps the root
 * with a version and builds one "scriptinfo" element from the fields of CoScriptContextInfoS. It
 * hands page format, protection and user rights to private helpers. Optional child groups appear
 * only when their arrays are non-empty, while page format and protection are always written. The
 * CD key is turned into hex text by encryptKey, which AVBScriptInfoWriter also calls.
 */
package com.quadetro.aris.server.services.rpts.xml;

import com.quadetro.aris.cltech.common.core.webreportbase.CoContextS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat;
import com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import org.jdom.Element;

public class AScriptInfoWriter extends AXMLWriter {

    public AScriptInfoWriter(String sFileName, IArchiveSequenceInfo info) {
        super(sFileName + ".info", "scriptinfodata", info);
    }

    // Hilfsmethoden zur Verschlüsselung des CDKey
    static String Hex(int nNumber) {
        // Integer.toString with radix 16 gives lowercase digits with no padding, so 10 gives "a"
        // and 194 gives "c2".
        return Integer.toString(nNumber, 16);
    }

    /**
     * Joins the hex text of each value with no separator, so the result's length depends on how
     * many digits each entry needs.
     */
    static String toHex(int[] array) {
        StringBuilder sb = new StringBuilder();
        for (int i : array) {
            sb.append(Hex(i));
        }
        return sb.toString();
    }

    /**
     * Returns "" for a null or empty key, so the protection element always gets a string.
     * Otherwise each byte of the key in the platform default charset is XORed with 0x83 and
     * written as hex; for example the byte 0x41 becomes 0xC2, written "c2". Bytes 0x00 to 0x7F map
     * into 0x80 to 0xFF, so ASCII keys give exactly two digits per byte.
     */
    static String encryptKey(String sKey) {
        if (sKey == null) {
            return "";
        }
        if (sKey.length() == 0) {
            return "";
        }
        byte[] bytes = sKey.getBytes();
        int[] nNewKeyBytes = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            nNewKeyBytes[i] = bytes[i] ^ 0x83;
        }
        String out = toHex(nNewKeyBytes);
        return out;
    }

    // Schreibt die übergebenen Info in die Info Dateien
    public void writeScriptContextInfo(CoScriptContextInfoS contextInfo, String sComponente) {
        // Einstellung in das Root-Element eintragen
        addElementAttribute(m_Root, "version", sComponente);

        // All per-script attributes and the nested groups below hang off this one child, while
        // "wizarddata" goes on the root itself.
        Element element = addElement(m_Root, "scriptinfo");

        // Typ bestimmen
        addElementAttribute(element, "idcomp", contextInfo.m_nComponentID);

        // add Contexttype
        addElementAttribute(element, "runkind", contextInfo.m_runtype.m_nItemKind);
        addElementAttribute(element, "runtypes", contextInfo.m_runtype.m_aItemTypes);
        addElementAttribute(element, "contexttype", contextInfo.m_nContextType);

        addElementAttribute(element, "eventids", contextInfo.m_aEventIds);

        addElementAttribute(element, "extratypes", contextInfo.m_aExtraItemTypes);
        addElementAttribute(element, "outfiletypes", contextInfo.m_aOutputFormats);
        addElementAttribute(element, "scriptlang", contextInfo.m_nScriptlanguage);

        addElementAttribute(element, "filter", contextInfo.m_guidFilter);

        addElementAttribute(element, "template", contextInfo.m_sTemplateScriptID);

        // erlaubte Items eintragen
        if (contextInfo.m_context.length > 0) {
            // The "contexts" wrapper is only emitted when at least one context exists, so a reader
            // must treat its absence as an empty list.
            Element elemContext = addElement(element, "contexts");
            for (CoContextS context : contextInfo.m_context) {
                Element elemFunction = addElement(elemContext, "context");
                addElementAttribute(elemFunction, "clsid", context.m_nItemKind);
                addElementAttribute(elemFunction, "types", context.m_aStdItemTypes);
                addElementAttribute(elemFunction, "usertypes", context.m_userItemTypes);
            }
        }
        // page format
        Element pageformat = addElement(element, "pageformat");
        writePageFormat(contextInfo.m_pageformat, pageformat);

        // protection
        Element protectionInfo = addElement(element, "protection");
        // Protection is written unconditionally; an empty or null CD key still produces a "cdkey"
        // attribute, with an empty value.
        writeProtection(contextInfo.m_protection, protectionInfo);

        // debug informations
        if (contextInfo.m_debugInfo.m_bookmarks.length > 0 || contextInfo.m_debugInfo.m_breakpoints.length > 0 || contextInfo.m_debugInfo.m_evaluates.length > 0) {
            // This block is entered when any of the three debug arrays is non-empty. The bookmark
            // and breakpoint attributes are then written even if their own arrays are empty, but
            // "evaluates" is left out when it has no entries.
            Element elemDebugInfo = addElement(element, "debuginfos");
            addElementAttribute(elemDebugInfo, "bookmarks", contextInfo.m_debugInfo.m_bookmarks);
            addElementAttribute(elemDebugInfo, "breakpoints", contextInfo.m_debugInfo.m_breakpoints);
            if (contextInfo.m_debugInfo.m_evaluates.length > 0) {
                Element elemEvaluates = addElement(elemDebugInfo, "evaluates");
                // add the evaluates
                for (String evaluate : contextInfo.m_debugInfo.m_evaluates) {
                    Element elemEval = addElement(elemEvaluates, "eval");
                    // Each evaluate expression is stored as element text, one "eval" element per
                    // string in array order.
                    addElementValue(elemEval, evaluate);
                }
            }
        }

        if (contextInfo.m_userRights.length > 0) {
            Element eUserRights = addElement(element, "userrights");
            for (CoSciptUserRights urs : contextInfo.m_userRights) {
                writeUserRights(urs, eUserRights);
            }
        }

        if (contextInfo.m_aExecOptions.length > 0) {
            Element eExecOptions = addElement(element, "execoptions");
            for (CoScriptExecOption execop : contextInfo.m_aExecOptions) {
                Element eOption = addElement(eExecOptions, "execoption");
                // The option type is stored as its value() and the two flags as 1 or 0.
                addElementAttribute(eOption, "type", execop.eType.value());
                addElementAttribute(eOption, "mandatory", execop.bMandatory ? 1 : 0);
                addElementAttribute(eOption, "needwriteaccess", execop.bNeedsWriteAccess ? 1 : 0);
                addElementAttribute(eOption, "types", execop.aTypes);
                addElementAttribute(eOption, "classes", execop.aClassesToNest);
            }
        }

        if (contextInfo.m_aImports.length > 0) {
            Element eImports = addElement(element, "imports");
            for (CoNameAndDescription imp : contextInfo.m_aImports) {
                Element eImport = addElement(eImports, "import");
                addElementAttribute(eImport, "name", imp.Name);
                // An empty description is skipped, so such an import carries only its name;
                // Description must not be null here.
                if (imp.Description.length() > 0) {
                    addElementAttribute(eImport, "desc", imp.Description);
                }
            }
        }
        // A non-empty template script id adds an empty "wizarddata" marker to the root next to
        // "scriptinfo"; the id must not be null.
        if (contextInfo.m_sTemplateScriptID.length() > 0) {
            addElement(m_Root, "wizarddata");
        }
    }

    /**
     * Each call adds one "user" element under the shared "userrights" element, with the group flag
     * stored as 1 or 0.
     */
    private void writeUserRights(CoSciptUserRights urs, Element root) {
        Element eUser = addElement(root, "user");
        addElementAttribute(eUser, "guid", urs.guidUser);
        addElementAttribute(eUser, "usergroup", urs.isUserGroup ? 1 : 0);
        addElementAttribute(eUser, "rights", urs.rights);
    }

    /**
     * Rounds to two decimals by scaling the fraction by 100, adding 0.5 and truncating. If that
     * reaches 100 the whole part goes up: 2.999 gives nBefore 2 and nAfter 100, so the result is
     * "3". A zero fraction drops the decimals, a fraction below 10 gets a leading zero (21.05
     * gives "21.05") and a trailing zero stays (29.7 gives "29.70"). Meant for non-negative
     * values; a null argument throws NullPointerException on unboxing.
     */
    private static String double2string(Double dVal) {
        int nBefore = dVal.intValue();

        int nAfter = (int) (100 * (dVal - nBefore) + 0.5);
        if (nAfter > 99) {
            nAfter = 0;
            nBefore++;
        }

        if (nAfter == 0) {
            return String.valueOf(nBefore);
        }

        return String.valueOf(nBefore) + "." + (nAfter < 10 ? "0" : "") + String.valueOf(nAfter);

    }

    private void writePageFormat(CoPageFormat pageFormat, Element root) {
        addElementAttribute(root, "name", pageFormat.m_sFormatName);
        addElementAttribute(root, "width", double2string(pageFormat.m_dWidth));
        addElementAttribute(root, "height", double2string(pageFormat.m_dHeight));
        addElementAttribute(root, "orientation", pageFormat.m_orientation ? "1" : "0");
        addElementAttribute(root, "top", double2string(pageFormat.m_brdrTop));
        addElementAttribute(root, "left", double2string(pageFormat.m_brdrLeft));
        addElementAttribute(root, "right", double2string(pageFormat.m_brdrRight));
        addElementAttribute(root, "bottom", double2string(pageFormat.m_brdrBottom));
        addElementAttribute(root, "dheader", double2string(pageFormat.m_distHeader));
        addElementAttribute(root, "dfooter", double2string(pageFormat.m_distFooter));
    }

    private void writeProtection(CoScriptProtection protection, Element root) {
        // The key goes through encryptKey, while the check password is written unchanged.
        addElementAttribute(root, "cdkey", encryptKey(protection.m_sCDKey));
        addElementAttribute(root, "kind", String.valueOf(protection.m_nProtectionKind));
        addElementAttribute(root, "passwd", protection.m_sChkPassword);
    }

}
