/*
 * Turns directory entries into the values the identity service uses. getUniqueVal picks an entry's
 * identifying value: the configured unique attribute, Base64-encoded when the connection lists it
 * as binary, or the DN otherwise. createObjectInfo fetches an entry once with its mapped
 * attributes plus the unique attribute and cn. It then derives a display name and a search string
 * through AAttributeMappingHelper and builds an IExternalObjectInfoImpl. The private getter class
 * adapts a JNDI Attributes object to the helper's value-getter interface.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.aris.server.arisldap.implementation.AAttributeMappingHelper;
import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.arisldap.implementation.AUniqueAttrVal;
import com.quadetro.aris.server.arisldap.implementation.IExternalObjectInfoImpl;
import com.quadetro.aris.server.common.externalidentityservice.IAttributeInfo;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.common.externalidentityservice.ITextAttrInfo;
import com.quadetro.utils.encoding.ABase64;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

class ALDAPHelper
{
    public static String getUniqueVal(String objectDN, ALDAPConnection conn, String uniqueAttrName)
        throws NamingException
    {
        // With no unique attribute configured, the DN itself is the unique value and no directory
        // lookup is made.
        if(uniqueAttrName == null || uniqueAttrName.length() == 0)
            return objectDN;
        else
            return getUniqueVal(conn, uniqueAttrName, conn.getObjectInfo(objectDN, uniqueAttrName));
    }

    public static String getUniqueVal(ALDAPConnection conn, String uniqueAttrName, ALDAPObjectInfo objInfo)
        throws NamingException
    {
        // Only the first value of the attribute is used. If the entry lacks the attribute, the DN
        // stored in objInfo is returned instead.
        Attribute attr = objInfo.getAttributes().get(uniqueAttrName);
        if(attr != null)
        {
            Object attrVal = attr.get();
            // binary attributes are returned Base64 encoded
            if(conn.getAdditionalBinAttrs().contains(uniqueAttrName))
                return new String(ABase64.encode((byte[])attrVal));
            else
                return (String)attrVal;
        } else
        {
            return objInfo.getDN();
        }
    }

    public static Set<String> getUniqueVals(Set<String> objectDN, ALDAPConnection conn, String uniqueAttrName)
        throws NamingException
    {
        // The result can be smaller than the input when two DNs yield the same unique value. An
        // empty input gives an empty set without any lookup.
        Set<String> res = new HashSet<String>(objectDN.size());
        String next;
        // The loop body assigns next, and the update clause then adds its unique value, so each DN
        // costs one call to getUniqueVal.
        for(Iterator<String> it = objectDN.iterator(); it.hasNext(); res.add(getUniqueVal(next, conn, uniqueAttrName)))
            next = it.next();

        return res;
    }

    public static IExternalObjectInfo createObjectInfo(ALDAPConnection conn, ILDAPSettings settings, String uniqueAttrDN, String uniqueAttrName, ALDAPConnection.SearchHint hint)
        throws NamingException
    {
        // The set returned by the mapping helper is added to directly, so the unique attribute and
        // cn are fetched in the same single lookup as the mapped attributes.
        Set additionalAttrsToLookFor = AAttributeMappingHelper.getExternalAttrIDs(settings.getLdapAttrMapping());
        additionalAttrsToLookFor.add(uniqueAttrName);
        additionalAttrsToLookFor.add("cn");
        ALDAPObjectInfo objectInfo = conn.getObjectInfo(uniqueAttrDN, (String[])additionalAttrsToLookFor.toArray(new String[additionalAttrsToLookFor.size()]));
        String unique = getUniqueVal(conn, uniqueAttrName, objectInfo);
        Attributes attributes = objectInfo.getAttributes();
        String displayName = null;
        // A text value mapped for cn takes precedence. Otherwise the raw cn value is read, which
        // is null if cn is missing or is not a string, and null then becomes an empty display
        // name.
        IAttributeInfo displayNameAttrInfo = getLDAPAttrIDsToAttributes(settings.getLdapAttrMapping(), attributes).get("cn");
        if(null != displayNameAttrInfo && displayNameAttrInfo instanceof ITextAttrInfo)
            displayName = ((ITextAttrInfo)displayNameAttrInfo).getTextValue();
        else
            displayName = (new IAttributeValueGetterImpl(attributes)).getAttributeValue("cn");
        if(null == displayName)
            displayName = "";
        Map externalAttrValues = getMappedLDAPAttrValues(settings.getLdapAttrMapping(), attributes);
        String searchStr = null;
        // The search string is the text value stored under key 1000 in the Integer-keyed mapping
        // result, and is empty when that entry is absent or is not text.
        IAttributeInfo lookfor = (IAttributeInfo)externalAttrValues.get(Integer.valueOf(1000));
        if(null != lookfor && lookfor instanceof ITextAttrInfo)
            searchStr = ((ITextAttrInfo)lookfor).getTextValue();
        else
            searchStr = "";
        // Only groups fall back to the display name. Example: a group with cn "Sales" and nothing
        // under key 1000 gets the search string "Sales", while a user in the same situation keeps
        // "".
        if(hint == ALDAPConnection.SearchHint.USERGROUP && searchStr.length() == 0)
            searchStr = displayName;
        return new IExternalObjectInfoImpl(uniqueAttrDN, displayName, new AEISystemSearchValues(searchStr, new AUniqueAttrVal(unique)), externalAttrValues);
    }

    private static class IAttributeValueGetterImpl
        implements AAttributeMappingHelper.IAttributeValueGetter
    {

        public String getAttributeValue(String attributeID)
        {
            // Returns null when the attribute is missing or its first value is not a String, such
            // as a byte array. A NamingException is printed and also yields null, so callers never
            // see it.
            Attribute attr = m_attrs.get(attributeID);
            if(null != attr)
                try
                {
                    Object obj = attr.get();
                    if(!(obj instanceof String))
                        return null;
                    else
                        return (String)obj;
                }
                catch(NamingException e)
                {
                    e.printStackTrace();
                }
            return null;
        }

        private final Attributes m_attrs;

        private IAttributeValueGetterImpl(Attributes attrs)
        {
            m_attrs = attrs;
        }

    }


    /**
     * Returns a map keyed by directory attribute ID, which createObjectInfo reads with the key
     * "cn".
     */
    private static Map<String, IAttributeInfo> getLDAPAttrIDsToAttributes(IAttributeMapping mapping, Attributes attributes)
    {
        return AAttributeMappingHelper.createExternalAttrIDs2Attributes(mapping, new IAttributeValueGetterImpl(attributes));
    }

    /**
     * Returns a map keyed by Integer, which createObjectInfo reads with Integer.valueOf(1000).
     */
    private static Map<Integer, IAttributeInfo> getMappedLDAPAttrValues(IAttributeMapping ldapAttrmapping, Attributes attributes)
    {
        return AAttributeMappingHelper.createARISATNs2Attributes(ldapAttrmapping, new IAttributeValueGetterImpl(attributes));
    }


}
