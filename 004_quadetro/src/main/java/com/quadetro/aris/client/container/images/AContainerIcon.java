/*
 * Icon type for the container that passes its name to AIconBase and lets IOException propagate.
 */
package com.quadetro.aris.client.container.images;

import com.quadetro.aris.client.common.images.AIconBase;

import java.io.IOException;

/**
 * Class for loading icons.
 */
public class AContainerIcon extends AIconBase
{
   public AContainerIcon(String sName) throws IOException
   {
      super( sName );
   }
}
