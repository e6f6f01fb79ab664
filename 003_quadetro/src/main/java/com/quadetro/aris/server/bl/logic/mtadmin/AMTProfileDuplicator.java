/*
 * Duplicates a profile into another model. It reads each row of the source bridge pattern's
 * profile model, then builds a new bridge pattern, a new read-only profile model and a copy of
 * every row in that model. readProfileRows finds the bridge pattern occurrence inside the source
 * profile model and moves to each profile start object of type 232. For each outgoing connection
 * of that start, parseNextProfileRow records one row by walking the chain of single connections.
 * duplicateProfile rebuilds the same shape: bridge pattern to a new start (716), start to each
 * row's first item (716, with the row's sequence number), then item to item (717, with each
 * operator type). The copied rows reuse the source object definitions, and only occurrences and
 * connections are new.
 */
package com.quadetro.aris.server.bl.logic.mtadmin;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @internal
 */
public class AMTProfileDuplicator
{
  /**
   * Shared by every step. The language from getLanguage() is used for all sequence number and
   * operator type attributes that are read or written.
   */
  private AMTDbAccess m_DbAccess;

  public AMTProfileDuplicator(AMTDbAccess a_DbAccess)
  {
    m_DbAccess = a_DbAccess;
  }

  /**
   * The passed profile will be duplicated into the model {@code a_ParentModelGuid}. Hereby a new profile (bridge
   * pattern) will be generated.
   * 
   * @param a_ParentModelGuid
   *          The parent model guid of the new profile
   * @param a_SourceProfile
   *          The profile which shall be duplicated
   * @param a_nameAndDescriptions
   *          The name/description for the new profile
   * @return The new profile object.
   * @throws Exception
   */
  public AMTProfileInfo duplicateProfile(final IGUID a_ParentModelGuid, final AMTProfileInfo a_SourceProfile,
      final HashMap<Integer, AMTNameAndDescription> a_nameAndDescriptions) throws Exception
  {
    // The cast expects the profile GUID to resolve to an object definition. If it resolves to
    // another kind of connectable definition, a ClassCastException is thrown.
    final IObjDef sourceBridgePattern = (IObjDef) m_DbAccess.getConnectableDefByGuid(a_SourceProfile.getGuid());
    final IModel parentModel = m_DbAccess.getModelForGuid(a_ParentModelGuid);
    // The source profile model is used twice: its initial values seed the new model, and
    // readProfileRows only looks at bridge pattern occurrences inside it.
    final IModel profileModel = m_DbAccess.getModelForGuid(a_SourceProfile.getProfileModelGuid());
    // The new profile:
    final IObjOcc newProfile = AMTAdminDataHelper.createProfile(parentModel, a_nameAndDescriptions, false, m_DbAccess);
    // The new bridge pattern definition is the source of the 716 connection to the new start
    // definition.
    final IObjDef newBridgePattern = (IObjDef) newProfile.getDefinition();
    AMTAdminDataHelper.setNameAndDescription(newBridgePattern, a_nameAndDescriptions, m_DbAccess);
    // The corresponding model:
    final IModel newProfileModel = parentModel.getGroup().createModel(242);
    // Initial settings are copied from the source profile model, so the copy starts with the same
    // model attributes.
    AMTAdminDataHelper.applyInitialSettings(newProfileModel,
        AMTAdminDataHelper.getModelInitialValues(profileModel), null);
    AMTAdminDataHelper.setReadonly(newProfileModel);
    AMTAdminDataHelper.setNameAndDescription(newProfileModel, a_nameAndDescriptions, m_DbAccess);
    ((IObjDef) newProfile.getDefinition()).assignModel(newProfileModel);
    // Identify all profile model items.
    final ArrayList<AProfileRow> profileRows = readProfileRows(sourceBridgePattern, profileModel);
    // Copy profile rows from the old profile into the new one:
    final IObjOcc newProfileStartOcc = newProfileModel.getObjOccs()[0];
    // Type 232 is the same type that readProfileRows checks for, so a profile made here can later
    // be read and duplicated again. The start definition goes into the parent model's group.
    final IObjDef newProfileStart = parentModel.getGroup().createObjDef(232);
    newProfileStart.setDefaultSymbolNum(1400);
    AMTAdminDataHelper.setNameAndDescription(newProfileStart, a_nameAndDescriptions, m_DbAccess);
    // Every new occurrence in this method gets position and size (1,1), so they all sit on top of
    // one another in the model.
    final IObjOcc newProfileStartOcc2 = newProfileModel.createObjOcc(newProfileStart, 1400,
        new APosition(1, 1), new APosition(1, 1));
    // Connect it to the bridge pattern:
    final ICxnDef newProfileCxnDef = newBridgePattern.createCxnDef(newProfileStart, 716);
    // The source occurrence is newProfileStartOcc, the first occurrence already in the new model
    // (index 0 of getObjOccs()). If the model has no occurrences, that indexing throws.
    newProfileStartOcc.createCxnOcc(newProfileCxnDef, newProfileStartOcc2);
    // The connection from the bridge pattern to the start always gets sequence number 1. Each
    // row's own number is set on the next connection level.
    AMTAdminDataHelper.setSequenceNum(newProfileCxnDef, m_DbAccess.getLanguage(), 1);
    // Copy all rows from the old profile:
    for (AProfileRow currentRow : profileRows)
    {
      final IObjOcc currentFirstItemOcc = currentRow.getStartPatternObjOcc();
      // Each row's first item gets a new occurrence that reuses the source definition and symbol
      // number. No new object definition is made.
      final IObjOcc newRowFirstItemOcc = newProfileModel.createObjOcc(
          (IObjDef) currentFirstItemOcc.getDefinition(),
          currentFirstItemOcc.getSymbolNum(), new APosition(1, 1),
          new APosition(1, 1));
      final ICxnDef newRowFirstItemCxn = newProfileStart.createCxnDef(
          (IObjDef) currentFirstItemOcc.getDefinition(), 716);
      newProfileStartOcc2.createCxnOcc(newRowFirstItemCxn, newRowFirstItemOcc);
      // Keeps the row's sequence number from the source. Rows are added in reading order, not in
      // sequence order, so this number is what keeps the order.
      AMTAdminDataHelper.setSequenceNum(newRowFirstItemCxn, m_DbAccess.getLanguage(),
          currentRow.getSequenceNum());
      // currentTarget is the end of the chain being built. It starts at the row's first item and
      // moves one step for each path item.
      IObjOcc currentTarget = newRowFirstItemOcc;
      for (AProfilePathItem currentPathItem : currentRow.getListPathItems())
      {
        final IObjDef currentTargetDef = (IObjDef) currentTarget.getDefinition();
        final IObjOcc currentPathItemOcc = currentPathItem.getPatternObjOcc();
        final IObjDef newRowPathItemDef = (IObjDef) currentPathItemOcc.getDefinition();
        final IObjOcc newRowPathItemOcc = newProfileModel.createObjOcc(newRowPathItemDef,
            currentPathItemOcc.getSymbolNum(), new APosition(1, 1), new APosition(1, 1));
        // Defines the 717 connection between the current end of the chain and the path item
        // definition. createCxnOcc then places it in the new model.
        final ICxnDef newRowPathItemCxn = currentTargetDef.createCxnDef(newRowPathItemDef,
            717);
        currentTarget.createCxnOcc(newRowPathItemCxn, newRowPathItemOcc);
        AMTAdminDataHelper.setOperatorType(newRowPathItemCxn, m_DbAccess.getLanguage(),
            currentPathItem.getOperatorType());
        // Moving the end forward rebuilds the source row as a straight chain. For example, the
        // source row first→A→B becomes first→A→B.
        currentTarget = newRowPathItemOcc;
      }
    }
    // Marks the new model as changed only after all rows and connections exist.
    AMTAdminDataHelper.setModelChanged(newProfileModel);

    // The returned info holds the GUIDs of the new bridge pattern and the new profile model,
    // together with the given names and descriptions.
    return new AMTProfileInfo(a_nameAndDescriptions, newBridgePattern.getGUID(), newProfileModel.getGUID(),
        false);
  }

  /**
   * Returns an empty list if the bridge pattern has no occurrence in the profile model, or if no
   * outgoing connection reaches an object of type 232. Rows come in the order given by getOccs and
   * getOutgoingCxns.
   */
  private ArrayList<AProfileRow> readProfileRows(final IObjDef a_BridgePattern, final IModel a_ProfileModel)
      throws AAOMException
  {
    ArrayList<AProfileRow> retVal = new ArrayList<AProfileRow>();
    // Find the corresponding model:
    for (IOcc currentBridgePatternOcc : a_BridgePattern.getOccs())
    {
      // A bridge pattern can appear in several models. Only its occurrence in the profile model
      // leads to the rows.
      if (currentBridgePatternOcc.getModel().equals(a_ProfileModel))
      {
        for (ICxnOcc currentAssignment : ((IObjOcc) currentBridgePatternOcc).getOutgoingCxns())
        {
          final IObjOcc profileStartOcc = currentAssignment.getTarget();
          // step into profile start:
          if (profileStartOcc.getDefinition().getTypeNum() == 232)
          {
            for (ICxnOcc currentRowAssignment : profileStartOcc.getOutgoingCxns())
            {
              retVal.add(parseNextProfileRow(currentRowAssignment));
            }
          }
        }
      }
    }
    return retVal;
  }

  /**
   * Follows the chain only while the current occurrence has exactly one outgoing connection. It
   * stops at an end point (zero) or a branch (two or more). For example, with first→A→B and B
   * having no outgoing connection, the row holds path items A and B. If A had two outgoing
   * connections, the row would stop after A.
   */
  private AProfileRow parseNextProfileRow(final ICxnOcc a_CxnOcc) throws AAOMException
  {
    // The sequence number sits on the connection from the profile start to the row's first item,
    // not on the item itself.
    final int sequenceNum = AMTAdminDataHelper.getSequenceNum(a_CxnOcc.getDefinition(),
        m_DbAccess.getLanguage());
    final IObjOcc rowStart = a_CxnOcc.getTarget();
    AProfileRow retVal = new AProfileRow(sequenceNum, rowStart);
    IObjOcc currentRowPathItem = rowStart;
    while (currentRowPathItem.getOutgoingCxns().length == 1)
    {
      final ICxnOcc currentRowPathCxnOcc = currentRowPathItem.getOutgoingCxns()[0];
      currentRowPathItem = currentRowPathCxnOcc.getTarget();
      // The operator type is read from the connection that leads to the item, so each path item
      // carries the operator of its incoming connection.
      final int operatorType = AMTAdminDataHelper.getOperatorType(currentRowPathCxnOcc.getDefinition(),
          m_DbAccess.getLanguage());
      retVal.addPathItem(new AProfilePathItem(operatorType, currentRowPathItem));
    }
    return retVal;
  }

  /**
   * Represents a row of a profile
   */
  private class AProfileRow
  {
    /**
     * Sequence number taken from the connection from the start to this row's first item.
     */
    private int m_lSequenceNum;
    /**
     * First item of the row in the source profile model. The copy reuses its definition and symbol
     * number.
     */
    private IObjOcc m_StartPatternObjOcc;
    /**
     * Path items in chain order. The first item itself is not included.
     */
    private ArrayList<AProfilePathItem> m_ListPathItems;

    public AProfileRow(int a_lSequenceNum, IObjOcc a_StartPatternObjOcc)
    {
      m_lSequenceNum = a_lSequenceNum;
      this.m_StartPatternObjOcc = a_StartPatternObjOcc;
      m_ListPathItems = new ArrayList<AProfilePathItem>();
    }

    public void addPathItem(AProfilePathItem a_PathItem)
    {
      m_ListPathItems.add(a_PathItem);
    }

    public int getSequenceNum()
    {
      return m_lSequenceNum;
    }

    public IObjOcc getStartPatternObjOcc()
    {
      return m_StartPatternObjOcc;
    }

    public ArrayList<AProfilePathItem> getListPathItems()
    {
      return m_ListPathItems;
    }
  }

  /**
   * Represents a single path item (not the whole path - it's only one single connector of the path);
   */
  private class AProfilePathItem
  {
    /**
     * Operator type read from the connection that leads into this item.
     */
    private int m_lOperatorType;
    private IObjOcc m_PatternObjOcc;

    private AProfilePathItem(int a_lOperatorType, IObjOcc a_PatternObjOcc)
    {
      m_lOperatorType = a_lOperatorType;
      m_PatternObjOcc = a_PatternObjOcc;
    }

    public int getOperatorType()
    {
      return m_lOperatorType;
    }

    public IObjOcc getPatternObjOcc()
    {
      return m_PatternObjOcc;
    }
  }
}
