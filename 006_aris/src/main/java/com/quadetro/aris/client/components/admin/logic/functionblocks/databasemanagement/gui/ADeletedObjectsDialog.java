/*
 * Shows a resizable dialog that reports the objects from a database reorganization in two tables.
 * The page splits the given object infos by the marker ": locked by" in each name. Objects without
 * the marker go to a deleted table with object and group columns; objects with it go to a locked
 * table that adds a lock user column. Each table is built from row lists collected in sets and
 * added with its own caption to the page panel, and show then opens the dialog.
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

public class ADeletedObjectsDialog
{
    private AActionDialog m_dialog;
    private IResourceBundle m_bundle;

    public ADeletedObjectsDialog( Frame parentFrame, IObjectInfo[] navImport, IResourceBundle resBundle )
    {
        // Must be set before the handler and page are built below, since both call getS.
        m_bundle = resBundle;

        m_dialog = new AActionDialog(
            parentFrame,
            new AReorgInfoDialogHandler(
                getS("ID_ADMIN_DATABASE_REORG_INFORMATIONS.DBT"),
                "REORG_DELETED_OBJS",
                new ADeletedObjectsPage( navImport ),
                false )
        );

    }

    String getS(String label)
    {
        return m_bundle.getString(label);
    }


    public void show()
    {
        m_dialog.startDialog();
    }

    /**
     * Passes its arguments to the default handler unchanged and only turns on resizing.
     */
    class AReorgInfoDialogHandler extends ADefaultActionDialogHandler
    {
        public AReorgInfoDialogHandler (String s1, String s2, IPage page, boolean s3)
        {
            super(s1, s2, page, s3);
        }

        public boolean isResizeable()
        {
            return true;
        }
    }

    class ADeletedObjectsPage extends ADefaultPage
    {
        public ADeletedObjectsPage( IObjectInfo[] infos )
        {

            // Rows are gathered in hash sets, so table rows follow set iteration order rather than
            // the order of infos.
            Set deltedObjects = new HashSet();
            Set lockedObjects = new HashSet();
            getObjectsInformations( infos, deltedObjects, lockedObjects );

            // Two columns for deleted rows and three for locked rows, matching the lists built in
            // getObjectsInformations. An empty set gives a table with no rows.
            ITableValue[][] tableValues = new ITableValue[deltedObjects.size()][2];
            Collection columnHeaders = getDefaultColumnHeader();

            fillPanel(deltedObjects , tableValues, columnHeaders, getS("ID_ADMIN_DATABASE_REORG_DELETED_OBJECTS.DBI"));

            tableValues = new ITableValue[lockedObjects.size()][3];
            columnHeaders = getDefaultColumnHeader();

            // The locked table reuses the two default headers and appends the lock user column as
            // REORG_COL_3.
            appendColumnHeader("REORG_COL_3", "ID_ADMIN_DATABASE_REORG_LOCK_USER.TBT", columnHeaders);

            fillPanel(lockedObjects , tableValues, columnHeaders, getS("ID_ADMIN_DATABASE_REORG_LOCKED_OBJECTS.DBI"));

        }

        private Collection<IColumnHeader> getDefaultColumnHeader() {
        	ArrayList<IColumnHeader> result = new ArrayList<IColumnHeader>();
            appendColumnHeader("REORG_COL_1", "ID_ADMIN_DATABASE_REORG_OBJECT.TBT", result );
            appendColumnHeader("REORG_COL_2", "ID_ADMIN_DATABASE_REORG_GROUP.TBT", result );
			return result;
		}

		private void appendColumnHeader(String colid, String key, Collection<IColumnHeader> columnHeaders) {

            // Each column gets width value 200 and alphabetical sorting, with its title read from
            // the bundle.
            ADefaultColumnHeader col = new ADefaultColumnHeader( colid, getS(key), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true );
            columnHeaders.add( col );
		}

		private void fillPanel( Set values, ITableValue[][] tableValues, Collection<IColumnHeader> columnHeaders, String infoText )
        {
            int i=0;

            // Row i is the i-th list from the set and column j is that list's j-th value, so no
            // list may be longer than the row width of tableValues.
            for( Iterator iter1 = values.iterator();iter1.hasNext();i++ )
            {
                ArrayList data = (ArrayList)iter1.next();
                int j = 0;
                for( Iterator iter2 = data.iterator();iter2.hasNext();j++ )
                {
                    tableValues[i][j] = (ITableValue) iter2.next();
                }
            }

            IColumnHeader[] cols = new IColumnHeader[ columnHeaders.size() ];
            columnHeaders.toArray(cols);
            MyTableHandler handler = new MyTableHandler( tableValues, cols );
            ASelectionTable table = new ASelectionTable("Table", handler );

            // Each call appends a caption and its table to the page, so the deleted section comes
            // before the locked one.
            m_Panel.add(new ALabel(infoText), AResizing.NONE );
            m_Panel.add(table, AResizing.BOTH);
        }

        class MyTableHandler extends ADefaultTableDefHandler
        {
            public MyTableHandler( ITableValue[][] tableValues, IColumnHeader[] cols )
            {
                super( tableValues, cols );
            }
            public Locale getInterfaceLocale()
            {
                // The table locale follows the interface locale of the page panel.
                return ALocale.getInterfaceLocale(ADeletedObjectsPage.this.m_Panel);
            }
        }

        private void getObjectsInformations(IObjectInfo[] navImport, Set deltedObjects, Set lockedObjects)
        {
            for(int i=0;i < navImport.length;i++)
            {
                getObjectsInformations(navImport[i], deltedObjects, lockedObjects);
            }
        }
        private void getObjectsInformations(IObjectInfo navImport, Set deltedObjects, Set lockedObjects)
        {
        	String group = navImport.getGroupPath();
        	String objectName = navImport.getName();

            // A name holding the marker is split. For Obj: locked by U1. the object is Obj, and
            // the lock user is the text after the marker minus its last character, here U1 with a
            // leading space.
            int posLocked = objectName.indexOf(": locked by");

            Collection objectInfos = new ArrayList();

            if (-1 != posLocked)
            {
            	objectInfos.add(new AStringValue(objectName.substring(0, posLocked)));
            	objectInfos.add(new AStringValue(group));
            	objectInfos.add(new AStringValue(objectName.substring(posLocked + ": locked by".length(), objectName.length()-1)));
                lockedObjects.add( objectInfos );
            }else
            {
                objectInfos.add(new AStringValue(objectName));
                objectInfos.add(new AStringValue(group));
                deltedObjects.add( objectInfos );
            }
        }


        public String getHelpId() {
            return "HID_DELETED_OBJECTS.HLP";
        }
    }
}
