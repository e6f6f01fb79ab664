/*
 * Puts an editing layer over an AAttrDefObject: attribute definitions are loaded language by
 * language into a cache of AAEAttrDef wrappers. Creations, deletions and value edits are recorded
 * on those wrappers as flags and current values without touching the underlying object. The static
 * save writes the recorded changes into each underlying object, then saves every object in one
 * call through the first object's context, each with its transaction. After that it forgets the
 * loaded languages, prunes the cache and notifies the container about the changed nodes. Each
 * public lookup first loads the requested language, so the cache holds the underlying definitions
 * before it is searched.
 */
package com.quadetro.aris.client.components.info.attreditor.implementation;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObjectsWithTransaction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * An attribute definition object of the Attribute-Editor, which is defined by an AAttrDefObject.
 */
public class AAEAttrDefObject implements IAEAttrDefObject
{
  private final AAttrDefObject           m_ado;
  /**
   * Once set there is no call that clears it; from then on userHasWriteAccess returns false
   * whatever the underlying object allows.
   */
  private boolean                        m_forceReadonly     = false;
  /**
   * Emptied by save and refresh, so the next lookup in a language reloads its definitions.
   */
  private final Set<IAELanguage>         m_loadedLanguages   = new HashSet<IAELanguage>();
  private final ALoadedAttrs             m_loadedAttributes  = new ALoadedAttrs();

  public AAEAttrDefObject(AAttrDefObject ado)
  {
    m_ado = ado;
  }

  public AAttrDefObject getAttrDefObject()
  {
    return m_ado;
  }

  public ADesignerContext getContext()
  {
    return m_ado.getContext();
  }

  public IMethod getIMethod()
  {
    return m_ado.getIMethod();
  }

  public int getItemKind()
  {
    return m_ado.getItemKind();
  }

  public INodeId getNodeId()
  {
    return m_ado.getNodeId();
  }

  public VNodeId getParentGroup()
  {
    return m_ado.getParentGroup();
  }

  public int getSymbolNum()
  {
    return m_ado.getSymbolNum();
  }

  public int getTypeNum()
  {
    return m_ado.getTypeNum();
  }

  public void loadAttributes(IAELanguage[] languages)
  {
    m_ado.loadAttributes(languages);
  }

  public Locale getFormatLocale()
  {
    return m_ado.getFormatLocale();
  }

  public AAEAttrValue createInitialAttrValue(int attrTypeNum)
  {
    return m_ado.createInitialAttrValue(attrTypeNum);
  }

  public AArisLanguage getOriginalLanguage()
  {
    return m_ado.getOriginalLanguage();
  }

  public int getSWVC()
  {
    return m_ado.getSWVC();
  }

  public void setForceReadonly()
  {
    m_forceReadonly = true;
  }

  public boolean userHasWriteAccess()
  {
    if (m_forceReadonly)
      return false;
    return m_ado.userHasWriteAccess();
  }

  /**
   * A deleted wrapper is revived with the initial value of a freshly created, unstored definition.
   * A missing one is wrapped around that definition and marked new. An existing, non-deleted
   * wrapper is returned unchanged.
   */
  public IAEAttrDef createIAEAttrDef(int attrTypeNum, IAELanguage lang)
  {
    ensureLanguageLoaded(lang);

    AAEAttrDef attrDef = findAttrDef(attrTypeNum, lang);

    // Erzeugen der AttributDefinition ohne store im Adapter:
    AAttrDef ad = m_ado.createAttrDefWithoutStore(attrTypeNum, lang);
    if (attrDef == null)
    {
      attrDef = wrapAttrDef(ad);
      attrDef.setNew();
      addAttrDef(attrDef);
    }
    else if (attrDef.isDeleted())
    {
      attrDef.setDeleted(false);
      attrDef.setAttrValue(ad.getAttrValue());
    }
    return attrDef;
  }

  private void addAttrDef(AAEAttrDef def)
  {
    // The cache holds at most one wrapper per attribute type and matching language; adding a
    // second one trips this assertion.
    ADebug.Assert(findAttrDef(def.getAttrTypeNum(), def.getIAELanguage()) == null);
    m_loadedAttributes.add(def);
  }

  /**
   * Only flags the wrapper; the underlying definition is deleted by writeBackChanges during save.
   * A definition not found in the cache is ignored.
   */
  public void deleteIAEAttrDef(IAEAttrDef iAED)
  {
    AAEAttrDef attrDef = findAttrDef(iAED.getAttrTypeNum(), iAED.getIAELanguage());
    if (attrDef != null)
      attrDef.setDeleted(true);
  }

  public void undeleteIAEAttrDef(IAEAttrDef iAED)
  {
    AAEAttrDef attrDef = findAttrDef(iAED.getAttrTypeNum(), iAED.getIAELanguage());
    if (attrDef != null)
      attrDef.setDeleted(false);
  }

  public IAEAttrDef getIAEAttrDef(int attrTypeNum, IAELanguage lang)
  {
    ensureLanguageLoaded(lang);

    AAEAttrDef iad = findAttrDef(attrTypeNum, lang);
    // Deleted wrappers stay cached but hidden, so createIAEAttrDef can revive them and save can
    // delete the underlying definition.
    if (iad != null && iad.isDeleted())
      return null;
    return iad;
  }

  public IAEAttrDef[] getIAEAttrDefs(IAELanguage lang)
  {
    ensureLanguageLoaded(lang);
    ArrayList<IAEAttrDef> result = new ArrayList<IAEAttrDef>();
    for (AAEAttrDef ad: m_loadedAttributes)
    {
      if (!ad.isDeleted() && m_ado.languagesMatch(ad, lang))
        result.add(ad);
    }
    return result.toArray(new IAEAttrDef[result.size()]);
  }

  public static void save(AAEAttrDefObject[] iados, VTransactionHolder[] transactions, IClientComponent client)
  {
    // The arrays run in parallel, transactions[i] belonging to iados[i]; an empty array returns
    // before anything is written or saved.
    ADebug.Assert(iados.length == transactions.length);
    if (iados.length == 0)
      return;

    AAttrDefObjectsWithTransaction[] items = new AAttrDefObjectsWithTransaction[iados.length];

    for (int i = 0; i < iados.length; i++)
    {
      // Changes must be copied into the underlying objects before saveAttrDefObjects persists
      // those objects.
      iados[i].writeBackChanges();
      items[i] = new AAttrDefObjectsWithTransaction(new AAttrDefObject[] {iados[i].m_ado}, transactions[i]);
    }

    // One call through the first object's context saves the items of every object.
    iados[0].m_ado.getContext().saveAttrDefObjects(items);
    // Update der geladenen Attribute
    INodeId[] ids = new INodeId[iados.length];
    for (int i = 0; i < iados.length; i++)
    {
      // Forces the next access in any language to reload definitions from the saved object.
      iados[i].m_loadedLanguages.clear();
      iados[i].clearLoadedAttributesAfterSave();
      ids[i] = iados[i].getNodeId();
    }

    AAttributeEditorComponent.notifyContainerAboutChangedNodes(client, ids);

  }

  /**
   * Keeps only wrappers whose underlying AAttrDef reports changed and not new; all others are
   * dropped and get rewrapped when their language is loaded again.
   */
  private void clearLoadedAttributesAfterSave()
  {
    // The copy is iterated because the loop adds back into m_loadedAttributes after clearing it.
    ALoadedAttrs las = new ALoadedAttrs(m_loadedAttributes);
    m_loadedAttributes.clear();

    for (AAEAttrDef ad: las)
    {
      if (ad.getAttrDef().isChanged() && !ad.getAttrDef().isNew())
        m_loadedAttributes.add(ad);
    }
  }

  /**
   * Deleted wrappers delete the underlying definition if it exists. New or changed wrappers create
   * a missing underlying definition and copy their value into it. Unchanged wrappers are not
   * touched.
   */
  private void writeBackChanges()
  {
    for (AAEAttrDef ad: m_loadedAttributes)
    {
      int attrTypeNum = ad.getAttrTypeNum();
      IAELanguage lang = ad.getIAELanguage();
      IAEAttrDef iad = m_ado.getIAEAttrDef(attrTypeNum, lang);
      if (ad.isDeleted())
      {
        // nicht mehr vorhanden, nicht geaendert  oder  neuen geloescht
        if (iad != null)
          m_ado.deleteIAEAttrDef(iad);
      }
      else if (ad.isNew() || ad.isChanged())
      {
        if (iad == null)
          iad = m_ado.createIAEAttrDef(attrTypeNum, lang);
        iad.setAttrValue(ad.getAttrValue());
      }
    }
  }

  /**
   * Returns true at the first wrapper that is new, deleted or changed.
   */
  public boolean attrDefObjectNeedsSave()
  {
    for (AAEAttrDef ad: m_loadedAttributes)
    {
      if (ad.isNew() || ad.isDeleted() || ad.isChanged())
        return true;
    }
    return false;
  }

  private void ensureLanguageLoaded(IAELanguage lang)
  {
    if (m_loadedLanguages.contains(lang))
      return;

    IAEAttrDef[] iads = m_ado.getIAEAttrDefs(lang);
    for (IAEAttrDef iad: iads)
    {
      // A wrapper already in the cache wins, so edits kept by refresh survive the reload; e.g. a
      // changed wrapper for type 5 is not replaced by the reloaded type 5 definition.
      if (findAttrDef(iad.getAttrTypeNum(), iad.getIAELanguage()) == null)
        addAttrDef(wrapAttrDef(iad));
    }
    m_loadedLanguages.add(lang);
  }

  private AAEAttrDef findAttrDef(int attrTypeNum, IAELanguage lang)
  {
    return m_loadedAttributes.findAttrDef(attrTypeNum, lang);
  }

  private AAEAttrDef wrapAttrDef(IAEAttrDef iad)
  {
    return new AAEAttrDef(this, (AAttrDef)iad);
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (! (other instanceof AAEAttrDefObject))
      return false;
    return m_ado.equals(((AAEAttrDefObject)other).m_ado);
  }

  public int hashCode()
  {
    return m_ado.hashCode();
  }

  /**
   * Drops only wrappers with nothing pending, forgets the loaded languages and refreshes the
   * underlying object, so unmodified definitions are rebuilt from fresh data on the next lookup.
   */
  public void refresh()
  {
    Set<AAEAttrDef> toRemove = new HashSet<AAEAttrDef>();
    for (AAEAttrDef ad: m_loadedAttributes)
    {
      if (!ad.isDeleted() && !ad.isChanged() && !ad.isNew())
        toRemove.add(ad);
    }
    m_loadedAttributes.removeAll(toRemove);
    m_loadedLanguages.clear();
    getAttrDefObject().refresh();
  }

  public boolean lockBeforeChange()
  {
    return getAttrDefObject().lockBeforeChange();
  }

  /**
   * A set of wrappers plus an index by attribute type; lookups narrow to the type first, then test
   * the language with the outer object's languagesMatch.
   */
  private class ALoadedAttrs implements Iterable<AAEAttrDef>
  {
    private final Set<AAEAttrDef>                m_attrs = new HashSet<AAEAttrDef>();
    private final Map<Integer, Set<AAEAttrDef>>  m_atnsToSetAttrs = new HashMap<Integer, Set<AAEAttrDef>>();

    public ALoadedAttrs()
    {
    }
    /**
     * Rebuilds the type index by re-adding each wrapper, so the copy shares no sets with the
     * source.
     */
    public ALoadedAttrs(ALoadedAttrs other)
    {
      this();
      for (AAEAttrDef ad: other.m_attrs)
        add(ad);
    }

    /**
     * Returns the first wrapper whose language matches; iteration order is that of a HashSet.
     */
    public AAEAttrDef findAttrDef(int attrTypeNum, IAELanguage lang)
    {
      Integer x = Integer.valueOf(attrTypeNum);
      Set<AAEAttrDef> sad = m_atnsToSetAttrs.get(x);
      if (sad == null || sad.isEmpty())
        return null;

      for (AAEAttrDef ad: sad)
      {
        if (m_ado.languagesMatch(ad, lang))
          return ad;
      }
      return null;
    }

    public Iterator<AAEAttrDef> iterator()
    {
      return m_attrs.iterator();
    }

    public void clear()
    {
      m_attrs.clear();
      m_atnsToSetAttrs.clear();
    }

    public void removeAll(Set<AAEAttrDef> toRemove)
    {
      for (AAEAttrDef ad: toRemove)
        remove(ad);
    }

    public void add(AAEAttrDef ad)
    {
      m_attrs.add(ad);
      Integer x = Integer.valueOf(ad.getAttrTypeNum());
      Set<AAEAttrDef> sad = m_atnsToSetAttrs.get(x);
      if (sad == null)
      {
        sad = new HashSet<AAEAttrDef>();
        m_atnsToSetAttrs.put(x, sad);
      }
      sad.add(ad);
    }

    /**
     * Empty per-type sets stay in the map; findAttrDef treats an empty set as no match.
     */
    private void remove(AAEAttrDef ad)
    {
      m_attrs.remove(ad);
      Integer x = Integer.valueOf(ad.getAttrTypeNum());
      Set<AAEAttrDef> sad = m_atnsToSetAttrs.get(x);
      if (sad != null)
        sad.remove(ad);
    }

  }
}
