/*
 * Error handler for the goto mode. It carries the target label and two code buffers. onErrorResult
 * exists from construction and callers fill it through the getter. handlerResult stays null until
 * the first addHandlerCode call.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

public final class GoToErrorHandler implements ErrorHandler {
    private String gotoLabel;
    private ComplexResultCodeElement handlerResult = null;
    private ComplexResultCodeElement onErrorResult = new ComplexResultCodeElement();

    public int getType() {
        return 3;
    }

    public GoToErrorHandler(String gotoLabel) {
        this.gotoLabel = gotoLabel;
    }

    public String getLabel() {
        return this.gotoLabel;
    }

    /**
     * Code is appended in call order. Until the first call, getHandlerResult returns null, so
     * callers must handle that case.
     */
    public void addHandlerCode(ResultCodeElement element) {
        if (this.handlerResult == null) {
            this.handlerResult = new ComplexResultCodeElement();
        }

        this.handlerResult.appendElement(element);
    }

    public ComplexResultCodeElement getOnErrorResult() {
        return this.onErrorResult;
    }

    public ResultCodeElement getHandlerResult() {
        return this.handlerResult;
    }
}
