/*
 * Marker interface for code elements whose final text is only fixed when getCode is called.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

public interface DeferredResultCodeElement extends ResultCodeElement {

}
