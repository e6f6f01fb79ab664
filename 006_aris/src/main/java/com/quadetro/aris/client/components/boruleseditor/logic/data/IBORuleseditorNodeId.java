/*
 * Descriptors a table row exposes to its users: view, type, DOM node and attribute name.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import org.w3c.dom.Node;

public interface IBORuleseditorNodeId {
   public String getView();

   public String getType();

   public Node getNode();

   public String getAttribute();
}
