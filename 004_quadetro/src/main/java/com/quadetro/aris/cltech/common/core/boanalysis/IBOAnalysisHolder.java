/*
 * Holds one IBOAnalysisBI reference in a public, serializable field.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOAnalysisHolder implements Serializable, ICLObject {
     /**
      * Fixed so stored or transmitted holders still deserialize after recompiles.
      */
     static final long serialVersionUID = 7349404243691744551L;

    public IBOAnalysisBI value;

    public IBOAnalysisHolder() {
    }

    public IBOAnalysisHolder(final IBOAnalysisBI value) {
        this.value = value;
    }
}
