/*
 * Connects a ruleflow element's ARIS model with the Corticon ruleflow model API and diagram model
 * API that edit it through a local temp file. A new ruleflow is built in two steps:
 * constructNewRuleflowARISPart creates the ARIS element, then constructNewRuleflowCorticonPart
 * creates the Corticon ruleflow in the element's temp file. Loading also takes two steps:
 * loadRuleflowARISStructure writes the model's repository attribute into a temp file, then
 * loadRuleflowCorticonStructure loads that file into both APIs. The diagram API is handed the
 * ruleflow API as its state and shares its primary resource. Rulesheet activity shapes are linked
 * to ARIS object occurrences by an "arismodel-guidstring" annotation that holds the GUID of the
 * rulesheet's object definition.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow;

import com.corticon.eclipse.core.util.Coordinates;
import com.corticon.eclipse.core.util.Dimensions;
import com.corticon.eclipse.core.util.ModelAPIStateManager;
import com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.core.RuleflowModelAPIFactory;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.RuleflowDiagramModelAPIFactory;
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
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.BRDElementStateManagerFactory;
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
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Inherits the server access facade, the element field mBRDElement and the component field
 * mBRDComponent from the vocabulary-aware base operations class.
 */
public class BRDesignerRuleflowOperations extends ABRDesignerElementWithAssignedVocabularyOperations 
{	
	public BRDesignerRuleflowOperations( BRDesignerComponent	inBRDComponent, 
												   				   ABRDesignerElement	inBRDElement) throws BRDesignerLowLevelException
	{
		super(inBRDComponent, inBRDElement);		
	}
	
	/**
	 * The cast throws ClassCastException when the element passed to the constructor is not a
	 * BRDesignerRuleflow.
	 */
	public BRDesignerRuleflow	getRuleflow()
	{
		return (BRDesignerRuleflow)	mBRDElement;
	}
	
	/**
	 * Delegates to the base createNewElement with the parent node and name, passing null for the
	 * two remaining arguments; the Corticon part is built afterwards by
	 * constructNewRuleflowCorticonPart.
	 */
	public void constructNewRuleflowARISPart(INodeId inParentNI, String inName) throws BRDesignerLowLevelException
	{
		super.createNewElement( inParentNI, 
								inName,
								null,
								null);
	}
	
	/**
	 * Needs the element's local temp file and ARIS model to exist already, so it runs after the
	 * ARIS part is created; it stores both APIs on the element, records the vocabulary occurrence
	 * in the ARIS model and then saves.
	 */
	public void constructNewRuleflowCorticonPart(BRDesignerVocabulary	inVocabulary) throws BRDesignerLowLevelException
	{
		try
		{
			// Create the corticon rules API and a ruleflow
			IRuleflowModelAPI ruleflowModelAPI = RuleflowModelAPIFactory.getInstance();
			ruleflowModelAPI.setLocale(mBRDComponent.getInterfaceLocale());
			// The API state is looked up by the temp file's EMF URI, so later APIs opened on the
			// same file get the same state.
			ruleflowModelAPI.setModelAPIState(ModelAPIStateManager.getModelAPIState(mBRDElement.getLocalTempFile().getEMFFileURI()));		
			ruleflowModelAPI.createRuleflow(mBRDElement.getLocalTempFile().getEMFFileURI());
			
			// Set the vocabulary
			if (!ruleflowModelAPI.setVocabulary(inVocabulary.getBusinessRulesLogic().findRoot()))
				throw createBRDesignerCorticonException();
			
			// Set its root view
			ruleflowModelAPI.addView();
					
			// Create the corticon diagram API
			IRuleflowDiagramModelAPI ruleflowDiagramModelAPI = RuleflowDiagramModelAPIFactory.getInstance();
			ruleflowDiagramModelAPI.setLocale(mBRDComponent.getInterfaceLocale());
			
			// Get the diagram model API state
			ruleflowDiagramModelAPI.getModelAPIState().setDisableTransactions(true);
			
			// Place the ruleflow API in it
			ruleflowDiagramModelAPI.setAPIState(ruleflowModelAPI);			
			// Sharing the ruleflow API's primary resource makes the diagram view added next live
			// in the same resource as the ruleflow.
			ruleflowDiagramModelAPI.setPrimaryResource(ruleflowModelAPI.getPrimaryResource());
			
			// Now create a view
			ruleflowDiagramModelAPI.addView();			

			
			// The ruleflow model API becomes the primary logic; the diagram API becomes the
			// secondary logic that getDiagramAPI returns.
			mBRDElement.setBusinessRulesLogic(ruleflowModelAPI);
			mBRDElement.setSecondaryBusinessRulesLogic(ruleflowDiagramModelAPI);
		}
		catch (Exception	ex)
		{
			throw createBRDesignerCorticonException(ex);
		}
		// Assign the assigned vocabulary
		assignVocabulary(inVocabulary, mBRDElement.getBRDesignerArisModel(), false);
		
		// Calls the base saveElement directly, so this class's override and its setChangedViews
		// step are skipped; a false result becomes an ERROR exception.
		if (!super.saveElement())
			throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
	}		
	
	/**
	 * Accepts either a node ID or an already opened ARIS model, reads the repository attribute
	 * into a new temp file and initialises the element without Corticon APIs; those come later
	 * from loadRuleflowCorticonStructure.
	 */
	public void loadRuleflowARISStructure(	INodeId					inMyRuleflowNI,
									   				    IBRDesignerArisModel	inBRDArisModel,
									   				    boolean					inReadOnly	) throws BRDesignerLowLevelException
	{
		// Check whether one of the attributes submitted is null
		if (null == inMyRuleflowNI && null == inBRDArisModel)
			ADebug.Assert(false, "Either the given INodeID or IBRDesignerArisModel must be not null");
		
		IBRDesignerArisModel		myArisModel = null;
		
		try
		{
			// If no model was given, open it by its NodeID
			if (null == inBRDArisModel)
				myArisModel = super.getServerAccessFacade().openModel(inMyRuleflowNI, inReadOnly);
			else
				myArisModel = inBRDArisModel;
			
			// When openModel returns null, loading aborts, and the catch below has no model to
			// close.
			if (null == myArisModel)
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Ruleflow.NotOpenedModel.ERR.ZZZ");
			
			// If the requested access mode does not match the model's backend state, we need to reload the model
			if (!super.getServerAccessFacade().isModelReadonly(myArisModel) !=  inReadOnly)
			{
				super.getServerAccessFacade().closeModel(myArisModel);				
				super.getServerAccessFacade().openModel(myArisModel, inReadOnly);
			}
			
			// Determine whether the model is writable; the element state follows it
			boolean nRealReadOnly = !super.getServerAccessFacade().isModelReadonly(myArisModel);
			
			// Get the contents of the corticon business rules repository
			IBRDesignerArisAttribute	brmmAttr = super.getServerAccessFacade().getAttribute(	myArisModel, 
																								myArisModel,
																								3417,
																								null);
			// A missing attribute or null value aborts the load; the catch below then closes the
			// model that was opened or passed in.
			if (null == brmmAttr || null == brmmAttr.getValue())
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NullAttribute.ERR.ZZZ");
			
			// Get the corresponding object definition
			IBRDesignerArisObjDef	myObjDef = super.getServerAccessFacade().getObjDef(	myArisModel, 
																							372);
			if (null == myObjDef)
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.BRDElement.NoObjDefCreated.ERR.ZZZ");
		
			// Get the local temp dir name
			setTempDirNames(inMyRuleflowNI);
			
			// Create the local file for editing in Corticon Studio
			BRDesignerLocalTempFile		myLocalTempFile = 	BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(	
																									EBRDesignerLocalTempFileType.RULEFLOW, 
																									getServerName(), 
																									getDatabaseName(),
																									super.getServerAccessFacade().getGUIDString(myArisModel));
			// Write the repository blob into that local file
			myLocalTempFile.writeIntoFile(brmmAttr.getValue());
		
			// Finalize the initialization
			getRuleflow().init(	inMyRuleflowNI, 
												super.getServerAccessFacade().getGUIDString(myArisModel),
												myArisModel,
												myObjDef,
												null,
												null,
												myLocalTempFile,
												BRDElementStateManagerFactory.createElementState(mBRDElement, nRealReadOnly));
		}
		catch (BRDesignerLowLevelException	ex)
		{
			// Only BRDesignerLowLevelException triggers this cleanup; the facade is destroyed
			// along with closing the model, and updateRuleflow creates a new one when it finds the
			// facade destroyed.
			if (null != myArisModel)
			{
				getServerAccessFacade().closeModel(myArisModel);
				destroyServerAccessFacade();
			}
			
			throw ex;
		}		
	}
	
	/**
	 * Returns false without touching the APIs when the element has no temp file. Unlike the
	 * construction path, it loads the existing resource instead of calling createRuleflow, and
	 * sets no vocabulary, adds no views and leaves diagram transactions as they are.
	 */
	public boolean loadRuleflowCorticonStructure() throws BRDesignerLowLevelException
	{
		// Check whether we maintain a local temp file at all
		if (null == mBRDElement.getLocalTempFile())
			return false;
		
		try
		{					
			// Create the corticon rules API and a ruleflow
			IRuleflowModelAPI ruleflowModelAPI = RuleflowModelAPIFactory.getInstance();
			ruleflowModelAPI.setLocale(mBRDComponent.getInterfaceLocale());
			ruleflowModelAPI.setModelAPIState(ModelAPIStateManager.getModelAPIState(mBRDElement.getLocalTempFile().getEMFFileURI()));		
			// The loaded resource becomes the ruleflow API's primary resource, which the diagram
			// API then shares.
			ruleflowModelAPI.setPrimaryResource(ruleflowModelAPI.loadResource(mBRDElement.getLocalTempFile().getEMFFileURI()));
					
			// Create the corticon diagram API
			IRuleflowDiagramModelAPI ruleflowDiagramModelAPI = RuleflowDiagramModelAPIFactory.getInstance();
			ruleflowDiagramModelAPI.setLocale(mBRDComponent.getInterfaceLocale());
			
			// Place the ruleflow API in it
			ruleflowDiagramModelAPI.setAPIState(ruleflowModelAPI);						
			ruleflowDiagramModelAPI.setPrimaryResource(ruleflowModelAPI.getPrimaryResource());
			
			mBRDElement.setBusinessRulesLogic(ruleflowModelAPI);
			mBRDElement.setSecondaryBusinessRulesLogic(ruleflowDiagramModelAPI);	
		}
		catch (Exception	ex)
		{
			throw createBRDesignerCorticonException(ex);			
		}
		
		return true;
	}
		
	/**
	 * Replaces the element's Corticon content with a freshly created ruleflow in a new temp file,
	 * optionally bound to a vocabulary, re-initialises the element with both new APIs and then
	 * saves it.
	 */
	public void updateRuleflow(	IBRDesignerArisModel	inARISModel, 
												BRDesignerVocabulary	inVocabulary	) throws BRDesignerLowLevelException
	{
		// Update the ARIS meta data store with inARISModel
		super.updateArisPartOfBRDElement(inARISModel);
		
		// Create a new ServerAccessFacade if a destroyed one was stored
		if (isServerAccessFacadeDestroyed())
			createNewServerAccessFacade();
		
		// Get the GUID of the underlying corticon business rules model from the ARIS Designer part
		String				myGUID = getServerAccessFacade().getGUIDString(mBRDElement.getBRDesignerArisModel());
		
		// Determine the local temp dir names
		setTempDirNames(mBRDElement.getNodeID());
		
		// Create the local file for editing in Corticon Studio
		BRDesignerLocalTempFile	myLocalTempFile = BRDesignerLocalTempFileManager.getInstance().createLocalTempFile(	
																				mBRDElement.getElementType().getLocalTempFileType(), 
																				getServerName(), 
																				getDatabaseName(),
																				myGUID);
		
		// Create a ruleflow from the current vocabulary	
		IRuleflowModelAPI	myRuleflowModelAPI;
		IRuleflowDiagramModelAPI	myDiagramModelAPI;
		
		try
		{
			// Create the corticon rules API and a ruleflow
			myRuleflowModelAPI = RuleflowModelAPIFactory.getInstance();
			myRuleflowModelAPI.setLocale(mBRDComponent.getInterfaceLocale());
			myRuleflowModelAPI.setModelAPIState(ModelAPIStateManager.getModelAPIState(myLocalTempFile.getEMFFileURI()));
			myRuleflowModelAPI.createRuleflow(myLocalTempFile.getEMFFileURI());
			
			// Set the vocabulary for the new ruleflow
			if (null != inVocabulary)
				if (!myRuleflowModelAPI.setVocabulary(inVocabulary.getBusinessRulesLogic().findRoot()))
					throw createBRDesignerCorticonException();
			
			// Add a diagram view for the new ruleflow				
			myRuleflowModelAPI.addView();
			
			// Now do the same with the corticon diagram API
			// Create the corticon diagram API
			myDiagramModelAPI = RuleflowDiagramModelAPIFactory.getInstance();
			myDiagramModelAPI.setLocale(mBRDComponent.getInterfaceLocale());
			
			// Get the diagram model API state
			myDiagramModelAPI.getModelAPIState().setDisableTransactions(true);
			
			// Place the ruleflow API in it
			myDiagramModelAPI.setAPIState(myRuleflowModelAPI);
			
			// Get the primary ruleflow into it
			myDiagramModelAPI.setPrimaryResource(myRuleflowModelAPI.getPrimaryResource());			
			
			// Now add a corticon diagram view for the new ruleflow
			myDiagramModelAPI.addView();
		}
		catch (Exception	ex)
		{
			throw createBRDesignerCorticonException(ex);			
		}
		
		// Initialize the edited BRDElement with the new Corticon assets and including ruleflow view
		mBRDElement.init(	BRDesignerArisObjectUtils.getNodeID(mBRDElement.getBRDesignerArisModel()),
									myGUID,
									mBRDElement.getBRDesignerArisModel(),
									mBRDElement.getBRDesignerArisObjDef(),									
									myRuleflowModelAPI,
									myDiagramModelAPI,
									myLocalTempFile,
									BRDElementStateManagerFactory.createElementState(mBRDElement, true));
		
		// Save both APIs as the very last step
		if (!super.saveElement())
			throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
	}
	
	/**
	 * Pushes the designer's shape names, bounds, zoom and grid state into the diagram model before
	 * the base save writes the APIs.
	 */
	@Override
	public boolean saveElement() throws BRDesignerLowLevelException
	{
		setChangedViews();
			
		return super.saveElement();
	}	
	
	@Override
	public void synchronize() throws BRDesignerLowLevelException
	{
	}	

	/**
	 * Refuses with a warning exception when the model already has an occurrence found by the query
	 * with 370; otherwise it creates one occurrence of the vocabulary's object definition and
	 * saves the model only if inIntoDatabase is true.
	 */
	public void assignVocabulary(	BRDesignerVocabulary	inVocabulary,
											IBRDesignerArisModel	inARISModel,
											boolean							inIntoDatabase	) throws BRDesignerLowLevelException
	{
		// The ruleflow must not have an assigned vocabulary yet. If so, just give up
		List<IBRDesignerArisObjOcc>	myAssignedObjects = super.getServerAccessFacade().getObjOcc(inARISModel, 370);
		if (!myAssignedObjects.isEmpty())
			throw new BRDesignerLowLevelException("BRDESIGNER.ruleflow.assign.VocabularyIsAlreadyAssigned.DBI", EBRDesignerExceptionSeverity.WARRNING, false);			
		
		// Create the object and relationship occurrences for assigning the new vocabulary
		super.getServerAccessFacade().createObjOcc(inARISModel, inVocabulary.getBRDesignerArisObjDef(), 1268);
		
		// See whether the save also into the ARIS database is required
		if (inIntoDatabase)
			super.getServerAccessFacade().saveModel(inARISModel);
	}

	/**
	 * Does nothing when the ruleflow has no view open. Otherwise it copies each node
	 * presentation's name and bounds into its activity shape, then rewrites the zoom and grid
	 * annotations on the flow diagram.
	 */
	public void setChangedViews() {
		BRDesignerRuleflow	myRuleflow = (BRDesignerRuleflow) mBRDElement;
		
		if (null == myRuleflow.getView())
			return;
		
		/* Refresh shape names, dimension and coordinates */
		for (Presentation  ps : myRuleflow.getView().getDesignerComponent().getDesignerDocument().getPresentationController().getPresentations(true)) {
			
			if (ps instanceof NodePresentation) {
				NodePresentation	nodeps = (NodePresentation) ps;
				// Assumes that the native data of every node presentation is an ActivityShape; any
				// other type throws ClassCastException.
				ActivityShape	ashape = (ActivityShape) nodeps.getNativeDataHandler().getNativeData();
				
				// A subflow activity stores its name on the invoked Subflow; any other activity
				// stores it on the activity node itself.
				if (ashape.getActivityNode().getInvokes() instanceof Subflow) {
						Subflow	myFlow = (Subflow) ashape.getActivityNode().getInvokes();
					
						// Set the current name of the subflow to that one of this shape because it may have changed
						myFlow.setName(nodeps.getName());
				} else
					ashape.getActivityNode().setName(nodeps.getName());
				
				// The integer bounds are split into size and position; for example, x=40, y=60,
				// width=120, height=50 gives Dimensions(120,50) and Coordinates(40,60).
				Rectangle dim = nodeps.getShape().getBounds();
				
				getRuleflow().getSecondaryBusinessRulesLogic().setDimensions(ashape, new Dimensions(dim.width, dim.height));
				getRuleflow().getSecondaryBusinessRulesLogic().setCoordinates(ashape, new Coordinates(dim.x, dim.y));
			}
		}				
		
		// Save view changes like zoom-size and grid in view
		DesignerPane	designerPane = getRuleflow().getView().getDesignerComponent().getDesignerPane();
		FlowDiagram	myDiagram = getDiagramAPI().findFlowDiagram();	
		
		int	myZoomSize = designerPane.getZoomHandler().getZoomFactor();
		boolean	myGridAvailable = designerPane.getGridLayerHandler().isActive();
		
		// Deleting before adding leaves one annotation for each key instead of one more on every
		// save.
		getDiagramAPI().deleteAnnotation(myDiagram, "ruleflow-designer-gridavailable");
		getDiagramAPI().deleteAnnotation(myDiagram, "ruleflow-designer-zoomsize");		
		
		getDiagramAPI().addAnnotation(myDiagram, 	"ruleflow-designer-gridavailable", String.valueOf(myGridAvailable));
		getDiagramAPI().addAnnotation(myDiagram, 	"ruleflow-designer-zoomsize", String.valueOf(myZoomSize));		
	}

	/**
	 * Parses the "x,y;x,y" form written by pointsToString; for example, "10,20;30,40" gives
	 * (10,20) and (30,40). An empty string yields one empty entry, and getPoint then throws
	 * NumberFormatException.
	 */
	public static Point[] getPoints(String annotation) {
		String[]	ps = annotation.trim().split(";");
		Point[]	points = new Point[ps.length];
		
		for (int i=0; i < ps.length; ++i)
			points[i] = getPoint(ps[i]);
		
		return points;
	}
	
	/**
	 * Only whitespace around the whole entry is trimmed, so "10, 20" fails on " 20"; fewer than
	 * two parts throws ArrayIndexOutOfBoundsException, and any parts after the second are ignored.
	 */
	public static Point getPoint(String points) {
		String[] p = points.trim().split(",");
		return new Point(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
	}
	
	/**
	 * Inverse of getPoints: {(10,20),(30,40)} becomes "10,20;30,40", and an empty array becomes
	 * "".
	 */
	public static String pointsToString(Point[] points) {
		StringBuffer buffer = new StringBuffer();
		int length = points.length;
		for(int i = 0; i < length; i++) {
			buffer.append(points[i].x);
			buffer.append(",");
			buffer.append(points[i].y);
			// The separator goes only between entries, so the result ends without a trailing ";".
			if(i+1 != length)
				buffer.append(";");
		}
		return buffer.toString();
	}
	
	/**
	 * Unwraps the presentation's native data as an ActivityShape and delegates to the shape
	 * overload.
	 */
	public void deleteLastRulesheetObjOcc(Presentation ps) throws BRDesignerLowLevelException {
		deleteLastRulesheetObjOcc((ActivityShape)ps.getNativeDataHandler().getNativeData());
	}
	
	/**
	 * Acts only for a rulesheet activity whose rulesheet is invoked by exactly one shape in the
	 * flow. In that case it deletes the ruleflow model's occurrence whose object definition GUID
	 * matches the shape's annotation and saves the model.
	 */
	public void deleteLastRulesheetObjOcc(ActivityShape shape) throws BRDesignerLowLevelException {
		
		if ((shape.getActivityNode().getInvokes() instanceof PRuleset) && isLastAssignedRulesheet(shape)) {			
			List<IBRDesignerArisObjOcc> objOccs = getServerAccessFacade().getObjOcc(getRuleflow().getBRDesignerArisModel(), 371);				
			if(!objOccs.isEmpty()) {
				IBRDesignerArisObjOcc objOcc = findArisObjOcc(shape, objOccs);
				
				getServerAccessFacade().deleteObjOcc(getRuleflow().getBRDesignerArisModel(), objOcc);						
				saveModel(getRuleflow().getBRDesignerArisModel());
			}			
		}
	}
	
	/**
	 * Counts the flow shapes that invoke the same ruleset as the given shape. Since that shape is
	 * among them, a count of 1 means it holds the only reference.
	 */
	public boolean isLastAssignedRulesheet(ActivityShape shape) {
		
		boolean	result = false;
		int	cnt = 0;
		if (shape.getActivityNode().getInvokes() instanceof PRuleset) {

			PRuleset r = (PRuleset) shape.getActivityNode().getInvokes();

			// Every flow shape is cast to ActivityShape as it is iterated.
			Iterator<?> iter =  ((List<?>) getDiagramAPI().findFlowDiagram().getFlowShapeList()).iterator();
			while (iter.hasNext()) {
				
				ActivityShape	temp = (ActivityShape) iter.next();
				RuleActivity	invoker = temp.getActivityNode().getInvokes();
				
				if (invoker instanceof PRuleset)					
					if (invoker.equals(r))
						if (cnt++ > 1)
							break;
			}
		}
		
		// For example, a ruleset used on two shapes gives cnt=2 and so false; a non-ruleset shape
		// never enters the loop, so cnt=0 and the result is false.
		switch (cnt) {
		case 0 : result = false; break;
		case 1 : result = true; break;
		default: result = false; break;
		}
		
		return result;
	}
	
	/**
	 * Returns null when the shape has no GUID annotation or no occurrence matches. Only the first
	 * annotation is compared, and a lookup that fails for one occurrence is printed and skipped.
	 */
	public IBRDesignerArisObjOcc findArisObjOcc(ActivityShape shape, List<IBRDesignerArisObjOcc> objOccs) {
		
		if (getDiagramAPI().getAnnotations(shape, "arismodel-guidstring").size() < 1)
			return null;
		
		Annotation annotation = (Annotation) (getDiagramAPI().getAnnotations(shape, "arismodel-guidstring").toArray())[0];
		Iterator<IBRDesignerArisObjOcc> iter = objOccs.iterator();
		
		while (iter.hasNext()) {
			IBRDesignerArisObjOcc objOcc = iter.next();
			
			try {
				if (annotation.getValue().equals(getServerAccessFacade().getGUIDStringOfObjDef(objOcc)))
					return objOcc;
			} catch (BRDesignerLowLevelException e) {
				e.printStackTrace();
			}
		}
		
		return null;
	}
	
	/**
	 * The secondary logic of the ruleflow element is its Corticon diagram model API, set during
	 * construction, loading or update.
	 */
	private IRuleflowDiagramModelAPI	getDiagramAPI()	{ return 	getRuleflow().getSecondaryBusinessRulesLogic(); }

	/**
	 * Saves through the action manager's save action with the ruleflow as parameter, rather than
	 * calling saveElement directly.
	 */
	public void saveAll(BRDesignerRuleflow myRuleflow) {
		BRDesignerActionManager.invokeAction(	EBRDesignerActionType.SAVE_BRD_ELEMENT_ACTION, 
												null, 
												new BRDesignerActionParameter[]{ new BRDesignerActionParameter(EBRDesignerActionParameterName.RULEFLOW, myRuleflow)} );
	}
	
	/**
	 * Opens the rulesheet for the node ID through the action manager; the extra false argument is
	 * the only difference from the call in saveAll.
	 */
	public void openRulesheet(INodeId nodeId) {
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.OPEN_RULESHEET_ACTION, null, false, 
				new BRDesignerActionParameter[] {new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, nodeId)});
	}
	
	/**
	 * Writes the rulesheet object definition's GUID onto the shape first. The occurrence is
	 * created only if none with that GUID exists yet, so assigning the same rulesheet to several
	 * shapes does not duplicate it.
	 */
	public void createObjOccofAssignedRulesheet(BRDesignerRulesheet rulesheet, IBRDesignerArisModel model, ActivityShape shape) throws BRDesignerLowLevelException {
		
		getDiagramAPI().addAnnotation(shape, "arismodel-guidstring", getServerAccessFacade().getGUIDString(rulesheet.getBRDesignerArisObjDef()));
		
		if (!isObjOccCreated(getServerAccessFacade().getObjOcc(model, 371), rulesheet.getBRDesignerArisObjDef())) {
			getServerAccessFacade().createObjOcc(model, rulesheet.getBRDesignerArisObjDef(), 1269);
			// The save targets the ruleflow's own ARIS model, not the model argument.
			saveModel(getRuleflow().getBRDesignerArisModel());
		}
	}
	
	/**
	 * Returns an array parallel to shapeList in which each entry is the node ID of the occurrence
	 * matched through the shape's annotation; when the occurrence query fails, it returns the
	 * array with every entry still null.
	 */
	public INodeId[] getRuleflowShapeNodeId(List<Presentation> shapeList){		
		INodeId[] node = new INodeId[shapeList.size()];
		List<IBRDesignerArisObjOcc> rulesheetObjOccs = null;
		
		try {
			rulesheetObjOccs = (List<IBRDesignerArisObjOcc>) getServerAccessFacade().getObjOcc(getRuleflow().getBRDesignerArisModel(), 371);
		} catch (BRDesignerLowLevelException e) {
			e.printStackTrace();
			return node;
		}
		
		for (int i = 0 ; i < shapeList.size(); i++) {
			node[i] = BRDesignerArisObjectUtils.getNodeID(findArisObjOcc(getShape(shapeList.get(i)), rulesheetObjOccs));
		}
		
		return node;
	}
	
	private ActivityShape getShape(Presentation ps) {
		return (ActivityShape)ps.getNativeDataHandler().getNativeData();
	}
	
	/**
	 * Compares object definition GUIDs; an occurrence whose GUID lookup throws is printed and
	 * treated as no match.
	 */
	public boolean isObjOccCreated(List<IBRDesignerArisObjOcc> objOccs, IBRDesignerArisObjDef objDef) {
		Iterator<IBRDesignerArisObjOcc> iter = objOccs.iterator();
		boolean	result = false;
		
		while (iter.hasNext()) {
			IBRDesignerArisObjOcc objOcc = (IBRDesignerArisObjOcc) iter.next();
			
			try {
				if (getServerAccessFacade().getGUIDStringOfObjDef(objOcc).equals(getServerAccessFacade().getGUIDString(objDef))) {
					result = true;
					break;
				}
			} catch (BRDesignerLowLevelException e) {
				e.printStackTrace();
			}
		}
		
		return result;
	}
	
	/**
	 * Applies only to shapes that carry a GUID annotation. The ARIS occurrence is removed when
	 * this is the last reference, failures are only printed, and the annotation is removed in
	 * every case so the shape can take a new rulesheet.
	 */
	public void clearBeforeReAssigningRulesheet(ActivityShape shape, Presentation ps) {
		if (0 != getDiagramAPI().getAnnotations(shape, "arismodel-guidstring").size()) {
			try {
				deleteLastRulesheetObjOcc(ps);			
			} catch (BRDesignerLowLevelException e) {
				e.printStackTrace();
			}
			
			getDiagramAPI().deleteAnnotation(shape, "arismodel-guidstring");
		}
	}
	
	/**
	 * Save failures are printed and swallowed, so callers continue as if the save succeeded.
	 */
	private void saveModel(IBRDesignerArisModel model) {
		try {
			getServerAccessFacade().saveModel(model);
		} catch (BRDesignerLowLevelException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Restores a missing GUID annotation on a rulesheet shape. The rulesheet's ARIS model is found
	 * through the GUID taken from the invoked resource's file name, then its object definition
	 * GUID is matched against the ruleflow model's occurrences. If nothing matches, the shape
	 * stays unannotated.
	 */
	public void reAssigneRulesheetToActivityShape(ActivityShape shape) throws BRDesignerLowLevelException {

		if (null != shape && (shape.getActivityNode().getInvokes() instanceof PRuleset)) {

			if (1 > getDiagramAPI().getAnnotations(shape, "arismodel-guidstring").size()) {
				String rulesheetGUID = getRulesheetModelGUIDString(shape);
				IBRDesignerArisDatabase database = getArisObjectFactory().createBRDesignerArisDatabase(getRuleflow().getNodeID());
				IBRDesignerArisModel model = getServerAccessFacade().getModelByGUID(database, rulesheetGUID);
				IBRDesignerArisObjDef rulesheetObjDef = getServerAccessFacade().getObjDef(model, 371);				
				String rulesheetObjDefGUID = getServerAccessFacade().getGUIDString(rulesheetObjDef);				
				List<IBRDesignerArisObjOcc> objOccs = getServerAccessFacade().getObjOcc(getRuleflow().getBRDesignerArisModel(), 371);
				
				for (IBRDesignerArisObjOcc objOcc : objOccs) {
					String objOccDefGUID = getServerAccessFacade().getGUIDStringOfObjDef(objOcc);
					if (rulesheetObjDefGUID.equals(objOccDefGUID)) {
						getDiagramAPI().addAnnotation(shape, "arismodel-guidstring", objOccDefGUID);
						// Saves the diagram API right after annotating, and the break stops at the
						// first matching occurrence.
						getDiagramAPI().saveAll();
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Takes the last path segment of the invoked ruleset's URI without its extension; for example,
	 * ".../folder/name.ext" gives "name". It returns null for non-ruleset shapes and for a null
	 * URI.
	 */
	public String getRulesheetModelGUIDString(ActivityShape shape) {
		if (null != shape && (shape.getActivityNode().getInvokes() instanceof PRuleset)) {			
			URI uri = EcoreUtil.getURI(shape.getActivityNode().getInvokes());
			
			if (null != uri)
				return uri.trimFileExtension().lastSegment();
		}
		
		return null;
	}
	
	/**
	 * Resolves the rulesheet's ARIS model by GUID and returns its path, or "" when the model has
	 * no ARIS attribute definition object.
	 */
	public String getAssignedRulesheetPath(ActivityShape shape) throws BRDesignerLowLevelException {
		String rulesheetGUID = getRulesheetModelGUIDString(shape);
		IBRDesignerArisDatabase database = getArisObjectFactory().createBRDesignerArisDatabase(getRuleflow().getNodeID());		
		IBRDesignerArisModel model = getServerAccessFacade().getModelByGUID(database, rulesheetGUID);
		
		if (null != model.getArisAttrDefObject())
			return getServerAccessFacade().getModelPath(model);
		else
			return "";
	}
}
