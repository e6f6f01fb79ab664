package com.quadetro.aris.client.components.umldesigner.designerx.exceptions;

/**
 * marks an exception as exception of the uml designer.
 */
public interface IUmlDesignerException
{

}
