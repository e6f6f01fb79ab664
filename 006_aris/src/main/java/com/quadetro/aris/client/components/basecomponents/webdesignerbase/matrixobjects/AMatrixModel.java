/*
 * Presents an opened model as a matrix. Occurrences whose bounding box starts at the row offset
 * become row header cells, and all other occurrences become column header cells. create opens the
 * model invisibly in a macro designer and wraps it, and close must later close the model and
 * destroy that designer. Connections between row and column definitions come from intersecting the
 * connection sets of both sides. Connections deleted since the last save are kept, so that
 * recreating one undeletes it instead of making a duplicate. Attribute work is handed to
 * m_attrHelper, and header cell edits go through a short-lived matrix macro designer.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.macro.AMacroException;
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
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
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
 * Wraps the model as its ARIS object, so getArisObject returns the AModel that getModel casts
 * back.
 */
public class AMatrixModel extends AMatrixAttrDefObject implements IMatrix
{
	/**
	 * Designer the model was opened in by create; this instance owns it, and close destroys it.
	 */
	private final IDesigner m_macroDesigner;
	/**
	 * Read only by getDefIDForOccID; other lookups reach the container through the model's
	 * designer component.
	 */
	private IClientContainer m_container;
	/**
	 * Both headers are built once in the constructor, and getHeader picks between them by the row
	 * flag.
	 */
	private final IMatrixHeader m_rowHeader;
	private final IMatrixHeader m_colHeader;
	/**
	 * Connections deleted since the last save. checkDeletedCxns looks here so that createCxn can
	 * revive an identical connection, and save empties it.
	 */
	private final Set<AMatrixCxnDef> m_deletedCxns = new HashSet<AMatrixCxnDef>();
	/**
	 * Receives this matrix; all text, integer, alias, connection data and visible symbol type
	 * calls are forwarded to it.
	 */
	private final AMatrixModelAttributeHelper m_attrHelper = new AMatrixModelAttributeHelper(this);

	/**
	 * Opens the model invisibly, then looks up the AModel the designer component now holds for
	 * that node id; the lookup depends on the open having registered the model.
	 */
	public static AMatrixModel create(INodeId modelNodeId, IClientContainer container, boolean bCreateNewCompHead, boolean bReadOnly) throws ServerException
	{
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(container);
		IModel model = (IModel)AMacroObjectFactory.createObject(modelNodeId);
		boolean bOpen = AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(container, macroDesigner, model, bCreateNewCompHead, bReadOnly);
		// A failed open destroys the designer before throwing, so the caller gets no half-built
		// matrix and no designer is left behind.
		if (!bOpen)
		{
			AMacroDesignerHelper.destroy(macroDesigner);
			throw new ServerException();
		}
		AModel aModel = ADesignerComponent.getDesignerComponent(container).getOpenModel(modelNodeId);
		return new AMatrixModel(macroDesigner, aModel, container);
	}

	/**
	 * If building a header throws, close closes the model in the designer and destroys the
	 * designer before the exception is rethrown.
	 */
	private AMatrixModel(IDesigner macroDesigner, AModel model, IClientContainer container)
	{
		super(model);
		try
		{
			m_macroDesigner = macroDesigner;
			m_container = container;
			m_rowHeader = new AMatrixHeader(this, true);
			m_colHeader = new AMatrixHeader(this, false);
		}
		catch (RuntimeException e)
		{
			close();
			throw e;
		}
	}

	/**
	 * Creates a definition of the given type in the model; the name is set only when defaultName
	 * is not null.
	 */
	public AMatrixObjDef createNewMatrixObjDef(int matrixObjTypeNum, String defaultName)
	{
		return setName(defaultName, new AMatrixObjDef(getModel().createObjDef(matrixObjTypeNum)));
	}

	/**
	 * Creates a new MatrixObjDef with the given default symbol
	 */
	public AMatrixObjDef createNewMatrixObjDef(int matrixObjTypeNum, int defaultSymbolTypeNum, String defaultName)
	{
		AMatrixObjDef res = new AMatrixObjDef(getModel().createObjDef(matrixObjTypeNum));
		// Set before naming so the definition carries its default symbol from the start.
		res.getObjDef().setDefaultSymbolNum(defaultSymbolTypeNum);
		return setName(defaultName, res);
	}

	/**
	 * A null name leaves the definition unnamed; otherwise the name is stored as a styled document
	 * under getLocale.
	 */
	private  AMatrixObjDef setName(String defaultName, AMatrixObjDef re)
	{
		if (defaultName != null)
			re.setName(new AStyledDocument(defaultName), getLocale());
		return re;
	}

	AModel getModel()
	{
		return (AModel)getArisObject();
	}

	/**
	 * Remembers the wrapper as well, so a later createCxn with the same source, target and type
	 * undeletes it rather than creating a second definition.
	 */
	public void deleteCxnDef(AMatrixCxnDef cxn)
	{
		getModel().deleteCxnDef(cxn.getCxnDef());
		m_deletedCxns.add(cxn);
	}

	public boolean canDelete(AMatrixCxnDef cxn)
	{
		return getModel().getDesignerComponent().canDelete(cxn.getNodeId());
	}

	/**
	 * Linear scan for the first deleted connection with equal type, source and target; it is
	 * undeleted and returned, or null if none matches.
	 */
	private AMatrixCxnDef checkDeletedCxns(AMatrixObjDef source, AMatrixObjDef target, int cxnTypeNum)
	{
		AMatrixCxnDef result = null;
		for (AMatrixCxnDef cxn : m_deletedCxns)
		{
			if (cxn.getType() == cxnTypeNum && cxn.getSource().equals(source) && cxn.getTarget().equals(target))
			{
				undeleteCxnDef(cxn);
				result = cxn;
				break;
			}
		}
		if (result != null)
		{
			// Removed after the loop, because removing inside the for-each would break the
			// iteration over the HashSet.
			m_deletedCxns.remove(result);
		}
		return result;
	}

	/**
	 * A failing closeModel is only logged, so the designer is destroyed in either case.
	 */
	public void close()
	{
		try
		{
			m_macroDesigner.closeModel(getIModel());
		}
		catch (AMacroException e)
		{
			IClientLogger.Logger.severe(e, null);			
		}
		AMacroDesignerHelper.destroy(m_macroDesigner);
	}

	public IMatrixHeader getHeader(boolean row)
	{
		return row ? m_rowHeader : m_colHeader;
	}

	public boolean save() throws AMacroException
	{
		boolean result = m_macroDesigner.save(getIModel());
		// Cleared whatever save returns; if save throws, this line is not reached and the deleted
		// connections stay revivable.
		m_deletedCxns.clear();
		return result;
	}

	private IModel getIModel()
	{
		// Builds a fresh macro handle from the model's node id on each call.
		return (IModel)AMacroObjectFactory.createObject(getModel().getNodeId());
	}

	public void undeleteCxnDef(AMatrixCxnDef cxn)
	{
		getModel().undeleteCxnDef(cxn.getCxnDef());
	}

	public IMatrixContentCell getContentCell(IMatrixHeaderCell rowCell, IMatrixHeaderCell colCell)
	{
		return createContentCell(rowCell, colCell);
	}

	/**
	 * A new cell per call; content cells are not cached.
	 */
	private IMatrixContentCell createContentCell(IMatrixHeaderCell rowCell, IMatrixHeaderCell colCell)
	{
		return new AMatrixContentCell(rowCell, colCell);
	}

	public Collection<IMatrixContentCell> getContentCells()
	{
		throw new UnsupportedOperationException();
	}

	public Collection<AMatrixHeaderCell> getHeaderCells(boolean row)
	{
		// Defaults to true, which keeps cells without access unless the hide option is on.
		return getHeaderCells(row, true);
	}

	/**
	 * Takes the side's occurrences, turns them into cells, filters them by access and sorts them
	 * by index. The set from getOccs has no order, so cells with equal index keep an unspecified
	 * order after the stable sort.
	 */
	public List<AMatrixHeaderCell> getHeaderCells(boolean row, boolean checkNonConfigured)
	{
		Collection<AHasUnion> occs = getOccs(row);
		List<AMatrixHeaderCell> cells = new ArrayList<AMatrixHeaderCell>();
		for (AHasUnion occ : occs)
		{
			AMatrixHeaderCell cell = createCell(occ, row);
			if (cell != null && checkNonConfigured(cell, checkNonConfigured))
				cells.add(cell);
		}
		return Collections.unmodifiableList(sort(cells));
	}

	/**
	 * @param cell
	 * @param checkNonConfigured
	 * @return true if the cell should be added
	 */
	private boolean checkNonConfigured(AMatrixHeaderCell cell, boolean checkNonConfigured)
	{
		if (!checkNonConfigured && !cell.hasAccess())
			return false;
		if (!AModelOption.getOptions().getHideNonConfigured())
			return true;
		return cell.hasAccess();
	}

	/**
	 * Sorts the cells by index; cells with a negative index come first
	 */
	List<AMatrixHeaderCell> sort(List<AMatrixHeaderCell> cells)
	{
		// Sorts in place and returns the same list; for indices 3, -1, 0 the order becomes -1, 0,
		// 3.
		Collections.sort(cells, new Comparator<AMatrixHeaderCell>()
		{
			public int compare(AMatrixHeaderCell o1, AMatrixHeaderCell o2)
			{
				int index1 = o1.getIndex(), index2 = o2.getIndex();
				if (index1 < 0)
					return index2 < 0 ? 0 : -1; 
				if (index2 < 0)
					return index1 < 0 ? 0 : 1;
				// Both indices are non-negative here, so the subtraction cannot overflow.
				return index1 - index2;
			}
		});
		return cells;
	}

	/**
	 * A graphic rectangle gives an empty header cell and an object occurrence a filled one. An
	 * embedding silently gives null, and any other type soft-asserts and gives null; callers must
	 * drop nulls.
	 */
	protected AMatrixHeaderCell createCell(AHasUnion occ, boolean row)
	{
		if (occ instanceof AGfxRectOcc)
			return new AEmptyMatrixHeaderCell(this, row, (AGfxRectOcc) occ);
		else if (occ instanceof AObjOcc)
			return new ANonemptyMatrixHeaderCell(this, row, (AObjOcc) occ);
		else if (!(occ instanceof AEmbedding))
			ADebug.SoftAssert(false, "wrong argument: " + occ);
		return null;
	}

	public IResourceBundle getBundle()
	{
		return getModel().getDesignerComponent().getBundle();
	}

	private Collection<AHasUnion> getOccs(boolean row)
	{
		// Every occurrence of the model lands on exactly one side, decided by isRowHeader.
		Set<AHasUnion> result = new HashSet<AHasUnion>();
		Collection<AHasUnion> occs = getModel().getAllOccs();
		for (AHasUnion occ : occs)
		{
			if (isRowHeader(occ) == row)
				result.add(occ);
		}
		return result;
	}

	/**
	 * Tries to revive a deleted connection before checking for missing definitions. A new
	 * connection is created in the target definition's context and wrapped as not loaded; both
	 * paths send the creation event.
	 */
	public IMatrixCxnDef createCxn(IMatrixHeaderCell aSourceCell, IMatrixHeaderCell aTargetCell, int cxnTypeNum)
	{
		AMatrixObjDef source = (AMatrixObjDef)aSourceCell.getDefinition();
		AMatrixObjDef target = (AMatrixObjDef)aTargetCell.getDefinition();
		AMatrixCxnDef existingCxn = checkDeletedCxns(source, target, cxnTypeNum);
		if (existingCxn != null)
		{
			return sendCxnCreated(aSourceCell, aTargetCell, existingCxn);
		}
		if (source == null || target == null)
		{
			ADebug.SoftAssert(false, "should this really happen?");
			return null;
		}
		AObjDef sourceDef = source.getObjDef();
		AObjDef targetDef = target.getObjDef();
		AMatrixCxnDef res = new AMatrixCxnDef((ACxnDef)targetDef.getContext().createCxnDef(sourceDef, targetDef, cxnTypeNum), this, false);
		return sendCxnCreated(aSourceCell, aTargetCell, res);
	}
	
	/**
	 * Queues a delayed event carrying the connection id followed by the source and target cell
	 * ids, and returns the connection unchanged.
	 */
	private IMatrixCxnDef sendCxnCreated(IMatrixHeaderCell aSourceCell, IMatrixHeaderCell aTargetCell, AMatrixCxnDef existingCxn)
	{
		getDesignerComponent().sendEventDelayed( 
				getModel(),
				2028,
				new INodeId[] {
						existingCxn.getNodeId(), 
						((AMatrixHeaderCell)aSourceCell).getNodeID(), 
						((AMatrixHeaderCell)aTargetCell).getNodeID()} );
		return existingCxn;
	}

	/**
	 * Scale and print settings go straight to the model; nothing is cached here.
	 */
	public short getScale()
	{
		return getModel().getScale();
	}

	public void setScale(short value)
	{
		getModel().setScale(value);
	}

	public short getPrintScale()
	{
		return getModel().getPrintScale();
	}

	public void setPrintScale(short value)
	{
		getModel().setPrintScale(value);
	}

	public boolean getPrintBlackWhite()
	{
		return getModel().getBlackWhitePrinting();
	}

	public void setPrintBlackWhite(boolean aBlackWhitePrinting)
	{
		getModel().setBlackWhitePrinting(aBlackWhitePrinting);
	}

	public boolean getPrintLandscape()
	{
		return getModel().getPrintOrientationLandscape();
	}

	public void setPrintLandscape(boolean aPrintOrientationLandscape)
	{
		getModel().setPrintOrientationLandscape(aPrintOrientationLandscape);
	}

	/**
	 * Compares type and the plain-text name in getLocale; a definition with no name matches a null
	 * name. Only cells kept by getHeaderCells with the default flag are searched, so cells hidden
	 * by the option do not count.
	 */
	public boolean isObjDefUnique(String name, int defaultTypeNum)
	{
		Set<AMatrixObjDef> list = getMatrixObjDefs();
		for (AMatrixObjDef matrixObjDef : list)
		{
			AStyledDocument name2 = matrixObjDef.getName(getLocale());
			if (matrixObjDef.getType() == defaultTypeNum && AUtilsHelper.safeEquals(name2 == null ? null : name2.getPlainText(), name))
				return false;
		}
		return true;
	}

	public boolean userHasWriteAccess()
	{
		return getModel().userHasWriteAccess();
	}

	public boolean hasWriteAccess()
	{
		return getModel().hasWriteAccess();
	}

	/**
	 * Row and column definitions are merged, and a definition on both sides is counted once as far
	 * as AMatrixObjDef equality decides.
	 */
	private Set<AMatrixObjDef> getMatrixObjDefs()
	{
		Set<AMatrixObjDef> result = new HashSet<AMatrixObjDef>();
		result.addAll(getMatrixObjDefs(true));
		result.addAll(getMatrixObjDefs(false));
		return result;
	}

	private Set<AMatrixObjDef> getMatrixObjDefs(boolean row)
	{
		Set<AMatrixObjDef> result = new HashSet<AMatrixObjDef>();
		Collection<AMatrixHeaderCell> headerCells = getHeaderCells(row);
		for (AMatrixHeaderCell cell : headerCells)
		{
			AMatrixObjDef def = (AMatrixObjDef)cell.getDefinition();
			if (def != null)
				result.add(def);
		}
		return result;
	}

	/**
	 * Unlike getMatrixObjDefs this returns a list, so duplicates can appear; it feeds getCxnDefs
	 * and the set in getCxns.
	 */
	private List<AObjDef> getObjDefs(boolean row)
	{
		Collection<? extends IMatrixHeaderCell> headerCells = getHeaderCells(row);
		List<AObjDef> result = new ArrayList<AObjDef>();
		for (IMatrixHeaderCell cell : headerCells)
		{
			AMatrixObjDef def = (AMatrixObjDef)cell.getDefinition();
			if (def != null)
				result.add(def.getObjDef());
		}
		return result;
	}

	public String getHeaderTitle(boolean rowHeader)
	{
		AStyledDocument title = getHeader(rowHeader).getTitle(getLocale());
		return title != null ? title.getPlainText() : null;
	}

	/**
	 * Any failure while resolving the type name gives null instead of an exception.
	 */
	public String getObjTypeName(AMatrixObjDef definition)
	{
		try
		{
			return definition.getItemTypeName(getModel().getMiscMethod());
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public Collection<Integer> getObjSymbolTypeNums()
	{
		Set<Integer> result = new HashSet<Integer>();
		result.addAll(getObjSymbolTypeNums(true));
		result.addAll(getObjSymbolTypeNums(false));
		return result;
	}

	public Collection<Integer> getObjSymbolTypeNums(boolean isRow)
	{
		return getObjSymbolTypeNums(isRow, true);
	}


	public Collection<Integer> getObjSymbolTypeNums(boolean isRow, boolean includeNonConfigured)
	{
		List<? extends IMatrixHeaderCell> headerCells = getNonEmptyHeaderCells(isRow, includeNonConfigured);
		// Sized to the cell count, the most distinct symbol numbers it can hold.
		Set<Integer> symbolTypes = new HashSet<Integer>(headerCells.size());
		for (IMatrixHeaderCell cell : headerCells)
			symbolTypes.add(cell.getSymbolNum());
		return symbolTypes;
	}

	public List<IMatrixHeaderCell> getNonEmptyHeaderCells(boolean isRow, boolean includeNonConfigured)
	{
		Collection<? extends IMatrixHeaderCell> headerCells = getHeaderCells(isRow, includeNonConfigured);
		List<IMatrixHeaderCell> nonEmptyHeaderCells = new ArrayList<IMatrixHeaderCell>();
		for (IMatrixHeaderCell c : headerCells)
		{
			// Cells without a definition are empty cells and are skipped.
			if (c.getDefinition() == null)
				continue;
			nonEmptyHeaderCells.add(c);
		}
		return nonEmptyHeaderCells;
	}

	/**
	 * Definitions whose connections were last loaded, and the connections that load returned;
	 * refresh empties both.
	 */
	private Set<AObjDef> m_objDefForLoadedCxns = new HashSet<AObjDef>();
	private Set<ACxnDef> m_loadedCxnDefsWithOccs = new HashSet<ACxnDef>();

	/**
	 * Connections are loaded only when a stored definition is not yet covered. The result keeps
	 * connections touching both a row and a column definition: with row {A} having {c1, c2} and
	 * column {B} having {c2, c3}, only c2 remains.
	 */
	public List<AMatrixCxnDef> getCxns()
	{
		List<AObjDef> allSourceDefs = getObjDefs(true);
		List<AObjDef> allTargetDefs = getObjDefs(false);
		Set<AObjDef> allDefs = new HashSet<AObjDef>();
		allDefs.addAll(allSourceDefs);
		allDefs.addAll(allTargetDefs);
		// New definitions are left out of the load request, though their connections still take
		// part in the intersection below.
		removeNewDefs(allDefs);
		if (!m_objDefForLoadedCxns.containsAll(allDefs))
		{
			m_loadedCxnDefsWithOccs = getModel().getContext().loadCxnsForMatrix(allDefs);
			// The new set replaces the old one, so coverage follows the latest request only.
			m_objDefForLoadedCxns = allDefs;
		}
		Set<ACxnDef> res = ACollectionHelper.intersect(getCxnDefs(allSourceDefs), getCxnDefs(allTargetDefs));
		return createCxnDefs(res);
	}

	private List<AMatrixCxnDef> createCxnDefs(Set<ACxnDef> cxns)
	{
		List<AMatrixCxnDef> result = new ArrayList<AMatrixCxnDef>();
		for (ACxnDef cxnDef : cxns)
		{
			// The flag tells the wrapper whether the connection came from the last bulk load.
			result.add(new AMatrixCxnDef(cxnDef, this, m_loadedCxnDefsWithOccs.contains(cxnDef)));
		}
		return result;
	}

	/**
	 * Same intersection for a single pair of cells, without reloading. Both cells must have a
	 * definition, since an empty cell makes the cast value null.
	 */
	public Collection< AMatrixCxnDef> getCxns(AMatrixHeaderCell sourceCell, AMatrixHeaderCell targetCell)
	{
		AObjDef sourceDef = ((AMatrixObjDef)sourceCell.getDefinition()).getObjDef(); 
		AObjDef targetDef = ((AMatrixObjDef)targetCell.getDefinition()).getObjDef(); 
		Set<ACxnDef> res = ACollectionHelper.intersect(getCxnDefs(Arrays.asList(sourceDef)), getCxnDefs(Arrays.asList(targetDef)));
		return createCxnDefs(res);
	}

	private void removeNewDefs(Set<AObjDef> allDefs)
	{
		Iterator<AObjDef> i = allDefs.iterator();
		// Uses the iterator to remove, so the set can change while it is being walked.
		while (i.hasNext())
		{
			if (i.next().isNew())
				i.remove();
		}
	}

	public void refresh()
	{
		refreshCxns();
	}

	/**
	 * After clearing, the next getCxns finds nothing covered and reloads.
	 */
	private void refreshCxns()
	{
		m_loadedCxnDefsWithOccs.clear();
		m_objDefForLoadedCxns.clear();
	}

	/**
	 * Union of the connections of all given definitions.
	 */
	private static Set<ACxnDef> getCxnDefs(List<AObjDef> sourceDefs)
	{
		HashSet<ACxnDef> res = new HashSet<ACxnDef>();
		for (AObjDef def : sourceDefs)
		{
			ACollectionHelper.addAll(res, def.getCxnDefs());
		}
		return res;
	}

	private boolean isRowHeader(AHasUnion occ)
	{
		// Row header cells sit at the left offset; any other x, including content, counts as a
		// column.
		return occ.getBoundingBox().x == AMatrixConstants.POSITION_OFFSET;
	}

	public boolean isNeedSave()
	{
		// Without write access the model never reports a need to save.
		return hasWriteAccess() && getModel().modelNeedsSave();
	}

	public AMatrixObjDef getMatrixObjDef(INodeId nodeId)
	{
		ADebug.Assert(nodeId.getKind() == ANodeKind.OBJDEF);
		// The node id is mapped to the context's object id and the definition is fetched through
		// the lock lookup for this model; a miss soft-asserts and returns null.
		AObjDef def = getModel().getContext().getObjDefLock(getModel().getContext().getVActionObjectId(nodeId), getModel());
		if (def == null)
		{
			ADebug.SoftAssert(false);
			return null;
		}
		return new AMatrixObjDef(def);
	}

	/**
	 * Returns the node ids of the permanent object definitions whose occurrences are in the given model.
	 */
	public Set<INodeId> getMatrixObjDefsNodeIdsFromModel(INodeId modelID)
	{
		ADebug.Assert(modelID.getKind() == ANodeKind.MODEL || modelID.getKind() == ANodeKind.MODELSHORTCUT);
		// Results are collected here and returned even when opening or reading the model fails.
		Set<INodeId> res = new HashSet<INodeId>();

		// Matrix models contribute no definitions
		if (AMatrixModellerComponent.isMatrixModel(modelID))
			return res;

		IClientContainer container = getDesignerComponent().getContainer();
		// A separate designer from m_macroDesigner, destroyed in the finally block.
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);

		try
		{
			IModel model = (IModel)AMacroObjectFactory.createObject(modelID);
			boolean isOpen = designer.isOpen(model);
			// A model that was already open is left open; only one opened here is closed again.
			if (!isOpen)
			{
				boolean opened = designer.openModel(model, true, false, true);
				if (!opened)
					return res;
			}

			for (IOcc occ : designer.getAllOccs(model))
			{
				if (occ instanceof IObjOcc)
				{
					INodeId defID = AObjectAccessor.getNodeId(designer.getDefinition(occ));
					// Definitions with non-permanent ids are skipped.
					if (defID.getObjectId().isPermanent())
						res.add(defID);
				}
			}
			if (!isOpen)
				designer.closeModel(model);
			
		}
		catch (AMacroException e)
		{
			// Errors are only printed, and the ids found so far are returned.
			ADebug.printStackTrace(e);
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
		}

		return res;
	}

	/**
	 * Null entries are skipped, so an empty or all-null array passes.
	 */
	public boolean checkDatabase(INodeId[] nodes)
	{
		for (INodeId node : nodes)
		{
			if (node != null && !AActionHelper.sameDatabase(node, getModel()))
				return false;
		}
		return true;
	}

	public INodeId getDefIDForOccID(INodeId occID)
	{
		ADebug.SoftAssert(occID.getKind().equals(ANodeKind.OBJOCC));
		
		return ADesignerComponent.getDesignerComponent(m_container).getDefIDForOccID(occID);
	}

	/**
	 * Only occurrences of a matrix model become cells, with the side taken from the bounding box;
	 * any other object gives null.
	 */
	public AMatrixHeaderCell getHeaderCellFromPool(INodeId occId)
	{
		AArisObject object = getDesignerComponent().getArisObject(occId);
		if (object == null || !(object instanceof AHasUnion))
			return null;
		if (((AHasUnion)object).getModel().isMatrix())
			return createCell((AHasUnion)object, isRowHeader((AHasUnion)object));
		return null;
	}

	public IMatrixHeaderCell addCell(AMatrixHeaderCell cell, boolean isRow)
	{
		return ((AMatrixHeader)getHeader(isRow)).addCell(cell);
	}

	public void sendOpenModelEvent()
	{
		getDesignerComponent().sendOpenModelEvent(getModel());
	}

	/**
	 * Collects the cell ids in iteration order and asks the designer component once for the whole
	 * selection.
	 */
	public boolean canDelete(Collection<AMatrixHeaderCell> selectedCells)
	{
		INodeId[] nodes = new INodeId[selectedCells.size()];
		int i = 0;
		for (AMatrixHeaderCell cell : selectedCells)
		{
			nodes[i++] = cell.getNodeID(); 
		}
		return getModel().getDesignerComponent().canDelete(nodes);
	}

	/**
	 * The attribute, alias and visible-symbol methods below all forward to m_attrHelper unchanged.
	 */
	public String getTextAttrAsPlaintext(int attr, Locale locale)
	{
		return m_attrHelper.getTextAttrAsPlaintext(attr, locale);
	}

	public AStyledDocument getTextAttr(int attr, Locale locale)
	{
		return m_attrHelper.getTextAttr(attr, locale);
	}

	public void setTextAttr(String doc, int attr, Locale locale)
	{
		m_attrHelper.setTextAttr(doc, attr, locale);
	}

	public void setTextAttr(AStyledDocument doc, int attr, Locale locale)
	{
		m_attrHelper.setTextAttr(doc, attr, locale);
	}

	public Integer getIntAttr(int attr, Locale locale)
	{
		return m_attrHelper.getIntAttr(attr, locale);
	}

	public void setIntAttr(int attr, int value, Locale locale)
	{
		m_attrHelper.setIntAttr(attr, value, locale);
	}


	public Map<Integer, String> getCxnAliases()
	{
		return m_attrHelper.getCxnAliases();
	}

	public Map<Integer, String> getCxnAliases(Locale locale)
	{
		return m_attrHelper.getCxnAliases(locale);
	}

	public void setCxnAliases(Map<Integer, String> aliases, Locale locale)
	{
		m_attrHelper.setCxnAliases(aliases, locale);
	}

	public void addCxnAlias(int type, String alias, Locale locale)
	{
		m_attrHelper.addCxnAlias(type, alias, locale);
	}
	
	/**
	 * Cache keyed by source and target symbol; values are unmodifiable and are never evicted.
	 */
	private Map<APair<Integer, Integer>, Set<Integer>> m_cachedAllowedCxns = new HashMap<APair<Integer, Integer>, Set<Integer>>();

	/**
	 * Filled on first use by getAllowedSymbolsToModel and kept for the life of the object.
	 */
	private List<Integer> m_allowedSymbolsToModel = null;

	/**
	 * If either symbol is not allowed in this model type, an empty set is cached. Otherwise the
	 * method's allowed connection types for the pair are cached, so repeated calls for the same
	 * pair do no lookups.
	 */
	public Set<Integer> getAllowedCxns(int sourceSymbolNum, int targetSymbolNum)
	{
		APair<Integer, Integer> key = new APair<Integer, Integer>(sourceSymbolNum, targetSymbolNum);
		Set<Integer> res = m_cachedAllowedCxns.get(key);
		if (res == null)
		{
			if (getAllowedSymbolsToModel().contains(sourceSymbolNum) && getAllowedSymbolsToModel().contains(targetSymbolNum))
				res = Collections.unmodifiableSet(AMethodHelper.getAllowedCxns(getMethod(), sourceSymbolNum, targetSymbolNum));
			else
				res = Collections.unmodifiableSet(new HashSet<Integer>());
			m_cachedAllowedCxns.put(key, res);
		}
		return res;
	}

	private List<Integer> getAllowedSymbolsToModel()
	{
		if (m_allowedSymbolsToModel == null)
			m_allowedSymbolsToModel = getMethod().getAllowedSymbolsToModel(getType(),true);
		return m_allowedSymbolsToModel;
	}
	
	/**
	 * Stored entries whose connection type the method does not allow for their symbols. The set
	 * only grows, and setCxnData writes it back so such entries are not lost.
	 */
	Collection<AMatrixCxnData> m_notConfigured = new HashSet<AMatrixCxnData>();

	/**
	 * Splits the stored data: allowed entries are returned, and the others are added to
	 * m_notConfigured.
	 */
	public Collection<AMatrixCxnData> getCxnData()
	{
		Collection<AMatrixCxnData> res = new HashSet<AMatrixCxnData>();
		Collection<AMatrixCxnData> cxnData = m_attrHelper.getCxnData();
		for (AMatrixCxnData data : cxnData)
		{
			if (getAllowedCxns(data.getSourceSymbolTypeNum(), data.getTargetSymbolTypeNum()).contains(data.getCxnType()))
				res.add(data);
			else
				m_notConfigured.add(data);
		}
		return res;
	}

	/**
	 * Merges the given data with all stored data, so existing entries are kept. getCxnData must
	 * run before m_notConfigured is added, because that call refills it.
	 */
	public void setCxnData(Collection<AMatrixCxnData> cxnData)
	{
		HashSet<AMatrixCxnData> data = new HashSet<AMatrixCxnData>();
		data.addAll(cxnData);
		data.addAll(getCxnData());
		data.addAll(m_notConfigured);
		m_attrHelper.setCxnData(data);
	}

	public Collection<Integer> getVisibleObjectSymbolTypes(boolean row)
	{
		return m_attrHelper.getVisibleObjectSymbolTypes(row);
	}

	public void setVisibleObjectSymbolTypes(Collection<Integer> symbolTypes,	boolean row)
	{
		m_attrHelper.setVisibleObjectSymbolTypes(symbolTypes, row);
	}

	public void addVisibleObjectSymbolTypes(boolean row, int... symbolTypeNum)
	{
		m_attrHelper.addVisibleObjectSymbloTypes(row, symbolTypeNum);
	}

	public void removeVisibleObjectSymbloTypes(boolean row, int... symbolTypeNum)
	{
		m_attrHelper.removeVisibleObjectSymbloTypes(row, symbolTypeNum);
	}

	/**
	 * Reaches the container through the model's designer component rather than m_container.
	 */
	private IClientContainer getContainer()
	{
		return getModel().getDesignerComponent().getContainer();
	}

	private IModel getMacroModel()
	{
		// The macro handle comes from this object's own createMacroObject.
		return (IModel)createMacroObject();
	}

	private IOcc getMacroOcc(IMatrixHeaderCell src)
	{
		return ((AMatrixHeaderCell)src).createMacroObject();
	}
	
	/**
	 * Maps a macro occurrence back to its ARIS object through its node id.
	 */
	private AArisObject fromMacroObject(IOcc occ)
	{
		return getModel().getDesignerComponent().getArisObject(AObjectAccessor.getNodeId((occ)));
	}

	public IMatrixHeaderCell createHeaderCell(IMatrixHeaderCell srcOcc, IMatrixObjDef definition, int symbolTypeNum, int position, boolean isRow)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * The macro matrix designer creates the occurrence and its definition, and the result is
	 * mapped back and wrapped as a cell. On a macro error it returns null, and the designer is
	 * destroyed in finally.
	 */
	public IMatrixHeaderCell createHeaderCellAndDefinition(IMatrixHeaderCell arg, int symbolTypeNum, int position, boolean isRow)
	{
		IMatrixDesigner matrixDesigner = AMacroMatrixDesignerHelper.getMacroMatrixDesigner(getContainer());
		try
		{
			IOcc occ = getMacroOcc(arg);
			IOcc newMacroOcc = matrixDesigner.createHeaderCellAndDefinition(getMacroModel(), occ, symbolTypeNum, isRow);
			return createCell((AObjOcc)fromMacroObject(newMacroOcc), isRow);
		}
		catch (AMacroException e)
		{
			ADebug.printStackTrace(e);
			return null;
		}
		finally
		{
			AMacroMatrixDesignerHelper.destroy(matrixDesigner);
		}
	}

	/**
	 * Deletes through a short-lived matrix designer; errors are only printed, so the caller gets
	 * no failure signal.
	 */
	public void deleteHeaderCell(IMatrixHeaderCell arg)
	{
		IMatrixDesigner matrixDesigner = AMacroMatrixDesignerHelper.getMacroMatrixDesigner(getContainer());
		try
		{
			IOcc macroOcc = getMacroOcc(arg);
			matrixDesigner.deleteHeaderCell(getMacroModel(), macroOcc);
		}
		catch (AMacroException e)
		{
			ADebug.printStackTrace(e);
		}
		finally
		{
			AMacroMatrixDesignerHelper.destroy(matrixDesigner);
		}
	}
 
	/**
	 * Passes both cells to the matrix designer as macro occurrences; errors are only printed.
	 */
	public void moveHeaderCell(IMatrixHeaderCell src, IMatrixHeaderCell dest)
	{
		IMatrixDesigner matrixDesigner = AMacroMatrixDesignerHelper.getMacroMatrixDesigner(getContainer());
		try
		{
			IOcc fromMacro = getMacroOcc(src);
			IOcc toMacro = getMacroOcc(dest);
			matrixDesigner.moveHeaderCell(getMacroModel(), fromMacro, toMacro);
		}
		catch (AMacroException e)
		{
			ADebug.printStackTrace(e);
		}
		finally
		{
			AMacroMatrixDesignerHelper.destroy(matrixDesigner);
		}
	}
}
