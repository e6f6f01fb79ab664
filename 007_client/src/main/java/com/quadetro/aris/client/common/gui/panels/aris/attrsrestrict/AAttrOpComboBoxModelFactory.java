/*
 * Turns ten localized operation labels, read once from an ARestrictAttrsPanel, into combo box
 * models and converts between those labels and integer operation codes 0 through 9. Every model
 * starts with the "maintained" and "not maintained" entries (codes 0 and 1). Three subclasses
 * append entries: six comparisons (codes 2–7), equality and inequality (2 and 3), or true and
 * false (9 and 8). getModel chooses a model by attribute type number. getOpByString and
 * getOpString convert labels and codes directly, without a model.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.common.ADebug;

import javax.swing.DefaultComboBoxModel;

/**
 * Model factory for the comboboxes containing the possible attribute operations.
 * Determines the allowed operations for the different attribute types and returns
 * the corresponding combobox model.
 */

class AAttrOpComboBoxModelFactory
{
    /**
     * Appended to every resource key passed to panel.getString.
     */
    private static final String RESOURCE_SUFFIX = ".LBI";

    /**
     * Models identify entries by equals against these labels, so if two keys resolve to the same
     * text, the first check in a lookup wins.
     */
    private String  m_sIsEQ;
    private String  m_sIsGE;
    private String  m_sIsGT;
    private String  m_sIsFalse;
    private String  m_sIsLE;
    private String  m_sIsLT;
    private String  m_sIsMA;
    private String  m_sIsNE;
    private String  m_sIsNM;
    private String  m_sIsTrue;

//----------------------------------------------------------------------------------
    class AOpComboBoxModel extends DefaultComboBoxModel
    {

        /**
         * This constructor runs before any subclass constructor, so the maintained and
         * not-maintained labels are always the first two items.
         */
        public AOpComboBoxModel()
        {
            this.addElement(m_sIsMA);
            this.addElement(m_sIsNM);
        }
//----------------------------------------------------------------------------------
        /**
         * Returns the operation of the selected item ("maintained", "not maintained").
         */
        public int getSelectedOp()
        {
            // DefaultComboBoxModel selects the first element added to an empty model, so a new
            // model reports 0 until the user picks another entry.
            if (getSelectedItem().equals(m_sIsMA))
                return 0;
            if (getSelectedItem().equals(m_sIsNM))
                return 1;
            // A selected item that matches neither label throws IllegalStateException.
            throw new IllegalStateException();
        }

/**
 * Codes other than 0 and 1 only trigger the soft assertion and leave the selection unchanged.
 */
public void setSelectedOp(int op)
{
if( op == 0)
    setSelectedItem(m_sIsMA);
else if( op == 1)
    setSelectedItem(m_sIsNM);
else
    ADebug.SoftAssert(false, "unexpected operation: " + op);
}
        // forbid adding null
        public void addElement(Object anObject)
        {
            // A null label is dropped silently, so the model simply lacks that entry.
            if (anObject == null)
            {
                return;
            }
            super.addElement(anObject);
        }
    }

//----------------------------------------------------------------------------------
    protected class ANumOpComboBoxModel extends AOpComboBoxModel
    {

        public ANumOpComboBoxModel()
        {
            addElement(m_sIsLT);
            addElement(m_sIsLE);
            addElement(m_sIsEQ);
            addElement(m_sIsNE);
            addElement(m_sIsGT);
            addElement(m_sIsGE);
        }
//----------------------------------------------------------------------------------
        /**
         * Returns the operation of the selected item, including all kinds of
         * comparison operations.
         */
        public int getSelectedOp()
        {
            // Checks the comparison labels first, then falls back to the base for codes 0 and 1.
            if (getSelectedItem().equals(m_sIsLT))
                return 4;
            if (getSelectedItem().equals(m_sIsLE))
                return 5;
            if (getSelectedItem().equals(m_sIsEQ))
                return 2;
            if (getSelectedItem().equals(m_sIsNE))
                return 3;
            if (getSelectedItem().equals(m_sIsGT))
                return 6;
            if (getSelectedItem().equals(m_sIsGE))
                return 7;
            return super.getSelectedOp();
        }
        
        /**
         * For example, setSelectedOp(1) matches no comparison code and falls through to the base,
         * which selects the not-maintained label.
         */
        public void setSelectedOp(int op)
        {
            if( op == 4)
                setSelectedItem(m_sIsLT);
            else if( op == 5)
                setSelectedItem(m_sIsLE);
            else if( op == 2)
                setSelectedItem(m_sIsEQ);
            else if( op == 3)
                setSelectedItem(m_sIsNE);
            else if( op == 6)
                setSelectedItem(m_sIsGT);
            else if( op == 7)
                setSelectedItem(m_sIsGE);
            else
                super.setSelectedOp(op);
        }

    }

//----------------------------------------------------------------------------------
    protected class ATextOpComboBoxModel extends AOpComboBoxModel
    {

        public ATextOpComboBoxModel()
        {
            super();
            // The text model offers four entries: maintained, not maintained, equal, not equal.
            addElement(m_sIsEQ);
            addElement(m_sIsNE);
        }
//----------------------------------------------------------------------------------
        /**
         * Returns the operation of the selected item, including "=" and "!=".
         */
        public int getSelectedOp()
        {
            if (getSelectedItem().equals(m_sIsEQ))
                return 2;
            if (getSelectedItem().equals(m_sIsNE))
                return 3;
            return super.getSelectedOp();
        }
        
        public void setSelectedOp(int op)
        {
            if( op == 2)
                setSelectedItem(m_sIsEQ);
            else if( op == 3)
                setSelectedItem(m_sIsNE);
            else
                super.setSelectedOp(op);
        }
        
    }

//----------------------------------------------------------------------------------
    protected class ABoolOpComboBoxModel extends AOpComboBoxModel
    {

        public ABoolOpComboBoxModel()
        {
            super();
            addElement(m_sIsTrue);
            addElement(m_sIsFalse);
        }
//----------------------------------------------------------------------------------
        /**
         * Returns the operation of the selected item, including "true" and "false".
         */
        public int getSelectedOp()
        {
            // The true label maps to 9 and the false label to 8.
            if (getSelectedItem().equals(m_sIsTrue))
                return 9;
            if (getSelectedItem().equals(m_sIsFalse))
                return 8;
            return super.getSelectedOp();
        }
        
        public void setSelectedOp(int op)
        {
            if( op == 9)
                setSelectedItem(m_sIsTrue);
            else if( op == 8)
                setSelectedItem(m_sIsFalse);
            else
                super.setSelectedOp(op);
        }
    }

//----------------------------------------------------------------------------------
    public AAttrOpComboBoxModelFactory(ARestrictAttrsPanel panel)
    {
        // A null panel is rejected before any label is looked up.
        if(panel == null)
            throw new IllegalArgumentException();

        m_sIsEQ = panel.getString("AttrIsEqual", RESOURCE_SUFFIX);
        m_sIsFalse = panel.getString("AttrIsFalse", RESOURCE_SUFFIX);
        m_sIsGE = panel.getString("AttrIsGreaterOrEqual", RESOURCE_SUFFIX);
        m_sIsGT = panel.getString("AttrIsGreaterThan", RESOURCE_SUFFIX);
        m_sIsLE = panel.getString("AttrIsLessOrEqual", RESOURCE_SUFFIX);
        m_sIsLT = panel.getString("AttrIsLessThan", RESOURCE_SUFFIX);
        m_sIsMA = panel.getString("AttrIsMaintained", RESOURCE_SUFFIX);
        m_sIsNE = panel.getString("AttrIsNotEqual", RESOURCE_SUFFIX);
        m_sIsNM = panel.getString("AttrIsNotMaintained", RESOURCE_SUFFIX);
        m_sIsTrue = panel.getString("AttrIsTrue", RESOURCE_SUFFIX);
    }

//----------------------------------------------------------------------------------
    public int getOp(AOpComboBoxModel model)
    {
        // Dispatches to the subclass override, so the same call covers every model kind.
        return model.getSelectedOp();
    }

//----------------------------------------------------------------------------------
    public AOpComboBoxModel getOpComboBoxModel()
    {
        return new AOpComboBoxModel();
    }
//----------------------------------------------------------------------------------
    public int getOpByString(String sOp)
    {
        // Reverse of getOpString; text that matches no label gives -1, and a null argument throws
        // NullPointerException.
        if (sOp.equals(m_sIsEQ))
        {
            return 2;
        }
        if (sOp.equals(m_sIsFalse))
        {
            return 8;
        }
        if (sOp.equals(m_sIsGE))
        {
            return 7;
        }
        if (sOp.equals(m_sIsGT))
        {
            return 6;
        }
        if (sOp.equals(m_sIsLE))
        {
            return 5;
        }
        if (sOp.equals(m_sIsLT))
        {
            return 4;
        }
        if (sOp.equals(m_sIsMA))
        {
            return 0;
        }
        if (sOp.equals(m_sIsNE))
        {
            return 3;
        }
        if (sOp.equals(m_sIsNM))
        {
            return 1;
        }
        if (sOp.equals(m_sIsTrue))
        {
            return 9;
        }
        return -1;
    }
//----------------------------------------------------------------------------------
    public String getOpString(int nOp)
    {
        // An unknown code returns an empty string rather than null.
        switch (nOp)
        {
            case 2:
                return m_sIsEQ;
            case 3:
                return m_sIsNE;
            case 8:
                return m_sIsFalse;
            case 7:
                return m_sIsGE;
            case 6:
                return m_sIsGT;
            case 5:
                return m_sIsLE;
            case 4:
                return m_sIsLT;
            case 0:
                return m_sIsMA;
            case 1:
                return m_sIsNM;
            case 9:
                return m_sIsTrue;
        }
        return "";
    }
//----------------------------------------------------------------------------------
    public AOpComboBoxModel getModel(int attrType)
    {
        // Types 1, 3, 4, 13 and 15 get the equality model; type 2 gets the boolean model; types 5
        // to 12 get the comparison model. Any other type gets only the two base entries. For
        // example, getModel(7) yields eight items: two base entries plus six comparisons.
        switch (attrType)
        {
            case 1:
            case 3:
            case 4:
            case 13:
            case 15:
                return new ATextOpComboBoxModel();
            case 2:
                return new ABoolOpComboBoxModel();
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return new ANumOpComboBoxModel();
            default:
                return getOpComboBoxModel();
        }
    }
}
