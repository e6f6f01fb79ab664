/*
 * Reads and writes print settings kept as numbered attributes of a single database node. These
 * settings are header and footer texts and font, page margins, and two boolean flags. Each public
 * getter or setter gets a fresh designer from the container, reads or writes through the private
 * attribute helpers against the macro database object built in the constructor, then destroys the
 * designer. Failed reads are logged and turned into defaults, so getters still return a value;
 * failed writes are logged and dropped. Languages are resolved in the node's own database context.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.logic.AHeaderFooterOptions;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.printing.APageMargins;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;

public final class PrintSetupDBData {

	private final IClientContainer m_container;
	private final INodeId m_nodeID;
	/**
	 * Database language of the current login, used only for the two boolean flags.
	 */
	private final ILanguage m_dbLanguage;
	private final AMacroDatabase m_macroDataBase;
	
	/**
	 * Integer codes that setBooleanAttribute stores in place of a Boolean value.
	 */
	private static int METHODIC_FALSE = 4;
	private static int METHODIC_TRUE = 5;
	
	private static Integer I_METHODIC_FALSE = new Integer(METHODIC_FALSE);
	private static Integer I_METHODIC_TRUE = new Integer(METHODIC_TRUE);
	
	
	/**
	 * The node must be of kind DATABASE. The database language is resolved once here from the
	 * login info of the node's database context, and the macro database object built here is the
	 * target of every attribute read and write.
	 */
	public PrintSetupDBData(IClientContainer container, INodeId nodeID)
	{
		ADebug.Assert(container != null, "Parameter \"container\" darf nicht null sein!");
		ADebug.Assert(nodeID != null, "Parameter \"nodeID\" darf nicht null sein!");
		ADebug.Assert(nodeID.getKind() == ANodeKind.DATABASE, "Parameter \"nodeID.getKind()\" muss vom Typ ANodeKind.DATABASE sein!");
		
		m_container = container;
		m_nodeID = nodeID;
		m_dbLanguage = getLanguage(getLoginInfo().getDbLanguage().m_langId);
		m_macroDataBase = (AMacroDatabase)AMacroObjectFactory.createObject(m_nodeID);
	}
	
	private IDesigner getMacroDesigner()
	{
		return AMacroDesignerHelper.getMacroDesigner(m_container);		
	}
	
	/**
	 * Builds header and footer options for one language. A missing text attribute comes back as an
	 * empty string, not null. Bold is set only when the stored weight equals HEADER_FONT_BOLD,
	 * italic only when the stored style is "1", and a missing character set becomes 0. langID is
	 * copied into the result so a later setHeaderFooterOptions writes to the same language.
	 */
	public final AHeaderFooterOptions getHeaderFooterOptions(VNodeId langID)
	{
		ADebug.Assert(langID != null, "Parameter \"langID\" darf nicht null sein!");		
		ILanguage language = getLanguage(langID);		
		AHeaderFooterOptions headerFooterOpt = new AHeaderFooterOptions();
		
		IDesigner designer = getMacroDesigner();		
		headerFooterOpt.m_topLeft = getStringAttribute(designer, 1434, language);
		headerFooterOpt.m_topCenter = getStringAttribute(designer, 1435, language);
		headerFooterOpt.m_topRight = getStringAttribute(designer, 1436, language);
		headerFooterOpt.m_botLeft = getStringAttribute(designer, 1437, language);
		headerFooterOpt.m_botCenter = getStringAttribute(designer, 1438, language);
		headerFooterOpt.m_botRight = getStringAttribute(designer, 1439, language);
		headerFooterOpt.m_fontName = getStringAttribute(designer, 1448, language);
		headerFooterOpt.m_fontSize = getStringAttribute(designer, 1449, language);
		
		String fontWeight = 
			getStringAttribute(designer, 1450, language);
		headerFooterOpt.m_fontBold = (fontWeight == null ? false : fontWeight.equals(IConstants.HEADER_FONT_BOLD));
		
		String fontStyle = 
			getStringAttribute(designer, 1451, language);
		headerFooterOpt.m_fontItalic = (fontStyle == null ? false : fontStyle.equals("1"));
		
		
		Integer charSet = getIntegerAttribute(designer, 1447, language);
		headerFooterOpt.m_fontCharSet = (charSet == null ?
			0 : charSet.intValue());		
		headerFooterOpt.m_language = langID;
		// The designer is destroyed only after the last read, since every read above goes through
		// it.
		AMacroDesignerHelper.destroy(designer);
		
		return headerFooterOpt;		
	}
	
	/**
	 * Writes every header and footer field for options.m_language. setAttribute skips null values
	 * and values equal to the stored ones, so unchanged fields cause no write. Bold and italic are
	 * written as the same values getHeaderFooterOptions tests for, so reading back gives the same
	 * flags.
	 */
	public final void setHeaderFooterOptions(AHeaderFooterOptions options)
	{
		ADebug.Assert(!options.isUserDefined(), "Parameter \"options.isUserDefined()\" muss false sein!");
		
		ILanguage language = getLanguage(options.m_language);
		
		IDesigner designer = getMacroDesigner();
		setAttribute(designer, 1434, options.m_topLeft, language);
		setAttribute(designer, 1435, options.m_topCenter, language);
		setAttribute(designer, 1436, options.m_topRight, language);
		setAttribute(designer, 1437, options.m_botLeft, language);
		setAttribute(designer, 1438, options.m_botCenter, language);
		setAttribute(designer, 1439, options.m_botRight, language);
		setAttribute(designer, 1448, options.m_fontName, language);
		setAttribute(designer, 1449, options.m_fontSize, language);
		// Boxed as Integer so setAttribute can compare it by equals with the stored Integer.
		setAttribute(designer, 1447, new Integer(options.m_fontCharSet), language);
		setAttribute(designer, 1450, 
					 options.m_fontBold ? IConstants.HEADER_FONT_BOLD : IConstants.HEADER_FONT_NONBOLD, language);
		setAttribute(designer, 1451, options.m_fontItalic ? "1" : "0", language);		
		AMacroDesignerHelper.destroy(designer);		
	}
	
	/**
	 * Margins are read without a language. Each side falls back separately to the default page
	 * format, so if only the left attribute is stored, as 20, the result has left 20 and the other
	 * three sides from the default margins.
	 */
	public final APageMargins getDBPageOptions()
	{
		IDesigner designer = getMacroDesigner();
		Integer left = getIntegerAttribute(designer, 1440, null);
		Integer right = getIntegerAttribute(designer, 1441, null);
		Integer top = getIntegerAttribute(designer, 1442, null);
		Integer bottom = getIntegerAttribute(designer, 1443, null);
		AMacroDesignerHelper.destroy(designer);
		
		APageMargins defPageOptions = 
			PrintSetupHelper.getDefaulfPageFormat(m_container).getMargins();
			
		return new APageMargins( 
			left == null ? defPageOptions.getLeft() : left.intValue(),
			right == null ? defPageOptions.getRight() : right.intValue(),
			top == null ? defPageOptions.getTop() : top.intValue(), 
			bottom == null ? defPageOptions.getBottom() : bottom.intValue());
	}	
	
	/**
	 * Writes the four margins without a language; a side equal to its stored value is skipped by
	 * setAttribute.
	 */
	public final void setDBPageOptions(APageMargins pageOptions)
	{
		IDesigner designer = getMacroDesigner();		
		setAttribute(designer, 1440, new Integer(pageOptions.getLeft()), null);
		setAttribute(designer, 1441, new Integer(pageOptions.getRight()), null);
		setAttribute(designer, 1442, new Integer(pageOptions.getTop()), null);
		setAttribute(designer, 1443, new Integer(pageOptions.getBottom()), null);
		AMacroDesignerHelper.destroy(designer);
	}
	
	/**
	 * Read in the database language; a missing attribute or a failed read gives false.
	 */
	public final boolean getDBPrintNavigationMarks()
	{
		IDesigner designer = getMacroDesigner();
		boolean result = getBooleanAttribute(designer, 1444, m_dbLanguage);
		AMacroDesignerHelper.destroy(designer);
		return result;
	}
	
	public final void setDBPrintNavigationMarks(boolean value)
	{
		IDesigner designer = getMacroDesigner();
		setBooleanAttribute(designer, 1444, value, m_dbLanguage);
		AMacroDesignerHelper.destroy(designer);
	}
	
	public final boolean getDBDrawHeaderLines()
	{
		IDesigner designer = getMacroDesigner();
		boolean result = getBooleanAttribute(designer, 1445, m_dbLanguage);
		AMacroDesignerHelper.destroy(designer);
		return result;
	}
	
	public final void setDBDrawHeaderLines(boolean value)
	{
		IDesigner designer = getMacroDesigner();
		setBooleanAttribute(designer, 1445, value, m_dbLanguage);
		AMacroDesignerHelper.destroy(designer);
	}

	public final IDatabaseContext getDBContext()
	{
		return m_nodeID.getDatabaseContext();
	}
	
	/**
	 * Returns null when the designer throws, after logging, so callers treat a failed read like a
	 * missing attribute.
	 */
	private IAttribute getAttribute(IDesigner designer, int attrID, ILanguage language)
	{
		IAttribute attribute = null;
		try {
			attribute = designer.getAttribute(m_macroDataBase, attrID, language);
		}
		catch (AMacroException macroEx)
		{
			ADebug.println("Fehler beim Lesen des Attributes Nr. " + attrID);
			ADebug.printStackTrace(macroEx);
		}
		return attribute;
	}
	
	/**
	 * Reads the database's attributes for all given languages in one designer call, using its own
	 * designer. Errors are logged and ignored, and nothing is returned.
	 */
	public void loadAttributes(ILanguage[] languages)
	{	
		IDesigner designer = getMacroDesigner();
		try
		{
			designer.getAttributes(m_macroDataBase, languages);
		}
		catch (AMacroException macroEx)
		{
			ADebug.println("Fehler beim Lesen der Attribute");
			ADebug.printStackTrace(macroEx);
		}
		AMacroDesignerHelper.destroy(designer);
	}

	/**
	 * A missing attribute gives an empty string; a present value is checked to be a String by a
	 * debug assertion before the cast.
	 */
	private String getStringAttribute(IDesigner designer, int attrID, ILanguage language)
	{
		IAttribute attribute = getAttribute(designer, attrID, language);
		if (attribute != null)
		{
			Object value = attribute.getValue();
			ADebug.Assert(value instanceof String, "Parameter \"value\" muss vom Typ String sein!");
			return (String)value;
		}
		else
			return "";
	}
	
	/**
	 * Returns null for a missing attribute, which lets getDBPageOptions fall back per side and
	 * gives a character set of 0.
	 */
	private Integer getIntegerAttribute(IDesigner designer, int attrID, ILanguage language)
	{
		IAttribute attribute = getAttribute(designer, attrID, language);
		if (attribute != null)
		{
			Object value = attribute.getValue();
			ADebug.Assert(value instanceof Integer, "Parameter \"value\" muss vom Typ Integer sein!");
			return (Integer)value;
		}
		else
			return null;
	}
	
	private boolean getBooleanAttribute(IDesigner designer, int attrID, ILanguage language)
	{
		IAttribute attribute = getAttribute(designer, attrID, language);
		if (attribute != null)
		{
			Object value = attribute.getValue();
			ADebug.Assert(value instanceof Boolean, "Parameter \"value\" muss vom Typ Boolean sein!");
			return ((Boolean)value).booleanValue();
		}
		else
			return false;
	}
	
	/**
	 * Reads the current value first and writes only when newValue is non-null and not equal to it,
	 * so null never clears an attribute. Strings go to the String overload of
	 * setAttributePersistent, other values to the Object overload. Exceptions from the read or the
	 * write are logged and swallowed, so the caller cannot tell whether the write happened.
	 */
	private void setAttribute(IDesigner designer, int attrID, Object newValue, ILanguage language)
	{
		try
		{
			IAttribute attribute = designer.getAttribute(m_macroDataBase, attrID, language);			
			Object oldValue = attribute != null ? attribute.getValue() : null;
			
			boolean changed = newValue != null && !newValue.equals(oldValue);
			
			if (changed)
			{
				if (newValue instanceof String)
					designer.setAttributePersistent(m_macroDataBase, attrID, (String)newValue, language);
				else
					designer.setAttributePersistent(m_macroDataBase, attrID, newValue, language);
			}
		}
		catch (AMacroException macroEx)
		{
			ADebug.println("Fehler beim Setzen des Attributes Nr. " + attrID);
			ADebug.printStackTrace(macroEx);
		}
	}
	
	/**
	 * Stores METHODIC_TRUE or METHODIC_FALSE as Integer. A stored Integer with the same value
	 * compares equal, so writing the same flag again is skipped.
	 */
	private void setBooleanAttribute(IDesigner designer, int attrID, boolean newValue, ILanguage language)
	{
		setAttribute(designer, attrID, newValue ? I_METHODIC_TRUE : I_METHODIC_FALSE, language);
	}
	
	/**
	 * Builds a language node id from langID in this database's context and wraps it as a macro
	 * object.
	 */
	public ILanguage getLanguage(VNodeId langID)
	{
		return (ILanguage) AMacroObjectFactory.createObject(
			ANodeIdFactory.createNodeId(langID, ANodeKind.LANGUAGE, getDBContext()));
	}
	
	private IArisLoginInfo getLoginInfo()
	{
		return (IArisLoginInfo)getDBContext().getLoginInfo();
	}
	
}
