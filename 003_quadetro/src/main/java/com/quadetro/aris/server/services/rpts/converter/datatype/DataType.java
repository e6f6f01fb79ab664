/*
 * Common interface for the converter's data types. The constants are the codes each implementation
 * returns from getType. isSimpleType separates SimpleType subclasses from ComplexType subclasses.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public interface DataType {
    int ANY = 1;
    int BOOLEAN = 2;
    int BYTE = 3;
    int INTEGER = 4;
    int PORTINT = 5;
    int LONG = 6;
    int SINGLE = 7;
    int DOUBLE = 8;
    int DECIMAL = 9;
    int CURRENCY = 10;
    int OBJECT = 11;
    int VARIANT = 12;
    int STRING = 13;
    int FIXEDLENGTHSTRING = 14;
    int DATE = 15;
    int USERDEFINED = 16;
    int ENUM = 17;
    int ARRAY = 18;
    int FUNCTION = 19;
    int USERDIALOG = 20;

    int getType();

    boolean isSimpleType();
}
