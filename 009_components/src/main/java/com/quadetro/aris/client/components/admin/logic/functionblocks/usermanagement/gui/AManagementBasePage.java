/*
 * Base for the user and group property pages. It resolves the page title from a bundle key, keeps
 * the user management block and database context, and owns the APrefixModel that subclasses fill
 * with APrefixInfo rows. The helpers scan those rows by their individual or group flag to collect
 * stored objects, or clear every individual flag.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixModel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;

import java.util.ArrayList;
import java.util.Iterator;

public class AManagementBasePage extends ADefaultPropertyAndOptionPage {
  protected AUserManagement m_userManagement;

  protected IDatabaseContext m_db;

  protected APrefixModel m_model;

  public AManagementBasePage(String title_key, AUserManagement userManagement, IDatabaseContext db) {
    // The title key is resolved at once, so userManagement must be non-null and its bundle must be
    // ready.
    super(userManagement.getBundle().getString(title_key));
    m_db = db;
    m_userManagement = userManagement;
    m_model = new APrefixModel();
  }

  /**
   * Returns an empty help id unless a subclass overrides it. The subclasses shown resolve a bundle
   * key instead.
   */
  public String getHelpId() {
    // Can be overwritten
    return "";
  }

  /**
   * Every element of infos must be an APrefixInfo, or the cast throws ClassCastException. Rows
   * come out in list order, and an empty list gives an empty result.
   */
  protected ArrayList getSelectedObjects(ArrayList infos) {
    ArrayList selectedObjects = new ArrayList();
    Iterator iter = infos.iterator();
    while(iter.hasNext()) {
      APrefixInfo info = (APrefixInfo)iter.next();
      if(info.isIndividual())
        selectedObjects.add(info.getStoredObject());
    }
    return selectedObjects;
  }

  /**
   * Works like getSelectedObjects but filters on isGroup instead of isIndividual.
   */
  protected ArrayList getGroupObjects(ArrayList infos) {
    ArrayList groupObjects = new ArrayList();
    Iterator iter = infos.iterator();
    while(iter.hasNext()) {
      APrefixInfo info = (APrefixInfo)iter.next();
      if(info.isGroup())
        groupObjects.add(info.getStoredObject());
    }
    return groupObjects;
  }

  /**
   * Changes the rows of m_model in place and leaves the group flags as they are.
   */
  protected void clearAllIndividual() {
    ArrayList infos = m_model.getPrefixes();
    Iterator iter = infos.iterator();
    while(iter.hasNext()) {
      APrefixInfo info = (APrefixInfo)iter.next();
      info.setIndividual(false);
    }
  }

  /**
   * Short form for looking up a text in the user management bundle.
   */
  protected String getS(String key) {
    return m_userManagement.getBundle().getString(key);
  }
}
