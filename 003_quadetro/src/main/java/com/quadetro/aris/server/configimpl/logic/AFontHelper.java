/*
 * Converts fonts between three shapes: the config value type VConfFont, the sysconfig value type
 * VFont whose GUID is raw bytes, and the IFontStruct interface backed by AFontStruct. The
 * value-to-value conversions build new style and log-font objects and copy every field one by one.
 * The copy and _copy overloads are chosen by argument type only, so the name does not tell the
 * direction. Conversions that build a GUID from raw data go through the server runtime's GUID
 * factory, which must be available when they run.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.common.core.configcommon.VConfFont;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle;
import com.quadetro.aris.cltech.server.core.sysconfig.VFont;
import com.quadetro.aris.cltech.server.core.sysconfig.VFontStyle;
import com.quadetro.aris.cltech.server.core.sysconfig.VLogFont;
import com.quadetro.aris.common.config.template.IFontStyle;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.IFontStruct;

public final class AFontHelper
{
	// Copy Class Data
	
	public static IFontStruct copy(VConfFont vFont)
	{
		// Style conversion is handed to AFontStyle and the GUID goes through the runtime factory,
		// so no field copying happens here.
		IFontStyle[] styles = AFontStyle.create(vFont.m_Styles);	
		return new AFontStruct(AConvertor.toAGUID(vFont.m_Guid, 
				AServerRuntime.theInstance().getGUIDFactory()), styles);
	}

	/**
	 * Builds a VFont straight from a VConfFont without passing through IFontStruct; a zero-length
	 * style array gives a zero-length result array, and a null one throws NullPointerException.
	 */
	public static VFont _copy(VConfFont vFont)
	{
		VFont vff = new VFont();
		// The GUID's innermost data is assigned as is, with no conversion through the GUID
		// factory, unlike the reverse VConfFont conversion below.
		vff.m_Guid = vFont.m_Guid.m_Data.m_Data;
		vff.m_Styles = new VFontStyle[vFont.m_Styles.length];
		for (int i = 0; i < vFont.m_Styles.length; i++)
		{
			VConfFontStyle vStyle = vFont.m_Styles[i];
			VFontStyle vS = new VFontStyle();
			vS.m_lColor = vStyle.m_lColor;
			// The two style classes name the locale field differently, m_lLocaleId here and
			// m_nLocaleId in VFontStyle.
			vS.m_nLocaleId = vStyle.m_lLocaleId;
			vS.m_sName = vStyle.m_sName;
			// Log-font fields are copied one by one; a field added to either log-font class must
			// be added to every conversion in this class or it is silently dropped.
			VLogFont vLf = new VLogFont();

			vLf.m_byCharSet = vStyle.m_LogFont.m_byCharSet;
			vLf.m_byClipPrec = vStyle.m_LogFont.m_byClipPrec;
			vLf.m_byItalic = vStyle.m_LogFont.m_byItalic;
			vLf.m_byPitchAndFam = vStyle.m_LogFont.m_byPitchAndFam;
			vLf.m_byQuality = vStyle.m_LogFont.m_byQuality;
			vLf.m_byStrikeOut = vStyle.m_LogFont.m_byStrikeOut;
			vLf.m_byUnderline = vStyle.m_LogFont.m_byUnderline;
			vLf.m_lColor = vStyle.m_LogFont.m_lColor;
			vLf.m_lEscapement = vStyle.m_LogFont.m_lEscapement;
			vLf.m_lHeight = vStyle.m_LogFont.m_lHeight;
			vLf.m_lOrientation = vStyle.m_LogFont.m_lOrientation;
			vLf.m_lWeight = vStyle.m_LogFont.m_lWeight;
			vLf.m_lWidth = vStyle.m_LogFont.m_lWidth;
			vLf.m_sFaceName = vStyle.m_LogFont.m_sFaceName;
			vLf.m_byOutPrec = vStyle.m_LogFont.m_byOutPrec;
			vS.m_LogFont = vLf;
			vff.m_Styles[i] = vS;
		}
		return vff;
	}

	/**
	 * Reverse of the previous method: the byte GUID is wrapped by the runtime factory and then
	 * turned into the config GUID type.
	 */
	public static VConfFont _copy(VFont aConfFont)
	{
		VConfFont vFont = new VConfFont();
		vFont.m_Guid = AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().createGUID(aConfFont.m_Guid));
		vFont.m_Styles = new VConfFontStyle[aConfFont.m_Styles.length];
		for (int i = 0; i < aConfFont.m_Styles.length; i++)
		{
			VFontStyle vStyle = aConfFont.m_Styles[i];
			VConfFontStyle vS = new VConfFontStyle();
			vS.m_lColor = vStyle.m_lColor;
			vS.m_lLocaleId = vStyle.m_nLocaleId;
			vS.m_sName = vStyle.m_sName;
			// This VLogFont is the config-side class, distinct from the sysconfig VLogFont
			// imported above, which is why it is fully qualified.
			com.quadetro.aris.cltech.common.core.ariscommon.VLogFont vLf = 
				new com.quadetro.aris.cltech.common.core.ariscommon.VLogFont();
			vLf.m_byCharSet = vStyle.m_LogFont.m_byCharSet;
			vLf.m_byClipPrec = vStyle.m_LogFont.m_byClipPrec;
			vLf.m_byItalic = vStyle.m_LogFont.m_byItalic;
			vLf.m_byPitchAndFam = vStyle.m_LogFont.m_byPitchAndFam;
			vLf.m_byQuality = vStyle.m_LogFont.m_byQuality;
			vLf.m_byStrikeOut = vStyle.m_LogFont.m_byStrikeOut;
			vLf.m_byUnderline = vStyle.m_LogFont.m_byUnderline;
			vLf.m_lColor = vStyle.m_LogFont.m_lColor;
			vLf.m_lEscapement = vStyle.m_LogFont.m_lEscapement;
			vLf.m_lHeight = vStyle.m_LogFont.m_lHeight;
			vLf.m_lOrientation = vStyle.m_LogFont.m_lOrientation;
			vLf.m_lWeight = vStyle.m_LogFont.m_lWeight;
			vLf.m_lWidth = vStyle.m_LogFont.m_lWidth;
			vLf.m_sFaceName = vStyle.m_LogFont.m_sFaceName;
			vLf.m_byOutPrec = vStyle.m_LogFont.m_byOutPrec;
			vS.m_LogFont = vLf;
			vFont.m_Styles[i] = vS;
		}
		return vFont;
	}

	/**
	 * The loop re-reads getStyles() on each pass and for each entry, relying on it returning the
	 * same array every time.
	 */
	public static VConfFont _copy(IFontStruct font)
	{
		VConfFont vFont = new VConfFont();
		vFont.m_Guid = AConvertor.toVGUID(font.getGuid());
		vFont.m_Styles = new VConfFontStyle[font.getStyles().length];
		for (int i = 0; i < font.getStyles().length; i++)
		{
			IFontStyle style = font.getStyles()[i];
			VConfFontStyle vS = new VConfFontStyle();
			vS.m_lColor = style.getColor();
			vS.m_lLocaleId = style.getLocaleId();
			vS.m_sName = style.getName();
			com.quadetro.aris.cltech.common.core.ariscommon.VLogFont vLf = 
				new com.quadetro.aris.cltech.common.core.ariscommon.VLogFont();
			vLf.m_byCharSet = style.getLogFont().getCharSet();
			vLf.m_byClipPrec = style.getLogFont().getClipPrec();
			vLf.m_byItalic = style.getLogFont().getItalic();
			vLf.m_byPitchAndFam = style.getLogFont().getPitchAndFam();
			vLf.m_byQuality = style.getLogFont().getQuality();
			vLf.m_byStrikeOut = style.getLogFont().getStrikeOut();
			vLf.m_byUnderline = style.getLogFont().getUnderline();
			vLf.m_lColor = style.getLogFont().getColor();
			vLf.m_lEscapement = style.getLogFont().getEscapement();
			vLf.m_lHeight = style.getLogFont().getHeight();
			vLf.m_lOrientation = style.getLogFont().getOrientation();
			vLf.m_lWeight = style.getLogFont().getWeight();
			vLf.m_lWidth = style.getLogFont().getWidth();
			vLf.m_sFaceName = style.getLogFont().getFaceName();
			vLf.m_byOutPrec = style.getLogFont().getOutPrec();
			vS.m_LogFont = vLf;
			vFont.m_Styles[i] = vS;
		}
		return vFont;
	}

	/**
	 * The GUID is stored as the bytes from toBytes(), which copy(VFont) below turns back into a
	 * GUID through the factory.
	 */
	public static VFont copy(IFontStruct aFontStruct)
	{
		VFont vFont = new VFont();
		vFont.m_Guid = aFontStruct.getGuid().toBytes();
		vFont.m_Styles = new VFontStyle[aFontStruct.getStyles().length];
		for (int i = 0; i < aFontStruct.getStyles().length; i++)
		{
			IFontStyle aStyle = aFontStruct.getStyles()[i];
			VFontStyle vS = new VFontStyle();
			vS.m_lColor = aStyle.getColor();
			vS.m_nLocaleId = aStyle.getLocaleId();
			vS.m_sName = aStyle.getName();
			VLogFont vLf = new VLogFont();
			vLf.m_byCharSet = aStyle.getLogFont().getCharSet();
			vLf.m_byClipPrec = aStyle.getLogFont().getClipPrec();
			vLf.m_byItalic = aStyle.getLogFont().getItalic();
			vLf.m_byPitchAndFam = aStyle.getLogFont().getPitchAndFam();
			vLf.m_byQuality = aStyle.getLogFont().getQuality();
			vLf.m_byStrikeOut = aStyle.getLogFont().getStrikeOut();
			vLf.m_byUnderline = aStyle.getLogFont().getUnderline();
			vLf.m_lColor = aStyle.getLogFont().getColor();
			vLf.m_lEscapement = aStyle.getLogFont().getEscapement();
			vLf.m_lHeight = aStyle.getLogFont().getHeight();
			vLf.m_lOrientation = aStyle.getLogFont().getOrientation();
			vLf.m_lWeight = aStyle.getLogFont().getWeight();
			vLf.m_lWidth = aStyle.getLogFont().getWidth();
			vLf.m_sFaceName = aStyle.getLogFont().getFaceName();
			vLf.m_byOutPrec = aStyle.getLogFont().getOutPrec();
			vS.m_LogFont = vLf;
			vFont.m_Styles[i] = vS;
		}
		return vFont;
	}

	/**
	 * Inverse of copy(IFontStruct): the GUID is rebuilt from bytes and the styles are converted by
	 * AFontStyle.create.
	 */
	public static IFontStruct copy(VFont vFont)
	{
		return new AFontStruct(AServerRuntime.theInstance().getGUIDFactory().createGUID(vFont.m_Guid), 
				AFontStyle.create(vFont.m_Styles));
	}

}
