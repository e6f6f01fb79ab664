package com.quadetro.aris.common.xmlsoap.model.partnerlink;

/**
 * Common supertype for partner link elements. It declares no methods.
 */
public interface PlnkElement
{
    // empty marker interface
}
