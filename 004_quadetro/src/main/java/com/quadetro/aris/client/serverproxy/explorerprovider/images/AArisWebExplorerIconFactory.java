package com.quadetro.aris.client.serverproxy.explorerprovider.images;

import com.quadetro.aris.client.common.images.AIconFactory;

/**
 * Lazily created singleton; the base factory looks up its icons under the "icons/" path.
 */
public class AArisWebExplorerIconFactory
  extends AIconFactory
{
  /**
   * Die eine Instanz dieser Fabrik.
   */
  private static AArisWebExplorerIconFactory m_theInstance = null;

  /**
   * Die Konstruktor behinhaltet den Pfad zu allen Icons.
   */
  private AArisWebExplorerIconFactory()
  {
    super( "icons/" );
  }

  /**
   * "Singleton-Logik".
   * 
   * @return die eine Instanz aller Icons.
   */
  public static synchronized AArisWebExplorerIconFactory getInstance()
  {
    // The method is synchronized, so concurrent first calls still create only one instance.
    if ( m_theInstance == null )
    {
      m_theInstance = new AArisWebExplorerIconFactory();
    }
    return m_theInstance;
  }
}
