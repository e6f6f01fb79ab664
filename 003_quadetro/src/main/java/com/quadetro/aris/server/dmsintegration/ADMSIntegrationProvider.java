package com.quadetro.aris.server.dmsintegration;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.cscommon.dmsintegration.IDMSPropertyServiceConstants;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.propertyservice.common.IPropertyService;
import com.quadetro.aris.server.services.propertyservice.tl.APropertyServiceClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * The configured document management systems (DMS). They are kept in the property service under a
 * two-digit id nn: DMS_SYS_GUIDnn holds the GUID, the properties starting with DMS_SYSnn hold the
 * default name (_NAME), the languages (_LANG, comma separated) and the property definitions
 * (_PROPi_KEY, _PROPi_TYPE, _PROPi_NAME, _PROPi_VALUE).
 */
public class ADMSIntegrationProvider implements IDMSPropertyServiceConstants
{
    protected IPropertyService getPropertyService()
    {
        return new APropertyServiceClient();
    }

    /**
     * @return the configured DMS, in id order
     */
    public List<IDMSObject> getAvailableDMS()
    {
        IPropertyService service = getPropertyService();
        List<IDMSObject> result = new ArrayList<IDMSObject>();
        for (Integer id : getAllowedIDs(getPropertyNames(service, DMS_SYS_GUID)))
        {
            IDMSObject dms = readDMS(service, toTag(id));
            if (dms != null)
                result.add(dms);
        }
        return result;
    }

    /**
     * @return the DMS with the given GUID, null if none is configured
     */
    public IDMSObject getDMS(String guid)
    {
        for (IDMSObject dms : getAvailableDMS())
        {
            if (dms.getGuid() != null && dms.getGuid().toString().equalsIgnoreCase(guid))
                return dms;
        }
        return null;
    }

    /**
     * Stores a new DMS under the first free id.
     *
     * @return false if a DMS with the same GUID is configured already
     */
    public boolean addDMS(IDMSObject dms)
    {
        if (getDMS(dms.getGuid().toString()) != null)
            return false;
        IPropertyService service = getPropertyService();
        List<Integer> used = new ArrayList<Integer>();
        for (Integer id : getAllowedIDs(getPropertyNames(service, DMS_SYS_GUID)))
            used.add(id);
        int id = 1;
        while (used.contains(id))
            id++;
        String tag = toTag(id);
        service.setProperty(DMS_SYS_GUID + tag, dms.getGuid().toString());
        setDMSProperties(dms, tag);
        return true;
    }

    /**
     * Writes name, languages and property definitions of the DMS under the given tag, replacing
     * what was stored there.
     */
    protected void setDMSProperties(IDMSObject dms, String tag)
    {
        IPropertyService service = getPropertyService();
        String prefix = DMS_SYS + tag;
        service.removeProperties(prefix + "_");
        if (dms.getDMSDefaultName() != null)
            service.setProperty(prefix + NAME, dms.getDMSDefaultName());
        StringBuilder langs = new StringBuilder();
        if (dms.getListLanguages() != null)
        {
            for (Locale l : dms.getListLanguages())
            {
                if (langs.length() > 0)
                    langs.append(',');
                langs.append(l.toLanguageTag());
            }
        }
        service.setProperty(prefix + LANG, langs.toString());
        int i = 0;
        if (dms.getMapProperties() != null)
        {
            for (Map.Entry<Integer, List<APropertyDef>> entry : dms.getMapProperties().entrySet())
            {
                for (APropertyDef def : entry.getValue())
                {
                    String p = prefix + PROP + i++;
                    service.setProperty(p + KEY, String.valueOf(entry.getKey()));
                    service.setProperty(p + TYPE, String.valueOf(def.getType()));
                    service.setProperty(p + NAME, def.getName() == null ? "" : def.getName());
                    service.setProperty(p + VALUE, def.getValue() == null ? "" : def.getValue());
                }
            }
        }
    }

    /**
     * @param tagNames property names DMS_SYS_GUIDnn
     * @return the ids nn, ascending
     */
    protected Integer[] getAllowedIDs(Collection<String> tagNames)
    {
        TreeSet<Integer> ids = new TreeSet<Integer>();
        for (String name : tagNames)
        {
            if (!name.startsWith(DMS_SYS_GUID))
                continue;
            try
            {
                ids.add(Integer.valueOf(name.substring(DMS_SYS_GUID.length())));
            }
            catch (NumberFormatException e)
            {
                // not a DMS entry
            }
        }
        return ids.toArray(new Integer[ids.size()]);
    }

    private static String toTag(int id)
    {
        return id <= 9 ? "0" + id : String.valueOf(id);
    }

    protected static List<String> getPropertyNames(IPropertyService service, String prefix)
    {
        List<String> names = new ArrayList<String>();
        Collection<APair> pairs = service.queryProperties(prefix);
        if (pairs != null)
        {
            for (APair pair : pairs)
                names.add(String.valueOf(pair.getFirst()));
        }
        return names;
    }

    private IDMSObject readDMS(IPropertyService service, String tag)
    {
        Object guid = service.getProperty(DMS_SYS_GUID + tag);
        if (guid == null)
            return null;
        String prefix = DMS_SYS + tag;
        Map<String, String> values = new HashMap<String, String>();
        Collection<APair> pairs = service.queryProperties(prefix + "_");
        if (pairs != null)
        {
            for (APair pair : pairs)
                values.put(String.valueOf(pair.getFirst()), String.valueOf(pair.getSecond()));
        }
        ADMSObject dms = new ADMSObject();
        dms.setGuid(AServerRuntime.theInstance().getGUIDFactory().createGUID(guid.toString()));
        dms.setDMSDefaultName(values.get(prefix + NAME));
        ArrayList<Locale> languages = new ArrayList<Locale>();
        String langs = values.get(prefix + LANG);
        if (langs != null && langs.length() > 0)
        {
            for (String l : langs.split(","))
                languages.add(Locale.forLanguageTag(l));
        }
        dms.setListLanguages(languages);
        HashMap<Integer, List<APropertyDef>> props = new HashMap<Integer, List<APropertyDef>>();
        for (int i = 0; values.containsKey(prefix + PROP + i + KEY); i++)
        {
            String p = prefix + PROP + i;
            Integer key = Integer.valueOf(values.get(p + KEY));
            List<APropertyDef> defs = props.get(key);
            if (defs == null)
            {
                defs = new ArrayList<APropertyDef>();
                props.put(key, defs);
            }
            defs.add(new APropertyDef(Integer.parseInt(values.get(p + TYPE)), values.get(p + NAME), values.get(p + VALUE)));
        }
        dms.setMapProperties(props);
        return dms;
    }
}
