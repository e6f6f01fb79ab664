/*
 * Answers method questions for the AML reader against two method instances: the configured one
 * passed in, and a full method built from the OEM profile. Attribute permission checks share one
 * static helper that memoizes each answer per (item kind, item type, attribute type) triple. Each
 * method has its own cache, so answers from the two methods never mix. It also holds a set of OIDs
 * registered by addFilter and checked by isFiltered. It caches, per attribute type number, whether
 * that attribute depends on language.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IAMLMethod;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Diese Klasse wird benutzt, um das Einlesen von durch Konfiguration
 * vorgegebenen Attributen und Assignments zu verhindern.
 */
final class AMethodFilter implements IAMLMethod {
  
  /**
   * Boxed constants so the language cache stores the same three Byte instances, matching the codes
   * 0, 1 and 2 mapped by getLangDepVal.
   */
  private static final Byte LANGDEP    = (byte) 0;
  private static final Byte LANGINDEP  = (byte) 1;
  private static final Byte LANGFAMILY = (byte) 2;
  
  private final IMethodInstance m_MethodInstance;
  private final IMethodInstance m_FullMethod;
  /**
   * OIDs registered through addFilter; isFiltered only checks membership, and adding an OID twice
   * has no further effect.
   */
  private final Set<IOID> m_setFilteredOIDs = new HashSet<IOID>();
  private final IAttributeMethod m_AttrMethod;
  private final IAttributeMethod m_FullAttrMethod;
  private final Map<Key,Boolean> m_AttrAllowedCache = new HashMap<Key, Boolean>();
  private final Map<Integer,Byte> m_ATNToLanguage = new HashMap<Integer, Byte>();
  private final Map<Key,Boolean> m_FullAttrAllowedCache = new HashMap<Key, Boolean>();
  
  public AMethodFilter(IMethodInstance oMethodInstance, AOEMProfile oProfile) {
    
    m_AttrMethod = oMethodInstance.getIAttributeMethod();
    m_MethodInstance = oMethodInstance;
    // The full method comes from a query with all three arguments null, unlike the configured
    // instance passed in.
    m_FullMethod = AMethodFactory.create(oProfile).queryMethod(null, null, null);
    m_FullAttrMethod = m_FullMethod.getIAttributeMethod();
  }
  
  public final IMethodInstance getMethodInstance() {
    
    return m_MethodInstance;
  }
  
  public final IMethodInstance getFullMethod() {

    return m_FullMethod;
  }
  
  void addFilter(IOID oid) {
    
    m_setFilteredOIDs.add(oid);
  }
  
  boolean isFiltered(IOID oid) {
    
    return m_setFilteredOIDs.contains(oid);
  }
  
  public boolean isVirtualAttr(final int nAttrTypeNum) {
  
    try {
      
      // The entry is read from the full attribute method, not the configured one; a lookup failure
      // falls through to false.
      final AttrTypeTbl oATT = m_FullAttrMethod.getAttrTypeTblEntry(nAttrTypeNum);
      
      return oATT.Virtual != 0;
    }
    catch (AMethodException e) {}
    
    return false; 
  }
  
  public boolean isAllowedAttrInFullMethod(final int nItemKind,
      final int nItemType, final int nAttrType) {

    return isAllowed(nItemKind, nItemType, nAttrType, m_FullAttrAllowedCache, m_FullAttrMethod);
  }

  /**
   * Memoizes isAllowedAttr per key: the first call for (1, 2, 3) asks attrMethod and stores the
   * answer, and later calls for the same triple return the stored Boolean. The cache is keyed only
   * by the numbers, so each caller must pass the cache that belongs to its own attribute method.
   */
  private final static boolean isAllowed(final int nItemKind, final int nItemType,
      final int nAttrType, final Map<Key, Boolean> cache, final IAttributeMethod attrMethod) {

    final Key oKey = new Key(nItemKind, nItemType, nAttrType);
    final Boolean oVal = cache.get(oKey);
    if (oVal != null)
      return oVal;

    final boolean b = attrMethod.isAllowedAttr(nItemKind, nItemType, nAttrType);
    cache.put(oKey, b);
    
    return b;
  }
  
  public boolean isAllowedAttr(final int itemKind, final int itemType, final int attrType) {

    return isAllowed(itemKind, itemType, attrType, m_AttrAllowedCache, m_AttrMethod);
  }

  /**
   * Codes outside 0 to 2 fall through to the byte 0, the same value as LANGDEP.
   */
  private final static Byte getLangDepVal(int nVal) {
    
    switch (nVal) {
      
      case 0:
        return LANGDEP;
      case 1:
        return LANGINDEP;
      case 2:
        return LANGFAMILY;
    }
    
    return (byte) 0;
  }
  
  public byte getLanguageDep(int nATN) {
    
    // Attribute type 1389 is answered as language independent without any method lookup.
    if (nATN == 1389) // LANG_ATN
      return LANGINDEP;
    
    final Byte oByte = m_ATNToLanguage.get(nATN);
    if (oByte != null)
      return oByte;
    
    AttrTypeTbl oATT = null;
    try {
      // The lookup uses the configured attribute method, and only a successful lookup is cached,
      // so a failing type is looked up again on the next call.
      oATT = m_AttrMethod.getAttrTypeTblEntry(nATN);
    } catch (AMethodException e) {
      // If the attribute type cannot be looked up, it is treated as language dependent.
      return LANGDEP;
    }
    
    assert oATT != null;
    // The cache stores the code mapped through getLangDepVal, while this first call returns the
    // raw LanguageIndep value.
    m_ATNToLanguage.put(nATN, getLangDepVal(oATT.LanguageIndep));
    
    return (byte) oATT.LanguageIndep;
  }
  
  /**
   * Value key for the two attribute caches; equality and hash use all three numbers.
   */
  private static class Key {
    
    private final int m_ItemKindNum;
    private final int m_ItemTypeNum;
    private final int m_AttrTypeNum;
    
    private Key(final int itemk, final int itemtyp, final int attrtyp) {

      m_AttrTypeNum = attrtyp;
      m_ItemKindNum = itemk;
      m_ItemTypeNum = itemtyp;
    }
    
    public boolean equals(Object o) {
      
      if (o instanceof Key) {
        Key k = (Key) o;
        return m_ItemKindNum == k.m_ItemKindNum && m_ItemTypeNum == k.m_ItemTypeNum && m_AttrTypeNum == k.m_AttrTypeNum;
      }
      
      return false;
    }
    
    public int hashCode() {
      
      // Example: kind 2, type 3, attribute 5 gives 5 + 21 + 26 = 52; colliding keys are told apart
      // by equals.
      return m_AttrTypeNum + 7 * m_ItemTypeNum + 13 * m_ItemKindNum;
    }
  }

}
