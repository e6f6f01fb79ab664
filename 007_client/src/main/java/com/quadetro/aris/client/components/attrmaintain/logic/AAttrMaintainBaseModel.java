package com.quadetro.aris.client.components.attrmaintain.logic;

/**
 * Base class for all attribute maintenance models.
 */
public class AAttrMaintainBaseModel
{
}
