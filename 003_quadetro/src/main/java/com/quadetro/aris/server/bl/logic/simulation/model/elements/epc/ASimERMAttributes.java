/*
 * Map of ERM attributes filled on demand. getERMAttribute returns a cached entry or builds one
 * from the object occurrence that the object cache fetches. The new entry is named in the database
 * maintenance language and stored under its definition ID. A missing ERM data type becomes a
 * ServerException with code 4004, and writeXML emits each cached attribute.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimAttributeNotMaintainedException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ISimModelXMLSource;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ASimERMAttributes extends HashMap {
  private ASimArisObjectCache arisObjectsCache;

  public ASimERMAttributes(ASimArisObjectCache arisObjectsCache) {
    super();
    this.arisObjectsCache = arisObjectsCache;
  }

  public ASimArisObjectCache getArisObjectsCache() {
    return arisObjectsCache;
  }

  /**
   * On a miss, the new entry is stored under the occurrence's definition ID. Later calls hit the
   * cache only when id equals that definition ID.
   */
  public ASimERMAttribute getERMAttribute(IOID id, IOID objOcc, IOID objDef) throws AAOMException, ServerException {
    Object attr = get(id);
    if (attr != null) {
      return (ASimERMAttribute) attr;
    }
    else {
      return createERMAttribute(arisObjectsCache.getObjOccForId(objOcc));
    }
  }

  /**
   * Only checks the map and never creates an entry.
   */
  public boolean existsERMAttribute(IOID id) throws AAOMException, ServerException {
    Object attr = get(id);
    if (attr != null) {
      return true;
    }
    else {
      return false;
    }
  }

  private ASimERMAttribute createERMAttribute(IObjOcc objOcc) throws ServerException {
    // Starts empty so the error message can still be formatted if the name lookup itself throws.
    String name = "";
    ASimERMAttribute ermAttrib = null;
    try {
      name = ASimMetaModelHelperEPC.getOccName(objOcc, getLanguage());
      ermAttrib = new ASimERMAttribute(objOcc.getDefinition().getID(), name, ASimMethodWrapperEPC.getERMType(objOcc, objOcc.getDefinition().getTypeNum(), getLanguage()));
    }
    catch (ASimAttributeNotMaintainedException e) {        
      // The message is localized with the locale of the database session that belongs to the
      // cache's session ID.
      IResourceBundle bundle = ASimulationResourceBundle.getInstance(ADbSession.getDbSession(arisObjectsCache.getSessionId()).getSession().getLocale());
      throw AServerExceptionFactory.createServerException(ATextHelper.FormatString(bundle.getString("MISSING_DATA_TYPE_OF_ERM.ERR"), name), 4004, e);
    }

    // add entry to hashmap
    if (ermAttrib != null) {
      put(objOcc.getDefinition().getID(), ermAttrib);
    }
    return ermAttrib;
  }

  /**
   * Returns null when the cache has no ARIS context, and that null is passed on to the name and
   * type lookups.
   */
  public ILanguage getLanguage() {
    ILanguage lang = null;
    if (arisObjectsCache.getArisContext() != null) {
      lang = arisObjectsCache.getArisContext().getDbMaintainanceLanguage();
    }
    return lang;
  }

  /**
   * Writes entries in HashMap iteration order, which is unspecified, giving each entry its own
   * empty attribute list.
   */
  public void writeXML(ISimModelXMLWriter writer) {
    Object[] obj = values().toArray();
    for (int i = 0; i < obj.length; i++) {
      ISimModelXMLSource ermAttributeTmp = (ISimModelXMLSource) obj[i];
      ermAttributeTmp.writeXML(writer, new ArrayList());
    }
  }

}
