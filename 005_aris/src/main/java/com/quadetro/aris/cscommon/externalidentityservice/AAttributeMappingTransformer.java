/*
 * Converts attribute mappings in both directions between the IAttributeMapping form and arrays of
 * VARISToLDAPAttrMapping, whose MappingEntry items hold either a T_LDAPATTR or a T_DELIMITER
 * value. Each key becomes one array element with the key in m_ARISAttrApiName and its values in
 * the same iteration order. The reverse direction rebuilds an IAttributeMappingImpl from such an
 * array. AttrDelimiter values map to delimiter entries, and every other value maps to an attribute
 * entry.
 */
package com.quadetro.aris.cscommon.externalidentityservice;

import com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry;
import com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class AAttributeMappingTransformer {

    /**
     * A null mapping, a null key collection or an empty key collection each give an empty array.
     * Element order follows the key collection's iterator, which is unspecified for the
     * HashMap-backed IAttributeMappingImpl.
     */
    public static VARISToLDAPAttrMapping[] createAttrMapping( IAttributeMapping attrMapping ) {
        if( null == attrMapping ) {
            return new VARISToLDAPAttrMapping[0];
        }

        Collection mappingKeys = attrMapping.getAttributeKeys();
        if( null == mappingKeys || 0 == mappingKeys.size() ) {
            return new VARISToLDAPAttrMapping[0];
        }

        VARISToLDAPAttrMapping[] result = new VARISToLDAPAttrMapping[ mappingKeys.size() ];
        int nKeyIdx =0;
        for( Iterator it_key = mappingKeys.iterator(); it_key.hasNext(); ++nKeyIdx ) {
            String sKeyName = (String)it_key.next();
            result[nKeyIdx] = new VARISToLDAPAttrMapping();
            result[nKeyIdx].m_ARISAttrApiName = sKeyName;

            Collection values = attrMapping.getAttributeMapping( sKeyName );
            result[nKeyIdx].m_LDAPAttrIDs = new MappingEntry[ values.size() ];

            int nValIdx = 0;
            for( Iterator it_value = values.iterator(); it_value.hasNext(); ++nValIdx ) {
                IAttrMappingValue value = (IAttrMappingValue)it_value.next();
                result[nKeyIdx].m_LDAPAttrIDs[nValIdx] = new MappingEntry();

                // A delimiter is recognised by its runtime type, so a value " " made by
                // createDelim becomes T_DELIMITER " ", while firstName made by createAttr becomes
                // T_LDAPATTR firstName.
                if( value instanceof AttrDelimiter ) {
                    result[nKeyIdx].m_LDAPAttrIDs[nValIdx].setT_DELIMITER( value.getValue() );
                } else {
                    result[nKeyIdx].m_LDAPAttrIDs[nValIdx].setT_LDAPATTR( value.getValue() );
                }
            }
        }

        return result;
    }

    /**
     * Each array element becomes one key whose values list keeps the entries' order; a repeated
     * m_ARISAttrApiName overwrites the earlier key, because IAttributeMappingImpl stores with put.
     */
    public static IAttributeMapping createAttrMapping( VARISToLDAPAttrMapping[] attrMappingIDL ) {
        IAttributeMapping attrMapping = new IAttributeMappingImpl();

        for( int nIdx = 0; nIdx < attrMappingIDL.length; ++nIdx ) {
            MappingEntry[] aMappingEntries = attrMappingIDL[nIdx].m_LDAPAttrIDs;

            Collection mappedAttributeValues = new ArrayList( aMappingEntries.length );
            for( int nEntryIndex = 0; nEntryIndex < aMappingEntries.length; ++nEntryIndex ) {
                MappingEntry entry = aMappingEntries[nEntryIndex];

                IAttrMappingValue value;
                // Any discriminator other than T_LDAPATTR is read as a delimiter.
                if( entry._getDisc() == MappingType.T_LDAPATTR ) {
                    value = new AttrMappingValue( entry.getT_LDAPATTR() );
                } else {
                    value = new AttrDelimiter( entry.getT_DELIMITER() );
                }
                mappedAttributeValues.add( value );
            }

            attrMapping.addAttributeMapping( attrMappingIDL[nIdx].m_ARISAttrApiName, mappedAttributeValues );
        }

        return attrMapping;
    }
}
