/*
 * Adapts the current modelling method to the matrix modeller, turning symbol numbers into AObjInfo
 * entries and row and column symbols into ACxnInfoPairContainer cells. The method object is read
 * once from the database context's login info and then reused by every typed accessor and lookup.
 * Resolved symbols are cached by matrix type, symbol and object type. The single-entry table
 * lookups catch AMethodException, print it and return null or false, so callers must handle those
 * values. Result collections are TreeSets, so their order and duplicate removal follow the
 * elements' compareTo.
 */
package com.quadetro.aris.client.components.matrixmodeller.method;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixObjDef;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.properties.AMatrixBundle;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.container.AMultiIntKey;

import java.text.Collator;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.Icon;

public class AMatrixMethod {
	private final AMatrixModellerComponent m_matrixComp;
	private AMatrixModel m_matrixModel;

	private final IDatabaseContext m_databaseContext;

	/**
	 * Every typed accessor returns the same object from getMethod, which serves all these method
	 * views.
	 */
	public IAttributeMethod getAttributeMethod(){
		return getMethod();
	}


	public IConnectionMethod getConnectionMethod(){
		return getMethod();
	}

	public IModelMethod getModelMethod(){
		return getMethod();
	}

	public IMiscMethod getMiscMethod(){
		return getMethod();
	}
	public IObjectMethod getObjectMethod(){
		return getMethod();
	}
	public ISymbolMethod getSymbolMethod(){
		return getMethod();
	}

	private IMethod m_cachedMethod = null;
	/**
	 * Maps a (matrix type, default symbol, object type) key to the symbol chosen by getSymbol;
	 * nothing here removes entries.
	 */
	private Map<AMultiIntKey, Integer> m_cachedSymbols = new HashMap<AMultiIntKey, Integer>();

	public AMatrixMethod(AMatrixModellerComponent comp, AMatrixModel matrixModel) {
		m_matrixComp = comp;
		m_matrixModel = matrixModel;
		m_databaseContext = m_matrixModel.getDatabaseContext();
		m_collator = AMatrixBundle.getCollator(comp.getBundle());
	}

	private Collator m_collator;




	public IMethod getMethod() {
		// Fetched on the first call only; later calls return the cached method without asking the
		// login info again.
		if (m_cachedMethod == null) {
			m_cachedMethod = ((IArisLoginInfo) m_databaseContext.getLoginInfo()).getCurrentMethod();
		}
		return m_cachedMethod;
	}

	private Collator getCollator() {
		return m_collator;
	}

	public SortedSet<AObjInfo> getAllowedObjInfos() {
		// Symbols allowed in this matrix model's type become object infos, sorted by their display
		// strings.
		Collection<Integer> symbols = getMethod().getAllowedSymbolsToModel(m_matrixModel.getType(),true);
		return getObjInfos(symbols);
	}

	public SortedSet<AObjInfo> getObjInfos(Collection<Integer> objIds) {
		// Sorted by AObjInfo.compareTo, so only equal symbols collapse to one entry.
		SortedSet<AObjInfo> objInfoSet = new TreeSet<AObjInfo>();
		for (Integer objId : objIds) {
			try {
				objInfoSet.add(new AObjInfo(this, getSymbolMethod().getSymbolTblEntry(objId), getCollator()));
			} catch (AMethodException e) {
				// A symbol the method holds no row for is left out (the method's tables hold a part).
			}
		}
		return objInfoSet;
	}

	public AObjInfo getObjInfo(int symbolNum) {
		SymbolTbl symbolTbl = getObjSymbolTypeTblEntry(symbolNum);
		// Null means the symbol table lookup failed.
		if (symbolTbl == null) {
			return null;
		}
		return new AObjInfo(this, symbolTbl, getCollator());
	}


	public Collection<ACxnInfoPairContainer> getCxnInfoPairContainers(Collection<Integer> rowSymbols, Collection<Integer> columnSymbols) {
		// result list to create
		Collection<ACxnInfoPairContainer> cxnInfoPairContainers = new TreeSet<ACxnInfoPairContainer>();

		// Builds one container per row and column combination, so rows {1, 2} and column {3} give
		// two containers. Containers whose strings collate equal are kept only once by the
		// TreeSet.
		for (int currentRowSymbol : rowSymbols) {
			for (int currentColSymbol : columnSymbols) {
				// The pair toward the column takes the row symbol as source; the back pair swaps
				// the two so the container holds both directions.
				ACxnInfoPair cxnInfoPairTwards = new ACxnInfoPair(currentRowSymbol, currentColSymbol, this, getCollator());
				cxnInfoPairTwards.setCxnInfos(createCxnInfos(cxnInfoPairTwards, currentRowSymbol, currentColSymbol));

				ACxnInfoPair cxnInfoPairBack = new ACxnInfoPair(currentColSymbol, currentRowSymbol, this, getCollator());
				cxnInfoPairBack.setCxnInfos(createCxnInfos(cxnInfoPairBack, currentColSymbol, currentRowSymbol));

				ACxnInfoPairContainer container = new ACxnInfoPairContainer(cxnInfoPairTwards, cxnInfoPairBack, getCollator());

				cxnInfoPairContainers.add(container);
			}
		}

		return cxnInfoPairContainers;
	}

	/**
	 * Gets all allowed connections from the source symbol to the target symbol.
	 * @param cxnInfoPair
	 * @param sourceSymbol
	 * @param targetSymbol
	 * @return a possibly empty List of available connections between the given symbols
	 */
	private SortedSet<ACxnInfo> createCxnInfos(ACxnInfoPair cxnInfoPair, int sourceSymbol, int targetSymbol) {
		Collection<CxnBaseTypeTbl> cxnBaseTypeTblSet = getAllowedCxnsTbls(sourceSymbol, targetSymbol);

		// Sorted and deduplicated by ACxnInfo's compareTo.
		SortedSet<ACxnInfo> cxnInfos = new TreeSet<ACxnInfo>();
		for (CxnBaseTypeTbl cxnBaseTypeTbl : cxnBaseTypeTblSet) {
			ACxnInfo cxnInfo = createCxnInfo(cxnInfoPair, cxnBaseTypeTbl);
			cxnInfos.add(cxnInfo);
		}

		return cxnInfos;
	}

	private ACxnInfo createCxnInfo(ACxnInfoPair cxnInfoPair, CxnBaseTypeTbl cxnBaseTypeTbl) {
		return new ACxnInfo(cxnInfoPair, cxnBaseTypeTbl, getCollator());
	}

	private Collection<CxnBaseTypeTbl> getAllowedCxnsTbls(int sourceSymbol, int targetSymbol) {
		// Copying into a HashSet drops repeated type numbers, so each type's table entry is
		// fetched once.
		Set<Integer> allowedCxnSet = new HashSet<Integer> (getAllowedCxns(sourceSymbol, targetSymbol));

		Set<CxnBaseTypeTbl> allowedCxnsTbls = new HashSet<CxnBaseTypeTbl>();

		for (Integer cxnBaseType : allowedCxnSet) {
			CxnBaseTypeTbl cxnBaseTypeTblEntry = getCxnBaseTypeTblEntry(cxnBaseType);
			allowedCxnsTbls.add(cxnBaseTypeTblEntry);
		}

		return allowedCxnsTbls;
	}

	public Set<Integer> getAllowedCxns(int sourceSymbolNum, int targetSymbolNum) {
		return m_matrixModel.getAllowedCxns(sourceSymbolNum, targetSymbolNum);
	}

	public boolean isUniqueCxn(int cxnBaseTypeNum) {
		try {
			// Reads the type's UniqueStyle flag; a failed lookup is printed and counted as not
			// unique.
			return getConnectionMethod().getCxnBaseTypeTblEntry(cxnBaseTypeNum).UniqueStyle;
		} catch (AMethodException e) {
			ADebug.printStackTrace(e);
		}
		return false;
	}


	public SymbolTbl getObjSymbolTypeTblEntry(int symbolNum) {
		try {
			return getSymbolMethod().getSymbolTblEntry(symbolNum);
		} catch (AMethodException e) {
			ADebug.printStackTrace(e);
		}

		return null;
	}

	public CxnBaseTypeTbl getCxnBaseTypeTblEntry(int cxnBaseTypeNum) {
		try {
			return getConnectionMethod().getCxnBaseTypeTblEntry(cxnBaseTypeNum);
		} catch (AMethodException e) {
			ADebug.printStackTrace(e);
		}
		return null;
	}

	public Icon getIconFor(int symbolNum) {
		return getIcon(symbolNum);
	}

	public int getSymbol(AMatrixObjDef objDef, AMatrix matrix) {
		// A missing object definition yields -1 without touching matrix; otherwise matrix must be
		// non-null.
		if (objDef == null) {
			return -1;
		}

		int res = getSymbol(objDef.getType(), objDef.getDefaultSymbolNum(), matrix.getMatrixModel().getType());
		return res;
	}

	public int getSymbol(int objDefType, int objDefSymbol, int matrixType) {
		// The cache key holds matrix type, default symbol and object type in that order; a first
		// lookup asks AMethodHelper and stores its result.
		AMultiIntKey key = new AMultiIntKey(matrixType, objDefSymbol, objDefType);
		Integer res = m_cachedSymbols.get(key);
		if (res == null) {
			res = AMethodHelper.getSymbolForObjOcc(getMethod(), matrixType, objDefSymbol, objDefType, true);
			m_cachedSymbols.put(key, res);
		}
		return res;
	}

	private Icon getIcon(int symbolNum) {
		// Icons are requested at size 12 from the component's resource controller for the current
		// method.
		return m_matrixComp.getContainer().getResourceController().getIcon(getMethod(), symbolNum, 12, false, false, null);
	}
}
