/*
 * Replaces attribute tags in free text with names taken from the method for a given locale and OEM
 * profile. The constructor fetches the attribute method once. It also builds the fixed set of
 * accepted tags: seven single-type tags, plus one two-part tag for each allowed value of type
 * 1422. expandMetaTags expands only exact members of that set. A single tag becomes the
 * upper-cased attribute type name, a two-part tag becomes the value-type name, and all other text
 * is copied unchanged.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodManager;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public class AMetaTagExpander
    implements IAttrTypeTblNum
{

    public AMetaTagExpander(Locale locale, AOEMProfile profile)
    {
        IMethodManager methodFactory = AMethodFactory.create(profile);
        IMethodInstance methodInstance = methodFactory.queryMethod(null, null, locale);
        m_attrMethod = methodInstance.getIAttributeMethod();
        m_Tags = new HashSet();
        m_Tags.add("<" + AIntegerFactory.create(1427) + ">");
        m_Tags.add("<" + AIntegerFactory.create(1425) + ">");
        m_Tags.add("<" + AIntegerFactory.create(1429) + ">");
        m_Tags.add("<" + AIntegerFactory.create(1423) + ">");
        m_Tags.add("<" + AIntegerFactory.create(1426) + ">");
        m_Tags.add("<" + AIntegerFactory.create(1422) + ">");
        m_Tags.add("<" + AIntegerFactory.create(1424) + ">");
        // one tag per allowed status value, e.g. "<1422|value>"
        Integer integer;
        // The add runs in the loop's update step, after the body has fetched the next value, so
        // each allowed value gets exactly one tag.
        for(Iterator iterator = getAttributeMethod().getAllowedAttrValueTypeNums(1422).iterator(); iterator.hasNext(); m_Tags.add("<" + AIntegerFactory.create(1422) + "|" + integer + ">"))
            integer = (Integer)iterator.next();

    }

    // Replaces every known tag in the text by its attribute or value name; other text is kept.
    public String expandMetaTags(String text)
    {
        // The text must not be null. Each pass looks at the first '<' and the first '>'; if either
        // is missing, the rest is copied and the loop ends. When '>' comes first, everything up to
        // and including it is copied. A bracketed candidate that is not a known tag is copied only
        // up to its '<', so a later '<' inside it can still start a tag. For "a>b<<T>c" with <T> a
        // known tag, the passes yield "a>", then "b<", then T's name, then "c".
        String result = "";
        while(text.length() != 0) 
        {
            int openIndex = text.indexOf("<");
            int closeIndex = text.indexOf(">");
            if(openIndex == -1 || closeIndex == -1)
            {
                result = result + text;
                break;
            }
            String candidate = "";
            boolean ordered = openIndex < closeIndex;
            if(ordered)
                candidate = text.substring(openIndex, closeIndex + 1);
            else
                openIndex = closeIndex;
            if(isTag(candidate))
            {
                String expanded = expandTag(candidate);
                result = result + text.substring(0, openIndex) + expanded;
                text = text.substring(closeIndex + 1, text.length());
            } else
            {
                result = result + text.substring(0, openIndex + 1);
                text = text.substring(openIndex + 1, text.length());
            }
        }
        return result;
    }

    private boolean isTag(String tag)
    {
        return m_Tags.contains(tag);
    }

    /**
     * A tag with '|' goes to expandDoubleTag. Otherwise the text between the brackets is parsed as
     * the attribute type, and the tag is returned unchanged if that text is not a number.
     */
    private String expandTag(String tag)
    {
        int separatorIndex = tag.indexOf("|");
        if(separatorIndex != -1)
            return expandDoubleTag(tag, separatorIndex);
        int attrType = 0;
        try
        {
            String number = tag.substring(1, tag.length() - 1);
            attrType = Integer.parseInt(number);
        }
        catch(Exception exception)
        {
            return tag;
        }
        return getAttrName(tag, attrType);
    }

    /**
     * Returns the value-type name only if the value is among those the method allows for that
     * attribute type. Otherwise, or on an error (which is printed), the tag itself is returned.
     */
    private String expandDoubleTag(String tag, int separatorIndex)
    {
        try
        {
            String attrTypeText = tag.substring(1, separatorIndex);
            String valueTypeText = tag.substring(separatorIndex + 1, tag.length() - 1);
            int attrType = Integer.parseInt(attrTypeText);
            int valueType = Integer.parseInt(valueTypeText);
            Iterator iterator = getAttributeMethod().getAllowedAttrValueTypeNums(attrType).iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                Integer integer = (Integer)iterator.next();
                if(valueType == integer.intValue())
                    return getAttributeMethod().getAttrValueTypeTblEntry(attrType, valueType).AttrValueTypeEntry;
            } while(true);
        }
        catch(Exception exception)
        {
            ACMHelper.printStackTrace(exception, "Internal error in expandDoubleTag MetaTagExpander");
            return tag;
        }
        return tag;
    }

    /**
     * Falls back to the tag itself, after printing the error, when the method has no usable entry
     * for the type.
     */
    private String getAttrName(String tag, int attrType)
    {
        try
        {
            return getAttributeMethod().getAttrTypeTblEntry(attrType).AttrTypeName.toUpperCase();
        }
        catch(Exception exception)
        {
            ACMHelper.printStackTrace(exception, "Internal error in getAttrName MetaTagExpander");
            return tag;
        }
    }

    private IAttributeMethod getAttributeMethod()
    {
        return m_attrMethod;
    }

    private IAttributeMethod m_attrMethod;
    private HashSet m_Tags;
}
