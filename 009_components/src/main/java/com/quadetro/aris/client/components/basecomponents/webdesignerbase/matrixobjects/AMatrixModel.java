/*
 * Presents a model opened invisibly in a macro designer as a matrix. Row and column header cells
 * are the model's occurrences, sorted by index, and content cells come from connections between
 * their object definitions. The create method opens the model, builds the instance, and leaves the
 * designer open until close releases it; save writes through the same designer. Connection
 * definitions are loaded lazily and cached for the set of definitions last loaded, and deleted
 * connections are kept until save so they can be revived. Text attributes, aliases and connection
 * configurations go through the attribute helper, and content cells go through the data holder.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ADesignerBehaviorHelper;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AActionHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AEmbedding;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.macro.AMacroMatrixDesignerHelper;
import com.quadetro.aris.client.components.matrixmodeller.macro.IMatrixDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.AMatrixConstants;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnDefWithSrcTargetSymbolNums;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Each instance holds an invisible open model and its own macro designer, so a caller must call
 * close when finished with it.
 */
public class AMatrixModel extends AMatrixAttrDefObject implements IMatrix {
	
	/**
	 * Macro designer that holds the invisible open model; closeModel, save and destroy all run
	 * through it.
	 */
	private final IDesigner m_macroDesigner;
	/**
	 * Used only by getDefIDForOccID; other lookups reach the container through the model's
	 * designer component.
	 */
	private IClientContainer m_container;  
    private final IMatrixHeader m_rowHeader;
    private final IMatrixHeader m_colHeader;
    //deleted cxn-defs are tracked here so they can be undeleted when the same connection is created again
    private final Set<AMatrixCxnDef> m_deletedCxns = new HashSet<AMatrixCxnDef>();

    private final AMatrixModelAttributeHelper m_attrHelper = new AMatrixModelAttributeHelper(this);
	/**
	 * Built in the constructor with the interface locale and the login's current method, and
	 * serves all content-cell queries.
	 */
	private final AMatrixModelDataHolder m_dataHolder;

    /**
     * Definitions whose connections were loaded last; loadObjDefs compares the current header
     * definitions against this set to decide whether to reload.
     */
    private Set<AObjDef> m_objDefForLoadedCxns = new HashSet<AObjDef>();
    /**
     * Result of the last loadCxnsForMatrix call; createCxnDefs flags each wrapped connection by
     * whether it is in this set.
     */
    private Set<ACxnDef> m_loadedCxnDefsWithOccs = new HashSet<ACxnDef>();
    
    /**
     * Allowed connection types keyed by (source symbol, target symbol). Only getAllowedCxns
     * touches it, and it only adds entries, so refresh does not clear it.
     */
    private Map<APair<Integer, Integer>, Set<Integer>> m_cachedAllowedCxns = new HashMap<APair<Integer, Integer>, Set<Integer>>();
    
    /**
     * Stored connection configurations whose type the method does not allow for their symbol pair;
     * getCxnData fills it and setCxnData writes its contents back so they are not lost.
     */
    Collection<AMatrixCxnData> m_notConfigured = new HashSet<AMatrixCxnData>();

    /**
     * Opens the model in a fresh macro designer without showing it, passing the write-access and
     * close flags on to the designer helper. If opening fails, the designer is destroyed and a
     * ServerException with no message is thrown. Otherwise the opened AModel is fetched from the
     * container's designer component and wrapped with the interface locale.
     */
    public static AMatrixModel create(INodeId modelId, IClientContainer container, boolean requestWriteAccess, boolean closeModel) throws ServerException {
    	IDesigner dummy = AMacroDesignerHelper.getMacroDesigner(container);
    	if(!AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(container, dummy, (IModel) AMacroObjectFactory.createObject(modelId), requestWriteAccess, closeModel)) {
    		AMacroDesignerHelper.destroy(dummy);
    		throw new ServerException();
    	}
    	// This lookup depends on the open above having succeeded; the constructor then takes
    	// ownership of the designer.
    	AModel model = ADesignerComponent.getDesignerComponent(container).getOpenModel(modelId);
    	Locale locale = container.getLocaleController().getInterfaceLocale();
    	return new AMatrixModel(dummy, model, container, locale);
    }

    /**
     * The super call runs outside the try block. Any RuntimeException while building the headers
     * or the data holder makes close() release the model and the designer before the exception is
     * rethrown, so a half-built instance leaves nothing open.
     */
    private AMatrixModel(IDesigner designer, AModel modelInDesigner, IClientContainer container, Locale interfaceLocale) {
        super(modelInDesigner);
        m_macroDesigner = designer;
        try {
        	m_container = container;
            m_rowHeader = new AMatrixHeader(this, true);
            m_colHeader = new AMatrixHeader(this, false);
            // The cast requires the database context's login info to be an IArisLoginInfo; its
            // current method configures the data holder.
            IMethod currentMethod = ((IArisLoginInfo) modelInDesigner.getNodeId().getDatabaseContext().getLoginInfo()).getCurrentMethod();
			m_dataHolder = new AMatrixModelDataHolder(this, interfaceLocale, currentMethod);
    	} catch (RuntimeException e) {
    		close();
    		throw e;
    	}
    }

    @Override
    public IMethod getMethod(){
        return getModel().getIMethod();
    }

    /**
     * Creates the definition in the model's context with the given type and names it in the
     * model's locale.
     */
    public AMatrixObjDef createNewMatrixObjDef(int modelTypeNum, String name) {
        return setName(name, new AMatrixObjDef(getModel().createObjDef(modelTypeNum)));
    }

    /**
     * Same as the two-argument form, but also sets the definition's default symbol before naming
     * it.
     */
    public AMatrixObjDef createNewMatrixObjDef(int modelTypeNum, int symbolTypeNum, String name) {
        AMatrixObjDef objDef = new AMatrixObjDef(getModel().createObjDef(modelTypeNum));
        objDef.getObjDef().setDefaultSymbolNum(symbolTypeNum);
        return setName(name, objDef);
    }

    /**
     * A null name leaves the definition unnamed. The same object is returned so callers can chain.
     */
    private AMatrixObjDef setName(String name, AMatrixObjDef objDef) {
        if(name!=null){
            objDef.setName(new AStyledDocument(name), getLocale());
        }
        return objDef;
    }

    AModel getModel(){
        return (AModel) getArisObject();
    }

    /**
     * Deletes the connection in the model and keeps its wrapper, so createCxn can undelete it if
     * the same connection is requested again before a save.
     */
    public void deleteCxnDef(AMatrixCxnDef cxnDefToDelete) {
        getModel().deleteCxnDef(cxnDefToDelete.getCxnDef());
        m_deletedCxns.add(cxnDefToDelete);
    }

	/**
	 * Permission checks below are decided by the designer component from node IDs.
	 */
	public boolean canDelete(AMatrixCxnDef cxnDef) {
		return getModel().getDesignerComponent().canDelete(cxnDef.getNodeId());
	}

	public boolean canCreate(AMatrixHeaderCell sourceCell, AMatrixHeaderCell targetCell, int cxnTypeNum) {
		return getModel().getDesignerComponent().canCreate(sourceCell.getNodeID(), targetCell.getNodeID(), cxnTypeNum); 
	}

	public boolean canCreate(AMatrixObjDef objDef) {
		return getModel().getDesignerComponent().canCreateObjOccFrom(objDef.getNodeId());
	}

    /**
     * Scans the deleted connections for the first one whose type equals the given number and whose
     * source and target equal the given definitions. The match is undeleted in the model and
     * removed from the set after the loop. Returns null when nothing matches.
     */
    private AMatrixCxnDef checkDeletedCxns(AMatrixObjDef source, AMatrixObjDef target, int modelTypeNum) {
        AMatrixCxnDef toUndelete = null;
        for(AMatrixCxnDef cxnDef : m_deletedCxns){
            if(cxnDef.getType()==modelTypeNum){
                if(cxnDef.getSource().equals(source) &&
                        cxnDef.getTarget().equals(target)){
                    undeleteCxnDef(cxnDef);
                    toUndelete = cxnDef;
                    break;
                }
            }
        }
        if(toUndelete!=null){
            m_deletedCxns.remove(toUndelete);
        }
        return toUndelete;
    }

	/**
	 * A macro failure while closing is logged as severe and does not stop destroy, so the designer
	 * is released in either case.
	 */
	public void close() {
	    try {
	    	m_macroDesigner.closeModel(getIModel());
	    } catch (AMacroException e) {
	    	IClientLogger.Logger.severe(e, null);
	    }
	    AMacroDesignerHelper.destroy(m_macroDesigner);
	}

    public IMatrixHeader getHeader(boolean isRow){
        return isRow ? m_rowHeader : m_colHeader;
    }

	/**
	 * The deleted-connection tracking is cleared whatever the save returns. If save throws, the
	 * set is kept.
	 */
	public boolean save() throws AMacroException {
		boolean ret = m_macroDesigner.save(getIModel());
		m_deletedCxns.clear();
    	return ret;
	}

	/**
	 * Builds a new macro handle from the model's node ID on every call.
	 */
	private IModel getIModel() {
		return (IModel)AMacroObjectFactory.createObject(getModel().getNodeId());		
	}

    public void undeleteCxnDef(AMatrixCxnDef cxnDef) {
        getModel().undeleteCxnDef(cxnDef.getCxnDef());
    }

    public Collection<AMatrixHeaderCell> getHeaderCells(boolean isRow) {
    	return getHeaderCells(isRow, true);
    }
    
    /**
     * Collects the occurrences on the requested side and turns each into a cell. Embeddings give
     * null and are dropped, cells without access are filtered out, and the rest are sorted by
     * index. The returned list is unmodifiable.
     */
    public List<AMatrixHeaderCell> getHeaderCells(boolean isRow, boolean checkPrecondition){
        Collection<AHasUnion> occs = getOccs(isRow);
        List<AMatrixHeaderCell> res = new ArrayList<AMatrixHeaderCell>();
        for(AHasUnion occ : occs){
        	AMatrixHeaderCell cell = createCell(occ, isRow);
            if(cell!=null && checkNonConfigured(cell, checkPrecondition)){
                res.add(cell);
            }
        }
        return Collections.unmodifiableList(sort(res));
    }

    /**
     * With checkPrecondition false, a cell without access is always excluded. With it true, such a
     * cell is excluded only when the option to hide non-configured items is on. Example: no
     * access, checkPrecondition true, option off, so the cell is kept.
     */
    private boolean checkNonConfigured(AMatrixHeaderCell cell, boolean checkPrecondition) {
    	if(!checkPrecondition && !cell.hasAccess()){
    		return false;
    	}
		return !AModelOption.getOptions().getHideNonConfigured() || cell.hasAccess();
	}

	/**
	 * Sorts the list in place and returns it. Negative indices come before every non-negative one
	 * and compare equal among themselves. Example: indices 3, -1, 0 give -1, 0, 3. The subtraction
	 * is reached only when both indices are non-negative, so it cannot overflow.
	 */
	List<AMatrixHeaderCell> sort(List<AMatrixHeaderCell> headerCells) {
        Collections.sort(headerCells, new Comparator<AMatrixHeaderCell>(){
			@Override
			public int compare(AMatrixHeaderCell c1, AMatrixHeaderCell c2) {
				int n1 = c1.getIndex();
				int n2 = c2.getIndex();
				if(n1 < 0){
					return n2 < 0 ? 0 : -1;
				}
				if(n2 < 0){
					return n1 < 0 ? 0 : 1;
				}
				return n1 - n2;
			}
        });
        return headerCells;
	}

	/**
	 * A rectangle graphic becomes an empty header cell and an object occurrence becomes a
	 * non-empty one. An embedding gives null, which callers skip. Any other type triggers a soft
	 * assert and also gives null.
	 */
	protected AMatrixHeaderCell createCell(AHasUnion graphOccOrEmbedding, boolean isRow) {
        if(graphOccOrEmbedding instanceof AGfxRectOcc){
            return new AEmptyMatrixHeaderCell(this, isRow, (AGfxRectOcc)graphOccOrEmbedding);
        } else if(graphOccOrEmbedding instanceof AObjOcc){
            return new ANonemptyMatrixHeaderCell(this, isRow, (AObjOcc)graphOccOrEmbedding);
        } else if(graphOccOrEmbedding instanceof AEmbedding){
            return null;
        } else{
            ADebug.SoftAssert(false, "wrong argument: "+graphOccOrEmbedding);
            return null;
        }
    }
	
	public IResourceBundle getBundle(){
        return getModel().getDesignerComponent().getBundle();
    }

    /**
     * Splits all of the model's occurrences by isRowHeader. The set has no order, so
     * getHeaderCells sorts afterwards.
     */
    private Collection<AHasUnion> getOccs(boolean isRow) {
        Set<AHasUnion> res = new HashSet<AHasUnion>();
        for(AHasUnion occ : getModel().getAllOccs()){
            if(isRowHeader(occ)==isRow){
                res.add(occ);
            }
        }
        return res;
    }

    /**
     * First tries to revive a deleted connection with the same type and endpoints. Otherwise it
     * creates a new definition in the target's context, or soft-asserts and returns null when
     * either cell has no definition. Both the revived and the created case send a delayed designer
     * event carrying the connection, source and target IDs.
     */
    public IMatrixCxnDef createCxn(IMatrixHeaderCell source, IMatrixHeaderCell target, int modelTypeNum) {
        AMatrixObjDef sourceDef = (AMatrixObjDef)source.getDefinition();
        AMatrixObjDef targetDef = (AMatrixObjDef)target.getDefinition();
        AMatrixCxnDef toUndelete = checkDeletedCxns(sourceDef, targetDef, modelTypeNum);
        if(toUndelete==null){
	        if(sourceDef==null || targetDef == null){
	            ADebug.SoftAssert(false, "should this really happen?");
	            return null;
	        } else{
	            AObjDef source2 = sourceDef.getObjDef();
	            AObjDef target2 = targetDef.getObjDef();
	            ACxnDef newCxnDef = (ACxnDef) target2.getContext().createCxnDef(source2, target2, modelTypeNum);
	
	            // False marks the new connection as not among the loaded connections, which is the
	            // same flag createCxnDefs derives from m_loadedCxnDefsWithOccs.
	            toUndelete = new AMatrixCxnDef(newCxnDef, this, false);
        	}
        }
        getDesignerComponent().sendEventDelayed(getModel(), 2028, new INodeId[] {toUndelete.getNodeId(), ((AMatrixHeaderCell)source).getNodeID(), ((AMatrixHeaderCell)target).getNodeID()}, null);
        return toUndelete;
    }

    /**
     * The scale and print settings below are read from and written to the model directly.
     */
    public short getScale(){
        return getModel().getScale();
    }

    public void setScale(short scalePercentage){
        getModel().setScale(scalePercentage);
    }
    
    public short getPrintScale() {
        return getModel().getPrintScale();
    }

    public void setPrintScale(short percentage) {
        getModel().setPrintScale(percentage);
    }

    public boolean getPrintBlackWhite() {
        return getModel().getBlackWhitePrinting();
    }

    public void setPrintBlackWhite(boolean blackWhite) {
        getModel().setBlackWhitePrinting(blackWhite);
    }

    public boolean getPrintLandscape() {
        return getModel().getPrintOrientationLandscape();
    }

    public void setPrintLandscape(boolean landscape) {
        getModel().setPrintOrientationLandscape(landscape);
    }

    /**
     * Checks only definitions reachable through the header cells of both sides, with preconditions
     * checked. Returns false as soon as one has the given type and a plain-text name in the
     * model's locale equal to the given name.
     */
    public boolean isObjDefUnique(String name, int modelTypeNum){
        for(AMatrixObjDef objDef : getMatrixObjDefs()){
            AStyledDocument objDefName = objDef.getName(getLocale());
            if(objDef.getType()==modelTypeNum &&
               AUtilsHelper.safeEquals(objDefName==null ? null : objDefName.getPlainText(), name)){
                return false;
            }
        }
        return true;
    }

	public boolean userHasWriteAccess() {
		return getModel().userHasWriteAccess();
	}
	
	public boolean hasWriteAccess() {
		return getModel().hasWriteAccess();
	}
	
    /**
     * The sets merge both sides, so a definition shown as both row and column counts once.
     */
    private Set<AMatrixObjDef> getMatrixObjDefs() {
        Set<AMatrixObjDef> res = new HashSet<AMatrixObjDef>();
        res.addAll(getMatrixObjDefs(true));
        res.addAll(getMatrixObjDefs(false));
        return res;
    }

    /**
     * Empty cells have no definition and are skipped.
     */
    private Set<AMatrixObjDef> getMatrixObjDefs(boolean isRow) {
        Set<AMatrixObjDef> res = new HashSet<AMatrixObjDef>();
        for(AMatrixHeaderCell headerCell : getHeaderCells(isRow)){
            AMatrixObjDef objDef = (AMatrixObjDef)headerCell.getDefinition();
            if(objDef!=null){
                res.add(objDef);
            }
        }
        return res;
    }

    /**
     * Keeps header order and may repeat a definition that appears in several cells.
     */
    private List<AObjDef> getObjDefs(boolean isRow) {
        Collection<? extends IMatrixHeaderCell> headerCells = getHeaderCells(isRow);
        List<AObjDef> res = new ArrayList<AObjDef>();
        for(IMatrixHeaderCell headerCell : headerCells){
            AMatrixObjDef objDef = (AMatrixObjDef)headerCell.getDefinition();
            if(objDef!=null){
                res.add(objDef.getObjDef());
            }
        }
        return res;
    }
    
	public String getHeaderTitle(boolean isRow) {
		AStyledDocument title = getHeader(isRow).getTitle(getLocale());
		return title !=null ? title.getPlainText() : null;
	}

	/**
	 * Any exception while resolving the type name gives null.
	 */
	public String getObjTypeName(AMatrixObjDef objDef) {
		try{
			return objDef.getItemTypeName(getModel().getMiscMethod());
		}catch(Exception ex){
			return null; //return null if an exception occurs
		}
	}

	public Collection<Integer> getObjSymbolTypeNums() {
		Set<Integer> ret = new HashSet<Integer>();
		ret.addAll(getObjSymbolTypeNums(true));
		ret.addAll(getObjSymbolTypeNums(false));
		return ret;
	}

	public Collection<Integer> getObjSymbolTypeNums(boolean rowInsteadOfCol) {
		return getObjSymbolTypeNums(rowInsteadOfCol, true);
	}
	
	/**
	 * Only non-empty cells count, and each symbol number appears once.
	 */
	public Collection<Integer> getObjSymbolTypeNums(boolean rowInsteadOfCol, boolean checkPrecondition) {
		List<IMatrixHeaderCell> headerCells = getNonEmptyHeaderCells(rowInsteadOfCol, checkPrecondition);
		Set<Integer> ret = new HashSet<Integer>(headerCells.size());
		for(IMatrixHeaderCell headerCell : headerCells){
			ret.add(headerCell.getSymbolNum());
		}
		return ret;
	}

	/**
	 * Keeps the sorted order of getHeaderCells and drops cells without a definition.
	 */
	public List<IMatrixHeaderCell> getNonEmptyHeaderCells(boolean isRow,
			boolean checkPrecondition) {
		Collection<? extends IMatrixHeaderCell> headerCells = getHeaderCells(isRow, checkPrecondition);
		List<IMatrixHeaderCell> ret = new ArrayList<IMatrixHeaderCell>();
		for(IMatrixHeaderCell headerCell : headerCells){
			if(headerCell.getDefinition()!=null){
				ret.add(headerCell);
			}
		}
		return ret;
	}
    
    /**
     * Intersects the connections touching any row definition with those touching any column
     * definition. The result holds connections that reach at least one row definition and at least
     * one column definition.
     */
    public List<IMatrixCxnDef> getCxns() {
    	loadObjDefs();
    	return createCxnDefs(ACollectionHelper.intersect(getCxnDefs(getObjDefs(true)), getCxnDefs(getObjDefs(false))));
    }
    
    /**
     * Relies on loadObjDefs having refreshed m_loadedCxnDefsWithOccs for the current headers.
     */
    public List<AMatrixCxnDefWithSrcTargetSymbolNums> getCxnsWithSymbolInformations() {
    	loadObjDefs();
    	return new AMatrixCxnHelper(this, m_loadedCxnDefsWithOccs).getCxnsWithSymbolInformationsAux();
    }

	/**
	 * Gathers the definitions of both sides, leaving out unsaved ones. It reloads only when some
	 * of them are missing from the last loaded set, and then replaces both caches. Example: last
	 * loaded {A, B}; current {A} does not reload, while current {A, C} reloads for {A, C}.
	 */
	private void loadObjDefs() {
		Set<AObjDef> objDefs = new HashSet<AObjDef>();
    	objDefs.addAll(getObjDefs(true));
    	objDefs.addAll(getObjDefs(false));
    	removeNewDefs(objDefs);
    	//only load again when there are definitions whose cxns have not been loaded yet:
    	if(!m_objDefForLoadedCxns.containsAll(objDefs)){
    		m_loadedCxnDefsWithOccs = getModel().getContext().loadCxnsForMatrix(objDefs);
        	m_objDefForLoadedCxns = objDefs;
    	}
	}
    
    /**
     * Wraps each connection and flags whether the last matrix load returned it.
     */
    private List<IMatrixCxnDef> createCxnDefs(Set<ACxnDef> cxnDefs) {
    	List<IMatrixCxnDef> res = new ArrayList<IMatrixCxnDef>();
        for(ACxnDef cxnDef : cxnDefs){
            res.add(new AMatrixCxnDef(cxnDef, this, m_loadedCxnDefsWithOccs.contains(cxnDef)));
        }
        return res;
	}

    /**
     * Both cells must have a definition. Returns the connections that touch both definitions, in
     * either direction.
     */
    public Collection<IMatrixCxnDef> getCxns(AMatrixHeaderCell source, AMatrixHeaderCell target) {
        AObjDef sourceDef = ((AMatrixObjDef)source.getDefinition()).getObjDef();
        AObjDef targetDef = ((AMatrixObjDef)target.getDefinition()).getObjDef();
        return createCxnDefs(ACollectionHelper.intersect(getCxnDefs(Arrays.asList(sourceDef)), getCxnDefs(Arrays.asList(targetDef))));
    }

    /**
     * Removes through the iterator because the set is changed while it is being walked; only
     * definitions that are not new remain.
     */
    private void removeNewDefs(Set<AObjDef> objDefs) {
        Iterator<AObjDef> it = objDefs.iterator();
        while(it.hasNext()){
            AObjDef def = it.next();
            if(def.isNew()){
                it.remove();
            }
        }
    }

    /**
     * Clears only the connection caches, so the next getCxns reloads them; cached allowed
     * connection types stay.
     */
    public void refresh() {
        refreshCxns();
    }

    private void refreshCxns() {
        m_loadedCxnDefsWithOccs.clear();
        m_objDefForLoadedCxns.clear();
    }

    /**
     * Union of the connection definitions of every given definition.
     */
    private static Set<ACxnDef> getCxnDefs(List<AObjDef> objDefs) {
        HashSet<ACxnDef> ret = new HashSet<ACxnDef>();
        for(AObjDef def : objDefs){
            ACollectionHelper.addAll(ret, def.getCxnDefs());
        }
        return ret;
    }

    /**
     * An occurrence is a row header exactly when its bounding box starts at the fixed position
     * offset on x; every other occurrence counts as a column header.
     */
    private boolean isRowHeader(AHasUnion occ) {
        return occ.getBoundingBox().x == AMatrixConstants.POSITION_OFFSET;
    }

	public boolean isNeedSave() {
		return hasWriteAccess() && getModel().modelNeedsSave();
	}

	/**
	 * The ID must be an object definition. It is mapped through the context's action-object ID and
	 * resolved with the model as lock holder; if nothing is found, a soft assert fires and null is
	 * returned.
	 */
	public AMatrixObjDef getMatrixObjDef(INodeId objDefId) {
		ADebug.Assert(objDefId.getKind() == ANodeKind.OBJDEF);
		AObjDef objDef = getModel().getContext().getObjDefLock(getModel().getContext().getVActionObjectId(objDefId), getModel());
		if(objDef == null){
			ADebug.SoftAssert(false);
			return null;
		}
		return new AMatrixObjDef(objDef);
	}

	/**
	 * Returns an empty set for matrix models without opening them. Otherwise it uses a temporary
	 * macro designer to list the definition IDs of all object occurrences whose object ID is
	 * permanent. It closes the model only if this call opened it. A macro failure is printed and
	 * whatever was collected is returned, and the designer is always destroyed.
	 */
	public Set<INodeId> getMatrixObjDefsNodeIdsFromModel(INodeId modelId) {
		ADebug.Assert(modelId.getKind() == ANodeKind.MODEL || modelId.getKind() == ANodeKind.MODELSHORTCUT);
		Set<INodeId> ret = new HashSet<INodeId>();
		if(AMatrixModellerComponent.isMatrixModel(modelId)){ //don't open matrix models
			return ret;
		}
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(getDesignerComponent().getContainer());
		try{
			IModel iModel = (IModel) AMacroObjectFactory.createObject(modelId);
			boolean wasOpen = designer.isOpen(iModel);
			if(wasOpen || designer.openModel(iModel, true, false, true)){
				Collection<IOcc> allOccs = Arrays.asList(designer.getAllOccs(iModel));
				for(IOcc occ : allOccs){
					if(occ instanceof IObjOcc){
						INodeId defId = AObjectAccessor.getNodeId(designer.getDefinition(occ));
						if(defId.getObjectId().isPermanent()){
							ret.add(defId);
						}
					}
				}
				if(!wasOpen){
					designer.closeModel(iModel);
				}
			}	
		}catch(AMacroException ex){
			ADebug.printStackTrace(ex);
		}finally{
			AMacroDesignerHelper.destroy(designer);
		}
		return ret;
	}

	/**
	 * Null entries are ignored, so an empty array or one holding only nulls gives true. Any other
	 * ID from a different database gives false.
	 */
	public boolean checkDatabase(INodeId[] nodeIds) {
		for(INodeId nodeId: nodeIds){
			if(nodeId != null && !AActionHelper.sameDatabase(nodeId, getModel())){
				return false;
			}
		}
		return true;
	}

	/**
	 * Resolves through the designer component of the container stored at construction.
	 */
	public INodeId getDefIDForOccID(final INodeId occID) {
		ADebug.SoftAssert(occID.getKind().equals(ANodeKind.OBJOCC));
		return ADesignerComponent.getDesignerComponent(m_container).getDefIDForOccID(occID);
	}

	/**
	 * Returns a cell only for objects of a matrix model that are occurrences, graphics or
	 * embeddings. The side is decided by position, and embeddings still give null through
	 * createCell.
	 */
	public AMatrixHeaderCell getHeaderCellFromPool(INodeId nodeId) {
		AArisObject objOcc = getArisObject(nodeId);
		if(objOcc != null && objOcc instanceof AHasUnion){
			AHasUnion possibleHeaderCell = (AHasUnion) objOcc;
			if(possibleHeaderCell.getModel_2().isMatrix()){
				return createCell(possibleHeaderCell, isRowHeader(possibleHeaderCell));
			}
		}
		return null;
	}

	public AArisObject getArisObject(INodeId nodeId) {
		return getDesignerComponent().getArisObject(nodeId);
	}

	/**
	 * Relies on the header being an AMatrixHeader, which is what the constructor creates.
	 */
	public IMatrixHeaderCell addCell(AMatrixHeaderCell cellToAdd, boolean isRow) {
		return ((AMatrixHeader)getHeader(isRow)).addCell(cellToAdd);
	}

	public void sendOpenModelEvent() {
		getDesignerComponent().sendOpenModelEvent(getModel());
	}
	
	public void sendNewOccCreatedEvent(String cmd, AObjOcc...objOccs){
		getModel().sendOccsCreatedEvent(objOccs, cmd, null);
	}

	/**
	 * Sends the designer event for all the given cells in one call, in the order of the arguments.
	 */
	public void sendOccDeletedEvent(AMatrixHeaderCell...matrixHeaderCells) {
		getDesignerComponent().sendEvent(3026, getNodeIDs(matrixHeaderCells));
	}
	
	private INodeId[] getNodeIDs(AMatrixHeaderCell... cells) {
		INodeId[] nodeIDs = new INodeId[cells.length];
		for (int i = 0; i < cells.length; i++) {
			nodeIDs[i] = cells[i].getNodeID();
		}
		return nodeIDs;
	}

	/**
	 * Collects the cells' node IDs in iteration order so the designer component decides for all of
	 * them at once.
	 */
	public boolean canDelete(Collection<AMatrixHeaderCell> headerCells) {
		INodeId[] nodeIds = new INodeId[headerCells.size()];
		int i = 0;
		for(AMatrixHeaderCell headerCell :headerCells){
			nodeIds[i++] = headerCell.getNodeID();
		}
		return getModel().getDesignerComponent().canDelete(nodeIds);
	}

	/**
	 * The attribute and alias methods below only forward to the attribute helper.
	 */
	public String getTextAttrAsPlaintext(int n, Locale locale) {
		return m_attrHelper.getTextAttrAsPlaintext(n, locale);
	}

	public AStyledDocument getTextAttr(int n, Locale locale) {
		return m_attrHelper.getTextAttr(n, locale);
	}

	public void setTextAttr(String text, int n, Locale locale) {
		m_attrHelper.setTextAttr(text, n, locale);
	}

	public void setTextAttr(AStyledDocument text, int n, Locale locale) {
		m_attrHelper.setTextAttr(text, n, locale);
	}

	public Integer getIntAttr(int n, Locale locale) {
		return m_attrHelper.getIntAttr(n, locale);
	}

	public void setIntAttr(int n, int value, Locale locale) {
		m_attrHelper.setIntAttr(n, value, locale);
	}
	
	public Map<Integer, String> getCxnAliases() {
		return m_attrHelper.getCxnAliases();
	}
	
	@Override
	public Map<Integer, String> getCxnAliases(Locale locale) {
		return m_attrHelper.getCxnAliases(locale);
	}
	
	@Override
	public void setCxnAliases(Map<Integer, String> aliases, Locale locale) {
		m_attrHelper.setCxnAliases(aliases, locale);
	}
	
	public void addCxnAlias(int cxnType, String title, Locale locale) {
		m_attrHelper.addCxnAlias(cxnType, title, locale);
	}

	/**
	 * Computes the types once per ordered symbol pair from the method and model type, then returns
	 * the cached set. Example: (5, 7) is computed on the first call and reused after that, while
	 * (7, 5) is a separate key. The returned set is the cached one, so callers must not change it.
	 */
	public Set<Integer> getAllowedCxns(int sourceSymbolNum, int targetSymbolNum) {
		APair<Integer, Integer> key = new APair<Integer, Integer>(sourceSymbolNum, targetSymbolNum);
		Set<Integer> ret = m_cachedAllowedCxns.get(key);
		if(ret == null){
			ret = AMethodHelper.getAllowedCxns(sourceSymbolNum, targetSymbolNum, getMethod(), getType());
			m_cachedAllowedCxns.put(key, ret);
		}
		return ret;
	}

	@Override
	public Collection<AMatrixCxnData> getCxnData() {
		Set<AMatrixCxnData> ret = new HashSet<AMatrixCxnData>();
		for(AMatrixCxnData config : m_attrHelper.getCxnData()){
			if(getAllowedCxns(config.getSourceSymbolTypeNum(), config.getTargetSymbolTypeNum()).contains(config.getCxnType())){
				ret.add(config);
			}else{
				m_notConfigured.add(config);
			}
		}
		return ret;
	}

	@Override
	public void setCxnData(Collection<AMatrixCxnData> cxnConfigurations) {
		HashSet<AMatrixCxnData> set = new HashSet<AMatrixCxnData>();
		set.addAll(cxnConfigurations);
		set.addAll(getCxnData());
		set.addAll(m_notConfigured); //don't forget the configs not fitting the model:
		m_attrHelper.setCxnData(set);
	}

	@Override
	public Collection<Integer> getVisibleObjectSymbolTypes(final boolean isRow) {
		return m_attrHelper.getVisibleObjectSymbolTypes(isRow);
	}

	@Override
	public void setVisibleObjectSymbolTypes(
			Collection<Integer> filteredObjectSymbolTypeNums,
			final boolean isRow) {
		m_attrHelper.setVisibleObjectSymbolTypes(filteredObjectSymbolTypeNums, isRow);
	}

	public void addVisibleObjectSymbolTypes(final boolean isRow, int... objectSymbolTypeNums) {
		m_attrHelper.addVisibleObjectSymbloTypes(isRow, objectSymbolTypeNums);
	}

	public void removeVisibleObjectSymbloTypes(final boolean isRow, int... objectSymbolTypeNums) {
		m_attrHelper.removeVisibleObjectSymbloTypes(isRow, objectSymbolTypeNums);
	}
	
	/**
	 * Taken from the model's designer component, not from m_container.
	 */
	private IClientContainer getContainer() {
		return getModel().getDesignerComponent().getContainer();
	}
	
	private IModel getMacroModel(){
		return (IModel) createMacroObject();
	}
	
	private IOcc getMacroOcc(IMatrixHeaderCell headerCell) {
		return ((AMatrixHeaderCell)headerCell).createMacroObject();
	}
	
	private AArisObject fromMacroObject(IOcc objOcc) {
		return getModel().getDesignerComponent().getArisObject(AObjectAccessor.getNodeId(objOcc));
	}
	
	@Override
	public IMatrixHeaderCell createHeaderCell(IMatrixHeaderCell templateCell, IMatrixObjDef singleton, int symbolNum, int pos, boolean isRow) {
		throw new UnsupportedOperationException();
	}

	@Override
	public IMatrixHeaderCell createHeaderCellAndDefinition(IMatrixHeaderCell templateCell, int symbolNum, int pos, boolean isRow) {
		IMatrixDesigner matrixDesigner = AMacroMatrixDesignerHelper.getMacroMatrixDesigner(getContainer());
		try{
			IOcc templateOcc = getMacroOcc(templateCell);
			return createCell((AObjOcc) fromMacroObject(matrixDesigner.createHeaderCellAndDefinition(getMacroModel(), templateOcc, symbolNum, isRow)),  isRow);
		}catch(AMacroException ex){
			ADebug.printStackTrace(ex);
			return null;
		}finally{
			AMacroMatrixDesignerHelper.destroy(matrixDesigner);
		}
	}

	@Override
	public void deleteHeaderCell(IMatrixHeaderCell headerCell) {
		IMatrixDesigner matrixDesigner = AMacroMatrixDesignerHelper.getMacroMatrixDesigner(getContainer());
		try{
			IOcc occ = getMacroOcc(headerCell);
			matrixDesigner.deleteHeaderCell(getMacroModel(), occ);
		}catch(AMacroException ex){
			ADebug.printStackTrace(ex);
		}finally{
			AMacroMatrixDesignerHelper.destroy(matrixDesigner);
		}
	}

	@Override
	public void moveHeaderCell(IMatrixHeaderCell headerCell, IMatrixHeaderCell positionTemplate) {
		IMatrixDesigner matrixDesigner = AMacroMatrixDesignerHelper.getMacroMatrixDesigner(getContainer());
		try{
			IOcc movedOcc = getMacroOcc(headerCell);
			IOcc positionProvider = getMacroOcc(positionTemplate);
			matrixDesigner.moveHeaderCell(getMacroModel(), movedOcc, positionProvider);
		}catch(AMacroException ex){
			ADebug.printStackTrace(ex);
		}finally{
			AMacroMatrixDesignerHelper.destroy(matrixDesigner);
		}
	}

	/**
	 * Empty cells never allow a connection. Otherwise the method's rules for the two designer
	 * definitions decide, given the parent frame and the bundle.
	 */
	public boolean isCxnAllowed(AMatrixHeaderCell sourceHeaderCell, AMatrixHeaderCell targetHeaderCell, int cxnType) {
		if(sourceHeaderCell.isEmpty() || targetHeaderCell.isEmpty()){
			return false;
		}
		return ADesignerBehaviorHelper.isCxnAllowed(((IDesignerObjOcc)sourceHeaderCell.getOcc()).getDesignerObjDef(), ((IDesignerObjOcc)targetHeaderCell.getOcc()).getDesignerObjDef(), cxnType, getMethod(), 
				getDesignerComponent().getParentFrame(), getDesignerComponent().getBundle());
	}

	@Override
	public boolean isEnabledAt(IMatrixHeaderCell sourceHeaderCell, IMatrixHeaderCell targetHeaderCell) {
		if(!hasWriteAccess()){
			return false;
		}
		IMatrixObjDef target = targetHeaderCell.getDefinition();
		IMatrixObjDef source = sourceHeaderCell.getDefinition();
		if(target == null || source == null){
			return false;
		}
		// Copied because addAll below would otherwise change the cached set for this symbol pair.
		Set<Integer> transposedSymbolNums = new HashSet<Integer>(getAllowedCxns(targetHeaderCell.getSymbolNum(), sourceHeaderCell.getSymbolNum()));
		//check source - target as well:
		Set<Integer> normalSymbolNums = getAllowedCxns(sourceHeaderCell.getSymbolNum(), targetHeaderCell.getSymbolNum());
		transposedSymbolNums.addAll(normalSymbolNums);
		int size = transposedSymbolNums.size();
		return size != 0 && !targetHeaderCell.isEmpty() && !sourceHeaderCell.isEmpty();
	}

	@Override
	public Collection<IMatrixContentCell> getContentCells() {
		ArrayList<IMatrixContentCell> ret = new ArrayList<IMatrixContentCell>();
		IMatrixContentCell[] cellArr = m_dataHolder.getCells().toArray(new IMatrixContentCell[0]);
		for(IMatrixContentCell cell : cellArr){
			ret.add(cell);
		}
		return ret;
	}

	@Override
	public IMatrixContentCell getContentCell(IMatrixHeaderCell rowHeaderCell, IMatrixHeaderCell colHeaderCell) {
		return m_dataHolder.searchCell((AMatrixHeaderCell) rowHeaderCell, (AMatrixHeaderCell) colHeaderCell);
	}

	public AMatrixModelDataHolder getDataHolder() {
		return m_dataHolder;
	}
	
	/**
	 * The data holder uses this provider for connection information.
	 */
	public void setCxnInfoProvider(ICxnInfoProvider provider) {
		m_dataHolder.setCxnInfoProvider(provider);
	}
}
