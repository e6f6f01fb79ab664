/*
 * Converts source items into local ABP copies and caches them. getOrCreateArisObject picks the
 * local class from the interface the source implements, records the copy in a map keyed by the
 * source item, and then has the copy initialise itself from the source; items read this factory's
 * environment during that init. The constructor builds the local environment first and passes it
 * this factory. getLanguage makes fresh language copies, and createtTempIOID hands out OIDs for
 * items made locally.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTimeStampDef;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisComOcc;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisLane;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.arisobjects.IArisTextDef;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * @see IArisItem
 */
public class ABPArisItemFactory {

  private final ABPArisEnvironment m_environment;
  /**
   * Maps each source item to its copy, using the source item's equals and hashCode, so one source
   * object yields one copy per factory.
   */
  private Map m_desObjToBPObj = new HashMap();
  private static int g_idCounter = 0;
  
  public ABPArisItemFactory(IArisEnvironment sourceEnv) {
    m_environment = new ABPArisEnvironment();
    // m_environment is assigned before its init runs, so getEnvironment already returns it if that
    // init calls back into this factory.
    m_environment.init(sourceEnv,this);
  }

  
  public ABPArisItem getOrCreateArisObject(IArisItem realObject) {
    
    if (realObject == null) {
      return null;
    }
    
    // A cache hit returns the same copy, so repeated conversions of one source item share a single
    // local object.
    ABPArisItem bpObject = (ABPArisItem) m_desObjToBPObj.get(realObject);
    if (bpObject != null) {
      return bpObject;
    }

    // create the local counterpart by the interface of the source item
    if (realObject instanceof IArisAttrOcc) {
      // The first matching interface wins. For example, an item implementing both IArisCxnDef and
      // IArisExtCxnDef becomes an ABPArisCxnDef, because that test comes first.
      bpObject = new ABPArisAttrOcc();
    } else if (realObject instanceof IArisComOcc) {
      bpObject = new ABPArisComOcc();
    } else if (realObject instanceof IArisGfxRectOcc) {
      bpObject = new ABPArisGfxRectOcc();
    } else if (realObject instanceof IArisUnion) {
      bpObject = new ABPArisUnion();
    } else if (realObject instanceof IArisBaseCxnOcc) {
      bpObject = new ABPArisBaseCxnOcc();
    } else if (realObject instanceof IArisObjOcc) {
      bpObject = new ABPArisObjOcc();
    } else if (realObject instanceof IArisTextOcc) {
      bpObject = new ABPArisTextOcc();
      
      
    } else if (realObject instanceof IArisAttrLongDef) {
      bpObject = new ABPArisAttrLongDef();
    } else if (realObject instanceof IArisAttrTextDef) {
      bpObject = new ABPArisAttrTextDef();
    } else if (realObject instanceof IArisAttrTimeStampDef) {
      bpObject = new ABPArisAttrTimeStampDef();
    } else if (realObject instanceof IArisAttrGuidDef) {
      bpObject = new ABPArisAttrGuidDef();
      
    } else if (realObject instanceof IArisCxnDef) {
      bpObject = new ABPArisCxnDef();
    } else if (realObject instanceof IArisExtCxnDef) {
      bpObject = new ABPArisExtCxnDef();
    } else if (realObject instanceof IArisObjDef) {
      bpObject = new ABPArisObjDef();
    } else if (realObject instanceof IArisTextDef) {
      bpObject = new ABPArisTextDef();

    } else if (realObject instanceof IArisGroup) {
      bpObject = new ABPArisGroup();
    } else if (realObject instanceof IArisLane) {
      bpObject = new ABPArisLane();
    } else if (realObject instanceof IArisFontStylesheet) {
      bpObject = new ABPArisFontStylesheet();
    } else if (realObject instanceof IArisModel) {
      bpObject = new ABPArisModel();
    } else {
    	ABPLoggerProvider.getLogger().assureIf(null, 
    			false, 
    			"Unknown object: " + realObject);
    }
    // The copy is cached before init runs, so if init converts an item that refers back to this
    // one, the lookup returns this copy instead of creating another.
    m_desObjToBPObj.put(realObject, bpObject);
    // An exception from init is logged, and the partly initialised copy is still returned and
    // stays cached.
    try {
      bpObject.init(realObject, this);
    } catch (Exception e) {
      ABPLoggerProvider.getLogger().printStackTraceIf(null, null, e);
    }
    return bpObject;
  }

  public IArisEnvironment getEnvironment() {
    return m_environment;
  }


  /*
   * Convert Into local clone    
   */
  public IArisLanguage getLanguage(IArisLanguage language) {
    // Each call builds a new ABPArisLanguage, but copies of one language compare equal by OID, so
    // repeated calls give interchangeable map keys.
    return new ABPArisLanguage(language.getArisOID(),language.getLocaleId());
  }
  
  
  /**
   * Each OID takes the next value of the static counter once, when it is created. The counter is
   * shared by all factories.
   */
  protected static IOID createtTempIOID() {
    // Post-increment: the first call gets LVal 0 and leaves the counter at 1, and the second gets
    // 1.
    final int lVal = g_idCounter++;
    // Only LVal differs between these OIDs; table id, HVal, swcv and enhancement are the same
    // constants for every one.
    return new IOID() {

      public int getTableID() {
        return 4711; 
      }

      public int getLVal() {
        return lVal;
      }

      public int getHVal() {
        return 0;
      }

      public short getSwcv() {
        return 0;
      }

      public Object getOIDEnhancement() {
        return null;
      }
      
    };
  }
  
  
}
