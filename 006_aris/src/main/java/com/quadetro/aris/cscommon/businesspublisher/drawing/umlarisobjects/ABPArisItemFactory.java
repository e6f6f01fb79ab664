/*
 * Wraps items from a designer environment in matching publisher-side objects and keeps one wrapper
 * per source item, so repeated requests return the same instance. A new wrapper's type is chosen
 * by the first interface the source matches. The wrapper is registered and then filled through its
 * init method, which receives this factory so it can wrap the items it refers to. The constructor
 * builds the factory's environment in the same way, and createtTempIOID numbers temporary OIDs
 * from a static counter.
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

public class ABPArisItemFactory
{
    private final ABPArisEnvironment m_environment;
    
    /**
     * Keyed by source item through equals and hashCode. It is filled before each wrapper's init
     * runs, and nothing here removes entries.
     */
    private Map m_desObjToBPObj = new HashMap();

    public ABPArisItemFactory(IArisEnvironment designEnv)
    {
        // Field initialisers run before this body, so the environment's init can already ask this
        // factory to wrap items.
        m_environment = new ABPArisEnvironment();
        m_environment.init(designEnv, this);
    }

    public ABPArisItem getOrCreateArisObject(IArisItem desObj)
    {
        if (desObj == null)
            return null;
        ABPArisItem bpObj = (ABPArisItem) m_desObjToBPObj.get(desObj);
        if (bpObj != null)
            return bpObj;

        // The first matching instanceof wins, so an item implementing several of these interfaces
        // gets the earliest listed wrapper type. Reordering the chain changes which class is
        // built.
        if (desObj instanceof IArisAttrOcc)
            bpObj = new ABPArisAttrOcc();
        else if (desObj instanceof IArisComOcc)
            bpObj = new ABPArisComOcc();
        else if (desObj instanceof IArisGfxRectOcc)
            bpObj = new ABPArisGfxRectOcc();
        else if (desObj instanceof IArisUnion)
            bpObj = new ABPArisUnion();
        else if (desObj instanceof IArisBaseCxnOcc)
            bpObj = new ABPArisBaseCxnOcc();
        else if (desObj instanceof IArisObjOcc)
            bpObj = new ABPArisObjOcc();
        else if (desObj instanceof IArisTextOcc)
            bpObj = new ABPArisTextOcc();
        
        else if (desObj instanceof IArisAttrLongDef)
            bpObj = new ABPArisAttrLongDef();
        else if (desObj instanceof IArisAttrTextDef)
            bpObj = new ABPArisAttrTextDef();
        else if (desObj instanceof IArisAttrTimeStampDef)
            bpObj = new ABPArisAttrTimeStampDef();
        else if (desObj instanceof IArisAttrGuidDef)
            bpObj = new ABPArisAttrGuidDef();
        else if (desObj instanceof IArisCxnDef)
            bpObj = new ABPArisCxnDef();
        else if (desObj instanceof IArisExtCxnDef)
            bpObj = new ABPArisExtCxnDef();
        else if (desObj instanceof IArisObjDef)
            bpObj = new ABPArisObjDef();
        else if (desObj instanceof IArisTextDef)
            bpObj = new ABPArisTextDef();
        
        else if (desObj instanceof IArisGroup)
            bpObj = new ABPArisGroup();
        else if (desObj instanceof IArisLane)
            bpObj = new ABPArisLane();

        else if (desObj instanceof IArisFontStylesheet)
            bpObj = new ABPArisFontStylesheet();

        else if (desObj instanceof IArisModel)
            bpObj = new ABPArisModel();

        else
        	ABPLoggerProvider.getLogger().assureIf(null, false, "Unknown object: " + desObj);

        // The wrapper is stored before init. If init asks this factory for the same source item
        // again, for example through a back reference, it gets this instance instead of starting
        // an endless chain of new ones.
        m_desObjToBPObj.put(desObj, bpObj);
        try {
            // An exception from init is only logged, and the partly filled wrapper is still
            // returned and kept in the map.
            bpObj.init(desObj, this);
        } catch (Exception ex) {
            ABPLoggerProvider.getLogger().printStackTraceIf(null, null, ex);
        }
        return bpObj;
    }

    public IArisEnvironment getEnvironment()
    {
        return m_environment;
    }

    public IArisLanguage getLanguage(final IArisLanguage l)
    {
        // Builds a new language object on every call from the given language's OID and locale id.
        // It is not cached in the map, and the argument must not be null.
        return new ABPArisLanguage(l.getArisOID(), l.getLocaleId());
    }
    
    private static int g_idCounter = 0;
    
    /**
     * Every temporary OID shares the static counter across all factories. Each IOID takes the
     * next value once when it is created, and getLVal always returns that same value.
     */
    protected static IOID createtTempIOID()
    {
        // Post-increment hands out the current value, so the first temporary OID gets 0, the
        // second gets 1, and so on.
        final int lVal = g_idCounter++;
        return new IOID() {
            public int getTableID()
            {
                // All temporary OIDs report this same table ID, a high value of 0 and a swcv of 0,
                // so only the low value tells them apart.
                return 4711;
            }
            public int getLVal()
            {
                return lVal;
            }
            public int getHVal()
            {
                return 0;
            }
            public short getSwcv()
            {
                return 0;
            }
            public Object getOIDEnhancement()
            {
                return null;
            }
        };
    }
}
