/*
 * An item that receives values from AAttrCollector and exposes them as an AAttributeMap.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

public interface IItemKind
{
  void addAttribute(AAttrValue attrValue, IAMLMethod method);

  AAttributeMap getAttributes(IAMLMethod method);
}
