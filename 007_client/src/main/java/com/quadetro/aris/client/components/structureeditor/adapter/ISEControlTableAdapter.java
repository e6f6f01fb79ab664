/*
 * Gives the structure editor's control table the callbacks it needs from its host: selecting a
 * tree node with a delay, the model and fallback locales, and finding an object definition by node
 * and name.
 */
package com.quadetro.aris.client.components.structureeditor.adapter;

import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectDefinition;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISETreeNode;

import java.util.Locale;

public abstract interface ISEControlTableAdapter
{
  public abstract void selectNodeDelayed(ISETreeNode node);
  
  public abstract Locale getModelLanguage();
  
  public abstract Locale getFallbackLanguage();
  
  public abstract ISEObjectDefinition searchObjectDefinition(ISEObjectNode node, String name);
}
