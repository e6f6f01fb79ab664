/*
 * Saves a model's changed action objects to a serialized file and, when the model is next loaded,
 * merges them back into the freshly loaded objects. checkForCheckpoint is the entry point. It
 * finds the model object and derives the file name from server, database and model GUID. It then
 * reads the file through getCheckpoint and calls applyChanges, which checks filter and user, asks
 * the user, remaps temporary IDs through adaptIDs and merges each object by its action type.
 * ACheckpointThread writes these files through the same file-name helper, so both sides must agree
 * on that name.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.checkpoint;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.AFlagHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JOptionPane;

public class ACheckpoint implements Serializable
{
    private static final int CHECKPOINT_VERSION = 1;
    
	private final int m_currentVersion = CHECKPOINT_VERSION; 
    
    /**
     * Holds the changed objects, the model's modification time at capture, and the filter and user
     * name. The filter and user name must match the loading context before applyChanges will
     * merge.
     */
    private VActionObject[] m_changedActionObj = null;
    private VDateAndTime m_DateTime = null;
    private VFilterInfo  m_filter;
    private String m_userName;
    
    /**
     * The context must supply a non-null filter and user name, because applyChanges compares
     * against both without null checks.
     */
    public ACheckpoint(VDateAndTime dateTime, VActionObject[] actionObjects, ADesignerContext context)
    {
        m_changedActionObj = actionObjects;
        m_DateTime = dateTime;
        m_filter   = context.getFilter();
        m_userName = context.getUserName();
    }

    
	/**
	 * Returns null when the filter GUID or user differs, or when the user declines; otherwise
	 * returns the loaded objects with the checkpoint objects merged in. The passed array may
	 * change in place, because replace writes matching entries straight into it.
	 */
	private VActionObject[] applyChanges(VActionObject[] actionObjects, ADesignerContext context, File file, boolean bRestoringWithoutQuestion)
    {
		ADesignerComponent desComp = context.getDesignerComponent();
		
		if (!filterEqual(context.getFilter()))
			return null;
		
		if (!m_userName.equals(context.getUserName()))
			return null;
		  
		// result starts at 0, which equals JOptionPane.YES_OPTION, so when
		// bRestoringWithoutQuestion is set no dialog is shown and the merge goes ahead.
		int result = 0;
		if (!bRestoringWithoutQuestion)
		{
		  result = AOptionPane.showConfirmDialog(desComp.getParentFrame(),
			 desComp.getBundle().getString("CHECKPOINTDIALOG.Text.DBI"),
			 desComp.getBundle().getString("CHECKPOINTDIALOG.Title.DBT"),
			 JOptionPane.YES_NO_OPTION,
			 JOptionPane.PLAIN_MESSAGE);
		}

       
      // Any answer other than yes, including closing the dialog, deletes the checkpoint file, so
      // the question is not asked again for it.
      if (result != JOptionPane.YES_OPTION)
      {
		 file.delete();
         return null;
       }

       VActionObject[] changedObjs = getChangedActionObjects();

       // IDs are remapped before actObjIDs is built from the loaded objects. A checkpoint object
       // whose temporary ID was replaced therefore never matches a loaded ID and ends up appended.
       adaptIDs(changedObjs, context);
       
       Set actObjIDs = new HashSet();
       
       for (int i=0;i<actionObjects.length;i++)
       {
          actObjIDs.add(actionObjects[i].m_ID);
       }
       
       ArrayList newObjects = new ArrayList();
       // Example: 5 loaded objects and a checkpoint holding 2 objects of type 3, one of type 2
       // whose ID matches a loaded one, and one of another type with an unknown ID give 5 + 2 + 1
       // = 8. The type-2 object replaces its match in place and the rest are appended. An
       // exception on one object is printed, and only that object is skipped.
       for (int i=0;i<changedObjs.length;i++)
       {
          try
		  {
          	if (isNew(changedObjs[i]))
              newObjects.add(changedObjs[i]);
          	else if (isChanged(changedObjs[i]) || isDeleted(changedObjs[i]))
              actionObjects = replace(changedObjs[i],actionObjects);
          	else if (!actObjIDs.contains(changedObjs[i].m_ID))
              newObjects.add(changedObjs[i]);
		  }
          catch (Exception e){
	      	ADebug.printStackTrace(e);
	      }
       }
       
       // Appended objects follow the loaded ones in checkpoint order; objects that replace added
       // at the end are already inside actionObjects.
       VActionObject[] result2 = new VActionObject[actionObjects.length+newObjects.size()];
       System.arraycopy(actionObjects,0,result2,0,actionObjects.length);
       
       int idx = actionObjects.length;
       for (Iterator iter = newObjects.iterator(); iter.hasNext();)
       {
        result2[idx++] = (VActionObject)iter.next();
       }
       
       
       return result2;
    }

    /**
     * The first pass gives every non-permanent ID a fresh ID from AArisObject.newID with the same
     * getSWCV value; such IDs must be VTempNodeIdImpl or the cast fails. The second pass rewrites
     * each object's own ID and its references through the same map, so an object and everything
     * pointing at it get the same new ID.
     */
    private void adaptIDs(VActionObject[] actionObjects, ADesignerContext context)
	{
        HashMap idMap = new HashMap(actionObjects.length);
        for(int iAObj=0; iAObj < actionObjects.length; iAObj++ )
        {
        	if(actionObjects[iAObj].m_ID.isPermanent())
        		continue;
        	VTempNodeIdImpl id = (VTempNodeIdImpl)actionObjects[iAObj].m_ID;
            idMap.put(id, AArisObject.newID(id.getSWCV()));
        }
        // Built once and shared by all objects, so the font style sheets are read once per
        // restore.
        AFontMap fontMap = new AFontMap(context);
        for(int iAObj=0; iAObj < actionObjects.length; iAObj++ )
        {
        	adaptIDs(actionObjects[iAObj], idMap, fontMap);
        }
	}

    /**
     * Each instanceof check stands alone rather than as else-if, so an object matching several
     * types gets every matching reference rewritten. IDs absent from the map, such as permanent
     * ones, stay as they are.
     */
    private void adaptIDs(VActionObject aObj, HashMap<VActionObjectId, VTempNodeId> idMap,AFontMap fontMap) 
	{
   		aObj.m_ID = adaptOneID(aObj.m_ID, idMap);
        if(aObj instanceof VAttrDefActionObject)
        {
            VAttrDefActionObject ado = (VAttrDefActionObject)aObj;
            ado.m_ParentID = adaptOneID(ado.m_ParentID, idMap);
        }
        
        if(aObj instanceof VCxnDefBaseActionObject)
        {
        	VCxnDefBaseActionObject cxnDef = (VCxnDefBaseActionObject)aObj;
        	cxnDef.m_FromObjDefID = adaptOneID(cxnDef.m_FromObjDefID, idMap);
        	cxnDef.m_ToObjDefID = adaptOneID(cxnDef.m_ToObjDefID, idMap);
        	cxnDef.m_ParentGroupID = adaptOneID(cxnDef.m_ParentGroupID, idMap);
        }
        
        if(aObj instanceof VObjDefActionObject)
        {
            VObjDefActionObject ado = (VObjDefActionObject)aObj;
            ado.m_ParentGroupID = adaptOneID(ado.m_ParentGroupID, idMap);
        }
        
        if(aObj instanceof VModelActionObject)
        {
            VModelActionObject ado = (VModelActionObject)aObj;
            ado.m_ParentGroupID = adaptOneID(ado.m_ParentGroupID, idMap);
        }
        
        if(aObj instanceof VHasUnionActionObject)
        {
        	VHasUnionActionObject uObj = (VHasUnionActionObject)aObj;
        	uObj.m_ParentUnionId =  adaptOneID(uObj.m_ParentUnionId, idMap);
        }
        
        if(aObj instanceof VOccActionObject)
        {
            VOccActionObject ado = (VOccActionObject)aObj;
            ado.m_DefnId = adaptOneID(ado.m_DefnId, idMap);
        }
        if(aObj instanceof VCxnOccBaseActionObject)
        {
        	VCxnOccBaseActionObject cxnOcc = (VCxnOccBaseActionObject)aObj;
        	cxnOcc.m_FromObjOccID = adaptOneID(cxnOcc.m_FromObjOccID, idMap);
        	cxnOcc.m_ToObjOccID = adaptOneID(cxnOcc.m_ToObjOccID, idMap);
        }
        if(aObj instanceof VAttrOccActionObject)
        {
            VAttrOccActionObject ado = (VAttrOccActionObject)aObj;
            // Fonts are not remapped through idMap; they are checked against the context's current
            // font style sheets instead.
            ado.m_Font = fontMap.getFontOID(ado.m_Font);
            ado.m_OccId = adaptOneID(ado.m_OccId, idMap);
        }
        if(aObj instanceof VLaneActionObject)
        {
            VLaneActionObject ado = (VLaneActionObject)aObj;
            ado.m_ModelId = adaptOneID(ado.m_ModelId, idMap);
        }
    }

    /**
     * Holds the OIDs of the font style sheets returned by the context's font manager, plus the
     * default style sheet's OID.
     */
    static class AFontMap
    {
        private Set<VActionObjectId> m_fontOIDs;
        private VActionObjectId m_defaultFontOID;
        
        AFontMap(ADesignerContext context)
        {
        	m_defaultFontOID = context.getFontManager().getDefaultFSS().getOID();
        	AFontStyleSheet[] fonts = context.getFontManager().getFontStyleSheets(null); 
        	m_fontOIDs = new HashSet<>(fonts.length);
        	for(int i=0; i < fonts.length; i++)
        	{
        		m_fontOIDs.add(fonts[i].getOID());
        	}
        }
        
        // unknown fonts fall back to the default font style sheet
        VActionObjectId getFontOID(VActionObjectId id)
        {
        	return m_fontOIDs.contains(id) ? id : m_defaultFontOID;
        }
    }


	/**
	 * A null ID stays null, and an ID missing from the map is returned unchanged.
	 */
	private VActionObjectId adaptOneID(VActionObjectId id, HashMap<VActionObjectId, VTempNodeId> idMap)
	{
       	if(id == null)
       		return null;
       	VActionObjectId newId = idMap.get(id);
       	return null == newId ? id : newId;
	}


	
    
    private VActionObject[] getChangedActionObjects()
    {
        return m_changedActionObj;
    }

    private static boolean isDeleted(VActionObject actionObject)
    {
        return actionObject.m_shActionType == 4;
    }

    private static boolean isChanged(VActionObject actionObject)
    {
        return actionObject.m_shActionType == 2;
    }

    private static boolean isNew(VActionObject actionObject)
    {
        return actionObject.m_shActionType == 3;
    }

    /**
     * Overwrites the first entry with the same ID inside the given array and returns that array.
     * If nothing matches, it returns a copy one element longer with toReplace at the end, so
     * callers must use the returned array.
     */
    private static VActionObject[] replace(VActionObject toReplace, VActionObject[] objects)
    {
      for (int i=0;i<objects.length;i++)
      {
        if (toReplace.m_ID.equals(objects[i].m_ID))
        {
          objects[i] = toReplace;
          return objects;
        }
      }
      
      VActionObject[] newObjects = new VActionObject[objects.length+1];
      System.arraycopy(objects,0,newObjects,0,objects.length);
      newObjects[newObjects.length-1] = toReplace;
      return newObjects;
    }

    /**
     * Only the filter GUIDs are compared, ignoring case, so other filter fields may differ.
     */
    private boolean filterEqual(VFilterInfo info)
    {
        return m_filter.m_sFilterGUID.equalsIgnoreCase(info.m_sFilterGUID);       
    }

	
	/**
	 * Returns in every case. If checking is off, no file exists, the model flags have bit 65536
	 * set, the file is stale or unreadable, or the merge is refused, the original objects come
	 * back with an empty changed array, and checkpointWasApplied is false. Any exception deletes
	 * the checkpoint file.
	 */
	public static AAppliedCheckPoint checkForCheckpoint(VActionObject[] actionObjects, ADesignerContext context, boolean checkForCheckPoint, boolean bRestoringWithoutQuestion) 	
	{
		if (checkForCheckPoint)
		{
			File checkpointFile = null;
			try
            {
                VModelActionObject mao = getModelObject(actionObjects);
                
                ADebug.Assert(mao!=null);
                
                checkpointFile = getCheckpointFileName(mao,context);
                if (checkpointFile != null && checkpointFile.exists() && !AFlagHelper.getFlag(mao.m_iFlags,65536))
                {
                    // The attribute may be null; getCheckpoint then accepts the file without
                    // comparing times.
                    VAttrDateAndTimeDefActionObject timeAttr = findTimeOfLastChange(actionObjects,mao);
                    
                    ACheckpoint checkpoint = getCheckpoint(checkpointFile, timeAttr);
                    if (checkpoint != null)
                    {
                        VActionObject[] newActionObjects = checkpoint.applyChanges(actionObjects, context, checkpointFile, bRestoringWithoutQuestion);
						if (newActionObjects!=null)
						{
							return new AAppliedCheckPoint(newActionObjects, checkpoint.getChangedActionObjects());
						}
                    }
                }
            }
            catch (Exception e)
            {
					ADebug.printStackTrace(e);
					try
					{
						if (checkpointFile!=null)
							checkpointFile.delete();
					}
					catch (Exception e2)
					{
						// do nothing
					}
            }
		}
		return new AAppliedCheckPoint(actionObjects, new VActionObject[0]);
	}

	/**
	 * Returns the first object whose item kind is 10005, cast to VModelActionObject, or null when
	 * there is none.
	 */
	private static VModelActionObject getModelObject(VActionObject[] actionObjects)
	{
		VModelActionObject mao = null;
		for (int i=0;i<actionObjects.length;i++)
		{
			if (actionObjects[i].m_iItemKind == 10005)
			{
				mao = (VModelActionObject)actionObjects[i];
				break;
			}
		}
		return mao;
	}

	/**
	 * Returns the first date/time attribute of type 1175 owned by the model object, or null; the
	 * checkpoint's stored time must equal its value.
	 */
	private static VAttrDateAndTimeDefActionObject findTimeOfLastChange(VActionObject[] actionObjects,VModelActionObject moActionObject)
	{
		VAttrDateAndTimeDefActionObject timeAttribute = null;
		for (int i=0;i<actionObjects.length;i++)
		{
			if (actionObjects[i] instanceof VAttrDateAndTimeDefActionObject )
			{
				VAttrDateAndTimeDefActionObject tmp = (VAttrDateAndTimeDefActionObject)actionObjects[i];
				if (tmp.m_iAttrType == 1175 && tmp.m_ParentID.equals(moActionObject.m_ID))
				{
					timeAttribute = tmp;
					break;
				}
			}
		}
		return timeAttribute;
	}
	
	/**
	 * Converts the model GUID to an IGUID so this shares its naming with the AModel overload that
	 * ACheckpointThread uses.
	 */
	private static File getCheckpointFileName(VModelActionObject mao,ADesignerContext context)
	{
		IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory(); 
		IGUID modelGuid = AConvertor.toAGUID(mao.m_GUID, guidFactory);
		
		return getCheckpointFileName(modelGuid, context);
	}

	static File getCheckpointFileName(AModel modelObject)
	{
		return getCheckpointFileName(modelObject.getGUID(), modelObject.getContext());
	}
	
	private static File getCheckpointFileName(IGUID modelGuid, ADesignerContext context)
	{
		String dbName = context.getIDatabaseContext().getDatabaseName(); 
		String serverName = context.getIDatabaseContext().getServerContext().getServerName();
		// The name is <checkpoint dir>/<server>-<database>-<model GUID>; for example, server s,
		// database d and GUID g give s-d-g. Changing this format means files written under the old
		// format are no longer found.
		return new File(AClientPath.getCheckpointDir()+"/"+serverName+"-"+dbName+"-"+modelGuid);
	}

	/**
	 * Returns the deserialized checkpoint when its version matches and either time is missing or
	 * both times are equal. A time mismatch deletes the file and returns null. A version mismatch,
	 * or any read or cast failure, returns null and leaves the file.
	 */
	private static ACheckpoint getCheckpoint(File f, VAttrDateAndTimeDefActionObject timeAttribute)
	{
		ACheckpoint result = null;
		try
    {
      ACheckpoint checkpoint;
      try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(f)))
      {
        checkpoint = (ACheckpoint)ois.readObject();
      }
	  if (checkpoint.m_currentVersion == CHECKPOINT_VERSION)
	  {  
	  
	      if (checkpoint.m_DateTime == null || timeAttribute == null || sameTime(checkpoint.m_DateTime, timeAttribute.m_DateAndTimeValue))
	        return checkpoint;
	      else
	      {
	      	f.delete();
	      }
	  }
		}
		catch (Exception e)
		{
      ADebug.printStackTrace(e);
		}
		return result;
	}

	/**
	 * Checks if two <code>VDateAndTime</code> objects represent the same time.
	 * @param checkpointDateTime a <code>VDateAndTime</code> object.
	 * @param changeDateTime another <code>VDateAndTime</code> object. 
	 * @return true iff both objects represent the same time.
	 */
	private static boolean sameTime(VDateAndTime checkpointDateTime, VDateAndTime changeDateTime) {
		
		// Milliseconds count too: 10:15:30.250 and 10:15:30.251 on the same day are different
		// times.
		return (checkpointDateTime.m_Date.m_byDay == changeDateTime.m_Date.m_byDay &&
			checkpointDateTime.m_Date.m_byMonth == changeDateTime.m_Date.m_byMonth &&
			checkpointDateTime.m_Date.m_lYear == changeDateTime.m_Date.m_lYear &&
			checkpointDateTime.m_Time.m_byHours == changeDateTime.m_Time.m_byHours &&
			checkpointDateTime.m_Time.m_byMinutes == changeDateTime.m_Time.m_byMinutes &&
			checkpointDateTime.m_Time.m_bySeconds == changeDateTime.m_Time.m_bySeconds &&
			checkpointDateTime.m_Time.m_shMilliSeconds == changeDateTime.m_Time.m_shMilliSeconds);
	}

}
