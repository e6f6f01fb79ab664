/*
 * Builds the client-side VBOAnalysisInstance for one analysis instance, either from a stored
 * instance or, when there is none, from the template plus node, column and row object ids given by
 * the caller. toVForm drives the build: it checks read permissions, then builds node, column and
 * row definitions through getDef, which sends each template item type by its kind to a KPI,
 * subject, dimension or user-item builder. It then adds cell types, cell definitions and charts,
 * and last fills in missing style ids. Every helper branches on whether m_instance is null, and a
 * shared static comparator orders charts, sheets, subcategories, subject relations and items by
 * their order numbers.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChart;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IAnalysisInstance;
import com.quadetro.aris.server.ul.bo.IAnalysisInstanceTreeSubjectRelation;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IChart;
import com.quadetro.aris.server.ul.bo.IHEdge;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.IKPIGroup;
import com.quadetro.aris.server.ul.bo.INamedObj;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ISubCategory;
import com.quadetro.aris.server.ul.bo.ITreeSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A class to represent a single analysis instance.
 * The class is a facade for a bo instance. It is also
 * possible to have an analysis instance, that has not yet 
 * been created. In this case, toVForm() fills the result
 * from the template.
 *  
 */
final public class ABOAnalysisInstance implements IBOXMLConstants {
    /**
     * Stored instance being wrapped; null means a template-only view, and nearly every helper
     * picks its data source by testing this field.
     */
    private IAnalysisInstance         m_instance     = null;
    /**
     * Template that supplies the item type definitions, styles, chart definitions and the object
     * net used to resolve ids in the template-only case.
     */
    private ABOAnalysisTemplate       m_template     = null;
    /**
     * Object ids used only in the template-only case; they are set only by the second constructor
     * and stay null otherwise.
     */
    private IOID[] m_NodeItems               = null;
    private IOID[] m_ColItems               = null;
    private IOID[] m_RowItems               = null;
    private long                      m_dbsessionid;
    /**
     * True when both the row and column template definitions contain a kind-1 item;
     * getTopLevelSubjects then splits stored subject relations by their row flag.
     */
    private boolean                    m_isCombinate;

    /**
     * Stateless, so one instance is shared by all sorts in this class.
     */
    static private AComparator        g_Comparator   = new AComparator();

    /**
     * constructor to create a BOAnalysisInstance for an existing instance
     * @param dbSessionId   db session id
     * @param instance      instance to be used (may be null)
     * @param template      template  
     */
    public ABOAnalysisInstance(long dbSessionId, IAnalysisInstance instance, ABOAnalysisTemplate template) throws AULException {
        m_dbsessionid = dbSessionId;
        m_instance = instance;
        m_template = template;
        // Computed after m_template is assigned because isCombinate reads the template's row and
        // column definitions.
        m_isCombinate = isCombinate();
    }

    /**
     * constructor to create an empty analysis instance
     * @param dbSessionId
     * @param template
     * @param nodeItems
     * @param colItems
     * @param rowItems
     * @throws AULException
     */
    public ABOAnalysisInstance(long dbSessionId, ABOAnalysisTemplate template, 
            IOID[] nodeItems, IOID[] colItems, IOID[] rowItems) throws AULException {
        // Delegating with a null instance makes every later build take the template-only branches,
        // which read the three id arrays stored next.
        this(dbSessionId, null, template);
        m_NodeItems = nodeItems;
        m_ColItems = colItems;
        m_RowItems = rowItems;
    }

    /**
     * get the VBOAnalysisInstance
     * @return
     */
    public VBOAnalysisInstance toVForm() throws ServerException, AULException {
        // Assembles the full value object; the header fields come from the stored instance or the
        // template, and everything from m_TemplateId on is filled the same way in both cases.
        VBOAnalysisInstance instance = new VBOAnalysisInstance();
        APosition nppos;

        if (m_instance != null) {
            // The template is checked before the instance, and either one with permission 0 aborts
            // the whole build with a ServerException.
            isReadAllowed(m_template.getTemplate().getAbsolutAccessPermissions());
            isReadAllowed(m_instance.getAbsolutAccessPermissions());

            instance.m_Name = m_instance.getName(); 
            instance.m_InstanceId = new VNodeIdImpl(m_instance.getOID()); 
            // A missing corner or frame size falls back to a default APosition, so the client
            // always receives a position object.
            nppos = m_instance.getCornerSize();
            if (nppos == null)
                nppos = new APosition();
            instance.m_cornerSize = new VPosition(nppos.getX(), nppos.getY());
            nppos = m_instance.getFrameSize();
            if (nppos == null)
                nppos = new APosition();
            instance.m_frameSize = new VPosition(nppos.getX(), nppos.getY());
            instance.m_accessRights = m_instance.getAbsolutAccessPermissions();
        } else {
            // Template-only instance: it takes the template name, a temporary id 0, zero sizes and
            // a fixed rights value.
            instance.m_Name = m_template.getTemplate().getName();
            instance.m_InstanceId = new VTempNodeIdImpl(0);
            instance.m_cornerSize = new VPosition(0, 0);
            instance.m_frameSize = new VPosition(0, 0);
            instance.m_accessRights = 7;                        
        }
        
        instance.m_TemplateId = m_template.getNodeId();
        instance.m_Kinds = m_template.getKinds(); 
        instance.m_NodeTypes = ABOAnalysisTemplate.convert(m_template.getNodeDef());
        // getNodeDef, getColDef and getRowDef each rebuild their items from the template;
        // getCellDef below calls getColDef and getRowDef again through extractCellDefs.
        instance.m_NodeDef = getNodeDef();
        instance.m_ColDef = getColDef();
        instance.m_RowDef = getRowDef();
        instance.m_CellTypes = getCellTypes();
        instance.m_CellDef = getCellDef();
        instance.m_Styles = m_template.getStyles();
        instance.m_chartDefs = m_template.getChartDefs();
        instance.m_Charts = createChartItems();
        
        // Runs last because it patches the column and row arrays just built; only their top-level
        // entries are touched, not their children.
        setStyleIDFromCellDef(instance.m_ColDef, instance.m_RowDef);

        return instance;
    }

    /**
     * Only the exact value 0 is refused; any other value passes, including the -1 that
     * getAccessPermissions returns for a KPI with no groups.
     */
    private void isReadAllowed(int permissions) throws ServerException {
        if (permissions == 0)
            throw AWebExceptionFactory.createServerException(40222, "PERMISSION.NoPermission.STR", m_dbsessionid, false); 
    }

    /**
     * get the node definition     
     * @return
     * @throws AULException
     */
    public VBOAnalysisItem[] getNodeDef() throws ServerException, AULException {
        return getDef(m_template.getNodeDef(), false);
    }
    
    /**
     * get the column definition 
     * @return
     * @throws AULException
     */
    public VBOAnalysisItem[] getColDef() throws ServerException, AULException {
        return getDef(m_template.getColDef(), false);
    }

    /**
     * get the row definition 
     * @return
     * @throws AULException
     */
    public VBOAnalysisItem[] getRowDef() throws ServerException, AULException {
        // Only the row definition passes true; the flag matters only for subject items, where it
        // picks row relations or row ids.
        return getDef(m_template.getRowDef(), true);
    }
    
    static public Comparator getComparator() {
        return g_Comparator;
    }

    public long getDbSessionId() {
        return m_dbsessionid;
    }

    /**
     * Finds the style of the kind-0 cell definitions (the last one wins) and gives it to top-level
     * items that have no style (-1). Example: kind-0 cell defs with styles 4 and then 9 give 9, so
     * a column item with style -1 becomes 9 and one with style 2 keeps 2. With no kind-0 cell def
     * nothing changes.
     */
    private void setStyleIDFromCellDef(VBOAnalysisItem[] col, VBOAnalysisItem[] row) {
        ABOItemType[] cellDefs = m_template.getCellDef();
        int i;
        int commonStyleID = -1;
        
        for (i=0; i<cellDefs.length; i++) 
            if (cellDefs[i].getKind() == 0)
                commonStyleID = cellDefs[i].getStyleId();
            
        if (commonStyleID != -1) {
            for (i=0; i<col.length; i++) {
                if (col[i].m_iStyleId == -1)
                    col[i].m_iStyleId = commonStyleID;
            }

            for (i=0; i<row.length; i++) {
                if (row[i].m_iStyleId == -1)
                    row[i].m_iStyleId = commonStyleID;
            }
        }
    }
    
    /**
     * return a definition 
     * @param types
     * @param isRow
     * @return new Definition created from types
     * @throws AULException
     * @throws ServerException 
     */
    private VBOAnalysisItem[] getDef(ABOItemType[] types, boolean isRow) throws ServerException, AULException {
        // done ensures only the first kind-1 type that yields a non-empty list adds subject items;
        // a kind-1 type that yields nothing leaves done false, so the next kind-1 type is tried.
        // Kinds other than 0 to 3 are ignored, and the template order of the types is kept in the
        // result.
        boolean done = false;
        ArrayList lst = new ArrayList();
        
        for (int i = 0; i < types.length; i++) {
            ABOItemType type = types[i];
            VBOAnalysisItem[] def;

            switch (types[i].getKind()) {
            case 0:
                VBOAnalysisItem kpi = extractKPIDef(type);
                // A null KPI item, meaning no matching KPI def or a failed column-width lookup, is
                // simply left out.
                if (kpi != null)
                    lst.add(kpi);
                break;
            case 1:
                if (!done) {
                    def = extractSbjDef(type, isRow);
                    if (def.length != 0) {
                        for (int j = 0; j < def.length; j++)
                            lst.add(def[j]);
                        done = true;
                    }
                }
                break;
            case 2:
                def = extractDimDef(type);
                if (def != null){
                    for (int j = 0; j < def.length; j++)
                        lst.add(def[j]);
                }
                break;
            case 3:
                // User items are added unconditionally and without a permission check.
                lst.add(extractUsrDef(type));
                break;
            }
        }
        return (VBOAnalysisItem[])lst.toArray(new VBOAnalysisItem[lst.size()]);
    }

    /**
     * get all dimensions 
     * @param f_type
     * @return
     * @throws AULException
     */
    private VBOAnalysisItem[] extractDimDef(ABOItemType f_type) throws AULException, ServerException {
        // The objects are sorted before items are built, so the result follows the comparator's
        // order numbers. The class of the first element decides which builder is used for every
        // element, and an empty array gives an empty result.
        IBOObject[]  f_Objs = getTopLevelDims();

        Arrays.sort(f_Objs, getComparator());
        VBOAnalysisItem[] r_Def = new VBOAnalysisItem[f_Objs.length];
        
        for(int i=0; i < f_Objs.length; i++) {
            if (f_Objs[0] instanceof ISheet)
                r_Def[i] = createSheetItem((ISheet) f_Objs[i], f_type);
            else
                r_Def[i] = createSubCategoryItem((ISubCategory) f_Objs[i], f_type);
        }
        return r_Def;
    }

    /**
     * With a stored instance, its subcategories are used, or its sheets if it has no
     * subcategories. Otherwise the given ids are resolved, grouped by table id, and group 13 is
     * used, or group 62 if that one is absent or empty.
     */
    private IBOObject[] getTopLevelDims() throws AULException {
        if (m_instance != null) {
            IBOObject[] topSubCats = m_instance.getSubCategories();

            if (topSubCats == null || topSubCats.length == 0) {
                topSubCats = m_instance.getSheets();
            }
            return topSubCats;
        } 
        
        Map objs = new HashMap();
        
        add2Map(objs, m_NodeItems);
        add2Map(objs, m_ColItems);
        add2Map(objs, m_RowItems);
        
        Collection col = (Collection)objs.get(new Integer(13));
        
        if (col == null || col.size() == 0) {
	        col = (Collection)objs.get(new Integer(62));
        }
        
        // An empty array is returned when neither group exists, so extractDimDef then adds
        // nothing.
        return col == null ? new IBOObject[0] : (IBOObject[]) col.toArray(new IBOObject[col.size()]);
        }
    
    /**
     * Function to create an item for an SubCategory
     * @param f_Obj
     * @return new VBOAnalysis Item
     * @throws AULException
     * @throws ServerException 
     */
    private VBOAnalysisItem createSubCategoryItem(ISubCategory f_Obj, ABOItemType f_type) throws AULException, ServerException {
        
        // Subcategory items get group -1 and one child per sheet, sorted by the sheets'
        // subcategory order numbers. The subcategory's own permission is checked only after its
        // children are built, so an unreadable child sheet throws first.
        VBOAnalysisItem r_Item = createItem(f_Obj, f_type);
        r_Item.m_iGroup = -1;
        ISheet[] children = f_Obj.getSheets();
        Arrays.sort(children, getComparator());
        r_Item.m_Children = new VBOAnalysisItem[children.length];
        
        for(int i=0; i < children.length; i++) {
            r_Item.m_Children[i] = createSheetItem(children[i], f_type);
        }
        int accessPermissions = f_Obj.getAbsolutAccessPermissions();
        isReadAllowed(accessPermissions);
        r_Item.m_accessRights = accessPermissions;
        return r_Item;
    }
    
    /**
     * Function to create an Item for an Sheet
     * @param f_Obj
     * @param f_type
     * @return new SheetItem
     * @throws AULException
     * @throws ServerException 
     */
    private VBOAnalysisItem createSheetItem(ISheet f_Obj, ABOItemType f_type) throws AULException, ServerException {
        VBOAnalysisItem r_Item = createItem(f_Obj, f_type);
        
        // The X and Y order numbers come from the sheet's two subcategories, matching the keys the
        // comparator uses for sheets.
        r_Item.m_iOrderNumX = f_Obj.getSubCategory_1().getOrderNum();
        r_Item.m_iOrderNumY = f_Obj.getSubCategory_2().getOrderNum();
        // Column widths exist only on a stored instance; in the template-only case the item keeps
        // its default width.
        if (m_instance != null)
            r_Item.m_iColumnWidth = m_instance.getColumnWidth(f_Obj);
        r_Item.m_iGroup= -1;
        int accessPermissions = getAccessPermissions(f_Obj);
        isReadAllowed(accessPermissions);
        r_Item.m_accessRights = accessPermissions;
        return r_Item;
    }
    
    private static int getAccessPermissions(ISheet obj) throws AULException {
        return obj.getAbsolutAccessPermissions();
    }

    /**
     * return an VBOAnalysisItem for a KPI
     * @param f_type
     * @return
     * @throws AULException
     * @throws ServerException 
     */
    private VBOAnalysisItem extractKPIDef(ABOItemType f_type) throws AULException, ServerException {
        
        // Every template KPI def is permission-checked in turn until a match is found, so an
        // unreadable def earlier in the list throws even if it is not the one requested. A match
        // is found by comparing the item type's ID with the def's FID, and f_type must be an
        // ABOKPI.
        IKPIDef[] f_objs = m_template.getKPIDefs();
        for(int i=0; i < f_objs.length; i++) {
            IKPIDef f_obj = f_objs[i];
            int accessRights = getAccessPermissions(f_obj);
            isReadAllowed(accessRights);
            ABOKPI f_item = (ABOKPI)f_type;
            if (f_item.getID().equals(f_obj.getFID())) {
                VBOAnalysisItem r_item = createItem(f_obj, f_type);
                // A KPI item's group is the subject type that the KPI type refers to, not -1 as
                // for sheets and user items.
                r_item.m_iGroup= f_item.getSbjType();
                r_item.m_accessRights = accessRights;
                //is there a column width ?
                if (m_instance != null) {
                    try {
                        r_item.m_iColumnWidth = m_instance.getColumnWidth(f_obj);
                    } catch (AULException e) {
                        // A failed column-width lookup drops the whole KPI item rather than using
                        // a default width.
                        return null;
                    }
                }
                return r_item;
            }
        }
        return null;
    }
    
    /**
     * The rights of all the KPI def's groups are OR-ed together, for example groups with 1 and 4
     * give 5. A def with no groups gets -1, which isReadAllowed accepts.
     */
    private static int getAccessPermissions(IKPIDef f_fobj) throws AULException {
        int accessPermissions = 0;
        IKPIGroup[] groups = f_fobj.getKPIGroups();
        
        if (groups.length == 0) {
            accessPermissions = -1;
        } else
            for (int j = 0; j < groups.length; j++)
                accessPermissions |= groups[j].getAbsolutAccessPermissions();
        return accessPermissions;
    }

    /**
     * return a UserDefinedItem
     * @param f_type
     * @return
     */
    private static VBOAnalysisItem extractUsrDef(ABOItemType f_type) {

        // f_type must be an ABOUserType; the item carries its converted type, node id and style,
        // has no children and gets group -1.
        ABOUserType t = (ABOUserType) f_type;
        VBOCustomItem r_Item = new VBOCustomItem();

        r_Item.m_Name = t.getName();
        r_Item.m_ItemType = (VBOUserType) t.toVForm();
        r_Item.m_ItemId = t.getNodeId();
        r_Item.m_iStyleId = f_type.getStyleId();
        r_Item.m_Children = new VBOAnalysisItem[0];
        r_Item.m_iGroup = -1;

        return r_Item;
    }

    /**
     * return all subject definitions
     * @param f_type
     * @param f_isRow
     * @return
     * @throws ServerException 
     */
    private VBOAnalysisItem[] extractSbjDef(ABOItemType f_type, boolean f_isRow)
            throws ServerException, AULException {
        // The relation map is built before the recursion because createSubjItem consumes entries
        // from it, so each stored relation is used at most once across the whole subject tree.
        Map analisysTreeSubjectRelation = getSubjectMap();
        IBOObject[] topTreeSubjects = getTopLevelSubjects(f_type, f_isRow);
        
        VBOAnalysisItem[] r_Def = new VBOAnalysisItem[topTreeSubjects.length];
        for(int i=0; i < topTreeSubjects.length; i++) {
            ITreeSubject topTreeSubject = (ITreeSubject) topTreeSubjects[i];
            
            // Each top-level subject must be readable; children are checked separately in
            // createSbjChildren.
            isReadAllowed(topTreeSubject.getAbsolutAccessPermissions());
            r_Def[i] = createSubjItem(topTreeSubject, f_type, analisysTreeSubjectRelation, 0);
        }
        return r_Def;
    }
    
    /**
     * Groups the stored subject relations by tree subject OID. Because they are sorted first (Y
     * order, then X), removeObject hands out a subject's relations in that order when the subject
     * appears more than once. In the template-only case the map is empty.
     */
    private Map getSubjectMap() throws AULException {
        Map analisysTreeSubjectRelation = new HashMap();
        
        if (m_instance != null) { 
            IAnalysisInstanceTreeSubjectRelation[] treeSubjectRelations = m_instance.getTreeSubjectRelations();
            Arrays.sort(treeSubjectRelations, getComparator());
            for (int i = 0; i < treeSubjectRelations.length; i++) {
                ITreeSubject treeSubject = treeSubjectRelations[i].getTreeSubject();
                List relations = (List) analisysTreeSubjectRelation.get(treeSubject.getOID());
                
                if (relations == null) {
                    relations = new ArrayList();
                    analisysTreeSubjectRelation.put(treeSubject.getOID(), relations);
                }
                relations.add(treeSubjectRelations[i]);
            }
        }
        return analisysTreeSubjectRelation;
    }
    
	private IBOObject[] getTopLevelSubjects(ABOItemType type, boolean isRow) throws AULException {
		if (m_instance != null) {
			List objs = new ArrayList();
			IAnalysisInstanceTreeSubjectRelation[] rels = m_instance.getTreeSubjectRelations();
			
			Arrays.sort(rels, getComparator());
			for(int i = 0; i < rels.length; i++) {
				ITreeSubject treeSub = rels[i].getTreeSubject();
			
				// Keeps relations whose subject's user type matches the item type and whose Y
				// order is 0, meaning top-level placements.
				if (((ABOSubject)type).getType() == treeSub.getUserType().getTypeNum()) {
					if (rels[i].getOrderNumY() == 0) {
						// When rows and columns both hold subjects, the XOR keeps only relations
						// on the requested side: a column relation (isRow false) asked for as a
						// row (isRow true) gives true and is skipped. Otherwise every matching
						// relation is kept.
						if ((!m_isCombinate) || !(rels[i].isRow() ^ isRow))
							objs.add(treeSub);
					}
				}
			}
			return (IBOObject[])objs.toArray(new IBOObject[objs.size()]);
		}
		// Template-only rows use just the row ids, keeping objects of item kind 25 in the id order
		// given.
		if (isRow) {
		    List ret = new ArrayList();
		    
		    for (int i=0; i<m_RowItems.length; i++) {
		        IBOObject obj = m_template.getTemplate().getNet().getBOObject(m_RowItems[i]);
		        if (obj.getItemKind() == 25) {
		            ret.add(obj);
		        }
		    }
		    return (IBOObject[])ret.toArray(new IBOObject[ret.size()]);
		}
	
		// Template-only columns combine node and column ids, and the table-id group 25 of that map
		// is returned.
		Map objs = new HashMap();
		
		add2Map(objs, m_NodeItems);
        add2Map(objs, m_ColItems);
        
        Collection col = (Collection)objs.get(new Integer(25));
        
        return col == null ? new IBOObject[0] : (IBOObject[]) col.toArray(new IBOObject[col.size()]);
	}
	
	/**
	 * function to create an SubjItem recursively
	 * @param f_rootsubject
	 * @param f_type
	 * @param f_analisysTreeSubjectRelation
	 * @param f_orderNumY
	 * @return
	 * @throws ServerException 
	 * @throws AULException 
	 */
    private VBOAnalysisItem createSubjItem(ITreeSubject f_rootsubject, ABOItemType f_type, Map f_analisysTreeSubjectRelation, int f_orderNumY) throws ServerException, AULException {

        // Builds one subject item and its subtree. f_orderNumY is the depth, 0 for top-level
        // subjects. A stored relation for the subject supplies its id, width and order numbers.
        // Without one, the item gets temporary id 0, width 0, X order 0 and the depth as its Y
        // order.
        VBOSubjectAnalysisItem r_Parent = new VBOSubjectAnalysisItem();
        r_Parent.m_Name = f_rootsubject.getName();
        r_Parent.m_ItemId = new VNodeIdImpl(f_rootsubject.getOID());
        r_Parent.m_iStyleId = f_type.getStyleId();
        r_Parent.m_iGroup = ((ABOSubject)f_type).getType();
        IAnalysisInstanceTreeSubjectRelation relation = (IAnalysisInstanceTreeSubjectRelation) removeObject(f_analisysTreeSubjectRelation, f_rootsubject.getOID());
        if (relation != null) {
            r_Parent.m_CxnId = new VNodeIdImpl(relation.getOID());
            r_Parent.m_iColumnWidth = relation.getColumnWidth();
            r_Parent.m_iOrderNumX = relation.getOrderNumX();
            r_Parent.m_iOrderNumY = relation.getOrderNumY();
        } else {
            r_Parent.m_CxnId = new VTempNodeIdImpl(0);
            r_Parent.m_iColumnWidth = 0;
            r_Parent.m_iOrderNumX = 0;
            r_Parent.m_iOrderNumY = f_orderNumY;
        }

        // Children are built one level deeper and then sorted by Y, then X order, because
        // filterTreeSubjects returns them in hash order.
        r_Parent.m_Children = createSbjChildren(f_rootsubject, f_type, f_analisysTreeSubjectRelation, f_orderNumY+1);
        Arrays.sort(r_Parent.m_Children, getComparator());
        r_Parent.m_accessRights = f_rootsubject.getAbsolutAccessPermissions();
        return r_Parent;
    }
    
    /**
     * Runs inside an ABOExecuter for this session, which loads the subject's object net afresh
     * before its child edges are read. Children are matched to the item type's child definitions
     * by user type number; children of types not defined there are skipped without a permission
     * check.
     */
    private VBOAnalysisItem[] createSbjChildren(final ITreeSubject rootSubject, final ABOItemType itemType, final Map analisysTreeSubjectRelation, final int orderNumY) throws ServerException {
        
        return (VBOAnalysisItem[]) new ABOExecuter(getDbSessionId()) {
            protected Object execute() throws ServerException, AULException {
                ABOSubject[] childDefs = ((ABOSubject) itemType).getChildren();

                if (childDefs == null || childDefs.length == 0)
                    return new VBOAnalysisItem[0];

                List lst = new ArrayList();
                Map childDefMap = new HashMap();
                
                for (int i = 0; i < childDefs.length; i++)
                    childDefMap.put(new Integer(childDefs[i].getType()), childDefs[i]);
                
                // The subject is re-fetched from the loaded net, so its child edges come from that
                // net rather than from the object passed in.
                ITreeSubject rSubj = (ITreeSubject) loadObjectNet(1, 15007, rootSubject.getOID()).getBOObject(rootSubject.getOID());
                ITreeSubject[] children = filterTreeSubjects(rSubj);
                
                for (int i = 0; i < children.length; i++) {
                    ITreeSubject child = children[i];
                    ABOItemType childType = (ABOItemType)childDefMap.get(new Integer(child.getUserType().getTypeNum()));

                    if (childType != null) {
                        isReadAllowed(child.getAbsolutAccessPermissions());
                        lst.add(createSubjItem(child, childType, analisysTreeSubjectRelation, orderNumY));
                    }
                }
                return (VBOAnalysisItem[])lst.toArray(new VBOAnalysisItem[lst.size()]);
            }
        }.run();
    }
    
    /**
     * Collects the child subjects of all child edges, keyed by OID, so a subject reached by
     * several edges appears once. The resulting order is that of the HashMap, which is why callers
     * sort or store results in sets.
     */
    private ITreeSubject[] filterTreeSubjects(ITreeSubject rSubj) throws AULException {
        HashMap res = new HashMap(100);

        IHEdge[] tsRelations = rSubj.getChildHEdges();

        for (int i = 0; i < tsRelations.length; i++) {
            ITreeSubject subj = tsRelations[i].getChildTreeSubject();
            res.put(subj.getOID(), subj);
        }
        return (ITreeSubject[])res.values().toArray(new ITreeSubject[res.size()]);
    }
    
    /**
     * Returns and removes the first relation stored for the id, or null if none is left. The key
     * is dropped when its list empties, so the next lookup returns null instead of failing on an
     * empty list.
     */
    private IBOObject removeObject(Map map, IOID id) {
        List lst = (List)map.get(id);
        Object res;

        if (lst == null)
            return null;
        res = lst.remove(0);
        if (lst.isEmpty()) {
            map.remove(id);
        }
        return (IAnalysisInstanceTreeSubjectRelation)res;
    }
    
    /**
     * create an Item for an object 
     * @param obj
     * @param type
     * @return
     * @throws AULException
     */
    static private VBOAnalysisItem createItem(INamedObj obj, ABOItemType type) throws AULException    {
        // Creates the common base item with name, id, empty children and the type's style; callers
        // set group, order numbers, widths and rights.
        VBOAnalysisItem item = new VBOAnalysisItem();
        
        item.m_Name = obj.getName();
        item.m_ItemId = new VNodeIdImpl(obj.getOID());
        item.m_Children = new VBOAnalysisItem[0];
        item.m_iStyleId = type.getStyleId();
        
        return item;
    }

    /**
     * Charts exist only on a stored instance. They are sorted by order number, and each chart's
     * selected items list its KPI defs, then subject relations, then sheets, as node ids in that
     * order.
     */
    private VBOChart[] createChartItems() throws AULException {
        
        if (m_instance == null)
            return new VBOChart[0];
        
        IChart[] charts = m_instance.getCharts();
        if (charts == null || charts.length == 0)
            return new VBOChart[0];
        
        Arrays.sort(charts, getComparator());
        
        VBOChart[] retCharts = new VBOChart[charts.length];
        for (int i=0; i<charts.length; i++) {
            retCharts[i] = new VBOChart();
            retCharts[i].m_chartDefID = charts[i].getName();
            retCharts[i].m_iZOrder = charts[i].getOrderNum();
            retCharts[i].m_startPos = new VPosition(charts[i].getStartPosition().getX(), charts[i].getStartPosition().getY());
            retCharts[i].m_endPos = new VPosition(charts[i].getEndPosition().getX(), charts[i].getEndPosition().getY());
            retCharts[i].m_NodeId = new VNodeIdImpl(charts[i].getOID());

            List l = new ArrayList();
            l.addAll(Arrays.asList(charts[i].getKIPDefs()));
            l.addAll(Arrays.asList(charts[i].getAnalysisInstanceTreeSubjectRelations()));
            l.addAll(Arrays.asList(charts[i].getSheets()));
            
            VActionObjectId[] selectedItems = new VActionObjectId[l.size()];
            for (int j=0; j < selectedItems.length; j++) 
                selectedItems[j] = new VNodeIdImpl(((IBOObject)l.get(j)).getOID());
            retCharts[i].m_selectedItems = selectedItems;
        }
        return retCharts;
    }
    
    /**
     * cell types are modified user types and modified kpis
     * @return
     */
    private VBOItemType[] getCellTypes() { 
        // Only kind-0 and kind-3 cell definitions become cell types; all other kinds are skipped.
        List lst = new ArrayList();
        ABOItemType[] cellDefs = m_template.getCellDef();
        
        for (int i = 0; i < cellDefs.length; i++) 
            switch (cellDefs[i].getKind()) {
            case 0:
            case 3:
                lst.add(cellDefs[i].toVForm());
                break;
            default:
            }
        return (VBOItemType[]) lst.toArray(new VBOItemType[lst.size()]);
    }
    
    
    /**
     * usercelldefs are the product of all combinations of all items 
     * returns a list of UserCellDefs 
     * @return
     * @throws ServerException 
     * @throws AULException 
     */
    private VBOCellDef[] getCellDef() throws ServerException, AULException {
        // Each kind-1 cell definition adds its own batch of cell defs, in template order.
        List usercells = new ArrayList();
        ABOItemType[] cellDefs = m_template.getCellDef();

        for (int i = 0; i < cellDefs.length; i++) 
        	if (cellDefs[i].getKind() == 1) 
        		usercells.addAll(extractCellDefs(cellDefs[i]));
        
        return (VBOCellDef[]) usercells.toArray(new VBOCellDef[usercells.size()]);
    }

    /**
     * Builds one cell def per pair of leaf subjects from the column and row definitions. For each
     * leaf on the top side, the target-type subjects beneath it are collected, and then the
     * last-level subjects beneath each of those. A cell lists the target subjects whose last-level
     * subjects include the bottom-side leaf. Example: top leaf A has targets T1 (last-level L1,
     * L2) and T2 (L2); bottom leaves L2 and L3 give cells (A,L2) with T1 and T2, and (A,L3) with
     * no elements.
     */
    private List extractCellDefs(ABOItemType type) throws ServerException, AULException {
        List usercells = new ArrayList();
        VBOAnalysisItem[] colItems = getColDef();
        // When the first column leaf belongs to this type, the column leaves are walked from the
        // top and the row leaves become the bottom side; otherwise the roles are swapped.
        boolean isColPivot = isPivot(colItems, type);
        IOID[] topItems = (isColPivot ? getSbjCol() : getSbjRow());
        IOID[] botItems = (isColPivot ? getSbjRow() : getSbjCol());
        
        int targetTypeNum = getTargetTypeNum();
        // The target type is the first descendant in the type's first-child chain whose type
        // number equals the subject type of the first kind-0 cell definition.
        ABOSubject targetType = (ABOSubject) getTargetType(type, targetTypeNum);
        for (int i = 0; i < topItems.length; i++) {
            Map subjects = new HashMap();
            
        	getSubjects(topItems[i], type, targetType.getType(), subjects);
        	
        	
            // maps each last-level subject to the target subjects above it
            Map map = new HashMap();
            int lastChildType = getLastChild(type);
            Set firstLst = (Set) subjects.get(new Integer(targetType.getType()));
            
            // A top leaf with no target-type descendants yields no cells at all, not even empty
            // ones.
            if (firstLst == null)
                continue;
            
			for (Iterator it = firstLst.iterator(); it.hasNext();) {
                // The same map is reused for each target subject, so it must be cleared before
                // each walk.
                subjects.clear();
				IOID subjId = (IOID) it.next();
				
				getSubjects(subjId, targetType, lastChildType, subjects);
				Set lastLst = (Set)subjects.get(new Integer(lastChildType));
				
				if (lastLst == null)
				    continue;
				
				Iterator it2 = lastLst.iterator();
				
				while (it2.hasNext()) {
					IOID childId = (IOID)it2.next();
					Set lst = (Set)map.get(childId);
					
					if (lst == null) {
						lst = new HashSet();
						map.put(childId, lst);
					}
					// The set removes duplicates, so a last-level subject reached twice from the
					// same target subject lists it once.
					lst.add(new VNodeIdImpl(subjId));
				}
			}
            
            for (int k = 0; k < botItems.length; k++) {
                Set ids = (Set)map.get(botItems[k]);
                VNodeId[] elems =
                    (ids == null)
                        ? new VNodeId[0]
                        : (VNodeId[]) ids.toArray(new VNodeId[ids.size()]);

                // The column and row ids follow the pivot side, so a cell always has its column
                // leaf first whichever side was walked.
                VNodeId colId = new VNodeIdImpl(isColPivot ? topItems[i] : botItems[k]);
                VNodeId rowId = new VNodeIdImpl(isColPivot ? botItems[k] : topItems[i]);
                usercells.add(new VBOCellDef(colId, rowId, elems));
            }
		}
        return usercells;
    }

	/**
	 * Walks the subject tree below subjectId, adding each child whose user type is a child
	 * definition of the given type to resultMap under that type number. It descends further only
	 * while the child's type differs from targetTypeNum, so the walk stops at target-type
	 * subjects. Each level runs in its own ABOExecuter and reloads the object net.
	 */
	private void getSubjects(final IOID subjectId, final ABOItemType type, final int targetTypeNum, final Map resultMap) throws ServerException {
		new ABOExecuter(getDbSessionId())      {

			protected Object execute() throws ServerException, AULException {
				ABOSubject[] childDefs = ((ABOSubject) type).getChildren();

				if (childDefs == null || childDefs.length == 0)
					return null;

				Map childDefMap = new HashMap();

				for (int i = 0; i < childDefs.length; i++)
					childDefMap.put(new Integer(childDefs[i].getType()), childDefs[i]);

				ITreeSubject rSubj =
						(ITreeSubject) loadObjectNet(1, 15007, subjectId).getBOObject(subjectId);

				ITreeSubject[] children = filterTreeSubjects(rSubj);

				for (int i = 0; i < children.length; i++) {
					ITreeSubject child = children[i];
					ABOSubject subjDef = (ABOSubject)childDefMap.get(new Integer(child.getUserType().getTypeNum()));

					if (subjDef != null) {
						Integer subjType = new Integer(subjDef.getType());
						Set subjects = (Set) resultMap.get(subjType);
						if (subjects == null) {
							subjects = new HashSet();
							resultMap.put(subjType, subjects);
						}
						subjects.add(child.getOID());
						if (subjDef.getType() != targetTypeNum)
							getSubjects(child.getOID(), subjDef, targetTypeNum, resultMap);
					}
				}
				return null;
			}}.run();
	}
		
    /**
     * Leaf OIDs of the column subjects; because they are held in a HashSet, their order is not
     * fixed.
     */
    private IOID[] getSbjCol() throws ServerException, AULException {
        Set set = new HashSet();
        
        getDefs(getColDef(), set);
        return (IOID[])set.toArray(new IOID[set.size()]);
    }

    private IOID[] getSbjRow() throws ServerException, AULException {
        Set set = new HashSet();
        
        getDefs(getRowDef(), set);
        return (IOID[])set.toArray(new IOID[set.size()]);
    }
    
    /**
     * Only subject items count: a subject with no children is added as a leaf, and a subject with
     * children is replaced by its leaves. Other item kinds are ignored.
     */
    private void getDefs(VBOAnalysisItem[] items, Set set) {
        for (int i=0; i<items.length; i++) {
            if (items[i] instanceof VBOSubjectAnalysisItem) {
                VBOSubjectAnalysisItem curr = (VBOSubjectAnalysisItem) items[i];
                
                if (curr.m_Children.length == 0)
                    set.add(ABOExecuter.createOID(curr.m_ItemId));
                else 
                    getDefs(curr.m_Children, set);
            }
        }
    }
    
	/**
	 * Only the first subject item at each level is followed down to a leaf, and that leaf's group
	 * alone decides the result. Example: a first leaf with group 3 and a type of 3 gives true.
	 * With no subject item the result is false.
	 */
	private boolean isPivot(VBOAnalysisItem[] items, ABOItemType type) {
	    for (int i=0; i<items.length; i++) {
	        if (items[i] instanceof VBOSubjectAnalysisItem) {
	            VBOSubjectAnalysisItem curr = (VBOSubjectAnalysisItem) items[i];
	            
	            if (curr.m_Children.length == 0)
	                return curr.m_iGroup == ((ABOSubject)type).getType();
	            else 
	                return isPivot(curr.m_Children, type);
	        }
	    }
	    return false;
	}

    /**
     * Uses the first kind-0 cell definition and throws ServerException 41500 if there is none.
     */
    private int getTargetTypeNum() throws ServerException {
        ABOItemType[] cellDefs = m_template.getCellDef();
        
        for (int i=0; i<cellDefs.length; i++) {
            if (cellDefs[i].getKind() == 0)
                return ((ABOKPI)cellDefs[i]).getSbjType();
        }
        throw AServerExceptionFactory.createServerException("target KPI cannot be found", 41500);
    }

    /**
     * Follows only the first child at each level; it returns null when the chain ends without
     * reaching typeNum.
     */
    private ABOItemType getTargetType(ABOItemType type, int typeNum) {
        ABOSubject[] childDefs = ((ABOSubject) type).getChildren();
        
        if (childDefs == null || childDefs.length == 0)
            return null;
        if (childDefs[0].getType() == typeNum)
            return childDefs[0];
        return getTargetType(childDefs[0], typeNum);
    }
    
    /**
     * Follows the first child at each level down to a type with no children and returns that
     * type's number.
     */
    private int getLastChild(ABOItemType type) {
        ABOSubject[] childs = ((ABOSubject) type).getChildren();
        if (childs == null || childs.length == 0)
            return ((ABOSubject)type).getType();
        return getLastChild(childs[0]);
    }

    /**
     * Resolves each id through the template's net and groups the objects by table id; the sets
     * drop an object listed twice.
     */
    private void add2Map(Map map, IOID[] ids) throws AULException {
        for (int i=0; i<ids.length; i++) {
            Integer itemKind = new Integer(ids[i].getTableID());
            Set lst = (Set)map.get(itemKind);
            
            if (lst == null) {
                lst = new HashSet();
                map.put(itemKind, lst);
            }
            lst.add(m_template.getTemplate().getNet().getBOObject(ids[i]));
        }
    }
    
    /**
     * Both sides must hold a kind-1 item, so a subject on only one side leaves this false.
     */
    private boolean isCombinate() {
    	return (hasSubj(m_template.getRowDef())) && hasSubj(m_template.getColDef());
    }
    
    private static boolean hasSubj(ABOItemType[] types) {
        for (int i=0; i<types.length; i++)
            if (types[i].getKind() == 1)
                return true;
        return false;
    }
    
    /**
     * Orders objects by order numbers: charts and subcategories by their own number, sheets by
     * their first and then second subcategory, and relations and items by Y and then X. Example:
     * sheets with subcategory orders (1,3) and (1,5) compare as 0, then -2, so the first comes
     * first. Pairs of mixed or other types, and any exception thrown by a getter, give -1.
     */
    private static class AComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            try {
                if (o1 instanceof IChart && o2 instanceof IChart) {
                    IChart ak1 = (IChart) o1;
                    IChart ak2 = (IChart) o2;
                    return ak1.getOrderNum() - ak2.getOrderNum();
                } else if (o1 instanceof ISubCategory && o2 instanceof ISubCategory) {
                    ISubCategory ak1 = (ISubCategory) o1;
                    ISubCategory ak2 = (ISubCategory) o2;
                    return ak1.getOrderNum() - ak2.getOrderNum();
                } else if (o1 instanceof ISheet && o2 instanceof ISheet) {
                    ISheet ak1 = (ISheet) o1;
                    ISheet ak2 = (ISheet) o2;

                    int v = ak1.getSubCategory_1().getOrderNum() - ak2.getSubCategory_1().getOrderNum();

                    if (v != 0)
                        return v;
                    return ak1.getSubCategory_2().getOrderNum() - ak2.getSubCategory_2().getOrderNum();
                } else if (o1 instanceof IAnalysisInstanceTreeSubjectRelation && o2 instanceof IAnalysisInstanceTreeSubjectRelation) {
                    IAnalysisInstanceTreeSubjectRelation ak1 = (IAnalysisInstanceTreeSubjectRelation) o1;
                    IAnalysisInstanceTreeSubjectRelation ak2 = (IAnalysisInstanceTreeSubjectRelation) o2;

                    int v = ak1.getOrderNumY() - ak2.getOrderNumY();

                    if (v != 0)
                        return v;
                    return ak1.getOrderNumX() - ak2.getOrderNumX();
                } else if (o1 instanceof VBOAnalysisItem && o2 instanceof VBOAnalysisItem) {
                    VBOAnalysisItem ak1 = (VBOAnalysisItem) o1;
                    VBOAnalysisItem ak2 = (VBOAnalysisItem) o2;

                    int v = ak1.m_iOrderNumY - ak2.m_iOrderNumY;

                    if (v != 0)
                        return v;
                    return ak1.m_iOrderNumX - ak2.m_iOrderNumX;
                }
            } catch (Exception e) {
                return -1;
            }
            return -1;
        }
    }
}
