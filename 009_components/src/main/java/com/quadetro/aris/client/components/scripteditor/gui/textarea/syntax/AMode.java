package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.xml.XmlException;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.xml.XmlHandler;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.xml.XmlParser;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * An edit mode: a name, the rules that colour its text (read from a mode file) and properties
 * such as its comment strings ("lineComment", "commentStart", "commentEnd"). A mode is chosen for
 * a file whose name or first line matches its globs.
 */
public class AMode
{
	private final String m_name;
	private final Map<String, String> m_props = new HashMap<String, String>();
	private URL m_file;
	private String m_fileNameGlob;
	private String m_firstLineGlob;
	private ATokenMarker m_tokenMarker;

	public AMode(String name)
	{
		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}

	void setFile(URL file, String fileNameGlob, String firstLineGlob)
	{
		m_file = file;
		m_fileNameGlob = fileNameGlob;
		m_firstLineGlob = firstLineGlob;
	}

	/**
	 * Loads the rules from the mode file. A mode without a file highlights nothing.
	 */
	public void init()
	{
		if (m_file == null)
		{
			m_tokenMarker = new ATokenMarker(new AParserRuleSet(m_name));
			return;
		}
		try
		{
			Reader reader = new InputStreamReader(m_file.openStream(), "UTF-8");
			try
			{
				load(reader);
			}
			finally
			{
				reader.close();
			}
		}
		catch (IOException e)
		{
			Log.log(9, AMode.class, "Cannot load mode " + m_name + ": " + e);
			m_tokenMarker = new ATokenMarker(new AParserRuleSet(m_name));
		}
	}

	public ATokenMarker getTokenMarker()
	{
		if (m_tokenMarker == null)
		{
			init();
		}
		return m_tokenMarker;
	}

	public String getProperty(String key)
	{
		return m_props.get(key);
	}

	public void setProperty(String key, String value)
	{
		m_props.put(key, value);
	}

	/**
	 * True if the file name or the first line matches this mode's globs ("*" any text, "?" one
	 * character).
	 */
	public boolean accept(String fileName, String firstLine)
	{
		if (m_fileNameGlob != null && fileName != null)
		{
			String name = fileName.substring(fileName.lastIndexOf('/') + 1);
			if (globToPattern(m_fileNameGlob).matcher(name).matches())
			{
				return true;
			}
		}
		return m_firstLineGlob != null && firstLine != null && globToPattern(m_firstLineGlob).matcher(firstLine).matches();
	}

	private static Pattern globToPattern(String glob)
	{
		StringBuilder regex = new StringBuilder();
		for (char c : glob.toCharArray())
		{
			if (c == '*')
			{
				regex.append(".*");
			}
			else if (c == '?')
			{
				regex.append('.');
			}
			else
			{
				regex.append(Pattern.quote(String.valueOf(c)));
			}
		}
		return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
	}

	/**
	 * Reads a mode file: PROPS/PROPERTY (NAME, VALUE), RULES (IGNORE_CASE, HIGHLIGHT_DIGITS) with
	 * SPAN (TYPE, ESCAPE; BEGIN, END), EOL_SPAN (TYPE) and KEYWORDS. Keyword elements are named by
	 * their token type; CONSTANT, GLOBALOBJECT and GLOBAL_FUNCTION are shown as LITERAL2, KEYWORD2
	 * and KEYWORD3.
	 */
	protected void load(Reader reader) throws IOException
	{
		final AParserRuleSet rules = new AParserRuleSet(m_name);
		XmlParser parser = new XmlParser();
		parser.setHandler(new XmlHandler()
		{
			private final StringBuilder m_text = new StringBuilder();
			private String m_spanType;
			private String m_escape;
			private String m_begin;
			private String m_end;
			private boolean m_bInKeywords;

			@Override
			public void startElement(String name, Map<String, String> attributes)
			{
				m_text.setLength(0);
				String tag = name.toUpperCase();
				if (tag.equals("PROPERTY"))
				{
					setProperty(attributes.get("NAME"), attributes.get("VALUE"));
				}
				else if (tag.equals("RULES"))
				{
					rules.setIgnoreCase("TRUE".equalsIgnoreCase(attributes.get("IGNORE_CASE")));
					rules.setHighlightDigits(!"FALSE".equalsIgnoreCase(attributes.get("HIGHLIGHT_DIGITS")));
				}
				else if (tag.equals("SPAN") || tag.equals("EOL_SPAN"))
				{
					m_spanType = attributes.get("TYPE");
					m_escape = attributes.get("ESCAPE");
					m_begin = null;
					m_end = null;
				}
				else if (tag.equals("KEYWORDS"))
				{
					m_bInKeywords = true;
				}
			}

			@Override
			public void charData(String text)
			{
				m_text.append(text);
			}

			@Override
			public void endElement(String name)
			{
				String tag = name.toUpperCase();
				String text = m_text.toString().trim();
				m_text.setLength(0);
				if (tag.equals("BEGIN"))
				{
					m_begin = text;
				}
				else if (tag.equals("END"))
				{
					m_end = text;
				}
				else if (tag.equals("SPAN") && m_begin != null && m_end != null)
				{
					rules.addSpan(new AParserRuleSet.ASpanRule(m_begin, m_end, AToken.stringToToken(m_spanType), escapeChar()));
				}
				else if (tag.equals("EOL_SPAN") && text.length() > 0)
				{
					rules.addSpan(new AParserRuleSet.ASpanRule(text, null, AToken.stringToToken(m_spanType), (char) 0));
				}
				else if (tag.equals("KEYWORDS"))
				{
					m_bInKeywords = false;
				}
				else if (m_bInKeywords && text.length() > 0)
				{
					rules.addKeyword(text, keywordType(tag));
				}
			}

			private char escapeChar()
			{
				return m_escape == null || m_escape.length() == 0 ? (char) 0 : m_escape.charAt(0);
			}
		});
		try
		{
			parser.parse(null, null, reader);
		}
		catch (XmlException e)
		{
			Log.log(9, AMode.class, m_name + ":" + e.getLine() + ": " + e.getMessage());
		}
		m_tokenMarker = new ATokenMarker(rules);
	}

	private static byte keywordType(String tag)
	{
		if (tag.equals("CONSTANT"))
		{
			return AToken.LITERAL2;
		}
		if (tag.equals("GLOBALOBJECT"))
		{
			return AToken.KEYWORD2;
		}
		if (tag.equals("GLOBAL_FUNCTION"))
		{
			return AToken.KEYWORD3;
		}
		return AToken.stringToToken(tag);
	}
}
