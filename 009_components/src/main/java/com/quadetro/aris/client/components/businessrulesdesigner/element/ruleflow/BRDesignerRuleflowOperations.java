package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow;

import com.corticon.eclipse.core.util.Coordinates;
import com.corticon.eclipse.core.util.Dimensions;
import com.corticon.eclipse.core.util.ModelAPIStateManager;
import com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.core.RuleflowModelAPIFactory;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.RuleflowDiagramModelAPIFactory;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.Subflow;
import com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset;
import com.corticon.rulesemf.common.Annotation;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabularyOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Holds the operations for the Ruleflow editor.
 *
 */
public class BRDesignerRuleflowOperations extends ABRDesignerElementWithAssignedVocabularyOperations {
	
	/**
	 * Creates a new instance of <code>BRDesignerRuleflowOperations</code>.
	 * 
	 * @param pComponent 
	 *        the beans business rules designer component for which this operation have to be created.
	 * 
	 * @param pElement 
	 *        the ABRDesignerElement for which this operation have to be created.
	 * 
	 * @throws BRDesignerLowLevelException if the operations could not be created.
	 */
	public BRDesignerRuleflowOperations(
			BRDesignerComponent pComponent, ABRDesignerElement pElement) throws BRDesignerLowLevelException {
		super(pComponent, pElement);
	}
	
	/**
	 * @return the ruleflow.
	 */
	public BRDesignerRuleflow getRuleflow(){
		// The element must be a BRDesignerRuleflow; any other type throws ClassCastException.
		return (BRDesignerRuleflow) mBRDElement;
	}
	
	/**
	 * Creates the view specific Arisstructure.
	 * 
	 * @param pURI the node id of the new ruleflow.
	 * @param pRuleflowName the name of the new ruleflow.
	 * @throws BRDesignerLowLevelException if the element could not be created.
	 */
	public void constructNewRuleflowARISPart(INodeId pURI, String pRuleflowName) throws BRDesignerLowLevelException {
		super.createNewElement(pURI, pRuleflowName, null, null);
	}
	
	/**
	 * Creates the view specific Corticonstructure.
	 *  
	 * @param pVocabulary the vocabulary to assign to the ruleflow.
	 * @throws BRDesignerLowLevelException if the structure could not be created or saved.
	 */
	public void constructNewRuleflowCorticonPart(BRDesignerVocabulary pVocabulary) throws BRDesignerLowLevelException {
		try {
			IVocabularyTreeModelAPI _Vocabulary;
			if(null == pVocabulary || null == (_Vocabulary = pVocabulary.getAssetModelAPI())){
				ADebug.Assert(false, "Vocabulary and IVocabularyTreeModelAPI must be not null");
				throw createDefaultLowLevelException("null Vocabulary or IVocabularyTreeModelAPI");
			}
			IRuleflowDiagramModelAPI _Diagram = RuleflowDiagramModelAPIFactory.getInstance();
			// The model API state is keyed by the EMF URI of the temp file, so it must be set
			// before the ruleflow is created on that same URI.
			_Diagram.setModelAPIState(ModelAPIStateManager.getModelAPIState(mBRDElement.getLocalTempFile().getEMFFileURI()));
			_Diagram.createRuleflow(mBRDElement.getLocalTempFile().getEMFFileURI());
			_Diagram.addView(); 
			if(false == _Diagram.setVocabulary(_Vocabulary.findRoot())){
				throw createBRDesignerCorticonException();
			}
			mBRDElement.setAssetModelAPI(_Diagram);
			mBRDElement.setSecondaryBusinessRulesLogic(_Diagram);
		} catch (Exception e) {
			// This also wraps the exception thrown for a null vocabulary inside the try.
			throw createBRDesignerCorticonException(e);
		}
		// The vocabulary is assigned in ARIS only after the Corticon part was built. It is not
		// saved here because the save below follows.
		assignVocabulary(pVocabulary, mBRDElement.getBRDesignerArisModel(), false);
		// Calls the inherited save directly, so the setChangedViews override is not run for a new
		// ruleflow.
		if(false == super.saveElement()) throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);		
	}
	
	/**
	 * Loads the Aris part of the Ruleflow.
	 * 
	 * @param pURI the node id of the ruleflow model.
	 * @param pModel
	 *        a IBRDesignerArisModel if an already open model is exist. Must be <code>null</code> if the
	 *        model with the given URI have to be open; Must be not <code>null</code> if an already open model is exist.
	 * @param pForceEdit
	 *        <code>true</code>, if the edit mode is forced. In this case the model, which might already be opened in
	 *        read-only mode, will be opened in edit mode. If the edit mode is not forced, the model will not reload.
	 * @throws BRDesignerLowLevelException if the model could not be opened or loaded.
	 */
	public void loadRuleflowARISStructure(INodeId pURI, IBRDesignerArisModel pModel, boolean  pForceEdit) throws BRDesignerLowLevelException {
		if(null == pURI && null == pModel){			
			ADebug.Assert(false, "Either the given INodeID or IBRDesignerArisModel must be not null");
		}
		try {
			if(null == pModel){
				pModel = super.getServerAccessFacade().openModel(pURI, pForceEdit);
			} 

			if(null == pModel)	 throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Ruleflow.NotOpenedModel.ERR.ZZZ");

			// Set the current and default database localization.
			setCurrentAndDefaultDatabseLocale(pURI, mBRDElement.getLocalizationManager());

			// open again the model, if the edit mode is not the same as the given
			if((!super.getServerAccessFacade().isModelReadonly(pModel) != pForceEdit)){
				super.getServerAccessFacade().closeModel(pModel);
				super.getServerAccessFacade().openModel(pModel, pForceEdit);
			}

			// Read again after the possible reopen, because the facade decides whether the model
			// really became editable. This value, not pForceEdit, is passed to init.
			boolean _ForceEdit = !super.getServerAccessFacade().isModelReadonly(pModel);

			IBRDesignerArisAttribute _ARISAttribute = super.getServerAccessFacade().getAttribute(pModel, pModel, 
					3417, null);
			
			/* Set data */
			if(null == _ARISAttribute || null == _ARISAttribute.getValue()) throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NullAttribute.ERR.ZZZ");
			
			IBRDesignerArisObjDef _ARISObjectDefinition = super.getServerAccessFacade().getObjDef(pModel, 372);

			if(null == _ARISObjectDefinition)throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NoObjDefCreated.ERR.ZZZ");

			setTempDirNames(pURI);
			
			BRDesignerLocalTempFile _LocalTempFile = BRDesignerLocalTempFileManager.getInstance().
				createLocalTempFile(EBRDesignerLocalTempFileType.RULEFLOW,
					getServerName(), getDatabaseName(), super.getServerAccessFacade().getGUIDString(pModel));
			// The temp file holds the attribute value that init later reads as the Corticon part.
			_LocalTempFile.writeIntoFile(_ARISAttribute.getValue());

			getRuleflow().init(pURI, super.getServerAccessFacade().getGUIDString(pModel), pModel, 
					_ARISObjectDefinition, null, null, _LocalTempFile, _ForceEdit);
		} catch (BRDesignerLowLevelException _Ex) {
			// pModel may by now be the model opened above, so a failed load closes it and drops
			// the facade. updateRuleflow creates a new facade when it finds it destroyed. Only
			// BRDesignerLowLevelException is handled here.
			if(null != pModel){
				getServerAccessFacade().closeModel(pModel);
				destroyServerAccessFacade();
			}
			throw _Ex;
		}
	}	
	
	/**
	 * Loads the Corticonpart of the Ruleflow.
	 * 
	 * @return true if the structure is loaded and false if not.
	 * @throws BRDesignerLowLevelException if the Corticon structure could not be loaded.
	 */
	public boolean loadRuleflowCorticonStructure() throws BRDesignerLowLevelException  {
		// Returns false without touching the element when no temp file exists yet, so the ARIS
		// part has to be loaded first.
		if(null == mBRDElement.getLocalTempFile()) return false;
		IRuleflowModelAPI _Ruleflow = null;
		try{
			_Ruleflow = RuleflowModelAPIFactory.getInstance();
			// Notification and validation stay off while the resource loads. The finally block
			// turns them back on even when loading fails.
			_Ruleflow.setInhibitNotification(true);
			_Ruleflow.setSuppressValidation(true);
			_Ruleflow.setModelAPIState(ModelAPIStateManager.getModelAPIState(mBRDElement.getLocalTempFile().getEMFFileURI()));
			Resource _Resource = _Ruleflow.loadResource(mBRDElement.getLocalTempFile().getEMFFileURI());

			// Set the default localization in the asset model api
			_Ruleflow.setLocale(mBRDElement.getLocalizationManager().getCurrentDatabaseLocale());

			_Ruleflow.setPrimaryResource(_Resource);

			IRuleflowDiagramModelAPI _DiagramPrimary = RuleflowDiagramModelAPIFactory.getInstance();
			// Set the interface rulesLocale
			_DiagramPrimary.setLocale(mBRDComponent.getInterfaceLocale());
			// Set the used IRuleflowModelAPI 
			_DiagramPrimary.setAPIState(_Ruleflow);
			_DiagramPrimary.setPrimaryResource(_Ruleflow.getPrimaryResource());

			mBRDElement.setAssetModelAPI(_Ruleflow);
			mBRDElement.setSecondaryBusinessRulesLogic(_DiagramPrimary);
		} catch(Exception _Exception) {
			throw createBRDesignerCorticonException(_Exception);
		} finally{
			if(null != _Ruleflow){
				_Ruleflow.setInhibitNotification(false);
				_Ruleflow.setSuppressValidation(false);
			}			
		}
		return true;
	}
	
	/**
	 * Updates the ruleflow into a new xml.
	 * 
	 * @param pModel the ARIS model of the ruleflow.
	 * @param pVocabulary the vocabulary to assign, may be <code>null</code>.
	 * @throws BRDesignerLowLevelException if the ruleflow could not be updated or saved.
	 */
	public void updateRuleflow(IBRDesignerArisModel pModel, BRDesignerVocabulary pVocabulary) throws BRDesignerLowLevelException {
		// Update the ARISPart
		super.updateArisPartOfBRDElement(pModel);
		
		// Update the Corticon part
		if(isServerAccessFacadeDestroyed()) createNewServerAccessFacade();
		// The GUID is read once and used both for the temp file name and for init.
		String _GUID = getServerAccessFacade().getGUIDString(mBRDElement.getBRDesignerArisModel());

		// Build the LocalTempFile
		setTempDirNames(mBRDElement.getNodeID());
		// Builds a new temp file for the same GUID, so the ruleflow is rebuilt from a fresh
		// diagram rather than from the loaded one.
		BRDesignerLocalTempFile _LocalTempFile = BRDesignerLocalTempFileManager.getInstance().
			createLocalTempFile(mBRDElement.getElementType().getLocalTempFileType(), 
				getServerName(), getDatabaseName(), _GUID);
		
		// Create the Corticon part
		IRuleflowDiagramModelAPI _Ruleflow = null;
		try{
			_Ruleflow = RuleflowDiagramModelAPIFactory.getInstance();
			_Ruleflow.setInhibitNotification(true);
			_Ruleflow.setSuppressValidation(true);
			_Ruleflow.setModelAPIState(ModelAPIStateManager.getModelAPIState(_LocalTempFile.getEMFFileURI()));
			_Ruleflow.createRuleflow(_LocalTempFile.getEMFFileURI());
	
			_Ruleflow.addView();
			// A null vocabulary leaves the new ruleflow without a vocabulary.
			if(null != pVocabulary && false == _Ruleflow.setVocabulary(pVocabulary.getAssetModelAPI().findRoot())){
				throw createBRDesignerCorticonException();
			}
		} catch(Exception _Exception) {
			throw createBRDesignerCorticonException(_Exception);
		} finally{
			if(null != _Ruleflow){
				_Ruleflow.setInhibitNotification(false);
				_Ruleflow.setSuppressValidation(false);
			}			
		}
		
		// The diagram API serves as both the asset and the secondary API, and the element is
		// initialised as editable.
		mBRDElement.init(BRDesignerArisObjectUtils.getNodeID(mBRDElement.getBRDesignerArisModel()), 
				_GUID, mBRDElement.getBRDesignerArisModel(), mBRDElement.getBRDesignerArisObjDef(), 
				_Ruleflow, _Ruleflow, _LocalTempFile, true);
		
		if(false == super.saveElement()) throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);		
	}
		
	/** saveElement in the vocabularyPart.
	 * 
	 * @return true of no error.
	 * @throws BRDesignerLowLevelException throws if an error occures.
	 */
	@Override
	public boolean saveElement() throws BRDesignerLowLevelException {
		setChangedViews();
		// Views are copied into the diagram model first, so the save stores the current names,
		// bounds, grid and zoom.
		return super.saveElement();
	}
	
	/**
	 * Assigns the vocabulary to the given ruleflow.
	 * @param pVocabulary the vocabulary to assign.
	 * @param pBRDesignerArisModel the ARIS model of the ruleflow.
	 * @param save <code>true</code> if the model has to be saved afterwards.
	 */
	public void assignVocabulary(BRDesignerVocabulary pVocabulary, IBRDesignerArisModel pBRDesignerArisModel, boolean save) throws BRDesignerLowLevelException{
		// Check that no other vocabulary is assigned
		List _List = super.getServerAccessFacade().getObjOcc(pBRDesignerArisModel, 370);
		// Any occurrence returned for 370 counts as an assigned vocabulary. The result is a
		// WARRNING-severity exception, and nothing is created.
		if(0 <  _List.size()) throw new BRDesignerLowLevelException("BRDESIGNER.ruleflow.assign.VocabularyIsAlreadyAssigned.DBI", EBRDesignerExceptionSeverity.WARRNING, false);

		// Assign the vocabulary
		super.getServerAccessFacade().createObjOcc(pBRDesignerArisModel, pVocabulary.getBRDesignerArisObjDef(), 1268);
		if (save) {
			super.getServerAccessFacade().saveModel(pBRDesignerArisModel);
		}
	}
	
	/**
	 * Get all existing activityshapes and copy the changed location, position and label into the RuleActivity.
	 */
	public void setChangedViews(){
		BRDesignerRuleflow _Ruleflow = (BRDesignerRuleflow)mBRDElement;
		// Without an open view there is nothing to copy, and the grid and zoom annotations stay
		// unchanged.
		if(null == _Ruleflow.getView()) return;
		
		Presentation[] _ActivityShapelist = _Ruleflow.getView().getDesignerComponent().getDesignerDocument().getPresentationController().getPresentations(true);

		for (Presentation _Presentation : _ActivityShapelist ) {
			if(_Presentation instanceof NodePresentation) {
				NodePresentation _republicNodeData = ((NodePresentation)_Presentation);
				// Every NodePresentation is expected to carry an ActivityShape as native data.
				ActivityShape _Shape = ((ActivityShape)_republicNodeData.getNativeDataHandler().getNativeData());
				// For a subflow the label is written to the invoked subflow; otherwise it is
				// written to the activity node.
				if(_Shape.getActivityNode().getInvokes() instanceof Subflow){
					((Subflow)_Shape.getActivityNode().getInvokes()).setName(_republicNodeData.getName());
				} else {
					_Shape.getActivityNode().setName(_republicNodeData.getName());					
				}
				Rectangle _Bounds = _republicNodeData.getShape().getBounds();
				getRuleflow().getSecondaryAssetModelAPI().setDimensions(_Shape, new Dimensions(_Bounds.width, _Bounds.height));
				getRuleflow().getSecondaryAssetModelAPI().setCoordinates(_Shape, new Coordinates(_Bounds.x, _Bounds.y));
			}
		}
		
		// Add grid and zoom information
		DesignerPane _thisDesignerPane = getRuleflow().getView().getDesignerComponent().getDesignerPane();		
		FlowDiagram _FlowDiagram = getDiagramAPI().findFlowDiagram();
		
		// get needed data
		int _ZoomFactor = _thisDesignerPane.getZoomHandler().getZoomFactor();
		boolean _gridIsActive = _thisDesignerPane.getGridLayerHandler().isActive();
		
		// Store the information if the grid is available
		getDiagramAPI().deleteAnnotation(_FlowDiagram, "ruleflow-designer-gridavailable");
		getDiagramAPI().deleteAnnotation(_FlowDiagram, "ruleflow-designer-zoomsize");
		
		// Stored as the strings "true" or "false" and the zoom factor as a decimal integer.
		getDiagramAPI().addAnnotation(_FlowDiagram, "ruleflow-designer-gridavailable", String.valueOf(_gridIsActive));
		getDiagramAPI().addAnnotation(_FlowDiagram, "ruleflow-designer-zoomsize", String.valueOf(_ZoomFactor));
	}
	
	/**
	 * Two coordinates are seperate by a semicolon. x and y coordinate are seperated by a comma.
	 * @param pCoordinates
	 * @return a array of points.
	 */
	public static Point[] getPoints(String pCoordinates) {
		// Example: "10,20;30,40" gives (10,20) and (30,40). The outer string is trimmed, and
		// getPoint trims each part.
		String[] _split = pCoordinates.trim().split(";");
		Point _Points[] = new Point[_split.length];
		for (int i = 0; i < _split.length; i++) {
			_Points[i] = getPoint(_split[i]);
		}
		return _Points;
	}

	/** 
	 * x and y coordinate are seperated by a comma.
	 * @param pCoordinate
	 * @return the parsed point.
	 */
	public static Point getPoint(String pCoordinate) {
		// Only the whole part is trimmed, so " 10,20 " parses but "10, 20" makes Integer.parseInt
		// throw. A part without a comma throws ArrayIndexOutOfBoundsException, an empty part
		// throws NumberFormatException, and values after the second one are ignored, so "1,2,3"
		// gives (1,2).
		String[] _split = pCoordinate.trim().split(",");
		return new Point(Integer.parseInt(_split[0]), Integer.parseInt(_split[1]));
	}
	
	/**
	 * Two coordinates are seperate by a semicolon. x and y coordinate are seperated by a comma.
	 * @param pCoordinates
	 * @return the points as a string.
	 */
	public static String pointsToString(Point[] pCoordinates){
		// Inverse of getPoints: (10,20) and (30,40) give "10,20;30,40". An empty array gives "".
		StringBuffer _P = new StringBuffer();
		for (int i = 0, _l = pCoordinates.length; i < _l; i++) {
			_P.append(pCoordinates[i].x);
			_P.append(",");
			_P.append(pCoordinates[i].y);
			// The separator goes only between points, never after the last one.
			if((i +1) != _l) _P.append(";");
		}
		return _P.toString();
	}
	
	/**
	 * Delete the ObjectOccurrence for a Rulesheet if no other ActivityNode with the same Rulesheet is existing.
	 * @param pShape the presentation of the activity shape.
	 * @throws BRDesignerLowLevelException
	 */
	public void deleteLastRulesheetObjOcc(Presentation pShape) throws BRDesignerLowLevelException {
		deleteLastRulesheetObjOcc((ActivityShape)pShape.getNativeDataHandler().getNativeData());
	}
	
	/**
	 * Delete the ObjectOccurrence for a Rulesheet if no other ActivityNode with the same Rulesheet is existing.
	 * @param pShape the activity shape.
	 * @throws BRDesignerLowLevelException
	 */
	public void deleteLastRulesheetObjOcc(ActivityShape pShape) throws BRDesignerLowLevelException {
		//check if it is a Rulesheet
		// Yes: check if no other ActivityNode with the same Rulesheet is existing (if no more remove the ObjectOccurrence).
		if(pShape.getActivityNode().getInvokes() instanceof PRuleset
				&& isLastAssignedRulesheet(pShape)){
			List _ObjOcc = getServerAccessFacade().getObjOcc(getRuleflow().getBRDesignerArisModel(), 
					371);
			
			// Deletes and saves only when at least one occurrence exists.
			if(!_ObjOcc.isEmpty()){
				getServerAccessFacade().deleteObjOcc(getRuleflow().getBRDesignerArisModel(), 
						findArisObjOcc(pShape, _ObjOcc));
				saveModel(getRuleflow().getBRDesignerArisModel());
			}
		}		
	}
	
	/**
	 * @param pShape the activity shape.
	 * @return <code>true</code> if the given shape represents a rulesheet and other shapes with the same rulesheet (and not the given) are not existing; otherwise <code>false</code>.  
	 */
	public boolean isLastAssignedRulesheet(ActivityShape pShape){
		int _Count = 0;
		if(pShape.getActivityNode().getInvokes() instanceof PRuleset){
			PRuleset _Rulesheet = (PRuleset)pShape.getActivityNode().getInvokes();
			List _ActivityShapeList = (List) getDiagramAPI().findFlowDiagram().getFlowShapeList();
			Iterator _It = _ActivityShapeList.iterator();
			RuleActivity _Activity;
			while(_It.hasNext()){
				if((_Activity = ((ActivityShape)_It.next()).getActivityNode().getInvokes()) instanceof PRuleset 
						&& _Activity.equals(_Rulesheet)){
					// The given shape is counted too, so it must still be in the flow shape list
					// when this runs. One matching shape leaves the count at 1 and gives true; a
					// second match raises it to 2 and the result is false; a third returns false
					// at once.
					if(1 < _Count){
						return false;
					} else {
						_Count++;
					}
				}
			}
		} else {
			return false;
		}
		return (1 == _Count);
	}

	/**
	 * @param pShape the activity shape.
	 * @param pObjOccs All available ObjectOccurrences from the type Rulesheet.
	 * @return The IBRDesignerArisObjOcc which represents the same Rulesheet then the given pShape or <code>null</code> if no ObjectOccurrence is existing for the given shape.
	 */
	public IBRDesignerArisObjOcc findArisObjOcc(ActivityShape pShape, List<IBRDesignerArisObjOcc> pObjOccs){
		// Shapes without an "arismodel-guidstring" annotation have no occurrence. Only the first
		// such annotation is compared.
		if(getDiagramAPI().getAnnotations(pShape, "arismodel-guidstring").size() < 1) return null;
		
		Annotation _Annotation = (Annotation)getDiagramAPI().getAnnotations(pShape, "arismodel-guidstring").toArray()[0];
		IBRDesignerArisObjOcc _ObjOcc;
		for (Iterator<IBRDesignerArisObjOcc> _It = pObjOccs.iterator(); _It.hasNext(); ) {
			_ObjOcc = _It.next();
			try {
				if(_Annotation.getValue().equals(
						getServerAccessFacade().getGUIDStringOfObjDef(_ObjOcc))){
					return _ObjOcc;
				} else continue;
			} catch (BRDesignerLowLevelException e) {
				e.printStackTrace();
			}
		}		
		return null;
	}
	
	private IRuleflowDiagramModelAPI getDiagramAPI(){
		return getRuleflow().getSecondaryAssetModelAPI();
	}
	
	public void saveAll(BRDesignerRuleflow pRuleflow) {
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.SAVE_BRD_ELEMENT_ACTION, null, 
				new BRDesignerActionParameter(EBRDesignerActionParameterName.RULEFLOW, pRuleflow));
	}

	public void openRulesheet(INodeId pNodeID) {
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.OPEN_RULESHEET_ACTION, 
				null, false, 
				new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, pNodeID));
	}

	public void createObjOccofAssignedRulesheet(BRDesignerRulesheet pRulesheet, IBRDesignerArisModel pModel, ActivityShape pShape) throws BRDesignerLowLevelException {
		getDiagramAPI().addAnnotation(pShape, "arismodel-guidstring", 
				getServerAccessFacade().getGUIDString(pRulesheet.getBRDesignerArisObjDef()));
		// The annotation is always written, but an occurrence is created only once per rulesheet
		// definition. The rulesheet joins the cooperating elements only when its occurrence is
		// created.
		if(!isObjOccCreated(getServerAccessFacade().getObjOcc(pModel, 371), pRulesheet.getBRDesignerArisObjDef())) {
			// Create ObjectOccurrence in case if not already exists
			getServerAccessFacade().createObjOcc(pModel, pRulesheet.getBRDesignerArisObjDef(), 1269);
			saveModel(getRuleflow().getBRDesignerArisModel());
			getRuleflow().addCooperaingElement(pRulesheet); // Add the Rulesheet itself into the cooperated elements in order to get notice on changes.		
		}
	}
	
	/**
	 * @param pShapes
	 *        a list with presentations that correspond with ActivityShapes
	 * @return An INodeID array with INodeID objects that correspond with the modelobjectocurrences.
	 * 		   The indexes correspond to the presentations from the inputlist.  
	 */
	public INodeId[] getRuleflowShapeNodeId(List<Presentation> pShapes){
		int _size = pShapes.size();
		INodeId _NodeID[] = new INodeId[_size];
		
		List _ARISObjOccs = null;
		try {
			// If the query fails, the error is printed and no node id is found.
			_ARISObjOccs = getServerAccessFacade().getObjOcc(getRuleflow().getBRDesignerArisModel(), 371);
		} catch (BRDesignerLowLevelException e) {
			e.printStackTrace();
			return _NodeID;
		}
		
		for (int i = 0; i < _size; i++) {
			// Indexes match the input list, one node id per presentation.
			_NodeID[i] = BRDesignerArisObjectUtils.getNodeID(findArisObjOcc(getShape(pShapes.get(i)), _ARISObjOccs));
		}
		
		return _NodeID;
	}
	
	private ActivityShape getShape(Presentation pPresentation){
		return (ActivityShape)pPresentation.getNativeDataHandler().getNativeData();
	}
	
	/**
	 * @param pObjOccs the object occurrences to search.
	 * @param pObjDef the object definition to look for.
	 * @return If an IBRDesignerArisObjOcc exists with the same <code>IBRDesignerArisObjDef</code> as the given parameter.
	 */
	public boolean isObjOccCreated(List<IBRDesignerArisObjOcc> pObjOccs, IBRDesignerArisObjDef pObjDef){
		IBRDesignerArisObjOcc _ObjOcc;
		for (Iterator<IBRDesignerArisObjOcc> _ItOcc = pObjOccs.iterator(); _ItOcc.hasNext(); ) {
			_ObjOcc = _ItOcc.next();
			try {
				// Occurrences are matched by the GUID of their object definition, not by object
				// identity. Failed lookups are printed and skipped.
				if(!(getServerAccessFacade().
						getGUIDStringOfObjDef(_ObjOcc)).equals(getServerAccessFacade().getGUIDString(pObjDef)))continue;
			} catch (BRDesignerLowLevelException e) {
				e.printStackTrace();
				continue;
			}
			return true;
		}
		return false;
	}

	public void clearBeforeReAssigningRulesheet(ActivityShape pShape, Presentation pPresentation) {
		if(0 != getDiagramAPI().getAnnotations(pShape, "arismodel-guidstring").size()) {
			try {
				deleteLastRulesheetObjOcc(pPresentation);
			} catch (BRDesignerLowLevelException e) {
				e.printStackTrace();
			}
			// The annotation is removed only after the delete attempt, because findArisObjOcc
			// locates the occurrence through this annotation. The annotation is removed even when
			// that delete fails.
			getDiagramAPI().deleteAnnotation(pShape, "arismodel-guidstring");
		}
	}
	
	/**
	 * Save failures are passed on, so callers do not carry on as if the model was saved.
	 */
	private void saveModel(IBRDesignerArisModel pModel) throws BRDesignerLowLevelException {
		getServerAccessFacade().saveModel(pModel);
	}

	@Override
	public boolean synchronize(boolean pForce, boolean pFirstTry) throws BRDesignerLowLevelException {
		// Returns exactly what the inherited synchronize returns.
		if(super.synchronize(pForce, pFirstTry)){
			return true;
		}
		return false;
	}
	
	/**
	 * Attaches the GUID annotation of the matching rulesheet object occurrence to the given activityshape,
	 * if the shape invokes a rulesheet and has no such annotation yet.
	 * @param shape
	 * @throws BRDesignerLowLevelException 
	 */
	public void reAssigneRulesheetToActivityShape(ActivityShape shape) throws BRDesignerLowLevelException{
		if(null != shape && shape.getActivityNode().getInvokes() instanceof PRuleset){
			List allreadySelectedRulesheetNodeId = getDiagramAPI().getAnnotations(shape, "arismodel-guidstring"); // Annotation element that is attached with the current selected activityshape.
			// A shape that already has the annotation is left unchanged.
			if(1 <= allreadySelectedRulesheetNodeId.size()){ // nodeID AN value already exist
			}else{
				// The rulesheet model is looked up by the GUID taken from the file name of the
				// invoked resource.
				String selRulesheetName = getRulesheetModelGUIDString(shape);
				IBRDesignerArisDatabase arisDatabase = getArisObjectFactory().createBRDesignerArisDatabase(mBRDElement.getNodeID());
				IBRDesignerArisModel retrivedSelModel = getServerAccessFacade().getModelByGUID(arisDatabase, selRulesheetName);
				
				IBRDesignerArisObjDef selRulesheetModelobjDef = getServerAccessFacade().getObjDef(retrivedSelModel, 371);
				String selObjDefGUID = getServerAccessFacade().getGUIDString(selRulesheetModelobjDef);
				List<IBRDesignerArisObjOcc> retrivedObjectOccurrences = getServerAccessFacade().getObjOcc(getRuleflow().getBRDesignerArisModel(), 371);
				for (IBRDesignerArisObjOcc objectOcc : retrivedObjectOccurrences) {
					String loopGUID = getServerAccessFacade().getGUIDStringOfObjDef(objectOcc);
					// The stored value is the object definition GUID of the matching occurrence,
					// and the diagram is saved at once. If no occurrence matches, no annotation is
					// added.
					if(selObjDefGUID.equals(loopGUID)){
						getDiagramAPI().addAnnotation(shape, "arismodel-guidstring", loopGUID);
						getDiagramAPI().saveAll();
						break;
					}
				}
			}
		}
	}
	
	/**
	 * @param actShape
	 * @return the GUID of the rulesheet model invoked by the given shape, or <code>null</code> if there is none.
	 */
	public String getRulesheetModelGUIDString(ActivityShape actShape){
		if(null!= actShape && actShape.getActivityNode().getInvokes() instanceof PRuleset){
			// For a URI ending in /name.ext this returns name.
			URI retrivedURI = EcoreUtil.getURI(actShape.getActivityNode().getInvokes());
			if(null != retrivedURI)
				return retrivedURI.trimFileExtension().lastSegment();
		}
		// the shape does not linking to any rulesheet
		return null;
	}

	/**
	 * Retrieve the Rulesheet of this activityshape if a one is assigned. If not the rulesheetpath has no length.
	 * @param pActiviyShape
	 * @return the model path of the assigned rulesheet.
	 * @throws BRDesignerLowLevelException if the rulesheet model could not be retrieved.
	 */
	public String getAssignedRulesheetPath(ActivityShape pActiviyShape) throws BRDesignerLowLevelException{
		String _RuleSheetPath = "";
		IBRDesignerArisModel _RuleSheetModel = getServerAccessFacade().getModelByGUID(
				getArisObjectFactory().createBRDesignerArisDatabase(mBRDElement.getNodeID()), getRulesheetModelGUIDString(pActiviyShape));
		// Returns an empty path when the model has no attribute definition object.
		if(null != _RuleSheetModel.getArisAttrDefObject()){
			_RuleSheetPath = getServerAccessFacade().getModelPath(_RuleSheetModel);
		}
		return _RuleSheetPath;
	}
}
