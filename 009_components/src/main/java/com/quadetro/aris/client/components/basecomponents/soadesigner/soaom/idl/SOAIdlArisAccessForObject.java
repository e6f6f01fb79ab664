/*
 * Object-definition accessor that adds type and symbol numbers and two server queries to the
 * shared element behavior. Associated objects are fetched through the environment's proxy and
 * wrapped by the environment. Occurring models are fetched as occurrence records and turned into
 * model accessors here. Both queries use the environment's database context.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.idl;

import com.quadetro.aris.cltech.common.core.soadesigner.SOAModelData;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData;
import com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo;
import com.quadetro.aris.common.soa.soaom.SOAConnectionDirection;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;

import java.util.ArrayList;
import java.util.List;

class SOAIdlArisAccessForObject extends SOAIdlArisAccessForElement implements SOAArisAccessForObject
{

  protected SOAIdlArisAccessForObject(SOAObjectData objdata, SOAIdlArisAccessForEnvironment env)
  {
    super(objdata, env);
  }
  
  
  
  final SOAObjectData getObjectData()
  {
    return (SOAObjectData)super.getElementData();
  }

  
  @Override
  public int getElementKind()
  {
    // item kind of an object definition
    return 10009;
  }
  
  
  @Override
  public final List<SOAArisAccessForObject> getAssociatedElements(int aUpwardDepth, int aDownwardDepth, SOAConnectionDirection connDir) throws SOAException
  {
    // BOTH sets both flags, OUTGOING sets only outConn and INCOMING only inConn; the server call
    // takes the incoming flag before the outgoing one.
    boolean outConn = (connDir == SOAConnectionDirection.BOTH)||( connDir == SOAConnectionDirection.OUTGOING);
    boolean inConn  = (connDir == SOAConnectionDirection.BOTH)||( connDir == SOAConnectionDirection.INCOMING);
    SOAObjectData[] col = getEnvironment().getServerProxy().getAssociatedObjects(getEnvironment().getDatabaseContext(), getObjectData(), aUpwardDepth, aDownwardDepth, inConn, outConn);
    return getEnvironment().getArisAccess(col);
  }
  
  
  @Override
  public final List<SOAArisAccessForModel> getOccuringModels( int typeNum) throws SOAException
  {
    // The server returns every occurrence of this object, and filtering by model type is done
    // locally.
    occurrenceInfo[] res = getEnvironment().getServerProxy().getOccurringModels( getEnvironment().getDatabaseContext(), getObjectData().id);
    List<SOAArisAccessForModel> ret = new ArrayList<SOAArisAccessForModel>();
    for ( occurrenceInfo inf : res )
    {
      // An undefined type number keeps every occurrence; otherwise only occurrences in models of
      // exactly that type stay, so typeNum 5 drops an occurrence whose model type is 7.
      if ( SOAModelTypes.isUndefined(typeNum) || (inf.occModelTypeNum == typeNum))
      {
        // Only the name, model type and model id are filled in, all taken from the occurrence
        // record.
        SOAModelData mdata = new SOAModelData();
        mdata.name     = inf.occName;
        mdata.typenum  = inf.occModelTypeNum;
        mdata.id       = inf.occModelId;
        ret.add( new SOAIdlArisAccessForModel(mdata, getEnvironment()) );
      }
    }
    return ret;
  }

  @Override
  public final int getTypeNum()
  {
    return getObjectData().typenum;
  }
  
  @Override
  public final int getDefaultSymbolNum() throws SOAException
  {
    return getObjectData().symbolnum;
  }
  
  public void setDefaultSymbolNum(int symbolTypeNum)
  {
    throw new UnsupportedOperationException("not yet impl");
  }
  

  @Override
  public final void setAssociatedElements(List<SOAArisAccessForObject> associated, int aTypeNum, SOAConnectionDirection connDir, int[] models) throws SOAException
  {
  }
    
  @Override
  public void addAssociatedElement(SOAArisAccessForObject associatedObject, int aTypeNum, SOAConnectionDirection connDir) throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl");
  }
}
