/*
 * Wraps a UserDialogType as an identifier of kind USERDIALOG, using the type's name for the
 * identifier and the type itself as its data type.
 */
package com.quadetro.aris.server.services.rpts.converter.identifier;

import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDialogType;
import com.quadetro.aris.server.services.rpts.converter.jsdatatype.ObjectType;

public class UserDialog implements Identifier {

    private UserDialogType userDialogType;

    public UserDialog(UserDialogType userDialogType) {
        this.userDialogType = userDialogType;
    }

    public int getType() {
        return Identifier.USERDIALOG;
    }

    public String getName() {
        return userDialogType.getName();
    }

    public DataType getDataType() {
        return userDialogType;
    }

    public com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType getJSDataType() {
        // Dialogs map to the shared object script type, the same instance UserType returns.
        return ObjectType.getInstance();
    }
}
