/*
 * A cell in a row or column header that wraps an object definition. Cells form a tree through
 * their parent and children, and each cell carries its own expansion, visibility, color, size and
 * symbol-number state.
 */
package com.quadetro.aris.common.matrixdesigner.matrixobjects;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.util.Collection;

import javax.swing.Icon;

public interface IMatrixHeaderCell extends IMatrixObject {
  public Icon getIcon(boolean open);
  public IMatrixObjDef getDefinition();
  public IMatrix getMatrix();
  public String getNiceName();
  public boolean isRowHeader();
  
  public boolean isExpanded();
  public void setExpanded(boolean expanded);
  
  public IMatrixHeaderCell getParent();
  public void setParent(IMatrixHeaderCell parent);
  
  public Collection<? extends IMatrixHeaderCell> getChildren();
  
  public AGraphicsBrush getColor();
  public void setColor(AGraphicsBrush color);
  
  public boolean isEmpty();
  
  public int getSize();
  public void setSize(int size);
  
  public boolean isVisible();
  public void setVisible(boolean b);
  
  int getSymbolNum();
  void setSymbolNum(int num);
  
  public boolean hasAccess();
 }
