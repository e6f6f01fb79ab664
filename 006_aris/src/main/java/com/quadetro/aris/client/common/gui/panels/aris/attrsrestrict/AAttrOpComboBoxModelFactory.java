package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.common.ADebug;

import javax.swing.DefaultComboBoxModel;

/**
 * Builds combo box models that map localized operator labels to operation codes and back. The
 * codes are 0 maintained, 1 not maintained, 2 equal, 3 not equal, 4 less than, 5 less or equal, 6
 * greater than, 7 greater or equal, 8 false and 9 true.
 */
class AAttrOpComboBoxModelFactory
{
 
    private String m_sIsEQ;
    private String m_sIsGE;
    private String m_sIsGT;
    private String m_sIsFalse;
    private String m_sIsLE;
    private String m_sIsLT;
    private String m_sIsMA;
    private String m_sIsNE;
    private String m_sIsNM;
    private String m_sIsTrue;

    private static final String RESOURCE_SUFFIX = ".LBI";
    
    /**
     * Base model with only the maintained and not maintained entries. Subclasses append their
     * operators after these two and defer to super for codes 0 and 1.
     */
    class AOpComboBoxModel extends DefaultComboBoxModel
    {
        public AOpComboBoxModel()
        {
            super();
            addElement(m_sIsMA);
            addElement(m_sIsNM);
        }

        /**
         * Note, the values assigned to returned operations are within the interval 0-9.
         * If the selected item is not supported, an IllegalStateException is thrown.
         * @return the operation currently selected.
         */
        public int getSelectedOp()
        {
            Object item = getSelectedItem();
            // Requires a selected item. Labels are compared with equals, so if two operators get
            // the same text the first matching branch wins.
            if (item.equals(m_sIsMA))
            {
                return 0;
            }
            if (item.equals(m_sIsNM))
            {
                return 1;
            }
            throw new IllegalStateException();
        }

        /**
         * Set the specified operation as the operation to be selected.
         * @param op the operation to be selected.
         */
        public void setSelectedOp(int op)
        {
            if (op==0)
            {
                setSelectedItem(m_sIsMA);
            }
            else if (op==1)
            {
                setSelectedItem(m_sIsNM);
            }
            else
            {
                // An unknown code raises only a soft assertion and leaves the selection unchanged.
                ADebug.SoftAssert(false, "unexpected operation: "+op);
            }
        }

        public void addElement(Object anObject)
        {
            // Null labels are skipped, so the list gets shorter instead of showing an empty entry.
            if (anObject == null)
            {
                return;
            }
            super.addElement(anObject);
        }
    }
    
    /**
     * Child class for <code>Boolean</code> attributes.
     */
    protected class ABoolOpComboBoxModel extends AOpComboBoxModel
    {
        public ABoolOpComboBoxModel()
        {
            super();
            // super.addElement resolves to the null-skipping override above. The resulting list
            // order is maintained, not maintained, true, false.
            super.addElement(m_sIsTrue);
            super.addElement(m_sIsFalse);
        }

        /**
         * Note, the values assigned to returned operations are within the interval 0-9.
         * If the selected item is not supported, an IllegalStateException is thrown.
         * @return the operation currently selected.
         */
        public int getSelectedOp()
        {
            Object item = getSelectedItem();
            if (item.equals(m_sIsTrue))
            {
                return 9;
            }
            if (item.equals(m_sIsFalse))
            {
                return 8;
            }
            return super.getSelectedOp();
        }

        /**
         * Set the specified operation as the operation to be selected.
         * @param op the operation to be selected.
         */
        public void setSelectedOp(int op)
        {
            if (op==9)
            {
                setSelectedItem(m_sIsTrue);
            }
            else if (op==8)
            {
                setSelectedItem(m_sIsFalse);
            }
            else
            {
                super.setSelectedOp(op);
            }
        }
    }
    
    /**
     * Child class for <code>Text</code> attributes.
     */
    protected class ATextOpComboBoxModel extends AOpComboBoxModel
    {
        public ATextOpComboBoxModel()
        {
            super();
            super.addElement(m_sIsEQ);
            super.addElement(m_sIsNE);
        }

        /**
         * Note, the values assigned to returned operations are within the interval 0-9.
         * If the selected item is not supported, an IllegalStateException is thrown.
         * @return the operation currently selected.
         */
        public int getSelectedOp()
        {
            Object item = getSelectedItem();
            if (item.equals(m_sIsEQ))
            {
                return 2;
            }
            if (item.equals(m_sIsNE))
            {
                return 3;
            }
            return super.getSelectedOp();
        }

        /**
         * Set the specified operation as the operation to be selected.
         * @param op the operation to be selected.
         */
        public void setSelectedOp(int op)
        {
            if (op==2)
            {
                setSelectedItem(m_sIsEQ);
            }
            else if (op==3)
            {
                setSelectedItem(m_sIsNE);
            }
            else
            {
                super.setSelectedOp(op);
            }
        }
    }
    
    /**
     * Child class for numeric attributes.
     */
    protected class ANumOpComboBoxModel extends AOpComboBoxModel
    {
        public ANumOpComboBoxModel()
        {
            super();
            // Adding order is display order: maintained, not maintained, <, <=, =, !=, >, >=.
            super.addElement(m_sIsLT);
            super.addElement(m_sIsLE);
            super.addElement(m_sIsEQ);
            super.addElement(m_sIsNE);
            super.addElement(m_sIsGT);
            super.addElement(m_sIsGE);
        }

        /**
         * Note, the values assigned to returned operations are within the interval 0-9.
         * If the selected item is not supported, an IllegalStateException is thrown.
         * @return the operation currently selected.
         */
        public int getSelectedOp()
        {
            Object item = getSelectedItem();
            if (item.equals(m_sIsLT))
            {
                return 4;
            }
            if (item.equals(m_sIsLE))
            {
                return 5;
            }
            if (item.equals(m_sIsEQ))
            {
                return 2;
            }
            if (item.equals(m_sIsNE))
            {
                return 3;
            }
            if (item.equals(m_sIsGT))
            {
                return 6;
            }
            if (item.equals(m_sIsGE))
            {
                return 7;
            }
            return super.getSelectedOp();
        }

        /**
         * Set the specified operation as the operation to be selected.
         * @param op the operation to be selected.
         */
        public void setSelectedOp(int op)
        {
            if (op==4)
            {
                setSelectedItem(m_sIsLT);
            }
            else if (op==5)
            {
                setSelectedItem(m_sIsLE);
            }
            else if (op==2)
            {
                setSelectedItem(m_sIsEQ);
            }
            else if (op==3)
            {
                setSelectedItem(m_sIsNE);
            }
            else if (op==6)
            {
                setSelectedItem(m_sIsGT);
            }
            else if (op==7)
            {
                setSelectedItem(m_sIsGE);
            }
            else
            {
                super.setSelectedOp(op);
            }
        }
    }

    /**
     * Text model for types 1, 3, 4, 13 and 15; boolean model for 2; numeric model for 5 to 12. Any
     * other type gets only maintained and not maintained.
     */
    public AOpComboBoxModel getModel(int attrType)
    {
        switch (attrType)
        {
            // equality operations for attributes with text values.
            case 1:
            case 3:
            case 4:
            case 13:
            case 15:
                return new ATextOpComboBoxModel();
            // boolean operations for "True" or "False" values.
            case 2:
                return new ABoolOpComboBoxModel();
            // numeric operations for attributes with numeric values.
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

    /**
     * Gets the operation selected in the given combo box model.
     * @param model the combo box model to be checked.
     * @return the value that is used to represent the selected item.
     */
    public int getOp(AOpComboBoxModel model)
    {
        return model.getSelectedOp();
    }
    
    public AOpComboBoxModel getOpComboBoxModel()
    {
        return new AOpComboBoxModel();
    }

    /**
     * Reverse of getOpString. Returns -1 for an unknown label. If two labels have equal text, the
     * earlier branch wins.
     */
    public int getOpByString(String strOp)
    {
        if (strOp.equals(m_sIsEQ))
        {
            return 2;
        }
        else if (strOp.equals(m_sIsFalse))
        {
            return 8;
        }
        else if (strOp.equals(m_sIsGE))
        {
            return 7;
        }
        else if (strOp.equals(m_sIsGT))
        {
            return 6;
        }
        else if (strOp.equals(m_sIsLE))
        {
            return 5;
        }
        else if (strOp.equals(m_sIsLT))
        {
            return 4;
        }
        else if (strOp.equals(m_sIsMA))
        {
            return 0;
        }
        else if (strOp.equals(m_sIsNE))
        {
            return 3;
        }
        else if (strOp.equals(m_sIsNM))
        {
            return 1;
        }
        else if (strOp.equals(m_sIsTrue))
        {
            return 9;
        }
        else
        {
            return -1;
        }
    }

    /**
     * An unknown code yields an empty string, not null.
     */
    public String getOpString(int nOp)
    {
        switch (nOp)
        {
            case 2:
                return m_sIsEQ;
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
            case 3:
                return m_sIsNE;
            case 1:
                return m_sIsNM;
            case 9:
                return m_sIsTrue;
            default:
                return "";
        }
    }

    /**
     * All labels are read once here and shared by every model this factory creates. Models built
     * earlier do not pick up changed resources.
     */
    public AAttrOpComboBoxModelFactory(ARestrictAttrsPanel parent)
    {
        if (parent==null)
        {
            throw new IllegalArgumentException();
        }
        m_sIsEQ = parent.getString("AttrIsEqual",         RESOURCE_SUFFIX);
        m_sIsFalse = parent.getString("AttrIsFalse",      RESOURCE_SUFFIX);
        m_sIsGE = parent.getString("AttrIsGreaterOrEqual",RESOURCE_SUFFIX);
        m_sIsGT = parent.getString("AttrIsGreaterThan",   RESOURCE_SUFFIX);
        m_sIsLE = parent.getString("AttrIsLessOrEqual",   RESOURCE_SUFFIX);
        m_sIsLT = parent.getString("AttrIsLessThan",      RESOURCE_SUFFIX);
        m_sIsMA = parent.getString("AttrIsMaintained",    RESOURCE_SUFFIX);
        m_sIsNE = parent.getString("AttrIsNotEqual",      RESOURCE_SUFFIX);
        m_sIsNM = parent.getString("AttrIsNotMaintained", RESOURCE_SUFFIX);
        m_sIsTrue = parent.getString("AttrIsTrue",        RESOURCE_SUFFIX);
    }
}
