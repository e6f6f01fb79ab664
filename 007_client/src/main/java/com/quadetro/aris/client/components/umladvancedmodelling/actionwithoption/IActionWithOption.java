/*
 * Describes an action whose options are read against a designer context, checked for being set and
 * reset for given nodes before start runs it.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;

/**
 * Interface for action options.
 */
public interface IActionWithOption {
    
    ArrayList getOptions ( UmlDesignerContext context );
    
    boolean hasOptions ();
    
    void resetOptionWithContext (INodeId[] nodeIds);

    boolean optionsSet ( UmlDesignerContext context );
  
    String getDescription ();
    
    /**
     * StartActionPage.apply returns this result.
     */
    boolean start();
}
