/*
 * Reads and updates a BI object of symbol type 956 with one long attribute and three string
 * attributes, and builds its key from attribute 2236. update() mirrors read(). It refreshes the
 * same attributes from the source object and writes the source key's object id into 2236 when it
 * differs. Subclasses that override only getSymbolTypeNum() reuse both methods unchanged.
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

public class AInfoCube extends AARISBIObject
{
  public AInfoCube(AState state, IBIObject methodObj, AARISBIModel parentModel)
  {
    super(state, methodObj, parentModel);
  }

  public AInfoCube(AState state, IObjDef objDef, AARISBIModel parentModel)
  {
    super(state, objDef, parentModel);
  }

  int getSymbolTypeNum()
  {
    return 956;
  }

  public void read() throws ABIException
  {
    super.read();
    try
    {
      readLongAttribut(2612);
      readStringAttribut(3637);
      readStringAttribut(2239);
      readStringAttribut(2236);

      // getSymbolTypeNum() is dispatched dynamically here, so a subclass such as AMultiProvider
      // gets 958 in its key while sharing this code.
      setKey(new ABIKey(getSymbolTypeNum(),
                        (String)getAttributes().get(new AAttrLanguageKey(2236, BILanguage.INDEPENDENT)),
                        ASAPHelper.getVersionType((Integer)getAttributes().get(new AAttrLanguageKey(2234, BILanguage.INDEPENDENT))),
                        (String)getAttributes().get(new AAttrLanguageKey(2240, BILanguage.CURRENT)),
                        null));
      logRead();
    } catch (AULException e)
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
      if (getSource() != null)
      {
        updateTextAttr(2239);
        updateTextAttr(3637);
        updateLongAttr(2612);
        // read() takes the key's object id from 2236, so writing the source id here makes a later
        // read() produce a key with the source's object id.
        if (isTextAttrDifferent(2236, getSource().getKey().getObjectId()))
        {
          ASAPHelper.createStringAttr(getDefintion(),
        		  2236,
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
