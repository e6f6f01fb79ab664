/*
 * Builds and shows a modal dialog where the user picks a symbol, and in object mode an object type
 * as well, and types one or more object names. The constructor builds the page first and then a
 * handler that wraps it into an action dialog, and the getters read the page's selections once
 * showDialog has returned. With model type 0 the page offers an object type combo whose selection
 * refills the symbol combo and puts an extra default entry on top; any other value lists the
 * symbols allowed in that model type. Static fields keep the symbol index chosen on OK, and it is
 * restored only for a later call with the same non-zero model type and the same symbol count.
 */
package com.quadetro.aris.client.common.gui.dialogs.aris;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.properties.ADialogBundle;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.AComboBox;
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

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class ANewObjectDialog
{
    private AActionDialog                        m_dialog;
    private ANewObjectPage                       m_newObjectPage     = null;
    private IResourceBundle                      m_bundle                = null;
    private IClientContainer                     m_container             = null;

    //save the last modeltype and selected symbol for the next opening of the dialog
    private static int m_lastSelectedSymbolIndex = -1;
    /**
     * Static, so every dialog in the JVM shares them, and they are written in apply only; -1 means
     * nothing is saved yet, which makes the restore check in fillDefaultSymbolsCombo fail.
     */
    private static int m_lastModelType = -1;
    private static int m_lastSymbolNums = -1;

    public interface IComboboxEntry
    {
        public String getName();

        public Icon getIcon();
    }

    /**
     * Creates a new ANewObjectDialog.
     * 
     * @param container
     *            The container.
     * @param method
     *            The method.
     * @param modelType
     *            0 to create an object, otherwise the model type whose
     *            allowed symbols are offered
     * @param initName
     *            A suggested initial object name.
     */
    public ANewObjectDialog(IClientContainer container, IMethod method, int modelType, String initName)
    {
        // The bundle and the page must be assigned before the handler is built, because its
        // constructor reads both through the enclosing instance.
        m_bundle = ADialogBundle.getBundle(container.getLocaleController().getInterfaceLocale());
        m_newObjectPage = new ANewObjectPage(m_bundle, method, container, modelType, initName);
        ADefaultActionDialogHandler actionDialog = new AObjectDialogHandler();
        // The dialog is only created here; nothing is shown until showDialog calls startDialog.
        m_dialog = new AActionDialog(container.getParentFrame(), actionDialog);
        m_container = container;
    }

    /**
     * Get parent Component.
     * 
     * @return Parent Component.
     */
    public Component getComponent()
    {
        // Returns the container's parent frame, not the dialog window itself.
        return m_container.getParentFrame();
    }

    /**
     * @return The selected object type.
     */
    public ObjTypeWrapper getSelectedObjType()
    {
        // Only meaningful for model type 0; otherwise the page never creates its object type combo
        // and the call fails on a null field.
        return m_newObjectPage.getSelectedObjType();
    }

    /**
     * @return The selected symbol type.
     */
    public SymbolWrapper getSelectedSymbol()
    {
        return m_newObjectPage.getSelectedSymbol();
    }

    /**
     * @return The names entered by the user.
     */
    public List<String> getGivenNames()
    {
        // Names are split on newlines and tabs only; see ANewObjectPage.getGivenNames.
        return m_newObjectPage.getGivenNames();
    }

    /**
     * Shows the modal dialog.
     * 
     * @return true if the dialog is closed with OK, false otherwise
     */
    public boolean showDialog()
    {
        return m_dialog.startDialog(ACommonDialogID.NEW_OBJECT_DIALOG.toString());
    }

    private class AObjectDialogHandler extends ADefaultActionDialogHandler
    {
        private AObjectDialogHandler()
        {
            // getBundle() and m_newObjectPage are fields of the outer dialog, so this constructor
            // depends on the assignment order in the ANewObjectDialog constructor.
            super(getBundle().getString("ID_ANEWOBJECT_DIALOG_TITLE.DBT"), //$NON-NLS-1$ 
                    "id",
                    m_newObjectPage,
                    true,
                    ARegistry.getInstance());
        }
    }

    private IResourceBundle getBundle()
    {
        return m_bundle;
    }

    /**
     * Holds the three input controls and fills the combos from the method's allowed types and
     * symbols, filtered through AMySapHelper.
     */
    public class ANewObjectPage extends ADefaultPage
    {
        /**
         * Stays null unless the page was created with model type 0.
         */
        private AComboBox                   objectType;
        private AComboBox                   defaultSymbol;
        private ATextArea                   namesList;

        private IMethod                     m_currentMethod;
        private IClientContainer            m_container;

        private boolean                     m_withObjType;
        private int                         m_modelType;

        /**
         * Symbol number of the synthetic default entry put on top in object mode; the renderer
         * draws that entry without an icon.
         */
        final static int                    DEFAULTSYMBOLID = 0;

        /**
         * Creates the page.
         * 
         * @param bundle
         *            The resourcebundle.
         * @param currentMethod
         *            The current method.
         * @param container
         *            The container.
         * @param modelType
         *            0 to create an object, otherwise the model type.
         * @param objName
         *            The initial object name.
         */
        public ANewObjectPage(IResourceBundle bundle, IMethod currentMethod,
                IClientContainer container, int modelType, String objName)
        {
            ALabelPanel panel = new ALabelPanel(bundle);
            m_container = container;
            m_currentMethod = currentMethod;

            // Model type 0 selects object mode, with an object type combo and a default symbol
            // entry; any other value lists the symbols allowed in that model type.
            m_withObjType = (modelType == 0); //object or instance
            m_modelType = modelType;

            // objecttype selection
            if (m_withObjType)
            {
                objectType = new AComboBox();
                objectType.setName(ACommonDialogElementID.CB_OBJECT_TYPES.toString());
                panel.add("ID_ANEWOBJECT_DIALOG_OBJECTTYPE.LBI", ALabelPosition.LEFT, objectType);
            }

            // symbol selection
            defaultSymbol = new AComboBox();
            defaultSymbol.setName(ACommonDialogElementID.CB_DEFAULT_SYMBOL.toString());
            if (m_withObjType)
                panel.add("ID_ANEWOBJECT_DIALOG_DEFAULTSYMBOL.LBI", ALabelPosition.LEFT,
                        defaultSymbol);
            else
                panel.add("ID_ANEWOBJECT_DIALOG_SYMBOL.LBI", ALabelPosition.LEFT, defaultSymbol);

            namesList = new ATextArea();
            namesList.setName(ACommonDialogElementID.JLIST_OBJECT_NAME.toString());
            namesList.insert(objName, 0);
            // Every insert, removal or attribute change notifies the page framework, so it can
            // check isInValidState again after each edit.
            namesList.getDocument().addDocumentListener(new DocumentListener()
            {
                public void insertUpdate(DocumentEvent e)
                {
                    fireStateHasChanged();
                }

                public void removeUpdate(DocumentEvent e)
                {
                    fireStateHasChanged();
                }

                public void changedUpdate(DocumentEvent e)
                {
                    fireStateHasChanged();
                }
            });

            // A live spell checker for the method's locale, not the interface locale, is attached
            // to the names area.
            container.getSpellCheckerController().getSpellChecker().createLiveSpellChecker(
                    currentMethod.getLocale()).addTextComponents(new JTextComponent[] { namesList });

            AScrollPane scrollPane = new AScrollPane(namesList);
            scrollPane.setVerticalScrollBarPolicy(AScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            panel.add("ID_ANEWOBJECT_DIALOG_OBJECTNAMES.LBI", ALabelPosition.LEFT, scrollPane,
                    AResizing.BOTH);
            // m_Panel is the inherited field that holds the page's content.
            m_Panel = panel;
            // Runs only after both combos exist, because it sets the symbol renderer and the
            // object type listener.
            initControls();
        }

        @Override
        public boolean isInValidState()
        {
            // Any text counts, even a lone newline, although getGivenNames then returns an empty
            // list.
            return namesList.getText().length() > 0;
        }

        /**
         * Inits the controls.
         */
        protected void initControls()
        {
            ADefaultSymbolRenderer renderer = new ADefaultSymbolRenderer();
            defaultSymbol.setRenderer(renderer);
            if (m_withObjType)
            {
                // After this, each selection change in the object type combo rebuilds the symbol
                // list for the chosen type.
                objectType.addActionListener(new AObjectTypeListener());

                // fill objecttype combo
                List objTypes = new ArrayList();
                // Each allowed type number is kept only if AMySapHelper permits creating it; a
                // type whose table lookup throws is logged and left out.
                Set allowedObjTypes = m_currentMethod.getAllowedObjTypeNums();
                for (Iterator iter = allowedObjTypes.iterator(); iter.hasNext();)
                {
                    Integer type = (Integer) iter.next();
                    try
                    {
                        if (AMySapHelper.isAllowedToCreateESRObject(m_container, type.intValue()))
                            objTypes.add(m_currentMethod.getObjTypeTblEntry(type.intValue()));
                    }
                    catch (AMethodException e)
                    {
                        ADebug.printStackTrace(e);
                    }
                }

                // sort them according to their name
                Collections.sort(objTypes, new AObjTypeTblComparator());

                // add sorted ObjTypeWrappers to AComboBox
                for (Iterator iter = objTypes.iterator(); iter.hasNext();)
                {
                    ObjTypeTbl entry = (ObjTypeTbl) iter.next();
                    ObjTypeWrapper otw = new ObjTypeWrapper(entry.ObjTypeNum, entry.ObjTypeName);
                    objectType.addItem(otw);
                }
            }

            // Starts with the first object type; if none passed the filter, the item is null and
            // the symbol combo stays empty.
            fillDefaultSymbolsCombo((m_withObjType) ? (ObjTypeWrapper) objectType.getItemAt(0) : null);
        }

        /**
         * Fills the combobox with all the <b>allowed </b> symbols for the
         * specified objtype.
         * 
         * @param pObjType
         *            The corresponding objecttype.
         */
        protected void fillDefaultSymbolsCombo(ObjTypeWrapper pObjType)
        {
            // Cleared first, so a change of object type replaces the list instead of adding to it.
            defaultSymbol.removeAllItems();
            if (m_withObjType && pObjType == null)
                return;
            try
            {
                Collection symbols;

                //in case of creating an object (not an instance object) take the allowed symbols of that objecttype to create
                if (m_withObjType)
                    symbols = m_currentMethod.getAllowedSymbolsToObj(pObjType.getTypeNum());
                else
                    symbols = m_currentMethod.getAllowedSymbolsToModel(m_modelType, true);

                List tmpList = new ArrayList();
                for (Iterator iter = symbols.iterator(); iter.hasNext();)
                {
                    Integer symbolNum = (Integer) iter.next();
                    SymbolTbl symbolTbl;
                    try
                    {
                        symbolTbl = m_currentMethod.getSymbolTblEntry(symbolNum);
                    }
                    catch (AMethodException e)
                    {
                        continue; // a symbol the method holds no row for is left out, as the designer's symbol bar leaves it out
                    }
                    // The second table lookup sits outside the inner try, so if it throws, the
                    // outer catch ends the fill with the combo still empty, since items are only
                    // added further down.
                    if (AMySapHelper.isAllowedBOSymbol(m_container, m_currentMethod.getSymbolTblEntry(
                            symbolTbl.SymbolNum).ObjTypeNum, symbolTbl.SymbolNum))
                        tmpList.add(symbolTbl);
                }
                // Sorted before the default entry is inserted, so that entry stays at index 0:
                // sorted [A, B] becomes [default, A, B].
                Collections.sort(tmpList, new ASymbolTblComparator());

                String st = m_bundle.getString("ID_ANEWOBJECT_DIALOG_DEFAULTSYMBOL_ACCORDINGTOARIS.LBI");
                if (m_withObjType) //on instance objects there are no "according to aris" settings allowed
                    tmpList.add(0, new SymbolTbl(DEFAULTSYMBOLID, st, 0, pObjType.getTypeNum(), false, false, null, 0));

                for (Iterator iter = tmpList.iterator(); iter.hasNext();)
                {
                    SymbolTbl entry = (SymbolTbl) iter.next();

                    // Each entry gets a 12 pixel icon from the resource controller for its symbol
                    // number.
                    SymbolWrapper sw = new SymbolWrapper(entry.SymbolName, m_container.getResourceController().getIcon(
                            m_currentMethod, entry.SymbolNum, 12, false, false, null), entry.SymbolNum);
                    defaultSymbol.addItem(sw);
                }

                if (!m_withObjType)
                {
                    // only select last used symbol in case of instance object creation
                    // when there is a saved symbol index, the entered model type should be the same and 
                    // the number of symbols should be the same, too, to avoid exceptions
                    if (m_lastSelectedSymbolIndex > -1 && m_lastModelType == m_modelType
                            && m_lastSymbolNums == defaultSymbol.getItemCount())
                        defaultSymbol.setSelectedIndex(m_lastSelectedSymbolIndex);
                }
            }
            catch (AMethodException e)
            {
                ADebug.printStackTrace(e);
            }
        }

        /**
         * @return The selected objecttype.
         */
        public ObjTypeWrapper getSelectedObjType()
        {
            // Fails on a null field when the page was built without an object type combo.
            return (ObjTypeWrapper) objectType.getSelectedItem();
        }

        /**
         * @return The selected symbol.
         */
        public SymbolWrapper getSelectedSymbol()
        {
            return (SymbolWrapper) defaultSymbol.getSelectedItem();
        }

        /*
         * Saves the index of the selected symbol, to bring this selection next time
         * the dialog is opened.
         */
        @Override
        public boolean apply()
        {
            // The values are saved on every apply, in either mode, before the inherited apply
            // runs.
            m_lastSelectedSymbolIndex = defaultSymbol.getSelectedIndex();
            m_lastModelType = m_modelType;
            m_lastSymbolNums = defaultSymbol.getItemCount();
            return super.apply();
        }

        /**
         * @return A list with names (as String) entered by the user.
         */
        public List<String> getGivenNames()
        {
            List vret = new ArrayList();
            // Only newline and tab separate names, so spaces stay inside a name and empty lines
            // produce no entry. For example, "Order A\n\nOrder B" yields two names, and a carriage
            // return from pasted text stays in the name.
            StringTokenizer tokens = new StringTokenizer(namesList.getText(), "\n\t");
            while (tokens.hasMoreTokens())
            {
                vret.add(tokens.nextToken());
            }
            return vret;
        }

        @Override
        public ADialogPageSize getPreferredSize()
        {
            return ADialogPageSize.BASE;
        }

        /**
         * Object mode and model mode use different help keys; any exception during lookup falls
         * back to a fixed id.
         */
        public String getHelpId()
        {
            try
            {
                if (m_withObjType)
                {
                    return getBundle().getString("HID_ANEWOBJECT_DIALOG.HLP");
                }
                else
                {
                    return getBundle().getString("HID_DES_ANEWOBJECT_DIALOG.HLP");
                }
            }
            catch (Exception exc)
            {
                return "HID_UNAVAILABLE.HLP";
            }
        }

        // ////////////////////////////////////////////////////////////
        // / Private classes
        // ////////////////////////////////////////////////////////////
        /**
         * A comparator for ObjTypeTbl objects. Compares the name of the two
         * tables.
         */
        private class AObjTypeTblComparator implements Comparator
        {

            /**
             * Constructor.
             */
            public AObjTypeTblComparator()
            {
                super();
            }

            /**
             * Compares two ObjTypeTbl objects.
             */
            public int compare(Object objTypeA, Object objTypeB)
            {
                ObjTypeTbl objA = (ObjTypeTbl) objTypeA;
                ObjTypeTbl objB = (ObjTypeTbl) objTypeB;

                // Case-sensitive ordering by object type name, as used in initControls.
                return objA.ObjTypeName.compareTo(objB.ObjTypeName);
            }
        }

        private class ASymbolTblComparator implements Comparator
        {

            public int compare(Object o1, Object o2)
            {
                SymbolTbl entry1 = (SymbolTbl) o1;
                SymbolTbl entry2 = (SymbolTbl) o2;
                // Case-sensitive ordering by symbol name, applied before the default entry is
                // prepended.
                return entry1.SymbolName.compareTo(entry2.SymbolName);
            }

        }

        private class AObjectTypeListener implements ActionListener
        {
            public void actionPerformed(ActionEvent evt)
            {
                try
                {
                    // Refills the symbols for the newly selected type; any exception is only
                    // logged, which leaves the symbol combo as far as the fill got.
                    ObjTypeWrapper otw = (ObjTypeWrapper) ((AComboBox) evt.getSource()).getSelectedItem();
                    fillDefaultSymbolsCombo(otw);
                }
                catch (Exception e)
                {
                    ADebug.printStackTrace(e);
                }
            }
        }

        private class ADefaultSymbolRenderer extends AComboBoxRenderer
        {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean sel,
                    boolean focus)
            {
                SymbolWrapper w = (SymbolWrapper) value;
                // A null value and the default entry both get no icon; every other symbol shows
                // its wrapper icon.
                if (w != null && w.getSymbolNum() != DEFAULTSYMBOLID)
                    setIcon(w.getSymbolIcon());
                else
                    // default symbol
                    setIcon(null);
                return super.getListCellRendererComponent(list, value, index, sel, focus);
            }
        }
    }
}
