package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IOcc;

class ACxnDef extends AConnectableDef implements ICxnDef
{
  /**
   * Class ACxnDef displays one connection of the database.
   * An instance of this class points to a database entry, but behaves like a
   * seperate Object.
   * The connection object have methods to delete connections
   * and to search for the source and target of a connection.
   */
  public ACxnDef(com.quadetro.aris.server.arisom.aris.ICxnDef cxnObj, AArisReportRoot par)
  {
    super(cxnObj, par);
  }

  /**
   * returns the connection type, which is seen from the source objectdefinition
   * 
   */
  public String ActiveType() throws AArisReportObjectException
  {
    String cxnname = "";
    // An invalid connection gives an empty string here, while PassiveType() throws, so callers
    // must handle both outcomes.
    if (!IsValid())
    {
      return cxnname;
    }

    try
    {
      // The name comes from the method's connection base-type table, keyed by the connection type
      // number. If handleError returns, the result stays "".
      cxnname = getArisReportRoot().getMethod().getIConnectionMethod().getCxnBaseTypeTblEntry(
              getMyArisObject().getTypeNum()).CxnBaseTypeActiveName;
    }
    catch (AMethodException e)
    {
      this.handleError("CxnDef.ActiveType(): ", e, true, true);
    }
    catch (Throwable t)
    {
      this.handleError("CxnDef.ActiveType(): ", t, true, true);      
    }
    
    return cxnname;
  }

   
  /**
   * returns the connection type, which is seen backward from the target
   * objectdefinition
   */
  public String PassiveType() throws AArisReportObjectException 
  {
    String cxnname = "";
    // Unlike ActiveType(), an invalid connection throws here instead of returning "".
    if (IsValid() == false)
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0,
          "- exception in CxnDef.PassiveType(). CxnDef-object invalid");
    try
    {
      cxnname = getArisReportRoot().getMethod().getIConnectionMethod().getCxnBaseTypeTblEntry(
              getMyArisObject().getTypeNum()).CxnBaseTypePassiveName;
    }
    catch (AMethodException e)
    {
      this.handleError("CxnDef.PassiveType(): ", e, true, true);
    }
    catch (Throwable t)
    {
      this.handleError("CxnDef.PassiveType(): ", t, true, true);
    }
    return cxnname;
  }
  
  /**
   * deletes the connection
   * the method returns false, if there is 
   * minimum one occurrence of the connectiondefinition.
   */
  public boolean Delete() throws AArisReportObjectException
  {
    if (this.IsValid() == false)
      return false;
    
    try
    {
      // Any occurrence blocks the deletion, and that case returns false rather than throwing.
      if(((IConnectableDef)getDelegationObject()).getOccs().length != 0)
        return false;
      return deleteArisObject();
    }
    catch (Throwable t)
    {
      this.handleError("CxnDef.Delete(): ", t, true, true);
      return false;
    }
  }
  
  /**
   * deletes the connection. returns false if occurrencecheck is requested
   * and at least one occurrence of the connectiondefinition is found.
   * Returns false if there is an error.
   */
  public boolean Delete(boolean bWithOccCheck) throws AArisReportObjectException
  {
    // true routes to the occurrence-checking Delete(). false deletes without looking at
    // occurrences.
    if (bWithOccCheck)
      return Delete();
    
    if (this.IsValid() == false)
      return false;
    
    try
    {
      return deleteArisObject();
    }
    catch (Throwable t)
    {
      this.handleError("CxnDef.Delete(bCheckForOccs): ", t, true, false);
      return false;
    }
  }
  
  /**
   * returns an array of connectionoccurrence   
   * including all connectionoccurrencies belonging to the 
   * connectiondefinition, which lies in the passed modelinstance.
   * Returns null if there is an error.
   *
   * @deprecated use OccList(IModel[] models) instead.
   */
  @Deprecated
  public ICxnOcc[] OccListInModel(IModel model) throws AArisReportObjectException
  {
    try
    {
      return this.OccList(new IModel[] {model});
    }

    catch (Throwable t)
    {
      this.handleError("CxnDef.OccListInModel(model)", t, true, true);
    }
    // null is returned only when handleError returns without throwing.
    return null;
  }
  
  public IObjDef SourceObjDef() throws AArisReportObjectException
  {
    // An invalid connection gives the shared null object, not null. null itself comes only after a
    // handled error.
    if (!IsValid())
      return (IObjDef) AObjDef.getNullObject();

    try
    {
      return new AObjDef(getMyArisObject().getSource(), getArisReportRoot());
    }
    catch (Throwable t)
    {
      this.handleError("CxnDef.SourceObjDef()", t, true, true);
    }
    return null;
  }
  
  public IObjDef TargetObjDef() throws AArisReportObjectException
  {
    if (!IsValid())
        return (IObjDef) AObjDef.getNullObject();

    try
    {
      return new AObjDef(getMyArisObject().getTarget(), getArisReportRoot());
    }
    catch (Throwable t)
    {
      this.handleError("CxnDef.TargetObjDef()", t, true, true);
    }
    return null;
  }
  
  public String toString()
  {
    try
    {
      return "CxnDef: " + SourceObjDef().toString() + "-[" + ActiveType() + "]-" +
        TargetObjDef().toString();
    }
    catch (Throwable t)
    {
      // Fixed text on any error, so toString() never throws.
      return "CxDef [error accessing source/target]";
    }
  }

  private com.quadetro.aris.server.arisom.aris.ICxnDef getMyArisObject()
  {
    return (com.quadetro.aris.server.arisom.aris.ICxnDef)getDelegationObject();
  }
  
  /**
   * A null delegation object produces an invalid instance, so its methods take the IsValid()
   * branches.
   */
  protected static ACxnDef getNullObject(AArisReportRoot par)
  {
    return new ACxnDef(null, par);
  }

  private ICxnOcc[] createReportOcc(IOcc[] arisCxnOccs)
  {
    // The result has the same length and order as the input. Each element must be a server
    // ICxnOcc, otherwise the cast fails.
    ICxnOcc[] result = new ICxnOcc[arisCxnOccs.length];
    
    for (int iOcc = 0; iOcc < arisCxnOccs.length ; ++iOcc )
    {
       result[iOcc] = new ACxnOcc((com.quadetro.aris.server.arisom.aris.ICxnOcc) arisCxnOccs[iOcc], getArisReportRoot());
    }
    return result;
  }

  public boolean isImplicitCxn() throws AArisReportObjectException 
  {
    if (!IsValid())
      return false;
    // A connection counts as implicit exactly when its underlying object has no ID.
    return !(getMyArisObject().getID() != null);
  }
  
  /**
   * @reportDesignerOnly
   */
  @ReportDesigner
  public ICxnOcc[] OccList() throws AArisReportObjectException
  {
    return createReportOcc(super.getOccListInternal(null));
  }
  
  public ICxnOcc[] OccList(IModel[] models) throws AArisReportObjectException
  {
    return createReportOcc(super.getOccListInternal(models));
  }
}
