/*
 * Keeps a report layout in step with a script's object model and its multilingual string table.
 * Reading goes through read or initModel, which clear the groups and then call readInternal.
 * readInternal parses the definition XML and records every assigned data, data field and chart the
 * parse creates, then binds them to the object model. initModel also drops groups that use no
 * context query and adds an iterating section for each unused context entry. writeToString prunes
 * the string table and writes UTF-8 XML. The string table is held only during reading and writing,
 * so getKeyForText and getTextForKey translate only then.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.actions.IResourceProvider;
import com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.AReportParameterEditorFactory;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisChartComponentModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisEditorPanelModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisFirstPageModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisReportComponentModelFactoy;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.xml.AXMLFactory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IStringTable;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AChartComponentModel;
import com.quadetro.reportdesigner.common.AEditorPanelModel;
import com.quadetro.reportdesigner.common.AFirstPageModel;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.reportdesigner.common.APageFooterModel;
import com.quadetro.reportdesigner.common.APageHeaderModel;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.ASectionModel;
import com.quadetro.reportdesigner.common.IAssignedData;
import com.quadetro.reportdesigner.common.common.ADataField;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.LinkedList;
import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Report model whose factories create script-editor variants of data, fields, charts and panels,
 * and which acts as the string-table bridge for them.
 */
public final class AArisReportDefinitionModel
        extends AReportDefinitionModel implements IStringTableSupport {
	/**
	 * Supplies the component id, evaluation filter GUID, item kinds, server and the stored report
	 * definition used by the methods below.
	 */
	private AClientScriptInfoAndCode m_scriptInfo;

	public AArisReportDefinitionModel(Locale locale, AClientScriptInfoAndCode scriptInfo) {
		super(locale);
		m_scriptInfo = scriptInfo;
	}

	@Override
	public void initModel() {
		super.initModel();
	}

	/**
	 * Cached after the first successful fetch; if the fetch throws, it stays null and the next
	 * call tries again.
	 */
	private AObjectModelDefinition	m_omd = null;

	/**
	 * Builds a parameter editor factory from the locale's script-editor bundle, the container and
	 * the method from getArisMethod, then asks the proxy for the definition. A proxy error is only
	 * printed, so callers can get null.
	 */
	public AObjectModelDefinition getObjectModelDefinition(AScriptAdminProxy scriptadminproxy, final IClientContainer p_iContainer) {
		
		try {
			if(m_omd == null) {
				AReportParameterEditorFactory recfactory = new AReportParameterEditorFactory(new IResourceProvider() {
					@Override
					public IResourceBundle getBundle() {
						return AScriptEditorBundle.getBundle(m_locale);
					}
					@Override
					public IClientContainer getIContainer() {
						return p_iContainer;
					}
	
				}, getArisMethod(p_iContainer, m_scriptInfo));
	
				m_omd = scriptadminproxy.getObjectModelDefinition(
						m_scriptInfo.getComponentID(),
						m_scriptInfo.getEvaluationFilterGUID(), m_locale,
						recfactory);
			}
		} catch(AReportProxyException e) {
			AClientDebug.printStackTrace(e);
		}

		
		return m_omd;
	}

	/**
	 * öffnet vorhandenen Script-Code oder erzeuge aus den Objektmodell-Knoten eine neue Datensammlung und deren
	 * Auflistungen
	 * 
	 * @param scriptadminproxy
	 * @param p_iContainer
	 * @param langcode
	 * @param tabledata
	 */
	public void initModel(AScriptAdminProxy scriptadminproxy, final IClientContainer p_iContainer, String langcode, IStringTable tabledata) {
		// The order matters here: base initialisation, then removing all groups, then reading. The
		// langcode string is handed to readInternal as the XML text to parse; if it does not
		// parse, no groups remain and every context entry gets a new section below.
		super.initModel();
		
		// Always removes index 0, because each removal shifts the remaining groups down.
		while(getGroupCount() > 0) {
			AGroupModel group = getGroup(0);
			this.remove(group);
		}

		// bei einem neuen Script die ersten Führungselemente einsetzen
		AObjectModelDefinition omdef = getObjectModelDefinition(scriptadminproxy, p_iContainer);
		readInternal(m_locale, langcode, omdef, tabledata);

		// theoretischen Datenbaum aufbauen
		AFieldAndParameters contextArray[] = AAssignedData.createContextRoot(omdef, m_scriptInfo.getItemKinds(),
				false);

		// usedByGroup has one slot per existing group and notusedByGroup has one per context
		// entry. Groups start as unused and context entries start as unused by any group.
		int groupCount = getGroupCount();
		boolean usedByGroup[] = new boolean[groupCount];
		boolean notusedByGroup[] = new boolean[contextArray.length];

		for(int ic = 0; ic < usedByGroup.length; ic++) {
			usedByGroup[ic] = false;
		}

		for(int ic = 0; ic < notusedByGroup.length; ic++) {
			notusedByGroup[ic] = true;
		}

		// Index into contextArray, kept in step with the for-each loop so notusedByGroup can be
		// marked.
		int uby = 0;
		for(AFieldAndParameters params : contextArray) {
			for(int gc = 0; gc < groupCount; gc++) {
				AGroupModel groupModel = getGroup(gc);
				AAssignedData data = (AAssignedData) groupModel.getAssignedData();
				AVirtualMethodDefinition[] virtualMethods = data.getVirtualMethods();
				for(AVirtualMethodDefinition vmdef : virtualMethods) {
					// Matching is by technical name. The break only leaves the inner loop, so one
					// context entry can mark several groups. For example, with entries A and B,
					// group 0 querying A and group 1 querying C, the result is
					// usedByGroup=[true,false] and notusedByGroup=[false,true]. Group 1 is then
					// removed and a section for B is added.
					if(vmdef.getQuery().getTechnicalName().equals(params.getTechnicalName())) {
						usedByGroup[gc] = true;
						notusedByGroup[uby] = false;
						break;
					}
				}
			}
			uby++;
		}

		// Runs backwards so that removing a group does not shift the indices of groups not yet
		// checked.
		for(int gc = groupCount - 1; gc >= 0; gc--) {
			if(!usedByGroup[gc]) {
				remove(getGroup(gc));
			}
		}

		groupCount = getGroupCount();
		// Gruppe für den Kontext erzeugen
		{
			// New sections are appended after the groups that are left, in contextArray order.
			int newGroupIndex = groupCount;
			for(int uc = 0; uc < contextArray.length; uc++) {
				if(!notusedByGroup[uc]) {
					continue;
				}
				
				AFieldAndParameters contextparams = contextArray[uc];
				// Recording has ended by this point, so this new data is not added to any recorded
				// list.
				AAssignedData contassignedData = (AAssignedData) createAssignedDataModel();
				
				// Each new section iterates one virtual method on the entry-point interface, named
				// after its context entry. The iteration flag later makes the paste-repair methods
				// skip it unless dropOnRoot is set.
				AVirtualMethodDefinition contvmdef = new AVirtualMethodDefinition(
						omdef.getInterface(omdef.getEntryPoint().getEntireName()), contextparams,
						contextparams.getName());
				
				contvmdef.setIteration(true);
				contassignedData.setVirtualMethods(new AVirtualMethodDefinition[] { contvmdef });
	
				ASectionModel contsection = createSectionModel(m_rcf);
				contsection.setName(contextparams.getName());
				contsection.setAssignedData(contassignedData);
	
				addGroupModel(contsection, newGroupIndex++);
			}
		}
	}
	
	public AScriptInfo getScriptInfo() {
		return m_scriptInfo;
	}
		
	/**
	 * A "group" element is built with the model's own m_rcf factory rather than the rcf argument;
	 * every other element name goes to the base class.
	 */
	protected AGroupModel getGroupModel(Element node, AGroupModel aparent, AReportComponentModelFactoy rcf) {
		AGroupModel group = null;
		String nodename = node.getName();
		if("group".equals(nodename)) {
			group = createGroupModel(m_rcf);
		} else {
			group = super.getGroupModel(node, aparent, rcf);
		}
		
		return group;
	}

	/**
	 * Returns null unless the script server's METHOD proxy is an AMethodProxy. If the evaluation
	 * filter GUID is non-empty, it loads the method restricted to that filter; otherwise it loads
	 * the full method. Both use the client's method locale and license key.
	 */
	public IMethod getArisMethod(IClientContainer p_iContainer, AScriptInfo p_scriptInfo) {
		IMethod method = null;
		IServerProxy methodProxy =
				p_iContainer.getServerAccessController().getServerContext(p_scriptInfo.getServer())
						.getProxy(AServerProxyType.METHOD);
		if(methodProxy instanceof AMethodProxy) {
			Locale methodLocale =
					p_iContainer.getLocaleController().getMethodLocale();
			String licenseKey = p_iContainer.getLicenseController().getLicenseKey();
			if(p_scriptInfo.getEvaluationFilterGUID().length() > 0) {
				IGUID filterGuid =
						AClientRuntime.theInstance().getGUIDFactory().createGUID(
								p_scriptInfo.getEvaluationFilterGUID());
				method = ((IMethodProxy) methodProxy).getMethod(filterGuid, methodLocale, licenseKey);
			} else {
				method =
						((IMethodProxy) methodProxy).getFullMethod(methodLocale, licenseKey);
			}
		}
		return method;
	}	
	
	/**
	 * These lists are non-null only between beginRecordAssignedData and endRecordAssignedData.
	 * While they exist, the create methods append what they build, so later steps can reach
	 * everything one parse produced.
	 */
	private LinkedList<AAssignedData> m_recordedData = null;
	private LinkedList<ADataField> m_recordedFields = null;
	private LinkedList<AArisChartComponentModel> m_recordedCharts = null;
	
	/**
	 * Creates only the lists that are missing, so a second call keeps what has already been
	 * recorded.
	 */
	public void beginRecordAssignedData() {
		if (m_recordedData == null)
			m_recordedData = new LinkedList<AAssignedData>();
		if (m_recordedFields == null)
			m_recordedFields = new LinkedList<ADataField>();
		if (m_recordedCharts == null)
			m_recordedCharts = new LinkedList<AArisChartComponentModel>();
	}
	
	/**
	 * Must follow beginRecordAssignedData, because each list is cleared without a null check.
	 */
	public void endRecordAssignedData() {
		m_recordedData.clear();
		m_recordedData = null;
		m_recordedFields.clear();
		m_recordedFields = null;
		m_recordedCharts.clear();
		m_recordedCharts = null;
	}
	
	/**
	 * Returns an empty array when no recording is active.
	 */
	private AAssignedData[] getRecordedAssignedData() {
		AAssignedData[] toret = new AAssignedData[] {};
		if (m_recordedData != null)
			toret = m_recordedData.toArray(new AAssignedData[m_recordedData.size()]);
		return toret;
	}
	
	/**
	 * The new data sends key and text lookups back to this model, so it sees whichever string
	 * table is active at that moment.
	 */
	public IAssignedData createAssignedDataModel() {
		AAssignedDataWithStringTableSupport newdata = new AAssignedDataWithStringTableSupport(
				AScriptEditorBundle.getBundle(m_locale), this);
		if (m_recordedData != null) {
			m_recordedData.add(newdata);
		}
		return newdata;
	}
	
	/**
	 * Builds the same field type either way; the only difference is whether it is recorded.
	 */
	public ADataField createDataField() {
		if (m_recordedFields != null) {
			AArisDataField newdf = new AArisDataField(m_locale);
			m_recordedFields.add(newdf);
			return newdf;
		}
		return new AArisDataField(m_locale);
	}
	
	public AChartComponentModel createChartComponentModel() {
		AArisChartComponentModel chcomm = new AArisChartComponentModel(this);
		if (m_recordedCharts != null) {
			m_recordedCharts.add(chcomm);
		}
		return chcomm;
	}
	
	/**
	 * The footer's editor panel is bound to this model, so its texts go through the same
	 * string-table bridge.
	 */
	public APageFooterModel createPageFooterModel() {
		return new APageFooterModel() {

			protected AEditorPanelModel createEditorPanelModel() {
				return new AArisEditorPanelModel(AArisReportDefinitionModel.this);
			}
		};
	}
	
	/**
	 * Same binding as the footer, applied to the header's editor panel.
	 */
	public APageHeaderModel createPageHeaderModel() {
		return new APageHeaderModel() {

			protected AEditorPanelModel createEditorPanelModel() {
				return new AArisEditorPanelModel(AArisReportDefinitionModel.this);
			}
		};
	}

	/**
	 * Registers the language-only locale (for example de from de_DE), makes p_Language active and
	 * keeps the table so that getKeyForText can store texts while the XML is built.
	 */
	public String writeToString(Locale p_Language, IStringTable p_StringTable) throws AReportException {
		XMLOutputter outputter = new XMLOutputter();

		Format myFormat = Format.getRawFormat();
		myFormat.setEncoding("UTF-8"); //$NON-NLS-1$
		outputter.setFormat(myFormat);

		try {
			// Ergänzen der referenzierten Sprachen
			p_StringTable.addLanguage(new Locale(p_Language.getLanguage()), false);
			// aktuelle Sprache 'p_Language' aktivieren
			p_StringTable.setActiveLanguage(p_Language);
			m_stringtable = p_StringTable;
			
			// unnötige leere Texte entfernen
			LinkedList<String> delkeys = new LinkedList<String>();
			// Entry ids come from the first locale's data. ID_DEFAULT_FONT and ID_STYLE* entries
			// are always kept. Any other entry is deleted unless a language with a different
			// language code has non-empty text for it. For example, when writing in en with
			// languages en and de, an entry whose de text is "" is deleted, while one with de text
			// "Hallo" stays. Texts still in use can be added again through getKeyForText while the
			// XML is built.
			ALocaleData[] lds = m_stringtable.getStringTableData();
			if(lds.length > 0) {
				Locale langs[] = m_stringtable.getLanguages();
				ALocaleData.Entry[] entries = lds[0].getStringTableEntries();
				for(ALocaleData.Entry entry : entries) {
					boolean gotocont = false;
					if(entry.getId().equals("ID_DEFAULT_FONT") || entry.getId().startsWith("ID_STYLE")) {
						gotocont = false;
					} else {
						gotocont = true;
						for(Locale lang : langs) {
							if(lang.getLanguage().equals(p_Language.getLanguage())) {
								continue;
							}
							String str = m_stringtable.getString(entry.getId(), lang);
							if(str != null && str.length() > 0) {
								gotocont = false;
								break;
							}
						}
					}
					if(gotocont) {
						delkeys.add(entry.getId());
					}
				}
			}
			
			// Deletion happens only after all entries have been checked.
			for(String delkey : delkeys) {
				m_stringtable.deleteStringTableEntry(delkey);
			}

			// XML-Struktur definieren
			Document doc = new Document();
			doc.setRootElement(toXmlElement(p_Language));

			StringWriter stringWriter = new StringWriter();
			outputter.output(doc, stringWriter);
			stringWriter.close();
			// Also cleared in finally, so a failed write does not leave the table installed.
			m_stringtable = null;

			return stringWriter.toString();

		} catch (IOException exception) {
			// Wraps the I/O failure in the report exception type this method declares.
			throw new AReportException(exception.getLocalizedMessage(), exception);
		} finally {
			m_stringtable = null;
		}
	}

	/**
	 * Parses the script info's stored report definition; the other arguments except the language,
	 * object model and string table are not used here.
	 */
	public boolean read(Locale p_Language, AScriptAdminProxy scriptadminproxy, AObjectModelDefinition omdef, int p_CodepageId, String p_ReportFileName,
			IStringTable p_StringTable) {
		while(getGroupCount() > 0) {
			AGroupModel group = getGroup(0);
			this.remove(group);
		}
		return readInternal(p_Language, m_scriptInfo.getReportDefinition(), omdef, p_StringTable);
	}

	/**
	 * Recording brackets the parse so that initRecordedAssignedData sees exactly the objects this
	 * read created. Binding happens only when parsing succeeded, and the string table is released
	 * afterwards.
	 */
	private boolean readInternal(Locale locale, String p_substitutedReportContent, AObjectModelDefinition omdef, IStringTable p_StringTable) {
		boolean readOk = false;
		beginRecordAssignedData();

		// Verwalten der unterstützen Sprachen: wir unterstützen nur Sprachen, deren ISO-Code mit 'locale' übereinstimmen
		p_StringTable.addLanguage(new Locale(locale.getLanguage()), false);
		// aktuelle Sprache 'locale' aktivieren
		p_StringTable.setActiveLanguage(locale);
		m_stringtable = p_StringTable;
		readOk = read(locale, p_substitutedReportContent);
		if(readOk) {
			initRecordedAssignedData(omdef);
		}
		endRecordAssignedData();
		m_stringtable = null;

		return readOk;
	}


	/**
	 * Binds each recorded data item and field to the object model. Recording must be active and
	 * m_stringtable set, as inside readInternal, because both are dereferenced. For aliases, an
	 * empty name takes the query name; otherwise the name is treated as a string-table key and
	 * replaced by its non-empty translation, so a name k1 that maps to Models gets the alias
	 * Models.
	 */
	public void initRecordedAssignedData(AObjectModelDefinition omdef) {
		AAssignedData[] recordedData = getRecordedAssignedData();
		for (AAssignedData data :recordedData) {
			
			try {
				data.initOM(omdef);
				
				AVirtualMethodDefinition[] virtualMethods = data.getVirtualMethods();
				for (AVirtualMethodDefinition virtualMethod : virtualMethods) {
					String alias = virtualMethod.getName();
					if (alias.length()==0)
						virtualMethod.setAlias(virtualMethod.getQuery().getName());
					else {
						String translate = m_stringtable.getString(alias, m_locale);
						if (translate != null && translate.length() > 0) {
							virtualMethod.setAlias(translate);
						}
					}
				}
			} catch (Throwable e) {
				// Each item has its own catch, so one failure does not stop the rest from binding.
				AClientDebug.printStackTrace(e);
			}
		}

		for (ADataField dField : m_recordedFields) {
			try {
				((AArisDataField.AArisDataFieldModel)dField.getModel()).initOM(omdef);
			} catch (Throwable e) {
				AClientDebug.printStackTrace(e);
			}
		}
	}	

	/**
	 * Bei eingefügten Gruppen überprüfen, ob die ursprünglichen Parentgruppen noch vorhanden sind und ggf. die neuen ParentIDs
	 * ersetzen 
	 * 
	 * @param agroup eingefügte Gruppe
	 * @param dropOnRoot
	 * @return die vom letzten Lesen aufgenommenen Datensammlungen
	 */
	public AAssignedData[] tryRepairPastedGroupParent(AGroup agroup, boolean dropOnRoot) {
		
		AAssignedData assignedData = (AAssignedData)agroup.getModel().getAssignedData();
		AVirtualMethodDefinition[] virtualMethods = assignedData.getVirtualMethods();
		
		AAssignedData recordedAssignedData[] = getRecordedAssignedData();
		long queryId = 0;
		for (AAssignedData anassignedData : recordedAssignedData) {
			AVirtualMethodDefinition[] m_virtualMethods = anassignedData.getVirtualMethods();
			for (AVirtualMethodDefinition vmdef : m_virtualMethods) {
				vmdef.createNewQueryID(queryId);
				queryId++;
				
				boolean foundParent = false;

				for (AVirtualMethodDefinition vmdef2 : virtualMethods) {
					if (vmdef.getQuery().getRefQueryID().equals(vmdef2.getQueryID())) {
						foundParent = true;
						break;
					}
				}

				if (!foundParent) {
					for (AVirtualMethodDefinition vmdef2 : virtualMethods) {
						if (vmdef2.isIteration() && !dropOnRoot)
							continue;
											
						if (vmdef.getQuery().getSubQuery().getParentInterface().equals(vmdef2.getReturnType().getValueType())) {
							// Taken before the rebind: an alias that still equalled the query name
							// is reset to the new query name, while a user-renamed alias is kept.
							boolean hasChangedName = !vmdef.getName().equals(vmdef.getQuery().getName());
							// durch die gefundene Parent-VM ersetzen
							vmdef.getQuery().getData().updateMethodDef(vmdef2);
							if (!hasChangedName) {
								vmdef.setAlias(vmdef.getQuery().getName());
							}
							break;
						}
					}
				}
			}
		}
		return recordedAssignedData;
	}

	/**
	 * Same repair for recorded data fields and charts, matched against all virtual methods of
	 * newdatas. The recording lists must exist.
	 */
	public void tryRepairPastedDataParent(AAssignedData[] newdatas, boolean dropOnRoot) {
		
		AVirtualMethodDefinition[] virtualMethods;
		
		// A single data item's array is used as it is; several are flattened into one array.
		if (newdatas.length==1) {
			virtualMethods = newdatas[0].getVirtualMethods();
		} else {
			LinkedList<AVirtualMethodDefinition> temp = new LinkedList<AVirtualMethodDefinition>();
			for (AAssignedData data : newdatas) {
				AVirtualMethodDefinition[] virtualMethods2 = data.getVirtualMethods();
				for (AVirtualMethodDefinition methodDefinition : virtualMethods2) {
					temp.add(methodDefinition);
				}
			}
			virtualMethods = temp.toArray(new AVirtualMethodDefinition[temp.size()]);
		}
		
		for (ADataField dField : m_recordedFields) {
			AFieldAndParameters data = ((AArisDataField.AArisDataFieldModel)dField.getModel()).getData();
			boolean foundParent = false;
			for (AVirtualMethodDefinition vmdef2 : virtualMethods) {
				if (data.getRefQueryID().equals(vmdef2.getQueryID())) {
					foundParent = true;
					break;
				}
			}
			if (!foundParent) {
				for (AVirtualMethodDefinition vmdef2 : virtualMethods) {
					if (vmdef2.isIteration() && !dropOnRoot)
						continue;
					// Fields use their own query's parent interface; charts below match on their
					// stored definition type.
					if (data.getSubQuery().getParentInterface().equals(vmdef2.getReturnType().getValueType())) {
						data.getData().updateMethodDef(vmdef2);
						break;
					}
				}

			}
		}

		for (AArisChartComponentModel chart : m_recordedCharts) {
			boolean foundParent = false;
			for (AVirtualMethodDefinition vmdef2 : virtualMethods) {
				if (chart.getAssignedDataQueryID().equals(vmdef2.getQueryID())) {
					foundParent = true;
					break;
				}
			}
			if (!foundParent) {
				for (AVirtualMethodDefinition vmdef2 : virtualMethods) {
					if (vmdef2.isIteration() && !dropOnRoot)
						continue;
					if (chart.getAssignedDataQueryDefType().equals(vmdef2.getReturnType().getValueType())) {
						chart.setAssignedDataQuery(vmdef2);						
						break;
					}
				}

			}
		}

	}
	
	
	/**
	 * Errors are only printed and reported as false, so callers must check the result.
	 */
	private boolean read(Locale locale, String p_substitutedReportContent) {
		boolean readOk = false;

		SAXBuilder builder;
		String parserClass = AXMLFactory.getSaxParserClass();
		if(parserClass != null) {
			builder = new SAXBuilder(parserClass);
		} else {
			builder = new SAXBuilder();
		}
		// externe Entitäten nicht auflösen
		builder.setEntityResolver(new EntityResolver() {
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		try {
			Document doc = builder.build(new StringReader(p_substitutedReportContent));

			AReportComponentModelFactoy factory = createReportComponentModelFactory();
			fromXmlElement(factory, doc.getRootElement(), locale);

			readOk = true;

		} catch (JDOMException exception) {
			AClientDebug.printStackTrace(exception);
		} catch (IOException exception) {
			AClientDebug.printStackTrace(exception);
		} catch (AReportException exception) {
			AClientDebug.printStackTrace(exception);
		}

		return readOk;
	}
	
	/**
	 * Created once and cached in m_rcf, which getGroupModel also uses.
	 */
	protected AReportComponentModelFactoy createReportComponentModelFactory() {
		if(m_rcf == null) {
			m_rcf = new AArisReportComponentModelFactoy(this);
		}
		return m_rcf;
	}

	public AFirstPageModel createFirstPageModel() {
		AArisFirstPageModel firstPageModel = new AArisFirstPageModel(this);
		return firstPageModel;
	}

	/**
	 * Set only during readInternal and writeToString; null at every other time.
	 */
	private IStringTable m_stringtable = null;
	
	/**
	 * "\n" and "" come back unchanged. Otherwise one trailing newline is stripped and, if a table
	 * is active, the text is stored under the ID_REPORTDEF_ prefix in the model locale and the
	 * returned key is used. For example, "Title\n" is stored as "Title", or returned as "Title"
	 * when no table is active.
	 */
	public String getKeyForText(String text) {
		String keyForText = text;
		if (text.equals("\n")) {
			keyForText = text;
		} else if (text.length() == 0) {
			keyForText = text;
		} else {
			if (text.endsWith("\n")) {
				text = text.substring(0, text.length()-1);
			}
			keyForText = text;
			if (m_stringtable != null) {
				keyForText = m_stringtable.addString("ID_REPORTDEF_", text, m_locale);
			}
		}
		return keyForText;
	}

	/**
	 * null becomes "", an empty id stays empty, and an id with no stored string, or any id when no
	 * table is active, is returned as it is.
	 */
	public String getTextForKey(String tableid, Locale locale) {
		String textForKey = tableid;
		if (tableid == null) {
			textForKey = "";
		} else if (tableid.length() == 0) {
			textForKey = tableid;
		} else if (m_stringtable != null) {
			String string = m_stringtable.getString(tableid, locale);
			if (string != null) {
				textForKey = string;
			}
		}
		return textForKey;
	}

}
