/*
 * Works out which attribute groups a chooser offers from a method. It offers either every allowed
 * attribute type the code treats as a group, or, in parent mode, only the groups allowed alongside
 * one given attribute type on some item kind. Each chosen number becomes a copy of its type table
 * entry carrying the configured name. An optional array of retained user-defined groups replaces
 * the method's own user-defined ones. Allowed-type and table-entry lookups go through the
 * constructor's method, while configured names and the first user-defined filter use the method
 * passed to getAttrTypeTables.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class AGroupSelector implements IHasDebugId, IItemKindTblNum
{
    // attribute type for which possible groups are looked up
    int                 m_nAttrTypeNum;

    IMethod             m_method;

    /**
     * Null keeps the method's own user-defined groups; when set, getAttrTypeTables swaps them for
     * these entries as given.
     */
    AttrTypeTbl[]       m_retainedUserDefAttrGrpTypeNums = null;

    /**
     * Chains through the one-argument constructor, so the retained array stays null. Only this
     * constructor sets m_nAttrTypeNum; otherwise it stays 0, and it is read only by the
     * parent-mode allowed-attribute check.
     */
    public AGroupSelector(final IMethod method, int a_nAttrTypeNum)
    {
        this(method);
        m_nAttrTypeNum = a_nAttrTypeNum;
    }

    public AGroupSelector(final IMethod method)
    {
        this(method, null);
    }

    public AGroupSelector(final IMethod method, final AttrTypeTbl[] a_retained_user_def_attr_grp_type_nums)
    {
        m_method = method;
        m_retainedUserDefAttrGrpTypeNums = a_retained_user_def_attr_grp_type_nums;
    }

    public String getDebugId()
    {
        return "group selector";
    }

    public String getRootName(final IResourceBundle bundle)
    {
        return bundle.getString("ID_CHOOSE_ATTRS_PANEL.AttrRootGroup.DBI");
    }

    public AttrTypeTbl[] getAttrTypeTables(final IMethod method, final Locale locale, final boolean fParentSelector)
    {
        return getAttrTypeTables(method, locale, fParentSelector, true);
    }

    public AttrTypeTbl[] getAttrTypeTables(final IMethod method, final Locale locale,
            final boolean a_fParentSelector, boolean a_fWithUserDefinedTypes)
    {
        // A null or empty set yields an empty array rather than null.
        final Set set = a_fParentSelector ? getAllPossibleAttrParents() : getAllAttrGroups();
        if (null == set || 0 == set.size())
            return new AttrTypeTbl[0];
        final ArrayList list = new ArrayList();
        for (final Iterator iterator = set.iterator(); iterator.hasNext();) 
        {
            final Integer integer = (Integer)iterator.next();

            // When user-defined types are excluded, they are dropped before any table lookup.
            if ( !a_fWithUserDefinedTypes && method.isUserDefinedAttrType(integer.intValue()))
                continue;
            
            final AttrTypeTbl attrtypetbl = getAttrTypeTbl(method, locale, integer.intValue());
            // A failed lookup comes back null and is skipped, so the result can be shorter than
            // the set.
            if (null != attrtypetbl)
                list.add(attrtypetbl);
        }

        // Retained entries are appended after the built ones unchanged, without passing through
        // the configured-name copy.
        if (null != m_retainedUserDefAttrGrpTypeNums)
        {
            // drop the user-defined groups found in the method
            for (final Iterator iterator = list.iterator(); iterator.hasNext();) 
            {
                final AttrTypeTbl attrTbl = (AttrTypeTbl)iterator.next();
                Integer attrNo = attrTbl.AttrTypeNum;
                if (m_method.isUserDefinedAttrType(attrNo))
                    iterator.remove();
            }
            // and append the retained ones instead
            list.addAll(Arrays.asList(m_retainedUserDefAttrGrpTypeNums));           
        }
        
        final AttrTypeTbl aattrTbls[] = new AttrTypeTbl[list.size()];
        list.toArray(aattrTbls);
        return aattrTbls;
    }

    private AttrTypeTbl getAttrTypeTbl(final IMethod method, final Locale locale, final int nAttrTypeNum)
    {
        try
        {
            // A lookup error is logged and gives null, which the caller skips.
            return copyAttrTypeTbl(method, locale, m_method.getAttrTypeTblEntry(nAttrTypeNum));
        }
        catch (final AMethodException amethodexception)
        {
            AClientDebug.println(this, "error getting attribute type table");
            AClientDebug.printStackTrace(amethodexception);
        }
        return null;
    }

    /**
     * Copies every field of the entry except the name, which is replaced by the configured name
     * where one exists.
     */
    private AttrTypeTbl copyAttrTypeTbl(final IMethod method, final Locale locale, final AttrTypeTbl attrtbl)
    {
        return new AttrTypeTbl(attrtbl.AttrTypeNum, getConfiguredAttrGroupName(method, locale, attrtbl.AttrTypeName,
                attrtbl.AttrTypeNum), attrtbl.AttrTypeLen, attrtbl.AttrBaseTypeNum, attrtbl.EditFlag,
                attrtbl.LanguageIndep, attrtbl.SymbolFlag, attrtbl.MandatoryAttrTypeNum, attrtbl.DefAttrTypeValueNum,
                attrtbl.IsChangeable, attrtbl.a_APIName, attrtbl.Virtual, attrtbl.NoDefCopy, attrtbl.ItemLink);
    }

    private String getConfiguredAttrGroupName(final IMethod method, final Locale locale, final String strDefaultName,
            final int nAttrGrpTypeNum)
    {
        final String strName = method.getAttrTypeName(nAttrGrpTypeNum);
        // A null or empty configured name falls back to the entry's own name.
        if (null == strName || 0 == strName.length())
            return strDefaultName;
        return strName;
    }

    /**
     * Collects groups usable as parents of m_nAttrTypeNum. Kinds 10005, 10009 and 10008 are
     * checked against every allowed model, object and connection type; the remaining kinds are
     * checked once with type number 0. Each check removes the groups it found from attrGrps, so
     * later checks test only groups not yet found.
     */
    private Set getAllPossibleAttrParents()
    {
        final HashSet hashset = new HashSet();
        final Set attrGrps = getAllAttrGroups();
        appendByItemKind(10005, attrGrps, hashset);
        appendByItemKind(10009, attrGrps, hashset);
        appendByItemKind(10008, attrGrps, hashset);
        appendNonConfigurableByItemKind(10001, attrGrps, hashset);
        appendNonConfigurableByItemKind(10003, attrGrps, hashset);
        appendNonConfigurableByItemKind(10006, attrGrps, hashset);
        appendNonConfigurableByItemKind(60002, attrGrps, hashset);
        appendNonConfigurableByItemKind(10020, attrGrps, hashset);
        appendNonConfigurableByItemKind(10017, attrGrps, hashset);
        appendNonConfigurableByItemKind(10018, attrGrps, hashset);
        appendNonConfigurableByItemKind(10012, attrGrps, hashset);
        appendNonConfigurableByItemKind(10011, attrGrps, hashset);
        appendNonConfigurableByItemKind(10010, attrGrps, hashset);
        appendNonConfigurableByItemKind(10007, attrGrps, hashset);
        appendNonConfigurableByItemKind(60010, attrGrps, hashset);

        return hashset;
    }

    private Set getAllAttrGroups()
    {
        final HashSet hashset = new HashSet();

        for (final Iterator iterator = m_method.getAllowedAttrTypeNums().iterator(); iterator.hasNext();)
        {
            final Integer integer = (Integer)iterator.next();
            AttrTypeTbl attrtbl;
            attrtbl = null;
            try
            {
                attrtbl = m_method.getAttrTypeTblEntry(integer.intValue());
                // Only allowed attribute types with base type 0, length 0 and an edit flag other
                // than 2 count as groups here. A failed entry lookup is printed and that type is
                // left out.
                if (0 == attrtbl.AttrBaseTypeNum && 0 == attrtbl.AttrTypeLen && 2 != attrtbl.EditFlag)
                    hashset.add(integer);
            }
            catch (final AMethodException amethodexception)
            {
                amethodexception.printStackTrace();
            }
        }

        return hashset;
    }

    private boolean appendByItemKind(final int nItemKindTypeNum, final Set attrGrps, final Set set)
    {
        final Set modelTypeNums = getAllTypeNums(nItemKindTypeNum);
        for (final Iterator iterator = modelTypeNums.iterator(); iterator.hasNext();)
        {
            final Integer integer = (Integer)iterator.next();
            checkAttrGroup(nItemKindTypeNum, attrGrps, set, integer);
        }

        return 0 < attrGrps.size();
    }

    private boolean appendNonConfigurableByItemKind(final int nItemKindTypeNum, final Set attrGrps, final Set set)
    {
        checkAttrGroup(nItemKindTypeNum, attrGrps, set, 0);
        return 0 < attrGrps.size();
    }

    /**
     * Acts only if m_nAttrTypeNum itself is allowed for this item kind and type number. Each
     * remaining group also allowed there is then added to setLookFor and removed from setAttrGrps.
     * Example: groups {7, 9} with only 9 allowed leaves setAttrGrps as {7} and adds 9 to
     * setLookFor.
     */
    private void checkAttrGroup(final int nItemKindTypeNum, final Set setAttrGrps, final Set setLookFor,
            final int nTypeNum)
    {
        final HashSet set1 = new HashSet();
        if (true == m_method.isAllowedAttr(nItemKindTypeNum, nTypeNum, m_nAttrTypeNum))
            for (final Iterator iterator = setAttrGrps.iterator(); iterator.hasNext();)
            {
                final Integer integer = (Integer)iterator.next();
                if (m_method.isAllowedAttr(nItemKindTypeNum, nTypeNum, integer.intValue()))
                {
                    set1.add(integer);
                    setLookFor.add(integer);
                }
            }

        // Removing after the loop avoids changing setAttrGrps while it is being iterated.
        setAttrGrps.removeAll(set1);
    }

    /**
     * Maps the three per-type item kinds to their allowed type number sets. Any other kind returns
     * null, so this must only be called with 10009, 10008 or 10005.
     */
    private Set getAllTypeNums(final int nItemKindTypeNum)
    {
        switch (nItemKindTypeNum)
        {
            case 10009:
                return m_method.getAllowedObjTypeNums();

            case 10008:
                return m_method.getAllowedCxnTypeNums();

            case 10005:
                return m_method.getAllowedModelTypeNums();
        }
        return null;
    }
}
