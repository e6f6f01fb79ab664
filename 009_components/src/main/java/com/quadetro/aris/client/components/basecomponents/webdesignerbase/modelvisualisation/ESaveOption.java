package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

/**
 * An enum for an argument to close or delete panes
 */
public enum ESaveOption
{
    SAVEONCLOSE_SAVE (0),
    SAVEONCLOSE_DONT_SAVE (1),
    SAVEONCLOSE_ASK_YES_NO (2),
    SAVEONCLOSE_ASK_YES_NO_CANCEL (3),
    ;

    private final int m_saveOptionValue;

    ESaveOption(int saveOptionValue)
    {
        m_saveOptionValue = saveOptionValue;
    }

    /**
     * Returns the int code that close expects; for example, SAVEONCLOSE_ASK_YES_NO gives 2.
     */
    public int valueOf() {
        return m_saveOptionValue;
    }

}
