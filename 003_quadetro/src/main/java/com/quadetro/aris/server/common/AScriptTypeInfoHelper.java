package com.quadetro.aris.server.common;

import com.quadetro.aris.cltech.common.core.webreportbase.CoContext;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContextS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.io.ByteArrayInputStream;
import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

/**
 * This class provides short functions for creating and converting script info instances
 *
 */
public class AScriptTypeInfoHelper {
    /**
     * translates ids to guids (for user defined types)
     */
    public interface IConvertGUID {
        /**
         * returns the type number for the given user defined type GUID
         */
        public int getUserDefinedTypeNum(int itemKind, String guid);

        /** returns the GUID of the given user defined type */
        public String getUserDefinedTypeGUID(int itemKind, int typenum);
    }

    /**
     * creates a CoScriptInfoS instance for the given type kind and script type
     *
     * @param nTypeKind the type kind
     * @param scripttype the class of script
     * @return instance of CoScriptInfoS
     */
    public static CoScriptInfoS createScriptInfo(int nTypeKind, String scripttype) {
        // Warning: It allows no user defined item types!
        CoScriptInfo callbackinfo = new AScriptInfo("", nTypeKind, scripttype).toCO();
        // The info goes through toCOS, which attaches no user defined type GUIDs, so a user
        // defined type number is passed on as a plain type.
        return toCOS(callbackinfo);
    }

    /**
     * creates a CoScriptInfoS instance for the given type kind and script type
     *
     * @param nTypeKind the type kind
     * @param scripttype the class of script
     * @param version the version info
     * @param lang the language info
     * @return instance of CoScriptInfoS
     */
    public static CoScriptInfoS createScriptInfo(int nTypeKind, String scripttype, String version, String lang) {
        // Warning: It allows no user defined item types!
        CoScriptInfo callbackinfo = new AScriptInfo("", nTypeKind, scripttype, version, lang).toCO();
        // Same conversion as the shorter overload; version and lang only go into the AScriptInfo.
        return toCOS(callbackinfo);
    }

    /**
     * converts a normal Co into a CoS one
     */
    private static CoScriptInfoS toCOS(CoScriptInfo callbackinfo) {
        CoScriptContextInfo contextinfo = callbackinfo.m_contextInfo;
        CoContextS[] context = new CoContextS[contextinfo.m_context.length];
        for (int i = 0; i < contextinfo.m_context.length; i++) {
            // Every item type is copied as a standard type and the GUID array stays empty; values
            // above 0xffff are not split off here as in splitUserDefinedTypes.
            context[i] = new CoContextS(contextinfo.m_context[i].m_nItemKind, contextinfo.m_context[i].m_aItemTypes,
                    new String[0]);
        }
        // Every field except the contexts is passed through unchanged and in the same order as in
        // both convert methods below, so a new context field has to be added in all three places.
        CoScriptContextInfoS scIS = new CoScriptContextInfoS(contextinfo.m_nComponentID, context,
                contextinfo.m_runtype, contextinfo.m_sScriptID, contextinfo.m_aExtraItemTypes, contextinfo.m_nContextType,
                contextinfo.m_aEventIds, contextinfo.m_aOutputFormats, contextinfo.m_nScriptlanguage,
                contextinfo.m_guidFilter, contextinfo.m_protection, contextinfo.m_aExecOptions, contextinfo.m_aImports,
                contextinfo.m_sTemplateScriptID, contextinfo.m_pageformat, contextinfo.m_debugInfo,
                contextinfo.m_userRights, contextinfo.m_nSoftwareComponent);
        return new CoScriptInfoS(callbackinfo.m_sVersion, scIS, callbackinfo.m_aLocaleSpecificProperties,
                callbackinfo.m_aReportDefinitionXml, callbackinfo.m_dialogDefinitions);
    }

    /**
     * Encodes with the platform default charset.
     */
    public static byte[] getTypeInfoNumXML(String template) {
        return template.getBytes();
    }

    /**
     * converts a CoScriptCategoryS into a CoScriptCategory
     *
     * @param cgguid the converter
     * @param cgs the co object
     * @return the converted object
     */
    public static CoScriptCategory convert(IConvertGUID cgguid, CoScriptCategoryS cgs) {
        // Recurses through the array overload for the children, so the depth of the call equals
        // the nesting depth of the categories; an empty children array gives an empty result.
        return new CoScriptCategory(cgs.name, cgs.deleteAllowed, cgs.componentID, convert(cgguid, cgs.children),
                convert(cgguid, cgs.scripts));
    }

    /**
     * calls convert(IConvertGUID, CoScriptCategoryS) for each element
     *
     * @param cgguid the converter
     * @param cgs the co script categories
     */
    public static CoScriptCategory[] convert(IConvertGUID cgguid, CoScriptCategoryS[] cgs) {
        // The result has the same length and order as the input; an empty input gives an empty
        // array, and a null element fails when its fields are read.
        CoScriptCategory[] ret = new CoScriptCategory[cgs.length];
        for (int i = 0; i < cgs.length; i++) {
            ret[i] = convert(cgguid, cgs[i]);
        }
        return ret;
    }

    /**
     * converts a CoScriptInfoS into a CoScriptInfo
     *
     * @param cgguid the converter
     * @param cgs the co object
     * @return the converted object
     */
    public static CoScriptInfo convert(IConvertGUID cgguid, CoScriptInfoS cgs) {
        // Service to internal direction: the user defined type GUIDs of each context are resolved
        // into type numbers through cgguid.
        return new CoScriptInfo(cgs.m_sVersion, convert(cgguid, cgs.m_contextInfo), cgs.m_aLocaleSpecificProperties,
                cgs.m_aReportDefinitionXml, cgs.m_dialogDefinitions);
    }

    /**
     * converts a CoScriptInfo into a CoScriptInfoS
     *
     * @param cgguid the converter
     * @param cgs the co object
     * @return the converted object
     */
    public static CoScriptInfoS convert4service(IConvertGUID cgguid, CoScriptInfo cgs) {
        // Internal to service direction: type numbers above 0xffff are turned back into GUIDs
        // through cgguid.
        return new CoScriptInfoS(cgs.m_sVersion, convert4service(cgguid, cgs.m_contextInfo),
                cgs.m_aLocaleSpecificProperties, cgs.m_aReportDefinitionXml, cgs.m_dialogDefinitions);
    }

    /**
     * creates an array of CoScriptInfo instances from an array of CoScriptInfoS
     * instances
     *
     * @param iconvertguid the converter
     * @param infos the CoScriptInfoS instances
     * @return the converted instances
     */
    public static CoScriptInfo[] convert(IConvertGUID iconvertguid, CoScriptInfoS[] infos) {
        CoScriptInfo[] ascriptinfos = new CoScriptInfo[infos.length];
        for (int i = 0; i < infos.length; i++) {
            ascriptinfos[i] = convert(iconvertguid, infos[i]);
        }
        return ascriptinfos;
    }

    /**
     * private function for creating a CoScriptContextInfo from a CoScriptContextInfoS
     *
     * @param cgguid the converter
     * @param cgs the source info
     * @return converted instance
     */
    private static CoScriptContextInfo convert(IConvertGUID cgguid, CoScriptContextInfoS cgs) {
        // Only the context array is converted; all other fields are passed as they are.
        return new CoScriptContextInfo(cgs.m_nComponentID, getScriptContext(cgguid, cgs.m_context), cgs.m_runtype,
                cgs.m_sScriptID, cgs.m_aExtraItemTypes, cgs.m_nContextType, cgs.m_aEventIds, cgs.m_aOutputFormats,
                cgs.m_nScriptlanguage, cgs.m_guidFilter, cgs.m_protection, cgs.m_aExecOptions, cgs.m_aImports,
                cgs.m_sTemplateScriptID, cgs.m_pageformat, cgs.m_debugInfo, cgs.m_userRights,
                cgs.m_nSoftwareComponent);
    }

    /**
     * private function for creating a CoScriptContextInfoS from a CoScriptContextInfo
     *
     * @param cgguid the converter
     * @param cgs the source info
     * @return converted instance
     */
    private static CoScriptContextInfoS convert4service(IConvertGUID cgguid, CoScriptContextInfo cgs) {
        // Counterpart of the method above, with the same argument order; only the contexts are
        // split.
        return new CoScriptContextInfoS(cgs.m_nComponentID, getScriptServiceContext(cgguid, cgs.m_context), cgs.m_runtype,
                cgs.m_sScriptID, cgs.m_aExtraItemTypes, cgs.m_nContextType, cgs.m_aEventIds, cgs.m_aOutputFormats,
                cgs.m_nScriptlanguage, cgs.m_guidFilter, cgs.m_protection, cgs.m_aExecOptions, cgs.m_aImports,
                cgs.m_sTemplateScriptID, cgs.m_pageformat, cgs.m_debugInfo, cgs.m_userRights,
                cgs.m_nSoftwareComponent);
    }

    /**
     * converts the given CoReportDefinitionInfoS into a CoReportDefinitionInfo
     *
     * @param cgguid the converter
     * @param cgs the source info
     * @return converted info object
     */
    public static CoReportDefinitionInfo convert(IConvertGUID cgguid, CoReportDefinitionInfoS cgs) {
        // Only the contexts go through the converter; every other field is copied as it is.
        return new CoReportDefinitionInfo(cgs.m_nComponentID, cgs.m_sGUID, cgs.m_sLocalizedName, cgs.m_sDescription,
                getScriptContext(cgguid, cgs.m_aContext), cgs.m_nFileType, cgs.m_sMoreInfo,
                cgs.m_aSupportedOutputFormats, cgs.m_nSoftwareComponent);
    }

    /**
     * converts the given CoReportDefinitionInfoS objects into CoReportDefinitionInfo
     * objects
     *
     * @param cgguid the converter
     * @param cgs the source infos
     * @return converted info objects
     */
    public static CoReportDefinitionInfo[] convert(IConvertGUID cgguid, CoReportDefinitionInfoS[] cgs) {
        CoReportDefinitionInfo[] result = new CoReportDefinitionInfo[cgs.length];
        for (int i = 0; i < cgs.length; i++) {
            result[i] = convert(cgguid, cgs[i]);
        }
        return result;
    }

    /**
     * converts CoEventMacroS to CoEventMacro objects
     *
     * @param cgguid the converter
     * @param cgs the source info
     * @return converted CoEventMacro object
     */
    public static CoEventMacro convert(IConvertGUID cgguid, CoEventMacroS cgs) {
        // Only the script info is converted; the macro code is passed on unchanged.
        return new CoEventMacro(convert(cgguid, cgs.m_scriptInfo), cgs.m_zipMacroCode);
    }

    /**
     * converts CoEventMacroS objects to CoEventMacro objects
     *
     * @param cgguid the converter
     * @param cgs the source infos
     * @return converted CoEventMacro objects
     */
    public static CoEventMacro[] convert(IConvertGUID cgguid, CoEventMacroS[] cgs) {
        CoEventMacro[] result = new CoEventMacro[cgs.length];
        for (int i = 0; i < cgs.length; i++) {
            result[i] = convert(cgguid, cgs[i]);
        }
        return result;
    }

    /**
     * creates CoContext items from CoContextS items, merging the user defined types
     *
     * @param cgguid the converter
     * @param contexts the source items
     * @return the converted items
     */
    public static CoContext[] getScriptContext(IConvertGUID cgguid, CoContextS[] contexts) {
        CoContext[] dest = new CoContext[contexts.length];
        for (int i = 0; i < dest.length; i++) {
            // Standard types come first, followed by the resolved user defined types.
            dest[i] = new CoContext(contexts[i].m_nItemKind, mergeTypes(cgguid, contexts[i].m_nItemKind,
                    contexts[i].m_aStdItemTypes, contexts[i].m_userItemTypes));
        }
        return dest;
    }

    /**
     * creates CoContextS items from CoContext items, splitting off the user defined types
     *
     * @param cgguid the converter
     * @param contexts the source items
     * @return the converted items
     */
    public static CoContextS[] getScriptServiceContext(IConvertGUID cgguid, CoContext[] contexts) {
        CoContextS[] dest = new CoContextS[contexts.length];
        for (int i = 0; i < dest.length; i++) {
            dest[i] = splitUserDefinedTypes(cgguid, contexts[i]);
        }
        return dest;
    }

    /**
     * creates a CoContextS item from a CoContext item; types above 0xffff are
     * treated as user defined and passed as GUIDs
     *
     * @param cgguid the converter
     * @param context the source item
     * @return new item
     */
    public static CoContextS splitUserDefinedTypes(IConvertGUID cgguid, CoContext context) {
        LinkedList<String> udguids = new LinkedList<String>();
        for (int type : context.m_aItemTypes) {
            // Numbers above 0xffff count as user defined: 0x10000 (65536) gets a GUID, while
            // 0xffff stays a standard type. Each such number adds one GUID, so duplicates give
            // duplicate GUIDs.
            if (type > 0xffff) {
                udguids.add(cgguid.getUserDefinedTypeGUID(context.m_nItemKind, type));
            }
        }
        // nothing to do ?
        if (udguids.size() == 0) {
            // With no user defined types, the incoming type array itself is passed on.
            return new CoContextS(context.m_nItemKind, context.m_aItemTypes, new String[0]);
        }
        // Sized as all types minus the GUIDs, e.g. {5, 70000, 12} with one GUID gives room for {5,
        // 12}.
        int[] stdtypes = new int[context.m_aItemTypes.length - udguids.size()];
        int pos = 0;
        for (int type : context.m_aItemTypes) {
            // This test must stay the exact complement of the one above, or pos runs past or falls
            // short of the array size.
            if (type <= 0xffff) {
                stdtypes[pos] = type;
                pos++;
            }
        }
        // Standard types and GUIDs each keep their order of appearance.
        return new CoContextS(context.m_nItemKind, stdtypes, udguids.toArray(new String[udguids.size()]));

    }

    /**
     * merges user defined and predefined (standard) types
     *
     * @param cgguid the converter
     * @param itemkind the item kind
     * @param prefefined the standard types
     * @param userdefined the user defined types
     * @return int array of merged types
     */
    private static int[] mergeTypes(IConvertGUID cgguid, int itemkind, int[] prefefined, String[] userdefined) {
        // The standard array itself is returned, not a copy.
        if (userdefined.length == 0)
            return prefefined;
        // Merging after a split does not restore the original order: {5, 70000, 12} comes back as
        // {5, 12, 70000}.
        int[] ret = new int[userdefined.length + prefefined.length];
        System.arraycopy(prefefined, 0, ret, 0, prefefined.length);
        for (int i = 0; i < userdefined.length; i++) {
            // The number from the converter is used as it comes back, without a range check.
            ret[prefefined.length + i] = cgguid.getUserDefinedTypeNum(itemkind, userdefined[i]);
        }
        return ret;
    }

    /**
     * reads the user defined type GUIDs from a typenum xml into the matching contexts
     *
     * @param typenum the typenum xml
     * @param tocontext the contexts to update
     * @return the given contexts
     */
    public static CoContextS[] transformGUIDsToContext(byte[] typenum, CoContextS[] tocontext) {
        // Inputs shorter than 10 bytes are not parsed at all, and the contexts are returned
        // unchanged.
        if (typenum.length < 10) {
            return tocontext;
        }
        ByteArrayInputStream bis = new ByteArrayInputStream(typenum);
        AXMLReader reader = new AXMLReader(bis);
        // Only direct children of the root named itemkind are read.
        List<?> itemkinds = reader.getRoot().getChildren("itemkind");
        if (itemkinds == null)
            return tocontext;
        if (itemkinds.size() == 0)
            return tocontext;
        for (Object o : itemkinds) {
            Element el = (Element) o;
            int ikn = reader.getIntAttributeValue(el, "ikn");
            // Every context with a matching item kind is updated. If several itemkind elements
            // share one ikn, the last one wins; contexts without a match stay untouched.
            for (CoContextS tc : tocontext) {
                if (tc.m_nItemKind == ikn) {
                    // now we have to extract the guids from the file and to
                    // map it to the item kind
                    String[] aguids = reader.getStringArrayAttributeValue(el, "guids");
                    // Replaces any GUIDs the context held before rather than appending to them.
                    tc.m_userItemTypes = aguids;
                    // now we have to remove the UDTs
                    LinkedList<Integer> ltypes = new LinkedList<Integer>();
                    for (int type : tc.m_aStdItemTypes) {
                        // 0x00010000 is the same boundary as the 0xffff test in
                        // splitUserDefinedTypes: numbers from 65536 up are dropped, and their
                        // GUIDs now come from the file.
                        if (type < 0x00010000) {
                            ltypes.add(type);
                        }
                    }
                    tc.m_aStdItemTypes = new int[ltypes.size()];
                    int cnt = 0;
                    for (Integer i : ltypes) {
                        tc.m_aStdItemTypes[cnt] = i;
                        cnt++;
                    }
                }
            }
        }
        // The contexts are updated in place, and the same array is returned.
        return tocontext;
    }
}
