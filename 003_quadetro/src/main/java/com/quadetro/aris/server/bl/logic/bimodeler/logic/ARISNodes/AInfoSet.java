/*
 * Reads and updates a BI object of symbol type 1100 with three string attributes, and takes the
 * key's object id from attribute 2620. update() refreshes 2239 and 3637 from the source. It
 * rewrites 2620 only when it differs from the source key's object id, then marks the change
 * through changedAttr(). Errors from the attribute layer are rethrown as ABIException with the
 * original message and cause.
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

public class AInfoSet extends AARISBIObject
{
  public AInfoSet(AState state, IBIObject methodObj, AARISBIModel parentModel)
  {
    super(state, methodObj, parentModel);
  }

  public AInfoSet(AState state, IObjDef objDef, AARISBIModel parentModel)
  {
    super(state, objDef, parentModel);
  }

  int getSymbolTypeNum()
  {
    return 1100;
  }

  public void read() throws ABIException
  {
    // super.read() runs first, and the key below also uses attributes 2234 and 2240, which this
    // method does not read itself.
    super.read();
    try
    {
      readStringAttribut(3637);
      readStringAttribut(2239);
      readStringAttribut(2620);

      setKey(new ABIKey(getSymbolTypeNum(),
                        (String)getAttributes().get(new AAttrLanguageKey(2620, BILanguage.INDEPENDENT)),
                        ASAPHelper.getVersionType((Integer)getAttributes().get(new AAttrLanguageKey(2234, BILanguage.INDEPENDENT))),
                        (String)getAttributes().get(new AAttrLanguageKey(2240, BILanguage.CURRENT)),
                        null));
      logRead();
    }
    catch(AULException e)
    {
      throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
    }
  }

  public void update(IBIObject src)
    throws ABIException
  {
    super.update(src);
    try
    {
      // With no source object, nothing beyond the superclass update is written.
      if (getSource() != null)
      {
        updateTextAttr(2239);
        updateTextAttr(3637);
        // Comparing first avoids rewriting 2620, and calling changedAttr(), when the source id
        // already matches.
        if (isTextAttrDifferent(2620, getSource().getKey().getObjectId()))
        {
          ASAPHelper.createStringAttr(getDefintion(),
                                      2620,
                                      getSource().getKey().getObjectId(),
                                      getState(),
                                      null);
                                      
          changedAttr();                           
        }
      }
    }
    catch(AULException e)
    {
      throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
    }
  }
}
