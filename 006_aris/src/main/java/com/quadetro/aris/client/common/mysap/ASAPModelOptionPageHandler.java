/*
 * Option page base that, on apply, also tells every registered SAP model option initializer to
 * write its values. Each constructed page registers its initializer in one static registry shared
 * by all pages. Applying any page therefore notifies the initializers of all pages created so far.
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;

import java.util.HashMap;
import java.util.Iterator;

public abstract class ASAPModelOptionPageHandler extends ADefaultPropertyAndOptionPage {

    private static class ASAPModelOptionInitializer {
        private static ASAPModelOptionInitializer sm_instance = new ASAPModelOptionInitializer();
        private HashMap m_sapModelOptionInitializers = new HashMap();

        static ASAPModelOptionInitializer getInstance() {
            return sm_instance;
        }

        public void registerSAPModelOptionInitializer(ISAPModelOptionInitializer modelOption) {
            // Keyed by the class name string, so a later initializer of the same class replaces
            // the earlier one.
            this.m_sapModelOptionInitializers.put(modelOption.getClass().toString(), modelOption);
        }

        public void notifyApplyPressed() {
            Iterator iter = this.m_sapModelOptionInitializers.values().iterator();
            while (iter.hasNext()) {
                ((ISAPModelOptionInitializer) iter.next()).setModelOptions();
            }
        }
    }

    public ASAPModelOptionPageHandler(ISAPModelOptionInitializer saveValues) {
        ASAPModelOptionInitializer.getInstance().registerSAPModelOptionInitializer(saveValues);
    }

    @Override
    public boolean apply() {
        boolean apply = super.apply();
        // Runs after the base apply and regardless of its result, which is passed through
        // unchanged.
        ASAPModelOptionInitializer.getInstance().notifyApplyPressed();
        return apply;
    }
}
