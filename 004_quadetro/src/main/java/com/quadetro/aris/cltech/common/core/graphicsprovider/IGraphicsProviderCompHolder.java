/*
 * Keeps a single IGraphicsProviderCompBI reference in a public field that can be reassigned after
 * construction; the no-argument constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.graphicsprovider;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Helper class for interface parameters.
 */
public class IGraphicsProviderCompHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = -5792340011893082100L;
    public IGraphicsProviderCompBI value;

    public IGraphicsProviderCompHolder() {}
    public IGraphicsProviderCompHolder(IGraphicsProviderCompBI value) { this.value = value; }
}
