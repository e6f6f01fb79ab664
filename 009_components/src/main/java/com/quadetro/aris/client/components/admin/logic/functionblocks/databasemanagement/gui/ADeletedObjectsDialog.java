/*
 * Builds a resizable dialog that lists the objects reported by a database reorganization in two
 * tables: objects whose name carries a lock marker, and all others. The constructor stores the
 * resource bundle and then builds the page. The page's constructor sorts each IObjectInfo into one
 * of two sets of row lists. It hands each set to fillPanel, which turns it into an info label plus
 * a sortable table. The handler supplies the title and help key, and show starts the finished
 * dialog.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.gui;

import com.quadetro.aris.client.serverproxy.admin.common.IObjectInfo;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class ADeletedObjectsDialog {

    private AActionDialog m_dialog; 
    private IResourceBundle m_bundle;
    
    public ADeletedObjectsDialog( Frame parentFrame, IObjectInfo[] objects, IResourceBundle bundle ) {
        // The bundle must be set before the page is built, because the page constructor and its
        // helpers read all their texts through getS.
        m_bundle = bundle;
        IPage page = new ADeletedObjectsPage( objects );

        // Uses the help key "REORG_DELETED_OBJS"; the false argument is the handler's
        // isProgressDialog flag.
        ADefaultActionDialogHandler handler = new AReorgInfoDialogHandler( getS( "ID_ADMIN_DATABASE_REORG_INFORMATIONS.DBT" ), 
                "REORG_DELETED_OBJS", page, false );

        m_dialog = new AActionDialog( parentFrame, handler );
    }

    String getS( String key ) {
        return m_bundle.getString( key );
    }
    
    public void show() {
        m_dialog.startDialog();
    }

    class AReorgInfoDialogHandler extends ADefaultActionDialogHandler {
        public AReorgInfoDialogHandler(String title, String helpId, IPage page, boolean isProgressDialog) {
            super( title, helpId, page, isProgressDialog );
        }
        /**
         * Overrides the default so the user can resize the dialog, letting both tables stretch
         * with it.
         */
        public boolean isResizeable() {
            return true;
        }
    }       
    
    class ADeletedObjectsPage extends ADefaultPage {

        /**
         * Sorting runs first so the array sizes are known. The deleted section gets two columns
         * (object, group) and is added first. The locked section follows with a third column for
         * the lock user.
         */
        public ADeletedObjectsPage( IObjectInfo[] objects ) {
            Set deletedObjects = new HashSet();
            Set lockedObjects = new HashSet();
            
            getObjectsInformations( objects, deletedObjects, lockedObjects );
            fillPanel( deletedObjects, new ITableValue[ deletedObjects.size() ][ 2 ], getDefaultColumnHeader(), 
                       getS( "ID_ADMIN_DATABASE_REORG_DELETED_OBJECTS.DBI" ) );

            ITableValue[][] lockedValues = new ITableValue[ lockedObjects.size() ][ 3 ];
            Collection lockedColumnHeader = getDefaultColumnHeader();
            appendColumnHeader( "REORG_COL_3", "ID_ADMIN_DATABASE_REORG_LOCK_USER.TBT", lockedColumnHeader );
            fillPanel( lockedObjects, lockedValues, lockedColumnHeader, getS( "ID_ADMIN_DATABASE_REORG_LOCKED_OBJECTS.DBI" ) );
        }

        /**
         * Copies each row list into tableValues row by row, so a list must hold no more values
         * than tableValues has columns. Because values is a HashSet, the row order follows hash
         * order, not the order of the input array.
         */
        private void fillPanel( Set values, ITableValue[][] tableValues, Collection columnHeaderGroup, String infoString ) {
            int i = 0;  
            for ( Iterator valuesIterator = values.iterator(); valuesIterator.hasNext(); i++ ) {
                int j = 0;
                for ( Iterator iterator = ((ArrayList)valuesIterator.next()).iterator(); iterator.hasNext(); j++ )
                    tableValues[i][j] = (ITableValue)iterator.next();
            }

            IColumnHeader[] columnHeaders = new IColumnHeader[columnHeaderGroup.size()];
            columnHeaderGroup.toArray( columnHeaders );
            
            class MyTableHandler extends ADefaultTableDefHandler {
                public MyTableHandler(ITableValue[][] p_content, IColumnHeader[] p_columns) {
                    super(p_content, p_columns);
                }
                /**
                 * Table texts use the interface locale taken from this page's panel.
                 */
                public Locale getInterfaceLocale() {
                    return ALocale.getInterfaceLocale( m_Panel );
                }
            }
            
            MyTableHandler handler = new MyTableHandler( tableValues, columnHeaders );
            ASelectionTable table = new ASelectionTable( "Table", handler );
            // The label keeps its size while the table takes the extra space in both directions,
            // so after the two calls the panel holds label, table, label, table.
            m_Panel.add( new ALabel(infoString), AResizing.NONE );
            m_Panel.add( table, AResizing.BOTH );
        }
        
        private Collection getDefaultColumnHeader() {
            Collection columnHeaderGroup = new ArrayList();
            appendColumnHeader( "REORG_COL_1", "ID_ADMIN_DATABASE_REORG_OBJECT.TBT", columnHeaderGroup );
            appendColumnHeader( "REORG_COL_2", "ID_ADMIN_DATABASE_REORG_GROUP.TBT", columnHeaderGroup );
            return columnHeaderGroup;
        }
        
        private void appendColumnHeader( String columnName, String heading, Collection columnHeaderGroup ) {
            // Every column is 200 wide and can be sorted alphabetically.
            columnHeaderGroup.add( new ADefaultColumnHeader( 
                                       columnName,
                                       getS( heading ),
                                       200,
                                       APossibleSortOrder.ALPHABETICALLY_SORTABLE,
                                       true) );            
        }
            
        /**
         * Each input object becomes exactly one row in one of the two sets.
         */
        private void getObjectsInformations( IObjectInfo[] objects, Set deleted, Set locked ) {
            for ( int i=0; i < objects.length; i++ )
                getObjectsInformations( objects[i], deleted, locked );
        }

        private void getObjectsInformations( IObjectInfo object, Set deleted, Set locked ) {
            String name = object.getGroupPath();
            String objectId = object.getName();

            // Names containing ": locked by" count as locked. The text before the marker fills the
            // object column, and the text after it, minus its final character, becomes the lock
            // user. For "Obj: locked by user1)" the marker starts at index 3 and is 11 long, so
            // the user is substring(14, 20), giving " user1" with its leading space kept. At least
            // one character must follow the marker.
            int lockLength = ": locked by".length();
            int lockIndex = objectId.indexOf( ": locked by" );

            ArrayList values = new ArrayList();

            if ( -1 != lockIndex ) {
                values.add( new AStringValue(objectId.substring( 0,lockIndex )) );
                values.add( new AStringValue(name) );
                values.add( new AStringValue(objectId.substring( lockIndex + lockLength, objectId.length() - 1 )) );
                locked.add( values );
            } else {
                values.add( new AStringValue(objectId) );
                values.add( new AStringValue(name) );
                deleted.add( values );
            }
        }
        
        public String getHelpId() {
            return "HID_DELETED_OBJECTS.HLP";
        }
        
    }

}
