/*
 * Runs a UML element picker over ARIS object definitions. Callers pass UML metaclasses, and
 * abstract ones are replaced by their concrete assignable classes. Each class is mapped to ARIS
 * type infos, which are stored in a map keyed by item type number; createObjectInfo reads that map
 * to drop rows from the list page. After the dialog closes, the picked rows become AObjDefs.
 * refreshAndLock loads their UML net and can lock them in the change watcher's transaction, and
 * each one is then wrapped in a UmlObjDef and loaded through the runtime element factory. The
 * connection-aware overloads first prune search classes whose ARIS types cannot take the
 * operation's connection type to the connection end.
 */
package com.quadetro.aris.client.components.umlaris.designer;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisModelInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ASearchObjDefs;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.ITransaction;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

public class UmlSearchObjDefs extends ASearchObjDefs implements IBrowseForUmlElementDlg, IInfoProvider
{
	/**
	 * UML-side context that supplies the locale, parent frame, container settings and the element
	 * factory used to turn picked definitions into UML elements.
	 */
	UmlDesignerContext m_context;
	/**
	 * Bundle from UmlArisResourceBundle for the context locale; it supplies the dialog titles,
	 * headers, error texts and the subtype placeholder label.
	 */
	private IResourceBundle m_ArisUmlRes;
	/**
	 * Context bundle used by ArisTypeInfo.getSubValueByTypeName to turn a shown subtype name back
	 * into its number.
	 */
	private IResourceBundle m_UMLRes;

	/**
	 * Becomes true once any registered type carries a nonzero subtype and is never set back to
	 * false here. It turns on subtype filtering in createObjectInfo and subtype assignment after a
	 * multi-selection.
	 */
	private boolean m_bShowType = false;
	/**
	 * Elements to hide from the result rows. Every browse replaces it with the caller's list, and
	 * only entries that are IUmlElement are checked.
	 */
	private ArrayList m_listNotAllowedElementKeys = new ArrayList();

	/**
	 * Item type number (as Integer) mapped to TypeInfoByObjType. Entries are added by
	 * analyzeSearchClasses and by the single-class browses, and they are not removed between
	 * calls.
	 */
	protected TreeMap m_mapTypeInfoByObjTypeNum = new TreeMap();
	/**
	 * Map saved on the first setTypeInfoByObjTypeNum call so that resetTypeInfoByObjTypeNum can
	 * restore it.
	 */
	protected TreeMap m_mapTypeInfoByObjTypeNumOriginal = null;
	/**
	 * Search classes of the latest browse, already expanded to concrete classes; getSearchClasses
	 * exposes them.
	 */
	private UmlMetaclass[] m_searchClasses = null;

	/**
	 * Returns the live list, so changes made by a caller reach the filtering in createObjectInfo.
	 */
	public ArrayList getNotAllowedElementKeys()
	{
		return m_listNotAllowedElementKeys;
	}

	/**
	 * Dialog wrapper of the browse in progress. It is assigned before the dialog is shown so that
	 * closeDialogByOk and closeDialogbyByCancel can reach it.
	 */
	private AActionDialog m_dialog = null;

	/**
	 * When true, an empty selection can still return the diagram picked in the explorer tree,
	 * through getSelectedDiagram.
	 */
	private boolean m_bShowExplorerModelTree = false;
	/**
	 * Package tree shown by default; browseElementsDirect turns it off for this instance until
	 * setShowPackageTree is called.
	 */
	private boolean m_bShowPackageTree = true;

	public boolean getShowExplorerModelTree()
	{
		return m_bShowExplorerModelTree;
	}

	public boolean getShowPackageTree()
	{
		return m_bShowPackageTree;
	}

	public void setShowPackageTree(boolean b)
	{
		m_bShowPackageTree = b;
	}

	/**
	 * Closes the current dialog as confirmed, and does nothing when no dialog is held, for example
	 * after a browse has cleared m_dialog.
	 */
	void closeDialogByOk()
	{
		if (m_dialog != null)
		{
			m_dialog.closeDialogByOk();
		}
	}

	/**
	 * Cancels the current dialog, passing false to closeDialogByCancel, and does nothing when no
	 * dialog is held.
	 */
	void closeDialogbyByCancel()
	{
		if (m_dialog != null)
		{
			m_dialog.closeDialogByCancel(false);
		}
	}

	/**
	 * Passes null as the first base-class argument and resolves both resource bundles once from
	 * the context, so the context must not be null.
	 */
	public UmlSearchObjDefs(ADesignerContext desContext, UmlDesignerContext context)
	{
		super(null, desContext);

		m_context = context;
		m_ArisUmlRes = UmlArisResourceBundle.getBundle(m_context.getLocale());
		m_UMLRes = m_context.getResourceBundle();
	}

	/**
	 * Multi-class browse. It stores and expands the classes, registers their ARIS types, shows the
	 * list page and converts the picked rows. The result is an empty iterator, an iterator over
	 * one diagram descriptor, or an iterator over the loaded UML elements in selection order.
	 */
	public Iterator browseElements(String searchText,
								   UmlMetaclass[] searchClasses
		,ArrayList notAllowedElementKeys,
								   boolean canMarkMultipleElements,
								   boolean doForceUnlocking)
	{
		m_searchClasses = searchClasses;

		// Expansion runs before analysis so that abstract classes contribute the ARIS types of
		// their concrete classes.
		expandSearchClasses();

		analyzeSearchClasses(m_searchClasses);
		// With no type info to filter by, the list page is skipped and only the package tree page
		// is shown.
		if (m_mapTypeInfoByObjTypeNum.size() == 0) {
			return browsePackageTreeOnly(searchClasses, doForceUnlocking);
		}
		// Set before the page is built because the page calls back into createObjectInfo, which
		// reads this list.
		m_listNotAllowedElementKeys = notAllowedElementKeys;

		UmlListSelectionPage dialog = new UmlListSelectionPage(this
			,m_desContext.getDesignerComponent()
			, m_desContext.getIDatabaseContext()
			,searchText
			, canMarkMultipleElements, false
		);

		m_dialog = new AActionDialog(m_context.getParentFrame()
				, dialog.getHandler());

		ArrayList list = dialog.showMultiSelectDialog();


		AObjDef[] objDefs;
		UmlObjectInfo[] objInfos = null;
		// A null list means nothing was picked. objDefs is then empty and objInfos stays null,
		// which is fine because objInfos is read only inside the loop over objDefs.
		if (list == null)
		{
			objDefs = new AObjDef[]{};
		}
		else
		{
			objInfos = new UmlObjectInfo[list.size()];
			int i=0;
			for (Iterator iter = list.iterator(); iter.hasNext();)
			{
				objInfos[i] = (UmlObjectInfo)iter.next();
				++i;
			}
			objDefs = getObjDefs(m_desContext, null, objInfos);
		}
		// Runs even for an empty selection; a failure with picked elements returns no elements.
		if (!refreshAndLock(objDefs, doForceUnlocking) && objDefs.length > 0)
		{
			m_dialog = null;
			return Iterators.createEmptyIterator();
		}
		// An empty selection may still stand for a diagram chosen in the explorer tree;
		// getSelectedDiagram returns null unless that tree is enabled.
		if (objDefs.length == 0)
		{
			UmlDiagramDescriptor diagramDescriptor = getSelectedDiagram(dialog);
			if (diagramDescriptor != null)
			{
				ArrayList list1 = new ArrayList();
				list1.add(diagramDescriptor);
				m_dialog = null;
				return list1.iterator();
			}
			else
			{
				return Iterators.createEmptyIterator();
			}
		}

		// Localized placeholder label; a shown type name equal to it means no subtype was chosen
		// for that row.
		String HOLDER_STRING = m_ArisUmlRes.getString("SEARCHDIALOG.CHOOSE.LBI");

		ArrayList list1 = new ArrayList();
		for (int i=0; i<objDefs.length; ++i)
		{
			UmlObjDef umlObjDef = new UmlObjDef(objDefs[i], objDefs[i].getIArisEnvironment());
			// Pairs objDefs[i] with objInfos[i] by position. A subtype is filled in only when the
			// definition has none yet and the name resolves to a positive number. Example: the
			// name maps to 3 and the definition's subtype is 0, so it becomes 3; a definition
			// already at 2 stays 2.
			if (m_bShowType)
			{
				String sSubType = objInfos[i].getUmlShowTypeName();
				if (sSubType != null && !sSubType.equals(HOLDER_STRING))
				{
					if (umlObjDef.getSubTypeNum() == 0)
					{
						int nSubType = ArisTypeInfo.getSubValueByTypeName(sSubType, m_UMLRes);
						if (nSubType > 0)
						{
							umlObjDef.setSubTypeNum(nSubType);
						}
					}
				}
			}

			list1.add(
				m_context.getRuntimeEnvironment().getElementFactory().loadElement(umlObjDef));
		}

		m_dialog = null;
		return list1.iterator();
	}

	/**
	 * Single-class browse for a class and stereotype. It registers the one ARIS type from the
	 * mapping directly, without the item-kind filter of analyzeSearchClasses, then shows a
	 * single-row dialog. It returns the loaded element or null.
	 */
	public IUmlElement browseElements(String searchText,
									  UmlMetaclass searchClass,
									  UmlPredefinedStereotypeKind stereotypeNum,
									  ArrayList notAllowedElementKeys,
									  boolean doForceUnlocking)
	{
		m_searchClasses =  new UmlMetaclass[] {
				searchClass
			};
		expandSearchClasses();


		ArisTypeInfo arisInfo = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(searchClass, stereotypeNum);
		TypeInfoByObjType typeInfo = new TypeInfoByObjType(arisInfo.getItemKindNum() ,arisInfo.getItemTypeNum(), arisInfo.getSubType());
		// A nonzero subtype turns on the type column and restricts rows of this item type to
		// exactly that subtype.
		if (typeInfo.m_nSubType != 0)
		{
			m_bShowType = true;
			typeInfo.m_listSubTypeValues.add(AIntegerFactory.create(arisInfo.getSubType()));
		}
		m_mapTypeInfoByObjTypeNum.put(AIntegerFactory.create(typeInfo.m_nItemTypeNum), typeInfo);

		m_listNotAllowedElementKeys = notAllowedElementKeys;

		UmlListSelectionPage dialog = new UmlListSelectionPage(this
			,m_desContext.getDesignerComponent()
			, m_desContext.getIDatabaseContext()
			,searchText
			, true, false
		);

		m_dialog = new AActionDialog(m_context.getParentFrame()
			, dialog.getHandler());

		IRow row = dialog.showDialog();

		AObjDef[] objDefs;
		if (row == null)
		{
			objDefs = new AObjDef[]{};
		}
		else
		{
			AObjectInfo[] objInfos = new AObjectInfo[1];
			objInfos[0] = (AObjectInfo)row;
			objDefs = getObjDefs(m_desContext, null, objInfos);
		}

		// Null is returned both when nothing was picked and when loading or locking failed.
		if (!refreshAndLock(objDefs, doForceUnlocking) || objDefs.length == 0)
		{
			if (m_bShowExplorerModelTree)
			{
				ADebug.println("the todo has to be implemented");
			}
			m_dialog = null;
			return null;
		}
		else
		{
			UmlObjDef umlObjDef = new UmlObjDef(objDefs[0], objDefs[0].getIArisEnvironment());
			// Unlike the multi-select path, the mapped subtype is applied even when the definition
			// already has a subtype.
			if (typeInfo.m_nSubType != 0)
			{
				umlObjDef.setSubTypeNum(typeInfo.m_nSubType);
			}
			m_dialog = null;
			return
			 m_context.getRuntimeEnvironment().getElementFactory().loadElement(umlObjDef);
		}
	}

	/**
	 * Same registration as the single-class browse, but the package tree is hidden, the page gets
	 * true as its last flag and the search starts before the dialog opens. m_dialog is not
	 * assigned here, so the close helpers do nothing during this dialog.
	 */
	public IUmlElement browseElementsDirect(String searchText,
											 UmlMetaclass searchClass,
											 UmlPredefinedStereotypeKind stereotypeNum,
											 ArrayList notAllowedElementKeys,
											 boolean doForceUnlocking)
	{
		m_searchClasses =  new UmlMetaclass[] {searchClass};
		expandSearchClasses();


		ArisTypeInfo arisInfo = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(searchClass, stereotypeNum);
		TypeInfoByObjType typeInfo = new TypeInfoByObjType(arisInfo.getItemKindNum() ,arisInfo.getItemTypeNum(), arisInfo.getSubType());
		if (typeInfo.m_nSubType != 0)
		{
			m_bShowType = true;
			typeInfo.m_listSubTypeValues.add(AIntegerFactory.create(arisInfo.getSubType()));
		}
		m_mapTypeInfoByObjTypeNum.put(AIntegerFactory.create(typeInfo.m_nItemTypeNum), typeInfo);
		m_listNotAllowedElementKeys = notAllowedElementKeys;

		// Stays false for later browses on this instance.
		m_bShowPackageTree = false;
		UmlListSelectionPage dialog = new UmlListSelectionPage(this
		,m_desContext.getDesignerComponent()
		, m_desContext.getIDatabaseContext()
		,searchText
		, true, true);

		// Starting the search first means the list is already filled when the dialog appears.
		dialog.startSearch();
		IRow row = dialog.showDialog();

		AObjDef[] objDefs;
		if (row == null)
		{
			if (m_bShowExplorerModelTree)
			{
				ADebug.println("the todo has to be implemented");
			}
			return null;
		}
		else
		{
			AObjectInfo[] objInfos = new AObjectInfo[1];
			objInfos[0] = (AObjectInfo)row;
			objDefs = getObjDefs(m_desContext, null, objInfos);
		}

		if (!refreshAndLock(objDefs, doForceUnlocking))
		{
			return null;
		}

		UmlObjDef umlObjDef = new UmlObjDef(objDefs[0], objDefs[0].getIArisEnvironment());
		if (typeInfo.m_nSubType != 0 )
		{
			umlObjDef.setSubTypeNum(typeInfo.m_nSubType);
		}

		return m_context.getRuntimeEnvironment().getElementFactory().loadElement(umlObjDef);
	}

	/**
	 * Connection-aware single browse. With no operation (0) or no connection end it defers to the
	 * multi-class browse and returns the first element. Otherwise it prunes the classes and
	 * browses the rest. The caller's searchClasses array is modified: pruned entries are set to
	 * null.
	 */
	public IUmlElement browseElements(String searchText
		, UmlMetaclass[]    searchClasses
		, int                 umlOperation
		, UmlMetaclass      CxnEnd
		, boolean             bSource
		, ArrayList           notAllowedElementKeys
		, boolean             doForceUnlocking)
	{
		if (umlOperation == 0 || CxnEnd == null)
		{
			Iterator iter = browseElements(searchText, searchClasses
				,notAllowedElementKeys, true , doForceUnlocking);
			if (iter.hasNext())
			{
				return (IUmlElement)iter.next();
			}
			return null;
		}

		m_searchClasses =  searchClasses;

		expandSearchClasses();

		// Connection type number that each candidate type pair must allow.
		int iCxnTypeNum = UmlArisTypeMapping.getCxnTypeNumForUmlOperation(umlOperation);


		m_listNotAllowedElementKeys = notAllowedElementKeys;

		IConnectionMethod conMeth = m_desContext.getIConnectionMethod();

		int nDiscard = 0;
		// The ARIS types of the connection end are the other side of every validity check.
		ArrayList listOrigins = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(CxnEnd);
		for(int i = 0; i < searchClasses.length; ++i)
		{
			ArrayList list = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(searchClasses[i]);
			int nSize = list.size();
			for(int j = 0; j < nSize; ++j)
			{
				ArisTypeInfo searchInfo = (ArisTypeInfo)list.get(j);
				int nFound = 0;
				for (Iterator iter = listOrigins.iterator(); iter.hasNext();)
				{
					ArisTypeInfo targetInfo = (ArisTypeInfo)iter.next();
					Set set = null;
					// With bSource the search type is the source and the end type the target;
					// otherwise the roles are swapped.
					if (bSource)
					{
						set = conMeth.getValidCxnBaseTypeNums(searchInfo.getItemKindNum(), searchInfo.getItemTypeNum()
							,targetInfo.getItemKindNum(), targetInfo.getItemTypeNum());
					}
					else
					{
						set = conMeth.getValidCxnBaseTypeNums(targetInfo.getItemKindNum(), targetInfo.getItemTypeNum()
							 ,searchInfo.getItemKindNum(), searchInfo.getItemTypeNum());
					}
					// A class is dropped when any one of its ARIS types matches none of the end
					// types. Example: class A maps to t1 and t2 and the end maps to e1; t1–e1
					// allows the connection but t2–e1 does not, so nFound for t2 is 0 and A is
					// removed.
					if (set.contains(AIntegerFactory.create(iCxnTypeNum)))
					{
						++nFound;
					}
					else
					{
						ADebug.println("UmlSearchObjDefs::browseElementsMethodConform: Methode falsch eingestellt: Kantentyp "
							+ iCxnTypeNum + " für Objekt=" + searchInfo.getItemTypeNum()
							+ " und Objekt=" + targetInfo.getItemTypeNum() + "nicht gefunden!");
					}
				}
				// discard each search class only once, the count sizes the remaining array
				if (nFound == 0 && searchClasses[i] != null)
				{
					searchClasses[i] = null;
					++nDiscard;
				}
			}
		}
		// If every class was pruned, there is nothing to search.
		if (nDiscard == searchClasses.length)
		{
			ADebug.println("UmlSearchObjDefs::browseElements: mindestens ein Typ muß gefunden werden");
			return null;
		}
		// Compacts the surviving classes in their original order; the delegated browse expands
		// them again.
		UmlMetaclass[] acTempSearch = new UmlMetaclass[searchClasses.length-nDiscard];
		int k = 0;
		for(int i = 0; i < searchClasses.length; ++i)
		{
			if (searchClasses[i] != null)
			{
				acTempSearch[k] = searchClasses[i];
				++k;
			}
		}

		Iterator iter = browseElements(searchText, acTempSearch
			,notAllowedElementKeys,true , doForceUnlocking);

		if (iter.hasNext())
		{
			return (IUmlElement)iter.next();
		}
		return null;

	}

	/**
	 * Connection-aware multi browse. It is stricter than the single-element variant: one ARIS type
	 * of a class that fails against any end type is enough to drop the class. It returns null, not
	 * an empty iterator, when all classes are pruned.
	 */
	public Iterator browseElements(String searchText
		, UmlMetaclass[]    searchClasses
		, int                 umlOperation
		, UmlMetaclass      CxnEnd
		, boolean             bSource
		, ArrayList           notAllowedElementKeys
		, boolean             canMarkMultipleElements,
													boolean doForceUnlocking)

	{
		if (umlOperation == 0 || CxnEnd == null)
		{
			return browseElements(searchText, searchClasses
				, notAllowedElementKeys, canMarkMultipleElements, doForceUnlocking);
		}

		m_searchClasses =  searchClasses;

		expandSearchClasses();

		int iCxnTypeNum = UmlArisTypeMapping.getCxnTypeNumForUmlOperation(umlOperation);

		m_listNotAllowedElementKeys = notAllowedElementKeys;

		IConnectionMethod conMeth = m_desContext.getIConnectionMethod();

		int nDiscard = 0;
		ArrayList listOrigins = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(CxnEnd);
		for(int i = 0; i < searchClasses.length; ++i)
		{
			ArrayList list = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(searchClasses[i]);
			int nSize = list.size();
			for(int j = 0; j < nSize; ++j)
			{
				ArisTypeInfo searchInfo = (ArisTypeInfo)list.get(j);
				boolean bFound = true;
				for (Iterator iter = listOrigins.iterator(); iter.hasNext();)
				{
					ArisTypeInfo targetInfo = (ArisTypeInfo)iter.next();
					Set set = null;
					if (bSource)
					{
						set = conMeth.getValidCxnBaseTypeNums(searchInfo.getItemKindNum(), searchInfo.getItemTypeNum()
							,targetInfo.getItemKindNum(), targetInfo.getItemTypeNum());
					}
					else
					{
						set = conMeth.getValidCxnBaseTypeNums(targetInfo.getItemKindNum(), targetInfo.getItemTypeNum()
							 ,searchInfo.getItemKindNum(), searchInfo.getItemTypeNum());
					}
					if (set.contains(AIntegerFactory.create(iCxnTypeNum)))
					{
					}
					else
					{
						// Example: t1 passes with e1 but fails with e2, so bFound becomes false
						// and the whole class is removed.
						bFound = false;
						ADebug.println("UmlSearchObjDefs::browseElementsMethodConform2: Methode falsch eingestellt: Kantentyp "
							+ iCxnTypeNum + " für Objekt=" + searchInfo.getItemTypeNum()
							+ " und Objekt=" + targetInfo.getItemTypeNum() + "nicht gefunden!");
					}
				}
				// discard each search class only once, the count sizes the remaining array
				if (!bFound && searchClasses[i] != null)
				{
					searchClasses[i] = null;
					++nDiscard;
				}
			}
		}
		if (nDiscard == searchClasses.length)
		{
			ADebug.println("UmlSearchObjDefs::browseElements2: mindestens ein Typ muß gefunden werden");
			return null;
		}
		UmlMetaclass[] acTempSearch = new UmlMetaclass[searchClasses.length-nDiscard];
		int k = 0;
		for(int i = 0; i < searchClasses.length; ++i)
		{
			if (searchClasses[i] != null)
			{
				acTempSearch[k] = searchClasses[i];
				++k;
			}
		}

		return browseElements(searchText, acTempSearch, notAllowedElementKeys, canMarkMultipleElements, doForceUnlocking);
	}

	/**
	 * Returns a diagram descriptor only when the explorer tree is enabled and the selected node
	 * implements IHasNodeName. The model info is built from the node id, node type, node name and
	 * the designer context.
	 */
	private UmlDiagramDescriptor getSelectedDiagram(UmlListSelectionPage dialog)
	{
		if (m_bShowExplorerModelTree)
		{
			INodeId selectedNodeId = dialog.getSelectedDiagram();
			if(!(selectedNodeId instanceof IHasNodeName))
			{
				return null;
			}
			IHasNodeName nodeName = (IHasNodeName)selectedNodeId;

			if (selectedNodeId != null)
			{
				return UmlArisUtility.createDiagramDescriptor(new AArisModelInfo(
						ADesignerContext.getVNodeId(selectedNodeId)
						,ANodeIdHelper.getNodeType(selectedNodeId)
						,nodeName.getNodeName()
						, m_desContext)
					,m_context.getRuntimeEnvironment());
			}
		}
		return null;
	}

	public void setShowDiagramExplorerTree(boolean b)
	{
		m_bShowExplorerModelTree = b;
	}

	public String getDialogTitle()
	{
		return m_ArisUmlRes.getString("SELECTOBJDEFSDIALOG.Title.DBT");
	}

	public String getDialogText()
	{
		return m_ArisUmlRes.getString("SELECTOBJDEFSDIALOG.Text.DBI");
	}

	public String getDialogHelpId()
	{
		return m_ArisUmlRes.getString("HID_UML_SELECTOBJDEFSDIALOG.HLP");
	}

	/**
	 * The columnWidth argument is not read. Four headers are returned in this order: object name,
	 * ARIS type, UML type, group name.
	 */
	public String[] getTableHeaders(int[] columnWidth)
	{

		String[] names = new String[4];
		names[0] = m_ArisUmlRes.getString("SELECTOBJDEFSDIALOG.ObjectName.TBT");
		names[1] = m_ArisUmlRes.getString("SELECTOBJDEFSDIALOG.ArisType.TBT");
		names[2] = m_ArisUmlRes.getString("SELECTOBJDEFSDIALOG.UmlType.TBT");
		names[3] = m_ArisUmlRes.getString("SELECTOBJDEFSDIALOG.GroupName.TBT");
		return names;
	}

	protected IResourceBundle getBundle()
	{
		return m_ArisUmlRes;
	}

	public Locale getLocale()
	{
		return m_context.getLocale();
	}

	/**
	 * Loads the UML object net of the definitions, then, when isTemp (the callers'
	 * doForceUnlocking) is set and the change watcher has a transaction, locks them in that
	 * transaction. Each failure shows an error dialog and returns false. An empty array still goes
	 * through the net load.
	 */
	private boolean refreshAndLock(AObjDef[] objDefs, boolean isTemp)
	{
		IDialogChangeWatcher watcher = m_context.getContainer().getDialogChangeWatcher();
		ITransaction session = null;
		if (watcher != null)
		{
			session = ((UmlArisDialogChangeWatcher)watcher).getTransaction();
		}
		// Consistency checks are turned off for the load without saving the setting; the finally
		// block turns them back on even if the load throws.
		boolean bOld = m_context.getContainer().getUmlGlobalSettings().areConsistencyChecksEnabled();
		if (bOld)
		{
			m_context.getContainer().getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(false);
		}
		try {
			if (m_desContext.getUMLObjectNet(objDefs, false , false ) == false)
			{
				showErrorGetUMLNetFailed();
				return false;
			}
		} finally {
			if (bOld)
			{
				m_context.getContainer().getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(true);
			}
		}
		if (isTemp && session != null )
		{
			ADesignerComponent designerComponent = m_desContext.getDesignerComponent();

			try
			{
				// A non-null return is an error text, which is shown to the user as is.
				String ret = m_desContext.getDefinitionLockInExistingTransaction(objDefs, session, false);
				if (ret != null)
				{
					AMessageDialog.showError(designerComponent.getParentFrame(), ret
						, m_ArisUmlRes.getString("DIALOGCHANGEWATCHER.Failure.DBT"));
					return false;
				}
				return true;
			}
			catch(Exception e)
			{
				AMessageDialog.showError(designerComponent.getParentFrame()
					,m_ArisUmlRes.getString("DIALOGCHANGEWATCHER.LockError.STR")
					,m_ArisUmlRes.getString("DIALOGCHANGEWATCHER.Failure.DBT"));
				return false;
			}
		}
		return true;
	}


	private void showErrorGetUMLNetFailed()
	{
		AMessageDialog.showError(m_desContext.getDesignerComponent().getParentFrame()
			,m_ArisUmlRes.getString("DIALOGCHANGEWATCHER.GetNetFailed.STR")
			,m_ArisUmlRes.getString("DIALOGCHANGEWATCHER.GetNetFailed.DBT"));
	}

	/**
	 * Builds a row for a search result, or returns null to leave the row out. Filtering happens in
	 * two stages: by subtype, then by the excluded elements, matched on OID.
	 */
	protected AObjectInfo createObjectInfo(VObjDefSearchInfo info, int[] align)
	{
		if (m_bShowType)
		{
			int nSubType = info.m_iObjDefSubTypeNum;
			// Example: type 7 is registered with subtypes {2,5}. A row with subtype 3 is dropped,
			// and a row with subtype 0 skips the check and is kept.
			if (nSubType != 0)
			{
				TypeInfoByObjType typeInfo = (TypeInfoByObjType)m_mapTypeInfoByObjTypeNum.get(AIntegerFactory.create(info.m_iObjDefTypeNum));
				if (typeInfo != null && typeInfo.m_nSubType != 0)
				{
					if (!typeInfo.m_listSubTypeValues.contains(AIntegerFactory.create(nSubType)))
					{
						return null;
					}
				}
			}
		}

		if (!m_listNotAllowedElementKeys.isEmpty())
		{
			VNodeIdImpl id = (VNodeIdImpl)info.m_ID;
			IOID oid = null;
			// If the OID cannot be built, the exception is swallowed, oid stays null and the row
			// is kept without the exclusion check.
			try {
				oid = AClientRuntime.theInstance().getOIDFactory().createOID(
					id.getLVal(),
					id.getHVal(),
					id.getTableId(),
					id.getSwcv());
			}
			catch (AOIDCreationException ex) {
			}

			if (oid != null) {

				for (Iterator iter = m_listNotAllowedElementKeys.iterator();iter.hasNext();)
				{
					Object obj = iter.next();
					if (obj instanceof IUmlElement)
					{
						IUmlElement elem = (IUmlElement)obj;
						ArisElementBase ABase = (ArisElementBase)elem.getElementBase();

						if (ABase.getArisItem().hasOID(oid)) {
							return null;
						}
					}
				}
			}

		}

		return new UmlObjectInfo(m_desContext, info, this, align);

	}

	/**
	 * Variant for already loaded definitions. Excluded elements are matched by equality of their
	 * ARIS object definition instead of by OID.
	 */
	protected AObjectInfo createObjectInfo(AObjDef objDef, AArisLanguage MMLanguage, int[] align)
	{
		if (m_bShowType)
		{
				TypeInfoByObjType typeInfo = (TypeInfoByObjType)m_mapTypeInfoByObjTypeNum.get(AIntegerFactory.create(objDef.getItemTypeNum()));

				if (typeInfo != null && typeInfo.m_nSubType != 0)
				{
					int nSubType = objDef.getSubTypeNum();
					// A definition without a subtype (0) passes even when the type restricts
					// subtypes.
					if (nSubType != 0 && !typeInfo.m_listSubTypeValues.contains(AIntegerFactory.create(nSubType)))
					{
						return null;
					}
				}
		}

		if (!m_listNotAllowedElementKeys.isEmpty())
		{
			for (Iterator iter = m_listNotAllowedElementKeys.iterator();iter.hasNext();)
			{
				Object obj = iter.next();
				if (obj instanceof IUmlElement)
				{
					IUmlElement elem = (IUmlElement)obj;

					ArisElementBase ABase = (ArisElementBase)elem.getElementBase();
					if (ABase.getArisItem() instanceof IArisObjDef)
					{
						if (((IArisObjDef)ABase.getArisItem()).equals(objDef))
						{
							return null;
						}
					}
				}
			}
		}
		return new UmlObjectInfo(objDef, MMLanguage, this, align);
	}


	/**
	 * Groups the ARIS infos of every class by item type number. The first info for a number
	 * creates the entry with its subtype. Later infos add their subtype only when that entry's
	 * subtype is nonzero. Example: type 7 seen with subtype 2, then 5, gives the list {2,5}; if
	 * first seen with 0, later subtypes are not recorded.
	 */
	private void analyzeSearchClasses(UmlMetaclass[] searchClasses)
	{
		for (int i=0; i<searchClasses.length; ++i)
		{
			ArrayList arisArray = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(searchClasses[i]);

			int nSize = arisArray.size();
			for(int j = 0; j < nSize; ++j)
			{
				ArisTypeInfo info = (ArisTypeInfo)arisArray.get(j);

				// only item kind 10009 (object definitions) is collected
				if (info.getItemKindNum() != 10009)
				{
					continue;
				}
				TypeInfoByObjType typeInfo = (TypeInfoByObjType)m_mapTypeInfoByObjTypeNum.get(AIntegerFactory.create(info.getItemTypeNum()));
				if (typeInfo == null)
				{
					typeInfo = new TypeInfoByObjType(info.getItemKindNum() ,info.getItemTypeNum(), info.getSubType());
					m_mapTypeInfoByObjTypeNum.put(AIntegerFactory.create(typeInfo.m_nItemTypeNum), typeInfo);
				}
				if (typeInfo.m_nSubType != 0)
				{
					typeInfo.m_listSubTypeValues.add(AIntegerFactory.create(info.getSubType()));
					m_bShowType = true;
				}
			}
		}
	}


	public boolean getShowType()
	{
		return m_bShowType;
	}

	public IResourceBundle getUMLRes()
	{
		return m_UMLRes;
	}

	public IResourceBundle getArisUmlRes()
	{
		return m_ArisUmlRes;
	}

	public TreeMap getTypeInfoByObjTypeNum()
	{
		return m_mapTypeInfoByObjTypeNum;
	}

	/**
	 * The original map is saved only on the first swap, so any number of swaps still restore the
	 * first map.
	 */
	public void setTypeInfoByObjTypeNum(TreeMap map)
	{
		if (m_mapTypeInfoByObjTypeNumOriginal == null)
		{
			m_mapTypeInfoByObjTypeNumOriginal = m_mapTypeInfoByObjTypeNum;
		}
		m_mapTypeInfoByObjTypeNum = map;
	}

	/**
	 * Restores the saved map; before any setTypeInfoByObjTypeNum call the saved value is null, and
	 * that is what gets restored.
	 */
	public void resetTypeInfoByObjTypeNum()
	{
		m_mapTypeInfoByObjTypeNum = m_mapTypeInfoByObjTypeNumOriginal;
	}

	public UmlDesignerContext getContext()
	{
		return m_context;
	}

	public ADesignerContext getDesignerContext()
	{
		return m_desContext;
	}

	public AModel getModel()
	{
		return m_model;
	}

	/**
	 * The open model's language is used when a model is set; otherwise the database language is
	 * used.
	 */
	public AArisLanguage getLanguage()
	{
		if (m_model != null)
			return m_model.getAArisLanguage();
		return m_desContext.getDbLanguage();
	}

	public UmlMetaclass[] getSearchClasses()
	{
		return m_searchClasses;
	}

	/**
	 * Replaces abstract classes with all of their concrete assignable classes, with duplicates
	 * removed through the set. The array is left untouched, order and duplicates included, when no
	 * class is abstract. When it is rebuilt, element order follows the HashSet.
	 */
	private void expandSearchClasses()
	{
		HashSet nonAbstractClasses = new HashSet();
		boolean containsAbstractClasses = false;
		for (int i=0; i<m_searchClasses.length; ++i)
		{
			UmlMetaclass clazz = m_searchClasses[i];
			if (clazz.isAbstract())
			{
				containsAbstractClasses = true;
				for (Iterator iter2 = clazz.getAllNonAbstractAssignableClasses().iterator(); iter2.hasNext();)
				{
					nonAbstractClasses.add(iter2.next());
				}
			}
			else
			{
				nonAbstractClasses.add(clazz);
			}
		}

		if (containsAbstractClasses)
		{
			m_searchClasses = (UmlMetaclass[])nonAbstractClasses.toArray(new UmlMetaclass[nonAbstractClasses.size()]);
		}
	}

	/**
	 * Shows only the package tree page. It returns one element when the dialog ends positively
	 * with a selection, otherwise an empty iterator. m_dialog stays assigned afterwards.
	 */
	private Iterator browsePackageTreeOnly(UmlMetaclass[] searchClasses, boolean doForceUnlocking) {
		UmlPackageTreeSelectionPage page = new UmlPackageTreeSelectionPage(m_context, searchClasses);
		m_dialog = new AActionDialog(m_context.getParentFrame(), page.getDialogHandler());
		if (m_dialog.startDialog() && page.getSelectedElement() != null) {
			return Iterators.createSingleIterator(page.getSelectedElement());
		}
		return Iterators.createEmptyIterator();
	}
}
