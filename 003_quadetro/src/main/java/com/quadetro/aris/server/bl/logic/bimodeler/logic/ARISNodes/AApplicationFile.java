/*
 * Concrete application node that differs from AApplication only in returning symbol type 971,
 * which read passes as the first ABIKey component. Both constructors delegate unchanged to
 * AApplication.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.ul.aris.IObjDef;

public class AApplicationFile extends AApplication {

    public AApplicationFile(AState state, IBIObject source, AARISBIModel model) {
        super(state, source, model);
    }

    public AApplicationFile(AState state, IObjDef def, AARISBIModel model) {
        super(state, def, model);
    }

    @Override
    int getSymbolTypeNum() {
        return 971;
    }

}
