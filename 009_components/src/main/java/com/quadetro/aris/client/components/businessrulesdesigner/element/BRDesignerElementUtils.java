package com.quadetro.aris.client.components.businessrulesdesigner.element;

import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeAssociation;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeEntity;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.List;

/**
 * Static methods
 */
public final class BRDesignerElementUtils {
  /**
   * This used when string replacement is happened for enumeration literal<br>
   * For reference <br>
   * @see getConvertedEnumerationLiteralValue()
   */
  private static final String VALID_REPLACEMENT_SPACE = " ";
  
  private static final String CRLF = "\r\n";
  
  private static final String CR = "\r";
  
  private static final String LF = "\n";
  
  /**
   * @param argNodeId - id of model, for which it will be made 
   *        decision if it is a rulesheet model or not. 
   * @return boolean, if passed node id refers to corticon rulesheet, 
   *         it will return true,
   *         otherwise - false.
   */
  public static boolean isRulesheet(final INodeId argNodeId) {
    // 215 is the same number as RULESHEET.getModelTypeTblNum().
    int ntype = ANodeIdHelper.getNodeType(argNodeId);
    
    if(215 == ntype) {
      return true;
    } else {
      return false;
    }
 
  }

  /**
   * 
   * @param argNodeId
   * @return EBRDesignerElementType corresponding to passed NodeId
   */
  public static EBRDesignerElementType getElementTypeFromNodeId(final INodeId argNodeId) {
    EBRDesignerElementType retVal = null;
    
    int ntype = ANodeIdHelper.getNodeType(argNodeId);
    
    // These cases have to match the model type numbers in EBRDesignerElementType. Any other type
    // asserts and returns null.
    switch (ntype) {
      case 215:
        retVal = EBRDesignerElementType.RULESHEET;
        break;
      case 219:
        retVal = EBRDesignerElementType.VOCABULARY;
        break;
      case 216:
        retVal = EBRDesignerElementType.RULEFLOW;
        break;
      case 222:
        retVal = EBRDesignerElementType.RULETEST;
        break;

      default:
        ADebug.Assert(false, "Unknown BRD model type");
    }
    
   return retVal;
  }
  
  /**
   * Maps the object type of the passed definition to its symbol number.
   * 
   * @return symbol number, -1 for an unknown object type
   */
  public static int getCorrespondingSymbolTblNum(final IBRDesignerArisObjDef argBRDDef) {
    int retVal = -1;
    // argBRDDef must be non-null. Types not listed here map to -1.
    int originalType = argBRDDef.getType();
    
    if(187 == originalType) {
      retVal = 396;
    } else if(90 == originalType) {
      retVal = 152;
    } else if(8 == originalType) {
      retVal = 21;
    } else if(17 == originalType) {
      retVal = 5;
    }
    return retVal;
  }
  
  public static List<ABRDesignerElement> getDisplayedElementsOnly(final List<ABRDesignerElement> arrList) {
    return getElementsByCriteria(arrList, true);
    
  }
  
  public static List<ABRDesignerElement> getNotDisplayedElementsOnly(final List<ABRDesignerElement> arrList) {
    return getElementsByCriteria(arrList, false);
  }
  
  /**
   * A null list gives an empty list. Null elements and elements without a state manager are left
   * out in both modes, so the displayed and not-displayed results together can hold fewer elements
   * than the input.
   */
  public static List<ABRDesignerElement> getElementsByCriteria(final List<ABRDesignerElement> arrList, final boolean argRetrieveDisplayed) {
    final List<ABRDesignerElement> retArrList = new ArrayList<ABRDesignerElement>();
    
    if(null != arrList) {
      for(final ABRDesignerElement curElem : arrList) {
        if(null != curElem) {
          final ABRDElementStateManager curStateManager = curElem.getStateManager();
          if(null != curStateManager) {
            if(argRetrieveDisplayed) {
              if(curStateManager.isDisplayed()){
                retArrList.add(curElem);
              }
            } else {
              //retrieve elements, which are NOT displayed
              if(!curStateManager.isDisplayed()){
                retArrList.add(curElem);
              }              
            }
          }
        }
      }
    }
    
    return retArrList;
  }
  
  /**
   * Filters passed <code>List</code> and returns <code>List</code> of the
   * contained <code>INodeId</code> elements.
   * @param aArrList
   * @return List<INodeId> 
   */
  public static List<INodeId> getAllValidCooperationElements(@SuppressWarnings("rawtypes") final List aArrList) {
    List<INodeId> retArrList = new ArrayList<INodeId>();
    
    // Keeps input order. Nulls and other types are dropped, since instanceof is false for them.
    // The list itself must be non-null.
    for(final Object curObj : aArrList) {
      if(curObj instanceof INodeId) {
        retArrList.add((INodeId)curObj);
      }      
    } 
    return retArrList;
  }
  
  
  /**
   * Filters passed <code>List</code> and returns <code>List</code> of the
   * contained <code>IBRDesignerArisObjOcc</code> elements.
   * @param aArrList
   * @return List<IBRDesignerArisObjOcc> 
   */
  public static List<IBRDesignerArisObjOcc> getAllCorruptedCooperatingElements(@SuppressWarnings("rawtypes") final List aArrList) {
    List<IBRDesignerArisObjOcc> retArrList = new ArrayList<IBRDesignerArisObjOcc>();
    
    // Same rules as getAllValidCooperationElements: order kept, nulls and other types dropped,
    // list must be non-null.
    for(final Object curObj : aArrList) {
      if(curObj instanceof IBRDesignerArisObjOcc) {
        retArrList.add((IBRDesignerArisObjOcc)curObj);
      }      
    } 
    return retArrList;
  }
  
  /**
   * Compares the vocabularies by getBRDesignerArisModelBRDGUIDString().<br>
   * !If one of them is null <code>false</code> will be returned<br>
   * No impact on passed by parameters objects: they are only read + compared. 
   * 
   * @param aVoc1
   * @param aVoc2
   * @return boolean <code>true</code> if the BRD GUIDs are equal, 
   *         <code>false</code> othewise.
   */
  public static boolean equalsVocabularies(
    final BRDesignerVocabulary aVoc1, final BRDesignerVocabulary aVoc2) {

    // Two null vocabularies also compare as not equal.
    if((null == aVoc1) || (null == aVoc2)) {
    
      return false;
    }
    
    return aVoc1
      .getBRDesignerArisModelBRDGUIDString().equals(
        aVoc2
          .getBRDesignerArisModelBRDGUIDString()); 
  }

  public static boolean isScopeNodeEditable(final Object argNodeObj) {
    return argNodeObj instanceof ScopeEntity || argNodeObj instanceof ScopeAssociation;
  }
  
  /**
   * This method is used to replace any /r/n occurrence in string
   * with VALID_REPLACEMENT_SPACE. If input string contains several CRLF
   * combinations in word/sentence, replacement will happen for all of them. <br>
   * 
   * If there is CRLF / CR / LF at the end of the word - everything from this
   * position to end of the string will be cut off and cut string will be
   * returned.<br>
   * 
   * <br>
   * CRLF = "\r\n"<br>
   * CR = "\r"<br>
   * LF = "\n"<br>
   * 
   * 
   * @param aArgStr - value to change<br>
   * @return Modified* aArgStr string.
   */
  public static String getConvertedEnumerationLiteralValue(final String aArgStr) {
    //trim input argument
    final String argStr = aArgStr.trim();
    
    String retStr = null;
    
    // All checks run on the trimmed string. A trailing break cuts it at the smallest of the last
    // CRLF, CR and LF positions.
    if(   (argStr.endsWith(CRLF))
        ||(argStr.endsWith(CR))
        ||(argStr.endsWith(LF)) ) {
      retStr = argStr.substring(0, BRDesignerElementUtils.getMinCRLFIndex(argStr));
    } else {  
      // CRLF is replaced first so that the pair becomes one space, not two. For example, "a\r\nb"
      // gives "a b" and "a\rb\nc" gives "a b c".
      retStr = argStr
        .replaceAll(CRLF, VALID_REPLACEMENT_SPACE)
        .replaceAll(CR, VALID_REPLACEMENT_SPACE)
        .replaceAll(LF, VALID_REPLACEMENT_SPACE);
    }
    
    return retStr;
  }
  
  /**
   * Helper method for helping remove possible CRLF at the end
   * 
   * @return int the smallest of the last occurrence indexes of CRLF, CR and LF in input String.
   */
  private static int getMinCRLFIndex(final String argStr) {
    // Example: "ab\r\n" gives 2, 2 and 3, so the minimum is 2 and the cut keeps "ab".
    final int crlfIdx = argStr.lastIndexOf(CRLF);
    final int crIdx = argStr.lastIndexOf(CR);
    final int lfIdx = argStr.lastIndexOf(LF);
    // Start value above every index of a string shorter than 999999 characters, so the first
    // comparison replaces it.
    int minIdx = 999999;
    
    final int[] allIdx = { crlfIdx, crIdx, lfIdx };
   
    for(final int curIdx : allIdx) {
      if(curIdx < minIdx) {
        minIdx = curIdx;
      }
    }
   
    return minIdx;
  }

}
