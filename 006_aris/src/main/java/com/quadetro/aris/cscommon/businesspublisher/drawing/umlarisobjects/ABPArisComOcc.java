/*
 * Copies a source item's link, bounds, data and compressed metafile bytes once in init, and turns
 * those bytes into a drawable metafile only when asked. getMetafile decompresses and parses the
 * bytes on first use and caches the result. setDataAndMetafile replaces both byte arrays and drops
 * the cache, so the next getMetafile call parses the new bytes.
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
	extends ABPArisModelElement
	implements IArisComOcc
{

    private String m_link;

    private Rectangle m_bounds;

    private byte[] m_data;

    private byte[] m_mfData;
	
	public ABPArisComOcc()
	{
	}
	
	@Override
	protected void init(
            IArisItem src,
            ABPArisItemFactory factory)
    {
        super.init(src, factory);
        
        // The cast relies on the factory creating this class only for IArisComOcc items, as
        // getOrCreateArisObject does.
        IArisComOcc occ = (IArisComOcc) src;
        m_link = occ.getLink();
        m_bounds = occ.getBounds();
        m_data = occ.getData();
        m_mfData = occ.getMetafileData();
    }

    /**
     * Returns the stored Rectangle itself, so a caller that changes it changes this occurrence's
     * bounds.
     */
    public java.awt.Rectangle getBounds()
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
    
    /**
     * Being transient, the cache is left out if the object is serialized, and it is rebuilt from
     * m_mfData on the next getMetafile call.
     */
    private transient AMetafile m_cachedMetafile = null;
    
    public AMetafile getMetafile()
    {
        if(m_cachedMetafile == null)
        {
            try
            {
				byte[] mfArray = getMetafileData();
                m_cachedMetafile = new AEnhMetafile(new ByteArrayInputStream(AByteArrayCompress.uncompress(mfArray)));
            }
            catch(Exception ex)
            {
                // On any exception the error is only logged and null is returned; the cache stays
                // null, so each later call tries again.
                ABPLoggerProvider.getLogger().printStackTraceIf(null, null, ex);
            }
        }
        return m_cachedMetafile;
    }

    public byte[] getMetafileData()
    {
        return m_mfData;
    }

    public void setBounds(java.awt.Rectangle bounds)
    {
        m_bounds = bounds;
    }

    public void setDataAndMetafile(byte[] data, byte[] metafileData)
    {
        m_data = data;
        m_mfData = metafileData;
        m_cachedMetafile = null;
    }
}
