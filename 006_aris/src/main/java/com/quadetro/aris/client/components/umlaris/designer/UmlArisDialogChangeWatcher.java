/*
 * Before a UML element's dialog or inline editor opens, this class resolves the element to its
 * ARIS definition and loads its UML object net. It then locks the definition, its matching
 * connections and their partner objects inside one transaction. That transaction lives in a static
 * field, so nested dialogs, even across watcher instances, share it. A static counter tracks how
 * many writable dialogs are open, and the first definition opened becomes the root whose
 * environment carries the transaction. Each open stores the environment's current group under the
 * counter and switches to the edited object's group, and each close puts that group back. When the
 * outermost dialog closes, the transaction is used to save and synchronize the changes on OK, or
 * released on cancel.
 */
package com.quadetro.aris.client.components.umlaris.designer;

import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.SynchronizeHelper;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.ITransaction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.ConstantElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlDefinition;
import com.quadetro.aris.common.umlaris.baseobjects.UmlOcc;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfoProvider;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Überwacht das Öffnen von Dialogen und lockt die benötigten Items. Außerdem wird die
 * gemeinsame Transaktion der geöffneten Dialoge verwaltet.
 */
public class UmlArisDialogChangeWatcher implements IDialogChangeWatcher {

  /**
   * Definition resolved by the latest lockIUmlElements call; it is set to null for constant or
   * unrecognized elements, which makes getContext return null.
   */
  private UmlDefinition m_def;
  
  /**
   * Static definition of the outermost writable dialog, null while none is open; it decides
   * whether a failed lock may release the shared transaction and which environment receives it.
   */
  private static UmlDefinition m_FirstDefWriteableOpened = null;
  /**
   * Static nesting depth of writable dialogs across all watchers; it is raised after a successful
   * lock and lowered in dialogClosed's finally block, and a value of 1 marks the root dialog.
   */
  private static int m_nWriteableOpened = 0;
  /**
   * Per-instance flag so that dialogClosed does nothing unless this watcher's last start
   * succeeded; every close resets it.
   */
  private boolean m_bWriteableOpened = false;
  
  /**
   * Maps the nesting depth, as an Integer key, to the group that was current before that level
   * opened; for example, opening at depth 2 stores the previous group under key 2, and closing at
   * depth 2 restores it.
   */
  private HashMap m_mapGroups = new HashMap();

  /**
   * Static transaction shared by all nested dialogs; it is created lazily by a lock attempt and
   * cleared after the root dialog closes, or after a lock fails while no root is open.
   */
  private static ITransaction m_transaction = null;
  
  // Items, die vor dem Öffnen eines Dialogs gelockt werden
  private static class LockItems {
    /**
     * Partner objects at the far end of matching connections; they are requested first, with the
     * last lock argument false.
     */
    public IArisConnectableDef[] preventDeleteLockItems;
    /**
     * The definition itself (unless new), the matching connections and, for hsDiff matches, their
     * partner objects; they are requested second, with the last lock argument true.
     */
    public IArisConnectableDef[] updateLockItems;
  }
  
  private UmlArisDesignerComponent m_component = null;
  
  private IResourceBundle m_Res = null;


  /**
   * Loads the resource bundle once, for the component's locale, for the warning and error texts
   * used below.
   */
  public UmlArisDialogChangeWatcher(UmlArisDesignerComponent component) {
    super();
    m_component = component;
    m_Res = UmlArisResourceBundle.getBundle(getLocale());
  }

  private Locale getLocale() {
    return m_component.getLocale();
  }

  /**
   * Returns the shared static transaction, or null while no lock attempt is holding one.
   */
  public ITransaction getTransaction() {
    return m_transaction;
  }
  
  /**
   * Uses the same locking path as a full dialog, including the nesting counter, so each successful
   * call is paired with inlineEditClosed.
   */
  public boolean inlineEditWillStart(IUmlElement el) {
    return lockIUmlElements(el, false);
  }

  public void inlineEditClosed(IUmlElement el, boolean bCancel) {
    dialogClosed(el, bCancel);
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher#dialogWillStart(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement)
   */
  public boolean dialogWillStart(IUmlElement el) {
    return lockIUmlElements(el, false);
  }
  
  /**
   * Returns true only when the element maps to an ARIS definition and all locks are granted; on
   * success the counter rises and the previous group is cached. Occurrences resolve to their
   * definition, while constant and other non-definition bases return false without touching the
   * transaction.
   */
  private boolean lockIUmlElements(IUmlElement el, boolean bInline) {
    UmlElementBase elem = el.getElementBase();
    if (elem instanceof UmlOcc) {
      UmlOcc occ = (UmlOcc)elem;
      m_def = occ.getDefinition();
    } else if (!(elem instanceof UmlDefinition)) {
      if (elem instanceof ConstantElementBase) {
        m_def = null;
        return false;
      } else {
        ADebug.println("UmlArisDialogChangeWatcher::lockIUmlElements: unknown element base!");
        m_def = null;
        return false;
      }
    } else {
      m_def = (UmlDefinition)elem;
    }
    
    // The transaction is created only when none exists, so a nested dialog reuses the one opened
    // by the outer dialog.
    if (m_transaction == null) {
      m_transaction = getContext().createITransaction();
    }

    // Assumes the definition's ARIS item is connectable; loading the net and getElementsToLock
    // both rely on this cast.
    IArisConnectableDef connDef = (IArisConnectableDef) m_def.getArisItem();
    // Consistency checks are switched off while the net loads and switched back on in the finally
    // block, even if loading throws, but only when they were on before.
    boolean areChecksEnabled = m_component.getUmlGlobalSettings().areConsistencyChecksEnabled();
    if (areChecksEnabled)
      m_component.getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(false); 
    try {
      // A failed net load only shows a warning; locking still goes ahead.
      if (!connDef.getIArisEnvironment().getUMLObjectNet(connDef, false, bInline) )
        AMessageDialog.showWarning(getDesignerComp().getParentFrame(), m_Res.getString("DIALOGCHANGEWATCHER.GetNetFailed.STR"),
          m_Res.getString("DIALOGCHANGEWATCHER.Failure.DBT"));
    } finally {
      if (areChecksEnabled)
        m_component.getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(true);
    }

    // Null means there is nothing to lock, so the dialog opens without any lock request.
    LockItems items = getElementsToLock();
    if (items != null) {
      try {
        String sError = null;
        // Prevent-delete items are requested first, and the update request is skipped once an
        // error text has come back.
        if (items.preventDeleteLockItems.length > 0)
          sError = getContext().getDefinitionLockInExistingTransaction(items.preventDeleteLockItems, m_transaction, false);

        // locken der Items anfordern, über die die eigentliche Änderungstransaktion lockend gehalten wird
        if (sError == null && items.updateLockItems.length > 0) {
          sError = getContext().getDefinitionLockInExistingTransaction(items.updateLockItems, m_transaction, true);
        }
        // A non-null result is the error text; the shared transaction is released only when no
        // outer dialog owns it, so a nested failure leaves the outer transaction in place.
        if (sError != null) {
          if (m_FirstDefWriteableOpened == null)
            releaseTransaction();
          AMessageDialog.showError(getDesignerComp().getParentFrame(), sError,
              m_Res.getString("DIALOGCHANGEWATCHER.Failure.DBT"));
          return false;
        }
      } catch (Exception e) {
        // Any exception while locking becomes a generic lock warning, with the same release rule
        // as the error-text case.
        if (m_FirstDefWriteableOpened == null)
          releaseTransaction();
        AMessageDialog.showWarning(getDesignerComp().getParentFrame(), m_Res.getString("DIALOGCHANGEWATCHER.LockError.STR"),
            m_Res.getString("DIALOGCHANGEWATCHER.Failure.DBT"));
        return false;
      }
    }
    // The first definition to open successfully becomes the root, and only that definition
    // installs the transaction and lock-refresh on its environment, so nested dialogs on other
    // definitions leave it untouched.
    if (m_FirstDefWriteableOpened == null) {
      m_FirstDefWriteableOpened = m_def;
    }
    if (m_def.equals(m_FirstDefWriteableOpened)) {
      m_def.getEnvironment().setCurrentTransaction(m_transaction);
      m_def.getEnvironment().setShouldLockRefreshtObjects(true);
    }
    
    // The counter is raised before cacheGroup, which uses the new value as its map key.
    m_nWriteableOpened++;
    m_bWriteableOpened = true;

    cacheGroup();
    return true;
  }
  
  /**
   * Builds the lock sets for m_def: ATypeInfoProvider fills hsOcc and hsDiff with ATypeNumTriple
   * entries, each giving a connection type and a direction (hsDiff entries also give an object
   * type). Only connections that are not new and pass hasReorgFlags(1) are taken.
   */
  private LockItems getElementsToLock() {
    ATypeInfoProvider provider = new ATypeInfoProvider();
    int itemTypeNum, itemKindNum, subTypeNum;
    
    IArisItem iArisItem = m_def.getArisItem();
    IArisConnectableDef connDef = (IArisConnectableDef)iArisItem;
    // Subtype stays 0 for anything that is not an object definition, such as a connection
    // definition.
    subTypeNum = 0;
    if (iArisItem instanceof IArisObjDef) {
      IArisObjDef obj = (IArisObjDef)iArisItem;
      subTypeNum = obj.getSubTypeNum();
    }
    
    itemKindNum = iArisItem.getItemKindNum();
    itemTypeNum = iArisItem.getItemTypeNum();
    
    HashSet hsOcc = new HashSet();
    HashSet hsDiff = new HashSet();
    provider.getTypeInformations(itemKindNum, itemTypeNum, subTypeNum, hsOcc, hsDiff);
    IArisBaseCxnDef []outCxns = connDef.getOutIArisBaseCxnDefs();
    IArisBaseCxnDef []inCxns = connDef.getInIArisBaseCxnDefs();
    
    ArrayList lstUpdate = new ArrayList();
    ArrayList lstPreventDelete = new ArrayList();
    
    // A new definition is left out of the update locks.
    if (!connDef.isNew()) {
      lstUpdate.add(connDef);
    }
    
    // Richtung 0: eingehende Verbindungen, sonst ausgehende
    Iterator it = hsOcc.iterator();
    int j;
    while (it.hasNext()) {
      ATypeNumTriple triple = (ATypeNumTriple)it.next();
      // For hsOcc, a matching incoming connection is locked for update while its source only goes
      // into the prevent-delete list; outgoing matches treat the target the same way, and outgoing
      // connections of type 418 match any outgoing triple.
      if (triple.getDirection() == 0) {
        for (j=0; j<inCxns.length; j++) {
          if (inCxns[j].hasReorgFlags(1) &&
              inCxns[j].getItemTypeNum() == triple.getCTN() &&
              !inCxns[j].isNew()) {
            lstUpdate.add(inCxns[j]);
            lstPreventDelete.add(inCxns[j].getIArisConnectableSource());
          }
        }
      } else {
        for (j=0; j<outCxns.length; j++) {
          if (outCxns[j].hasReorgFlags(1) &&
              (outCxns[j].getItemTypeNum() == triple.getCTN() ||
              outCxns[j].getItemTypeNum() == 418) &&
              !outCxns[j].isNew()) {
            lstUpdate.add(outCxns[j]);
            lstPreventDelete.add(outCxns[j].getIArisConnectableTarget());
          }
        }
      }
    }
    
    // hsDiff triples also require the partner object's type to equal getOTN(), and the partner
    // goes into the update list instead of the prevent-delete list. A connection matching several
    // triples is added once per triple.
    it = hsDiff.iterator();
    while (it.hasNext()) {
      ATypeNumTriple triple = (ATypeNumTriple)it.next();
      if (triple.getDirection() == 0) {
        for (j=0; j<inCxns.length; j++) {
          if (inCxns[j].hasReorgFlags(1) &&
              inCxns[j].getItemTypeNum() == triple.getCTN() &&
              inCxns[j].getIArisConnectableSource().getItemTypeNum() == triple.getOTN() &&
              !inCxns[j].isNew()) {
            lstUpdate.add(inCxns[j]);
            lstUpdate.add(inCxns[j].getIArisConnectableSource());
          }
        }
      } else {
        for (j=0; j<outCxns.length; j++) {
          if (outCxns[j].hasReorgFlags(1) &&
              outCxns[j].getItemTypeNum() == triple.getCTN() &&
              outCxns[j].getIArisConnectableTarget().getItemTypeNum() == triple.getOTN() &&
              !outCxns[j].isNew()) {
            lstUpdate.add(outCxns[j]);
            lstUpdate.add(outCxns[j].getIArisConnectableTarget());
          }
        }
      }
    }
    
    // Returns null only when both lists are empty; otherwise both arrays are non-null, though
    // possibly of length 0, which the length checks in lockIUmlElements rely on.
    if (lstPreventDelete.size() == 0 && lstUpdate.size() == 0)
      return null;
    LockItems res = new LockItems();
    res.preventDeleteLockItems = new IArisConnectableDef[lstPreventDelete.size()];
    for (j=0; j<lstPreventDelete.size(); j++)
      res.preventDeleteLockItems[j] = (IArisConnectableDef)lstPreventDelete.get(j);
    res.updateLockItems = new IArisConnectableDef[lstUpdate.size()];
    for (j=0; j<lstUpdate.size(); j++)
      res.updateLockItems[j] = (IArisConnectableDef)lstUpdate.get(j);
    return res;
  }
  
  /**
   * Stores the environment's current group under the current depth, then makes the edited item's
   * group current. If no group is found, it logs and leaves the current group as it was, although
   * the previous group is already cached.
   */
  private void cacheGroup() {
    IArisGroup grp = m_def.getEnvironment().getCurrentGroup();
    m_mapGroups.put(AIntegerFactory.create(m_nWriteableOpened), grp);
    
    // Gruppe des Objekts bzw. bei einer Cxn-Def die Gruppe des Quellobjekts ermitteln
    IArisGroup cxnGroup = null;
    IArisItem testGroupItem = m_def.getArisItem();
    if (testGroupItem instanceof IArisObjDef)
      cxnGroup = ((IArisObjDef)m_def.getArisItem()).getIArisGroup();
    if (testGroupItem instanceof IArisBaseCxnDef) {
      IArisConnectableDef connectable = ((IArisBaseCxnDef)m_def.getArisItem()).getIArisConnectableSource();
      // Follows source links through chains in which a connection's source is itself a connection,
      // until it reaches an object definition whose group is used.
      while (!(connectable instanceof IArisObjDef))
        connectable = ((IArisBaseCxnDef)connectable).getIArisConnectableSource();
      cxnGroup = ((IArisObjDef)connectable).getIArisGroup();
    }
    if (cxnGroup == null) {
      ADebug.println("UmlArisDialogChangeWatcher: schwerer Fehler, keine Gruppe gefunden");
      return;
    }
    m_def.getEnvironment().setCurrentGroup(cxnGroup);
  }

  /**
   * Relies on m_def's environment being an ADesignerContext; the result only serves as the parent
   * frame for message dialogs.
   */
  private ADesignerComponent getDesignerComp() {
    return ((ADesignerContext)m_def.getEnvironment()).getDesignerComponent();
  }
  
  /**
   * True while exactly one writable dialog is open across all watchers.
   */
  public boolean isRootDialog() {
    return m_nWriteableOpened == 1;
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher#dialogClosed(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement, boolean)
   */
  public void dialogClosed(IUmlElement el, boolean bClosedWithCancel) {
    // Ignored unless this watcher's last start succeeded, so a declined lock does not lower the
    // shared counter.
    if (!m_bWriteableOpened)
      return;
    
    try {
      AGuiHelper.setWaitCursor(m_component.getClientContainer().getParentFrame(), true);
      
      // Restores the group cached under the current depth; the counter is lowered only afterwards,
      // in the finally block.
      IArisGroup grp = (IArisGroup)m_mapGroups.remove(AIntegerFactory.create(m_nWriteableOpened));
      m_def.getEnvironment().setCurrentGroup(grp);
      // Only the outermost dialog ends the transaction: it detaches the transaction from the
      // environment, then saves on OK or releases on cancel. Nested closes only restore the group.
      if (m_nWriteableOpened == 1) { 
        m_def.getEnvironment().setShouldLockRefreshtObjects(false);
        m_def.getEnvironment().setCurrentTransaction(null);
        if (!bClosedWithCancel) {
          AAttrDefObject attrDefObj = (AAttrDefObject)m_def.getArisItem();
  
          // Wraps the shared transaction for the save calls; the holder's value is what gets
          // released afterwards.
          VTransactionHolder vTransaction = new VTransactionHolder(attrDefObj.getContext().toVTransaction(m_transaction));
     
          try
          {
            ADesignerContext context = attrDefObj.getContext();
            
            // Ggf. müssen die korrespondierenden Objekte bzw. Cxn-Definitionen mit synchronisiert werden.
            Collection collElements = SynchronizeHelper.getElementsForSynchronization(attrDefObj.getObjectsToSave(), context, m_component);
            // Group names are synchronized first, and the edited object is then appended, so
            // everything is saved in one call before the collected elements are synchronized in
            // the same transaction.
            List objsToSave = SynchronizeHelper.synchronizeGroupNames(context, collElements);
            
            objsToSave.add(attrDefObj);
            context.saveAttrDefObjects((AAttrDefObject[]) objsToSave.toArray(new AAttrDefObject[objsToSave.size()]), vTransaction);
            
            SynchronizeHelper synchronizeHelper = new SynchronizeHelper(context, vTransaction);
            synchronizeHelper.synchronize(collElements);
          }
          catch (AClientCommonException e)
          {
            // A save failure shows the formatted message and then falls through to the release
            // below, so the transaction is ended either way.
            String sText = ATextHelper.FormatString(m_Res.getString("PACKAGETREE.SaveFailed.STR"), e.m_sErrorMessage);
            AMessageDialog.showError(getDesignerComp().getParentFrame(), sText, m_Res.getString("DIALOGCHANGEWATCHER.Failure.DBT"));
          }
          // Releases the holder's value and clears the static root state, so the next dialog
          // starts a fresh transaction.
          attrDefObj.getContext().release(vTransaction.value);
          m_transaction = null;
          m_FirstDefWriteableOpened = null;
        } else {
          releaseTransaction();
          m_FirstDefWriteableOpened = null;
        }
      }
    } finally {
      // Runs even if saving throws another exception, keeping the counter, the flag and the wait
      // cursor consistent.
      m_nWriteableOpened--;
      m_bWriteableOpened = false;
      AGuiHelper.setWaitCursor(m_component.getClientContainer().getParentFrame(), false);
    }
  }

    private void releaseTransaction()
    {
        // When m_def is null, getContext returns null and the release call is skipped, but the
        // field is still cleared.
        if (m_transaction != null)
        {
            if (getContext() != null)
                getContext().release(m_transaction);
            m_transaction = null;
        }
    }

    private ADesignerContext getContext()
  {
  	// With no resolved definition there is no environment to ask for a context.
  	if (m_def == null)
  		return null;
  	return ArisObjectUtilities.getDesignerContext(m_def.getEnvironment());
  }
  
}
