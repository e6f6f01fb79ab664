/*
 * Declares one callback that turns a string value, with a parent frame, node id and locale, into
 * an ABrowseValue.
 */
package com.quadetro.aris.client.components.info.attreditor.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;

import java.awt.Frame;
import java.util.Locale;

public interface IBrowseValueHandler
{
    public ABrowseValue getBrowseValue(String value, Frame frame, INodeId nodeId, Locale locale);
}
