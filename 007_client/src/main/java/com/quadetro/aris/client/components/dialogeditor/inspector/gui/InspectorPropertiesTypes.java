/*
 * Enumerates four fixed inspector property kinds: standard, advanced, listeners and data.
 */
package com.quadetro.aris.client.components.dialogeditor.inspector.gui;

public enum InspectorPropertiesTypes
{
  STANDARD,
  ADVANCED,
  LISTENERS,
  DATA;
}
