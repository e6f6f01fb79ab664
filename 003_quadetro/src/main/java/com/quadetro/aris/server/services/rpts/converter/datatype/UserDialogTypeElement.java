/*
 * One dialog field whose type is checked in the package-private constructor. Only integer and
 * string types are accepted, so every instance has a non-null type and exactly one of isNumeric
 * and isString is true. The name keeps its original case, unlike UserDefinedTypeElement.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

import com.quadetro.aris.server.services.rpts.converter.ConverterException;

public class UserDialogTypeElement {
    private String name;
    private DataType dataType;

    UserDialogTypeElement(String name, DataType dataType) throws ConverterException {
        this.name = name;
        if (dataType == null) {
            throw new ConverterException("null datatype isn't allowed for user dialog type element '" + name + "'");
        } else if (dataType.getType() != 4 && dataType.getType() != 13) {
            throw new ConverterException("only integer or string datatype is allowed for user dialog type element '" + name + "'");
        } else {
            this.dataType = dataType;
        }
    }

    public String getName() {
        return this.name;
    }

    public boolean isNumeric() {
        return this.dataType != null && this.dataType.getType() == 4;
    }

    public boolean isString() {
        return this.dataType != null && this.dataType.getType() == 13;
    }

    public DataType getDataType() {
        return this.dataType;
    }

    public String toString() {
        return this.name + "(" + this.dataType.toString() + ")";
    }
}
