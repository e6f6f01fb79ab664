/*
 * Declares the operations the structure editor calls on its model backend. analyzeStructure turns
 * a node id into an ASEStructure snapshot; the create, delete, rename, attribute and definition
 * methods edit objects and connections; and the layout and position methods arrange nodes. Undo
 * and redo come in a general form and in per-operation forms, and startCommand and endCommand form
 * a pair. getControlTableAdapter hands out the companion ISEControlTableAdapter. The interface
 * fixes signatures only, so any call order rests with implementations.
 */
package com.quadetro.aris.client.components.structureeditor.adapter;

import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEConnector;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectDefinition;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.List;

public abstract interface ISEAdapter
{
  public abstract void initAdapter();
  
  /**
   * Returns the roots, selection, connectors and used edges together in one ASEStructure, whose
   * getters expose each part.
   */
  public abstract ASEStructure analyzeStructure(INodeId nodeId);
  
  public abstract int getCurrentModelType();
  
  public abstract void createObject(ISEObjectNode node);
  
  public abstract void setAttribute(ISEObjectNode node, ISEAttributeMetaInfo attribute, String value);
  
  public abstract void rename(ISEObjectNode node, String name);
  
  public abstract void createConnection(ISEObjectNode source, ISEObjectNode target, ISEConnectionMetaInfo connection);
  
  public abstract void deleteObject(ISEObjectNode node);
  
  public abstract void deleteConnection(ISEObjectNode source, ISEObjectNode target, ISEConnectionMetaInfo connection);
  
  public abstract void setNewDefinition(ISEObjectNode node, ISEObjectDefinition definition);
  
  public abstract void startCommand();
  
  public abstract void endCommand();
  
  public abstract void undo();
  
  public abstract void undoDelete(ISEObjectNode node, boolean flag);
  
  public abstract void undoAdd(ISEObjectNode node, boolean flag);
  
  public abstract void undoSetNewDefinition(ISEObjectNode node, ISEObjectDefinition definition, boolean flag);
  
  public abstract void redo();
  
  public abstract void dispose(boolean flag);
  
  public abstract void prepareModelForEdit();
  
  public abstract ISEControlTableAdapter getControlTableAdapter();
  
  public abstract void setPositionsAccordingtoOrder(ISEObjectNode parent, ISEObjectNode[] nodes);
  
  public abstract void doLayoutOnRootsAndStructure(ISEObjectNode[] nodes);
  
  public abstract void doLayoutOnStructure(ISEObjectNode[] nodes);
  
  public abstract boolean isLayoutNeededAfterRename();
  
  public abstract void reconectConnectors(ISEObjectNode node1, ISEObjectNode node2, List<ISEConnector> connectors, boolean flag);
  
  public abstract void switchPositions(ISEObjectNode node1, ISEObjectNode node2);
  
  public abstract void pastePosition(ISEObjectNode node1, ISEObjectNode node2);
  
  /**
   * The getter and setter share the ISETreeTableMetaInfo type, so a profile read here can be
   * passed back to setSmartDesignProfile unchanged.
   */
  public abstract ISETreeTableMetaInfo getSmartDesignProfile();
  
  public abstract void setSmartDesignProfile(ISETreeTableMetaInfo profile);
}
