/*
 * Imports values from an XML source into the ratio nodes of a project's subjects. addHandler
 * builds an ABOSubjectKPIMatrix from the project, the element's Match and KPI attributes and the
 * two names set through setDimension, then registers handlers for "Sbj" and "KPI" elements. Each
 * Sbj element selects the subjects whose key equals its Ref. Each following KPI element converts
 * its Val and writes it into the matching ratio node of every selected subject, then saves the
 * node. Both handlers advance the progress indicator, which needs setNoE to have been called
 * first.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.valueimport;

import com.quadetro.aris.cltech.common.core.boimport.eCMStrategy;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportAction;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportHandlerManager;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportHelper;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.IBOImportHandler;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeRec;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This class handles the value import of aris data sources.
 * It parses sbj and kpi (from the xml source) and imports them in the db.
 *
 **/
public class ABOValueImportAction extends ABOImportAction {

  /**
   * setNoE must be given a positive count before the first handler runs, since showMessagWnd
   * divides by min(getPercentRange(), NoE).
   */
  private int m_NoE;
  /**
   * Counts Sbj and KPI elements handled since construction; it drives both the percent steps and
   * the periodic content refresh in showMessagWnd.
   */
  private int m_Counter;
  public int getNoE() {
    return m_NoE;
  }
  /**
   * Index 0 and 1 are passed to the matrix constructor, which uses them to find the sheet and set
   * instance when the project's sheet ID has table ID 0.
   */
  private String[] m_Dimension = new String[2];
  
  public String[] getDimension()
  {
	  return m_Dimension;
  }
  private ABOSubjectKPIMatrix m_Matrix;
  /**
   * Gates the KPI handler: after a Sbj whose Ref matched nothing, every KPI element up to the next
   * Sbj is skipped.
   */
  private boolean m_HasSubjectFound;
  private String m_CurrentSubjectName;
  /**
   * Holds one map per subject sharing the current Ref key; each map goes from KPI FID to ratio
   * node, since getMode never yields MODE_OID.
   */
  private List m_CurrentSubjects;
  
  private IBOImportProject m_Project;
  private IBOOut m_Out;
  private eCMStrategy m_Strategy;


  public ABOValueImportAction(IBOImportProject project, eCMStrategy strategy, IBOOut out) throws ABOException {
	super(out);
	m_Strategy = strategy;
    m_Out = out;
    // The method manager must be built before the KPI handler calls getKPIType.
    getMethodManager().buildFromDB(project, null);
    m_Project = project;
    resetCounter();
  }

  public void afterLoad() throws Exception {
  }

  public void beforeLoad() throws Exception {
    // Reset here so that KPI elements arriving before the first Sbj are ignored.
    m_HasSubjectFound = false;
  }

  public void destroy() {
      if (m_Matrix != null) {
          m_Matrix.clear();  // clear SubjectKPIMatrix
          m_Matrix = null;
      }
  }

  public void endDocument() throws SAXException {
  }

  public void endElement(java.lang.String name) throws SAXException {
  }

  public void init() {
  }

  public int getPercentRange()
  {
	  // An own export runs from 50 to 100 percent; any other source runs from 0 to 100.
	  return isFromOwnExport()?50:100;
  }
  
  public int getPercentStart()
  {
	  return isFromOwnExport()?50:0;
  }
  
  public void startDocument() throws SAXException {
  }

  public void startElement(java.lang.String name, Attributes attrs) throws SAXException {
  }

  public void addHandler(ABOImportHandlerManager hm, final Attributes a)
      throws ABOException {
	
	getOut().getProgress().setPercent(getPercentStart());
	
    hm.clear();
    // The matrix is rebuilt on each call, so subjects are looked up in the state the project has
    // at this point.
    m_Matrix = new ABOSubjectKPIMatrix(getProject(), getMode(a), a.getValue("KPI"), getDimension(), m_Out);
    hm.putHandler("Sbj", new IBOImportHandler() {
      public void run(final Attributes a)
          throws ABOException {
        showMessagWnd();  // show messagebox
        m_HasSubjectFound = false;
        // Ref is compared against the matrix key, which is the FID, the name or the KPI attribute
        // value depending on Match.
        m_CurrentSubjectName = a.getValue("Ref");
        m_CurrentSubjects = m_Matrix.getSubjects(m_CurrentSubjectName);
        if (m_CurrentSubjects == null) {
          m_Out.println("Subject not found: \"" + m_CurrentSubjectName + "\"");
          return;
        }
        m_HasSubjectFound = true;
      }
    });

    hm.putHandler("KPI", new IBOImportHandler() {
      public void run(final Attributes a)
          throws ABOException {
        showMessagWnd();  // show messagebox
        if (m_HasSubjectFound == false)
          return;
        
        for (Iterator it = m_CurrentSubjects.iterator(); it.hasNext();) {
          HashMap mapRatioNodes = (HashMap) it.next();
          IRatioNodeRec ratioNode = (IRatioNodeRec) mapRatioNodes.get(a.getValue("KPI"));
          // The check runs once per selected subject, so a rejected KPI is logged once for each of
          // them.
          if (a.getValue("KPI").equals(".Name") || a.getValue("KPI").equals(".Activate")) {
            m_Out.println("KPI \"" + a.getValue("KPI") + "\" not allowed");
            continue;
          } else if (ratioNode == null) {
            m_Out.println("KPI \"" + a.getValue("KPI") + "\" in Subject \"" + m_CurrentSubjectName + "\" not found");
            continue;
          } else {
	          String value = a.getValue("Val");
            // The raw value is type-checked before being converted by the KPI type's format.
            if (ABOImportHelper.checkType(ratioNode.getTypeValue(), value) == false) {
              m_Out.println("KPI \"" + a.getValue("KPI") + "\" in Subject \"" + m_CurrentSubjectName + "\" wrong type");
              continue;
            } else {
              ABOMethKPIType methKPIType = getMethodManager().getKPIType(a.getValue("KPI"));
              if (methKPIType == null) {
                m_Out.println("KPI \"" + a.getValue("KPI") + "\" in Subject \"" + m_CurrentSubjectName + "\" wrong format");
                continue;
              } else {
                value = methKPIType.getFormat().convert(value);
                // Strategy 1 writes only non-empty converted values, strategy 2 writes only into
                // empty nodes, and any other value always overwrites, even with null or empty.
                switch (m_Strategy.value()) {
                // Replace if not empty
                case 1 :
                  if (value != null && value.length() > 0) {
                    ratioNode.setStringValue(value);
                  }
                break;
	            // Replace nothing, only fill empty values
                case 2 :
                	String oldValue = ratioNode.getStringValue();
					if(oldValue==null || oldValue.length() == 0) {
						ratioNode.setStringValue(value);
					}
                break;
	            // Default: replace the value
                default:
					ratioNode.setStringValue(value);
                break;
              }
				// Save-point nodes are marked out of sync even when the strategy left the value
				// unchanged.
				if (ratioNode.isIsSavePoint()) {
					ratioNode.setIsOutOfSync(true);
				}
				// One update call per node and per subject.
				getProject().update(new IRatioNodeRec[] {ratioNode});
			}
              
            }
            

          }
        }
      }
      });
    }

  public void setVersion(String CMPVersion) {
  }

  public void setNoE(int NoE) {
    m_NoE = NoE;
  }
  
  public void setDimension(String Dimension, int nr){
	  m_Dimension[nr] = Dimension;
  }

// ********************** private Helper methods *************************
  private int getMode(Attributes a) {
    String match = a.getValue("Match");
    // Any Match value other than "Name" or "KPI" selects FID matching.
    int mode = 0;  // Subjects will be matched by FID by default
    if (match.equals("Name"))
      mode = ABOSubjectKPIMatrix.MODE_NAME;  // Subjects will be matched by Name
    else if (match.equals("KPI"))
      mode = ABOSubjectKPIMatrix.MODE_ATTRIBUTE;  // Subjects will be matched by KPI
    return mode;
  }

  private void showMessagWnd() throws ABOException {
    // Example: range 100 and NoE 400 give range 100, mod 1 and step 400/100 = 4, so the percent
    // rises by 1 on every fourth element. With NoE 30 the range becomes 30, mod is 100/30 = 3 and
    // step is 1, so each element adds 3 percent.
    int range = Math.min(getPercentRange(), getNoE());
    int mod = getPercentRange() / range;  // adjust for modulo
    
    incCounter();  // counter for percent indicator and progress content message box
    // increase percent indicator
    if ((getCounter() % (getNoE() / range)) == ((getNoE() / range) - 1)) {
      getOut().getProgress().incPercent(mod);
      showProgressContent();  // update progress content messagebox
    }
    // check if messagebox is closed
    if ((getCounter() % 1000) == 999)
      showProgressContent();
      
  }

  /**
   * Throws ABOImportException 21 when the progress box is no longer pending, which aborts the
   * running handler.
   */
  private void showProgressContent() throws ABOImportException {
    getOut().getProgress().setPostFix(getBundleStr("BO_FREEZE_ENGINE.Elements.PGR"));
    // step 1 & 2
    getOut().getProgress().setCounterMsg(getCounter());
    getOut().getProgress().setMajorMsg(getBundleStr("BO_IMPORT_ENGINE.PrepareDB.PGR"));
    getOut().getProgress().setMinorMsg(getBundleStr("BO_IMPORT_ENGINE.Nodes.PGR"));
    // check if messagebox is closed
    if (!getOut().getProgress().pending())
      throw new ABOImportException(21L, "");             // messagebox is closed, throw exception
  }

  private String getBundleStr(String str) {
    return getOut().getBundle().getString(str);
  }

  public IBOOut getOut() {
    return m_Out;
  }

  public IBOImportProject getProject() {
    return m_Project;
  }
  
  private int getCounter() {
	return m_Counter;
}
  private void incCounter() {
	m_Counter++;
}
  private void resetCounter() {
	m_Counter = 0;
}
}
