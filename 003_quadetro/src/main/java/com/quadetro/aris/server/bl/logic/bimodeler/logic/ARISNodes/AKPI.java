/*
 * Reads and updates a BI object of symbol type 967 with fifteen long attributes and seven string
 * attributes, and takes the key's object id from attribute 2236. Unlike its sibling classes, it
 * also passes getExternalKey() as the last part of its key. update() refreshes the same fifteen
 * long attributes and six of the string attributes from the source. It handles 2236 separately,
 * comparing it with the source key's object id. hasMultipleOccs() reports true when the parent
 * model's type number is 190 or 207.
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

public class AKPI extends AARISBIObject
{
  public AKPI(AState state, IBIObject methodObj, AARISBIModel parentModel)
  {
    super(state, methodObj, parentModel);
  }

  public AKPI(AState state, IObjDef objDef, AARISBIModel parentModel)
  {
    super(state, objDef, parentModel);
  }

  int getSymbolTypeNum()
  {
    return 967;
  }

  public void read() throws ABIException
  {
    super.read();
    try
    {
      readLongAttribut(2243);
      readLongAttribut(2250);
      readLongAttribut(2249);
      readLongAttribut(2248);
      readLongAttribut(2245);
      readLongAttribut(2246);
      readLongAttribut(2259);
      readLongAttribut(2258);
      readLongAttribut(2253);
      readLongAttribut(2261);
      readLongAttribut(2602);
      readLongAttribut(2603);
      readLongAttribut(2242);
      readLongAttribut(2466);
      readLongAttribut(2254);
                     
      readStringAttribut(2256);
      readStringAttribut(2260);
      readStringAttribut(2263);
      readStringAttribut(2262);
      readStringAttribut(2255);
      readStringAttribut(2239);
      readStringAttribut(2236);

      setKey(new ABIKey(getSymbolTypeNum(),
                        (String)getAttributes().get(new AAttrLanguageKey(2236, BILanguage.INDEPENDENT)),
                        ASAPHelper.getVersionType((Integer)getAttributes().get(new AAttrLanguageKey(2234, BILanguage.INDEPENDENT))),
                        (String)getAttributes().get(new AAttrLanguageKey(2240, BILanguage.CURRENT)),
                        getExternalKey()));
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
        updateLongAttr(2243);
        updateLongAttr(2250);
        updateLongAttr(2249);
        updateLongAttr(2245);
        updateLongAttr(2246);
        updateLongAttr(2259);
        updateLongAttr(2258);
        updateLongAttr(2253);
        updateLongAttr(2261);
        updateLongAttr(2602);
        updateLongAttr(2603);
        updateLongAttr(2242);
        // 2248 is refreshed here rather than at its place in read(). The set of long attributes
        // matches read(); only the order differs.
        updateLongAttr(2248);
        updateLongAttr(2466);
        updateLongAttr(2254);        
        updateTextAttr(2256);
        updateTextAttr(2260);
        updateTextAttr(2263);
        updateTextAttr(2262);
        updateTextAttr(2255);
        updateTextAttr(2239);
        
        // 2236 is left out of the text updates above because it is the key attribute. It is
        // written only when it differs from the source key's object id, and is then flagged with
        // changedAttr().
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

  /**
   * Returns true when the parent model is a transformation model, type 190, or a multi-provider
   * mapping model, type 207, the number AMultiProviderMappingModel reports.
   */
  protected boolean hasMultipleOccs()
  {
    return isInTransformationModel() || isInMultiProviderMappingModel();
  }

  private boolean isInTransformationModel()
  {
    return ( getParentModel().getModelTypeNum() == 190 );
  }

  private boolean isInMultiProviderMappingModel()
  {
    return ( getParentModel().getModelTypeNum() == 207);
  }
}
