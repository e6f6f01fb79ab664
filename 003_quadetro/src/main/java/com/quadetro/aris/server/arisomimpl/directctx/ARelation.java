/*
 * Tracks the IDs of objects related to a parent ARIS object and loads them lazily. Subclasses
 * supply doLoad, which fetches the raw records; on the first load their IDs are added and they are
 * wrapped through the context, and then the context resolves the final object list from this
 * relation.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * basic relation implementation handles IID's
 */
abstract class ARelation {

  private AArisObject m_Parent;
  private boolean m_bLoaded;
  /**
   * Stays null until the first addObj; until then getRelatedObjects returns a fresh empty set that
   * is not stored, so additions to it do not reach this relation.
   */
  private Set<IOID> m_RelatedObjects;

  ARelation(AArisObject aObject) {

    m_bLoaded = false;
    m_Parent = aObject;
  }

  AArisObject getParent() {
    return m_Parent;
  }

  public int getParentTID() {
    return getParent().getID().getTableID();
  }

  private boolean isLoaded() {

    return m_bLoaded;
  }

  public void setLoaded(boolean bLoad) {
    m_bLoaded = bLoad;
  }

  public void addObj(IOID id) {
    init();
    m_RelatedObjects.add(id);
  }

  public void removeObj(IOID id) {
    if (m_RelatedObjects != null)
      m_RelatedObjects.remove(id);
  }

  public Set<IOID> getRelatedObjects() {
    if (m_RelatedObjects == null)
      return new HashSet<IOID>();
    return m_RelatedObjects;
  }

  @SuppressWarnings("unchecked")
  public <T> List<T> load() {

    List<IArisObject> ret = new ArrayList<IArisObject>();

    if (!isLoaded()) {
      // Only parent record states 1 and 2 allow doLoad, and only when the context enables relation
      // reload.
      boolean bValidRecord = m_Parent.getData().getState() == 2 || m_Parent.getData().getState() == 1;
      // Wenn das Parent gelöscht wurde sollte auch nichts mehr hinzugefügt
      // werden
      // Falls ein Parent wiederhergestellt wird wird die Relation auch neu
      // geladen
      if (bValidRecord && m_Parent.getContext().isRelationReload()) {
        IRecord[] rels = doLoad();
        for (IRecord r : rels) {
          addObj(AArisDatatypeExtension.getArisRecord(r).getID());
          ret.add(m_Parent.getContext().createOrAddObj(r));
        }
      }
      // Reached even when the load was skipped, so later calls go straight to resolution until
      // setLoaded(false) is called.
      setLoaded(true);
    }
    // Nun die Objekte über ihre Verbindungen im Context auflösen
    List<IArisObject> resolved = m_Parent.getContext().resolveObjects(this);
    ret.clear();
    return (List<T>) resolved;
  }

  abstract IRecord[] doLoad();

  private void init() {
    if (m_RelatedObjects == null) {
      m_RelatedObjects = new HashSet<IOID>();
    }
  }
}
