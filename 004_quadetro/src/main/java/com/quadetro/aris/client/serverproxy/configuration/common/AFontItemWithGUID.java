package com.quadetro.aris.client.serverproxy.configuration.common;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

/**
 * This class is a database key with name. Additionally a font is allocated.
 */
public class AFontItemWithGUID extends AItemWithGUID
{
	private AGraphicsFont m_font;
	
	
	/**
	 * Constructor
	 *  
	 * @param info the item providing the database key and the name.
	 * @param font the font of the object.
	 */
	public AFontItemWithGUID(AItemWithGUID info, AGraphicsFont font)
	{
		// The info item must not be null. Only its key and name are taken over, not the item
		// itself.
		super(info.getGuid(), info.getName());
		m_font = font;
	}

	
	/**
	 * Constructor
	 *  
	 * @param guid the Database key as NUID.
	 * @param sName the name of the object.
	 * @param font the font of the object.
	 */
	public AFontItemWithGUID(IGUID guid, String sName, AGraphicsFont font)
	{
		super(guid, sName);
		m_font = font;
	}
	
	
    /**
     * Returns the font of the object.
     * 
     * @return the font of the object.
     */
	public AGraphicsFont getFont()
    {
        return m_font;
    }
	
	
	/**
	 * Returns a clone of this object.
	 * 
	 * @return Clone of this Object.
	 */
	public Object clone()
	{
		// The copy gets the same key, name and font references, so the font object is shared with
		// the original.
		return new AFontItemWithGUID(getGuid(), getName(), getFont());
	}
	
}
