package com.quadetro.aris.server.bl.logic.bpel.layout;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.layout.LayoutUpdater;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.bpel.BpelBlComponent;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.bpel.bpelgraph.BpelGraphFactory;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Lays out BPEL process models with the BPEL layout tool.
 *
 */
public class BpelLayouter {
    /**
     * Only static methods are offered, so no instances are created.
     */
    private BpelLayouter() {
    }

    /**
     * Layout all given models with model type BPEL process.
     *
     * @param models the models to lay out; only BPEL process models are processed
     * @param uom the server connection which is currently used.
     * @param context The aris context which is currently used
     * @throws Exception throws exceptions from the BPEL layout tool.
     */
    public static void layoutBpelProcessModels(List<IModel> models, IUserObjectManager uom, IArisContext context) throws Exception {
        // The component is initialized before the list is scanned, even when the list holds no
        // BPEL process model.
        BpelBlComponent.initializeComponent();

        BPELContext contextObj = null;                  // the context is only needed if at least a single BPEL model is found

        try {
            for (IModel model : models) {
                // for each BPEL process model (type number 188) in the list which is given as parameter:
                if (model.getTypeNum() == 188) {
                    // create the context for the first BPEL process model found:
                    if (contextObj == null) {
                        // One context serves every later BPEL process model in the same call.
                        contextObj = BPELContext.createContext(uom, context);
                    }

                    // layout the current BPEL process model:
                    layoutBpelProcessModel(model, contextObj, false);
                }
            }
        } catch (Exception e) {
            // The failure is logged and printed, then rethrown unchanged. The loop stops at the
            // first failing model, and models stored before it keep their new layout.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", e);
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Layout the given BPEL process model.
     *
     * @param model the BPEL process model
     * @param context the BPEL context
     * @param putBPELGraphToUOMCache passed on when storing the laid out graph
     *
     * @throws Exception throws exceptions from the BPEL layout tool.
     */
    public static void layoutBpelProcessModel(IModel model, BPELContext context, boolean putBPELGraphToUOMCache) throws Exception {
        Locale locale = context.getGuiLocale();

        // The graph is laid out in memory and stored only after the layout run, so storing earlier
        // would persist the graph before layout.
        IArisBpelGraph bpelGraph = BpelGraphFactory.loadBpelGraph(model, context, true);
        LayoutUpdater bppLayout = new LayoutUpdater(bpelGraph, locale);
        bppLayout.run();
        BpelGraphFactory.storeBpelGraph(bpelGraph, putBPELGraphToUOMCache);
    }
}
