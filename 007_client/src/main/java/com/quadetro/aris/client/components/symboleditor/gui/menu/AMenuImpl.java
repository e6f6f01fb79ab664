/*
 * Represents a menu as the path of title items that leads to it. Adding a submenu copies the path,
 * appends one item and returns a new instance, so the original menu keeps its path.
 */
package com.quadetro.aris.client.components.symboleditor.gui.menu;

import com.quadetro.aris.client.common.gui.APathItem;

public class AMenuImpl implements IMenu
  {
    APathItem[] m_pathItems;
    private AMenuImpl(APathItem[] pathItems){
        m_pathItems = pathItems;
    }
    public AMenuImpl(){
        m_pathItems = null;
    }
    public IMenu addMenuItem( String string, char accelerator )
      {
        APathItem pathItem = new APathItem( string, accelerator );

        // A null path is the top level: adding "Edit" there gives the path [Edit], and adding
        // "Find" to that gives [Edit, Find].
        if (m_pathItems == null){
            return new AMenuImpl(new APathItem[] {pathItem});
        }
        else {
            APathItem[] newArray = new APathItem[m_pathItems.length+1];
            System.arraycopy( m_pathItems, 0, newArray, 0, m_pathItems.length );
            newArray[newArray.length-1] = pathItem;
            return new AMenuImpl(newArray);
        }
      }

    
  }
