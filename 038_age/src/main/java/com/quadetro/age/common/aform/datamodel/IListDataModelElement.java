package com.quadetro.age.common.aform.datamodel;

/**
 * An element of a form's data whose value is chosen from entries; its content is the values of
 * the chosen entries, separated by blanks.
 */
public interface IListDataModelElement extends IDataModelElement
{
    /**
     * An entry that can be chosen: its value and its label in the form's locale.
     */
    public static class ListEntry
    {
        private final String m_value;
        private final String m_label;

        public ListEntry(String value, String label)
        {
            m_value = value;
            m_label = label;
        }

        public String getValue()
        {
            return m_value;
        }

        public String getLabel()
        {
            return m_label;
        }

        @Override
        public String toString()
        {
            return m_label;
        }
    }

    ListEntry[] getPossibleListItems();

    int[] getSelectedListIndex();

    /**
     * Chooses the entries at the positions (and no others).
     */
    void selectItems(int[] indexes);
}
