/*
 * Reads the Graphics section of the mapping document into runtime symbols keyed by Symbol.Id, plus
 * one default box. It then stores them in the import project's database. build must run before
 * writeToDB, because writeToDB looks up each user type's symbol reference in the map filled by
 * build. writeToDB creates or updates one database symbol per runtime symbol and links the user
 * types to it. It then attaches the symbol's KPI definitions in order, renumbering older links
 * after the new ones. Both phases do nothing for method version "1.03".
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.graphics;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethSubjectType;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition.ABORulesNameManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionSymbolRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISymbolRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserTypeRec;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOGraphicsManager {
    /**
     * Null until build runs. Each key is a symbol's Symbol.Id.
     */
    private HashMap<String,ABOCmpSymbol>  m_Symbols;
    private ABOCmpSymbol                  m_DefaultBox;
    private ABODom                        m_Mapping;
    private IBOOut                        m_Out;

    public ABOGraphicsManager(ABODom mapping, IBOOut out) {
        m_Mapping = mapping;
        m_Out = out;
    }

    public IBOOut getOut() {
        return m_Out;
    }

    public void build(ABOMethodManager methodManager,ABORulesNameManager nameManager) throws ABOException {
 	      m_Symbols = new HashMap<String,ABOCmpSymbol>();
          ABODom mapping = getMapping();

          // With a Box element at this path, create returns a box symbol, or a default box if the
          // element lacks Symbol.Id.
          Node node = mapping.selectSingleNode(mapping.getDocumnet(), "/Mapping/Graphics/Default/Box");
          m_DefaultBox = (node == null) ?
              ABOCmpSymbol.createDefaultBox() : ABOCmpSymbol.create(mapping,node,nameManager);
          buildSymbols(methodManager,nameManager);
      }

      private void buildSymbols(ABOMethodManager methodManager,ABORulesNameManager nameManager) throws ABOException {
          // For version "1.03" the map stays empty, and writeToDB also returns early.
          if(isVersion103(methodManager))
              return;

          ABODom mapping = getMapping();
          NodeList boxNodeList = mapping.selectNodeList(mapping.getDocumnet(), "/Mapping/Graphics/Box|/Mapping/Graphics/Edge");

          for (int i = 0; i < boxNodeList.getLength(); i++) {
              // A later element with the same Symbol.Id replaces the earlier one in the map.
              ABOCmpSymbol newDefaultBox = ABOCmpSymbol.create(mapping, boxNodeList.item(i),nameManager);
              getSymbols().put(newDefaultBox.getId(), newDefaultBox);
          }
    }

    public HashMap<String,ABOCmpSymbol> getSymbols() {
        return m_Symbols;
    }

    public ABOCmpSymbol getDefaultBox() {
        return m_DefaultBox;
    }

    public void destroy() {
    }

    public ABODom getMapping() {
       return this.m_Mapping;
    }

    /**
     * Exact string comparison, so "1.03" must match character for character.
     */
    private boolean isVersion103(ABOMethodManager methodManager) {
         return methodManager.getVersion().equals("1.03");
    }

    public void writeToDB(IBOImportProject project, ABOMethodManager methodManager) throws AULException, ABOException {
        if(isVersion103(methodManager))
            return;
        ArrayList<IRecord> toUpdate = new ArrayList<IRecord>();
        // Caches the database record per runtime symbol, so that user types sharing a symbol ref
        // share one record, and that record is filled, updated and KPI-linked only once.
        HashMap<ABOCmpSymbol,ISymbolRec> storedSymbolCache = new HashMap<ABOCmpSymbol,ISymbolRec>();
        IUserTypeRec[] userTypes = project.getUserTypes();
        for(IUserTypeRec userType : userTypes) {
            ABOMethSubjectType methUserType =
                    methodManager.getSubjectType(userType.getTypeName());

            if(methUserType == null)
                continue;

            ABOCmpSymbol newSymbol = getSymbols().get(methUserType.getSymbolRef());
            if(newSymbol == null)
            {
                // A symbol the method requires but the mapping lacks aborts the import with error
                // 24. An optional one instead drops the user type's existing symbol link and
                // record.
                if(methodManager.isNeededSymbol(userType.getTypeName()))
                    throw new ABOImportException(24L, userType.getTypeName());
                else
                {
                  IOID oldSymbolID = userType.getSymbolID();
                  if(oldSymbolID!=null)
                  {
                    project.removeSymbol(oldSymbolID);
                    userType.setSymbolID(null);
                  }
                }
            }
            else
            {
               ISymbolRec storedSymbol = storedSymbolCache.get(newSymbol);
               if(storedSymbol==null) {
                   // The first user type that reaches a given symbol decides which stored record
                   // is reused. Later user types with the same ref are relinked to that record.
                   storedSymbol = project.getSymbolFromID(userType.getSymbolID());
                   if(storedSymbol==null)
                   {
                       // A new record gets the full style in createSymbol and then only the node
                       // flag and layout ordering. An existing record has every field overwritten.
                       storedSymbol = project.createSymbol(newSymbol.getName(),newSymbol.getSymbolNum(),newSymbol.getEdgeRGB(), newSymbol.getFillRGB(),newSymbol.getStyle(),newSymbol.isOrthogonal(),newSymbol.getEdgeWidth(), newSymbol.isNode());
                       fillSecondPartOfSymbol(storedSymbol,newSymbol);
                   }
                   else
                   {
                       fillFirstPartOfSymbol(storedSymbol,newSymbol);
                       fillSecondPartOfSymbol(storedSymbol,newSymbol);
                   }
                   toUpdate.add(storedSymbol);
                   addKpiDefsToSymbol(project,newSymbol,methodManager,AArisDatatypeExtension.getArisRecord(storedSymbol).getID());
                   storedSymbolCache.put(newSymbol,storedSymbol);
               }

               // Every user type that has a matching symbol is pointed at the cached record, even
               // if it was linked to another symbol before.
               userType.setSymbolID(AArisDatatypeExtension.getArisRecord(storedSymbol).getID());
            }

        }
        // Symbol records are written before the user types that reference them.
        project.update(toUpdate.toArray(new ISymbolRec[toUpdate.size()]));
        project.update(userTypes);
    }

    private void fillSecondPartOfSymbol(ISymbolRec storedSymbol, ABOCmpSymbol newSymbol){
        storedSymbol.setIsNode(newSymbol.isNode());
        storedSymbol.setPriority(newSymbol.getPriority());
        storedSymbol.setPrioOrder(newSymbol.getPrioOrder());
        storedSymbol.setRootOrder(newSymbol.getRootOrder());
    }

    private void fillFirstPartOfSymbol(ISymbolRec storedSymbol, ABOCmpSymbol newSymbol) {
        storedSymbol.setEdgeColor(newSymbol.getEdgeRGB());
        storedSymbol.setFillColor(newSymbol.getFillRGB());
        // The stored edge style also encodes orthogonality: orthogonal lines keep 0–2, and other
        // lines add 1000, so a non-orthogonal Dash is stored as 1001.
        storedSymbol.setEdgeStyle(newSymbol.isOrthogonal() ? newSymbol.getStyle() :1000+ newSymbol.getStyle());
        storedSymbol.setWidth(newSymbol.getEdgeWidth());
        storedSymbol.setSymbolNum(newSymbol.getSymbolNum());
        storedSymbol.setName(newSymbol.getName());
       
    }

    /**
     * Numbers the symbol's KPI links from 1, in the order of the runtime KPI list. Known
     * definitions are matched by core id and renumbered, missing ones are linked, and unknown
     * names are skipped without using a number. For example, with A already linked, B new and C
     * unknown, A gets 1, B gets 2, and i ends at 2.
     */
    private void addKpiDefsToSymbol(IBOImportProject project, ABOCmpSymbol runtimeSymbol,ABOMethodManager methodManager, IOID dbSymbol) throws ABOException {
        Map<String,IOID> storedKpiDefs = createStoredMap(project, dbSymbol);
        ArrayList<String> kpis = runtimeSymbol.getKpis();
        HashSet<IOID> connectetKpiDefs = new HashSet<IOID>();
        int i = 0;

        for (String kpiAPI_Name : kpis) {
            ABOMethKPIType methKpiDef = methodManager.getCoreKPIType(kpiAPI_Name);
            if(methKpiDef == null) {
                if(!isSilenceMode())
                    getOut().println("Warning: Ignore KPI \"" + kpiAPI_Name + "\" in Symbol, because not found.");
                continue;
            }
            // The stored map is keyed by each definition's FID, which is compared here with the
            // method's core id.
            IOID kpiDefDB = storedKpiDefs.get(methKpiDef.getCoreId());
            if(kpiDefDB == null) {
                kpiDefDB = methKpiDef.getIKPIDefID();
                i++;
                project.addKPIDefToSymbol(kpiDefDB,dbSymbol,(short)i);
            } else {
                i++;
                project.setSymbolKPIOrderNum(dbSymbol,kpiDefDB,(short)i);
            }
            // Collects the definitions touched in this pass, so the correction step can leave them
            // alone.
            connectetKpiDefs.add(kpiDefDB);
        }
        correctOldSymbolKPICxnOderNums(project, dbSymbol, connectetKpiDefs, i);
    }

    /**
         * Correct old symbolKPICxnOderNums that the new symbolKPICxnOderNums does not collide.
         * @throws com.quadetro.aris.server.bl.logic.bo.ABOException
         */
        private void correctOldSymbolKPICxnOderNums(IBOImportProject project, IOID dbSymbol, HashSet<IOID> connectetKpiDefs, int i) throws ABOException {
        // Old links not in the current list are kept, but renumbered after i in their previous
        // order. For example, with i = 2, leftovers with order numbers 1 and 5 become 3 and 4.
        ArrayList<IKPIDefinitionSymbolRec> replaceSymbolKPIs = new ArrayList<IKPIDefinitionSymbolRec>();
        IKPIDefinitionSymbolRec allSymbolKPIs[] = project.getKPISymbolCnxsFromSymbol(dbSymbol);
        for (IKPIDefinitionSymbolRec cxn : allSymbolKPIs) {
            if(!connectetKpiDefs.contains(cxn.getKPIDefinitionID()))
                replaceSymbolKPIs.add(cxn);
        }
        Collections.sort(replaceSymbolKPIs, new Comparator() {
            public int compare(Object o1, Object o2) {
				IKPIDefinitionSymbolRec tmp1 = (IKPIDefinitionSymbolRec) o1;
				IKPIDefinitionSymbolRec tmp2 = (IKPIDefinitionSymbolRec) o2;
                return tmp1.getOrderNum() - tmp2.getOrderNum();
            }});
        for (IKPIDefinitionSymbolRec symbolCnx : replaceSymbolKPIs) {
            IOID fromSymbol = symbolCnx.getSymbolID();
            IOID toKpiDef   = symbolCnx.getKPIDefinitionID();
            i++;
            project.setSymbolKPIOrderNum(fromSymbol,toKpiDef,(short)i);
        }
    }

    /**
     * Maps each KPI definition already linked to the symbol from its FID to its record ID; the map
     * is empty when the project returns null.
     */
    private Map<String, IOID> createStoredMap(IBOImportProject project, IOID symbolID) throws ABOException {
        Map<String, IOID> result = new HashMap<String, IOID>();
        IKPIDefinitionRec[] kpIsFromSymbol = project.getKPIsFromSymbol(symbolID);
        if (kpIsFromSymbol == null)
            return result;
        for (IKPIDefinitionRec kpiDef : kpIsFromSymbol) {
                result.put(kpiDef.getFID(),AArisDatatypeExtension.getArisRecord(kpiDef).getID());
          }
        return result;
    }

    /**
     * Without an output stream, warnings are suppressed.
     */
    private boolean isSilenceMode() {
         return getOut() == null;
    }
}
