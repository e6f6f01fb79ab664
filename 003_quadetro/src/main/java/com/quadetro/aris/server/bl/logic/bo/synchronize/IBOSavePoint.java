/*
 * Node of the save-point dependency graph: wraps a ratio node record and holds its children and a
 * parent counter that the ordering in ABOSynchronize decrements to zero.
 */
package com.quadetro.aris.server.bl.logic.bo.synchronize;

import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;

import java.util.ArrayList;

public interface IBOSavePoint
{
   public INormalRatioNodeRec getRatioNode();

   public ArrayList getChilds();

   public int getParentCount();

   public void setParentCount( int _e );

   public void incParentCounter();

   public void decParentCounter();

   public void resetParentCounter();

   public void addChild( IBOSavePoint _ratioNode );
}
