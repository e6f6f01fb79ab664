/*
 * Static helpers shared by the vocabulary-export mapping code. They collect the UML, ERM and IE
 * models found under a group tree, test names for being unset, and read an attribute of an object
 * definition as text in a given language.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.exception.BRDAttributeNotMaintainedException;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.ObjectIdentifier;

import java.util.ArrayList;
import java.util.List;

public class MappingUtils {
  
  /**
   * Attribute number marking an attribute that is not available; requesting it always fails. 
   */
  public static int ATTRIBUTE_NOT_IMPLEMENTED_YET = -1;  
  
  /**
   * Works depth first, listing a group's own models before those of each child group. For example,
   * group A with model m1 and child group B with model m2 gives [m1, m2].
   */
  public static List<IModel> getAllMappableModelsFromGroup(IGroup pGroup, BaseMapper pBaseMapper) {
    List<IModel> models = new ArrayList<IModel>();

    for(IModel model : pGroup.getModels()) {
      /*
        mappable models:
        -UML Model
        -ERM Model
        -IE Model
      */      
      if(ObjectIdentifier.isUMLClassDiagram(model, pBaseMapper.getVocabularyExportManager().getEnvironment().getArisOmEnvironment()) ||
         ObjectIdentifier.isERMModel(model, pBaseMapper.getVocabularyExportManager().getEnvironment().getArisOmEnvironment()) ||
         ObjectIdentifier.isIEModel(model, pBaseMapper.getVocabularyExportManager().getEnvironment().getArisOmEnvironment())) {
        models.add(model); 
      }       
    }
    
    IGroup[] childGroups = pGroup.getChildGroups(); 
    for(IGroup childGroup : childGroups) {
      List<IModel> m = getAllMappableModelsFromGroup(childGroup, pBaseMapper);
      models.addAll(m);
    }    
    return models;
  }

  public static boolean hasNotSetOrLocalizedName(String pName) {
    // Only null or the empty string count as unset, so a name of spaces returns false.
    return null == pName ||
        pName.isEmpty();    
  }
  
  public static boolean isInvaliArisObjectName(String pName, String pLocalizedName) {
    // True only when both names are null or empty; one usable name is enough to make this false.
    return (null == pName || pName.isEmpty()) &&
           (null == pLocalizedName || pLocalizedName.isEmpty());
    
  }

  public static String getAttributeNameAsString(IObjDef objDef, int attrNum, ILanguage lang) throws BRDAttributeNotMaintainedException {
    
    if(attrNum == ATTRIBUTE_NOT_IMPLEMENTED_YET) {
      throw new BRDAttributeNotMaintainedException();      
    }
    
    // A missing attribute in the requested language is reported by exception rather than by an
    // empty string.
    IAttrDef attr = objDef.getAttr(attrNum, lang);
    if(attr == null) {
      throw new BRDAttributeNotMaintainedException();
    }   

    // The first matching type wins, so an attribute that implements several of these interfaces is
    // read by the earliest check.
    if (attr instanceof IAttrTextAndLongDef)
      return String.valueOf((((IAttrTextAndLongDef) attr).getText()));
    if (attr instanceof IAttrTextDef)
      return String.valueOf((((IAttrTextDef) attr).getText()));
    if (attr instanceof IAttrLongDef)
      return String.valueOf((((IAttrLongDef) attr).getValue()));
    if (attr instanceof IAttrDoubleDef)
      return String.valueOf((((IAttrDoubleDef) attr).getValue()));
    if (attr instanceof IAttrDoubleAndLongDef) {
      // For the combined double-and-long attribute, only the double value is returned.
      return String.valueOf((((IAttrDoubleAndLongDef) attr).getDouble()));
    }
    // Attribute types not listed above give an empty string instead of an exception.
    return "";
  }
}
