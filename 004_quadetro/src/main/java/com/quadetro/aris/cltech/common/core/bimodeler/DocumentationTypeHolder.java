/*
 * Wraps one DocumentationType in a serializable ICLObject through a public, replaceable value
 * field, null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DocumentationTypeHolder
    implements Serializable, ICLObject
{

    public DocumentationTypeHolder()
    {
    }

    public DocumentationTypeHolder(DocumentationType value)
    {
        this.value = value;
    }

    public DocumentationType value;
    static final long serialVersionUID = 8640123803751285944L;
}
