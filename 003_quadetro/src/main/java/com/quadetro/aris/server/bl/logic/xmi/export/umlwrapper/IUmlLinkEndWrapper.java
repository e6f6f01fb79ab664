package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * A link end is an endpoint of a link, which connects to an instance.
 * In addition, a link end may have an optional qualifier value.
 */
public interface IUmlLinkEndWrapper extends IUmlModelElementWrapper {

    /**
     * @return the link being connected (1) 
     */
    String getLink();
    
    /**
     * @return the instance attached at this link end (1)
     */
    String getInstance();
    
    /**
     * @return the association end being instantiated (1) target-scope
     */
    String getAssociationEnd();

}
