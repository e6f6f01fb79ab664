package com.quadetro.aris.client.components.mtdesigner.logic;

/**
 * Holds the layout strings of the pattern and profile lists. Both start empty, not null, until a
 * setter is called.
 */
public class AMTDesignerUserConfig
{

    // Layoutdaten der Pattern-Liste
    private String m_sPatternLayoutData = "";
    // Layoutdaten der Profil-Liste
    private String m_sProfileLayoutData = "";

    /**
     * @return Returns the patternLayoutData.
     */
    public String getPatternLayoutData()
    {
        return m_sPatternLayoutData;
    }

    /**
     * @param patternLayoutData
     *            The patternLayoutData to set.
     */
    public void setPatternLayoutData(String patternLayoutData)
    {
        // Stores the value as given, null included, so the getter returns null after a null is
        // set.
        m_sPatternLayoutData = patternLayoutData;
    }

    /**
     * @return Returns the profileLayoutData.
     */
    public String getProfileLayoutData()
    {
        return m_sProfileLayoutData;
    }

    /**
     * @param profileLayoutData
     *            The profileLayoutData to set.
     */
    public void setProfileLayoutData(String profileLayoutData)
    {
        m_sProfileLayoutData = profileLayoutData;
    }

}
