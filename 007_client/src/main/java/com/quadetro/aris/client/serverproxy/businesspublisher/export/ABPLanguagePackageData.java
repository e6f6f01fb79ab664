package com.quadetro.aris.client.serverproxy.businesspublisher.export;

import java.util.Locale;

/**
 *  Sprachpaket mit Oberflächen-, Methoden- und Datenbanksprache.<br>
 *  <code>toString()</code> liefert den Sprachpaketnamen als Anzeigenamen.
*/

public class ABPLanguagePackageData implements Comparable
{
	/**
	 * Name and description have no defaults; toString and compareTo both read the name, so set it
	 * before sorting or display.
	 */
	private String m_PackageName;
	private String m_PackageDescription;

	/**
	 * The three locales are independent and each stays null until set.
	 */
	private Locale m_InterfaceLanguage;
	private Locale m_MethodLanguage;
	private Locale m_DatabaseLanguage;
    
    /**
     * Liefert die ausgewählte Oberflächensprache
     * @return Sprachinformation
     */
    public Locale getInterfaceLanguage()
    {
        return m_InterfaceLanguage;
    }
    
    public void setInterfaceLanguage(Locale sLanguage)
    {
        m_InterfaceLanguage = sLanguage;
    }

    /**
     * Liefert die ausgewählte Methodensprache
     * @return Sprachinformation
     */
    public Locale getMethodLanguage()
    {
        return m_MethodLanguage;
    }
    
    public void setMethodLanguage(Locale sLanguage)
    {
        m_MethodLanguage = sLanguage;
    }

    /**
     * Liefert die ausgewählte Datenbanksprache
     * @return Sprachinformation
     */
    public Locale getDatabaseLanguage()
    {
        return m_DatabaseLanguage;
    }
    
    public void setDatabaseLanguage(Locale sLanguage)
    {
        m_DatabaseLanguage = sLanguage;
    }

    /**
     * Liefert den Sprachpaketnamen
     * @return Sprachpaketname
     */
    public String getPackageName()
    {
        return m_PackageName;
    }
    
    public void setPackageName(String sPackageName)
    {
        m_PackageName = sPackageName;
    }

    /**
     * Liefert die Sprachpaketbeschreibung
     * @return Sprachpaketbeschreibung
     */
    public String getPackageDescription()
    {
        return m_PackageDescription;
    }
    
    public void setPackageDescription(String sPackageDescription)
    {
        m_PackageDescription = sPackageDescription;
    }

    /**
     * Liefert eine String-Repräsentation des Sprachpaketes. Diese liefert immer den Sprachpaketnamen.
     * @return Sprachpaketname
     */
    @Override
    public String toString()
    {
        // Returns null while no name has been set.
        return getPackageName();
    }
    
    /**
     * Orders packages by name ignoring case, e.g. "deutsch" before "English"; it uses the other
     * object's toString, so both sides need a non-null name.
     */
    public int compareTo (Object o)
    {
        return toString().compareToIgnoreCase(o.toString());
    }
}
