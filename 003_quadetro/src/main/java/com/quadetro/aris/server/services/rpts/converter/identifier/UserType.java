/*
 * Wraps a UserDefinedType as an identifier of kind USERTYPE that names the type itself rather than
 * a variable of that type.
 */
package com.quadetro.aris.server.services.rpts.converter.identifier;

import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDefinedType;
import com.quadetro.aris.server.services.rpts.converter.jsdatatype.ObjectType;

public class UserType implements Identifier {

    private UserDefinedType userType;

    public UserType(UserDefinedType userType) {
        this.userType=userType;
    }

    public int getType() {
        return Identifier.USERTYPE;
    }

    public String getName() {
        return userType.getName();
    }

    public DataType getDataType() {
        return userType;
    }

    public com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType getJSDataType() {
        // Mapped to the shared object script type, like UserDialog.
        return ObjectType.getInstance();
    }
}
