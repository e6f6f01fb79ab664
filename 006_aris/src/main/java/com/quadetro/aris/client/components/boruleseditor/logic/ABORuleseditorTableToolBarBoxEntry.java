/*
 * Combo box item that pairs a node type ID with its label; toString returns the label, so the box
 * displays it, and getID gives the type.
 */
package com.quadetro.aris.client.components.boruleseditor.logic;

public class ABORuleseditorTableToolBarBoxEntry
{

  private String m_ID;
  private String m_Label;

  public ABORuleseditorTableToolBarBoxEntry(String id, String label)
  {
    this.m_ID = id;
    this.m_Label = label;
  }

  public String toString()
  {
    return m_Label;
  }

  public String getID()
  {
    return m_ID;
  }
}
