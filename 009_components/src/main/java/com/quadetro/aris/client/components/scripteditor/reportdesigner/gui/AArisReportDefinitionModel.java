/*
 * Holds a report design that is read from XML, checked against the script's context objects, and
 * written back to XML, with visible texts kept in a string table. While readInternal parses,
 * recording is switched on, so every assigned data, data field and chart model created during
 * parsing is collected; after parsing they are bound to the object model definition and recording
 * stops. m_stringtable is attached only during readInternal and writeToString, or through
 * setStringTable. While it is null, getKeyForText and getTextForKey pass texts through unchanged.
 * The paste-repair methods use the same recording lists to link pasted items to a parent query.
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
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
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

public final class AArisReportDefinitionModel extends AReportDefinitionModel implements IStringTableSupport {

    /**
     * Supplies the component ID, evaluation filter GUID, item kinds and stored report definition
     * used throughout.
     */
    private AClientScriptInfoAndCode m_scriptInfo;

    /**
     * Cached object model definition, fetched by getObjectModelDefinition; it stays null after a
     * failed fetch, so the next call tries again.
     */
    private AObjectModelDefinition	 m_omd	= null;

    /**
     * The three recording lists are non-null only between beginRecordAssignedData and
     * endRecordAssignedData; the create methods add to them only in that window.
     */
    private LinkedList<AAssignedData> m_recordedData	  = null;

    private LinkedList<ADataField>	  m_recordedFields			  = null;

    private LinkedList<AArisChartComponentModel> m_recordedCharts  			 = null;

    /**
     * Attached string table, or null when no read or write is in progress and none was set
     * explicitly.
     */
    private IStringTable 		  m_stringtable		  = null;
    
    public AArisReportDefinitionModel(Locale locale, AClientScriptInfoAndCode p_scriptInfo) {
        super(locale);
        m_scriptInfo = p_scriptInfo;
    }
    
	@Override
	public void initModel() {
		super.initModel();
	}

	/**
	 * Fetches the definition only on the first successful call and caches it. An
	 * AReportProxyException is printed and null is returned. The editor factory gets a resource
	 * provider bound to this model's locale and the given container, plus the method from
	 * getArisMethod, which may be null.
	 */
	public AObjectModelDefinition getObjectModelDefinition(IScriptAdminProxy p_rpcc, final IClientContainer p_iContainer) {
        try {
			if (m_omd == null) {
				m_omd = p_rpcc.getObjectModelDefinition(m_scriptInfo.getComponentID(), m_scriptInfo.getEvaluationFilterGUID(), m_locale,
						new AReportParameterEditorFactory(new IResourceProvider() {
														public IResourceBundle getBundle() {
															return AScriptEditorBundle.getBundle(m_locale);
														}

														                                                        public IClientContainer getIContainer() {
                                                            return p_iContainer;
                                                        }
					}, getArisMethod(p_iContainer, m_scriptInfo)));
			}
        }
        catch (AReportProxyException e) {
            AClientDebug.printStackTrace(e);
        }

		return m_omd;
	}

	/**
	 * Clears all groups, reads the XML, then matches groups to context objects. A group is kept
	 * only when one of its virtual methods has a query technical name equal to some context
	 * object's. Each context object with no such group gets a new iterating section, appended at
	 * the end. Example: groups A (matches X) and B (matches nothing), context objects X and Y: B
	 * is removed and a section for Y is added after A.
	 */
	public void initModel(IScriptAdminProxy p_rpcc, final IClientContainer p_iContainer, String p_xmlReportDefinition, IStringTable stringtable) {

		super.initModel();

		// Always removes index 0 until no group is left, so shifting indices cannot skip a group.
		while (getGroupCount() > 0) {
			remove(getGroup(0));
		}

		AObjectModelDefinition omd = getObjectModelDefinition(p_rpcc, p_iContainer);
		readInternal(m_locale, p_xmlReportDefinition, omd, stringtable);

		// One entry per context object the script's item kinds allow; each may need its own
		// top-level group.
		AFieldAndParameters[] allContextObjectInfo = AAssignedData.createContextRoot(omd, m_scriptInfo.getItemKinds(), false);

		int copyGroupCount = getGroupCount();
		// copyGroupTest marks groups to keep; copyAllContextObjectInfoTest starts true and is
		// cleared for context objects that already have a group.
		boolean[] copyGroupTest = new boolean[copyGroupCount];
		boolean[] copyAllContextObjectInfoTest = new boolean[allContextObjectInfo.length];
		{
			int icounter;
			for (icounter = 0; icounter < copyGroupTest.length; icounter++)
				copyGroupTest[icounter] = false;
			for (icounter = 0; icounter < copyAllContextObjectInfoTest.length; icounter++)
				copyAllContextObjectInfoTest[icounter] = true;
		}

		int allContextObjectInfoCounter = 0;

		AAssignedData  myAssignedData = null;
		AFieldAndParameters ci = null;

		for (AFieldAndParameters currentAllContextObjectInfo : allContextObjectInfo) {
			ci = currentAllContextObjectInfo;

			for (int copyGroupTestCounter = 0; copyGroupTestCounter < copyGroupCount; copyGroupTestCounter++) {
				myAssignedData = (AAssignedData)getGroup(copyGroupTestCounter).getAssignedData();
				AVirtualMethodDefinition[] mvd = myAssignedData.getVirtualMethods();
				for (AVirtualMethodDefinition vMethodDefinition : mvd) {
					// The break leaves only the method loop; the group loop goes on, so one
					// context object can keep several groups.
					if (vMethodDefinition.getQuery().getTechnicalName().equals(ci.getTechnicalName())) {
						copyAllContextObjectInfoTest[allContextObjectInfoCounter] = false;
						copyGroupTest[copyGroupTestCounter] = true;

						break;
					}
				}
			}
			allContextObjectInfoCounter++;
		}

		// Removes from the highest index down, so each removal leaves the indices of unvisited
		// groups unchanged.
		int deleteCounter = copyGroupTest.length - 1;
		while (deleteCounter >= 0) {
			if (!copyGroupTest[deleteCounter]) {
				remove(getGroup(deleteCounter));
			}
			deleteCounter--;
		}

		// New sections go after the surviving groups, in context-object order.
		int groupCount = getGroupCount();
		for (allContextObjectInfoCounter = 0; allContextObjectInfoCounter < allContextObjectInfo.length; allContextObjectInfoCounter++) {
			if (copyAllContextObjectInfoTest[allContextObjectInfoCounter]) {
				ci = allContextObjectInfo[allContextObjectInfoCounter];
				myAssignedData = (AAssignedData)createAssignedDataModel();
				// Root-level query on the entry-point interface, using the context object's name
				// as the alias; it is marked as iterating before it becomes the section's only
				// virtual method.
				AVirtualMethodDefinition myVMD = new AVirtualMethodDefinition(omd.getInterface(omd.getEntryPoint().getEntireName()), ci, ci.getName(), null);
				myVMD.setIteration(true);
				myAssignedData.setVirtualMethods(new AVirtualMethodDefinition[] { myVMD });

				ASectionModel newGroupModel = createSectionModel(m_rcf);
				newGroupModel.setName(ci.getName());
				newGroupModel.setAssignedData(myAssignedData);
				addGroupModel(newGroupModel, groupCount);
				
				groupCount++;
			}
		}
	}
	
	public AScriptInfo getScriptInfo () {
		return m_scriptInfo;
	}

	
	@Override
	protected AGroupModel getGroupModel(Element p_element, AGroupModel p_agm, AReportComponentModelFactoy p_rcf) {
		// Elements named "group" get this model's own group model from m_rcf; all other elements
		// use the base behaviour.
		if ("group".equals(p_element.getName())) {
			return createGroupModel(m_rcf);
		}
		else {
			return super.getGroupModel(p_element, p_agm, p_rcf);
		}
	}
	/**
	 * Returns null when the server's METHOD proxy is not an AMethodProxy. With a non-empty filter
	 * GUID it loads the method filtered by that GUID; otherwise it loads the full method. Both use
	 * the container's method locale and license key.
	 */
	public IMethod getArisMethod(IClientContainer p_iContainer, AScriptInfo p_scriptInfo) {
		IServerProxy serverProxy = p_iContainer.getServerAccessController()
				.getServerContext(p_scriptInfo.getServer())
				.getProxy(AServerProxyType.METHOD);
		if (!((Object)serverProxy instanceof AMethodProxy)) {
			return null;
		}
		IMethodProxy methodProxy = (IMethodProxy)serverProxy;
		
		Locale loc = p_iContainer.getLocaleController().getMethodLocale();
		String lk = p_iContainer.getLicenseController().getLicenseKey();
		
		if (p_scriptInfo.getEvaluationFilterGUID().length() > 0) {
			IGUID usedFilterGUID = AClientRuntime.theInstance().getGUIDFactory().createGUID(p_scriptInfo.getEvaluationFilterGUID());
			return methodProxy.getMethod(usedFilterGUID, loc, lk);
		}
		else {
			return methodProxy.getFullMethod(loc, lk);
		}
	}

	


    /**
     * Creates only the lists that are missing, so a second call keeps the items already recorded.
     */
    public void beginRecordAssignedData() {
        if (m_recordedData == null) {
            m_recordedData = new LinkedList<AAssignedData>();
        }
        if (m_recordedFields == null) {
            m_recordedFields = new LinkedList<ADataField>();
        }
        if (m_recordedCharts == null) {
            m_recordedCharts = new LinkedList<AArisChartComponentModel>();
        }
    }

    /**
     * Must follow beginRecordAssignedData, because all three lists are dereferenced without a null
     * check.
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
     * Returns a snapshot array, which is empty when not recording.
     */
    private AAssignedData[] getRecordedAssignedData() {
        if (m_recordedData != null) {
            return m_recordedData.toArray(new AAssignedData[m_recordedData.size()]);
        } else {
            return new AAssignedData[0];
        }
    }

    @Override
    public IAssignedData createAssignedDataModel() {

        // Each assigned data uses this model as its string-table delegate; it is recorded only
        // while recording is on.
        AAssignedDataWithStringTableSupport assignedData = new AAssignedDataWithStringTableSupport(AScriptEditorBundle.getBundle(m_locale), this);
        if (m_recordedData != null) {
            m_recordedData.add(assignedData);
            return assignedData;
        } else {
            return assignedData;
        }
    }

    /**
     * Recording fields here lets initRecordedAssignedData and tryRepairPastedDataParent reach them
     * later.
     */
    public ADataField createDataField() {
        if (m_recordedFields != null) {
            AArisDataField newField = new AArisDataField(m_locale, this);
            m_recordedFields.add(newField);
            return newField;
        } else {
            return new AArisDataField(m_locale, this);
        }
    }

    /**
     * Recorded charts are the ones tryRepairPastedDataParent relinks.
     */
    public AChartComponentModel createChartComponentModel(int type) {
        AArisChartComponentModel newModel = new AArisChartComponentModel(this, type);
        if (m_recordedCharts != null) {
            m_recordedCharts.add(newModel);
        }
        return newModel;
    }
    
    
    public APageFooterModel createPageFooterModel () {
    		// The footer's editor panel is bound to this model, so it shares the same string-table
    		// lookups.
    		return new APageFooterModel () {
    			protected AEditorPanelModel createEditorPanelModel () {
    				return new AArisEditorPanelModel(AArisReportDefinitionModel.this);
    			}
    		};
    }

	/**
	 * Same binding as the footer, for the page header.
	 */
	public APageHeaderModel createPageHeaderModel () {
		return new APageHeaderModel () {
			protected AEditorPanelModel createEditorPanelModel () {
				return new AArisEditorPanelModel(AArisReportDefinitionModel.this);
			}
		};
	}
    


    /**
     * Registers the locale's base language and activates the locale, then prunes the table before
     * serializing. Entries ID_DEFAULT_FONT and ID_STYLE* are always kept. Any other entry of the
     * first locale block is deleted unless some language other than the current one has non-empty
     * text for it. Example: an entry with English text only, written from an English locale, is
     * deleted; one that also has German text is kept. Output is raw-format UTF-8; an IOException
     * becomes an AReportException.
     */
    public String writeToString(Locale p_currentLocale, IStringTable stringtable) throws AReportException {
        XMLOutputter xout = new XMLOutputter();
        Format f = Format.getRawFormat();
        f.setEncoding("UTF-8");
        xout.setFormat(f);
        
        try {
            // The language-only locale (for example "de" from "de_CH") is the one registered,
            // while the full locale is made active.
            stringtable.addLanguage(new Locale(p_currentLocale.getLanguage()), false);
            stringtable.setActiveLanguage(p_currentLocale);
            
            m_stringtable = stringtable;

            // IDs are collected first and deleted after the loop, so the table is not changed
            // while its entries are being iterated.
            LinkedList<String> ensForDeletion = new LinkedList<String>();
            ALocaleData[] tableData = m_stringtable.getStringTableData();
            if (tableData.length > 0) {
            	final Locale[] languages = m_stringtable.getLanguages();
            	for (ALocaleData.Entry currentEntry : tableData[0].getStringTableEntries()) {
                    boolean delete = false;
            		if (currentEntry.getId().equals("ID_DEFAULT_FONT") || currentEntry.getId().startsWith("ID_STYLE")) {
            			continue;
            		}
            		else {
                		delete = true;
    	                for (Locale curLang : languages) {
    	                	// Skips the language being written, so that only texts in other
    	                	// languages can keep an entry.
    	                	if (curLang.getLanguage().equals(p_currentLocale.getLanguage())) {
    	                		continue;
    	                	}

    	                	String trdTxt = m_stringtable.getString(currentEntry.getId(), curLang);
    	                    if (trdTxt != null && trdTxt.length() > 0) {
    	                    	delete = false;
    	                    	break;
    	                    }
    	                }
            		}
	                if (delete) {
	                	ensForDeletion.add(currentEntry.getId());
	                }
            	}
            }
            
            for (String id : ensForDeletion) {
            	m_stringtable.deleteStringTableEntry(id);
            }
            
            Document jdomDoc = new Document();
            // The string table stays attached while the XML element is built, so getKeyForText can
            // add keys while it runs.
            jdomDoc.setRootElement(toXmlElement(p_currentLocale));
            StringWriter sw = new StringWriter();
            xout.output(jdomDoc, sw);
            sw.close();
            m_stringtable = null;

            return sw.toString();
        }
        catch (IOException ioex) {
            throw new AReportException(ioex.getLocalizedMessage(), ioex);
        }
        finally {
            // Detaches the table on every path, including when an exception is thrown.
            m_stringtable = null;
        }
    }
    
    
    /**
     * Removes every group, then parses the definition stored in the script info through
     * readInternal; reports whether parsing succeeded.
     */
    public boolean read(Locale p_currentLocale,
						IScriptAdminProxy p_rpcc,
						AObjectModelDefinition omd,
						int p_reportServerID,
						String reportDefinitionXml,
						IStringTable stringtable) {

        while (getGroupCount() > 0) {
            remove(getGroup(0));
        }
        return readInternal(p_currentLocale, m_scriptInfo.getReportDefinition(), omd, stringtable);
    }

    /**
     * Recording must start before parsing so that every model created is captured. Models are
     * bound to the definition only if parsing succeeded, and recording is ended in both cases. The
     * table stays attached during initRecordedAssignedData so it can resolve aliases.
     */
    private boolean readInternal(Locale p_currentLocale, String xmlDef, AObjectModelDefinition omd, IStringTable stringtable) {

        beginRecordAssignedData();

        // Same language registration as in writeToString, so read and write agree on the active
        // locale.
        stringtable.addLanguage(new Locale(p_currentLocale.getLanguage()), false);
        stringtable.setActiveLanguage(p_currentLocale);
        m_stringtable = stringtable;

        boolean readOk = read(p_currentLocale, xmlDef);
        if (readOk) {
            initRecordedAssignedData(omd);
        }
        endRecordAssignedData();
        
        m_stringtable = null;
        
        return readOk;
    }

    /**
     * Recording must be active, because the field list is iterated directly. Each recorded
     * assigned data is bound to omd. A virtual method with an empty name gets its query name as
     * its alias. Otherwise the name is treated as a string-table key, and a non-empty translation
     * for the model locale becomes the alias. A failure on one item is printed and the loop goes
     * on.
     */
    public void initRecordedAssignedData(AObjectModelDefinition omd) {

        AAssignedData[] assignedDataArray = getRecordedAssignedData();

        for (AAssignedData cAssignedData : assignedDataArray) {

			try {
				cAssignedData.initOM(omd);

				AVirtualMethodDefinition[] mvd = cAssignedData.getVirtualMethods();
				for (AVirtualMethodDefinition vMethodDefinition : mvd) {
					String aString = vMethodDefinition.getName();
					if (aString.length() == 0) {
						vMethodDefinition.setAlias(vMethodDefinition.getQuery().getName());
					} else if (m_stringtable!=null){
						aString = m_stringtable.getString(aString, m_locale);
						if (aString!=null && aString.length()>0) {
							vMethodDefinition.setAlias(aString);
						}
					}
				}
			} catch (Throwable ex) {
				AClientDebug.printStackTrace(ex);
			}
		}

        // Data field models are bound after the assigned data, each inside its own error handling.
        for (ADataField currentField : m_recordedFields) {
            try {
			    ((AArisDataField.AArisDataFieldModel)currentField.getModel()).initOM(omd);
			} catch (Throwable ex) {
				AClientDebug.printStackTrace(ex);
			}
        }
    }

    /**
     * The parent pool is the pasted group's own virtual methods, or the context-root queries when
     * the group is null. Every recorded virtual method gets a fresh query ID and is registered in
     * m_omd, which must already be loaded. A method whose reference ID matches no parent is
     * relinked to the first parent whose return value type equals its subquery's parent interface.
     * Iterating parents are skipped unless allowed. The method returns the recorded data.
     */
    public AAssignedData[] tryRepairPastedGroupParent(AGroup pastedGroup, boolean allowIterationParent) {
        
        AVirtualMethodDefinition[] parentMethodPool = null;
        if (pastedGroup != null) {
            AAssignedData iAssignedData = (AAssignedData)pastedGroup.getModel().getAssignedData();
            parentMethodPool = iAssignedData.getVirtualMethods();
        }
        else {
            AFieldAndParameters[] allContextObjectInfos = AAssignedData.createContextRoot(m_omd, m_scriptInfo.getItemKinds(), false);
            parentMethodPool = new AVirtualMethodDefinition[allContextObjectInfos.length];
            for (int i = 0; i < allContextObjectInfos.length; i++) {
                parentMethodPool[i] = new AVirtualMethodDefinition(m_omd.getInterface(m_omd.getEntryPoint().getEntireName()), allContextObjectInfos[i], allContextObjectInfos[i].getName(), null);
            }
        }

        AAssignedData[] pastedDataArray = getRecordedAssignedData();
        
        // IDs are numbered 0, 1, 2, … across all recorded methods, in recording order.
        long queryID = 0;
        for (Object element : pastedDataArray) {
            AAssignedData iAssignedData = (AAssignedData)element;
            AVirtualMethodDefinition[] mvd = iAssignedData.getVirtualMethods();
            for (AVirtualMethodDefinition vMethodDefinition : mvd) {
                vMethodDefinition.createNewQueryID(queryID);
                m_omd.addVirtualMethodDefinition(vMethodDefinition);
                queryID++;
                boolean refErrorTest = true;
                for (AVirtualMethodDefinition tParent : parentMethodPool) {
                    if (vMethodDefinition.getQuery().getRefQueryID().equals(tParent.getQueryID())) {
                        refErrorTest = false;
                        break;
                    }
                }
                if (refErrorTest) {
                    for (AVirtualMethodDefinition pDefIteration : parentMethodPool) {
                        if (pDefIteration.isIteration() && !allowIterationParent) {
                            continue;
                        }
                        if (vMethodDefinition.getQuery().getSubQuery().getParentInterface().equals(pDefIteration.getReturnType().getValueType())) {
                            boolean nameChanged = false;

                            // Checked before relinking: only a name still equal to the query name
                            // is treated as unchanged and reset to the query name afterwards, so
                            // an alias the user renamed survives.
                            if (!vMethodDefinition.getName().equals(vMethodDefinition.getQuery().getName())) {
                                nameChanged = true;
                            }

                            vMethodDefinition.getQuery().getData().updateMethodDef(pDefIteration);

                            if (!nameChanged) {
                                vMethodDefinition.setAlias(vMethodDefinition.getQuery().getName());
                            }
                            break;
                        }
                    }
                }
            }
        }
        
        return pastedDataArray;
    }

    /**
     * With exactly one pasted assigned data, its own methods form the parent pool; otherwise the
     * methods of all pasted data are pooled, and an empty array gives an empty pool. Recorded
     * fields and charts whose reference ID matches no pool entry are relinked to the first
     * suitable parent, skipping iterating parents unless allowed. Recording must be active,
     * because both lists are iterated directly.
     */
    public void tryRepairPastedDataParent(AAssignedData[] pastedData, boolean allowIterationParent) {

        AVirtualMethodDefinition[] parentMethodPool = null;
        if (pastedData.length==1) {

            AAssignedData iAssignedData = pastedData[0];
            parentMethodPool = iAssignedData.getVirtualMethods();
        }
        else {

            LinkedList<AVirtualMethodDefinition> parents = new LinkedList<AVirtualMethodDefinition>();

            for (Object element : pastedData) {
                AAssignedData iAssignedData = (AAssignedData)element;
                AVirtualMethodDefinition[] mvd = iAssignedData.getVirtualMethods();
                for (AVirtualMethodDefinition vMethodDefinition : mvd) {
                    parents.add(vMethodDefinition);
                }
            }
            parentMethodPool = new AVirtualMethodDefinition[parents.size()];
            parentMethodPool = parents.toArray(parentMethodPool);
        }

      
       for (ADataField iField : m_recordedFields) {
           AFieldAndParameters myFieldInfo = ((AArisDataField.AArisDataFieldModel)iField.getModel()).getData();
           boolean refErrorTest		 	 = true;
           for (AVirtualMethodDefinition tParent : parentMethodPool) {
               if (myFieldInfo.getRefQueryID().equals(tParent.getQueryID())) {
                   refErrorTest = false;
                   break;
               }
           }

           if (refErrorTest) {
               for (AVirtualMethodDefinition pDefIteration : parentMethodPool) {
                   if (pDefIteration.isIteration() && !allowIterationParent) continue;

                   // A field fits a parent when the parent's return value type is the interface
                   // the field's subquery expects.
                   if (myFieldInfo.getSubQuery().getParentInterface().equals(pDefIteration.getReturnType().getValueType())) {
                       myFieldInfo.getData().updateMethodDef(pDefIteration);
                       break;
                   }
               }
           }
       }

       for (AArisChartComponentModel aArisChartCM : m_recordedCharts) {
           String refQuery	   = aArisChartCM.getAssignedDataQueryID();
           boolean refErrorTest = true;
           for (AVirtualMethodDefinition tParent : parentMethodPool) {
               if (refQuery.equals(tParent.getQueryID())) {
                   refErrorTest = false;
                   break;
               }
           }
           if (refErrorTest) {
               String reportType = aArisChartCM.getAssignedDataQueryDefType();
               for (AVirtualMethodDefinition pDefIterate : parentMethodPool) {
                   if (pDefIterate.isIteration() && !allowIterationParent) {
                       continue;
                   }
                   // Charts are matched by their stored query definition type, not by a subquery
                   // interface.
                   if (reportType.equals(pDefIterate.getReturnType().getValueType())) {
                       aArisChartCM.setAssignedDataQuery(pDefIterate);
                       break;
                   }
               }
           }
       }

   }


    /**
     * Uses the parser class from AXMLFactory when one is configured, otherwise the default. Parse,
     * I/O and report errors are printed, and false is returned.
     */
    private boolean read (Locale p_currentLocale, String reportDefinitionXml) {
        SAXBuilder builder;
        String parserClass = AXMLFactory.getSaxParserClass();
        if (parserClass != null) {
            builder = new SAXBuilder(parserClass);
        } else {
            builder = new SAXBuilder();
        }
        // external entities are never loaded, they resolve to empty content
        builder.setEntityResolver(new EntityResolver() {
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });

        try {
            Document jdomDoc = builder.build(new StringReader(reportDefinitionXml));
            // The component factory is created once and cached in m_rcf, so the XML reader and
            // getGroupModel use the same instance.
            fromXmlElement(createReportComponentModelFactory(), jdomDoc.getRootElement(), p_currentLocale);
            return true;
        } catch (JDOMException e) {
            AClientDebug.printStackTrace(e);
        } catch (IOException e) {
        	AClientDebug.printStackTrace(e);
        } catch (AReportException e) {
        	AClientDebug.printStackTrace(e);
        }
        return false;
    }

	protected AReportComponentModelFactoy createReportComponentModelFactory() {
		if (m_rcf==null) {
			m_rcf = new AArisReportComponentModelFactoy(this);
		}
		return m_rcf;
	}
    
	public AFirstPageModel createFirstPageModel() {
		return new AArisFirstPageModel(this);
	}
    
	
    /**
     * Plain texts get ID_REPORTDEF_ keys and aliases get ID_ALIASDEF_ keys when they are new.
     */
    public String getKeyForText(String p_text) {
    	return getKeyForText(p_text, false);
    }
    
    public String getKeyForAlias(String p_text) {
    	return getKeyForText(p_text, true);
    }
    
    
    /**
     * "\n" and "" are returned as they are, and one trailing newline is removed. When a table is
     * attached and the text already resolves as a key in the model locale, the text itself is
     * returned. Otherwise a new entry is added under the chosen prefix and the key from addString
     * is returned. Example: "Title\n" becomes "Title"; if that is not a key,
     * addString("ID_REPORTDEF_", "Title", locale) supplies the key.
     */
    public String getKeyForText(String p_text, boolean p_createIDalias) {
		if (p_text.equals("\n")) {
			return p_text;
		}
		if (p_text.length() == 0) {
			return p_text;
		}
		if (p_text.endsWith("\n")) {
			p_text = p_text.substring(0, p_text.length() - 1);
		}
	
    	if (m_stringtable != null) {

    		String txt = m_stringtable.getString(p_text, m_locale);
    		if (txt != null) {
				return p_text;
    		}
    		
    		if (p_createIDalias == true) {
    			return m_stringtable.addString("ID_ALIASDEF_", p_text, m_locale);
    		}
    		else {
    			return m_stringtable.addString("ID_REPORTDEF_", p_text, m_locale);
    		}
    	}
    	else {
    		return p_text;
    	}
    }

	/**
	 * Returns "" for a null or empty key. It returns the non-empty translation for the requested
	 * locale when available, and otherwise the key itself, so raw texts stored without a table
	 * come back unchanged.
	 */
	@Override
	public String getTextForKey(String p_key, Locale locale) {
		if (p_key == null) {
			return "";
		}
		else if (p_key.length() == 0) {
			return "";
		}
		else {
			if (m_stringtable != null) {
				String text = m_stringtable.getString(p_key, locale);
				if (text != null && text.length() > 0) {
					return text;
				}
			}
			return p_key;
		}
	}

	
	/**
	 * Attaches a table for later lookups; readInternal and writeToString reset the field to null
	 * when they finish.
	 */
	public void setStringTable(IStringTable p_stringtable) {
		m_stringtable = p_stringtable;
	}
	
}
