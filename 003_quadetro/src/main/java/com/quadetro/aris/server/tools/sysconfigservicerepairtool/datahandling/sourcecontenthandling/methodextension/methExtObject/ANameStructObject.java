package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.methExtObject;

/**
 * Class for AUserDefNameStruct in a XML file.
 *
 */
public class ANameStructObject
{
}
