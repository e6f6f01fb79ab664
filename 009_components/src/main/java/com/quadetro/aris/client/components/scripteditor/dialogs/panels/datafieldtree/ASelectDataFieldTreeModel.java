/*
 * Tree models for a group whose root is an ASelectDataFieldTreeRoot. Both constructors use the
 * protected parent constructor, which sets only the handler and the definition, and then assign
 * the root themselves.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/**
 * ASelectDataFieldTreeModel:
 * --------------------------
 * Klasse repräsentiert die baumartige Darstellung kaskadierende Datenobjekte
 * im Spezifikationsdialog einer Gruppe
 */
public class ASelectDataFieldTreeModel extends ADataFieldTreeModel
{
  /**
   * Unlike the parent's group constructor, this builds the root whether or not the group has
   * assigned data. It uses ASelectDataFieldNodeFilter, which always admits non-reference return
   * types and admits references only when they are not arrays.
   */
  public ASelectDataFieldTreeModel(IScriptActionHandler iActionHandler,
      AObjectModelDefinition omd, AGroup group, boolean bIncludeFileAttributeFilters)
  {
    super(iActionHandler, omd);

    // - Root-Knoten konstruieren
    ASelectDataFieldTreeRoot root = new ASelectDataFieldTreeRoot(iActionHandler.getBundle(), omd,
        new ASelectDataFieldNodeFilter(), "", null, group, bIncludeFileAttributeFilters);
    m_treeRoot = root;


  }

  
  /**
   * Same root construction, but the caller supplies the filter that decides which methods become
   * child nodes.
   */
  public ASelectDataFieldTreeModel(IScriptActionHandler iActionHandler,
      AObjectModelDefinition omd, IDataTreeNodeFilter filter, AGroup group, boolean bIncludeFileAttributeFilters)
  {
    super(iActionHandler, omd);

    // - Root-Knoten konstruieren
    ASelectDataFieldTreeRoot root = new ASelectDataFieldTreeRoot(iActionHandler.getBundle(), omd,
        filter, "", null, group, bIncludeFileAttributeFilters);
    m_treeRoot = root;


  }
}
