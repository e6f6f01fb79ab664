package com.quadetro.aris.client.basecomponents.basedesigner.handler;

/**
 * A <i>document handler</i>.
 */
public interface IDesignerDocumentHandler 
    extends IDesignerHandler 
{
}
