/*
 * Holds the single toolbar identifier TB_NEW_ID, built on ToolBarItemID; the private constructor
 * prevents other instances.
 */
package com.quadetro.aris.client.container.gui.testid;

import com.quadetro.framework.testframework.ToolBarItemID;

/**
 *  Identifier for AContainer tool bar items.
 */

public class AContainerToolBarItemID extends ToolBarItemID
{
   private AContainerToolBarItemID( String sName )
   {
      super( sName);
   }

   public static final AContainerToolBarItemID TB_NEW_ID = new AContainerToolBarItemID( "AContainerToolBarItemID.TB_NEW_ID" );
}
