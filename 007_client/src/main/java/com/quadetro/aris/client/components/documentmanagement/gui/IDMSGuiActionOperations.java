/*
 * Integer codes for the new, edit and delete DMS GUI actions.
 */
package com.quadetro.aris.client.components.documentmanagement.gui;

public interface IDMSGuiActionOperations
{
  int OP_NEW_DMS = 1;
  int OP_EDIT_DMS = 2;
  int OP_DELETE_DMS = 4;
}
