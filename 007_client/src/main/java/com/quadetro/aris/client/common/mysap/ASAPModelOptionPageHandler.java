/*
 * Option pages register an initializer in one shared static registry when they are constructed. On
 * apply, every registered initializer is asked to call setModelOptions. The registry is keyed by
 * the initializer's class name, so a second initializer of the same class replaces the first.
 * Nothing here removes entries, so they stay for the life of the class.
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;

import java.util.HashMap;
import java.util.Iterator;

public abstract class ASAPModelOptionPageHandler extends ADefaultPropertyAndOptionPage {

    public ASAPModelOptionPageHandler(ISAPModelOptionInitializer aInitializer) {
        ASAPModelOptionInitializer.getInstance().registerSAPModelOptionInitializer(aInitializer);
    }

    public boolean apply() {
        boolean bResult = super.apply();
        // Notifies after super.apply() whatever its result; the call order follows the HashMap and
        // is unspecified.
        ASAPModelOptionInitializer.getInstance().notifyApplyPressed();
        return bResult;
    }
    
    /**
     *  Singleton that administers all settable SAP options
     */
    private static class ASAPModelOptionInitializer {
        private static  ASAPModelOptionInitializer sm_instance = new ASAPModelOptionInitializer();
        
        private HashMap m_sapModelOptionInitializers = new HashMap();
        
        static ASAPModelOptionInitializer getInstance() {
            return sm_instance;
        }
        
        public void registerSAPModelOptionInitializer(ISAPModelOptionInitializer aInitializer) {
            m_sapModelOptionInitializers.put(aInitializer.getClass().toString(), aInitializer);
        }
        
   
        public void notifyApplyPressed() {
            Iterator iter = m_sapModelOptionInitializers.values().iterator();
            while (iter.hasNext()) {
                ISAPModelOptionInitializer aInitializer = (ISAPModelOptionInitializer) iter.next();
                aInitializer.setModelOptions();
            }
        }
    }
}
