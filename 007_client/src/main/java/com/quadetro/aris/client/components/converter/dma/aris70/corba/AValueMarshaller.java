package com.quadetro.aris.client.components.converter.dma.aris70.corba;

import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VComponentVersion;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VGUID;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.AScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoProfile;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.CoProfileRuleKindRules;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.DbInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoLocaleData;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptContextInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase.CoScriptInfo;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals the values that the converter exchanges with an ARIS 7.0 server: structures member by
 * member in declaration order, sequences as their length followed by the elements.
 */
public final class AValueMarshaller
{
    private AValueMarshaller()
    {
    }

    public static void writeOctets(OutputStream out, byte[] data)
    {
        out.write_long(data.length);
        out.write_octet_array(data, 0, data.length);
    }

    public static byte[] readOctets(InputStream in)
    {
        byte[] data = new byte[in.read_long()];
        in.read_octet_array(data, 0, data.length);
        return data;
    }

    public static void writeStrings(OutputStream out, String[] strings)
    {
        out.write_long(strings.length);
        for (String string : strings)
            out.write_string(string);
    }

    public static String[] readStrings(InputStream in)
    {
        String[] strings = new String[in.read_long()];
        for (int i = 0; i < strings.length; i++)
            strings[i] = in.read_string();
        return strings;
    }

    public static void writeVGUID(OutputStream out, VGUID guid)
    {
        writeOctets(out, guid.m_Data);
    }

    public static VGUID readVGUID(InputStream in)
    {
        return new VGUID(readOctets(in));
    }

    public static void writeClientInfo(OutputStream out, VClientInfo info)
    {
        writeVGUID(out, info.m_ClientID);
        out.write_string(info.m_IPAddr);
        out.write_string(info.m_HostName);
        out.write_string(info.m_User);
        out.write_long(info.m_GUILocale);
        out.write_string(info.m_LicenseKey);
        out.write_long(info.m_ClientType.value());
        out.write_string(info.m_ClientText);
        out.write_long(info.m_RequiredComponents.length);
        for (VComponentVersion component : info.m_RequiredComponents)
        {
            out.write_string(component.m_sComponent);
            out.write_long(component.m_VersionNr);
        }
        out.write_long(info.m_ClientTimeZone);
    }

    public static void writeDbInfo(OutputStream out, DbInfo info)
    {
        out.write_string(info.m_sDbName);
        out.write_string(info.m_sDbSchemaName);
    }

    public static CoScriptCategory[] readScriptCategories(InputStream in)
    {
        CoScriptCategory[] categories = new CoScriptCategory[in.read_long()];
        for (int i = 0; i < categories.length; i++)
        {
            String name = in.read_string();
            boolean deleteAllowed = in.read_boolean();
            int componentID = in.read_long();
            CoScriptCategory[] children = readScriptCategories(in);
            categories[i] = new CoScriptCategory(name, deleteAllowed, componentID, children, readScriptInfos(in));
        }
        return categories;
    }

    public static CoScriptInfo[] readScriptInfos(InputStream in)
    {
        CoScriptInfo[] scripts = new CoScriptInfo[in.read_long()];
        for (int i = 0; i < scripts.length; i++)
        {
            String scriptID = in.read_string();
            int scriptLanguage = in.read_long();
            CoNameAndDescription[] imports = new CoNameAndDescription[in.read_long()];
            for (int j = 0; j < imports.length; j++)
                imports[j] = new CoNameAndDescription(in.read_string(), in.read_string());
            CoScriptContextInfo context = new CoScriptContextInfo(scriptID, scriptLanguage, imports);
            CoLocaleData[] localeData = new CoLocaleData[in.read_long()];
            for (int j = 0; j < localeData.length; j++)
                localeData[j] = new CoLocaleData(in.read_long(), in.read_string(), in.read_string());
            scripts[i] = new CoScriptInfo(context, localeData);
        }
        return scripts;
    }

    public static AScriptComponentInfo[] readScriptComponents(InputStream in)
    {
        AScriptComponentInfo[] components = new AScriptComponentInfo[in.read_long()];
        for (int i = 0; i < components.length; i++)
            components[i] = new AScriptComponentInfo(in.read_long(), in.read_string());
        return components;
    }

    public static CoMinimalRuleKind[] readRuleKinds(InputStream in)
    {
        CoMinimalRuleKind[] ruleKinds = new CoMinimalRuleKind[in.read_long()];
        for (int i = 0; i < ruleKinds.length; i++)
            ruleKinds[i] = new CoMinimalRuleKind(in.read_string(), in.read_string());
        return ruleKinds;
    }

    public static CoMinimalProfile[] readProfiles(InputStream in)
    {
        CoMinimalProfile[] profiles = new CoMinimalProfile[in.read_long()];
        for (int i = 0; i < profiles.length; i++)
            profiles[i] = new CoMinimalProfile(in.read_string(), in.read_string());
        return profiles;
    }

    public static CoProfile readProfile(InputStream in)
    {
        String guid = in.read_string();
        String name = in.read_string();
        CoProfileRuleKindRules[] rules = new CoProfileRuleKindRules[in.read_long()];
        for (int i = 0; i < rules.length; i++)
            rules[i] = new CoProfileRuleKindRules(in.read_string(), readStrings(in));
        return new CoProfile(guid, name, rules);
    }
}
