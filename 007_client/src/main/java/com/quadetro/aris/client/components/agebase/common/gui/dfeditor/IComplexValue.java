package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import org.dom4j.Element;

/**
 * A value that can also be represented as an XML element.
 */
public interface IComplexValue<T> extends IValue<T>
{
  Element asXmlElement();
}
