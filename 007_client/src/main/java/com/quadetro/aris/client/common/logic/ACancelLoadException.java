/*
 * An AException that always carries code 0.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.common.AException;

public class ACancelLoadException extends AException {

    public ACancelLoadException(){
        super(0L);
    }

    /**
     * The message comes from the cause, or is empty for a null cause.
     */
    public ACancelLoadException(Throwable e){
        super(0L, e!=null?e.getMessage():"", e);
    }
}
