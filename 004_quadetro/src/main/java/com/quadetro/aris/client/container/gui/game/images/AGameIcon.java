/*
 * Icon type for the game GUI that passes its name to AIconBase and lets IOException propagate.
 */
package com.quadetro.aris.client.container.gui.game.images;

import com.quadetro.aris.client.common.images.AIconBase;

import java.io.IOException;

/**
 * Class for loading icons.
 */
public class AGameIcon extends AIconBase
{
   public AGameIcon(String sName) throws IOException
   {
      super( sName );
   }
}
