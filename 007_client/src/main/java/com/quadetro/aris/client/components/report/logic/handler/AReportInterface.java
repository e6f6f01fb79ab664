package com.quadetro.aris.client.components.report.logic.handler;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.IReportMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AScriptExecMacroInterface;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;

/**
 * Interface for a report object. Each report object using this component must get such an object to get component access.
 */
class AReportInterface extends AScriptExecMacroInterface implements IReportMacroInterface {

    /**
     * Constructor.
     * 
     * @param actionInput The resource provider of the report component.
     */
    AReportInterface(IBaseResourceProvider actionInput) {
        // Package-private, so only this package can create one; AReportMacroHandler does so for
        // each request.
        super(actionInput, 1);
    }

    /** {@inheritDoc} */
    @Override
    protected void destroy() {
        // Overridden here so AReportMacroHandler, in the same package, can call it; it adds
        // nothing to the base behaviour.
        super.destroy();
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Fixed text, the same for every instance.
        return "Report object";
    }

}
