/*
 * Converts SAttrMatch between this CORBA package and the core package in both directions, as
 * single items, arrays and two-level arrays. Each field is passed to its own type's convertor, so
 * the structure is rebuilt member by member. Array forms call the single form for each element,
 * and two-level forms call the array form for each row.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class SAttrMatchConvertor
{
    /**
     * Null gives null. Otherwise each of the three fields is converted by its type's convertor, so
     * how a null field is treated depends on that convertor.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch convert(SAttrMatch corbaObject)
    {
        com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch coreObject = null;
        if (corbaObject != null)
        {
            coreObject = new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch();
            coreObject.m_Attr =  com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinitionConvertor.convert(corbaObject.m_Attr);
            coreObject.m_ValueMatchOp =  com.quadetro.aris.cltech.common.corba.queryexecution.AttrValueMatchOpConvertor.convert(corbaObject.m_ValueMatchOp);
            coreObject.m_TextMatchOptions =  com.quadetro.aris.cltech.common.corba.queryexecution.STextMatchOptionsConvertor.convert(corbaObject.m_TextMatchOptions);
        }
        return coreObject;
    }

    /**
     * Mirror of the CORBA-to-core form, using the same three field convertors in the other
     * direction.
     */
    public static SAttrMatch convert(com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch coreObject)
    {
        SAttrMatch corbaObject = null;
        if (coreObject != null)
        {
            corbaObject = new SAttrMatch();
            corbaObject.m_Attr =  com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinitionConvertor.convert(coreObject.m_Attr);
            corbaObject.m_ValueMatchOp =  com.quadetro.aris.cltech.common.corba.queryexecution.AttrValueMatchOpConvertor.convert(coreObject.m_ValueMatchOp);
            corbaObject.m_TextMatchOptions =  com.quadetro.aris.cltech.common.corba.queryexecution.STextMatchOptionsConvertor.convert(coreObject.m_TextMatchOptions);
        }
        return corbaObject;
    }

    /**
     * A null input yields an empty array, not null. Null elements map to null, so {m, null}
     * becomes {convert(m), null}.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[] convert(SAttrMatch[] corbaObjects)
    {
        if (corbaObjects == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[] coreObjects = new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[corbaObjects.length];
        for (int idx = 0; idx < corbaObjects.length; ++idx)
            coreObjects[idx] = convert(corbaObjects[idx]);
        return coreObjects;
    }

    /**
     * Each row goes through the array form, so a null row turns into an empty row and a null outer
     * array into an empty one: {null} becomes {{}}.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[][] convert(SAttrMatch[][] corbaObjectsList)
    {
        if (corbaObjectsList == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[][] coreObjectsList = new com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[corbaObjectsList.length][];
        for (int idx = 0; idx < corbaObjectsList.length; ++idx)
            coreObjectsList[idx] = convert(corbaObjectsList[idx]);
        return coreObjectsList;
    }

    /**
     * Same null rules as the CORBA-to-core array form.
     */
    public static SAttrMatch[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[] coreObjects)
    {
        if (coreObjects == null)
            return new SAttrMatch[0];
        SAttrMatch[] corbaObjects  = new SAttrMatch[coreObjects.length];
        for (int idx = 0; idx < coreObjects.length; ++idx)
            corbaObjects[idx] = convert(coreObjects[idx]);
        return corbaObjects;
    }

    /**
     * Same null rules as the CORBA-to-core two-level form.
     */
    public static SAttrMatch[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch[][] coreObjectsList)
    {
        if (coreObjectsList == null)
            return new SAttrMatch[0][];
        SAttrMatch[][] corbaObjectsList  = new SAttrMatch[coreObjectsList.length][];
        for (int idx = 0; idx < coreObjectsList.length; ++idx)
            corbaObjectsList[idx] = convert(coreObjectsList[idx]);
        return corbaObjectsList;
    }

}
