/*
 * Reads and updates a BI object of symbol type 966 with two long attributes and two string
 * attributes, and attribute 2618 supplies the key's object id. update() copies 2623, 2622 and 2239
 * from the source. It then writes the source key's object id into 2618 when it differs, so the
 * next read() gives a key that matches the source. Errors from the attribute layer become
 * ABIException.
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

public class AInfoSource extends AARISBIObject
{
  public AInfoSource(AState state, IBIObject methodObj, AARISBIModel parentModel)
  {
    super(state, methodObj, parentModel);
  }

  public AInfoSource(AState state, IObjDef objDef, AARISBIModel parentModel)
  {
    super(state, objDef, parentModel);
  }

  int getSymbolTypeNum()
  {
    return 966;
  }

  public void read() throws ABIException
  {
    super.read();
    try
    {
      // Long and string attributes are read through separate helpers. The key below takes 2618
      // from getAttributes() as a String and 2234 as an Integer, each looked up by attribute
      // number and language.
      readLongAttribut(2623);
      readLongAttribut(2622);
      readStringAttribut(2239);
      readStringAttribut(2618);

      setKey(new ABIKey(getSymbolTypeNum(),
                        (String)getAttributes().get(new AAttrLanguageKey(2618, BILanguage.INDEPENDENT)),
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
      if (getSource() != null)
      {
        updateLongAttr(2623);
        updateLongAttr(2622);
        updateTextAttr(2239);
        if (isTextAttrDifferent(2618, getSource().getKey().getObjectId()))
        {
          // The value written is the source key's object id, the same expression the comparison
          // above used.
          String value = getSource().getKey().getObjectId();

          ASAPHelper.createStringAttr(getDefintion(),
        		  2618,
                                      value,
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
