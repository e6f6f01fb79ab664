/*
 * Places the object occurrences of a lane model into the cells formed by crossing column and row
 * lanes, keeping header objects in header lanes and other objects in the non-header cells where
 * they meet. placeObjOccsLaneModel is the entry point. For algorithm type 1 it orders non-header
 * objects by connection counts and connected groups, tests cells against the implicit connection
 * rules of the method, and creates new lanes when no cell fits; afterwards it places the remaining
 * header objects. For types 2 to 4 it orders header columns, header rows and non-header objects,
 * then places them in that order. All grid state lives in the shared ALaneModelWrapper, and later
 * steps read positions written by earlier ones, so the call order matters.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ALaneModelGenerationHelper
{
	/**
	 * Language used to read object names.
	 */
	private ILanguage	 		 			m_language;
	/**
	 * Style sheet handed to every placeObjOccInLaneCell call.
	 */
	private IFontStyleSheet		 			m_FontStyleSheet;
	/**
	 * Wrapper that owns the lane grid, the placed positions and the lane rules; every placement
	 * step reads and changes it.
	 */
	private	ALaneModelWrapper	 			m_modelW;
	/**
	 * Method instance used for satellite checks.
	 */
	private IMethodInstance		 			m_methode;
	/**
	 * Lane view of the method; its getAutomaticCxn gives the implicit connection type for a symbol
	 * pair and three lane types.
	 */
	private ILaneMethod			 			m_methodeL;
	/**
	 * Map handed to setVisibilityFlagOfImplicitCxns after all objects are placed.
	 */
	private HashMap				 			m_defToNewOccMap;
	/**
	 * Shared creator that maps occurrences and OIDs to their wrappers; the same instance is given
	 * to the lane wrapper.
	 */
	private AObjOccCreator		 			m_objOccCreator;
	private IWritableProgress	 			m_Progress;
	/**
	 * Running progress value; each doProgress call returns the new value, which is stored back
	 * here.
	 */
	private double				 			m_nProgress;
	/**
	 * Progress share for the whole placement: the B, C and D path spends it in six equal parts,
	 * algorithm A in one part per placed object.
	 */
	private double				 			m_nStep;
	/**
	 * Locale for the progress resource strings.
	 */
	private Locale				 			m_GUILocale;
	
	
	ALaneModelGenerationHelper(IModel genModel, ILanguage language, IFontStyleSheet fontStyleSheet, 
							   IMethodInstance methode, HashMap defToNewOccMap, AObjOccCreator objOccCreator, ACxnOccCreator cxnOccCreator,
							   IWritableProgress progress, double progress_Done, double progress_Step, Locale GUILocale
							   )
		 						throws AMethodException, AULException
	{
		m_language = language;
		m_FontStyleSheet = fontStyleSheet;
		// The wrapper is built here from the generated model, so each helper works on its own grid
		// while sharing the occurrence and connection creators.
		m_modelW = new ALaneModelWrapper(genModel, methode, language, objOccCreator, cxnOccCreator);
		m_defToNewOccMap = defToNewOccMap;
		this.m_methode = methode;
		this.m_methodeL = methode.getILaneMethod();
		this.m_objOccCreator = objOccCreator;
		
		
		m_Progress = progress;
		m_nProgress = progress_Done;
		m_nStep = progress_Step;
		m_GUILocale = GUILocale;
	}
	
	/**
	 * Returns true for a non-header object whose incoming connections all come from satellite
	 * symbols of the given model type. An object with no incoming connections also counts as a
	 * root; one incoming connection from a non-satellite is enough for false. Uses the passed
	 * wrapper and method instead of the fields.
	 */
	public boolean isNonHeaderMainRoot(AObjOccWrapper aObjOccW, ALaneModelWrapper aModelW, IMethodInstance methodi) 
																					throws AMethodException, AULException
	{
		if (aModelW.isHeaderSymbol(aObjOccW.getSymbolNum()))
			return false;
			
		ICxnOcc[] aCxnOccs = aObjOccW.getCxnOccs();
		
		for(int i = 0; i < aCxnOccs.length; i++)
		{
			ICxnOcc aCxnOcc = aCxnOccs[i];
			// Only connections that end at this object count; outgoing ones are ignored.
			if (aCxnOcc.getTarget().getOID().equals(aObjOccW.getOID()) )
			{
				if(AObjOccCreator.isSatellit(aModelW.getTypeNum(),aCxnOcc.getSource().getSymbolNum(), methodi) )
					continue;
				else
					return false;
				
			}
		}	
		return true;
	}
	
	/**
	 * Returns true for a non-header object that has no incoming connection from a header symbol;
	 * header objects always give false.
	 */
	public boolean isHeaderMainRoot(AObjOccWrapper aObjOccW) throws AMethodException, AULException
	{
		if (m_modelW.isHeaderSymbol(aObjOccW.getSymbolNum()))
			return false;
		
		ICxnOcc[] aCxnOccs = aObjOccW.getCxnOccs();
		
		for(int i = 0; i < aCxnOccs.length; i++)
		{
			ICxnOcc aCxnOcc = aCxnOccs[i];
			if (aCxnOcc.getTarget().getOID().equals(aObjOccW.getOID()) )
				if (m_modelW.isHeaderSymbol(aCxnOcc.getSource().getSymbolNum()))
					return false;
		}	
		return true;
	}
	
	/**
	 * Depth-first walk that appends OIDs to alreadyPlacedList in visiting order and returns that
	 * same list. Neighbours are restricted to placingList and visited in placingList order, not
	 * connection order. Example: placingList [A, B, C] with connections A-C and C-B: starting at A
	 * gives [A], then C, then B, so [A, C, B]. Recursion depth grows with the longest chain of
	 * connected objects.
	 */
	private ArrayList buildGraph(AObjOccWrapper aObjOccW, ArrayList alreadyPlacedList, ArrayList placingList) 
			throws AULException, AMethodException
	{
		// The visited check stops cycles and makes each OID appear once.
		if(alreadyPlacedList.contains(aObjOccW.getOID()) )
			return alreadyPlacedList;
		printLog("\"" + aObjOccW.getName(m_language) + "\"");
		
		alreadyPlacedList.add(aObjOccW.getOID());
		HashSet oids = new HashSet();
		
		ICxnOcc[] aCxnOccs = aObjOccW.getCxnOccs();
		
		// Both ends of each connection are collected; the object's own OID is filtered out below,
		// so self-loops add nothing.
		for(int i = 0; i < aCxnOccs.length; i++)
		{
			AObjOccWrapper targAObjOccW = getObjOccWByObjOcc(aCxnOccs[i].getSource());
			AObjOccWrapper destAObjOccW = getObjOccWByObjOcc(aCxnOccs[i].getTarget());
			oids.add(targAObjOccW.getOID());
			oids.add(destAObjOccW.getOID());
		}	
		
		ArrayList connected_OIDs = new ArrayList();
		
		// Walking placingList instead of the neighbour set makes the visit order follow the sorted
		// placing order.
		for(int i = 0; i < placingList.size(); i++)
		{
			IOID conObjOccOID = (IOID)placingList.get(i);
			if( !conObjOccOID.equals(aObjOccW.getOID()) && oids.contains(conObjOccOID) )
				connected_OIDs.add(conObjOccOID);
		}
		
		for(int i = 0; i < connected_OIDs.size(); i++)
		{
			IOID conObjOccOID = (IOID)connected_OIDs.get(i);
			if( ! alreadyPlacedList.contains(conObjOccOID) )
			{
				AObjOccWrapper conObjOccW = getObjOccWByOID(conObjOccOID);
				alreadyPlacedList = buildGraph(conObjOccW, alreadyPlacedList, placingList);
			}
		}
		
		return alreadyPlacedList;
	}
	
	private HashSet getIncomingCxns(AObjOccWrapper aObjOccW, HashSet validOIDs) 
									throws AULException, AMethodException 
	{
		return getObjOccCxns(aObjOccW, validOIDs, true);
	}
	
	private HashSet getOutgoingCxns(AObjOccWrapper aObjOccW, HashSet validOIDs) 
									throws AULException, AMethodException 
	{
		return getObjOccCxns(aObjOccW, validOIDs, false);
	}

	/**
	 * Collects connection occurrences whose other end is in validOIDs and is not the object
	 * itself: the source end for incoming, the target end for outgoing. Self-loops are never
	 * counted, and connections to objects outside validOIDs are dropped.
	 */
	private HashSet getObjOccCxns(AObjOccWrapper aObjOccW, HashSet validOIDs, boolean getIncoming) 
								throws AULException, AMethodException
	{
		HashSet ret = new HashSet();
		ICxnOcc[] aCxnOccs = aObjOccW.getCxnOccs();
		
		for(int i = 0; i < aCxnOccs.length; i++)
		{
			AObjOccWrapper conAObjOccW;
			if(getIncoming)
				conAObjOccW = getObjOccWByObjOcc(aCxnOccs[i].getSource()); 
			else
				conAObjOccW = getObjOccWByObjOcc(aCxnOccs[i].getTarget());
				
			if ( !conAObjOccW.getOID().equals(aObjOccW.getOID()) && validOIDs.contains(conAObjOccW.getOID()) )
			{
				ret.add(aCxnOccs[i]);
			}
		}		
		return ret;
	}
	
	
	/**
	 * The value -1 selects the non-header set in getObjOccOIDsOrderedByCxnsBCD.
	 */
	private ArrayList getNonHeaderObjOccOIDsOrderedByCxnsA() 
							throws AULException, AMethodException 
	{
		return getObjOccOIDsOrderedByCxnsBCD(-1);
	}
	
	
	/**
	 * Returns the sorted non-header OIDs with the objects whose symbol can have implicit
	 * connections moved to the front. The split is stable: sorted [P, Q, R] where only Q can have
	 * implicit connections becomes [Q, P, R].
	 */
	private ArrayList getNonHeaderObjOccOIDsOrderedByCxnsBCD() 
											throws AULException, AMethodException 
	{
		ArrayList orderedNonHeaderObjOccs = getObjOccOIDsOrderedByCxnsBCD(-1);
		ArrayList retNonHeaderOIDs_WithImplCxnsObjs = new ArrayList();
		ArrayList retNonHeaderOIDs_WithOut_ImplCxnsObjs = new ArrayList();
		
		for(int i = 0; i < orderedNonHeaderObjOccs.size(); i++)
		{
			AObjOccWrapper objW = getObjOccWByOID((IOID)orderedNonHeaderObjOccs.get(i));

			
			if ( this.m_modelW.canSymbolHaveImplicitCxns(objW.getSymbolNum()) )
				retNonHeaderOIDs_WithImplCxnsObjs.add(objW.getOID());
			else
				retNonHeaderOIDs_WithOut_ImplCxnsObjs.add(objW.getOID());
		}
		
		retNonHeaderOIDs_WithImplCxnsObjs.addAll(retNonHeaderOIDs_WithOut_ImplCxnsObjs);
		
		return retNonHeaderOIDs_WithImplCxnsObjs;
	}
	
	
	
	/**
	 * The argument is passed on unchanged; callers use 0 and 1 to pick a header kind, while -1
	 * would select the non-header set.
	 */
	private ArrayList getHeaderObjOccOIDsOrderedByCxnsBCD(int  columnheadertrue_rowheadferfalse) 
															throws AULException, AMethodException
	{
		return getObjOccOIDsOrderedByCxnsBCD(columnheadertrue_rowheadferfalse);
	}
								
 
 	/**
 	 * Sorts one object set with MyComparator and returns the OIDs. Connection counts are taken
 	 * relative to the same set, so links to objects outside it do not affect the order. The
 	 * argument -1 means non-header objects; any other value is passed to getHeaderObjOccOIDs.
 	 */
 	private ArrayList getObjOccOIDsOrderedByCxnsBCD(int  columnheader_IF_true_IF_rowheaderIF_false) 
 														throws AULException, AMethodException	
 	 	{
 		HashSet set;
 		ArrayList retOIDs = new ArrayList();
 		
           	 
 		if(columnheader_IF_true_IF_rowheaderIF_false == -1)
 				set = m_modelW.getNonHeaderObjOccOIDs();
 		else
 				set = m_modelW.getHeaderObjOccOIDs(columnheader_IF_true_IF_rowheaderIF_false);
 	 	
 		ArrayList arrDesObj = new ArrayList(set.size());
 	 	    	
 		for(Iterator it=set.iterator(); it.hasNext();)
 		{
 			IOID oID = (IOID)it.next();
 				arrDesObj.add(getObjOccWByOID(oID));
 		}
 	 	
 		// The comparator computes its counts once here, before sorting, so compare only looks them
 		// up.
 		Collections.sort(arrDesObj, new MyComparator(arrDesObj, set));	 	    	     	
 	 	
 		for(Iterator it = arrDesObj.iterator(); it.hasNext();)
 		{
 				retOIDs.add(((AObjOccWrapper)it.next()).getOID());
 		}

 		return  retOIDs;
	}


 		
 	
 	/**
 	 * Runs buildGraph from each OID of placingList in turn, so every connected group is appended
 	 * in full before the next start OID is tried. buildGraph changes and returns the caller's
 	 * list, so the results end up in the list the caller passed.
 	 */
 	private void buildGraphBCD(ArrayList alreadyPlacedList, ArrayList placingList) throws AULException, AMethodException
	{
		for(Iterator iObj =  placingList.iterator(); iObj.hasNext();)
 		{
			IOID objoid = (IOID)iObj.next();		
			AObjOccWrapper aObjOccW = getObjOccWByOID(objoid);
			if(!alreadyPlacedList.contains(aObjOccW) )
		 		alreadyPlacedList = buildGraph(aObjOccW, alreadyPlacedList, placingList);
 		}
	}
	
	/**
	 * Fills the three caller-supplied lists with placing orders: each list gets one sorted OID
	 * list expanded by buildGraphBCD. Objects from getHeaderObjOccOIDs(0) go into headerRowsOIDs,
	 * those from getHeaderObjOccOIDs(1) into headerColumnsOIDs, and the non-header objects into
	 * nonHeaderColumnsOIDs.
	 */
	private void getObjOccsPlacingOrderBCD(ArrayList headerColumnsOIDs,
						   ArrayList headerRowsOIDs,
						   ArrayList nonHeaderColumnsOIDs)  throws AULException, AMethodException, AModelGenerationException
	{
		// The lists are output parameters, so null ones are reported through ADebug.Assert.
		if(headerColumnsOIDs == null || headerRowsOIDs == null || nonHeaderColumnsOIDs == null)
			ADebug.Assert(false, "R\u00fcckgabeliste darf nicht null sein");
		
		ArrayList OIDs_HeaderSpaltenObj_byCxnsBCD =  getHeaderObjOccOIDsOrderedByCxnsBCD(0); 
		ArrayList OIDs_HeaderZeilenObj_byCxnsBCD =  getHeaderObjOccOIDsOrderedByCxnsBCD(1);
		ArrayList OIDs_NonHeaderObj_byCxnsBCD =  getNonHeaderObjOccOIDsOrderedByCxnsBCD();
		
		printLog("-Plazierungsreihenfolge HEADER Spaltenelemente nach BCD:");
		// Each of the three phases here and the three in placeObjOccsBCD takes one sixth of
		// m_nStep.
		m_nProgress = AModelGeneration.doProgress(m_Progress, m_nProgress, m_nStep / 6, AModelGeneration.getResourceString("ID_PROGRESS_PLACE_LANE_OBJECTS.PGR", m_GUILocale));
		buildGraphBCD(headerRowsOIDs,OIDs_HeaderSpaltenObj_byCxnsBCD);
		
		printLog("Plazierungsreihenfolge HEADER Zeilennelemente nach BCD:");
		m_nProgress = AModelGeneration.doProgress(m_Progress, m_nProgress, m_nStep / 6, AModelGeneration.getResourceString("ID_PROGRESS_PLACE_LANE_OBJECTS.PGR", m_GUILocale));
		buildGraphBCD(headerColumnsOIDs,OIDs_HeaderZeilenObj_byCxnsBCD);
		
		printLog("Plazierungsreihenfolge NICHTT-HEADER Elemente nach BCD:");
		m_nProgress = AModelGeneration.doProgress(m_Progress, m_nProgress, m_nStep / 6, AModelGeneration.getResourceString("ID_PROGRESS_PLACE_LANE_OBJECTS.PGR", m_GUILocale));
		buildGraphBCD(nonHeaderColumnsOIDs,OIDs_NonHeaderObj_byCxnsBCD);
	}
	
	
	/**
	 * Places headerColumnsOIDs as row headers, then headerRowsOIDs as column headers, then the
	 * non-header objects. Non-header placement reads the positions of header objects, so the
	 * headers must be placed first.
	 */
	private void placeObjOccsBCD(ArrayList headerColumnsOIDs, ArrayList headerRowsOIDs, ArrayList nonHeaderColumnsOIDs) 
			throws AULException, AMethodException, AModelGenerationException {
							
		
		printLog("-Zeilen HEADER Obekte nach BCD plazieren:");				 
		m_nProgress = AModelGeneration.doProgress(m_Progress, m_nProgress, m_nStep / 6, AModelGeneration.getResourceString("ID_PROGRESS_PLACE_LANE_OBJECTS.PGR", m_GUILocale));
		placeHeaderObjOccsBCD(headerColumnsOIDs,false);
		printLog("-Spalten HEADER Obekte nach BCD plazieren:");				 
		m_nProgress = AModelGeneration.doProgress(m_Progress, m_nProgress, m_nStep / 6, AModelGeneration.getResourceString("ID_PROGRESS_PLACE_LANE_OBJECTS.PGR", m_GUILocale));
		placeHeaderObjOccsBCD(headerRowsOIDs, true);
			  printLog("-NICHT-HEADER Obekte nach BCD plazieren:");
		m_nProgress = AModelGeneration.doProgress(m_Progress, m_nProgress, m_nStep / 6, AModelGeneration.getResourceString("ID_PROGRESS_PLACE_LANE_OBJECTS.PGR", m_GUILocale));
		placeNonHeaderObjOccsBCD(nonHeaderColumnsOIDs);
	 }
	
	/**
	 * Places each non-header object of the B, C and D path. Objects whose symbol cannot have
	 * implicit connections take the cell of a placed neighbour, the bottom-right cell, or lastPos.
	 * The others collect the rows and columns of connected header objects whose implicit
	 * connection type matches the real connection, add a fallback row or column from the priority
	 * maps when a direction stays empty, and are placed once in every chosen row and column pair.
	 */
	private void placeNonHeaderObjOccsBCD(ArrayList orderedNonHeaderObjs) throws AULException, AMethodException
	{
		// lastPos starts at the first non-header cell and is changed in place by the implicit
		// branch at the end of the loop, so later objects without implicit connections reuse the
		// last cell written there.
		APosition lastPos = getFirstNonHeaderCell();

		for(int i = 0; i < orderedNonHeaderObjs.size(); i++)
		{
			AObjOccWrapper aObjOccW = getObjOccWByOID((IOID)orderedNonHeaderObjs.get(i));
			printLog("-\"" + aObjOccW.getName(m_language) + "\" wird plaziert:");
			
			if(!m_modelW.canSymbolHaveImplicitCxns(aObjOccW.getSymbolNum()) )
			{
				// An unconnected object goes to the last column and last row.
				if(aObjOccW.getCxnOccs().length== 0)
				{
					APosition pos = new APosition(m_modelW.getColmns().size() - 1,  m_modelW.getRows().size() - 1);
					m_modelW.placeObjOccInLaneCell(aObjOccW,  pos, m_FontStyleSheet);	
					
				}
				else
				{
					ICxnOcc[] aCxnOccs = aObjOccW.getCxnOccs();	
					boolean bNonHeaderErledigt = false;
					// Only the first connected object that is already placed is used; setting j to
					// the array length ends the loop after that placement.
					for(int j = 0; j < aCxnOccs.length; j++)
					{
						AObjOccWrapper aObjOccW2 = this.getObjOccWByObjOcc(aCxnOccs[j].getSource());
						// The other end is taken: the target when this object is the source,
						// otherwise the source.
						if(aObjOccW2.getOID().equals(aObjOccW.getOID()))
							aObjOccW2 = this.getObjOccWByObjOcc(aCxnOccs[j].getTarget());
							if(!m_modelW.isObjOccPlaced(aObjOccW2.getOID()))
							continue;
						APosition pos = m_modelW.getObjOccPosition(aObjOccW2.getOID());						
						// A fresh APosition is passed so the wrapper does not receive the stored
						// position object itself.
						APosition pos2 = new APosition(pos.getX(), pos.getY());		
						m_modelW.placeObjOccInLaneCell(aObjOccW, pos2, m_FontStyleSheet);
						
						
						bNonHeaderErledigt = true;
						j = aCxnOccs.length;
				
					}
					// With no placed neighbour the object falls back to lastPos.
					if(!bNonHeaderErledigt)
					{
							APosition pos = new APosition(lastPos.getX(), lastPos.getY());
							m_modelW.placeObjOccInLaneCell(aObjOccW, pos, m_FontStyleSheet);
					}
				}			
				continue;
			}
			
			ArrayList aRowHeaderObjPosis = new ArrayList();
			ArrayList aColumnHeaderObjPosis = new ArrayList();
			HashMap hashRowHeaderLaneTypeForImpCns = new HashMap();
			HashMap hashColumnHeaderLaneTypeForImpCns = new HashMap();
			HashMap hashRowHeaderPrios = new HashMap();
			HashMap hashColumnHeaderPrios = new HashMap();
			// Both maps stay empty for an unconnected object, so it ends up only in the fallback
			// row and column below.
			if(aObjOccW.getCxnOccs().length > 0)
			{
				// The row call fills hashRowHeaderPrios and the column call fills
				// hashColumnHeaderPrios as output maps.
				hashRowHeaderLaneTypeForImpCns =  getLaneTypeNumsAndImplCxnTypesForObjOcc(aObjOccW, hashRowHeaderPrios, false);
				hashColumnHeaderLaneTypeForImpCns =  getLaneTypeNumsAndImplCxnTypesForObjOcc(aObjOccW, hashColumnHeaderPrios, true);
				
				
				ICxnOcc[] aCxnOccs = aObjOccW.getCxnOccs();

				for(int j = 0; j < aCxnOccs.length; j++)
				{
					ICxnOcc aCxnOcc = aCxnOccs[j];
					// bAsTarget is true when the other end is the target, that is when this object
					// is the source; it decides which lane type goes on which side of
					// getAutomaticCxn.
					boolean bAsTarget = true;
					AObjOccWrapper destAObjOccW = this.getObjOccWByObjOcc(aCxnOcc.getSource());
					if(destAObjOccW.getOID().equals(aObjOccW.getOID()))
					{
						destAObjOccW = this.getObjOccWByObjOcc(aCxnOcc.getTarget());
						bAsTarget = false;
					}
					
					// Only connections to header objects can be implicit; the header object's
					// position must already be set here.
					if(m_modelW.isHeaderSymbol(destAObjOccW.getSymbolNum()))
					{
							APosition destAPos = m_modelW.getObjOccPosition(destAObjOccW.getOID());
							// The header object's row gives the lane type key into the row map;
							// the header object's symbol must then be listed for that lane type.
							int laneTypeNum = m_modelW.getRow(destAPos.getY()).getLaneTypeNum();
							if(hashRowHeaderLaneTypeForImpCns.containsKey(new Integer(laneTypeNum)))
							{
									HashMap aSymbolAuswahl = (HashMap)hashRowHeaderLaneTypeForImpCns.get(new Integer(laneTypeNum));
							
							
									if(aSymbolAuswahl.containsKey(new Integer(destAObjOccW.getSymbolNum())))
									{
										// Every non-header column type is tried on this object's
										// side, and the placed header end's column type on the
										// other side; a result equal to the real connection type
										// records the header object's row.
										Iterator zeilei = m_modelW.getNonHeaderColumnTypeNums().iterator();
										while (zeilei.hasNext())
										{
											int iZeileLaneTypeNum = ((Integer)zeilei.next()).intValue();
											int methodLaneCnx = m_methodeL.getAutomaticCxn(m_modelW.getTypeNum(), aCxnOcc.getSource().getSymbolNum(), aCxnOcc.getTarget().getSymbolNum(), laneTypeNum, 
																	((bAsTarget)?m_modelW.getColmn(m_modelW.getObjOccPosition(aCxnOcc.getSource().getOID()).getX()).getLaneTypeNum():iZeileLaneTypeNum),
																   ((bAsTarget)?iZeileLaneTypeNum:m_modelW.getColmn(m_modelW.getObjOccPosition(aCxnOcc.getTarget().getOID()).getX()).getLaneTypeNum())); 
											if(methodLaneCnx == aCxnOcc.getTypeNum())
											{
												aRowHeaderObjPosis.add(new Integer(destAPos.getY()));
												
												printLog("    Obj. kann zu Spalten-HEADER Obj \"" + destAObjOccW.getName(m_language) + "\"" + " auf Position " + Integer.toString(destAPos.getX()) + " " + Integer.toString(destAPos.getY()) + " IMPL. Bez. in NICHT Header Zeile " + Integer.toString(destAPos.getY()) + " haben");									
											}
											}
									}								
								}
							// Same test for the header object's column, trying every non-header
							// row type and recording the header object's column index on a match.
							int laneTypeNum2 = m_modelW.getColmn(destAPos.getX()).getLaneTypeNum();
							if(hashColumnHeaderLaneTypeForImpCns.containsKey(new Integer(laneTypeNum2)))
							{
								HashMap aSymbolAuswahl2 = (HashMap)hashColumnHeaderLaneTypeForImpCns.get(new Integer(laneTypeNum2));
								
								
								if(aSymbolAuswahl2.containsKey(new Integer(destAObjOccW.getSymbolNum())))
								{
									Iterator zeilei = m_modelW.getNonHeaderRowTypeNums().iterator();
									while (zeilei.hasNext())
									{
										int iZeileLaneTypeNum = ((Integer)zeilei.next()).intValue();
										int methodLaneCnx = m_methodeL.getAutomaticCxn(m_modelW.getTypeNum(), aCxnOcc.getSource().getSymbolNum(), aCxnOcc.getTarget().getSymbolNum(), laneTypeNum2, 
																((bAsTarget)?m_modelW.getRow(m_modelW.getObjOccPosition(aCxnOcc.getSource().getOID()).getY()).getLaneTypeNum():iZeileLaneTypeNum),
															   ((bAsTarget)?iZeileLaneTypeNum:m_modelW.getRow(m_modelW.getObjOccPosition(aCxnOcc.getTarget().getOID()).getY()).getLaneTypeNum())); 
										if(methodLaneCnx == aCxnOcc.getTypeNum())
										{
											aColumnHeaderObjPosis.add(new Integer(destAPos.getX()));
											
											printLog("    Obj. kann zu Zeilen-HEADER Obj \"" + destAObjOccW.getName(m_language) + "\" auf Position " + Integer.toString(destAPos.getX()) + " " + Integer.toString(destAPos.getY())+ " IMPL. Bez. in NICHT Header Spalte " + Integer.toString(destAPos.getX()) + " haben");
										}
										}
								}
							}
						}
					}				
				}
			
			// No matching header row was found: the row is taken from the priority map for the
			// lane type of the first recorded column. From the last row upwards, the first row
			// whose lane type equals a mapped value and that holds no placed object from
			// getHeaderObjOccOIDs(0) is chosen; the found flag keeps it to one row.
			if(aRowHeaderObjPosis.isEmpty())
			{
					int priorityRow = (m_modelW.getRows().size() - 1);
				if(!hashColumnHeaderPrios.isEmpty()) {
					int xi = ((Integer)aColumnHeaderObjPosis.get(0)).intValue();
					HashMap aSymbolAuswahl = (HashMap)hashColumnHeaderPrios.get(new Integer(m_modelW.getColmn(xi).getLaneTypeNum()));
					Set set = aSymbolAuswahl.keySet();
					int headerTypeNum = 0;
					boolean freelaneTypeRowFound = false;
					for(Iterator it = set.iterator(); it.hasNext();)
					{
							headerTypeNum = ((Integer)it.next()).intValue();
					int laneTypeNum = ((Integer)aSymbolAuswahl.get(new Integer(headerTypeNum))).intValue();
				for(int j = priorityRow; j >=0; j--)
				{
					if(m_modelW.getRow(j).getLaneTypeNum() == laneTypeNum && !freelaneTypeRowFound)
									{
											boolean CanRowHaveChilds = true;
											Iterator itx = m_modelW.getHeaderObjOccOIDs(0).iterator();
							while (itx.hasNext()) 
											{
												IOID obj_IO = (IOID)itx.next();
													if(m_modelW.isObjOccPlaced(obj_IO))
										{
											APosition obj_Pos = m_modelW.getObjOccPosition(obj_IO);
											if(obj_Pos.getY() == j)
														CanRowHaveChilds = false;
													}
													
											}
									if(CanRowHaveChilds){
									aRowHeaderObjPosis.add(new Integer(j));
										freelaneTypeRowFound = true;
									}
								}
							}
					}
				}
				// If no free row was found, the last row is used.
				if(aRowHeaderObjPosis.isEmpty()){
					aRowHeaderObjPosis.add(new Integer(m_modelW.getRows().size() - 1));
				}
			}
			// Mirror of the row fallback for columns: it uses the row picked above, which is
			// always present by now, skips columns that hold a placed object from
			// getHeaderObjOccOIDs(1), and falls back to the last column.
			if(aColumnHeaderObjPosis.isEmpty())
			{	
					int priorityColumn = (m_modelW.getColmns().size() - 1);
				if(!hashRowHeaderPrios.isEmpty()) {
					int xi = ((Integer)aRowHeaderObjPosis.get(0)).intValue();			
					HashMap aSymbolAuswahl = (HashMap)hashRowHeaderPrios.get(new Integer(m_modelW.getRow(xi).getLaneTypeNum()));
					Set set = aSymbolAuswahl.keySet();
					int headerTypeNum = 0;
					boolean freelaneTypeColumnFound = false;
					for(Iterator it = set.iterator(); it.hasNext();)
					{
							headerTypeNum = ((Integer)it.next()).intValue();
					int laneTypeNum = ((Integer)aSymbolAuswahl.get(new Integer(headerTypeNum))).intValue();
				for(int j = priorityColumn; j >=0; j--)
				{
					if(m_modelW.getColmn(j).getLaneTypeNum() == laneTypeNum && !freelaneTypeColumnFound) 
									{
											boolean CanColumnHaveChilds = true;
											Iterator itx = m_modelW.getHeaderObjOccOIDs(1).iterator();
						while (itx.hasNext()) 
											{
												IOID obj_IO = (IOID)itx.next();
												if(m_modelW.isObjOccPlaced(obj_IO))
										{
											APosition obj_Pos = m_modelW.getObjOccPosition(obj_IO);
											if(obj_Pos.getX() == j)
														CanColumnHaveChilds = false;
													}
													
											}
									if(CanColumnHaveChilds){
									aColumnHeaderObjPosis.add(new Integer(j));
										freelaneTypeColumnFound = true;
									}	
										
								}
							}
					}
				}
				if(aColumnHeaderObjPosis.isEmpty()){
					aColumnHeaderObjPosis.add(new Integer(m_modelW.getColmns().size() - 1));
						}
			}
			
			// The object is placed once per pair of chosen row and column. Example: rows [2] and
			// columns [3, 5] give placements at (3, 2) and (5, 2), and lastPos ends as (5, 2).
			for(int j=0;j < aRowHeaderObjPosis.size();j++)
			{
				int iRow = ((Integer)aRowHeaderObjPosis.get(j)).intValue();
				for(int k=0;k < aColumnHeaderObjPosis.size();k++)
				{
					lastPos.setX(((Integer)aColumnHeaderObjPosis.get(k)).intValue());
					lastPos.setY(iRow);	
					APosition pos = new APosition(lastPos.getX(), lastPos.getY());
				m_modelW.placeObjOccInLaneCell(aObjOccW, pos, m_FontStyleSheet);
				}
			}
		}	
	}
	
	/**
	 * Places header objects of the B, C and D path. For each object it scans the crossing
	 * non-header lanes and, inside the first one that has a header lane allowing the symbol,
	 * either uses a free cell or inserts a copy of the crossing lane at that index and places the
	 * object there. If nothing matched, one fixed corner cell is tried. An empty list returns at
	 * once and creates no lane.
	 */
	private void placeHeaderObjOccsBCD(ArrayList orderedHeaderObjOccs,boolean istColumnHeader) 
														throws AULException, AMethodException
		{
			if (orderedHeaderObjOccs.isEmpty())
			{ 
				return;
			}

			// Holds the lane type of the last non-header crossing lane visited; it stays 0 if none
			// was visited and is used for the lane appended at the end.
			int lanetypeofimplicitspalte = 0;
			
			int columnheader_IF_true_IF_rowheader_IF_false;
 			int rowheader_IF_true_IF_columnheader_IF_false;
 			
			// A column header uses direction 0 for its header lanes and 1 for the crossing lanes;
			// a row header uses the reverse.
			if(istColumnHeader)
			{     
				columnheader_IF_true_IF_rowheader_IF_false = 0;
 				rowheader_IF_true_IF_columnheader_IF_false = 1;
			}
			else
			{ 
				columnheader_IF_true_IF_rowheader_IF_false = 1;
 				rowheader_IF_true_IF_columnheader_IF_false = 0;

 			}
			for(int i=0; i<orderedHeaderObjOccs.size(); i++)
			{
	   		
	   		AObjOccWrapper aObjOccW = getObjOccWByOID((IOID)orderedHeaderObjOccs.get(i));
	   		printLog("-\"" + aObjOccW.getName(m_language) + "\" wird plaziert:" );
	
	   		
	   		ArrayList arrDesLanes = m_modelW.getLanes(columnheader_IF_true_IF_rowheader_IF_false);
 			ArrayList arrKreuzendeLanes = m_modelW.getLanes(rowheader_IF_true_IF_columnheader_IF_false);
 			
 	 		boolean bPlaced = false;
 			for (int iX = 0; iX < arrKreuzendeLanes.size(); iX++)
 			{
 				if (!((ALaneWrapper)arrKreuzendeLanes.get(iX)).isHeaderLane())  
 				{
 					lanetypeofimplicitspalte = ((ALaneWrapper)arrKreuzendeLanes.get(iX)).getLaneTypeNum();
 					for (int iY = 0; iY < arrDesLanes.size(); iY++)
 					{
 						
 						if(((ALaneWrapper)arrDesLanes.get(iY)).isHeaderLane())
 						{
 							APosition aktPos;
 							// x is always the column index, so the lane indices are swapped for
 							// column headers.
 							if(istColumnHeader)
 								aktPos = new APosition(iY,iX);
							else
								aktPos = new APosition(iX,iY);
									
 							// Cells the method does not allow for the symbol are skipped before
 							// the free test.
 							if (!m_modelW.isSymbolAllowedByMethod(aObjOccW.getSymbolNum(), aktPos))
 							{	
 								continue;
 							}

 							if(m_modelW.isPositionFree(aktPos))

 							{
 								
 								bPlaced = true;

 								
 								
 								m_modelW.placeObjOccInLaneCell(aObjOccW, aktPos,m_FontStyleSheet);
 								break;
 							}
 							else
 							{
 			 					// The occupied cell gets a new crossing lane of the same type
 			 					// inserted at index iX, and the object is placed at the same
 			 					// position, which now lies in the inserted lane.
 			 					int intColumnWithPlacedActualObj = m_modelW.getLane(iX,rowheader_IF_true_IF_columnheader_IF_false).getLaneTypeNum();
 									m_modelW.createNewLane(iX,intColumnWithPlacedActualObj,rowheader_IF_true_IF_columnheader_IF_false);
 								
 									bPlaced = true;
 									m_modelW.placeObjOccInLaneCell(aObjOccW, aktPos,m_FontStyleSheet);
 									break;
 								
 							}
 						}
 					}
 				}
 				// Placement in one crossing lane ends the search for this object.
 				if(bPlaced)
 					break;
 			}
 			
									
	 			// The fallback is the first column of the last crossing row for a column header,
	 			// or the last crossing column of the first row for a row header. It is used only
	 			// if the symbol is allowed there; otherwise the object stays unplaced.
	 			if(!bPlaced)
 						{
 							if(istColumnHeader)
 							{
								if(m_modelW.isSymbolAllowedAtPosition(aObjOccW,new APosition(0,m_modelW.getLanes(rowheader_IF_true_IF_columnheader_IF_false).size()-1)))
									m_modelW.placeObjOccInLaneCell(aObjOccW, new APosition(0,m_modelW.getLanes(rowheader_IF_true_IF_columnheader_IF_false).size()-1), m_FontStyleSheet);
									}
 							else
 							{
								if(m_modelW.isSymbolAllowedAtPosition(aObjOccW,new APosition(m_modelW.getLanes(rowheader_IF_true_IF_columnheader_IF_false).size()-1,0)))
								{
									m_modelW.placeObjOccInLaneCell(aObjOccW, new APosition(m_modelW.getLanes(rowheader_IF_true_IF_columnheader_IF_false).size()-1,0), m_FontStyleSheet);
										
								}
 							}
 					}
 				
 				}
		// After all objects, one more crossing lane is appended at the end with the remembered
		// lane type.
		m_modelW.createNewLane(m_modelW.getLanes(rowheader_IF_true_IF_columnheader_IF_false).size(), lanetypeofimplicitspalte, rowheader_IF_true_IF_columnheader_IF_false);
		}
	
    /**
     * Builds the placing order of algorithm A: connected groups are collected with buildGraph from
     * each non-satellite object in sorted order, and satellite objects not reached by a walk are
     * appended at the end. The returned array holds every non-header OID once.
     */
    private IOID[] getNonHeaderObjOccsPlacingOrderA() throws AULException, AMethodException
   
    {  
    	
        IObjOcc[] aObjOccs = m_modelW.getObjOccs();
        ArrayList alreadyPlacedList = new ArrayList();
        ArrayList BConImplicitList = new ArrayList();
        // Header count used by the completeness check below.
        int nHeaderCount = m_modelW.getHeaderObjOccOIDs().size();

        ArrayList placingOIDs_Array = getNonHeaderObjOccOIDsOrderedByCxnsA();      
        Iterator iObj = placingOIDs_Array.iterator();      
        printLog("-Plazierungsreihenfolge NICHT-HEADER Elemente nach A:");
				         
        while(iObj.hasNext())
        { 
        	
            AObjOccWrapper aObjOccW = getObjOccWByOID((IOID)iObj.next());
            
           // Satellites do not start a walk; they are reached through their neighbours or appended
           // afterwards.
           if (alreadyPlacedList.contains(aObjOccW) || AObjOccCreator.isSatellit(m_modelW.getTypeNum(), aObjOccW.getSymbolNum(), this.m_methode))
            {
            	BConImplicitList.add(aObjOccW.getOID());
            	continue;
            }
            alreadyPlacedList = this.buildGraph(aObjOccW, alreadyPlacedList, placingOIDs_Array);
           
        }

           for(int i=0; i<BConImplicitList.size(); i++)
           {
               IOID aObjOccIOID = (IOID)BConImplicitList.get(i);
                 // Appending only unvisited satellites keeps each OID unique.
                 if(!alreadyPlacedList.contains(aObjOccIOID))
                 {     
                    alreadyPlacedList.add(aObjOccIOID);
                 }
           }
		  
		  
	   // Every occurrence must end up either in the order or among the header objects; any other
	   // total is reported through ADebug.Assert.
	   if(alreadyPlacedList.size() + nHeaderCount !=  aObjOccs.length)
            ADebug.Assert(false, "Fehler beim Bestimmen der Plazieruzgsreihenfolgen im Lane Modell");

        
        return AModelGeneration.transformList2IOIDArray(alreadyPlacedList);
    }



    /**
     * Returns the first non-header column and first non-header row as a cell. A direction with no
     * non-header lane gives index 0. Example: rows [header, header, plain] give row 2.
     */
    private APosition getFirstNonHeaderCell() throws AULException, AMethodException
    {
        int firstRow = 0;
        int firstCol = 0;

        for(int i = 0; i < m_modelW.getRows().size(); i++)
        {
            if(!m_modelW.getRow(i).isHeaderLane())
            {
                firstRow = i;
                break;
            }
        }
        
        for(int i = 0; i < m_modelW.getColmns().size(); i++)
        {
            if(!m_modelW.getColmn(i).isHeaderLane())
            {
                firstCol = i;
                break;
            }
        }           
        
        return (new APosition(firstCol, firstRow));
    }
    
	/**
	 * Start cell for the next object in algorithm A: normally the cell used for the previous
	 * object. If the previous object is not connected to this one and neither direction is in
	 * new-lanes-only mode, the cell of a placed connected object is used instead; later
	 * connections in the array override earlier ones. A copy is returned so callers can change it.
	 */
	private APosition getStartingCellA(AObjOccWrapper lastAObjOccWrapper, AObjOccWrapper aObjOccWrapper, APosition lastPos )
													throws AULException, AMethodException
	{
		APosition startPos = lastPos;
					
		if(lastAObjOccWrapper != null && !m_modelW.isOnlyNewColmns() && !m_modelW.isOnlyNewRows())
			if (!m_modelW.hasCxn(lastAObjOccWrapper, aObjOccWrapper))
			{
				ICxnOcc[] aCxnOccs = aObjOccWrapper.getCxnOccs();
				for(int i = 0; i < aCxnOccs.length; i++)
				{
					AObjOccWrapper connObjOccW = null;
					if (aCxnOccs[i].getSource().getOID().equals(aObjOccWrapper.getOID()) )
						connObjOccW = getObjOccWByObjOcc(aCxnOccs[i].getTarget());
					else
						connObjOccW = getObjOccWByObjOcc(aCxnOccs[i].getSource());
							
					if(m_modelW.isObjOccPlaced(connObjOccW.getOID()))
						startPos = m_modelW.getObjOccPosition(connObjOccW.getOID());
				}
			}
					
		return new APosition(startPos.getX(), startPos.getY() ); 		
	}
	
	/**
	 * Moves the column and then the row to the next allowed non-header lane when the current one
	 * is a header lane or disallows the symbol; -1 is passed as the previous-lane argument for
	 * both searches.
	 */
	private APosition getNextMethodicAllowedCellA(int objSymbNum, APosition nuePos)
							throws AULException, AMethodException
	{	
		int i = nuePos.getX();
		int j = nuePos.getY();
		
	
		if(m_modelW.getColmn(i).isHeaderLane() || !m_modelW.getColmn(i).isSymbolAllowed(objSymbNum))
		 
			i = m_modelW.getNextAllowedColmnIndexForNonHeaderSymbol(objSymbNum, -1, i);
			 

		if(m_modelW.getRow(j).isHeaderLane() ||  !m_modelW.getRow(j).isSymbolAllowed(objSymbNum))

			j = m_modelW.getNextAllowedRowIndexForNonHeaderSymbol(objSymbNum, -1, j);
			
		return new APosition(i,j);
	}
	

 	/**
 	 * Checks whether the object can sit at nuePos next to header lane newHeaderLane. For each
 	 * connection to a connected header object it compares the wrapper's implicit connection type
 	 * at the header cell with the real type. Matches go into allowedHeaderOcc_OIDs, one occurrence
 	 * per header definition. Returns false only when some connection blocks placement and no match
 	 * was found.
 	 */
 	private boolean getAllowedConnectedHeaderObjOccOIDsA(AObjOccWrapper aObjOccW, APosition nuePos, 
													int newHeaderLane, HashSet connectedHeaderOcc_OIDs,
													HashSet allowedHeaderOcc_OIDs,
													boolean istColumnHeader)
													throws AULException, AMethodException
	{
		HashSet bisherigEbesucht = new HashSet();
		ICxnOcc[] aCxnOccs = aObjOccW.getCxnOccs();

		boolean bImplicitCxnsGefunden = false;
		boolean bPlacable = true;
		// pos is the header cell: nuePos with its header-direction coordinate replaced by
		// newHeaderLane.
		APosition pos = new APosition(nuePos.getX(),nuePos.getY());
		if(istColumnHeader)
			pos.setX(newHeaderLane);
		else
			pos.setY(newHeaderLane);
		for(int i = 0; i < aCxnOccs.length; i++)
		{
			AObjOccWrapper aObjOccW2 = getObjOccWByObjOcc(aCxnOccs[i].getSource());
							
			AObjOccWrapper aObjOccW3 = getObjOccWByObjOcc(aCxnOccs[i].getTarget());
				
			if(connectedHeaderOcc_OIDs.contains(aObjOccW2.getOID()) || connectedHeaderOcc_OIDs.contains(aObjOccW3.getOID()))
			{	
		
				// asTarget stays true when this object is the source; noW is then the target,
				// otherwise the source.
				boolean asTarget = true;
				if(!aObjOccW2.getOID().equals(aObjOccW.getOID()))
					asTarget = false;
		
				AObjOccWrapper noW = (asTarget)?aObjOccW3:aObjOccW2;
				// lane indices: crossing lane, lane of the source, lane of the target
				int crossLane,sourceLane,targetLane;
				if(!istColumnHeader)
				{
					crossLane = nuePos.getX();
					sourceLane = (asTarget)?nuePos.getY():newHeaderLane;
					targetLane = (asTarget)?newHeaderLane:nuePos.getY();
				}
				
				else
				
				{
					crossLane = nuePos.getY();
					sourceLane = (asTarget)?nuePos.getX():newHeaderLane;
					targetLane = (asTarget)?newHeaderLane:nuePos.getX();
				}
						
				
				// Header ends that are not allowed in the header cell block placement.
				if(m_modelW.isHeaderSymbol(noW.getSymbolNum()))
				{
					if(!m_modelW.isSymbolAllowedAtPosition(noW,pos))
						bPlacable = false;
					
						if(m_modelW.isSymbolAllowedAtPosition(noW,pos))
						{
							int implicitCxnTypeNum = m_modelW.getImplicitCxnTypeNum(aObjOccW2, aObjOccW3, crossLane, sourceLane, targetLane, !istColumnHeader);
						if(aCxnOccs[i].getTypeNum() == implicitCxnTypeNum)
							{
								// Deduplicating by definition means a second occurrence of the
								// same header definition is not collected again.
								if(!bisherigEbesucht.contains(noW.getDefinition().getOID()))
								{
									bisherigEbesucht.add(noW.getDefinition().getOID());
									allowedHeaderOcc_OIDs.add(noW.getOID());
									bImplicitCxnsGefunden = true;
								
									if(!asTarget)
									printLog("    IMPL. Bez. zu Quelle: \"" + noW.getName(m_language) + "\"");


								else
									printLog("    IMPL. Bez. zu Ziel: \"" + noW.getName(m_language) + "\"");

								}								
						}
						else
						{
							// A different implicit type blocks placement. With no implicit type,
							// placement is blocked only if a new lane with implicit connections
							// could still be created, which moves the search on to another cell.
							if(implicitCxnTypeNum>-1)
								bPlacable= false;
							else
								bPlacable = !canCreateLaneWithImplCxn(aObjOccW, !istColumnHeader);
							}
						}
					}						
				}
			}
		if(!bPlacable && !bImplicitCxnsGefunden)
 			return false;	 				 												
		return true;	
	}

	

	
	/**
	 * True when the object has implicit-connection lane types in the given direction and at least
	 * one of them has not reached its maximum lane count; the flag true maps to direction 0 and
	 * false to 1. An object without such lane types gives false.
	 */
	private boolean canCreateLaneWithImplCxn(AObjOccWrapper aObjOccW, boolean  hori_as_true_vert_as_false) throws AULException, AMethodException {
		boolean bPlacable = false;
		HashMap nuedep = new HashMap();
		ArrayList laneTypeNums = new ArrayList(getLaneTypeNumsAndImplCxnTypesForObjOcc(aObjOccW,nuedep,hori_as_true_vert_as_false).keySet());	
		for(int rr = 0; rr < laneTypeNums.size() && !bPlacable;rr++)
		{
			int laneTypeNum = ((Integer)laneTypeNums.get(rr)).intValue();
			if(!m_modelW.maxLaneNumReached(laneTypeNum,hori_as_true_vert_as_false?0:1))
				bPlacable = true;
		}
		return bPlacable;
	}
	
     
    private HashSet getConnectedHeaderObjDefOIDs(AObjOccWrapper aObjOccW) 
                                                    throws AULException, AMethodException
    {
    	return getConnectedHeaderObjOIDs(aObjOccW, true);
    }

    private HashSet getConnectedHeaderObjOccOIDs(AObjOccWrapper aObjOccW) 
                                                    throws AULException, AMethodException
	{
    	return getConnectedHeaderObjOIDs(aObjOccW, false);
	}
    
    /**
     * Collects the header objects at the other end of each connection, as occurrence OIDs or as
     * definition OIDs. A set is used, so several connections to one header give one entry.
     */
    private HashSet getConnectedHeaderObjOIDs(AObjOccWrapper aObjOccW, boolean returnObjDef) 
    throws AULException, AMethodException
	{

    	HashSet conHeaderObjOccs = new HashSet();
        ICxnOcc[] aCxnOccs = aObjOccW.getCxnOccs();

        for(int i = 0; i < aCxnOccs.length; i++)
        {
        	AObjOccWrapper targAObjOccW = getObjOccWByObjOcc(aCxnOccs[i].getSource());
        	AObjOccWrapper destAObjOccW = getObjOccWByObjOcc(aCxnOccs[i].getTarget());

            // When this object is the source the target is checked, otherwise the source.
            if (targAObjOccW.getOID().equals(aObjOccW.getOID()))
        	{
        		if(m_modelW.isHeaderSymbol(destAObjOccW.getSymbolNum()))
        			if(returnObjDef)	
        				
        				conHeaderObjOccs.add(destAObjOccW.getDefinition().getOID());
        			else
        				conHeaderObjOccs.add(destAObjOccW.getOID());
        	}
            else
            {
                if(m_modelW.isHeaderSymbol(targAObjOccW.getSymbolNum()))
                    if(returnObjDef)
                        conHeaderObjOccs.add(targAObjOccW.getDefinition().getOID());
                    else
                        conHeaderObjOccs.add(targAObjOccW.getOID());
            }
            
        }
        return conHeaderObjOccs;
	}
    
	
		
		
	/**
	 * Tries to place, next to nuePos, the header objects that belong to the object through
	 * implicit connections. Every header lane in the chosen direction is checked; a veto from
	 * checkImplCxnsInLaneA fails the whole call before anything is placed. If at least one lane
	 * accepted, the collected header objects are placed and true is returned.
	 */
	private boolean placeObjOccWithConnectedHeaderObjOccsA( AObjOccWrapper aObjOccW,
															APosition nuePos,
															boolean istColumnHeader)
															throws AULException, AMethodException
	{
	    boolean bPlacable=false;
		
		// Maps header occurrence OID to its target cell; a later lane overwrites the cell for the
		// same occurrence.
		HashMap implicitNewInsertedHeaderObjOccs = new HashMap();
		ArrayList arrDesLanes;
		int LaneWanted;
		if (istColumnHeader)
			{arrDesLanes = m_modelW.getColmns();LaneWanted=0;}
		else 
			{arrDesLanes = m_modelW.getRows();LaneWanted=1;}
		
	
		HashSet connected_Header_OccOIDs = getConnectedHeaderObjOccOIDs(aObjOccW);
		HashSet alleImpliCxns = getConnectedHeaderObjDefOIDs(aObjOccW);
		
		for (int i = 0; i < arrDesLanes.size(); i++)
		{
			if (m_modelW.getLane(i, LaneWanted).isHeaderLane())
			{
				// posi is the cell where the header lane i crosses nuePos.
				APosition posi = new APosition(nuePos.getX(), i);
				if(istColumnHeader)	
				{
					posi = new APosition(i, nuePos.getY());
				}
			
				HashSet nueBedinungen_bei_Doublette = new HashSet();
					
				
				boolean bConnectedHeaderObjOccsFound = getAllowedConnectedHeaderObjOccOIDsA(
													  				aObjOccW, nuePos, i ,
													  				connected_Header_OccOIDs, 
													  				nueBedinungen_bei_Doublette,
													  				istColumnHeader);
					// One accepting lane is enough for the object to count as placeable.
					bPlacable=bConnectedHeaderObjOccsFound || bPlacable;
				
					
					if (!checkImplCxnsInLaneA(implicitNewInsertedHeaderObjOccs,
									 nueBedinungen_bei_Doublette, posi,nuePos))
	
	{
										return false;		
	}
			// The search stops once as many header occurrences are collected as there are distinct
			// connected header definitions.
			if (implicitNewInsertedHeaderObjOccs.size() == alleImpliCxns.size())
				break;
		}
		}
		if(!bPlacable)
			return false;
		placeConnectedHeaderObjOccsA(implicitNewInsertedHeaderObjOccs);
		return true;	
	
	}
		
	
	/**
	 * Returns false if the header object could form an implicit connection with any object already
	 * placed in the lane it shares with headerSpaltepos. getAutomaticCxn is asked twice, with the
	 * two non-crossing lane types in both orders; any result above -1 rejects the cell, and an
	 * AMethodException counts as no connection.
	 */
	private boolean testNewHeaderObjAndPlacedNonHeaderObjsA(
 															AObjOccWrapper headerAObjOccW,
																APosition headerPos,
																APosition headerSpaltepos)
									throws AULException, AMethodException
	{
		// Equal x coordinates mean both cells lie in one column, so that column's objects are
		// tested; otherwise the row's objects are.
		boolean istSpalteHeaderChildZumPos = IsHeaderRow(headerPos,headerSpaltepos);
		HashSet schongesetzteAObjOccs;
		if(istSpalteHeaderChildZumPos)
			schongesetzteAObjOccs = m_modelW.getPlacedObjOccOIDsByColmnIndex(headerSpaltepos.getX());
		else
			schongesetzteAObjOccs = m_modelW.getPlacedObjOccOIDsByRowIndex(headerSpaltepos.getY());	
		
		for (Iterator iterator2 = schongesetzteAObjOccs.iterator();iterator2.hasNext(); )
		{
				 IOID aIOID =  (IOID)iterator2.next();
				 AObjOccWrapper nongesetzteAObjOccW = getObjOccWByOID(aIOID);
				 ADebug.Assert(m_modelW.isObjOccPlaced(aIOID), "Objekt nicht korrekt plaziert"); 
				 
				 APosition nongesetztePos = m_modelW.getObjOccPosition(aIOID);
				 
				 boolean toP = true;
				 boolean toP2 = true;
				 try{
				 int i = (istSpalteHeaderChildZumPos)?this.m_methodeL.getAutomaticCxn(m_modelW.getTypeNum(),headerAObjOccW.getSymbolNum(),nongesetzteAObjOccW.getSymbolNum(),
				 						   					  							 m_modelW.getColmn(headerSpaltepos.getX()).getLaneTypeNum(),
															 m_modelW.getRow(headerPos.getY()).getLaneTypeNum(),
				 						   					  							 m_modelW.getRow(nongesetztePos.getY()).getLaneTypeNum()
				 					   					  							) 
				 					   : this.m_methodeL.getAutomaticCxn(m_modelW.getTypeNum(),headerAObjOccW.getSymbolNum(),nongesetzteAObjOccW.getSymbolNum(),
				 						   					  		   m_modelW.getRow(headerSpaltepos.getY()).getLaneTypeNum(),
											  							  m_modelW.getColmn(headerPos.getX()).getLaneTypeNum(),
												 						   					  							 m_modelW.getColmn(nongesetztePos.getX()).getLaneTypeNum()
												 					   					  							);
					
				 if(i>-1)
					 toP=true;
				 else
					 toP=false;
					}catch(com.quadetro.aris.common.method.logic.AMethodException es){toP=false;}
					
					try{
				 int j = (istSpalteHeaderChildZumPos)?this.m_methodeL.getAutomaticCxn(m_modelW.getTypeNum(),headerAObjOccW.getSymbolNum(),nongesetzteAObjOccW.getSymbolNum(),
				 						   					  							 m_modelW.getColmn(headerSpaltepos.getX()).getLaneTypeNum(),
															 m_modelW.getRow(nongesetztePos.getY()).getLaneTypeNum(),
															 m_modelW.getRow( headerPos.getY()).getLaneTypeNum()
				 					   					  							)
															: this.m_methodeL.getAutomaticCxn(m_modelW.getTypeNum(),headerAObjOccW.getSymbolNum(),nongesetzteAObjOccW.getSymbolNum(),
							 						   					  		   m_modelW.getRow(headerSpaltepos.getY()).getLaneTypeNum(),
																				  m_modelW.getColmn(nongesetztePos.getX()).getLaneTypeNum(),
																				  m_modelW.getColmn( headerPos.getX()).getLaneTypeNum()
																 					   					  							); 
					if(j>-1)
					 toP2 =true;
				 else
					 toP2=false;
				 
					 }catch(com.quadetro.aris.common.method.logic.AMethodException es){toP2=false;}
			
				
				if(toP || toP2)
				{
					
					printLog("    HEADER \"" + headerAObjOccW.getName(m_language) + "\" kann auf " + Integer.toString(headerPos.getX()) + " " + Integer.toString(headerPos.getY()) + " nicht plaziert werden, da mit bereits plaziertem NICHT HEADER Objekt \"" + nongesetzteAObjOccW.getName(m_language) + "\" keine IMPL. Verb. eingegangen werden darf!");
					return false;
					
				}
		}
		return true;
	}

/**
 * Returns true when both positions have the same x, that is when they lie in the same column.
 */
private boolean IsHeaderRow(APosition intThisPos, APosition intTestHeaderPos)
{
	if(intThisPos.getX() == intTestHeaderPos.getX())
		return true;
	return false;
} 

	
	/**
	 * Validates the header cell for the candidate header occurrences. Candidates whose definition
	 * is already in the cell are skipped; the others must pass
	 * testNewHeaderObjAndPlacedNonHeaderObjsA and are then recorded with the cell. Every object
	 * already in the cell must have its definition among the candidates, otherwise the cell is
	 * rejected.
	 */
	private boolean checkImplCxnsInLaneA(HashMap implicitNewInsertedHeaderObjOccs,
										 HashSet nueBedinungen_bei_Doublette,
										 APosition nueHeaderPos,
										 APosition nueNonPosi)
		throws AULException, AMethodException
	{
			
		
			
			for(Iterator itX = nueBedinungen_bei_Doublette.iterator(); itX.hasNext();)
			{
				AObjOccWrapper existingAObjOccW = getObjOccWByOID((IOID)itX.next());
				if(m_modelW.isObjDefAllreadyPlacedInCell(existingAObjOccW.getDefinition(), nueHeaderPos))
					continue;

				if(!testNewHeaderObjAndPlacedNonHeaderObjsA(existingAObjOccW,nueHeaderPos,nueNonPosi))
 					return false;
 				// Entries may be recorded before a later check fails; the caller then returns
 				// false and drops the map, so nothing is placed.
 				implicitNewInsertedHeaderObjOccs.put(existingAObjOccW.getOID(), nueHeaderPos);
				
			}			
			HashSet vorhandeneAusstimmungenSet = new HashSet();
			Iterator nueIt = nueBedinungen_bei_Doublette.iterator();
			while(nueIt.hasNext())
			{
				IOID existingOID = (IOID)nueIt.next();
				AObjOccWrapper existingAObjOccW = getObjOccWByOID(existingOID);
				vorhandeneAusstimmungenSet.add(existingAObjOccW.getDefinition().getOID());	
			}
	

		HashSet vorhandeneAbgleicheSet = m_modelW.getPlacedObjOccOIDsInCell(nueHeaderPos);
			for(Iterator it = vorhandeneAbgleicheSet.iterator(); it.hasNext();)
			{
				AObjOccWrapper existingAObjOccW = getObjOccWByOID((IOID)it.next());
				if(!vorhandeneAusstimmungenSet.contains(existingAObjOccW.getDefinition().getOID()))
				{
					printLog("    Obj. kann HIER nicht plaz. werden, da KEINE IMPL. Bez zu bereits plaz. HEADER Obj \"" + existingAObjOccW.getName(m_language) + "\" auf " + "Position " + Integer.toString(nueHeaderPos.getX()) + " " + Integer.toString(nueHeaderPos.getY()) + " ausgepr\u00e4gt ist");
					return false;
				}
			}
			return true;
		}
						            
	/**
	 * Places each recorded header occurrence at its recorded cell; iteration order follows the
	 * HashMap.
	 */
	private void placeConnectedHeaderObjOccsA(HashMap implicitNewInsertedHeaderObjOccs)
									throws AULException, AMethodException
	{
		for(Iterator it = implicitNewInsertedHeaderObjOccs.keySet().iterator(); it.hasNext();)
		{
			
			
			IOID existingOID = (IOID)it.next();
			APosition pos = (APosition)implicitNewInsertedHeaderObjOccs.get(existingOID);
			m_modelW.placeObjOccInLaneCell(getObjOccWByOID(existingOID), pos,m_FontStyleSheet);
		}
	}
	
	
	/**
	 * Returns, for each lane type in the chosen direction that allows a connected header object's
	 * symbol, a map from that header symbol to the implicit connection type matching the real
	 * connection. The output map receives, per lane type, header lane type mapped to non-header
	 * lane type. Symbols that cannot have implicit connections get empty results.
	 */
	private HashMap getLaneTypeNumsAndImplCxnTypesForObjOcc(AObjOccWrapper aObjOccW, HashMap LaneTypeNumsAndImplCxnTypesForObjOW_Prios, boolean columnheader_IF_true_rowheader_IF_false) 
	throws AULException, AMethodException
	{
	HashMap LaneTypeNumsAndImplCxnTypesForObjOcc = new HashMap();
		ICxnOcc[] aCxnOccs = aObjOccW.getCxnOccs();
		
		if(!(m_modelW.canSymbolHaveImplicitCxns(aObjOccW.getSymbolNum())))
			return LaneTypeNumsAndImplCxnTypesForObjOcc;
	
		for(int i = 0; i < aCxnOccs.length; i++)
		{
			ICxnOcc aCxnOcc = aCxnOccs[i];

			AObjOccWrapper aObjOccW2 = getObjOccWByObjOcc(aCxnOcc.getSource());
			AObjOccWrapper aObjOccW3 = getObjOccWByObjOcc(aCxnOcc.getTarget());
					
			boolean asTarget = true;
			AObjOccWrapper noW = aObjOccW3;
                    
			if(!aObjOccW2.getOID().equals(aObjOccW.getOID()))
			{
				asTarget = false;
				noW = aObjOccW2;
			}
			
			
			if(!m_modelW.isHeaderSymbol(noW.getSymbolNum()))
				continue;
						
			
			// true selects direction 0 and false direction 1; the lane-type pairs tried come from
			// the crossing direction.
			ArrayList arrDesLanes = m_modelW.getLanes(((columnheader_IF_true_rowheader_IF_false)?0:1));
			
			
			for (int iX = 0; iX < arrDesLanes.size(); iX++)
			{
					ALaneWrapper altsiX = (ALaneWrapper)arrDesLanes.get(iX);
					
					if (altsiX.isSymbolAllowed(noW.getSymbolNum()))
					{
						HashSet firsths;
						HashSet secondhs;
						if(columnheader_IF_true_rowheader_IF_false)
						{
							firsths = m_modelW.getHeaderRowTypeNums();
					 		secondhs = m_modelW.getNonHeaderRowTypeNums();
						}
						else
						{
							firsths = m_modelW.getHeaderColumnTypeNums();
					 		secondhs = m_modelW.getNonHeaderColumnTypeNums();
						}
						Iterator firstit = firsths.iterator();
						while(firstit.hasNext() )
						{
							// Every pair of header lane type and non-header lane type is tried.
							// Example: this object as source, crossing lane type 5, header type
							// 10, non-header type 20 gives getAutomaticCxn(model, sourceSymbol,
							// targetSymbol, 5, 20, 10).
							int sltypnum = ((Integer)firstit.next()).intValue();
					 		
							Iterator secondit = secondhs.iterator();
							while (secondit.hasNext())
							{
							
								int sltypnum2 = ((Integer)secondit.next()).intValue();
								// lane types in direction of the connection: the object's own lane is at its end
								int sourceLaneType = (asTarget)?sltypnum2:sltypnum;
								int targetLaneType = (asTarget)?sltypnum:sltypnum2;
								try
								{
									int cxnImplTypNum = m_methodeL.getAutomaticCxn(m_modelW.getTypeNum(), aObjOccW2.getSymbolNum(), aObjOccW3.getSymbolNum(), altsiX.getLaneTypeNum(), sourceLaneType, targetLaneType);
									if(aCxnOcc.getTypeNum() == cxnImplTypNum)
									{
										Integer nueImplCxnTyp = new Integer(cxnImplTypNum);
										
										Integer nueavailableTPo_prio = new Integer(altsiX.getLaneTypeNum());
										
										HashMap blMapSymbolObjToImplicit;
										HashMap iSltNumToliMapSymbolToNTypZahl;
										if(LaneTypeNumsAndImplCxnTypesForObjOcc.containsKey(nueavailableTPo_prio))
										{
											blMapSymbolObjToImplicit = (HashMap)LaneTypeNumsAndImplCxnTypesForObjOcc.get(nueavailableTPo_prio);
											iSltNumToliMapSymbolToNTypZahl = (HashMap)LaneTypeNumsAndImplCxnTypesForObjOW_Prios.get(nueavailableTPo_prio);
										}
										else
										{
											blMapSymbolObjToImplicit = new HashMap();
											iSltNumToliMapSymbolToNTypZahl = new HashMap();
										}
										// Later matches for the same symbol overwrite the type,
										// and later pairs for the same header type overwrite its
										// non-header type.
										blMapSymbolObjToImplicit.put(new Integer(noW.getSymbolNum()), nueImplCxnTyp);
										
										iSltNumToliMapSymbolToNTypZahl.put(new Integer(sltypnum), new Integer(sltypnum2));
										LaneTypeNumsAndImplCxnTypesForObjOcc.put(new Integer(altsiX.getLaneTypeNum()), blMapSymbolObjToImplicit);
										LaneTypeNumsAndImplCxnTypesForObjOW_Prios.put(new Integer(altsiX.getLaneTypeNum()), iSltNumToliMapSymbolToNTypZahl);
									}
								}
								catch(AMethodException e)
								{
									// no implicit connection defined for this lane combination
								}
							}
						}
					}
				}
			}
			
		
	return LaneTypeNumsAndImplCxnTypesForObjOcc;
	
	}



   

    /**
     * Finds the next column for the object: unless only new columns are allowed, it searches for
     * an allowed existing column and then for an allowed row, returning the first hit. Otherwise
     * it creates a column and returns its index with the start row.
     */
    public APosition findOrCreateNextColmnA(
    									APosition lastAPos,
    									AObjOccWrapper aObjOccW,
    									APosition startPos) 
    									throws AULException, AMethodException
        {
        	if (!m_modelW.isOnlyNewColmns())
        	{

        		int intBezuegLastCol = lastAPos.getX();
    		// When the search is still at the start column, -1 is passed instead of the last
    		// column.
    		if(startPos.getX()==lastAPos.getX())
    			intBezuegLastCol = -1;
        		int possCase = m_modelW.getNextAllowedColmnIndexForNonHeaderSymbol(aObjOccW.getSymbolNum(), intBezuegLastCol, 
        																		startPos.getX());
        		if(possCase < 0)
        		{
                	printLog("    Achtung: keine Spalte mehr gefunden, in der Nicht Header Objekt \"" + aObjOccW.getName(m_language) + "\" plaziert werden kann ! ---> \u00dcbergang zu PRIO B ");
                	
                	
            		int intBezuegLastRow = lastAPos.getY();
        			if(startPos.getY()==lastAPos.getY())
        				intBezuegLastRow = -1;
                	
	            	int possRowCase = m_modelW.getNextAllowedRowIndexForNonHeaderSymbol(aObjOccW.getSymbolNum(), intBezuegLastRow, startPos.getY());
                	
    				if(possRowCase >=0)
    					return new APosition(startPos.getX(),possRowCase);
    				else
    				{
    					printLog("    Achtung: keine Zeile mehr gefunden, in der Nicht Header Objekt \"" + aObjOccW.getName(m_language) + "\" plaziert werden kann ! ---> \u00dcbergang zu PRIO C ");			    						
    				}
        		}
        		else
        			return new APosition(possCase, lastAPos.getY());
			}
    		
    		HashMap spaltentypzahlnumberzuvermerktentypImpCxnMultiMapobjocc = new HashMap();
    		
    		
    		// Lane types for the new column come from the implicit-connection map, or from
    		// getLaneTypesForObjOcc when that map is empty.
    		ArrayList arcpi = new ArrayList(getLaneTypeNumsAndImplCxnTypesForObjOcc(aObjOccW,spaltentypzahlnumberzuvermerktentypImpCxnMultiMapobjocc, true).keySet());
	        	             	
	        if(arcpi.isEmpty())
	            arcpi = getLaneTypesForObjOcc(lastAPos, aObjOccW, 0,false);	        	
	                    
		int neueLaneZahl = 0;
	        int iGraphtype = m_modelW.getGraphDirection();
			
			// For graph directions 1 to 5 the new column goes at the default lane index if one is
			// set (not -1 or 0), else at the end; for other directions it is inserted at index 0.
			switch (iGraphtype) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
	     	{
				
					int defaultColmnforAllSymbol = m_modelW.getDefaultLaneForAllSymbols(0);
					if (((defaultColmnforAllSymbol == -1) || (defaultColmnforAllSymbol ==  0)))
	     			
	     			neueLaneZahl = m_modelW.getColmns().size();
	            	else
					 neueLaneZahl = defaultColmnforAllSymbol;
	     				break;
	     			}
	         }
			
			m_modelW.createNewColmn(neueLaneZahl, arcpi); 
			
			APosition resPo = new APosition(neueLaneZahl,startPos.getY());
		    return resPo;
		    
        }
    
    /**
     * Mirror of findOrCreateNextColmnA for rows: it searches rows first and then columns, and
     * creates a row when both fail or only new rows are allowed.
     */
    public APosition findOrCreateNextRowA(APosition lastAPos,
    													 AObjOccWrapper aObjOccW,
    													APosition startPos) 
										throws AULException, AMethodException
    {			

    	if (!m_modelW.isOnlyNewRows())
    	{
    		
    		int intBezuegLastRow = lastAPos.getY();
				if(startPos.getY()==lastAPos.getY())
					intBezuegLastRow = -1;
    		int possRowCase = m_modelW.getNextAllowedRowIndexForNonHeaderSymbol(aObjOccW.getSymbolNum(), intBezuegLastRow,	startPos.getY());
			if(possRowCase >=0)
			{
			
				// A found row keeps the last column.
				return new APosition(lastAPos.getX(),possRowCase);
			}
			else
			{
				
				printLog("    Achtung: keine Zeile mehr gefunden, in der Nicht Header Objekt " + aObjOccW.getName(m_language) + " plaziert werden kann ! ---> \u00dcbergang zu PRIO B ");
				
				int intBezuegLastCol = lastAPos.getX();
    				if(startPos.getX()==lastAPos.getX())
    					intBezuegLastCol = -1;
        		int possCase = m_modelW.getNextAllowedColmnIndexForNonHeaderSymbol(aObjOccW.getSymbolNum(), intBezuegLastCol, startPos.getX());
        		if(possCase >=0)
        			return new APosition(possCase,startPos.getY());
        		else
					
        			printLog("    Achtung: keine Spalte mehr gefunden, in der Nicht Header Objekt \"" + aObjOccW.getName(m_language) + "\" plaziert werden kann ! ---> \u00dcbergang zu PRIO C ");
        	}
        }
       
        HashMap zahlenBezugHashMap = new HashMap();		
        ArrayList LaneTypeNumsAndImplCxnTypesForObjOcc = new ArrayList(getLaneTypeNumsAndImplCxnTypesForObjOcc(aObjOccW,zahlenBezugHashMap, false).keySet());	
	
	 	     if(LaneTypeNumsAndImplCxnTypesForObjOcc.isEmpty())	        	
	        	LaneTypeNumsAndImplCxnTypesForObjOcc = getLaneTypesForObjOcc(lastAPos, aObjOccW, 1, false);
	            	        
	    APosition currentPos_resPos = null;
	    int neueLaneZahl = 0;
	    int iGraphtype = m_modelW.getGraphDirection(); 
		// For graph directions 0, 1, 2, 3 and 7 the new row uses the default lane index if set
		// (not -1 or 0), else goes at the end; other directions insert at index 0.
		switch (iGraphtype) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 7:
		{
		
				
				int defaultRowforAllSymbol = m_modelW.getDefaultLaneForAllSymbols(1);
				
				
				
				
				if ((defaultRowforAllSymbol == -1) || (defaultRowforAllSymbol ==  0))				
				{
					neueLaneZahl = m_modelW.getRows().size();
        		}
				else
					neueLaneZahl = defaultRowforAllSymbol;	        		
				break;
	        }
		}	          	    
		m_modelW.createNewRow(neueLaneZahl, LaneTypeNumsAndImplCxnTypesForObjOcc);
	      
		currentPos_resPos = new APosition(startPos.getX(), neueLaneZahl);
			     
		
		
        return currentPos_resPos;
	   
        
    }
    
    /**
     * Lists the lane types allowed for the symbol in the given direction, sorted ascending. The
     * type of the lane under neuePosition is put first when it is allowed and its header flag
     * equals bMustBeAvailableLane, so it can appear twice. Example: allowed {7, 3} with a
     * non-header current lane of type 7 and false gives [7, 3, 7].
     */
    private ArrayList getLaneTypesForObjOcc(APosition neuePosition, 
    												 AObjOccWrapper aObjOccW,
    												 int neueRowLane,
											 		 boolean bMustBeAvailableLane)
				throws AULException, AMethodException
    {
         ArrayList arrLane_TypesForObjOcc = new ArrayList();
         
         int raw1col0Header = (neueRowLane == 1)?1:0;
         
         HashSet typesForSymbol = m_modelW.getLaneTypNumsAllowedForSymbol(aObjOccW.getSymbolNum(), neueRowLane);
         int iLTypeNum ;
         boolean bHeaderLane;
         
         if(raw1col0Header == 1)
        {
             iLTypeNum = m_modelW.getLane(neuePosition.getY(), neueRowLane).getLaneTypeNum();
            bHeaderLane = m_modelW.getLane(neuePosition.getY(), neueRowLane).isHeaderLane();
            
        }
        else
        {
              iLTypeNum = m_modelW.getLane(neuePosition.getX(), neueRowLane).getLaneTypeNum();
            bHeaderLane = m_modelW.getLane(neuePosition.getX(), neueRowLane).isHeaderLane();
            
           
        }
         	
         if(typesForSymbol.contains(new Integer(iLTypeNum)) && (bHeaderLane == bMustBeAvailableLane))
             arrLane_TypesForObjOcc.add(new Integer(iLTypeNum));
         
         arrLane_TypesForObjOcc.addAll(sortIntegertSet(typesForSymbol));
         return arrLane_TypesForObjOcc;
    }

 	/**
 	 * Advances the test cell: with only header rows it moves to or creates a column, with only
 	 * header columns it moves to or creates a row. With both kinds or neither, the position is
 	 * returned unchanged.
 	 */
 	public APosition getNextTestCellA(APosition oldAPos,AObjOccWrapper aObjOccW, APosition startPos) 
 													throws AULException, AMethodException
    {
 		if(!m_modelW.getHeaderRowTypeNums().isEmpty() && m_modelW.getHeaderColumnTypeNums().isEmpty() ){
 		oldAPos = findOrCreateNextColmnA(oldAPos, aObjOccW, startPos);
 		}
 		if(!m_modelW.getHeaderColumnTypeNums().isEmpty() && m_modelW.getHeaderRowTypeNums().isEmpty()){
 		oldAPos=findOrCreateNextRowA(oldAPos, aObjOccW, startPos);
	}

 	if(oldAPos.getX() < 0 || oldAPos.getY() < 0)
 	{
 		printLog("    Fehler: keine Spalte/Zeile mehr anlegbar, in der Nicht Header Objekt \"" + aObjOccW.getName(m_language) + "\" plaziert werden kann");
 		

 	}
 	return oldAPos; 
 }

	/**
	 * Algorithm A for non-header objects: each object in placing order starts from the previous
	 * cell, snaps to an allowed cell, and is moved until both the column-header and the row-header
	 * implicit checks pass in one round; then it is placed there.
	 */
	public void placeNonHeaderObjOccsA(APosition startPos) 
			throws AULException, AMethodException, AModelGenerationException
	{
		 	    AObjOccWrapper lastAObjOccW = null;
	   	     IOID[] placingIOIDs = getNonHeaderObjOccsPlacingOrderA();
	   	  printLog("-NICHT HEADER Obekte nach A plazieren:");

	   	     
			for(int iX = 0; iX < placingIOIDs.length; iX++)
      		{				
				 
				// The loop body runs only for a non-empty array, so the division never uses a zero
				// length.
				m_nProgress = AModelGeneration.doProgress(m_Progress, m_nProgress, m_nStep / placingIOIDs.length, AModelGeneration.getResourceString("ID_PROGRESS_PLACE_LANE_OBJECTS.PGR", m_GUILocale));
				
				
			AObjOccWrapper aObjOccW = getObjOccWByOID(placingIOIDs[iX]);			
			printLog("-\"" + aObjOccW.getName(m_language) + "\" wird plaziert:");
									
			// Header objects are left for placeHeaderObjOccsA.
			if(m_modelW.isHeaderSymbol(aObjOccW.getSymbolNum()))
				continue;
			
    		APosition lastPos = getStartingCellA(lastAObjOccW, aObjOccW,startPos);

    		
    	    APosition nuePos = getNextMethodicAllowedCellA(aObjOccW.getSymbolNum(), lastPos);

    		// lastPos stays fixed as the start cell for getNextTestCellA during the search.
    		lastPos = new APosition(nuePos.getX(), nuePos.getY());
    		lastAObjOccW = aObjOccW;
    		// bisherigEbesucht holds tried column indices and bisherigECol tried column lane
    		// types.
    		HashSet bisherigEbesucht = new HashSet();
    		HashSet bisherigECol = new HashSet();
    	   		
	   		int durchgangsZahl = 1;
  
	   	   boolean isOnPlaceable = false;
	   		while(!isOnPlaceable)
	   		{
	   			printLog("    " + Integer.toString(durchgangsZahl) + ". Versuch, Zelle: " + Integer.toString(nuePos.getX()) + " " + Integer.toString(nuePos.getY()));
	   			durchgangsZahl += 1;
	   			// The flag is set back to false by a failed check, which forces another round.
	   			isOnPlaceable = true;
	   			
	   			// The column-header check runs when the current row type supports implicit
	   			// connections with header columns or when a suitable row could still be created.
	   			if(m_modelW.hasSymbolImplicitCxnsInRowWithHeaderColumn(aObjOccW.getSymbolNum(),m_modelW.getRow(nuePos.getY()).getLaneTypeNum()) || canCreateLaneWithImplCxn(aObjOccW, false))
	   			{
	   				printLog("    \"" + aObjOccW.getName(m_language) + "\" kann impl. Beziehungen zu Header Spalten haben");
	   				if( !placeObjOccWithConnectedHeaderObjOccsA(aObjOccW, nuePos, true))
	   				{
	   					isOnPlaceable=false;
	   					// Moves on while the new column's lane type was already tried and its
	   					// index was not yet visited.
	   					do{	
	   						nuePos = getNextTestCellA(nuePos,aObjOccW, lastPos);
	   					}while(bisherigECol.contains(new Integer(m_modelW.getColmn(nuePos.getX()).getLaneTypeNum())) && !bisherigEbesucht.contains(new Integer(nuePos.getX())));
			  
	   					bisherigECol.add(new Integer(m_modelW.getColmn(nuePos.getX()).getLaneTypeNum()));bisherigEbesucht.add(new Integer(nuePos.getX()));
	   				}
	   											
   				}
	   			
	   			// The row-header check also needs the symbol to be allowed at the current cell.
	   			if(m_modelW.hasSymbolImplicitCxnsInColumnWithHeaderRow(aObjOccW.getSymbolNum(),m_modelW.getColmn(nuePos.getX()).getLaneTypeNum()) || canCreateLaneWithImplCxn(aObjOccW, true))
	   			{
	   				printLog("    \"" + aObjOccW.getName(m_language) + "\" kann impl. Beziehungen zu HeaderZeilen haben");
	   				if( (!placeObjOccWithConnectedHeaderObjOccsA(aObjOccW, nuePos, false)) || !m_modelW.isSymbolAllowedAtPosition(aObjOccW,nuePos))
	   				{
	   					isOnPlaceable=false;
	   					do{	
	   						nuePos = getNextTestCellA(nuePos,aObjOccW, lastPos);
	   					}while(bisherigECol.contains(new Integer(m_modelW.getColmn(nuePos.getX()).getLaneTypeNum())) && !bisherigEbesucht.contains(new Integer(nuePos.getX())));
			  
	   					bisherigECol.add(new Integer(m_modelW.getColmn(nuePos.getX()).getLaneTypeNum()));bisherigEbesucht.add(new Integer(nuePos.getX()));
	   				}
	   			}
	   		}

	   		   		
	   		// All header objects linked by implicit connections were placed during the checks;
	   		// this places the object itself.
	   		m_modelW.placeObjOccInLaneCell(aObjOccW, nuePos, m_FontStyleSheet);
	   		// the next object starts its search from the cell just used
	   		startPos = nuePos;

	
   		}

	}
	
	/**
	 * Places one header object for algorithm A. Only the first header lane that allows the symbol
	 * is used: the object goes into the first crossing lane where it is allowed and where no
	 * placed non-header object could form an implicit connection with it in either direction. If
	 * there is none, a new crossing lane is appended and the object is placed there. The method
	 * returns after that lane either way.
	 */
	public void placeHeaderOccA(AObjOccWrapper aObjOccW) throws AULException, AMethodException
	{				
		
		int raw1col0Header = 0;                   
        int raw0col1Header = 1;
        boolean isRowHeader = false;
        
        // Row header symbols use direction 1 for their header lanes and 0 for the crossing lanes;
        // others use the reverse.
        if(m_modelW.isHeaderRowSymbol(aObjOccW.getSymbolNum()))    
        {
        	raw1col0Header = 1;
            raw0col1Header = 0;
            isRowHeader = true;
        }
        
        for(int iX=0; iX < m_modelW.getLanes(raw1col0Header).size(); iX++)
        {
            if(m_modelW.getLane(iX, raw1col0Header).isHeaderLane()
               && m_modelW.getLane(iX, raw1col0Header).isSymbolAllowed(aObjOccW.getSymbolNum()))
            {
                boolean placable = false;
                for(int iY = 0; iY < m_modelW.getLanes(raw0col1Header).size(); iY++)
                {
                	if(m_modelW.getLane(iY, raw0col1Header).isSymbolAllowed(aObjOccW.getSymbolNum()))
                	{
                		APosition aktPos;
                		if(isRowHeader)
                			aktPos = new APosition(iY,iX);
                		else
                			aktPos = new APosition(iX,iY);
                		
                		if(m_modelW.isSymbolAllowedAtPosition(aObjOccW,aktPos))
                		{
                			placable = true;
                			HashSet schongesetzteAOccs;
                			if(isRowHeader)
                				schongesetzteAOccs = m_modelW.getPlacedObjOccOIDsByColmnIndex(iY);
                			else
                				schongesetzteAOccs = m_modelW.getPlacedObjOccOIDsByRowIndex(iY);
                			Iterator schongesIterator = schongesetzteAOccs.iterator();
                			while (schongesIterator.hasNext() && placable) 
                			{
                				IOID aIOID =(IOID)schongesIterator.next();
                				AObjOccWrapper nongesetzteAObjOccW = getObjOccWByOID(aIOID);
                				
                				if(!m_modelW.isHeaderSymbol(nongesetzteAObjOccW.getSymbolNum())) 
                				{
                					APosition schongesetztePos = m_modelW.getObjOccPosition(aIOID);
                					int nonHeaderLane = (isRowHeader)?schongesetztePos.getY():schongesetztePos.getX();
                					// Both connection directions are tested, with the header lane
                					// and the other object's non-header lane swapped as source and
                					// target.
                					if(m_modelW.getImplicitCxnTypeNum(aObjOccW, nongesetzteAObjOccW, iY, iX, nonHeaderLane, isRowHeader) > -1
                					   || m_modelW.getImplicitCxnTypeNum(nongesetzteAObjOccW, aObjOccW, iY, nonHeaderLane, iX, isRowHeader) > -1)
                						placable=false;
                				}									
                			}
                		}
                		
                		if(placable)
                		{
                			m_modelW.placeObjOccInLaneCell(aObjOccW, aktPos,m_FontStyleSheet);
                			return;
                		}
                	}
                }
                if(!placable)
                {
                	printLog("    Achtung: keine kreuzende Nicht Header Lane mehr f?r Header Obj gefunden, in der Objekt \"" + aObjOccW.getName(m_language) + "\" plaziert werden kann ! ---> neue NichtHEader Lane mu? erzeugt werden !!!");
                	// Lane types for the new lane are read at the first allowed cell from (0, 0).
                	APosition aNeupos = getNextMethodicAllowedCellA( aObjOccW.getSymbolNum(),new APosition(0,0));
                	
                	APosition aNeupos2;
                	if(isRowHeader)
                	{
                		ArrayList aGlueArrayList = getLaneTypesForObjOcc(aNeupos, aObjOccW, 0,false);
                		m_modelW.createNewColmn(m_modelW.getColmns().size(),aGlueArrayList);
                		
                		aNeupos2 = new APosition(m_modelW.getColmns().size()-1, iX);
                	}
                	else
                	{
                		ArrayList aGlueArrayList = getLaneTypesForObjOcc(aNeupos, aObjOccW, 1,false);
                		m_modelW.createNewRow(m_modelW.getRows().size(),aGlueArrayList);
                		
                		aNeupos2 = new APosition(iX, m_modelW.getRows().size()-1);
                	}
                	
                	m_modelW.placeObjOccInLaneCell(aObjOccW, aNeupos2, m_FontStyleSheet);
                	return;
                }
            }
        }
	}
	
	
	/**
	 * Places every header object not yet placed by algorithm A; each non-header object must
	 * already be placed, otherwise ADebug.Assert is called.
	 */
	public void placeHeaderObjOccsA() 
		throws AULException, AMethodException
	{
		
	    	     
		IObjOcc[] aObjOccs = m_modelW.getObjOccs();
        for (int i = 0; i < aObjOccs.length; i++)
        {
        	AObjOccWrapper aObjOccW = getObjOccWByObjOcc(aObjOccs[i]);
        	if(!m_modelW.isHeaderSymbol(aObjOccW.getSymbolNum()))
        	{
                   if(!m_modelW.isObjOccPlaced(aObjOccW.getOID()))
				
				ADebug.Assert(false, "Fehler: Nicht Header Objekt noch nicht plaziert !!!");	
				
			}
        	else                        
			if(!m_modelW.isObjOccPlaced(aObjOccW.getOID()) )
				placeHeaderOccA(aObjOccW);
		}
	
}
 
 
/**
 * Runs algorithm A for type 1, the B, C and D path for types 2 to 4, and for any type the final
 * steps: implicit connection visibility, lane sorting by type in direction 1 and then 0, and
 * removal of empty lanes. Deleting empty lanes comes last so that it sees the final positions.
 */
public void placeObjOccsLaneModel() throws AULException, AMethodException, AModelGenerationException
{
	// algorithm A
	if(m_modelW.getAlgoType() == 1)
	{
		APosition startPosition = getFirstNonHeaderCell();
		placeNonHeaderObjOccsA(startPosition);
		
		printLog("-nicht verbundene HEADER Obekte nach A plazieren:");
		
			placeHeaderObjOccsA();
		}
	// algorithms B, C and D
	if(m_modelW.getAlgoType() == 2 || m_modelW.getAlgoType() == 3 || m_modelW.getAlgoType() == 4)
	{
		ArrayList headerColumnsOIDs =new ArrayList(); 
		ArrayList headerRowsOIDs=new ArrayList(); 
		ArrayList NonHeaderOIDsOFOcc = new ArrayList();		
	   getObjOccsPlacingOrderBCD(headerColumnsOIDs,headerRowsOIDs,NonHeaderOIDsOFOcc);
		placeObjOccsBCD(headerColumnsOIDs, headerRowsOIDs, NonHeaderOIDsOFOcc);			
	
		}
	
		
	{
		printLog("-implizite Kanten nachbearbeiten");
		m_modelW.setVisibilityFlagOfImplicitCxns(m_defToNewOccMap);
		printLog("-Lanes nach Typen umsortieren");
		m_modelW.arrangeLanes(1);
		m_modelW.arrangeLanes(0);
		printLog("-leere Lanes l?schen");
		
		m_modelW.deleteEmptyLanes();
	
		
	}
}

/**
 * Orders objects for placing: fewer incoming connections first, then more outgoing connections,
 * then lower definition OID hash. Counts are taken once in the constructor, relative to the given
 * OID set. Example: A with in 0 and out 3, B with in 0 and out 1, and C with in 2 sort as A, B, C.
 */
private class MyComparator implements Comparator
{
	private Map m_numIncomingCxns = new HashMap();
	private Map m_numOutgoingCxns;
	
	
	public MyComparator(List arrDesObj, HashSet set_of_allowedOIDvalues) throws AULException, AMethodException
	{
		for(Iterator it = arrDesObj.iterator(); it.hasNext();)
		{
			AObjOccWrapper aAObjOccWrapper = (AObjOccWrapper)it.next();					

			m_numIncomingCxns.put(aAObjOccWrapper.getOID(),new Integer(getIncomingCxns(aAObjOccWrapper, set_of_allowedOIDvalues).size()));
		}
		m_numOutgoingCxns	= new HashMap();
		for(Iterator it = arrDesObj.iterator(); it.hasNext();)
		{
			AObjOccWrapper aAObjOccWrapper = (AObjOccWrapper)it.next();		
			m_numOutgoingCxns.put(aAObjOccWrapper.getOID(),new Integer(getOutgoingCxns(aAObjOccWrapper, set_of_allowedOIDvalues).size()));
		}
	}

	public int compare(Object o1, Object o2)
	{
		try
		{
			AObjOccWrapper aObjOW1 = (AObjOccWrapper)o1;
			AObjOccWrapper aObjOW2 = (AObjOccWrapper)o2;

			// The same occurrence compares equal.
			if(aObjOW1.getOID().equals(aObjOW2.getOID()))
				return 0;

			int inCxnObj1 = ((Integer)m_numIncomingCxns.get(aObjOW1.getOID())).intValue();
			int outCxnObj1 = ((Integer)m_numOutgoingCxns.get(aObjOW1.getOID())).intValue();

			int inCxnObj2 = ((Integer)m_numIncomingCxns.get(aObjOW2.getOID())).intValue();
			int outCxnObj2 = ((Integer)m_numOutgoingCxns.get(aObjOW2.getOID())).intValue();

			if(inCxnObj1 < inCxnObj2) return -1;

			if(inCxnObj1 == inCxnObj2 && outCxnObj1 > outCxnObj2) return -1;

			if(inCxnObj1 == inCxnObj2 && outCxnObj1 == outCxnObj2)
			{
				if(aObjOW1.getDefinition().getOID().hashCode() < aObjOW2.getDefinition().getOID().hashCode()) return -1;
			}
		}
		catch(AULException aEx)
		{
			return 0;
		}
		
		return 1;
	}
}

/**
 * Returns the largest value but starts at 0, so an empty set or one with only negative values
 * gives 0. Example: {-3, -1} gives 0.
 */
public static int getMaxValueOfIntegertSet(Set aIntegerSet)
{
	int heightest = 0;
	for (Iterator itC = aIntegerSet.iterator(); itC.hasNext();)
	{
		int heighestNew = ((Integer)itC.next()).intValue();;
		if (heighestNew > heightest)
			heightest = heighestNew;
	}
	return heightest;
}

public static void printLog(String strMsg)  {



}
/**
 * Insertion sort into a new ascending list: each value goes before the first larger entry,
 * otherwise at the end. Example: {5, 2, 9} in any iteration order gives [2, 5, 9].
 */
public static ArrayList sortIntegertSet(Set aIntegerSet)
{
	ArrayList returnList = new ArrayList();
	for (Iterator itC = aIntegerSet.iterator(); itC.hasNext();)
	{
		int newI = ((Integer)itC.next()).intValue();
		boolean bGesetzt = false;
		for(int k=0; k < returnList.size();k++)
		{
			int kI = ((Integer)returnList.get(k)).intValue();
			if(newI < kI) {
				returnList.add(k, new Integer(newI));
				bGesetzt = true;
				break;
			}
		}
		if(!bGesetzt)
			returnList.add(new Integer(newI));
	}
	return returnList;
}
	           	   
/**
 * Looks up wrappers through the shared creator, so this helper and the lane wrapper get their
 * wrappers from the same place.
 */
private AObjOccWrapper getObjOccWByOID(IOID aObjOccOID)
{
	return this.m_objOccCreator.getObjOccWByOID(aObjOccOID);
}

public AObjOccWrapper getObjOccWByObjOcc(IObjOcc aObjOcc)
	throws AULException, AMethodException
{
   return m_objOccCreator.getObjOccWByObjOcc(aObjOcc);
}



}
