/*
 * Reads and writes model attributes of a matrix model through its language-specific attribute
 * definitions, and keeps decoded copies of several of them. Text and integer getters and setters
 * pick the language from the given locale or, when it is null, from the model locale; a null text
 * value deletes the attribute. Connection aliases, connection data and the visible symbol types
 * for rows and columns are decoded by AMatrixCoder on first read and cached. Their setters compare
 * the new value with the old one and write the encoded text attribute only when the two differ.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCoder;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class AMatrixModelAttributeHelper {

    /**
     * Owning matrix model; it supplies the locale, language, method and the attribute definitions
     * that every read and write goes through.
     */
    private AMatrixModel mm;

    /**
    * cache to represent the values without having to reparse the attribute value
    * 
    * Wichtig: Bei selber Model muss der Cache pro Locale angelegt werden!
    */
    
    // [start] use lazy intialized cached fields
    private Map<Integer, String> m_cachedCxnAliases; 
    /**
     * Holds the caller's collection itself after setCxnData, not a copy, so later changes by the
     * caller show up here.
     */
    private Collection<AMatrixCxnData> m_cachedCxnData = null;
    /**
     * Row and column caches are filled together and cleared together, so both are null or neither
     * is.
     */
    private Collection<Integer> m_cachedVisibleObjTypesRow = null;
    private Collection<Integer> m_cachedVisibleObjTypesCol = null;
    // [end]
    
    AMatrixModelAttributeHelper(AMatrixModel mm) {
        this.mm = mm;
    }
    
    /**
     * Drops styling and keeps only the text, which is what the plaintext comparison in setTextAttr
     * and the decoders need; returns null when the attribute is missing or is not a text
     * attribute.
     */
    String getTextAttrAsPlaintext(int attrId, Locale l) {
        AStyledDocument s = getTextAttr(attrId, l);
        return (s == null) ? null : s.getPlainText();
    }
    
    AStyledDocument getTextAttr(int attrId, Locale l) {
        if(l == null) {
            l = mm.getLocale();
        }
        // The attribute definition is looked up per language, so the same attribute id can hold
        // different values for different locales.
        AAttrDef attr = mm.getModel().getAttrDef(attrId, mm.getLanguage(l));
        if (attr instanceof IArisAttrTextDef) {
            return ((IArisAttrTextDef)attr).getValue();
        }else
            return null;
    }
    
    // Setter-Methoden für Attribute
    @SuppressWarnings("nls")
    void setTextAttr(String value, int attrId, Locale l) {
        // extract plaintext attribut and compare strings (justification, color, alignment does not matter!)
        if (AUtilsHelper.safeEquals(getTextAttrAsPlaintext(attrId, l), value) == false) {
            // Runs only when the plain text changed, so restyling alone never rewrites the
            // attribute; a null value goes on as a null document and deletes the attribute.
            this.setTextAttr(value == null ? null : new AStyledDocument(value), attrId, l);
        }
    }
    
    
    @SuppressWarnings("nls")
    void setTextAttr(AStyledDocument value, int attrId, Locale l) {
        // A null locale falls back to the model locale, as in every getter and setter here.
        if (l == null) {
            l = mm.getLocale();
        }
        
        AArisLanguage lang = mm.getLanguage(l);
        AAttrDef attr = mm.getModel().getAttrDef(attrId, lang);
        // Null deletes an existing definition through its owner and does nothing when none exists;
        // a non-null value creates the definition or updates it. An existing definition must be a
        // text attribute, or the cast throws.
        if(value == null) {
            if(attr != null) {
                attr.getAttrDefObject().deleteAttrDef(attr);
            }
        }
        else if(attr == null) {
            mm.getModel().createAttrTextDef(attrId, value, lang);
        }else {
            ((IArisAttrTextDef)attr).setValue(value);
        }
    }
    
    Integer getIntAttr(int attrId, Locale l) {
        if(l == null) {
            l = mm.getLocale();
        }
        AAttrDef attr = mm.getModel().getAttrDef(attrId, mm.getLanguage(l));
        
        // Yields null both when the attribute is absent and when it is not a long attribute, so
        // callers cannot tell these cases apart.
        if (attr instanceof IArisAttrLongDef) {
            return ((IArisAttrLongDef)attr).getValue();
        }else
            return null;
    }
    
    @SuppressWarnings("nls")
    void setIntAttr(int value, int attrId, Locale l) {
        if (l == null) {
            l = mm.getLocale();
        }
        
        AArisLanguage lang = mm.getLanguage(l);
        AAttrDef attr = mm.getModel().getAttrDef(attrId,lang);
        // An int cannot be null, so unlike the text setter this one never deletes; it creates the
        // long attribute or overwrites it, and an existing definition must be a long attribute.
        if(attr == null) {
            mm.getModel().createAttrLongDef(attrId, value, lang);
        }
        else {
            ((IArisAttrLongDef)attr).setValue(value);
        }
    }
    
    Map<Integer, String> getCxnAliases() {
        return this.getCxnAliases(mm.getLocale());
    }
    
    /**
     * Decodes attribute 1622 once and then returns the cached map without decoding again; the view
     * is unmodifiable, so callers that want to edit must copy it first, as addCxnAlias does.
     */
    Map<Integer, String> getCxnAliases(Locale l) {
        if (m_cachedCxnAliases == null)
            m_cachedCxnAliases = AMatrixCoder.decodeAliases(getTextAttrAsPlaintext(1622, l));        
        
        return Collections.unmodifiableMap(m_cachedCxnAliases);
    }
    
    void setCxnAliases(Map<Integer, String> aliasMap, Locale locale) {
        // The old map must be fetched before the cache is replaced; otherwise getCxnAliases would
        // return the new map and the comparison would always find them equal, so nothing would be
        // written.
        Map<Integer, String> m = this.getCxnAliases();
        
        m_cachedCxnAliases = aliasMap;
        
        // Keys are compared as a set and values per key. The attribute is written only
        // when they differ.
        if (isEquals(m,aliasMap) == false) {
            this.setTextAttr(AMatrixCoder.encodeAliases(aliasMap), 1622, locale);
        }
    }
    
    
    /**
     * Works on a mutable copy of the unmodifiable view. A null or empty alias removes the entry,
     * so addCxnAlias(5, "", l) deletes the alias for key 5.
     */
    public void addCxnAlias(Integer id, String alias, Locale l) {
        Map<Integer, String> m = new HashMap<Integer, String>(this.getCxnAliases(l));
        
        if (alias != null && alias.length() != 0)
            m.put(id, alias);
        else
            m.remove(id);
        
        this.setCxnAliases(m, l);
    }
    
    Collection<AMatrixCxnData> getCxnData() {
        // Lazily decodes attribute 3458, always in the model locale.
        if (m_cachedCxnData == null) {
            m_cachedCxnData = AMatrixCoder.decodeCxnData(getTextAttrAsPlaintext(3458, mm.getLocale()));
        }
        
        return Collections.unmodifiableCollection(m_cachedCxnData);
    }
        
    void setCxnData(Collection<AMatrixCxnData> cxnList) {
        // Read before overwriting the cache, for the same reason as in setCxnAliases.
        Collection<AMatrixCxnData> cxnData = this.getCxnData();
        m_cachedCxnData = cxnList;
        
        if (isCxnDataEquals(cxnData, cxnList) == false) { 
            this.setTextAttr(AMatrixCoder.encodeCxnData(cxnList), 3458, mm.getLocale());
        }
    }
        
    Collection<Integer> getVisibleObjectSymbolTypes(boolean rowHeader) {
        // Filling both caches when either is empty keeps them in step, because
        // setVisibleObjectSymbolTypes clears them together.
        if (m_cachedVisibleObjTypesRow == null || m_cachedVisibleObjTypesCol == null) {
            m_cachedVisibleObjTypesRow = getVisibleObjectSymbolTypesInternal(true);
            m_cachedVisibleObjTypesCol = getVisibleObjectSymbolTypesInternal(false);            
        }
        
        return rowHeader ? Collections.unmodifiableCollection(m_cachedVisibleObjTypesRow) : Collections.unmodifiableCollection(m_cachedVisibleObjTypesCol);
    }
    
    private Collection<Integer> getVisibleObjectSymbolTypesInternal(boolean rowHeader) {
        // there is no entry if all the symbols should be visible!
        int attr = rowHeader ? 3451 : 3450;
        return AMatrixCoder.decodeVisibleObjTypes(getTextAttrAsPlaintext(attr, mm.getLocale()), mm.getMethod());        
    }
    
    public void setVisibleObjectSymbolTypes(Collection<Integer> visibleTypes, boolean rowHeader) {
        // Compares against a fresh decode of the stored attribute rather than the cache, then
        // clears both caches so the next read decodes again.
        Collection<Integer> colVisibleOT = this.getVisibleObjectSymbolTypesInternal(rowHeader);
        
        m_cachedVisibleObjTypesRow = null;
        m_cachedVisibleObjTypesCol = null;
        
        // Writes to attribute 3451 for row headers and 3450 for column headers, encoded against
        // the model's method.
        if (isEquals(colVisibleOT,visibleTypes) == false) {
            int attr = rowHeader ? 3451 : 3450;
            this.setTextAttr(AMatrixCoder.encodeVisibleObjTypes(visibleTypes, mm.getMethod()), attr, mm.getLocale());
        }
    }
    
    public void addVisibleObjectSymbloTypes(boolean rowHeader, int... type) {
        // Copies into a HashSet so repeated types collapse and the unmodifiable cached view stays
        // untouched.
        Collection<Integer> types = new HashSet<Integer>(this.getVisibleObjectSymbolTypes(rowHeader)); 
        for (int t : type) {
            types.add(t);
        }
        
        setVisibleObjectSymbolTypes(types, rowHeader);
    }
    
    public void removeVisibleObjectSymbloTypes(boolean rowHeader, int... type) {
        // Types that are not present are ignored by remove; the set is still passed on, and a
        // write happens only if the result differs.
        Collection<Integer> types = new HashSet<Integer>(this.getVisibleObjectSymbolTypes(rowHeader));
        
        for (int t : type) {
            types.remove(t);
        }
            
        setVisibleObjectSymbolTypes(types, rowHeader);
    }
    
    private boolean isCxnDataEquals(Collection<AMatrixCxnData> c1, Collection<AMatrixCxnData> c2) {
        // Each element is replaced by its comparing instance before the set-wise comparison, so
        // only the data that instance keeps decides equality.
        AMatrixCxnData[] array1 = toComparableArray(c1);
        AMatrixCxnData[] array2 = toComparableArray(c2);
        
        return ACollectionHelper.setWiseEquals(array1, array2);        
    }
    
    private boolean isEquals(Collection<Integer> c1, Collection<Integer> c2) {
        Integer[] a1 = toArray(c1);
        Integer[] a2 = toArray(c2);
        
        return ACollectionHelper.setWiseEquals(a1, a2);
    }
    
    /**
     * Keys must match as sets and then each key's value must match, null-safely; the closing
     * set-wise check of the values runs only after both of these pass.
     */
    private boolean isEquals(Map<Integer, String> m1, Map<Integer, String> m2) {
        Set<Integer> k1 = m1.keySet();
        Set<Integer> k2 = m2.keySet();
        
        if (ACollectionHelper.setWiseEquals(toArray(k1), toArray(k2)) == false)
            return false;
        
        for (Integer k : k1) {
            if (AUtilsHelper.safeEquals(m1.get(k), m2.get(k)) == false)
                return false;
        }
        
        Collection<String> v1 = m1.values();
        Collection<String> v2 = m2.values();

        return ACollectionHelper.setWiseEquals(toArray_2(v1), toArray_2(v2));
    }
    
    /**
     * Arrays are sized from the collection and filled in iteration order, the form
     * ACollectionHelper.setWiseEquals takes.
     */
    private AMatrixCxnData[] toComparableArray(Collection<AMatrixCxnData> c) {
        AMatrixCxnData[] array = new AMatrixCxnData[c.size()];
        int index = 0;
        
        for (AMatrixCxnData cx : c) {
            array[index++] = cx.getInstanceForComparing();
        }
        
        return array;
    }
    
    private Integer[] toArray(Collection<Integer> c) {
        Integer[] array = new Integer[c.size()];
        int index = 0;
        
        for (Integer i : c) {
            array[index++] = i;
        }
        
        return array;
    }
    
    private String[] toArray_2(Collection<String> c) {
        String[] array = new String[c.size()];
        int index = 0;
        
        for (String s : c) {
            array[index++] = s;
        }
        
        return array;
    }
}
