package com.quadetro.aris.server.bl.logic.solar.logic.assignments;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.ASystemLandscapeEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Class handles particular properties for system instances
 *
 */
public class ASystemLandscapeInstanceAssignment extends AAssignment
{
  /**
   * This is the system whose linked model receives the instances; its OID is the parent OID passed
   * to the base class.
   */
  private final IObjDef m_defParent;
  
  /**
   * Constructor
   * 
   * @param state
   * @param defParent
   * @param colAssignments
   * @exception com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException is thrown, if an error occurs
   */
  public ASystemLandscapeInstanceAssignment(AState state, IObjDef defParent, Collection colAssignments) throws ASolarException, AULException
  {
    super(state, defParent.getOID());
    
    m_defParent = defParent;
    // The collection must hold ASystemLandscapeEntry.ASystemLandscapeInstance elements, because
    // every method here casts to that type.
    m_colAssignments = colAssignments;
  }
  
  /**
   * Update of assignments. At this point assignments are created in linked model and attributes are set. 
   *
   * @exception com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException is thrown, if an error occurs
   */
  @Override
  public void update() throws ASolarException
  {
    // We are only changing custom or scenario data
    if (hasValidContent() && !getState().getOptions().isBPRDownload() && !getState().getOptions().isScenarioDownload() && !getState().getOptions().isLanguageUpdate() && !getState().getOptions().isProjectIndependentScenarioDownload() && !getState().getOptions().isScenarioUpdate())
    {
      // Reached only when some entry has a system name and none of the listed download or update
      // modes is active; otherwise update changes nothing.
      try
      {
        // Find linked model
        IModel linkedModel = getLinkedModel(m_defParent, true); 

        updateLinkedModel(linkedModel, m_defParent);
      }
      catch(AULRecordLockedException ex)
      {
        // A locked record is reported as ERROR_RECORD_LOCKED. This catch must stay ahead of the
        // catch of Exception, which maps everything else to ERROR_CANNOTBE.
        throw getState().getExceptionFactory().createException(SolarError.ERROR_RECORD_LOCKED, ex, ex.getMessage());
      }
      catch(Exception ex)
      {
        throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, ex, ex.getMessage());
      }
    }
  }
  
  /**
   * Has at least one entry valid content to run the assignments. If no entry has a system name there is
   * no valid content available.  
   * 
   * @return true if at least one entry has a system name
   */
  private boolean hasValidContent()
  {
    // Returns false for an empty collection. It checks the system name, while canAdd checks the
    // logical system.
    Iterator it = m_colAssignments.iterator();
    while(it.hasNext())
    {
      ASystemLandscapeEntry.ASystemLandscapeInstance entry = (ASystemLandscapeEntry.ASystemLandscapeInstance)it.next();
      if (entry.getSystemName().length() > 0)
        return true;
    }       

    return false;
  }
  
  /**
   * No object net is loaded for instances; null is returned.
   */
  @Override
  protected IUserObjectNet loadObjectNet(long transaction)
      throws AULException
  {
    // Nothing to do - return nothing
    return null;
  }

  @Override
  protected void setLinkedModelAttributes(IModel model, IObjDef objdef,
      ILanguage lang) throws AULException, ASolarException
  {
    AARISRepository.createName(model, objdef.getName(lang), getState(), objdef.getNet());
    // No other attributes to be set for linked model which are specific to this particular assignment. 
  }

  @Override
  protected boolean isMatching(IAttrDefObject attrDefObj, Object oEntry) throws AULException, ASolarException
  {
    ASystemLandscapeEntry.ASystemLandscapeInstance entry = (ASystemLandscapeEntry.ASystemLandscapeInstance)oEntry;

    // Matches on attribute 9 equal to the instance description; a missing or empty text never
    // matches.
    IAttrTextDef tdef = (IAttrTextDef)attrDefObj.getAttrDef(9, AARISHelper.getLanguage(attrDefObj.getNet(), getState(), 9));
    return (tdef != null) && (tdef.getText() != null) && (tdef.getText().length() > 0) && tdef.getText().equals(entry.getDescription());
  }

  @Override
  protected void updateAssignment(Object oEntry, IObjDef objdef, IObjOcc oc, IModel model) throws AULException, ASolarException
  {  
    // Cast required entry class
    ASystemLandscapeEntry.ASystemLandscapeInstance entry = (ASystemLandscapeEntry.ASystemLandscapeInstance)oEntry;
    
    // Update log. system
    IAttrTextDef tdefName = (IAttrTextDef)AARISHelper.getOrCreateAttrDefForGivenLanguage(objdef, 1, AARISHelper.getLanguage(objdef.getNet(), getState(), 1), getState(), objdef.getNet());
    // The logical system always overwrites attribute 1, whereas the system assignment only fills
    // an empty name.
    tdefName.setText(entry.getLogicalSystem());
    
    // No other attributes to be set this particular assignment. 
  }
  
  @Override
  protected int getAssignmentStateAndRemoveHandledOcc(Object oEntry,
      Collection occs) throws AULException, ASolarException
  {
    // Cast entry object
    ASystemLandscapeEntry.ASystemLandscapeInstance entry = (ASystemLandscapeEntry.ASystemLandscapeInstance)oEntry;
    
    // Skips occurrences that are not IObjDef or not of a system instance type. The first one with
    // an equal description is removed. Returns 0 when none matches, 1 when the logical system
    // differs, and 3 when both match.
    Iterator it = occs.iterator();
    while (it.hasNext())
    {
      IObjOcc oc = (IObjOcc)it.next();
      
      //Check for object type!
      if (!(oc.getDefinition() instanceof IObjDef))
        continue;
      
      IObjDef objdefInstance = (IObjDef)oc.getDefinition();
      if (!getState().getMethodManager().isObjDefTSystemInstance(objdefInstance.getTypeNum()))
        continue;
      
      IAttrTextDef tdefDescription = (IAttrTextDef)objdefInstance.getAttrDef(9, AARISHelper.getLanguage(objdefInstance.getNet(), getState(), 9));
      IAttrTextDef tdefLogicalSystem = (IAttrTextDef)objdefInstance.getAttrDef(1, AARISHelper.getLanguage(objdefInstance.getNet(), getState(), 1));
      
      //Same Description?
      if ((tdefDescription == null) || (tdefDescription.getText() == null) || !tdefDescription.getText().equals(entry.getDescription()))
        continue;
      
      // Remove the handled occ from the collection
      it.remove();
      
      //Same Logical System?
      if ((tdefLogicalSystem == null) || (tdefLogicalSystem.getText() == null) || !tdefLogicalSystem.getText().equals(entry.getLogicalSystem()))
        return 1;
      
      return 3;
    }

    return 0; 
  }
 
  @Override
  protected int getLinkedModelTypeNum(int iLanguageType)
  {
    return getState().getMethodManager().getModelForSystemLandscape();
  }

  @Override
  protected Set<Integer> getObjTypeNum(Object oEntry)
  {
    return getState().getMethodManager().getObjectTypesForSystemInstances();
  }


  @Override
  protected int getSymbolTypeNum(Object oEntry)
  {
    return getState().getMethodManager().getSymbolForSystemInstance();
  }

  @Override
  protected int getCxnTypeNum(int iRoleIdentifier, Object oEntry)
  {
    return -1;
  }

  @Override
  protected boolean canAdd(Object oEntry)
  {
    // An entry with an empty logical system is never added, even when it has a description.
    ASystemLandscapeEntry.ASystemLandscapeInstance entry = (ASystemLandscapeEntry.ASystemLandscapeInstance)oEntry;
    
    // We need at least the logical system to create an own system instance
    if (entry.getLogicalSystem().length() > 0)
      return true;

    return false;
  }

  @Override
  protected IObjDef addAssignment(IModel model, IObjDef objdef, IObjOcc oc,
      Object oEntry) throws AULException, ASolarException
  {
    // Run basic assignment
    objdef = super.addAssignment(model, objdef, oc, oEntry);
    
    // The base assignment can return null; in that case no attributes are created.
    if (objdef == null)
      return null;
    
    // Cast required entry class
    ASystemLandscapeEntry.ASystemLandscapeInstance entry = (ASystemLandscapeEntry.ASystemLandscapeInstance)oEntry;
    
    // Update log. system
    AARISRepository.createName(objdef, entry.getLogicalSystem(), getState(), objdef.getNet());
    // Update description
    AARISRepository.createDescription(objdef, entry.getDescription(), getState(), objdef.getNet());
    
    IObjOcc[] objOccs = objdef.getObjOccs();
    // The description attribute occurrence (alignment 2) is placed only when the definition has
    // exactly one occurrence; with several, none gets it.
    if (objOccs.length == 1)
    {
      // Place description occ attribute with alignment 2
      objOccs[0].createAttrOcc(9, (short) 8, AARISRepository.getDefaultFontStyle(objdef.getNet())).setAlignment((short) 2);
    }
      
    return objdef;
  }
}
