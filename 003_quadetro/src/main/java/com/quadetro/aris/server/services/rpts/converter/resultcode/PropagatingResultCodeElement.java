/*
 * Element whose message is gathered by extracting complex elements. A null message is skipped, and
 * the element's state decides whether the output is wrapped in a comment.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

import com.quadetro.aris.server.services.rpts.converter.ConverterState;

public interface PropagatingResultCodeElement extends ContainerResultCodeElement {
    
  public String getPropagatedMessage();
  
  public ConverterState getConverterState();
  
}
