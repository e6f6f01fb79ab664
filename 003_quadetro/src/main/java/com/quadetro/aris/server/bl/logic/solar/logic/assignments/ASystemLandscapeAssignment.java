/*
 * Maps system-landscape entries onto system object definitions in the model linked to the project
 * root, as one concrete strategy of the inherited assignment framework. init resolves the parent
 * OID to the project root and chooses where the entries come from, and the framework then drives
 * the overridden hooks to match, add and update systems, taking model, object, symbol and
 * connection type numbers from the method manager. Both the add path and the match path record the
 * system's OID in the shared state under the entry's logical component, then run a nested instance
 * assignment over that entry's instances. getLinkedSystems separately reads back already attached
 * systems in its own transaction.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.assignments;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.ASystemLandscapeEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class ASystemLandscapeAssignment extends AAssignment
{  
  
  public ASystemLandscapeAssignment(AState state, IOID oidParent) throws ASolarException
  {
    super(state, oidParent);
  }

  /**
   * Replaces m_oidParent with the project root OID, so later users of it (loadObjectNet,
   * getLinkedSystems) work on the root rather than the OID passed to the constructor. Entries come
   * from the state's context when project-independent scenario download is set or bit 0x400 of the
   * operation type is set; otherwise they come from the repository's system landscape for the
   * current project, or an empty list when there is no repository.
   */
  @Override
  protected void init() throws ASolarException
  {
    // Find the project root node
    m_oidParent = AARISRepository.loadProjectRootNode(m_oidParent, getState(), null);

    // If there is no project root node here, we have a general problem
    if (m_oidParent == null)
      throw getState().getExceptionFactory().createException(SolarError.ERROR_SYSLANDSCAPE_PROJECT_ROOT_NOT_FOUND, null,
          AHelper.getResourceString("ID_LOG_ERROR_SYSLAND_NO_PROJECT_ROOT_FOUND.ERR", getState().getLocaleGUI()));

    // Get entries
    // Context Download
    if (getState().getOptions().isProjectIndependentScenarioDownload() || (getState().getOptions().getTransferOption().getOperationType() & 0x400) == 0x400)
      m_colAssignments = getState().getContext().getContext();
    else
      m_colAssignments = getState().getRepository() == null ? Collections.EMPTY_LIST : getState().getRepository().getSystemLandscape(getState().getProject());
  }

  /**
   * Names the linked model after the system objdef in the given language and marks it with the
   * PROJECT_ROOT model type, writing through the objdef's net.
   */
  @Override
  protected void setLinkedModelAttributes(IModel model, IObjDef objdef,
      ILanguage lang) throws AULException, ASolarException
  {
    AARISRepository.createName(model, objdef.getName(lang), getState(), objdef.getNet());
    AARISRepository.createSAPModelType(model, EnumSapType.PROJECT_ROOT, getState(), objdef.getNet());
  }

  @Override
  protected IUserObjectNet loadObjectNet(long transaction) throws AULException
  {
    // Request 13219 receives the project root OID plus an empty OID array and runs inside the
    // caller's transaction.
    AUCParam parameters[] = new AUCParam[2]; 
    parameters[0] = new AUCParamOID(m_oidParent);
    parameters[1] = new AUCParamOIDArray(new IOID[0]);
    return getState().getUserObjectManager().loadArisObjects(13219, parameters, transaction);
  }

  /**
   * @see com.quadetro.aris.server.bl.logic.solar.logic.assignments.AAssignment#getAssignmentStateAndRemoveHandledOcc(java.lang.Object, java.util.Collection)
   */
  @Override
  protected int getAssignmentStateAndRemoveHandledOcc(Object oEntry, Collection occs) throws AULException, ASolarException
  {
    // Walks the occurrences until the first one whose attribute 2112 text equals the entry's area
    // id, then consumes it; non-matching occurrences stay in the collection for other entries.
    // Returns 0 when nothing matched, 1 when matched but attribute 9 is missing or differs from
    // the product version name, and 3 when both agree. Example: area id "X", occs [A with "Y", B
    // with "X" and equal description] gives A skipped, B removed, result 3.
    ASystemLandscapeEntry entry = (ASystemLandscapeEntry)oEntry;
    
    Iterator it = occs.iterator();
    while (it.hasNext())
    {
      IObjOcc oc = (IObjOcc)it.next();
      IObjDef objdef = (IObjDef)oc.getDefinition();
      
      // The language is looked up per attribute type, and either attribute may be null when it is
      // not maintained in that language.
      IAttrTextDef tdefAreaId = (IAttrTextDef)objdef.getAttrDef(2112, AARISHelper.getLanguage(objdef.getNet(), getState(), 2112));
      IAttrTextDef tdefDescription = (IAttrTextDef)objdef.getAttrDef(9, AARISHelper.getLanguage(objdef.getNet(), getState(), 9));
      
      //Same Area ID?
      if ((tdefAreaId == null) || (tdefAreaId.getText() == null) || !tdefAreaId.getText().equals(entry.getProductAndVersionAsAreaId()))
        continue;
      
      // Add OID to the state of the log component
      getState().addSystemOid(entry.getLogCmp(), objdef.getOID());
      // Remove the handled occ from the collection
      it.remove();
      
      // Run instance assignment for this system
      ASystemLandscapeInstanceAssignment instAsg = new ASystemLandscapeInstanceAssignment(getState(), objdef, entry.getInstances()); 
      // The instance update runs before the description check, so instances are synchronised even
      // when the result is 1.
      instAsg.update();
      
      //Same DESCRIPTION?
      if ((tdefDescription == null) || (tdefDescription.getText() == null) || !tdefDescription.getText().equals(entry.getProductVersionName()))
        return 1;
      
      return 3;
    }

    return 0; 
  }
  
  /**
   * While downloading the repository with a given objdef the group name is the folder resource
   * plus " - " plus the objdef name, e.g. "<folder> - SysA"; otherwise every system shares the
   * plain folder name.
   */
  @Override
  protected String getLinkedModelGroupName(IObjDef objdef, ILanguage lang) throws AULException
  {
    if (getState().getOptions().isDownloadingRepository() && (objdef != null))
    {
      StringBuffer sbName = new StringBuffer();
      
      sbName.append(AHelper.getResourceString("ID_SYSTEMLANDSCAPE_FOLDER_NAME.DBI", getState().getLocaleGUI()));
      sbName.append(" - ");
      sbName.append(objdef.getName(lang));
      
      return sbName.toString();
    }
    
    return AHelper.getResourceString("ID_SYSTEMLANDSCAPE_FOLDER_NAME.DBI", getState().getLocaleGUI());
  }

  @Override
  protected int getLinkedModelTypeNum(int iLanguageType)
  {
    // Like the object, symbol and connection lookups below, this ignores its argument, so every
    // system entry gets the same types from the method manager.
    return getState().getMethodManager().getModelForFAD();
  }

  @Override
  protected Set<Integer> getObjTypeNum(Object oEntry)
  {
    return getState().getMethodManager().getObjectTypesForSystems();
  }

  @Override
  protected int getSymbolTypeNum(Object oEntry)
  {
    return getState().getMethodManager().getSymbolForSystem();
  }

  @Override
  protected int getCxnTypeNum(int iRoleIdentifier, Object oEntry)
  {
    return getState().getMethodManager().getCxnForSystem();
  }

  @Override
  protected boolean isValidObjDef(IAttrDefObject attrDefObj) throws AULException, ASolarException
  {
    // Only requires a non-empty attribute 2112 text; unlike isMatching it compares against no
    // entry.
    IAttrTextDef tdef = (IAttrTextDef)attrDefObj.getAttrDef(2112, AARISHelper.getLanguage(attrDefObj.getNet(), getState(), 2112));
    return (tdef != null) && (tdef.getText() != null) && (tdef.getText().length() > 0);
  } 
  
  /**
   * The superclass creates the objdef first, so its OID exists before it is registered under the
   * logical component and before the name, area id and description attributes and the instance
   * assignment are written.
   */
  @Override
  protected IObjDef addAssignment(IModel model, IObjDef objdef, IObjOcc oc,
      Object oEntry) throws AULException, ASolarException
  {
    // Run basic assignment
    objdef = super.addAssignment(model, objdef, oc, oEntry);
    
    // Cast required entry class
    ASystemLandscapeEntry entry = (ASystemLandscapeEntry)oEntry;

    // Add OID to the state of the log component
    getState().addSystemOid(entry.getLogCmp(), objdef.getOID());

    // Create attributes of the new system
    AARISRepository.createName(objdef, entry.getLogCmp(), getState(), model.getNet());
    AARISRepository.createAreaID(objdef, entry.getProductAndVersionAsAreaId(), getState(), model.getNet());
    AARISRepository.createDescription(objdef, entry.getProductVersionName(), getState(), model.getNet());
    
    // Create Assignment for System Instances
    ASystemLandscapeInstanceAssignment instanceAssignment = new ASystemLandscapeInstanceAssignment(getState(), objdef, entry.getInstances());
    instanceAssignment.update();

    // Return created objdef
    return objdef;
  }

  @Override
  protected boolean isMatching(IAttrDefObject attrDefObj, Object oEntry) throws AULException, ASolarException
  {
    ASystemLandscapeEntry entry = (ASystemLandscapeEntry)oEntry;

    IAttrTextDef tdef = (IAttrTextDef)attrDefObj.getAttrDef(2112, AARISHelper.getLanguage(attrDefObj.getNet(), getState(), 2112));
    // Exact string equality; an empty stored text never matches, even when the entry's area id is
    // empty.
    return (tdef != null) && (tdef.getText() != null) && (tdef.getText().length() > 0) && tdef.getText().equals(entry.getProductAndVersionAsAreaId()); 
  }

  /**
   * The description is overwritten only when the entry supplies a non-null product version name,
   * while the name is filled from the logical component only when it is empty, so an existing name
   * is kept.
   */
  @Override
  protected void updateAssignment(Object oEntry, IObjDef objdef, IObjOcc oc, IModel model) throws AULException, ASolarException
  {
    // Cast required entry class
    ASystemLandscapeEntry entry = (ASystemLandscapeEntry)oEntry;

    // Update description
    if (entry.getProductVersionName() != null)
    {
      IAttrTextDef tdefDescription = (IAttrTextDef)AARISHelper.getOrCreateAttrDefForGivenLanguage(objdef, 9, AARISHelper.getLanguage(objdef.getNet(), getState(), 9), getState(), objdef.getNet());
      tdefDescription.setText(entry.getProductVersionName());
    }
    
    // Set name only if it is empty
    IAttrTextDef tdefName = (IAttrTextDef)AARISHelper.getOrCreateAttrDefForGivenLanguage(objdef, 1, AARISHelper.getLanguage(objdef.getNet(), getState(), 1), getState(), objdef.getNet());
    if ((tdefName.getText() == null) || (tdefName.getText().length() == 0))
      tdefName.setText(entry.getLogCmp());
  }
  
  /** 
   * Method collects Information about already attached systems from the model linked to the project root.
   *
   * @exception com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException is thrown, if an error occurs
   * @return Collection
   **/
  public Collection getLinkedSystems() throws ASolarException
  {
    // Returns an empty list when there is no parent OID or the root has no linked model.
    if (m_oidParent != null)
    {
      long lTransaction = 0L;
      
      try
      {
        // Every exception from the body, including ASolarException, is rewrapped as
        // ERROR_CANNOTBE; the finally block releases the transaction on both paths, and an
        // exception thrown there replaces any exception already propagating.
        lTransaction = getState().getUserObjectManager().createTransaction(2);
        
        AUCParam parameters[] = new AUCParam[1]; 
        parameters[0] = new AUCParamOID(m_oidParent);
        IUserObjectNet userObjectNet = getState().getUserObjectManager().loadArisObjects(13216, parameters, lTransaction);
        
        IObjDef objdef = (IObjDef)userObjectNet.getArisObject(m_oidParent); 
  
        // Find linked model
        IModel model = getLinkedModel(objdef, false);
        // A null model falls through to the empty list after the transaction is released.
        if (model != null)
          // Read systems from linked model
          return getSystemsFromFzd(model);
  
      }
      catch (Exception e)
      {
        ASolarDebug.printStackTrace(e);
        String sMess = (e.getMessage() != null) ? e.getMessage() : ""; //$NON-NLS-1$
        throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, sMess);
      }
      finally
      {
        try
        {
          getState().getUserObjectManager().releaseTransaction(lTransaction);
        }
        catch (Exception e1)
        {
          ASolarDebug.printStackTrace(e1);
          String sMess = (e1.getMessage() != null) ? e1.getMessage() : ""; //$NON-NLS-1$
          throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e1, sMess);
        }
      }
    }
    return Collections.EMPTY_LIST;
  }
  
  /**
   * Read systems from a model 
   * 
   * @exception com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException is thrown, if an error occurs
   * @return Collection
   */
  private Collection getSystemsFromFzd(IModel model) throws AULException, ASolarException
  {
    // Collects the full attribute 2112 text of each occurrence whose definition type is a system
    // object type and whose derived logical component is non-empty, registering the definition's
    // OID under that component. A definition with several occurrences in the model is registered
    // and listed once per occurrence.
    Collection colReturnValues = new ArrayList();
    
    // Get occs of the model
    IObjOcc occArray[] = model.getObjOccs();
    
    // Loop occs
    for (int i = 0; i < occArray.length; i++)
    {
      // Check requirements on object types and existence of attributes
      if (getObjTypeNum(null).contains(new Integer(occArray[i].getDefinition().getItemTypeNum())))
      {
        String sLogCmpAndProduct = AARISHelper.getTextAttr(occArray[i].getDefinition(), getState(), 2112);
        if ((sLogCmpAndProduct != null) && (sLogCmpAndProduct.length() > 0))
        {
          // The value passed to addSystemOid is the logical component derived by
          // ASystemLandscapeEntry.getLogCmp, while the list receives the undivided text; the
          // length check requires getLogCmp to return non-null.
          String sProduct = ASystemLandscapeEntry.getLogCmp(sLogCmpAndProduct);
          if (sProduct.length() > 0)
          {
            // Add system to state of log component
            getState().addSystemOid(sProduct, occArray[i].getDefinition().getOID());
            // Add system to return list
            colReturnValues.add(sLogCmpAndProduct);
          }
        }
      }
    }
    return colReturnValues;
  }
  
  /**
   * @see com.quadetro.aris.server.bl.logic.solar.logic.assignments.AAssignment#getAssigmentType()
   */
  @Override
  protected EnumAssigmentType getAssigmentType()
      throws ASolarException
  {
    return EnumAssigmentType.SYSTEMLANDSCAPE; 
  }
  
  @Override
  protected IGroup getParentGroup(IModel model) throws AULException, ASolarException
  {
    // BPR downloads and language updates keep the superclass grouping; all other runs use the
    // group derived from objdefs that already carry assignments.
    if (getState().getOptions().isBPRDownload() || getState().getOptions().isLanguageUpdate())
      return super.getParentGroup(model);

    return getParentGroupForObjdefWithAssignments(model);
  }
  
  @Override
  protected IGroup getGroupForCreateLinkedModel(IObjDef objdef) throws AULException, ASolarException
  {
    // The first linked model with a non-empty attribute 1018 text supplies the group, e.g. [M1
    // without text, M2 with text] yields M2's parent group; when none qualifies, the objdef's own
    // parent group is used.
    IModel linkedModels[] = objdef.getLinkedModels();
    for (int iModelCount = 0; iModelCount < linkedModels.length; iModelCount++)
    {
      IAttrTextDef tdefModelText = (IAttrTextDef)linkedModels[iModelCount].getAttrDef(1018, AARISHelper.getLanguage(objdef.getNet(), getState(), 1018));
      if ((tdefModelText != null) && (tdefModelText.getText() != null) && (tdefModelText.getText().length() > 0))
        return linkedModels[iModelCount].getParentGroup();
    }
    
    return objdef.getParentGroup();
  }
}
