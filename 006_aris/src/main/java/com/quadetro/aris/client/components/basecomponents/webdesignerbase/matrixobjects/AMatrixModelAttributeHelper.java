/*
 * Reads and writes localized text and integer attributes of the matrix model's underlying model.
 * On top of that it keeps cached accessors for connection aliases, connection data and the visible
 * object symbol types of rows and columns. Each lookup treats a null locale as the matrix model's
 * own locale, maps it to a language and fetches the attribute definition for that id; a missing or
 * differently typed definition reads as null. The cached accessors decode the attribute's plain
 * text through AMatrixCoder on first use and hand out unmodifiable views. Their setters either
 * replace or clear the cache, then encode the new value back into the same attribute.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCoder;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

/**
 *  Provides method for handling Attributes of an AMatrixModel.
 *
 */
class AMatrixModelAttributeHelper
{
    /**
     * Owner through which every attribute access reaches the model, the locale, the language
     * mapping and the method.
     */
    private AMatrixModel mm;

    /**
     * Constructs the AMatrixModelAttributeHelper with the AMatrixModel whose
     * attributes are processed.
     */
    AMatrixModelAttributeHelper(AMatrixModel mm)
    {
        super();
        this.mm = mm;
    }

    /**
     * Flattens the styled text attribute to plain text, giving null when the attribute is absent
     * or not a text definition.
     */
    String getTextAttrAsPlaintext(int attributeID, Locale loc)
    {
        AStyledDocument doc = getTextAttr(attributeID, loc);
        return (doc == null) ? null : doc.getPlainText();
    }

    AStyledDocument getTextAttr(int attributeID, Locale loc)
    {
        if (loc == null)
            loc = mm.getLocale();

        AAttrDef a = mm.getModel().getAttrDef(attributeID, mm.getLanguage(loc));

        if (a instanceof IArisAttrTextDef)
            return ((IArisAttrTextDef) a).getValue();

        return null;
    }

    void setTextAttr(String value, int attributeID, Locale loc)
    {
        // Skips the write when safeEquals reports that the stored plain text already matches, so
        // an unchanged string does not replace the stored styled document.
        if (AUtilsHelper.safeEquals(getTextAttrAsPlaintext(attributeID, loc), value))
            return;

        setTextAttr(value == null ? null : new AStyledDocument(value), attributeID, loc);
    }

    /**
     * A null value deletes the attribute for that language through its owning object. Otherwise an
     * existing definition is updated in place, or a new text definition is created.
     */
    void setTextAttr(AStyledDocument value, int attributeID, Locale loc)
    {
        if (loc == null)
            loc = mm.getLocale();

        AArisLanguage lang = mm.getLanguage(loc);
        AAttrDef a = mm.getModel().getAttrDef(attributeID, lang);

        if (value == null)
        {
            if (a != null)
                a.getAttrDefObject().deleteAttrDef(a);

            return;
        }

        if (a == null)
            mm.getModel().createAttrTextDef(attributeID, value, lang);
        else
            ((IArisAttrTextDef) a).setValue(value);
    }

    Integer getIntAttr(int attributeID, Locale loc)
    {
        if (loc == null)
            loc = mm.getLocale();

        AAttrDef a = mm.getModel().getAttrDef(attributeID, mm.getLanguage(loc));

        if (a instanceof IArisAttrLongDef)
            return ((IArisAttrLongDef) a).getValue();

        return null;
    }

    /**
     * Follows the same create-or-update path as the text setter; an int cannot be null, so there
     * is no delete branch.
     */
    void setIntAttr(int value, int attributeID, Locale loc)
    {
        if (loc == null)
            loc = mm.getLocale();

        AArisLanguage lang = mm.getLanguage(loc);
        AAttrDef a = mm.getModel().getAttrDef(attributeID, lang);

        if (a == null)
            mm.getModel().createAttrLongDef(attributeID, value, lang);
        else
            ((IArisAttrLongDef) a).setValue(value);
    }


    //
    // Cxn Alias Helper
    //

    // in-memory cache that serves attribute storage
    private Map<Integer, String> m_cachedCxnAliases;

    Map<Integer, String> getCxnAliases()
    {
        return getCxnAliases(mm.getLocale());
    }
    
    /**
     * The decode runs only while the cache is empty, and later calls return the cached map.
     */
    Map<Integer, String> getCxnAliases(Locale loc)
    {
        if (m_cachedCxnAliases == null)
        {
            // 1622: attribute holding the encoded cxn aliases
            m_cachedCxnAliases = AMatrixCoder.decodeAliases(getTextAttrAsPlaintext(1622, loc));
        }
        return Collections.unmodifiableMap(m_cachedCxnAliases);
    }

    void setCxnAliases(Map<Integer, String> cxnAliases, Locale loc)
    {
        // Keeps the caller's map as the cache before persisting its encoded form, so the next read
        // does not decode again.
        m_cachedCxnAliases = cxnAliases;
        setTextAttr(AMatrixCoder.encodeAliases(cxnAliases), 1622, loc);
    }

    public void addCxnAlias(Integer cxnOid, String label, Locale loc)
    {
        // Copies the unmodifiable view into a mutable map. A null or empty label removes the alias
        // for cxnOid, any other label adds or replaces it, and the whole map is then written back.
        Map<Integer, String> newCxnAliases = new HashMap<Integer, String>(getCxnAliases(loc));

        if (label == null || label.length() == 0)
            newCxnAliases.remove(cxnOid);
        else
            newCxnAliases.put(cxnOid, label);

        setCxnAliases(newCxnAliases, loc);
    }

    //
    // Cxn Data Helper
    //
    private Collection<AMatrixCxnData> m_cachedCxnData = null;

    /**
     * Decodes with the matrix model's locale, and only on the first call or while the cache is
     * empty.
     */
    Collection<AMatrixCxnData> getCxnData()
    {
        if (m_cachedCxnData == null)
        {
            // 3458: attribute holding the encoded cxn data
            m_cachedCxnData = AMatrixCoder.decodeCxnData(getTextAttrAsPlaintext(3458, mm.getLocale()));
        }
        return Collections.unmodifiableCollection(m_cachedCxnData);
    }

    void setCxnData(Collection<AMatrixCxnData> cxtData)
    {
        m_cachedCxnData = cxtData;
        setTextAttr(AMatrixCoder.encodeCxnData(cxtData), 3458, mm.getLocale());
    }

    //
    // Visible Object Symbol Type Helper
    //
    private Collection<Integer> m_cachedVisibleObjTypesRow = null;
    private Collection<Integer> m_cachedVisibleObjTypesCol = null;

    Collection<Integer> getVisibleObjectSymbolTypes(boolean row)
    {
        // Both directions are loaded together when either cache is empty, so the setter's clearing
        // of both caches triggers a full reload.
        if (m_cachedVisibleObjTypesRow == null || m_cachedVisibleObjTypesCol == null)
        {
            m_cachedVisibleObjTypesRow = getVisibleObjectSymbolTypesInternal(true);
            m_cachedVisibleObjTypesCol = getVisibleObjectSymbolTypesInternal(false);
        }

        return row ?
            Collections.unmodifiableCollection(m_cachedVisibleObjTypesRow) :
            Collections.unmodifiableCollection(m_cachedVisibleObjTypesCol);
    }

    private Collection<Integer> getVisibleObjectSymbolTypesInternal(boolean row)
    {
        // 3451: visible types of the rows, 3450: of the columns
        int attrId = row ? 3451 : 3450;
        String value = getTextAttrAsPlaintext(attrId, mm.getLocale());
        return AMatrixCoder.decodeVisibleObjTypes(value, mm.getMethod());
    }

    public void setVisibleObjectSymbolTypes(Collection<Integer> symbols, boolean row)
    {
        // Both caches are dropped rather than updated, so the next read decodes rows and columns
        // afresh from the stored attributes.
        m_cachedVisibleObjTypesRow = null;
        m_cachedVisibleObjTypesCol = null;
        int attrId = row ? 3451 : 3450;
        setTextAttr(AMatrixCoder.encodeVisibleObjTypes(symbols, mm.getMethod()), attrId, mm.getLocale());
    }

    public void addVisibleObjectSymbloTypes(boolean row, int... symbols)
    {
        // Copying into a HashSet collapses repeated symbols; for example, current {5, 7} plus 7
        // and 9 gives {5, 7, 9}, which is written back whole.
        Collection<Integer> oldSymbols = new HashSet<Integer>(getVisibleObjectSymbolTypes(row));
        for (int s : symbols)
            oldSymbols.add(s);
        setVisibleObjectSymbolTypes(oldSymbols, row);
    }

    public void removeVisibleObjectSymbloTypes(boolean row, int... symbols)
    {
        // Removing a symbol that is not present leaves the set unchanged, but the set is still
        // written back.
        Collection<Integer> oldSymbols = new HashSet<Integer>(getVisibleObjectSymbolTypes(row));
        for (int s : symbols)
            oldSymbols.remove(s);
        setVisibleObjectSymbolTypes(oldSymbols, row);
    }
}
