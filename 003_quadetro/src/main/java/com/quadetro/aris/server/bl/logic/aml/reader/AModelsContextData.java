/*
 * Turns the start and end events of an AML model import into merge content, one model at a time. A
 * stack of parsed objects follows the XML nesting, so child elements such as pen, brush, position,
 * size and the GUID elements are applied to the record on top of the stack. Between an accepted
 * startModel and its endModel, records go into the current model content, and occurrences are
 * tracked for z-order, layout and union bookkeeping. endModel finishes the model: it sets the
 * layout flags, fills in missing z-orders, builds attribute definitions and a default lane,
 * assigns union IDs, and stores the content in the shared map under the model GUID. A rejected
 * model or occurrence logs a warning and throws AMLImportException with code 3, without pushing or
 * storing anything.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APolygon;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ARoundedRectangle;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AttrOccObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.BrushObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.CxnOccObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ExternalGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.FFTextOccObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.FlagObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GfxObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GroupObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IComObjOccListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IPolygonListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IRelationOccListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IRoundedRectangleListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IUnionListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.LaneObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.MasterGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ModelObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ObjOccObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.PenObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.PositionObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.SizeObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.SymbolGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.TemplateGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.TypeGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AComObjOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.ACxnOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AExtCxnOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AFFTextOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AGfxRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.ALaneRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AModelRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AObjOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAMLHelper;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttrValue;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IDrawable;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IZOrder;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrGUIDAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGfxRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.dl.IRecord;
import com.quadetro.utils.AFlagHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The start handlers for container elements push onto the parse stack, and the matching end
 * handlers pop, so start and end events must arrive balanced and in document order for the pops to
 * remove the right object.
 */
final class AModelsContextData extends AAttrDefObjectContextData implements AttrOccObjectListener,
	ModelObjectListener, GUIDObjectListener, ObjOccObjectListener, CxnOccObjectListener,
	GroupObjectListener, LaneObjectListener, PenObjectListener, BrushObjectListener,
	FlagObjectListener, PositionObjectListener, SizeObjectListener, FFTextOccObjectListener,
	MasterGUIDObjectListener, AMLObjectListener, SymbolGUIDObjectListener, GfxObjectListener,
	IComObjOccListener, IUnionListener, IPolygonListener, IRoundedRectangleListener,
	IRelationOccListener, TypeGUIDObjectListener, TemplateGUIDObjectListener,
	ExternalGUIDObjectListener {
	/**
	 * Set only while an accepted model is open, from startModel until endModel. Handlers that add
	 * records assume it is not null.
	 */
	private AModelContent m_CurrentModelContent = null;
	/**
	 * Can hold records, raw IXMLData for groups, APolygon or ARoundedRectangle markers, and null
	 * placeholders for records the factory did not create.
	 */
	private Stack<Object> m_stackParsedObjs = null;
	private final IState m_state;
	private final Map<Integer, IOID> m_mapLocales2IODs;
	/**
	 * Shared map that receives each finished model's content. Its size is compared with the
	 * expected read count at the end of each model.
	 */
	private final IContentMap m_mapModelsContent;
	private final IGlobals m_Globals;
	private final IReadDataSync m_DataSync;
	/**
	 * Supplies z-order numbers to the factory methods that create occurrences. It is reset in
	 * startModel, so numbering restarts for each model.
	 */
	private final ARecordFactory.ZOrderManager m_ZOrderManager = new ARecordFactory.ZOrderManager();
	/**
	 * Every occurrence and union of the current model that takes a z-order. It is used to find
	 * entries still at -1 and to count them against the manager.
	 */
	private final Set<IZOrder> m_setModelOccs = new HashSet<>();
	/**
	 * The drawable occurrences of the current model. Unions are not included, so only these get
	 * union IDs in setOccUnions and count toward the layout flags.
	 */
	private final Set<IDrawable> m_setModelDrawables = new HashSet<>();
	/**
	 * Set when the current model has at least one lane. It is cleared at endModel, after the
	 * default-lane decision.
	 */
	private boolean m_bHasLanes = false;
	/**
	 * Per-model record of which attribute type numbers have already been placed on each
	 * occurrence. startAttrOcc uses it to drop duplicates.
	 */
	private AAttrOccMgr m_AttrOccMgr = new AAttrOccMgr();
	// the key in the map is the ID of an occurrence, the value is the union containing the occ
	private Map<IOID, IUnionRec> m_OccToUnion = new HashMap<>();
	/**
	 * Passed on unchanged to createAttrOccRecord.
	 */
	private boolean m_isBefore70;

	/**
	 * Read once when the class loads. When it is true, the type remap in startModel is skipped.
	 */
	private static boolean SAP_INTEGRATION = AArisServerCfgReader.theInstance().isSapIntegration();

	public AModelsContextData(IState state, Map<Integer, IOID> mapLocales2IODs,
			IContentMap mapModelsContent, IGlobals globals, IReadDataSync modelsDataSync,
			boolean isBefore70) {
		// The superclass gets the same method filer that the globals hold, so attribute-definition
		// handling and this class share one filer.
		super(globals.getMethodFiler());
		m_state = state;
		m_isBefore70 = isBefore70;
		m_mapLocales2IODs = mapLocales2IODs;
		m_mapModelsContent = mapModelsContent;
		m_stackParsedObjs = new Stack<Object>();
		m_Globals = globals;
		m_DataSync = modelsDataSync;
	}

	protected final IMethodInstance getMethodInstance() {
		return m_Globals.getMethodFiler().getMethodInstance();
	}

	/**
	 * Gives fresh numbers only to entries whose AML z-order is still -1, so numbers read from the
	 * file are kept. Because the set is a HashSet, the fresh numbers do not follow document order.
	 */
	private void setNewZOrder() {
		for (IZOrder objOcc : m_setModelOccs) {
			if (-1 == objOcc.getAMLZOrder())
				objOcc.setAMLZOrder(m_ZOrderManager.getNewZOrder());
		}
	}

	/**
	 * Only the first allowed lane key for the model type is used, because both branches break. If
	 * its ColumnFlag is false the lane gets orientation 1, otherwise orientation 0; both span from
	 * border 0 to 32700. If the method allows no lane keys, no lane is created.
	 */
	private void createDefaultLanes(AModelRecord modelRec) {
		for (AllowedModelLaneKey alk : getMethodInstance().getILaneMethod().getAllowedModelLaneKeys(
				modelRec.getTypeNum())) {
			if (!alk.ColumnFlag) {
				ALaneRecord laneRec = createLane(modelRec.getID(), alk.LaneTypeNum, 32700,
						(short) 1);
				addLaneToContent(laneRec);
				break;
			} else if (alk.ColumnFlag) {
				ALaneRecord laneRec = createLane(modelRec.getID(), alk.LaneTypeNum, 32700,
						(short) 0);
				addLaneToContent(laneRec);
				break;
			}
		}
	}

	/**
	 * The lane type's default text is added as an attribute in the conflict language of the merge
	 * options. Attribute definitions are then built from the lane's attributes, and the lane and
	 * its definitions are added to the current content. If the type lookup fails, the failure is
	 * logged as SEVERE.
	 */
	private void addLaneToContent(ALaneRecord laneRec) {
		LaneTypeTbl ltt = null;
		try {
			ltt = getMethodInstance().getILaneMethod().getLaneTypeTblEntry(laneRec.getTypeNum());
		}
		catch (AMethodException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
		}
		assert (null != ltt);
		laneRec.addAttribute(new AAttrValue(ltt.LaneDefaultText, ((IMergeOptions)m_state.getOptions()).getConflictLanguageId(), 1, null),
			m_Globals.getMethodFiler());
		Map<Integer, Set<IRecord>> mapAttrDefs = m_Globals.getRecordFactory().createAttrDefRecords(laneRec.getID(),
				laneRec.getAttributes(m_Globals.getMethodFiler()), getMethodInstance()
						.getIAttributeMethod(), m_mapLocales2IODs);
		getCurrentModelContent().addRecord(laneRec);
		getCurrentModelContent().addRecords(mapAttrDefs);
	}

	/**
	 * A new ID is requested from the IOID factory with argument 40. The lane starts at border 0
	 * and ends at the given end border.
	 */
	private ALaneRecord createLane(IOID modelID, int typeNum, int endBorder, short orientation) {
		IOID laneID = m_Globals.getIOIDFactory().createNewId(40);
		ALaneRecord laneRec = new ALaneRecord(laneID, modelID, typeNum);
		laneRec.setOrientation(orientation);
		laneRec.setStartBorder(0);
		laneRec.setEndBorder(endBorder);
		return laneRec;
	}

	/**
	 * Walks the stack from the top down and returns the ID of the nearest enclosing model record.
	 * Returns null if none is found or if any exception occurs.
	 */
	private IOID getModelOID() {
		try {
			for (int i = m_stackParsedObjs.size(); i > 1; --i) {
				Object o = m_stackParsedObjs.elementAt(i - 1);
				if (o instanceof AModelRecord)
					return ((AModelRecord) o).getID();
			}
			return null;
		}
		catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns null when content is stored in the main model group; startModel then substitutes the
	 * import group ID. Otherwise it returns the Group.ID of the nearest enclosing group data found
	 * on the stack. Any exception also yields null.
	 */
	private IOID getGroupID() {
		try {
			if (m_Globals.storeContentInMainModelGroup())
				return null;
	
			for (int i = m_stackParsedObjs.size(); i > 0; --i) {
				Object o = m_stackParsedObjs.elementAt(i - 1);
				if (o instanceof IXMLData) {
					// id 1 marks a group element
					if ((((IXMLData) o).getId()).shortValue() == 1)
						return m_Globals.getIOIDFactory().get(
								((IXMLData) o).getAttribute("Group.ID"));
				}
			}
		}
		catch (Exception e) {
			return null;
		}
		return null;
	}

	private AModelContent getCurrentModelContent() {
		return m_CurrentModelContent;
	}

	/**
	 * For each drawable whose record ID was listed by a union, sets that union's ID on the record,
	 * using the record's own interface. Object occurrences in a union with flag bit 1 set are also
	 * collected per union, so that fixEmbeddingFlag can check them.
	 */
	private void setOccUnions(){
		Map<IOID, Set<IObjOccRec>> unions = new HashMap<>();

		for (IDrawable drw : m_setModelDrawables) {
			IRecord record = (IRecord)drw;
			IUnionRec union = m_OccToUnion.get(AArisDatatypeExtension.getArisRecord(record).getID());
			if (union != null){
				IOID uOccID = union.getID();
				if (record instanceof IObjOccRec){
					((IObjOccRec)record).setUnionID(uOccID);
					// flag 1: embedding union
					if (0 != (union.getFlags() & 1))
					{
						Set<IObjOccRec> unionOccs = unions.get(uOccID);
						if (unionOccs == null){
							unionOccs = new HashSet<>();
							unions.put(uOccID, unionOccs);
						}
						unionOccs.add((IObjOccRec)record);
					}
				} else
				if (record instanceof ITextOccRec){
					((ITextOccRec)record).setUnionID(uOccID);
				}else
				if (record instanceof IComObjOccRec){
					((IComObjOccRec)record).setUnionID(uOccID);
				}else
				if (record instanceof IGfxRec){
					((IGfxRec)record).setUnionID(uOccID);
				}
			}
		}

		// Must run after all occurrences of the model have been parsed, which is why endModel
		// calls it only after the closing tag.
		fixEmbeddingFlag(unions.values());
	}

	/**
	 * For each embedding-union member set with no occurrence carrying flag bit 16, sets that bit
	 * on the largest member. The sets are never empty, because each one is created while its first
	 * member is added.
	 */
	private void fixEmbeddingFlag(Collection<Set<IObjOccRec>> unions) {
		for (Set<IObjOccRec> setOccs : unions) {
			if (!someOccHasContainerFlag(setOccs)){
				IObjOccRec biggest = getLargest(setOccs);
				//	occ has no container flag, but is involved in an embedding union -> set container flag
				biggest.setFlags(AFlagHelper.setFlag(biggest.getFlags(), 16));
			}
		}
	}

	/**
	 * An occurrence replaces the current choice only if both its width and its height are at least
	 * as large. For example, if the current choice is 100x50, a 120x40 occurrence does not replace
	 * it but a 120x60 one does. When sizes cannot be ordered this way, the result depends on
	 * HashSet iteration order.
	 */
	private IObjOccRec getLargest(Set<IObjOccRec> setOccs) {
		IObjOccRec biggest = null;
		for (IObjOccRec occ : setOccs) {
			//start from any occurrence
			if (biggest == null){
				biggest = occ;
				continue;
			}

			APosition thisSize = occ.getSize();
			APosition biggestSize = biggest.getSize();

			if (thisSize.getX() >= biggestSize.getX() &&
				thisSize.getY() >= biggestSize.getY()){
				biggest = occ;
			}
		}

		return biggest;
	}

	/**
	 * Returns true as soon as any member has flag bit 16 set.
	 */
	private boolean someOccHasContainerFlag(Set<IObjOccRec> setOccs) {
		for (IObjOccRec occ : setOccs) {
			if (AFlagHelper.getFlag(occ.getFlags(), 16))
				return true;
		}

		return false;
	}

	/**
	 * Only drawables that cannot draw affect the result. A connection sets 512 and the scan
	 * continues; any other kind sets 8 and the scan stops. So the result is 8 if any undrawable
	 * non-connection exists, 512 if every undrawable is a connection, and 0 if all can draw.
	 * endModel ORs the result into the model flags.
	 */
	private int getModelLayout() {
		int iLayout = 0;
		Iterator<IDrawable> it = m_setModelDrawables.iterator();
		while (it.hasNext()) {
			IDrawable drawable = it.next();
			if (!drawable.canDraw())
				if (drawable instanceof ACxnOccRecord)
					iLayout = 512;
				else {
					iLayout = 8;
					break;
				}
		}

		return iLayout;
	}

	/**
	 * Attribute definitions are accepted only when a record is on top of the stack. An empty
	 * stack, a null placeholder, group data or a shape marker all give false.
	 */
	@Override
	public boolean canStartAttrDef() {
		return m_stackParsedObjs.size() > 0 && m_stackParsedObjs.peek() instanceof IRecord;
	}

	/**
	 * Without a type GUID, the occurrence's own type number is used. With one, the method resolves
	 * the user-defined type, and if that lookup fails the occurrence's type number is used as a
	 * fallback.
	 */
	private int getAttrTypeNum(IAttrOccRec attrocc){
		IGUID aUDC = attrocc.getTypeGUID();
		if (aUDC == null)
			return attrocc.getAttrTypeNum();

		try {
			return m_Globals.getMethodFiler().getFullMethod().getIMiscMethod().getUserDefinedAttributeTypeNum(aUDC);
		}
		catch (AMethodException e) {
			//the user defined attribute is not implemented
			//use the attribute type number of the occ as fallback
			return attrocc.getAttrTypeNum();
		}
	}

	/**
	 * The owner is the record on top of the stack, and that entry must be an IRecord. If the
	 * factory returns null, a null is pushed so that endAttrOcc's pop still balances. A second
	 * occurrence with the same type number on the same owner is still pushed, but it is not added
	 * to the content and a warning is written instead.
	 */
	@Override
	public void startAttrOcc(IXMLData data) {
		IOID modelID = getModelOID();
		IOID objOcc = AArisDatatypeExtension.getArisRecord((IRecord) m_stackParsedObjs.peek()).getID();
		IAttrOccRec rec = m_Globals.getRecordFactory().createAttrOccRecord(modelID, objOcc, data, m_isBefore70);
		if (null == rec)
			m_stackParsedObjs.push(null);
		else {
			m_stackParsedObjs.push(rec);
			// Returns true only the first time a given owner and type number pair is seen in the
			// current model.
			if (this.m_AttrOccMgr.addPlacedATN(objOcc, getAttrTypeNum(rec)))
				getCurrentModelContent().addRecord(rec);
			else {
				m_Globals.writeInfo(Level.WARNING, AAMLHelper.toMsg(data.getLine(), data
						.getColumn(), AAMLHelper.getResourceText(m_Globals.getResourceBundle(),
						"AML.import.warning.MultipleAttrOccs.STR", data
								.getAttribute("AttrTypeNum"))));
			}
		}
		return;
	}

	@Override
	public void endAttrOcc(IXMLData data) {
		m_stackParsedObjs.pop();
	}

	/**
	 * Only lanes, object occurrences and graphics take a brush; other top-of-stack objects ignore
	 * it. Nothing is pushed, which is why endBrush does nothing.
	 */
	@Override
	public void startBrush(IXMLData data) {
		ABrush brush = m_Globals.getRecordFactory().createBrush(data);
		Object o = m_stackParsedObjs.peek();
		if (o instanceof ALaneRecord)
			((ALaneRecord) o).setBrush(brush);
		else if (o instanceof AObjOccRecord)
			((AObjOccRecord) o).setBrush(brush);
		else if (o instanceof AGfxRecord)
			((AGfxRecord) o).setBrush(brush);
	}

	@Override
	public void endBrush(IXMLData data) {
	}

	/**
	 * The ID of the record on top of the stack, which is the enclosing element, is passed to the
	 * factory with the XML data. The connection is rejected if the factory returns null or its
	 * definition is filtered. When accepted, its definition's type from the object definition type
	 * map is also recorded in the content.
	 */
	@Override
	public void startCxnOcc(IXMLData data) throws AMLImportException {
		final IOID modelID = getModelOID();
		final IOID cxnOccID = AArisDatatypeExtension.getArisRecord((IRecord) m_stackParsedObjs.peek()).getID();
		ICxnOccRec cxnOccRec = m_Globals.getRecordFactory().createCxnOccRecord(modelID, cxnOccID,
				data, m_ZOrderManager);
		if (cxnOccRec == null || m_Globals.getMethodFiler().isFiltered(cxnOccRec.getDefinitionID())) {
			m_Globals.writeInfo(Level.WARNING, AAMLHelper.toMsg(
			data.getLine(), data.getColumn(), "CxnOcc ("
					+ data.getAttribute("CxnOcc.ID") + ") ignored."));
			throw new AMLImportException(3, 0L, "");
		}

		getCurrentModelContent().addRecord(cxnOccRec);
		getCurrentModelContent().addCxnDefType(cxnOccRec.getDefinitionID(),
				m_Globals.getObjDefTypeMap().getType(cxnOccRec.getDefinitionID()));
		m_stackParsedObjs.push(cxnOccRec);
		m_setModelOccs.add((IZOrder) cxnOccRec);
		m_setModelDrawables.add((IDrawable) cxnOccRec);
	}

	@Override
	public void endCxnOcc(IXMLData data) {
		m_stackParsedObjs.pop();
	}

	/**
	 * Works like startCxnOcc, but rejection depends only on the definition filter, and no
	 * definition type is recorded.
	 */
	@Override
	public void startRelationOcc(IXMLData data) throws AMLImportException {
		final IOID modelID = getModelOID();
		final IOID cxnOccID = AArisDatatypeExtension.getArisRecord((IRecord) m_stackParsedObjs.peek())
				.getID();
		IRelationOccRec extCxnOccRec = m_Globals.getRecordFactory()
				.createExtCxnOccRecord(modelID, cxnOccID, data, m_ZOrderManager);
		if (m_Globals.getMethodFiler().isFiltered(extCxnOccRec.getDefinitionID())) {
			m_Globals.writeInfo(Level.WARNING, AAMLHelper.toMsg(
			data.getLine(), data.getColumn(), "ExtCxnOcc ("
					+ data.getAttribute("ExtCxnOcc.ID") + ") ignored."));
			throw new AMLImportException(3, 0L, "");
		}

		getCurrentModelContent().addRecord(extCxnOccRec);
		m_stackParsedObjs.push(extCxnOccRec);
		m_setModelOccs.add((IZOrder) extCxnOccRec);
		m_setModelDrawables.add((IDrawable) extCxnOccRec);
	}

	@Override
	public void endRelationOcc(IXMLData data) {
		m_stackParsedObjs.pop();
	}

	/**
	 * Adds the text occurrence together with an attribute occurrence for it. That attribute
	 * occurrence uses type 1, or 1387 when the referenced FFTextDef is kept as a model attribute.
	 * It bypasses the duplicate check in AAttrOccMgr.
	 */
	@Override
	public void startFFTextOcc(IXMLData data) {
		final IOID modelID = getModelOID();
		ITextOccRec occ = m_Globals.getRecordFactory().createFFTextOccRecord(modelID, data, m_ZOrderManager);
		getCurrentModelContent().addRecord(occ);

		int attrTypNum = 1;
		final boolean isFFTAttrOcc = m_Globals.isFFTAsModelAttr(data.getAttribute("FFTextDef.IdRef"));
		if (isFFTAttrOcc)
			attrTypNum = 1387;
		IAttrOccRec attrOcc = m_Globals.getRecordFactory().createFFTAttrOccRec(modelID,
				AArisDatatypeExtension.getArisRecord(occ).getID(), data, attrTypNum);
		getCurrentModelContent().addRecord(attrOcc);
		m_stackParsedObjs.push(occ);
		m_setModelOccs.add((IZOrder) occ);
		m_setModelDrawables.add((IDrawable) occ);
	}

	@Override
	public void endFFTextOcc(IXMLData data) {
		m_stackParsedObjs.pop();
	}

	/**
	 * Added to the content at start. Children such as Position and Size then change the same
	 * record object while it is on the stack.
	 */
	@Override
	public void startComObjOcc(IXMLData data) {
		final IOID modelID = getModelOID();
		IComObjOccRec comobjOccRec = m_Globals.getRecordFactory().createComObjOccRecord(modelID,
				data, m_ZOrderManager);
		getCurrentModelContent().addRecord(comobjOccRec);
		m_stackParsedObjs.push(comobjOccRec);
		m_setModelOccs.add((IZOrder) comobjOccRec);
		m_setModelDrawables.add((IDrawable) comobjOccRec);
	}

	@Override
	public void endComObjOcc(IXMLData data) {
		m_stackParsedObjs.pop();
	}

	@Override
	public void startGfx(IXMLData data) {
		final IOID modelID = getModelOID();
		IGfxRec gfxRec = m_Globals.getRecordFactory().createGfxRecord(modelID, data, m_ZOrderManager);
		getCurrentModelContent().addRecord(gfxRec);
		m_stackParsedObjs.push(gfxRec);
		m_setModelOccs.add((IZOrder) gfxRec);
		m_setModelDrawables.add((IDrawable) gfxRec);
	}

	@Override
	public void endGfx(IXMLData data) {
		m_stackParsedObjs.pop();
	}

	/**
	 * A union nested directly in another union takes the outer union's ID. The member IDs from
	 * four IdRefs attributes are recorded so that setOccUnions can tag the members later. The
	 * union joins the z-order set but not the drawables.
	 */
	@Override
	public void startUnion(IXMLData data) {
		IUnionRec uni = m_Globals.getRecordFactory().createUnionRecord(getModelOID(), data, m_ZOrderManager);
		getCurrentModelContent().addRecord(uni);

		Object parent = m_stackParsedObjs.peek();
		if (parent instanceof IUnionRec) {
			uni.setUnionID(AArisDatatypeExtension.getArisRecord((IUnionRec) m_stackParsedObjs.peek()).getID());
		}

		addToOcc2UnionMapping(data.getAttribute("Gfxs.IdRefs"), uni);
		addToOcc2UnionMapping(data.getAttribute("ObjOccs.IdRefs"), uni);
		addToOcc2UnionMapping(data.getAttribute("OLEObjOccs.IdRefs"), uni);
		addToOcc2UnionMapping(data.getAttribute("TextOccs.IdRefs"), uni);

		m_stackParsedObjs.push(uni);
		m_setModelOccs.add((IZOrder) uni);
	}

	/**
	 * Splits on single spaces. For example, "o1 o2" yields "o1" at positions 0 to 2, then pos
	 * becomes 3, and no further space is found, so "o2" is taken and pos jumps to the end. If an
	 * ID appears in several unions, the union mapped last wins.
	 */
	private void addToOcc2UnionMapping(String valGfx, IUnionRec union) {
		if (valGfx != null && valGfx.length() != 0) {
			int pos, pos2;
			for (pos = 0; pos < valGfx.length();)
			{
				pos2 = valGfx.indexOf(' ', pos);
				String id;
				if (pos2 < 0){
					id = valGfx.substring(pos);
					pos = valGfx.length();
				}else{
					id = valGfx.substring(pos, pos2);
					pos = pos2 + 1;
				}

				m_OccToUnion.put(m_Globals.getIOIDFactory().get(id), union);
			}
		}
	}

	@Override
	public void endUnion(IXMLData data) {
		m_stackParsedObjs.pop();
	}

	@Override
	public void startFlagObject(IXMLData data) {
	}

	/**
	 * The tag text is parsed as hexadecimal, so "1A" becomes 26, and it replaces the model's
	 * flags. Any failure, including a top-of-stack object that is not a model, is only logged as
	 * SEVERE, and the flags are left unchanged.
	 */
	@Override
	public void endFlagObject(IXMLData data) {
		String sTagText = data.getTagText();
		if (sTagText != null && sTagText.length() != 0) {
			try {
				((AModelRecord) m_stackParsedObjs.peek()).setFlags(Integer.parseInt(sTagText, 16));
			}
			catch (Exception e) {
				m_Globals.writeInfo(Level.SEVERE, "Could not add Flag (" + sTagText + ") to Model.");
			}
		}
	}

	@Override
	public void startGroup(IXMLData data) {
		// The raw data is pushed so that getGroupID can later read Group.ID from the enclosing
		// group.
		m_stackParsedObjs.push(data);
	}

	@Override
	public void endGroup(IXMLData data) throws AMLImportException {
		m_stackParsedObjs.pop();
	}

	@Override
	public void startGUID(IXMLData data) {
	}

	/**
	 * The GUID is applied only to a model or lane on top of the stack; any other object ignores
	 * it.
	 */
	@Override
	public void endGUID(IXMLData data) {
		Object o = m_stackParsedObjs.peek();
		IGUID globalId = m_Globals.getRecordFactory().createGUID(data);
		if (o != null) {
			if (o instanceof AModelRecord)
				((AModelRecord) o).setGlobalID(globalId);
			else if (o instanceof ALaneRecord)
				((ALaneRecord) o).setGlobalID(globalId);
		}
	}

	/**
	 * Both branches push onto the parse stack and onto the inherited item stack, so endLane's two
	 * pops stay balanced even when the factory returns null. Setting the lane flag stops endModel
	 * from creating a default lane.
	 */
	@Override
	public void startLane(IXMLData data) {
		final IOID modelID = getModelOID();
		ALaneRecord laneRecord = (ALaneRecord) m_Globals.getRecordFactory().createLaneRecord(
				modelID, data);
		if (null == laneRecord) {
			m_stackParsedObjs.push(null);
			m_AttrColl.pushItem(null);
		} else {
			m_stackParsedObjs.push(laneRecord);
			pushItem(laneRecord);
			m_bHasLanes = true;
		}
	}

	/**
	 * The lane is added only at its end tag, so its attribute definitions are built from every
	 * attribute collected while it was open.
	 */
	@Override
	public void endLane(IXMLData data) {
		Object obj = m_stackParsedObjs.pop();
		popItem();
		if (null != obj && obj instanceof ALaneRecord) {
			ALaneRecord aLaneRec = (ALaneRecord) obj;
			Map<Integer, Set<IRecord>> mapAttrDefs = m_Globals.getRecordFactory().createAttrDefRecords(aLaneRec
					.getID(), aLaneRec.getAttributes(m_Globals.getMethodFiler()),
					getMethodInstance().getIAttributeMethod(), m_mapLocales2IODs);
			getCurrentModelContent().addRecord(aLaneRec);
			getCurrentModelContent().addRecords(mapAttrDefs);
		}
	}

	@Override
	public void startMasterGUID(IXMLData data) {
	}

	/**
	 * Assumes a model record is on top of the stack; otherwise the cast throws.
	 */
	@Override
	public void endMasterGUID(IXMLData data) {
		((AModelRecord) m_stackParsedObjs.peek())
				.setRefGlobalID(m_Globals.getRecordFactory().createGUID(data));
	}

	/**
	 * If no record is created, or the model is filtered and its type is not 240, a warning is
	 * written and the import of this model is aborted with code 3 before any content exists. An
	 * accepted model resets z-ordering and becomes the current content.
	 */
	@Override
	public void startModel(IXMLData data) throws AMLImportException {
		IOID groupID = getGroupID();
		// This replaces the null that getGroupID returns in the same case.
		if (m_Globals.storeContentInMainModelGroup())
			groupID = m_Globals.getImportGroupID();
		AModelRecord modelRecord = (AModelRecord) m_Globals.getRecordFactory().createModelRecord(
				groupID, data);
		if (modelRecord != null) {
			// a model of type 182 that the method does not allow is imported as type 240
			if (SAP_INTEGRATION == false && modelRecord.getTypeNum() == 182
					&& !(m_Globals
							.getMethodFiler()
							.getMethodInstance()
							.getIModelMethod()
							.isAllowedModel(modelRecord.getTypeNum()))) {
				modelRecord.setTypeNum(240);
			}

			// A filtered model is still accepted when its type is 240, including a model just
			// remapped from 182.
			if (!m_Globals.getMethodFiler().isFiltered(modelRecord.getID()) || modelRecord.getTypeNum() == 240) {
				m_ZOrderManager.resetZOrder();
				m_CurrentModelContent = new AModelContent(modelRecord);
				m_stackParsedObjs.push(modelRecord);
				pushItem(modelRecord);
				return;
			}
		}

		m_Globals.writeInfo(Level.WARNING, AAMLHelper.toMsg(data.getLine(), data
				.getColumn(), "Model ("
				+ data.getAttribute("Model.ID") + ") ignored."));
		throw new AMLImportException(3, 0L, "");
	}

	/**
	 * Attribute definitions under key 110 with type 1389 are removed. The first such GUID becomes
	 * the model's template GUID, but only if none is set yet. A TemplateGUID element, handled
	 * earlier during parsing, therefore takes precedence.
	 */
	private void removeTemplateAttributes(Map<?, ?> mapAttrDefR) {
		// remove TemplateGUID, i.e. convert it to modeltemplateguid
		Collection<?> listOfStringAttrs = (Collection<?>)mapAttrDefR.get(110);
		if (listOfStringAttrs == null)
			return;

		for (Iterator<?> it = listOfStringAttrs.iterator(); it.hasNext();) {
			IAttrGUIDAndLongDefRec attrRec = (IAttrGUIDAndLongDefRec) it.next();
			if(1389 == attrRec.getAttrTypeNum())
			{
				if(m_CurrentModelContent.getModelRec().getTemplateGUID() == null)
					m_CurrentModelContent.getModelRec().setTemplateGUID(attrRec.getGUIDValue());
				it.remove();
			}
		}
	}

	/**
	 * The order matters. The attribute manager is reset and the model is popped, layout flags are
	 * ORed in, missing z-orders are filled, attribute definitions are built and stripped of
	 * template entries, a default lane is added if needed, and unions are assigned. Only then is
	 * the content stored and the per-model state cleared for the next model.
	 */
	@Override
	public void endModel(IXMLData data) throws AMLImportException {
		m_AttrOccMgr.reset();
		Object obj = m_stackParsedObjs.pop();
		popItem();
		if (null != obj && obj instanceof AModelRecord) {
			AModelRecord aModelRec = (AModelRecord) obj;
			aModelRec.setFlags(getModelLayout() | aModelRec.getFlags());
			// For example, with 5 tracked occurrences but only 4 numbers issued, setNewZOrder
			// numbers the remaining one.
			if (m_ZOrderManager.getZOrderNumsCnt() != m_setModelOccs.size())// zorder
																			// at
																			// least
																			// one
																			// number
																			// is
																			// not
																			// set
				setNewZOrder();
			final Map<Integer, Set<IRecord>> mapAttrDefR = m_Globals.getRecordFactory().createAttrDefRecords(
					aModelRec.getID(), aModelRec.getAttributes(m_Globals.getMethodFiler()),
					getMethodInstance().getIAttributeMethod(), m_mapLocales2IODs);
			removeTemplateAttributes(mapAttrDefR);
			m_CurrentModelContent.addRecords(mapAttrDefR);
			if (!m_bHasLanes) {
				// if no lane exist in model
				createDefaultLanes(aModelRec);
			}
			m_bHasLanes = false;
			setOccUnions();

			// put content into the models content map
			m_mapModelsContent.putContent(new AGUIDKey(aModelRec.getGlobalID()), m_CurrentModelContent);
			// Clearing these keeps the next model from seeing this model's occurrences, drawables
			// or union members.
			m_CurrentModelContent = null;
			m_setModelOccs.clear();
			m_setModelDrawables.clear();
			m_OccToUnion.clear();

			// Once the map holds as many models as the data sync expects, this blocks until the
			// processor side is ready.
			if (m_mapModelsContent.size() == m_DataSync.getDataToReadCnt())
				m_DataSync.waitForProcessor();
		}
	}

	@Override
	public void startObjOcc(IXMLData data) throws AMLImportException {
		final IOID modelID = getModelOID();
		// Unlike the other occurrence kinds, the object occurrence is added to the content only at
		// endObjOcc. It is rejected if the factory returns null or its definition is filtered.
		IObjOccRec objOccRec = m_Globals.getRecordFactory().createObjOccRecord(modelID, data, m_ZOrderManager);
		if (objOccRec == null || m_Globals.getMethodFiler().isFiltered(objOccRec.getDefinitionID())) {
			m_Globals.writeInfo(Level.WARNING, AAMLHelper.toMsg(
			data.getLine(), data.getColumn(), "ObjOcc ("
					+ data.getAttribute("ObjOcc.ID") + ") ignored."));
			throw new AMLImportException(3, 0L, "");
		}

		m_stackParsedObjs.push(objOccRec);
		m_setModelOccs.add((IZOrder) objOccRec);
		m_setModelDrawables.add((IDrawable) objOccRec);
	}

	@Override
	public void endObjOcc(IXMLData data) {
		// The cast assumes the entry on top is the object occurrence pushed by startObjOcc.
		IObjOccRec objOccRec = (IObjOccRec) m_stackParsedObjs.pop();
		getCurrentModelContent().addRecord(objOccRec);
	}

	@Override
	public void startSymbolGUID(IXMLData data) {
	}

	@Override
	public void endSymbolGUID(IXMLData data) throws AMLImportException {
		// The symbol GUID is set on object occurrences first. The number lookup only checks that
		// the user-defined symbol exists: its result is discarded, and a missing symbol only
		// produces a warning.
		Object o = m_stackParsedObjs.peek();
		IGUID symGuid = m_Globals.getRecordFactory().createGUID(data);

		if (o instanceof AObjOccRecord) {
			((AObjOccRecord) o).setSymbolGUID(symGuid);
			try {
				m_Globals.getMethodFiler().getFullMethod().getIMiscMethod().getUserDefinedSymbolNum(symGuid);
			}
			catch (AMethodException e) {
				m_Globals.writeInfo(Level.WARNING, AAMLHelper.toMsg(data.getLine(), data.getColumn(), AAMLHelper.getResourceText(m_Globals.getResourceBundle(), "AML.import.warning.UserDefSymbolNotFound", symGuid.toString())));
			}
		}
	}

	//EXTERNALGUID

	@Override
	public void startExternalGUID(IXMLData data) {
	}

	@Override
	public void endExternalGUID(IXMLData data) throws AMLImportException {
		// Only object occurrences take an external GUID; any other top-of-stack object ignores it.
		Object o = m_stackParsedObjs.peek();
		IGUID symGuid = m_Globals.getRecordFactory().createGUID(data);

		if (o instanceof AObjOccRecord) {
			((AObjOccRecord) o).setExternalGUID(symGuid);
		}
	}

	@Override
	public void startPen(IXMLData data) {
		// Unlike startBrush, connections and external connections also take a pen here.
		APen pen = m_Globals.getRecordFactory().createPen(data);
		Object o = m_stackParsedObjs.peek();
		if (o instanceof ALaneRecord)
			((ALaneRecord) o).setPen(pen);
		else if (o instanceof AObjOccRecord)
			((AObjOccRecord) o).setPen(pen);
		else if (o instanceof ACxnOccRecord)
			((ACxnOccRecord) o).setPen(pen);
		else if (o instanceof AExtCxnOccRecord)
			((AExtCxnOccRecord) o).setPen(pen);
		else if (o instanceof AGfxRecord)
			((AGfxRecord) o).setPen(pen);
	}

	@Override
	public void endPen(IXMLData data) {
	}

	@Override
	public void startPosition(IXMLData data) {
		// Each position is appended as a point on a connection or external connection, and
		// replaces the position on the other record kinds.
		final APosition pos = m_Globals.getRecordFactory().createPosition(data);
		Object o = m_stackParsedObjs.peek();
		if (o instanceof AObjOccRecord)
			((AObjOccRecord) o).setPosition(pos);
		else if (o instanceof AFFTextOccRecord)
			((AFFTextOccRecord) o).setPosition(pos);
		else if (o instanceof ACxnOccRecord)
			((ACxnOccRecord) o).addPoint(pos);
		else if (o instanceof AExtCxnOccRecord)
			((AExtCxnOccRecord) o).addPoint(pos);
		else if (o instanceof AGfxRecord)
			((AGfxRecord) o).setPosition(pos);
		else if (o instanceof AComObjOccRecord)
			((AComObjOccRecord) o).setPosition(pos);
		else if (o instanceof APolygon) {
			// A polygon or rounded-rectangle marker is popped so the point can go to the graphic
			// record beneath it, then pushed back so that the matching end handler pops it.
			m_stackParsedObjs.pop();
			((AGfxRecord) m_stackParsedObjs.peek()).addPoint(pos);
			m_stackParsedObjs.push(o);
		}
		else if (o instanceof ARoundedRectangle) {
			m_stackParsedObjs.pop();
			((AGfxRecord) m_stackParsedObjs.peek()).addPoint(pos);
			m_stackParsedObjs.push(o);
		}
	}

	@Override
	public void endPosition(IXMLData data) {
	}

	@Override
	public void startSize(IXMLData data) {
		// A size is set directly on object occurrences, graphics, OLE occurrences and attribute
		// occurrences.
		APosition size = m_Globals.getRecordFactory().createSize(data);
		Object o = m_stackParsedObjs.peek();
		if (o instanceof AObjOccRecord)
			((AObjOccRecord) o).setSize(size);
		else if (o instanceof AGfxRecord)
			((AGfxRecord) o).setSize(size);
		else if (o instanceof AComObjOccRecord)
			((AComObjOccRecord) o).setSize(size);
		else if (o instanceof AAttrOccRecord)
			((AAttrOccRecord) o).setSize(size);
		else if (o instanceof AFFTextOccRecord) {
			// For a free-form text occurrence, the size goes to the first attribute occurrence
			// whose occurrence ID matches the text occurrence's ID as a case-insensitive string.
			Iterable<?> attrOccR = getCurrentModelContent().getAttrOccRecords();// requires
																			// FFTextOccs
																			// to
																			// be
																			// before
																			// AttrOccs
																			// in
																			// XML
			for (Iterator<?> it = attrOccR.iterator(); it.hasNext();) {
				Object attr = it.next();
				if (attr instanceof AAttrOccRecord) {
					IOID ffttextOccID = ((AFFTextOccRecord) o).getID();
					IOID attrOccID = ((AAttrOccRecord) attr).getOccID();
					if (ffttextOccID.toString().equalsIgnoreCase(attrOccID.toString())) {
						((AAttrOccRecord) attr).setSize(size);
						break;
					}
				}
			}
		}
	}

	@Override
	public void endSize(IXMLData data) {
	}

	@Override
	public void startPolygon(IXMLData data) {
		// The enclosing graphic becomes type 1, filled according to FillStatus. The marker is
		// pushed so that Position children become polygon points.
		Object o = m_stackParsedObjs.peek();
		if (o != null && o instanceof AGfxRecord) {
			((AGfxRecord) o).setTypeNum(1);
			((AGfxRecord) o).setFilledOrShaded(AAMLHelper.getFillStatus(data
					.getAttribute("FillStatus")));
		}

		m_stackParsedObjs.push(new APolygon());
	}

	@Override
	public void endPolygon(IXMLData data) {
		m_stackParsedObjs.pop();
	}

	@Override
	public void startRoundedRectangle(IXMLData data) {
		// The enclosing graphic becomes type 0, shaded when the Shaded attribute converts to a
		// nonzero value.
		Object o = m_stackParsedObjs.peek();
		if (o != null && o instanceof AGfxRecord) {
			((AGfxRecord) o).setTypeNum(0);
			((AGfxRecord) o).setFilledOrShaded(AAMLHelper.getYES_NO(data.getAttribute("Shaded")) != 0);
		}

		m_stackParsedObjs.push(new ARoundedRectangle());
	}

	@Override
	public void endRoundedRectangle(IXMLData data) {
		m_stackParsedObjs.pop();
	}

	@Override
	public void endAML(IXMLData data) {
		// The stack is released, so no handler can run after endAML.
		m_stackParsedObjs.clear();
		m_stackParsedObjs = null;
	}

	@Override
	public void startAML(IXMLData data) {
	}

	@Override
	public void startTypeGUID(IXMLData data) {
	}

	/**
	 * Assumes a model record is on top of the stack; otherwise the cast throws.
	 */
	@Override
	public void endTypeGUID(IXMLData data) throws AMLImportException {
		((AModelRecord) m_stackParsedObjs.peek())
				.setTypGUID(m_Globals.getRecordFactory().createGUID(data));
	}

	@Override
	public void startTemplateGUID(IXMLData data) {
	}

	/**
	 * Assumes a model record is on top. A GUID set here is kept in preference to a template
	 * attribute found in endModel.
	 */
	@Override
	public void endTemplateGUID(IXMLData data) throws AMLImportException {
		((AModelRecord) m_stackParsedObjs.peek())
				.setTemplateGUID(m_Globals.getRecordFactory().createGUID(data));
	}

	/**
	 * Maps each occurrence ID to the attribute type numbers already placed on it. It is cleared at
	 * the start of endModel.
	 */
	private static final class AAttrOccMgr {

		private Map<IOID, Set<Integer>> m_IOID2PlacedATNs = new HashMap<>(1);

		private AAttrOccMgr() {
		}

		/**
		 * For example, (A, 1) returns true, (A, 1) again returns false, and (B, 1) returns true.
		 */
		private boolean addPlacedATN(IOID oid, int iATN) {
			Set<Integer> atns = m_IOID2PlacedATNs.get(oid);
			if (null == atns) {
				atns = new HashSet<>(1);
				m_IOID2PlacedATNs.put(oid, atns);
			}

			if (!atns.contains(iATN)) {
				atns.add(iATN);
				return true;
			}

			return false;
		}

		private void reset() {
			m_IOID2PlacedATNs.clear();
		}
	}
}
