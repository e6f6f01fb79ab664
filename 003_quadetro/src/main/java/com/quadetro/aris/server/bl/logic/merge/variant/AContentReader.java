/*
 * Base for variant readers. It keeps the working set that subclasses share. It builds the use-case
 * parameters as a single OID array taken from the subclass's getOIDs. It also resolves display
 * names in the object's current variant language.
 */
package com.quadetro.aris.server.bl.logic.merge.variant;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.variants.logic.executer.AVariantsGetter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class reading variant related content and adding it to working set
 * for further processing
 */
abstract class AContentReader extends AVariantBaseReader
{

  private AWorkingSet m_workingSet;

  public AContentReader(long dbSessionId, AWorkingSet workingSet)
  {
    super(dbSessionId);
    m_workingSet = workingSet;
  }

  public AWorkingSet getWorkingSet()
  {
    return m_workingSet;
  }

  /**
   * Returns the src OIDs.
   * 
   * @return the src OIDs
   */
  protected abstract IOID[] getOIDs();

  /** @inheritDoc */
  protected AUCParam[] getParams() throws AException
  {
    return new AUCParam[]
    { new AUCParamOIDArray(getOIDs()) };
  }
  
  protected String getName(IRename renameObj)
  {
    try
    {
      // Any exception from the cast, the language lookup or the name lookup is logged at SEVERE
      // with the object's string form and turns into a null name rather than propagating.
      return ABLHelper.getName(renameObj, AVariantsGetter.getCurrentLanguage((IArisObject) renameObj));
    }
    catch (Exception ex)
    {
      // Log exception and return null
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
        renameObj.toString(), ex);
      return null;
    }
  }   
}
