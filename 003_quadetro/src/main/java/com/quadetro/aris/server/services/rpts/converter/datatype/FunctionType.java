/*
 * Describes a function signature: a lowercased name, the parameters, the return type, an optional
 * dialog template name and the error handler in effect. The handler starts as the shared ignore
 * handler and stays that way until setErrorHandler replaces it. The type is complex, not simple,
 * and reports DataType.FUNCTION.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

import com.quadetro.aris.server.services.rpts.converter.identifier.Parameter;

public class FunctionType extends ComplexType {
    private String name;
    private String dialogTemplateName;
    private Parameter[] parameters;
    private DataType returnType;
    private ErrorHandler errorHandler = IgnoreErrorHandler.getInstance();

    public FunctionType(String name, Parameter[] parameters, DataType returnType, String dialogTemplateName) {
        // The name is stored lowercased, so "Foo" is returned as "foo". A null name throws
        // NullPointerException here.
        this.name = name.toLowerCase();
        this.parameters = parameters;
        this.returnType = returnType;
        this.dialogTemplateName = dialogTemplateName;
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public int getType() {
        return 19;
    }

    public String getDialogTemplateName() {
        return this.dialogTemplateName;
    }

    public Parameter[] getParameters() {
        return this.parameters;
    }

    public DataType getReturnType() {
        return this.returnType;
    }

    public String getName() {
        return this.name;
    }

    public String toString() {
        // A null return type prints as "FUNCTION[]".
        return "FUNCTION[" + (this.returnType == null ? "" : this.returnType.toString()) + "]";
    }
}
