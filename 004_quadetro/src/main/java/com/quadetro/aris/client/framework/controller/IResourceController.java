package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IMethod;

import javax.swing.Icon;

public interface IResourceController extends IContainerController
{
   /**
    * Maps a symbol number to its IMFStyleProvider, so styles can differ per symbol.
    */
   public static interface IStyleProvider
   {
      public IMFStyleProvider getStyleProviderForSymbol(int symbolNum);
   }
   
   public void setStyleProvider(IStyleProvider provider);

   /**
    *  All Resources which cause IO Operation (additional bundles, images)
    *  must be prepared to be loaded asynchronously!
    */
   public Icon getIcon(IMethod method, int size, int disabledAlpha, boolean borderRequired, boolean loadCaption, IMFStyleProvider style);
}
