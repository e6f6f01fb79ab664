/*
 * Adds two string attributes, 2239 and 2619, on top of the shared read and update of its base
 * class, and rebuilds the object key from attributes after reading.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;

public class AAggregate
  extends AARISBIObject
{
  public AAggregate(AState oState, IBIObject oSource, AARISBIModel oParentModel)
  {
    super(oState, oSource, oParentModel);
  }
  
  public AAggregate(AState oState, IObjDef oObjDef, AARISBIModel oParentModel)
  {
    super(oState, oObjDef, oParentModel);
  }
  
  int getSymbolTypeNum()
  {
    return 1067;
  }
  
  public void read()
    throws ABIException
  {
    // super.read() must run first, since the key below uses the 2234 and 2240 values it loads.
    super.read();
    try
    {
      readStringAttribut(2239);
      
      readStringAttribut(2619);
      
      // The key uses the independent 2619 value as object id, the version type from independent
      // 2234, and the system id stored under CURRENT for 2240; any of these may be absent and
      // passed as null.
      setKey(new ABIKey(getSymbolTypeNum(), (String)getAttributes().get(new AAttrLanguageKey(2619, BILanguage.INDEPENDENT)), ASAPHelper.getVersionType((Integer)getAttributes().get(new AAttrLanguageKey(2234, BILanguage.INDEPENDENT))), (String)getAttributes().get(new AAttrLanguageKey(2240, BILanguage.CURRENT)), null));
      
      logRead();
    }
    catch (AULException ex)
    {
      throw new ABIException(BIError.ERROR_CANNOTBE, "", ex.getMessage(), ex);
    }
  }
  
  public void update(IBIObject oSource)
    throws ABIException
  {
    super.update(oSource);
    try
    {
      if (getSource() != null)
      {
        updateTextAttr(2239);
        // The object id is compared against the independent or CURRENT value and written with a
        // null language, so it is kept as a single, language-independent value.
        if (isTextAttrDifferent(2619, getSource().getKey().getObjectId()))
        {
          ASAPHelper.createStringAttr(getDefintion(), 2619, getSource().getKey().getObjectId(), getState(), null);
          changedAttr();
        }
      }
    }
    catch (AULException ex)
    {
      throw new ABIException(BIError.ERROR_CANNOTBE, "", ex.getMessage(), ex);
    }
  }
}
