/*
 * Checked exception, marked with ITLObject, that can be raised with or without a detail message.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class GroupNotEmptyException extends Exception implements ITLObject {
    public GroupNotEmptyException() {
        super();
    }

    public GroupNotEmptyException(String string) {
        super(string);
    }

}
