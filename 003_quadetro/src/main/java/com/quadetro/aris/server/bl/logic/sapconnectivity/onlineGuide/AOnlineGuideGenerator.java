/*
 * Builds a text file in INI layout that lists documentation links grouped by transaction code.
 * generateIniFile opens the file and a transaction and loads an object net. handleAll then
 * collects type-31 occurrences, type-22 occurrences and models into one map keyed by upper-cased
 * transaction code, with each value a three-element list. writeToIniFile writes a [Settings]
 * header and one section per code in sorted order; for each section, seven handle steps turn the
 * three lists into AOnlineGuideDocInfo entries, which writeDocInfoListToFile sorts, filters by the
 * options and prints as numbered key=value lines. m_option is read by every link builder, and the
 * constructor may adjust its first URL part in place.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity.onlineGuide;

import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.sapconnectivity.AConnectivityException;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class AOnlineGuideGenerator
{
	/**
	 * Options read by every link builder and by the output filter in writeDocInfoListToFile; the
	 * constructor may rewrite its m_sURLPart1, and since the object is not copied the caller's
	 * instance changes too.
	 */
	private OnlineGuideOption m_option = null;
    /**
     * Target of generateIniFile; it is opened with a plain FileWriter, so any existing content of
     * the file is replaced rather than appended to.
     */
    private File m_file = null;
    
    
    
//	===========================================================================================================================
//	Constructor
//	===========================================================================================================================
    /**
     * AOnlineGuideGenerator
     * 
     * @param option
     * @param ini
     */
	public AOnlineGuideGenerator(OnlineGuideOption option, File ini)
	{
		m_option = option;
		m_file = ini;
		
		if(m_option.m_bForBusinessPublisher == false)
		{
			if(m_option.m_sURLPart1.endsWith("/") == false)
			{
				m_option.m_sURLPart1 = m_option.m_sURLPart1 + "/";
			}			
		}
	}
	

//	*******************************************************************************
//	PUBLIC FUNCTIONS
//	*******************************************************************************
    /**
     * generateIniFile
     * 
     * @param connParams
     * 
     */
	public void generateIniFile(DatabaseInfo connParams) throws AConnectivityException
    {
		// The writer is opened before the transaction, and the nested finally blocks undo things
		// in reverse: the transaction is released first, then the writer is flushed and closed.
		// close still runs when flush throws, so the file handle is not left open.
		BufferedWriter writer = null;
		IUserObjectNet uon = null;
		long trans = -1L;
		try 
		{
			// Opening here truncates the file, so a later failure leaves a partly written or empty
			// file behind, not the previous one.
			writer = new BufferedWriter(new FileWriter(m_file));
			try
			{
				// trans stays -1 until createTransaction returns, which is what the finally block
				// tests; getUserObjectManager resolves the session afresh on each call, so all
				// calls here go through the same session as long as connParams is unchanged.
				trans = getUserObjectManager(connParams).createTransaction(1);
				
				// Loads the object net for kind 13013 with no use-case parameters inside the new
				// transaction; every object read later comes from this net.
				uon = getUserObjectManager(connParams).loadArisObjects(13013, new AUCParam[0], trans);
	          
	            // The whole file is written before the net is saved and the transaction committed,
	            // so a write failure skips both save and commit.
	            handleAll(uon, writer);
	            uon.save();
	
	
	            // The commit leaves the transaction open on purpose, because the finally block
	            // below releases it in every path, including after a failed commit.
	            getUserObjectManager(connParams).commitTransactionNoRelease(trans);
			}
			catch(AULObjectNotInNetException e)
			{
				// A missing object is only printed; the method then finishes normally and the
				// caller gets no exception, even though the file may stop after some sections.
				ADebug.printStackTrace(e);
			}
			finally
			{
				try
				{
					// Skips the release when createTransaction itself failed, since no transaction
					// id exists then.
					if(trans != -1L)
					{
						getUserObjectManager(connParams).releaseTransaction(trans);
					}
				}
				finally
				{
				
					// The writer can be null only if the FileWriter constructor threw, in which
					// case the IOException path below handles it.
					if(writer != null)
					{
						try
						{
							writer.flush();
						}
						finally
						{
							writer.close();
						}
					}
				}
			}
            return;
		} 
		catch (IOException e)
		{
			// An IOException from opening, writing or closing becomes an AConnectivityException.
			// Other AUL exceptions are printed and also become an AConnectivityException.
			throw new AConnectivityException("", "", 0, 2);
		} 
		catch (AULException e)
		{
			ADebug.printStackTrace(e);
			throw new AConnectivityException("", "", 0, 2);
		}
    }
	
	
//	===========================================================================================================================
//	PRIVATE FUNCTIONS
//	===========================================================================================================================
	/**
	 * handleAll
	 * 
	 * @param uon
	 * @param writer
	 * @throws AULException
	 * @throws IOException 
	 */
	private void handleAll(IUserObjectNet uon,  BufferedWriter writer) throws AULException, IOException 
	{
		// Maps an upper-cased transaction code to a list of three lists: index 0 holds type-31
		// occurrences, index 1 type-22 occurrences and index 2 models. Both collectors either
		// extend an existing entry or create one with all three lists, so every value has exactly
		// these three positions, whichever collector created it.
		HashMap<String, LinkedList> map = new HashMap<String, LinkedList>();
		
		//Occurrence sammeln
		collectRelevantOccs(uon, map);
		
		//Model sammeln
		collectRelevantModels(uon, map);
		
		Set set = map.keySet();
		Iterator iter = set.iterator();
		
		// Writing starts only after both collectors have finished, because a code may gain
		// occurrences and models from both passes.
		writeToIniFile(map, writer);
	}


	/**
	 * collectRelevantOccs
	 * 
	 * @param uon
	 * @param map
	 * @throws AULException 
	 */
	private void collectRelevantOccs(IUserObjectNet uon, HashMap<String, LinkedList> map) throws AULException 
	{
		// Modelset collects accepted type-31 occurrences and DocModelset accepted type-22
		// occurrences; both are filled in the first loop and turned into map entries in the two
		// passes after it.
		HashSet<IObjOcc> Modelset = new HashSet<IObjOcc>();
    	HashSet<IObjOcc> tmpModelset = new HashSet<IObjOcc>();
		HashSet<IObjOcc> DocModelset = new HashSet<IObjOcc>();
		// Every item of kind 30002 in the net is treated as an object occurrence and checked
		// against the model and read-permission filter below.
		IArisObject arisObj[] = uon.getArisItemKind(30002);
		IModel currentModel = null;
		//alle Screen-Occurrences bzw. Funktions-Occurrences mit TCODE-Attribut nehmen

     	for(int i = 0; i< arisObj.length; i++)
    	{
    		IObjOcc tmpOcc = (IObjOcc) arisObj[i];

    		IObjDef tmpDef = (IObjDef) ((IObjOcc) arisObj[i]).getDefinition();
    		IModel aModel = tmpOcc.getModel();
    		
    		if (AOnlineGuideHelper.checkModelAgainstMethod(aModel) && tmpDef.isReadAllowed()) //Objektdefinition gelesen werden darf?
    		{
    			//Screen
	    		if (tmpDef.getTypeNum() == 31)
	    		{
	    			boolean ok = true;
	    			// The attribute is optional; when it exists its integer value must equal 3897,
	    			// otherwise the occurrence is dropped, and when it is missing the occurrence
	    			// is kept.
	    			IAttrDef transType = AOnlineGuideHelper.getAttrTransactionCodeType(tmpDef);
	    			// das Attribut 'Transaktionscodetyp' ist optional, falls es nicht vorhanden ist
	    			// gehen wir davon aus, das wir es mit einer Transaktion zu tun haben.
	    			if (transType != null)
	    			{    				
    					if (((IAttrLongDef)transType).getInt() != 3897L)
    					{
    						ok = false;
    					}
	    			}
	    			
	    			if (ok == true)
	    			{
	    				boolean bFound = false;
	    				// On the first accepted occurrence the set is empty, so it is added
	    				// directly; the iterator created just before sees no elements, and the
	    				// later add of the same occurrence leaves the HashSet unchanged.
	    				Iterator iter = Modelset.iterator();
	    				
	    				if (Modelset.size() == 0)
	    				{
	    					Modelset.add(tmpOcc);
	    				}
	    				
	    				// pro Modell nur ein Vorkommen derselben Definition nehmen
	    				while(iter.hasNext())
	    				{
	    					// Linear scan that keeps one occurrence per definition and model: two
	    					// occurrences of one definition in the same model yield only the
	    					// first, while occurrences of that definition in two different models
	    					// are both kept.
	    					IObjOcc aOcc = (IObjOcc) iter.next();
	    					IObjDef aDef = (IObjDef) aOcc.getDefinition();
	    					IModel aModel2 = aOcc.getModel();

							if (aModel.equals(aModel2)) // wenn Occ auf Modell vorhanden
								if(tmpDef.equals(aDef))
    							{
    								bFound = true;
    								break;
    							}
	    				}
    					
    					if(bFound == false)
    					{
    						Modelset.add(tmpOcc);
    					}
	    			}
	    		}
	    		//Funktion
	    		else if (tmpDef.getTypeNum() == 22 && !DocModelset.contains(tmpOcc) && !Modelset.contains(tmpOcc))
	    		{
	    			// Type-22 occurrences are kept only when their definition carries a
	    			// transaction-code attribute, since the code is the map key.
	    			if (AOnlineGuideHelper.getAttrTransactionCode(tmpDef) != null)
	    			{
	    				DocModelset.add(tmpOcc);
	    			}
	    				
	    		} 
	    		
    		}    		 		
    	 }
    	 tmpModelset.clear();
    	 currentModel = null;
     	 
    	 // Second pass: each kept type-31 occurrence is added to index 0 under every code its
    	 // attribute lists, so one occurrence can appear in several sections.
    	 if (Modelset.size() != 0)
    	 {
    		 Iterator iter = Modelset.iterator();
    		 while(iter.hasNext())
    		 {
    			 IObjOcc aObjOcc = (IObjOcc) iter.next();
    			 IObjDef obModDef = (IObjDef) aObjOcc.getDefinition();
    			 // Type-31 occurrences were accepted without checking for this attribute, so those
    			 // lacking one are dropped here and reach no section.
    			 IAttrDef tcDef = AOnlineGuideHelper.getAttrTransactionCode(obModDef);
    			 
    			 if (tcDef != null)
    			 {
    			    for(String s : AOnlineGuideHelper.getTcodeDefinition(tcDef))
    			    {
    			    	// Codes are normalised before use as keys, so " ab12" and "AB12 " land in
    			    	// the same section "AB12".
    			    	s = s.toUpperCase().trim();
    			    	if (map.containsKey(s))
    			    	{
    			    		LinkedList docInfo = map.get(s);
    			    		
    			    		// Only the first list is extended; the lists at index 1 and 2 of an
    			    		// existing entry are left as the other passes fill them.
    			    		LinkedList funcOccList = (LinkedList) docInfo.get(0);
    			    		
  			    			funcOccList.addLast(aObjOcc);
    			    		
    			    		map.put(s, docInfo);
    			    	}    			    	
    			    	else
    			    	{    			    		
    			    		// A new entry gets all three lists in fixed order, because later code
    			    		// reads them by position 0, 1 and 2.
    			    		LinkedList funkOcc = new LinkedList();
    			    		LinkedList DocOcc = new LinkedList();
    			    		LinkedList Model = new LinkedList();
    			    		LinkedList docInfo = new LinkedList();    			
    			    		
    			    		funkOcc.addLast(aObjOcc);
    			    		
    			    		docInfo.addLast(funkOcc);
    			    		docInfo.addLast(DocOcc);
    			    		docInfo.addLast(Model);

    			    		map.put(s, docInfo);
    			    	}
    			    }
    			 }
    		 }
    	 }
    	 
    	 // Third pass: type-22 occurrences go to index 1 under each of their codes, creating
    	 // entries with empty lists at 0 and 2 when the code is new.
    	 if (DocModelset.size() !=0)
    	 {
    		 
    		 Iterator iter = DocModelset.iterator();
    		 while (iter.hasNext())
    		 {
    			 IObjOcc aObjOcc = (IObjOcc) iter.next();
    			 IObjDef aObjDef = (IObjDef) aObjOcc.getDefinition();
    			 IAttrDef tcAttr = AOnlineGuideHelper.getAttrTransactionCode(aObjDef);
    			 
    			 if (tcAttr !=null)
    			 {
    				 for (String codes : AOnlineGuideHelper.getTcodeDefinition(tcAttr))
    				 {
    					 codes = codes.toUpperCase().trim();
    					 
    					 if (map.containsKey(codes))
    					 {
    						 LinkedList docInfo = map.get(codes);
    						 
    						 LinkedList docOcc = (LinkedList) docInfo.get(1);
    						 
    						 docOcc.addLast(aObjOcc);
    						 
    						 
    						 map.put(codes, docInfo);
    					 			
    					 }
    					 else
    					 {
    						 LinkedList docInfo2 = new LinkedList();
    						 LinkedList funcOcc2 = new LinkedList();
    						 LinkedList DocOcc2 = new LinkedList();
    						 LinkedList model2 = new LinkedList();
    						 
    						 DocOcc2.addLast(aObjOcc);
    						 
    						 docInfo2.addLast(funcOcc2);
    						 docInfo2.addLast(DocOcc2);
    						 docInfo2.addLast(model2);
    						 
    						 map.put(codes, docInfo2);
    					 }
    					 				
    				 }
    			 }
    		 }
    	 }
    		 
	}
//	****************************************************************************************************************************
//	* Sammeln der Modelle:
//	****************************************************************************************************************************		
	private void collectRelevantModels(IUserObjectNet uon, HashMap<String, LinkedList> map) throws AULException
	{
		// A HashSet, so a model that appears several times in the item array is processed only
		// once.
		HashSet<IModel> modelList = new HashSet<IModel>();
		// Every item of kind 10005 is treated as a model and passes through the same method and
		// read-permission checks as the occurrences.
		IArisObject arisObj[] = uon.getArisItemKind(10005);		
		
		for(int i = 0; i< arisObj.length; i++)
    	{
    		IModel tmpModel = (IModel) arisObj[i];
    		
    		if (AOnlineGuideHelper.checkModelAgainstMethod(tmpModel) && tmpModel.isReadAllowed()) 
    		{
	    		//Tpyunabhaengig alle Models mitnehmen, bei denen ein Transactioncodeattribut gefuellt ist
	    		if(AOnlineGuideHelper.getAttrTransactionCode(tmpModel) != null)
	    		{
	    			// Models of any type are taken as long as the transaction-code attribute is
	    			// present.
	    			modelList.add(tmpModel);
	    		}
    		} 		
    	 }

     	
    	 Iterator iterator = modelList.iterator();
    	 
    	 while (iterator.hasNext())
    	 {
    		 IModel tmpModel = (IModel) iterator.next();
    		 // The attribute is read again here because the set only keeps the model; the null
    		 // check cannot fail for models added above.
    		 IAttrDef tcDef = AOnlineGuideHelper.getAttrTransactionCode(tmpModel);
    		 		 
    		 if (tcDef != null)
    		 {
				    for(String s : AOnlineGuideHelper.getTcodeDefinition(tcDef))
				    {
				    	s = s.toUpperCase().trim();
				    	
				    	if (map.containsKey(s))
				    	{
				    		LinkedList info = map.get(s);
				    		LinkedList modelInfo = (LinkedList) info.get(2);
				    		
			    			// The contains check keeps a model from being listed twice when its
			    			// attribute yields the same code twice after normalisation, for
			    			// example "ab12" and "AB12".
			    			if(modelInfo.contains(tmpModel) == false)
			    			{
			    				modelInfo.addLast(tmpModel);
			    			}
				    		
				    		map.put(s, info);
				    	}
				    	else
				    	{
				    		// Entry created only from a model: the occurrence lists at 0 and 1
				    		// stay empty, so that section can only produce entries from
				    		// handleModelList.
				    		LinkedList docInfo = new LinkedList();
				    		LinkedList funkOcc = new LinkedList();
				    		LinkedList DocOcc = new LinkedList();
				    		LinkedList model = new LinkedList();
				    			
				    		model.addLast(tmpModel);
				    			
				    		docInfo.addLast(funkOcc);
				    		docInfo.addLast(DocOcc);
				    		docInfo.addLast(model);
				    			
				    		map.put(s, docInfo);
				    	}
				    }
    		 }
    	 }
		
	}

  
//	********************************************************************************************************************
//	* Schreiben in die Ini Files unterteilt nach SAP Transaction
//	********************************************************************************************************************
	private void writeToIniFile(HashMap<String, LinkedList> map, BufferedWriter writer) throws AULException, IOException
	{
		// The header goes before any section so that HTMLPath is the first setting in the file.
		writeHeader(writer);
				
		Set sets = map.keySet();
		String [] strArray = new String[sets.size()];
		sets.toArray(strArray); //Menge in ein Array kopieren
		LinkedList tcollection = new LinkedList();
		// Natural String order on upper-cased keys compares character codes, so "A10" comes before
		// "A9" and digits before letters.
		Arrays.sort(strArray); 
		
		for(int i=0; i<strArray.length; i++)
		{
			tcollection.addLast(strArray[i]);
		}
		
		LinkedList Doc = null;
		LinkedList Func = null;
		LinkedList Model = null;
		Iterator aIte = tcollection.iterator();
		while(aIte.hasNext())
		{
			String tcode = (String) aIte.next();
			
			// An IOException in one section is printed and passed on to the caller, so no later
			// section is written.
			try 
			{
				// Each code becomes a section header such as "[AB12]", followed by the numbered
				// lines of that section.
				writer.write("["+tcode+"]");
				writer.newLine();
				
				LinkedList tiefe2 = map.get(tcode);
				Func = (LinkedList)tiefe2.get(0);
				Doc = (LinkedList)tiefe2.get(1);
				Model = (LinkedList)tiefe2.get(2);
				
				// The three lists are handed over by position, matching the layout built by the
				// collectors.
				List list = generateOnlineGuideDocInfoList(Func, Doc, Model);
				
				writeDocInfoListToFile(list, writer);
				
				// The lists are emptied once their section is written, so after the loop the map
				// holds no occurrences or models and a second write would produce empty sections.
				Func.clear();
				Doc.clear();
				Model.clear();
				
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				throw e;
			}			
			
		}

	}	
	
//	*****************************************************************************************************************************
//	* Erzeugen von Docinfo-Objekten:
//	*****************************************************************************************************************************
    private List<AOnlineGuideDocInfo> generateOnlineGuideDocInfoList(LinkedList screenObjectOcc, LinkedList docObjectOcc,
																	 LinkedList modelObjectOcc) throws AULException
    {
    	// Every step appends to this one list, which writeDocInfoListToFile sorts by title later,
    	// so the order of the steps shows only among entries whose titles compare equal.
    	LinkedList allFinishedDocInfos = new LinkedList();
    	
    	//(1) Screens mit Doklinks an der Definition direkt verwenden 
    	handleObjDefWithLinks(screenObjectOcc, allFinishedDocInfos, false, false);
//    	(2)	mit den Screens verbundene Funktionen und deren Doku-Occ auswerten
    	handleScreenWithDocOccs(screenObjectOcc, allFinishedDocInfos);
//		(3)  Screens, die weder Links noch Doku-Occ besitzen, auf das Modell verweisen lassen
    	handleScreenWithoutLinksAndDocs(screenObjectOcc, allFinishedDocInfos);
    	//(4) Funktionen mit Doklinks an der Definition direkt verwenden
    	handleObjDefWithLinks(docObjectOcc, allFinishedDocInfos, false, false);
//    	(5)	mit den Funktionen verbundene Doku-Occ auswerten
    	handleFuncWithDocOccs(docObjectOcc, allFinishedDocInfos);
//	    (6) Funktionen, die weder Links noch Doku-Occ besitzen, auf das Modell verweisen lassen
    	handleFuncWithoutLinksAndDocs(docObjectOcc, allFinishedDocInfos);
    	//(7)	Listen wir in die Modelle alle Doklinks auf
		handleModelList(modelObjectOcc, allFinishedDocInfos);
    	
    	// The raw LinkedList is returned as the typed List; all seven steps add only
    	// AOnlineGuideDocInfo objects to it.
    	return allFinishedDocInfos;
    }
//----------------------------------------------------------------------------------------------------------------------------
    /**
     * handleScreenWithDocOccs
     * 
     * @param screenObjectOcc
     * @param allFinishedDocInfos
     * @throws AULException 
     */
    private void handleScreenWithDocOccs(LinkedList<IObjOcc> screenObjectOcc, LinkedList<AOnlineGuideDocInfo> allFinishedDocInfos) throws AULException
    {
        // An empty list yields no entries; the grouping below needs at least one occurrence.
        if(screenObjectOcc.size() > 0)
        {
        	Iterator<IObjOcc> screenObjectOccIterator = screenObjectOcc.iterator();
        	
        	IObjDef screenDef = null;
        	
			// Occurrences are grouped by definition, so relevance is decided once per definition
			// and the documentation found through all its occurrences is gathered into one
			// docDefMap.
			HashMap<IObjDef, LinkedList<IObjOcc>> screenDocMap = new HashMap<IObjDef, LinkedList<IObjOcc>>();
        	
			while(screenObjectOccIterator.hasNext() == true)
        	{
        		IObjOcc tmp = screenObjectOccIterator.next();
        		screenDef = (IObjDef)tmp.getDefinition();
        		
        		LinkedList<IObjOcc> tmpList = screenDocMap.get(screenDef);
        		
        		if(tmpList == null)
        		{
        			tmpList = new LinkedList<IObjOcc>();
        		}
        		
        		tmpList.addLast(tmp);
        		
        		screenDocMap.put(screenDef, tmpList);
        	}
			
			ICxnOcc[] objCxnOcc = null;
        	LinkedList<IObjOcc> tmpList = null;
        	HashMap<IObjDef, LinkedList<IObjOcc>> tmpFuncOccMap = null;
        	HashMap<IObjDef, LinkedList<IObjOcc>> docDefMap = null;
        	IObjOcc otherObjOcc = null;
        	IObjDef otherDef = null;
			
			Iterator screenMapIterator = screenDocMap.keySet().iterator();
         	while(screenMapIterator.hasNext() == true)
        	{
         		boolean isOnlineGuideRelevant = false;
         		screenDef = (IObjDef)screenMapIterator.next();
         		
         		// The screen definition sets the starting relevance; connected functions can only
         		// turn it from true to false.
         		isOnlineGuideRelevant = checkForOnlineGuideRelevance(screenDef);
         		
        		// Both maps are rebuilt for each screen definition, so documentation and functions
        		// found for one definition never leak into entries of another.
        		tmpFuncOccMap = new HashMap<IObjDef, LinkedList<IObjOcc>>();
        		docDefMap = new HashMap<IObjDef, LinkedList<IObjOcc>>();
        		
        		tmpList = ((LinkedList)screenDocMap.get(screenDef));
        		Iterator tmpListIter = tmpList.iterator();
        		
        		while(tmpListIter.hasNext() == true)
        		{
        			IObjOcc screenOcc = (IObjOcc)tmpListIter.next();
        			objCxnOcc = screenOcc.getCxnOccs();
        			
        			// Both ends of every connection are examined; one end is the screen occurrence
        			// itself, which fails the type-22 check and is skipped.
        			for(int i = 0; i < objCxnOcc.length; i++)
        			{
        				otherObjOcc = objCxnOcc[i].getSource();
        				otherDef = (IObjDef) otherObjOcc.getDefinition();
        				
        				if(otherDef.getTypeNum() == 22 && otherDef.isReadAllowed())
        				{
        					// Relevance is combined as a logical AND: once one connected readable
        					// function fails the check, later functions are not checked and the
        					// flag stays false for this definition.
        					if(isOnlineGuideRelevant == true)
        					{
        						isOnlineGuideRelevant = checkForOnlineGuideRelevance(otherDef);
        					}
        					
        					// Only functions without a transaction code of their own go to
        					// tmpFuncOccMap; functions with a code still pass their documentation
        					// on through handleDocOcc below.
        					if(AOnlineGuideHelper.getAttrTransactionCode(otherDef) == null)
        					{
        						tmpList = (LinkedList)tmpFuncOccMap.get(otherDef);
        						
        						if(tmpList == null)
        						{
        							tmpList = new LinkedList<IObjOcc>();
        						}
        						
        						tmpList.addLast(otherObjOcc);
        						
        						tmpFuncOccMap.put(otherDef, tmpList);
        					}
        					
        					// Documentation reachable from the function through any of its
        					// connections is gathered, whether or not the function has a code.
        					handleDocOcc(otherObjOcc.getCxnOccs(), docDefMap);
        				}
        				
        				otherObjOcc = objCxnOcc[i].getTarget();
        				otherDef = (IObjDef) otherObjOcc.getDefinition();
        				
        				if(otherDef.getTypeNum() == 22 && otherDef.isReadAllowed())
        				{
        					if(isOnlineGuideRelevant == true)
        					{
        						isOnlineGuideRelevant = checkForOnlineGuideRelevance(otherDef);
        					}
        					
        					if(AOnlineGuideHelper.getAttrTransactionCode(otherDef) == null)
        					{
        						tmpList = (LinkedList)tmpFuncOccMap.get(otherDef);
        						
        						if(tmpList == null)
        						{
        							tmpList = new LinkedList<IObjOcc>();
        						}
        						
        						tmpList.addLast(otherObjOcc);
        						
        						tmpFuncOccMap.put(otherDef, tmpList);
        					}
        					
        					handleDocOcc(otherObjOcc.getCxnOccs(), docDefMap);
        				}
        			}
        		}
        		
				// Doku-Definitionen der verbundenen Funktionen auswerten
        		handleDocMap(docDefMap, isOnlineGuideRelevant, allFinishedDocInfos);
      		
				// Links der verbundenen Funktionen ohne Transaktionscode auswerten
        		handleFuncMap(tmpFuncOccMap, isOnlineGuideRelevant, allFinishedDocInfos);
        	}
        }
    }
    /**
     * handleDocOcc
     * 
     * @param objCxnOcc
     * @param map
     * @throws AULException 
     */
    private void handleDocOcc(ICxnOcc[] objCxnOcc, HashMap<IObjDef, LinkedList<IObjOcc>> map) throws AULException
    {
		// Groups the type-27 readable occurrences found at either end of the given connections by
		// definition into the caller's map; the function at the other end fails the type check and
		// is ignored.
		IObjDef otherDef = null;
		IObjOcc otherObjOcc = null;
		LinkedList<IObjOcc> tmp = null;
		
		for(int i = 0; i < objCxnOcc.length; i++)
		{
			otherObjOcc = objCxnOcc[i].getTarget();
			otherDef = (IObjDef) otherObjOcc.getDefinition();
			
			if(otherDef.getTypeNum() == 27 && otherDef.isReadAllowed())
			{
				tmp = (LinkedList)map.get(otherDef);
				
				if(tmp == null)
				{
					tmp = new LinkedList<IObjOcc>();
				}
				
				tmp.addLast(otherObjOcc);
				
				map.put(otherDef, tmp);
			}
			
			otherObjOcc = objCxnOcc[i].getSource();
			otherDef = (IObjDef) otherObjOcc.getDefinition();
			
			if(otherDef.getTypeNum() == 27 && otherDef.isReadAllowed())
			{
				tmp = (LinkedList)map.get(otherDef);
				
				if(tmp == null)
				{
					tmp = new LinkedList<IObjOcc>();
				}
				
				tmp.addLast(otherObjOcc);
				
				map.put(otherDef, tmp);
			}
		}
    }
    
    /**
     * For each documentation definition in docDefMap, builds the list of models its occurrences
     * lie in and turns the definition's SAP ID or external-link attributes into entries that share
     * that model list.
     */
    private void handleDocMap(HashMap<IObjDef, LinkedList<IObjOcc>> docDefMap, boolean isOnlineGuideRelevant, LinkedList<AOnlineGuideDocInfo> allFinishedDocInfos) throws AULException
    {
    	LinkedList<IObjOcc> tmpList = null;
    	LinkedList<String> docModelList = null;
		LinkedList<String> docModelLinkList = null;
		IAttrDef[] externalLinkAttr = null;
		IAttrDef[] externalLinkTitelAttr = null;
		IAttrDef nameAttrDef = null;
		IObjOcc objOcc = null;
		IObjDef otherDef = null;
		IModel model = null;
		IAttrDef tmpName = null;
		String modelName = null;
		String startTag = null;
		String name = null;
		boolean isAttrLink = false;
    	
		Iterator screenMapIterator = docDefMap.keySet().iterator();
     	while(screenMapIterator.hasNext() == true)
    	{
     		otherDef = (IObjDef)screenMapIterator.next();
     		
     		tmpList = docDefMap.get(otherDef);
     		
     		// Relevance is worked out per definition, so a false result does not carry over to
     		// later definitions in this loop.
     		boolean isDefRelevant = isOnlineGuideRelevant;
     		if(isDefRelevant == true)
     		{
     			isDefRelevant = checkForOnlineGuideRelevance(otherDef);
     		}
     		
     		docModelList = new LinkedList<String>();
     		docModelLinkList = new LinkedList<String>();
     		
    		Iterator<IObjOcc> tmpListIterator = tmpList.iterator();
    		
    		while(tmpListIterator.hasNext() == true)
    		{
    			objOcc = tmpListIterator.next();
    			
    			// Suchen des Modells:
            	model = objOcc.getModel();
            	// The model's name attribute is cast without a null check, so every model reached
            	// here needs a name attribute.
            	tmpName = AOnlineGuideHelper.getAttrName(model);
            	startTag = "";
            	String modelLink = null;
        
            	if(m_option.m_bForBusinessPublisher == true)
            	{
            		// Model links carry no m_sURLPart1 prefix: business-publisher mode uses the
            		// bare GUID, otherwise "m" + GUID + m_sURLPart2, so a GUID g yields "m" + g +
            		// part2.
            		modelLink = startTag + model.getGUID().toString();
            	}
            	else
            	{
            		startTag = "m";
            		modelLink = startTag + model.getGUID().toString() + m_option.m_sURLPart2;
            	}
            	
            	int modelTypeNum = model.getTypeNum();
            	String modelTypeName = model.getManager().getCurrentMethodInstance().getIModelMethod().getModelTypeName(modelTypeNum);
            	
            	// Display name of the model, for example name "Sales" and type name "T" give
            	// "Sales (T)"; one name and one link are added per occurrence, so both lists stay
            	// equal in length.
            	modelName = ((IAttrTextDef)tmpName).getText() + " (" + modelTypeName + ")";
            	docModelList.addLast(modelName);
            	docModelLinkList.addLast(modelLink);
    		}

    		// Four slots indexed in step with the external-link and title attribute arrays; a null
    		// slot means no link for that index.
    		String link[] = new String [4];
    		String title[] = new String[4];

			// Suchen der Attribute:
    		externalLinkAttr = AOnlineGuideHelper.getAttrExternalLink(otherDef);
    		externalLinkTitelAttr = AOnlineGuideHelper.getAttrExternalLinkTitel(otherDef);
    		
    		boolean isSAPID = false;
    		name = null;
    		nameAttrDef = AOnlineGuideHelper.getAttrName(otherDef);
    		
    		// Without a name attribute no link is collected, so the definition yields no entry at
    		// all.
    		if(nameAttrDef != null)
    		{
    			name = ((IAttrTextDef)nameAttrDef).getText();
    			
    			// Three cases follow: no SAP ID attribute and an empty SAP ID both fall back to
    			// the external-link attributes, while a non-empty SAP ID produces a single SAP
    			// entry.
    			String sapIdStr = checkForSAPID(otherDef);

    			// Setzen der gefundenen Einträge in das zu erstellende Objekt; unterscheiden von SystemAttribut und Datenbankattribut
    			if(sapIdStr != null)
    			{
    				if(sapIdStr.equals("") == false)
    				{
    					title[0] = name;
        				isSAPID = true;
        				
        				if(externalLinkAttr[0] != null)
        				{
        					String tmpLink = ((IAttrTextDef)externalLinkAttr[0]).getText();
        					String http = "http";
        					
        					if(tmpLink.regionMatches(true, 0, http, 0, http.length()))
        					{
        						link[0] = http + tmpLink.substring(http.length(),tmpLink.length());
        					}
        					else
        					{
        						link[0] = tmpLink;
        					}
        				}
        				else
        				{
        					// Without an explicit first link the SAP ID is appended to the
        					// document URL, for example document URL "u?a=1" and ID "X" give
        					// "u?a=1&_LOIO=X".
        					link[0] = m_option.m_sDocumentURL + "&_LOIO=" + sapIdStr;
        				}
        				
    				}
    				else
    				{
    					// alle Linkfelder holen, eventuell sind deren Werte nicht gesetzt...
            			for(int i = 0; i < externalLinkAttr.length; i++)
            			{
            				if(externalLinkAttr[i] != null)
            				{
            					String tmpLink = ((IAttrTextDef)externalLinkAttr[i]).getText();
            					String http = "http";
            					if(tmpLink.regionMatches(true, 0, http, 0, http.length()))
            					{
            						link[i] = http + tmpLink.substring(http.length(),tmpLink.length());
            					}
            					else
            					{
            						link[i] = tmpLink;
            					}
            					
            					if(externalLinkTitelAttr[i] != null)
            					{
            						title[i] = ((IAttrTextDef)externalLinkTitelAttr[i]).getText();
            					}
            					else
            					{
            						title[i] = name;
            					}
            				}
            			}
    				}
    			}
    			else
    			{
    				// alle Linkfelder holen, eventuell sind deren Werte nicht gesetzt...
        			for(int i = 0; i < externalLinkAttr.length; i++)
        			{
        				if(externalLinkAttr[i] != null)
        				{
        					String tmpLink = ((IAttrTextDef)externalLinkAttr[i]).getText();
        					String http = "http";
        					if(tmpLink.regionMatches(true, 0, http, 0, http.length()))
        					{
        						link[i] = http + tmpLink.substring(http.length(),tmpLink.length());
        					}
        					else
        					{
        						link[i] = tmpLink;
        					}
        					
        					if(externalLinkTitelAttr[i] != null)
        					{
        						title[i] = ((IAttrTextDef)externalLinkTitelAttr[i]).getText();
        					}
        					else
        					{
        						title[i] = name;
        					}
        				}
        			}
    			}
    		}
    		    		
    		// A SAP entry is the single entry for this definition; otherwise one entry is added
    		// per filled slot, and all of them share the same model lists.
    		if(isSAPID == true)
    		{
    			allFinishedDocInfos.addLast(new AOnlineGuideDocInfo(title[0], link[0], docModelList, docModelLinkList, isAttrLink, isDefRelevant, isSAPID));
    		}
    		else
    		{
    			for(int i = 0; i < link.length; i++)
				{
					if(link[i] != null)
					{
						allFinishedDocInfos.addLast(new AOnlineGuideDocInfo(title[i], link[i], docModelList, docModelLinkList, isAttrLink, isDefRelevant, isSAPID));
					}
				}
    		}
    	}
    }
    /**
     * Turns each connected function without a transaction code into one entry per filled
     * external-link slot, with the models of the function's occurrences attached; unlike
     * handleDocMap there is no SAP ID branch.
     */
    private void handleFuncMap(HashMap<IObjDef, LinkedList<IObjOcc>> tmpFuncOccMap, boolean isOnlineGuideRelevant, LinkedList<AOnlineGuideDocInfo> allFinishedDocInfos) throws AULException
    {
    	LinkedList<IObjOcc> tmpList = null;
    	LinkedList<String> DocModelList = null;
		LinkedList<String> DocModelLinkList = null;
		IAttrDef[] externalLinkAttr = null;
		IAttrDef[] externalLinkTitelAttr = null;
		IAttrDef nameAttrDef = null;
		IObjOcc objOcc = null;
		IObjDef otherDef = null;
		IModel model = null;
		IAttrDef tmpName = null;
		String modelName = null;
		String startTag = null;
		String name = null;
    	boolean isAttrLink = false;
    	
		Iterator screenMapIterator = tmpFuncOccMap.keySet().iterator();
     	while(screenMapIterator.hasNext() == true)
    	{
     		otherDef = (IObjDef)screenMapIterator.next();
     		
     		tmpList = tmpFuncOccMap.get(otherDef);
     		
     		if(isOnlineGuideRelevant)
     		{
     			isOnlineGuideRelevant = checkForOnlineGuideRelevance(otherDef);
     		}    		
    		
    		DocModelList = new LinkedList<String>();
    		DocModelLinkList = new LinkedList<String>();
    		
    		Iterator<IObjOcc> tmpListIterator = tmpList.iterator();
    		
    		while(tmpListIterator.hasNext() == true)
    		{
    			objOcc = tmpListIterator.next();
    			
    			// Suchen des Modells:
            	model = objOcc.getModel();
            	// As in handleDocMap, the name attribute of each model is cast without a null
            	// check and the model link has no m_sURLPart1 prefix.
            	tmpName = AOnlineGuideHelper.getAttrName(model);
            	startTag = "";
            	String modelLink = null;
        
            	if(m_option.m_bForBusinessPublisher == true)
            	{
            		modelLink = startTag + model.getGUID().toString();
            	}
            	else
            	{
            		startTag = "m";
            		modelLink = startTag + model.getGUID().toString() + m_option.m_sURLPart2;
            	}
            	
            	int modelTypeNum = model.getTypeNum();
            	String modelTypeName = model.getManager().getCurrentMethodInstance().getIModelMethod().getModelTypeName(modelTypeNum);
            	
            	modelName = ((IAttrTextDef)tmpName).getText() + " (" + modelTypeName + ")";
            	DocModelList.addLast(modelName);
            	DocModelLinkList.addLast(modelLink);
    		}

    		String link[] = new String [4];
    		String title[] = new String[4];

			// Suchen der Attribute:
    		externalLinkAttr = AOnlineGuideHelper.getAttrExternalLink(otherDef);
    		externalLinkTitelAttr = AOnlineGuideHelper.getAttrExternalLinkTitel(otherDef);
    		name = null;
    		nameAttrDef = AOnlineGuideHelper.getAttrName(otherDef);

    		// A function without a name attribute yields no entries, because the link slots are
    		// only filled inside this block.
    		if(nameAttrDef != null)
    		{
    			name = ((IAttrTextDef)nameAttrDef).getText();

    			// alle Linkfelder holen, eventuell sind deren Werte nicht gesetzt...
    			for(int i = 0; i < externalLinkAttr.length; i++)
    			{
    				if(externalLinkAttr[i] != null)
    				{
    					String tmpLink = ((IAttrTextDef)externalLinkAttr[i]).getText();
    					String http = "http";
    					
    					if(tmpLink.regionMatches(true, 0, http, 0, http.length()))
    					{
    						link[i] = http + tmpLink.substring(http.length(),tmpLink.length());
    					}
    					else
    					{
    						link[i] = tmpLink;
    					}
    					
    					if(externalLinkTitelAttr[i] != null)
    					{
    						title[i] = ((IAttrTextDef)externalLinkTitelAttr[i]).getText();
    					}
    					else
    					{
    						title[i] = name;
    					}
    				}
    			}
    		}
    		
    		for(int i = 0; i < link.length; i++)
			{
				if(link[i] != null)
				{
					// The last argument receives isAttrLink, which is false here, so these entries
					// are never flagged as SAP-ID entries.
					allFinishedDocInfos.addLast(new AOnlineGuideDocInfo(title[i], link[i], DocModelList, DocModelLinkList, isAttrLink, isOnlineGuideRelevant, isAttrLink));
				}
			}
    	}
    }
    /**
     * handleScreenWithoutLinksAndDocs
     * 
     * @param screenObjectOcc
     * @param allFinishedDocInfos
     * @throws AULException 
     */
    private void handleScreenWithoutLinksAndDocs(LinkedList<IObjOcc> screenObjectOcc, LinkedList<AOnlineGuideDocInfo> allFinishedDocInfos) throws AULException
    {
    	// Works per occurrence, not per definition, so a screen definition placed in several
    	// models can produce one fallback entry per model.
    	if(screenObjectOcc.size() > 0)
        {
        	Iterator<IObjOcc> screenObjectOccIterator = screenObjectOcc.iterator();
        	
        	IObjDef screenDef = null;
			
			ICxnOcc[] objCxnOcc = null;
        	IObjOcc objOcc = null;
			IObjDef otherDef = null;
        	IObjOcc otherObjOcc = null;
        	
			while(screenObjectOccIterator.hasNext() == true)
        	{
        		objOcc = screenObjectOccIterator.next();
        		screenDef = (IObjDef)objOcc.getDefinition(); 
        		
        		// Scratch arrays: only the boolean results of checkForAttrLink are used here, and
        		// the contents written into them are never read.
        		String []links = new String [4];
        		String []linkssnames = new String [4];
        		
//        		suchen auf ScreenDefinition
        		boolean objDefHasAttrLink = checkForAttrLink(screenDef, links, linkssnames); 
        		        		
        		// direkt über die Definition abbrechen (Optimierung)...
        		if(objDefHasAttrLink == false)
        		{
        			// Becomes true when a neighbour at either end has an external link, or when a
        			// type-22 neighbour is connected to a type-27 definition with a link or a SAP
        			// ID attribute; any such find suppresses the fallback entry.
        			boolean isAttrLink = false;
        			IModel model = objOcc.getModel();
            		objCxnOcc = objOcc.getCxnOccs();
            		
            		for(int i = 0; i < objCxnOcc.length; i++)
            		{
            			otherObjOcc = objCxnOcc[i].getSource();
            			otherDef = (IObjDef) otherObjOcc.getDefinition();        			
            			objDefHasAttrLink = checkForAttrLink(otherDef, links, linkssnames);
            			
            			if(objDefHasAttrLink == true)
    					{
            				isAttrLink = true;
    					}
            			else if(otherDef.getTypeNum() == 22)
    					{
    						ICxnOcc[] funcObjCxnOcc = otherObjOcc.getCxnOccs();
    						for(int j = 0; j < funcObjCxnOcc.length; j++)
    						{
    							IObjDef tmpDef = (IObjDef)funcObjCxnOcc[j].getSource().getDefinition();
    							if(tmpDef.getTypeNum() == 27)
    							{				
    								// A fresh array per check, so links found for an earlier
    								// definition cannot make this one count.
    								String links2[] = new String[4];
    				        		checkForAttrLink(tmpDef, links2, linkssnames);
    				        		
    				        		for(int k = 0; k < links2.length; k++)
									{
    									if(links2[k] != null)
										{
    										isAttrLink = true;
    										break;
										}
									}
    				        		
    				        		// Only the presence of the SAP ID attribute counts, so even an
    				        		// empty SAP ID text suppresses the fallback entry.
    				        		IAttrDef sapId = AOnlineGuideHelper.getAttrSAPID(tmpDef);
    				        		
    				        		if(sapId != null)
    				        		{
    				        			isAttrLink = true;
    				        			// The break leaves the loop over this function's
    				        			// connections, so the target end of the current connection
    				        			// and any later ones are not examined.
    				        			break;
    				        		}    								
    							}
    							
    							IObjDef tmpDef2 = (IObjDef)funcObjCxnOcc[j].getTarget().getDefinition();
    							
    							if(tmpDef2.getTypeNum() == 27)
    							{				
    								String links2[] = new String[4];
    				        		checkForAttrLink(tmpDef2, links2, linkssnames);
    				        		
    				        		for(int k = 0; k < links2.length; k++)
									{
    									if(links2[k] != null)
										{
    										isAttrLink = true;
    										break;
										}
									}
    				        		
    				        		IAttrDef sapId = AOnlineGuideHelper.getAttrSAPID(tmpDef2);
    				        		
    				        		if(sapId != null)
    				        		{
    				        			isAttrLink = true;
    				        			break;
    				        		}    								
    							}
    						}
    					}
            			
            			otherObjOcc = objCxnOcc[i].getTarget();
            			otherDef = (IObjDef) otherObjOcc.getDefinition();
            			
            			objDefHasAttrLink = checkForAttrLink(otherDef, links, linkssnames);
    					
    					if(objDefHasAttrLink == true)
    					{
    						isAttrLink = true;
    					}
    					else if(otherDef.getTypeNum() == 22)
    					{
    						ICxnOcc[] funcObjCxnOcc = otherObjOcc.getCxnOccs();
    						for(int j = 0; j < funcObjCxnOcc.length; j++)
    						{
    							IObjDef tmpDef = (IObjDef)funcObjCxnOcc[j].getSource().getDefinition();
    							if(tmpDef.getTypeNum() == 27)
    							{				
    								String links2[] = new String[4];
    				        		checkForAttrLink(tmpDef, links2, linkssnames);
    				        		
    				        		for(int k = 0; k < links2.length; k++)
									{
    									if(links2[k] != null)
										{
    										isAttrLink = true;
    										break;
										}
									}
    				        		
    				        		IAttrDef sapId = AOnlineGuideHelper.getAttrSAPID(tmpDef);
    				        		
    				        		if(sapId != null)
    				        		{
    				        			isAttrLink = true;
    				        			break;
    				        		}    								
    							}
    							
    							IObjDef tmpDef2 = (IObjDef)funcObjCxnOcc[j].getTarget().getDefinition();
    							if(tmpDef2.getTypeNum() == 27)
    							{				
    								String links2[] = new String[4];
    				        		checkForAttrLink(tmpDef2, links2, linkssnames);
    				        		
    				        		for(int k = 0; k < links2.length; k++)
									{
    									if(links2[k] != null)
										{
    										isAttrLink = true;
    										break;
										}
									}
    				        		
    				        		IAttrDef sapId = AOnlineGuideHelper.getAttrSAPID(tmpDef2);
    				        		
    				        		if(sapId != null)
    				        		{
    				        			isAttrLink = true;
    				        			break;
    				        		}    								
    							}
    						}
    					}
            		}
            		
            		// Fallback when neither the screen nor its neighbourhood offers any
            		// documentation: the entry links to the screen occurrence's own model.
            		if(isAttrLink == false)
            		{
                		String tmpLink = "";
                		// Suchen des Modells:
                    	IAttrDef tmpName = AOnlineGuideHelper.getAttrName(model);

                    	int modelTypeNum = model.getTypeNum();
                    	String modelTypeName = model.getManager().getCurrentMethodInstance().getIModelMethod().getModelTypeName(modelTypeNum);
                    	
                    	String title = ((IAttrTextDef)tmpName).getText() + " (" + modelTypeName + ")";
                    	
                    	String startTag = "";
                    
                    	if(m_option.m_bForBusinessPublisher)
                    	{
                    		 // Unlike the model links in the entry lists, this link includes
                    		 // m_sURLPart1, for example part1 + "m" + GUID + part2 outside
                    		 // business-publisher mode.
                    		 tmpLink = m_option.m_sURLPart1 + startTag + model.getGUID().toString();
                    	}
                    	else
                    	{
                         	startTag = "m";
                    		tmpLink = m_option.m_sURLPart1 + startTag + model.getGUID().toString() + m_option.m_sURLPart2;
                    	}
                    	
                    	LinkedList modelName = new LinkedList();
                    	LinkedList modelLink = new LinkedList();
                    	
                    	// Empty model lists mean printDocInfo writes no f/fhl lines; relevance
                    	// false means the entry is dropped when m_bOnlyOnlineGuideRelevant is set.
                    	allFinishedDocInfos.addLast(new AOnlineGuideDocInfo(title, tmpLink, modelName, modelLink, isAttrLink, false, false));
            		}
        		}
        	}
        }
    }
//----------------------------------------------------------------------------------------------------------------------------
    /**
     * handleObjDefWithLinks
     * 
     * @param occs
     * @param allFinishedDocInfos
     * @param implOverrideLinkRelevance
     * @param implIsRelevant
     * @throws AULException 
     */
    private void handleObjDefWithLinks(LinkedList<IObjOcc> occs, LinkedList<AOnlineGuideDocInfo> allFinishedDocInfos, boolean implOverrideLinkRelevance, boolean implIsRelevant) throws AULException
    {
    	// Groups the occurrences by definition so that each definition's links are emitted once,
    	// with all models its occurrences lie in.
    	if(occs.size() > 0)
        {
    		IObjOcc tmp = null;
    		
        	Iterator<IObjOcc> occIterator = occs.iterator();
        	
			HashMap<IObjDef, LinkedList<IObjOcc>> occsMap = new HashMap<IObjDef, LinkedList<IObjOcc>>();
        	IObjDef objDef = null;
    		LinkedList<IObjOcc> tmpList = null;
        	
        	while(occIterator.hasNext() == true)
        	{
        		tmp = occIterator.next();
        		
        		objDef = (IObjDef)tmp.getDefinition();
        		
        		tmpList = occsMap.get(objDef);
        		
        		if(tmpList == null)
        		{
        			tmpList = new LinkedList<IObjOcc>();
        		}
        		
        		tmpList.addLast(tmp);
        		
        		occsMap.put(objDef, tmpList);
        	}
        	
        	Iterator<IObjDef> objDefIterator = occsMap.keySet().iterator();
        	while(objDefIterator.hasNext() == true)
        	{
        		objDef = objDefIterator.next();
        		
        		boolean isOnlineGuideRelevant = false;
        		
        		// Both calls in generateOnlineGuideDocInfoList pass false for the override, so
        		// relevance always comes from the definition's own attribute there.
        		if(implOverrideLinkRelevance == false)
        		{
        			isOnlineGuideRelevant = checkForOnlineGuideRelevance(objDef);
            	}
        		else
        		{
        			isOnlineGuideRelevant = implIsRelevant;
        		}
        		        		
        		IAttrDef tmpName = null;
        		String []links = new String [4];
        		String []title = new String [4];
        		
        		LinkedList<String> DocModelList = new LinkedList<String>();
        		LinkedList<String> DocModelLinkList = new LinkedList<String>();
        		IModel model = null;
        		
        		
//        		Suche nach Doklinks an der Definition, wir nehmen diese direkt...
            	checkForAttrLink(objDef, links, title);
            	// checkForAttrLink has just filled links and title; the model lists below are
            	// built for every definition, even when it has no link and so produces no entry.
            	tmpList = occsMap.get(objDef);
            	
            	Iterator<IObjOcc> tmpListIterator = tmpList.iterator();
            	tmp = null;
            	String startTag = null;
            	String modelLink = null;
            	String modelName = null;
            	while(tmpListIterator.hasNext() == true)
            	{
            		tmp = tmpListIterator.next();
            		
                	model = tmp.getModel();
                	// The model's name attribute is cast without a null check, so each model
                	// reached needs a name attribute.
                	tmpName = AOnlineGuideHelper.getAttrName(model);
                	startTag = "";
                
                	if(m_option.m_bForBusinessPublisher == true)
                	{
                		startTag = "";
                		modelLink = startTag + model.getGUID().toString();
                	}
                	else
                	{
                		startTag = "m";
                    	modelLink = startTag + model.getGUID().toString() + m_option.m_sURLPart2;
                	}
                	
                	int modelTypeNum = model.getTypeNum();
                	String modelTypeName = model.getManager().getCurrentMethodInstance().getIModelMethod().getModelTypeName(modelTypeNum);
                	modelName = ((IAttrTextDef)tmpName).getText() + " (" + modelTypeName + ")";
                	DocModelList.addLast(modelName);
                	DocModelLinkList.addLast(modelLink);
            	}
            	
            	for(int i = 0; i < links.length; i++)
            	{
            		if(links[i] != null)
            		{
            			// These entries are flagged as attribute links, which makes
            			// writeDocInfoListToFile print them only when m_bOutputLinkAttributes is
            			// set.
            			allFinishedDocInfos.addLast(new AOnlineGuideDocInfo(title[i], links[i], DocModelList, DocModelLinkList,true, isOnlineGuideRelevant,false));
            		}
            	}
        	}
        }
    }
//----------------------------------------------------------------------------------------------------------------------------
    /**
     * checkForOnlineGuideRelevance
     * 
     * @param otherDef
     * @return
     * @throws AULException 
     */
    private boolean checkForOnlineGuideRelevance(IObjDef otherDef) throws AULException
    {
    	// A missing help attribute counts as relevant; a present one counts only when its integer
    	// value equals 5, so for example a value of 6 makes the definition irrelevant.
    	boolean relevant = false;
    	
        IAttrDef attr = null;
        attr = AOnlineGuideHelper.getAttrExtHelp(otherDef);
                    	
        if (attr != null)
        {
        	if (((IAttrLongDef) attr).getInt() == 5L)
        	{
        		relevant = true;
        	}
        	else
        	{
        		relevant = false;
        	}
        }
        else
        {
        	relevant = true;
        }
        
        return relevant;
    }
//----------------------------------------------------------------------------------------------------------------------------
    /**
     * checkForAttrLink
     * 
     * @param occDef
     * @param links
     * @param title
     * @return
     * @throws AULException 
     */
    private boolean checkForAttrLink(IObjDef occDef, String[] links, String[] title) throws AULException
    {
    	// Fills links[i] and title[i] only for indexes whose link attribute exists and leaves
    	// other slots as the caller passed them, so reused arrays keep earlier values in untouched
    	// slots.
    	boolean hasAttrLink = false;
    	
    	IAttrDef[] documentationAttrDef = AOnlineGuideHelper.getAttrExternalLink(occDef);
		IAttrDef[] externalLinkTitelAttr = AOnlineGuideHelper.getAttrExternalLinkTitel(occDef);
    	
    	for(int i = 0; i < documentationAttrDef.length; i++)
		{
			if(documentationAttrDef[i] != null)
			{
				String tmpLink = ((IAttrTextDef)documentationAttrDef[i]).getText();
				
				String http = "http";
				
				if(tmpLink.regionMatches(true, 0, http, 0, http.length()))
				{
					tmpLink = http + tmpLink.substring(http.length(),tmpLink.length());
				}

				
				links[i] = tmpLink;
				
    			// Title fallback: the title attribute's text, else the definition's name when that
    			// text is null or the title attribute is missing.
    			if(externalLinkTitelAttr[i] != null)
    			{
    				title[i] = ((IAttrTextDef)externalLinkTitelAttr[i]).getText();
    				
    				if(title[i] == null)
    				{
    					title[i] = ((IAttrTextDef)AOnlineGuideHelper.getAttrName(occDef)).getText();
    				}
    			}
    			else
    			{
    				title[i] = ((IAttrTextDef)AOnlineGuideHelper.getAttrName(occDef)).getText();
    			}
				
				hasAttrLink = true;
			}
		}
    	
    	// True as soon as any of the link attributes exists, regardless of whether its text is
    	// empty.
    	return hasAttrLink;
    }
    /**
     * checkForSAPID
     * 
     * @param occDef
     * @return
     * @throws AULException 
     */
    private String checkForSAPID(IObjDef occDef) throws AULException
    {
    	// Returns null when the attribute is missing and its text otherwise, possibly empty;
    	// callers treat an empty ID like a missing one when choosing between the SAP and link
    	// branches.
    	String sapId = null;
    	
    	IAttrDef attr = AOnlineGuideHelper.getAttrSAPID(occDef);
    	
    	if(attr != null)
    	{
    		sapId = ((IAttrTextDef)attr).getText();
    	}
    	
    	return sapId;
    }
//----------------------------------------------------------------------------------------------------------------------------
    /**
     * handleFuncWithDocOccs
     * 
     * @param occs
     * @param allFinishedDocInfos
     * @throws AULException 
     */
    private void handleFuncWithDocOccs(LinkedList<IObjOcc> occs, LinkedList<AOnlineGuideDocInfo> allFinishedDocInfos) throws AULException
    {
        // Unlike the screen path, occurrences are not grouped: each function occurrence and each
        // documentation definition connected to it yields separate entries that carry only that
        // occurrence's model.
        if(occs.size() > 0)
        {
        	Iterator<IObjOcc> occIterator = occs.iterator();
        	IObjOcc tmp = null;
        	IModel model = null;        	
        	ICxnOcc objCxnOcc[] = null;
			IObjDef otherDef = null;
			boolean isOnlineGuideRelevant = false;
        	
        	while(occIterator.hasNext() == true)
        	{
        		tmp = occIterator.next();
        		otherDef = (IObjDef) tmp.getDefinition();
        		
        		// Relevance comes from the function definition alone and is passed on unchanged;
        		// the documentation definition's own attribute is not consulted here.
        		isOnlineGuideRelevant = checkForOnlineGuideRelevance(otherDef);
        		
        		// Modell ermitteln
        		model = tmp.getModel();

        		//Doc-Occ finden und die Doc-Definitionen auswerten ...
        		objCxnOcc = tmp.getCxnOccs();
        		
        		for(int i = 0; i < objCxnOcc.length; i++)
        		{
        			// Both ends of each connection are tested, so a documentation definition
        			// joined to the function by two connections is handled twice and yields
        			// duplicate entries.
        			otherDef = (IObjDef) objCxnOcc[i].getSource().getDefinition();
        			
        			if(otherDef.getTypeNum() == 27 && otherDef.isReadAllowed())
        			{
        				handleDoccOccForFunc(otherDef, model, allFinishedDocInfos, isOnlineGuideRelevant);
        			}
        			
        			otherDef = (IObjDef)objCxnOcc[i].getTarget().getDefinition();
        			
        			if(otherDef.getTypeNum() == 27 && otherDef.isReadAllowed())
        			{
        				handleDoccOccForFunc(otherDef, model, allFinishedDocInfos, isOnlineGuideRelevant);
        			}
        			
        		}

        	}
        }
    }
    /**
     * handleDoccOccForFunc
     * @param occDef
     * @param model
     * @param allFinishedDocInfos
     * @param isOnlineGuideRelevant2 
     * @throws AULException 
     */
    private void handleDoccOccForFunc(IObjDef occDef, IModel model, LinkedList<AOnlineGuideDocInfo> allFinishedDocInfos, boolean isOnlineGuideRelevant2) throws AULException
    {
    	// Builds the entries for one documentation definition seen from one function occurrence,
    	// with a single-model list; the SAP and link branches mirror those of handleDocMap.
    	String link[] = new String[4];
		String title[] = new String[4];
		IAttrDef[] externalLinkAttr = null;    		
		IAttrDef[] externalLinkTitelAttr = null;
		IAttrDef nameAttrDef = null;
		String name = null;
		boolean isAttrLink = false;
		String startTag = null;
		String modelName = null;
		String modelLink = null;
		LinkedList<String> DocModelList = new LinkedList<String>();
		LinkedList<String> DocModelLinkList = new LinkedList<String>();

		// Suchen der Attribute:
		externalLinkAttr = AOnlineGuideHelper.getAttrExternalLink(occDef);
		externalLinkTitelAttr = AOnlineGuideHelper.getAttrExternalLinkTitel(occDef);
		
		boolean isSAPID = false;
		name = null;
		nameAttrDef = AOnlineGuideHelper.getAttrName(occDef);
		// The model name attribute is fetched before the early return but only read after it, when
		// it is cast without a null check.
		IAttrDef modelNameAttr = AOnlineGuideHelper.getAttrName(model);
		
		// Without a name attribute on the documentation definition no entry is added.
		if(nameAttrDef == null)
		{
			return;
		}
		name = ((IAttrTextDef)nameAttrDef).getText();
		
		String sapIdStr = checkForSAPID(occDef);

    	// Suchen des Modells:
		startTag = "";
		
		if(m_option.m_bForBusinessPublisher)
    	{
    		startTag = "";
        	// The model link follows the same format as in handleDocMap and has no m_sURLPart1
        	// prefix.
        	modelLink = startTag + model.getGUID().toString();
    	}
    	else
    	{
    		startTag = "m";
        	modelLink = startTag + model.getGUID().toString() + m_option.m_sURLPart2;
    	}
	
    	int modelTypeNum = model.getTypeNum();
    	String modelTypeName = model.getManager().getCurrentMethodInstance().getIModelMethod().getModelTypeName(modelTypeNum);
    	
    	modelName = ((IAttrTextDef)modelNameAttr).getText() + " (" + modelTypeName + ")";
    	
    	DocModelList.addLast(modelName);
    	DocModelLinkList.addLast(modelLink);

		// A non-empty SAP ID gives one SAP entry; a missing or empty one falls back to the up to
		// four external-link slots.
		if(sapIdStr != null)
		{
			if(sapIdStr.equals("") == false)
			{
				title[0] = name;
				isSAPID = true;
				
				if(externalLinkAttr[0] != null)
				{
					String tmpLink = ((IAttrTextDef)externalLinkAttr[0]).getText();
					String http = "http";
					
					if(tmpLink.regionMatches(true, 0, http, 0, http.length()))
					{
						link[0] = http + tmpLink.substring(http.length(),tmpLink.length());
					}
					else
					{
						link[0] = tmpLink;
					}
				}
				else
				{
					// The SAP ID is appended to the document URL after "&_LOIO=", for example
					// "u?a=1" and "X" give "u?a=1&_LOIO=X".
					link[0] = m_option.m_sDocumentURL + "&_LOIO=" + sapIdStr;
				}
				
			}
			else
			{
				// alle Linkfelder holen, eventuell sind deren Werte nicht gesetzt...
    			for(int i = 0; i < externalLinkAttr.length; i++)
    			{
    				if(externalLinkAttr[i] != null)
    				{
    					String tmpLink = ((IAttrTextDef)externalLinkAttr[i]).getText();
    					String http = "http";
    					if(tmpLink.regionMatches(true, 0, http, 0, http.length()))
    					{
    						link[i] = http + tmpLink.substring(http.length(),tmpLink.length());
    					}
    					else
    					{
    						link[i] = tmpLink;
    					}
    					
    					if(externalLinkTitelAttr[i] != null)
    					{
    						title[i] = ((IAttrTextDef)externalLinkTitelAttr[i]).getText();
    					}
    					else
    					{
    						title[i] = name;
    					}
    				}
    			}
			}
		}
		else
		{
			// alle Linkfelder holen, eventuell sind deren Werte nicht gesetzt...
			for(int i = 0; i < externalLinkAttr.length; i++)
			{
				if(externalLinkAttr[i] != null)
				{
					String tmpLink = ((IAttrTextDef)externalLinkAttr[i]).getText();
					String http = "http";
					if(tmpLink.regionMatches(true, 0, http, 0, http.length()))
					{
						link[i] = http + tmpLink.substring(http.length(),tmpLink.length());
					}
					else
					{
						link[i] = tmpLink;
					}
					
					if(externalLinkTitelAttr[i] != null)
					{
						title[i] = ((IAttrTextDef)externalLinkTitelAttr[i]).getText();
					}
					else
					{
						title[i] = name;
					}
				}
			}
		}
		
		if(isSAPID == true)
		{
			allFinishedDocInfos.addLast(new AOnlineGuideDocInfo(title[0], link[0], DocModelList, DocModelLinkList, isAttrLink, isOnlineGuideRelevant2, isSAPID));
		}
		else
		{
			for(int i = 0; i < link.length; i++)
			{
				if(link[i] != null)
				{
					allFinishedDocInfos.addLast(new AOnlineGuideDocInfo(title[i], link[i], DocModelList, DocModelLinkList, isAttrLink, isOnlineGuideRelevant2, isSAPID));
				}
			}
		}
    }    
    /**
     * handleFuncWithoutLinksAndDocs
     * 
     * @param occs
     * @param allFinishedDocInfos
     * @throws AULException 
     */
    private void handleFuncWithoutLinksAndDocs(LinkedList<IObjOcc> occs, LinkedList<AOnlineGuideDocInfo> allFinishedDocInfos) throws AULException
    {
    	// Adds a fallback entry pointing to the model for each function occurrence that has
    	// neither a link attribute nor a type-27 neighbour.
    	if(occs.size() > 0)
        {
    		Iterator<IObjOcc> occIterator = occs.iterator();
        	IObjOcc tmp = null;        	
        	ICxnOcc objCxnOcc[] = null;
        	
        	while(occIterator.hasNext() == true)
        	{
        		boolean isAttrLink = false;
        		tmp = occIterator.next();
        		
                objCxnOcc = tmp.getCxnOccs();
                boolean isDoccOcc = false;
                IObjDef tmpDef = null;
                
                for(int i = 0; i < objCxnOcc.length; i++)
            	{
            		// Only the target end of each connection is checked here, so a type-27
            		// definition connected only as source does not count as documentation.
            		tmpDef = (IObjDef) objCxnOcc[i].getTarget().getDefinition();
            		if(tmpDef.getTypeNum() == 27)
            		{
            			isDoccOcc = true;
            			break;
            		}
        		}
                
                String links[] = new String[4];
                String []linkssnames = new String [4];
                IModel model = null;
                
                IObjDef funcDef = (IObjDef)tmp.getDefinition();
                
                boolean objDefHasAttrLink = checkForAttrLink(funcDef, links, linkssnames);
                
                // Both conditions must hold; a single link attribute on the definition or a single
                // documentation target suppresses the fallback.
                if(isDoccOcc == false && objDefHasAttrLink == false)
                {
                	model = tmp.getModel();
                	
                	// Suchen des Modells:
                	IAttrDef tmpName = AOnlineGuideHelper.getAttrName(model);
                	int modelTypeNum = model.getTypeNum();
                	String modelTypeName = model.getManager().getCurrentMethodInstance().getIModelMethod().getModelTypeName(modelTypeNum);
                	
                	String title = ((IAttrTextDef)tmpName).getText() + " (" + modelTypeName + ")";
                	
                	String link = "";
                	String startTag = "";
                
                	if(m_option.m_bForBusinessPublisher)
                	{
                		startTag = "";
                		// The link carries m_sURLPart1, like the screen fallback, for example
                		// part1 + GUID in business-publisher mode.
                		link = m_option.m_sURLPart1 + startTag + model.getGUID().toString();
                	}
                	else
                	{
                		startTag = "m";
                		link = m_option.m_sURLPart1 + startTag + model.getGUID().toString() + m_option.m_sURLPart2;
                	}
    	
                	LinkedList modelName = new LinkedList();
                	LinkedList modelLink = new LinkedList();
                	
                	// Empty model lists and relevance false: the entry prints without f/fhl lines
                	// and is dropped when only relevant entries are requested.
                	allFinishedDocInfos.addLast(new AOnlineGuideDocInfo(title, link, modelName, modelLink, isAttrLink, false, false));
                }
        	}
        }
    }
//----------------------------------------------------------------------------------------------------------------------------
    /**
     * handleModelList
     * 
     * @param modelObjectOcc
     * @param allFinishedDocInfos
     */
    private void handleModelList(LinkedList<IModel> modelObjectOcc, LinkedList<AOnlineGuideDocInfo> allFinishedDocInfos) throws AULException
    {
    	// Every model in the list produces at least one entry: one per external link on the model,
    	// or a single link to the model itself when it has none.
    	if(modelObjectOcc.size()> 0)
    	{
    		Iterator<IModel> modelIterator = modelObjectOcc.iterator();
    		IModel model = null;
    		IAttrDef [] externalLinkAttr = null;
    		IAttrDef[] externalLinkTitelAttr = null;
    		IAttrDef nameAttr = null;
    		String startTag = null;
    		
        	while(modelIterator.hasNext() == true)
        	{
        		model = modelIterator.next();
	    		
				// The attributes are read from the model itself, not from an object definition,
				// and fill up to four slots.
				externalLinkAttr = AOnlineGuideHelper.getAttrExternalLink(model);
				externalLinkTitelAttr = AOnlineGuideHelper.getAttrExternalLinkTitel(model);

				 boolean hasDocLink = false;
				 String []title = new String [4];
				 String []link = new String [4];
				
				 for(int i = 0; i < externalLinkAttr.length; i++)
				 {
					 if(externalLinkAttr[i] != null)
					 {
						 String tmpLink = ((IAttrTextDef)externalLinkAttr[i]).getText();
						 String http = "http";
						 
						 if(tmpLink.regionMatches(true, 0, http, 0, http.length()))
    					 {
							 link[i] = http + tmpLink.substring(http.length(),tmpLink.length());
    					 }
						 else
						 {
							 link[i] = tmpLink;
						 }
						 
						 // A missing title stays null here and is replaced by the model name
						 // further down, once nameAttr is known.
						 if(externalLinkTitelAttr[i] != null)
						 {
							 title[i] = ((IAttrTextDef)externalLinkTitelAttr[i]).getText();
						 }
				 	 }
				}
				
	    		nameAttr = AOnlineGuideHelper.getAttrName(model);
	    		startTag = "";

	    		// Like the other fallback links, this one includes m_sURLPart1, whereas the same
	    		// string goes into the model list below, unlike the prefix-free model links built
	    		// by the other steps.
	    		String linkName = "";
			
			
	    		if(m_option.m_bForBusinessPublisher)
	    		{
	    			linkName = m_option.m_sURLPart1 + startTag + model.getGUID().toString();
	    		}
	    		else
	    		{
	    			startTag = "m";
	    			linkName = m_option.m_sURLPart1 + startTag + model.getGUID().toString() + m_option.m_sURLPart2;
	    		}
	    		
	        	int modelTypeNum = model.getTypeNum();
	        	String modelTypeName = model.getManager().getCurrentMethodInstance().getIModelMethod().getModelTypeName(modelTypeNum);
	        	
	        	// Display name with the type name, for example "Sales (T)"; the bare name without
	        	// the type is used as the fallback title below.
	        	String name = ((IAttrTextDef)nameAttr).getText() + " (" + modelTypeName + ")";
	        	
	        	LinkedList<String> modelName = new LinkedList<String>();
	        	LinkedList<String> modelLink = new LinkedList<String>();
	        	
	        	modelName.addLast(name);
	        	modelLink.addLast(linkName);
	        	
	        	for(int i = 0; i < link.length; i++)
	        	{
	        		if(link[i] != null)
		        	{
		        		//Kein Titel in der Modelldefinition, deshalb Modelltitel verwenden
		        		if(title[i] == null)
		        		{
		        			title[i] = ((IAttrTextDef)nameAttr).getText();
		        		}
	        			
		        		// Model entries are always marked relevant and never flagged as attribute
		        		// links or SAP entries, so they pass both the relevance and the
		        		// link-attribute filter.
		        		allFinishedDocInfos.addLast(new AOnlineGuideDocInfo(title[i], link[i],  modelName,modelLink,false, true, false));
		        		hasDocLink = true;
	        		}
	        	}
	        	
	        	if(hasDocLink == false)
	        	{
	        		// Clearing the lists avoids an f/fhl line repeating the entry's own title and
	        		// link.
	        		modelName.clear();
	        		modelLink.clear();
	        		
    	        	allFinishedDocInfos.addLast(new AOnlineGuideDocInfo(name, linkName, modelName, modelLink, false, true, false));
        		}        	        	
        	}
    	}
    }

//----------------------------------------------------------------------------------------------------------------------------      
    /**
     * writeDocInfoListToFile
     * 
     * @param allFinishedDocInfos
     * @param writer
     * @throws IOException 
     */
    private void writeDocInfoListToFile(List<AOnlineGuideDocInfo> allFinishedDocInfos, BufferedWriter writer) throws IOException
    {
		// The entries are copied into an array so they can be sorted in place by title before
		// printing.
		AOnlineGuideDocInfo [] infoObjects = new AOnlineGuideDocInfo[allFinishedDocInfos.size()];
		
		allFinishedDocInfos.toArray(infoObjects);
		
		sortDocInfoArray(infoObjects);
		
		// Running number shared by all entries printed in this section; it rises only for entries
		// that are actually printed, so the numbers have no gaps.
		int countHl = 0;
		
		for(int i = 0; i < infoObjects.length; i++)
		{
			String allNames[] = new String[infoObjects[i].getModelLink().size()];
			String allLinks[] = new String[infoObjects[i].getModelLink().size()];
			// Declared inside the loop, so the f/fhl numbering restarts at 1 for every entry.
			int count = 0;
			
			collectAndSortLists(infoObjects[i], allNames, allLinks);
			
			// With m_bOutputLinkAttributes set, attribute-link entries are printed too; otherwise
			// only entries not flagged as attribute links are considered. In every branch, entries
			// with a SAP ID need a non-empty m_sDocumentURL.
			if(m_option.m_bOutputLinkAttributes == true)
			{
				if(m_option.m_bOnlyOnlineGuideRelevant == true)
				{
					if(infoObjects[i].isOnlineGuideRelevant() == true)
					{
						// With a document URL every candidate prints; without one, SAP-ID entries
						// are skipped because their link was built from that URL.
						if((m_option.m_sDocumentURL != null && m_option.m_sDocumentURL.length() > 0))
        				{
							countHl++;
							count = printDocInfo(infoObjects[i], allNames, allLinks, countHl, count, writer);
        				}
						else
        				{        				
							if(infoObjects[i].hasSAPID() == false)
        					{
								countHl++;
								count = printDocInfo(infoObjects[i], allNames, allLinks, countHl, count, writer);
        					}
        				}
					}
				}
				else
				{
					if((m_option.m_sDocumentURL != null && m_option.m_sDocumentURL.length() > 0))
    				{
						countHl++;
						count = printDocInfo(infoObjects[i], allNames, allLinks, countHl, count, writer);
    				}
					else
    				{        				
						if(infoObjects[i].hasSAPID() == false)
    					{
							countHl++;
							count = printDocInfo(infoObjects[i], allNames, allLinks, countHl, count, writer);
    					}
    				}
				}
			}
			else
			{
				if(infoObjects[i].isAttrLink() == false)
				{
					if(m_option.m_bOnlyOnlineGuideRelevant == true)
					{
						if(infoObjects[i].isOnlineGuideRelevant() == true)
						{
							if(m_option.m_sDocumentURL != null && m_option.m_sDocumentURL.length() > 0)
							{
								countHl++;
								count = printDocInfo(infoObjects[i], allNames, allLinks, countHl, count, writer);
							}
							else if(infoObjects[i].hasSAPID() == false)
							{
								countHl++;
								count = printDocInfo(infoObjects[i], allNames, allLinks, countHl, count, writer);
							}
						}
					}
					else
					{
						if(m_option.m_sDocumentURL != null && m_option.m_sDocumentURL.length() > 0)
						{
							countHl++;
							count = printDocInfo(infoObjects[i], allNames, allLinks, countHl, count, writer);
						}
						else if(infoObjects[i].hasSAPID() == false)
						{
							countHl++;
							count = printDocInfo(infoObjects[i], allNames, allLinks, countHl, count, writer);
						}
						else // SAP-ID ohne Dokument-URL: stattdessen auf das erste Modell verweisen
						{
							// A SAP entry without a document URL is replaced by an entry named
							// after its first model, linking to m_sURLPart1 plus that model's
							// link, with no f/fhl lines. Only this branch does so; the
							// relevant-only branch above drops such entries.
							countHl++;
							String pre = "";
							String allLinks2 = "";
							
							if(m_option.m_bForBusinessPublisher)
			            	{
								// allLinks is sorted by model name, so index 0 is the
								// alphabetically first model; SAP entries come from handleDocMap
								// or handleDoccOccForFunc, which attach at least one model, so
								// index 0 exists.
								allLinks2 = pre + m_option.m_sURLPart1 + allLinks[0];
			            	}
			            	else
			            	{
			            		allLinks2 = pre + m_option.m_sURLPart1 + allLinks[0];
			            	}
							
							String allNames2[] = new String [0];
							String allLinks3[] = new String [0];
							count = printDocInfo(new AOnlineGuideDocInfo(allNames[0], allLinks2, new LinkedList(), new LinkedList(), false, infoObjects[i].isOnlineGuideRelevant(), false), 
												allNames2, allLinks3, countHl, count, writer);
						}
					}					
				}
			}
			
			// Each entry is flushed before the next, so a failure part-way still leaves all
			// earlier entries in the file.
			writer.flush();
		}
    }
    /**
     * printDocInfo
     * 
     * @param infoObject
     * @param allNames
     * @param allLinks
     * @param countHl
     * @param count
     * @param writer
     * @throws IOException 
     */
	private int printDocInfo(AOnlineGuideDocInfo infoObject, String []allNames, String[] allLinks, int countHl, int count, BufferedWriter writer) throws IOException
	{
		// Writes two lines plus a pair per model; with countHl 2 and two models: "2n=Title",
		// "2hl=link", "2f1=name1", "2fhl1=link1", "2f2=name2", "2fhl2=link2".
		writer.write(countHl + "n=" + infoObject.getTitle());
		writer.newLine();
		writer.write(countHl + "hl=" + infoObject.getLink());
		writer.newLine();
		writer.flush();
		
		for(int j = 0; j < allNames.length; j++)
		{
			count++;
			writer.write(countHl + "f"+ count + "=" +allNames[j]);
			writer.newLine();
			writer.write(countHl + "fhl"+ count + "=" +allLinks[j]);
			writer.newLine();
			writer.flush();
		}
		
		// Returns the advanced model counter; the caller passes 0 for each entry, so the value
		// only matters within one call.
		return count;
	}
	/**
	 * sortDocInfoArray
	 * 
	 * @param infoObjects
	 */
	private void sortDocInfoArray(AOnlineGuideDocInfo[] infoObjects)
	{
		// Exchange sort in quadratic time, case-insensitive by title, for example "beta", "Alpha"
		// become "Alpha", "beta".
		for(int j = 0; j < infoObjects.length - 1; j++)
		{
			for(int k = j+1; k < infoObjects.length; k++)
			{
				int compareValue = infoObjects[j].getTitle().compareToIgnoreCase(infoObjects[k].getTitle());
				if(compareValue > 0)
				{
					AOnlineGuideDocInfo tmp = infoObjects[j]; 
					infoObjects[j] = infoObjects[k];
					infoObjects[k] = tmp;
				}
			}
		}
	}
	/**
	 * collectAndSortLists
	 * 
	 * @param infoObject
	 * @param name
	 * @param link
	 */
	private void collectAndSortLists(AOnlineGuideDocInfo infoObject, String[] name, String[] link)
	{
		// Copies the parallel model name and link lists into the caller's arrays, which were sized
		// from the link list; every builder adds names and links in pairs, so both lists have the
		// same length.
		Iterator iterator1 = infoObject.getModelName().iterator();
		Iterator iterator2 = infoObject.getModelLink().iterator();
		
		int count = 0;
		
		while(iterator2.hasNext() == true)
		{
			name[count] = (String)iterator1.next();
			link[count] = (String)iterator2.next();
			count++;
		}
		
		// The pairs are sorted by name so the f/fhl lines appear alphabetically.
		sortArrays(name, link);
	}
	/**
	 * sortArrays
	 * 
	 * @param allNames
	 * @param allLinks
	 */
	private void sortArrays(String []allNames, String[] allLinks)
	{
		// Exchange sort on names that swaps the link array in step, so each link stays paired with
		// its name; for example "b"/"L2", "A"/"L1" become "A"/"L1", "b"/"L2".
		for(int j = 0; j < allNames.length - 1; j++)
		{
			for(int k = j+1; k < allNames.length; k++)
			{
				int compareValue = allNames[j].compareToIgnoreCase(allNames[k]);
				if(compareValue > 0)
				{
					String tmp = allNames[j]; 
					allNames[j] = allNames[k];
					allNames[k] = tmp;
					
					tmp = allLinks[j];
					allLinks[j] = allLinks[k];
					allLinks[k] = tmp;
				}
			}
		}
	}
    /**
     * writeHeader
     * 
     * @param writer
     * @throws IOException 
     */
    private void writeHeader(BufferedWriter writer) throws IOException
    {
		writer.write("[Settings]");
		writer.newLine();
		writer.write("HTMLPath=");
		writer.write(m_option.m_sURLPart1);
		writer.newLine();
		writer.flush();
    }
	
    private IUserObjectManager getUserObjectManager(DatabaseInfo connParams){
    	// A non-negative m_DbSessionId selects a database session; any negative value switches to
    	// a web session looked up by nSessionId.
    	if (connParams.m_DbSessionId >= 0)
    		return ((IArisDbSession)ADbSession.getDbSession(connParams.m_DbSessionId)).getUserObjectManager();
    	else
    		return ((AWebDbSession)AWebDbSession.getDbSession(connParams.nSessionId)).getUserObjectManager();
    }
}
