package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnAssign;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.LinkedList;
import java.util.Map;

class ACxnAsignment extends ACxnDef implements ICxnAssign
{
  /**
   * Class ACxnAsignment displays one assignment-relation represented as a
   * connection between an objectdefinition <-> modeldefinition.
   * The modeldefinition is the target of the connection and is read from the
   * "ResponsibleModel" extension of the underlying connection.
   */
  ACxnAsignment(ICxnDef cxn, AArisReportRoot par)
  {
    super(cxn, par);
  }

  private ICxnDef getMyArisObject()
  {
    return (ICxnDef)getDelegationObject();
  }

  /**
   * returns the model the connection targets to, which is always the assigned
   * modeldefinition 
   */
  public IModel TargetModel() throws AArisReportObjectException
  {
    // An invalid assignment yields a model wrapping null instead of throwing, so callers get an
    // empty model object.
    if (!IsValid())
      { return new AModel(null, null); }
    
      try
      {
        // The target model is read from the "ResponsibleModel" extension, not from getTarget(). If
        // that extension is not a server model, the cast fails, and that failure is handled by the
        // catch below like any other.
        return new AModel( 
            (com.quadetro.aris.server.arisom.aris.IModel) getMyArisObject().getExtension(
                    "ResponsibleModel"),
                getArisReportRoot());
      }
      catch (Throwable t)
      {
        // The error is logged at level 4 before it is rethrown, so it is recorded even if the
        // caller swallows the exception.
        getArisReportRoot().getLogger().log(4,
              "error running Cxn(Assigned).TargetModel(): " + t.getLocalizedMessage());
        throw new AArisReportObjectException(getArisReportRoot().getBundle(), 
              0,
          "error running Cxn(Assigned).TargetModel(): " + t.getLocalizedMessage(),
          t);
      }
  }

  /**
   * method not supported for connection-type ACxnAssign
   */
  public IAttr Attribute(int AttrTypeNum, int lIdx) throws AArisReportObjectException
  {
    if (!IsValid())
      { return AAttr.getAbsNullObject(); }
    
      try
      {
        // The assignment holds no attributes of its own. The base type of the requested attribute
        // type only selects which kind of empty attribute is returned, so callers still get the
        // expected class. lIdx is not used.
        switch (getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(
            AttrTypeNum).AttrBaseTypeNum)
        {
          case 1:
            return AAttrTextDef.getNullObject();
          case 2:
            return AAttrLongDef.getNullObject();
          case 3:
            return AAttrLongDef.getNullObject();
          case 4:
            return AAttrTextDef.getNullObject();
          case 5:
            return AAttrLongDef.getNullObject();
          case 6:
            return AAttrLongDef.getNullObject();
          case 7:
            return AAttrDoubleDef.getNullObject();
          case 8:
            return AAttrDoubleDef.getNullObject();
          case 9:
            return AAttrDateDef.getNullObject(getArisReportRoot());
          case 10:
            return AAttrTimeDef.getNullObject();
          case 11:
            return AAttrTimeStampDef.getNullObject(getArisReportRoot());
          case 12:
            return AAttrTimePeriodDef.getNullObject();
          case 13:
            return AAttrTextDef.getNullObject();
          case 14:
            return AAttrGUIDAndLongDef.getNullObject();
          case 15:
            return AAttrDoubleAndLongDef.getNullObject();
          case 16:
            return AAttrDoubleAndLongDef.getNullObject();
          case 17:
            return AAttrTextAndLongDef.getNullObject();
          case 18:
            return AAttrBlobDef.getNullObject(getArisReportRoot());
          case 19:
            return AAttrBlobDef.getNullObject(getArisReportRoot());
          // Unknown base types are only logged. Execution then falls through to the empty long
          // attribute returned after the try.
          default:
            getArisReportRoot().getLogger().log(4,
                "error running Cxn(Assigned).Attribute(): AttrBaseTypeTblNum not allowed");
        }
      }
      catch (Throwable t)
      {
        getArisReportRoot().getLogger().log(4,
            "error running Cxn(Assigned).Attribute(): " + t.getLocalizedMessage());
        throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0,
            "error running Cxn(Assigned).Attribute(): " + t.getLocalizedMessage(), t);
      }
      // Reached only from the default branch of the switch.
      return AAttrLongDef.getNullObject();
  }

  /**
   * method not supported for connection-type ACxnAssign
   */
  protected LinkedList getAttrList(int attrNum, int[] langs, boolean flag)
  {
    return new LinkedList();
  }

  /**
   * returns the null guid
   * 
   * May be equal to a guid for another instance of this class and should not be
   * used to compare object-instances.
   */
  public String GUID() throws AArisReportObjectException
  {
    // Every instance returns the same null GUID, so GUID() cannot tell two assignments apart. Use
    // IsEqual() or equals() for that.
    return AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toString();
  }

  /**
   * used to check if 2 Objects are equal
   */
  public boolean IsEqual(IArisObject compObj) throws AArisReportObjectException
  {
    // Returns false for anything that is not an ACxnAsignment, including a plain ACxnDef over the
    // same connection.
    return this.equals(compObj);
  }

  /**
   * used to check if 2 objects are equal
   */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ( !(o instanceof ACxnAsignment) )
      return false;
    
    ICxnDef cxnobj1 = (ICxnDef)getDelegationObject();
    ICxnDef cxnobj2 = (ICxnDef)((ACxnAsignment)o).getDelegationObject();
    // Two assignments are equal when their source IDs and target IDs match as strings and their
    // type numbers match. No other state of the delegation objects is compared.
    return cxnobj1.getSource().getID().toString().equals(cxnobj2.getSource().getID().toString()) &&
           cxnobj1.getTarget().getID().toString().equals(cxnobj2.getTarget().getID().toString()) &&
           cxnobj1.getTypeNum() == cxnobj2.getTypeNum();
  }

  /**
   * method not supported for connection-type ACxnAssigned
   */
  public String Name(int langIdx) throws AArisReportObjectException
  {
    return "";
  }

  /**
   * method not supported for connection-type ACxnAssigned
   */
  public int[] OID() throws AArisReportObjectException
  {
    return new int[0];
  }

  /**
   * method not supported for connection-type ACxnAssigned
   */
  public String RefGUID() throws AArisReportObjectException
  {
    return AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toString();
  }

  /**
   * method not supported for connection-type ACxnAssigned
   */
  public IAttr[] WriteAttributes(int[][] attrVal, int langIdx)
    throws AArisReportObjectException
  {
    return new IAttr[0];
  }
  /**
   * method not supported for connection-type ACxnAssigned
   */
  public IAttr[] WriteAttributes(String[][] attrVal, int langIdx)
    throws AArisReportObjectException
  {
    return new IAttr[0];
  }
  /**
   * method not supported for connection-type ACxnAssigned
   */
  public IAttr[] WriteAttributes(double[][] attrVal, int langIdx)
    throws AArisReportObjectException
  {
    return new IAttr[0];
  }

  /**
   * implicit connections are not real ARIS connections.
   * method always returns true in this connection type scope
   */
  public boolean isImplicitCxn() throws AArisReportObjectException
  {
    // Always true here, whereas the base class derives the answer from the connection's ID.
    return true;
  }
  
  /**
   * delegates to the base connection definition
   */
  public String ActiveType() throws AArisReportObjectException
  {
    // Overridden only to delegate. Note that the base PassiveType() throws on an invalid object,
    // while ActiveType() returns "".
    return super.ActiveType();
  }

  /**
   * delegates to the base connection definition
   */
  public String PassiveType() throws AArisReportObjectException 
  {
    return super.PassiveType();
  }
  
  /**
   * deletes the implicit connection
   */
  public boolean Delete() throws AArisReportObjectException
  {
    // This removes the assignment from the source object definition to the target model.
    // TargetModel() is evaluated first and may throw.
    return SourceObjDef().DeleteAssignment(TargetModel());
  }
  
  /**
   * deletes the implicit connection; the boolean is ignored
   */
  public boolean Delete(boolean bDeleteOccs) throws AArisReportObjectException
  {
    // bDeleteOccs has no effect; this takes the same path as Delete().
    return SourceObjDef().DeleteAssignment(TargetModel());
  }
  
  /**
   * method not supported for connection-type ACxnAssigned
   */
  public ICxnOcc[] OccList() throws AArisReportObjectException 
  {
    return new ICxnOcc[0];
  }
  
  /**
   * method not supported for connection-type ACxnAssigned
   */
  public ICxnOcc[] OccList(IModel[] models) throws AArisReportObjectException
  {
    return new ICxnOcc[0];
  }

  /**
   * method not supported for connection-type ACxnAssigned
   */
  @Deprecated
  public ICxnOcc[] OccListInModel(IModel occs) throws  AArisReportObjectException
  {
    return new ICxnOcc[0];
  }

  /**
   * method not supported for connection-type ACxnAssigned
   */
  protected IOcc[] getOccListInModels(IOID[] modelIDs)
  {
    return new IOcc[0];
  }

  /**
   * method not supported for connection-type ACxnAssigned
   */
  public IModel[] AssignedModels(int[] lIdx) throws AArisReportObjectException
  {
    return new IModel[0];
  }

  /**
   * method not supported for connection-type ACxnAssigned
   */
  public boolean CreateAssignment(IModel targetModel) throws AArisReportObjectException
  {
    // Delegates with createCxnOcc true, so both overloads return false.
    return this.CreateAssignment(targetModel, true);
  }

  /**
   * method not supported for connection-type ACxnAssigned
   */
  public boolean CreateAssignment(IModel targetModel, boolean createCxnOcc) throws AArisReportObjectException
  {
    return false;
  }
  
  /**
   * method not supported for connection-type ACxnAssigned
   */
  public IExtCxnDef CreateExtCxnDef(IConnectableDef cxnObj, int cxnTypeNum) throws AArisReportObjectException
  {
    return new AExtCxnDef(null, null);
  }

  /**
   * method not supported for connection-type ACxnAssigned
   */
  public boolean DeleteAssignment(IModel targetModel) throws AArisReportObjectException
  {
    return false;
  }

  public IExtCxnDef[] fromExtCxnDefs() throws AArisReportObjectException
  {
    return new IExtCxnDef[0];   
  }

  public int getReorgMark() throws AArisReportObjectException
  {
    return 0; 
  }

  public int GetReorgMark() throws AArisReportObjectException
  {
    return 0;
  }

  public boolean setReorgMark(int reorgMark) throws AArisReportObjectException
  {
    return false;
  }

  public boolean SetReorgMark(int reorgMark) throws AArisReportObjectException
  {
    return false; 
  }

  public IExtCxnDef[] toExtCxnDefs() throws AArisReportObjectException
  {
    return new IExtCxnDef[0];
  }

  public int TypeNum() throws AArisReportObjectException
  {
    return super.TypeNum();
  }

  public boolean ModifyGUID(String strNewGUID)
  {
    return false;
  }
  
  public String ObjectID() throws AArisReportObjectException
  {
    return "";
  }
  
  public IAttr[] WriteAttributes(Map map, int intLanId)
    throws AArisReportObjectException
  {
    return new IAttr[0];
  }
  
  public void Touch() throws AArisReportObjectException
  {
    return;
  }
  
  protected IOID getID()
  {
    // An assignment has no ID of its own, so null is returned.
    return null;
  }
  
  public String toString()
  {
    try
    {
      // Uses TargetObjDef(), not TargetModel(). Any error yields fixed text, so toString() never
      // throws.
      return "Cxn (assignment): " + SourceObjDef().toString() + "-[" + 
          ActiveType() + "]-" + TargetObjDef().toString();
    }
    catch (Throwable t)
    {
      return "Cxn (assignment) [error accessing source/target]";
    }
  }
}
