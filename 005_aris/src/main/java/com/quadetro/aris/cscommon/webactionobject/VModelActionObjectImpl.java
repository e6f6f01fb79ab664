/*
 * Adds only createCopy to the model action object, returning a clone or null after printing the
 * stack trace if clone throws CloneNotSupportedException.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;

public class VModelActionObjectImpl extends VModelActionObject implements Cloneable {

    public VActionObject createCopy() {
        try {
            return (VActionObject) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
