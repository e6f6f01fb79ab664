/*
 * Lazily creates one shared icon factory rooted at the "icons/" path; getInstance is synchronized,
 * so concurrent first calls still create only one instance.
 */
package com.quadetro.aris.client.components.ariswebexplorer.images;

import com.quadetro.aris.client.common.images.AIconFactory;

public class AArisWebExplorerIconFactory extends AIconFactory {

   private static AArisWebExplorerIconFactory m_theInstance;

   private AArisWebExplorerIconFactory() {
      super("icons/");
   }

   public static synchronized AArisWebExplorerIconFactory getInstance() {
      if (m_theInstance == null) {
         m_theInstance = new AArisWebExplorerIconFactory();
      }
      return m_theInstance;
   }

}
