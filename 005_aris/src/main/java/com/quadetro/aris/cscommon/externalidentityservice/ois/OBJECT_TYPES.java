/*
 * Defines the user, group and role object kinds. Each constant bundles an id string, a default
 * attribute mapping, a search and unique attribute configuration, and an ObjectAttrInfos with its
 * config paths and allowed attribute numbers. The constructor turns each constant's
 * AttrMappingLine array into a private HashMap-backed mapping, with one key per line and that
 * line's values in order. Lookups go through fromString by exact id. Enum constants exist once per
 * class loader, so the mapping and configuration objects returned by the getters are shared by
 * every caller.
 */
package com.quadetro.aris.cscommon.externalidentityservice.ois;

import com.quadetro.aris.cscommon.externalidentityservice.AttrDelimiter;
import com.quadetro.aris.cscommon.externalidentityservice.AttrMappingValue;
import com.quadetro.aris.cscommon.externalidentityservice.IAttrMappingValue;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfigImpl;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public enum OBJECT_TYPES
{
    /**
     * For example, the AT_NAME_FULL_LGINDEP line maps to three values in order: attribute
     * firstName, delimiter " ", attribute lastName. createAttrMapping in
     * AAttributeMappingTransformer turns these into three MappingEntry items.
     */
    USER_TYPE_ID (   "user",
                        new AttrMappingLine[]{
                                new AttrMappingLine( "AT_NAME_LGINDEP",
                                           createAttr( "cn" ) ),
                                new AttrMappingLine( "AT_NAME_FULL_LGINDEP",
                                           createAttr( "firstName" ),
                                           createDelim( " " ),
                                           createAttr( "lastName" ) ),
                                new AttrMappingLine( "AT_USRMAN_DISTNAME",
                                           createAttr( "dn" ) ),
                                new AttrMappingLine( "AT_DESC",
                                           createAttr( "description" ) ),
                                new AttrMappingLine( "AT_EMAIL_ADDR",
                                           createAttr( "email" ) ),
                                new AttrMappingLine( "AT_PHONE_NUM",
                                           createAttr( "workNumber" ) )
                        },
                        new IAttributeConfigImpl( ATTRIBUTE_TYPE.NAME_ATTRNAME.getATN(), ATTRIBUTE_TYPE.UNIQUE_NAME_ATTRNAME.getATN() ),
                        // allowed attribute type numbers
                        new int[]{ 244, 1582, 9, 1578, 509, 1007,
                                   965, 55, 1000, 1583, 966, 245 } ),

    GROUP_TYPE_ID (  "group",
                        new AttrMappingLine[]{
                                new AttrMappingLine( "AT_NAME",
                                           createAttr( "name" ) ),
                                new AttrMappingLine( "AT_DESC",
                                           createAttr( "description" ) )
                        },
                        new IAttributeConfigImpl( ATTRIBUTE_TYPE.NAME_ATTRNAME.getATN(), ATTRIBUTE_TYPE.UNIQUE_NAME_ATTRNAME.getATN() ),
                        // allowed attribute type numbers
                        new int[]{  1, 8, 9, 28, 55, 244,
                                    593, 1584 } ),

    /**
     * Has no mapping lines and no allowed numbers, so its default mapping has no keys and
     * getAllowedAttrs returns an empty array.
     */
    ROLE_TYPE_ID (   "role",
                        new AttrMappingLine[0],
                        new IAttributeConfigImpl( ATTRIBUTE_TYPE.NAME_ATTRNAME.getATN(), ATTRIBUTE_TYPE.UNIQUE_NAME_ATTRNAME.getATN() ),
                        new int[0] );

    private final String m_id;
    private final IAttributeMapping m_defaultAttrMapping;
    private final IAttributeConfiguration m_attrConfig;
    private final ObjectAttrInfos m_attrInfos;

    /**
     * The id is also the suffix of every path in ObjectAttrInfos; the allowed array is kept as
     * passed, and only copies leave through getAllowedAttrs.
     */
    private OBJECT_TYPES( String id, AttrMappingLine[] defaultAttrMapping, IAttributeConfiguration attrConfig, int[] allowedAttrs ) {
        m_id = id;
        m_defaultAttrMapping = new OBJECT_TYPES.AttrMappingImpl( defaultAttrMapping );
        m_attrConfig = attrConfig;
        m_attrInfos = new ObjectAttrInfos( m_id, allowedAttrs );
    }

    public String getID() { return m_id; }

    /**
     * The value collections come from Arrays.asList, so they are fixed-size and add or remove on
     * them throws UnsupportedOperationException. addAttributeMapping still replaces a key's
     * collection in this shared map.
     */
    public IAttributeMapping getDefaultAttrMapping() { return m_defaultAttrMapping; }

    /**
     * Returns the constant's own IAttributeConfigImpl; calling its setters changes the search or
     * unique name for every later user of this constant.
     */
    public IAttributeConfiguration getAttrConfig() { return m_attrConfig; }

    public ObjectAttrInfos getAttrInfos() { return m_attrInfos; }

    /**
     * Matches the id exactly and case-sensitively, unlike ATTRIBUTE_TYPE.fromString: "group" gives
     * GROUP_TYPE_ID, while "Group", null or an empty string give null.
     */
    public static OBJECT_TYPES fromString( String sID ) {
        if( null == sID || 0 == sID.length() ) {
            return null;
        }

        OBJECT_TYPES[] ids = OBJECT_TYPES.values();
        for( OBJECT_TYPES id : ids ) {
            if( 0 == id.getID().compareTo( sID ) ) {
                return id;
            }
        }

        return null;
    }

    /**
     * Both factories build values for the mapping lines; the delimiter form is an AttrDelimiter,
     * which the transformer tells apart by type.
     */
    private static IAttrMappingValue createAttr( String arisAttrType ) { return new AttrMappingValue( arisAttrType ); }

    private static IAttrMappingValue createDelim( String delimiter ) { return new AttrDelimiter( delimiter ); }


    /**
     * Builds configuration keys as a prefix plus the id; for "user" they are "attrmapping.user",
     * "attrconfig.search.user" and "attrconfig.unique.user".
     */
    public static class ObjectAttrInfos {

        private static final String ATTRMAPPING_ID = "attrmapping.";
        private static final String ATTRCONFIG_ID = "attrconfig.";
        private static final String ATTRSEARCH_ID = ATTRCONFIG_ID + "search.";
        private static final String ATTRUNIQUE_ID = ATTRCONFIG_ID + "unique.";

        private final String m_sAttrMapping;
        private final String m_sSearchAttrConfig;
        private final String m_sUniqueAttrConfig;
        private final int[] m_allowedAttrs;

        private ObjectAttrInfos( String sID, int[] allowedAttrIDs ) {
            m_sAttrMapping = ATTRMAPPING_ID + sID;
            m_sSearchAttrConfig = ATTRSEARCH_ID + sID;
            m_sUniqueAttrConfig = ATTRUNIQUE_ID + sID;
            m_allowedAttrs = allowedAttrIDs;
        }

        public String getAttrMappingPath() { return m_sAttrMapping; }

        public String getSearchAttrCfgPath() { return m_sSearchAttrConfig; }

        public String getUniqueAttrCfgPath() { return m_sUniqueAttrConfig; }

        /**
         * Hands out a fresh copy on each call, so callers cannot alter the constant's shared
         * array.
         */
        public int[] getAllowedAttrs() {
            int[] copy = new int[ m_allowedAttrs.length ];
            System.arraycopy( m_allowedAttrs, 0, copy, 0, m_allowedAttrs.length );
            return copy;
        }
    }


    /**
     * Follows the same lookup rules as IAttributeMappingImpl. The constructor adds one key per
     * line, so if a line array repeats a key, only the last line's values are kept.
     */
    private static class AttrMappingImpl implements IAttributeMapping
    {
        private final Map<String, Collection<IAttrMappingValue>> m_mapping = new HashMap<String, Collection<IAttrMappingValue>>();

        private AttrMappingImpl( AttrMappingLine... attrMapping ) {
            for( AttrMappingLine mapping : attrMapping ) {
                addAttributeMapping( mapping.getArisAttrType(), Arrays.asList( mapping.getEISAttrTypes() ) );
            }
        }

        public Collection<String> getAttributeKeys() {
            return m_mapping.keySet();
        }

        public Collection<IAttrMappingValue> getAttributeMapping( String key ) {
            Collection<IAttrMappingValue> entry = m_mapping.get( key );
            if( null != entry ) {
                return entry;
            }
            return new ArrayList<IAttrMappingValue>();
        }

        public void addAttributeMapping( String key, Collection<IAttrMappingValue> values ) {
            m_mapping.put( key, values );
        }
    }

    /**
     * Holds one key name followed by its values in order; the varargs array is stored as given.
     */
    private static class AttrMappingLine
    {
        private final String m_sArisAttrType;
        private final IAttrMappingValue[] m_eisAttrTypes;

        private AttrMappingLine( String sArisAttrType, IAttrMappingValue... eisAttrTypes ) {
            m_sArisAttrType = sArisAttrType;
            m_eisAttrTypes = eisAttrTypes;
        }

        public String getArisAttrType() { return m_sArisAttrType; }

        public IAttrMappingValue[] getEISAttrTypes() { return m_eisAttrTypes; }
    }
}
