/*
 * Code element that exposes one inner element through getContent, which may be null.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

public interface ContainerResultCodeElement extends ResultCodeElement {

  public ResultCodeElement getContent();

}
