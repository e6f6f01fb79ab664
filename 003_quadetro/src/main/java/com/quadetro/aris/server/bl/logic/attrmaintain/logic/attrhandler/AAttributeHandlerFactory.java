package com.quadetro.aris.server.bl.logic.attrmaintain.logic.attrhandler;

import com.quadetro.aris.common.attrmaintain.IAttributeOptions;

/**
 * Factory, that handles / creates all allowed attribute handling actions.
 */
public
class AAttributeHandlerFactory
{
    /**
     * Returns the attribute handler.
     *
     * @param _Options the attribute options
     * @return the attribute handler
     */
    public static IAttrHandler getAttrHandler (IAttributeOptions _Options)
    {
        // Handling 0 deletes and 1 only creates. Any other value falls through to
        // create-and-modify.
        if (0 == _Options.getAttributeHandling ())
            return(new AAttrDeleteHandler ());
        if (1 == _Options.getAttributeHandling ())
            return(new AAttrCreateHandler ());
        return(new AAttrCreateAndModifyHandler ());
    }
}
