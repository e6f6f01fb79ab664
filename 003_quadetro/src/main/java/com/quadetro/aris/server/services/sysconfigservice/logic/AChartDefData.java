package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AChartDef;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AInfo;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * SAX handler for a chart definition file. When isLoadInfo() is true only the root GUID and the
 * Info entries are read; columns, template, chart type and sorting need a full load.
 */
final public class AChartDefData extends AGuidStorageFile implements IChartDefTags {

	private AChartDef m_ChartDef = null;
	private ArrayList<ABaseInfo> m_alLanguages;
	private ArrayList<Integer> m_alColumn;
	private boolean m_bSCSChartDef;
	private boolean m_bChartDefData;
	private boolean m_bIsChartDefTemplate;
	private java.lang.StringBuffer m_sChartDefTemplateBuffer;
	
	public AChartDefData(String theDirectory) {
		super(theDirectory, (short) 3);
		m_ChartDef = new AChartDef();
		m_bSCSChartDef = false;
		m_bChartDefData = false;
	}

	AChartDefData() {
		super((short) 3);
		m_ChartDef = new AChartDef();
		m_bSCSChartDef = false;
		m_bChartDefData = false;
	}

	public AChartDefData(String theTmpFile, Short theOldStatus, IGUID theGuid, ADataHandler theDataHandler, String theName) {
		super(theTmpFile, (short) 3, theGuid, theDataHandler, theName);
		m_ChartDef = new AChartDef();
		m_bSCSChartDef = false;
		m_bChartDefData = false;
	}

	/**
	 * Handles the start of an element of the chart definition document.
	 * 
	 * @param namespace
	 *                The namespace of the element.
	 * @param theLocalName
	 *                The basic name of the element.
	 * @param theQualifiedName
	 *                The qualified name of the element.
	 * @param theAttributes
	 *                The attributes associated with the element.
	 */
	public void startElement(String namespace, String theLocalName, String theQualifiedName, Attributes theAttributes)
			throws SAXException {

		if (theQualifiedName.equals("SCSChartDef")) {
			String attributeDefinition = theAttributes.getValue("version");
			if (!(attributeDefinition.equals("2")))
				throwUpdate(attributeDefinition);
			m_bSCSChartDef = true;

			m_alLanguages = new ArrayList<ABaseInfo>(30);
			m_ChartDef = new AChartDef();

			// Each root element starts a fresh AChartDef, so values held before parsing are
			// replaced.
			m_ChartDef.m_Guid = m_arGuid;
			
			// Defaults remain when the file has no Sorting or ChartTemplate element.
			if (!isLoadInfo()) {
				m_ChartDef.m_shSortAttribut = -1;
				m_ChartDef.m_sChartTemplate = "";
				m_alColumn = new ArrayList<Integer>(30);
			}
			
		} else if (theQualifiedName.equals("Info")) {
			// Info is collected in both load modes and needs the list created by SCSChartDef.
			m_alLanguages.add(new ABaseInfo(
							theAttributes.getValue("Name"), AHelper._normalize(theAttributes
									.getValue("Desc")), AHelper.parseInt(theAttributes
									.getValue("LocaleId"))));

		}

		if (!isLoadInfo()) {
			if (theQualifiedName.equals("ChartDefData")) {
				m_bChartDefData = true;
				m_ChartDef.m_nObjTypeNum = AHelper.parseInt(theAttributes.getValue("ObjTypeNum"));

			} else if (theQualifiedName.equals("Column")) {
				// These elements count only after a ChartDefData start; m_bChartDefData is never
				// reset during parsing.
				if(m_bChartDefData) {
					int nAttrTypeNum = AHelper.parseInt(theAttributes.getValue("AttrTypeNum"));
					m_alColumn.add(Integer.valueOf(nAttrTypeNum));
				}
				
			} else if (theQualifiedName.equals("ChartTemplate")) {
				if(m_bChartDefData) {			
					m_bIsChartDefTemplate = true;
					m_sChartDefTemplateBuffer = new StringBuffer();				
				}
			} else if (theQualifiedName.equals("Charttype")) {
				if(m_bChartDefData) {			
					m_ChartDef.m_shChartType = AHelper.parseInt(theAttributes.getValue("value"));
				}
			} else if (theQualifiedName.equals("Sorting")) {
				if(m_bChartDefData) {			
					m_ChartDef.m_shSortAttribut = AHelper.parseInt(theAttributes.getValue("AttrTypeNum"));
					m_ChartDef.m_shSorting = AHelper.parseInt(theAttributes.getValue("Asscending"));
				}
			}
		}
		
		// CHECK VALIDITY
		if (!m_bSCSChartDef) {
			// Any element seen while no root is open ends the parse through throwUpdate with "0".
			throwUpdate("0");
		}
	}

	/**
	 * Receive notification of the end of an element.
	 *
	 * @param namespace     The Namespace URI, or the empty string if the element has no Namespace URI or if Namespace
	 *                      processing is not being performed.
	 * @param localName     The local name (without prefix), or the empty string if Namespace processing is not being
	 *                      performed.
	 * @param qualifiedName The qualified name (with prefix), or the empty string if qualified names are not available.
	 * @throws SAXException Any SAX exception, possibly wrapping another exception.
	 */
	public void endElement(String namespace, String localName, String qualifiedName) throws SAXException {

		super.endElement(namespace, localName, qualifiedName);
		
		if (qualifiedName.equals("ChartTemplate") && m_bChartDefData) {
			m_bIsChartDefTemplate = false;
			m_ChartDef.m_sChartTemplate = m_sChartDefTemplateBuffer.toString();
		}
	}
   
    // collects the text of the chart template element
    public void characters(char ac[], int i, int j)
    {
        if(m_bIsChartDefTemplate)
        {
            // SAX may split one text node over several calls, so the text is appended and taken as
            // a whole at the end tag.
            String sBuffer = new String(ac, i, j);
            m_sChartDefTemplateBuffer.append(sBuffer);
        }
    }    
	
	/**
	 * The EndDocument event occurs after an end-of-file has been reached.
	 * 
	 * @throws SAXException
	 *             The Exception to report.
	 */
	public void endDocument() throws SAXException {
		// Only a document that opened a root is converted; the working lists are dropped
		// afterwards.
		if (m_bSCSChartDef) {
			m_alLanguages.trimToSize();
			m_ChartDef.m_lstInfo = new ABaseInfo[m_alLanguages.size()];
			m_alLanguages.toArray(m_ChartDef.m_lstInfo);

			if (!isLoadInfo()) {
				// In info-only mode m_lstAttrTypeNum keeps the value of the fresh AChartDef.
				m_ChartDef.m_lstAttrTypeNum = AHelper.convertIntegerArrayList2IntArray(m_alColumn);
			}

			m_bSCSChartDef = false;

			m_alLanguages = null;
			m_alColumn = null;
		}
	}

	/**
	 * Return the content data for this ItemKind
	 * 
	 * @return the ChartDef-Object
	 */
	public Object getContentData() {
		if(m_ChartDef == null) {
			m_ChartDef = new AChartDef();
		}
		
		if(!isLoadedAll())
			loadAll();
		
		return m_ChartDef;
	}

	public Object getRestoreContentData() {
		return new AChartDef((AChartDef) getContentData());
	}

	Object getData() {
		if(m_ChartDef == null) {
			m_ChartDef = new AChartDef();
		}
		
		return m_ChartDef;
	}

	/**
	 * Objects that are not an AChartDef are ignored; the GUID is always set to this file's GUID
	 * before the object is kept.
	 */
	public void setContentData(Object theContentData, boolean theSave) {
		if (theContentData instanceof AChartDef) {
			AChartDef lChartDef = (AChartDef) theContentData;
			lChartDef.m_Guid = m_arGuid;
			m_ChartDef = lChartDef;
			loadedAll();
			if(theSave) {
				save();
				loadAll();
			}
		}

	}

	// INFO STRUCTURE
	public AInfo getInfo(int theLocaleId) {
		// Get the Info-Tags if necessary
		if (!isLoadedInfo()) {
			loadInfo();
		}

		// Returns null without Info entries; if no entry matches the locale, the result carries
		// empty name and description.
		AInfo lInfo = new AInfo(m_ChartDef.m_Guid, new ABaseInfo("", "", theLocaleId), 2);
		ABaseInfo[] lLneguages = m_ChartDef.m_lstInfo;
		if (lLneguages == null)
			return null;
		
		for (ABaseInfo lLanguage : lLneguages) {
			if (lLanguage.m_nLocaleId == theLocaleId) {
				lInfo.m_Info = lLanguage;
				break;
			}
		}
		return lInfo;
	}

	// GET THE LANGUAGES
	public ABaseInfo[] getBaseInfo()
    {
		return m_ChartDef.m_lstInfo;
	}

	// SET THE LANGUAGES
	protected void setBaseInfo(ABaseInfo[] theLanguages) {
		m_ChartDef.m_lstInfo = theLanguages;
	}

	// DELETE LANGUAGES
	public void deleteLanguage(int theLanguageToRemove) {
		// Load all if necessary
		if (!isLoadedAll()) {
			loadAll();
		}
		
		ArrayList<ABaseInfo> lAlLanguages = new ArrayList<ABaseInfo>(m_ChartDef.m_lstInfo.length);
		boolean lMatch = false;
		for (ABaseInfo lLanguage : m_ChartDef.m_lstInfo) {
			if(lLanguage.m_nLocaleId != theLanguageToRemove) {
				lAlLanguages.add(lLanguage);
			} else {
				lMatch = true;
			}
		}
		// Saves only when the locale was present; a failed save is logged while the removal stays
		// in memory.
		if(lMatch) {
			m_ChartDef.m_lstInfo = new ABaseInfo[lAlLanguages.size()];
			lAlLanguages.toArray(m_ChartDef.m_lstInfo);
            try
            {
                save();
            } catch(Exception e)
            {
                ADebug.printStackTrace(e);
            }
		}
	}

	public AInfo getChartDefInfosFromType(int theLocaleId, int theType) {
		if(!isLoadedAll()) {
			loadAll();
		}
		// A chart definition for another object type yields null.
		if(m_ChartDef.m_nObjTypeNum != theType)
			return null;
		
		return getInfo(theLocaleId);
	}

	/**
	 * getContentData and getData recreate an empty AChartDef after this.
	 */
	public void close() {
		m_ChartDef = null;
		m_alLanguages = null;
		m_alColumn = null;
	}

	public boolean canDeleteUserAttribute(int theUserAttrTypeNum) {
		if (!isLoadedAll()) {
			loadAll();
		}

		// Without a column list nothing blocks the deletion.
		if (m_ChartDef.m_lstAttrTypeNum != null) {
			int[] arAttrTypeNum = m_ChartDef.m_lstAttrTypeNum;
			for (int nAttrTypeNum : arAttrTypeNum) {
				if (nAttrTypeNum == theUserAttrTypeNum) {
					return false;
				}
			}
		}

		return true;
	}

	public void deleteUserAttributes(int[] theUserAttrTypeNum) {
		// ANY ATTRIBUTES IN THIS LIST?
		if (theUserAttrTypeNum == null)
			return;
		if (theUserAttrTypeNum.length == 0)
			return;

		if (!isLoadedAll()) {
			loadAll();
		}
		
		ArrayList<Integer> alAttrTypes = new ArrayList<Integer>();
		for (int lExistingAttrTypeNum : m_ChartDef.m_lstAttrTypeNum) {
			boolean lAdd = true;
			for (int lRemoveTypeNum : theUserAttrTypeNum) {
				if(lRemoveTypeNum == lExistingAttrTypeNum) {
					lAdd = false;
				}
			}
			if(lAdd) {
				alAttrTypes.add(Integer.valueOf(lExistingAttrTypeNum));
			}
		}
		
		// Saves only if at least one column was removed; an empty or null argument returns before
		// any load.
		if(alAttrTypes.size() != m_ChartDef.m_lstAttrTypeNum.length) {
			m_ChartDef.m_lstAttrTypeNum = AHelper.convertIntegerArrayList2IntArray(alAttrTypes);
			save();
		}
	}
}
