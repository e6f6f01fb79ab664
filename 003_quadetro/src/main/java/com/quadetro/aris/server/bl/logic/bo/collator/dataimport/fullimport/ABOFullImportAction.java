/*
 * Imports a full project document into the object net, driven by SAX callbacks. beforeLoad
 * prepares the project: it deletes the old ratio nodes, registers subject and KPI types and
 * creates the folders. The handlers registered in addHandler then buffer objects, tree edges,
 * folder connections, folder contents, subjects and KPI calc nodes, and flush each earlier group
 * when the first element of a later group arrives. endDocument writes whatever is still buffered,
 * then method data, subjects and nodes, computes save-point blocks, connects ratio nodes, commits
 * and synchronizes. All steps share the buffers, the current subject and complex node, the
 * calc-node registry, the m_IsFirst phase flags and the progress counter m_DBCounter.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.cltech.common.core.boimport.eCMStrategy;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportAction;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportHandlerManager;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportStatistic;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.IBOImportDB;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.IBOImportHandler;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.valueimport.ABOSubjectKPIMatrix;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethComplexKPI;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethFolder;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPI;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethSubjectType;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.synchronize.ABOSynchronize;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionUserTypeRec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Import action whose SAX handlers and endDocument share the buffer fields below, so one instance
 * serves exactly one document.
 */
public class ABOFullImportAction extends ABOImportAction {

   /**
    * Running number of written elements shown in the progress bar; incDBCounterAndDisplay adds to
    * it and showMinorProgress(key, true) sets it back to zero.
    */
   private int m_DBCounter = 0;

   private ABOImportStatistic m_Statistic;
   
   private ABOImportSubject m_CurrentSubject;
   
   /**
    * Write buffers, each flushed once through writeToDB; its remove method then clears it and sets
    * it to null. The handlers that fill a buffer are removed before or while it is flushed.
    */
   private ArrayList m_DBSubjects = new ArrayList();
   private ArrayList m_DBARISObjects = new ArrayList();
   private ArrayList m_DBHEdge = new ArrayList();
   private ArrayList m_DBNodeObjects = new ArrayList();
   private ArrayList m_DBRefNodeObjects = new ArrayList();
   /**
    * Folder connections keyed by destination object, and folder contents keyed by folder, so
    * repeated elements for the same key merge into one entry and are written together.
    */
   private HashMap m_DBCxns = new HashMap();
   private HashMap m_DBContentCxns = new HashMap();
   /**
    * Stays null unless the change strategy's value is non-zero; the log net manager receives it
    * either way.
    */
   private ABOSubjectKPIMatrix m_SubjectKPIMatrix = null;
   
   /**
    * Registry of calc nodes by id: complete nodes, and complex nodes recorded under an id they
    * reference that was not yet known.
    */
   private ABOImportCalcNodeManager m_CalcNodes = new ABOImportCalcNodeManager();
   /**
    * Set by the CKPI, CKPIG and Ref handlers; later Val elements add references to it, and
    * endElement registers it once complete.
    */
   private ABOImportComplexCalcNode m_CurrentComplexCalcNode = null;
   
   private ABOImportSubjectTypeManager m_SubjectTypes = new ABOImportSubjectTypeManager();
   private ABOTypeNameManager m_TypeNames = null;
   private ABOImportLogNetManager m_LogNetManager;
   
   private String m_MappingDef;
   private String m_RulesDoc;
   
   /**
    * Phase flags, false until the first element of that phase is handled. writeXMLReadState turns
    * them true. m_IsFirstTree also makes the object flush run once, and m_IsFirstSbj decides
    * whether edges, connections and contents are flushed on the first subject or in endDocument.
    */
   private boolean m_IsFirstObj = false;
   private boolean m_IsFirstTree = false;
   private boolean m_IsFirstCnt = false;
   private boolean m_IsFirstSbj = false;
   
   /**
    * Document format version; "1.0" selects unprefixed KPI ids and adds a no-op Cxn handler. It
    * must be set before addHandler runs, since isVersion10 reads it there.
    */
   private String m_Version;

   /**
    * getProject reads the project from the log net manager. So setProject must run before the
    * subject KPI matrix is built, and m_TypeNames must exist before the statistic and the manager
    * use it.
    */
   public ABOFullImportAction(IOID setInstanceID, IBOImportProject p_Project, eCMStrategy strategy, IBOOut p_Out)
         throws ABOException {
      super(p_Out);
      m_TypeNames = new ABOTypeNameManager(p_Project);
      m_Statistic = new ABOImportStatistic(m_TypeNames);
      m_LogNetManager = new ABOImportLogNetManager(p_Out);
      m_LogNetManager.setProject(p_Project);
      m_LogNetManager.setSetInstanceID(setInstanceID);
      m_LogNetManager.setTypeNameManager(m_TypeNames);
      m_LogNetManager.setCMStrategy(strategy);
      // The mapping definition and rules document are copied out of the project so they can be
      // parsed in beforeLoad and endDocument and dropped afterwards.
      setMappingDef(p_Project.getMappingDef());
      setRulesDoc(p_Project.getRulesDoc());
      if (strategy.value() != 0)
         m_SubjectKPIMatrix = new ABOSubjectKPIMatrix(getProject(), 3, null, p_Out);

      m_LogNetManager.setSubjectKPIMatrix(m_SubjectKPIMatrix);
   
   }

   /**
    * Replaces all handlers with one per element name. The anonymous handlers read and write this
    * instance's buffers, and some of them remove other handlers when a new phase starts.
    */
   public void addHandler(final ABOImportHandlerManager p_Handlers, Attributes p_Attributes)
         throws ABOException {
      p_Handlers.clear();
      
      // On the first object, empty "finished" and "Import Object" lines are printed; each object
      // is put into the log net and buffered.
      p_Handlers.putHandler("Obj", new IBOImportHandler() { 
         public void run(Attributes p_Attributes) throws ABOException {
            m_IsFirstObj = writeXMLReadState(m_IsFirstObj,"","Import Object ..."); 
            m_DBARISObjects.add(getLogNetManager().put("Obj", p_Attributes));
            }
         });
      // Version 1.0 documents get a Cxn handler that does nothing with its attributes.
      if (isVersion10()) {
         p_Handlers.putHandler("Cxn", new IBOImportHandler() { 
            public void run(Attributes p_Attributes) throws ABOException {
            }
         });
      }      
      // The first Tree element flushes the buffered objects and removes the Obj and Cxn handlers;
      // every edge is then put into the log net and buffered.
      p_Handlers.putHandler("Tree", new IBOImportHandler() { 
         public void run(Attributes p_Attributes) throws ABOException {
            writeObjectsToDB(p_Handlers);
            m_DBHEdge.add(getLogNetManager().put("Tree", p_Attributes));
         }
      });
      // The first content for a folder becomes the map entry; later contents for that folder are
      // appended to it through addContent.
      p_Handlers.putHandler("Cnt", new IBOImportHandler() {
         public void run(Attributes p_Attributes) throws ABOException {
            m_IsFirstCnt = writeXMLReadState(m_IsFirstCnt,"Import Tree finished","Import Content ..."); 
            ABOImportFolderContent fc = new ABOImportFolderContent(p_Attributes, getLogNetManager());
            ABOImportFolderContent destFC = (ABOImportFolderContent) m_DBContentCxns.get(fc.getFolder());
            if (destFC == null) {
               m_DBContentCxns.put(fc.getFolder(), fc);
            }
            else {
               destFC.addContent(p_Attributes, getLogNetManager());
            }
         }
      });

      // On the first subject, tree, folder-connection and content handling ends: their handlers
      // are removed, and edges, connections and contents are written in that order and freed. The
      // log net manager's tree-connection and folder data is then destroyed. Later subjects skip
      // this block.
      p_Handlers.putHandler("Sbj", new IBOImportHandler() {
         public void run(Attributes p_Attributes) throws ABOException {
            if (!m_IsFirstSbj) {
               p_Handlers.removeHandler("Tree");
               p_Handlers.removeHandler("FldCxn");
               p_Handlers.removeHandler("Cnt");
               showMinorProgress("BO_IMPORT_ENGINE.Cxns.PGR",true);
               writeToDB(m_DBHEdge, "Edge to Objet-Net");
               removeDBHEdge();
               showMinorProgress("BO_IMPORT_ENGINE.Cxns.PGR",false);
               writeToDB(m_DBCxns, "Cxns to Object-Net");
               removeDBCxns();
               showMinorProgress("BO_IMPORT_ENGINE.Cxns.PGR",false);
               writeToDB(m_DBContentCxns, "Content to Objet-Net");
               removeDBContentCxns();
               getLogNetManager().destroyTreeCxn();
               getLogNetManager().destroyFolders();
            }
            m_IsFirstSbj = writeXMLReadState(m_IsFirstSbj,"Import Content finished","Import Subject ..."); 
            // Each subject becomes the current subject, so every following KPI, CKPI, Ref or Val
            // element belongs to it until the next Sbj.
            m_CurrentSubject = new ABOImportSubject(p_Attributes, m_SubjectTypes, getLogNetManager(), m_TypeNames);
            m_DBSubjects.add(m_CurrentSubject);
            // Statistik
            ABOImportSubjectType subjectType = m_CurrentSubject.getSubjectType();
            if (subjectType != null) {
               m_Statistic.inc(subjectType.getId());
            }
         }
      });

      // Local and global KPI nodes are complete at once and go to the node list. Because
      // createKPIDef and the subject name are needed, a Sbj element must come before any KPI
      // element.
      p_Handlers.putHandler("KPI", new IBOImportHandler() {
         public void run(Attributes p_Attributes) throws ABOException {
            ABOImportCalcNodeBase localCalcNode = new ABOImportLocalCalcNode(p_Attributes, m_CurrentSubject.getName(), createKPIDef(p_Attributes));
            createCalcNode(localCalcNode, false);
         }
      });
      p_Handlers.putHandler("KPIG", new IBOImportHandler() {
         public void run(Attributes p_Attributes) throws ABOException {
            ABOImportCalcNodeBase localCalcNode = new ABOImportGlobalCalcNode(p_Attributes, createKPIDef(p_Attributes));
            createCalcNode(localCalcNode, false);
         }
      });
      // Global reference nodes go to the ref-node list instead of the node list.
      p_Handlers.putHandler("KPIGR", new IBOImportHandler() {
         public void run(Attributes p_Attributes) throws ABOException {
            ABOImportCalcNodeBase localCalcNode = new ABOImportGlobalRefCalcNode(p_Attributes, createKPIDef(p_Attributes));
            createCalcNode(localCalcNode, true);
         }
      });
      // CKPI and CKPIG both become the current complex node; they are registered as complete only
      // in endElement.
      p_Handlers.putHandler("CKPI", new IBOImportHandler() {
         public void run(Attributes p_Attributes) throws ABOException {
            createComplexCalcNode(p_Attributes);
         }
      });
      p_Handlers.putHandler("CKPIG", new IBOImportHandler() {
         public void run(Attributes p_Attributes) throws ABOException {
            createComplexCalcNode(p_Attributes);
         }
      });
      p_Handlers.putHandler("CKPIGR", new IBOImportHandler() {
         public void run(Attributes p_Attributes) throws ABOException {
            ABOImportCalcNodeBase refCalcNode = new ABOImportGlobalRefCalcNode(p_Attributes, createKPIDef(p_Attributes));
            createCalcNode(refCalcNode, true);
         }
      });
      // A Ref element becomes the current complex node and is attached to the current subject. Its
      // "Ref" attribute is parsed as an int and looked up among complete nodes. When none is
      // found, the null link is kept and the node is recorded with m_CalcNodes under that id. A
      // missing or non-numeric attribute makes parseInt throw.
      p_Handlers.putHandler("Ref", new IBOImportHandler() {
         public void run(Attributes p_Attributes) throws ABOException {
            m_CurrentComplexCalcNode = new ABOImportGlobalRefCalcNode(p_Attributes, createKPIDef(p_Attributes));
            
            m_CurrentSubject.putCalcNode(m_CurrentComplexCalcNode);
            int refId = Integer.parseInt(p_Attributes.getValue("Ref"));
            ABOImportCalcNodeBase refCalcNode = m_CalcNodes.getCompleteCalcNode(refId);
            m_CurrentComplexCalcNode.addCalcNode(refId, refCalcNode);
            if (refCalcNode == null) {
               m_CalcNodes.putIncomplete(refId, m_CurrentComplexCalcNode);
            }
            m_DBRefNodeObjects.add(m_CurrentComplexCalcNode);
         }
      });
      // Adds one referenced node to the current complex node, resolving the id the same way as the
      // Ref handler; a CKPI, CKPIG or Ref must precede it.
      p_Handlers.putHandler("Val", new IBOImportHandler() {
         public void run(Attributes p_Attributes) throws ABOException {
            int refId = Integer.parseInt(p_Attributes.getValue("Ref"));
            ABOImportCalcNodeBase refCalcNode = m_CalcNodes.getCompleteCalcNode(refId);
            m_CurrentComplexCalcNode.addCalcNode(refId, refCalcNode);
            if (refCalcNode == null) {
               m_CalcNodes.putIncomplete(refId, m_CurrentComplexCalcNode);
            }
         }
      });
      // The first folder connection also flushes objects if no Tree came first. Connections to the
      // same destination object merge through addSource.
      p_Handlers.putHandler("FldCxn", new IBOImportHandler() {
         public void run(Attributes p_Attributes) throws ABOException {
            writeObjectsToDB(p_Handlers);
            
            ABOImportFolderConnection nfc = new ABOImportFolderConnection(p_Attributes, getLogNetManager());
            ABOImportFolderConnection destFC = (ABOImportFolderConnection) m_DBCxns.get(nfc.getDestinationObject());
            if (destFC == null) {
               m_DBCxns.put(nfc.getDestinationObject(), nfc);
            } 
            else {
               destFC.addSource(p_Attributes, getLogNetManager());
            }
         }
      });
   }

   /**
    * Flushes the buffered objects once: after the first call m_IsFirstTree is true and the body is
    * skipped. endDocument passes null because its handlers need no removal.
    */
   private void writeObjectsToDB(ABOImportHandlerManager p_Handlers) throws ABOException {
      if (!m_IsFirstTree) {
         if (p_Handlers != null) {
            p_Handlers.removeHandler("Obj");
            p_Handlers.removeHandler("Cxn");
         }
         getProject().resetTopLevelTreeSubject();
         showMinorProgress("BO_IMPORT_ENGINE.Subjets.PGR",true);
         writeToDB(m_DBARISObjects, "Objects to Object-Net");
         removeDBARISObjects();
         m_IsFirstTree = writeXMLReadState(m_IsFirstTree,"Import Object finished","Import Tree ...");
      }
   }

   /**
    * Prints the two messages only when isFirst is false and always returns true. For example, a
    * false flag prints "Import Object finished" and "Import Tree ..." and returns true; later
    * calls with true print nothing.
    */
   private boolean writeXMLReadState(boolean isFirst, String finished, String progress) {
      if (!isFirst) {
         isFirst = true;
         getOut().println(finished);
         getOut().println(progress);
      }
      return isFirst;
   }

   /**
    * In version 1.0 the KPI attribute is the type key; otherwise the key is built with
    * createPrefixAndCore from the current subject type id. An unknown key throws an
    * ABOImportException with code 16 and the prefixed id. Requires a current subject with a
    * subject type.
    */
   private ABOMethKPIType createKPIDef(Attributes p_Attributes) throws ABOException {
      ABOMethKPIType type;
      if (isVersion10()) {
         type = m_CurrentSubject.getSubjectType().getKPIType(p_Attributes.getValue("KPI"));
      }
      else {
         type = m_CurrentSubject.getSubjectType().getKPIType(
            ABORulesHelper.createPrefixAndCore(m_CurrentSubject.getSubjectType().getId(), p_Attributes.getValue("KPI")));
      }
      if (type == null) {
         throw new ABOImportException(16L, ABORulesHelper.createPrefixAndCore(m_CurrentSubject
               .getSubjectType().getId(), p_Attributes.getValue("KPI")));
      }
      return type;
   }

   private boolean isVersion10() {
      return m_Version.equals("1.0");
   }

   /**
    * Releases the calc-node registry, method manager, subject types and log net manager.
    */
   public void destroy() {
      m_CalcNodes.destroy();
      getMethodManager().destroy();
      m_SubjectTypes.destroy();
      getLogNetManager().destroy();
   }

   /**
    * Final write sequence. writeObjectsToDB(null) covers documents without Tree or FldCxn
    * elements. The edge, connection and content flush runs here only if no subject appeared.
    * Method data is written before the mapping and rules are set to null. Blocks are built after
    * nodes and ref nodes are written, and their ids feed the synchronization. Any exception is
    * rethrown as a SAXException carrying its message.
    */
   public void endDocument() throws SAXException {
      try {
         writeObjectsToDB(null);
         if (!m_IsFirstSbj) {
            writeToDB(m_DBHEdge, "Edge to Objet-Net");
            removeDBHEdge();
            writeToDB(m_DBCxns, "Cxns to Object-Net");
            removeDBCxns();
            writeToDB(m_DBContentCxns, "Content to Objet-Net");
            removeDBContentCxns();
         }
         // Ranges
         buildRanges();
         getProgress().setPostFix(getBundleStr("BO_FREEZE_ENGINE.Elements.PGR"));
         showMajorProgress("BO_IMPORT_ENGINE.PrepareDB.PGR");
         writeMethodeDataToDB();
         
         // freemem
         setMappingDef(null);
         setRulesDoc(null);
         showMinorProgress("BO_IMPORT_ENGINE.Subjets.PGR",true);
         
         // removeDBObjects then also drops the calc nodes each subject holds.
         writeToDB(m_DBSubjects, "Subjects to Objet-Net");
         removeDBObjects();
         getLogNetManager().destroy();

         showMinorProgress("BO_IMPORT_ENGINE.Nodes.PGR",true);
         writeToDB(m_DBNodeObjects, "Nodes to Object-Net");
         showMinorProgress("BO_IMPORT_ENGINE.Nodes.PGR",false);
         writeToDB(m_DBRefNodeObjects, "RefNodes to Objet-Net");
         // Blocks
         IOID[] setInstanceIDs = buildBlocksForRanges();
         removeDBRefNodeObjects();
         getOut().println("Connect Nodes to Objet-Net");
         showMinorProgress("BO_IMPORT_ENGINE.CxnNodes.PGR",true);
         // Each node connects its ratio nodes and returns a count that advances the progress
         // counter.
         for (int i=0; i < m_DBNodeObjects.size(); i++) {
            incDBCounterAndDisplay(((ABOImportCalcNodeBase) m_DBNodeObjects.get(i)).connectRatioNodes(getProject(), getOut()));
         }
         // The old set instance is deleted only when the project marked it, after the new nodes
         // exist.
         if (getProject().isOldSetInstanceMarkedForDelete()) {
            getProject().deleteOldSetInstance();
         }
         getProgress().setCounterMsg(-1);
         getProgress().pending(); // update statusbar 
         
         removeDBNodeObjects();         
         // Synchronisation
         getProject().commit();
         (new ABOSynchronize()).synchronize(getOut(), getProject(), getOut().getSessionId(), setInstanceIDs);
         getProject().commit();
         
         m_Statistic.print(getOut());
         getProgress().setCounterMsg(-1);
         getProgress().pending(); // update statusbar
         
      } catch (Exception e) {
         throw new SAXException(e.getMessage(), e);
      }
   }

   /**
    * ABONodeBlockGenerator.build numbers the nodes and ref nodes starting from the project's max
    * index; the returned maximum is stored back for the next import.
    */
   private void buildRanges() throws ABOException {
      // Ranges 
      int maxRange = ABONodeBlockGenerator.build(m_DBNodeObjects, m_DBRefNodeObjects, getProject().getMaxIndex(), getOut());
      getProject().setMaxIndex(maxRange);
   }

   /**
    * Save points are first linked to the basic KPIs below them, then to the save points below
    * them. The returned array holds their ratio node ids in node-list then ref-list order.
    */
   private IOID[] buildBlocksForRanges() throws ABOException {
      // Blocks
      ABOImportComplexCalcNode[] savePoints = getSavePoints(m_DBNodeObjects, m_DBRefNodeObjects);
      connectBasicKPIsToDependendSavePoints(savePoints);
      connectSavePointsToDependendSavePoints(savePoints);
      IOID[] setInstanceIDs = new IOID[savePoints.length]; 
      for (int i = 0; i < savePoints.length;i++) {
         setInstanceIDs[i] = savePoints[i].getRatioNodeID();
      }
      return setInstanceIDs;
   }

   // Alle Savepoints spalten mittels Pfade in sub SavePoints auf 
   private void connectSavePointsToDependendSavePoints(ABOImportComplexCalcNode[] savePoints)
   throws ABOException {
      for (int savePointIdx=0; savePointIdx < savePoints.length; savePointIdx++) {
         IOID[] subSavePoints = getSavePointsFromDependendSavePoint(savePoints[savePointIdx]);
         getProject().connectSavePointsToDependendSavePoint(savePoints[savePointIdx].getRatioNodeID(), subSavePoints);
      }
   }

   // Alle Savepoints spalten mittels Pfade in BasicKPIs auf 
   private void connectBasicKPIsToDependendSavePoints(ABOImportComplexCalcNode[] savePoints)
   throws ABOException {
      for (int savePointIdx=0; savePointIdx < savePoints.length; savePointIdx++) {
         IOID[] subBasicKPIs = getBasicKPIsFromDependendSavePoint(savePoints[savePointIdx]);
         getProject().connectBasicKPIsToDependendSavePoint(subBasicKPIs, savePoints[savePointIdx].getRatioNodeID());
      }
   }

   /**
    * Both passes start from the same node. The first marks nodes visited and collects ids; the
    * second, with a throwaway set, walks the same nodes and turns the flags back to false, so the
    * next save point's traversal starts clean.
    */
   private IOID[] getSavePointsFromDependendSavePoint(IBONodeBlock node) {
      HashSet savepoints = new HashSet();
      buildSavePointFromDependendSavepoint(node, savepoints, true);
      // second pass resets the visited flags
      buildSavePointFromDependendSavepoint(node, new HashSet(), false);
      return (IOID[]) savepoints.toArray(new IOID[savepoints.size()]);
   }

   /**
    * Depth-first walk over ratio-node connections. A child is entered only while its visited flag
    * differs from the target state, so shared children and cycles are walked once per pass. It
    * descends through save points, so for A to B to C, with B and C save points, both are
    * collected from A.
    */
   private void buildSavePointFromDependendSavepoint(IBONodeBlock node, HashSet savepoints, boolean useResetState) {
      Iterator it = node.ratioNodeIterator();
      if (null != it) {
         while (it.hasNext()) {
            IBONodeCxnBlock cxn = (IBONodeCxnBlock) it.next();
            // The node is marked as soon as it has a connection; a node without connections keeps
            // its flag.
            node.setVisited(useResetState);
            IBONodeBlock childNode = cxn.getCalcNode();
            if (childNode != null) {
               if (childNode.isVisited() != useResetState) {
                  if (childNode.isSavePoint()) {
                     savepoints.add(((ABOImportCalcNodeBase)childNode).getRatioNodeID());
                  }
                  buildSavePointFromDependendSavepoint(childNode, savepoints, useResetState);
               }
            }
         }
      }
   }
   
   private IOID[] getBasicKPIsFromDependendSavePoint(IBONodeBlock node) {
      HashSet basicKPIs = new HashSet();
      buildBasicKPIFromDependendSavepoint(node, basicKPIs, true);
      // second pass resets the visited flags
      buildBasicKPIFromDependendSavepoint(node, new HashSet(), false);
      return (IOID[]) basicKPIs.toArray(new IOID[basicKPIs.size()]);
   }

   /**
    * Like the save-point walk, but it stops at save points and collects only plain
    * ABOImportCalcNode children, descending through other nodes. For A to X (complex) to K it
    * collects K; for A to S (save point) to K2, K2 is skipped. The set removes repeats of a leaf
    * reached twice.
    */
   private void buildBasicKPIFromDependendSavepoint(IBONodeBlock node, HashSet basicKPIs, boolean useResetState) {
      Iterator it = node.ratioNodeIterator();
      if (null != it) {
         while (it.hasNext()) {
            IBONodeCxnBlock cxn = (IBONodeCxnBlock) it.next();
            node.setVisited(useResetState);
            IBONodeBlock childNode = cxn.getCalcNode();
            if (childNode != null) {
               if (childNode.isVisited() != useResetState) {
                  if (! childNode.isSavePoint()) {
                     if (childNode instanceof ABOImportCalcNode) {
                        basicKPIs.add(((ABOImportCalcNode)childNode).getRatioNodeID());
                     }
                     else {
                        buildBasicKPIFromDependendSavepoint(childNode, basicKPIs, useResetState);
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Besides selecting save points, this clears the visited flag on every node and ref node, which
    * the traversals require. The typed toArray needs every save point to be an
    * ABOImportComplexCalcNode.
    */
   private ABOImportComplexCalcNode[] getSavePoints(ArrayList nodes, ArrayList refNodes) {
      ArrayList all = new ArrayList();
      all.addAll(nodes);
      all.addAll(refNodes);
      ArrayList savepoints = new ArrayList();
      for (int i = 0; i < all.size(); i++) {
         // Nodes
         ABOImportCalcNodeBase node = (ABOImportCalcNodeBase) all.get(i);
         node.setVisited(false);
         if (node.isSavePoint()) {
            savepoints.add(node);
         }
      }
      return (ABOImportComplexCalcNode[]) savepoints.toArray(new ABOImportComplexCalcNode[savepoints.size()]);
   }
   
   private void resetDBCounter() {
      m_DBCounter = 0;
   }

   /**
    * Each remove method clears its buffer and sets it to null, so it may run only once, and
    * nothing may use that buffer afterwards.
    */
   private void removeDBNodeObjects() {
      m_DBNodeObjects.clear();
      m_DBNodeObjects = null;
   }

   private void removeDBHEdge() {
      m_DBHEdge.clear();
      m_DBHEdge = null;
   }

   private void removeDBRefNodeObjects() {
      m_DBRefNodeObjects.clear();
      m_DBRefNodeObjects = null;
   }
   
   private void removeDBARISObjects() {
      m_DBARISObjects.clear();
      m_DBARISObjects = null;
   }

   private void removeDBContentCxns() {
      m_DBContentCxns.clear();
      m_DBContentCxns = null;
   }
   private void removeDBCxns() {
      m_DBCxns.clear();
      m_DBCxns = null;
   }

   /**
    * Each subject's calc nodes are dropped before the list itself.
    */
   private void removeDBObjects() {
      for (Iterator it = m_DBSubjects.iterator(); it.hasNext();) {
         ABOImportSubject sbj = (ABOImportSubject) it.next();
         sbj.removeCalcNodes();
      }
      m_DBSubjects.clear();
      m_DBSubjects = null;
   }

   private String getBundleStr(String key) {
      return getOut().getBundle().getString(key);
   }

   /**
    * The method manager is rebuilt from the database and the rules and mapping texts. Formats and
    * KPI groups are then written, which needs getRulesDoc and getMappingDef still set.
    */
   private void writeMethodeDataToDB() throws ABOException {
      getOut().println("Import Subject finished");    
      getMethodManager().destroy();
      getOut().println("Formats to Object-Net");    
      getMethodManager().buildFromDB(getProject(), null);
      getMethodManager().createFromString(getRulesDoc(), getMappingDef());
      getMethodManager().writeFormatsToDB(getProject());
      getMethodManager().writeKPIGroupsToDB(getProject());
   }

   /**
    * Advances the progress percentage by getSaveObjebtNetPercentRange, which is 50 / 6 = 8 in
    * integer division. It throws ABOImportException code 21 when pending() reports false, which
    * ends the import.
    */
   private void showMinorProgress(String key, boolean reset) throws ABOException {
      if (reset) {
         resetDBCounter();
      }
      getProgress().setPostFix(getBundleStr("BO_FREEZE_ENGINE.Elements.PGR"));
      getProgress().setMinorMsg(getBundleStr(key));
      getProgress().incPercent(getSaveObjebtNetPercentRange());
      if (!getProgress().pending()) {
         throw new ABOImportException(21L, "");
      }
   }

   /**
    * Sets only the major message, then applies the same pending check with code 21.
    */
   private void showMajorProgress(String key) throws ABOException {
      getProgress().setMajorMsg(getBundleStr(key));
      if (!getProgress().pending()) {
         throw new ABOImportException(21L, "");
      }
   }

   public void startDocument() throws SAXException {
   }

   public void startElement(String name, Attributes atts) throws SAXException {
   }

   /**
    * Only the closing tags of CKPI, Ref and CKPIG are handled. The current complex node is
    * registered as complete only if all its references were resolved; global reference nodes from
    * KPIGR and CKPIGR are already registered through createCalcNode.
    */
   public void endElement(String p_Name) throws SAXException {
      try {
         if (!isKindOfCompledxRatioNode(p_Name)) {
            return;
         }   
         if (m_CurrentComplexCalcNode.isComplete()) {
            m_CalcNodes.putComplete(m_CurrentComplexCalcNode.getId(), m_CurrentComplexCalcNode);
         }
      }
      catch (Exception e) {
         throw new SAXException(p_Name, e);
      }
   }

   public void init() {
   }

   public void afterLoad() throws Exception {
   }

   /**
    * The sheet's ratio nodes are deleted first, then subject and KPI types are built, graphics are
    * written and folders are created. All of this runs before any element handler.
    */
   public void beforeLoad() throws Exception {
      deleteCalcNodes();
      buildSubjectTypes();
      getMethodManager().getGraphicsManager().writeToDB(getProject(), getMethodManager());
      createFolder();
   }

   public void setDimension(String p_Key, int p_Dim) {
   }

   public void setNoE(int p_NoE) {
   }

   /**
    * With getPercentStart it fixes the progress step used by getSaveObjebtNetPercentRange.
    */
   public int getPercentRange() {
      return 6;
   }

   public int getPercentStart() {
      return 50;
   }

   /**
    * The method-level complex KPI is found through the type name of the current subject's log net
    * element and the id from createKPIIdForCurrentSbj. An id with no definition is printed. The
    * save-point flag comes from that definition, and the node is not registered as complete until
    * endElement.
    */
   private void createComplexCalcNode(Attributes p_Attributes) throws ABOException {
      ABOMethComplexKPI methComplexKPI = (ABOMethComplexKPI) getMethodManager().getSubjectType(
         m_CurrentSubject.getLogNetElement().getTypeName(m_TypeNames)).getMethKPIs(
         createKPIIdForCurrentSbj(p_Attributes));

      if (methComplexKPI == null) {
         getOut().print(createKPIIdForCurrentSbj(p_Attributes));
      }
      m_CurrentComplexCalcNode = new ABOImportComplexCalcNode(p_Attributes, createKPIDef(p_Attributes), methComplexKPI.isSavePoint());
      m_CurrentComplexCalcNode.setSubject(m_CurrentSubject);
      m_DBNodeObjects.add(m_CurrentComplexCalcNode); 
      m_CurrentSubject.putCalcNode(m_CurrentComplexCalcNode);
   }

   /**
    * In version 1.0 the raw KPI attribute is the id; otherwise it is the subject type id, a colon,
    * and the attribute, e.g. type "S1" and KPI "K" give "S1:K".
    */
   private String createKPIIdForCurrentSbj(Attributes p_Attributes){
      if (isVersion10()) {
         return p_Attributes.getValue("KPI");
      }
      return m_CurrentSubject.getSubjectType().getId() + ":" + p_Attributes.getValue("KPI");
   }
   
   /**
    * Attaches the node to the current subject and registers it as complete, so later Ref and Val
    * elements can resolve its id. refersNode picks the ref-node list instead of the node list.
    */
   private void createCalcNode(ABOImportCalcNodeBase localCalcNode, boolean refersNode)
   throws ABOException {
      m_CurrentSubject.putCalcNode(localCalcNode);
      m_CalcNodes.putComplete(localCalcNode.getId(), localCalcNode);
      if (refersNode) {
         m_DBRefNodeObjects.add(localCalcNode);
      }
      else {
         m_DBNodeObjects.add(localCalcNode);
      }
   }

   /**
    * List flush: each element counts as one in the progress and gets no progress object. clearPart
    * runs right after each write.
    */
   private void writeToDB(ArrayList p_Data, String p_UserInfo) throws ABOException {
      getOut().println(p_UserInfo);
      for (int i = 0; i < p_Data.size(); i++) {
         IBOImportDB db = (IBOImportDB) p_Data.get(i);
         db.writeToDB(getLogNetManager(), m_CalcNodes, null);
         incDBCounterAndDisplay(1);
         db.clearPart();
      }
   }

   /**
    * Map flush: each entry receives the progress object and returns how many items it wrote, which
    * is added to the counter.
    */
   private void writeToDB(HashMap p_Data, String p_UserInfo) throws ABOException {
      getOut().println(p_UserInfo);
      for (Iterator it = p_Data.values().iterator(); it.hasNext();) {
         IBOImportDB db = (IBOImportDB) it.next();
         incDBCounterAndDisplay(db.writeToDB(getLogNetManager(), m_CalcNodes, getProgress()));
         db.clearPart();
      }
   }

   /**
    * Shows the updated counter and throws code 21 when pending() reports false.
    */
   private void incDBCounterAndDisplay(int p_Inc) throws ABOException {
      m_DBCounter += p_Inc;
      getProgress().setCounterMsg(m_DBCounter);
      getProgress().pending();
      
      if (!getProgress().pending()) {
         throw new ABOImportException(21L, "");
      }

   }

   private boolean isKindOfCompledxRatioNode(String p_Name) {
      return (p_Name.equals("CKPI") || p_Name.equals("Ref") || p_Name.equals("CKPIG"));
   }

   /**
    * A "Set" element with null attributes is put into the log net first. The folders from the
    * rules and mapping are then written and each is put into the log net. An AException is printed
    * and rethrown as code 13 with the type of the last folder reached, or an empty string if none
    * was.
    */
   private void createFolder() throws ABOException {
      ABOMethFolder folder = null;
      try {
         getLogNetManager().put("Set", null);
         getMethodManager().createFromString(getRulesDoc(), getMappingDef());
         getMethodManager().writeFoldersToDB(getProject());
         Iterator it = getMethodManager().getFolders();
         while (it.hasNext()) {
            folder = (ABOMethFolder) it.next();
            getLogNetManager().put(folder);
         }
      } catch (AException e) {
         getOut().printStackTrace(e);
         throw new ABOImportException(13L, e, folder != null ? folder.getType() : "");
      }
   }
   
 /**
  * KPI types are written before the subject types are walked. For each subject type, the type name
  * is registered and the returned user type id drives the KPI definition update. Type names are
  * written once at the end, and an AException becomes code 14.
  */
 private void buildSubjectTypes() throws ABOException {
   try {
       getMethodManager().createFromString(getRulesDoc(), getMappingDef());
       Iterator it = getMethodManager().getSubjectTypes();
       getMethodManager().writeKPITypesToDB(getProject());
       while (it.hasNext()) {
          ABOMethSubjectType subjectType = (ABOMethSubjectType) it.next();
          
          m_SubjectTypes.put(subjectType, getMethodManager());
          
          updateUserTypeKPIDefs(subjectType, m_TypeNames.put(subjectType.getTypeNameRef(), subjectType.getLocaleTypeName()));
       }
       m_TypeNames.writeToDB();
      
   } catch (AException e) {
       getOut().printStackTrace(e);
       throw new ABOImportException(14L, e);
   }
}

/**
 * KPIs are numbered in the subject type's child order. A KPI whose core id has no stored
 * definition is added with the next number; a stored one gets its fields refreshed and its number
 * reset. For example, with K1 new and K2 stored, K1 gets 1 and K2 gets 2, and leftover links
 * continue from 3.
 */
private void updateUserTypeKPIDefs(ABOMethSubjectType subjectType, int userTypeID) throws ABOException {
   IOID userTypeIOID = m_TypeNames.getUserTypeFromId(userTypeID);
   
   HashMap allKPIs = createStoredMap(userTypeIOID);
   
   int kpiOrderNum = 0;
   HashSet orderedKPIDefs = new HashSet();
   for (Iterator it = subjectType.childIterator(); it.hasNext();) {
      ABOMethKPI kpi = (ABOMethKPI) it.next();
      ABOMethKPIType type = getMethodManager().getCoreKPIType(kpi.getId());            
      IOID kpiDefID = null;
      IKPIDefinitionRec kpiDef = (IKPIDefinitionRec) allKPIs.get(type.getCoreId());
      if (kpiDef == null) {
         kpiDefID = type.getIKPIDefID();
         getProject().addUserTypeToKPIDef(userTypeIOID, kpiDefID, (short) ++kpiOrderNum);
      }
      else {
         kpiDefID = type.getIKPIDefID();
         setIKPIDef(kpiDef, type);
         
         getProject().setUserTypeKPIOrderNum(userTypeIOID, kpiDefID, (short) ++kpiOrderNum);
      }
   orderedKPIDefs.add(kpiDefID);
   }
   
   // KPI cxns no longer in the model are numbered behind the current ones
   correctOldUserTypeKPICxnOderNums(getProject(), userTypeIOID, orderedKPIDefs, kpiOrderNum);
}

/**
 * Collects the user type's KPI links not numbered in this run, sorts them by their old order
 * number ascending, and numbers them after kpiOrderNum. For example, with kpiOrderNum 2 and
 * leftover orders 5 and 1, the one at 1 becomes 3 and the one at 5 becomes 4.
 */
private void correctOldUserTypeKPICxnOderNums(IBOImportProject project, IOID userTypeIOID, HashSet orderedKPIDefs, int kpiOrderNum) throws ABOException {
   ArrayList allUnOrderdKPIRecs = new ArrayList();
   IKPIDefinitionUserTypeRec[] userKpiCnxs = project.getKPIUserTypeCnxsFromUserType(userTypeIOID);
   for (int i=0; i < userKpiCnxs.length; i++) {
      IKPIDefinitionUserTypeRec kpiCnx = userKpiCnxs[i];
      if (! orderedKPIDefs.contains(kpiCnx.getKPIDefinitionID())) {
         allUnOrderdKPIRecs.add(kpiCnx);
      }
   }
   Collections.sort(allUnOrderdKPIRecs, new Comparator() {
      public int compare(Object o1, Object o2) {
         IKPIDefinitionUserTypeRec cnxRec1 = (IKPIDefinitionUserTypeRec) o1;
         IKPIDefinitionUserTypeRec cnxRec2 = (IKPIDefinitionUserTypeRec) o2;
         return cnxRec1.getOrderNum() - cnxRec2.getOrderNum();
      }
   });
   for (int i = 0; i < allUnOrderdKPIRecs.size(); i++) {
      IKPIDefinitionUserTypeRec kpiCnx = (IKPIDefinitionUserTypeRec) allUnOrderdKPIRecs.get(i);
      IOID userTypeID = kpiCnx.getUserTypeID();
      IOID kpiDefID = kpiCnx.getKPIDefinitionID();
      project.setUserTypeKPIOrderNum(userTypeID, kpiDefID, (short) ++kpiOrderNum);
   }
}

/**
 * Stored KPI definitions of the user type, keyed by FID so they can be matched to core ids. A null
 * result yields an empty map, so every KPI is then treated as new.
 */
private HashMap createStoredMap(IOID userTypeIOID) throws ABOException {
   HashMap map = new HashMap();
   IKPIDefinitionRec[]  kpiDefs = getProject().getKPIDefsFromUserType(userTypeIOID);
   if (kpiDefs == null) return map;
   for (int i=0; i < kpiDefs.length; i++) {
      map.put(kpiDefs[i].getFID(), kpiDefs[i]);       
   }
   return map;
}

/**
 * Copies the method type's format id, constant and visible flags, core id, group type and name
 * onto the stored record.
 */
private void setIKPIDef(IKPIDefinitionRec kpiDef, ABOMethKPIType type) {
   kpiDef.setTypeName(type.getFormatId());
   kpiDef.setImmutable(type.isConstant());
   kpiDef.setDefaultVisibleFlag(type.isVisible());
   kpiDef.setFID(type.getCoreId());
   kpiDef.setGroupType(type.getGroupType());
   kpiDef.setName(type.getName());
}

private void deleteCalcNodes() throws ABOException {
   getProject().deleteRatioNodesFromSheet();
}

/**
 * Integer division: 50 / 6 gives 8 percent per minor progress step.
 */
private int getSaveObjebtNetPercentRange() {
   return getPercentStart() / getPercentRange();
}

private ABOImportLogNetManager getLogNetManager() {
   return m_LogNetManager;
}

/**
 * Output and project are both reached through the log net manager, which gets them in the
 * constructor.
 */
public IBOOut getOut() {
   return getLogNetManager().getOut();
}

private IBOImportProject getProject() {
   return getLogNetManager().getProject();
}

private ABOProgressState getProgress() {
   return getOut().getProgress();
}

/**
 * Must be called before addHandler and before any element is handled.
 */
public void setVersion(String version) {
   m_Version = version;
}

private String getMappingDef() {
   return m_MappingDef;
}

private String getRulesDoc() {
   return m_RulesDoc;
}

/**
 * Also set to null by endDocument once the mapping is no longer needed.
 */
public void setMappingDef(String p_MappingDef) {
   m_MappingDef = p_MappingDef;
}

public void setRulesDoc(String p_RulesDoc) {
   m_RulesDoc = p_RulesDoc;
}

}
