/*
 * Reads and writes print settings stored as attributes of one database node: header and footer
 * texts and font per language, page margins, and two flags. Each public getter or setter gets a
 * new designer from the client container, reads or writes attributes of the database macro object
 * through it, and destroys the designer before returning. Reads go through typed helpers that fall
 * back to an empty string, null or false when an attribute is absent or cannot be read. Writes go
 * through setAttribute, which skips null or unchanged values, and saveDB persists the database.
 * Macro errors are logged, not thrown.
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
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.printing.APageMargins;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;

public final class PrintSetupDBData
{
	private final IClientContainer m_container;
	private final INodeId m_nodeID;
	/**
	 * Language taken from the login's database language; the two flag attributes are read and
	 * written in it.
	 */
	private final ILanguage m_dbLanguage;
	/**
	 * Macro object for the database node, created once in the constructor and the target of every
	 * attribute read, write and save.
	 */
	private final AMacroDatabase m_macroDataBase;

	private static int METHODIC_FALSE = 4;

	private static int METHODIC_TRUE = 5;

	/**
	 * Boxed flag values that setBooleanAttribute passes on, so setAttribute can compare them with
	 * equals against the stored value.
	 */
	private static Integer I_METHODIC_FALSE = new Integer(METHODIC_FALSE);

	private static Integer I_METHODIC_TRUE = new Integer(METHODIC_TRUE);

	/**
	 * Accepts only database nodes, as the asserts require.
	 */
	public PrintSetupDBData(IClientContainer container, INodeId nodeID) // !!! nur fuer DBs
	{
		ADebug.Assert(container != null, "Parameter \"container\" darf nicht null sein!");
		ADebug.Assert(nodeID != null, "Parameter \"nodeID\" darf nicht null sein!");
		ADebug.Assert(
			nodeID.getKind() == ANodeKind.DATABASE,
			"Parameter \"nodeID.getKind()\" muss vom Typ ANodeKind.DATABASE sein!");

		this.m_container = container;
		this.m_nodeID = nodeID;

		// Datenbanksprache der Anmeldung
		VNodeId dbLanguageID = getLoginInfo().getDbLanguage().m_langId;
		// m_nodeID must already be set here, because getLoginInfo and getLanguage both reach the
		// database context through it.
		m_dbLanguage = getLanguage(dbLanguageID);
		m_macroDataBase = (AMacroDatabase) AMacroObjectFactory.createObject(m_nodeID);
	}

	/**
	 * Each call yields a designer that the caller must release with AMacroDesignerHelper.destroy
	 * once done.
	 */
	private IDesigner getMacroDesigner()
	{
		return AMacroDesignerHelper.getMacroDesigner(m_container);
	}

	// Header- und Footer-Optionen der DB

	public final AHeaderFooterOptions getHeaderFooterOptions(VNodeId langID)
	{
		// Text attributes that are missing come back as empty strings, because getStringAttribute
		// defaults to "", never null.
		ADebug.Assert(
			langID != null,
			"Parameter \"langID\" darf nicht null sein!");
		//PRECONDITION

		ILanguage language = getLanguage(langID);
		AHeaderFooterOptions result = new AHeaderFooterOptions();

		IDesigner designer = getMacroDesigner();

		result.m_topLeft = getStringAttribute(designer, 1434, language);
		result.m_topCenter = getStringAttribute(designer, 1435, language);
		result.m_topRight = getStringAttribute(designer, 1436, language);

		result.m_botLeft = getStringAttribute(designer, 1437, language);
		result.m_botCenter = getStringAttribute(designer, 1438, language);
		result.m_botRight = getStringAttribute(designer, 1439, language);

		result.m_fontName = getStringAttribute(designer, 1448, language);
		result.m_fontSize = getStringAttribute(designer, 1449, language);
		String fontBold = getStringAttribute(designer, 1450, language);
		// Bold counts only when the stored text equals IConstants.HEADER_FONT_BOLD; any other
		// text, including "", gives false.
		result.m_fontBold = fontBold != null && fontBold.equals(IConstants.HEADER_FONT_BOLD);
		String fontItalic = getStringAttribute(designer, 1451, language);
		result.m_fontItalic = fontItalic != null && fontItalic.equals("1");
		Integer fontCharSet = getIntegerAttribute(designer, 1447, language);
		// A missing or unreadable char set attribute yields null here and becomes 0.
		result.m_fontCharSet = fontCharSet == null ? 0 : fontCharSet.intValue();

		// The result carries its language so setHeaderFooterOptions can write back to the same
		// language.
		result.m_language = langID;

		AMacroDesignerHelper.destroy(designer);

		return result;
	}

	public final void setHeaderFooterOptions(AHeaderFooterOptions options)
	{
		// Only database-level options may be written; the target language is resolved from
		// options.m_language.
		ADebug.Assert(
			!options.isUserDefined(),
			"Parameter \"options.isUserDefined()\" muss false sein!");
		//PRECONDITION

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
		// Boxed as Integer, so setAttribute takes its non-String path for the char set.
		setAttribute(
			designer,
			1447,
			new Integer(options.m_fontCharSet),
			language);
		// Bold and italic are written with the same encodings that getHeaderFooterOptions reads:
		// the bold constants and "1" or "0".
		setAttribute(
			designer,
			1450,
			options.m_fontBold ? IConstants.HEADER_FONT_BOLD : IConstants.HEADER_FONT_NONBOLD,
			language);
		setAttribute(
			designer,
			1451,
			options.m_fontItalic ? "1" : "0",
			language);

		// One save after all attributes are set, and before destroy, since saving uses the
		// designer.
		saveDB(designer);

		AMacroDesignerHelper.destroy(designer);
	}

	/**
	 * Persists the database through the designer; an AMacroException is only logged, so callers
	 * cannot tell that saving failed.
	 */
	private void saveDB(IDesigner designer)
	{
		try
		{
			designer.save(m_macroDataBase);
		}
		catch (AMacroException ex)
		{
			ADebug.printStackTrace(ex);
		}
	}

	// Seiten-Optionen

	public final APageMargins getDBPageOptions()
	{
		IDesigner designer = getMacroDesigner();

		// Margins are read with a null language, so they are shared by all languages.
		Integer left = getIntegerAttribute(designer, 1440, null);
		Integer right = getIntegerAttribute(designer, 1441, null);
		Integer top = getIntegerAttribute(designer, 1442, null);
		Integer bottom = getIntegerAttribute(designer, 1443, null);

		AMacroDesignerHelper.destroy(designer);

		// Each missing margin is replaced on its own by the default format's margin, e.g. a stored
		// left of 25 with nothing else stored gives (25, default right, default top, default
		// bottom).
		APageMargins defaults =
			PrintSetupHelper.getDefaulfPageFormat(m_container).getMargins();

		APageMargins result =
			new APageMargins(
				left == null ? defaults.getLeft() : left.intValue(),
				right == null ? defaults.getRight() : right.intValue(),
				top == null ? defaults.getTop() : top.intValue(),
				bottom == null ? defaults.getBottom() : bottom.intValue());
		return result;
	}

	public final void setDBPageOptions(APageMargins pageOptions)
	{
		IDesigner designer = getMacroDesigner();

		// Each margin is boxed and written only if it differs from the stored value, so unchanged
		// margins cause no attribute write.
		setAttribute(designer, 1440, new Integer(pageOptions.getLeft()), null);
		setAttribute(
			designer,
			1441,
			new Integer(pageOptions.getRight()),
			null);
		setAttribute(designer, 1442, new Integer(pageOptions.getTop()), null);
		setAttribute(
			designer,
			1443,
			new Integer(pageOptions.getBottom()),
			null);

		saveDB(designer);

		AMacroDesignerHelper.destroy(designer);
	}

	public final boolean getDBPrintNavigationMarks()
	{
		boolean result = false;

		IDesigner designer = getMacroDesigner();

		// A missing or unreadable attribute yields false.
		result = getBooleanAttribute(designer, 1444, m_dbLanguage);

		AMacroDesignerHelper.destroy(designer);

		return result;
	}

	public final void setDBPrintNavigationMarks(boolean format)
	{
		IDesigner designer = getMacroDesigner();

		// No separate saveDB call here, because setBooleanAttribute saves right after writing.
		setBooleanAttribute(designer, 1444, format, m_dbLanguage);

		AMacroDesignerHelper.destroy(designer);
	}

	public final boolean getDBDrawHeaderLines()
	{
		boolean result = false;

		IDesigner designer = getMacroDesigner();

		result = getBooleanAttribute(designer, 1445, m_dbLanguage);

		AMacroDesignerHelper.destroy(designer);

		return result;
	}

	public final void setDBDrawHeaderLines(boolean drawHeaderLines)
	{
		IDesigner designer = getMacroDesigner();

		setBooleanAttribute(designer, 1445, drawHeaderLines, m_dbLanguage);

		AMacroDesignerHelper.destroy(designer);
	}

	public final IDatabaseContext getDBContext()
	{
		return m_nodeID.getDatabaseContext();
	}

	// Attribute einlesen/setzen

	private IAttribute getAttribute(IDesigner designer, int attrType, ILanguage language)
	{
		// Returns null after logging when the designer fails, so the typed readers treat a read
		// error like a missing attribute.
		IAttribute result = null;

		try
		{
			result = designer.getAttribute(m_macroDataBase, attrType, language);
		}
		catch (AMacroException ex)
		{
			ADebug.println("Fehler beim Lesen des Attributes Nr. " + attrType);
			ADebug.printStackTrace(ex);
		}

		return result;
	}

	/**
	 * Asks a fresh designer for the database's attributes in all given languages in one call,
	 * logging failures and destroying the designer afterwards.
	 */
	public void loadAttributes(ILanguage[] langs)
	{

		IDesigner designer = getMacroDesigner();
		try
		{
			designer.getAttributes(m_macroDataBase, langs);
		}
		catch (AMacroException ex)
		{
			ADebug.println("Fehler beim Lesen der Attribute");
			ADebug.printStackTrace(ex);
		}
		AMacroDesignerHelper.destroy(designer);
	}

	private String getStringAttribute(IDesigner designer, int attrType, ILanguage language)
	{
		String result = "";

		IAttribute attribute = getAttribute(designer, attrType, language);
		if (attribute != null)
		{
			Object value = attribute.getValue();
			// The stored value must be a String; the cast below relies on it.
			ADebug.Assert(value instanceof String, "Parameter \"value\" muss vom Typ String sein!");

			result = (String) value;
		}

		return result;
	}

	private Integer getIntegerAttribute(IDesigner designer, int attrType, ILanguage language)
	{
		// Null rather than a default lets each caller choose its own fallback, such as 0 for the
		// char set or a default margin.
		Integer result = null;

		IAttribute attribute = getAttribute(designer, attrType, language);
		if (attribute != null)
		{
			Object value = attribute.getValue();
			ADebug.Assert(value instanceof Integer, "Parameter \"value\" muss vom Typ Integer sein!");

			result = (Integer) value;
		}

		return result;
	}

	private boolean getBooleanAttribute(IDesigner designer, int attrType, ILanguage language)
	{
		// False when the attribute is missing or could not be read.
		boolean result = false;

		IAttribute attribute = getAttribute(designer, attrType, language);
		if (attribute != null)
		{
			Object value = attribute.getValue();
			ADebug.Assert(value instanceof Boolean, "Parameter \"value\" muss vom Typ Boolean sein!");

			result = ((Boolean) value).booleanValue();
		}

		return result;
	}

	private void setAttribute(IDesigner designer, int attrType, Object value, ILanguage language)
	{
		try
		{
			// nur aendern, wenn Wert geaendert wurde
			boolean isWertGeaendert;
			// Reads the current value to compare; a missing attribute leaves oldValue null, so any
			// non-null new value counts as a change.
			IAttribute attributeFuerDB = designer.getAttribute(m_macroDataBase, attrType, language);
			Object oldValue = null;
			if (attributeFuerDB != null)
			{
				oldValue = attributeFuerDB.getValue();
			}
			// For example writing "Arial" over a stored "Arial" does nothing, and a null value is
			// never written, so passing null cannot clear an attribute.
			isWertGeaendert = value != null && !value.equals(oldValue);

			if (isWertGeaendert)
			{
				// Strings are written through AMacroDesignerAccessor; every other type goes
				// through setAttributePersistent.
				if (value instanceof String)

					AMacroDesignerAccessor.setAttribute(
						designer,
						m_macroDataBase,
						attrType,
						(String) value,
						language);
				else
					designer.setAttributePersistent(m_macroDataBase, attrType, value, language);
			}
		}
		catch (AMacroException me)
		{
			// The error is logged and swallowed, so callers go on setting the remaining
			// attributes.
			ADebug.println("Fehler beim Setzen des Attributes Nr. " + attrType);
			ADebug.printStackTrace(me);
		}
	}

	private void setBooleanAttribute(IDesigner designer, int attrType, boolean newValue, ILanguage language)
	{
		// true becomes METHODIC_TRUE (5) and false METHODIC_FALSE (4); the database is saved right
		// after this one attribute.
		setAttribute(designer, attrType, newValue ? I_METHODIC_TRUE : I_METHODIC_FALSE, language);

		saveDB(designer);
	}

	// Verwaltung von Sprachen

	public ILanguage getLanguage(VNodeId languageId)
	{
		// Builds a language node id inside this database's context and wraps it as a macro
		// language object.
		INodeId nodeId = ANodeIdFactory.createNodeId(languageId, ANodeKind.LANGUAGE, getDBContext());
		return (ILanguage) AMacroObjectFactory.createObject(nodeId);
	}

	private IArisLoginInfo getLoginInfo()
	{
		return (IArisLoginInfo) getDBContext().getLoginInfo();
	}
}
