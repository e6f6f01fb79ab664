/*
 * Implements the node, project-node and connection strategies for fast-track synchronisation of
 * solar nodes into an ARIS user object net. It picks which area id applies to each node kind,
 * normalises ids through AFastTrackHelper, and creates or reuses object definitions, occurrences,
 * models and connections. Object definitions are matched to an area id by scanning every
 * definition in the net for a text attribute of type 2112 whose text equals the id, ignoring case;
 * that scan drives reuse in createObjDef and getObjDefForOcc and the counts behind both repository
 * permission checks. Connections come from ASolarCxn id pairs held by nodes, and a pair that has
 * been turned into a connection is removed from the node's child list.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.solar.AMethodManager;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarCxn;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarPoolScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarRepositoryProcessNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarRepositoryProcessStepNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AFastTrackHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.utils.AFlagHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class AFastTrackStrategy implements IARISNodeStrategy, IARISProjectNodeStrategy, IARISCxnNodeStrategy
{
  /**
   * Used only to reach the exception factory when wrapping AULException or
   * NoSuchAlgorithmException into ASolarException; other methods use the AState passed to them.
   */
  private AState m_state;

  /**
   * Precedence: the passed id, overridden by a project node's area id. A free-element step uses
   * its area id and a bound step uses its repository id, each only when non-empty, so an empty id
   * keeps the earlier value. The result always goes through getLogicalFastTrackId.
   */
  public String getAreaIdForUCID_GET_NET_BY_GROUP(String szAreaId, ISolarNode node)
  {
    String szReturn = szAreaId;

    if (node instanceof ASolarProjectNode)
    {
      ASolarProjectNode projectNode = (ASolarProjectNode) node;
      szReturn = projectNode.getAreaId();
    }

    if (node instanceof ASolarRepositoryProcessStepNode)
    {
      ASolarRepositoryProcessStepNode stepNode = (ASolarRepositoryProcessStepNode) node;

      if (stepNode.isFreeElement())
      {
        if (stepNode.getAreaId().length() > 0)
        {
          szReturn = stepNode.getAreaId();
        }
      } else
      {
        if (stepNode.getRepositoryId().length() > 0)
        {
          szReturn = stepNode.getRepositoryId();
        }
      }
    }

    return AFastTrackHelper.getLogicalFastTrackId(szReturn);
  }

  /**
   * Same as the group variant except that a free-element step's area id replaces the value even
   * when it is empty; only the repository id of a bound step is checked for length.
   */
  public String getAreaIdForUCID_GET_NET_BY_OBJDEF_READONLY(String szAreaId, ISolarNode node)
  {
    String szReturn = szAreaId;

    if (node instanceof ASolarProjectNode)
    {
      ASolarProjectNode projectNode = (ASolarProjectNode) node;
      szReturn = projectNode.getAreaId();
    }

    if (node instanceof ASolarRepositoryProcessStepNode)
    {
      ASolarRepositoryProcessStepNode stepNode = (ASolarRepositoryProcessStepNode) node;

      if (stepNode.isFreeElement())
      {
        szReturn = stepNode.getAreaId();
      } else
      {
        if (stepNode.getRepositoryId().length() > 0)
        {
          szReturn = stepNode.getRepositoryId();
        }
      }
    }

    return AFastTrackHelper.getLogicalFastTrackId(szReturn);
  }

  /**
   * Uses the pre-node id of a process or process-step node when one is set; otherwise the passed
   * id, normalised in both cases.
   */
  public String getSourceAreaIdForUCID_GET_NET_BY_GROUP(String szAreaId, ISolarNode node)
  {
    String szReturn = szAreaId;

    if (node instanceof ASolarRepositoryProcessNode)
    {
      ASolarRepositoryProcessNode processNode = (ASolarRepositoryProcessNode) node;
      if (processNode.hasPreNode())
      {
        szReturn = processNode.getPreNode();
      }
    }

    if (node instanceof ASolarRepositoryProcessStepNode)
    {
      ASolarRepositoryProcessStepNode stepNode = (ASolarRepositoryProcessStepNode) node;
      if (stepNode.hasPreNode())
      {
        szReturn = stepNode.getPreNode();
      }
    }

    return AFastTrackHelper.getLogicalFastTrackId(szReturn);
  }

  /**
   * Allowed while at most one matching area-id attribute exists in the net, so a single existing
   * match still permits creation.
   */
  public boolean canCreateGroupAndLinkedModels(String p_szAreaId, IUserObjectNet p_net) throws AULException
  {
    boolean canCreate = getNumberOfObjDefsWithSameAreaId(p_szAreaId, p_net) <= 1;

    return canCreate;
  }

  /**
   * Both process-step kinds, free or bound, are refused; every other SAP type may create a group
   * and linked models.
   */
  public boolean canCreateGroupAndLinkedModels(EnumSapType p_eSapType)
  {
    boolean canCreate = true;

    if (p_eSapType == EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT)
    {
      canCreate = false;
    }
    if (p_eSapType == EnumSapType.REPOSITORY_PROCESS_STEP)
    {
      canCreate = false;
    }
    return canCreate;
  }

  /**
   * Stricter than canCreateGroupAndLinkedModels: any matching area-id attribute in the net blocks
   * repository changes.
   */
  public boolean canMakeChangesToRepository(String p_szAreaId, IUserObjectNet p_net) throws AULException
  {
    boolean canMakeChanges = getNumberOfObjDefsWithSameAreaId(p_szAreaId, p_net) <= 0;

    return canMakeChanges;
  }

  public boolean supportsFZD()
  {
    return false;
  }

  /**
   * Derives the model GUID from the object definition's GUID: its bytes are hashed with MD5 into a
   * 16-byte digest handed to the GUID factory, so a given definition GUID always yields the same
   * digest. Both failure kinds are logged and rethrown as ERROR_CANNOTBE, with an empty text when
   * the cause has no message.
   */
  public void setModelGuid(IModel p_model, IObjDef p_objDef) throws ASolarException
  {
    try
    {
      MessageDigest md = MessageDigest.getInstance("MD5");
      byte[] b = md.digest(p_objDef.getGUID().toBytes());
      p_model.setGUID(AServerRuntime.theInstance().getGUIDFactory().createGUID(b));
    } catch (AULException e)
    {
      ASolarDebug.printStackTrace(e);
      String excText = e.getMessage() != null ? e.getMessage() : "";
      throw m_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, excText);
    } catch (NoSuchAlgorithmException e)
    {
      ASolarDebug.printStackTrace(e);
      String excText = e.getMessage() != null ? e.getMessage() : "";
      throw m_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, excText);
    }
  }

  /**
   * The node is cast to ASolarPoolScenarioNode, so callers must pass a pool scenario node or a
   * ClassCastException follows.
   */
  public void setSolutionBuilderId(IObjDef p_objDef, ISolarNode p_node, AState p_state)
      throws AULException, ASolarException
  {
    AARISRepository.createSolutionBuilderID(p_objDef, ((ASolarPoolScenarioNode) p_node).getSolutionBuilderId(), p_state,
        p_objDef.getNet());
  }

  /**
   * Returns the first model in the group's model array whose type number equals tn, or null when
   * none matches.
   */
  public IModel getAlreadyExistingModel(IGroup p_group, int tn) throws AULException
  {
    IModel linkedModel = null;

    IModel[] linkedModels = p_group.getModels();
    for (int i = 0; i < linkedModels.length; i++)
    {
      if (linkedModels[i].getTypeNum() == tn)
      {
        linkedModel = linkedModels[i];
        break;
      }
    }

    return linkedModel;
  }

  /**
   * Only an AARISProjectNode root that already has children blocks syncing; any other root type,
   * or a project node with no children, allows it.
   */
  public boolean canSyncChildren(IProjectNode p_rootNode) throws ASolarException
  {
    boolean canSync = true;

    if (p_rootNode instanceof AARISProjectNode)
    {
      if (p_rootNode.getChildren().size() != 0)
      {
        canSync = false;
      }
    }

    return canSync;
  }

  /**
   * A bound process step gets two attributes from its repository id, a foreign id in mapped form
   * and an area id in logical form; every other type gets only an area id from the logical form of
   * p_szAreaId.
   */
  public void createFunctionAttributes(EnumSapType p_eTechObjectType, IObjDef p_objDef, String p_szAreaId,
      String p_szRepositoryId, AState p_state) throws AULException, ASolarException
  {
    if (p_eTechObjectType == EnumSapType.REPOSITORY_PROCESS_STEP)
    {

      AARISRepository.createForgin_ID(p_objDef, AFastTrackHelper.getCorrectMappedFastTrackId(p_szRepositoryId), p_state,
          p_objDef.getNet());
      AARISRepository.createAreaID(p_objDef, AFastTrackHelper.getLogicalFastTrackId(p_szRepositoryId), p_state,
          p_objDef.getNet());
    } else
    {
      AARISRepository.createAreaID(p_objDef, AFastTrackHelper.getLogicalFastTrackId(p_szAreaId), p_state,
          p_objDef.getNet());
    }
  }

  /**
   * The requested model type number is returned unchanged for every SAP type.
   */
  public int getModelTypeNum(int p_mtn, EnumSapType p_type, AState p_state)
  {
    return p_mtn;
  }

  public int getProcessModelTypenum(AState state)
  {
    return AMethodManager.getFastTrackModelType();
  }

  /**
   * Maps SAP types to fixed function type numbers, usually pairing pool or project with repository
   * kinds. The process-step value 1267 and the process value 1401 are what
   * createRepositoryStepCxns and createRepositoryProcessCxns look for in attribute 673. p_type
   * must not be null, since equals is called on it.
   */
  public int getSAPFunctionType(AState p_state, EnumSapType p_type)
  {
    if (p_type.equals(EnumSapType.POOL_SCENARIO) || p_type.equals(EnumSapType.PROJECT_SCENARIO))
    {
      return 1402;
    } else if (p_type.equals(EnumSapType.POOL_SOLUTION) || p_type.equals(EnumSapType.REPOSITORY_SOLUTION))
    {
      return 1268;
    } else if (p_type.equals(EnumSapType.PROJECT_PROCESS) || p_type.equals(EnumSapType.REPOSITORY_PROCESS))
    {
      return 1401;
    } else if (p_type.equals(EnumSapType.PROJECT_PROCESS_STEP) || p_type.equals(EnumSapType.REPOSITORY_PROCESS_STEP))
    {
      return 1267;
    } else if (p_type.equals(EnumSapType.REPOSITORY_ENTERPRISE_AREA))
    {
      return 575;
    } else if (p_type.equals(EnumSapType.PROJECT_ROOT) || p_type.equals(EnumSapType.REPOSITORY_ROOT)
        || p_type.equals(EnumSapType.POOL_SCENARIO_ROOT))
    {
      return 1325;
    } else if (p_type.equals(EnumSapType.POOL_SCENARIO_GROUP))
    {
      ASolarDebug.println("TODO: replace AVT_SAP_NETWEAV_SCENARIO_VARIANT with scenariogroup when available");
    } else if (p_type.equals(EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT))
    {

    }
    // Reached by every type without a return above, including the scenario group and free-element
    // branches, so -1 marks a type with no function type here.
    ASolarDebug.println("Not supported SAP Funktion Type found: " + p_type.toString());
    return -1;
  }

  /**
   * Fast-track mode performs no system landscape update.
   */
  public void updateSystemLanscape(AState p_state, IOID p_objDefOID) throws ASolarException
  {
  }

  /**
   * For activity types an existing definition whose area-id attribute matches p_szAreaId anywhere
   * in the net is reused; otherwise a new named definition is created and given a GUID built from
   * an id. Non-activity types always get a new named definition whose GUID is left as created.
   */
  public IObjDef createObjDef(int tn, IGroup p_group, String p_szName, String p_techGuid, String p_szAreaId,
      String p_szRepository, EnumSapType p_type, AState p_state) throws AULException, ASolarException
  {
    IObjDef objDef = null;
    if (p_state.getMethodManager().isObjDefActivity(tn))
    {
      IObjDef targetObjDef = getObjDefWhereAreaIdEqualsGuid(p_szAreaId, p_group.getNet());
      if (targetObjDef == null)
      {
        objDef = p_group.createObjDef(tn);
        AARISRepository.createName(objDef, p_szName, p_state, p_group.getNet());
        String guid = null;
        // Repository processes take the technical GUID and bound process steps take the repository
        // id, both passed through getCorrectMappedFastTrackId; other types use the technical GUID
        // as given, so a null one skips GUID setting.
        if (p_type == EnumSapType.REPOSITORY_PROCESS)
        {
          guid = p_techGuid;
          guid = AFastTrackHelper.getCorrectMappedFastTrackId(guid);
        } else if (p_type == EnumSapType.REPOSITORY_PROCESS_STEP)
        {
          guid = p_szRepository;
          guid = AFastTrackHelper.getCorrectMappedFastTrackId(guid);
        } else
        {
          guid = p_techGuid;
        }

        if (guid != null)
        {
          // Turns an undashed 32-character id into 8-4-4-4-12 form; each offset counts the hyphens
          // already inserted, e.g. "aaaaaaaabbbbccccddddeeeeeeeeeeee" becomes
          // "aaaaaaaa-bbbb-cccc-dddd-eeeeeeeeeeee". An id shorter than 20 characters makes the
          // last insert throw StringIndexOutOfBoundsException.
          StringBuffer guidBuffer = new StringBuffer(guid);
          guidBuffer.insert(8, '-');
          guidBuffer.insert(13, '-');
          guidBuffer.insert(18, '-');
          guidBuffer.insert(23, '-');

          objDef.setGUID(AServerRuntime.theInstance().getGUIDFactory().createGUID(guidBuffer.toString()));
        }
      } else
      {
        objDef = targetObjDef;
      }
    } else
    {
      objDef = p_group.createObjDef(tn);
      AARISRepository.createName(objDef, p_szName, p_state, p_group.getNet());
    }
    return objDef;
  }

  /**
   * Only project nodes with activity types are redirected: the definition is kept when one of its
   * own area-id attributes matches p_szAreaId, otherwise the net-wide match is used, falling back
   * to the given definition when nothing in the net matches.
   */
  public IObjDef getObjDefForOcc(IObjDef p_objDef, ISolarNode p_node, String p_szAreaId, AState p_state)
      throws AULException
  {
    IObjDef retObjDef = p_objDef;
    if (p_node instanceof ASolarProjectNode)
    {
      if (p_state.getMethodManager().isObjDefActivity(p_objDef.getTypeNum()))
      {
        boolean isExistingOcc = false;
        IAttrDef[] attrs = p_objDef.getAttrDefs();
        for (int j = 0; j < attrs.length; j++)
        {
          // attribute type 2112 holds the area id
          if (attrs[j].getAttrTypeNum() == 2112 && attrs[j] instanceof IAttrTextDef)
          {
            // Deleting from the highest index down keeps the lower hyphen positions valid, giving
            // the 32-character undashed form of the GUID.
            StringBuffer guidBuffer = new StringBuffer(p_objDef.getGUID().toString());
            guidBuffer.deleteCharAt(23);
            guidBuffer.deleteCharAt(18);
            guidBuffer.deleteCharAt(13);
            guidBuffer.deleteCharAt(8);

            IAttrTextDef text = (IAttrTextDef) attrs[j];
            if (text.getText().equalsIgnoreCase(p_szAreaId))
            {
              isExistingOcc = true;
              break;
            }
          }
        }
        if (!isExistingOcc)
        {
          retObjDef = getObjDefWhereAreaIdEqualsGuid(p_szAreaId, p_objDef.getNet());
          if (retObjDef == null)
            retObjDef = p_objDef;
        }
      }
    }
    return retObjDef;
  }

  /**
   * A non-null p_cxns is returned untouched. Otherwise the repository connections under szRootId
   * are copied into a new list with both ends converted by getLogicalFastTrackId, and null is
   * returned when the repository has none.
   */
  public Collection getChildCxns(AState p_state, String szRootId, Collection p_childCxns, Collection p_cxns)
      throws ASolarException
  {
    Collection returnCxns = p_cxns;

    if (p_cxns == null)
    {
      Collection childCxns = p_state.getRepository().getRepositoryCxns(szRootId);

      // convert connections to fasttrack
      returnCxns = null;
      if (childCxns != null)
      {
        returnCxns = new ArrayList();
        Iterator itEntries = childCxns.iterator();
        while (itEntries.hasNext())
        {
          ASolarCxn cxn = (ASolarCxn) itEntries.next();
          String szFrom = AFastTrackHelper.getLogicalFastTrackId(cxn.getIdFrom());
          String szTo = AFastTrackHelper.getLogicalFastTrackId(cxn.getIdTo());

          returnCxns.add(new ASolarCxn(szFrom, szTo));
        }
      }

    }
    return returnCxns;
  }

  /**
   * Direction matters: only a definition from the source occurrence's definition to the target
   * occurrence's definition counts, and the first such one in the net is returned, or null.
   */
  public ICxnDef getAlreadyExistingCxn(IObjOcc p_objOccSource, IObjOcc p_objOccTarget) throws AULException
  {
    ICxnDef cxnDef = null;
    // item kind 10008: connection definitions
    IArisObject[] cxnsInNet = p_objOccSource.getNet().getArisItemKind(10008);
    for (int i = 0; i < cxnsInNet.length; i++)
    {
      ICxnDef currentCxnDef = (ICxnDef) cxnsInNet[i];
      if (currentCxnDef.getSource().equals(p_objOccSource.getDefinition()) && currentCxnDef.getTarget().equals(p_objOccTarget.getDefinition()))
      {
        cxnDef = currentCxnDef;
        break;
      }
    }
    for (int i = 0; i < cxnsInNet.length; i++)
    {
      cxnsInNet[i] = null;
    }
    cxnsInNet = null;
    return cxnDef;
  }

  public void createRepositoryStepCxns(IModel p_model, IObjOcc p_objOcc, String p_szSourceName, String p_szFrom,
      String p_szTo, AARISProcessNode p_node, AState p_state) throws AULException, ASolarException
  {

    // The definition counts as a process step when attribute 673 holds 1267, the value
    // getSAPFunctionType gives process steps, or when it carries a non-empty area-id text.
    boolean isMethodProcess = false;
    boolean hasGuid = false;
    IAttrDef[] attrs = p_objOcc.getDefinition().getAttrDefs();
    for (int i = 0; i < attrs.length; i++)
    {
      if (attrs[i].getAttrTypeNum() == 673)
      {
        if (attrs[i] instanceof IAttrLongDef)
        {
          IAttrLongDef longDef = (IAttrLongDef) attrs[i];
          int val = longDef.getInt();
          if (val == 1267)
          {
            isMethodProcess = true;
          }
        }
      } else if (attrs[i].getAttrTypeNum() == 2112)
      {
        if (attrs[i] instanceof IAttrTextDef)
        {
          IAttrTextDef textDef = (IAttrTextDef) attrs[i];
          String guidAttr = textDef.getText();
          if (guidAttr != null && guidAttr.length() > 0)
            hasGuid = true;
        }
      }
      attrs[i] = null;
    }
    attrs = null;

    if (isMethodProcess == false && hasGuid)
    {
      isMethodProcess = true;
    }

    // Connections are only drawn when no source name was supplied; the node's sources for p_szFrom
    // are then looked up.
    if (p_szSourceName == null && isMethodProcess)
    {
      Collection sourceCollection = p_node.getCxnSources(p_szFrom);

      if (sourceCollection.size() > 0)
      {
        boolean createdCxnsForSource = false;
        Iterator itEntries = sourceCollection.iterator();
        // The loop stops after the first element, so only the first source id is tried.
        while (itEntries.hasNext())
        {
          String szSourceGuid = (String) itEntries.next();
          createdCxnsForSource = createSolarCxnForRepository(p_model, szSourceGuid, p_objOcc, p_state);
          break;
        }
        // After a successful connection, the first child connection whose target is p_szTo is
        // dropped from the node's list.
        if (createdCxnsForSource)
        {
          Iterator itChild = p_node.getChildCxns().iterator();
          while (itChild.hasNext())
          {
            ASolarCxn subCxn = (ASolarCxn) itChild.next();
            if (subCxn.getIdTo().equals(p_szTo))
            {
              // Removing through the collection is followed at once by break, so the iterator is
              // never advanced again and no ConcurrentModificationException can arise.
              p_node.getChildCxns().remove(subCxn);
              subCxn = null;
              break;
            }
          }
        }
      }
      sourceCollection.clear();
      sourceCollection = null;

    }
  }

  /**
   * Acts only when the process definition's attribute 673 holds 1401, the value getSAPFunctionType
   * gives processes; it then draws the connection and sets three flag bits on the model, leaving
   * other bits as they were.
   */
  public void createRepositoryProcessCxns(IObjDef p_objDefProcess, IObjOcc p_objOcc, IModel p_model,
      String p_szSourceName, String p_szFrom, String p_szTo, ISolarNode p_node, AState p_state)
      throws AULException, ASolarException
  {
    boolean isAttrProcess = false;
    IAttrDef[] attrs = p_objDefProcess.getAttrDefs();
    for (int i = 0; i < attrs.length; i++)
    {
      if (attrs[i].getAttrTypeNum() == 673)
      {
        if (attrs[i] instanceof IAttrLongDef)
        {
          IAttrLongDef longDef = (IAttrLongDef) attrs[i];
          int val = longDef.getInt();
          if (val == 1401)
          {
            isAttrProcess = true;
          }
        }
      }
      attrs[i] = null;
    }
    attrs = null;

    if (isAttrProcess)
    {
      createSolarCxns(p_model, p_objOcc, p_szFrom, p_szTo, p_node, p_state);

      int flags = p_model.getFlags();
      flags = AFlagHelper.setFlag(flags, 512);
      flags = AFlagHelper.setFlag(flags, 8);
      flags = AFlagHelper.setFlag(flags, 32);
      p_model.setFlags(flags);
    }
  }

  /**
   * Fast-track mode creates no repository scenario connections.
   */
  public void createRepositoryScenarioCxns(IObjDef p_objDefProcess, IObjOcc p_objOcc, IModel p_model,
      String p_szSourceName, String p_szFrom, String p_szTo, ISolarNode p_node, AState p_state)
      throws AULException, ASolarException
  {

  }

  /**
   * Returns the first definition, in net order, whose type-2112 text attribute equals p_szAreaId
   * ignoring case, or null; a null area id never matches because equalsIgnoreCase(null) is false.
   */
  private IObjDef getObjDefWhereAreaIdEqualsGuid(String p_szAreaId, IUserObjectNet p_net) throws AULException
  {
    IObjDef retObjDef = null;
    // item kind 10009: object definitions
    IArisObject[] allObjDefs = p_net.getArisItemKind(10009);

    IAttrDef[] attrs = null;
    StringBuffer guidBuffer = null;
    for (int i = 0; i < allObjDefs.length; i++)
    {
      attrs = ((IObjDef) allObjDefs[i]).getAttrDefs();

      IObjDef currentObjDef = (IObjDef) allObjDefs[i];
      // Deleting from the highest index down keeps the lower hyphen positions valid, turning an
      // 8-4-4-4-12 GUID into its 32-character form.
      guidBuffer = new StringBuffer(currentObjDef.getGUID().toString());
      guidBuffer.deleteCharAt(23);
      guidBuffer.deleteCharAt(18);
      guidBuffer.deleteCharAt(13);
      guidBuffer.deleteCharAt(8);

      for (int j = 0; j < attrs.length; j++)
      {
        if (attrs[j].getAttrTypeNum() == 2112 && attrs[j] instanceof IAttrTextDef)
        {
          IAttrTextDef text = (IAttrTextDef) attrs[j];
          if (text.getText().equalsIgnoreCase(p_szAreaId))
          {
            return currentObjDef;
          }
        }
      }
    }

    return retObjDef;
  }

  /**
   * Counts matching attributes rather than definitions: a definition with two matching type-2112
   * attributes adds two. canCreateGroupAndLinkedModels allows at most one and
   * canMakeChangesToRepository allows none.
   */
  private int getNumberOfObjDefsWithSameAreaId(String p_szAreaId, IUserObjectNet p_net) throws AULException
  {
    int iCount = 0;
    IArisObject[] allObjDefs = p_net.getArisItemKind(10009);

    IAttrDef[] attrs = null;
    for (int i = 0; i < allObjDefs.length; i++)
    {
      attrs = ((IObjDef) allObjDefs[i]).getAttrDefs();

      for (int j = 0; j < attrs.length; j++)
      {
        if (attrs[j].getAttrTypeNum() == 2112 && attrs[j] instanceof IAttrTextDef)
        {
          IAttrTextDef text = (IAttrTextDef) attrs[j];
          if (text.getText().equalsIgnoreCase(p_szAreaId))
          {
            iCount++;
          }
        }
      }
    }

    return iCount;
  }

  /**
   * The new occurrence's z-order is one above the number of occurrences before creation, e.g.
   * three existing gives 4, with a null array counting as zero; it is placed at the origin.
   */
  public IObjOcc createObjOccInParentModel(int typeNum, IModel p_modelSource, IObjDef p_objDef) throws AULException
  {
    int iSource = (p_modelSource.getObjOccs() == null) ? 0 : p_modelSource.getObjOccs().length;

    IObjOcc objOcc = p_modelSource.createObjOcc(typeNum, p_objDef);
    objOcc.setZOrder(iSource + 1);
    objOcc.setPosition(new APosition(0, 0));
    return objOcc;
  }

  public AFastTrackStrategy(AState p_state)
  {
    m_state = p_state;
  }

  /**
   * Finds occurrences in the model whose definition's area-id text equals p_szFrom exactly,
   * case-sensitively unlike the net-wide lookups, then links the chosen one to p_objOccTo. Returns
   * true whenever a source occurrence is found, whether the connection definition was reused or
   * newly created.
   */
  private boolean createSolarCxnForRepository(IModel p_model, String p_szFrom, IObjOcc p_objOccTo, AState p_state)
      throws ASolarException
  {
    boolean retCxnFound = false;

    List items = new ArrayList();
    IObjOcc objOccCxnSource = null;

    try
    {
      IObjOcc[] modelOccs = p_model.getObjOccs();
      for (int i = 0; i < modelOccs.length; i++)
      {
        IObjDef objDef = (IObjDef) modelOccs[i].getDefinition();

        IAttrDef attrs[] = objDef.getAttrDefs();

        for (int j = 0; j < attrs.length; j++)
        {
          if (attrs[j].getAttrTypeNum() == 2112 && attrs[j] instanceof IAttrTextDef)
          {
            IAttrTextDef idDef = (IAttrTextDef) attrs[j];

            if (idDef.getText() != null && idDef.getText().equals(p_szFrom))
            {
              items.add(modelOccs[i]);
            }
          }
          attrs[j] = null;
        }
        attrs = null;
        modelOccs[i] = null;

      }
      modelOccs = null;

      /* pick correct source */
      if (!items.isEmpty())
      {
        IObjOcc leftOcc = null;
        // With several candidates the highest z-order wins; the strict comparison keeps the
        // earliest on ties, e.g. z-orders 2, 5, 5 pick the first 5.
        if (items.size() == 1)
        {
          leftOcc = (IObjOcc) items.get(0);
        } else
        {
          for (int i = 0; i < items.size(); i++)
          {
            if (leftOcc == null || ((IObjOcc) items.get(i)).getZOrder() > leftOcc.getZOrder())
            {
              leftOcc = (IObjOcc) items.get(i);
            }
          }
        }

        items.clear();
        items = null;

        objOccCxnSource = leftOcc;
      }

      if (objOccCxnSource != null)
      {
        retCxnFound = true;
        ICxnDef cxnDef = getAlreadyExistingCxn(objOccCxnSource, p_objOccTo);

        // A new definition uses the method manager's connection type for activities; an existing
        // source-to-target definition is reused so only a new occurrence is added.
        if (cxnDef == null)
        {
          cxnDef = ((IObjDef) objOccCxnSource.getDefinition()).createCxnDef((IObjDef) p_objOccTo.getDefinition(),
              p_state.getMethodManager().getCxnForActivity());
        }

        // The connection occurrence gets an empty point list and flag bit 4 added to its current
        // flags.
        ICxnOcc connOcc = objOccCxnSource.createCxnOcc(p_objOccTo, cxnDef);
        connOcc.setPoints(new APosition[] {});
        connOcc.setFlags(AFlagHelper.setFlag(connOcc.getFlags(), 4));

        cxnDef = null;
        connOcc = null;
      }

      objOccCxnSource = null;
      items = null;
    } catch (AULException e)
    {
      ASolarDebug.printStackTrace(e);
      String excText = e.getMessage() != null ? e.getMessage() : "";
      throw m_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, excText);
    }

    return retCxnFound;
  }

  /**
   * Child connections come only from pool scenario or enterprise area nodes; any other node gives
   * none, so nothing is drawn.
   */
  private void createSolarCxns(IModel p_model, IObjOcc p_objOccTo, String p_szFrom, String p_szTo, ISolarNode p_node,
      AState p_state) throws ASolarException
  {
    Collection childKeys = null;
    if (p_node instanceof AARISPoolScenarioNode)
    {
      AARISPoolScenarioNode poolNode = (AARISPoolScenarioNode) p_node;
      childKeys = poolNode.getChildCxns();
    } else if (p_node instanceof AARISRepositoryEnterpriseAreaNode)
    {
      AARISRepositoryEnterpriseAreaNode enterpriseAreaNode = (AARISRepositoryEnterpriseAreaNode) p_node;
      childKeys = enterpriseAreaNode.getChildCxns();
    }

    boolean createdCxnsForSource = false;
    Collection sourceCollection = new ArrayList();

    // Only the first child connection targeting p_szFrom is used, and its source id becomes the
    // connection's origin.
    if (p_szFrom != null && childKeys != null)
    {
      Iterator itEntries = childKeys.iterator();
      while (itEntries.hasNext())
      {
        ASolarCxn cxn = (ASolarCxn) itEntries.next();
        if (cxn.getIdTo().equals(p_szFrom))
        {
          sourceCollection.add(cxn.getIdFrom());
          break;
        }
      }
    }

    if (sourceCollection.size() > 0)
    {
      Iterator itEntries = sourceCollection.iterator();
      while (itEntries.hasNext())
      {
        String szSourceGuid = (String) itEntries.next();
        createdCxnsForSource = createSolarCxnForRepository(p_model, szSourceGuid, p_objOccTo, p_state);
        break;
      }
    }

    // childKeys is non-null here, because a source is only collected when childKeys was present.
    if (createdCxnsForSource)
    {
      Iterator itChild = childKeys.iterator();
      while (itChild.hasNext())
      {
        ASolarCxn subCxn = (ASolarCxn) itChild.next();
        if (subCxn.getIdTo().equals(p_szTo))
        {
          childKeys.remove(subCxn);
          subCxn = null;
          break;
        }
      }
    }
    sourceCollection.clear();
    sourceCollection = null;
  }

  /**
   * Delegates to the method manager's fast-track default symbol for the object type number.
   */
  public int getSymbolTypeForSapType(EnumSapType p_eType, int p_tn, AState p_state)
  {
    int symbolType = p_state.getMethodManager().getSymbolDefaultForFastTrack(p_tn);
    return symbolType;
  }

  /**
   * Free elements take the free-element symbol of the process model type, pool scenarios the
   * scenario variant symbol and repository processes the process variant symbol; any other type
   * keeps p_symbolTn.
   */
  public int getSymbolTypeForSapType(EnumSapType type, int p_tn, int p_symbolTn, AState p_state)
  {
    int nReturn = p_symbolTn;
    if (type == EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT)
    {
      nReturn = p_state.getMethodManager().getSymbolForFreeElement(p_state.getMethodManager().getModelForProcess());
    } else if (type == EnumSapType.POOL_SCENARIO)
    {
      nReturn = p_state.getMethodManager().getSymbolForScenarioVariant();
    } else if (type == EnumSapType.REPOSITORY_PROCESS)
    {
      nReturn = p_state.getMethodManager().getSymbolForProcessVariant();
    }

    return nReturn;
  }
}
