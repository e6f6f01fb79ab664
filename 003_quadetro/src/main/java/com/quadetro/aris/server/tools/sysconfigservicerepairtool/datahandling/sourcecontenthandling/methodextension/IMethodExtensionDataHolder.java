package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.object.ASysConfigObject;

import java.util.Map;

/**
 * The interface provides access to the parsed content {@code AMethodExtension} and its data as well as to the mapping of the GUID's.
 * 
 */
public interface IMethodExtensionDataHolder
{
  /**
   * Returns the parsed content of the corresponding Method Extension.
   *
   * @return The parsed Method Extension.
   */
  public AMethodExtension getMethodExtension();
  
    /**
   * Return the mapping of the GUID to parsed content.
   * 
   * @return The mapping of the GUID to the parsed content.
   */
  public Map<IGUID, ASysConfigObject> getGUIDToMethExtFileMapping();
  
   /**
   * Returns the data of the corresponding Method Extension.
   *
   * @return The method extension data.
   */
  public IMethodExtensionData getMethodExtensionData();
  
   /**
   * Returns the models of the corresponding Method Extension.
   *
   * @return The models of the method extension.
   */
  public AUserDefModel[] getMethExtModels();
  
   /**
   * Returns the attributes of the corresponding Method Extension.
   *
   * @return The attributes of the method extension.
   */
  public AUserDefAttr[] getMethExtAttributes();
  
   /**
   * Returns the attribute groupes of the corresponding Method Extension.
   *
   * @return The attribute groupes of the method extension.
   */
  public AUserAttr[] getMethExtAttributeGroups();
  
   /**
   * Returns the symbol of the corresponding Method Extension.
   *
   * @return The symbol of the method extension.
   */
  public AUserDefSymbol[] getMethExtSymbols();
  
   /**
   * Returns the icon attribute of the corresponding Method Extension.
   *
   * @return The icon attribute of the method extension.
   */
  public AIconAttrAssignment[] getMethExtIconAttrAssignment();
  
   /**
   * Returns the names of the corresponding Method Extension.
   *
   * @return The names of the method extension.
   */
  public ANameStruct[] getMethExtNames();
  
}//END of the interface IMethodExtensionDataHolder
