package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightsOnObject;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.admin.logic.accessrights.AAccessRightsOnObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * Table model listing every user group and, except in ESR server mode, every user, each with its
 * rights on the node m_groupId. Rows are read-only.
 */
public class AGroupPrivsTableModel extends DefaultTableModel implements ISortableTableModel {
   protected static final int NCOLS = 5;
   
   public static final int COLINDEX_NAME = 0;
   public static final int COLINDEX_TYPE = 1;
   public static final int COLINDEX_FULLNAME = 2;
   public static final int COLINDEX_EXPRIGHTS = 3;
   public static final int COLINDEX_ABSRIGHTS = 4;
      
   /**
    * Static, so every construction overwrites the headers shared by all instances.
    */
   protected static String[] cNames;
   
   //Tabellenelemente
   List<AGroupPrivsTableItem> m_list;
   
   //der IUserGroup, in dessen Privilegien der Table Model arbeitet
   INodeId m_groupId;
      
   //Accesshandler der, praktischerweise, alle Benötigten Methoden anbietet 
   IAccessRightAccessHandler m_arah;
   
   //UserAccessHandler der Daten zur Legitimation bzgl. eines Objektes bereitstellt
   IUserAccessHandler m_urah;
   
   //Resourcebundle
   IResourceBundle m_bundle;
   
   /**
    * Konstruktor
    * @param user - Der legitimierte Admin
    * @param group - die Nodeid, auf deren Diagramm, Modell, Gruppe man die Rechte ändert
    * @param arah
    * @param urah
    * @param bundle
    */
   public AGroupPrivsTableModel(IUser user, INodeId group, IAccessRightAccessHandler arah, IUserAccessHandler urah, IResourceBundle bundle) throws AAdminException {
      m_groupId = group;
      m_arah = arah;
      m_urah = urah;
      m_bundle = bundle;

      // Array size matches NCOLS; the COLINDEX constants index into it.
      cNames = new String[5];
      cNames[COLINDEX_NAME] = m_bundle.getString("ID_ADMIN_GROUPPRIVS_COLHEADER_NAME.TBT");
      cNames[COLINDEX_TYPE] = m_bundle.getString("ID_ADMIN_GROUPPRIVS_COLHEADER_TYPE.TBT");
      cNames[COLINDEX_FULLNAME] = m_bundle.getString("ID_ADMIN_GROUPPRIVS_COLHEADER_FULLNAME.TBT");
      cNames[COLINDEX_EXPRIGHTS] = m_bundle.getString("ID_ADMIN_GROUPPRIVS_COLHEADER_EXPRIGHTS.TBT");
      cNames[COLINDEX_ABSRIGHTS] = m_bundle.getString("ID_ADMIN_GROUPPRIVS_COLHEADER_ABSRIGHTS.TBT");

      //Liste initialisieren und Tabellelemente hinzufügen   
      m_list = new ArrayList<AGroupPrivsTableItem>();
      
      IDatabaseContext dbc = group.getDatabaseContext();
      IUserGroup[] groups = urah.getAllUserGroups(dbc);
      IUser[] users = urah.getAllUsers(dbc);
      
      // The batch fetch is tried first. Null means the server rejects the batch operation, and
      // each group and user is then fetched on its own below. accessRights[i] belongs to
      // groups[i].
      AAccessRightsHolder[] accessRights = getAccessRightsExt(user, m_arah, groups, m_groupId);
      if(accessRights != null) {
          for(int i = 0; i < groups.length; i++) {
        	  m_list.add(new AGroupPrivsTableItem(user, noGroupMember(groups[i]), groups[i], m_arah, m_groupId, m_bundle, accessRights[i]));
          }
          
          // In ESR server mode only groups are listed, never users.
          if (dbc.getServerContext().getServerMode() != AServerMode.ESR) {
            // accessRights is reused for the users; its indices now follow users[i].
            accessRights = getAccessRightsExt(user, m_arah, users, m_groupId);
            for(int i = 0; i < users.length; i++) {
          	  m_list.add(new AGroupPrivsTableItem(user, noGroupMember(users[i]), users[i], m_arah, m_groupId, m_bundle, accessRights != null ? accessRights[i] : getAccessRights(user, m_arah, users[i], m_groupId)));
            }          
          }
      } else {
        //Gruppen hinzufügen
        for (IUserGroup group2: groups){            
          AAccessRightsHolder groupRights = getAccessRights(user, m_arah, group2, m_groupId);
          m_list.add(new AGroupPrivsTableItem(user, noGroupMember(group2), group2, m_arah, m_groupId, m_bundle, groupRights));
        }   
    
        //User hinzufügen
        if (dbc.getServerContext().getServerMode() != AServerMode.ESR) {
            for (IUser user2: users){            
              AAccessRightsHolder userRights = getAccessRights(user, m_arah, user2, m_groupId);
              m_list.add(new AGroupPrivsTableItem(user, noGroupMember(user2), user2, m_arah, m_groupId, m_bundle, userRights));
            }         
        }
      }
   }
   
   /**
    * Holt das AccessRightsObjekt des Modells, evtl auch keine!
    * @param user - Legitimierter Benutzer der Aktion
    * @param arah - Accesshandler für Rechte
    * @param userBase - Gruppe, evtl auch keine Member!!!, oder User
    * @param oid - Objekt, bezüglich dessen man die Rechte ändert
    * @return - Rechte des Gruppenmitglieds und maximale Rechte des Benutzers
    */
   private AAccessRightsHolder getAccessRights(IUser user, IAccessRightAccessHandler arah, IUserBase userBase, INodeId oid){ 
      // Holds the explicit and absolute rights of userBase plus the acting user's maximum rights.
      AAccessRightsHolder accessRights = new AAccessRightsHolder();         

      //zurückzuliefernde Liste
      IAccessRightsOnObject[] allAccessRightsOnObjects = null;      
      
      //Holen der Rechte des Gruppenmitglieds, die bisher gesetzt sind
      try{
         allAccessRightsOnObjects = arah.getAllAccessRightsOnObjects(userBase, new INodeId[]{oid});         
      } catch (AAdminException ex){
         ADebug.printStackTrace(ex);         
      } finally {
         // This runs even after a caught AAdminException, so a failed or empty lookup still yields
         // NONE/NONE rather than an empty holder.
         if(allAccessRightsOnObjects == null || allAccessRightsOnObjects.length == 0){
        	 allAccessRightsOnObjects = new IAccessRightsOnObject[]{new AAccessRightsOnObject(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE)};  
         }
         
         // One node was asked for, so only the first result is read.
         accessRights.m_expRights = allAccessRightsOnObjects[0].getExplicitRights();
         accessRights.m_absRights = allAccessRightsOnObjects[0].getAbsoluteRights();
      }
      
      //Ermitteln der Rechte des Benutzers bei der Aktion
      allAccessRightsOnObjects = null;
      try{
         // The acting user's absolute rights on the node become m_maxRights. A failure here falls
         // back to NONE.
         allAccessRightsOnObjects = m_arah.getAllAccessRightsOnObjects(user, new INodeId[]{m_groupId});         
      } catch (AAdminException ex){
         ADebug.printStackTrace(ex);
      } finally {
        if(allAccessRightsOnObjects == null || allAccessRightsOnObjects.length == 0){
        	allAccessRightsOnObjects = new IAccessRightsOnObject[]{new AAccessRightsOnObject(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE)};  
        }
        
        accessRights.m_maxRights = allAccessRightsOnObjects[0].getAbsoluteRights();
      }
      return accessRights;
   }
   
   /** Funktion soll 'getAccessRights' überflüssig machen
    *  
    * @param user
    * @param arah
    * @param userBases
    * @param oid
    * @return null, wenn der Server die Operation nicht unterstützt
    */
   private AAccessRightsHolder[] getAccessRightsExt(IUser user, IAccessRightAccessHandler arah, IUserBase[] userBases, INodeId oid){
	   // The result is indexed like userBases. Empty input returns an empty array without any
	   // server call.
	   AAccessRightsHolder[] accessRights = new AAccessRightsHolder[userBases.length];

	   if(userBases.length == 0)
		   return accessRights;
	   
	   IAccessRightsOnObject[] allAccessRightsOnObjects = null;      

	   //Holen der Rechte des Gruppenmitglieds, die bisher gesetzt sind
	   try{
		   allAccessRightsOnObjects = arah.getAllAccessRightsOnObjectsExt(userBases, new INodeId[]{oid});         
	   } catch (AAdminException ex){
		   // An AAdminException is only logged. All entries then fall back to NONE/NONE below.
		   ADebug.printStackTrace(ex);         
	   } catch (BadOperationException ex){
		   // Null tells the caller to fall back to the per-entry getAccessRights path.
		   return null;
	   }
	   if(allAccessRightsOnObjects == null || allAccessRightsOnObjects.length == 0){
		   // The array is filled with nulls, which the loop replaces with NONE/NONE.
		   allAccessRightsOnObjects = new IAccessRightsOnObject[accessRights.length];
	   }
	   for(int i = 0; i < accessRights.length; i++) {
		   // Single null entries in a server answer also become NONE/NONE. The answer must hold at
		   // least as many entries as userBases.
		   if(allAccessRightsOnObjects[i] == null) {
			   allAccessRightsOnObjects[i] = new AAccessRightsOnObject(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE);
		   }
		   
		   accessRights[i] = new AAccessRightsHolder();
		   accessRights[i].m_expRights = allAccessRightsOnObjects[i].getExplicitRights();
		   accessRights[i].m_absRights = allAccessRightsOnObjects[i].getAbsoluteRights();
	   }

	   //Ermitteln der Rechte des Benutzers bei der Aktion
	   allAccessRightsOnObjects = null;
	   try{
		   // The maximum rights are fetched once and shared by every holder, where getAccessRights
		   // asks again for each entry.
		   allAccessRightsOnObjects = m_arah.getAllAccessRightsOnObjects(user, new INodeId[]{m_groupId});         
	   } catch (AAdminException ex){
		   ADebug.printStackTrace(ex);
	   }
	   if(allAccessRightsOnObjects == null || allAccessRightsOnObjects.length == 0){
		   allAccessRightsOnObjects = new IAccessRightsOnObject[1];
	   }      
	   if(allAccessRightsOnObjects[0] == null) {
		   allAccessRightsOnObjects[0] = new AAccessRightsOnObject(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE);
	   }
	   for(AAccessRightsHolder accessRight : accessRights) {
		   accessRight.m_maxRights = allAccessRightsOnObjects[0].getAbsoluteRights();	   
	   }	   
	   
	   return accessRights;
   }
   
   /**
    * Speichert alle Änderungen zurück in die DB
    */
   public void saveChanges() throws AAdminException{
      // Each item writes its own change. The first AAdminException stops the loop, so later items
      // stay unsaved.
      for(AGroupPrivsTableItem item: m_list){          
         //Rechte eines Users
         item.saveChange();
      }            
   }
   
   /**
    * Soll es erlauben, evtl vorhandene Gruppenmitgliedschaften auf dem Modell nicht anzuzeigen
    * @param useroGroup - Der User oder die Gruppe, der Berechtigungen zugewiesen wurden bzw. werden
    * @return true, wenn es eine Gruppe ist oder der User keiner Gruppe angehört
    */
   private boolean noGroupMember(IUserBase useroGroup) throws AAdminException{
      // Groups always count as true. A user counts as true only when getUserGroups returns null or
      // an empty array.
      boolean b = true;
      
      if(useroGroup instanceof IUser) {
    	  IUserGroup[] groups = ((IUser)useroGroup).getUserGroups();
    	  
    	  if(groups != null && groups.length > 0) {
    		  b = false;  
    	  }
      }
      return b;
   }
   
   
   public int getColumnCount() {
      return NCOLS;
   }

   public int getRowCount() {
      if(m_list == null)
          return 0;
      return m_list.size();
   }

   public String getColumnName(int column){
      return cNames[column];
   }

   public Class getColumnClass(int column){
      // The name column returns the item itself, so its renderer gets the whole object. All other
      // columns are strings.
      return column == COLINDEX_NAME ? AGroupPrivsTableItem.class : String.class;
   }

   public Object getValueAt(int row, int column) {
      // row must be below getRowCount(), or List.get throws.
      AGroupPrivsTableItem probe = m_list.get(row);
      switch(column){
      case COLINDEX_NAME:
         return probe;
      case COLINDEX_TYPE:         
    	  return probe.getType(); 
      case COLINDEX_FULLNAME:
    	  return probe.getFullName();
      case COLINDEX_EXPRIGHTS:
         return probe.getExpRightsString();
      case COLINDEX_ABSRIGHTS:
         return probe.getAbsRightsString();
      default:
         // Only the five COLINDEX columns are valid.
         throw new IllegalStateException("Invalid columnindex in table:" + column);
      }
   }

   /**
    * Edits are ignored; isCellEditable always refuses them.
    */
   public void setValueAt(Object object, int i, int j) {}

   public boolean isCellEditable(int row, int column) {
      return false;
   }

   /**
    * function für Tabellensortieren
    */
   public void sortByColumn(int modelColumn, int sortDirection) {
      // Reorders m_list in place, so row indices change after sorting.
      Collections.sort(m_list, new AGroupPrivsTableItemComparator(modelColumn, sortDirection));
   }

   /**
    * column sortable (1) or not (0)
    */
   public int columnSortable(int modelColumn) {
      // All five columns are sortable; any other index is not.
      switch(modelColumn) {
      case COLINDEX_ABSRIGHTS:
      case COLINDEX_EXPRIGHTS:
      case COLINDEX_NAME:
      case COLINDEX_TYPE:
      case COLINDEX_FULLNAME:
         return 1;
      default:
         return 0;
      }
   }
   
   /**
    * Comparator implementation.
    * A simple compare algorithm based on data of the columns.
    */
   private class AGroupPrivsTableItemComparator implements Comparator<AGroupPrivsTableItem> {
      private int m_column;
      private int m_order;

      /**
       * Constructs a new
       * <code>AGroupPrivsTableItemComparator</code> instance.
       */
      private AGroupPrivsTableItemComparator(int column, int order) {
         m_column = column;
         m_order = order;
      }

      /**
       * Compares its two TableElem arguments for order. Returns a negative
       * integer, zero, or a positive integer as the first argument is less
       * than, equal to, or greater than the second.
       * 
       * @param fst The first object to be compared.
       * @param snd The second object to be compared.
       * @return  a negative integer, zero, or a positive integer as the first
       *          argument is less than, equal to, or greater than the second.
       */      
      public int compare(AGroupPrivsTableItem fst, AGroupPrivsTableItem snd) {       
         AGroupPrivsTableItem x = fst;
         AGroupPrivsTableItem y = snd;

         //Sortierrichtung 1: absteigend
         if (m_order == 1) {
            x = snd;
            y = fst;
         }
         
         switch (m_column) {
         case COLINDEX_ABSRIGHTS:   
            // The rights columns compare their display strings, so the order is alphabetical by
            // label, not by rank of the right.
            return x.getAbsRightsString().compareTo(y.getAbsRightsString());
         case COLINDEX_NAME:            
            // Sorts by getName(), while the column displays the item itself.
            return x.getName().compareTo(y.getName());
         case COLINDEX_EXPRIGHTS:
            return x.getExpRightsString().compareTo(y.getExpRightsString());
         case COLINDEX_FULLNAME:
             return x.getFullName().compareTo(y.getFullName());
         case COLINDEX_TYPE:
        	 return x.getType().compareTo(y.getType()); 
         default:
            // An unknown column makes all rows equal; Collections.sort is stable, so the current
            // order stays.
            return 0;
         }
      }
   }
}
