package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANativeDataHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOccOrAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * A client designer helper class.
 */
public final class ADesignerClientHelper 
	{
	// ****************************************************************************************************************
	// * Constructors
	// **************************************************************************************************************** 

	private ADesignerClientHelper ()
		{
		// Only static helpers live here, so the constructor is private and the class is never
		// instantiated.
		super ();
		}
	
	// ****************************************************************************************************************
	// * Methods
	// **************************************************************************************************************** 
	
	/**
	 * Checks whether the passed presentation is an attribute occurrence.
	 */
	public static boolean isAttrOcc (Presentation oPres)
		{
		// Only node presentations can be attribute occurrences; edges and other presentations
		// always give false.
		if (oPres instanceof NodePresentation)
			{
			// A node counts as an attribute occurrence exactly when its native data handler has no
			// union object. The cast assumes every node's handler is an ANativeDataHandler and
			// throws ClassCastException otherwise.
			return ((ANativeDataHandler)((NodePresentation)oPres).getNativeDataHandler()).getHasUnion() == null;
			}
		else
			{
			return false;
			}
		}

	/**
	 * Filters the attribute occurrences out of the passed array.
	 */
	public static Presentation[] filterAttrOccs (Presentation[] oPres)
		{
		// Despite the name, attribute occurrences are removed and everything else is kept, in
		// input order. An empty array gives an empty array.
		List oSymbols = new ArrayList ();
		ACollectionHelper.addAll (oSymbols, oPres);
		
		Collection oAttrOccs = filterAttrOccs (oSymbols);
		
		return (Presentation[]) oAttrOccs.toArray (new Presentation [oAttrOccs.size ()]);
		}
		
	/**
	 * Filters the attribute occurrences out of the passed collection.
	 */		
	public static Collection<Presentation> filterAttrOccs (Collection<Presentation> oPres)
		{
		// An ArrayList keeps the input order and any duplicates of the non-attribute
		// presentations.
		Collection<Presentation> oRetval = new ArrayList ();

		for (Presentation oSymbol : oPres)
			{
			if (!isAttrOcc (oSymbol))
				{
				oRetval.add (oSymbol);
				}
			}
		
		return oRetval;
		}
	
	/**
	 * Returns a collection with all connections of the passed connectable occurrence.
	 */
	public static Collection<IArisBaseCxnOcc> getAllCxns (IArisConnectableOcc oSymbol)
		{
		IArisBaseCxnOcc[]			oCxns = oSymbol.getAllIArisCxns ();
		// The set drops duplicate connections and does not keep the order of getAllIArisCxns.
		HashSet<IArisBaseCxnOcc>	oRetval = new HashSet (oCxns.length);
		
		ACollectionHelper.addAll (oRetval, oCxns);
		
		return oRetval;
		}
		
	/**
	 * Checks whether the passed connection is an embedding connection.
	 */
	public static boolean isEmbeddingCxn (IArisBaseCxnOcc oCxn)
		{
		// Connections that are not designer connections are never treated as embedding.
		if (oCxn instanceof IDesignerCxnOccBase)
			{
			return ((IDesignerCxnOccBase)oCxn).getIsEmbedding ();
			}
		else
			{
			return false;
			}
		}
		
	/**
	 * Returns a list with all associated attribute occurrences.
	 */
	public static Collection<AAttrOcc> getAttrOccs (AOcc oOcc)
		{
		// The returned list is a new one, so callers may add to it or remove from it freely.
		Collection<AAttrOcc> oRetval = new ArrayList ();
		
		ACollectionHelper.addAll (oRetval, oOcc.getAttrOccs ());
		return oRetval;
		}
	
	/**
	 * Computes an <code>AArisLanguage</code> object from the passed locale.
	 */
	public static AArisLanguage computeLanguage (Locale oLocale, ADesignerContext oContext)
		{
		return oContext.createLanguage (oLocale);
		}			

	/**
	 * Convert a <code>IDesignerObjOcc</code> collection to an <code>AObjOcc</code> collection.
	 */	
	public static Collection<AObjOcc> designerOccsToObjOccs (Collection<IDesignerObjOcc> oDesignerOccs)
		{
		// Every element must be an AObjOcc, or the cast throws ClassCastException. Duplicates
		// collapse in the set.
		Collection<AObjOcc> oObjOccs = new HashSet (oDesignerOccs.size ());
		
		for (IDesignerObjOcc oOcc : oDesignerOccs)	
			{
			oObjOccs.add ((AObjOcc)oOcc);
			}
		return oObjOccs;
		}

	/**
	 * Convert <code>IDesignerHasUnion</code> to its object occurrences.
	 */
	public static Collection<AObjOcc> designerHasUnionsToObjOccs (Collection< ? extends IDesignerHasUnion> oUnions)
		{
		Collection<AObjOcc> oRetval = new HashSet (oUnions.size ());
		
		for (IDesignerHasUnion oUnion : oUnions)
			{
			// Unions that are not object occurrences are skipped without error, unlike the casting
			// variant above.
			if (oUnion instanceof AObjOcc)
				{
				oRetval.add ((AObjOcc)oUnion);
				}
			}			
			
		return oRetval;
		}
	
	/**
	 * Convert <code>AHasUnion</code> to its object occurrences.
	 */
	public static List<IDesignerObjOcc> designerHasUnionsToDesignerObjOccs (Collection<AHasUnion> oUnions)
		{
		// A list keeps the presentation order and duplicates; the capacity is sized for the worst
		// case where every union is an object occurrence.
		List<IDesignerObjOcc> oRetval = new ArrayList (oUnions.size ());
		
		for (AHasUnion oUnion : oUnions)
			{
			if (oUnion instanceof AObjOcc)
				{
				oRetval.add ((AObjOcc)oUnion);
				}
			}			
			
		return oRetval;
		}
		
	/**
	 * Retrieve the <code>IDesignerTabItem</code> from the passed model object.
	 */
	public static IDesignerTabItem getTabItem (AModel oModel)
		{
		return oModel.getDesignerComponent ().getTabItemForModel (oModel.getNodeId ());
		}
				
	/**
	 * Returns the <code>DesignerComponent</code> from the passed model object.
	 */
	public static DesignerComponent getDesignerComponent (AModel oModel)
		{
		/*--- A closed model has no designer component ---*/
		if (oModel.isClosed ())
			{
			// Callers must handle null here.
			return null;
			}
		
		IDesignerTabItem oTabItem = getTabItem (oModel);
		
		return oTabItem.getDesignerComponent ();
		}
		
	/**
	 * Returns the <code>DesignerDocument</code> from the passed model object.
	 */
	public static DesignerDocument getDesignerDocument (AModel oModel)
		{
		// Only call this for an open model. For a closed model oComponent is null and the next
		// line throws NullPointerException.
		DesignerComponent oComponent = getDesignerComponent (oModel);
		
		return oComponent.getDesignerDocument ();
		}
		
	/**
	 * Convenience method to get all object occurrences for the specified model.
	 */
	public static Collection<AObjOcc> getAllObjOccs (AModel oModel)
		{
		// The result is an unordered set. The list variant below keeps presentation order.
		return designerHasUnionsToObjOccs (AModelHelper.getAllDesignerOccList (oModel));
		}
		
	/**
	 * Convenience method to get all <code>DesignerHasUnion</code> for the specified model.
	 */
	public static List<IDesignerObjOcc> getAllDesignerObjOccs (AModel oModel)
		{
		return designerHasUnionsToDesignerObjOccs (Arrays.asList (oModel.getAllPresentations ()));
		}
	
	/**
	 * Convenience method to get all object occurrences as <code>NodePresentation</code>'s.
	 */
	public static Collection<NodePresentation> getAllObjOccsAsNodePresentations (AModel oModel)
		{
		/*--- Get all object occurrences ---*/
		Collection<AObjOcc> 		oObjOccs = getAllObjOccs (oModel);
		
		/*--- Get the document ---*/
		DesignerDocument 			oDoc = getDesignerDocument (oModel);
		
		/*--- Convert ---*/
		return APresentationFactory.objOccsToNodePresentation (oDoc, oObjOccs);
		}		
	
	/**
	 * Synchronize all Presentations.
	 */
	public static void synchronizePresentations (AOccOrAttrOcc oOccOrAttr)
		{
		// Every Throwable, errors included, is caught and only printed, so a failed
		// synchronization never reaches the caller.
		try
			{
			AModel oModel = (AModel)oOccOrAttr.getDesignerModel ();
			AAbstractTabItem oTab = (AAbstractTabItem)oOccOrAttr.getDesignerComponent ().getTabItemForModel (oModel.getNodeId ());
			
			oTab.synchronizePresentations ();
			}
		catch (Throwable e)
			{
			e.printStackTrace ();
			}
		}	
			
	/**
	 * Retrieve the <code>IClientContainer</code> from the specified object occurrence
	 */
	public static IClientContainer getContainer (AObjOcc oSymbol)
		{
		return getContainer (oSymbol.getModel ());
		}
			
	/**
	 * Retrieve the <code>IClientContainer</code> from the specified model.
	 */
	public static IClientContainer getContainer (AModel oModel)
		{
		return oModel.getContext ().getDesignerComponent ().getContainer ();
		}
		
	/**
	 * Retrieve the <code>IResourceBundle</code> from the specified object occurrence.
	 */
	public static IResourceBundle getBundle (AObjOcc oObjOcc)
		{
		return getBundle (oObjOcc.getModel ());
		}
	
	/**
	 * Retrieve the <code>IResourceBundle</code> from the specified model.
	 */
	public static IResourceBundle getBundle (AModel oModel)
		{
		return oModel.getDesignerComponent ().getBundle ();
		}
	
	/**
	 * Returns the sorted presentations of the document, filtered by the filter of
	 * {@link #createObjOccFilter()}.
	 */
	public static Presentation[]	getObjOccsSorted (DesignerDocument oDoc)
		{
		List oObjOccsSorted = oDoc.getPresentationController ().getAllPresentationsSorted ();
		Presentation[] oPres = (Presentation[])oObjOccsSorted.toArray (new Presentation[oObjOccsSorted.size ()]);
		
		// The filter ignores its context argument, so null is passed.
		return PresentationHelper.filterPresentations (oPres, createObjOccFilter (), null);
		}

	/**
	 * Returns a new {@link ADesignerClientHelper.ObjObjPresentationFilter}.
	 */
	public static ObjObjPresentationFilter createObjOccFilter ()
		{
		return new ObjObjPresentationFilter ();
		}

	/**
	 * Returns the top most objocc at the specified position.
	 */
	public static IDesignerObjOcc getTopLevelObjOccAt (Presentation[] oPres, Point loc, Rectangle oExcludeRect)
		{
		// Stays null when no object occurrence contains the location.
		IDesignerObjOcc oRetval = null;
		
		/*--- For all presentation on this position... ---*/
		for (Presentation oPr : oPres)
			{
			/*--- Is this an obj occ symbol? ---*/
			if (oPr instanceof NodePresentation)
				{
				/*--- Retrieve the object occurrence ---*/
				IDesignerObjOcc oOcc = (IDesignerObjOcc)APresentationFactory.presentationToOcc ((NodePresentation)oPr, true);
				
				/*--- Does this object occurrence contain the location and lie not within the excluded rectangle? ---*/
				Rectangle oRect = oOcc.getBoundingBox ();
				// Later entries overwrite earlier ones, so the last match in oPres is returned,
				// which is the topmost for an array sorted bottom to top. Any node that is not an
				// object occurrence fails the cast. An occurrence lying wholly inside oExcludeRect
				// is skipped. Example: box (0,0,50,50) contains loc (10,10) but lies inside
				// exclude rect (0,0,100,100), so it is ignored.
				if (oRect.contains (loc) && !oExcludeRect.contains (oRect))
					{
					oRetval = oOcc;
					}
				}
			}
			
		return oRetval;
		}


	/**
	 * Compares the requested bounding rectangle with the node's current one.
	 */
	public static boolean isResize (BoundingRectParameter oBoundingRectParam)
		{
		return GeometryHelper.isResize (oBoundingRectParam.getBoundingRect (), 
										oBoundingRectParam.getNodePresentation ().getBoundingRect ());
		}

	/**
	 * Copies cause, parent detection, parent and lane cell check from the given parameter; only
	 * the node and the rectangle are replaced.
	 */
	public static BoundingRectParameter createBoundingRectParameter (BoundingRectParameter oBoundingRectParam, 
																	 NodePresentation oPres, 
																	 Rectangle 		  oBoundingRect)
		{
		return new BoundingRectParameter (oPres, 
										  oBoundingRect, 
										  oBoundingRectParam.getCause (), 
										  oBoundingRectParam.detectParentChange (), 
										  oBoundingRectParam.getParent (), 
										  oBoundingRectParam.checkLaneCellChange ());
		}

	/**
	 * Retrieves the embedded node presentations of the specified node, excluding the node itself
	 * and attribute occurrences.
	 */
	public static Collection<NodePresentation> getEmbeddedObjOccChildren (NodePresentation	oParent,
																		  boolean 			bEmbeddedRecursive)
		{
		Collection<NodePresentation> oEmbeddedPresentations = new ArrayList ();
		Presentation[] oResult = oParent.getEmbeddedPresentations (bEmbeddedRecursive);
		
		for (Presentation oPresentation : oResult)
			{
			// Drops the parent itself if it is among its embedded presentations, and drops edges
			// and attribute occurrences.
			if (oPresentation instanceof NodePresentation && !oParent.equals (oPresentation) && !isAttrOcc (oPresentation))
				{
				oEmbeddedPresentations.add ((NodePresentation)oPresentation);
				}
			}
		return oEmbeddedPresentations;
		}
				
	// ****************************************************************************************************************
	// * Inner classes
	// **************************************************************************************************************** 
	/**
	 * An implementation of {@link IPresentationFilter} which filters object occurrences.
	 */
	public static class ObjObjPresentationFilter implements IPresentationFilter
		{
		/**
		 * Returns true exactly for node presentations whose occurrence is an AObjOcc; oContext is
		 * not used.
		 */
		public boolean isFiltered (Presentation oPres, Object oContext)
			{
			if (oPres instanceof NodePresentation)
				{
				return APresentationFactory.presentationToOcc ((NodePresentation)oPres, true) instanceof AObjOcc;
				}
			else
				{
				return false;
				}
			}
		}	
	}
