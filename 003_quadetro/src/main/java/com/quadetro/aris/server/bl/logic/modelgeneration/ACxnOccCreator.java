/*
 * Copies connections into a target model while objects are being placed there.
 * createElementsByModels walks the connection occurrences and the virtual or rule connection
 * definitions found in source models, and createElementsByDef walks a given set of definitions.
 * For each connection both decide whether an occurrence is still needed, resolve source and target
 * symbols, check the method's allowed connections and then call createAndTestCxn. That step finds
 * the end occurrences in a map keyed by object definition OID, adds satellite occurrences where
 * the model allows them, and creates the occurrence with z-order, right-angled routing and default
 * texts. The shared AObjOccCreator supplies wrappers, symbols and z-order, and solCxnDefs collects
 * OIDs of definitions already realized so later calls skip them.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnDefBase;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IVirtualCxnDef;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

class ACxnOccCreator
{
/**
 * Target model; its type number drives the permission checks and symbol lookups for the
 * occurrences created here.
 */
private IModel m_model;
private IMethodInstance m_methodInstance;
private IFontStyleSheet m_FontStyleSheet;
/**
 * Shared object creator that supplies occurrence wrappers, symbol choices, satellite creation and
 * the running z-order counter.
 */
private AObjOccCreator m_objOccCreator;
/**
 * Used only for element names in log messages.
 */
private ILanguage m_language;


public	ACxnOccCreator(IModel model, 
						 IMethodInstance methodInstance, 
						 IFontStyleSheet fss,
						 AObjOccCreator objOccCreator,
						 ILanguage language)
	{
		m_model = model;
		m_methodInstance = methodInstance;
		m_FontStyleSheet = fss;
		m_objOccCreator = objOccCreator;
		m_language = language;
	}

	// Testet, ob eine bestimmte Kante erlaubt ist zwischen 2 Symbolen
public	static	boolean isCxnAllowed(ICxnDefBase cxnDef, 
									  int sourceSymbolTypeNum, 
									  int targetSymbolTypeNum,
									  int modelTypeNum,
									  IMethodInstance methodInstance)
						throws AULException
	{
		// The method returns the connection types allowed between the two symbols in a model of
		// the given type, and membership is tested with the boxed type number; e.g. an allowed set
		// {3, 7} and a definition of type 7 gives true.
		Set allowedCxnTypes = 
			methodInstance.getIConnectionMethod().getAllowedCxns(modelTypeNum,
																sourceSymbolTypeNum,
																targetSymbolTypeNum);
		return allowedCxnTypes.contains(new Integer(cxnDef.getTypeNum()));
	}

public	void deleteCxnOcc(ICxnOcc cxnOcc, HashSet deletedCxnDefs)
			   throws AULException
	{
		// Removes a connection occurrence and, while its definition OID is not yet in
		// deletedCxnDefs, its texts; the finally block then records that OID and deletes the
		// occurrence itself.
		boolean completed = false;
		try 
		{
			// The log reads the endpoint wrappers; if that or anything else in the try throws, the
			// catch passes the error on and the finally block leaves the occurrence in place.
			printLog("    Kante " + Integer.toString(cxnOcc.getTypeNum()) + " zw. \"" 
				+ m_objOccCreator.getObjOccWByObjOcc(cxnOcc.getSource()).getName(m_language) + "\" (symbolnr. " 
				+ Integer.toString(m_objOccCreator.getObjOccWByObjOcc(cxnOcc.getSource()).getSymbolNum()) + ") und \""
				+ m_objOccCreator.getObjOccWByObjOcc(cxnOcc.getTarget()).getName(m_language) + "\" (symbolnr. "
				+ Integer.toString(m_objOccCreator.getObjOccWByObjOcc(cxnOcc.getTarget()).getSymbolNum()) + ") wird gelöscht");
		
			IObjOcc sourceObjOcc = cxnOcc.getSource();
			IObjOcc targObjOcc = cxnOcc.getTarget();
		
			// Both end wrappers are marked to reload their connections before anything is deleted.
			m_objOccCreator.getObjOccWByObjOcc(sourceObjOcc).setCxns2Reload();
			m_objOccCreator.getObjOccWByObjOcc(targObjOcc).setCxns2Reload();

			if(!deletedCxnDefs.contains(cxnOcc.getDefinition().getOID()))
			{
				AAttrObjOccCreator.deleteAttrOccs( cxnOcc.getAttrOccs());
			}
			completed = true;
		} 
		catch(Throwable e)
		{
			// Declared and unchecked throwables pass unchanged, and any other checked exception is
			// wrapped in RuntimeException, so only AULException has to be declared.
			if(e instanceof AULException) throw (AULException)e;
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			if(e instanceof Error) throw (Error)e;
			throw new RuntimeException(e);
		}
		finally
		{
			// Deletes only when the try block completed. A definition already recorded causes this
			// occurrence to be left undeleted, so each definition leads to at most one deletion
			// per set.
			if(completed && !deletedCxnDefs.contains(cxnOcc.getDefinition().getOID()))
			{
				deletedCxnDefs.add(cxnOcc.getDefinition().getOID());
				cxnOcc.delete();
			}
		}
	}

	/*
	 * Findet alle virtuellen Kantendefinitionen sowie die Kantendefinitionen, die als Regelkanten 
	 * fuer das Modell erlaubt sind
	 */
	private HashSet getVirtualAssignmentCxnDefs(int modelTypeNum, IObjOcc[] objOccs) throws AULException
	{
		// For each object occurrence, every connection definition allowed from its definition is
		// collected. Virtual definitions are kept as they are; real ones are kept only when the
		// method lists their type as a link connection for the target's symbol. The result is a
		// set, so a definition reached from both of its ends appears once.
		HashSet resultSet = new HashSet();
		
		for(int i = 0; i< objOccs.length; i++)
		{
			HashSet allowedObjDefs = new HashSet();
			HashSet allowedCxnDefs = new HashSet();
			
			AObjOccWrapper objOccWr = m_objOccCreator.getObjOccWByObjOcc(objOccs[i]);

			m_objOccCreator.getAllAllowedCxnDefsWithObjDefs(objOccWr.getDefinition(), 
				allowedObjDefs, allowedCxnDefs);
			
			Iterator iter = allowedCxnDefs.iterator();
			while(iter.hasNext())
			{
				ICxnDefBase cxnDef = (ICxnDefBase)iter.next();
				
				if(cxnDef instanceof IVirtualCxnDef)
				{
					resultSet.add(cxnDef);
				}
				else
				{
					ICxnDef defCxnDef = (ICxnDef)cxnDef;
					// Symbol the target definition would get in the target model, used as a key
					// for the link-connection lookup.
					int symbolTypeNum2 = AObjOccCreator.getSymbolByObjDef(defCxnDef.getTarget(), 
						m_methodInstance, m_model);

					int sourceType1 = defCxnDef.getSource().getTypeNum();
					int sourceType2 = defCxnDef.getSource().getTypeNum();
					int numberAllowedLinks = 0;

					List linkTypes = m_methodInstance.getIConnectionMethod().
						getAllowedLinkCxn(modelTypeNum, symbolTypeNum2, sourceType1, sourceType2);

					for (int j = 0; j< linkTypes.size(); j++)
					{
						// Each entry is an int array whose index 0 is a connection type and index
						// 1 the value tested against 0; e.g. {5, 2} keeps a type-5 definition,
						// while {5, 0} does not.
						int linkCxnDefTypeNum = ((int[])linkTypes.get(j))[0];
						int type1 = ((int[])linkTypes.get(j))[1];
						if (linkCxnDefTypeNum == defCxnDef.getTypeNum() && type1 != 0) // type1 == 0 : Regelkante nicht erlaubt fuer Symbolpaar
						{
							resultSet.add(defCxnDef);
						}
					}
				}
			}
		}
		return resultSet;
	}

public	HashSet createElementsByModels(
						 HashSet sourceModelsOfCreatedOccs,
	                     HashMap sourceObjOccs2TargetObjOccsMap,
						 HashSet solCxnDefs,
						 boolean isSatelliteModel,
						 boolean readAndHandleLinkedModels,
						 HashSet gesuchteOids)
			   throws AULException, AMethodException
	{
		// Collects IModel objects linked to real connection definitions; it is returned so the
		// caller can process those models afterwards.
		HashSet modelsWithLinkCxnDefs = new HashSet();

		// Iteriere über alle Modelle, in denen die Ausgangs-OCC's liegen
		Iterator iter = sourceModelsOfCreatedOccs.iterator();

		while(iter.hasNext())
		{
			IModel currentSourceModel = (IModel)iter.next();

			IObjOcc objOccs[] = currentSourceModel.getObjOccs();

			// Virtual and rule definitions are handled before the model's real connection
			// occurrences, and both paths call createVirtualOrRealCxn with exactly one of its
			// first two arguments non-null.
			HashSet virtualCxnDefs =  getVirtualAssignmentCxnDefs(currentSourceModel.getTypeNum(), objOccs);

			Iterator iterVirt = virtualCxnDefs.iterator(); 
			while(iterVirt.hasNext())
			{
				ICxnDefBase currentCxnDef = (ICxnDefBase)iterVirt.next();
				createVirtualOrRealCxn(null, currentCxnDef,
					modelsWithLinkCxnDefs, 
					sourceObjOccs2TargetObjOccsMap, 
					solCxnDefs, 
					isSatelliteModel,
					readAndHandleLinkedModels, 
					gesuchteOids);
			}

			// Iteriere über alle Cxn-Occ's des aktuellen Modells
			ICxnOcc cxnOccs[] = currentSourceModel.getCxnOccs(2);
			for(int i = 0; i < cxnOccs.length; i++)
			{
				createVirtualOrRealCxn(cxnOccs[i], null,
					modelsWithLinkCxnDefs, 
					sourceObjOccs2TargetObjOccsMap, 
					solCxnDefs, 
					isSatelliteModel,
					readAndHandleLinkedModels, 
					gesuchteOids);
			}
		}
		return modelsWithLinkCxnDefs;
	}

private boolean isVirtualCxnOccNecessary(ICxnDefBase cxnDef, HashMap sourceObjOccs2TargetObjOccsMap) throws AULException
	{
		// Real definitions always give false, leaving the decision to solCxnDefs. A virtual one
		// needs an occurrence unless both end definitions are already mapped and the mapped source
		// has a connection of the same type to the mapped target. Any exception counts as needed.
		if(!(cxnDef instanceof IVirtualCxnDef))
		{
			return false;
		}

		try
		{
			if(sourceObjOccs2TargetObjOccsMap.containsKey(cxnDef.getTarget().getOID()))
			{
				AObjOccWrapper targetObjOcc = (AObjOccWrapper)sourceObjOccs2TargetObjOccsMap.get(cxnDef.getTarget().getOID());

				if(sourceObjOccs2TargetObjOccsMap.containsKey(cxnDef.getSource().getOID()))
				{
					ICxnOcc cxnOccs[] = ((AObjOccWrapper)sourceObjOccs2TargetObjOccsMap.get(cxnDef.getSource().getOID())).getCxnOccs();

					for(int j = 0; j < cxnOccs.length; j++)
					{
						// The match uses target OID and type number rather than the definition, so
						// any same-typed connection between these two occurrences counts.
						if(cxnOccs[j].getTarget().getOID().equals(targetObjOcc.getOID()) && ((ICxnDefBase)cxnOccs[j].getDefinition()).getTypeNum() == cxnDef.getTypeNum())
						{
							return false;
						}
					}

					// Nicht gefunden
					return true;
				}
			}

			// nicht vorhanden
			return true;
		}
		catch(Exception e)
		{
			return true;
		}
	}

	private void createVirtualOrRealCxn(ICxnOcc cxnOcc, ICxnDefBase cxnDef, 
				HashSet modelsWithLinkCxnDefs, 
				HashMap sourceObjOccs2TargetObjOccsMap, 
				HashSet solCxnDefs, 
				boolean isSatelliteModel,
				boolean readAndHandleLinkedModels, 
				HashSet gesuchteOids)
	throws AULException, AMethodException
	{
		ICxnDefBase tempDef;
		// A given occurrence's definition replaces cxnDef, and the cast requires it to be a real
		// definition.
		if(cxnOcc != null) tempDef = (ICxnDef)cxnOcc.getDefinition();
		else tempDef = cxnDef;

		printLog("    Kantentyp " + Integer.toString((tempDef).getTypeNum()) + " soll angelegt werden");
		// Proceeds when a virtual definition still lacks an occurrence or the OID is not yet in
		// solCxnDefs; e.g. a real definition whose OID is already in solCxnDefs only gets the
		// "bereits ausgeprägt" log.
		if(isVirtualCxnOccNecessary(tempDef, sourceObjOccs2TargetObjOccsMap) || !solCxnDefs.contains(tempDef.getOID()))
		{
			int sourceSymbol = 0;
			// An end's symbol is taken from the occurrence already mapped to its definition.
			// Failing that, it is derived from the given occurrence's end wrapper, or else from
			// the definition.
			if(sourceObjOccs2TargetObjOccsMap.containsKey(((tempDef).getSource()).getOID()))
			{	
				sourceSymbol = 
					((AObjOccWrapper)sourceObjOccs2TargetObjOccsMap.get(
												((tempDef).getSource()).getOID()))
												.getSymbolNum(); 
			}
			else
			{
				if(cxnOcc != null)
				{
					AObjOccWrapper sourceWObjOcc = m_objOccCreator.getObjOccWByObjOcc(cxnOcc.getSource());
					sourceSymbol = AObjOccCreator.getSymbolByObjOcc(sourceWObjOcc, 
						m_methodInstance, m_model);
				}
				else
				{
					sourceSymbol = AObjOccCreator.getSymbolByObjDef(
						(tempDef).getSource(), m_methodInstance, m_model);
				}
			}
			int targetSymbol = 0;
			if(sourceObjOccs2TargetObjOccsMap.containsKey(((tempDef).getTarget()).getOID()))
			{
				targetSymbol = 
					((AObjOccWrapper)sourceObjOccs2TargetObjOccsMap.get(
						((tempDef).getTarget()).getOID())).getSymbolNum();
			}
			else
			{
				if(cxnOcc != null)
				{
					AObjOccWrapper targetWObjOcc = m_objOccCreator.getObjOccWByObjOcc(cxnOcc.getTarget());
					targetSymbol = AObjOccCreator.getSymbolByObjOcc(targetWObjOcc, 
						m_methodInstance, m_model);
				}
				else
				{
					targetSymbol = AObjOccCreator.getSymbolByObjDef(
						(tempDef).getTarget(), m_methodInstance, m_model);
				}
			}
		
			
			// Linked models are gathered only for real definitions and only when the caller asked
			// for linked models.
			if(!gesuchteOids.contains(tempDef.getOID()) && readAndHandleLinkedModels)
				if(tempDef instanceof ICxnDef)
				{
					modelsWithLinkCxnDefs.addAll(getLinkedModelOIDs((ICxnDef) tempDef));
				}
			gesuchteOids.add(tempDef);

			// This check uses the symbols found above; createAndTestCxn checks again with the
			// symbols it resolves itself.
			boolean cxnOccAllowed = isCxnAllowed(tempDef, sourceSymbol, targetSymbol, 
										m_model.getTypeNum(), m_methodInstance);

			if(cxnOccAllowed)
			{				
				createAndTestCxn(tempDef, cxnOcc, sourceObjOccs2TargetObjOccsMap, 
					isSatelliteModel, solCxnDefs);
			}
			else
				printLog("         Kantentyp "  + Integer.toString((tempDef).getTypeNum()) +" zw. \"" 
					+ (tempDef).getSource().getName(m_language) + "\" (symbolnr. " 
					+ Integer.toString((tempDef).getSource().getSymbolNum()) + ") und \""
					+ (tempDef).getTarget().getName(m_language) + "\" (symbolnr. "
					+ Integer.toString((tempDef).getTarget().getSymbolNum()) 
					 + ") nicht erlaubt");
		}
		else
		{
			printLog("         Kante " + Integer.toString((tempDef).getTypeNum()) 
					+ " zw. \"" + (tempDef).getSource().getName(m_language) 
					+ "\" (symbolnr. " + Integer.toString((tempDef).getSource().getSymbolNum()) 
					+ ") und \"" + (tempDef).getTarget().getName(m_language)
					+ "\" (symbolnr. " + Integer.toString((tempDef).getTarget().getSymbolNum()) 
					+ ") bereits ausgeprägt");
		}
	}

	//Hilfsmethode, die von einer Kantendefinition die Modelle findet, die da zum Erzeugen der gelinkten Symbole benötigt werden, 
	// und speichert die entsprechenden OID's
private	HashSet getLinkedModelOIDs(ICxnDef cxnDef) throws AULException
	{
		
		HashSet resultSet = new HashSet();

		IModel[] models = cxnDef.getLinkedModels();
		
		for(int i=0; i < models.length; i++)
		{
			resultSet.add(models[i]);
			printLog("         Hinterlegtes MOdell \"" + models[i].getName(m_language) + "\" vom Typ " + Integer.toString(cxnDef.getTypeNum()) + " wird vorgemerkt");
		}

		return resultSet;
	}

public	void createElementsByDef(HashSet cxnDefs, HashMap sourceObjOccs2TargetObjOccsMap,HashSet solCxnDefs, boolean isSatelliteModel)
				   throws AULException, AMethodException
	{
		// Iteriere über die definitionen der zu erzeugenden OCC's
		
		
		Iterator iter = cxnDefs.iterator();

		while(iter.hasNext())
		{
			ICxnDefBase currentCxnDef = (ICxnDefBase) iter.next();			

				

			printLog("    Kantentyp " + Integer.toString((currentCxnDef).getTypeNum()) + " soll angelegt werden");	
			// Uses the same skip rule as createVirtualOrRealCxn, but symbols always come from the
			// definitions and no linked models are gathered.
			if(isVirtualCxnOccNecessary(currentCxnDef, sourceObjOccs2TargetObjOccsMap) || !solCxnDefs.contains(currentCxnDef.getOID())) 
			{
				int sourceSymbol = AObjOccCreator.getSymbolByObjDef(currentCxnDef.getSource(), m_methodInstance, m_model);
	
				int targetSymbol = AObjOccCreator.getSymbolByObjDef(currentCxnDef.getTarget(), m_methodInstance, m_model);
				
				boolean cxnOccAllowed = isCxnAllowed(currentCxnDef, sourceSymbol, targetSymbol, 
													m_model.getTypeNum(), m_methodInstance);
				
				if(cxnOccAllowed)
				{
					printLog("        Kante zw. \"" + (currentCxnDef).getSource().getName(m_language) 
					+ "\" (symbolnr. " + Integer.toString(sourceSymbol) + ") und \"" 
					+ (currentCxnDef).getTarget().getName(m_language) 
						+ "\" (symbolnr. " + Integer.toString(targetSymbol) + ") wird angelegt");
					
					createAndTestCxn(currentCxnDef, null, sourceObjOccs2TargetObjOccsMap, isSatelliteModel, solCxnDefs);

				}
				else
				{
					printLog("        Kante nicht erlaubt");
				}
			}
			else
			{
				printLog("        Kante bereits ausgeprägt");
			}
		}
	}

private	void createAndTestCxn(ICxnDefBase currentCxnDef, ICxnOcc cxnocc,   HashMap sourceObjOccs2TargetObjOccsMap, boolean isSatelliteModel, HashSet cxnDefs)
	throws AULException, AMethodException
	{
		// cc records whether an occurrence was given; its definition then replaces currentCxnDef,
		// so the symbol fallbacks below can use that occurrence's end wrappers.
		boolean cc = false;
		if(cxnocc != null)
		{
			cc = true;
			currentCxnDef = (ICxnDef)cxnocc.getDefinition();
		}
		IObjDef sourceObjDef = currentCxnDef.getSource();
		IObjDef targetObjDef = currentCxnDef.getTarget();

		// Ends are looked up by object definition OID; a missing entry yields null here and symbol
		// 0 below.
		AObjOccWrapper sourceObjOccW = (AObjOccWrapper) sourceObjOccs2TargetObjOccsMap.get(
			sourceObjDef.getOID());

		AObjOccWrapper targetObjOccW = (AObjOccWrapper) sourceObjOccs2TargetObjOccsMap.get(
			targetObjDef.getOID());

		int sourceSymbolTypeNum = 
			(sourceObjOccW == null) ? 0 : sourceObjOccW.getSymbolNum();

		int targetSymbolTypeNum = 
			(targetObjOccW == null) ? 0 : targetObjOccW.getSymbolNum();

		// Missing symbols are filled in only for satellite models; elsewhere symbol 0 skips the
		// permission check, and the null wrapper later prevents creation.
		if(sourceSymbolTypeNum == 0 && isSatelliteModel)
		{
			if(cc)
			{
				sourceSymbolTypeNum = AObjOccCreator.getSymbolByObjOcc(m_objOccCreator.getObjOccWByObjOcc(cxnocc.getSource()), m_methodInstance, m_model);
			}
			else
			{
				sourceSymbolTypeNum = AObjOccCreator.getSymbolByObjDef(sourceObjDef, m_methodInstance, m_model);
			}
		}
		
		if(targetSymbolTypeNum == 0 && isSatelliteModel)
		{
			if(cc)
			{
				targetSymbolTypeNum = AObjOccCreator.getSymbolByObjOcc(m_objOccCreator.getObjOccWByObjOcc(cxnocc.getTarget()), m_methodInstance, m_model);
			}
			else
			{
				targetSymbolTypeNum = AObjOccCreator.getSymbolByObjDef(targetObjDef, m_methodInstance, m_model);
			}
		}

		// Rejects only when both symbols are known; if one is still 0, control goes on to
		// satellite creation.
		if(sourceSymbolTypeNum != 0 && targetSymbolTypeNum != 0 && !isCxnAllowed(currentCxnDef, 
							  sourceSymbolTypeNum, targetSymbolTypeNum, 
                              m_model.getTypeNum(), m_methodInstance))
		{
			return;
		}

		// Beim Neuerzeugen eines Satelliten besteht von vorneherein keine Verbindung zu seinem 
		// Elternteil, also auch keine Kante. 
		if(sourceObjOccW == null && isSatelliteModel)
		{
			// A missing end gets a new occurrence only if its symbol is a satellite in the target
			// model; otherwise the wrapper stays null and no connection is made.
			sourceObjOccW = cc ? createObjOccByObjOccIfSatellit(m_objOccCreator.getObjOccWByObjOcc(cxnocc.getSource())) :
				createObjOccByObjDefIfSatellit(sourceObjDef);
		}
		if(targetObjOccW == null && isSatelliteModel)
		{
			targetObjOccW = cc ? createObjOccByObjOccIfSatellit(m_objOccCreator.getObjOccWByObjOcc(cxnocc.getTarget())) :
				createObjOccByObjDefIfSatellit(targetObjDef);
		}

		if(sourceObjOccW != null && targetObjOccW != null)
		{
			// A false result means the final permission check failed after satellites may already
			// have been created, which is logged and asserted.
			if(!createCxnOccByDef(sourceObjOccW, targetObjOccW, 
											currentCxnDef, cxnDefs))
			{
				printLog("!!! Fehler: Kante war nicht erlaubt; evtl. wurden dadurch zu viele Occs angelegt !!!");
				ADebug.Assert( false, "Kante war nicht erlaubt; evtl. wurden dadurch zu viele Occs angelegt !!!");
			}
		}
	}

private	boolean createCxnOccByDef(AObjOccWrapper sourceObjOcc, AObjOccWrapper targetObjOcc, 
										 ICxnDefBase cxnDef, HashSet cxnDefs)
				   throws AULException, AMethodException
	{
		// Returns true when the connection is created or one with an equal definition already
		// exists at both ends, and false when an end is missing or the type is not allowed. Only a
		// new creation adds the definition OID to cxnDefs.
		if(sourceObjOcc != null && targetObjOcc != null)
		{
			printLog("         Kantentyp " + Integer.toString(cxnDef.getTypeNum()) + " zw. \"" 
				+ sourceObjOcc.getName(m_language) + "\" (symbolnr. " 
				+ Integer.toString(sourceObjOcc.getSymbolNum()) + ") und \""
				+ targetObjOcc.getName(m_language) + "\" (symbolnr. "
				+ Integer.toString(targetObjOcc.getSymbolNum()) + ") wird angelegt");
	
			boolean cxnOccAllowed = isCxnAllowed(cxnDef, 
												sourceObjOcc.getSymbolNum(), 
												targetObjOcc.getSymbolNum(),
												m_model.getTypeNum(), m_methodInstance);
			if(cxnOccAllowed)
			{
				if(!isCxnOccExisting(sourceObjOcc, targetObjOcc, cxnDef))
				{	
					createCxnOccByCxnDef(cxnDef, sourceObjOcc, targetObjOcc, 
									m_methodInstance, m_FontStyleSheet);
					cxnDefs.add(cxnDef.getOID());
					return true;
				}
				else
				{
					printLog("    !!! Achtung: Kante bereits im Ziel ausgeprägt");
					return true;
				}
			}
		}
		
		printLog("    !!! Feler: Kante nicht erlaubt");
		return false;
	}

public	void createCxnOccByCxnDef(ICxnDefBase cxnDef, 
									  AObjOccWrapper sourceObjOcc, 
									  AObjOccWrapper targetObjOcc, 
                                      IMethodInstance methodInstance, 
									  IFontStyleSheet fss)
									  
			 throws AULException, AMethodException
	{
		// The occurrence is created from the source wrapper and then takes the next value of the
		// shared z-order counter, so connections stack in creation order.
		ICxnOcc cxnOcc = sourceObjOcc.createCxnOcc(targetObjOcc, cxnDef);
		
		// Setze den Z-Order der Kante und inkrementiere
		cxnOcc.setZOrder(m_objOccCreator.getNextZOrder());
        
        // Keine Stuetzpunkte, rechtwinklige Darstellung
        cxnOcc.setPoints(new APosition[0]);
        // Bend points are cleared and right-angled routing is set before the texts are placed.
        cxnOcc.setRightAngled(true);
        
		// Erzeuge die zu dieser Kante gehörenden Text-Occ's.
		AAttrCxnOccCreator attrCxnOccCreator = new AAttrCxnOccCreator(methodInstance, fss);
		attrCxnOccCreator.createElements(cxnOcc);
	}

private	AObjOccWrapper createObjOccByObjOccIfSatellit(AObjOccWrapper objOccW)
												throws AULException, AMethodException
	{
		// Returns null when the occurrence's symbol is not a satellite in this model, and callers
		// then make no connection. Otherwise a new occurrence is created with the same definition
		// and symbol.
		AObjOccWrapper targetObjOccW = null;		
		int symbolNum = AObjOccCreator.getSymbolByObjOcc(objOccW, m_methodInstance, m_model);
		IObjDef objDef = objOccW.getDefinition();	
		
		// Nur wenn das Symbol der Occ ein "Satellit" ist, neu anlegen
		if(AObjOccCreator.isSatellit(m_model.getTypeNum(), symbolNum, m_methodInstance))
		{	
			targetObjOccW = m_objOccCreator.createObjOccByObjDef(objDef, symbolNum, 
								m_model, m_methodInstance, m_FontStyleSheet);
		
			printLog("        Satellit  \"" + targetObjOccW.getName(m_language) 
				+ "\" (symbolnr. " + Integer.toString(targetObjOccW.getSymbolNum()) + ") wird angelegt");
		}

		return targetObjOccW;
	}

private	AObjOccWrapper createObjOccByObjDefIfSatellit(IObjDef objDef)
									throws AULException, AMethodException
	{		
		// Same as the occurrence variant, except that the symbol is derived from the definition
		// alone.
		AObjOccWrapper targetObjOccW = null;		
		
		// Nur wenn das Symbol der Occ ein "Satellit" ist, neu anlegen
		int symbolNum = AObjOccCreator.getSymbolByObjDef(objDef, m_methodInstance, m_model);					 
		if(AObjOccCreator.isSatellit(m_model.getTypeNum(), symbolNum, m_methodInstance))
		{	
			targetObjOccW = m_objOccCreator.createObjOccByObjDef(objDef, symbolNum, 
									m_model, m_methodInstance, m_FontStyleSheet);
		
			printLog("        Satellit  \"" + targetObjOccW.getName(m_language) + "\" (symbolnr. " + Integer.toString(targetObjOccW.getSymbolNum()) + ") wird angelegt");
		}

		return targetObjOccW;
	}

private	boolean isCxnOccExisting(AObjOccWrapper sourceObjOccW, AObjOccWrapper targetObjOccW, 
										ICxnDefBase cxnDef)
				  throws AULObjectNotInNetException, AULException
	{
		// True when both wrappers each have some occurrence whose definition equals cxnDef, even
		// if these are two different occurrences; e.g. source occurrences of definitions A and B
		// and a target occurrence of B, with cxnDef B, give true.
		ICxnOcc sourceCxnOccs[] = sourceObjOccW.getCxnOccs();

		for(int i = 0; i< sourceCxnOccs.length; i++)
		{
			if(sourceCxnOccs[i].getDefinition().equals(cxnDef))
			{
				ICxnOcc targetCxnOccs[] = targetObjOccW.getCxnOccs();
			
				for(int j = 0; j< targetCxnOccs.length; j++)
				{
					if(targetCxnOccs[j].getDefinition().equals(cxnDef))
					{
						return true;
					}
				}
			}
		}
		return false;
	}

public	static	boolean isCxnDefExisting(IObjDef sourceObjDef, IObjDef targetObjDef)
						 throws AULObjectNotInNetException, AULException
	{
		// Returns true at the first connection definition of the source whose source or target
		// equals targetObjDef, regardless of its type or direction.
		boolean cxnDefExisting = false;
		
		ICxnDef cxnDefs[] = sourceObjDef.getCxnDefs();

		for(int i = 0; i < cxnDefs.length; i++)
		{
			if(cxnDefs[i].getSource().equals(targetObjDef) ||
				cxnDefs[i].getTarget().equals(targetObjDef))
			{
				cxnDefExisting = true;
				break;
			}
		}

		return cxnDefExisting;
	}

	
private static void printLog(String cc)
	{
		ALaneModelGenerationHelper.printLog(cc);
	}
}
