/*
 * Declares an empty public class with only a public no-argument constructor.
 */
package com.quadetro.aris.client.components.structureeditor.adapter;

public class ISEStructureBuilder
{
  public ISEStructureBuilder() {}
}
