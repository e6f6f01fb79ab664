/*
 * Reads the header of a structure definition XML file with a SAX handler and returns it as an
 * ASETreeTableShortInfo: guid, type, version, localized names and descriptions, model types, and
 * the columns with their IDs, positions and names. getFileInfo resets the result fields, and the
 * anonymous handler fills them while boolean flags track the enclosing section. The collected
 * values are packed into the result after parsing ends. Results are gathered in instance fields,
 * so calls on one instance must not overlap.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.lang.ArrayUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ASEStructureSaxParser {
	
	private float m_version;
	private String m_guid;
	private Map<Locale, String> m_structureNames;
	private Map<Locale, String> m_structureDescriptions;
	private String m_type;
	private List<Integer> m_modelTypes;
	private StringBuilder temp;
	private List<ASEColumnShortInfo> m_columns;
	private ASEColumnShortInfo m_column;
	
	private List<Locale> m_installedLocales;
	
	
	/**
	 * Localized names and descriptions are kept only for locales in this list; texts in other
	 * languages are dropped.
	 */
	public ASEStructureSaxParser(Locale[] installedLocales) {
		m_installedLocales = Arrays.asList(installedLocales);
	}
	
	public ASETreeTableShortInfo getFileInfo(File xmlFile){
		
		m_guid = null;
		m_type = null;
		temp = null;
		m_modelTypes = new ArrayList<Integer>();
		m_structureNames = new HashMap<Locale, String>(); 
		m_structureDescriptions = new HashMap<Locale, String>();
		m_columns = new ArrayList<ASEColumnShortInfo>();
		
		DefaultHandler handler = new DefaultHandler() {
			
			boolean read;
			boolean insideStructureNames;
			boolean insideStructureDescriptions;
			boolean insideModelType;
			boolean insideObjectColumn;
			boolean insideAttributeColumn;
			boolean insideColumnNames;
			Locale structureNameLang;
			Locale structureDescriptionLang;
			Locale columnNameLang;
			int columnID;
			int position;
			
			@Override
			public void startElement(String uri, String localName,
					String qName, Attributes attributes) {
				// Any element start or end stops text collection, so only text that directly
				// follows a name start tag, before the next tag, ends up in temp.
				this.read = false;
				if (qName.equalsIgnoreCase("structure")){
					m_guid = attributes.getValue("guid");
					m_type = attributes.getValue("type");
					// The structure element must carry a version attribute; a missing or
					// non-numeric value makes Float.parseFloat throw, and that runtime exception
					// is not caught below.
					m_version = Float.parseFloat(attributes.getValue("version"));
				}
				if (qName.equalsIgnoreCase("structureNames")) {
					this.insideStructureNames = true;
				}
				if (qName.equalsIgnoreCase("structureDescriptions")) {
					this.insideStructureDescriptions = true;
				}
				// The numeric lang attribute is mapped to a Locale, and the enclosing section
				// decides which locale field receives it, checked as names, then descriptions,
				// then column names.
				if (qName.equalsIgnoreCase("name")) {
					if(this.insideStructureNames){
						int langID = Integer.parseInt(attributes.getValue("lang"));
						structureNameLang = getLocaleFromId(langID);
					}else if(this.insideStructureDescriptions){
						int langID = Integer.parseInt(attributes.getValue("lang"));
						structureDescriptionLang = getLocaleFromId(langID);
					}else if((this.insideAttributeColumn||this.insideObjectColumn)&&this.insideColumnNames){
						int langID = Integer.parseInt(attributes.getValue("lang"));
						columnNameLang = getLocaleFromId(langID);
					}
					temp = new StringBuilder();
					read = true;
				}
				if (qName.equalsIgnoreCase("models")){
					this.insideModelType = true;
				}
				if (qName.equalsIgnoreCase("model")){
					int type = Integer.parseInt(attributes.getValue("type"));
					m_modelTypes.add(type);
				}
				if (qName.equalsIgnoreCase("objectColumn")){
					this.insideObjectColumn = true;
					columnID = Integer.parseInt(attributes.getValue("columnID"));
					position = Integer.parseInt(attributes.getValue("position"));
				}
				if (qName.equalsIgnoreCase("attributeColumn")){
					this.insideAttributeColumn = true;
					columnID = Integer.parseInt(attributes.getValue("columnID"));
					position = Integer.parseInt(attributes.getValue("position"));
				}
				if (qName.equalsIgnoreCase("columnNames")){
					this.insideColumnNames = true;
					// The column object is built here from the columnID read at the enclosing
					// column's start tag, so columnNames must sit inside an objectColumn or
					// attributeColumn element.
					if (this.insideObjectColumn||this.insideAttributeColumn){
						m_column = new ASEColumnShortInfo(columnID);
					}
				}
			}
			
			@Override
			public void endElement(String uri, String localName, String qName) {
				this.read = false;
				if (qName.equalsIgnoreCase("models")){
					this.insideModelType = false;
				}
				if (qName.equalsIgnoreCase("structureNames")) {
					this.insideStructureNames = false;
				}
				if (qName.equalsIgnoreCase("structureDescriptions")) {
					this.insideStructureDescriptions = false;
				}
				if (qName.equalsIgnoreCase("name")) {
					// A name is stored only if its locale is installed, otherwise its text is
					// discarded; the branch order matches startElement, so the locale read there
					// is the one checked here.
					if (this.insideStructureNames && m_installedLocales.contains(structureNameLang)){
						m_structureNames.put(this.structureNameLang, temp.toString());
					}else if (this.insideStructureDescriptions && m_installedLocales.contains(structureDescriptionLang)){
						m_structureDescriptions.put(this.structureDescriptionLang, temp.toString());
					}else if ((this.insideAttributeColumn||this.insideObjectColumn) && this.insideColumnNames
							&& m_installedLocales.contains(columnNameLang)){
						m_column.setColumnName(columnNameLang, temp.toString());
					}
				}
				if (qName.equalsIgnoreCase("objectColumn")){
					this.insideObjectColumn = false;
					// The position is applied only when the column closes, and the column is then
					// appended, so m_columns is in document order rather than position order; the
					// ID and position then reset to -1.
					m_column.setPosition(position);
					m_columns.add(m_column);
					this.position = -1;
					this.columnID = -1;
				}
				if (qName.equalsIgnoreCase("attributeColumn")){
					this.insideAttributeColumn = false;
					m_column.setPosition(position);
					m_columns.add(m_column);
					this.position = -1;
					this.columnID = -1;
				}
				if (qName.equalsIgnoreCase("columnNames")){
					this.insideColumnNames = false;
				}
			}

			@Override
			public void characters(char[] ch, int start, int length) {
				if (read){
					// SAX may deliver one text node in several chunks, so the text is appended
					// rather than assigned.
					temp.append(ch, start, length);
				}
			}
		};		
	
		
		ASETreeTableShortInfo res = null;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			parser.parse(xmlFile, handler);
			// The type attribute is upper-cased before matching, so "flow" becomes FLOW; an
			// unknown value makes valueOf throw IllegalArgumentException, which is not caught.
			ASETreeTableMetaInfoType type = ASETreeTableMetaInfoType.valueOf(m_type.toUpperCase());
			res = new ASETreeTableShortInfo(m_version, m_guid, m_structureNames, m_structureDescriptions, m_columns, type,
					ArrayUtils.toPrimitive(m_modelTypes.toArray(new Integer[0])));
		} catch (ParserConfigurationException e) {
			// On a parser setup, I/O or SAX failure, the message is logged and null is returned.
			ASELoggerHelper.getLogger().severe(e.getMessage());
		} catch (IOException e) {
			ASELoggerHelper.getLogger().severe(e.getMessage());
		} catch (SAXException e) {
			ASELoggerHelper.getLogger().severe(e.getMessage());
		}
		
		return res;
	}
	private static Locale getLocaleFromId(int langId){
		return ALocaleConverter.getLocale(langId);
	}
}
