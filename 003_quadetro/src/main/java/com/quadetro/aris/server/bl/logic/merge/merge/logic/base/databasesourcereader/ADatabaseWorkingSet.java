/*
 * Collects the OIDs a merge run still has to read, sorted into one set per record kind by the
 * table ID of each OID, and answers the algorithm's has and get queries from those sets. The
 * public add and remove take collections and route each OID through the private add and remove
 * switches; an OID whose table ID neither switch knows throws IllegalArgumentException. A sub
 * working set made by createSubAlgorithmWorkingSet keeps a parent link and forwards assignments,
 * business cases and both kinds of variants upward, so those pile up in the root set. Only a set
 * built with initialWorkingSet true reports the initial, post-processing, clean-up and UML object
 * definition stages.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ABlockSize;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.ACollectionHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ADatabaseWorkingSet extends ABlockSize implements IWorkingSet
{
  /**
   * Parent of a sub working set. If set, assignments, business cases and variants are collected in the parent.
   */
  private ADatabaseWorkingSet m_parentWorkingSet;

  private Collection<IOID> m_languageOIDs;

  /**
   * Group OIDs are kept apart by how they entered: OIDs from the constructor's initial data are
   * explicit, OIDs from add(Collection) are implicit.
   */
  private AImplicitExplicitOIDSet m_groupOIDs;

  private Collection<IOID> m_objDefOIDs;

  private Collection<IOID> m_cxnDefOIDs;

  private Collection<IOID> m_relationDefOIDs;

  private Collection<IOID> m_fontStyleSheetOIDs;

  private Collection<IOID> m_comDefOIDs;

  private Collection<IOID> m_textDefOIDs;

  private Collection<IOID> m_modelOIDs;

  private Collection<IOID> m_userOIDs;

  private Collection<IOID> m_userGroupOIDs;

  private Collection<IOID> m_assignmentOIDs;

  private Collection<IOID> m_businessCaseOIDs;

  private Collection<IOID> m_modelVariantOIDs;

  private Collection<IOID> m_objDefVariantOIDs;

  /**
   * True only for a set created through the public constructor with true; sub and post-processing
   * sets always pass false.
   */
  private boolean m_initialWorkingSet;

  /**
   * Starts false and is only ever set to true by setLDAPSettings; this class never resets it.
   */
  private boolean m_hasLDAPSettings;

  /**
   * Filled by addMissingUMLObjDefOID and, unlike assignments, not forwarded to a parent, so a sub
   * set keeps its own entries.
   */
  private Collection<IOID> m_missingUMLObjDefOIDs;

  // OIDs hinted as UML incomplete
  private Set<IOID> m_UMLIncomplete = new HashSet<IOID>();

  /**
   * The border sets are filled only by their own add methods, never by the routing add, and they
   * stay local to the set they were added to.
   */
  private Set<IOID> m_BorderAssignments = new HashSet<IOID>();

  private Set<IOID> m_BorderCxnDefs = new HashSet<IOID>();

  private Set<IOID> m_PrefixOIDs;

  public ADatabaseWorkingSet(IOID[] initialData, boolean initialWorkingSet)
  {
    // A set built through this constructor has no parent, so everything it collects stays local.
    this(initialData, null, initialWorkingSet);
  }

  private ADatabaseWorkingSet(IOID[] initialData, ADatabaseWorkingSet parentWorkingSet, boolean initialWorkingSet)
  {
    m_parentWorkingSet = parentWorkingSet;
    m_initialWorkingSet = initialWorkingSet;
    m_languageOIDs = new HashSet<IOID>();
    m_groupOIDs = new AImplicitExplicitOIDSet();
    m_objDefOIDs = new HashSet<IOID>();
    m_cxnDefOIDs = new HashSet<IOID>();
    m_relationDefOIDs = new HashSet<IOID>();
    m_fontStyleSheetOIDs = new HashSet<IOID>();
    m_comDefOIDs = new HashSet<IOID>();
    m_textDefOIDs = new HashSet<IOID>();
    m_modelOIDs = new HashSet<IOID>();
    m_userOIDs = new HashSet<IOID>();
    m_userGroupOIDs = new HashSet<IOID>();
    m_assignmentOIDs = new HashSet<IOID>();
    m_businessCaseOIDs = new HashSet<IOID>();
    m_modelVariantOIDs = new HashSet<IOID>();
    m_objDefVariantOIDs = new HashSet<IOID>();
    m_missingUMLObjDefOIDs = new HashSet<IOID>();
    m_PrefixOIDs = new HashSet<IOID>();

    // Every initial OID goes in as explicit, which matters only for groups; an OID of a table the
    // switch does not handle makes construction fail with IllegalArgumentException.
    for (IOID ioid : ACollectionHelper.toOIDSet(initialData))
    {
      add(ioid, true);
    }
  }

  public void addUMLHint(Set<IOID> oids, UML_HINT hint)
  {
    // Only the INCOMPLETE hint is stored; any other hint is dropped without effect, and adding an
    // OID twice changes nothing because the target is a HashSet.
    if (UML_HINT.INCOMPLETE == hint)
    {
      m_UMLIncomplete.addAll(oids);
    }
  }

  public Set<IOID> getUMLHinted(UML_HINT hint)
  {
    // Returns the collected set for INCOMPLETE and an immutable empty set for any other hint.
    if (UML_HINT.INCOMPLETE == hint)
    {
      return m_UMLIncomplete;
    }
    else
    {
      return Collections.<IOID> emptySet();
    }
  }

  @Override
  public IWorkingSet createSubAlgorithmWorkingSet()
  {
    // The sub set starts empty, links back to this set and is not initial. Example: a table 39 OID
    // added to it lands in this set's assignment collection, and if this set is itself a sub set
    // the OID travels on up to the root.
    return new ADatabaseWorkingSet(new IOID[0], this, false);
  }

  @Override
  public void add(Collection<IOID> workingSet)
  {
    // OIDs added here count as implicit, so a group found during reading goes into the implicit
    // part of the group set.
    for (IOID oid : workingSet)
    {
      add(oid, false);
    }
  }

  @Override
  public IWorkingSet createPostProcessingWorkingSet()
  {
    // Unlike a sub set, the post-processing set has no parent and is not initial, so it keeps
    // every kind of OID on its own.
    return new ADatabaseWorkingSet(new IOID[0], false);
  }

  @Override
  public void remove(Collection<IOID> workingSet)
  {
    // Removing an OID that is not present is a no-op, but an OID with an unhandled table ID throws
    // IllegalArgumentException.
    for (IOID oid : workingSet)
    {
      remove(oid);
    }
  }

  /**
   * This and the other three stage flags all return the same initial flag, so they are either all
   * on or all off together.
   */
  @Override
  public boolean mustConsiderUMLObjDefs()
  {
    return m_initialWorkingSet;
  }

  @Override
  public boolean hasInitalAlgorithm()
  {
    return m_initialWorkingSet;
  }

  @Override
  public boolean hasPostProcessing()
  {
    return m_initialWorkingSet;
  }

  @Override
  public boolean hasLanguages()
  {
    // The has methods test emptiness at call time, so their answers change as OIDs are added and
    // removed.
    return !m_languageOIDs.isEmpty();
  }

  @Override
  public boolean hasGroups()
  {
    // True if either the explicit or the implicit part holds a group OID.
    return !m_groupOIDs.isEmpty();
  }

  @Override
  public boolean hasObjDefs()
  {
    return !m_objDefOIDs.isEmpty();
  }

  @Override
  public boolean hasCxnDefs()
  {
    return !m_cxnDefOIDs.isEmpty();
  }

  @Override
  public boolean hasRelationDefs()
  {
    return !m_relationDefOIDs.isEmpty();
  }

  @Override
  public boolean hasFontStyleSheets()
  {
    return !m_fontStyleSheetOIDs.isEmpty();
  }

  @Override
  public boolean hasComDefs()
  {
    return !m_comDefOIDs.isEmpty();
  }

  @Override
  public boolean hasTextDefs()
  {
    return !m_textDefOIDs.isEmpty();
  }

  @Override
  public boolean hasModels()
  {
    return !m_modelOIDs.isEmpty();
  }

  @Override
  public boolean hasUsers()
  {
    return !m_userOIDs.isEmpty();
  }

  @Override
  public boolean hasUserGroups()
  {
    return !m_userGroupOIDs.isEmpty();
  }

  @Override
  public boolean hasAssignments()
  {
    return !m_assignmentOIDs.isEmpty();
  }

  @Override
  public boolean hasBusinessCases()
  {
    return !m_businessCaseOIDs.isEmpty();
  }

  @Override
  public boolean hasModelVariants()
  {
    return !m_modelVariantOIDs.isEmpty();
  }

  @Override
  public boolean hasObjDefVariants()
  {
    return !m_objDefVariantOIDs.isEmpty();
  }

  @Override
  public boolean hasCleanUpAlgorithm()
  {
    return m_initialWorkingSet;
  }

  @Override
  public boolean hasPrefixes()
  {
    return !m_PrefixOIDs.isEmpty();
  }

  @Override
  public boolean hasLDAPSettings()
  {
    return m_hasLDAPSettings;
  }

  @Override
  public void setLDAPSettings()
  {
    m_hasLDAPSettings = true;
  }

  @Override
  public Collection<IOID> getLanguageOIDs()
  {
    // The getters return read-only views of the live sets, so later adds and removes show through
    // while callers cannot change the sets through the result.
    return Collections.unmodifiableCollection(m_languageOIDs);
  }

  @Override
  public Collection<IOID> getExplicitGroupOIDs()
  {
    return Collections.unmodifiableCollection(m_groupOIDs.getExplicitOIDs());
  }

  @Override
  public Collection<IOID> getImplicitGroupOIDs()
  {
    return Collections.unmodifiableCollection(m_groupOIDs.getImplicitOIDs());
  }

  @Override
  public Collection<IOID> getObjDefOIDs()
  {
    return Collections.unmodifiableCollection(m_objDefOIDs);
  }

  @Override
  public Collection<IOID> getCxnDefOIDs()
  {
    return Collections.unmodifiableCollection(m_cxnDefOIDs);
  }

  @Override
  public Collection<IOID> getRelationDefOIDs()
  {
    return Collections.unmodifiableCollection(m_relationDefOIDs);
  }

  @Override
  public Collection<IOID> getFontStyleSheetOIDs()
  {
    return Collections.unmodifiableCollection(m_fontStyleSheetOIDs);
  }

  @Override
  public Collection<IOID> getComDefOIDs()
  {
    return Collections.unmodifiableCollection(m_comDefOIDs);
  }

  @Override
  public Collection<IOID> getTextDefOIDs()
  {
    return Collections.unmodifiableCollection(m_textDefOIDs);
  }

  @Override
  public Collection<IOID> getModelOIDs()
  {
    return Collections.unmodifiableCollection(m_modelOIDs);
  }

  @Override
  public Collection<IOID> getUserOIDs()
  {
    return Collections.unmodifiableCollection(m_userOIDs);
  }

  @Override
  public Collection<IOID> getUserGroupOIDs()
  {
    return Collections.unmodifiableCollection(m_userGroupOIDs);
  }

  @Override
  public Collection<IOID> getAssignmentOIDs()
  {
    // In a sub set this stays empty because assignment OIDs are routed to the parent.
    return Collections.unmodifiableCollection(m_assignmentOIDs);
  }

  @Override
  public void addBusinessCase(IOID oid)
  {
    // Only the set at the top of the parent chain stores business cases; each sub set passes the
    // OID one level up until a set without parent is reached.
    if (m_parentWorkingSet == null)
    {
      m_businessCaseOIDs.add(oid);
    }
    else
    {
      m_parentWorkingSet.addBusinessCase(oid);
    }
  }

  @Override
  public Collection<IOID> getBusinessCaseModelOIDs()
  {
    return Collections.unmodifiableCollection(m_businessCaseOIDs);
  }

  @Override
  public void addModelVariantOID(IOID oid)
  {
    // Same upward forwarding as for business cases.
    if (m_parentWorkingSet == null)
    {
      m_modelVariantOIDs.add(oid);
    }
    else
    {
      m_parentWorkingSet.addModelVariantOID(oid);
    }
  }

  @Override
  public Collection<IOID> getModelVariantOIDs()
  {
    return Collections.unmodifiableCollection(m_modelVariantOIDs);
  }

  @Override
  public void addObjDefVariantOID(IOID oid)
  {
    // Same upward forwarding as for business cases.
    if (m_parentWorkingSet == null)
    {
      m_objDefVariantOIDs.add(oid);
    }
    else
    {
      m_parentWorkingSet.addObjDefVariantOID(oid);
    }
  }

  @Override
  public Collection<IOID> getObjDefVariantOIDs()
  {
    return Collections.unmodifiableCollection(m_objDefVariantOIDs);
  }

  @Override
  public void addMissingUMLObjDefOID(Collection<IOID> oids)
  {
    // Stored locally even in a sub set; duplicates collapse in the HashSet.
    m_missingUMLObjDefOIDs.addAll(oids);
  }

  @Override
  public Collection<IOID> getMissingUMLObjDefOIDs()
  {
    return Collections.unmodifiableCollection(m_missingUMLObjDefOIDs);
  }

  @Override
  public void addBorderAssignment(IOID oid)
  {
    // Stored in this set only, never routed to a parent.
    m_BorderAssignments.add(oid);
  }

  @Override
  public boolean hasBorderAssignments()
  {
    return !m_BorderAssignments.isEmpty();
  }

  @Override
  public Collection<IOID> getBorderAssignmentOIDs()
  {
    return Collections.unmodifiableCollection(m_BorderAssignments);
  }

  @Override
  public void addBorderCxnDef(IOID oid)
  {
    m_BorderCxnDefs.add(oid);
  }

  @Override
  public boolean hasBorderCxnDef()
  {
    return !m_BorderCxnDefs.isEmpty();
  }

  @Override
  public Collection<IOID> getBorderCxnDefOIDs()
  {
    return Collections.unmodifiableCollection(m_BorderCxnDefs);
  }

  @Override
  public Collection<IOID> getPrefixOIDs()
  {
    return Collections.unmodifiableCollection(m_PrefixOIDs);
  }

  // ---------------------------------------------------------
  // private methods
  // ---------------------------------------------------------

  private void remove(IOID oid)
  {
    // The table ID picks the collection that loses the OID, with one case for each table ID the
    // private add handles.
    switch (oid.getTableID())
    {
    case 8:
      m_PrefixOIDs.remove(oid);
      break;
    case 11:
      m_languageOIDs.remove(oid);
      break;
    case 12:
      m_fontStyleSheetOIDs.remove(oid);
      break;
    case 14:
      m_userOIDs.remove(oid);
      break;
    case 15:
      m_userGroupOIDs.remove(oid);
      break;
    case 20:
      // Removes the group from both the explicit and the implicit part.
      m_groupOIDs.remove(oid);
      break;
    case 25:
      m_objDefOIDs.remove(oid);
      break;
    case 26:
      m_cxnDefOIDs.remove(oid);
      // A removed cxn def also leaves the border cxn defs, so it cannot stay listed as a border
      // entry.
      m_BorderCxnDefs.remove(oid);
      break;
    case 27:
      m_comDefOIDs.remove(oid);
      break;
    case 28:
      m_textDefOIDs.remove(oid);
      break;
    case 29:
      m_relationDefOIDs.remove(oid);
      break;
    case 30:
      m_modelOIDs.remove(oid);
      break;
    case 39:
      // Assignments live in the root set, so a sub set forwards the removal; the border assignment
      // entry is cleared in the set that performs the removal, not in the sub set that forwarded
      // it.
      if (m_parentWorkingSet == null)
      {
        m_assignmentOIDs.remove(oid);
        m_BorderAssignments.remove(oid);
      }
      else
      {
        m_parentWorkingSet.remove(oid);
      }
      break;
    default:
      throw new IllegalArgumentException("Internal: try to remove wrong OID type from working set");
    }
  }

  /**
   * Adds a new OID to the working set, assuming only valid OID types
   * 
   * @param oid
   *          the oid to add
   * @param explicitOID
   *          if an OID is explicit or implicit. Only used for groups.
   */
  private void add(IOID oid, boolean explicitOID)
  {
    // Uses the same table IDs as remove; an ID handled here but not there would leave an OID that
    // could not be removed.
    switch (oid.getTableID())
    {
    case 8:
      m_PrefixOIDs.add(oid);
      break;
    case 11:
      m_languageOIDs.add(oid);
      break;
    case 12:
      m_fontStyleSheetOIDs.add(oid);
      break;
    case 14:
      m_userOIDs.add(oid);
      break;
    case 15:
      m_userGroupOIDs.add(oid);
      break;
    case 20:
      // Only groups distinguish explicit from implicit; for every other kind the flag is ignored.
      if (explicitOID)
      {
        m_groupOIDs.addExplicitOID(oid);
      }
      else
      {
        m_groupOIDs.addImplicitOID(oid);
      }
      break;
    case 25:
      m_objDefOIDs.add(oid);
      break;
    case 26:
      m_cxnDefOIDs.add(oid);
      break;
    case 27:
      m_comDefOIDs.add(oid);
      break;
    case 28:
      m_textDefOIDs.add(oid);
      break;
    case 29:
      m_relationDefOIDs.add(oid);
      break;
    case 30:
      m_modelOIDs.add(oid);
      break;
    case 39:
      // Example: a sub set receiving a table 39 OID calls the parent's add with false, so its own
      // assignment set stays empty.
      if (m_parentWorkingSet == null)
      {
        m_assignmentOIDs.add(oid);
      }
      else
      {
        m_parentWorkingSet.add(oid, false);
      }
      break;
    default:
      throw new IllegalArgumentException("Internal: try to add wrong OID type from working set");
    }
  }

}
