package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.EnumTransactionType;
import com.quadetro.aris.server.bl.logic.solar.IAssignmentNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.ADocumentation;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransaction;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Solar tree node that represents an assignment.
 */
public class ASolarAssignmentNode extends ASolarNode implements IAssignmentNode {
  /** The transactions of this node. */
  private Collection m_colTransactions = new HashSet();
  
  /** The documentations of this node. */
  private Collection m_colDocumentations = new HashSet();
  
  /**
   * Stays false until setValid(true) is called. While false, loadData loads no transactions or
   * documentations and only runs the base loading.
   */
  private boolean	m_bValid = false;
  

  public ASolarAssignmentNode(final AState state, final IProjectNode nodeParent, final ISolarNode nodeSource) {
    super(state, nodeParent, nodeSource);
  }

  public ASolarAssignmentNode(final AState state) {
    super(state);
  }
  
  public Collection getTransactions() {    
    return m_colTransactions;
  }
  
  public Collection getDocumentations() {    
    return m_colDocumentations;
  }
  
  @Override
  public void loadData(final ISolarNode nodeSource) throws ASolarException {
    // Assignments are loaded before the base call, because the base call marks the node as loaded.
    if (isValid() && hasAssignments()) {
      
      loadDocumentations();
      
      // evaluate transaction assignments only if the options ask for them
      if (getState().getOptions().mustConsiderTCode()) {
        loadTransactions();
      }
        
    }
    
    super.loadData(nodeSource);
  }
  
  
  /**
   * Package-private hook. A subclass without assignments returns false, so loadData skips both
   * loads.
   */
  boolean hasAssignments() {
    // this node supports assignments - overwrite in subclasses
    return true;
  }
  
  
  
  private void loadTransactions() throws ASolarException {
    // load the transactions
    if (getSapType() == EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT) {
      // Free process step elements get an empty immutable list and cause no repository query.
      m_colTransactions = Collections.EMPTY_LIST;
    } else {
      m_colTransactions = getRepository().getTransactions(getId(), getLanguage());
      
      // remove erroneous transactions from transactions list
      Collection colErroneousTransaction = new ArrayList(); 
      Iterator iter = m_colTransactions.iterator();
      while (iter.hasNext()) {
        ATransaction t = ((ATransaction)iter.next());
        // A transaction with a non-empty logical component is kept and only logged as progress.
        // Without one, SAP transactions, programs and CRM applications are dropped and other types
        // are kept.
        if (t.getLogicalComponent() != null && t.getLogicalComponent().length() > 0) {
          //add info message to server log
          AHelper.doProgressAndLog(2, EnumAssigmentType.TRANSACTION, t.getName(), getState());          
        }		        
        else if ( (t.getTransactionType() == EnumTransactionType.SAP_TRANSACTION) ||
            	  (t.getTransactionType() == EnumTransactionType.PROGRAM) ||
            	  (t.getTransactionType() == EnumTransactionType.PEOPLE_CENTRIC_CRM_APPLICATION)){
        	//add error message to the log
          	// remove erroneous transactions  from transactions list
          	AHelper.logErrorMessageWithName("SOLAR_0019.ID_LOG_ERROR_TCODE_MISSING_COMPONENT.ERR", t.getName(), getState());
          	colErroneousTransaction.add(t);
        }
        
        // This check is independent of the component check, so an unknown-type transaction is
        // dropped even when it has a logical component.
        if (t.getTransactionType() == EnumTransactionType.UNKNOWN_TYPE) {
          AHelper.logMessageWithName("ID_LOG_ERROR_TCODE_NOT_SUPPORTED_TRANSACTION_TYPE.ERR", t.getName(), getState());
          // remove erroneous transactions  from transactions list
          colErroneousTransaction.add(t); 
        }
      }        
      // Removal happens after the loop, because removing from the collection while iterating over
      // it would break the iteration.
      m_colTransactions.removeAll(colErroneousTransaction);    
    }        
  }
  
  /**
   * The && binds tighter than the ||. Documentation is loaded when it is transferred in a
   * direction other than to Solar, or whenever URLs are deleted.
   */
  private void loadDocumentations() throws ASolarException {
    // load the documentations
    if (!getState().getTransferOptions().isToSolar() && getState().getTransferOptions().isTransferDocumentation() || getState()
        .getTransferOptions().isDeleteUrl()) {
      m_colDocumentations = getRepository().getDocumentations(getId(), getLanguage(), false);
      Iterator iter = m_colDocumentations.iterator();
      while (iter.hasNext()) {
    	  ADocumentation d = ((ADocumentation)iter.next());
          //add info message to server log
          AHelper.doProgressAndLog(2, EnumAssigmentType.DOCUMENTATION, d.getName(), getState());          
      }  
    } else {
      // An empty immutable list replaces any collection set earlier through initDocumentations.
      m_colDocumentations = Collections.EMPTY_LIST;
    }
  }

  /**
   * The given collection is stored as the node's collection, not copied into it.
   */
  void initTransactions(final Collection colTransactions) {
    m_colTransactions = colTransactions;
  }
  
  void initDocumentations(final Collection colDocumentations) {
    m_colDocumentations = colDocumentations;
  }
  
  /**
   * Sets the transactions of this node.
   * @param colTransactions Transactions that are assigned to this element.
   * @return Always <code>true</code>.
   * @throws ASolarException 
   */
  public boolean setTransactions(final Collection colTransactions)  throws ASolarException {
    return true;  
  }
  
  /**
   * Sets the documentations of this node.
   * @param colDocumentations Documentations that are assigned to this element.
   * @throws ASolarException 
   */
  public void setDocumentations(final Collection colDocumentations) throws ASolarException {
    // nothing to do here
  }
  
  public boolean isValid() {
    return m_bValid;
  }
  
  /**
   * Sets whether this node is valid.
   * @param isValid
   */
  void setValid(boolean isValid) {
  	m_bValid = isValid;
  }
  
}
