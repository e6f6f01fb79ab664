/*
 * Section manager for the freeze step. compile builds the compiled rule set from the rules
 * document and collects the connection, object and attribute type numbers the rules refer to. run
 * then applies the set to the given graph nodes and synchronises the graphs for the session.
 * compile must precede run, getSet and the type-number getters, which otherwise see null. reset
 * clears the per-run unique models and CR-unique state so the compiled set can be reused.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager;
import com.quadetro.aris.server.bl.logic.bo.utils.ABOExportFilesManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphBuilder;
import com.quadetro.aris.server.methodimpl.NoAPINameException;

import java.util.HashSet;

import org.w3c.dom.NodeList;

public class ABOCmpModelManager extends ABOCmpSectionManager {

  private ABOCmpSet m_Set = null;
  private String    m_MethodFilter =null;
  private Integer[] m_CTN;
  private Integer[] m_OTN;
  private Integer[] m_ATN;
  
  private Long m_iDbSessionId;

  public ABOCmpModelManager(Long iDbSessionId) {
    super(iDbSessionId);
    m_iDbSessionId = iDbSessionId;
  }

  public void compile() throws ABOException {
    ABODom rules = getRules();
    m_Set = new ABOCmpSet(rules);
    
    // The node is dereferenced directly, so the rules document is expected to contain a
    // Method.Filter GUID under Freeze.
    m_MethodFilter = rules.selectSingleNode(rules.getDocumnet(), "/Rules/Freeze/Method.Filter/@GUID").getNodeValue();

    // Collects every Type attribute anywhere in the rules whose value starts with 'CT', and the
    // next line does the same for 'OT'; duplicates collapse to one number.
    m_CTN = getAPINums(rules, "//@Type[starts-with(. , 'CT')]", null, ABOMethodType.OTHER);         
    m_OTN = getAPINums(rules, "//@Type[starts-with(. , 'OT')]", null, ABOMethodType.OTHER);
    // Attribute numbers come from the mapping document, and AT_NAME and AT_CXN_ROLE are always
    // included even if the mapping omits them.
    m_ATN = getAPINums(getMapping(), "/Mapping/Type.Definitions/Attribute/@ARIS",
      new String[]{"AT_NAME", 
        "AT_CXN_ROLE"}, ABOMethodType.ATTRIBUTE); 
  }

  /**
   * This step claims a fixed share of 20 of the overall progress range.
   */
  public int getRangePrecentageOfProgress(){
    return 20;
  }
  
  public void compileDuringRun() throws ABOException {
  }

  public String getMessage() {
    return getBundle().getString("BO_FREEZE_ENGINE.Freeze.PGR");
  }

  private Integer[] getAPINums(ABODom dom, String query, String[] additionalArray, ABOMethodType abomt)
      throws ABOException {
    NodeList allTypeAtt_APINames;

    allTypeAtt_APINames = dom.selectNodeList(dom.getDocumnet(), query);
    HashSet hset;

    // The extra names are added first; because a HashSet is used, a name that also appears in the
    // document adds one entry, and the result order is not document order.
    if (additionalArray != null) {
      hset = new HashSet(allTypeAtt_APINames.getLength() + additionalArray.length);

      for (int i = 0; i < additionalArray.length; i++) {
        hset.add(getATNfromAPIName(additionalArray[i], abomt));
      }

    }
    else {
      hset = new HashSet(allTypeAtt_APINames.getLength());
    }

    for (int i = 0; i < allTypeAtt_APINames.getLength(); i++) {
      hset.add(getATNfromAPIName(allTypeAtt_APINames.item(i).getNodeValue(), abomt));
    }

    return (Integer[]) hset.toArray(new Integer[hset.size()]);
  }

  /**
   * Both lookup failures become ABORulesException 1004 with the API name, so callers handle a
   * single exception type.
   */
  private static Integer getATNfromAPIName(String apiName, ABOMethodType abomt) throws ABOException {
    try {
      return ABOHelper.getItemTypeNum(apiName, abomt);
    }
    catch (NoAPINameException oApiEx) {
      throw new ABORulesException(1004L, oApiEx, apiName);
    }
    catch (AMethodException ex) {
      throw new ABORulesException(1004L, ex, apiName);
    }
  }

  /**
   * @return the oTN
   */
  public Integer[] getOTN() {
    return m_OTN;
  }

  /**
   * @return the aTN
   */
  public Integer[] getATN() {
    return m_ATN;
  }

  /**
   * @return the cTN
   */
  public Integer[] getCTN() {
    return m_CTN;
  }

  public boolean isMiniSimPossible() {
    return m_Set.isIsMiniSimulationPossible();
  }

  public void reset() {
    // Before compile or after destroy there is no set, and reset does nothing.
    if (m_Set != null) {
      m_Set.getUniqueModelManager().clear();
      m_Set.resetCRUnique();
    }
 }

  public ABOCmpSet getSet() {
    return m_Set;
  }

  public String getMethodFiler() {
    return m_MethodFilter;
  }
  
  public void destroy() {
    super.destroy();
    m_Set = null;
  }

  public IBOGraphNode[] run(IBOGraphNode[] boGraphNode) throws ABOException {
    
    // The set run must come first because it fills the unique models and CR-unique state; the same
    // array is returned after in-place processing.
    getSet().run(boGraphNode);
    
    ABOGraphBuilder.syncGraphs(m_iDbSessionId, boGraphNode);
    
    return boGraphNode;
  }

  /**
   * Nothing is written for this section, and getPostFix returns an empty suffix.
   */
  public void writeToFile(ABOExportFilesManager efm, IBOGraphNode[] graphOfBOs) throws ABOException {
  }

  public String getPostFix() {
    return "";
  }
}
