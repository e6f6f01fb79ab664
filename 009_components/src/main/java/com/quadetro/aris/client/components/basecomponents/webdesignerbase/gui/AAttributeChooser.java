/*
 * Shows an input dialog that lists, as checkboxes, the attribute types the method permits for an
 * object type and model type, and returns the type numbers the user checked. The static entry
 * point builds an instance, and the constructor runs the whole dialog at once. The build chain is
 * createDialog, then createPage, createMainPanel, createAttrChooseControl and getAttrs, which
 * narrows the permitted set with filterTextAttributes and turns each number into a collator-sorted
 * item. The list box built along the way is kept in a field and read back once the dialog has
 * ended. The protected methods let subclasses replace any step of that chain.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Dialog to choose some attributes which are permitted for an object of the type objTypeNum and a content schema with the type modelTypeNum.
 */
public class AAttributeChooser {

    /**
     * Assigned by createAttrChooseControl during construction; getAttrTypeNums reads its checked
     * items, so an override of that method must still set this field.
     */
    private ACheckListBox m_attrClb;

    /**
     * Holds the boolean returned by startDialog; it stays false until the dialog has run.
     */
    private boolean m_okPressed = false;
    private final IResourceBundle m_bundle;

    /**
     * Returns null when the dialog was not confirmed, and a possibly empty collection of checked
     * type numbers otherwise; checkedAttrTypeNums must not be null, since it is queried with
     * contains for each listed item.
     */
    public static Collection<Integer> getAttrTypeNums(Locale locale, Component parent, IAttributeMethod method, IResourceBundle bundle, int objTypeNum,
            int modelTypeNum, Collection<Integer> checkedAttrTypeNums){
        return new AAttributeChooser(locale, parent, method, bundle, objTypeNum, modelTypeNum, checkedAttrTypeNums).getAttrTypeNums();
    }

    protected AAttributeChooser(Locale locale, Component parent, IAttributeMethod method, IResourceBundle bundle, int objTypeNum, int modelTypeNum, Collection<Integer> checkedAttrTypeNums){
        // The bundle must be set before execute, because building the dialog already reads the
        // title and label texts through getResource.
        m_bundle = bundle;
        execute(locale, parent, method, objTypeNum, modelTypeNum, checkedAttrTypeNums);
    }

    protected Collection<Integer> getAttrTypeNums(){
        if(!m_okPressed){
            // Null, not an empty list, tells the caller the dialog was cancelled; an empty result
            // means OK was pressed with nothing checked.
            return null;
        }
        Collection<Integer> result = new ArrayList<Integer>();
        for(ACheckableItem item : m_attrClb.getCheckedItems()){
            // The cast holds as long as createCheckableItem yields AAttrCheckableItem instances,
            // since those are the only items placed in the list box.
            result.add(((AAttrCheckableItem)item).getAttrTypeNum());
        }
        return result;
    }

    protected void execute(Locale locale, Component parent, IAttributeMethod method, int objTypeNum, int modelTypeNum, Collection<Integer> checkedAttrTypeNums){
        // Builds the dialog and starts it in one step; the returned flag is what later decides
        // whether any result is reported.
        m_okPressed = createDialog(locale, parent, method, objTypeNum, modelTypeNum, checkedAttrTypeNums).startDialog();
    }

    protected IDialogFrameworkDialog createDialog(Locale locale, Component parent, IAttributeMethod method, int objTypeNum, int modelTypeNum, Collection<Integer> checkedAttrTypeNums){
        ADefaultInputDialogHandler handler = new ADefaultInputDialogHandler(getResource("SELECTATTRDIALOG.Title.DBT"), createPage(locale, method, objTypeNum, modelTypeNum, checkedAttrTypeNums), ARegistry.getInstance());
        return ADialogFramework.createInputDialog(parent, handler);
    }

    protected AAttrPage createPage(Locale locale, IAttributeMethod method, int objTypeNum, int modelTypeNum, Collection<Integer> checkedAttrTypeNums){
        return new AAttrPage(createMainPanel(locale, method, objTypeNum, modelTypeNum, checkedAttrTypeNums));
    }

    protected ALayoutablePanel createMainPanel(Locale locale, IAttributeMethod method, int objTypeNum, int modelTypeNum, Collection<Integer> checkedAttrTypeNums){
        ALayoutablePanel panel = new ALayoutablePanel();
        ALabel label = new ALabel(getResource("SELECTATTRDIALOG.Text.DBI"));
        panel.add(new ARow(label));
        // The weight of 1 passed with the row is the one difference from the label row above.
        panel.add(new ARow(createAttrChooseControl(locale, method, objTypeNum, modelTypeNum, checkedAttrTypeNums), 1));
        return panel;
    }

    private String getResource(String el){
        return getBundle().getString(el);
    }

    protected IJComponentSupport createAttrChooseControl(Locale locale, IAttributeMethod method, int objTypeNum, int modelTypeNum, Collection<Integer> checkedAttrTypeNums){
        m_attrClb = new ACheckListBox(locale);
        ACheckableItem[] attrs = getAttrs(method, objTypeNum, modelTypeNum, locale);
        for(ACheckableItem item : attrs){
            AAttrCheckableItem attrItem = (AAttrCheckableItem)item;
            // Pre-checks each item whose type number is in the caller's collection; numbers in
            // that collection that are not listed are simply ignored.
            attrItem.setChecked(checkedAttrTypeNums.contains(attrItem.getAttrTypeNum()));
        }
        m_attrClb.setItems(attrs);
        m_attrClb.addActionListener(new AAttrActionListener());
        return new AScrollPane(m_attrClb);
    }

    protected ACheckableItem[] getAttrs(IAttributeMethod method, int objTypeNum, int modelTypeNum, Locale locale){
        // The two boolean arguments are passed through to the method object unchanged.
        Set<Integer> attrTypes = method.getAllowedAttrTypeNums(objTypeNum, modelTypeNum, false, true);
        attrTypes = filterTextAttributes(attrTypes, method);
        List<ACheckableItem> items = new ArrayList<ACheckableItem>(attrTypes.size());
        for(Integer i: attrTypes) {
        	items.add(createCheckableItem(i, method, locale));
		}
        // Items are sorted through AAttrCheckableItem.compareTo, so the list follows the locale's
        // collation of the display texts rather than the HashSet order of the filtered numbers.
        Collections.sort(items);
        return items.toArray(new ACheckableItem[items.size()]);
    }

    private Set<Integer> filterTextAttributes(Set<Integer> attrTypes, IAttributeMethod method) {
    	Set<Integer> filteredAttrTypes = new HashSet<Integer>();
    	for (Integer attrTypeNum : attrTypes) {
    		try {
    			// A lookup that throws AMethodException is logged below and that type is left out
    			// of the list.
    			AttrTypeTbl attrTypeTblEntry = method.getAttrTypeTblEntry(attrTypeNum);
    			// keep only attributes of the text base types
    			if(attrTypeTblEntry.AttrBaseTypeNum == 4
    					|| attrTypeTblEntry.AttrBaseTypeNum == 1) {
    				filteredAttrTypes.add(attrTypeNum);
    			}
			} catch (AMethodException e) {
				// The stack trace is printed and the loop goes on with the next type, so one bad
				// entry does not abort the dialog.
				ADebug.printStackTrace(e);
			}
		}
    	// Attribute type 1 is never offered
    	filteredAttrTypes.remove(1);
		return filteredAttrTypes;
	}

	/**
	 * Empty hook that AAttrActionListener calls on every action event from the list box;
	 * subclasses override it to react to changes.
	 */
	protected void changed() {}

    protected ACheckableItem createCheckableItem(Integer i, IAttributeMethod method, Locale locale) {
    	// Each item gets its own collator for the given locale, which compareTo then uses.
    	return new AAttrCheckableItem(i, method, Collator.getInstance(locale));
    }

    public IResourceBundle getBundle(){
        return m_bundle;
    }

    protected class AAttrPage extends ADefaultPage {
        private APanel m_mainPanel;

        public AAttrPage(APanel mainPanel){
            super();
            m_mainPanel = mainPanel;
        }

        public String getHelpId(){
            return getResource("SELECTATTRDIALOG.HLP");
        }

        @Override
        public APanel getGuiPanel(){
            return m_mainPanel;
        }
    }

    protected class AAttrCheckableItem extends ACheckableItem implements Comparable {
        private int m_attrTypeNum;
        private Collator m_collator;

        public AAttrCheckableItem(int attrTypeNum, IAttributeMethod method, Collator collator) {
            // The item text is the attribute type name supplied by the method, and that text is
            // what the list shows and what sorting compares.
            super(method.getAttrTypeName(attrTypeNum));
            m_attrTypeNum = attrTypeNum;
            m_collator = collator;
        }

        public int getAttrTypeNum(){
            return m_attrTypeNum;
        }

        @Override
        public int compareTo(Object o){
            // Compares the toString texts of both items with the locale collator, so case and
            // accents are ordered by locale rules; the raw Object parameter comes from
            // implementing the non-generic Comparable.
            return m_collator.compare(toString(), o.toString());
        }
    }

    protected class AAttrActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent evt) {
            changed();
        }
    }
}
