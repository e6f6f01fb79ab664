package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.framework.gui.AComboBox;

/**
 * Item types combo box for extended search.
 *
 */
class AItemKindComboBox extends AComboBox
{
    /**
     * Indices follow the order of the constructor arguments. The three-argument constructor has no
     * entry at index 3.
     */
    private static final int IDX_GROUP = 0;
    private static final int IDX_MODEL = 1;
    private static final int IDX_OBJECT = 2;
    private static final int IDX_EQUALLY_NAMED_OBJECT = 3;

    /**
     * Creates an instance of AItemKindComboBox with the specified item kinds.
     * 
     * @param group group item
     * @param model model item
     * @param object object item
     */
    public AItemKindComboBox(String group, String model, String object)
    {
        super(new String[] { group, model, object });
    }

    /**
     * Creates an instance of AItemKindComboBox with the specified item kinds.
     * 
     * @param group group item
     * @param model model item
     * @param object object item
     * @param equallyNamedObject equally named object item
     */
    public AItemKindComboBox(String group, String model, String object,
            String equallyNamedObject)
    {
        super(new String[] { group, model, object, equallyNamedObject });
    }

    /**
     * Returns the currently selected item kind represented as integer values
     * (2 = group, 0 = model, 1 = object).
     * 
     * @return item kind
     */
    public int getSelectedKind()
    {
        // Kind values differ from indices: index 0 maps to 2, index 1 to 0, and index 2 to 1.
        // Equally named objects and no selection both give -1.
        switch (getSelectedIndex())
        {
            case IDX_GROUP:
                return 2;
            case IDX_MODEL:
                return 0;
            case IDX_OBJECT:
                return 1;
            default:
                return -1;
        }
    }

    /**
     * @return true if group is selected, false otherwise
     */
    public boolean isGroupSelected()
    {
        return getSelectedIndex() == IDX_GROUP;
    }

    /**
     * @return true if model is selected, false otherwise
     */
    public boolean isModelSelected()
    {
        return getSelectedIndex() == IDX_MODEL;
    }

    /**
     * @return true if object is selected, false otherwise
     */
    public boolean isObjectSelected()
    {
        // Also true for the equally named objects entry at index 3.
        return getSelectedIndex() >= IDX_OBJECT;
    }

    /**
     * @return true if equally named objects are selected, false otherwise
     */
    public boolean isEquallyNamedObjectsSelected()
    {
        return getSelectedIndex() > IDX_OBJECT;
    }

    /**
     * Selects group item.
     */
    public void selectGroup()
    {
        setSelectedIndex(IDX_GROUP);
    }

    /**
     * Selects model item.
     */
    public void selectModel()
    {
        setSelectedIndex(IDX_MODEL);
    }

    /**
     * Selects object item.
     */
    public void selectObject()
    {
        setSelectedIndex(IDX_OBJECT);
    }

    /**
     * Selects item kinds using the specified integer value
     * (0 = model, 1 = object, 2 = group, anything else = equally named objects).
     * 
     * @param kind item kind
     */
    public void setSelectedKind(int kind)
    {
        // The inverse of getSelectedKind for 0 to 2. Any other value, including -1, selects index
        // 3.
        switch (kind)
        {
            case 0:
                selectModel();
                break;
            case 1:
                selectObject();
                break;
            case 2:
                selectGroup();
                break;
            default:
                setSelectedIndex(IDX_EQUALLY_NAMED_OBJECT);
                break;
        }
    }
}
