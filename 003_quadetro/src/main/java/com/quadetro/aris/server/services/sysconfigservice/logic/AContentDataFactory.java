/*
 * Hands out one shared instance each of the content, language, method-extension and
 * item-type-number objects, and creates each one lazily on first request. The fields are static,
 * so all factory instances share them. Each getter uses double-checked locking on the class, with
 * volatile fields, so concurrent first calls build only one instance. Only closeContent clears its
 * field after closing, which makes getContent build a new AContentData afterwards; the language
 * and method-extension close methods keep their instance.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

public class AContentDataFactory implements IContentDataFactory
{
  private static volatile AContentData                m_Content = null;
  private static volatile ALanguageData               m_LanguageData = null;
  private static volatile AMethodExtensionData        m_MethodeExtension = null;
  private static volatile AItemTypeNumManager         m_TypeNumManager = null;
  
  // Content

  public IContentData getContent()
  {
    // The unlocked check keeps later calls cheap; the second check inside the lock stops a thread
    // that was waiting from building a second instance.
    if( m_Content == null )
    {
      synchronized( AContentDataFactory.class )
      {
        if( m_Content == null )
         m_Content = new AContentData();
      }
    }
    return m_Content;
  }
   
  /**
   * Closing drops the reference, so getContent afterwards loads a new instance.
   */
  public void closeContent()
  {
    if( m_Content == null )
    {
      return;
    }
    m_Content.close();    
    m_Content = null;
  }
   
  
  // LanguageData
  
  public ILanguageData getLanguageData()
  {
    if ( m_LanguageData == null )
    {
      synchronized( AContentDataFactory.class )
      {
        if ( m_LanguageData == null )
         m_LanguageData = new ALanguageData();
      }  
    }
    return ( m_LanguageData );
  }
   
  public void closeLanguageData()
  {
    if( m_LanguageData == null )
    {
      return;
    }
    m_LanguageData.close();    
  }
    
  
  // MethodExtensionData
  
  public IMethodExtensionData getMethodExtensionData( IArchiveSequenceInfo asi )
  {
    // The asi argument does not change which instance is returned.
    if( m_MethodeExtension == null )
    {
      synchronized( AContentDataFactory.class )
      {
        if( m_MethodeExtension == null )
         m_MethodeExtension = new AMethodExtensionData();
      }
    }
    return m_MethodeExtension;
  }
   
  public void closeMethodExtensionData( AArchiveSequenceInfo asi )
  {
    if( m_MethodeExtension == null )
    {
      return;
    }
    m_MethodeExtension.close();
  }   
  
  public IItemTypeNumManager getItemTypeNumManager()
  {
    if ( m_TypeNumManager == null )
    {
      synchronized( AContentDataFactory.class )
      {
        if ( m_TypeNumManager == null )
        m_TypeNumManager = new AItemTypeNumManager();
      }
    }
    return( m_TypeNumManager );
  }

  
}
