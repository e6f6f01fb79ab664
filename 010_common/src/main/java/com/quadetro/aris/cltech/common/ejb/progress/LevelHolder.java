/*
 * Serializable single-slot holder for a Level in its public value field, null when built with the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LevelHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -6789093305954314379L;

    public Level value;

    public LevelHolder() {
    }

    public LevelHolder(Level value) {
        this.value = value;
    }
}
