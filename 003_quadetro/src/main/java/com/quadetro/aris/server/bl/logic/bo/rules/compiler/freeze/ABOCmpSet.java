/*
 * Compiled freeze rule set. The constructor reads the Freeze mode, contains-connection and
 * mini-simulation options and compiles one ABOCmpModelTop per Model.Top node. run matches incoming
 * model nodes to each top element by type number, records their OIDs per top element, registers
 * them as unique models when joined, and starts each top element that received nodes. The
 * unique-model manager and CR-unique set are shared with compiled elements through getSet and
 * reset by the manager between runs.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpSet {

  private ABODom                  m_rules;
  private ABOCmpModelTop[]        m_cmpModels;
  private boolean                 m_IsJoined                 = false;
  private boolean                 m_IsWithContains           = true;
  private boolean                 m_IsMiniSim                = false;
  /**
   * Maps a top element's ID to the HashSet of OIDs it matched; it is replaced on every run.
   */
  private HashMap                 m_topModels                = new HashMap();
  private ABOUniqueModelManager   m_UniqueModelManger        = null;
  /**
   * Created only when a Mode attribute exists, whatever its value. For example, Mode="Copy" gives
   * joined false but a non-null set, and resetCRUnique later sets it to null.
   */
  private HashSet                 m_CRUnique                 = null;
  private boolean                 m_IsForceToJoin            = false;

  public ABOCmpSet(ABODom rules) throws ABOException {
    m_UniqueModelManger = new ABOUniqueModelManager();

    m_rules = rules;
    Node nodeJoin = m_rules.selectSingleNode(m_rules.getDocumnet(), "/Rules/Freeze/@Mode");

    if (nodeJoin != null) {
      // Any value other than exactly "Join" leaves the set separated.
      m_IsJoined = nodeJoin.getNodeValue().equals("Join");
      m_CRUnique = new HashSet();
    }

    nodeJoin = m_rules.selectSingleNode(m_rules.getDocumnet(), "/Rules/Freeze/@Contains.Connection");
    if (nodeJoin != null) {
      // Contains connections default to on, and only the exact value "No" disables them.
      m_IsWithContains = !nodeJoin.getNodeValue().equals("No");
    }

    nodeJoin = m_rules.selectSingleNode(m_rules.getDocumnet(), "/Rules/Freeze/@Mini.Sim");
    if (nodeJoin != null) {
      // Only the exact value "Yes" enables mini simulation.
      m_IsMiniSim = nodeJoin.getNodeValue().equals("Yes");
    }

    // Options must be read first, because createElement consults isJoined to choose the unique
    // flag and the content class.
    createTopModels();
  }

  private void createTopModels() throws ABOException {

    // "//" matches Model.Top at any depth below Freeze, so a Model.Top nested inside another
    // element is compiled twice: once as its parent's child and once as its own top.
    NodeList allTops = getRules().selectNodeList(getRules().getDocumnet(), "/Rules/Freeze//Model.Top");
    m_cmpModels = new ABOCmpModelTop[allTops.getLength()];
    for (int i = 0; i < allTops.getLength(); i++) {
      // The cast holds because the factory maps the Model.Top node name to ABOCmpModelTop.
      m_cmpModels[i] = (ABOCmpModelTop) ABOCmpModelElement.createElement(this, allTops.item(i), null);
    }
  }

  /**
   * @return the m_rules
   */
  public ABODom getRules() {
    return m_rules;
  }

  public int[] getModelTypeNums() {
    return extractTypeNums(m_cmpModels.length);
  }

  /**
   * Here length is always m_cmpModels.length, giving one type number per top element in document
   * order.
   */
  private int[] extractTypeNums(int length) {
    int[] typeNums = new int[length];
    for (int i = 0; i < length; i++) {
      typeNums[i] = m_cmpModels[i].getTypeNum();
    }
    return typeNums;
  }

  public HashSet getTopModels(String graphID) {
    return (HashSet) m_topModels.get(graphID);
  }

  public void run(IBOGraphNode[] fromModelNodes) {

    // A fresh map each run means getTopModels reflects only the latest run and returns null for a
    // top element that matched nothing.
    m_topModels = new HashMap();
    HashMap modelToStart = new HashMap();

    for (int i = 0; i < m_cmpModels.length; i++) {
      ABOCmpModelTop modelTop = m_cmpModels[i];

      IBOGraphNode[] filterd = filterByType(modelTop, fromModelNodes);

      // A top element with no matching node is neither recorded nor started.
      if (filterd.length != 0) {
        // The OIDs of the nodes that matched this top element's type are stored under its ID.
        m_topModels.put(modelTop.getID(), extractOIDs(filterd));
        modelToStart.put(modelTop, filterd);
        if (isJoined()) {
          // In joined mode each matching node is stored under its OID before any top starts, so
          // elements can find it during the run.
          for (int k = 0; k < filterd.length; k++) {
            getUniqueModelManager().putUniqueModel(filterd[k].getBOObject().getOID(), (ABOGraphNode) filterd[k]);
          }
        }
      }
    }
    start(modelToStart);

  }

  private HashSet extractOIDs(IBOGraphNode[] fromModelNodes) {
    HashSet oids = new HashSet();
    for (int i = 0; i < fromModelNodes.length; i++) {
      oids.add(((IBOModel) fromModelNodes[i].getBOObject()).getOID());
    }
    return oids;
  }

  /**
   * HashMap iteration order decides which top element starts first, not the order in the rules
   * document.
   */
  private void start(HashMap modelToStart) {
    Map.Entry entry;
    for (Iterator iter = modelToStart.entrySet().iterator(); iter.hasNext();) {
      entry = (Map.Entry) iter.next();
      ((ABOCmpModelTop) entry.getKey()).start((IBOGraphNode[]) entry.getValue(), getCRUnique());
    }

  }

  private IBOGraphNode[] filterByType(ABOCmpModelTop modelTop, IBOGraphNode[] fromModelNodes) {
    ArrayList filterd = new ArrayList();
    int tn = modelTop.getTypeNum();
    for (int i = 0; i < fromModelNodes.length; i++) {
      // Matching is by exact type number, and every node's BO object must be an IBOModel or the
      // cast fails.
      if (((IBOModel) fromModelNodes[i].getBOObject()).getTypeNum() == tn) {
        filterd.add(fromModelNodes[i]);
      }
    }
    return (IBOGraphNode[]) filterd.toArray(new IBOGraphNode[filterd.size()]);
  }

  public ABOUniqueModelManager getUniqueModelManager() {
    return m_UniqueModelManger;
  }

  protected boolean isJoined() {
    // A forced join changes isJoined, but resetCRUnique still follows only m_IsJoined.
    return m_IsJoined || m_IsForceToJoin;
  }

  public boolean isWithContains() {
    return m_IsWithContains;
  }

  public boolean isIsMiniSimulationPossible() {
    return m_IsMiniSim;
  }

  public void setForceToJoin(boolean isForceToJoin) {
    m_IsForceToJoin = isForceToJoin;
  }

  public ABOModelInfo[] getUniqueModels() {
    return m_UniqueModelManger.getUniqueModels();

  }

  public HashSet getCRUnique() {
    return m_CRUnique;
  }

  public void resetCRUnique() {
    if (m_IsJoined) {
      m_CRUnique = new HashSet();
    }
    else {
      m_CRUnique = null;
    }
  }

}
