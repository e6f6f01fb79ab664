package com.quadetro.aris.cscommon.mt.common;

import com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.mt.common.AMTLocalizedData;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationTypeInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The Class AMTCommonConvertor.
 */
public class AMTCommonConvertor
{

   /*
    * LOCALIZEDDATA-----------------------------------------------------
    */
   /**
    * From co.
    *
    * @param array the array
    * @return the hash map< integer,a mt name and description>
    */
   public static HashMap<Integer, AMTNameAndDescription> fromCO(VMTLocalizedData[] array) {
		// One map entry is made per array entry, keyed by locale id. If two entries share a locale
		// id, the later one replaces the earlier, so the map can be shorter than the array. An
		// empty array gives an empty map, and a null array throws NullPointerException.
		HashMap<Integer, AMTNameAndDescription> hashMap = new HashMap<Integer, AMTNameAndDescription>();
		for (VMTLocalizedData localData : array) {
			AMTLocalizedData aLocalData = fromCO(localData);
			hashMap.put(aLocalData.getLocaleId(), aLocalData.getNameAndDesc());
		}
		return hashMap;
	}

   /**
    * From co.
    *
    * @param co the co
    * @return the aMT localized data
    */
   public static AMTLocalizedData fromCO(VMTLocalizedData co)
   {
      // co and its m_NameAndDesc are dereferenced, so neither may be null.
      AMTLocalizedData aLocalizedData = new AMTLocalizedData();
      aLocalizedData.setNameAndDesc(fromCO(co.m_NameAndDesc));
      aLocalizedData.setLocaleId(co.m_lLocaleId);
      return aLocalizedData;
   }
   
   /**
    * To co.
    *
    * @param aLocalizedData the a localized data
    * @return the v mt localized data
    */
   public static VMTLocalizedData toCO(AMTLocalizedData aLocalizedData)
   {
      VMTLocalizedData CO = new VMTLocalizedData();
      CO.m_lLocaleId = aLocalizedData.getLocaleId();
      CO.m_NameAndDesc = toCO(aLocalizedData.getNameAndDesc());
      return CO;
   }

   /**
    * To co.
    *
    * @param localeId the locale id
    * @param aNameAndDescription the a name and description
    * @return the v mt localized data
    */
   public static VMTLocalizedData toCO(int localeId, AMTNameAndDescription aNameAndDescription)
   {
      VMTLocalizedData CO = new VMTLocalizedData();
      CO.m_lLocaleId = localeId;
      CO.m_NameAndDesc = toCO(aNameAndDescription);
      return CO;
   }

   /**
    * To CO.
    *
    * @param hashMap the hash map
    * @return the v mt localized data[]
    */
   public static VMTLocalizedData[] toCO(HashMap<Integer, AMTNameAndDescription> hashMap)
   {
      ArrayList<VMTLocalizedData> array = new ArrayList<VMTLocalizedData>();
      int key;
      
      // The output order follows HashMap iteration order, not insertion order. Callers must
      // identify a locale by m_lLocaleId, never by its array position.
      for (Iterator<Integer> iter = hashMap.keySet().iterator(); iter.hasNext();)
      {
         // Unboxing into an int throws NullPointerException if the map holds a null key.
         key = iter.next();
         array.add((toCO(key, hashMap.get(key))));
      }
      return array.toArray(new VMTLocalizedData[array.size()]);
   }

   /*
    * NAMEANDDESCRIPTION-------------------------------------------------
    */

   public static AMTNameAndDescription fromCO(VMTNameAndDescription co)
   {
      AMTNameAndDescription aNameAndDescription = new AMTNameAndDescription();
      aNameAndDescription.setName(co.m_sName );
      aNameAndDescription.setDescription(co.m_sDescription );      
      return aNameAndDescription;
   }
   
   public static VMTNameAndDescription toCO(AMTNameAndDescription aNameAndDescription)
   {
      VMTNameAndDescription CO = new VMTNameAndDescription(); 
      CO.m_sName = aNameAndDescription.getName();
      CO.m_sDescription = aNameAndDescription.getDescription();
      return CO;
   }

   /*
    * ProfileInfo PROFILEINFO--------------------------------------------
    */

   public static ArrayList<AMTProfileInfo> fromCO(VMTProfileInfo[] array, IGUIDFactory factory)
   {
      ArrayList<AMTProfileInfo> aList = new ArrayList<AMTProfileInfo>();
      for(VMTProfileInfo profileInfo : array)
      {
         aList.add(fromCO(profileInfo, factory));
      }
      return aList;
   }
   
   public static AMTProfileInfo fromCO(VMTProfileInfo co, IGUIDFactory factory)
   {
      // The VMTLocalizedData[] overload turns the nested localized data back into a locale-keyed
      // map. Only this direction needs the GUID factory, because AConvertor.toVGUID takes none.
      AMTProfileInfo aProfileInfo = new AMTProfileInfo(fromCO(co.m_NameAndDescription));
      aProfileInfo.setIsDefault(co.m_bIsDefault );
      aProfileInfo.setGuid(AConvertor.toAGUID(co.m_Guid, factory));
      aProfileInfo.setProfileModelGuid(AConvertor.toAGUID(co.m_ProfileModelGuid, factory));      
      return aProfileInfo;
   }
   
   /**
    * To CO.
    *
    * @param array the array
    * @return the v mt profile info[]
    */
   public static VMTProfileInfo[] toCO(AMTProfileInfo[] array)
   {
      // The array is presized and filled by index, so output position i always matches input
      // position i. A null element throws NullPointerException when its fields are read.
      VMTProfileInfo[] CO = new VMTProfileInfo[array.length];
      for(int i = 0; i < array.length; i++)
      {
         CO[i] = toCO(array[i]);
      }
      return CO;
   }
   
   /**
    * To CO.
    *
    * @param aProfileInfo the a profile info
    * @return the v mt profile info
    */
   public static VMTProfileInfo toCO(AMTProfileInfo aProfileInfo)
   {
      VMTProfileInfo CO = new VMTProfileInfo();
      CO.m_bIsDefault = aProfileInfo.isDefault();
      CO.m_Guid = AConvertor.toVGUID(aProfileInfo.getGuid());
      CO.m_ProfileModelGuid = AConvertor.toVGUID(aProfileInfo.getProfileModelGuid());
      // The name map is flattened into localized entries in hash order. fromCO rebuilds a map from
      // them, so the entry order is not kept across a round trip.
      CO.m_NameAndDescription = toCO(aProfileInfo.getMapNameAndDesc()) ;      
      return CO;
   }

   /*
    * TRANSFORMATIONID TRANSFORMATIONID-----------------------------------
    */

   /**
    * To CO.
    *
    * @param aTransformationID the a transformation id
    * @return the v mt transformation id
    */
   public static VMTTransformationID toCO(AMTTransformationID aTransformationID)
   {
      VMTTransformationID CO = new VMTTransformationID();
      CO.m_sDbCategoryName = aTransformationID.getDatabaseName();
      CO.m_TransformationGuid = AConvertor.toVGUID(aTransformationID.getTransformationGUID());
      return CO;
   }

   /**
    * From co.
    *
    * @param transformationID the transformation id
    * @param guidFactory the guid factory
    * @return the aMT transformation id
    */
   public static AMTTransformationID fromCO(VMTTransformationID transformationID, IGUIDFactory guidFactory)
   {
      // The database name is passed through unchanged. Only the GUID is converted, through the
      // factory.
      return new AMTTransformationID(transformationID.m_sDbCategoryName, AConvertor.toAGUID(transformationID.m_TransformationGuid, guidFactory));
   }
   
   /*
    * TRANSFORMATIONINFO TRANSFORMATIONINFO--------------------------
    */

   /**
    * To co.
    *
    * @param transformations the transformations
    * @return the v mt transformation info[]
    */
   public static VMTTransformationInfo[] toCO(AMTTransformationInfo[] transformations)
   {
      // Output order matches input order, one element per element. A null element throws
      // NullPointerException inside the single-element toCO.
      VMTTransformationInfo[] CO = new VMTTransformationInfo[transformations.length];
      for(int i = 0; i < transformations.length; i++)
      {
         CO[i] = toCO(transformations[i]);
      }
      return CO;
   }
   
   /**
    * To co.
    *
    * @param aTransformationInfo the a transformation info
    * @return the v mt transformation info
    */
   public static VMTTransformationInfo toCO(AMTTransformationInfo aTransformationInfo)
   {
      VMTTransformationInfo transFormInfo = new VMTTransformationInfo();
      // The id, names, profiles and both model-type fields are all copied. Adding a field to
      // VMTTransformationInfo needs a matching line here and in fromCO.
      transFormInfo.m_TransformationID = toCO(aTransformationInfo.getTransformationID());
      transFormInfo.m_NameAndDescription = toCO(aTransformationInfo.getMapNameAndDesc()); 
      transFormInfo.m_sTargetModelTypes = aTransformationInfo.getTargetModelTypes();
      transFormInfo.m_sContextModelTypes = aTransformationInfo.getContextModelTypes();
      transFormInfo.m_Profiles = toCO(aTransformationInfo.getProfiles());
      return transFormInfo;
   }
   
   /**
    * From CO.
    *
    * @param transformationInfos the transformation infos
    * @param guidFactory the guid factory
    * @return the aMT transformation info[]
    */
   public static AMTTransformationInfo[] fromCO(VMTTransformationInfo[] transformationInfos, IGUIDFactory guidFactory)
   {
      ArrayList<AMTTransformationInfo> list = new ArrayList<AMTTransformationInfo>();
      // A null array throws NullPointerException, and an empty array gives an empty result.
      for (VMTTransformationInfo vmtTransformationInfo : transformationInfos)
      {
         list.add(fromCO(vmtTransformationInfo, guidFactory));
      }
      return list.toArray(new AMTTransformationInfo[list.size()]);
   }
   
   /**
 * Gets the aMT transformation type infos.
 *
 * @param vmtTransformationTypeInfos the vmt transformation type infos
 * @return the aMT transformation type infos
 */
public static AMTTransformationTypeInfo[] fromCO(VMTTransformationTypeInfo[] vmtTransformationTypeInfos) {
	  ArrayList<AMTTransformationTypeInfo> list = new ArrayList<AMTTransformationTypeInfo>();
      for (VMTTransformationTypeInfo vmtTransformationTypeInfo : vmtTransformationTypeInfos)
      {
         list.add(fromCO(vmtTransformationTypeInfo));
      }
      return list.toArray(new AMTTransformationTypeInfo[list.size()]);
	}
	
   /**
    * From CO.
    *
    * @param vmtTransformationTypeInfo the vmt transformation type info
    * @return the aMT transformation type info
    */
   public static AMTTransformationTypeInfo fromCO(VMTTransformationTypeInfo vmtTransformationTypeInfo)
   {
      // The constructor takes name, description and id in that order, which mirrors the fields
      // written in toCO.
      return new AMTTransformationTypeInfo(vmtTransformationTypeInfo.m_sName, vmtTransformationTypeInfo.m_sDescription , vmtTransformationTypeInfo.m_lID);
   }   

   /**
    * From CO.
    *
    * @param vmtTransformationInfo the vmt transformation info
    * @param guidFactory the guid factory
    * @return the aMT transformation info
    */
   public static AMTTransformationInfo fromCO(VMTTransformationInfo vmtTransformationInfo, IGUIDFactory guidFactory)
   {
      // The name map is rebuilt from localized data here, so duplicate locale ids collapse to the
      // last one, as in fromCO(VMTLocalizedData[]).
      AMTTransformationInfo aTransformationInfo = new AMTTransformationInfo(fromCO(vmtTransformationInfo.m_NameAndDescription));
      aTransformationInfo.setTransformationID(fromCO(vmtTransformationInfo.m_TransformationID, guidFactory));
      aTransformationInfo.setTargetModelTypes(vmtTransformationInfo.m_sTargetModelTypes);
      aTransformationInfo.setContextModelTypes(vmtTransformationInfo.m_sContextModelTypes);
      // The profiles come back as a list, but the setter takes AMTProfileInfo[]. The zero-length
      // argument lets toArray allocate an array of the right size.
      aTransformationInfo.setProfiles(fromCO(vmtTransformationInfo.m_Profiles, guidFactory).toArray(new AMTProfileInfo[0]));
      return aTransformationInfo;      
   }

   /*
    * TEMPLATEINFORMATION TEMPLATEINFORMATION------------------------
    */

   public static HashMap<Integer, IGUID> fromCO(VTemplateInformation[] templateInfos, IGUIDFactory guidFactory)
   {
      // Entries are keyed by model type. A later entry with the same model type replaces the
      // earlier template GUID.
      HashMap<Integer, IGUID> map = new HashMap<Integer, IGUID>();
      for(VTemplateInformation templateInfo : templateInfos)
      {
         map.put(templateInfo.m_lModelType, AConvertor.toAGUID(templateInfo.m_TemplateGuid, guidFactory));
      }
      return map;
   }
   
   /**
    * To CO.
    *
    * @param templateInfos the template infos
    * @return the v template information[]
    */
   public static VTemplateInformation[] toCO_2(HashMap<Integer, IGUID> templateInfos)
   {
      // This method is named toCO_2 because a toCO(HashMap<Integer, IGUID>) overload would have
      // the same erasure as toCO(HashMap<Integer, AMTNameAndDescription>), and the class would not
      // compile. The array is sized from the map, so each slot is filled exactly once, in HashMap
      // iteration order.
      VTemplateInformation[] CO = new VTemplateInformation[templateInfos.size()];
      int i = 0;
      for(Iterator<Integer> iter = templateInfos.keySet().iterator(); iter.hasNext();)
      {
         Integer key = iter.next();
         CO[i] = new VTemplateInformation(key, AConvertor.toVGUID(templateInfos.get(key)));
         i++;
      }
      return CO;
   }   

   /**
    * To co.
    *
    * @param aTransformationTypeInfo the a transformation type info
    * @return the v mt transformation type info
    */
   public static VMTTransformationTypeInfo toCO(AMTTransformationTypeInfo aTransformationTypeInfo) {
      VMTTransformationTypeInfo CO = new VMTTransformationTypeInfo();
      CO.m_sName = aTransformationTypeInfo.getName();
      CO.m_sDescription = aTransformationTypeInfo.getDescription();
      CO.m_lID = aTransformationTypeInfo.getTypeId();
      return CO;
   }

   /**
    * To CO.
    *
    * @param aTransformationTypeInfos the a transformation type infos
    * @return the v mt transformation type info[]
    */
   public static VMTTransformationTypeInfo[] toCO(AMTTransformationTypeInfo[] aTransformationTypeInfos) {
      // Output order matches input order, and an empty input gives an empty array.
      VMTTransformationTypeInfo[] CO = new VMTTransformationTypeInfo[aTransformationTypeInfos.length];
      for(int i = 0; i < aTransformationTypeInfos.length; i++)
      {
         CO[i] = toCO(aTransformationTypeInfos[i]);
      }
      return CO;
   }
}
