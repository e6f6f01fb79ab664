/*
 * Model element holding a link, bounds, raw data and compressed metafile bytes, all copied from
 * another instance in init. getMetafile decompresses those bytes and parses them as an enhanced
 * metafile on first use, then caches the result in a transient field. setDataAndMetafile replaces
 * both byte arrays and clears that cache, so the next getMetafile call rebuilds the metafile from
 * the new bytes.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisComOcc;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.awt.Rectangle;
import java.io.ByteArrayInputStream;

public class ABPArisComOcc
  extends
    ABPArisModelElement
  implements
    IArisComOcc
{
  private String m_link;
  private Rectangle m_bounds;
  private byte[] m_data;
  private byte[] m_mfData;

  /**
   * Transient, so after serialization it starts empty and is rebuilt on demand.
   */
  private transient AMetafile m_cachedMetafile = null;
  
  protected void init(IArisItem item, ABPArisItemFactory factory)
  {
    super.init(item, factory);
    
    IArisComOcc comOcc = (IArisComOcc)item;
    m_link = comOcc.getLink();
    m_bounds = comOcc.getBounds();
    m_data = comOcc.getData();
    m_mfData = comOcc.getMetafileData();
  }
  
  public Rectangle getBounds()
  {
    return m_bounds;
  }
  
  public byte[] getData()
  {
    return m_data;
  }
  
  public String getLink()
  {
    return m_link;
  }
  
  public AMetafile getMetafile()
  {
    // A failed build leaves the cache null, so each later call tries again.
    if (m_cachedMetafile == null) 
    {
      try 
      {
        m_cachedMetafile = new AEnhMetafile(
            new ByteArrayInputStream(AByteArrayCompress.uncompress(getMetafileData())));
      } 
      catch (Exception e) 
      {
        // Any failure during decompression or parsing is logged, and null is returned.
        ABPLoggerProvider.getLogger().printStackTraceIf(
            null,
            null,
            e);
      }
    }
    return m_cachedMetafile;
  }
  
  public byte[] getMetafileData()
  {
    return m_mfData;
  }
  
  public void setBounds(Rectangle bounds)
  {
    m_bounds = bounds;
  }
  
  public void setDataAndMetafile(byte[] m_data, byte[] m_mfData)
  {
    this.m_data = m_data;
    this.m_mfData = m_mfData;
    // Clearing the cache keeps getMetafile from returning a metafile built from the old bytes.
    m_cachedMetafile = null;
  }
}
