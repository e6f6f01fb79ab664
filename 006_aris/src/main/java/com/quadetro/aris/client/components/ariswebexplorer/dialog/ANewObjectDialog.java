/*
 * Builds and runs a dialog that creates one or more object definitions in a group. Its page offers
 * the allowed object types, the symbols allowed for the chosen type, and a text area for names,
 * one per line. Once the dialog is confirmed, showDialog reads the selections and asks the
 * explorer proxy for the group's server to create the objects. If the server reports name
 * collisions, the user is asked about each duplicate, and the remaining names are sent again with
 * the force flag set. The outer bundle is loaded once and shared with the page, which reads it
 * through m_bundle.
 */
package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerDialogElementID;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerDialogID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyNameCollisionException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AClientMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JList;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ANewObjectDialog
{
    /**
     * Built in the constructor; its window also parents the duplicate-name confirmations.
     */
    private AActionDialog m_dialog;
    private INodeId m_groupId;
    /**
     * Must be created before m_dialog, because the handler constructor passes this page to its
     * superclass.
     */
    private ANewObjectPage m_newObjectPage = null;
    private AExplorerProviderComponent m_component;


    /**
     * Loaded lazily by getBundle. The constructor's getBundle call fills it before the page is
     * built, and fillDefaultSymbolsCombo depends on that because it reads this field directly.
     */
    private IResourceBundle m_bundle;
    
    public ANewObjectDialog( AExplorerProviderComponent component, INodeId groupId )
    {
        m_component = component;
        m_groupId = groupId;
        m_newObjectPage = new ANewObjectPage( getBundle(), m_groupId.getDatabaseContext(), m_component );

        m_dialog = new AActionDialog( component.getParentFrame(), new AObjectDialogHandler() );
    }

    public void showDialog()
    {
        // The selections are read and objects created only when startDialog returns true.
        if( m_dialog.startDialog( AExplorerDialogID.CREATE_OBJECT_DIALOG.toString() ) )
        {
            ObjTypeWrapper typeWrapper = m_newObjectPage.getSelectedObjType();
            SymbolWrapper symbolWrapper = m_newObjectPage.getSelectedSymbol();
            List<String> objectNames = m_newObjectPage.getGivenNames();
            try
            {
                // The first attempt passes false for isForce, so a clash with existing names
                // arrives here as AExplorerProxyNameCollisionException.
                createObjects( typeWrapper.getTypeNum(), symbolWrapper.getSymbolNum(), objectNames, false );
            }
            catch( AExplorerProxyNameCollisionException e )
            {
                List<String> retList = duplicatedNamesUI( objectNames, e );
                // null means the user cancelled during the duplicate questions, so nothing is
                // created.
                if( retList == null )
                {
                    return;
                }
                try
                {
                    // Retries with the edited list and isForce true. Any failure here, including
                    // another collision, goes to the error dialog rather than prompting again.
                    createObjects( typeWrapper.getTypeNum(), symbolWrapper.getSymbolNum(), retList, true );
                }
                catch( AExplorerProxyNameCollisionException pe )
                {
                    AExceptionDialog.showErrorDialog( m_component.getParentFrame(),
                            m_component.getNetwork().getBundle().getString( "ID_MESSAGE_ERROR_OCCURED.ERR" ),
                            pe.getMessage(), pe );
                }
                catch( AExplorerProxyException pe )
                {
                    AExceptionDialog.showErrorDialog( m_component.getParentFrame(),
                            m_component.getNetwork().getBundle().getString( "ID_MESSAGE_ERROR_OCCURED.ERR" ),
                            pe.getMessage(), pe );
                }
            }
            catch( AExplorerProxyException e )
            {
                // Any other proxy failure on the first attempt is reported with the localized
                // error title and the exception message.
                AExceptionDialog.showErrorDialog( m_component.getParentFrame(),
                        m_component.getNetwork().getBundle().getString( "ID_MESSAGE_ERROR_OCCURED.ERR" ),
                        e.getMessage(), e );
            }
        }
    }
    
    public IResourceBundle getBundle()
    {
        if( m_bundle == null )
            m_bundle = m_component.getBundle();
        return m_bundle;
    }

    /**
     * Copies the names into an array in list order and sends them in one createObjDefs call to the
     * proxy for the group's server context. showDialog ignores the returned ids.
     */
    private INodeId[] createObjects( int objTypeNum, int symbolNum, List<String> objectNames, boolean isForce )
            throws AExplorerProxyException
    {

        return AExplorerNetwork.getExplorerProxy( m_groupId.getServerContext() ).createObjDefs( m_groupId,
                                                                                                objTypeNum,
                                                                                                symbolNum,
                                                                                                objectNames
                                                                                                        .toArray( new String[objectNames
                                                                                                                .size()] ),
                                                                                                isForce );
    }

    /**
     * Asks about each duplicated name from the exception, in the order given, and edits a copy of
     * the input list. A confirm result of 1 removes that name and moves on. A result of 139 stops
     * asking and returns the list as edited so far. A result of 2 returns null to abort. Any other
     * result keeps the name. Example: with names [A, B, C], duplicates [A, C] and answers 1 then
     * 0, the result is [B, C].
     */
    private List<String> duplicatedNamesUI( List<String> objectNames, AExplorerProxyNameCollisionException exc )
    {
        List<String> retList = new ArrayList<String>( objectNames );
        String[] duplicatedNames = exc.getDuplicatedNames();
        IResourceBundle bundle = getBundle();
        String title = bundle.getString( "ID_ANEWOBJECTCONFIRM_DIALOG_TITLE.DBT" );
        int option = 0;
        for( String name : duplicatedNames )
        {
            String message = ATextHelper.FormatString( bundle
                    .getString( "ID_ANEWOBJECTCONFIRM_DIALOG_DUPNAMEQUESTION.WRG" ), name );
            option = AOptionPane.showConfirmDialogEx( m_dialog.getDialogWindow(), title, message,
                                                      6 );
            if( option == 1 )
            {
                // remove(Object) drops only the first matching entry, so a name typed twice still
                // appears once.
                retList.remove( name );
            }
            else if( option == 139 )
            {
                return retList;
            }
            else if( option == 2 )
            {
                return null;
            }
        }
        return retList;
    }

    /**
     * Runs inside the outer constructor, so m_newObjectPage must already be set when super
     * receives it. The title comes through the outer getBundle.
     */
    private class AObjectDialogHandler extends ADefaultActionDialogHandler
    {
        private AObjectDialogHandler()
        {
            super( ANewObjectDialog.this.getBundle().getString( "ID_ANEWOBJECT_DIALOG_TITLE.DBT" ), "id", m_newObjectPage,
                    true, ARegistry.getInstance() );
        }

    }

    /**
     * Form with the object type combo, the symbol combo and the names text area. It takes the
     * current method from the login info and uses that method's type and symbol tables to fill
     * both combos.
     */
    public class ANewObjectPage extends ADefaultPage
    {

        private AComboBox objectType;

        private AComboBox defaultSymbol;

        private ATextArea namesList;

        private AClientMethod currentMethod;

        private AExplorerProviderComponent m_component;

        public ANewObjectPage( IResourceBundle bundle, IDatabaseContext context,
                AExplorerProviderComponent myComponent )
        {
            super();
            ALabelPanel labelPanel = new ALabelPanel( bundle );
            m_component = myComponent;
            // The current method supplies the allowed type numbers, the allowed symbols per type,
            // and the table entries used to fill both combos.
            currentMethod = (AClientMethod) ((IArisLoginInfo) context.getLoginInfo()).getCurrentMethod();
            objectType = new AComboBox();
            labelPanel.add( "ID_ANEWOBJECT_DIALOG_OBJECTTYPE.LBI", ALabelPosition.LEFT, objectType );
            objectType.setName(AExplorerDialogElementID.CB_OBJECT_TYPES.toString() );

            defaultSymbol = new AComboBox();
            labelPanel.add( "ID_ANEWOBJECT_DIALOG_DEFAULTSYMBOL.LBI", ALabelPosition.LEFT, defaultSymbol );
            defaultSymbol.setName( AExplorerDialogElementID.CB_DEFAULT_SYMBOL.toString() );

            namesList = new ATextArea();
            namesList.setName(AExplorerDialogElementID.JLIST_OBJECT_NAME.toString());
            // Every insert, removal or attribute change in the text calls fireStateHasChanged, so
            // the page state reported by isInValidState follows each edit.
            namesList.getDocument().addDocumentListener( new DocumentListener()
            {
                @Override
                public void changedUpdate( DocumentEvent e )
                {
                    fireStateHasChanged();

                }

                @Override
                public void insertUpdate( DocumentEvent e )
                {
                    fireStateHasChanged();
                    
                }

                @Override
                public void removeUpdate( DocumentEvent e )
                {
                    fireStateHasChanged();                    
                }
            } );
            AScrollPane areaFrame = new AScrollPane( namesList );
            // The vertical scroll bar is always shown, and the area resizes in both directions
            // within the label panel.
            areaFrame.setVerticalScrollBarPolicy( AScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
            labelPanel.add( "ID_ANEWOBJECT_DIALOG_OBJECTNAMES.LBI", ALabelPosition.LEFT, areaFrame,
                            AResizing.BOTH );

            // initControls runs last because it needs the combos, currentMethod and m_component
            // set above.
            m_Panel = labelPanel;
            initControls();
        }

        @Override
        public boolean isInValidState()
        {
            // Valid once the text area holds any character at all, including blanks or a lone
            // newline.
            return namesList.getText().length()>0;
        }
        
        /**
         * Symbol number of the placeholder entry that fillDefaultSymbolsCombo puts first; the
         * renderer shows no icon for it.
         */
        static final int DEFAULTSYMBOLID = 0;

        /**
         * Installs the symbol renderer and the type listener. It then collects the allowed object
         * types that pass the creation check, sorts them by name and adds them to the type combo.
         * Finally it fills the symbol combo for the first type.
         */
        protected void initControls()
        {
            defaultSymbol.setRenderer( new ADefaultSymbolRenderer() );
            objectType.addActionListener( new AObjectTypeListener() );

            Set<Integer> objTypes = currentMethod.getAllowedObjTypeNums();

            List<ObjTypeTbl> objTypeList = new ArrayList<ObjTypeTbl>();
            for( Integer objType : objTypes )
            {

                try
                {
                    // A type is left out if AMySapHelper refuses its creation or if its lookup
                    // throws AMethodException; the exception is only printed.
                    if( AMySapHelper.isAllowedToCreateESRObject( m_component.getContainer(), objType 
                            .intValue() ) )
                    {
                        objTypeList.add( currentMethod.getObjTypeTblEntry( objType ) );
                    }
                }
                catch( AMethodException e )
                {
                    ADebug.printStackTrace( e );
                }
            }
            Collections.sort( objTypeList, new AObjTypeTblComparator() );
            for( ObjTypeTbl objTypeEntry : objTypeList )
            {
                ObjTypeWrapper objTypeWrap = new ObjTypeWrapper( objTypeEntry.ObjTypeNum, objTypeEntry.ObjTypeName );
                objectType.addItem( objTypeWrap );
            }
            // Filling the symbols for the first listed type makes the symbol combo match the
            // initial type selection.
            fillDefaultSymbolsCombo( (ObjTypeWrapper) objectType.getItemAt( 0 ) );

        }

        /**
         * Clears the symbol combo, then loads the table entry for each symbol allowed for the
         * given type and sorts the entries by name. It puts the placeholder entry in front and
         * adds one wrapper per entry, each with a 12-pixel icon from the resource controller.
         */
        protected void fillDefaultSymbolsCombo( ObjTypeWrapper objTypeWrap )
        {

            defaultSymbol.removeAllItems();
            try
            {
                Set<Integer> symbols = currentMethod.getAllowedSymbolsToObj( objTypeWrap.getTypeNum() );
                List<SymbolTbl> symbolTblList = new ArrayList<SymbolTbl>();
                for( Integer symbolEntry : symbols )
                {
                    symbolTblList.add( currentMethod.getSymbolTblEntry( symbolEntry ) );
                }
                Collections.sort( symbolTblList, new ASymbolTblComparator() );

                String symbolName = m_bundle.getString( "ID_ANEWOBJECT_DIALOG_DEFAULTSYMBOL_ACCORDINGTOARIS.LBI" );
                // The placeholder is inserted after sorting, so it stays at index 0 whatever the
                // names are. Its label comes from m_bundle.
                symbolTblList.add( 0,
                                   new SymbolTbl( DEFAULTSYMBOLID, symbolName, 0, objTypeWrap.getTypeNum(),
                                           false, false, null, 0 ) );
                for( SymbolTbl symbolTblEntry : symbolTblList )
                {
                    SymbolWrapper symbolWrap = new SymbolWrapper( symbolTblEntry.SymbolName, m_component
                            .getContainer().getResourceController()
                            .getIcon( currentMethod, symbolTblEntry.SymbolNum, 12, false, false, null ),
                            symbolTblEntry.SymbolNum );
                    defaultSymbol.addItem( symbolWrap );
                }
            }
            catch( AMethodException e )
            {
                ADebug.printStackTrace( e );
            }

        }

        public ObjTypeWrapper getSelectedObjType()
        {
            return (ObjTypeWrapper) objectType.getSelectedItem();
        }

        public SymbolWrapper getSelectedSymbol()
        {
            return (SymbolWrapper) defaultSymbol.getSelectedItem();
        }

        /**
         * Splits the text on newline only. Empty lines produce no entries, while spaces and
         * carriage returns stay inside names. Example: "A\n\n B\n" gives ["A", " B"].
         */
        public List<String> getGivenNames()
        {
            List<String> result = new ArrayList<String>();

            for( StringTokenizer st = new StringTokenizer( namesList.getText(), "\n" ); st.hasMoreTokens(); )
                result.add( st.nextToken() );
            return result;
        }

        /**
         * Orders symbol entries by String.compareTo on the name, which is case-sensitive: "Zeta"
         * sorts before "alpha".
         */
        private class ASymbolTblComparator implements Comparator
        {
            @Override
            public int compare( Object o1, Object o2 )
            {
                SymbolTbl symbol1 = (SymbolTbl) o1;
                SymbolTbl symbol2 = (SymbolTbl) o2;
                return symbol1.SymbolName.compareTo( symbol2.SymbolName );

            }
        }

        /**
         * Orders type entries by the same case-sensitive comparison on ObjTypeName.
         */
        private class AObjTypeTblComparator implements Comparator
        {

            @Override
            public int compare( Object o1, Object o2 )
            {
                ObjTypeTbl obj0 = (ObjTypeTbl) o1;
                ObjTypeTbl obj1 = (ObjTypeTbl) o2;
                return obj0.ObjTypeName.compareTo( obj1.ObjTypeName );
            }

        }

        private class ADefaultSymbolRenderer extends AComboBoxRenderer
        {
            /**
             * The icon is set before delegating to super. A null value or the placeholder number
             * gets no icon, and every other wrapper shows its own icon.
             */
            public Component getListCellRendererComponent( JList list, Object value, int index,
                    boolean isSelected, boolean cellHasFocus )
            {
                SymbolWrapper wrapper = (SymbolWrapper) value;
                if( wrapper != null && wrapper.getSymbolNum() != DEFAULTSYMBOLID )
                    setIcon( wrapper.getSymbolIcon() );
                else
                    setIcon( null );
                return super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );
            }
        }

        private class AObjectTypeListener implements ActionListener
        {
            @Override
            public void actionPerformed( ActionEvent event )
            {
                // Refills the symbols for the newly selected type. Any exception, such as a failed
                // cast, is only printed, leaving the symbol combo as the refill left it.
                try
                {
                    AComboBox comboBox = (AComboBox) event.getSource();
                    ObjTypeWrapper objWrap = (ObjTypeWrapper) comboBox.getSelectedItem();
                    fillDefaultSymbolsCombo( objWrap );
                }
                catch( Exception e )
                {
                    ADebug.printStackTrace( e );
                }
            }
        }

        public ADialogPageSize getPreferredSize() 
        {
            return ADialogPageSize.BASE;
        }

        /**
         * Falls back to HID_UNAVAILABLE.HLP when the bundle lookup throws.
         */
        public String getHelpId()
        {
            try
            {
                return ANewObjectDialog.this.getBundle().getString( "HID_ANEWOBJECT_DIALOG.HLP" );
            }
            catch( Exception e )
            {
                return "HID_UNAVAILABLE.HLP";
            }
        }

    }
}
