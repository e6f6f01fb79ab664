/*
 * Converts configuration queries and their localized name/description data between three forms:
 * the client-side ABaseQuery classes, the common IBaseQuery interfaces and their concrete classes,
 * and the flat VConfQuery/VConfInfo transfer structures. The public createBaseQuery and
 * createConfQuery entry points pick the concrete query kind by instanceof tests or by the
 * VConfQuery type code and hand off to one private builder per kind. Builders for the common form
 * fill fields in layers (base, query, IO query, then the kind-specific fields), so each layer
 * relies on the one below it. GUID conversions read the GUID factory from the AClientRuntime
 * singleton, so that runtime must be available before any of these calls.
 */
package com.quadetro.aris.client.serverproxy.search;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ABaseQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.AGroupQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.AModelQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ANestedQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.AObjToModelQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.AObjToObjQuery;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes;
import com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes;
import com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.configcommon.VConfQuery;
import com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo;
import com.quadetro.aris.common.config.ABaseInfo;
import com.quadetro.aris.common.config.AInfo;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.common.config.query.AIOQuery;
import com.quadetro.aris.common.config.query.AQuery;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.config.query.IGroupQuery;
import com.quadetro.aris.common.config.query.IIOQuery;
import com.quadetro.aris.common.config.query.IModelQuery;
import com.quadetro.aris.common.config.query.IModelToObjType;
import com.quadetro.aris.common.config.query.INestedQuery;
import com.quadetro.aris.common.config.query.IObjToModelQuery;
import com.quadetro.aris.common.config.query.IObjToModelType;
import com.quadetro.aris.common.config.query.IObjToObjQuery;
import com.quadetro.aris.common.config.query.IQuery;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static methods and constants, so it keeps no state of its own between calls.
 */
public class AQueryAdapter
{
    /**
     * Integer connection codes stored in client-side model queries. They are not the
     * ConfModelToObjTypes numbering, where 0 means occurrence and 1 means superior object.
     */
    private static final int MODEL_TO_OBJ_SUPERIOR = 0;
    private static final int MODEL_TO_OBJ_OCCURRENCE = 1;
    /**
     * Integer connection codes stored in client-side object-to-model queries, converted to and
     * from IObjToModelType by the two private mapping methods.
     */
    private static final int OBJ_TO_MODEL_ASSIGNMENT = 0;
    private static final int OBJ_TO_MODEL_OCCURRENCE = 1;

    /**
     * Dispatches on the runtime interface, and the first matching check wins. A null argument
     * fails every instanceof test and ends in the IllegalArgumentException.
     */
    public static ABaseQuery createBaseQuery(final IBaseQuery q)
    {
        if (q instanceof IGroupQuery)
        {
            return createGroupQuery((IGroupQuery) q);
        }
        else if (q instanceof IModelQuery)
        {
            return createModelQuery((IModelQuery) q);
        }
        else if (q instanceof INestedQuery)
        {
            return createNestedQuery((INestedQuery) q);
        }
        else if (q instanceof IObjToModelQuery)
        {
            return createObjToModelQuery((IObjToModelQuery) q);
        }
        else if (q instanceof IObjToObjQuery)
        {
            return createObjToObjQuery((IObjToObjQuery) q);
        }
        else
        {
            throw new IllegalArgumentException("unknown query type!");
        }
    }

    /**
     * Reverse of the method above: maps a client-side query back to the common query classes. As
     * before, null or an unlisted subclass throws IllegalArgumentException.
     */
    public static IBaseQuery createBaseQuery(final ABaseQuery q)
    {
        if (q instanceof AGroupQuery)
        {
            return createGroupQuery((AGroupQuery) q);
        }
        else if (q instanceof AModelQuery)
        {
            return createModelQuery((AModelQuery) q);
        }
        else if (q instanceof ANestedQuery)
        {
            return createNestedQuery((ANestedQuery) q);
        }
        else if (q instanceof AObjToModelQuery)
        {
            return createObjToModelQuery((AObjToModelQuery) q);
        }
        else if (q instanceof AObjToObjQuery)
        {
            return createObjToObjQuery((AObjToObjQuery) q);
        }
        else
        {
            throw new IllegalArgumentException("unknown query type");
        }
    }

    /**
     * Chooses the builder from the numeric value of m_QueryType. For example, value 3 builds an
     * object-to-object query. A null argument or a null m_QueryType causes a NullPointerException
     * before the switch is reached.
     */
    public static IBaseQuery createBaseQuery(final VConfQuery q)
    {
        switch (q.m_QueryType.value())
        {
        case 0:
            return copyNestedQuery(q);
        case 1:
            return copyGroupQuery(q);
        case 2:
            return copyObjToModelQuery(q);
        case 3:
            return copyObjToObjQuery(q);
        case 4:
            return copyModelQuery(q);
        default:
            throw new IllegalArgumentException("unknown query type");
        }
    }

    /**
     * Builds the transfer form. Each _copy overload starts from a fully defaulted VConfQuery and
     * then overwrites only the fields its query kind uses.
     */
    public static VConfQuery createConfQuery(final IBaseQuery q)
    {
        if (q instanceof IGroupQuery)
        {
            return _copy((IGroupQuery) q);
        }
        else if (q instanceof IModelQuery)
        {
            return _copy((IModelQuery) q);
        }
        else if (q instanceof INestedQuery)
        {
            return _copy((INestedQuery) q);
        }
        else if (q instanceof IObjToModelQuery)
        {
            return _copy((IObjToModelQuery) q);
        }
        else if (q instanceof IObjToObjQuery)
        {
            return _copy((IObjToObjQuery) q);
        }
        else
        {
            throw new IllegalArgumentException("unknown query type");
        }
    }

    /**
     * Emits one entry per locale that actually has information. For example, locales [de, en, fr]
     * with nothing stored for fr yield a two-element array, so the result can be shorter than
     * getLocales().
     */
    public static IBaseInfo[] createBaseInformation(final AInformationMap iom)
    {
        Locale[] locales = iom.getLocales();
        List<IBaseInfo> bi = new ArrayList<IBaseInfo>(locales.length);
        for (int i = 0; i < locales.length; i++)
        {
            Locale l = locales[i];
            AInformation info = iom.get(l);
            if (info != null)
            {
                bi.add(new ABaseInfo(info.getName(), info.getDescription(),
                        ALocaleConverter.getLocaleId(l)));
            }
        }
        return bi.toArray(new IBaseInfo[bi.size()]);
    }

    /**
     * Result has the same length and order as the input, and each element takes its name and
     * description from the nested IBaseInfo.
     */
    public static AInformation[] createInformation(final IInfo[] infos)
    {
        AInformation[] res = new AInformation[infos.length];
        for (int i = 0; i < infos.length; i++)
        {
            IInfo ii = infos[i];
            IBaseInfo b = ii.getInfo();
            res[i] = new AInformation(b.getName(), b.getDesc(), infos[i].getGuid(),
                    ii.getType());
        }
        return res;
    }

    /**
     * The factory is fetched once before the loop and reused for every GUID conversion; the type
     * code is passed through unchanged.
     */
    public static IInfo[] createInformation(final VConfigInfo[] infos)
    {
        IInfo[] res = new IInfo[infos.length];
        IGUIDFactory f = AClientRuntime.theInstance().getGUIDFactory();
        for (int i = 0; i < res.length; i++)
        {
            VConfigInfo vci = infos[i];
            res[i] = new AInfo(AConvertor.toAGUID(vci.m_Guid, f), createBaseInfo(vci.m_Info),
                    vci.m_shType);
        }
        return res;
    }

    /**
     * Same locale walk and skipping rule as createBaseInformation, but it produces transfer
     * structs instead of IBaseInfo objects.
     */
    public static VConfInfo[] createVConfInfos(final AInformationMap iom)
    {
        Locale[] locales = iom.getLocales();
        List<VConfInfo> bi = new ArrayList<VConfInfo>(locales.length);
        for (int i = 0; i < locales.length; i++)
        {
            Locale l = locales[i];
            AInformation info = iom.get(l);
            if (info != null)
            {
                bi.add(new VConfInfo(info.getName(), info.getDescription(),
                        ALocaleConverter.getLocaleId(l)));
            }
        }
        return bi.toArray(new VConfInfo[bi.size()]);
    }

    /**
     * Thin wrappers over AConvertor, exposed so callers of this adapter need not use AConvertor
     * directly.
     */
    public static VGUID createVGUID(final IGUID g)
    {
        return AConvertor.toVGUID(g);
    }

    public static VGUID[] createVGUIDs(final IGUID[] g)
    {
        return AConvertor.toVGUIDArray(g);
    }

    private static IBaseInfo createBaseInfo(final VConfInfo i)
    {
        return new ABaseInfo(i.m_sName, i.m_sDesc, i.m_lLocaleId);
    }

    /**
     * Takes its locales from the key set of getLocale2Info rather than from getLocales(). The
     * result order therefore follows HashMap iteration order, which is not defined.
     */
    private static IBaseInfo[] createBaseInfos(final AInformationMap iom)
    {
        HashMap m = iom.getLocale2Info();
        Set<Locale> s = m.keySet();
        int count = 0;
        Locale[] locales = new Locale[s.size()];
        List<Object> bi = new ArrayList<Object>();
        for (Iterator<Locale> iter = s.iterator(); iter.hasNext(); count++)
        {
            Locale l = iter.next();
            bi.add(m.get(l));
            locales[count] = l;
        }

        // Second pass looks each collected locale up again through the map's get and skips locales
        // with no stored information, as createBaseInformation does.
        List<IBaseInfo> res = new ArrayList<IBaseInfo>(locales.length);
        for (int i = 0; i < locales.length; i++)
        {
            Locale l = locales[i];
            AInformation info = iom.get(l);
            if (info != null)
            {
                res.add(new ABaseInfo(info.getName(), info.getDescription(),
                        ALocaleConverter.getLocaleId(l)));
            }
        }
        return res.toArray(new IBaseInfo[res.size()]);
    }

    /**
     * Only the output types, destination item kind and attribute types are passed to the client
     * group query, alongside an information map rebuilt from the GUID and infos.
     */
    private static AGroupQuery createGroupQuery(final IGroupQuery q)
    {
        return new AGroupQuery(getInformationMap(q.getGuid(), q.getInfo()), q.getOutputTypeNums(),
                q.getDestItemKind(), q.getAttrTypeNums());
    }

    /**
     * Builds the common group query from the map ID, the per-locale infos and the client query's
     * type lists and item kinds.
     */
    private static com.quadetro.aris.common.config.query.AGroupQuery createGroupQuery(
            final AGroupQuery q)
    {
        return new com.quadetro.aris.common.config.query.AGroupQuery(
                q.getInformationMap().getID(), createBaseInfos(q.getInformationMap()),
                q.getAttrTypeNums(), q.getOutputTypeNums(), q.getDestKind(), q.getSrcKind());
    }

    /**
     * Creates the map with every locale taken from the infos, then stores one AInformation per
     * info under the locale decoded from its locale id.
     */
    private static AInformationMap getInformationMap(final IGUID _guid, final IBaseInfo[] info)
    {
        AInformationMap r = new AInformationMap(_guid, getLocales(info));
        for (int i = 0; i < info.length; i++)
        {
            IBaseInfo i2 = info[i];
            AInformation ai = new AInformation(i2.getName(), i2.getDesc());
            r.put(ALocaleConverter.getLocale(i2.getLocaleId()), ai);
        }
        return r;
    }

    /**
     * Output array matches the input length and order, one locale per info.
     */
    private static Locale[] getLocales(final IBaseInfo[] info)
    {
        Locale[] r = new Locale[info.length];
        for (int i = 0; i < info.length; i++)
        {
            r[i] = ALocaleConverter.getLocale(info[i].getLocaleId());
        }
        return r;
    }

    /**
     * The common model-to-object type is turned into the client integer code here, so an undefined
     * type throws instead of being carried over.
     */
    private static AModelQuery createModelQuery(final IModelQuery q)
    {
        return new AModelQuery(getInformationMap(q.getGuid(), q.getInfo()), q.getInputTypeNums(),
                q.getOutputTypeNums(), getModelToObjConnection(q.getModelToObjeType()),
                q.getAttrTypeNums());
    }

    /**
     * The stored integer code is mapped back to IModelToObjType, so a code other than 0 or 1
     * throws IllegalArgumentException.
     */
    private static com.quadetro.aris.common.config.query.AModelQuery createModelQuery(
            final AModelQuery q)
    {
        return new com.quadetro.aris.common.config.query.AModelQuery(
                q.getInformationMap().getID(), createBaseInfos(q.getInformationMap()),
                q.getAttrTypeNums(), q.getOutputTypeNums(), q.getDestKind(), q.getSrcKind(),
                q.getInputTypeNums(), getModelToObjType(q.getConnectionType()));
    }

    private static ANestedQuery createNestedQuery(final INestedQuery q)
    {
        return new ANestedQuery(getInformationMap(q.getGuid(), q.getInfo()),
                q.getFirstQueryID(), q.getSecondQueryID());
    }

    private static com.quadetro.aris.common.config.query.ANestedQuery createNestedQuery(
            final ANestedQuery q)
    {
        return new com.quadetro.aris.common.config.query.ANestedQuery(q.getInformationMap()
                .getID(), createBaseInfos(q.getInformationMap()), q.getFirstQueryID(),
                q.getSecondQueryID());
    }

    /**
     * Converts the connection type strictly in the same way as the model query: values other than
     * 10 or 20 throw.
     */
    private static AObjToModelQuery createObjToModelQuery(final IObjToModelQuery q)
    {
        return new AObjToModelQuery(getInformationMap(q.getGuid(), q.getInfo()),
                q.getInputTypeNums(), q.getOutputTypeNums(), getObjToModelConnection(q
                        .getConnectionType()), q.getAttrTypeNums());
    }

    private static com.quadetro.aris.common.config.query.AObjToModelQuery createObjToModelQuery(
            final AObjToModelQuery q)
    {
        return new com.quadetro.aris.common.config.query.AObjToModelQuery(q.getInformationMap()
                .getID(), createBaseInfos(q.getInformationMap()), q.getAttrTypeNums(),
                q.getOutputTypeNums(), q.getDestKind(), q.getSrcKind(), q.getInputTypeNums(),
                getObjToModelType(q.getConnectionType()));
    }

    /**
     * Connection type numbers are passed through unchanged, alongside the input, output and
     * attribute type lists.
     */
    private static AObjToObjQuery createObjToObjQuery(final IObjToObjQuery q)
    {
        return new AObjToObjQuery(getInformationMap(q.getGuid(), q.getInfo()),
                q.getInputTypeNums(), q.getOutputTypeNums(), q.getCxnTypeNums(),
                q.getAttrTypeNums());
    }

    private static com.quadetro.aris.common.config.query.AObjToObjQuery createObjToObjQuery(
            final AObjToObjQuery q)
    {
        return new com.quadetro.aris.common.config.query.AObjToObjQuery(q.getInformationMap()
                .getID(), createBaseInfos(q.getInformationMap()), q.getAttrTypeNums(),
                q.getOutputTypeNums(), q.getDestKind(), q.getSrcKind(), q.getInputTypeNums(),
                q.getCxnTypeNums());
    }

    /**
     * Strict mapping: 10 gives 0 (superior) and 20 gives 1 (occurrence); any other value,
     * including an undefined type, throws.
     */
    private static int getModelToObjConnection(final IModelToObjType oc)
    {
        switch (oc.value())
        {
        case 10:
            return MODEL_TO_OBJ_SUPERIOR;
        case 20:
            return MODEL_TO_OBJ_OCCURRENCE;
        default:
            throw new IllegalArgumentException("unknown model-to-object type");
        }
    }

    /**
     * Inverse of getModelToObjConnection, so a value survives a round trip. For example, 20
     * becomes 1 and then OCCURRENCE again.
     */
    private static IModelToObjType getModelToObjType(final int oc)
    {
        switch (oc)
        {
        case MODEL_TO_OBJ_OCCURRENCE:
            return IModelToObjType.OCCURRENCE;
        case MODEL_TO_OBJ_SUPERIOR:
            return IModelToObjType.SUPERIOR_OBJECT;
        default:
            throw new IllegalArgumentException("unknown model-to-object connection");
        }
    }

    /**
     * Strict mapping: 10 gives 0 (assignment) and 20 gives 1 (occurrence); any other value throws.
     */
    private static int getObjToModelConnection(final IObjToModelType oc)
    {
        switch (oc.value())
        {
        case 10:
            return OBJ_TO_MODEL_ASSIGNMENT;
        case 20:
            return OBJ_TO_MODEL_OCCURRENCE;
        default:
            throw new IllegalArgumentException("unknown object-to-model type");
        }
    }

    private static IObjToModelType getObjToModelType(final int oc)
    {
        switch (oc)
        {
        case OBJ_TO_MODEL_ASSIGNMENT:
            return IObjToModelType.ASSIGNMENT;
        case OBJ_TO_MODEL_OCCURRENCE:
            return IObjToModelType.OCCURRENCE;
        default:
            throw new IllegalArgumentException("unknown object-to-model connection");
        }
    }

    /**
     * Every list is assigned by reference from the VConfQuery, so the new query and the transfer
     * struct share the same int arrays.
     */
    private static IBaseQuery copyObjToObjQuery(final VConfQuery q)
    {
        com.quadetro.aris.common.config.query.AObjToObjQuery qq = new com.quadetro.aris.common.config.query.AObjToObjQuery();
        copyAIOQuery(qq, q);
        qq.m_lstCxnTypeNums = q.m_lstCxnTypeNums;
        return qq;
    }

    /**
     * Unlike the integer-code mappings, unknown transfer values fall back to UNDEFINED instead of
     * throwing.
     */
    private static IObjToModelType copy(final ConfObjToModelTypes o)
    {
        switch (o.value())
        {
        case 0:
            return IObjToModelType.ASSIGNMENT;
        case 1:
            return IObjToModelType.OCCURRENCE;
        default:
            return IObjToModelType.UNDEFINED;
        }
    }

    private static com.quadetro.aris.common.config.query.ABaseQuery copyObjToModelQuery(
            final VConfQuery q)
    {
        com.quadetro.aris.common.config.query.AObjToModelQuery qq = new com.quadetro.aris.common.config.query.AObjToModelQuery();
        copyAIOQuery(qq, q);
        qq.m_nConnectionType = copy(q.m_O2MConnectionType);
        return qq;
    }

    /**
     * Transfer numbering puts occurrence at 0 and superior object at 1, the opposite of the
     * private MODEL_TO_OBJ constants.
     */
    private static IModelToObjType copy(final ConfModelToObjTypes m)
    {
        switch (m.value())
        {
        case 0:
            return IModelToObjType.OCCURRENCE;
        case 1:
            return IModelToObjType.SUPERIOR_OBJECT;
        default:
            return IModelToObjType.UNDEFINED;
        }
    }

    private static com.quadetro.aris.common.config.query.ABaseQuery copyModelQuery(
            final VConfQuery q)
    {
        com.quadetro.aris.common.config.query.AModelQuery qq = new com.quadetro.aris.common.config.query.AModelQuery();
        copyAIOQuery(qq, q);
        qq.m_nConnectionType = copy(q.m_M2OConnectionType);
        return qq;
    }

    /**
     * Fills the shared query fields first, then the input type list, which is also shared by
     * reference.
     */
    private static void copyAIOQuery(final AIOQuery ioq, final VConfQuery q)
    {
        copyAQuery(ioq, q);
        ioq.m_lstInputTypeNums = q.m_lstInputTypeNums;
    }

    private static com.quadetro.aris.common.config.query.ABaseQuery copyGroupQuery(
            final VConfQuery q)
    {
        com.quadetro.aris.common.config.query.AGroupQuery qq = new com.quadetro.aris.common.config.query.AGroupQuery();
        copyAQuery(qq, q);
        return qq;
    }

    /**
     * Base fields first, then item kinds and the attribute and output type lists, with the arrays
     * shared by reference.
     */
    private static void copyAQuery(final AQuery aq, final VConfQuery q)
    {
        copyABaseQuery(aq, q);
        aq.m_nSrcItemKindNum = q.m_SrcItemKind;
        aq.m_nDestItemKindNum = q.m_DestItemKind;
        aq.m_lstAttrTypeNums = q.m_lstAttrTypeNums;
        aq.m_lstOutputTypeNums = q.m_lstOutputTypeNums;
    }

    /**
     * Nested queries carry only base fields plus the two referenced query GUIDs, converted with
     * the runtime's factory.
     */
    private static com.quadetro.aris.common.config.query.ABaseQuery copyNestedQuery(
            final VConfQuery q)
    {
        com.quadetro.aris.common.config.query.ANestedQuery qq = new com.quadetro.aris.common.config.query.ANestedQuery();
        copyABaseQuery(qq, q);
        IGUIDFactory f = AClientRuntime.theInstance().getGUIDFactory();
        qq.m_guidFirstQuery = AConvertor.toAGUID(q.m_FirstQueryId, f);
        qq.m_guidSecondQuery = AConvertor.toAGUID(q.m_SecondQueryId, f);
        return qq;
    }

    /**
     * Innermost copy layer used by every VConfQuery-to-common builder; sets the GUID and converts
     * the info array element by element.
     */
    private static void copyABaseQuery(
            final com.quadetro.aris.common.config.query.ABaseQuery bq, final VConfQuery q)
    {
        bq.m_Guid = AConvertor.toAGUID(q.m_Guid, AClientRuntime.theInstance().getGUIDFactory());
        bq.m_lstInfo = copy(q.m_lstInfo);
    }

    /**
     * A group query has no input types, so it uses copyQuery and leaves the input list as the
     * empty default.
     */
    private static VConfQuery _copy(final IGroupQuery q)
    {
        VConfQuery vcq = createConfQuery(IConfigType.GROUP_QUERY);
        copyQuery(q, vcq);
        return vcq;
    }

    /**
     * Sets the type, the shared query fields and input types, then the connection type numbers.
     */
    private static VConfQuery _copy(final IObjToObjQuery q)
    {
        VConfQuery vcq = createConfQuery(IConfigType.OBJTOOBJ_QUERY);
        copyIOQuery(q, vcq);
        vcq.m_lstCxnTypeNums = q.getCxnTypeNums();
        return vcq;
    }

    /**
     * Lenient mapping below: an unknown connection type becomes O2M_UNDEFINED rather than
     * throwing.
     */
    private static VConfQuery _copy(final IObjToModelQuery q)
    {
        VConfQuery vcq = createConfQuery(IConfigType.OBJTOMODEL_QUERY);
        copyIOQuery(q, vcq);
        vcq.m_O2MConnectionType = _copy(q.getConnectionType());
        return vcq;
    }

    /**
     * 10 gives O2M_ASSIGNMENT and 20 gives O2M_OCCURRENCE; anything else gives O2M_UNDEFINED.
     */
    private static ConfObjToModelTypes _copy(final IObjToModelType m)
    {
        switch (m.value())
        {
        case 10:
            return ConfObjToModelTypes.O2M_ASSIGNMENT;
        case 20:
            return ConfObjToModelTypes.O2M_OCCURRENCE;
        default:
            return ConfObjToModelTypes.O2M_UNDEFINED;
        }
    }

    /**
     * Skips the query-level fields, so item kinds and type lists keep their empty defaults from
     * createConfQuery.
     */
    private static VConfQuery _copy(final INestedQuery q)
    {
        VConfQuery vcq = createConfQuery(IConfigType.NESTED_QUERY);
        copyBaseQuery(q, vcq);
        vcq.m_FirstQueryId = AConvertor.toVGUID(q.getFirstQueryID());
        vcq.m_SecondQueryId = AConvertor.toVGUID(q.getSecondQueryID());
        return vcq;
    }

    /**
     * 10 gives M2O_SUPERIOR_OBJECT and 20 gives M2O_OCCURRENCE; anything else gives M2O_UNDEFINED.
     */
    private static ConfModelToObjTypes _copy(final IModelToObjType m)
    {
        switch (m.value())
        {
        case 10:
            return ConfModelToObjTypes.M2O_SUPERIOR_OBJECT;
        case 20:
            return ConfModelToObjTypes.M2O_OCCURRENCE;
        default:
            return ConfModelToObjTypes.M2O_UNDEFINED;
        }
    }

    private static VConfQuery _copy(final IModelQuery q)
    {
        VConfQuery vcq = createConfQuery(IConfigType.MODEL_QUERY);
        copyIOQuery(q, vcq);
        vcq.m_M2OConnectionType = _copy(q.getModelToObjeType());
        return vcq;
    }

    /**
     * Maps config type values 5 to 9 onto transfer query types. Any other value returns null,
     * which leaves m_QueryType null.
     */
    private static ConfQueryType _copy(final IConfigType qt)
    {
        switch (qt.value())
        {
        case 5:
            return ConfQueryType.NESTED_QUERY;
        case 6:
            return ConfQueryType.GROUP_QUERY;
        case 7:
            return ConfQueryType.OBJTOMODEL_QUERY;
        case 8:
            return ConfQueryType.OBJTOOBJ_QUERY;
        case 9:
            return ConfQueryType.MODEL_QUERY;
        default:
            return null;
        }
    }

    /**
     * Sets every field except m_Guid and m_lstInfo to a neutral value, so fields unused by a query
     * kind still hold zero, an empty array, the NULL GUID or an undefined type. Each caller then
     * sets the GUID and info through copyBaseQuery.
     */
    private static VConfQuery createConfQuery(final IConfigType qt)
    {
        VConfQuery r = new VConfQuery();
        // Fails with a NullPointerException if the runtime singleton or its GUID factory is not
        // available, because the defaults below need the NULL GUID.
        r.m_QueryType = _copy(qt);
        // QUERY - BEGIN
        r.m_SrcItemKind = 0;
        r.m_DestItemKind = 0;
        r.m_lstOutputTypeNums = new int[0];
        r.m_lstAttrTypeNums = new int[0];
        // QUERY - END
        // IO_QUERY - BEGIN
        r.m_lstInputTypeNums = new int[0];
        // IO_QUERY - END
        r.m_FirstQueryId = AConvertor.toVGUID(AClientRuntime.theInstance()
                .getGUIDFactory().getNULLGUID());
        r.m_SecondQueryId = AConvertor.toVGUID(AClientRuntime.theInstance()
                .getGUIDFactory().getNULLGUID());
        // Connection types start as undefined; only the model and object-to-model copies replace
        // them.
        r.m_M2OConnectionType = ConfModelToObjTypes.M2O_UNDEFINED;
        r.m_O2MConnectionType = ConfObjToModelTypes.O2M_UNDEFINED;
        // OBJTOOBJ_QUERY
        r.m_lstCxnTypeNums = new int[0];

        return r;
    }

    /**
     * Layers the input type list on top of the shared query fields.
     */
    private static void copyIOQuery(final IIOQuery q, final VConfQuery vcq)
    {
        copyQuery(q, vcq);
        vcq.m_lstInputTypeNums = q.getInputTypeNums();
    }

    /**
     * Item kinds and the output and attribute lists come from the query's getters, placed on top
     * of the base GUID and info.
     */
    private static void copyQuery(final IQuery q, final VConfQuery vcq)
    {
        copyBaseQuery(q, vcq);
        vcq.m_SrcItemKind = q.getSrcItemKind();
        vcq.m_DestItemKind = q.getDestItemKind();
        vcq.m_lstOutputTypeNums = q.getOutputTypeNums();
        vcq.m_lstAttrTypeNums = q.getAttrTypeNums();
    }

    /**
     * Innermost layer of the common-to-transfer direction; every _copy query overload reaches it
     * directly or through copyQuery.
     */
    private static void copyBaseQuery(final IBaseQuery q, final VConfQuery vcq)
    {
        vcq.m_Guid = AConvertor.toVGUID(q.getGuid());
        vcq.m_lstInfo = _copy(q.getInfo());
    }

    /**
     * Converts the infos one by one, keeping length and order, including each locale id.
     */
    public static VConfInfo[] _copy(final IBaseInfo[] bi)
    {
        VConfInfo[] i = new VConfInfo[bi.length];
        for (int j = 0; j < bi.length; j++)
        {
            IBaseInfo bjj = bi[j];
            i[j] = new VConfInfo(bjj.getName(), bjj.getDesc(), bjj.getLocaleId());
        }
        return i;
    }

    /**
     * Inverse of _copy(IBaseInfo[]): one ABaseInfo per VConfInfo, in the same order.
     */
    public static IBaseInfo[] copy(final VConfInfo[] i)
    {
        IBaseInfo[] bi = new IBaseInfo[i.length];
        for (int j = 0; j < i.length; j++)
        {
            VConfInfo ij = i[j];
            bi[j] = new ABaseInfo(ij.m_sName, ij.m_sDesc, ij.m_lLocaleId);
        }
        return bi;
    }
}
