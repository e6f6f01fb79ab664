/*
 * Serves consolidation requests for a database session in two ways: it starts consolidation runs
 * as background server tasks and returns a progress adapter, and it collects attribute information
 * about object definitions. loadAttrDefObjectInfos loads the requested items and converts their
 * attributes into transport values. It then follows master GUIDs round by round to gather the
 * related masters and variants. Those are appended with the boolean argument set to true unless
 * their OID is already in the result. A static block registers the use case metadata when the
 * class is loaded.
 */
package com.quadetro.aris.server.tl.consolidation;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong;
import com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong;
import com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentBI;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressFactory;
import com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo;
import com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.consolidation.ALoadAttributeExecuter;
import com.quadetro.aris.server.bl.logic.consolidation.ALoadMasterAndVariantInfoExecuter;
import com.quadetro.aris.server.bl.logic.consolidation.logic.AConsolidateBaseController;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrDoubleDef;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrPeriodDef;
import com.quadetro.aris.server.ul.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AConsolidationComponent extends AArisComponent implements IConsolidationComponentBI
{   
	static {
		// Registration happens once per class load; if the use case IDs are already registered,
		// the failure is only logged as a warning so that loading the class still succeeds.
		try
		{
			AUseCaseManager.theInstance().getRegistry().register( AConsolidateBaseController.class.getResourceAsStream("ConsolidationMetadata.xml"));
		}
		catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.WARNING, "Usecase already registered!\n", e);
		}
	}
	
    AWebDbSession m_wdb = null;
    
    public AConsolidationComponent(String profile)
    {
        super(profile);
    }

    @Override
    public String getInterfaceName()
    {
        return "com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponent";
    }

    @Override
    public String getSymbolicName()
    {
        return "CONSOLIDATION";
    }

    @Override
    public AValueTypeInfo[] getValueTypes()
    {
    	
        return new AValueTypeInfo[0];
    }

    public int getVersionNr()
    {
        return 1;
    }

    /**
     * A single setting is wrapped in a one-element array so single and blocked runs go through the
     * same AConsolidationAction path.
     */
    public IConsolidationProgressBI startConsolidation(long sessionId, VConsolidationSettings setting) throws ServerException
    {
    	IArisDbSession session = getArisDbSession(sessionId);
        return startConsolidation( session, getProfile(), new AConsolidationAction(new VConsolidationSettings[] {setting}, session, getProfile()));
    }
    
    public IConsolidationProgressBI startBlockedConsolidation(long sessionId, VConsolidationSettings[] settings) throws ServerException
    {
    	IArisDbSession session = getArisDbSession(sessionId);
        return startConsolidation(session, getProfile(), new AConsolidationAction(settings, session, getProfile()));
    }    
        
    /**
     * The progress is attached to the action before the task starts, so the action has somewhere
     * to report from its first step. The adapter built around the progress is registered with the
     * session's object deactivators. It is returned right after task.start, so callers read
     * progress and result through it rather than from this call.
     */
    private static IConsolidationProgressBI startConsolidation(IArisDbSession session, String profile, AConsolidationAction action) throws ServerException
    {
        AConsolidationProgress progress = new AConsolidationProgress();
        ASession ss = session.getSession();
        ABLServerTask task = new ABLServerTask(ss, false);
        action.setProgress(progress);        
        IConsolidationProgressBI p = IConsolidationProgressFactory.createAdapter(profile, progress);
        ss.addObjectDeactivator(new AObjectDeactivator((IAdapter)p));
        task.start(action);               
        return p;        
    }  

    /**
     * Returns one info per loaded object, with attributes converted to transport values, plus
     * infos for all masters and variants reachable through master GUIDs. Failures are printed and
     * the infos gathered so far are returned instead of throwing.
     */
    public VAttrDefObjectInfo[] loadAttrDefObjectInfos(long sessionId, VSOID[] items) throws ServerException
    {
        IOID[] oids = AConvertor.toIOIDs(items, AServerRuntime.theInstance().getOIDFactory());
        ALoadAttributeExecuter executer = new ALoadAttributeExecuter(oids, sessionId);

        ILanguage language = null;
        IGUID[] guidObjectTypes = null;
        IAttrDefObject[] objects = null;
        // A set, so infos that compare equal collapse; addMasterAndVariantsToInfoElements relies
        // on this when replacing entries.
        HashSet<VAttrDefObjectInfo> voa = new HashSet<VAttrDefObjectInfo>(); // result
        ArrayList<IGUID> subMasterGUIDs = new ArrayList<IGUID>(); // models/object defs
        try {
	        // execute must run before the language and objects are read from the executer.
	        executer.execute();
	        language = executer.getLanguage();
	        objects = executer.getAttrDefObjects();
	        
	        guidObjectTypes = new IGUID[objects.length];
	        
	        for(int ii = 0; ii < objects.length; ii++) {
	            IAttrDefObject taa = objects[ii];
           		// Every loaded object is cast to IObjDef unconditionally, so this path requires
           		// each requested item to be an object definition; its GUID seeds the
           		// master/variant lookup below.
           		guidObjectTypes[ii] = ((IObjDef)taa).getGUID();
	            IAttrDef[] attr = taa.getAttrDefs();
	            HashSet<SAttributeDefinition> sa = new HashSet<SAttributeDefinition>();
	            // Records whether a type 1 (name) attribute exists at all, even if it is later
	            // filtered out as not visible or editable.
	            boolean nameIsSet = false;
	            for(int i=0;i<attr.length;i++)
	            {
	                IAttrDef a = attr[i];
		            
	                // attribute type 1 is the name
	                if (a.getAttrTypeNum() == 1)
		            	nameIsSet = true;
	                
	                // Only attributes whose edit flag passes are converted; toSAttrDef may still
	                // return null for unknown attribute kinds, and those are dropped.
	                if (isAttributeVisibleOrEditable(a)) {		                
	                    SAttributeDefinition saa = toSAttrDef(a, language);
	                    if(saa != null) {
	                        sa.add(saa);
	                    }
	                }
	            }
	
	            // Without a name attribute, a localized placeholder text from the GUI locale's
	            // bundle is added as type 1 in the session language. This guarantees each directly
	            // requested object carries a name entry.
	            if(!nameIsSet) {
	                SAttributeValue sav = new SAttributeValue();
	                                
	                sav.setTEXTDEF(AWebExceptionFactory.getBundle(language.getManager().getGUILocale()).getString("DESIGNER.UnnamedModelOrObjDef.STR"));
	                sa.add(new SAttributeDefinition(1, language.getLocaleIdInt(), sav));
	            }
	            
	            String groupPath = executer.getObjDefGroupPath(taa);
	            voa.add(new VAttrDefObjectInfo(sa.toArray(new SAttributeDefinition[sa.size()]),
	                                            groupPath, AConvertor.toVSOID(taa.getOID()), getGUID(taa), getMasterGUID(taa), false, ((IObjDef) taa).isDeleteAllowed()));
	            
	        }
	        
	    	/* append all information of ObjectDefs and Models (MasterGUID et al.) */
	        HashSet<IOID> subModelAndObjDefOIDs = new HashSet<IOID>();

	        // Starts the master/variant walk with the requested objects' own GUIDs; subMasterGUIDs
	        // accumulates every GUID requested so none is requested twice.
	        loadMasterAndVariants(subModelAndObjDefOIDs, sessionId, guidObjectTypes == null ? new IGUID[0] : guidObjectTypes, subMasterGUIDs);
	        
	        /* add the master and variant information elements */
	        addMasterAndVariantsToInfoElements(voa, subModelAndObjDefOIDs, executer, sessionId);

        } catch(AException e) {
        	// An AException anywhere above lands here; the partial result built so far is still
        	// returned.
        	e.printStackTrace();
        } finally {
        	subMasterGUIDs.clear();
        }
        
        return voa.toArray(new VAttrDefObjectInfo[voa.size()]);
    }
    
    /**
     * Looks up the attribute type's EditFlag in the current method's attribute type table. Flags 0
     * and 1 return true; any other flag, or a failing lookup (logged as severe), returns false.
     */
    private boolean isAttributeVisibleOrEditable(IAttrDef a){
      try
      {
  	        int editFlag = a.getManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(a.getAttrTypeNum()).EditFlag;
	        if(editFlag == 0 || editFlag == 1)
    	        {
    	        return true;
		}
    	   }
	catch (AMethodException me)
    	{
           Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", me);
        }
        catch (AULException ame)
        {
           Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ame);
        }
       return false;
    }

	/**
	 * Loads all collected master/variant OIDs in one batch; if that load fails, the method returns
	 * and voa stays unchanged. Objects whose OID is already in voa are skipped, so directly
	 * requested items keep their filtered entry. The others get all their attributes converted,
	 * with no edit-flag filter and no placeholder name, and are marked with true.
	 */
	private void addMasterAndVariantsToInfoElements(HashSet<VAttrDefObjectInfo> voa, HashSet<IOID> subModelAndObjDefOIDs, ALoadAttributeExecuter executer, long sessionId) {
		IAttrDefObject[] objects;
		ALoadAttributeExecuter subModelOrObjDefExecuter = new ALoadAttributeExecuter(subModelAndObjDefOIDs.toArray(new IOID[subModelAndObjDefOIDs.size()]), sessionId);
		try {
			subModelOrObjDefExecuter.execute();
		} catch (AException e1) {
			return;
		}
		
        	// The group path is still taken from the original executer, not from the one that
        	// loaded these objects.
        	objects = subModelOrObjDefExecuter.getAttrDefObjects();
	        for(int ii = 0; ii < objects.length; ii++) {
	        	IAttrDefObject taa = objects[ii];
	        	try {
	        	// Linear scan over voa for each object, comparing by OID.
	        	if (findVObjDef(voa, taa.getOID())) continue;
	    	    
	            HashSet<SAttributeDefinition> sa = new HashSet<SAttributeDefinition>();
	            IAttrDef[] attr = taa.getAttrDefs();
	            for(int i=0; i<attr.length; i++)
	            {
	                IAttrDef a = attr[i];
	                SAttributeDefinition saa = toSAttrDef(a, subModelOrObjDefExecuter.getLanguage());
	                if(saa != null) {
	                    sa.add(saa);
	                }
	            }
	            String groupPath = executer.getObjDefGroupPath(taa);
	            
	            VAttrDefObjectInfo vObj = new VAttrDefObjectInfo(sa.toArray(new SAttributeDefinition[sa.size()]),
	                                            groupPath, AConvertor.toVSOID(taa.getOID()), getGUID(taa), getMasterGUID(taa), true, ((IObjDef) taa).isDeleteAllowed());
	            // HashSet.add keeps an existing equal element, so the equal entry is removed first
	            // to make the newly built info the stored one.
	            if (voa.contains(vObj))
	            	voa.remove(vObj);
	            voa.add(vObj);
	        	} catch (AULException e) {
	        		e.printStackTrace();
	        	}
	        }
	}
	
	/**
	 * Returns true as soon as any info's node ID denotes the same object as oid; false for an
	 * empty set.
	 */
	private boolean findVObjDef(HashSet<VAttrDefObjectInfo> ress, IOID oid) {
    	final VSOID nodeID = AConvertor.toVSOID(oid);
    	for (Iterator<VAttrDefObjectInfo> i = ress.iterator(); i.hasNext();) {
    		final VAttrDefObjectInfo resTmp = i.next();

    		if (areVSOIDsEqual(resTmp.m_NodeId, nodeID))  {
    			return true;
    		}
    	}
    	return false;
    }

	/**
	 * Both IDs are converted to server OIDs and compared with their equals, rather than comparing
	 * the VSOID instances themselves.
	 */
	private boolean areVSOIDsEqual(VSOID oid1, VSOID oid2) {
		return     AConvertor.toAOID(oid1, AServerRuntime.theInstance().getOIDFactory())
                .equals(   AConvertor.toAOID(oid2, AServerRuntime.theInstance().getOIDFactory()) );
	}
	
	/**
	 * Works in rounds. Each round records guidsToLoad as requested and loads master/variant data
	 * for them. It adds the OIDs of the returned object definitions to subModelAndObjDefOIDs, then
	 * recurses on the reported master GUIDs that are non-null, not the NULL GUID and not requested
	 * before. Example: requesting A reports master M; the next round loads M, and if it reports
	 * only A or M, the next round's list is empty.
	 */
	private void loadMasterAndVariants(HashSet<IOID> subModelAndObjDefOIDs, long sessionId, IGUID[] guidsToLoad, ArrayList<IGUID> allMasterGUIDs) throws AException {
        
		/* remember all loaded GUIDs so they are not loaded again */
		for (int i=0; i<guidsToLoad.length; i++) {
			allMasterGUIDs.add(guidsToLoad[i]);
		}
		
        ALoadMasterAndVariantInfoExecuter executer = new ALoadMasterAndVariantInfoExecuter(guidsToLoad, sessionId);
        executer.execute();
        
        /* Masters and their slaves */
        ArrayList<IGUID> 	 mastersAndSlaveGUIDs = executer.getMasterGUIDs();
        ArrayList<IObjDef> slavesAndMasters 	  = executer.getObjDefs();
              
        
        for (Iterator<IObjDef> i=slavesAndMasters.iterator(); i.hasNext();) {
        	IObjDef resTmp = i.next();
        	if (subModelAndObjDefOIDs.contains(resTmp.getOID())) continue;
        	else subModelAndObjDefOIDs.add(resTmp.getOID());
        }
        
        
        IGUID[] newMasterGUIDs = getNewMasterGUIDs(mastersAndSlaveGUIDs);
        if (newMasterGUIDs.length > 0) {
    		// getGUIDsToLoad can return an empty array here when every new master was already
    		// requested; that empty array is still passed to the next round.
    		loadMasterAndVariants(subModelAndObjDefOIDs, sessionId, getGUIDsToLoad(newMasterGUIDs, allMasterGUIDs), allMasterGUIDs);
        }
    }
	
	/**
	 * Returns the part of <code>newMasters</code> that are not an element of <code>loadedMasters</code>.
	 */
	private IGUID[] getGUIDsToLoad(IGUID[] newMasters, ArrayList<IGUID> loadedMasters) {
		// A set, so duplicates inside newMasters are requested once; the returned order follows
		// the set, not the input.
		HashSet<IGUID> guids = new HashSet<IGUID>(); 
		for (int i=0; i<newMasters.length; i++) {
			IGUID guidTmp = newMasters[i]; 
			
			if (!loadedMasters.contains(guidTmp)) {
				guids.add(guidTmp);
			}
		}
		return guids.toArray(new IGUID[guids.size()]);
	}
	
	/**
	 * Eliminates all IGUIDs that are <code>null</code> or the IGUID of IGUIDFactory.getNULLGUID().
	 */
	private IGUID[] getNewMasterGUIDs(ArrayList<IGUID> mastersAndSlaves) {
		ArrayList<IGUID> guids = new ArrayList<IGUID>();
		for (Iterator<IGUID> i=mastersAndSlaves.iterator(); i.hasNext();) {
			IGUID guidTmp = i.next();
			// Both a Java null and the factory's NULL GUID mean "no master" and are dropped.
			if (guidTmp != null && !guidTmp.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
				guids.add(guidTmp);
			}
		}
		if (guids.size() == 0) {
			return new IGUID[0];
		} else {
			return guids.toArray(new IGUID[guids.size()]);
		}
	}
	
	
    
    /**
     * Objects that are not IObjDef, a null GUID and a failing lookup all map to the factory's NULL
     * GUID, so the info always receives a converted GUID.
     */
    private VGUID getGUID(IAttrDefObject taa) {
    	if (taa instanceof IObjDef) {
    		try {
    			IGUID guid = ((IObjDef) taa).getGUID();
				if (guid == null) {
					return AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
				} else {
					return AConvertor.toVGUID(guid);
				}
			} catch (AULException e) {
				e.printStackTrace();
			}
    	} 
    	return AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
    }
    
    /**
     * Same mapping as getGUID, applied to the master GUID: missing or unreadable masters become
     * the NULL GUID.
     */
    private VGUID getMasterGUID(IAttrDefObject taa) {
    	if (taa instanceof IObjDef) {
    		try {
    			IGUID guid = ((IObjDef) taa).getMasterGUID();
				if (guid == null) {
					return AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
				} else {
					return AConvertor.toVGUID(guid);
				}
			} catch (AULException e) {
				e.printStackTrace();
			}
    	} 
    	return AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
    }

	/**
	 * The branches are tried in order and the first match wins. A type 1 attribute on a renameable
	 * owner takes its text from ABLHelper.getName in lang rather than from the stored attribute.
	 * Double-and-long is checked before plain double and long, so an attribute matching several is
	 * converted by the earlier branch. Unknown kinds and failures return null, which callers drop.
	 */
	private SAttributeDefinition toSAttrDef(IAttrDef a, ILanguage lang) {
        try
        {
        	// The locale comes from the attribute's own language, not from lang, so the text
        	// chosen via lang and the recorded locale can differ.
        	int localeId = ALocaleConverter.getLocaleId(a.getLanguage().getLocaleId());
            int type = a.getAttrTypeNum();
            IAttrDefObject taa = a.getAttrDefObject();
            SAttributeValue sav = new SAttributeValue();

            if (type == 1 && taa instanceof IRename) {
                IRename adn = (IRename)taa;
                String text = ABLHelper.getName(adn, lang);
                sav.setTEXTDEF(text);
            } else if (a instanceof IAttrTextDef) {
                IAttrTextDef adn = (IAttrTextDef)a;
                String text = adn.getText();
                sav.setTEXTDEF(text);
            } else if (a instanceof IAttrDateDef) {
                 IAttrDateDef adn = (IAttrDateDef)a;
                 sav.setDATEDEF(AConvertor.toVDate(adn.getDate()));
            } else if (a instanceof IAttrDoubleAndLongDef) {
                 IAttrDoubleAndLongDef adn = (IAttrDoubleAndLongDef)a;
                 int i = adn.getInt();
                 double d = adn.getDouble();
                 SDoubleAndLong dal = new SDoubleAndLong(i,d);
                 sav.setDOUBLEANDLONGDEF(dal);
            } else if (a instanceof IAttrDoubleDef) {
                 IAttrDoubleDef adn = (IAttrDoubleDef)a;
                 double dbl = adn.getDouble();
                 sav.setDOUBLEDEF(dbl);
            } else if (a instanceof IAttrLongDef) {
                 IAttrLongDef adn = (IAttrLongDef)a;
                 int i = adn.getInt();
                 sav.setLONGDEF(i);
            } else if (a instanceof IAttrPeriodDef) {
                 IAttrPeriodDef adn = (IAttrPeriodDef)a;
                 sav.setPERIODDEF(AConvertor.toVPeriod(adn.getPeriod()));
            } else if (a instanceof IAttrTimeDef) {
                 IAttrTimeDef adn = (IAttrTimeDef)a;
                 sav.setTIMEDEF(AConvertor.toVTime(adn.getTime()));
            } else if (a instanceof IAttrTimeStampDef) {
                 IAttrTimeStampDef adn =(IAttrTimeStampDef)a;
                 sav.setTIMESTAMPDEF(AConvertor.toVDateAndTime(adn.getTimeStamp()));
            } else if (a instanceof IAttrTextAndLongDef) {
                 IAttrTextAndLongDef adn = (IAttrTextAndLongDef) a;
                 STextAndLong sta = new STextAndLong(adn.getText(), adn.getInt());
                 sav.setTEXTANDLONGDEF(sta);
            } else if (a instanceof IAttrGUIDAndLongDef) {
                 IAttrGUIDAndLongDef adn = (IAttrGUIDAndLongDef) a;
                 SGuidAndLong sguid = new SGuidAndLong(AConvertor.toVGUID(adn.getGUID()), adn.getInt());
                 sav.setGUIDANDLONGDEF(sguid);
            } else {
                 Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
                         "AConsolidationComponent::toSAttrDef(IAttrDef) unknown AttrType");
                 return null;
            }
            // The attribute type number is carried over unchanged as the definition's type.
            SAttributeDefinition sad = new SAttributeDefinition(type, localeId, sav);
            return sad;
         }
        catch (AULException ame)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ame);
        }

        return null;
    }	

}
