/*
 * Wraps a table dialog page in which the user chooses object–connection–object triples, and reads
 * back the chosen rows. The constructor builds the page and a checkbox whose initial state comes
 * from a static flag in AShowRelationshipsHelper. startDialogPageAndGetSelectedRows optionally
 * shows the page in an action dialog, then collects the rows whose first-column checkbox is set
 * and writes every row's state into a static map shared with AShowAssignmentHelper. Texts and the
 * help ID come from a lazily loaded resource bundle.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AShowRelationshipsDialog
    {
        /**
         * Initialised before the constructor body runs, so getBundle already has a locale when the
         * constructor fetches its texts.
         */
        private Locale m_locale = ALocale.getInterfaceLocale( null );
        private IResourceBundle m_bundle;

        /**
         * Shared with the table page and exposed through getCreateNewOccurannesCheckBox.
         */
        private ACheckBox m_createNewOccurannesCheckBox;

        private ATableDialogPage m_tableDialogPage;

        public AShowRelationshipsDialog( ADesignerComponent component, IMethod objCxnObjService, Set<ASelectedObjCxnConnectedObjDialogItem> objCxnObjTriples )
        {
            String sTitle = getPropertyString( "ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.dialogBoxTitle.DBT" );
            String sQuestion = getPropertyString( "ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.sQuestion.LBL.DBI" );

            m_createNewOccurannesCheckBox = new ACheckBox(
                getPropertyString( "ID.CLIENT.SHOWASSIGNMENT.DIALOG.createAlwaysNewOccCheckBoxForShowAssignment.LBL.DBI" ),
                AShowRelationshipsHelper.g_bIsCreateAlwaysNewOccCheckBoxSelected );

            m_tableDialogPage = new ATableDialogPage( sTitle, sQuestion, component, objCxnObjService, objCxnObjTriples, m_createNewOccurannesCheckBox,
                Boolean.FALSE.booleanValue(), getHelpID() );

        }

        /**
         * Works on the page passed in, not necessarily m_tableDialogPage. With bStartDialog false
         * the dialog is built but never shown and the page's current data is read as it stands;
         * with true, an empty set is returned and the shared map stays untouched when startDialog
         * returns false.
         */
        public Set<ASelectedObjCxnConnectedObjDialogItem> startDialogPageAndGetSelectedRows( ADesignerComponent component, ATableDialogPage dialogPage,
            boolean bStartDialog )
        {
            String sTitle = getBundle().getString( "ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.dialogBoxTitle.DBT" );


            // The anonymous handler overrides only sizing: the dialog can be resized and opens at
            // the large page size.
            AActionDialog actionDialog = new AActionDialog(component.getParentFrame(), new ADefaultActionDialogHandler(sTitle, "Show_Relationships_Dialog_ID", dialogPage, true)
            {
                public boolean isResizeable()
                {          
                    return true;
                }

                public ADialogPageSize getPreferredPageSize()
                {
                    return ADialogPageSize.LARGE;
                }
            });

            boolean bDo = true;
            if ( bStartDialog == true )
                bDo = actionDialog.startDialog();

            Boolean oSelect = null;
            Set<ASelectedObjCxnConnectedObjDialogItem> selectedObjCxnTriples = new HashSet<ASelectedObjCxnConnectedObjDialogItem>();
            if ( bDo == true )
            {
                ATableDialogPage tabDialogPage = dialogPage;
                final AAbstractTableValue[][] data = tabDialogPage.getData();

                final int len = data.length;

                for ( int i = 0; i < len; i++ )
                {
                    // Column 0 of every row is expected to hold a MyBooleanValue carrying both the
                    // checkbox state and its triple.
                    ATableDialogPage.MyBooleanValue obj = (ATableDialogPage.MyBooleanValue) (Object) data[i][0];
                    oSelect = (Boolean) obj.getValue();


                    ASelectedObjCxnConnectedObjDialogItem objCxnObjTriple = obj.getObjCxnObjTriples();

                    if ( oSelect.booleanValue() == true )
                    {
                        selectedObjCxnTriples.add( obj.getObjCxnObjTriples() );
                    }
                    // The key is built from the three type numbers, not the objects, so rows
                    // sharing selected symbol, connection type and connected symbol map to one
                    // entry and the last such row wins.
                    AMultiIntKey key = new AMultiIntKey( objCxnObjTriple.getiSelectedObjSymbolNum(), objCxnObjTriple.getiCxnTypeNum(),
                        objCxnObjTriple.getiConnectedObjSymbolNum() );

                    if ( AShowAssignmentHelper.g_MapSelectedDialogRowsForShowAssignment.containsKey( key ) == true )
                        AShowAssignmentHelper.g_MapSelectedDialogRowsForShowAssignment.remove( key );
                    // Both selected and deselected rows are stored, so the map keeps the user's
                    // last choice for each symbol–connection–symbol combination.
                    AShowAssignmentHelper.g_MapSelectedDialogRowsForShowAssignment.put( key, oSelect );
                }
            }

            return selectedObjCxnTriples;
        }

        public ACheckBox getCreateNewOccurannesCheckBox()
        {
            return m_createNewOccurannesCheckBox;
        }

        private String getPropertyString( String multiLanguagePropName )
        {
            String returnMultiLanguageAttributeStringProperty;
            IResourceBundle propertyBundle = getBundle();
            returnMultiLanguageAttributeStringProperty = propertyBundle.getString( multiLanguagePropName );

            return returnMultiLanguageAttributeStringProperty;
        }

        /**
         * Loaded on first use and cached for the dialog's lifetime.
         */
        private IResourceBundle getBundle()
        {
            if ( m_bundle == null )
                m_bundle = ACommonBundle.getBundle( m_locale );
            return m_bundle;
        }

        public ATableDialogPage getTableDialogPage()
        {
            return m_tableDialogPage;
        }

        private String getHelpID()
        {
            return getBundle().getString( "HID_DIALOG_BOX_SHOW_RELATIONSHIPS.HLP" );
        }

    }
