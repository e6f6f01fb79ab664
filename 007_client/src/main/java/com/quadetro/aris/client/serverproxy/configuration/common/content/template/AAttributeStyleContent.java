/*
 * Holds how one attribute is placed and drawn in a model: a font style sheet GUID, an alignment,
 * flags for drawing with symbol, with attribute name and for preferring the style sheet, plus
 * width, height and x/y offsets. The no-argument constructor fills every field from the DEFAULT_
 * constants, while the full constructor, copyContent and clone each set all nine fields. equals
 * and hashCode both read all nine fields, so two instances match only when every setting matches.
 * Every setter changes the object in place, so an instance used as a hash key gets a new hash code
 * after any change.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * This class is to hold all properties of an <code>DiagramStyle</code>-Element 
 * of a model, to gather the work for transport them in here.
 */
public class AAttributeStyleContent
{
	/**
	 * Taken from the client runtime's GUID factory when the class is initialized, so that call
	 * runs before any instance or default exists.
	 */
	public static final IGUID DEFAULT_FSS_GUID = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
	public static final AAttributeAlignment DEFAULT_ALIGNMENT = AAttributeAlignment.ALIGN_CENTER;
	public static final boolean DEFAULT_WITHSYMBOL = false;
	public static final boolean DEFAULT_WITHATTRNAME = false;
	public static final boolean DEFAULT_PREFER_FSS = false;
	public static final int DEFAULT_XOFFSET = 0;
	public static final int DEFAULT_YOFFSET = 0;
	public static final int DEFAULT_WIDTH	= 0;
	public static final int DEFAULT_HEIGHT	= 0;

				 
	private IGUID m_FontStyleSheetGuid;
	private AAttributeAlignment m_attrAlignment;
	private boolean m_bWithSymbol;
	private boolean m_bWithAttrName;
	private int m_lXOffset;
	private int m_lYOffset;
	private int m_lWidth;
	private int m_lHeight;
	private boolean m_bPreferFontStyleSheet;
//  ///////////////////////////////////////////////////////////////////////////

	/**
	 * Construct with default properties
	 */
	public AAttributeStyleContent()
	{
		// Argument order matters here: withAttrName comes before withSymbol, and width and height
		// come before the offsets; swapping two values of the same type compiles and silently
		// swaps the settings.
		this(   DEFAULT_FSS_GUID, 
				DEFAULT_ALIGNMENT, 
				DEFAULT_WITHATTRNAME, 
				DEFAULT_WITHSYMBOL,
				DEFAULT_PREFER_FSS,
				DEFAULT_WIDTH,
				DEFAULT_HEIGHT,				
				DEFAULT_XOFFSET, 
				DEFAULT_YOFFSET		 
		);
	}//()
	
	/**
	 * Construct from all properties
	 */
	public AAttributeStyleContent(
		IGUID fontStyleSheetGuid,
		AAttributeAlignment align, 
		boolean withAttrName, 					
		boolean withSymbol, 
		boolean preferFontStyleSheet,
		int width,
		int height,
		int xOffset, 
		int yOffset		 
		)
	{
		// The GUID and alignment references are stored as passed, not copied.
		m_attrAlignment 		 = align;
		m_bWithAttrName 		 = withAttrName;
		m_bWithSymbol    		 = withSymbol;
		m_FontStyleSheetGuid     = fontStyleSheetGuid;
		m_bPreferFontStyleSheet  = preferFontStyleSheet;		 
		m_lHeight				 = height;
		m_lWidth				 = width;
		m_lXOffset				 = xOffset;
		m_lYOffset				 = yOffset;		 
	}//()

	/**
	 * Copies the content from the given style content to 'this'.
	 * @param content	The content to be copied.
	 */
	public void copyContent(AAttributeStyleContent content)
	{
		// Overwrites all nine fields, so afterwards equals(content) is true; the GUID and
		// alignment objects become shared with content.
		m_FontStyleSheetGuid    = content.getFontStyleSheetGUID();
		m_attrAlignment 		= content.getAlignment();
		m_bPreferFontStyleSheet	= content.isPreferFontStyleSheet();
		m_bWithAttrName 		= content.isWithAttrName();
		m_bWithSymbol    		= content.isWithSymbol();
		m_lHeight				= content.getHeight();
		m_lWidth				= content.getWidth();
		m_lXOffset				= content.getXOffset();
		m_lYOffset				= content.getYOffset();		 		
	}//copy
	
	
	
	public IGUID getFontStyleSheetGUID()
	{
		return m_FontStyleSheetGuid;
	}
	
	public void setFontStyleSheetGUID( IGUID styleSheetGuid )
	{
		m_FontStyleSheetGuid = styleSheetGuid;
	}
	
	public Object clone()
	{
		// Builds the copy through the full constructor in the same argument order, so the copy
		// equals this object but shares its GUID and alignment references.
		return new AAttributeStyleContent(
						getFontStyleSheetGUID(), 
						getAlignment(),
						isWithAttrName(),
						isWithSymbol(),
						isPreferFontStyleSheet(),
						getWidth(),
						getHeight(),						
						getXOffset(),
						getYOffset()						
						);
	}//clone()
	
	/**
	 * Compares two objects of this class for equality. All the content of 
	 * both objects is checked for being equal.
	 * @param o The objects to be compared to 'this'.
	 */
	public boolean equals( Object o )
	{
		if (this == o) return true;
		// Comparing getClass() instead of using instanceof means a subclass instance never equals
		// a plain instance, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) return false;

		AAttributeStyleContent that = (AAttributeStyleContent) o;

		if (m_bPreferFontStyleSheet != that.m_bPreferFontStyleSheet) return false;
		if (m_bWithAttrName != that.m_bWithAttrName) return false;
		if (m_bWithSymbol != that.m_bWithSymbol) return false;
		if (m_lHeight != that.m_lHeight) return false;
		if (m_lWidth != that.m_lWidth) return false;
		if (m_lXOffset != that.m_lXOffset) return false;
		if (m_lYOffset != that.m_lYOffset) return false;
		// Null-aware: two null GUIDs count as equal, while null against a non-null GUID does not.
		if (m_FontStyleSheetGuid != null ? !m_FontStyleSheetGuid.equals(that.m_FontStyleSheetGuid) : that.m_FontStyleSheetGuid != null)
			return false;
		if (m_attrAlignment != null ? !m_attrAlignment.equals( that.m_attrAlignment ) : that.m_attrAlignment != null)
			return false;

		return true;
	}

	public int hashCode()
	{
		int result;
		// Folds every field in with multiplier 29, booleans as 1 or 0; overflow simply wraps. With
		// null GUID and alignment, false flags, zero offsets and height and width 1, the steps
		// give 1 after width, 29 after height and 841 after the last flag.
		result = (m_FontStyleSheetGuid != null ? m_FontStyleSheetGuid.hashCode() : 0);
		result = 29 * result + (m_attrAlignment != null ? m_attrAlignment.hashCode() : 0);
		result = 29 * result + (m_bWithSymbol ? 1 : 0);
		result = 29 * result + (m_bWithAttrName ? 1 : 0);
		result = 29 * result + m_lXOffset;
		result = 29 * result + m_lYOffset;
		result = 29 * result + m_lWidth;
		result = 29 * result + m_lHeight;
		result = 29 * result + (m_bPreferFontStyleSheet ? 1 : 0);
		return result;
	}

	public AAttributeAlignment getAlignment()
	{
		return m_attrAlignment;
	}
	public void setAlignment(AAttributeAlignment align)
	{
		m_attrAlignment = align;
	}
	
	public boolean isWithSymbol()
	{
		return m_bWithSymbol;
	}
	public void setWithSymbol(boolean withSymbol)
	{
		m_bWithSymbol = withSymbol;
	}
	
	public boolean isWithAttrName()
	{
		return m_bWithAttrName;
	}
	public void setWithAttrName(boolean flag)
	{
		m_bWithAttrName = flag;
	}

	/** height of attribute symbol/text */
	public int getHeight()
	{
		return m_lHeight;
	}
	public void setHeight(int height)
	{
		m_lHeight = height;
	}

	/** width of attribute symbol/text */
	public int getWidth()
	{
		return m_lWidth;
	}
	public void setWidth(int width)
	{
		m_lWidth = width;
	}

	/** horizontal offset of attribute symbol/text */
	public int getXOffset()
	{
		return m_lXOffset;
	}
	public void setXOffset(int xOffset)
	{
		m_lXOffset = xOffset;
	}

	/** vertical offset of attribute symbol/text */
	public int getYOffset()
	{
		return m_lYOffset;
	}
	public void setYOffset(int yOffset)
	{
		m_lYOffset = yOffset;
	}
	/**
	 * If set to 'true', font setups from a font style sheet are preferred to
	 * font setups made locally for this AttributeStyle.
	 */
	public boolean isPreferFontStyleSheet()
	{
		return m_bPreferFontStyleSheet;
	}
	public void setPreferFontStyleSheet( boolean preferFSS )
	{
		m_bPreferFontStyleSheet = preferFSS;
	}
	
	public String toString()
	{
		// Lists the fields in a different order from the constructor arguments.
		return 	"FontStyleSheetGUID: " + getFontStyleSheetGUID() +
				", Alignment: " +  getAlignment() +
				", drawWithSymbol: " + isWithSymbol() +
				", drawWithAttrName: " + isWithAttrName() +
				", preferFSS: " + isPreferFontStyleSheet() +
				", width: " + getWidth() +
				", height: " + getHeight() +
				", xOffset: " + getXOffset() +				
				", yOffset: " + getYOffset() +
				"";		
	}
}// class AAttributeStyleContent
