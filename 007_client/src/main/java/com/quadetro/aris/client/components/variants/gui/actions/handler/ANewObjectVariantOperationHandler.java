/*
 * Object flavour of the new-variant handler. It supplies the wizard handler that the base run
 * shows in a wizard dialog before creating the variant, plus a fixed debug identifier.
 */
package com.quadetro.aris.client.components.variants.gui.actions.handler;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.gui.wizard.ANewObjectVariantWizardHandler;
import com.quadetro.aris.client.components.variants.gui.wizard.AVariantWizardHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ANewObjectVariantOperationHandler extends ANewVariantOperationHandler {

    public ANewObjectVariantOperationHandler( IVariantActionInput input, INodeId[] selectedNodes) {
        super( input, selectedNodes);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.variants.gui.actions.handler.ANewVariantOperationHandler#createVariantWizardHandler(com.quadetro.aris.client.components.variants.gui.AVariantInput)
     */
    protected AVariantWizardHandler createVariantWizardHandler( AVariantInput input) {
        return new ANewObjectVariantWizardHandler( input, getWizardTitle(), "ID_VARIANT_WIZARD");
    }

    public String getDebugId() {
        return "new object variant operation handler";
    }

}
