/*
 * Turns an imported process element tree into a database model inside a target group and returns
 * it. createModel creates the model and applies its attributes and options, then buildModel walks
 * the elements: subprocesses first, then plain objects and their connections, then pools with
 * their lanes and contents, then message flows, and finally embeddings. Each created object
 * occurrence is recorded against its source element so that connections can find both endpoints.
 * Collapsed subprocesses are built as separate nested models by a fresh builder and assigned to
 * their object definition. The z-order counter and the free-form text list are static, so every
 * builder instance shares them.
 */
package com.quadetro.aris.server.bl.logic.arisalign.importer.process;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.designerbase.alignspace.AASException;
import com.quadetro.aris.common.designerbase.alignspace.process.builder.AASBoundsCalc;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessConnection;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessGeneralObject;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessInputOutput;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessLane;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModelElement;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessPool;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessSubprocess;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrLongDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTextDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTimeStampDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.logic.arisalign.AASInputOutputAttributeHelper;
import com.quadetro.aris.server.bl.logic.arisalign.AASModelInfo;
import com.quadetro.aris.server.bl.logic.arisalign.AASModelOptions;
import com.quadetro.aris.server.bl.logic.arisalign.importer.AASImporter;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;

import java.awt.Color;
import java.awt.Point;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.text.BadLocationException;

public class AASProcessModelBuilder {
	private IGroup m_targetGroup;

	private int m_localeID;

	private IModel m_model;

	private IMethod m_method;

	private AASModelOptions m_modelOptions;

	/**
	 * Maps each source element to the occurrence created for it; createCxn reads it for endpoints
	 * and adaptTypeAttributesForAllOcc walks it at the end. Only objects, lanes and subprocesses
	 * are stored, not pools or notes.
	 */
	private Map<IASProcessObject, IObjOcc> m_mapXmlObjToOcc;

	/**
	 * Static and shared: nested builders for collapsed subprocesses keep counting from the same
	 * value, and only createModel resets it to zero.
	 */
	private static int m_zOrder = 0;

	/**
	 * Replaced on every buildModel call, so it only covers the element collection currently being
	 * built.
	 */
	private Map<IASProcessObject, AASProcessObjectTypeEnum> m_objTypeOverrideMap;

	/**
	 * Line width given to connections that setBlueLine recolours.
	 */
	private int CXN_SIZE = 3;

	/**
	 * Note text occurrences collected while building; they get their final z-order only after
	 * everything else has been numbered.
	 */
	private static List<ITextOcc> m_freeFormTexts = new ArrayList<ITextOcc>();

	public static AASProcessModelBuilder createBuilder() {
		return new AASProcessModelBuilder();
	}

	public IModel createModel(IASProcessModel xmlModel, IGroup targetGroup, AASModelInfo modelInfo) {
		// Both statics are reset here, before any nested builder runs, so numbering for a new
		// import starts at zero.
		m_freeFormTexts = new ArrayList<ITextOcc>();
		m_zOrder = 0;

		initModelBuilder(targetGroup, modelInfo.getModelProperties());

		m_model = m_targetGroup.CreateModel(247, xmlModel.getName(), m_localeID);
		setModelAttributes(m_model, modelInfo);
		setModelPropertiesToModel(m_model);

		buildModel(xmlModel.getTopLevelModelElements());
		// Must follow buildModel: texts get the highest z-order values, e.g. with occurrences
		// numbered 0 to 39, notes become 40, 41 and so on, and are drawn above everything else.
		moveAllFreeFormTextToFront();
		adaptTypeAttributesForAllOcc();

		setTemplate();
		return m_model;
	}

	/**
	 * Finds the designer counterpart of every recorded occurrence by OID and adapts its
	 * definition's type attributes to the symbol that was placed. An occurrence with no match in
	 * the designer model is skipped.
	 */
	private void adaptTypeAttributesForAllOcc() {
		Map<IOID, IDesignerObjOcc> map = createDesignerOccMap();
		for (IObjOcc xmlObjOcc : m_mapXmlObjToOcc.values()) {
			IDesignerObjOcc designerOccurence = map.get(new ADatabaseAccessor(xmlObjOcc).getOID(xmlObjOcc));
			if (designerOccurence != null) {
				ABPMNHelper.adaptTypeAttributes(designerOccurence.getDesignerObjDef(), xmlObjOcc.getSymbol(), m_method,
						false);
			}
		}
	}

	/**
	 * Indexes every designer occurrence of the current model by OID so that each lookup in
	 * adaptTypeAttributesForAllOcc is a single map access.
	 */
	private Map<IOID, IDesignerObjOcc> createDesignerOccMap() {
		Map<IOID, IDesignerObjOcc> map = new HashMap<IOID, IDesignerObjOcc>();
		for (IDesignerObjOcc designerObjOcc : AModelHelper.getAllDesignerObjOccs(new ADatabaseAccessor(m_model)
				.getDesignerModel(m_model)))
			map.put(designerObjOcc.getIOID(), designerObjOcc);
		return map;
	}

	private void moveAllFreeFormTextToFront() {
		for (ITextOcc textOcc : m_freeFormTexts)
			textOcc.setZOrder(m_zOrder++);
	}

	/**
	 * If setting the template GUID fails, the error is only logged and createModel still returns
	 * the model.
	 */
	private void setTemplate() {
		com.quadetro.aris.server.arisom.aris.IModel delegationModel = (com.quadetro.aris.server.arisom.aris.IModel) new ADatabaseAccessor(
				m_model.Database()).getDelegationObject(m_model);
		IGUID templateGuid = AServerRuntime.theInstance().getGUIDFactory()
				.createGUID("92c97300-0cd4-11df-7e6d-e17dd807cbd6");

		try {
			delegationModel.setTemplateGUID(templateGuid);
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Can't set GUID template to model", e);
		}

	}

	/**
	 * Resets the per-model state (group, locale, options, object map, method). Both createModel
	 * and createNestedModel call it before creating anything, because the method is needed for
	 * attribute lengths and symbols.
	 */
	private void initModelBuilder(IGroup targetGroup, AASModelOptions modelProperties) {
		m_targetGroup = targetGroup;
		m_localeID = m_targetGroup.Database().getDbLanguage().LocaleId();
		m_modelOptions = modelProperties;
		m_mapXmlObjToOcc = new HashMap<IASProcessObject, IObjOcc>();
		initMethod();
	}

	/**
	 * Used by a new builder for a collapsed subprocess. It reinitialises this builder for the
	 * given group and builds the children into a model of the method's subprocess-assignment type.
	 * Unlike createModel, it does not set model attributes or the template, and it does not reset
	 * the shared statics.
	 */
	private IModel createNestedModel(Collection<IASProcessModelElement> children, IGroup group, String modelName,
			AASModelOptions modelOptions) {
		initModelBuilder(group, modelOptions);

		m_model = group.CreateModel(getBPMNHelper().getBpmnMethod().getModelTypeForModelAssignedToSubProcess(),
				modelName, m_localeID);
		setModelPropertiesToModel(m_model);

		buildModel(children);

		return m_model;
	}

	/**
	 * The method comes from the login session of the target group's database.
	 */
	private void initMethod() {
		m_method = new ADatabaseAccessor(m_targetGroup.Database()).getArisDbSession().getLoginMethod().getIMethod();
	}

	/**
	 * The order matters: createCxn needs both endpoints already present in m_mapXmlObjToOcc, so
	 * objects and pools come before their connections. Message flows are built last because they
	 * link objects across pools. Embeddings are built only once every occurrence exists.
	 */
	private void buildModel(Collection<IASProcessModelElement> children) throws AASException {
		m_objTypeOverrideMap = AASProcessObjTypeOverride.createOverride().getMapOfChangingTypeObjects(children);
		buildSubprocesses(children);
		buildObjsCxns(children);
		buildPools(children);
		buildCxns(filterMessageCxn(children));
		buildBPMNNestings();
	}

	/**
	 * Returns the override computed for this element in buildModel, falling back to its own type.
	 * Only the symbol choice uses the override; definitions and name ports use the original type.
	 */
	private AASProcessObjectTypeEnum getOverridenObjectType(IASProcessObject oldObjectType) {
		AASProcessObjectTypeEnum overridedType = m_objTypeOverrideMap.get(oldObjectType);
		if (overridedType == null)
			overridedType = oldObjectType.getType();

		return overridedType;
	}

	private void buildBPMNNestings() {
		new ABPMNEmbeddingBuilder(m_model, m_method).buildEmbeddings();

	}

	/**
	 * Keeps only the message-flow connections; buildModel creates these after all pools exist.
	 */
	private Collection<IASProcessConnection> filterMessageCxn(Collection<IASProcessModelElement> children) {
		List<IASProcessConnection> result = new ArrayList<IASProcessConnection>();
		for (IASProcessModelElement element : children)
			if (element instanceof IASProcessConnection
					&& ((IASProcessConnection) element).getType().equals(AASProcessConnectionTypeEnum.MESSAGE_FLOW))
				result.add((IASProcessConnection) element);
		return result;
	}

	private void buildPools(Collection<IASProcessModelElement> children) {
		for (IASProcessModelElement element : children)
			if (element instanceof IASProcessPool)
				buildPool((IASProcessPool) element);

	}

	/**
	 * The pool shape is created before its lanes and contents, which take later z-order values and
	 * are therefore drawn on top of it.
	 */
	private void buildPool(IASProcessPool pool) {
		createPool(pool);
		buildLanes(pool.getLanes(), pool.isHorizontal());
		buildSubprocesses(pool.getModelElement());
		buildObjsCxns(pool.getModelElement());
	}

	private void buildLanes(Collection<IASProcessLane> lanes, boolean isHorizontal) {
		for (IASProcessLane lane : lanes)
			createLane(lane, isHorizontal);
	}

	private void buildObjsCxns(Collection<IASProcessModelElement> children) {
		buildObjs(children);
		buildCxns(excludeMessageCxn(children));
	}

	/**
	 * Keeps every non-connection element and every connection except message flows, which
	 * buildModel handles separately at the end.
	 */
	private Collection<IASProcessModelElement> excludeMessageCxn(Collection<IASProcessModelElement> elements) {
		List<IASProcessModelElement> result = new ArrayList<IASProcessModelElement>();
		for (IASProcessModelElement element : elements)
			if (element instanceof IASProcessConnection) {
				if (!((IASProcessConnection) element).getType().equals(AASProcessConnectionTypeEnum.MESSAGE_FLOW))
					result.add(element);
			} else
				result.add(element);
		return result;
	}

	/**
	 * Only connections in the collection are created; other elements are ignored here.
	 */
	private void buildCxns(Collection<? extends IASProcessModelElement> children) {
		for (IASProcessModelElement element : children)
			if (element instanceof IASProcessConnection)
				createCxn((IASProcessConnection) element);
	}

	private void buildObjs(Collection<IASProcessModelElement> children) {
		for (IASProcessModelElement element : children)
			if (element instanceof IASProcessGeneralObject)
				createObj((IASProcessObject) element);
	}

	/**
	 * For a collapsed subprocess, a separate builder first builds the whole nested model, then the
	 * subprocess object here is assigned to it. For an expanded one, the subprocess object is
	 * created first, then nested subprocesses are built recursively, then its other children and
	 * their connections.
	 */
	private void buildSubprocesses(Collection<? extends IASProcessModelElement> children) {
		Collection<IASProcessSubprocess> subprocesses = findSubprocesses(children);

		for (IASProcessSubprocess subprocess : subprocesses) {
			if (subprocess.isCollapsed()) {
				IGroup targetGroup = getSubProcessGroup();
				createCollapsedSubprocess(subprocess, createBuilder().createNestedModel(
						subprocess.getTopLevelChildren(), targetGroup, subprocess.getName(), m_modelOptions));
			} else {
				List<IASProcessSubprocess> subprocessInSubprocess = findSubprocesses(subprocess.getTopLevelChildren());
				createSubprocessObject(subprocess);
				buildSubprocesses(subprocessInSubprocess);
				buildObjsCxns(subprocess.getTopLevelChildren());
			}

		}
	}

	/**
	 * Reuses the child group whose name attribute matches the method's group name for expanded
	 * subprocess assignments, and creates it only if it is absent, so all collapsed subprocesses
	 * of one group share it.
	 */
	private IGroup getSubProcessGroup() {
		IGroup subProcessGroup = getSubProcessGroupIfExists();
		if (subProcessGroup == null)
			return m_targetGroup.CreateChildGroup(getSubProcessGroupName(), m_localeID);
		return subProcessGroup;
	}

	private IGroup getSubProcessGroupIfExists() {
		for (IGroup child : m_targetGroup.Childs()) {
			// The match is an exact equality on the attribute value read in the database locale.
			if (getSubProcessGroupName().equals(child.Attribute(1, m_localeID).getValue()))
				return child;
		}
		return null;
	}

	private ABPMNHelper getBPMNHelper() {
		return ABPMNHelper.getBPMNHelper(ABPMNMethod.getModelTypeBPMNCollaborationDiagram(), m_method);
	}

	private String getSubProcessGroupName() {
		return getBPMNHelper().getNameOfGroupForAssignmentsForExpressSubProcesses();
	}

	private List<IASProcessSubprocess> findSubprocesses(Collection<? extends IASProcessModelElement> children) {
		List<IASProcessSubprocess> result = new ArrayList<IASProcessSubprocess>();
		for (IASProcessModelElement element : children)
			if (element instanceof IASProcessSubprocess)
				result.add((IASProcessSubprocess) element);
		return result;
	}

	private void createPool(IASProcessPool xmlPool) {
		IObjDef objDef = createObjDef(xmlPool);
		setBasicAttributes(objDef, xmlPool);
		IObjOcc objOcc = createObjOcc(xmlPool, objDef, true);
		setPositionOfNameAttributeForPoolAndLane(objOcc, xmlPool.isHorizontal());
	}

	/**
	 * Moves the name label into the label strip along the pool or lane edge. Horizontal example:
	 * width 1000 and labelSize 60 give an x offset of -500 + 30 = -470, centring the label in the
	 * left strip, and it is then rotated 270 degrees. Vertical shapes get the same shift on the y
	 * axis and no rotation.
	 */
	void setPositionOfNameAttributeForPoolAndLane(IObjOcc objOcc, boolean isHorizontal) {
		IAttrOcc attrOcc = objOcc.AttrOcc(1);

		// The pool label size is given in source coordinates and converted to model coordinates so
		// it can be combined with the occurrence size.
		int labelSize = AASBoundsCalc
				.transformXMLCoordinateToArisCoordinate(AASBoundsCalc.getPoolLabelSize());

		if (isHorizontal) {
			int attributeOffset = -1 * objOcc.Width() / 2 + labelSize / 2;
			attrOcc.SetOffset(attributeOffset, 0);
			attrOcc.setRotation((short) 270);
		} else
			attrOcc.SetOffset(0, -1 * objOcc.Height() / 2 + labelSize / 2);

	}

	/**
	 * Notes become free-form text occurrences with no object definition, so connections that touch
	 * them find no endpoint in the map and are skipped.
	 */
	private void createObj(IASProcessObject xmlObj) {
		if (xmlObj.getType().equals(AASProcessObjectTypeEnum.NOTE))
			createFreeFormText(xmlObj);
		else {
			IObjDef objDef = createObjDef(xmlObj);
			setBasicAttributes(objDef, xmlObj);
			setInputOtputAttributes(objDef, xmlObj);
			IObjOcc objOcc = createObjOcc(xmlObj, objDef, true);
			m_mapXmlObjToOcc.put(xmlObj, objOcc);
		}
	}

	/**
	 * The y position is moved down by half the height, e.g. y 200 and height 80 give 240. The text
	 * is trimmed to the maximum length of the name attribute type.
	 */
	private void createFreeFormText(IASProcessObject xmlObj) {
		int posX = (int) xmlObj.getPosition().getX();
		int posY = (int) xmlObj.getPosition().getY() + xmlObj.getSize().height / 2;
		String text = getAttrTextValue(xmlObj.getName(), 1);
		ITextOcc textOcc = m_model.CreateTextOcc(posX, posY, text);
		// set text box size
        if (textOcc.AttrOccList().length > 0)
            textOcc.AttrOccList()[0].setTextBoxSize(xmlObj.getSize().width, xmlObj.getSize().height);
		// set styled name
		((IAttrTextDef) (textOcc.TextDef().Attribute(1, m_localeID)))
				.setStyledValue(createStyledFreeFormTextValue(textOcc));
		
		// set Z order
		m_freeFormTexts.add(textOcc);
		
		// Z-order is assigned later by moveAllFreeFormTextToFront, not here.
		textOcc.setDisplayAsPostIt(true);
	}

	private String createStyledFreeFormTextValue(ITextOcc textOcc) {
		return createStyledName(textOcc.TextDef().Name(m_localeID, true));
	}

	/**
	 * Nothing is created, and nothing is reported, when an endpoint has no recorded occurrence or
	 * when the mapping helper returns -1 for this type combination. A null result from
	 * CreateCxnOcc means the method does not allow the pair; this is only printed as debug output.
	 */
	private void createCxn(IASProcessConnection xmlCxn) {
		IASProcessObject srcXmlObj = AASProcessMappingHelper.getSource(xmlCxn);
		IASProcessObject destXmlObj = AASProcessMappingHelper.getTarget(xmlCxn);

		IObjOcc src = m_mapXmlObjToOcc.get(srcXmlObj);
		IObjOcc dest = m_mapXmlObjToOcc.get(destXmlObj);

		if (src != null && dest != null) {
			int cxnType = AASProcessMappingHelper.getCxnTypeNum(xmlCxn, srcXmlObj.getType(), destXmlObj.getType());
			if (cxnType != -1) {
				Point[] points = xmlCxn.getPoints().toArray(new Point[xmlCxn.getPoints().size()]);
				ICxnOcc cxnOcc = m_model.CreateCxnOcc(src, dest, cxnType, points, AASProcessMappingHelper
						.isCxnTypeDiagonal(xmlCxn.getType()), true);
				if (cxnOcc != null) {
					cxnOcc.setZOrder(m_zOrder++);
					// Connection types 700 and 689 keep their default line, and every other
					// created connection goes through setBlueLine.
					if (cxnType != 700 && cxnType != 689) setBlueLine(cxnOcc);
				} else {
					ADebug.println("Unable to create a connection. Not allowed to connect objects (source: "
							+ srcXmlObj.getType() + ", target: " + destXmlObj.getType() + ") in BPMN.");
				}
			}
		}
	}

	private void setBlueLine(ICxnOcc cxnOcc) {
		// The line is recoloured only when GetLine returns more than one element.
		if (cxnOcc.GetLine().length > 1) {
			cxnOcc.SetLine(Color.blue.getRGB(), 0, CXN_SIZE);
		}
	}

	private void createLane(IASProcessLane lane, boolean isHorizontal) {
		IObjDef objDef = createObjDef(lane);
		setBasicAttributes(objDef, lane);
		IObjOcc objOcc = createObjOcc(lane, objDef, true);
		setPositionOfNameAttributeForPoolAndLane(objOcc, isHorizontal);
		m_mapXmlObjToOcc.put(lane, objOcc);

	}

	/**
	 * Position and size come straight from the source element, truncated to int. Passing false for
	 * showNameAttr deletes the name attribute occurrence, which createCollapsedSubprocess uses.
	 */
	private IObjOcc createObjOcc(IASProcessObject xmlObj, IObjDef objDef, boolean showNameAttr) {
		int posX = (int) xmlObj.getPosition().getX();
		int posY = (int) xmlObj.getPosition().getY();
		AASProcessObjectTypeEnum overridedType = getOverridenObjectType(xmlObj);

		int symbolNum = AASProcessMappingHelper.getSymbolNum(overridedType, getBPMNHelper().getBpmn2Method());

		IObjOcc objOcc = m_model.createObjOcc(symbolNum, objDef, posX, posY, true);
		objOcc.SetSize((int) xmlObj.getSize().getWidth(), (int) xmlObj.getSize().getHeight());
		objOcc.setZOrder(m_zOrder++);
		AASProcessMappingHelper.setNameAttrPort(xmlObj.getType(), objOcc);
		if (!showNameAttr)
			objOcc.AttrOcc(1).Delete();
		setAlignSpaceEffects(xmlObj, objOcc);
		return objOcc;
	}

	/**
	 * Pools and lanes get no effects. Expanded subprocesses get the Integer.MAX_VALUE fill colour
	 * with shading, and other types get 3D only where the mapping helper asks for it.
	 */
	private void setAlignSpaceEffects(IASProcessObject xmlObj, IObjOcc objOcc) {
		if (xmlObj.getType() == AASProcessObjectTypeEnum.POOL || xmlObj.getType() == AASProcessObjectTypeEnum.LANE)
			return;

		if (xmlObj.getType() == AASProcessObjectTypeEnum.SUBPROCESS_EXP) {
			objOcc.setFillColor(Integer.MAX_VALUE);
			objOcc.setShaded(true);
		} else if (AASProcessMappingHelper.need3DEffect(xmlObj.getType()))
			objOcc.set3DEffect(true);
	}

	/**
	 * The definition is created in the builder's current target group, with its name trimmed to
	 * the name attribute's maximum length.
	 */
	private IObjDef createObjDef(IASProcessObject xmlObj) {
		int objType = AASProcessMappingHelper.getObjectTypeNum(xmlObj.getType());
		String name = getAttrTextValue(xmlObj.getName(), 1);
		return m_targetGroup.CreateObjDef(objType, name, m_localeID);
	}

	/**
	 * Parses the value as a styled document, cuts it to the method's maximum length for the
	 * attribute type, and returns plain text. If parsing or the method lookup fails, the error is
	 * logged and an empty string is returned.
	 */
	private String getAttrTextValue(String value, int attrTypeNum) {
		AStyledDocument styledDoc = null;
		try {
			int maxLen = m_method.getAttrTypeTblEntry(attrTypeNum).AttrTypeLen;
			styledDoc = AStyledDocumentHelper.createStyledDocument(value);
			styledDoc.trimToSize(maxLen);
			return styledDoc.getPlainText();
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Can't create styled document", e);
		} catch (BadLocationException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Can't create styled document", e);
		} catch (AMethodException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Can't get attribute type entry", e);
		}

		return "";
	}

	/**
	 * targetModel is already fully built by the nested builder when this runs. The occurrence
	 * hides its name attribute, and the definition is then assigned to the nested model.
	 */
	private IArisObject createCollapsedSubprocess(IASProcessSubprocess subprocess, IModel targetModel) {
		IObjDef objDef = createObjDef(subprocess);
		setBasicAttributes(objDef, subprocess);
		IObjOcc objOcc = createObjOcc(subprocess, objDef, false);
		m_mapXmlObjToOcc.put(subprocess, objOcc);
		objDef.CreateAssignment(targetModel, true);
		return objOcc;
	}

	private void createSubprocessObject(IASProcessSubprocess subprocess) {
		{
			IObjDef objDef = createObjDef(subprocess);
			setBasicAttributes(objDef, subprocess);
			setInputOtputAttributes(objDef, subprocess);
			IObjOcc objOcc = createObjOcc(subprocess, objDef, true);
			m_mapXmlObjToOcc.put(subprocess, objOcc);
		}
	}

	/**
	 * Each attribute (creator, styled name, timestamp, description) is written only when the
	 * method allows it for this definition's kind and type. A null description leaves that
	 * attribute untouched.
	 */
	private void setBasicAttributes(IObjDef objDef, IASProcessObject xmlObject) {
		if (m_method.isAllowedAttr(objDef.getItemKind(), objDef.TypeNum(), 1009))
			((IAttrTextDef) objDef.Attribute(1009, m_localeID)).setValue(
					getAttrTextValue(getCreator(), 1009));
		
		if (m_method.isAllowedAttr(objDef.getItemKind(), objDef.TypeNum(), 1))
			((IAttrTextDef) objDef.Attribute(1, m_localeID)).setStyledValue(createStyledNameValue(objDef));
		
		if (m_method.isAllowedAttr(objDef.getItemKind(), objDef.TypeNum(), 1008)) 
			((IAttrTimeStampDef) objDef.Attribute(1008, m_localeID)).setValue(new Date());
		
		if (m_method.isAllowedAttr(objDef.getItemKind(), objDef.TypeNum(), 9)) { 
			// add description
			IAttrTextDef attrTextDef = (IAttrTextDef)objDef.Attribute(9, m_localeID);
			String descriptionValue = xmlObject.getDescription();
			if (descriptionValue != null)
				attrTextDef.setValue(getAttrTextValue(descriptionValue, 9));
		}
	}

	/**
	 * Reads back the name already stored on the definition, so the bold styling applies to the
	 * trimmed value.
	 */
	private String createStyledNameValue(IObjDef xmlObjDef) {
		return createStyledName(xmlObjDef.Name(m_localeID, true));
	}

	/**
	 * Makes the whole name bold and returns it as HTML. If styling fails, the plain name is
	 * returned instead.
	 */
	private String createStyledName(String objDefName) {
		try {
			AStyledDocument doc = AStyledDocumentHelper.createStyledDocument(objDefName);
			doc = AStyledDocumentHelper.setBoldness(doc, true);
			return doc.getHTML();
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Can't create styled document", e);
		} catch (BadLocationException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Can't create styled document", e);
		}
		return objDefName;
	}

	/**
	 * The i-th input or output goes to the i-th attribute number from the helper. Entries beyond
	 * the available numbers are dropped, e.g. 5 inputs with 3 input attributes write only the
	 * first 3. Each value is trimmed to its own attribute's length.
	 */
	private void setInputOtputAttributes(IObjDef objDef, IASProcessObject xmlObj) {
		List<? extends IASProcessInputOutput> inputs = xmlObj.getInputs();
		if (xmlObj.getInputs() != null) {
			int[] inputAttributeNums = AASInputOutputAttributeHelper.getInputAttributeNums();
			for (int i = 0; i < inputs.size(); i++) {
				if (i >= inputAttributeNums.length)
					break;
				String value = inputs.get(i).getValue();
				objDef.Attribute(inputAttributeNums[i], m_localeID)
						.setValue(getAttrTextValue(value, inputAttributeNums[i]));
			}
		}
		List<? extends IASProcessInputOutput> outputs = xmlObj.getOutputs();
		if (xmlObj.getOutputs() != null) {
			int[] outputAttributeNums = AASInputOutputAttributeHelper.getOutputAttributeNums();
			for (int i = 0; i < outputs.size(); i++) {
				if (i >= outputAttributeNums.length)
					break;
				String value = outputs.get(i).getValue();
				objDef.Attribute(outputAttributeNums[i], m_localeID)
						.setValue(getAttrTextValue(value, outputAttributeNums[i]));
			}
		}
	}

	/**
	 * The creator is the active user of the model's database, read in the database locale.
	 */
	private String getCreator() {
		return m_model.Database().ActiveUser().Name(m_localeID);
	}

	/**
	 * Applies the import options to a newly created model; both createModel and createNestedModel
	 * call it. The grid flag is set only when grid use is on, but the grid size is always set.
	 */
	private void setModelPropertiesToModel(IModel model) {
		if (m_modelOptions.isUseGrid())
			model.SetFlags(64);
				
		model.setGrid(m_modelOptions.getGridSize());
		
		// A value of 1 or 0 sets the same flag, and any other value sets nothing.
		if (m_modelOptions.getOrthoCxn() > -1) {
			if (m_modelOptions.getOrthoCxn() == 1) 
				model.SetFlags(128);
			else if (m_modelOptions.getOrthoCxn() == 0)
				model.SetFlags(128);
			// else - diagonal connections, no need to set the flag
		} 
		
		model.SetZoom((short) 100); // 100 is actual size
		
		model.setPrintScale(m_modelOptions.getPrintScale());
        
		model.setAttrOccHandling(m_modelOptions.getAttrHandling());
		model.setBgColor(m_modelOptions.getBackColor());
		model.setRounding(100);
	}

	/**
	 * Called only from createModel, so nested subprocess models never receive these attributes.
	 * Each attribute is written only when the method allows it for the model type.
	 */
	private void setModelAttributes(IModel model, AASModelInfo modelInfo) {
		if (m_method.isAllowedAttr(model.getItemKind(), model.TypeNum(), 9)) 
			((IAttrTextDef)model.Attribute(9, m_localeID)).setValue(
					getAttrTextValue(modelInfo.getDescription(), 9));
		
		if (m_method.isAllowedAttr(model.getItemKind(), model.TypeNum(), 3978)) 
			((IAttrLongDef)model.Attribute(3978, m_localeID)).SetValue(AASImporter.ARIS_ALIGN_MODEL);
	}

}
